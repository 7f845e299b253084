/*
 * Builds ConverterItem rows from each saved clock's current local time, shows them through
 * TimeZoneAdapter, and shifts all rows together as the seek bar moves. loadClocks observes the
 * clock list and resets both the bar and the stored reference under "SEEKBAR"/"SEEKVALUE" to the
 * first clock. applyOffset adds the difference between the new progress and that reference to each
 * row, using a Calendar in the row's zone, and then stores the new progress as the next reference.
 * A row tap resets the reference to that row's time. The minus and plus views step the bar by one
 * minute.
 */
package clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.db.AppDatabase;
import gps.maplocator.routeplanner.db.ClockEntry;

import app.clock.db.ClockListViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Lets the user shift every saved clock together with a seek bar whose progress is minutes since
 * midnight. The reference point is the first clock's time, or the tapped clock's, stored under "SEEKVALUE".
 */
public class TimeConverterFragment extends Fragment implements TimeZoneAdapter.OnTimeZoneClickListener {

    public RecyclerView recyclerView;
    public TimeZoneAdapter adapter;
    /**
     * The list applyOffset edits in place; each loadClocks update replaces it, discarding earlier
     * shifts.
     */
    public List<ConverterItem> items = new ArrayList<>();
    public TimeZoneAdapter.OnTimeZoneClickListener listener;
    public AppDatabase database;
    public TextView reduceTime, increaseTime;
    public SeekBar seekBar;
    public Context context;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_time_converter,container,false);
        database=AppDatabase.getInstance(getContext());
        // Activity context, used for the colour lookups below.
        context=getActivity();

        seekBar=view.findViewById(R.id.seekbar);
        reduceTime=view.findViewById(R.id.reduce_time);
        increaseTime=view.findViewById(R.id.increase_time);
        recyclerView=view.findViewById(R.id.time_converter_rv);
        // Range 0..1440, one step per minute of a day.
        seekBar.setMax(24*60);

        listener=this;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created before loadClocks so the observer always has an adapter to fill.
        adapter= new TimeZoneAdapter(getContext(), listener);
        recyclerView.setAdapter(adapter);
        loadClocks();
        seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context,R.color.colorAccent), PorterDuff.Mode.MULTIPLY);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (progress < 0) seekBar.setProgress(0);

                // Only do this part if the seek bar is changed by user
                if(fromUser)
                applyOffset(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The minus and plus views each move the bar by one minute.
        reduceTime.setOnClickListener(this::onReduceClick);
        increaseTime.setOnClickListener(this::onIncreaseClick);

        return view;
    }

    private void onReduceClick(View view) {
        adjustSeekBy(-1);
    }

    private void onIncreaseClick(View view) {
        adjustSeekBy(1);
    }

    @Override
    public void onItemClick(ConverterItem item, List<ConverterItem> items) {
        int clockId=item.getId();

        // Minutes since midnight, e.g. 14:30 gives 14*60+30 = 870.
        int newProgress = item.getHour()*60 + item.getMinute();
        // A progress set from code arrives with fromUser false, so it moves the bar without
        // shifting any clock; the tapped clock's time becomes the stored reference, as in loadClocks.
        seekBar.setProgress(newProgress);
        getActivity().getSharedPreferences("SEEKBAR", Context.MODE_PRIVATE).edit().putInt("SEEKVALUE", newProgress).apply();

        // Every row whose id equals the tapped one gets the accent colour and all others white, so
        // equal ids would both be highlighted.
        for(int i=0;i<items.size();i++){

            if(clockId==items.get(i).getId()){
                items.get(i).setColor(ContextCompat.getColor(context,R.color.colorAccent));
            }else{
                items.get(i).setColor(ContextCompat.getColor(context,R.color.colorWhite));
            }

        }

        adapter.setItems(items);

    }


    // Shifts every clock by the difference between the new and the last stored seek value
    public void applyOffset(int newProgress) {
        final SharedPreferences preferences = getActivity().getSharedPreferences("SEEKBAR",Context.MODE_PRIVATE);
        // With nothing stored yet, the reference is 0, so the whole progress counts as a shift.
        int offset = newProgress - preferences.getInt("SEEKVALUE",0);
        int hrup = offset/60;
        int minup = offset%60;
        Log.v("testhours",String.valueOf(hrup+":"+minup));
        for(int i=0;i<items.size();i++){

            // Uses today's date in the row's zone; TimeZone.getTimeZone falls back to GMT for an
            // unknown ID.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(items.get(i).getTimeZone()));
            calendar.set(Calendar.HOUR_OF_DAY,items.get(i).getHour());
            calendar.set(Calendar.MINUTE,items.get(i).getMinute());
            // add carries across midnight, e.g. 23:50 plus 20 minutes reads back as 00:10; only
            // the hour and minute are kept.
            calendar.add(Calendar.HOUR_OF_DAY,hrup);
            calendar.add(Calendar.MINUTE,minup);
            items.get(i).setHour(calendar.get(Calendar.HOUR_OF_DAY));
            items.get(i).setMinute(calendar.get(Calendar.MINUTE));

        }

        adapter.setItems(items);
        SharedPreferences.Editor editor = preferences.edit();
        // Storing the new progress makes the next call add only the increment; without it each
        // move would re-add the full shift from the old reference.
        editor.putInt("SEEKVALUE",newProgress);
        editor.apply();

    }


    public void adjustSeekBy(int delta) {
        // A one-minute step. setProgress here reports fromUser false, so the offset is applied
        // explicitly, from the bar's progress once it has clamped the step to 0..max.
        final int newProgress = seekBar.getProgress() + delta;
        seekBar.setProgress(newProgress);
        applyOffset(seekBar.getProgress());
    }



    /**
     * Each emission rebuilds every row from the current time in its zone. An empty list leaves no
     * rows and keeps the bar and stored reference as they were.
     */
    public final void loadClocks(){

        ClockListViewModel clockListViewModel = new ViewModelProvider(this).get(ClockListViewModel.class);
        clockListViewModel.getClocks().observe(getViewLifecycleOwner(), new Observer<List<ClockEntry>>() {
            @Override
            public void onChanged(List<ClockEntry> clockEntries) {

                ArrayList<ConverterItem> arrayList = new ArrayList<>();
                for(int i=0;i<clockEntries.size();i++){
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(clockEntries.get(i).getTimeZoneName()));
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    // Rows start white; only the first clock gets the accent colour.
                    int color = ContextCompat.getColor(context,R.color.colorWhite);
                    // The first clock sets the seek bar position and the stored reference value
                    if(i==0) {
                        color=ContextCompat.getColor(context,R.color.colorAccent);
                        // E.g. 09:05 gives 545.
                        int newProgress = hour*60 + minute;
                        seekBar.setProgress(newProgress);
                        final SharedPreferences preferences = getActivity().getSharedPreferences("SEEKBAR", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("SEEKVALUE", newProgress);
                        editor.apply();
                    }
                    arrayList.add(new ConverterItem(clockEntries.get(i).getId(),clockEntries.get(i).getCityName(),clockEntries.get(i).getCountryName(),clockEntries.get(i).getTimeZoneName(),hour,minute,color));
                }

                // Keeps the field on the same list the adapter shows, so applyOffset shifts the
                // visible rows.
                items = arrayList;
                adapter.setItems(arrayList);
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        // Rows are dropped while paused; onResume rebuilds them through loadClocks.
        adapter.setItems(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadClocks();
    }
}
