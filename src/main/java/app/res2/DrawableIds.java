/*
 * Named int constants and nothing else; every value is distinct and rises in declaration order.
 * Being static final ints, they are constant expressions, inlined into callers at compile time and
 * usable as switch labels, so changing a value means recompiling every user.
 */
package app.res2;

public final class DrawableIds {
    /**
     * The first three values are consecutive, 2131231102 to 2131231104, and the next constant
     * jumps by 128 to 2131231232.
     */
    public static final int ic_menu_close_clear_cancel = 2131231102;

    public static final int ic_menu_pause = 2131231103;

    public static final int ic_menu_play = 2131231104;

    /**
     * From here the values climb by 1 per constant through 2131231254, apart from the gaps noted
     * below.
     */
    public static final int lib__bg_update_dialog = 2131231232;

    public static final int lib_bg_ad_placeholder = 2131231233;

    public static final int lib_bg_circle_close = 2131231234;

    public static final int lib_bg_openads_main = 2131231235;

    public static final int lib_bg_openads_topbar = 2131231236;

    public static final int lib_bg_solid = 2131231237;

    public static final int lib_bg_switch_active = 2131231238;

    public static final int lib_bg_switch_deactive = 2131231239;

    public static final int lib_bg_texture = 2131231240;

    public static final int lib_button_cs = 2131231241;

    public static final int lib_cc_done = 2131231242;

    public static final int lib_ic_airplane = 2131231243;

    public static final int lib_ic_airplanemode_inactive = 2131231244;

    public static final int lib_ic_baseline_vpn_key_24 = 2131231245;

    public static final int lib_ic_close = 2131231246;

    /**
     * Each cloud name is followed by its _dark twin at the next value: 2131231247 and 2131231248,
     * then 249 and 250, then 251 and 252; the same +1 pairing holds for lib_round and
     * lib_top_bottom_shade.
     */
    public static final int lib_ic_cloud_1 = 2131231247;

    public static final int lib_ic_cloud_1_dark = 2131231248;

    public static final int lib_ic_cloud_2 = 2131231249;

    public static final int lib_ic_cloud_2_dark = 2131231250;

    public static final int lib_ic_cloud_3 = 2131231251;

    public static final int lib_ic_cloud_3_dark = 2131231252;

    public static final int lib_ic_disconnected = 2131231253;

    public static final int lib_ic_download = 2131231254;

    /**
     * Skips 2131231255: the constant before is 2131231254, so no name here holds that value.
     */
    public static final int lib_ic_no_internet_no_bg = 2131231256;

    public static final int lib_ic_no_wifi_1 = 2131231257;

    public static final int lib_ic_no_wifi_2 = 2131231258;

    public static final int lib_ic_playstore = 2131231259;

    public static final int lib_ic_rightarrow = 2131231260;

    /**
     * Skips 2131231261, which lies between lib_ic_rightarrow at 2131231260 and this constant at
     * 2131231262.
     */
    public static final int lib_ic_swap_vert = 2131231262;

    public static final int lib_ic_wifi = 2131231263;

    public static final int lib_icon_active = 2131231264;

    public static final int lib_icon_deactive = 2131231265;

    public static final int lib_icon_loading = 2131231266;

    public static final int lib_icon_switch_thumb = 2131231267;

    public static final int lib_noty_bell = 2131231268;

    public static final int lib_noty_facebook = 2131231269;

    public static final int lib_noty_instagram = 2131231270;

    public static final int lib_noty_location = 2131231271;

    public static final int lib_noty_recovery = 2131231272;

    public static final int lib_rate_background = 2131231273;

    public static final int lib_rate_button_bg = 2131231274;

    public static final int lib_rate_dialog_bg = 2131231275;

    /**
     * Six consecutive values, 2131231276 to 2131231281, follow the suffix order 0 to 5, so suffix
     * n equals lib_rate_emoji_star_0 plus n.
     */
    public static final int lib_rate_emoji_star_0 = 2131231276;

    public static final int lib_rate_emoji_star_1 = 2131231277;

    public static final int lib_rate_emoji_star_2 = 2131231278;

    public static final int lib_rate_emoji_star_3 = 2131231279;

    public static final int lib_rate_emoji_star_4 = 2131231280;

    public static final int lib_rate_emoji_star_5 = 2131231281;

    public static final int lib_rate_ratingbar_full = 2131231282;

    public static final int lib_rate_star_here = 2131231283;

    public static final int lib_rate_star_off = 2131231284;

    public static final int lib_rate_star_on = 2131231285;

    public static final int lib_rate_star_plus = 2131231286;

    public static final int lib_round = 2131231287;

    public static final int lib_round_dark = 2131231288;

    public static final int lib_snackbar_bg_1 = 2131231289;

    public static final int lib_top_bottom_shade = 2131231290;

    public static final int lib_top_bottom_shade_dark = 2131231291;

    /**
     * Last and largest value, 151 above the previous constant: 2131231442 minus 2131231291.
     */
    public static final int star = 2131231442;
}
