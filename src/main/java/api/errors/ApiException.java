/*
 * Base type for API client failures, with static factories that map server responses, parse
 * failures and other exceptions onto its subtypes. Because it extends IOException, callers can
 * catch these failures together with ordinary I/O errors.
 */
package api.errors;

import com.anchorfree.partner.api.ApiRequest;
import com.anchorfree.partner.api.response.BaseResponse;

import java.io.IOException;

public class ApiException extends IOException {

    public ApiException() {

    }

    /**
     * Result codes UNAUTHORIZED and NOT_AUTHORIZED both become an UnauthorizedException with code
     * NOT_AUTHORIZED and status 401, so the given httpCode is dropped: UNAUTHORIZED with 403
     * yields 401. Any other result, including null, keeps the httpCode, the result and the error
     * text.
     */
    public static ApiException fromResponse(
        ApiRequest path,
        int httpCode,
        BaseResponse baseResponse
    ) {
        String responseCode = baseResponse.getResult();
        if (!"UNAUTHORIZED".equals(responseCode) && !"NOT_AUTHORIZED".equals(responseCode)) {
            return new RequestException(path, httpCode, baseResponse.getResult(), baseResponse.getError());
        }
        return notAuthorized(path);
    }

    /**
     * Status 0 and the code PARSE_EXCEPTION mark that no parsed response exists, and the raw JSON
     * goes into the description.
     */
    public static ApiException fromParseFailure(
        ApiRequest path,
        Exception parseException,
        String responseJson
    ) {
        return new RequestException(path, 0, "PARSE_EXCEPTION", "Unable to parse: " + responseJson);
    }

    public static ApiException fromException(Exception ex) {
        return new WrappedApiException(ex);
    }

    public static ApiException notAuthorized(ApiRequest path) {
        return new UnauthorizedException(path, "NOT_AUTHORIZED", "");
    }

    /**
     * Unlike fromException, this returns a plain ApiException rather than a WrappedApiException.
     */
    public static ApiException wrap(Throwable exception) {
        return new ApiException(exception);
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable reason) {
        super(reason);
    }
}
