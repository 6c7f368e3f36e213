package com.a.find.tank;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bullet_blue = 0x7f07006a;
        public static final int bullet_green = 0x7f07006b;
        public static final int bullet_sand = 0x7f07006c;
        public static final int explosion1 = 0x7f070079;
        public static final int explosion2 = 0x7f07007a;
        public static final int explosion3 = 0x7f07007b;
        public static final int explosion4 = 0x7f07007c;
        public static final int explosion5 = 0x7f07007d;
        public static final int general_sprites = 0x7f070081;
        public static final int miscellaneous = 0x7f0700bc;
        public static final int new_map = 0x7f0700c8;
        public static final int t_body_blue = 0x7f0700fb;
        public static final int t_body_green = 0x7f0700fc;
        public static final int t_body_sand = 0x7f0700fd;
        public static final int t_turret_blue = 0x7f0700fe;
        public static final int t_turret_green = 0x7f0700ff;
        public static final int t_turret_sand = 0x7f070100;
        private drawable() {}
    }
}
