package com.example.bravilia

import K4.b_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import io.flutter.embedding.android.h_2
import io.flutter.embedding.engine.FlutterEngine
import java.io.File
import java.io.FileOutputStream
import app.pdf.launcher.PdfLauncher
import app.util.ArgumentUtils
import app.viewer.PdfViewerPlatformView
import z4.i_2
import z4.j_2

class MainActivity : h_2() {

    private var pendingUri: Uri? = null
    private var documentChannel: PdfLauncher? = null

    private fun handleMethodCall(
        activity: MainActivity,
        call: i_2,
        result: j_2.d_2
    ) {
        // Only "initialize" is handled; every other method name goes to result.c().
        if (call.a == "initialize") {
            val context = activity.applicationContext
            val licenseKey = ArgumentUtils.getRequiredArgument(call, "license_key")
            com.pdftron.pdf.utils.i_2.a(context, licenseKey as String)
            result.a(null)
        } else {
            result.c()
        }
    }

    private fun handleIntent(intent: Intent) {
        if (intent.action != Intent.ACTION_VIEW || intent.data == null) {
            return
        }

        val uri = intent.data!!
        val segments = uri.pathSegments
        // Fallback name taken from the URI path; it is replaced by the provider's display name
        // when the query returns a cursor.
        var filename: String = segments.last()

        uri.let { returnUri ->
            contentResolver.query(returnUri, null, null, null, null)
        }?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToNext()
            filename = cursor.getString(nameIndex)
        }

        val baseDir = File("${b_2.d(this)}")
        // Only the last element of the display name is kept, so "a/b.pdf" becomes "b.pdf".
        val target = File(baseDir, File(filename).name)
        // Keeps the copy inside baseDir; a name that resolves elsewhere, such as "..", is dropped
        // before anything is written.
        if (!target.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            return
        }
        val storeAt = target.path
        // Copy to local storage
        contentResolver.openInputStream(uri)?.use { s ->
            s.copyTo(FileOutputStream(storeAt))
        }
        // Before the launcher exists in x, the path is held in pendingUri and opened there.
        if (documentChannel != null) {
            documentChannel!!.launchPDF(storeAt) { }
        } else {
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

    override fun x(flutterEngine: FlutterEngine) {
        super.x(flutterEngine)

        val messenger = flutterEngine.j().j()
        documentChannel = PdfLauncher(messenger).also {
            // Opens a document whose intent arrived before the launcher was created.
            if (pendingUri != null) {
                it.launchPDF(pendingUri.toString()) { }
            }
        }

        flutterEngine.p().W()
            .a("native_pdf_viewer", PdfViewerPlatformView.Factory(messenger, this))

        val activity = this  // for direct access inside channel callback
        j_2(messenger, "pdftron_utils").e { call, result ->
            handleMethodCall(activity, call, result);
        }
    }

}
