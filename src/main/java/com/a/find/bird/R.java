package com.a.find.bird;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int appBackground = 2131034141;

    public static final int birdYellow = 2131034146;

    public static final int birdYellowLight = 2131034147;

    public static final int black = 2131034148;

    public static final int dirtOrange = 2131034205;

    public static final int dirtYellow = 2131034206;

    public static final int purple_200 = 2131034696;

    public static final int purple_500 = 2131034697;

    public static final int purple_700 = 2131034698;

    public static final int skyBlue = 2131034706;

    public static final int skyBlueDark = 2131034707;

    public static final int teal_200 = 2131034714;

    public static final int teal_700 = 2131034715;

    public static final int white = 2131034724;
  }

  public static final class dimen {
    private dimen() {}

    public static final int icon_animator_alpha_from = 2131099804;

    public static final int icon_animator_alpha_to = 2131099805;

    public static final int icon_animator_scale_from = 2131099806;

    public static final int icon_animator_scale_to = 2131099807;
    }

  public static final class drawable {
    private drawable() {}

    public static final int background = 2131165276;

    public static final int background_black = 2131165277;

    public static final int best_score_bg = 2131165279;

    public static final int bird_match = 2131165281;

    public static final int exit_button = 2131165304;

    public static final int foreground_earth = 2131165310;

    public static final int foreground_earth_black = 2131165311;

    public static final int foreground_road = 2131165312;

    public static final int ic_icon_bird = 2131165326;

    public static final int ic_icon_bird_small = 2131165327;

    public static final int ic_icon_bird_small_animated_rotate = 2131165328;

    public static final int ic_icon_bird_small_animated_translate = 2131165329;

    public static final int ic_launcher_background_bird = 2131165333;

    public static final int ic_launcher_bird_final_background = 2131165334;

    public static final int ic_launcher_foreground_bird = 2131165336;

    public static final int ic_tm_brand = 2131165344;

    public static final int pipe_cover = 2131165400;

    public static final int pipe_pillar = 2131165401;

    public static final int restart_button = 2131165402;

    public static final int score_bg = 2131165406;

    public static final int score_board_bg = 2131165407;
    }

  public static final class font {
    private font() {}

    public static final int riskofrainsquare = 2131230721;
    }

  public static final class integer {
    private integer() {}

    public static final int icon_animator_duration = 2131361803;

    public static final int icon_animator_rotate_from = 2131361804;

    public static final int icon_animator_rotate_to = 2131361805;

    public static final int icon_animator_translate_from = 2131361806;

    public static final int icon_animator_translate_from_rotate = 2131361807;

    public static final int icon_animator_translate_to = 2131361808;

    public static final int splash_exit_icon_duration = 2131361852;

    public static final int splash_exit_total_duration = 2131361853;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher_bird = 2131623938;

    public static final int ic_launcher_bird_final = 2131623939;

    public static final int ic_launcher_bird_final_foreground = 2131623940;

    public static final int ic_launcher_bird_final_round = 2131623941;
    }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820572;
    }
}
