// Stand-in for the maker's device SDK (com.zalvenix.k11.sdk, not served): see stubs/README.md.
package com.zalvenix.k11.sdk

import java.util.WeakHashMap

/** Finds signing devices and opens them. The devices here are the simulated ones a test or run adds. */
object K11DriverBluetooth {
    /** The devices in reach: a test or run adds them. */
    val simulatedDevices = mutableListOf<SimulatedBravilia>()

    var scanning = false
        private set

    private val opened = WeakHashMap<Bravilia, SimulatedBravilia>()

    fun startScan() {
        scanning = true
    }

    fun cancelScan() {
        scanning = false
    }

    /** The devices whose nickname or id holds the filter; an empty filter takes all. */
    fun enumerate(filter: String): List<Device>? =
        simulatedDevices.map { it.device }.filter { filter in it.nickname || filter in it.id }

    fun newBravilia(device: Device): Bravilia {
        val simulated = simulatedDevices.firstOrNull { it.device.id == device.id }
            ?: throw K11SDKException(K11SDKException.K11_DRIVER_BLUETOOTH_ERROR_DEVICE_NOT_FOUND)
        return Bravilia().also { opened[it] = simulated }
    }

    internal fun deviceOf(bravilia: Bravilia): SimulatedBravilia =
        opened[bravilia] ?: throw K11SDKException(K11SDKException.K11_DRIVER_BLUETOOTH_ERROR_DEVICE_NOT_FOUND)
}
