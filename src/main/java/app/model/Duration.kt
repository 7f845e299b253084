package app.model

import java.io.Serializable
import vb.c_2

data class Duration(
    @field:c_2("text")
    val text: String? = null,
    @field:c_2("value")
    val value: Int? = null
): Serializable {}
