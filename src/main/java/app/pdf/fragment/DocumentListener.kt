package app.pdf.fragment

import android.os.Bundle
import android.view.View
import com.example.bravilia.R
import com.pdftron.pdf.controls.x_2

/**
 * The viewer's tab host: it puts the app's toolbar menu on the viewer's toolbar before the tab
 * host tells its listeners about the tab.
 */
class DocumentListener : x_2() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        V4().inflateMenu(R.menu.viewer_toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    /** Shows or hides the items that create stamps. */
    fun a8(visible: Boolean) = V4().menu.setGroupVisible(R.id.group_create_stamp, visible)

    /** Shows or hides the toolbar's other items. */
    fun Z7(visible: Boolean) = V4().menu.setGroupVisible(R.id.group_document, visible)
}
