/*
 * View id constants; tv_tinted_spinner is the text view BaseSpinnerAdapter looks up in each row.
 */
package ui.adapter;

public final class ViewResIds {

    public static final int fill_parent = 0x7f0a01a2;
    public static final int match_parent = 0x7f0a02e8;
    public static final int tv_tinted_spinner = 0x7f0a04cf;
    public static final int wrap_content = 0x7f0a0511;
}
