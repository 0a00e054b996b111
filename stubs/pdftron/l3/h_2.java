// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package l3;

/** The viewer's configuration, made with its builder b_2. */
public class h_2 {
    private final b_2 values;

    private h_2(b_2 values) {
        this.values = values;
    }

    public e_2 getToolManagerBuilder() {
        return values.toolManagerBuilder == null ? e_2.e() : values.toolManagerBuilder;
    }

    public String getInitialToolbarTag() {
        return values.initialToolbarTag;
    }

    public static class b_2 {
        private final boolean[] flags = new boolean[6];
        private int g;
        private e_2 toolManagerBuilder;
        private String initialToolbarTag;
        private P3.a_2 bottomBar;
        private String[] hiddenToolbarTags;

        public b_2 c(boolean value) {
            flags[0] = value;
            return this;
        }

        public b_2 i(boolean value) {
            flags[1] = value;
            return this;
        }

        public b_2 f(boolean value) {
            flags[2] = value;
            return this;
        }

        public b_2 k(boolean value) {
            flags[3] = value;
            return this;
        }

        public b_2 h(boolean value) {
            flags[4] = value;
            return this;
        }

        public b_2 g(int value) {
            g = value;
            return this;
        }

        public b_2 j(e_2 toolManagerBuilder) {
            this.toolManagerBuilder = toolManagerBuilder;
            return this;
        }

        /** The annotation toolbar shown first. */
        public b_2 e(String tag) {
            initialToolbarTag = tag;
            return this;
        }

        public b_2 a(P3.a_2 bottomBar) {
            this.bottomBar = bottomBar;
            return this;
        }

        /** The annotation toolbars not offered. */
        public b_2 d(String[] tags) {
            hiddenToolbarTags = tags;
            return this;
        }

        public h_2 b() {
            return new h_2(this);
        }
    }
}
