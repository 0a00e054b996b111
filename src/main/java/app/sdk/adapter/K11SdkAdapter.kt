/*
 * Implements SdkApi by forwarding version lookup, logger setup, initialization, P12 checking,
 * light pin reading and image building to K11SDK, each inside MainDispatcher.call. Width and
 * height arrive as Long and narrow to Int with toInt before reaching the SDK. Results are cast to
 * the declared return types.
 */
package app.sdk.adapter

import app.bravilia.LightPin
import app.bravilia.SdkApi
import app.sdk.common.LightPinMapper
import app.sdk.common.MainDispatcher
import android.util.Log
import com.zalvenix.k11.sdk.K11DriverBluetooth
import com.zalvenix.k11.sdk.K11SDK

class K11SdkAdapter : SdkApi {

    override fun getLightPin(): LightPin? =
        MainDispatcher.call {
            // A null light pin from the SDK yields null rather than a mapped value.
            K11SDK.lightPin?.let { LightPinMapper.fromSdk(it) }
        }

    override fun checkP12(p12: ByteArray, password: String) =
        MainDispatcher.call {
            K11SDK.checkP12(p12, password)
        }

    override fun buildFullSignatureImage(
        header: String,
        signature: ByteArray?,
        stamp: ByteArray?,
        footer: String,
        width: Long,
        height: Long
    ): ByteArray {
        val bluetooth = K11DriverBluetooth
        return MainDispatcher.call {
            K11SDK.buildFullSignatureImage(header, signature, stamp, footer, width.toInt(), height.toInt())
        } as ByteArray
    }

    override fun getVersion(): String =
        MainDispatcher.call {
            K11SDK.version
        } as String

    override fun buildImprintAndHandwrittenSignatureImage(imprint: ByteArray, handwrittenSignature: ByteArray, width: Long, height: Long): ByteArray {
        // Logs the requested size at warning level under the K11SDK tag before the image is built.
        Log.w("K11SDK", "width=${width}, height=$height")
        return MainDispatcher.call {
            K11SDK.buildImprintAndHandwrittenSignatureSignatureImage(imprint, handwrittenSignature, width.toInt(), height.toInt())
        } as ByteArray
    }

    override fun initializeLogger(){
        MainDispatcher.call {
            K11SDK.initializeLogger()
        }
    }

    override fun initialize(url: String, authorization: String){
        MainDispatcher.call {
            // The third initialization argument is passed as null here.
            K11SDK.initialize(url, authorization, null)
        }
    }

}
