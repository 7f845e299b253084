package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import map.nav.FuelItem;

import java.util.List;

public class FuelAdapter extends RecyclerView.Adapter<FuelAdapter.FuelViewHolder> {

    public List<FuelItem> fuels;
    public final Activity activity;
    public LayoutInflater inflater;

    public FuelAdapter(Activity activity, List<FuelItem> fuels) {
        this.activity = activity;
        this.fuels = fuels;
        // The inflater is built once from the activity and reused for every row.
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public FuelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FuelViewHolder(inflater.inflate(R.layout.item_fuel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FuelViewHolder holder, int position) {
        FuelItem fuelItem = fuels.get(position);
        holder.cityName.setText(fuelItem.getCityName());
        holder.price.setText(fuelItem.getPrice());
        holder.arrow.setText(fuelItem.getArrow());
        // getArrow must not return null, because equalsIgnoreCase is called on its result.
        if (fuelItem.getArrow().equalsIgnoreCase("\u25bc")) {
            holder.arrow.setTextColor(Color.RED);
        } else {
            holder.arrow.setTextColor(Color.GREEN);
        }
    }

    @Override
    public int getItemCount() {
        // fuels must be non-null, because its size is read directly.
        return fuels.size();
    }

    public class FuelViewHolder extends RecyclerView.ViewHolder {
        public TextView cityName;
        public TextView price;
        public TextView arrow;
        public FuelViewHolder(@NonNull View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.txtCityName);
            price = itemView.findViewById(R.id.txtPrice);
            arrow = itemView.findViewById(R.id.ixiDown);

        }
    }
}
