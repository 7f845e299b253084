/*
 * Sets up the ad library's static state when the Application is created. Lifecycle callbacks then
 * keep track of the front activity. All the companion accessors read that state, so none of them
 * may be used before this onCreate has run.
 */
package think.outside.the.box

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import prefs.PreferenceStore

/**
 * Application base of the ad library. The app's Application extends it and names its launcher
 * through setClass, which keeps app-open ads off that screen (excludedClasses). It also keeps the
 * app context, the activity in front and the one preferences store, for the library's static callers.
 */
open class AppClass : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        // The instance and store are set before the lifecycle callbacks are registered, so any
        // activity callback already finds them.
        instance = this
        store = PreferenceStore(this)
        // The list is static and outlives an Application instance, so this keeps launchers named
        // through an earlier instance from carrying over.
        excluded.clear()
        registerActivityLifecycleCallbacks(this)
    }

    fun setClass(launcher: Class<*>) {
        // Adding the same class twice leaves a duplicate in the list.
        excluded.add(launcher)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The activity is recorded at create, start and resume alike, so the most recent of these
        // events decides which activity counts as in front.
        current = activity
    }

    override fun onActivityStarted(activity: Activity) {
        current = activity
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
    }

    /**
     * Pausing or stopping never clears current, so a backgrounded app still returns its last
     * activity.
     */
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a background activity that is destroyed late from clearing the
        // one now in front.
        if (current === activity) current = null
    }

    companion object {
        /**
         * A lateinit read before onCreate throws UninitializedPropertyAccessException from every
         * context and prefs accessor.
         */
        private lateinit var instance: AppClass
        private lateinit var store: PreferenceStore
        private val excluded = ArrayList<Class<*>>()
        private var current: Activity? = null

        @JvmStatic
        fun applicationContext(): Context = instance.applicationContext

        @JvmStatic
        fun appContext(): Context = applicationContext()

        @JvmStatic
        fun getContext(): Context = applicationContext()

        /**
         * The JvmName avoids a JVM clash with the getContext() function above, so Java sees this
         * getter as context().
         */
        @get:JvmName("context")
        val context: Context
            get() = applicationContext()

        /** The activity in front; throws before the first activity is created. */
        @get:JvmName("activity")
        val activity: Activity
            get() = current ?: throw IllegalStateException("no activity is running")

        @JvmStatic
        fun prefs(): PreferenceStore = store

        @JvmStatic
        fun getPrefs(): PreferenceStore = store

        @JvmStatic
        fun getPref(): PreferenceStore = store

        @JvmStatic
        fun getPreferenceStore(): PreferenceStore = store

        /**
         * Returns the live list itself, so later setClass calls show up in a list fetched earlier.
         */
        @JvmStatic
        fun excludedClasses(): List<Class<*>> = excluded
    }
}
