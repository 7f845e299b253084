/*
 * Gives Firebase an extension returning the default FirebaseCrashlytics instance.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase

fun Firebase.crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
