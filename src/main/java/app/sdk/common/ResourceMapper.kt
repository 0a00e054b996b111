/*
 * Turns a Dart Resource into the SDK's, keeping its uri and bytes.
 */
package app.sdk.common

import app.bravilia.Resource
import com.zalvenix.k11.sdk.Resource as SdkResource

object ResourceMapper {
    fun toSdk(resource: Resource) = SdkResource(resource.uri, resource.bytes)
}
