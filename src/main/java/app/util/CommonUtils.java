/*
 * Static string and logging helpers plus small Binder parcel helpers. Most methods join their
 * arguments with + or a StringBuilder and return the text; the cap arguments only set the
 * builder's starting capacity and never cut the output. The appendValue and appendPosition
 * variants add to a builder the caller passes in and return its whole contents, not just the added
 * part.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.Codecs;
import com.google.android.gms.internal.ads.ImmediateFuture;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {

    public static void logVerbose(String msg, Object obj, String tag) {
        // Message and object are joined with +, so a null obj is logged as the text null.
        Log.v(tag, msg + obj);
    }

    /**
     * Writes a space, the view, its adapter, layout manager and context into the caller's builder,
     * then returns the full text including anything already in sb.
     */
    public static String appendViewInfo(RecyclerView view, StringBuilder sb) {
        sb.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return sb.toString();
    }

    public static int length(Object obj, int extra) {
        // String.valueOf turns null into the four-letter text null, so length(null, 2) returns 6.
        return String.valueOf(obj).length() + extra;
    }

    public static RemoteException newRemoteException(String errMsg, Throwable throwable) {
        // The error is logged here, but the exception is only returned and carries no message; the
        // caller decides whether to throw it.
        AdsLog.error(errMsg, throwable);
        return new RemoteException();
    }

    // Reads the binder back as an interface and recycles the parcel.
    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static String concat(String str, int value) {
        return str + value;
    }

    public static String concat(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public static String concat(int cap, String str, long value) {
        // For example concat(20, "id=", 5L) returns id=5; a cap smaller than the result only means
        // the builder grows.
        return new StringBuilder(cap)
                .append(str)
                .append(value)
                .toString();
    }

    public static String appendValue(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Subtracts start, multiplies by scale, then adds base: (0.5 - 0.2) * 2 + 1 gives 1.6.
     */
    public static float mapRange(float progress, float start, float scale, float base) {
        return (progress - start) * scale + base;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder concatBuilder(int cap, String str1, String str2, String str3, String str4) {
        // Returns the builder itself rather than a string, so callers can keep appending before
        // calling toString.
        return new StringBuilder(cap)
                .append(str1)
                .append(str2)
                .append(str3)
                .append(str4);
    }

    public static String concat(int cap, String str1, String str2) {
        return new StringBuilder(cap)
                .append(str1)
                .append(str2)
                .toString();
    }

    public static String concat(int cap, String str1, String str2, String str3) {
        return new StringBuilder(cap)
                .append(str1)
                .append(str2)
                .append(str3)
                .toString();
    }

    // Writes the interface into a fresh request parcel and sends it with the given code.
    public static void writeInterface(BaseProxy proxy, IInterface iface, int code) {
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        Codecs.writeStrongInterface(parcel, iface);
        proxy.transactAndReadException(code, parcel);
    }

    public static String concat(String str1, Object obj, String str2) {
        return str1 + obj + str2;
    }

    public static String appendValue(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String str) {
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static String concat(String str1, Object obj) {
        return str1 + obj;
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concat(int cap, String str1, int value1, String str2, int value2) {
        // Alternates text and numbers: concat(16, "w=", 3, " h=", 4) returns w=3 h=4.
        return new StringBuilder(cap)
                .append(str1)
                .append(value1)
                .append(str2)
                .append(value2)
                .toString();
    }

    public static String concat(int cap, String str, int value) {
        return new StringBuilder(cap)
                .append(str)
                .append(value)
                .toString();
    }

    public static ImmediateFuture createFuture(Object value, Executor executor, String callerClass){
        // Builds an ImmediateFuture from the value and executor, hands it to AdsLog.logWhenDone
        // with the caller's class name, and returns that same future.
        ImmediateFuture future = new ImmediateFuture(value, executor);
        AdsLog.logWhenDone(future, callerClass);
        return future;
    }
}
