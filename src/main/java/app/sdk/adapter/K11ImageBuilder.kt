/*
 * Implements GraphicsApi by mapping each Resource with ResourceMapper.toSdk into an array and
 * passing it, with the YAML text, to K11Graphics.buildImageFromYaml inside MainDispatcher.call.
 * The result is cast to ByteArray.
 */
package app.sdk.adapter

import app.bravilia.GraphicsApi
import app.bravilia.Resource
import app.sdk.common.MainDispatcher
import app.sdk.common.ResourceMapper
import com.zalvenix.k11.sdk.K11Graphics

class K11ImageBuilder : GraphicsApi {
    override fun buildImageFromYaml(yml: String, ymlResources: List<Resource>): ByteArray {
        return MainDispatcher.call {
            K11Graphics.buildImageFromYaml(
                yml,
                ymlResources.map { ResourceMapper.toSdk(it) }.toTypedArray()
            )
        } as ByteArray
    }
}
