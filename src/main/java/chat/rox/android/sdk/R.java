package chat.rox.android.sdk;

public final class R {

    public static final class string {
        private string() {
        }
    }

    private R() {
    }
}
