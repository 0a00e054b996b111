/*
 * Binds each SDK call from Dart to a channel named SdkApi.<method> through handle, so a return
 * value or a thrown error becomes the reply and a null api clears every handler. Arguments are
 * read by position and cast to the parameter types.
 */
package app.bravilia

import io.flutter.plugin.common.BinaryMessenger

/** The device SDK as Dart calls it. */
interface SdkApi {
  fun getLightPin(): LightPin?
  fun checkP12(p12: ByteArray, password: String)
  fun buildFullSignatureImage(header: String, signature: ByteArray?, stamp: ByteArray?, footer: String, width: Long, height: Long): ByteArray
  fun getVersion(): String
  fun buildImprintAndHandwrittenSignatureImage(imprint: ByteArray, handwrittenSignature: ByteArray, width: Long, height: Long): ByteArray
  fun initializeLogger()
  fun initialize(url: String, authorization: String)

  companion object SETUP {
    /** Sets up an instance of `SdkApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: SdkApi?) {
      // A null light pin replies [null] rather than an error.
      binaryMessenger.handle(api, "SdkApi.getLightPin") { api!!.getLightPin() }
      binaryMessenger.handle(api, "SdkApi.checkP12") { api!!.checkP12(it[0] as ByteArray, it[1] as String); null }
      binaryMessenger.handle(api, "SdkApi.buildFullSignatureImage") {
        // Width and height travel as Long, and asLong accepts either Int or Long: 300 sent as Int
        // becomes 300L.
        api!!.buildFullSignatureImage(it[0] as String, it[1] as ByteArray?, it[2] as ByteArray?, it[3] as String, it[4].asLong(), it[5].asLong())
      }
      binaryMessenger.handle(api, "SdkApi.getVersion") { api!!.getVersion() }
      binaryMessenger.handle(api, "SdkApi.buildImprintAndHandwrittenSignatureImage") {
        api!!.buildImprintAndHandwrittenSignatureImage(it[0] as ByteArray, it[1] as ByteArray, it[2].asLong(), it[3].asLong())
      }
      binaryMessenger.handle(api, "SdkApi.initializeLogger") { api!!.initializeLogger(); null }
      binaryMessenger.handle(api, "SdkApi.initialize") { api!!.initialize(it[0] as String, it[1] as String); null }
    }
  }
}
