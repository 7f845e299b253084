package app.model

import java.io.Serializable
import vb.c_2

/**
 * All fields are private with no getters, though toString still prints them.
 */
data class Share(

	@field:c_2("prefix")
	private val prefix: String? = null,

	@field:c_2("name")
	private val name: String? = null,

	@field:c_2("uuid")
	private val uuid: String? = null
) : Serializable
