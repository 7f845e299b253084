/*
 * Runs as an AsyncTask. doInBackground downloads and parses the table on a worker thread, and
 * onPostExecute passes the result to the listener on the main thread. Before connecting, the host
 * may be swapped through ApiHost. The JSON body is read whole, and each rate is looked up by a
 * symbol from the app's currency_symbols array. That ties the list order to the spinners and flags
 * built from the same array.
 */
package app.currency;

import android.content.Context;
import android.os.AsyncTask;

import gps.maplocator.routeplanner.R;

import api.ApiHost;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * Fetches the latest exchange-rate table (base USD) and hands the rates to the listener on the main
 * thread, one per entry of R.array.currency_symbols and in that order; a currency the table lacks
 * gets null. A failed fetch reports nothing.
 */
public class ExchangeRateTask extends AsyncTask<String, Void, List<Double>> {

    /** The latest table; the app id is the placeholder the app was shipped with. */
    public static final String LATEST_URL = "https://openexchangerates.org/api/latest.json?app_id=YOUR_APP_ID";

    public static final String HOST = "https://openexchangerates.org/";

    public interface RateListener {
        void setRates(List<Double> rates);
    }

    public final Context context;
    public final RateListener listener;

    public ExchangeRateTask(Context context, RateListener listener) {
        // Only the application context is kept. It is used to read the symbol array on the worker
        // thread.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected List<Double> doInBackground(String... urls) {
        try {
            // The rates host is replaced by the server that ApiHost names, when it names one.
            String url = urls[0].startsWith(HOST) ? ApiHost.resolve(HOST) + urls[0].substring(HOST.length()) : urls[0];
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes next() return the whole body as one token. An empty body
                // throws here, which the catch below turns into null.
                JSONObject rates = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONObject("rates");
                List<Double> list = new ArrayList<>();
                for (String symbol : context.getResources().getStringArray(R.array.currency_symbols)) {
                    list.add(rates.has(symbol) ? rates.getDouble(symbol) : null);
                }
                return list;
            } finally {
                // Runs after try-with-resources has already closed the scanner and the stream.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every failure ends here with null, whether an HTTP error status from getInputStream,
            // bad JSON or a missing rates object.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Double> rates) {
        if (rates != null) {
            listener.setRates(rates);
        }
    }
}
