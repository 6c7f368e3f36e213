package com.a.find.tetris;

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
        public static final int ic_baseline_music_off_24 = 0x7f07008b;
        public static final int ic_baseline_pause_24 = 0x7f07008c;
        public static final int ic_launcher = 0x7f070093;
        public static final int ic_launcher_background = 0x7f070094;
        public static final int ic_launcher_foreground = 0x7f070097;
        private drawable() {}
    }

    public static final class font {
        public static final int unidream_led = 0x7f080002;
        private font() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0006;
        private mipmap() {}
    }

    public static final class raw {
        public static final int clean = 0x7f100003;
        public static final int drop = 0x7f100005;
        public static final int move = 0x7f100008;
        public static final int rotate = 0x7f10000c;
        public static final int start = 0x7f10000d;
        private raw() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        public static final int body_label = 0x7f11001e;
        public static final int button_down = 0x7f110021;
        public static final int button_left = 0x7f110022;
        public static final int button_pause = 0x7f110023;
        public static final int button_reset = 0x7f110024;
        public static final int button_right = 0x7f110025;
        public static final int button_rotate = 0x7f110026;
        public static final int button_sounds = 0x7f110027;
        public static final int button_up = 0x7f110028;
        public static final int game_over_hint = 0x7f11003a;
        private string() {}
    }

    public static final class style {
        public static final int Theme_Composetetris = 0x7f12021f;
        public static final int Theme_Composetetris_AppBarOverlay = 0x7f120220;
        public static final int Theme_Composetetris_NoActionBar = 0x7f120221;
        public static final int Theme_Composetetris_PopupOverlay = 0x7f120222;
        private style() {}
    }
}
