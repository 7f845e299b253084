/*
 * Named int constants whose values rise strictly in declaration order, and that order is the
 * names' character order, with capitals and underscores placed by character code (ImgClose first,
 * tvTimer ahead of tv_appname). Gaps between neighbours mark values that no name here holds. As
 * static final ints they are inlined into callers at compile time, so renumbering one means
 * rebuilding every user.
 */
package app.res2;

public final class ViewIds {
    /**
     * Sorts first because uppercase 'I' has a lower character code than every lowercase initial
     * after it.
     */
    public static final int ImgClose = 2131361797;

    public static final int aa = 2131361807;

    public static final int acceptButton = 2131361809;

    public static final int adContainerBack = 2131361868;

    /**
     * The fifteen constants from here through ad_store take consecutive values, 2131361870 to
     * 2131361884.
     */
    public static final int adPersonalCloseBtn = 2131361870;

    public static final int adPersonalLlCloseInstallBtns = 2131361871;

    public static final int adPersonalLlCloseInstallBtnsCenter = 2131361872;

    public static final int adPersonalLlPlayStore = 2131361873;

    public static final int ad_advertiser = 2131361874;

    public static final int ad_app_icon = 2131361875;

    public static final int ad_body = 2131361876;

    public static final int ad_call_to_action = 2131361877;

    public static final int ad_choices_container = 2131361878;

    public static final int ad_headline = 2131361879;

    public static final int ad_image = 2131361880;

    public static final int ad_media = 2131361881;

    public static final int ad_price = 2131361882;

    public static final int ad_stars = 2131361883;

    public static final int ad_store = 2131361884;

    public static final int animation_view = 2131361915;

    public static final int background = 2131361931;

    public static final int banner = 2131361932;

    public static final int bgTexture = 2131361938;

    public static final int body = 2131361940;

    public static final int bottomContainer = 2131361942;

    public static final int btn_action = 2131361966;

    public static final int btn_airplane_off = 2131361967;

    public static final int btn_call_to_action = 2131361968;

    public static final int btn_install = 2131361972;

    public static final int btn_mobile_data_on = 2131361973;

    public static final int btn_wifi_on = 2131361979;

    public static final int card_container = 2131361992;

    /**
     * The suffixes follow name order, not counting order: one is 2131362006, three 2131362007 and
     * two 2131362008, so adding a suffix number to circle_view_one gives the wrong constant.
     */
    public static final int circle_view_one = 2131362006;

    public static final int circle_view_three = 2131362007;

    public static final int circle_view_two = 2131362008;

    public static final int content = 2131362071;

    public static final int cta = 2131362082;

    public static final int cvTopAd = 2131362095;

    public static final int done1 = 2131362122;

    public static final int group_turn_off_airplane = 2131362266;

    public static final int group_turn_on_internet = 2131362267;

    public static final int guideVpn = 2131362270;

    /**
     * guideVpn comes before guideline1 because 'V' has a lower code than 'l'; their values are
     * 2131362270 and 2131362272.
     */
    public static final int guideline1 = 2131362272;

    public static final int icon = 2131362283;

    /**
     * id_close through id_title are four consecutive values, 2131362287 to 2131362290.
     */
    public static final int id_close = 2131362287;

    public static final int id_download = 2131362288;

    public static final int id_logo = 2131362289;

    public static final int id_title = 2131362290;

    public static final int img = 2131362298;

    public static final int img_airplane = 2131362361;

    /**
     * Same ordering as the circle views: img_cloud_three at 2131362363 sits below img_cloud_two at
     * 2131362364.
     */
    public static final int img_cloud_one = 2131362362;

    public static final int img_cloud_three = 2131362363;

    public static final int img_cloud_two = 2131362364;

    public static final int img_icon = 2131362365;

    public static final int int_bg = 2131362376;

    public static final int ivBGImage = 2131362385;

    public static final int ivShimmerView = 2131362430;

    public static final int iv_ad_icon = 2131362439;

    public static final int iv_arrow = 2131362440;

    public static final int iv_banner = 2131362442;

    public static final int iv_bg = 2131362443;

    public static final int iv_connected = 2131362445;

    public static final int iv_connecting = 2131362446;

    public static final int iv_icon = 2131362448;

    public static final int iv_logo = 2131362449;

    public static final int iv_myapp_logo = 2131362452;

    public static final int iv_unconnected = 2131362455;

    public static final int later = 2131362469;

    public static final int lay = 2131362470;

    public static final int lay_main = 2131362471;

    public static final int layoutBack = 2131362475;

    public static final int layoutGuideVPN = 2131362481;

    public static final int layoutHeader = 2131362482;

    public static final int layoutLater = 2131362483;

    public static final int lib_rate_button = 2131362492;

    /**
     * llPersonalAd and llPersonalAdCenter take 2131362504 and 2131362505, and the four ll_ names
     * after them continue without a gap to 2131362509.
     */
    public static final int llPersonalAd = 2131362504;

    public static final int llPersonalAdCenter = 2131362505;

    public static final int ll_app_panel = 2131362506;

    public static final int ll_continue_app = 2131362507;

    public static final int ll_native = 2131362508;

    public static final int ll_title = 2131362509;

    public static final int llcus3 = 2131362511;

    public static final int main = 2131362516;

    public static final int main_container = 2131362521;

    public static final int main_layout = 2131362522;

    public static final int media_view = 2131362559;

    public static final int native_ad_body = 2131362612;

    public static final int native_ad_call_to_action = 2131362613;

    /**
     * Skips 2131362614: native_ad_call_to_action is 2131362613 and this constant is 2131362615,
     * after which the values run unbroken to native_icon_view at 2131362621.
     */
    public static final int native_ad_icon = 2131362615;

    public static final int native_ad_media = 2131362616;

    public static final int native_ad_social_context = 2131362617;

    public static final int native_ad_sponsored_label = 2131362618;

    public static final int native_ad_title = 2131362619;

    public static final int native_card = 2131362620;

    public static final int native_icon_view = 2131362621;

    public static final int no_internet_img_1 = 2131362648;

    public static final int no_internet_img_2 = 2131362649;

    public static final int oval = 2131362665;

    public static final int playerView = 2131362698;

    public static final int policiesRecyclerView = 2131362699;

    public static final int primary = 2131362708;

    public static final int querkaText = 2131362716;

    /**
     * rate_emoji, rate_result_tip and rate_result_title are consecutive, 2131362718 to 2131362720.
     */
    public static final int rate_emoji = 2131362718;

    public static final int rate_result_tip = 2131362719;

    public static final int rate_result_title = 2131362720;

    public static final int rtb = 2131362750;

    public static final int secondary = 2131362784;

    public static final int square = 2131362822;

    /**
     * tvTimer and tvTimer1 are adjacent values, 2131362987 and 2131362988; both sort ahead of
     * every tv_ name because 'T' has a lower code than '_'.
     */
    public static final int tvTimer = 2131362987;

    public static final int tvTimer1 = 2131362988;

    /**
     * Values cross into 2131363002 here and keep rising to userCount, the largest at 2131363062.
     */
    public static final int tv_appname = 2131363002;

    public static final int tv_desc = 2131363004;

    public static final int tv_download = 2131363006;

    public static final int tv_item = 2131363007;

    public static final int tv_message = 2131363011;

    public static final int tv_please_turn_off = 2131363013;

    public static final int tv_please_turn_on = 2131363014;

    public static final int tv_rating = 2131363017;

    public static final int tv_remindlater = 2131363018;

    public static final int tv_subtitle = 2131363022;

    public static final int tv_title = 2131363024;

    public static final int tv_updatenow = 2131363025;

    public static final int txtAd = 2131363030;

    public static final int txtBtn = 2131363031;

    /**
     * txt_appname through txt_rate are six consecutive values, 2131363046 to 2131363051, and
     * txt_subtext then skips 2131363052.
     */
    public static final int txt_appname = 2131363046;

    public static final int txt_context = 2131363047;

    public static final int txt_description = 2131363048;

    public static final int txt_download = 2131363049;

    public static final int txt_myapp_name = 2131363050;

    public static final int txt_rate = 2131363051;

    public static final int txt_subtext = 2131363053;

    public static final int unified = 2131363056;

    public static final int update = 2131363060;

    public static final int userCount = 2131363062;
}
