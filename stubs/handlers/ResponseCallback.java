// Stand-in for the VPN SDK's ResponseCallback (not served); it does no VPN work.
package handlers;

import api.errors.ApiException;
import com.anchorfree.partner.api.ApiRequest;

public interface ResponseCallback<T> {
    void onSuccess(ApiRequest request, T response);

    void onError(ApiException exception);
}
