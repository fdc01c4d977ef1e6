package androidx.work.impl.utils.taskexecutor;

/**
 * Empty marker type, implemented by WorkManagerTaskExecutor, carrying no methods.
 */
public interface TaskExecutor {
}
