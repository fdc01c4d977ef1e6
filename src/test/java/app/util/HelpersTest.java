/*
 * Unit checks for assorted helpers: PoolFactory pools, CommonUtils string, Parcel and future
 * helpers, WorkManagerTaskExecutor threads, ConstraintTrackingWorker runnables, ShareHelper's
 * target ordering and ActivityHelper's fullscreen exit. Item is a minimal Poolable whose
 * PoolState.Default lets the pool test observe the inPool flag. Each test stands alone and uses a
 * bare Robolectric Activity wherever a Context or window is needed.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.WindowManager;

import androidx.core.util.Pools;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.InnerFutureListener;
import androidx.work.impl.workers.SetupAndRunRunnable;

import app.search.ui.ActivityHelper;
import app.share.ShareHelper;
import app.util.pool.PoolFactory;
import app.util.pool.PoolState;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.liketrotsong.oldpopsongbesthit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Exposes its own PoolState so the test can read inPool after each acquire and release.
     */
    static class Item implements PoolFactory.Poolable {
        final PoolState.Default state = new PoolState.Default();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void poolsReuseObjectsFlipTheirStateAndClearLists() {
        int[] created = {0};
        // The pool has capacity 1, and the counter records how often the factory runs.
        Pools.Pool<Item> pool = PoolFactory.createPool(1, () -> { created[0]++; return new Item(); });
        Item a = pool.acquire();
        // While the pool is empty, each acquire creates a new Item, so two acquires mean two
        // creations.
        Item b = pool.acquire();
        assertNotSame(a, b);
        assertEquals(2, created[0]);
        assertFalse(a.state.inPool);
        // Releasing a returns true and marks it inPool. b is refused with false because the single
        // slot is already full.
        assertTrue(pool.release(a));
        assertTrue(a.state.inPool);
        assertFalse(pool.release(b));
        // acquire hands back the pooled a without running the factory and clears its inPool flag.
        assertSame(a, pool.acquire());
        assertFalse(a.state.inPool);

        Pools.Pool<List<String>> lists = PoolFactory.createDefaultPool();
        List<String> list = lists.acquire();
        list.add("x");
        // The default list pool returns the same instance, emptied, so entries from an earlier use
        // do not carry over.
        lists.release(list);
        List<String> again = lists.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }

    @Test
    public void commonUtilsStringsAndPlayServicesHelpers() throws Exception {
        assertEquals(6, CommonUtils.length(null, 2));
        assertEquals(5, CommonUtils.length(123, 2));
        assertEquals(1.6f, CommonUtils.mapRange(0.5f, 0.2f, 2f, 1f), 1e-6);
        // The leading 1 does not appear in the result, only the values after it. A null value is
        // written as the text null.
        assertEquals("a1b2", CommonUtils.concat(1, "a", 1, "b", 2));
        assertEquals("xnull", CommonUtils.concat("x", (Object) null));
        StringBuilder sb = new StringBuilder("pre-");
        // appendValue adds the value and then the separator to the builder and returns its whole
        // text. appendViewInfo then continues the same builder with the view's class name.
        assertEquals("pre-v;", CommonUtils.appendValue(sb, "v", ";"));
        assertTrue(CommonUtils.appendViewInfo(new androidx.recyclerview.widget.RecyclerView(Robolectric.setupActivity(Activity.class)), sb)
                .startsWith("pre-v; androidx.recyclerview.widget.RecyclerView"));

        RemoteException remote = CommonUtils.newRemoteException("failed", new IllegalStateException());
        // The returned RemoteException has no message even though a text is passed in.
        assertNull(remote.getMessage());
        IObjectWrapper wrapper = new IObjectWrapper.Stub() {};
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper.asBinder());
        parcel.setDataPosition(0);
        // Reading the binder back from the parcel returns the same local wrapper object.
        assertSame(wrapper, CommonUtils.readInterface(parcel));

        AtomicReference<Parcel> sent = new AtomicReference<>();
        // A local Binder that checks the svc interface token and then records the transaction code
        // and the binder it received.
        Binder remoteBinder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                sent.set(Parcel.obtain());
                sent.get().writeInt(code);
                sent.get().writeStrongBinder(data.readStrongBinder());
                reply.writeNoException();
                return true;
            }
        };
        // writeInterface must send code 7 and the wrapper's binder through the proxy.
        CommonUtils.writeInterface(new BaseProxy(remoteBinder, "svc"), wrapper, 7);
        sent.get().setDataPosition(0);
        assertEquals(7, sent.get().readInt());
        assertSame(wrapper.asBinder(), sent.get().readStrongBinder());

        ArrayList<Runnable> ran = new ArrayList<>();
        // The runnable handed to the executor is recorded exactly once, and get returns the value.
        ImmediateFuture future = CommonUtils.createFuture("value", ran::add, "Caller");
        assertEquals("value", future.get());
        assertEquals(1, ran.size());
    }

    @Test
    public void taskExecutorRunsOnMainAndNamesItsThread() throws Exception {
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor();
        boolean[] onMain = {false};
        executor.getMainThreadExecutor().execute(() -> onMain[0] = Looper.myLooper() == Looper.getMainLooper());
        // idle drains the main looper so the posted runnable has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onMain[0]);
        String[] name = {null};
        executor.mBackgroundExecutor.submit(() -> name[0] = Thread.currentThread().getName()).get();
        // The first background thread is named WorkManager-WorkManagerTaskExecutor-thread-0, and
        // the executor keeps a reference to that same thread.
        assertEquals("WorkManager-WorkManagerTaskExecutor-thread-0", name[0]);
        assertSame(executor.mCurrentBackgroundExecutorThread.getName(), name[0]);
    }

    @Test
    public void constraintWorkerRunnables() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        // Running SetupAndRunRunnable once counts one setup run.
        new SetupAndRunRunnable(worker).run();
        assertEquals(1, worker.setupRuns);
        ListenableFuture<Object> inner = new ImmediateFuture("done", Runnable::run);
        // While constraints are unmet, the listener requests a retry and leaves the future unset.
        // Once they are met, it adopts the inner future.
        worker.mAreConstraintsUnmet = true;
        new InnerFutureListener(worker, inner).run();
        assertTrue(worker.retryRequested);
        assertNull(worker.mFuture.future);
        worker.mAreConstraintsUnmet = false;
        new InnerFutureListener(worker, inner).run();
        assertSame(inner, worker.mFuture.future);
    }

    private static ResolveInfo target(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        return info;
    }

    @Test
    public void shareListsKakaoTargetsFirstEachOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // With no share targets, shareMessage returns 0.
        assertEquals(0, ShareHelper.INSTANCE.shareMessage(activity, "hi"));
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Three targets are registered with other.app first. The expectations below show the two
        // targets that share a package prefix moved ahead of it and each target listed once: talk
        // becomes the main intent, and story then other.app become the initial intents.
        for (String name : new String[] {"other.app", "com.kakao.story", "com.kakao.talk"}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, target(name));
        }
        assertEquals(2, ShareHelper.INSTANCE.shareMessage(activity, "hi"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser title comes from label_common_1, and the main intent carries the message as
        // EXTRA_TEXT.
        assertEquals(activity.getString(R.string.label_common_1), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.kakao.talk", first.getPackage());
        assertEquals("hi", first.getStringExtra(Intent.EXTRA_TEXT));
        android.os.Parcelable[] rest = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(2, rest.length);
        assertEquals("com.kakao.story", ((Intent) rest[0]).getPackage());
        assertEquals("other.app", ((Intent) rest[1]).getPackage());
    }

    @Test
    public void exitFullscreenClearsTheFlagAndBackground() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0xFF000000));
        // exitFullscreen must clear FLAG_FULLSCREEN and leave the decor view with no background
        // drawable.
        new ActivityHelper().exitFullscreen(activity);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNull(activity.getWindow().getDecorView().getBackground());
    }
}
