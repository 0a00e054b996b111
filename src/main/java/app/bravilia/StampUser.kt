/*
 * User record encoded as an eight-element list. Its owner travels as an Owner object rather than
 * as a nested list.
 */
package app.bravilia

data class StampUser (
  val id: Long,
  val owner: Owner,
  val firstName: String,
  val lastName: String,
  val email: String,
  val role: String,
  val status: String,
  val additionalInfo: String? = null
) {
  fun toList(): List<Any?> {
    // owner is placed into the list as the Owner object itself, not as owner.toList().
    return listOf(
      id,
      owner,
      firstName,
      lastName,
      email,
      role,
      status,
      additionalInfo,
    )
  }
  companion object StampUserCodec {
    fun fromList(pigeonVar_list: List<Any?>): StampUser {
      val id = pigeonVar_list[0] as Long
      // Casts element 1 directly to Owner, so the list must already hold a decoded Owner; a raw
      // nested list here throws ClassCastException.
      val owner = pigeonVar_list[1] as Owner
      val firstName = pigeonVar_list[2] as String
      val lastName = pigeonVar_list[3] as String
      val email = pigeonVar_list[4] as String
      val role = pigeonVar_list[5] as String
      val status = pigeonVar_list[6] as String
      // The nullable cast accepts null at index 7, but the list still needs eight elements.
      val additionalInfo = pigeonVar_list[7] as String?
      return StampUser(id, owner, firstName, lastName, email, role, status, additionalInfo)
    }
  }
}
