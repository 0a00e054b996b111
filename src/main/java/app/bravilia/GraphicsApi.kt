package app.bravilia

import io.flutter.plugin.common.BinaryMessenger

/** The SDK's image renderer, as Dart calls it. */
interface GraphicsApi {
  fun buildImageFromYaml(yml: String, ymlResources: List<Resource>): ByteArray

  companion object SETUP {
    /** Sets up an instance of `GraphicsApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: GraphicsApi?) {
      binaryMessenger.handle(api, "GraphicsApi.buildImageFromYaml") {
        @Suppress("UNCHECKED_CAST")
        api!!.buildImageFromYaml(it[0] as String, it[1] as List<Resource>)
      }
    }
  }
}
