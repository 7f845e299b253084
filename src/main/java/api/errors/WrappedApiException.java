/*
 * An API exception that only carries another throwable as its cause.
 */
package api.errors;

public class WrappedApiException extends ApiException {

    public WrappedApiException(Throwable reason) {
        super(reason);
    }

}
