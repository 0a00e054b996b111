// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package l3;

import com.pdftron.pdf.tools.Tool;
import com.pdftron.pdf.tools.ToolManager;
import java.util.HashMap;
import java.util.Map;

/** The configuration of the viewer's tool manager: the tool class of each custom mode, and flags. */
public class e_2 {
    private final Map<ToolManager.ToolModeBase, Class<? extends Tool>> toolClasses = new HashMap<>();
    private boolean w;
    private boolean l;
    private int n;

    public static e_2 e() {
        return new e_2();
    }

    public e_2 W(boolean value) {
        w = value;
        return this;
    }

    public e_2 l(boolean value) {
        l = value;
        return this;
    }

    public e_2 N(int value) {
        n = value;
        return this;
    }

    /** The tool class that the mode makes. */
    public e_2 a(ToolManager.ToolModeBase mode, Class<? extends Tool> toolClass) {
        toolClasses.put(mode, toolClass);
        return this;
    }

    public Map<ToolManager.ToolModeBase, Class<? extends Tool>> getToolClasses() {
        return toolClasses;
    }
}
