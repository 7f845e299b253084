/*
 * Lists code and name pairs and filters them by a case-insensitive substring of the name. The full
 * set is copied once at construction, and filter rebuilds the displayed list from that copy. The
 * displayed list is the same list object the caller passed in, so filtering changes the caller's
 * list.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import codes.CodeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CodeListAdapter extends RecyclerView.Adapter<CodeListAdapter.CodeViewHolder> {
    public Context context;
    public List<CodeItem> filteredItems;
    public ArrayList<CodeItem> allItems = new ArrayList<>();
    public LayoutInflater inflater;

    public CodeListAdapter(Activity activity, List<CodeItem> items) {
        this.context = activity;
        this.filteredItems = items;
        // Keeps a separate copy, so clearing filteredItems during a filter does not lose any
        // items.
        this.allItems.addAll(items);
        inflater = LayoutInflater.from(context);
    }

    public void filter(String charText) {
        // Both the query and each name are lowercased with the default locale. For example, "FR"
        // becomes "fr" and matches "France".
        charText = charText.toLowerCase(Locale.getDefault());
        filteredItems.clear();
        // An empty query restores every item in its original order.
        if (charText.length() == 0) {
            filteredItems.addAll(allItems);
        } else {
            for (CodeItem item : allItems) {
                if (item.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    filteredItems.add(item);
                }
            }
        }
        // Redraws the whole list after each filter.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CodeViewHolder(inflater.inflate(R.layout.item_std, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CodeViewHolder holder, int position) {

        holder.codeText.setText(filteredItems.get(position).getCode());
        holder.nameText.setText(filteredItems.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public class CodeViewHolder extends RecyclerView.ViewHolder {
        public TextView codeText;
        public TextView nameText;

        public CodeViewHolder(@NonNull View itemView) {
            super(itemView);
            codeText = itemView.findViewById(R.id.btn_code);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
