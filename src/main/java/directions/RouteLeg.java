package directions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One route of a Directions answer; its steps are the JSON "legs" (one per pair of stops).
 */
public class RouteLeg {
    @SerializedName("legs")
    private List<RouteStep> steps;

    public List<RouteStep> getSteps() {
        return steps;
    }
}
