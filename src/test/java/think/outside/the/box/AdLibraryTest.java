/*
 * Drives the ad library through its public entry points and checks the outcomes. These cover the
 * splash settings fetch and its offline retry, and every ad request ending in its callback when
 * nothing fills. They also cover the per-kind turn through the configured network sequence, the
 * premium switch, the library's dialogs, the ad grid's spans and loads, and a one-way binder call.
 * Settings either come from the splash over HTTP, or are parsed straight from JSON into the
 * library's response model and applied with a rotation refresh, so tests without a server still
 * start from known settings.
 */
package think.outside.the.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import ads.AdUtils;
import ads3.AdManager;
import api.ApiHost;
import app.ads2.RewardedAdManager;
import app.ipc.RemoteProxy;
import app.ui.AdGridAdapter;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import reward.RewardCallback;
import server.StubServer;
import think.outside.the.box.model.ResponseRoot;
import think.outside.the.box.util.ADSOURCES;

/** The ad library run by the app's own code over the SDK stand-ins and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {
    /**
     * Folder of the stub server's data, served by the server and also read directly by
     * keepServerSettings.
     */
    private static final Path DATA = Paths.get("stubs/server");
    private StubServer server;
    /**
     * A plain AppCompat activity, rebuilt before every test, that hosts the dialogs and ad views.
     * It is given an AppCompat light theme, which AppCompat widgets need.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    /** Keeps the settings that the stub server holds for this app, and builds the rotation. */
    private static void keepServerSettings() throws Exception {
        // Takes the app's entry by package name from the settings object and turns it back into
        // JSON text for keepSettings.
        keepSettings(JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve("settings.json"))))
                .getAsJsonObject().getAsJsonObject("settings").get("gps.maplocator.routeplanner").toString());
    }

    private static void keepSettings(String json) throws Exception {
        // Parses the JSON into ResponseRoot with Moshi's Kotlin reflection adapter and stores it.
        // refreshAllAds runs only after that, so the rotation is built from these settings.
        AdUtils.setResponse(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(ResponseRoot.class).fromJson(json));
        AdManager.INSTANCE.refreshAllAds();
    }

    /**
     * Makes a full-width ad container of the given height in dp, converted to pixels by the
     * display density; for example, 60 dp at density 2 gives 120 px.
     */
    private static FrameLayout slot(Context context, int heightDp) {
        FrameLayout slot = new FrameLayout(context);
        slot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
        return slot;
    }

    @Test
    public void splashFetchesSettingsBuildsRotationAndCallsOnSuccess() throws Exception {
        server = StubServer.start(0, DATA);
        // The host property must point at the server before showSplash, which makes the settings
        // request.
        System.setProperty(ApiHost.PROPERTY, server.url());
        boolean[] success = {false};
        AdUtils.showSplash(activity, () -> success[0] = true);
        LaunchFlow.idleUntil(() -> success[0]);

        assertTrue(success[0]);
        assertEquals("Admob1,Facebookaudiencenetwork,Unity,Qureka", AdManager.INSTANCE.getAppSettings().getAdSequence());
        assertEquals("admob1/interstitial", AppClass.prefs().getStringList("interidlist").get(0));
        assertTrue(AppClass.prefs().getBoolean("qurekafallback"));
        // firsttime is read with a default of true, so it reads false only if the fetch stored it
        // as false.
        assertFalse(AppClass.prefs().getBoolean("firsttime", true));
        // The promo list comes back as plain text through the client's BodyConverterFactory and is kept as sent.
        LaunchFlow.idleUntil(() -> !AppClass.prefs().getString("promojson").isEmpty());
        assertTrue(AppClass.prefs().getString("promojson").startsWith("{\"app\":[{\"AdPosition\":\"1\""));
    }

    @Test
    public void splashWithoutNetworkShowsTheDialogAndRetriesWhenOnline() throws Exception {
        int port;
        // A free port is found by opening and closing a server socket, so nothing listens there
        // until the stub server is started on it later.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty(ApiHost.PROPERTY, "http://127.0.0.1:" + port + "/");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is reported as disconnected Wi-Fi, so the splash shows its dialog and does
        // not call onSuccess.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        boolean[] success = {false};
        AdUtils.showSplash(activity, () -> success[0] = true);
        LaunchFlow.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertFalse(success[0]);

        server = StubServer.start(port, DATA);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With the server up on the same port, every registered callback's onAvailable is called
        // by hand to bring the network back. The callbacks are copied first, so one that
        // unregisters itself does not change the list being iterated.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        LaunchFlow.idleUntil(() -> success[0]);

        assertTrue(success[0]);
        assertFalse(noInternet.isShowing());
        // The retried fetch stores the app id from the served settings.
        assertEquals("routeplanner", AdManager.INSTANCE.getAppId());
    }

    @Test
    public void everyAdRequestEndsInItsCallbackAfterNoFill() throws Exception {
        keepServerSettings();
        // Idles a second of looper time so anything posted during the refresh has run before the
        // first request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Interstitials: ON-OFF pattern over the Admob, Audience Network and Unity rotation.
        List<Boolean> closes = new ArrayList<>();
        // Six interstitial calls with false as their second argument. Each must end in exactly one
        // callback carrying true before the next call starts, and countinterid_adtype counts all
        // six.
        for (int i = 0; i < 6; i++) {
            int before = closes.size();
            AdUtils.showInterstitial(activity, false, closes::add);
            LaunchFlow.idleUntil(() -> closes.size() > before);
            assertEquals(before + 1, closes.size());
            assertTrue(closes.get(before));
        }
        assertEquals(6, AppClass.prefs().getInt("countinterid_adtype", 0));

        List<Boolean> nativeCloses = new ArrayList<>();
        FrameLayout nativeSlot = slot(activity, 200);
        AdUtils.showNativeAd(nativeSlot, nativeCloses::add);
        LaunchFlow.idleUntil(() -> !nativeCloses.isEmpty());
        assertEquals(List.of(true), nativeCloses);
        // The callback fires before the slot is filled, so the looper is idled before the slot's
        // content is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the promo card fills the slot", nativeSlot.getChildAt(0) instanceof CardView);

        List<Boolean> bannerCloses = new ArrayList<>();
        FrameLayout bannerSlot = slot(activity, 60);
        AdUtils.showBannerAd(bannerSlot, bannerCloses::add);
        LaunchFlow.idleUntil(() -> !bannerCloses.isEmpty());
        assertEquals(List.of(true), bannerCloses);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the promo banner fills the slot", bannerSlot.findViewById(R.id.adImage));

        boolean[][] reward = {null};
        AdUtils.showRewardedAd(activity, (earned, notFound) -> reward[0] = new boolean[]{earned, notFound});
        LaunchFlow.idleUntil(() -> reward[0] != null);
        // With no fill, the rewarded callback gets earned false and notFound true.
        assertFalse(reward[0][0]);
        assertTrue(reward[0][1]);
    }

    @Test
    public void rewardedRequestDuringTheFirstLoadClosesItsProgressDialogWhenTheLoadFails() throws Exception {
        keepServerSettings();
        boolean[] failed = {false};
        new RewardedAdManager(activity).showRewarded(activity, new RewardCallback() {
            @Override public void onClosed(boolean rewarded) {}
            @Override public void onAdFailed() { failed[0] = true; }
        });
        // showRewarded shows its progress dialog at once, so the dialog is read before any idle.
        // Once the load fails, onAdFailed runs and the dialog must be closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        LaunchFlow.idleUntil(() -> failed[0]);
        assertTrue(failed[0]);
        assertFalse(progress.isShowing());
    }

    @Test
    public void successiveRequestsOfEachKindTakeTheNetworksOfTheSequenceInTurn() throws Exception {
        keepServerSettings();
        List<ADSOURCES> inter = new ArrayList<>(), natives = new ArrayList<>(), banners = new ArrayList<>(), rewards = new ArrayList<>();
        // Each round records the network each kind would use next, then makes one request of that
        // kind so its turn moves on.
        for (int i = 0; i < 4; i++) {
            inter.add(AdManager.INSTANCE.getInterAdSource());
            List<Boolean> closes = new ArrayList<>();
            AdUtils.showInterstitial(activity, closes::add);
            AdUtils.showInterstitial(activity, closes::add); // the ON-OFF pattern's OFF: no request
            LaunchFlow.idleUntil(() -> closes.size() == 2);
            natives.add(AdManager.INSTANCE.getNativeSource());
            AdUtils.showNativeAd(slot(activity, 200));
            banners.add(AdManager.INSTANCE.getBannerSource());
            AdUtils.showBannerAd(slot(activity, 60));
            rewards.add(AdManager.INSTANCE.getRewardSource());
            boolean[] closed = {false};
            AdUtils.showRewardedAd(activity, (earned, notFound) -> closed[0] = true);
            LaunchFlow.idleUntil(() -> closed[0]);
        }
        // With the four-network sequence from the settings, interstitial, banner and rewarded take
        // ADMOB, FACEBOOK, UNITY and then ADMOB again, so Qureka is passed over and the turn
        // wraps. Natives alternate between ADMOB and FACEBOOK only.
        List<ADSOURCES> sequence = List.of(ADSOURCES.ADMOB, ADSOURCES.FACEBOOK, ADSOURCES.UNITY, ADSOURCES.ADMOB);
        assertEquals(sequence, inter);
        assertEquals(sequence, banners);
        assertEquals(sequence, rewards);
        assertEquals(List.of(ADSOURCES.ADMOB, ADSOURCES.FACEBOOK, ADSOURCES.ADMOB, ADSOURCES.FACEBOOK), natives);
    }

    /** Each id lookup ends (no endless scan, no division by zero) when the sequence names no Admob source. */
    @Test
    public void idLookupsEndWhenTheSequenceHasNoAdmobSource() throws Exception {
        for (String sequence : new String[]{"Unity,MyCustomAds", "MyCustomAds", "Qureka"}) {
            keepSettings("{\"APP_SETTINGS\":{\"adSequence\":\"" + sequence + "\"}}");
            // The lookups run on another thread with a 10 second limit, so one that never returns
            // fails by timeout instead of hanging the run. Three results mean all three returned.
            assertEquals(3, CompletableFuture.supplyAsync(() -> Arrays.asList(AdManager.INSTANCE.getInterAdId(false),
                    AdManager.INSTANCE.getNextRewardId(), AdManager.INSTANCE.nextOpenId())).get(10, TimeUnit.SECONDS).size());
        }
    }

    @Test
    public void qurekaSequenceShowsThePromoInterstitialUntilClosed() throws Exception {
        keepSettings("{\"APP_SETTINGS\":{\"adSequence\":\"Qureka\",\"interPattern\":\"ON\"}}");
        shadowOf(activity.getPackageManager()).setApplicationIcon(activity.getPackageName(), new android.graphics.drawable.ColorDrawable());
        List<Boolean> closes = new ArrayList<>();
        AdUtils.showInterstitial(activity, closes::add);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertEquals("Play & Win Coins Daily.", ((TextView) promo.findViewById(R.id.titleView)).getText().toString());
        // No callback arrives while the promo dialog is open, and closing it reports false exactly
        // once.
        assertTrue(closes.isEmpty());

        promo.findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), closes);
    }

    @Test
    public void proUserGetsNoAdRequest() throws Exception {
        keepServerSettings();
        // setProMode(true) makes the user premium and purchased and turns ads off. Every request
        // then answers at once, without idling: closes report true, the slot stays empty, no
        // interstitial is counted and the reward is granted.
        AdUtils.setProMode(true);
        assertTrue(AdUtils.isPremium());
        assertTrue(AdUtils.isPurchase());
        assertFalse(AdUtils.isAdEnabled(activity));

        List<Boolean> closes = new ArrayList<>();
        FrameLayout bannerSlot = slot(activity, 60);
        AdUtils.showInterstitial(activity, closes::add);
        AdUtils.showBannerAd(bannerSlot, closes::add);
        AdUtils.showNativeAd(bannerSlot, closes::add);
        boolean[][] reward = {null};
        AdUtils.showRewardedAd(activity, (earned, notFound) -> reward[0] = new boolean[]{earned, notFound});

        assertEquals(List.of(true, true, true), closes);
        assertEquals(0, bannerSlot.getChildCount());
        assertEquals(0, AppClass.prefs().getInt("countinterid_adtype", 0));
        assertTrue("the reward is granted without an ad", reward[0][0]);

        // setPurchased(false) alone is enough to end premium, as isPremium then reads false.
        AdUtils.setPurchased(false);
        assertFalse(AdUtils.isPremium());
    }

    @Test
    public void libraryDialogsOpen() throws Exception {
        keepServerSettings();
        String[] terms = activity.getResources().getStringArray(R.array.lib_terms_of_service);
        AdUtils.openTerms(activity, terms);
        Dialog termsDialog = ShadowDialog.getLatestDialog();
        assertTrue(termsDialog.isShowing());
        RecyclerView list = termsDialog.findViewById(R.id.policiesRecyclerView);
        // The terms dialog lists one row per string, and its accept button closes it.
        assertEquals(terms.length, list.getAdapter().getItemCount());
        termsDialog.findViewById(R.id.acceptButton).performClick();
        assertFalse(termsDialog.isShowing());

        AdUtils.openPrivacyPolicy(activity);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The privacy policy opens as a started intent whose data is the policy page.
        assertEquals("https://www.example.com/privacy", privacy.getDataString());

        boolean[] finished = {false};
        AdUtils.openReviewDialog(activity, () -> finished[0] = true);
        AlertDialog review = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the review dialog's negative button is enough for the finish callback to run
        // once the looper idles.
        review.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        LaunchFlow.idleUntil(() -> finished[0]);
        assertTrue(finished[0]);

        Dialog update = app.util.DialogHelper.INSTANCE.showUpdateDialog(activity);
        assertTrue(update.isShowing());
        assertEquals("Update Now", ((TextView) update.findViewById(R.id.btnInstall)).getText().toString());
        assertEquals("Update Available!", ((TextView) update.findViewById(R.id.headTitle)).getText().toString());
        update.findViewById(R.id.tvRemindlater).performClick();
        assertFalse(update.isShowing());

        app.util.DialogHelper.INSTANCE.showInstallRequired(activity, "com.example.next");
        Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(install.isShowing());
        // The install-required dialog hides remind-later and stays open after install is pressed,
        // while the store page for the given package is started.
        assertEquals(android.view.View.GONE, install.findViewById(R.id.tvRemindlater).getVisibility());
        install.findViewById(R.id.btnInstall).performClick();
        assertTrue("a required install stays open", install.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next",
                shadowOf(activity).getNextStartedActivity().getDataString());

        assertTrue(app.util.DialogHelper.INSTANCE.showProgressDialog(activity).isShowing());

        AdUtils.closeApp(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adGridGivesAdRowsTheFullWidthAndLoadsEachAdOnce() throws Exception {
        keepSettings("{\"APP_SETTINGS\":{\"adSequence\":\"Qureka\"}}");
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 4; }
        };
        // With 4 content rows, an ad after every 2 rows and a two-column grid, positions run
        // content, content, ad, content, content, ad. The span lookup therefore gives 1, 1, 2, 1,
        // 1, 2, so ad rows take the full width. The layout manager is set on the config before
        // build, which is where the span lookup read back here is installed.
        AdGridAdapter.AdBuilder builder = AdGridAdapter.AdBuilder.create(activity, rows).withAdInterval(2);
        builder.config.layoutManager = new GridLayoutManager(activity, 2);
        AdGridAdapter grid = builder.build();
        GridLayoutManager.SpanSizeLookup spans = builder.config.layoutManager.getSpanSizeLookup();
        List<Integer> spanSizes = new ArrayList<>();
        for (int position = 0; position < grid.getItemCount(); position++) spanSizes.add(spans.getSpanSize(position));
        assertEquals(List.of(1, 1, 2, 1, 1, 2), spanSizes);
        grid.setHasStableIds(true);
        assertTrue(grid.hasStableIds());

        // An ad holder loads its ad once, however often it is rebound, and none while ads are off.
        FrameLayout parent = new FrameLayout(activity);
        // countnativeid counts native ad loads. Binding one ad holder at positions 2 and 5 adds
        // exactly one, and with config.enabled false a fresh holder adds none.
        int loads = AppClass.prefs().getInt("countnativeid", 0);
        RecyclerView.ViewHolder ad = grid.onCreateViewHolder(parent, grid.getItemViewType(2));
        grid.onBindViewHolder(ad, 2);
        grid.onBindViewHolder(ad, 5);
        assertEquals(loads + 1, AppClass.prefs().getInt("countnativeid", 0));
        builder.config.enabled = false;
        grid.onBindViewHolder(grid.onCreateViewHolder(parent, grid.getItemViewType(5)), 5);
        assertEquals(loads + 1, AppClass.prefs().getInt("countnativeid", 0));
    }

    @Test
    public void oneWayCallRunsTheRequestedRemoteMethod() throws Exception {
        int[] received = {-1};
        // A local Binder runs onTransact on the calling thread, so the recorded code can be
        // checked right after the one-way call and must be FIRST_CALL_TRANSACTION + 2.
        Binder remote = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                received[0] = code;
                return true;
            }
        };
        RemoteProxy proxy = new RemoteProxy(remote, "app.ipc.RemoteProxyTest");
        proxy.transactOneWay(IBinder.FIRST_CALL_TRANSACTION + 2, proxy.obtainParcel());
        assertEquals(IBinder.FIRST_CALL_TRANSACTION + 2, received[0]);
    }
}
