package app.bravilia

/**
 * A pairing code and the light payload that shows it: ByteArray makes the generated equals compare
 * code by reference.
 */
data class LightPin (
  val code: ByteArray,
  val payload: String
) {
  fun toList(): List<Any?> {
    return listOf(
      code,
      payload,
    )
  }
  companion object LightPinCodec {
    fun fromList(pigeonVar_list: List<Any?>): LightPin {
      val code = pigeonVar_list[0] as ByteArray
      val payload = pigeonVar_list[1] as String
      return LightPin(code, payload)
    }
  }
}
