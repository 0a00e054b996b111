/*
 * Pairs a uri String with a ByteArray and encodes them as a two-element list for the platform
 * channel.
 */
package app.bravilia

data class Resource (
  val uri: String,
  val bytes: ByteArray
) {
  fun toList(): List<Any?> {
    return listOf(
      uri,
      bytes,
    )
  }
  companion object ResourceCodec {
    /**
     * Index 0 must be a String and index 1 a ByteArray, or the casts throw.
     */
    fun fromList(pigeonVar_list: List<Any?>): Resource {
      val uri = pigeonVar_list[0] as String
      val bytes = pigeonVar_list[1] as ByteArray
      return Resource(uri, bytes)
    }
  }
}
