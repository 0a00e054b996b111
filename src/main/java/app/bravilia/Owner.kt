/*
 * Owner record encoded as a four-element list of Strings, using the same order for toList and
 * OwnerCodec.fromList.
 */
package app.bravilia

data class Owner (
  val id: String,
  val companyName: String,
  val status: String,
  val displayName: String
) {
  fun toList(): List<Any?> {
    return listOf(
      id,
      companyName,
      status,
      displayName,
    )
  }
  companion object OwnerCodec {
    /**
     * Expects id, companyName, status and displayName at indices 0 to 3. A missing or non-String
     * element throws.
     */
    fun fromList(pigeonVar_list: List<Any?>): Owner {
      val id = pigeonVar_list[0] as String
      val companyName = pigeonVar_list[1] as String
      val status = pigeonVar_list[2] as String
      val displayName = pigeonVar_list[3] as String
      return Owner(id, companyName, status, displayName)
    }
  }
}
