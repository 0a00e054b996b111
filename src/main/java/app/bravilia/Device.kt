/*
 * Device record sent across the platform channel as a flat five-element list, with toList and
 * DeviceCodec.fromList sharing one field order.
 */
package app.bravilia

data class Device (
  val id: String,
  val nickname: String,
  val bdaddr: String,
  val rssi: String,
  val lightCode: String
) {
  fun toList(): List<Any?> {
    return listOf(
      id,
      nickname,
      bdaddr,
      rssi,
      lightCode,
    )
  }
  companion object DeviceCodec {
    /**
     * Reads indices 0 to 4 as id, nickname, bdaddr, rssi and lightCode. A shorter list throws
     * IndexOutOfBoundsException, and a non-String element throws ClassCastException.
     */
    fun fromList(pigeonVar_list: List<Any?>): Device {
      val id = pigeonVar_list[0] as String
      val nickname = pigeonVar_list[1] as String
      val bdaddr = pigeonVar_list[2] as String
      val rssi = pigeonVar_list[3] as String
      val lightCode = pigeonVar_list[4] as String
      return Device(id, nickname, bdaddr, rssi, lightCode)
    }
  }
}
