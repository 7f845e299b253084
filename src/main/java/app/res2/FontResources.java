/*
 * Five named int constants with distinct rising values; the jump from 2130903042 to 2130903046
 * leaves three values unused between them.
 */
package app.res2;

public final class FontResources {
    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int lib_terms_of_service = 2130903046;

    public static final int preloaded_fonts = 2130903047;
}
