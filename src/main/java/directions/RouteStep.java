/*
 * Gson model of a leg step that maps only its polyline; getPoints gives the encoded point string,
 * which must be decoded to get coordinates.
 */
package directions;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a leg; only its encoded polyline is read.
 */
public class RouteStep {
    @SerializedName("polyline")
    private Polyline polyline;

    public Polyline getPolyline() {
        return polyline;
    }

    /** An encoded polyline (Google's polyline algorithm). */
    public static class Polyline {
        @SerializedName("points")
        private String points;

        public String getPoints() {
            return points;
        }
    }
}
