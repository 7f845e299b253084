/*
 * Fixed integer ids of dimension resources for list item height, item padding and popup padding,
 * kept as compile-time constants.
 */
package ui.adapter;

public final class DimenResIds {

    public static final int ms__item_height = 0x7f07055c;
    public static final int ms__padding_left = 0x7f07055d;
    public static final int ms__padding_top = 0x7f07055e;
    public static final int ms__popup_padding_left = 0x7f07055f;
    public static final int ms__popup_padding_top = 0x7f070560;
}
