/*
 * Binds the caller's list of Coordinate stops into rows inflated from list_item_route_stops; row
 * count and text are read from that list on every bind, so the caller changes it in place and then
 * calls a RecyclerView notify method to redraw.
 */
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
 * Shows the stops picked for a new route plan, one address per row.
 */
public class PickedStopsAdapter extends RecyclerView.Adapter<PickedStopsAdapter.StopViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied: the same list the caller passed in.
     */
    public List<Coordinate> stops;
    public LayoutInflater inflater;


    /**
     * A copy taken at construction; binding and item count read stops instead, so later changes to
     * the passed list show up while this copy stays as it was.
     */
    public ArrayList<Coordinate> items = new ArrayList<>();

    public PickedStopsAdapter(Activity context, List<Coordinate> stops) {
        this.context = context;
        this.stops = stops;

        items.addAll(stops);
        // The inflater comes from the Activity, so rows pick up its theme.
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * RecyclerView passes positions below getItemCount, which reads the same list, so i indexes an
     * existing stop.
     */
    @Override
    public void onBindViewHolder(StopViewHolder viewHolder, int i) {
        // Only the address is set; each row shows its Coordinate's address.
        viewHolder.startAddress.setText(stops.get(i).getAddress());
    }

    @Override
    public StopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; RecyclerView attaches the row itself, hence
        // false.
        return new StopViewHolder(inflater.inflate(R.layout.list_item_route_stops,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    public class StopViewHolder extends RecyclerView.ViewHolder{

        public TextView startTitle;
        public TextView startAddress;

        public StopViewHolder (View view){
            super(view);
            // findViewById returns null when the layout lacks an id; startAddress is dereferenced
            // at bind time.
            startTitle = view.findViewById(R.id.tvStartLocationTitle);
            startAddress = view.findViewById(R.id.tvStartLocationAddress);
        }
    }
}
