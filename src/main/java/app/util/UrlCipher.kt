/*
 * Decrypts a fixed hex-encoded AES ciphertext into a UTF-8 string. decryptUrl must run first,
 * because it assigns the lateinit aesKey that aesDecrypt reads.
 */
package app.util

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object UrlCipher {
    lateinit var aesKey: ByteArray
    var className: String = ""

    // The url argument is not used; the embedded hex value is always decrypted.
    fun decryptUrl(url: String): String {
        className = "MyActivity.class"
        aesKey = "MyActivity.class".toByteArray(charset("UTF-8"))
        return aesDecrypt(hexToBytes("A7DB10BCE241120B24959FE3F8DF8C2F5AE65D58CB42376D8BC644E3771D93326905B81FB6BB7A8D10FCFCFCA361E8A6")).toString(charset("UTF-8"))
    }

    fun aesDecrypt(encrypted: ByteArray): ByteArray {
        val keySpec = SecretKeySpec(aesKey, "AES")
        // Plain "AES" uses the provider's default mode and padding, and init throws if the key
        // length is not one AES accepts.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        return cipher.doFinal(encrypted)
    }

    /**
     * Reads two hex digits per byte, so "ff" becomes 255 and then -1 as a Byte. An odd trailing
     * digit is dropped, and a non-hex pair throws NumberFormatException.
     */
    fun hexToBytes(hex: String): ByteArray {
        val data = ByteArray(hex.length / 2)
        for (i in data.indices) {
            val index = i * 2
            val j = hex.substring(index, index + 2).toInt(16)
            data[i] = j.toByte()
        }
        return data
    }
}
