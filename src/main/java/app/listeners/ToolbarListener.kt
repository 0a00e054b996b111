package app.listeners

import com.pdftron.pdf.controls.TabFragment

/** The viewer's tab, as the app gives it to the viewer builder. */
class ToolbarListener : TabFragment()
