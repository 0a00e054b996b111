/*
 * Supplies default bodies for the w_2.G_2 callbacks it overrides by forwarding each one to a
 * descriptively named function in TabHostCallbackDefaults. Every override passes its parameters
 * through unchanged and returns the default's result where there is one. The defaults only pass a
 * message to DebugLog.log, and each Boolean one returns false. A class implementing this interface
 * can therefore override only the callbacks it cares about and call the matching default from its
 * own override.
 */
package app.viewer

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.util.DebugLog
import com.pdftron.pdf.controls.w_2
import com.pdftron.pdf.model.h_2

interface TabHostCallbacks : w_2.G_2 {

    /**
     * The single-letter overrides are paired with defaults only by the call inside each body, so
     * this forwarding is where to look to learn which default a given override reaches.
     */
    override fun d(tag: String?) {
        TabHostCallbackDefaults.onTabDocumentLoaded(this, tag)
    }

    override fun i(tag: String?) {
        TabHostCallbackDefaults.onTabChanged(this, tag)
    }

    override fun m() {
        TabHostCallbackDefaults.onNavButtonPressed(this)
    }

    /**
     * The h_2 value and paused flag pass through as received; the default names the first
     * parameter tab.
     */
    override fun n(file: h_2?, paused: Boolean) {
        TabHostCallbackDefaults.onTabPaused(this, file, paused)
    }

    override fun o() {
        TabHostCallbackDefaults.onTabHostHidden(this)
    }

    /**
     * Menu and inflater may be null and are handed on without a check.
     */
    override fun v(menu: Menu?, inflater: MenuInflater?): Boolean {
        return TabHostCallbackDefaults.onToolbarCreateOptionsMenu(this, menu, inflater)
    }

    override fun y() {
        TabHostCallbackDefaults.onTabHostShown(this)
    }

    override fun z(menu: Menu?): Boolean {
        return TabHostCallbackDefaults.onToolbarPrepareOptionsMenu(this, menu)
    }

    /**
     * F, G, H and K all return their default's result, which is false in each case.
     */
    override fun F(): Boolean {
        return TabHostCallbackDefaults.canRecreateActivity(this)
    }

    override fun G(): Boolean {
        return TabHostCallbackDefaults.canShowFileCloseSnackbar(this)
    }

    override fun H(): Boolean {
        return TabHostCallbackDefaults.canShowFileInFolder(this)
    }

    override fun K(): Boolean {
        return TabHostCallbackDefaults.onOpenDocError(this)
    }

    override fun L() {
        TabHostCallbackDefaults.onExitSearchMode(this)
    }

    override fun N(item: MenuItem): Boolean {
        return TabHostCallbackDefaults.onToolbarOptionsItemSelected(this, item)
    }

    override fun P() {
        TabHostCallbackDefaults.onJumpToSdCardFolder(this)
    }

    override fun l() {
        TabHostCallbackDefaults.onStartSearchMode(this)
    }

    /**
     * The two overrides with descriptive names forward in the same way as the single-letter ones.
     */
    override fun onLastTabClosed() {
        TabHostCallbackDefaults.onLastTabClosed(this)
    }

    override fun onShowFileInFolder(
        fileName: String?,
        filepath: String?,
        itemSource: Int
    ) {
        // itemSource passes through as an Int; the default uses it only in its log message.
        TabHostCallbackDefaults.onShowFileInFolder(this, fileName, filepath, itemSource)
    }

    /**
     * Each function takes the calling interface as callbacks so an override can delegate back
     * here; every one logs under the PDFDebug tag, and the Boolean ones return false.
     */
    object TabHostCallbackDefaults {
        fun canRecreateActivity(callbacks: TabHostCallbacks): Boolean {
            DebugLog.log("PDFDebug", "canRecreateActivity!")
            return false
        }

        fun canShowFileCloseSnackbar(callbacks: TabHostCallbacks): Boolean {
            DebugLog.log("PDFDebug", "canShowFileCloseSnackbar!")
            return false
        }

        fun canShowFileInFolder(callbacks: TabHostCallbacks): Boolean {
            DebugLog.log("PDFDebug", "canShowFileInFolder!")
            return false
        }

        fun onExitSearchMode(callbacks: TabHostCallbacks) {
            DebugLog.log("PDFDebug", "onExitSearchMode!")
        }

        fun onJumpToSdCardFolder(callbacks: TabHostCallbacks) {
            DebugLog.log("PDFDebug", "onJumpToSdCardFolder!")
        }

        fun onLastTabClosed(callbacks: TabHostCallbacks) {
            DebugLog.log("PDFDebug", "onLastTabClosed!")
        }

        fun onNavButtonPressed(callbacks: TabHostCallbacks) {
            DebugLog.log("PDFDebug", "onNavButtonPressed!")
        }

        fun onOpenDocError(callbacks: TabHostCallbacks): Boolean {
            DebugLog.log("PDFDebug", "onOpenDocError!")
            return false
        }

        fun onShowFileInFolder(
            callbacks: TabHostCallbacks,
            fileName: String?,
            filepath: String?,
            itemSource: Int
        ) {
            // String concatenation renders a null fileName or filepath as the text null, and the
            // message is built even though DebugLog.log discards it.
            DebugLog.log(
                "PDFDebug",
                "onShowFileInFolder! fileName=" + fileName + ", filepath=" + filepath + ", itemSource=" + itemSource
            )
        }

        fun onStartSearchMode(callbacks: TabHostCallbacks) {
            DebugLog.log("PDFDebug", "onStartSearchMode!")
        }

        fun onTabChanged(callbacks: TabHostCallbacks, tag: String?) {
            // A null tag appears as the text null in the message.
            DebugLog.log("PDFDebug", "onTabChanged! tag=" + tag)
        }

        fun onTabDocumentLoaded(callbacks: TabHostCallbacks, tag: String?) {
            DebugLog.log("PDFDebug", "onTabDocumentLoaded! tag=" + tag)
        }

        fun onTabHostHidden(callbacks: TabHostCallbacks) {
            DebugLog.log("PDFDebug", "onTabHostHidden!")
        }

        fun onTabHostShown(callbacks: TabHostCallbacks) {
            DebugLog.log("PDFDebug", "onTabHostShown!")
        }

        /**
         * Logs a fixed message; neither the tab nor the paused flag is included.
         */
        fun onTabPaused(callbacks: TabHostCallbacks, tab: h_2?, paused: Boolean) {
            DebugLog.log("PDFDebug", "onTabPaused!")
        }

        fun onToolbarCreateOptionsMenu(
            callbacks: TabHostCallbacks,
            menu: Menu?,
            inflater: MenuInflater?
        ): Boolean {
            DebugLog.log("PDFDebug", "onToolbarCreateOptionsMenu!")
            return false
        }

        fun onToolbarOptionsItemSelected(
            callbacks: TabHostCallbacks,
            item: MenuItem
        ): Boolean {
            DebugLog.log("PDFDebug", "onToolbarOptionsItemSelected!")
            return false
        }

        fun onToolbarPrepareOptionsMenu(callbacks: TabHostCallbacks, menu: Menu?): Boolean {
            DebugLog.log("PDFDebug", "onToolbarPrepareOptionsMenu!")
            return false
        }
    }
}
