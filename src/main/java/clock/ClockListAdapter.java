/*
 * Shows ClockEntry rows in a RecyclerView, each with city, country and time zone name, and hands a
 * tapped row's entry to a ClockSelectListener. The constructor keeps the caller's list itself as
 * items and a shallow copy as allItems. setItems later swaps items and redraws every row, but
 * leaves allItems as it was. Clicks look their entry up in the current items by adapter position,
 * so they always follow the latest list.
 */
package clock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.ArrayList;

public class ClockListAdapter extends RecyclerView.Adapter<ClockListAdapter.ClockViewHolder> {

    public ArrayList<ClockEntry> items=new ArrayList<>();
    /**
     * Snapshot of the list given to the constructor; setItems never refreshes it.
     */
    public ArrayList<ClockEntry> allItems;
    /**
     * The listener passed to this adapter, which receives its rows' clicks.
     */
    public ClockSelectListener clickListener;

    public ClockListAdapter(ArrayList<ClockEntry> items, ClockSelectListener listener){
        this.items=items;
        allItems = new ArrayList<ClockEntry>(items);
        clickListener=listener;
    }

    /**
     * Inner, non-static class so its click handler can reach the adapter's items and
     * clickListener.
     */
    public class ClockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ClockEntry clock;
        public TextView cityView,countryView,timeZoneView;
        public Context context;

        public ClockViewHolder(@NonNull View itemView) {
            super(itemView);

            context=itemView.getContext();
            cityView=itemView.findViewById(R.id.clock_list_city);
            countryView=itemView.findViewById(R.id.clock_list_country);
            timeZoneView=itemView.findViewById(R.id.clock_list_timezone_name);
            // The whole row is clickable, with the holder as its own listener.
            itemView.setOnClickListener(this);


        }

        public void bind(String cityName, String countryName,String timeZoneName){
            cityView.setText(cityName);
            countryView.setText(countryName);
            timeZoneView.setText(timeZoneName);

        }

        @Override
        public void onClick(View v) {

            int pos = getAdapterPosition();
            // No position while the rows are being refreshed: the tap is dropped.
            if (pos == RecyclerView.NO_POSITION) return;
            // Reads the entry from items at tap time rather than from the bound clock field, so it
            // matches whatever list setItems installed last.
            clickListener.onClockSelected(items.get(pos));

        }
    }

    @NonNull
    @Override
    public ClockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.clock_list_listitem,parent,false);

        return new ClockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClockListAdapter.ClockViewHolder holder, int position) {
        // Holders are recycled, so clock is overwritten on every bind.
        holder.clock=items.get(position);
        holder.bind(holder.clock.getCityName(),holder.clock.getCountryName(), holder.clock.getTimeZoneName());
    }

    /**
     * Replaces the list by reference and redraws all rows; a null list is allowed and shows zero
     * rows through getItemCount.
     */
    public void setItems(ArrayList<ClockEntry> items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        if(items!=null)
            return items.size();
        else
            return 0;
    }

    public interface ClockSelectListener{
        void onClockSelected(ClockEntry clockEntry);
    }
}
