/*
 * Unit labels for fuel efficiency, currency and fuel, each null when its JSON key is missing.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Units(
    @field:SerializedName("fuelEfficiencyUnit")
    val fuelEfficiencyUnit: String? = null,

    @field:SerializedName("currencyUnit")
    val currencyUnit: String? = null,

    @field:SerializedName("fuelUnit")
    val fuelUnit: String? = null,
) : Serializable
