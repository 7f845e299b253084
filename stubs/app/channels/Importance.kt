// Stand-in for the notification library's channel-importance enum (app.channels.Importance) that
// app.notifications.NotificationChannelConfig names; only the level it uses.
package app.channels

enum class Importance {
    DEFAULT
}
