/*
 * Takes each ACTION_VIEW intent, copies the document it points to into the app's data directory,
 * and passes that local path to PdfLauncher.launchPDF. An intent can be handled before
 * configureFlutterEngine has created the launcher, so handleIntent keeps the path in pendingUri
 * and configureFlutterEngine launches it once the launcher exists. Engine setup also registers the
 * "native_pdf_viewer" platform view factory and a "pdftron_utils" method channel whose calls go to
 * handleMethodCall.
 */
package com.example.bravilia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import java.io.File
import java.io.FileOutputStream
import app.pdf.launcher.PdfLauncher
import app.util.getRequiredArgument
import app.viewer.PdfViewerPlatformView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.util.PathUtils

class MainActivity : FlutterFragmentActivity() {

    /**
     * Path of a copied document waiting for the launcher; it is assigned only while
     * documentChannel is null.
     */
    private var pendingUri: Uri? = null
    /**
     * Null until configureFlutterEngine creates it, and handleIntent checks this to choose between
     * launching now and deferring.
     */
    private var documentChannel: PdfLauncher? = null

    private fun handleMethodCall(
        activity: MainActivity,
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        // Only "initialize" is handled; every other method name goes to result.notImplemented().
        if (call.method == "initialize") {
            val context = activity.applicationContext
            // The value is cast to String, so any other type throws ClassCastException and
            // result.success is never reached.
            val licenseKey = call.getRequiredArgument("license_key")
            com.pdftron.pdf.utils.i_2.a(context, licenseKey as String)
            result.success(null)
        } else {
            result.notImplemented()
        }
    }

    /**
     * Runs for both the launching intent and each later one, and FileOutputStream overwrites any
     * earlier copy with the same name.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.action != Intent.ACTION_VIEW || intent.data == null) {
            return
        }

        val uri = intent.data!!
        val segments = uri.pathSegments
        // Fallback name taken from the URI path; it is replaced by the provider's display name
        // when the query returns a row with that column.
        var filename: String = segments.last()

        uri.let { returnUri ->
            contentResolver.query(returnUri, null, null, null, null)
        }?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // On a fresh cursor moveToNext moves to the first row, so an empty result, or a
            // provider without DISPLAY_NAME (index -1), keeps the fallback name.
            if (cursor.moveToNext() && nameIndex >= 0) {
                filename = cursor.getString(nameIndex)
            }
        }

        val baseDir = File("${PathUtils.getDataDirectory(this)}")
        // Taking only the last name component drops any directory parts, so "docs/report.pdf" is
        // stored as baseDir/report.pdf.
        val target = File(baseDir, File(filename).name)
        // A name that still resolves outside baseDir, such as "..", whose canonical path is
        // baseDir's parent, fails this prefix check, and the intent is then dropped without
        // copying.
        if (!target.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            return
        }
        val storeAt = target.path
        // Copy to local storage
        contentResolver.openInputStream(uri)?.use { s ->
            FileOutputStream(storeAt).use { s.copyTo(it) }
        }
        // Before the launcher exists in configureFlutterEngine, the path is held in pendingUri and opened there.
        if (documentChannel != null) {
            documentChannel!!.launchPDF(storeAt) { }
        } else {
            // The path is stored as a Uri, and configureFlutterEngine turns it back into a string
            // with toString().
            pendingUri = Uri.parse(storeAt)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)

        Log.w("MainActivityDebug", "onNewIntent -> action=${intent.action}, intent=${intent.data}")
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        val messenger = flutterEngine.dartExecutor.binaryMessenger
        // Creating the launcher here is what ends the deferral in handleIntent, so later intents
        // launch immediately.
        documentChannel = PdfLauncher(messenger).also {
            if (pendingUri != null) {
                it.launchPDF(pendingUri.toString()) { }
            }
        }

        // Dart code can embed the native viewer by the view type "native_pdf_viewer", and the
        // factory is given the messenger and this activity.
        flutterEngine.platformViewsController.registry
            .registerViewFactory("native_pdf_viewer", PdfViewerPlatformView.PlatformViewFactory(messenger, this))

        val activity = this  // for direct access inside channel callback
        // The channel name must match the one the Dart side uses, or its calls never reach
        // handleMethodCall.
        MethodChannel(messenger, "pdftron_utils").setMethodCallHandler { call, result ->
            handleMethodCall(activity, call, result);
        }
    }

}
