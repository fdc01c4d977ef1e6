// Stand-in for com.google.common.util.concurrent.ListenableFuture (short name c.h.c.a.a.a_2).
package c.h.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2<V> extends ListenableFuture<V> {
}
