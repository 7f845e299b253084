/*
 * Holds the id of the list item layout that BaseSpinnerAdapter inflates for each row.
 */
package ui.adapter;

public final class LayoutResIds {

    public static final int ms__list_item = 0x7f0d00c2;
}
