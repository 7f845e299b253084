package model

import java.io.Serializable

/** A picked place: its position and the address shown for it. Passed between screens as an extra. */
data class Coordinate(val latitude: Double, val longitude: Double, val address: String?) : Serializable
