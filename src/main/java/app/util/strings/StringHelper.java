/*
 * Static helpers that join strings, numbers and objects into Strings or new StringBuilders, or
 * append them into a caller's builder. Others log a message with an int suffix, do one linear
 * float mapping and one scaled hash, and read an IObjectWrapper from a Parcel's strong binder. No
 * helper keeps state, but the ones that take a builder change the builder passed in.
 */
package app.util.strings;

import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzdw;

import org.xmlpull.v1.XmlPullParser;

// Shared string-building and parcel helpers.
public class StringHelper {
    /**
     * Linear map: mapFloat(5, 1, 2, 10) is (5 - 1) * 2 + 10 = 18.
     */
    public static float mapFloat(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * Int arithmetic wraps on overflow. For "a" (hashCode 97), offset 3 and multiplier 2, the
     * result is (97 + 3) * 2 = 200.
     */
    public static int hashScaled(String text, int offset, int multiplier) {
        int hash = text.hashCode();
        return (hash + offset) * multiplier;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Both parts stay in the caller's builder, and the return value is the whole builder contents,
     * not just the two parts.
     */
    public static String appendTwo(StringBuilder builder, String part1, String part2) {
        builder.append(part1);
        builder.append(part2);
        return builder.toString();
    }

    /**
     * getPositionDescription reports the parser's current position, so the text depends on how far
     * parsing has got when this is called.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String extra) {
        builder.append(parser.getPositionDescription());
        builder.append(extra);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String part) {
        return new StringBuilder().append(part);
    }

    public static StringBuilder buildWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildWithTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder buildWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The parcel is recycled after the read, so the caller must not read from or recycle it again.
     */
    public static IObjectWrapper readWrapper(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.h0(binder);
        in.recycle();
        return wrapper;
    }

    public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The message and value are joined with no separator, so ("count=", 3) logs "count=3" under
     * the given tag.
     */
    public static void logDebug(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    public static void logError(String message, int value, String tag) {
        zzdw.e(tag, message + value);
    }

    /**
     * Writes prefix, sep and suffix in that order straight into the caller's builder and returns
     * nothing.
     */
    public static void appendCharSegment(StringBuilder builder, String prefix, char sep, String suffix) {
        builder.append(prefix);
        builder.append(sep);
        builder.append(suffix);
    }

    public static void appendLongSegment(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * Unlike readWrapper, this leaves the input parcel unrecycled and instead passes out to
     * zzasf.b after the read.
     */
    public static IObjectWrapper readWrapperChecked(Parcel in, Parcel out) {
        IBinder binder = in.readStrongBinder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.h0(binder);
        zzasf.b(out);
        return wrapper;
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.toString());
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatTwoInts(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * String concatenation turns a null fragment into "null" rather than throwing.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }
}
