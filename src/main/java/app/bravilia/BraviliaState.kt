package app.bravilia

data class BraviliaState (
  val holder: StampUser,
  val info: Info,
  val seId: String
) {
  fun toList(): List<Any?> {
    return listOf(
      holder,
      info,
      seId,
    )
  }
  companion object BraviliaStateCodec {
    /** holder and info must already be decoded by the codec, not nested lists. */
    fun fromList(pigeonVar_list: List<Any?>): BraviliaState {
      val holder = pigeonVar_list[0] as StampUser
      val info = pigeonVar_list[1] as Info
      val seId = pigeonVar_list[2] as String
      return BraviliaState(holder, info, seId)
    }
  }
}
