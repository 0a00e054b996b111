/*
 * Copies the SDK's light pin code and payload into Dart's LightPin.
 */
package app.sdk.common

import app.bravilia.LightPin
import com.zalvenix.k11.sdk.LightPin as SdkLightPin

object LightPinMapper {
    fun fromSdk(lightPin: SdkLightPin) = LightPin(lightPin.code, lightPin.payload)
}
