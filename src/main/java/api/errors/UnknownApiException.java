/*
 * An API exception subtype that adds no state or constructors of its own.
 */
package api.errors;

public class UnknownApiException extends ApiException {
}
