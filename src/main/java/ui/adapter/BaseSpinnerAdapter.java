package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Generic adapter class for a spinner
 *
 * @param <T> - type of item
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    /**
     * Used to inflate rows and to read the layout direction.
     */
    public final Context context;
    public int textColor;
    public int backgroundRes;
    public int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Defaults to false, so a new adapter skips the item at hiddenPosition, which defaults to 0.
     */
    public boolean showAll;

    /**
     * Position at and after which getItem reads one index further on.
     */
    public int hiddenPosition;

    /**
     * Constructor for Adapter object
     *
     * @param context - android context
     */
    public BaseSpinnerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Get item at the specific position (with knowledge about hidden
     * position)
     *
     * @param position - index of the item
     * @return - item object
     */
    @Override
    public abstract T getItem(int position);

    @Override
    public abstract int getCount();

    /**
     * Get all items in this array adapter
     *
     * @return - list of items
     */
    public abstract List<T> getItems();

    /**
     * Get item at the specific position (without knowledge about hidden
     * position)
     *
     * @param position - index of the item
     * @return - item object
     */
    public abstract T getItemAt(int position);

    /**
     * Returns the long datatype of position. Basically returns the same
     * position given as the parameter.
     *
     * @param position - position of item
     * @return - the same position given
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Text color, padding, background and text direction are applied only when a row is inflated.
     * Recycled rows keep the values they were created with, and only the text is refreshed on
     * every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    LayoutResIds.ms__list_item, parent, false);
            tv = convertView.findViewById(ViewResIds.tv_tinted_spinner);
            tv.setTextColor(textColor);
            tv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // 0 means no resource, and the row layout's own background stays.
            if (backgroundRes != 0) tv.setBackgroundResource(backgroundRes);
            // Text direction is forced to RTL only when the configuration is RTL; the default is
            // left as is otherwise.
            if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                tv.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            // Recycled rows find their TextView through this tag, so every convertView passed in
            // must carry a ViewHolder.
            convertView.setTag(new ViewHolder(tv));
        } else {
            tv = ((ViewHolder) convertView.getTag()).textView;
        }
        tv.setText(getItemText(position));
        return convertView;
    }

    /**
     * Returns the string for the item.
     *
     * @param position - position of item
     * @return - item value
     */
    public String getItemText(int position) {
        // Goes through getItem, so the hidden item is skipped. A null item throws here.
        return getItem(position).toString();
    }

    public int getHiddenPosition() {
        return hiddenPosition;
    }

    public void setHiddenPosition(int hiddenPosition) {
        this.hiddenPosition = hiddenPosition;
    }

    /**
     * Indicates whether all items are shown, i.e. the item at the hidden
     * position is not skipped.
     *
     * @return - {@code true} if no item is skipped
     */
    public boolean isShowAll() {
        return showAll;
    }

    /**
     * Sets whether all items are shown or the item at the hidden position
     * is skipped.
     *
     * @param flag - if {@code true} no item is skipped
     */
    public void setShowAll(boolean flag) {
        this.showAll = flag;
    }

    /**
     * Sets the text color of the items
     *
     * @param color - color of the text
     * @return - {@link BaseSpinnerAdapter} object
     */
    public BaseSpinnerAdapter<T> setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * Sets the padding of the item text
     *
     * @param left   - left padding
     * @param top    - top padding
     * @param right  - right padding
     * @param bottom - bottom padding
     * @return - {@link BaseSpinnerAdapter} object
     */
    public BaseSpinnerAdapter<T> setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }

    /**
     * Only rows inflated after this call pick up the change; 0 leaves the layout's background.
     */
    public BaseSpinnerAdapter<T> setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ViewHolder {
        // model textView inside the selectable Spinner.
        public TextView textView;

        public ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
