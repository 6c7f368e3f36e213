package com.a.find.plane;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050024;
        public static final int c3c8c9 = 0x7f05002d;
        public static final int purple_200 = 0x7f050248;
        public static final int purple_500 = 0x7f050249;
        public static final int purple_700 = 0x7f05024a;
        public static final int teal_200 = 0x7f05025a;
        public static final int teal_700 = 0x7f05025b;
        public static final int white = 0x7f050264;
        private color() {}
    }

    public static final class drawable {
        public static final int background = 0x7f07005c;
        public static final int ic_launcher_background = 0x7f070094;
        public static final int ic_launcher_foreground = 0x7f070097;
        public static final int icon = 0x7f0700a2;
        public static final int logo = 0x7f0700a5;
        public static final int pause = 0x7f0700d7;
        public static final int sprite_big_enemy_plane_1 = 0x7f0700e2;
        public static final int sprite_big_enemy_plane_2 = 0x7f0700e3;
        public static final int sprite_big_enemy_plane_3 = 0x7f0700e4;
        public static final int sprite_big_enemy_plane_bomb_seq = 0x7f0700e5;
        public static final int sprite_blue_shot_down = 0x7f0700e6;
        public static final int sprite_bullet_double = 0x7f0700e7;
        public static final int sprite_bullet_single = 0x7f0700e8;
        public static final int sprite_explosion_seq = 0x7f0700e9;
        public static final int sprite_loading_0 = 0x7f0700ea;
        public static final int sprite_loading_1 = 0x7f0700eb;
        public static final int sprite_loading_2 = 0x7f0700ec;
        public static final int sprite_middle_enemy_plane_1 = 0x7f0700ed;
        public static final int sprite_middle_enemy_plane_2 = 0x7f0700ee;
        public static final int sprite_middle_enemy_plane_bomb_seq = 0x7f0700ef;
        public static final int sprite_pause = 0x7f0700f0;
        public static final int sprite_play = 0x7f0700f1;
        public static final int sprite_player_plane_1 = 0x7f0700f2;
        public static final int sprite_player_plane_2 = 0x7f0700f3;
        public static final int sprite_player_plane_bomb_seq = 0x7f0700f4;
        public static final int sprite_red_bomb = 0x7f0700f5;
        public static final int sprite_red_bomb_down = 0x7f0700f6;
        public static final int sprite_small_enemy_plane = 0x7f0700f7;
        public static final int sprite_small_enemy_plane_seq = 0x7f0700f8;
        public static final int sprite_title = 0x7f0700f9;
        private drawable() {}
    }

    public static final class font {
        public static final int cookies = 0x7f080000;
        public static final int riskofrainsquare = 0x7f080001;
        private font() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0006;
        private mipmap() {}
    }

    public static final class raw {
        public static final int achievement = 0x7f100000;
        public static final int bullet_double = 0x7f100001;
        public static final int bullet_single = 0x7f100002;
        public static final int down = 0x7f100004;
        public static final int explosion = 0x7f100006;
        public static final int music = 0x7f100009;
        public static final int out = 0x7f10000a;
        public static final int over = 0x7f10000b;
        private raw() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        private string() {}
    }

    public static final class style {
        public static final int Theme_AppSplashScreen = 0x7f120216;
        public static final int Theme_ComposePlane = 0x7f120217;
        public static final int Theme_ComposePlane_AppBarOverlay = 0x7f120218;
        public static final int Theme_ComposePlane_NoActionBar = 0x7f120219;
        public static final int Theme_ComposePlane_PopupOverlay = 0x7f12021a;
        private style() {}
    }
}
