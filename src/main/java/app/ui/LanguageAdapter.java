/*
 * Shows a list of languages, each row with a flag, a name and a selection icon. Tapping a row
 * reports that item's code to the listener. The icon's visibility depends on whether the item's
 * code equals selectedCode, while its selected state comes from the item itself. addItem and
 * setSelectedCode both change state and then redraw the whole list.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import androidx.core.content.ContextCompat;

import language.LanguageItem;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final String currentCode;
    public final ArrayList<LanguageItem> items;
    public final OnLanguageSelectedListener listener;

    /**
     * Starts as null, so no row shows the selection icon until setSelectedCode is called.
     */
    public String selectedCode;

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(@NonNull String code);
    }

    public LanguageAdapter(@NonNull OnLanguageSelectedListener listener,
                           @NonNull String currentCode,
                           @NonNull Activity activity,
                           @NonNull ArrayList<LanguageItem> items) {
        this.listener = listener;
        this.currentCode = currentCode;
        this.activity = activity;
        this.items = items;
    }

    /**
     * Passes on only the item's code, not the view or the position.
     */
    private void onItemClicked(@NonNull LanguageItem item, @NonNull View view) {
        this.listener.onLanguageSelected(item.getCode());
    }

    public void addItem(@NonNull LanguageItem item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final LanguageItem item = items.get(position);
        final LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        // The icon's selected state comes from the item's own flag, while its visibility, set
        // further down, depends on selectedCode. The two are independent.
        holder.getSelectionIcon().setSelected(item.isSelected());
        holder.getLanguageName().setText(item.getName());
        // getFlag supplies a drawable resource id, which is resolved against the activity.
        holder.getFlagIcon().setBackground(ContextCompat.getDrawable(this.activity, item.getFlag()));
        // A new listener is set on every bind and captures the current item, so a recycled row
        // reports the item it now shows.
        holder.getBackgroundLayout().setOnClickListener(view -> {
            onItemClicked(item, view);
        });
        holder.getBackgroundLayout().setTag(position);

        // getCode must be non-null. A null selectedCode matches no row.
        if (item.getCode().equals(this.selectedCode)) {
            holder.getSelectionIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getSelectionIcon().setVisibility(View.GONE);
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.list_item_language_selection, parent, false);
        return new LanguageViewHolder(this, itemView);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagIcon;
        public TextView languageName;
        public ImageView selectionIcon;
        public ConstraintLayout backgroundLayout;

        public LanguageViewHolder(@NonNull LanguageAdapter adapter, View view) {
            super(view);
            this.selectionIcon = view.findViewById(R.id.img_selection);
            this.flagIcon = view.findViewById(R.id.imgLangFlag);
            this.languageName = view.findViewById(R.id.txt_Language);
            this.backgroundLayout = view.findViewById(R.id.clLanguageBg);
        }

        @NonNull
        public ConstraintLayout getBackgroundLayout() {
            return this.backgroundLayout;
        }

        @NonNull
        public final ImageView getFlagIcon() {
            return this.flagIcon;
        }

        @NonNull
        public final ImageView getSelectionIcon() {
            return this.selectionIcon;
        }

        @NonNull
        public final TextView getLanguageName() {
            return this.languageName;
        }
    }
}
