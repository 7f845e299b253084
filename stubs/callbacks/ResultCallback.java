// Stand-in for the VPN SDK's ResultCallback (not served); it does no VPN work.
package callbacks;

public interface ResultCallback<T> {
    default void onResult(T result) {}

    default void onError(errors.VpnException e) {}

    default void success(T result) { onResult(result); }

    default void failure(exceptions.VpnException e) { onError(e); }
}
