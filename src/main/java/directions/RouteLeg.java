/*
 * Gson model of one route leg: its distance and its duration, each a display text with a numeric
 * value, and its steps in order.
 */
package directions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One leg of a route: its distance (metres), duration (seconds) and the steps that carry the
 * encoded polylines.
 */
public class RouteLeg {
    /**
     * Null when the answer lacks it, so a reader of getValue checks both the quantity and its
     * value.
     */
    @SerializedName("distance")
    private TextValue distance;
    @SerializedName("duration")
    private TextValue duration;
    @SerializedName("steps")
    private List<RouteStep> steps;

    public TextValue getDistance() {
        return distance;
    }

    public TextValue getDuration() {
        return duration;
    }

    public List<RouteStep> getSteps() {
        return steps;
    }

    /** A Directions quantity: display text and value. */
    public static class TextValue {
        @SerializedName("text")
        private String text;
        /**
         * Boxed so that an absent value stays null instead of reading as 0.
         */
        @SerializedName("value")
        private Integer value;

        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }
    }
}
