/*
 * A FileProvider using the R.xml.path_spec path rules, whose getUri builds content URIs for files
 * under its fixed authority.
 */
package com.example.bravilia

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class ShareDocumentFileProvider: FileProvider(R.xml.path_spec) {

    companion object {
        fun getUri(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, "com.zalvenix.app.android.bystampsign.fileprovider", file)
    }
}
