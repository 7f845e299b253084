package app.model

import java.io.Serializable

/**
 * The toll answer's "meta" object; the app reads none of it.
 */
class TollMeta : Serializable
