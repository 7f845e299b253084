/*
 * Base RecyclerView adapter that keeps its rows in an in-memory list, inflates every row from one
 * layout resource, and hands binding to an OnBindListener. Subclasses or callers register the
 * listener with setOnBindListener; without one, rows are created but left as inflated. Each list
 * mutator calls notifyDataSetChanged, so any change redraws all rows.
 */
package app.route;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericAdapter<T> extends RecyclerView.Adapter<GenericAdapter.GenericViewHolder> {

    /**
     * Starts at -1, which is never a valid adapter position.
     */
    public int selectedPosition;

    public Context context;
    /**
     * 获取子类的 canonicalName
     */
    public final String canonicalName;
    public OnBindListener<? super T> onBindListener;

    public final ArrayList<T> items = new ArrayList<>();

    public final int layoutId;

    public GenericAdapter(int layoutResources, Context context) {
        layoutId = layoutResources;
        // getCanonicalName returns null for anonymous or local subclasses.
        canonicalName = this.getClass().getCanonicalName();
        this.context = context;

        selectedPosition = -1;
    }

    public final void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so passing this adapter's own list from getItems leaves it empty.
     */
    public final void setItems(List<T> dataList) {
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }
    public final void addItems(ArrayList<T> dataList) {
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is created for each position and never
        // reused for another. The viewType argument of onCreateViewHolder is not read.
        return position;
    }


    /**
     * Returns the live list; changes made through it are not reported to RecyclerView.
     */
    public final ArrayList<T> getItems() {
        return items;
    }

    public final Context getContext() {
        return context;
    }
    public final String getCanonicalName() {
        return canonicalName;
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        OnBindListener<? super T> listener = this.onBindListener;
        if (listener != null) {
            View view = holder.getView();
            T item = items.get(position);
            listener.onBind(holder, view, position, item);
        }
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position, List payloads) {
        this.onBindPayloads(holder, position, (List)payloads);
    }

    /**
     * Empty payloads mean a full bind: the base three-argument method forwards to the two-argument
     * onBindViewHolder and so to the listener. Non-empty payloads bind nothing unless a subclass
     * overrides this.
     */
    public void onBindPayloads(GenericViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        Context context = parent.getContext();
        return new GenericViewHolder(view, context);
    }

    public final void setOnBindListener(OnBindListener<? super T> mOnBind) {
        this.onBindListener = mOnBind;
    }

    public interface OnBindListener<T> {
        void onBind(GenericViewHolder holder, View view, int position, T item);
    }


    public static final class GenericViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final Context context;

        public GenericViewHolder(View view, Context context) {
            super(view);

            this.view = view;
            this.context = context;
        }
        public final View getView() {
            return this.view;
        }

    }
}
