package app.model

import vb.c_2

/**
 * Unlike the other models here, this is not Serializable; every field may stay null.
 */
data class Meta(
    @c_2(value = "country") val country: String? = null,
    @c_2(value = "city") val city: String? = null,
    @c_2(value = "state") val state: String? = null,
    @c_2(value = "uri") val uri: String? = null
)
