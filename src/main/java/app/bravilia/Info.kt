/*
 * Device information record carried over the platform channel as a 25-element list. toList writes
 * the fields in declaration order, and InfoCodec.fromList reads them back by the same indices.
 * Adding, removing or moving a field means changing the constructor, toList and fromList together.
 */
package app.bravilia

/**
 * serialNumber, seDiv, seCnt and utcTime are ByteArray, so the data-class equals and hashCode
 * compare those arrays by reference. Two Info values with identical byte contents are therefore
 * not equal.
 */
data class Info (
  val label: String,
  val manufacturer: String,
  val model: String,
  val serialNumber: ByteArray,
  val flags: Long,
  val maxPinLength: Long,
  val minPinLength: Long,
  val totalPublicMemory: Long,
  val freePublicMemory: Long,
  val hardwareMajor: Long,
  val hardwareMinor: Long,
  val hardwareMicro: Long,
  val firmwareMajor: Long,
  val firmwareMinor: Long,
  val firmwareMicro: Long,
  val seDiv: ByteArray,
  val seCnt: ByteArray,
  val libMajor: Long,
  val libMinor: Long,
  val libMicro: Long,
  val utcTime: ByteArray,
  val mcuVersion: String,
  val seVersion: String,
  val batLevel: String,
  val mcId: String
) {
  /**
   * The order here is the wire format: index 0 is label, index 4 is flags, index 24 is mcId.
   */
  fun toList(): List<Any?> {
    return listOf(
      label,
      manufacturer,
      model,
      serialNumber,
      flags,
      maxPinLength,
      minPinLength,
      totalPublicMemory,
      freePublicMemory,
      hardwareMajor,
      hardwareMinor,
      hardwareMicro,
      firmwareMajor,
      firmwareMinor,
      firmwareMicro,
      seDiv,
      seCnt,
      libMajor,
      libMinor,
      libMicro,
      utcTime,
      mcuVersion,
      seVersion,
      batLevel,
      mcId,
    )
  }
  companion object InfoCodec {
    /**
     * Each element is cast to its exact type, so every numeric field must arrive as Long. For
     * example, index 4 holding the Int 3 instead of 3L throws ClassCastException. A list shorter
     * than 25 elements throws IndexOutOfBoundsException.
     */
    fun fromList(pigeonVar_list: List<Any?>): Info {
      val label = pigeonVar_list[0] as String
      val manufacturer = pigeonVar_list[1] as String
      val model = pigeonVar_list[2] as String
      // Byte fields sit at indices 3, 15, 16 and 20; all other non-String slots are Long.
      val serialNumber = pigeonVar_list[3] as ByteArray
      val flags = pigeonVar_list[4] as Long
      val maxPinLength = pigeonVar_list[5] as Long
      val minPinLength = pigeonVar_list[6] as Long
      val totalPublicMemory = pigeonVar_list[7] as Long
      val freePublicMemory = pigeonVar_list[8] as Long
      val hardwareMajor = pigeonVar_list[9] as Long
      val hardwareMinor = pigeonVar_list[10] as Long
      val hardwareMicro = pigeonVar_list[11] as Long
      val firmwareMajor = pigeonVar_list[12] as Long
      val firmwareMinor = pigeonVar_list[13] as Long
      val firmwareMicro = pigeonVar_list[14] as Long
      val seDiv = pigeonVar_list[15] as ByteArray
      val seCnt = pigeonVar_list[16] as ByteArray
      val libMajor = pigeonVar_list[17] as Long
      val libMinor = pigeonVar_list[18] as Long
      val libMicro = pigeonVar_list[19] as Long
      val utcTime = pigeonVar_list[20] as ByteArray
      val mcuVersion = pigeonVar_list[21] as String
      val seVersion = pigeonVar_list[22] as String
      val batLevel = pigeonVar_list[23] as String
      val mcId = pigeonVar_list[24] as String
      return Info(label, manufacturer, model, serialNumber, flags, maxPinLength, minPinLength, totalPublicMemory, freePublicMemory, hardwareMajor, hardwareMinor, hardwareMicro, firmwareMajor, firmwareMinor, firmwareMicro, seDiv, seCnt, libMajor, libMinor, libMicro, utcTime, mcuVersion, seVersion, batLevel, mcId)
    }
  }
}
