/*
 * Static helpers: parsing a JSON city list into ClockEntry objects, checking for a Wi-Fi or
 * cellular connection, and building the token and city URLs. Each URL starts from a base passed
 * through ApiHost.resolve, with path segments appended by Uri.Builder.
 */
package clock;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import api.ApiHost;

import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityUtils {

    /**
     * Expects a JSON array of objects with name, country and timeZone strings, and passes 0 as the
     * last ClockEntry argument. On a JSONException the entries built so far are returned: if the
     * third object lacks country, the list holds the first two, and a body that is not JSON gives
     * an empty list.
     */
    public static ArrayList<ClockEntry> parseCities(String response) {

        ArrayList<ClockEntry> cities = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(response);

            for(int i = 0; i < jsonArray.length();i++) {
                JSONObject city = jsonArray.getJSONObject(i);
                cities.add(new ClockEntry(city.getString("name"),
                        city.getString("country"),
                        city.getString("timeZone"),0));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return cities;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // Only Wi-Fi and cellular count; an active network on another transport, such as
                // Ethernet, gives false, as does a null service or capabilities result.
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        }
        return false;
    }

    public static String getTokenUrl() {
        Uri.Builder builder = Uri.parse(ApiHost.resolve("https://identity-api.example/")).buildUpon();
        builder
                .appendPath("connect")
                .appendPath("token");
        return builder.build().toString();
    }

    public static String getCapitalCitiesUrl() {
        Uri.Builder builder = Uri.parse(ApiHost.resolve("https://places-api.example/")).buildUpon();
        builder
                .appendPath("api")
                .appendPath("City")
                .appendPath("CapitalCities");
        return builder.build().toString();
    }

    public static String getCityStartsWithUrl(String cityQuery) {
        Uri.Builder builder = Uri.parse(ApiHost.resolve("https://places-api.example/")).buildUpon();
        // appendPath encodes the query, so text such as "new york" or one containing "/" stays a
        // single path segment, followed by the fixed 50000 segment.
        builder
                .appendPath("api")
                .appendPath("City")
                .appendPath("ListStartsWithNamePopulation")
                .appendPath(cityQuery)
                .appendPath("50000");
        return builder.build().toString();
    }


}
