package think.outside.the.box.oopsnointernet.snackbars.fire

import androidx.lifecycle.LifecycleObserver

/**
 * Declares no members; it is only a LifecycleObserver.
 */
class NoInternetSnackbarFire : LifecycleObserver
