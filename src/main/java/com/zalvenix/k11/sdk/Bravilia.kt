/*
 * Exposes a device SDK in which every method is external, so each call goes through JNI to native
 * code and fails with UnsatisfiedLinkError unless a library providing it was loaded first. Long
 * operations such as firmware update, factory reset, activation and synchronization report through
 * a K11ProgressUpdate argument. Reads return raw bytes, a YamlModel or a BraviliaState, and the
 * companion holds flag bits.
 */
package com.zalvenix.k11.sdk

@Suppress("FunctionName", "functionName")
class Bravilia {
    public external fun connect()
    public external fun disconnect()

    public external fun checkPin(pinCode: String)

    public external fun updateFirmwares(progress: K11ProgressUpdate)

    public external fun factoryReset(progress: K11ProgressUpdate)

    /**
     * Only holderPin and progress are non-null; every other argument may be passed as null.
     */
    public external fun activate(
        enrollToken: ByteArray?,
        keySlot: String?,
        keyList: Array<Resource>?,
        holderPhoto: ByteArray?,
        holderPhotoUri: String?,
        templateList: Array<Resource>?,
        holderPin: String,
        flags: Int,
        zalvenixUrl: String?,
        progress: K11ProgressUpdate
    )

    public external fun synchronize(progress: K11ProgressUpdate)

    public external fun checkState(): BraviliaState

    public external fun sign(
        data: ByteArray,
        returnType: Int,
        pin: String,
        owner: String,
        ownerID: String,
        templateUri: String?
    ): ByteArray

    public external fun readCertificate(): ByteArray
    public external fun readPublicKey(): ByteArray
    /**
     * Unlike the handwritten-signature readers below, both imprint readers may return null.
     */
    public external fun readImprintHash(): ByteArray?
    public external fun readImprint(): ByteArray?
    public external fun importP12(p12: ByteArray, password: String)

    public external fun readImprintYml(): YamlModel?
    public external fun updateImprint(content: ByteArray, uri: String, templateList: Array<Resource>)

    public external fun readHandwrittenSignatureHash(): ByteArray
    public external fun readHandwrittenSignature(): ByteArray
    public external fun readHandwrittenSignatureYml(): YamlModel
    public external fun updatePinCode(pinCode: String)
    public external fun updateHandwrittenSignature(
        image: ByteArray,
        uri: String,
        templateList: Array<Resource>
    )

    public external fun isBraviliaActivated(): Boolean

    companion object {
        /**
         * The two flags use separate bits, so FLAG_OFFLINE or FLAG_PKCS_7 gives 3.
         */
        const val FLAG_OFFLINE = 2
        const val FLAG_PKCS_7 = 1
    }
}
