/*
 * An API failure tied to one request that keeps the request, the HTTP status, the result code and
 * the description. Its exception message is built only from the request and the code, so the
 * description can be read only through its field or getter.
 */
package api.errors;

import com.anchorfree.partner.api.ApiRequest;

public class RequestException extends ApiException {

    public final ApiRequest path;
    public final int httpCode;
    public final String description;
    public final String code;

    public RequestException(ApiRequest path, int httpCode, String code, String description) {
        super(ErrorMessages.buildErrorMessage(path, code));
        this.path = path;
        this.httpCode = httpCode;
        this.description = description;
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getCode() {
        return code;
    }
}
