/*
 * Fixed integer ids of drawable resources for the arrow, shadows, menu icon, selector and
 * background, kept as compile-time constants.
 */
package ui.adapter;

public final class DrawableResIds {

    public static final int ms__arrow = 0x7f080261;
    public static final int ms__drawable = 0x7f080262;
    public static final int ms__drop_down_shadow = 0x7f080263;
    public static final int ms__menu_down = 0x7f080264;
    public static final int ms__selector = 0x7f080265;
    public static final int ms__shadow_background = 0x7f080266;
}
