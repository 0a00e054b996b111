/*
 * Immutable user record in which only additionalInfo is optional, defaulting to null.
 */
package com.zalvenix.k11.sdk

data class StampUser(
    val id: UInt,
    val owner: Owner,
    val firstName: String,
    val lastName: String,
    val email: String,
    val role: String,
    val status: String,
    val additionalInfo: String? = null
)
