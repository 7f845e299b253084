/*
 * A request failure whose HTTP status is fixed at 401, whatever the server returned.
 */
package api.errors;

import com.anchorfree.partner.api.ApiRequest;

public class UnauthorizedException extends RequestException {

    public UnauthorizedException(ApiRequest path, String code, String description) {
        super(path, 401, code, description);
    }
}
