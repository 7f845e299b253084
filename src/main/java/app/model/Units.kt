package app.model

import java.io.Serializable
import vb.c_2

/**
 * Summary holds Units, so it must stay Serializable for Summary to serialize.
 */
data class Units(
    @field:c_2("fuelEfficiencyUnit")
    val fuelEfficiencyUnit: String? = null,

    @field:c_2("currencyUnit")
    val currencyUnit: String? = null,

    @field:c_2("fuelUnit")
    val fuelUnit: String? = null,
) : Serializable
