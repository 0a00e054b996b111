// Stand-in for the maker's device SDK (com.zalvenix.k11.sdk, not served): see stubs/README.md.
package com.zalvenix.k11.sdk

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.X509Certificate

/** The SDK's entry points: set-up, the light pin, PKCS#12 checks and signature images. */
object K11SDK {
    const val version = "1.0.0-standin"

    /** Where the SDK would connect; no address is contacted here. */
    var url: String? = null
        private set
    var authorization: String? = null
        private set
    var loggerInitialized = false
        private set

    private var currentLightPin: LightPin? = null

    /** The pairing code that BSSurfaceView blinks: made fresh at initialize, or at first use. */
    val lightPin: LightPin?
        get() = currentLightPin ?: newLightPin().also { currentLightPin = it }

    fun initialize(url: String, authorization: String, certificate: ByteArray?) {
        this.url = url
        this.authorization = authorization
        currentLightPin = newLightPin()
    }

    fun initializeLogger() {
        loggerInitialized = true
    }

    /** Fails with the SDK's error when the bytes aren't PKCS#12 or the password doesn't open them. */
    fun checkP12(p12: ByteArray, password: String) {
        readP12(p12, password)
    }

    /** The first key entry of a PKCS#12 file, with its certificate. */
    internal fun readP12(p12: ByteArray, password: String): Pair<PrivateKey, X509Certificate> {
        val store = KeyStore.getInstance("PKCS12")
        try {
            store.load(ByteArrayInputStream(p12), password.toCharArray())
        } catch (e: IOException) {
            throw K11SDKException(
                if (e.cause is UnrecoverableKeyException) K11SDKException.K11_SDK_ERROR_INVALID_PKCS12_PASSWORD
                else K11SDKException.K11_SDK_ERROR_COULD_NOT_PARSE_PKCS12
            )
        }
        val alias = store.aliases().toList().firstOrNull { store.isKeyEntry(it) }
            ?: throw K11SDKException(K11SDKException.K11_SDK_ERROR_COULD_NOT_PARSE_PKCS12)
        return store.getKey(alias, password.toCharArray()) as PrivateKey to store.getCertificate(alias) as X509Certificate
    }

    /** Header text on top, the signature and the stamp side by side, footer text below. */
    fun buildFullSignatureImage(
        header: String, signature: ByteArray?, stamp: ByteArray?, footer: String, width: Int, height: Int
    ): ByteArray = Drawing.png(width, height) {
        val band = height / 6f
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = band * 0.7f }
        drawText(header, 0f, band * 0.8f, text)
        val images = listOfNotNull(signature, stamp)
        images.forEachIndexed { i, image ->
            val cell = width.toFloat() / images.size
            Drawing.fit(this, image, RectF(cell * i, band, cell * (i + 1), height - band))
        }
        drawText(footer, 0f, height - band * 0.2f, text)
    }

    /** The imprint on the left half, the handwritten signature on the right half. */
    fun buildImprintAndHandwrittenSignatureSignatureImage(
        imprint: ByteArray, handwrittenSignature: ByteArray, width: Int, height: Int
    ): ByteArray = Drawing.png(width, height) {
        Drawing.fit(this, imprint, RectF(0f, 0f, width / 2f, height.toFloat()))
        Drawing.fit(this, handwrittenSignature, RectF(width / 2f, 0f, width.toFloat(), height.toFloat()))
    }

    /**
     * Eight random bytes; the payload writes each byte, as a signed number, in six balanced-ternary
     * digits ('-' for -1, '0', '+' for +1), most significant first.
     */
    private fun newLightPin(): LightPin {
        val code = ByteArray(8).also { SecureRandom().nextBytes(it) }
        val payload = StringBuilder()
        for (byte in code) {
            var n = byte.toInt()
            val digits = CharArray(6)
            for (i in 5 downTo 0) {
                val r = Math.floorMod(n + 1, 3) - 1
                digits[i] = "-0+"[r + 1]
                n = (n - r) / 3
            }
            payload.append(digits)
        }
        return LightPin(code, payload.toString())
    }
}
