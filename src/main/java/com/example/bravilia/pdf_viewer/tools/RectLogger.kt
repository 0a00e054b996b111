/*
 * Logs a rect's six values under the PDFDebug tag, after the given prefix.
 */
@file:JvmName("RectLogger")

package com.example.bravilia.pdf_viewer.tools

import android.util.Log
import com.pdftron.pdf.Rect

fun Rect.logRect(prefix: String): Unit {
    Log.w("PDFDebug", "$prefix" + "w=${z()}, h=${w()}, " +
            "x1=${B()} ,x2=${C()}, y1=${K()}, y2=${S()}")
}
