/*
 * Holds one notification channel's id, name, importance and badge flag. The nested Builder starts
 * with a null id and name, DEFAULT importance and the badge shown. Each setter returns the builder
 * for chaining.
 */
package app.notifications

import app.channels.Importance

class NotificationChannelConfig(val channelId: String?,
                         val channelName: String?,
                         val importanceLevel: Importance,
                         val showBadge: Boolean) {

    data class Builder(private var channelId:String? = null,
                       private var channelName:String? = null,
                       private var importanceLevel: Importance = Importance.DEFAULT,
                       private var showBadge:Boolean = true){

        fun setChannelId(id:String) = apply { this.channelId = id }
        fun setChannelName(name:String) = apply { this.channelName = name }
        fun setImportanceLevel(level:Importance) = apply { this.importanceLevel = level }
        fun setShowBadge(shouldShow:Boolean) = apply { this.showBadge = shouldShow }

        /**
         * No check runs here, so an id or name left unset reaches the config as null.
         */
        fun build() = NotificationChannelConfig(channelId, channelName, importanceLevel, showBadge)
    }
}
