package b.x.a.d.b;

/**
 * Empty marker type, implemented by d_2, carrying no methods.
 */
public interface a_2 {
}
