/*
 * Immutable record of one device, with every attribute kept as a string.
 */
package com.zalvenix.k11.sdk

data class Device (
    val id: String,
    val nickname: String,
    val bdaddr: String,
    val rssi: String,
    val lightcode: String

)
