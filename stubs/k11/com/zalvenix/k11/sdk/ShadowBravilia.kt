// Stand-in for the maker's signing device (not here): see stubs/README.md.
package com.zalvenix.k11.sdk

import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature
import java.util.Date

/**
 * Answers Bravilia's external functions, as the device would, from the SimulatedBravilia that
 * K11DriverBluetooth opened it on. Listed in robolectric.properties (shadows=).
 */
@Implements(Bravilia::class)
class ShadowBravilia {
    @RealObject
    private lateinit var realBravilia: Bravilia

    /** The device, which must be connected. */
    private val linked: SimulatedBravilia
        get() = K11DriverBluetooth.deviceOf(realBravilia).also {
            if (!it.connected) throw K11SDKException(K11SDKException.K11_DRIVER_BLUETOOTH_ERROR_NOT_CONNECTED)
        }

    @Implementation
    fun connect() {
        K11DriverBluetooth.deviceOf(realBravilia).connected = true
    }

    @Implementation
    fun disconnect() {
        K11DriverBluetooth.deviceOf(realBravilia).connected = false
    }

    @Implementation
    fun checkPin(pinCode: String) {
        if (pinCode != linked.pin) throw K11SDKException(K11SDKException.ERROR_CHECK_INCORRECT.toLong())
    }

    @Implementation
    fun updatePinCode(pinCode: String) {
        linked.pin = pinCode
    }

    @Implementation
    fun updateFirmwares(progress: K11ProgressUpdate) {
        report(progress, "Updating firmware")
    }

    @Implementation
    fun synchronize(progress: K11ProgressUpdate) {
        report(progress, "Synchronizing")
    }

    @Implementation
    fun factoryReset(progress: K11ProgressUpdate) {
        report(progress, "Resetting").reset()
    }

    /** Enrols the holder with the given PIN and makes the device's key and certificate. */
    @Implementation
    fun activate(
        enrollToken: ByteArray?, keySlot: String?, keyList: Array<Resource>?, holderPhoto: ByteArray?,
        holderPhotoUri: String?, templateList: Array<Resource>?, holderPin: String, flags: Int,
        zalvenixUrl: String?, progress: K11ProgressUpdate
    ) {
        val device = linked
        if (device.activated) throw K11SDKException(K11SDKException.K11_SDK_ERROR_BRAVILIA_ALREADY_ACTIVATED)
        progress.onProgress(0, "Activating")
        val keyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val name = X500Name("CN=${device.holder.firstName} ${device.holder.lastName}")
        val now = System.currentTimeMillis()
        val certificate = JcaX509v3CertificateBuilder(
            name, BigInteger.valueOf(now), Date(now), Date(now + 365L * 24 * 3600 * 1000), name, keyPair.public
        ).build(JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.private))
        progress.onProgress(50, "Key made")
        device.key = keyPair.private
        device.certificate = JcaX509CertificateConverter().getCertificate(certificate)
        device.pin = holderPin
        device.flags = flags
        device.activated = true
        progress.onProgress(100, "Activated")
    }

    @Implementation
    fun isBraviliaActivated(): Boolean = linked.activated

    @Implementation
    fun checkState(): BraviliaState {
        val device = linked
        if (!device.activated) throw K11SDKException(K11SDKException.K11_SDK_ERROR_COULD_NOT_GET_STAMP_USER)
        return BraviliaState(device.holder, device.info, device.seId)
    }

    /** A signature over the data with the device's key (SHA-256 with the key's algorithm). */
    @Implementation
    fun sign(data: ByteArray, returnType: Int, pin: String, owner: String, ownerID: String, templateUri: String?): ByteArray {
        val key = linked.key ?: throw K11SDKException(K11SDKException.ERROR_FUNCTION_NOT_ALLOWED.toLong())
        return Signature.getInstance(signatureAlgorithm(key)).run {
            initSign(key)
            update(data)
            sign()
        }
    }

    @Implementation
    fun readCertificate(): ByteArray =
        (linked.certificate ?: throw K11SDKException(K11SDKException.ERROR_TAG_NOT_FOUND.toLong())).encoded

    @Implementation
    fun importP12(p12: ByteArray, password: String) {
        val device = linked
        val (key, certificate) = K11SDK.readP12(p12, password)
        device.key = key
        device.certificate = certificate
    }

    @Implementation
    fun readImprint(): ByteArray? = linked.imprint

    @Implementation
    fun readImprintHash(): ByteArray? = linked.imprint?.let { sha256(it) }

    @Implementation
    fun readHandwrittenSignature(): ByteArray =
        linked.handwrittenSignature ?: throw K11SDKException(K11SDKException.ERROR_TAG_NOT_FOUND.toLong())

    @Implementation
    fun readHandwrittenSignatureHash(): ByteArray = sha256(readHandwrittenSignature())

    /** Reports the steps of a long operation of the connected device, and returns the device. */
    private fun report(progress: K11ProgressUpdate, message: String): SimulatedBravilia =
        linked.also { for (step in listOf(0, 50, 100)) progress.onProgress(step, message) }

    companion object {
        fun signatureAlgorithm(key: PrivateKey) = "SHA256with" + if (key.algorithm == "EC") "ECDSA" else key.algorithm

        private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
    }
}
