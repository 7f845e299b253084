/*
 * Builds the SDK's shared objects once and binds each into the process-wide DependencyContainer,
 * where later code such as VpnClient looks them up by class. initDependencies must run first. It
 * creates the key-value store before anything else because the token store, config stores, CNL
 * sources, credential storage and remote config factory all read from it. Optional class specs
 * from DependencySpecs are resolved reflectively and handed to bindWith together with a built-in
 * instance. The static helpers supply store creation, spec resolution and callback executors.
 */
package com.anchorfree.sdk;

import android.content.Context;

import com.anchorfree.sdk.deps.DependencyContainer;
import com.anchorfree.sdk.deps.DependencySpecs;
import com.anchorfree.sdk.deps.DependencySpecsFactory;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.vpnsdk.SdkRequestRouter;
import com.anchorfree.vpnsdk.VpnSdkConfig;
import com.anchorfree.vpnsdk.reconnect.CaptivePortalReconnectionHandler;
import com.anchorfree.vpnsdk.reconnect.ReconnectionScheduler;
import com.anchorfree.vpnsdk.reconnect.TransportFallbackHandler;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import bolts.Task;

import com.anchorfree.sdk.api.ApiClient;

import app.AppContext;

import credentials.CredentialsLoader;
import credentials.GsonFactory;
import vpn.credentials.LeastRecentlyUsedSelector;
import vpn.credentials.ServerSelector;

import http.HttpClient;

import monitor.NetworkMonitor;

import reconnection.ReconnectorFactory;

import reflection.ClassResolver;

import requests.RequestDispatcher;

import storage.CredentialStore;

import util.BinderExecutor;

/**
 * Provides global objects. Put all object initialization in one place.
 */
public class DependencyWiring {

    public static void initDependencies(Context context) {
        final AppContext appContext = new AppContext(context);

        final Gson gson = GsonFactory.create();
        final DependencySpecs dependencySpecs = new DependencySpecsFactory(appContext, gson).create();

        // The store used here is the one bindWith gives back, so every consumer below shares
        // whichever instance the container bound.
        final KeyValueStore keyValueStore = createPreferences(context, dependencySpecs);

        DependencyContainer.instance().bind(DependencySpecs.class, dependencySpecs);

        DependencyContainer.instance()
                .bind(
                        ServerSelector.class,
                        new LeastRecentlyUsedSelector());

        // ApiClient
        final ApiClient.ApiClientSpec apiClientSpec = resolveDependency(dependencySpecs.apiClientSpec());
        // resolveDependency yields null when no API client spec is configured or it fails to
        // resolve, and DEFAULT is passed alongside it.
        DependencyContainer.instance()
                .bindWith(ApiClient.ApiClientSpec.class, apiClientSpec, ApiClient.ApiClientSpec.DEFAULT);

        final ApiTokenStore apiTokenStore = new ApiTokenStore(keyValueStore);
        DependencyContainer.instance().bind(ApiTokenStore.class, apiTokenStore);

        // Partner api accessor
        DependencyContainer.instance().bindWith(
                RequestDispatcher.class,
                resolveDependency(dependencySpecs.requestSpec()),
                new SdkRequestRouter(new PersistentConfigStore(keyValueStore), gson, apiTokenStore, appContext));

        // Serial executor
        DependencyContainer.instance().bind(
                SerialExecutor.class,
                new SerialExecutor(Executors.newSingleThreadExecutor()));

        // Connection monitor
        final ConnectionMonitor monitor = new ConnectionMonitor(new HttpClient.Builder(context)
                .setDispatcher(HttpClient.Builder.Dispatcher.BACKGROUND)
                .build());
        DependencyContainer.instance().bind(ConnectionMonitor.class, monitor);

        // Shared GSON instance
        DependencyContainer.instance().bind(Gson.class, gson);

        // event bus
        final EventBus eventBus = new EventBus(context);
        DependencyContainer.instance().bind(EventBus.class, eventBus);

        // executor
        final ServiceExecutor serviceExecutor = new ServiceExecutor(Executors.newSingleThreadExecutor(), appContext);
        DependencyContainer.instance().bind(ServiceExecutor.class, serviceExecutor);

        // AppContext
        DependencyContainer.instance().bind(AppContext.class, appContext);

        // Server reconnector
        final ReconnectionScheduler mainReconnectionScheduler = ReconnectorFactory.DEFAULT.create(context, Executors.newSingleThreadScheduledExecutor());
        // NetworkMonitor below reuses this scheduler rather than getting a new one.
        DependencyContainer.instance().bind(ReconnectionScheduler.class, mainReconnectionScheduler);

        // Sources are queried in insertion order, so local configs come before file-based ones in
        // the combined list.
        List<CnlConfigSource> cnlConfigProviderList = new ArrayList<>();
        cnlConfigProviderList.add(new LocalCnlConfigSource(gson, keyValueStore));
        cnlConfigProviderList.add(new FileCnlConfigSource(appContext, keyValueStore));

        final CnlConfigSource triggerRepository = new CombinedRepository(cnlConfigProviderList);

        // NetworkMonitor needs the event bus and the reconnection scheduler, which is why both are
        // built earlier.
        final NetworkMonitor networkMonitor = NetworkMonitor.create(context, eventBus, mainReconnectionScheduler);
        final CnlRepository cnlRepository = new CnlRepository(networkMonitor, triggerRepository);
        DependencyContainer.instance().bind(CnlRepository.class, cnlRepository);

        // Vpn bundle init
        final BundleParser bundleParser = new BundleParser(gson);
        DependencyContainer.instance().bind(BundleParser.class, bundleParser);

        DependencyContainer.instance().bind(TransportFallbackHandler.class, new TransportFallbackHandler(bundleParser));

        DependencyContainer.instance().bind(CaptivePortalReconnectionHandler.class,
                new CaptivePortalReconnectionHandler(3));

        // Credential store
        final CredentialStore credentialStore = new CredentialStore(context, new StorageAdapter(keyValueStore));

        final VpnSdkConfig vpnSdkConfig = new VpnSdkConfig(context);
        DependencyContainer.instance().bind(VpnSdkConfig.class, vpnSdkConfig);

        DependencyContainer.instance().bind(CredentialStore.class, credentialStore);

        // Gets its own single-thread executor, in addition to the shared ServiceExecutor and the
        // connection monitor built above.
        final CredentialsLoader credentialsLoader = new CredentialsLoader(serviceExecutor, Executors.newSingleThreadExecutor(), vpnSdkConfig, monitor);
        DependencyContainer.instance().bind(CredentialsLoader.class, credentialsLoader);

        // Bound lazily with a factory: the loader is built later, when VpnClient calls getWith
        // with the client info and backend it passes in a map.
        DependencyContainer.instance().bindLazy(RemoteConfigLoader.class,
                new RemoteConfigFactory(context, serviceExecutor, gson, keyValueStore, eventBus));
    }

    /**
     * Maps the configured callback mode to an executor. BACKGROUND uses the Bolts background pool,
     * BINDER creates a new BinderExecutor on each call, and every other mode falls back to the UI
     * thread executor. A null mode throws NullPointerException in the switch.
     */
    public static Executor callbackExecutor(UnifiedSDKConfig.CallbackMode callbackMode) {
        switch (callbackMode) {
            case BACKGROUND:
                return Task.BACKGROUND_EXECUTOR;
            case BINDER:
                return new BinderExecutor();
            default:
                return Task.UI_THREAD_EXECUTOR;
        }
    }

    /**
     * Creates the default SharedPrefsBackend and binds KeyValueStore with it and any custom store
     * spec, returning the bound instance. initDependencies calls this before binding anything that
     * persists data.
     */
    public static KeyValueStore createPreferences(Context context, DependencySpecs dependencySpec) {
        SharedPrefsBackend prefsBackend = new SharedPrefsBackend(context);
        return DependencyContainer.instance().bindWith(
                KeyValueStore.class,
                resolveDependency(dependencySpec.storeSpec()),
                prefsBackend);
    }

    /**
     * Turns an optional spec into an instance via ClassResolver. A null spec, or any Throwable
     * during resolution, gives null instead of propagating, so startup continues.
     */
    public static <T> T resolveDependency(ClassSpec<T> spec) {
        if (spec == null) {
            return null;
        }
        try {
            return ClassResolver.instance().resolve(spec);
        } catch (Throwable ignore) {
            return null;
        }
    }
}
