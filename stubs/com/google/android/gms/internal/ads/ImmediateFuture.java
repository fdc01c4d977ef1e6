// Stand-in for a Play services ads future (ad code, not rebuilt): already completed with a value.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ImmediateFuture implements ListenableFuture<Object> {
    private final Object value;
    private final Executor executor;

    public ImmediateFuture(Object value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }

    // The future is done, so each listener is dispatched at once through this future's executor
    // onto the listener's own executor.
    @Override
    public void addListener(final Runnable listener, final Executor listenerExecutor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listenerExecutor.execute(listener);
            }
        });
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
