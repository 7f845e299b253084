package api

/**
 * The one setting that points the app's HTTP clients at another server (the stub server of
 * stubs/server on this machine): the system property "app.api.host", e.g. http://127.0.0.1:8080/.
 * Unset, each client uses the host its code names.
 */
object ApiHost {
    const val PROPERTY = "app.api.host"

    @JvmStatic
    fun resolve(hostUrl: String): String = System.getProperty(PROPERTY)?.takeIf { it.isNotEmpty() } ?: hostUrl
}
