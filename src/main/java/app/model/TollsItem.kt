package app.model

import java.io.Serializable
import vb.c_2

/**
 * Return is a Kotlin keyword, so that value sits in jsonMemberReturn. Fields typed Any, such as
 * tagCost and monthly, accept any value. Java serialization then throws NotSerializableException
 * at runtime unless the stored value is itself Serializable.
 */
data class TollsItem(
    @field:c_2("country")
    val country: String? = null,

    @field:c_2("tagOneWay")
    val tagOneWay: Any? = null,

    @field:c_2("tagCost")
    val tagCost: Any? = null,

    @field:c_2("tagReturn")
    val tagReturn: Any? = null,

    @field:c_2("lng")
    val lng: Double? = null,

    @field:c_2("arrival")
    val arrival: Arrival? = null,

    @field:c_2("start")
    val start: TollRoute? = null,

    @field:c_2("type")
    val type: String? = null,

    @field:c_2("oneWay")
    val oneWay: Int? = null,

    @field:c_2("point")
    val point: Feature? = null,

    @field:c_2("tagMonthly")
    val tagMonthly: Any? = null,

    @field:c_2("nhai")
    val nhai: Boolean? = null,

    @field:c_2("road")
    val road: String? = null,

    @field:c_2("tagRequested")
    val tagRequested: Boolean? = null,

    @field:c_2("name")
    val name: String? = null,

    @field:c_2("monthly")
    val monthly: Any? = null,

    @field:c_2("licensePlateSecondary")
    val licensePlateSecondary: Boolean? = null,

    @field:c_2("currency")
    val currency: String? = null,

    @field:c_2("end")
    val end: End? = null,

    @field:c_2("id")
    val id: Int? = null,

    @field:c_2("state")
    val state: String? = null,

    @field:c_2("licensePlatePrimary")
    val licensePlatePrimary: Boolean? = null,

    @field:c_2("lat")
    val lat: Double? = null,

    @field:c_2("return")
    val jsonMemberReturn: Any? = null,
) : Serializable
