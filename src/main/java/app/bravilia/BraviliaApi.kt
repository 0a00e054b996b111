/*
 * Binds each call Dart makes on one signing device to a channel named BraviliaApi.<method> through
 * handle, which replies with the return value in a one-element list or with the wrapped error.
 * Each handler reads the positional argument list in the order of the interface's parameters and
 * casts each entry; numbers for Long parameters go through asLong because Dart may send them as
 * Int. Calls that return nothing reply [null]. Passing a null api clears every handler, so the
 * same setUp both registers and removes the bindings.
 */
package app.bravilia

import io.flutter.plugin.common.BinaryMessenger

/** One signing device, as Dart calls it: create(Device) first, then the device's own calls. */
interface BraviliaApi {
  fun readHandwrittenSignature2(): ByteArray
  fun sign2(toBeSigned: ByteArray, pageIndex: Long, documentName: String, signatureId: String, documentId: String, signerName: String?): ByteArray
  fun activate2(certificate: ByteArray?, key: ByteArray?, pin: String, validity: Long, deviceId: String?)
  fun create2(device: Device)
  fun checkPin2(pin: String)
  fun checkState2(): BraviliaState?
  fun finalize()
  fun readImprint2(): ByteArray
  fun factoryReset2()
  fun importP122(p12: ByteArray, password: String)
  fun readHandwrittenSignatureHash2(): ByteArray
  fun readImprintHash2(): ByteArray
  fun disconnect2()
  fun connect2()
  fun updatePinCode2(newPinCode: String)
  fun isBraviliaActivated2(): Boolean
  fun updateFirmware()
  fun readCertificate2(): ByteArray
  fun synchronize2()
  fun sendRawCommand(rawCommand: ByteArray): ByteArray

  companion object {
    /** Sets up an instance of `BraviliaApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: BraviliaApi?) {
      // Every registration shares the api and the BraviliaApi. prefix, so each entry below names
      // only the method.
      fun on(method: String, body: (List<Any?>) -> Any?) = binaryMessenger.handle(api, "BraviliaApi.$method", body)
      on("readHandwrittenSignature2") { api!!.readHandwrittenSignature2() }
      // Positions 0 to 5 follow the parameter order; a null at position 5 is a valid signerName.
      on("sign2") { api!!.sign2(it[0] as ByteArray, it[1].asLong(), it[2] as String, it[3] as String, it[4] as String, it[5] as String?) }
      on("activate2") { api!!.activate2(it[0] as ByteArray?, it[1] as ByteArray?, it[2] as String, it[3].asLong(), it[4] as String?); null }
      on("create2") { api!!.create2(it[0] as Device); null }
      on("checkPin2") { api!!.checkPin2(it[0] as String); null }
      // A null state replies [null], which Dart reads as no state rather than as an error.
      on("checkState2") { api!!.checkState2() }
      on("finalize") { api!!.finalize(); null }
      on("readImprint2") { api!!.readImprint2() }
      on("factoryReset2") { api!!.factoryReset2(); null }
      on("importP122") { api!!.importP122(it[0] as ByteArray, it[1] as String); null }
      on("readHandwrittenSignatureHash2") { api!!.readHandwrittenSignatureHash2() }
      on("readImprintHash2") { api!!.readImprintHash2() }
      on("disconnect2") { api!!.disconnect2(); null }
      on("connect2") { api!!.connect2(); null }
      on("updatePinCode2") { api!!.updatePinCode2(it[0] as String); null }
      on("isBraviliaActivated2") { api!!.isBraviliaActivated2() }
      on("updateFirmware") { api!!.updateFirmware(); null }
      on("readCertificate2") { api!!.readCertificate2() }
      on("synchronize2") { api!!.synchronize2(); null }
      on("sendRawCommand") { api!!.sendRawCommand(it[0] as ByteArray) }
    }
  }
}
