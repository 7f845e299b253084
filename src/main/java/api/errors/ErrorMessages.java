/*
 * Formats request error messages as "Error on request ", then the request's string form, a space
 * and the code.
 */
package api.errors;

import com.anchorfree.partner.api.ApiRequest;

public class ErrorMessages {

    public static String buildErrorMessage(
        ApiRequest path,
        String responseCode
    ) {
        return "Error on request " + path.toString() + " " + responseCode;
    }
}
