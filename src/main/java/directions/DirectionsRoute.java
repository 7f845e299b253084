/*
 * Gson model of one Directions route; only its legs are mapped, and getLegs returns null when the
 * answer has none.
 */
package directions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One route of a Directions answer: its legs, one per pair of stops.
 */
public class DirectionsRoute {
    @SerializedName("legs")
    private List<RouteLeg> legs;

    public List<RouteLeg> getLegs() {
        return legs;
    }
}
