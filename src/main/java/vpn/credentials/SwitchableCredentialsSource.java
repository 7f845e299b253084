/*
 * Routes credentials calls to a per-transport credentials source chosen when each call is made.
 * For load, it parses the connect request from the extras and resolves a binding through the
 * transport factory. It then stores the bound transport name, fetches remote config into the
 * extras, runs every configured validator on a shared single-thread executor, and delegates to the
 * bound source. The source's response or error is decorated with tracking fields before the
 * caller's callback is invoked. get blocks until the binding is resolved, preloadCredentials
 * forwards the call without waiting, and start parameters round-trip through the key-value store
 * as JSON.
 */
package vpn.credentials;

import bolts.Task;
import bolts.TaskCompletionSource;

import util.ResponseSanitizer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.ConnectRequest;
import com.anchorfree.sdk.KeyValueStore;
import com.anchorfree.sdk.Patcher;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.RequestFactory;
import com.anchorfree.sdk.TaskManager;
import com.anchorfree.sdk.TransportSettings;
import com.anchorfree.sdk.exceptions.InvalidTransportException;
import com.anchorfree.sdk.deps.DependencyContainer;
import com.anchorfree.sdk.fireshield.FireshieldCategoryRule;
import com.anchorfree.sdk.gson.BundleTypeAdapterFactory;
import com.anchorfree.sdk.rules.TrafficRule;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.vpnsdk.ValidatorFactory;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import callbacks.ResultCallback;

import config.RemoteConfig;

import exceptions.ExtendedVpnException;
import exceptions.VpnException;

import logging.Logger;

import v4.CredentialsSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SwitchableCredentialsSource implements CredentialsSource {

  public static final Logger LOG = Logger.create("SwitchableCredentialsSource");
  /**
   * This executor is shared by all instances, so validator runs and final callback notifications
   * happen one at a time on a single thread, in the order they were submitted.
   */
  public static final Executor executor = Executors.newSingleThreadExecutor();

  public final RequestFactory requestFactory;
  public final KeyValueStore prefs;
  public final TaskManager taskManager;
  public final ValidatorFactory validatorFactory;
  public final TransportFactory transportFactory;
  public final TransportSettings transportSettings;
  public final Gson gson;

  public SwitchableCredentialsSource(Gson gson,
                                     KeyValueStore prefs,
                                     TaskManager taskManager,
                                     RequestFactory requestFactory,
                                     ValidatorFactory validatorFactory,
                                     TransportFactory transportFactory,
                                     TransportSettings transportSettings) {
    this.gson = gson;
    this.requestFactory = requestFactory;
    this.prefs = prefs;
    this.validatorFactory = validatorFactory;
    this.transportFactory = transportFactory;
    this.taskManager = taskManager;
    this.transportSettings = transportSettings;
  }

  /**
   * Instantiates the patcher class named by the spec through reflection, using a constructor that
   * takes a Context. A null spec gives null. Any failure, such as a missing class or constructor,
   * is logged and also gives null instead of being thrown.
   */
  public static Patcher createPatcher(Context context,
                                      ClassSpec<? extends Patcher> patcherClassSpec) {
    if (patcherClassSpec == null) {
      return null;
    }
    try {
      LOG.debug("Create patcher of class %s", patcherClassSpec.getClassName());
      return (Patcher) Class.forName(patcherClassSpec.getClassName())
          .getConstructor(Context.class).newInstance(context);
    } catch (Throwable throwable) {
      LOG.error(throwable);
    }

    return null;
  }

  /**
   * Builds a Gson that registers type adapter factories for fireshield category rules, traffic
   * rules and Android Bundles on top of its defaults.
   */
  public static Gson createGson() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(FireshieldCategoryRule.SERIALIZER)
        .registerTypeAdapterFactory(TrafficRule.SERIALIZER)
        .registerTypeAdapterFactory(new BundleTypeAdapterFactory())
        .create();
  }

  /**
   * These static accessors let the anonymous callback in fetchCredentials reach this instance's
   * Gson and the shared logger.
   */
  public static Gson getGson(SwitchableCredentialsSource self) {
    return self.gson;
  }

  public static Logger getLogger() {
    return LOG;
  }

  /**
   * Forwards to the instance buildErrorResult, and the final argument becomes the partner_carrier
   * entry.
   */
  public static ExtendedVpnException buildErrorResult(
      SwitchableCredentialsSource source,
      VpnException exception,
      String parentCaid,
      String serverProtocol,
      String partnerCarrier) {

    return source.buildErrorResult(
        exception,
        parentCaid,
        serverProtocol,
        partnerCarrier
    );
  }

  /**
   * Runs as a continuation on the shared executor. It creates a validator from each spec in the
   * validators task result and calls validate in list order. The first validator that throws stops
   * the loop and faults the task, and a null list validates nothing. It returns null because
   * downstream steps only need to know whether it succeeded.
   */
  private Object validateSpecs(
      String transportId,
      boolean isReconnect,
      ConnectRequest connectRequest,
      Task task) throws Exception {
    List<ClassSpec> validatorSpecs = (List<ClassSpec>) task.getResult();

    if (validatorSpecs != null) {
      for (ClassSpec spec : validatorSpecs) {
        validatorFactory.create(spec).validate(transportId, isReconnect, connectRequest);
      }
    }

    return null;
  }

  /**
   * Passes the validation task along so that fetchCredentials can turn a validation failure into a
   * failed task before any load starts.
   */
  private Task loadCredentials(
      CredentialsRequest credentialsRequest,
      Task validationTask) throws Exception {

    return fetchCredentials(validationTask, credentialsRequest);
  }

  private Task validateThenLoad(
      String transportId,
      boolean isReconnect,
      ConnectRequest connectRequest,
      Task requestTask
  ) throws Exception {
    // Rethrowing keeps the request-building error, such as the ExtendedVpnException thrown in
    // createRequest, as the failure that reaches the callback.
    if (requestTask.isFaulted()) {
      throw requestTask.getError();
    }
    CredentialsRequest credentialsRequest = ResponseSanitizer.checkNotNull(
        (CredentialsRequest) requestTask.getResult()
    );

    // Validators are fetched again on each load, and they run on the shared executor before the
    // bound source is asked for credentials.
    return taskManager.getValidators()
        .continueWith(task -> validateSpecs(transportId, isReconnect, connectRequest, task), executor)
        .continueWithTask(task -> loadCredentials(credentialsRequest, task));
  }

  /**
   * Final step of load, which calls either failure or success. A faulted task's error is cast to
   * VpnException, and a successful result is null-checked before success is called.
   */
  public static Task notifyCallback(
      ResultCallback<CredentialsResponse> callback,
      Task loadCredentialsTask) throws Exception {
    if (loadCredentialsTask.isFaulted()) {
      callback.failure(VpnException.cast(loadCredentialsTask.getError()));
    } else {
      CredentialsResponse credentialsResponse = (CredentialsResponse) loadCredentialsTask.getResult();
      callback.success(ResponseSanitizer.checkNotNull(credentialsResponse));
    }
    return null;
  }

  /**
   * Forwards a preload to the bound source only when the binding task succeeded with a non-null
   * binding and source; otherwise the preload is dropped without any report.
   */
  public static Task preloadWith(String transportId, Bundle extras, Task task)
      throws Exception {
    SourceBinding binding = (SourceBinding) task.getResult();
    if (!task.isFaulted() && binding != null && binding.source != null) {
      binding.source.preloadCredentials(transportId, extras);
    }
    return null;
  }

  /**
   * Asynchronous entry point. Errors inside the task chain reach the callback through
   * notifyCallback, while errors thrown while building the chain, such as a bundle that cannot be
   * parsed, are reported in the catch below.
   */
  @Override
  public void load(String method, ConnectionAttemptId connectionAttemptId,
                   Bundle extras, ResultCallback<CredentialsResponse> credentialsResponseResultCallback) {

    try {
      final ConnectRequest connectRequest = requestFactory.fromBundle(extras);
      // A restart counts as a reconnect both for validation and for choosing the parent attempt
      // id.
      final boolean isReconnect = connectRequest.isReconnect() || connectRequest.isRestart();
      loadRequest(method, connectionAttemptId, extras)
          .continueWithTask(task -> validateThenLoad(method, isReconnect, connectRequest, task))
          .continueWith(task -> notifyCallback(credentialsResponseResultCallback, task), executor);
    } catch (Throwable t) {
      LOG.error(t);
      // On this path the parent id and carrier are both empty, so no parent_caid entry is added
      // and partner_carrier is empty. server_protocol is taken from the extra:transportid string.
      credentialsResponseResultCallback.failure(
          buildErrorResult(VpnException.cast(t), "", extras.getString(
              "extra:transportid"), "")
      );
    }
  }

  @Override
  public VpnStartArguments loadStartParams() {
    final String json = prefs.getString("key:last_start_params", "");
    VpnStartArguments args;
    LOG.debug("loadStartParams from %s", json);
    args = gson.fromJson(json, VpnStartArguments.class);
    // The fallback applies only when a non-empty stored value parses to null or lacks an app
    // policy or a reason. It then supplies a policy for all apps, reason m_ui and an empty virtual
    // location. When nothing is stored, the parse result is returned unchanged.
    if (!TextUtils.isEmpty(json) &&
        (args == null || args.getAppPolicy() == null || args.getReason() == null)) {
      args = VpnStartArguments.newBuilder()
          .appPolicy(com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy.forAll())
          .reason("m_ui")
          .virtualLocation("")
          .build();
    }
    return args;
  }

  /**
   * Synchronous variant that blocks the calling thread until the transport factory finishes, then
   * delegates to the bound source. A missing binding or source yields null rather than an error.
   */
  @Override
  public CredentialsResponse get(String method, ConnectionAttemptId connectionAttemptId,
                                 Bundle extras) throws Exception {
    final ConnectRequest connectRequest = requestFactory.fromBundle(extras);
    Task<SourceBinding> transportTask = transportFactory
        .create(connectRequest.getSessionConfig().getTransport(), connectRequest.getClientInfo(), transportSettings);
    transportTask.waitForCompletion();
    SourceBinding binding = transportTask.getResult();
    CredentialsSource source = binding != null ? binding.source : null;
    return source != null ? source.get(method, connectionAttemptId, extras) : null;
  }

  /**
   * Does not wait for the binding, and the continuation's task is discarded, so preload failures
   * never reach the caller.
   */
  @Override
  public void preloadCredentials(String method, Bundle extras) {
    final ConnectRequest connectRequest = requestFactory.fromBundle(extras);
    Task<SourceBinding> transportTask = transportFactory.create(
        connectRequest.getSessionConfig().getTransport(), connectRequest.getClientInfo(), transportSettings);
    transportTask.continueWithTask(task -> preloadWith(method, extras, task));
  }

  /**
   * Runs after the remote config is fetched. It stores that config, which may be null, into the
   * caller's extras under extra:remote:config, so the same Bundle passed later to the source
   * carries it.
   */
  public static CredentialsRequest newRequest(Bundle extras,
                                              ConnectRequest connectRequest,
                                              CredentialsSource source,
                                              String method,
                                              ConnectionAttemptId caid,
                                              String parentCaid,
                                              String serverProtocol,
                                              SourceBinding binding,
                                              Task task) throws Exception {
    Serializable remoteConfig = (Serializable) task.getResult();
    extras.putSerializable("extra:remote:config", remoteConfig);
    // Only a true reconnect, not a restart, sets the session reason to a_reconnect. This changes
    // the session config held by the connect request that goes into the new request.
    if (connectRequest.isReconnect()) {
      connectRequest.getSessionConfig().updateReason(
          "a_reconnect"
      );
    }
    return new CredentialsRequest(
        source,
        method,
        caid,
        parentCaid,
        serverProtocol,
        connectRequest,
        extras,
        binding
    );
  }

  /**
   * First stage of load. It derives the parent attempt id and the requested protocol from the
   * connect request, then resolves a binding for that protocol and builds the CredentialsRequest
   * from it.
   */
  public final Task<CredentialsRequest> loadRequest(String method, ConnectionAttemptId caid, Bundle extras) {
    final ConnectRequest connectRequest = requestFactory.fromBundle(extras);
    final boolean reconnect = connectRequest.isReconnect() || connectRequest.isRestart();
    String parentCaid = requestFactory.getParentCaid(connectRequest, caid, reconnect);
    String serverProtocol = connectRequest.getSessionConfig().getTransport();

    return transportFactory
        .create(serverProtocol, connectRequest.getClientInfo(), transportSettings)
        .continueWithTask(task ->
            createRequest(connectRequest, reconnect, extras, method, caid, parentCaid, serverProtocol, task));
  }

  private Task<CredentialsRequest> createRequest(ConnectRequest connectRequest,
                                                 boolean reconnect,
                                                 Bundle extras,
                                                 String method,
                                                 ConnectionAttemptId caid,
                                                 String parentCaid,
                                                 String serverProtocol,
                                                 Task<SourceBinding> task) throws Exception {
    SourceBinding binding = task.getResult();

    CredentialsSource source = binding == null ? null : binding.source;

    // Any failure to bind becomes an InvalidTransportException wrapped with tracking extras that
    // carry the requested protocol. Throwing here faults the returned task.
    if (task.isFaulted() || binding == null || source == null) {
      throw buildErrorResult(
          new InvalidTransportException(),
          parentCaid,
          serverProtocol,
          connectRequest.getClientInfo().getCarrierId()
      );
    }
    // From here on, the recorded protocol is the bound config's name. It is saved as the last
    // transport and becomes the request's serverProtocol, so later tracking reports the transport
    // that was actually bound.
    String currentProtocol = binding.transportConfig.getName();

    storeLastTransport(currentProtocol);

    // The reconnect flag is passed on as forceUpdate when loading remote config.
    return fetchRemoteConfig(connectRequest.getClientInfo(), reconnect)
        .continueWith(configTask ->
            newRequest(extras, connectRequest, source, method, caid, parentCaid,
                currentProtocol, binding, configTask));
  }

  /**
   * Bridges the bound source's callback API to a Task through a TaskCompletionSource, and the task
   * completes only when that source calls back. A faulted validation task short-circuits before
   * load is ever called.
   */
  public Task<CredentialsResponse> fetchCredentials(Task<Object> validationTask,
                                                    final CredentialsRequest request) {

    if (validationTask.isFaulted()) {
      return Task.forError(validationTask.getError());
    }

    final TaskCompletionSource<CredentialsResponse> tcs = new TaskCompletionSource<>();
    request.source.load(
        request.transport,
        request.connectionAttemptId,
        request.extras,
        new ResultCallback<CredentialsResponse>() {
          @Override
          public void failure(VpnException vpnException) {
            // Wraps the source's error with parent_caid, server_protocol and partner_carrier, so
            // failures carry the same tracking fields as successes.
            ExtendedVpnException errorResult = buildErrorResult(
                SwitchableCredentialsSource.this,
                vpnException,
                request.parentCaid,
                request.serverProtocol,
                request.request.getClientInfo().getCarrierId()
            );
            LOG.error(vpnException);
            tcs.setError(errorResult);
          }

          @Override
          public void success(CredentialsResponse response) {
            // The connect request and the transport config are written as JSON with this
            // instance's Gson, under key:transport:factories and extra:transportid.
            response.customParams.putString(
                "key:transport:factories",
                getGson(SwitchableCredentialsSource.this).toJson(request.request)
            );
            response.customParams.putString("extra:transportid",
                getGson(SwitchableCredentialsSource.this)
                    .toJson(request.binding.transportConfig));
            // parent_caid is added only when it is non-empty. For example, an attempt with an
            // empty parentCaid gets only server_protocol and partner_carrier.
            if (!TextUtils.isEmpty(request.parentCaid)) {
              response.trackingData.putString("parent_caid", request.parentCaid);
            }

            response.trackingData.putString(
                "server_protocol",
                request.serverProtocol
            );

            response.trackingData.putString(
                "partner_carrier",
                request.request.getClientInfo().getCarrierId()
            );

            getLogger().debug(response.config);

            tcs.setResult(response);
          }
        });

    return tcs.getTask();
  }

  /**
   * Asks the dependency container for a loader built with this client info. forceUpdate selects
   * RemoteConfigRepository.CACHE_TIME as the load argument, otherwise 0 is passed. With no loader,
   * the task completes at once with null, and newRequest stores that null as it is.
   */
  public final Task<RemoteConfig> fetchRemoteConfig(ClientInfo clientInfo, boolean forceUpdate) {
    Map<String, Object> dependencies = new HashMap<>();
    dependencies.put("client", clientInfo);
    RemoteConfigLoader loader = DependencyContainer.getInstance()
        .create(RemoteConfigLoader.class, dependencies);
    if (loader != null) {
      return loader.load(forceUpdate ? RemoteConfigRepository.CACHE_TIME : 0L);
    } else {
      return Task.forResult(null);
    }
  }

  /**
   * Records the bound transport name under hydrasdk:creds:transport:last, overwriting the previous
   * value after every successful binding.
   */
  public final void storeLastTransport(String protocol) {
    prefs.edit().
        putString("hydrasdk:creds:transport:last", protocol).
        commit();
  }

  @Override
  public void storeStartParams(VpnStartArguments params) {
    // A null argument is ignored and leaves the previously stored parameters in place.
    if (params != null) {
      prefs.edit()
          .putString("key:last_start_params", gson.toJson(params))
          .apply();
    }
  }

  /**
   * Builds the tracking map attached to errors. server_protocol and partner_carrier are always
   * put, even when null, while parent_caid is put only when non-empty. For example, parentCaid "",
   * protocol p and carrier c give {server_protocol=p, partner_carrier=c}.
   */
  public final ExtendedVpnException buildErrorResult(
      VpnException vpnException,
      String parentCaid,
      String serverProtocol,
      String carrierId
  ) {

    Map<String, String> extras = new HashMap<>();
    if (!TextUtils.isEmpty(parentCaid)) {
      extras.put("parent_caid", parentCaid);
    }
    extras.put("server_protocol", serverProtocol);

    extras.put("partner_carrier", carrierId);

    return new ExtendedVpnException(extras, vpnException);
  }
}
