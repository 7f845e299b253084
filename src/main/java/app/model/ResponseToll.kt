package app.model

import java.io.Serializable
import vb.c_2

/**
 * Only routes is readable outside, through getRoutes; the other properties stay private.
 */
data class ResponseToll(

	@field:c_2("summary")
	private val summary: Summary? = null,

	@field:c_2("routes")
	private val routes: List<RoutesItem>? = null,

	@field:c_2("meta")
	private val meta: AppState? = null,

	@field:c_2("status")
	private val status: String? = null
) : Serializable {
	fun getRoutes (): List<RoutesItem>?{
		return routes
	}
}
