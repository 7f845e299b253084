package directions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Google Directions answer. Each route is a RouteLeg; callers read the list as routes or as legs.
 */
public class DirectionsResponse {
    @SerializedName("routes")
    private List<RouteLeg> routes;

    public List<RouteLeg> getRoutes() {
        return routes;
    }

    public List<RouteLeg> getLegs() {
        return routes;
    }
}
