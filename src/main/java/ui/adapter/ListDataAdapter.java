package ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * A simple adapter with the List data source.
 *
 * @param <T> - type of item
 */
public class ListDataAdapter<T> extends BaseSpinnerAdapter<T> {

    public final List<T> items;

    public ListDataAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    /**
     * Reads the list directly and ignores the hidden position.
     */
    @Override
    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    /**
     * Drops one row when showAll is false, unless the list holds exactly one item, which is
     * always shown.
     */
    @Override
    public int getCount() {
        int itemCount = items.size();
        return (itemCount != 1 && !isShowAll()) ? itemCount - 1 : itemCount;
    }

    /**
     * With hiddenPosition 1 and items A, B, C, positions 0 and 1 return A and C, so B is skipped.
     */
    @Override
    public T getItem(int position) {
        if (isShowAll()) return items.get(position);

        // skip the item at the hidden position
        if (position >= getHiddenPosition() && items.size() != 1) {
            return items.get(position + 1);
        }

        return items.get(position);
    }
}
