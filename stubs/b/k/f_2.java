// Stand-in for androidx.databinding.DataBindingComponent under its short name.
package b.k;

public interface f_2 {
}
