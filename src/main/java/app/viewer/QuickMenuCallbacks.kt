/*
 * Gives implementers of the ToolManager quick-menu listener default behavior by routing each of
 * the four callbacks to a matching function in QuickMenuDefaults. The defaults pass a fixed
 * message to DebugLog.log and return false from the two Boolean callbacks. An implementer can
 * override just the callbacks it needs and still reach the defaults from its own code.
 */
package app.viewer

import app.util.DebugLog
import com.pdftron.pdf.Annot
import com.pdftron.pdf.tools.QuickMenu
import com.pdftron.pdf.tools.QuickMenuItem
import com.pdftron.pdf.tools.ToolManager

interface QuickMenuCallbacks : ToolManager.QuickMenuListener {

    override fun onQuickMenuClicked(menuItem: QuickMenuItem): Boolean {
        return QuickMenuCallbacks.QuickMenuDefaults.onQuickMenuClicked(this, menuItem)
    }

    override fun onQuickMenuDismissed() {

        QuickMenuCallbacks.QuickMenuDefaults.onQuickMenuDismissed(this)
    }

    override fun onQuickMenuShown() {

        QuickMenuCallbacks.QuickMenuDefaults.onQuickMenuShown(this)
    }

    override fun onShowQuickMenu(quickmenu: QuickMenu, annot: Annot?): Boolean {
        return QuickMenuCallbacks.QuickMenuDefaults.onShowQuickMenu(this, quickmenu, annot)
    }

    /**
     * A named object rather than interface bodies, so an overriding implementation can still call
     * the default and pass itself as callbacks.
     */
    object QuickMenuDefaults {
        fun onQuickMenuClicked(callbacks: QuickMenuCallbacks, menuItem: QuickMenuItem): Boolean {
            DebugLog.log("PDFDebug", "onQuickMenuClicked!")
            return false
        }

        fun onQuickMenuDismissed(callbacks: QuickMenuCallbacks) {
            DebugLog.log("PDFDebug", "onQuickMenuDismissed!")
        }

        fun onQuickMenuShown(callbacks: QuickMenuCallbacks) {
            DebugLog.log("PDFDebug", "onQuickMenuShown!")
        }

        fun onShowQuickMenu(
            callbacks: QuickMenuCallbacks,
            quickmenu: QuickMenu,
            annot: Annot?
        ): Boolean {
            DebugLog.log("PDFDebug", "onShowQuickMenu!")
            return false
        }
    }
}
