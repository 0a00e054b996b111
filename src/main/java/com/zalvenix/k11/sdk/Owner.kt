/*
 * Immutable record of four strings; the generated equals compares all four.
 */
package com.zalvenix.k11.sdk

data class Owner(val id: String, val companyName: String, val status: String, val displayName: String)
