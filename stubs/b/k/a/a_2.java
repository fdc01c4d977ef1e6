// Stand-in for the data-binding library's R.id under its short name: the view tag key of a binding.
package b.k.a;

public final class a_2 {
    public static final int dataBinding = com.liketrotsong.oldpopsongbesthit.R.id.dataBinding;
}
