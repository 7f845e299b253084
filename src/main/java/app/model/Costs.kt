/*
 * Holds four integer cost amounts that Gson maps from JSON keys fuel, tagAndCash, tag and cash.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class Costs(
    @field:SerializedName("fuel")
    val fuel: Int? = null,
    @field:SerializedName("tagAndCash")
    val tagAndCash: Int? = null,
    @field:SerializedName("tag")
    val tag: Int? = null,
    @field:SerializedName("cash")
    val cash: Int? = null
): Serializable {}
