package app.model

import java.io.Serializable
import vb.c_2

/**
 * properties is a var and can be replaced after construction; all three fields start null.
 */
data class Point(
    @c_2("geometry") val geometry: Geometry? = null,
    @c_2("type") val type: String? = null,
    @c_2("properties") var properties: Properties? = null
) : Serializable
