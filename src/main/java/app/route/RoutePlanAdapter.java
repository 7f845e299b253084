package app.route;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import java.util.ArrayList;
import java.util.List;

import model.Coordinate;

/**
 * Route Plan 显示适配器
 */
public class RoutePlanAdapter extends RecyclerView.Adapter<RoutePlanAdapter.RoutePlanViewHolder> {

    public Context context;
    public List<Coordinate> plans;
    public LayoutInflater inflater;


    /**
     * A copy taken at construction; binding and item count read plans instead, so later changes to
     * the passed list show up while this copy stays as it was.
     */
    public ArrayList<Coordinate> items = new ArrayList<>();

    public RoutePlanAdapter(Activity context, List<Coordinate> plans) {
        this.context = context;
        this.plans = plans;

        items.addAll(plans);
        // The inflater comes from the Activity, so rows pick up its theme.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(RoutePlanViewHolder viewHolder, int i) {
        // Only the address is set; each row shows its Coordinate's address.
        viewHolder.startAddress.setText(plans.get(i).getAddress());
    }

    @Override
    public RoutePlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RoutePlanViewHolder(inflater.inflate(R.layout.list_item_route_stops,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class RoutePlanViewHolder extends RecyclerView.ViewHolder{

        public TextView startTitle;
        public TextView startAddress;

        public RoutePlanViewHolder (View view){
            super(view);
            startTitle = view.findViewById(R.id.tvStartLocationTitle);
            startAddress = view.findViewById(R.id.tvStartLocationAddress);
        }
    }
}
