/*
 * Copies a device's id, nickname, address, signal strength and light code between the SDK's Device
 * and Dart's, in both directions.
 */
package app.sdk.common

import app.bravilia.Device
import com.zalvenix.k11.sdk.Device as SdkDevice

object DeviceMapper {
    fun fromSdk(device: SdkDevice) = Device(device.id, device.nickname, device.bdaddr, device.rssi, device.lightcode)

    fun toSdk(device: Device) = SdkDevice(device.id, device.nickname, device.bdaddr, device.rssi, device.lightCode)
}
