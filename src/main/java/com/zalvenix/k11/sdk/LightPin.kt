/*
 * Holds a code as raw bytes beside a string payload; the generated equals compares code by array
 * reference, not content.
 */
package com.zalvenix.k11.sdk

data class LightPin(val code: ByteArray, val payload: String)
