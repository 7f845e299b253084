package app.model

import java.io.Serializable
import vb.c_2

/**
 * Serializable needs every property type to stay serializable; String and Int are.
 */
data class Distance(
    @field:c_2("metric")
    val metric: String? = null,
    @field:c_2("text")
    val text: String? = null,
    @field:c_2("value")
    val value: Int? = null
): Serializable {}
