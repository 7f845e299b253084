package think.outside.the.box.oopsnointernet.snackbars.fire

import androidx.lifecycle.q_2

/**
 * Declares no members; all behavior is inherited from q_2.
 */
class NoInternetSnackbarFire : q_2
