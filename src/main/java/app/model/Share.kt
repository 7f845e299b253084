/*
 * A Serializable holder of prefix, name and uuid mapped by Gson; all three stay private.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Share(

	@field:SerializedName("prefix")
	private val prefix: String? = null,

	@field:SerializedName("name")
	private val name: String? = null,

	@field:SerializedName("uuid")
	private val uuid: String? = null
) : Serializable
