package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import qb.a_2

/**
 * Ignores the receiver and returns the shared FirebaseCrashlytics instance.
 */
fun a_2.crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
