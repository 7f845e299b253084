/*
 * Holds 32 named int constants rising in declaration order across 2131558535 to 2131558567, with
 * one value, 2131558537, left out. Being compile-time constants, they are inlined into callers, so
 * renumbering one needs every user rebuilt.
 */
package app.res2;

public final class LayoutIds {
  public static final int lib_activity_open_qureka = 2131558535;
  
  public static final int lib_ad_placeholder = 2131558536;
  
  /**
   * 2131558537 is skipped between lib_ad_placeholder and this constant; from here each step is +1
   * to the end of the class.
   */
  public static final int lib_admob_big = 2131558538;
  
  public static final int lib_admob_small = 2131558539;
  
  public static final int lib_admob_tiny = 2131558540;
  
  public static final int lib_bottom_sheet_exit_dialog = 2131558541;
  
  public static final int lib_cust_appopen = 2131558542;
  
  public static final int lib_cust_banner = 2131558543;
  
  public static final int lib_cust_native = 2131558544;
  
  public static final int lib_cust_native_banner = 2131558545;
  
  public static final int lib_cust_small_native = 2131558546;
  
  public static final int lib_dialog_no_internet_pendulum = 2131558547;
  
  public static final int lib_dialog_no_internet_signal = 2131558548;
  
  public static final int lib_dialog_progress = 2131558549;
  
  public static final int lib_dialog_update = 2131558550;
  
  public static final int lib_fb_native_ad = 2131558551;
  
  public static final int lib_fb_native_banner = 2131558552;
  
  /**
   * The three numbered names run consecutively, 2131558553 to 2131558555, so lib_inter_n equals
   * lib_inter_1 plus n minus 1.
   */
  public static final int lib_inter_1 = 2131558553;
  
  public static final int lib_inter_2 = 2131558554;
  
  public static final int lib_inter_3 = 2131558555;
  
  public static final int lib_lay_guideview = 2131558556;
  
  public static final int lib_layout_vpn = 2131558557;
  
  public static final int lib_privacy_dialog = 2131558558;
  
  public static final int lib_promo_dialog = 2131558559;
  
  public static final int lib_qurea_medium_native = 2131558560;
  
  public static final int lib_qurea_small_native = 2131558561;
  
  public static final int lib_qurea_square_ad = 2131558562;
  
  public static final int lib_qurea_tiny_banner = 2131558563;
  
  public static final int lib_qurea_tiny_native = 2131558564;
  
  public static final int lib_rate_dialog_rating_app = 2131558565;
  
  public static final int lib_row_item_privacy_policy = 2131558566;
  
  /**
   * Last and largest value, 2131558567, which is 32 steps above the first because exactly one
   * value was skipped.
   */
  public static final int lib_snackbar_fire = 2131558567;
}
