/*
 * Shows a list of currencies in a RecyclerView. When ExchangeRateTask delivers rates through
 * setRates, each rate is joined by index with a name, a symbol and a flag drawable to make a
 * CurrencyItem row. The adapter then refreshes, and each ViewHolder copies one item's four fields
 * into its image and text views.
 */
package app.currency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> implements ExchangeRateTask.RateListener {
    public List<CurrencyItem> items = new ArrayList<>();
    public Context context;

    public CurrencyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setRates(List<Double> list) {
        String[] symbols = context.getResources().getStringArray(R.array.currency_symbols);
        String[] names = context.getResources().getStringArray(R.array.currency_names);
        // The loop starts at 1, so index 0 never becomes a row. For example, a list of 5 rates
        // yields 4 items, for indices 1 to 4. The name, symbol and flag arrays must each be at
        // least as long as the list, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 1; i < list.size(); i++)
            items.add(new CurrencyItem(names[i], symbols[i], Rates.getFlagResources()[i], list.get(i)));

        // Without this call the RecyclerView keeps showing its old row count and content.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CurrencyAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @Override
    public CurrencyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImage;
        public TextView nameText;
        public TextView symbolText;
        public TextView rateText;

        public ViewHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.img);
            nameText = itemView.findViewById(R.id.txt2);
            symbolText = itemView.findViewById(R.id.txt1);
            rateText = itemView.findViewById(R.id.txt3);
        }

        public void bind(CurrencyItem item) {
            flagImage.setImageResource(item.getFlagResource());
            nameText.setText(item.getName());
            symbolText.setText(item.getSymbol());
            // The rate is boxed, so this uses String.valueOf(Object). For example, 1.5 shows as
            // "1.5" and a null rate shows as "null".
            rateText.setText(String.valueOf(item.getRate()));
        }
    }
}
