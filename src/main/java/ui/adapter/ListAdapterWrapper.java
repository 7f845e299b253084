package ui.adapter;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple wrapper for any existing adapters
 */
public final class ListAdapterWrapper extends BaseSpinnerAdapter {

    public final ListAdapter adapter;

    public ListAdapterWrapper(Context context, ListAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * Reads the wrapped adapter directly and ignores the hidden position.
     */
    @Override
    public Object getItemAt(int position) {
        return adapter.getItem(position);
    }

    /**
     * Builds a new list on every call, including the hidden item.
     */
    @Override
    public List<Object> getItems() {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    /**
     * Drops one row when showAll is false, unless the wrapped adapter has exactly one item,
     * which is always shown.
     */
    @Override
    public int getCount() {
        int count = adapter.getCount();
        return (count != 1 && !isShowAll()) ? count - 1 : count;
    }

    /**
     * With hiddenPosition 0 and items A, B, C, positions 0 and 1 return B and C, so A is skipped.
     */
    @Override
    public Object getItem(int position) {
        if (isShowAll()) return adapter.getItem(position);

        // skip the item at the hidden position
        if (position >= getHiddenPosition() && adapter.getCount() != 1) {
            return adapter.getItem(position + 1);
        }
        return adapter.getItem(position);
    }
}
