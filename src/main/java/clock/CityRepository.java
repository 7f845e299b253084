/*
 * Loads city lists from a web API into a ClockListAdapter, getting an access token first when
 * needed. loadCities fetches a new token when none is saved or the saved one is 50 minutes old or
 * more; otherwise it calls fetchCities for non-empty search text or fetchCapitalCities for none.
 * fetchAccessToken posts a client-credentials grant, saves the response and its arrival time in
 * shared preferences, then makes the same choice of list request. Both list requests send the
 * saved access_token as a Bearer header, show the progress bar while loading and put an error text
 * in regionInfo on failure.
 */
package clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.db.ClockEntry;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CityRepository  {

    /**
     * Takes the adapter before the progress bar, the reverse of fetchCities. Success goes to
     * onCapitalCitiesLoaded and failure to onCitiesError, both on the main thread where Volley
     * delivers responses.
     */
    public static void fetchCapitalCities(final Context context, String url, final ClockListAdapter adapter,
                                                 final ProgressBar pb, final TextView regionInfo) {

        // Each call builds and starts its own queue with Volley.newRequestQueue rather than
        // sharing one.
        RequestQueue queue =
                com.android.volley.toolbox.Volley.newRequestQueue(context);
        // The progress bar is shown and the message view hidden before the request is queued; the
        // response handlers undo this.
        pb.setVisibility(View.VISIBLE);
        regionInfo.setVisibility(View.INVISIBLE);


        final com.android.volley.toolbox.StringRequest stringRequest =
                new com.android.volley.toolbox.StringRequest(Request.Method.GET, url,
                        response -> onCapitalCitiesLoaded(pb, adapter, context, response),
                        error -> onCitiesError(pb, regionInfo, context, error)) {


                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded; charset=UTF-8";
                    }

                    // The saved token is the whole token response body, so access_token is read
                    // out of it: a saved {"access_token":"abc"} gives the header Authorization:
                    // Bearer abc. With nothing saved, new JSONObject("") throws, the exception is
                    // caught and null is returned instead of a header map.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {

                        Map<String, String> params = new HashMap<>();
                        try {
                            String token = new JSONObject(context.getSharedPreferences(
                                    "TOKEN", Context.MODE_PRIVATE).getString("token", "")).
                                    getString("access_token");


                            params.put("Authorization", "Bearer " + token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return params;
                    }

                    // Decodes the body with the charset named in the Content-Type header, or
                    // Volley's default when none is named, and attaches cache metadata built from
                    // the response headers; an unsupported charset gives null.
                    @Override
                    public Response<String> parseNetworkResponse(NetworkResponse response) {
                        if (response == null) {
                            return null;
                        } else {

                            String parsed;
                            try {
                                parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));

                        }

                    }
                };


        queue.add(stringRequest);
        // The queue serves this one request, so its threads stop once the request has finished.
        queue.addRequestFinishedListener(request -> queue.stop());
    }

    /**
     * Searches by name with the URL from CityUtils.getCityStartsWithUrl; unlike
     * fetchCapitalCities, an empty result is reported to the user.
     */
    public static void fetchCities(final Context context,
                                          String url, final ProgressBar pb,
                                          final ClockListAdapter adapter, final TextView regionInfo) {

        RequestQueue queue =
                com.android.volley.toolbox.Volley.newRequestQueue(context);
        pb.setVisibility(View.VISIBLE);
        regionInfo.setVisibility(View.INVISIBLE);


        final com.android.volley.toolbox.StringRequest stringRequest =
                new com.android.volley.toolbox.StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pb.setVisibility(View.INVISIBLE);

                        ArrayList<ClockEntry> newCities = CityUtils.parseCities(response);


                        // parseCities returns an empty list both for an empty JSON array and for a
                        // body that is not JSON, so either case shows the error_city text and
                        // clears the adapter by passing null.
                        if (newCities.size() == 0) {
                            regionInfo.setVisibility(View.VISIBLE);
                            regionInfo.setText(context.getResources().getString(R.string.error_city));
                            adapter.setItems(null);
                        } else {
                            adapter.setItems(newCities);
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The adapter keeps the items it showed before the failed request.
                        pb.setVisibility(View.INVISIBLE);
                        regionInfo.setVisibility(View.VISIBLE);
                        regionInfo.setText(context.getResources().getString(R.string.error_something));
                    }
                }) {


                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded; charset=UTF-8";
                    }


                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {

                        Map<String, String> params = new HashMap<>();
                        try {
                            String token = new JSONObject(context.getSharedPreferences(
                                    "TOKEN", Context.MODE_PRIVATE).getString("token", "")).
                                    getString("access_token");


                            params.put("Authorization", "Bearer " + token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return params;
                    }

                    // Same decoding as in fetchCapitalCities.
                    @Override
                    public Response<String> parseNetworkResponse(NetworkResponse response) {
                        if (response == null) {
                            return null;
                        } else {

                            String parsed;
                            try {
                                parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));

                        }

                    }
                };


        queue.add(stringRequest);
        // The queue serves this one request, so its threads stop once the request has finished.
        queue.addRequestFinishedListener(request -> queue.stop());

    }

    /**
     * The url argument is the token endpoint; city, adapter, pb and regionInfo are only carried to
     * the list request made once this one finishes.
     */
    public static void fetchAccessToken(Context context, String url, String city,
                                               ClockListAdapter adapter, ProgressBar pb, TextView regionInfo) {

        RequestQueue queue =
                com.android.volley.toolbox.Volley.newRequestQueue(context);

        final com.android.volley.toolbox.StringRequest stringRequest =
                new com.android.volley.toolbox.StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        SharedPreferences.Editor tokenEditor =
                                context.getSharedPreferences("TOKEN", Context.MODE_PRIVATE).edit();
                        // The raw body is stored as it arrived; getHeaders later parses
                        // access_token out of it.
                        tokenEditor.putString("token", response);
                        tokenEditor.apply();
                            /*
                            Save current time
                             */
                        SharedPreferences.Editor timeEditor =
                                context.getSharedPreferences("TOKEN_EXPIRY", Context.MODE_PRIVATE).edit();
                        // Stores when the token arrived, not when it expires; isTokenExpired
                        // treats it as valid for 50 minutes from this moment.
                        timeEditor.putLong("token_expiry_value", System.currentTimeMillis());
                        timeEditor.apply();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Nothing is saved on failure, so the list request that follows uses the
                        // previously saved token, if any.
                        error.printStackTrace();
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded; charset=UTF-8";
                    }

                    // Scope, client id and client secret are Base64-decoded from string resources
                    // and sent as form fields with grant_type client_credentials. If decoding to
                    // UTF-8 throws, null is returned and no form fields are sent.
                    @Override
                    public Map<String, String> getParams() {

                        HashMap<String, String> parameters = null;
                        try {
                            String scope = new String(Base64.decode(
                                    context.getResources().getString(R.string.code_scope), Base64.DEFAULT), "UTF-8");
                            String id = new String(Base64.decode(
                                    context.getResources().getString(R.string.code_id), Base64.DEFAULT), "UTF-8");
                            String secret = new String(Base64.decode(
                                    context.getResources().getString(R.string.code_s), Base64.DEFAULT), "UTF-8");
                            parameters = new HashMap<>();
                            parameters.put("grant_type", "client_credentials");
                            parameters.put("scope", scope);
                            parameters.put("client_id", id);
                            parameters.put("client_secret", secret);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        return parameters;
                    }

                    @Override
                    public Response<String> parseNetworkResponse(NetworkResponse response) {
                        if (response == null) {
                            return null;
                        } else {

                            String parsed;
                            try {
                                parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));

                        }

                    }
                };


        queue.add(stringRequest);

        // Fires when the request finishes, on success and on error alike. The list request
        // therefore goes out even when no new token was stored. The token's queue then stops its
        // threads, and is dropped with this listener; the list request gets a queue of its own.
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                queue.stop();
                // Null and empty search text both lead to the capital-city list.
                if (city != null && city.length() != 0) {
                    fetchCities(context, CityUtils.getCityStartsWithUrl(city), pb, adapter, regionInfo);
                } else {
                    fetchCapitalCities(context, CityUtils.getCapitalCitiesUrl(), adapter, pb, regionInfo);
                }
            }
        });


    }

    /**
     * Nothing saved, or a saved but expired token, leads to fetchAccessToken, which fetches the
     * list afterwards; a fresh token goes straight to the list request. url is used only for the
     * token request.
     */
    public static void loadCities(Context context,String url,String city,ClockListAdapter adapter,ProgressBar pb,TextView regionInfo){
        // getString returns "" when no token was saved, which the length check treats as no token.
        String token = context.getSharedPreferences(
                "TOKEN", Context.MODE_PRIVATE).getString("token", "");

        if (token != null && token.length() != 0) {
            if (isTokenExpired(context)) {

                fetchAccessToken(context, url, city, adapter, pb, regionInfo);
            } else {
                if (city != null && city.length() != 0) {

                    fetchCities(context, CityUtils.getCityStartsWithUrl(city), pb, adapter, regionInfo);
                } else {

                    fetchCapitalCities(context, CityUtils.getCapitalCitiesUrl(), adapter, pb, regionInfo);
                }
            }
        } else {
            fetchAccessToken(context, url, city, adapter, pb, regionInfo);
        }
    }

    public static Boolean isTokenExpired(Context context) {
        long tokenExpired = context.getSharedPreferences(
                "TOKEN_EXPIRY", Context.MODE_PRIVATE).getLong("token_expiry_value", 0);
        long currentTime = System.currentTimeMillis();


        // Not expired only when now is strictly after the saved time and less than 3,000,000 ms
        // (50 minutes) later: saved 1,000,000 and now 2,000,000 gives false, now 4,000,000 gives
        // true, and a clock set back before the saved time also gives true.
        return (currentTime > tokenExpired && currentTime < tokenExpired +
                50 * 60 * 1000) ?
                false : true;
    }

    /**
     * Ignores the error's details and shows the same error_something text as the error handler in
     * fetchCities.
     */
    public static void onCitiesError(ProgressBar pb, TextView regionInfo, Context context, VolleyError error) {
        pb.setVisibility(View.INVISIBLE);
        regionInfo.setVisibility(View.VISIBLE);
        regionInfo.setText(context.getResources().getString(R.string.error_something));
    }

    /**
     * Unlike fetchCities, an empty or unparseable response still replaces the adapter items with
     * an empty list and shows no message.
     */
    public static void onCapitalCitiesLoaded(ProgressBar pb, ClockListAdapter adapter, Context context, String response) {
        pb.setVisibility(View.INVISIBLE);
        ArrayList<ClockEntry> capitalCities = CityUtils.parseCities(response);
        adapter.setItems(capitalCities);
        // Each successful load overwrites the copy under CapitalCitiesValue with the Gson JSON of
        // the parsed list, "[]" when it is empty.
        SharedPreferences capitalCitiesPreferences = context.getSharedPreferences("CapitalCities", Context.MODE_PRIVATE);
        SharedPreferences.Editor capitalCitiesPreferencesEditor = capitalCitiesPreferences.edit();
        capitalCitiesPreferencesEditor.putString("CapitalCitiesValue", new Gson().toJson(capitalCities));
        capitalCitiesPreferencesEditor.apply();
    }
}
