/*
 * An empty serializable class. Gson reads any JSON object into it and drops every key.
 */
package app.model

import java.io.Serializable

class Properties : Serializable
