package app.model

import java.io.Serializable
import vb.c_2

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor.
 */
data class Linestring(
    @c_2("type") val type: String? = null
) : Serializable
