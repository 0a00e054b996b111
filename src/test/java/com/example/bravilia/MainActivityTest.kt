/*
 * Starts the main activity behind DartSide and checks its native side. It copies PDFs handed in by
 * view intents into the app's data directory and reports the copy's path to Dart through
 * PDFLauncher.launchPDF. This holds whether the intent arrives at start or while the app runs. The
 * remaining tests check the pdftron_utils method channel, the registered platform view factories
 * and the SDK version reply.
 */
package com.example.bravilia

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.RuntimeEnvironment
import app.DartSide
import app.bravilia.BraviliaCodec
import com.zalvenix.k11.sdk.K11SDK
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.util.PathUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * launchPDF is listened to with the standard codec, and each heard call is its argument list.
     */
    private val launchPdf = "dev.flutter.pigeon.bravilia.PDFLauncher.launchPDF"
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The file sits in the cache directory, and a file URI to it stands for the document another
     * app hands over.
     */
    private fun pdfIntent(name: String, bytes: ByteArray = "%PDF-1.4 test".toByteArray()): Intent {
        val file = File(context.cacheDir, name).apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        return Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
    }

    /**
     * Copies are expected under Flutter's data directory, with the name the intent yields.
     */
    private fun copied(name: String) = File(PathUtils.getDataDirectory(context), name)

    @Test
    fun pdfHandedAtStartIsCopiedAndLaunchedOnceTheEngineIsConfigured() {
        // When given at start, the intent is served only after the engine is set up, yet by the
        // time the constructor returns Dart has heard exactly one launch.
        val dart = DartSide(pdfIntent("start.pdf", byteArrayOf(1, 2, 3)), listOf(launchPdf), StandardMessageCodec.INSTANCE)

        assertEquals(listOf(listOf(copied("start.pdf").path)), dart.received[launchPdf])
        assertArrayEquals(byteArrayOf(1, 2, 3), copied("start.pdf").readBytes())
    }

    @Test
    fun pdfHandedToTheRunningAppIsLaunchedAtOnce() {
        val dart = DartSide(null, listOf(launchPdf), StandardMessageCodec.INSTANCE)
        // Without a starting intent, nothing is launched.
        assertNull(dart.received[launchPdf])

        dart.controller.newIntent(pdfIntent("later.pdf"))

        assertEquals(listOf(listOf(copied("later.pdf").path)), dart.received[launchPdf])
    }

    @Test
    fun displayNameOutsideTheDataDirIsDropped() {
        val dart = DartSide(null, listOf(launchPdf), StandardMessageCodec.INSTANCE)

        // This URI's last segment is "..", which would place the copy outside the data directory,
        // so no launch is expected.
        dart.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("file://${context.cacheDir}/..")))

        assertNull(dart.received[launchPdf])
    }

    @Test
    fun providerWithoutADisplayNameKeepsTheUrisName() {
        pdfIntent("shared.pdf", byteArrayOf(4, 5))
        // Registers the provider under the authority "docs", so the content URI below resolves to
        // it.
        Robolectric.buildContentProvider(NamelessProvider::class.java).create("docs")
        val dart = DartSide(null, listOf(launchPdf), StandardMessageCodec.INSTANCE)

        // The provider has no display name to give, so the copy is named shared.pdf after the
        // URI's last segment, and its bytes come from openFile.
        dart.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("content://docs/shared.pdf")))

        assertEquals(listOf(listOf(copied("shared.pdf").path)), dart.received[launchPdf])
        assertArrayEquals(byteArrayOf(4, 5), copied("shared.pdf").readBytes())
    }

    /** A provider whose query finds no row; it serves the files of the cache directory. */
    class NamelessProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * The cursor has a display-name column but no rows, so no name can be read from it.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME))
        /**
         * The file is served from the cache directory under the URI's last path segment,
         * read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun pdftronUtilsInitializesWithALicenceKeyOnly() {
        val channel = MethodChannel(DartSide().messenger, "pdftron_utils")
        val outcomes = mutableListOf<String>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { outcomes += "success:$result" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { outcomes += "error:$errorMessage" }
            override fun notImplemented() { outcomes += "notImplemented" }
        }

        channel.invokeMethod("initialize", mapOf("license_key" to "key"), result)
        channel.invokeMethod("initialize", emptyMap<String, Any>(), result)
        channel.invokeMethod("open", null, result)

        // With a key, initialize succeeds with a null result. Without one, it errors with that
        // message. Any other method is not implemented.
        assertEquals(listOf("success:null", "error:license_key argument is required!", "notImplemented"), outcomes)
    }

    @Test
    fun startRegistersTheViewsAndTheDevicePlugin() {
        val dart = DartSide()
        val registry = dart.activity.flutterEngine.platformViewsController.registry

        assertNotNull(registry.getFactory("native_pdf_viewer"))
        assertNotNull(registry.getFactory("bs_surface_view"))
        // getVersion replies with a one-element list holding the SDK's version.
        assertEquals(listOf(K11SDK.version), dart.call("dev.flutter.pigeon.bravilia.SdkApi.getVersion", BraviliaCodec, null))
    }
}
