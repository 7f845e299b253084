/*
 * Shows one row per clock entry, with the city, the country and a live date and time in that
 * entry's time zone, using TextClock. The list is empty until setClocks supplies entries and
 * redraws. Every bind reads two boolean preferences, one for 24-hour format and one for showing
 * seconds, so a redraw picks up changed settings. Tapping a row passes the entry's id to the
 * listener.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.List;

public class ClockAdapter extends RecyclerView.Adapter<ClockAdapter.ClockViewHolder> {

    public Context context;
    public List<ClockEntry> clocks;
    public OnClockClickListener listener;

    public interface OnClockClickListener {
        void onClockClicked(int clockId);
    }

    public ClockAdapter(Context context, OnClockClickListener onClockClickListener) {
        this.context = context;
        this.listener = onClockClickListener;
    }

    @NonNull
    @Override
    public ClockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the context given to the constructor with the parent's context before
        // inflating.
        context = parent.getContext();
        View view = LayoutInflater.from(context
        ).inflate(R.layout.clock_recyclerview_item, parent, false);
        return new ClockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClockViewHolder holder, int position) {
        ClockEntry clock = clocks.get(position);
        holder.bind(clock.getCityName(), clock.getCountryName(), clock.getTimeZoneName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return clocks != null ? clocks.size() : 0;
    }

    public void setClocks(List<ClockEntry> clocks) {
        this.clocks = clocks;
        // Replaces the whole list and redraws every row, with no per-item diff.
        notifyDataSetChanged();
    }

    public class ClockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Context context;
        public TextView cityText;
        public TextView countryText;
        public TextClock timeClock;
        public TextClock dateClock;

        public ClockViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            cityText = itemView.findViewById(R.id.city);
            countryText = itemView.findViewById(R.id.country);
            timeClock = itemView.findViewById(R.id.time_in_city);
            dateClock = itemView.findViewById(R.id.date_in_city);
            // The holder handles its own clicks, so one listener serves the whole row.
            itemView.setOnClickListener(this);
        }

        public void bind(String cityName, String countryName, String timeZoneName) {
            cityText.setText(cityName);
            countryText.setText(countryName);

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // The preference keys are string resources. Both default to false, which gives 12-hour
            // time without seconds.
            Boolean displaySeconds = sp.getBoolean(context.getString(R.string.display_seconds), false);
            Boolean hourFormat = sp.getBoolean(context.getString(R.string.hour_format), false);

            dateClock.setTimeZone(timeZoneName);
            timeClock.setTimeZone(timeZoneName);
            // TextClock chooses its 12- or 24-hour pattern from the system setting and falls back
            // to the other pattern when that one is null. Nulling the unused pattern makes the
            // chosen one apply whatever the system mode is.
            if (hourFormat) {
                dateClock.setFormat12Hour(null);
                timeClock.setFormat12Hour(null);
                dateClock.setFormat24Hour("dd-MMM-yyyy");
                if (displaySeconds) {
                    timeClock.setFormat24Hour("HH:mm:ss");
                } else {
                    timeClock.setFormat24Hour("HH:mm");
                }
            } else {
                dateClock.setFormat24Hour(null);
                timeClock.setFormat24Hour(null);
                dateClock.setFormat12Hour("dd-MMM-yyyy");
                if (displaySeconds) {
                    timeClock.setFormat12Hour("hh:mm:ss a");
                } else {
                    timeClock.setFormat12Hour("hh:mm a");
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Looks up the entry at the holder's current adapter position and reports that entry's
            // id, not the row index.
            listener.onClockClicked(clocks.get(getAdapterPosition()).getId());
        }
    }
}
