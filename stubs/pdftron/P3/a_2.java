// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package P3;

import java.util.ArrayList;
import java.util.List;

/** The configuration of a bottom bar: its items, each a label, an icon and an id. */
public class a_2 {
    private final String name;
    private final List<int[]> items = new ArrayList<>();

    private a_2(String name) {
        this.name = name;
    }

    public static a_2 c(String name) {
        return new a_2(name);
    }

    public a_2 a(int labelRes, int iconRes, int id) {
        items.add(new int[] {labelRes, iconRes, id});
        return this;
    }
}
