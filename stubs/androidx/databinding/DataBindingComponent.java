// Stand-in for the data-binding runtime's DataBindingComponent (not served), the real-name face of b.k.f_2.
package androidx.databinding;

public interface DataBindingComponent extends b.k.f_2 {
}
