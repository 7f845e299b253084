/*
 * Keeps the app's contexts on the chosen locale: the base context is wrapped when attached,
 * getApplicationContext passes through LocaleHelper.applyStoredLocale, and the locale is applied
 * again after each configuration change. onCreate hands MainActivity to the AppClass parent
 * through setClass.
 */
package gps.maplocator.routeplanner

import android.content.Context
import android.content.res.Configuration
import gps.maplocator.routeplanner.ui.introduction.MainActivity
import app.locale.LocaleContextHelper
import app.locale.LocaleHelper
import think.outside.the.box.AppClass

class GpsApp : AppClass() {
    val localeContextHelper = LocaleContextHelper()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeContextHelper.wrapContext(base))
    }

    override fun getApplicationContext(): Context {
        return LocaleHelper.applyStoredLocale(super.getApplicationContext());
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeContextHelper.applyLocale(this)
    }
    override fun onCreate() {
        super.onCreate()
        setClass(MainActivity::class.java)
    }
}
