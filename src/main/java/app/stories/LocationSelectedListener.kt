/*
 * Implementers receive the chosen point's two coordinates followed by its display title.
 */
package app.stories

/**
 * Callback receiving a chosen location as latitude, longitude and its title.
 */
interface LocationSelectedListener {
    fun onLocationSelected( latitude: Double,  longitude: Double, title: String)
}
