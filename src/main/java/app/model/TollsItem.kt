/*
 * Describes one toll point parsed from JSON by Gson, with its location, cost fields, tag and plate
 * flags, and nested start, end, arrival and point objects. A key that is absent leaves its
 * property null.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The Any? fields tagOneWay, tagCost, tagReturn, tagMonthly, monthly and jsonMemberReturn take
 * whatever JSON type arrives. Gson stores numbers in them as Double, text as String and objects as
 * maps, so callers must check the type before use. The key return is a Kotlin keyword, so it binds
 * to jsonMemberReturn.
 */
data class TollsItem(
    @field:SerializedName("country")
    val country: String? = null,

    @field:SerializedName("tagOneWay")
    val tagOneWay: Any? = null,

    @field:SerializedName("tagCost")
    val tagCost: Any? = null,

    @field:SerializedName("tagReturn")
    val tagReturn: Any? = null,

    @field:SerializedName("lng")
    val lng: Double? = null,

    @field:SerializedName("arrival")
    val arrival: Arrival? = null,

    @field:SerializedName("start")
    val start: Start? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("oneWay")
    val oneWay: Int? = null,

    @field:SerializedName("point")
    val point: Point? = null,

    @field:SerializedName("tagMonthly")
    val tagMonthly: Any? = null,

    @field:SerializedName("nhai")
    val nhai: Boolean? = null,

    @field:SerializedName("road")
    val road: String? = null,

    @field:SerializedName("tagRequested")
    val tagRequested: Boolean? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("monthly")
    val monthly: Any? = null,

    @field:SerializedName("licensePlateSecondary")
    val licensePlateSecondary: Boolean? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("end")
    val end: End? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("state")
    val state: String? = null,

    @field:SerializedName("licensePlatePrimary")
    val licensePlatePrimary: Boolean? = null,

    @field:SerializedName("lat")
    val lat: Double? = null,

    @field:SerializedName("return")
    val jsonMemberReturn: Any? = null,
) : Serializable
