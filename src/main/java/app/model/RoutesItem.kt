package app.model

import java.io.Serializable
import vb.c_2

/**
 * Java serialization fails at runtime unless Summary, Costs and TollItem are Serializable too.
 */
data class RoutesItem(

	@field:c_2("summary")
	val summary: Summary? = null,

	@field:c_2("costs")
	val costs: Costs? = null,

	@field:c_2("directions")
	private val directions: List<Any>? = null,

	@field:c_2("herePath")
	val herePath: List<Double>? = null,

	@field:c_2("tolls")
	val tolls: List<TollItem>? = null

) : Serializable
