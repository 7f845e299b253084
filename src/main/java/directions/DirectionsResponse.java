/*
 * Gson model of a Directions answer: only the routes array is mapped, and Gson drops every other
 * field when parsing.
 */
package directions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Google Directions answer: its routes.
 */
public class DirectionsResponse {
    @SerializedName("routes")
    private List<DirectionsRoute> routes;

    public List<DirectionsRoute> getRoutes() {
        return routes;
    }
}
