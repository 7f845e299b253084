/*
 * Enumerates five ad sources; @Keep keeps them from being removed or renamed by shrinking.
 */
package think.outside.the.box.util

import androidx.annotation.Keep

@Keep
enum class ADSOURCES {
    ADMOB,
    UNITY,
    FACEBOOK,
    CUSTOM,
    QUREKA
}
