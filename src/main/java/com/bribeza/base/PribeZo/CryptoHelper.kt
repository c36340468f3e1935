/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS5 padding, using a key derived
 * from a raw resource. getSecretKey reads that resource, turns each group of four bytes into one
 * hex digit built from their lowest bits, passes the hex string through
 * PribeZo_2.TreeJumpedRectangular and returns the UTF-8 bytes of the result. encrypt, decrypt and
 * getKey each rebuild the key this way on every call. Failures in encrypt, decrypt and the
 * resource read are printed and turned into a null return instead of being thrown.
 */
package com.bribeza.base.PribeZo

import android.content.Context
import android.text.TextUtils

import androidx.annotation.WorkerThread

import com.bribeza.base.StopTestingIterations.PribeZo_2
import com.bribeza.base.app.BaseConfig

import java.io.InputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

import org.apache.commons.lang3.RandomStringUtils

object CryptoHelper {


    @WorkerThread
    fun encrypt(context: Context, initVector: String?, value: String): ByteArray? {
        try {
            val key = getSecretKey(context)
            // The IV string is used as raw UTF-8 bytes, and AES in CBC mode needs exactly 16 of
            // them, so an IV string of another length makes init throw and the method return null.
            val iv = IvParameterSpec(initVector?.toByteArray(Charsets.UTF_8))
            val skeySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            return cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return null
    }

    @WorkerThread
    fun decrypt(context: Context, initVector: String?, encrypted: ByteArray): String? {
        try {
            val key = getSecretKey(context)
            val iv = IvParameterSpec(initVector?.toByteArray(Charsets.UTF_8))
            val skeySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            // Decryption succeeds only with the same key and IV that encrypt used; a wrong key or
            // IV usually fails the padding check and yields null.
            return String(cipher.doFinal(encrypted), Charsets.UTF_8)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return null
    }

    private fun readKeyResource(context: Context): ByteArray? {
        val resources = context.resources
        var inputStream: InputStream? = null
        try {
            inputStream = resources.openRawResource(BaseConfig.JsDoubleAbsolute())
            // The buffer is sized from available(), and the whole key is read with a single read
            // call into that buffer.
            val size = inputStream.available()
            val keyBytes = ByteArray(size)
            inputStream.read(keyBytes)
            return keyBytes
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (ignore: Throwable) {
                    ignore.printStackTrace()
                }
            }
        }
        return null
    }

    @WorkerThread
    fun getSecretKey(context: Context): ByteArray? {
        val rawKey = readKeyResource(context) ?: return null
        val builder = StringBuilder()
        // Trailing bytes that do not fill a group of four are dropped, so a 10-byte resource uses
        // only bytes 0 to 7 and yields two hex digits.
        val safeLen = rawKey.size - rawKey.size % 4
        var i = 0
        // Every four bytes yield one hex digit made of their lowest bits.
        while (i < safeLen) {
            val b0 = rawKey[i].toInt() and 1
            val b1 = rawKey[i + 1].toInt() and 1
            val b2 = rawKey[i + 2].toInt() and 1
            val b3 = rawKey[i + 3].toInt() and 1
            // For example, lowest bits 1, 0, 1, 1 form the binary string 1011, which parses to 11
            // and is written as the hex digit b.
            builder.append(Integer.toString(Integer.parseInt(b0.toString() + b1.toString() + b2.toString() + b3.toString(), 2), 16))
            i += 4
        }

        return PribeZo_2.TreeJumpedRectangular(builder.toString()).toByteArray(Charsets.UTF_8)
    }

    /**
     * Returns the first 16 characters of the derived key as text, or null when the key cannot be
     * read or is shorter than 16 characters.
     */
    fun getKey(context: Context): String? {
        val bytes = getSecretKey(context)
        bytes ?: return null
        val key = String(bytes, Charsets.UTF_8)
        if (!TextUtils.isEmpty(key)) {
            if (key.length >= 16) {
                return key.substring(0, 16)
            }
        }
        return null
    }

    /**
     * Sixteen ASCII letters and digits encode to 16 UTF-8 bytes, which is the IV length encrypt
     * and decrypt need.
     */
    fun generateRandomString(): String =
            RandomStringUtils.randomAlphanumeric(16)
}
