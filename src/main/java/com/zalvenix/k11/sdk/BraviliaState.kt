/*
 * Immutable value grouping the holder, info and se_id that checkState returns.
 */
package com.zalvenix.k11.sdk

@Suppress("ArrayInDataClass")
data class BraviliaState(val holder: StampUser, val info: Info, val se_id: String)
