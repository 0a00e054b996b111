/*
 * Implements BluetoothApi by forwarding scan start, scan cancel and enumeration to
 * K11DriverBluetooth inside MainDispatcher.call.
 */
package app.sdk.adapter

import app.bravilia.BluetoothApi
import app.bravilia.Device
import app.sdk.common.DeviceMapper
import app.sdk.common.MainDispatcher
import com.zalvenix.k11.sdk.K11DriverBluetooth

class BluetoothScanAdapter: BluetoothApi {
    override fun startScan() {
        MainDispatcher.call {
            K11DriverBluetooth.startScan()
        }
    }

    override fun cancelScan() {
        MainDispatcher.call {
            K11DriverBluetooth.cancelScan()
        }
    }

    override fun enumerate(filter: String, callback: (Result<List<Device>>) -> Unit) {
        MainDispatcher.call {
            val sdkList = K11DriverBluetooth.enumerate(filter)

            // A null SDK list becomes an empty list, so the callback gets success with no devices;
            // otherwise each entry is converted with DeviceMapper.fromSdk.
            val list = sdkList?.map { DeviceMapper.fromSdk(it) } ?: emptyList()

            callback(Result.success(list))
        }
    }
}
