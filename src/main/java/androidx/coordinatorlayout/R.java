package androidx.coordinatorlayout;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int coordinatorLayoutStyle = 0x7f04016d;
        public static int keylines = 0x7f0402b6;
        public static int layout_anchor = 0x7f0402c5;
        public static int layout_anchorGravity = 0x7f0402c6;
        public static int layout_behavior = 0x7f0402c7;
        public static int layout_dodgeInsetEdges = 0x7f0402f8;
        public static int layout_insetEdge = 0x7f040302;
        public static int layout_keyline = 0x7f040303;
        public static int statusBarBackground = 0x7f04046b;
    }

    public static final class id {

        private id() {
        }

        public static int bottom = 0x7f0a006c;
        public static int end = 0x7f0a00d8;
        public static int left = 0x7f0a0124;
        public static int none = 0x7f0a017e;
        public static int right = 0x7f0a01b7;
        public static int start = 0x7f0a01f0;
        public static int top = 0x7f0a0222;
    }

    public static final class style {

        private style() {
        }

        public static int Widget_Support_CoordinatorLayout = 0x7f1104d0;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] CoordinatorLayout = {
                0x7f0402b6, 0x7f04046b
        };
        public static int[] CoordinatorLayout_Layout = {
                android.R.attr.layout_gravity, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402f8, 0x7f040302, 0x7f040303
        };
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
    }
}
