package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

/**
 * Views of fragment_city_tour: one tappable row and its title per city-tour place.
 */
public final class CityTourBinding {
    public final ScrollView root;
    public final LinearLayout athensView;
    public final TextView athensTitle;
    public final LinearLayout buckinghamPalaceView;
    public final TextView buckinghamPalaceTitle;
    public final LinearLayout beijingView;
    public final TextView beijingTitle;
    public final LinearLayout parisView;
    public final TextView parisTitle;
    public final LinearLayout romeView;
    public final TextView romeTitle;
    public final LinearLayout barcelonaView;
    public final TextView barcelonaTitle;
    public final LinearLayout tuscanyView;
    public final TextView tuscanyTitle;
    public final LinearLayout newYorkView;
    public final TextView newYorkTitle;
    public final LinearLayout stonehengeView;
    public final TextView stonehengeTitle;
    public final LinearLayout towerBridgeView;
    public final TextView towerBridgeTitle;
    public final LinearLayout londonCityView;
    public final TextView londonCityTitle;
    public final LinearLayout amsterdamCentreView;
    public final TextView amsterdamCentreTitle;
    public final LinearLayout dubaiView;
    public final TextView dubaiTitle;
    public final LinearLayout amsterdamView;
    public final TextView amsterdamTitle;
    public final LinearLayout louvreView;
    public final TextView louvreTitle;
    public final LinearLayout vaticanView;
    public final TextView vaticanTitle;
    public final LinearLayout edinburghView;
    public final TextView edinburghTitle;
    public final LinearLayout eiffelTowerView;
    public final TextView eiffelTowerTitle;
    public final LinearLayout meccaView;
    public final TextView meccaTitle;
    public final LinearLayout bigBenView;
    public final TextView bigBenTitle;
    public final LinearLayout parisMuseumView;
    public final TextView parisMuseumTitle;

    public CityTourBinding(ScrollView root, LinearLayout athensView, TextView athensTitle, LinearLayout buckinghamPalaceView, TextView buckinghamPalaceTitle, LinearLayout beijingView, TextView beijingTitle, LinearLayout parisView, TextView parisTitle, LinearLayout romeView, TextView romeTitle, LinearLayout barcelonaView, TextView barcelonaTitle, LinearLayout tuscanyView, TextView tuscanyTitle, LinearLayout newYorkView, TextView newYorkTitle, LinearLayout stonehengeView, TextView stonehengeTitle, LinearLayout towerBridgeView, TextView towerBridgeTitle, LinearLayout londonCityView, TextView londonCityTitle, LinearLayout amsterdamCentreView, TextView amsterdamCentreTitle, LinearLayout dubaiView, TextView dubaiTitle, LinearLayout amsterdamView, TextView amsterdamTitle, LinearLayout louvreView, TextView louvreTitle, LinearLayout vaticanView, TextView vaticanTitle, LinearLayout edinburghView, TextView edinburghTitle, LinearLayout eiffelTowerView, TextView eiffelTowerTitle, LinearLayout meccaView, TextView meccaTitle, LinearLayout bigBenView, TextView bigBenTitle, LinearLayout parisMuseumView, TextView parisMuseumTitle) {
        this.root = root;
        this.athensView = athensView;
        this.athensTitle = athensTitle;
        this.buckinghamPalaceView = buckinghamPalaceView;
        this.buckinghamPalaceTitle = buckinghamPalaceTitle;
        this.beijingView = beijingView;
        this.beijingTitle = beijingTitle;
        this.parisView = parisView;
        this.parisTitle = parisTitle;
        this.romeView = romeView;
        this.romeTitle = romeTitle;
        this.barcelonaView = barcelonaView;
        this.barcelonaTitle = barcelonaTitle;
        this.tuscanyView = tuscanyView;
        this.tuscanyTitle = tuscanyTitle;
        this.newYorkView = newYorkView;
        this.newYorkTitle = newYorkTitle;
        this.stonehengeView = stonehengeView;
        this.stonehengeTitle = stonehengeTitle;
        this.towerBridgeView = towerBridgeView;
        this.towerBridgeTitle = towerBridgeTitle;
        this.londonCityView = londonCityView;
        this.londonCityTitle = londonCityTitle;
        this.amsterdamCentreView = amsterdamCentreView;
        this.amsterdamCentreTitle = amsterdamCentreTitle;
        this.dubaiView = dubaiView;
        this.dubaiTitle = dubaiTitle;
        this.amsterdamView = amsterdamView;
        this.amsterdamTitle = amsterdamTitle;
        this.louvreView = louvreView;
        this.louvreTitle = louvreTitle;
        this.vaticanView = vaticanView;
        this.vaticanTitle = vaticanTitle;
        this.edinburghView = edinburghView;
        this.edinburghTitle = edinburghTitle;
        this.eiffelTowerView = eiffelTowerView;
        this.eiffelTowerTitle = eiffelTowerTitle;
        this.meccaView = meccaView;
        this.meccaTitle = meccaTitle;
        this.bigBenView = bigBenView;
        this.bigBenTitle = bigBenTitle;
        this.parisMuseumView = parisMuseumView;
        this.parisMuseumTitle = parisMuseumTitle;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static CityTourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_city_tour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CityTourBinding((ScrollView) root,
                find(root, R.id.athensView), find(root, R.id.athensTitle),
                find(root, R.id.buckinghamPalaceView), find(root, R.id.buckinghamPalaceTitle),
                find(root, R.id.beijingView), find(root, R.id.beijingTitle),
                find(root, R.id.parisView), find(root, R.id.parisTitle),
                find(root, R.id.romeView), find(root, R.id.romeTitle),
                find(root, R.id.barcelonaView), find(root, R.id.barcelonaTitle),
                find(root, R.id.tuscanyView), find(root, R.id.tuscanyTitle),
                find(root, R.id.newYorkView), find(root, R.id.newYorkTitle),
                find(root, R.id.stonehengeView), find(root, R.id.stonehengeTitle),
                find(root, R.id.towerBridgeView), find(root, R.id.towerBridgeTitle),
                find(root, R.id.londonCityView), find(root, R.id.londonCityTitle),
                find(root, R.id.amsterdamCentreView), find(root, R.id.amsterdamCentreTitle),
                find(root, R.id.dubaiView), find(root, R.id.dubaiTitle),
                find(root, R.id.amsterdamView), find(root, R.id.amsterdamTitle),
                find(root, R.id.louvreView), find(root, R.id.louvreTitle),
                find(root, R.id.vaticanView), find(root, R.id.vaticanTitle),
                find(root, R.id.edinburghView), find(root, R.id.edinburghTitle),
                find(root, R.id.eiffelTowerView), find(root, R.id.eiffelTowerTitle),
                find(root, R.id.meccaView), find(root, R.id.meccaTitle),
                find(root, R.id.bigBenView), find(root, R.id.bigBenTitle),
                find(root, R.id.parisMuseumView), find(root, R.id.parisMuseumTitle));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
