package com.a.find.huarong;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 2131034148;

    public static final int purple_200 = 2131034696;

    public static final int purple_500 = 2131034697;

    public static final int purple_700 = 2131034698;

    public static final int teal_200 = 2131034714;

    public static final int teal_700 = 2131034715;

    public static final int white = 2131034724;
  }

  public static final class drawable {
    private drawable() {}

    public static final int caocao = 2131165294;

    public static final int caocao_2 = 2131165295;

    public static final int caocao_3 = 2131165296;

    public static final int guanyu = 2131165315;

    public static final int guanyu_2 = 2131165316;

    public static final int guanyu_3 = 2131165317;

    public static final int huagnzhong_2 = 2131165318;

    public static final int huang_port = 2131165319;

    public static final int huangzhong = 2131165320;

    public static final int huangzhong_3 = 2131165321;

    public static final int ic_launcher_background = 2131165332;

    public static final int ic_launcher_foreground = 2131165335;

    public static final int ma_port = 2131165358;

    public static final int machao = 2131165359;

    public static final int machao_2 = 2131165360;

    public static final int machao_3 = 2131165361;

    public static final int road_bg = 2131165403;

    public static final int road_bg_v2 = 2131165404;

    public static final int road_top = 2131165405;

    public static final int zhang_port = 2131165447;

    public static final int zhangfei = 2131165448;

    public static final int zhangfei_2 = 2131165449;

    public static final int zhangfei_3 = 2131165450;

    public static final int zhao_port = 2131165451;

    public static final int zhaoyun = 2131165452;

    public static final int zhaoyun_2 = 2131165453;

    public static final int zhaoyun_3 = 2131165454;

    public static final int zu = 2131165455;

    public static final int zu_2 = 2131165456;

    public static final int zu_3 = 2131165457;
    }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623937;

    public static final int ic_launcher_round = 2131623942;
    }

  public static final class string {
    private string() {}

    public static final int move_auto_calc = 2131820661;

    public static final int move_best_score = 2131820662;

    public static final int move_count = 2131820663;

    public static final int move_count_after = 2131820664;

    public static final int move_i_want = 2131820665;

    public static final int move_reset = 2131820666;

    public static final int move_second = 2131820667;

    public static final int move_second_after = 2131820668;

    public static final int move_success_desc = 2131820669;

    public static final int move_success_ok = 2131820670;

    public static final int move_success_title = 2131820671;

    public static final int road_app_name = 2131820718;

    public static final int road_game1 = 2131820719;

    public static final int road_game10 = 2131820720;

    public static final int road_game11 = 2131820721;

    public static final int road_game12 = 2131820722;

    public static final int road_game13 = 2131820723;

    public static final int road_game14 = 2131820724;

    public static final int road_game15 = 2131820725;

    public static final int road_game16 = 2131820726;

    public static final int road_game17 = 2131820727;

    public static final int road_game18 = 2131820728;

    public static final int road_game19 = 2131820729;

    public static final int road_game2 = 2131820730;

    public static final int road_game20 = 2131820731;

    public static final int road_game21 = 2131820732;

    public static final int road_game22 = 2131820733;

    public static final int road_game23 = 2131820734;

    public static final int road_game24 = 2131820735;

    public static final int road_game25 = 2131820736;

    public static final int road_game26 = 2131820737;

    public static final int road_game27 = 2131820738;

    public static final int road_game28 = 2131820739;

    public static final int road_game29 = 2131820740;

    public static final int road_game3 = 2131820741;

    public static final int road_game30 = 2131820742;

    public static final int road_game31 = 2131820743;

    public static final int road_game32 = 2131820744;

    public static final int road_game4 = 2131820745;

    public static final int road_game5 = 2131820746;

    public static final int road_game6 = 2131820747;

    public static final int road_game7 = 2131820748;

    public static final int road_game8 = 2131820749;

    public static final int road_game9 = 2131820750;

    public static final int road_history = 2131820751;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Composehuarongdao = 2131886619;

    public static final int Theme_Composehuarongdao_AppBarOverlay = 2131886620;

    public static final int Theme_Composehuarongdao_NoActionBar = 2131886621;

    public static final int Theme_Composehuarongdao_PopupOverlay = 2131886622;
    }
}
