/*
 * Wraps another RecyclerView adapter and inserts an ad row after every adInterval data items, so
 * the combined list is longer than the wrapped data set. AdBuilder.create fills an AdConfig with
 * defaults, withAdInterval changes the spacing, and build passes the config to the constructor.
 * The constructor checks the interval against the grid's column count and installs a span lookup
 * that stretches ad rows across the full width. Each position is first tested with isAdSlot. Ad
 * slots get their own view type and holder. Every other position is converted with toDataPosition
 * and handed to the wrapped adapter through DelegatingAdapter.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import ads.AdUtils;

public class AdGridAdapter  extends DelegatingAdapter {
    /**
     * Must differ from every view type the wrapped adapter returns, because onCreateViewHolder
     * routes on the type value alone.
     */
    private static final int VIEW_TYPE_AD = 900;
    public final AdConfig config;


    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adContainer;
        /**
         * Set after the first load, so a recycled holder that is bound again keeps its existing ad
         * instead of loading another one into the same container.
         */
        public boolean adLoaded;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);
            adLoaded = false;
        }
    }

    /**
     * Client code constructs this object through AdBuilder.
     */
    public AdGridAdapter(AdConfig config) {
        // The superclass registers an observer on the wrapped adapter, so its change notifications
        // reach this adapter.
        super(config.adapter);
        this.config = config;
        validateColumns();
        // Runs after config is assigned, because the installed lookup reads config on every call.
        configureSpanSize();
    }

    public final void validateColumns() {
        GridLayoutManager layoutManager = config.layoutManager;
        if (layoutManager != null) {
            int columns = layoutManager.getSpanCount();
            // With one span per data item, an interval that is a multiple of the column count
            // fills whole rows before each full-width ad. For example, 3 columns with the default
            // interval of 10 gives 10 % 3 = 1, so the constructor throws.
            if (config.adInterval % columns != 0) {
                throw new IllegalArgumentException(String.format(
                        "The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)",
                        config.adInterval, columns));
            }
        }
    }

    /**
     * Converts an adapter position to underlying position of the data set.
     */
    public final int toDataPosition(int adapterIndex) {
        // Subtracts the number of ad slots at or before the index. With interval 10, index 9 gives
        // 9 - 10/11 = 9, and index 11 gives 11 - 12/11 = 10. The result only means something for
        // positions that are not ad slots.
        return (adapterIndex - (adapterIndex + 1) / (config.adInterval + 1));
    }

    public final RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View adView = inflater.inflate(config.adLayoutRes, parent, false);
        return new AdViewHolder(adView);
    }

    public final void bindAdViewHolder(RecyclerView.ViewHolder holder) {
        AdViewHolder adHolder = (AdViewHolder) holder;
        // When ads are disabled the flag stays false, so a later bind with ads enabled can still
        // load one.
        if (config.enabled && !adHolder.adLoaded) {
            AdUtils.loadAd(adHolder.adContainer);
            adHolder.adLoaded = true;
        }
    }

    public final boolean isAdSlot(int position) {
        // An ad sits at every (interval+1)th position. With interval 10 these are positions 10,
        // 21, 32 and so on.
        return (position + 1) % (config.adInterval + 1) == 0;
    }

    public final void configureSpanSize() {
        final GridLayoutManager layoutManager = config.layoutManager;
        if (layoutManager == null) return;
        // The previous lookup is captured before it is replaced, so data rows keep their own span
        // sizes, queried by data position.
        final GridLayoutManager.SpanSizeLookup defaultLookup =
                layoutManager.getSpanSizeLookup();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isAdSlot(position)
                        ?
                        layoutManager.getSpanCount()
                        :
                        defaultLookup.getSpanSize(toDataPosition(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Adds one ad per full interval, including a trailing one. With interval 10, 25 items give
        // 27 rows and 20 items give 22 rows, with an ad at position 21. An adInterval of zero
        // throws ArithmeticException here.
        return count + count / config.adInterval;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdSlot(position)) return VIEW_TYPE_AD;
        return super.getItemViewType(toDataPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            return createAdViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder, and the ad
        // test comes first.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_AD) {
            bindAdViewHolder(holder);
        } else {
            super.onBindViewHolder(holder, toDataPosition(position));
        }
    }

    /**
     * A container for {@link AdGridAdapter} builder configuration.
     */
    public static class AdConfig {
        public boolean enabled;
        public RecyclerView.Adapter adapter;
        public Activity activity;
        public int adContainerId;
        public int adLayoutRes;
        public int adInterval;
        public GridLayoutManager layoutManager;
    }


    /**
     * A builder class used to create new {@link AdGridAdapter}.
     */
    public static class AdBuilder {

        public final AdConfig config;

        /**
         * Creates a new {@link AdBuilder} instance with the given configuration
         * to construct an instance of {@link AdGridAdapter}.
         */
        public AdBuilder(AdConfig config) {
            this.config = config;
        }

        public static AdBuilder create(
                Activity act, RecyclerView.Adapter adapter) {
            AdConfig config = new AdConfig();
            config.activity = act;
            config.adapter = adapter;
            // The default places an ad after every 10 items until withAdInterval changes it.
            config.adInterval = 10;
            config.adLayoutRes = R.layout.ads_layout;
            config.adContainerId = R.id.adContainer;
            config.enabled = true;
            return new AdBuilder(config);
        }

        /**
         * Sets the number of items of the {@link RecyclerView} between two ad views.
         *
         * @param interval the number of items after which, the next item will be an ad view.
         * @return a reference to {@link AdBuilder} to help with chaining the methods.
         */
        public AdBuilder withAdInterval(int interval) {
            this.config.adInterval = interval;
            return this;
        }

        /**
         * Constructs and returns a new {@link AdGridAdapter} instance
         *
         * @return a new {@link AdGridAdapter}
         */
        public AdGridAdapter build() {
            // Throws IllegalArgumentException from validateColumns if a layoutManager is set and
            // the interval is not a multiple of its span count.
            return new AdGridAdapter(config);
        }
    }
}
