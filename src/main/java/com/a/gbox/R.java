package com.a.gbox;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050024;
        public static final int purple_200 = 0x7f050248;
        public static final int purple_500 = 0x7f050249;
        public static final int purple_700 = 0x7f05024a;
        public static final int teal_200 = 0x7f05025a;
        public static final int teal_700 = 0x7f05025b;
        public static final int white = 0x7f050264;
        private color() {}
    }

    public static final class drawable {
        public static final int bag = 0x7f07005e;
        public static final int bg = 0x7f070060;
        public static final int camera = 0x7f07006d;
        public static final int glasses = 0x7f070082;
        public static final int ic_baseline_android_24 = 0x7f07008a;
        public static final int ic_launcher_background = 0x7f070094;
        public static final int ic_launcher_foreground = 0x7f070097;
        public static final int icecream = 0x7f0700a1;
        public static final int juice = 0x7f0700a4;
        public static final int palm = 0x7f0700d5;
        public static final int parasol = 0x7f0700d6;
        public static final int shorts = 0x7f0700e0;
        public static final int slippers = 0x7f0700e1;
        public static final int sun = 0x7f0700fa;
        public static final int watermelon = 0x7f070105;
        public static final int wave = 0x7f070106;
        public static final int app_animation_plane_fly = 0x7f070112;
        public static final int car = 0x7f070113;
        public static final int heart = 0x7f070114;
        public static final int ic_like = 0x7f070115;
        public static final int plane_normal_off = 0x7f070116;
        public static final int plane_normal_on = 0x7f070117;
        public static final int tank = 0x7f070118;
        public static final int line_blue = 0x7f070119;
        public static final int point_blue = 0x7f07011a;
        public static final int point_red = 0x7f07011b;
        private drawable() {}
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f0e0000;
        public static final int ic_launcher = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0006;
        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        public static final int default_web_client_id = 0x7f110033;
        public static final int firebase_database_url = 0x7f110039;
        public static final int gcm_defaultSenderId = 0x7f11003b;
        public static final int google_api_key = 0x7f11003c;
        public static final int google_app_id = 0x7f11003d;
        public static final int google_crash_reporting_api_key = 0x7f11003e;
        public static final int google_storage_bucket = 0x7f11003f;
        public static final int menu_bird = 0x7f110069;
        public static final int menu_connect = 0x7f11006a;
        public static final int menu_demo = 0x7f11006b;
        public static final int menu_home = 0x7f11006c;
        public static final int menu_pac_man = 0x7f11006d;
        public static final int menu_plane = 0x7f11006e;
        public static final int menu_rainbow = 0x7f11006f;
        public static final int menu_road = 0x7f110070;
        public static final int menu_road_history = 0x7f110071;
        public static final int menu_road_list = 0x7f110072;
        public static final int menu_tank = 0x7f110073;
        public static final int menu_tetris = 0x7f110074;
        public static final int project_id = 0x7f1100ad;
        private string() {}
    }

    public static final class style {
        public static final int Theme_GBox = 0x7f120229;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        private xml() {}
    }
}
