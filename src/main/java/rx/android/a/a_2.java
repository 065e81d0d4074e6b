package rx.android.a;

/**
 * Process-wide access point for the scheduler hook; the default hook is the one handed out.
 */
public final class a_2 {
    private static final a_2 a = new a_2();

    public static a_2 a() {
        return a;
    }

    public b_2 b() {
        return b_2.a();
    }
}
