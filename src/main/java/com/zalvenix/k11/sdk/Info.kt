/*
 * Groups identification text, an unsigned flags word, PIN-length and memory counts, and versions
 * split into major, minor and micro bytes into one value with read-only properties.
 */
package com.zalvenix.k11.sdk

/**
 * The generated equals and hashCode compare ByteArray properties by reference, so two instances
 * with equal serial_number bytes in separate arrays are unequal.
 */
data class Info(
    val label: String,
    val manufacturer: String,
    val model: String,
    val serial_number: ByteArray,
    val flags: UInt,
    val max_pin_len: UInt,
    val min_pin_len: UInt,
    val total_public_memory: UInt,
    val free_public_memory: UInt,
    val hardware_major: Byte,
    val hardware_minor: Byte,
    val hardware_micro: Byte,
    val firmware_major: Byte,
    val firmware_minor: Byte,
    val firmware_micro: Byte,
    val se_div: ByteArray,
    val se_cnt: ByteArray,
    val lib_major: Byte,
    val lib_minor: Byte,
    val lib_micro: Byte,
    val utc_time: ByteArray,
    val mcu_version: String,
    val se_version: String,
    val bat_level: String,
    val mc_id: String,
)
