/*
 * Derives a text fingerprint of the app's signing certificate from the package manager.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

object SignatureHash {
    /**
     * Hashes only the first signature with the "SHA" MessageDigest, encodes the digest as
     * unwrapped Base64 and turns every '+' into '*', so "ab+c" would become "ab*c". Returns an
     * empty string when the lookup fails, another exception occurs or no signature is present.
     */
    fun getSignatureHash(context: Context): String {
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val tempHashKey =
                    String(Base64.encodeToString(md.digest(), Base64.NO_WRAP).toCharArray())
                val hashKey = tempHashKey.replace("+", "*")
                return hashKey
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            // Other failures yield an empty hash
        }
        return ""
    }
}
