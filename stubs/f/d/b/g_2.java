// Stand-in for kotlin.jvm.internal.Intrinsics (short name f.d.b.g_2): hands the checks to Kotlin's real Intrinsics.
package f.d.b;

import kotlin.jvm.internal.Intrinsics;

public class g_2 {

    // throwNpe: a failed `!!`.
    public static void a() {
        Intrinsics.throwNpe();
    }

    // throwParameterIsNullException: a non-null parameter received null.
    public static void a(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // [0] getStackTrace, [1] this method, [2] the method whose parameter was null.
        StackTraceElement caller = trace.length > 2 ? trace[2] : null;
        String method = caller == null ? "?" : caller.getClassName() + "." + caller.getMethodName();
        NullPointerException npe = new NullPointerException(
                "Parameter specified as non-null is null: method " + method + ", parameter " + paramName);
        StackTraceElement[] own = npe.getStackTrace();
        if (own.length > 1) {
            // Drop this helper's own frame so the trace starts at the caller, as Kotlin's does.
            npe.setStackTrace(java.util.Arrays.copyOfRange(own, 1, own.length));
        }
        throw npe;
    }

    // checkNotNullExpressionValue: "<expression> must not be null" when value is null.
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // throwUninitializedPropertyAccessException: a lateinit property read before it was set.
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
