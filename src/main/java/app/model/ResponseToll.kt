package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only routes is readable outside; the other properties stay private.
 */
data class ResponseToll(

	@field:SerializedName("summary")
	private val summary: Summary? = null,

	@field:SerializedName("routes")
	val routes: List<RoutesItem>? = null,

	@field:SerializedName("meta")
	private val meta: TollMeta? = null,

	@field:SerializedName("status")
	private val status: String? = null
) : Serializable
