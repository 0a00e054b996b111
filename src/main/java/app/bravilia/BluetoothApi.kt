package app.bravilia

import io.flutter.plugin.common.BinaryMessenger

/** Scanning for signing devices over Bluetooth, as Dart calls it. */
interface BluetoothApi {
  fun startScan()
  fun cancelScan()
  fun enumerate(filter: String, callback: (Result<List<Device>>) -> Unit)

  companion object SETUP {
    /** Sets up an instance of `BluetoothApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: BluetoothApi?) {
      binaryMessenger.handle(api, "BluetoothApi.startScan") { api!!.startScan(); null }
      binaryMessenger.handle(api, "BluetoothApi.cancelScan") { api!!.cancelScan(); null }
      binaryMessenger.handleAsync(api, "BluetoothApi.enumerate") { args, reply ->
        try {
          api!!.enumerate(args[0] as String) { reply(it.toReply()) }
        } catch (exception: Throwable) {
          reply(wrapError(exception))
        }
      }
    }
  }
}
