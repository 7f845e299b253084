/*
 * Always supplies an empty, read-only list of toll-request stops.
 */
package routing

/**
 * The stops a toll request passes between its start and end: none, by default.
 */
object RouteWaypoints {
    @JvmStatic
    fun defaults(): List<Any> = emptyList()
}
