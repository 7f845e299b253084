package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization fails at runtime unless Summary, Costs and TollsItem are Serializable too.
 */
data class RoutesItem(

	@field:SerializedName("summary")
	val summary: Summary? = null,

	@field:SerializedName("costs")
	val costs: Costs? = null,

	@field:SerializedName("directions")
	private val directions: List<Any>? = null,

	@field:SerializedName("herePath")
	val herePath: List<Double>? = null,

	@field:SerializedName("tolls")
	val tolls: List<TollsItem>? = null

) : Serializable
