/*
 * Lists the saved clocks through ClockAdapter, fed by the clock list observed from
 * ClockListViewModel. onCreateView wires the RecyclerView and adapter before calling loadClocks,
 * so the first update always finds an adapter. Each update stores the list in clocks and passes it
 * to the adapter. The fragment registers itself as the adapter's click listener. onResume calls
 * loadClocks again.
 */
package clock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.db.AppDatabase;
import gps.maplocator.routeplanner.db.ClockEntry;

import app.ui.ClockAdapter;
import app.clock.db.ClockListViewModel;

import java.util.List;

public class WorldClockFragment extends Fragment implements ClockAdapter.OnClockClickListener {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Last list received from the observer; null until the first update arrives.
     */
    public List<ClockEntry> clocks;
    public ClockAdapter adapter;
    public ClockAdapter.OnClockClickListener listener;
    public AppDatabase database;
    public Context context;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_world_clock,container,false);
        context= getContext();
        listener=this;
        database = AppDatabase.getInstance(getContext());

        recyclerView=view.findViewById(R.id.recyclerview_clocks);
        layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter= new ClockAdapter(context,listener);
        recyclerView.setAdapter(adapter);
        loadClocks();


        return view;
    }

    public final void loadClocks(){

        // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return
        // the same instance.
        ClockListViewModel clockListViewModel = new ViewModelProvider(this).get(ClockListViewModel.class);

        // Tied to the view's lifecycle, so updates are delivered only while the view is active and
        // stop once it is destroyed.
        clockListViewModel.getClocks().observe(getViewLifecycleOwner(), new Observer<List<ClockEntry>>() {
            @Override
            public void onChanged(List<ClockEntry> clockEntries) {
                clocks=clockEntries;
                adapter.setClocks(clockEntries);
            }
        });
    }

    @Override
    public void onClockClicked(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observes the clock list again each time the fragment resumes.
        loadClocks();
    }


}
