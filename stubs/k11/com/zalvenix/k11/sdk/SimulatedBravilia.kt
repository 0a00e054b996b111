// Stand-in for the maker's signing device (not here): see stubs/README.md.
package com.zalvenix.k11.sdk

import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * The plain state of one simulated signing device; ShadowBravilia answers Bravilia's calls from it.
 * A test or run makes one and adds it to K11DriverBluetooth.simulatedDevices.
 */
class SimulatedBravilia(
    val device: Device,
    /** The PIN the device has from the factory; activation and updatePinCode change it. */
    private val factoryPin: String,
    /** The user that the device's activation enrols. */
    val holder: StampUser,
    val info: Info,
    val seId: String,
    var imprint: ByteArray? = null,
    var handwrittenSignature: ByteArray? = null,
) {
    var connected = false
    var pin = factoryPin
    var activated = false
    var flags = 0
    var key: PrivateKey? = null
    var certificate: X509Certificate? = null

    fun reset() {
        pin = factoryPin
        activated = false
        flags = 0
        key = null
        certificate = null
        imprint = null
        handwrittenSignature = null
    }
}
