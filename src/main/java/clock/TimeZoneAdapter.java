/*
 * Shows ConverterItems in a RecyclerView: each row gives the city, country and zone, the item's
 * hour and minute formatted in that zone, and a background tinted with the item's color. The 12-
 * or 24-hour choice is read from default shared preferences at every bind. setItems replaces the
 * list and redraws every row, and a click passes the clicked item and the whole list to the
 * listener.
 */
package clock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder> {

    public List<ConverterItem> items;
    public Context context;

    public TimeZoneAdapter.OnTimeZoneClickListener listener;

    public TimeZoneAdapter(Context context,TimeZoneAdapter.OnTimeZoneClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public TimeZoneAdapter.TimeZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's; bind uses this field for its
        // preference and string lookups.
        context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        // RecyclerView adds the row view itself, so it must not be attached during inflation.
        boolean shouldAttachToParentImmediately = false;

        View view = inflater.inflate(R.layout.time_coverter_listitem, parent, shouldAttachToParentImmediately);
       return new TimeZoneAdapter.TimeZoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeZoneAdapter.TimeZoneViewHolder viewHolder, int position) {
        // getItemCount returns 0 for a null list, so binding only happens once items is set.
        ConverterItem item = items.get(position);
        viewHolder.bind(item.getCity(),item.getCountry(),item.getTimeZone(),
                item.getHour(),item.getMinute(),item.getColor());
    }

    @Override
    public int getItemCount() {
        return (items!=null) ? items.size() : 0;
    }

    public class TimeZoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView cityText;
        public TextView countryText;
        public TextView timeText;
        public TextView timezoneText;
        public LinearLayout container;

        public TimeZoneViewHolder(View itemView) {
            super(itemView);

            cityText = itemView.findViewById(R.id.city);
            timeText = itemView.findViewById(R.id.time_in_city);
            container = itemView.findViewById(R.id.time_converter_ll);
            countryText = itemView.findViewById(R.id.country);
            timezoneText = itemView.findViewById(R.id.timezone_in_city);

            itemView.setOnClickListener(this);
        }

        public void bind(String city, String country, String timeZone, int hour, int minute,int color) {
            cityText.setText(city);
            countryText.setText(country);
            timezoneText.setText(timeZone);

            SimpleDateFormat timeFormat;

            // The key is the hour_format string resource; with no saved value the 12-hour form
            // with an AM/PM marker is used.
            boolean is24Hour = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.hour_format), false);

            if (is24Hour) {
                timeFormat = new SimpleDateFormat("HH:mm");
            }else {
                timeFormat = new SimpleDateFormat("hh:mm a");
            }

            timeFormat.setTimeZone(TimeZone.getTimeZone(timeZone));

            // The calendar keeps today's date in the item's zone and only hour and minute are set,
            // so hour 14 and minute 5 show as 14:05 or 02:05 PM; an unknown zone id makes TimeZone
            // fall back to GMT.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));

            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);

            String timeInFormat = timeFormat.format(calendar.getTime());

            timeText.setText(timeInFormat);

            container.setBackgroundTintList(ColorStateList.valueOf(color));
        }

        @Override
        public void onClick(View v) {

            listener.onItemClick(items.get(getAdapterPosition()),items);
        }
    }

    public void setItems(List<ConverterItem> items) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnTimeZoneClickListener {
        void onItemClick(ConverterItem item, List<ConverterItem> items);
    }
}
