/*
 * Implements BraviliaApi by holding one Bravilia device object and forwarding each call to it
 * through MainDispatcher. create2 builds that object from a mapped Device with
 * K11DriverBluetooth.newBravilia, and finalize clears it. Apart from create2, finalize and
 * sendRawCommand, every method goes through requireBravilia, so calls must come after create2 and
 * before finalize. Plain calls use MainDispatcher.call and cast its result to the declared return
 * type. Activation, factory reset, firmware update and synchronization use callWithProgress with
 * ProgressDispatcher, which hands the lambda a progress value that the SDK method receives as its
 * last argument.
 */
package app.sdk.adapter

import app.bravilia.Device
import app.bravilia.BraviliaApi
import app.bravilia.BraviliaState
import app.bravilia.ServiceError
import app.sdk.common.DeviceMapper
import app.sdk.common.BraviliaStateMapper
import app.sdk.common.MainDispatcher
import app.sdk.progress.ProgressDispatcher
import com.zalvenix.k11.sdk.K11DriverBluetooth
import com.zalvenix.k11.sdk.Bravilia

class BraviliaAdapter : BraviliaApi {

    /**
     * This is null until create2 runs and becomes null again after finalize. Every device call
     * goes through requireBravilia, which throws while it is null.
     */
    private var bravilia: Bravilia? = null

    private fun ensureCreated() {
        if (bravilia == null) {
            // This throws instead of returning, so no SDK call ever receives a missing Bravilia.
            throw BraviliaNotCreatedException(
                "You must call create(Device) before performing any call to other methods!"
            )
        }
    }

    private fun requireBravilia(): Bravilia {
        ensureCreated()
        // This is reached only after ensureCreated has found the field non-null.
        return bravilia!!
    }

    /**
     * The cast turns MainDispatcher.call's untyped result into ByteArray, so the SDK's returned
     * value must be a non-null ByteArray or the cast throws; the other ByteArray reads follow the
     * same rule.
     */
    override fun readHandwrittenSignature2(): ByteArray = MainDispatcher.call {
        requireBravilia().readHandwrittenSignature()
    } as ByteArray

    override fun sign2(
        toBeSigned: ByteArray,
        pageIndex: Long,
        documentName: String,
        signatureId: String,
        documentId: String,
        signerName: String?
    ): ByteArray = MainDispatcher.call {
        requireBravilia().sign(
            toBeSigned,
            pageIndex.toInt(),
            documentName,
            signatureId,
            documentId,
            signerName
        )
    } as ByteArray

    /**
     * The three null positions around key are passed unchanged, and validity narrows from Long to
     * Int with the same toInt truncation as pageIndex in sign2.
     */
    @Throws(ServiceError::class)
    override fun activate2(
        certificate: ByteArray?,
        key: ByteArray?,
        pin: String,
        validity: Long,
        deviceId: String?
    ) = MainDispatcher.callWithProgress(ProgressDispatcher) { progress ->
        requireBravilia().activate(
            certificate,
            null,
            null,
            key,
            null,
            null,
            pin,
            validity.toInt(),
            deviceId,
            progress
        )
    }

    override fun create2(device: Device) {
        MainDispatcher.call {
            // A second call overwrites the held reference; nothing here disconnects the earlier
            // object first.
            bravilia = K11DriverBluetooth.newBravilia(DeviceMapper.toSdk(device))
        }
    }

    override fun checkPin2(pin: String) {
        MainDispatcher.call {
            requireBravilia().checkPin(pin)
        }
    }

    override fun checkState2(): BraviliaState? = MainDispatcher.call {
        // A null state from the SDK stays null instead of going through BraviliaStateMapper.
        requireBravilia().checkState()?.let { BraviliaStateMapper.fromSdk(it) }
    }

    /**
     * This only drops the reference; it does not disconnect. Calling it twice, or before create2,
     * throws BraviliaNotCreatedException.
     */
    override fun finalize() {
        ensureCreated()
        bravilia = null
    }

    override fun readImprint2(): ByteArray = MainDispatcher.call {
        requireBravilia().readImprint()
    } as ByteArray

    @Throws(ServiceError::class)
    override fun factoryReset2() = MainDispatcher.callWithProgress(ProgressDispatcher) { progress ->
        requireBravilia().factoryReset(progress)
    }

    override fun importP122(p12: ByteArray, password: String) {
        MainDispatcher.call {
            requireBravilia().importP12(p12, password)
        }
    }

    override fun readHandwrittenSignatureHash2(): ByteArray = MainDispatcher.call {
        requireBravilia().readHandwrittenSignatureHash()
    } as ByteArray

    override fun readImprintHash2(): ByteArray = MainDispatcher.call {
        requireBravilia().readImprintHash()
    } as ByteArray

    override fun disconnect2() {
        MainDispatcher.call {
            requireBravilia().disconnect()
        }
    }

    override fun connect2() {
        MainDispatcher.call {
            requireBravilia().connect()
        }
    }

    override fun updatePinCode2(newPinCode: String) {
        MainDispatcher.call {
            requireBravilia().updatePinCode(newPinCode)
        }
    }

    override fun isBraviliaActivated2(): Boolean = MainDispatcher.call {
        // This follows the same cast rule as the ByteArray reads, with Boolean as the target type.
        requireBravilia().isBraviliaActivated()
    } as Boolean

    @Throws(ServiceError::class)
    override fun updateFirmware() = MainDispatcher.callWithProgress(ProgressDispatcher) { progress ->
        requireBravilia().updateFirmwares(progress)
    }

    override fun readCertificate2(): ByteArray = MainDispatcher.call {
        requireBravilia().readCertificate()
    } as ByteArray

    @Throws(ServiceError::class)
    override fun synchronize2() = MainDispatcher.callWithProgress(ProgressDispatcher) { progress ->
        requireBravilia().synchronize(progress)
    }

    // Raw commands are not forwarded to the device; an empty response is returned.
    override fun sendRawCommand(rawCommand: ByteArray): ByteArray {
        return byteArrayOf()
    }
}
