// Stand-in for io.reactivex.internal.functions.ObjectHelper (short name e.a.e.b.b_2): only requireNonNull.
package e.a.e.b;

public class b_2 {

    // requireNonNull(object, message)
    public static Object a(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
