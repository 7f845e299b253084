/*
 * Assembles one client instance for a carrier from the objects DependencyWiring bound, so
 * initDependencies must have run before construction. The constructor builds the backend client,
 * VPN service and config repository, and obtains the lazily created remote config loader. It also
 * subscribes to the event bus, so that carrier login and state switch events trigger a config
 * fetch or a restart. When capabilities are enabled, it also wires IP and network probing around
 * the connection monitor and credentials.
 */
package com.anchorfree.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.CredentialsServer;
import com.anchorfree.sdk.deps.DependencyContainer;
import com.anchorfree.vpnsdk.network.probe.DefaultNetworkProbeFactory;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.google.gson.Gson;

import bolts.Task;

import com.anchorfree.sdk.api.ApiClient;

import app.ClientIds;

import callbacks.CompletionCallback;
import callbacks.ResultCallback;

import credentials.GsonFactory;

import errors.VpnException;

import platform.Capabilities;

import retry.RetryPolicy;

import sockets.SocketProtector;

import storage.CredentialStore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Common VPN client functionality.
 */
public class VpnClient implements VpnClientApi {

    public final Client client;
    public final VpnService vpnService;
    public final ClientInfo clientInfo;
    public final ConfigRepository configRepository;
    public final EventBus eventBus;
    public final EventBus.Subscriber eventSubscription;
    public final CredentialStore credentialStore;

    public VpnClient(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;

        KeyValueStore store = DependencyContainer.instance().get(KeyValueStore.class);
        ServiceExecutor serviceExecutor = DependencyContainer.instance().get(ServiceExecutor.class);
        BundleParser bundleParser = DependencyContainer.instance().get(BundleParser.class);
        this.credentialStore = DependencyContainer.instance().get(CredentialStore.class);

        eventBus = DependencyContainer.instance().get(EventBus.class);

        Context context = AppHolder.appContext();
        String clientId = ClientIds.get(AppHolder.appContext());
        ConnectionMonitor monitor = DependencyContainer.instance().get(ConnectionMonitor.class);
        // The session connector runs on the shared ServiceExecutor and is tagged client.
        SessionConnector connector = new SessionConnector(serviceExecutor, "client", monitor);
        // callbackExecutor is called once per consumer here, so in BINDER mode the client, service
        // and config repository each get a separate BinderExecutor.
        client = ClientFactory.create(context, clientInfo, "tags/3.6.2-0-4.1.8", clientId, connector, DependencyWiring.callbackExecutor(config.getMode()));
        vpnService = new VpnService(AppHolder.appContext(), monitor, new Diffs(client), clientInfo, serviceExecutor, eventBus, bundleParser, DependencyWiring.callbackExecutor(config.getMode()));
        Gson gson = DependencyContainer.instance().get(Gson.class);
        configRepository = new ConfigRepository(gson, store, clientInfo.getCarrierId(), eventBus, DependencyWiring.callbackExecutor(config.getMode()));

        // These are the arguments for the lazy RemoteConfigLoader factory, passed to the container
        // by key.
        Map<String, Object> map = new HashMap<>();
        map.put("client", clientInfo);
        map.put("backend", client);

        RemoteConfigLoader remoteConfigLoader = DependencyContainer.instance().getWith(RemoteConfigLoader.class, map);

        // The handler captures this client's ClientInfo, so only events whose carrier id matches
        // it take effect.
        eventSubscription = eventBus.subscribe(event -> handleEvent(clientInfo, remoteConfigLoader, event));
        if (Capabilities.isEnabled(context)) {
            ApiClient apiClient = new ApiClient.Builder().build();
            apiClient.setRetryPolicy(new RetryPolicy(0, 1L, TimeUnit.NANOSECONDS));

            // One callbacks object is shared by the probe runner, coordinator and scheduler, so
            // all of them see the same monitor statuses and probe results.
            ProbeCallbacks probeCallbacks = new ProbeCallbacks() {
                @Override
                public Task<ConnectionStatus> statuses() {
                    return monitor.statuses();
                }

                @Override
                public Task<ProbeResult> probes() {
                    return monitor.probes()
                            .continueWith(this::probeFor);
                }

                // Turns the monitor's latest credentials into a ProbeResult by parsing their
                // bundle with a fresh parser. Country and transport come from the bundle's probe
                // info, the host comes from extractServerHost, and the probe_user extra becomes
                // the user entry. If there are no credentials, the result is null.
                private ProbeResult probeFor(Task<Credentials> it) throws Exception {
                    Credentials credentials = it.getResult();
                    if (credentials != null) {
                        BundleParser bundleParser = new BundleParser(GsonFactory.create());
                        Bundle bundle = credentials.bundle;
                        ParsedBundle parsedBundle = bundleParser.parse(bundle);
                        String serverHost = extractServerHost(bundleParser, bundle);
                        Map<String, String> extras = new HashMap<>();
                        extras.put("user", (String) parsedBundle.probeInfo().getExtras().get("probe_user"));
                        return new ProbeResult(
                                parsedBundle.probeInfo().getCountry(),
                                parsedBundle.probeInfo().getTransport(),
                                serverHost,
                                parsedBundle.clientInfo().getCarrierId(),
                                extras);
                    }
                    return null;
                }
            };
            IpDetector ipDetector = new IpDetector(
                    apiClient
            );
            // The detector wraps the probe API client built above, and the same detector is given
            // to the scheduler below.
            IpProbe ipProbe = new IpProbe(ipDetector);
            // The second backoff bound converts 2 minutes to 120 seconds.
            ProbeCoordinator probeCoordinator = new ProbeCoordinator(
                    new BackoffPolicy(30L, TimeUnit.MINUTES.toSeconds(2L)),
                    monitor.statusSource,
                    serviceExecutor,
                    new ProbeRunner(
                            new ProbeClient(apiClient),
                            new DefaultNetworkProbeFactory().create(context, new SocketProtector() {
                                // Both protect methods return false for every descriptor and fd
                                // passed to the probe factory's protector.
                                @Override
                                public boolean protectDescriptor(ParcelFileDescriptor pfd) {
                                    return false;
                                }

                                @Override
                                public boolean protectFd(int fd) {
                                    return false;
                                }
                            }),
                            probeCallbacks
                    ),
                    probeCallbacks,
                    ipProbe,
                    Executors.newSingleThreadScheduledExecutor());
            ProbeScheduler probeScheduler = new ProbeScheduler(probeCoordinator, eventBus, probeCallbacks, ipDetector);
        }
    }

    @Override
    public Client getClient() {
        return client;
    }

    @Override
    public VpnServiceApi getVpnService() {
        return vpnService;
    }

    /**
     * Reacts to two event kinds, each only for this client's carrier. A CarrierLoginEvent calls
     * scheduleFetch(0L), and a StateSwitchEvent registers a VPN state listener. Each matching
     * StateSwitchEvent adds another listener.
     */
    private void handleEvent(ClientInfo clientInfo, RemoteConfigLoader remoteConfigLoader, Object event) {
        if (event instanceof CarrierLoginEvent) {
            if (((CarrierLoginEvent) event).carrierId().equals(clientInfo.getCarrierId())) {
                remoteConfigLoader.scheduleFetch(0L);
            }

        }
        if (event instanceof StateSwitchEvent) {
            StateSwitchEvent stateSwitchEvent = ((StateSwitchEvent) event);
            if (stateSwitchEvent.pair().second.getCarrierId().equals(clientInfo.getCarrierId())) {
                VpnClientApi.registerListener(new ResultCallback<VPNState>() {
                    @Override
                    public void onResult(VPNState vpnState) {
                        // Restarts only when the switch event's first state was CONNECTED and the
                        // listener now reports IDLE; in that case the last session config from
                        // stateHolder is reused.
                        if (stateSwitchEvent.pair().first == VPNState.CONNECTED && vpnState == VPNState.IDLE) {
                            AppHolder.instance()
                                    .stateHolder
                                    .states()
                                    .continueWith(this::applyNetworkReason);
                        }
                    }

                    @Override
                    public void onError(VpnException e) {

                    }

                    private Object applyNetworkReason(Task<SessionConfig> task) throws Exception {
                        SessionConfig config = task.getResult();
                        if (config != null) {
                            // The stored config is relabeled with reason a_network before being
                            // started again; a null config means nothing is restarted.
                            config.updateReason("a_network");
                            vpnService.start(config, CompletionCallback.DEFAULT);
                        }
                        return null;
                    }
                });
            }
        }

    }


    /**
     * Returns the address of the last server in the bundle's credentials that has a non-null
     * address. It returns an empty string when credentials are missing or no server has an
     * address. For servers with addresses a, null, b, the result is b.
     */
    public final String extractServerHost(BundleParser parser, Bundle bundle) {
        com.anchorfree.partner.api.response.Credentials credentials = parser.credentials(bundle);
        String serverHost = "";
        if (credentials != null) {
            for (CredentialsServer server : credentials.getServers()) {
                if (server.getAddress() != null) {
                    serverHost = server.getAddress();
                }
            }
        }
        return serverHost;
    }

}
