package cc.belvoza.framework.utilsweb;

public final class R {
    public static final class attr {
        public static final int circleRadius = 2130771968;
        public static final int circleSpacing = 2130771969;
        public static final int cycle = 2130771970;
    }
    public static final class drawable {
        public static final int dialog_corner_bg = 2130837507;
    }
    public static final class id {
        public static final int full_web_bgiv = 2131296449;
        public static final int full_web_webview = 2131296448;
        public static final int monIndicator = 2131296450;
    }
    public static final class layout {
        public static final int jyslweb_fullscreen = 2130903107;
    }
    public static final class style {
        public static final int myCorDialog = 2131034190;
        public static final int webAlertDialogCustom = 2131034195;
        public static final int webdialog = 2131034196;
    }
    public static final class styleable {
        public static final int[] monindicator = { 2130771968, 2130771969, 2130771970 };
        public static final int monindicator_circleRadius = 0;
        public static final int monindicator_circleSpacing = 1;
        public static final int monindicator_cycle = 2;
    }
}
