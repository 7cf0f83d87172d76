/*
 * Collects a route path and a Bundle of extras through chained calls, then hands itself to
 * PAroute.sailing to act on the route. The constructor stores the path through the inherited
 * setPath, and each with* method writes one key into the current Bundle and returns the same
 * instance so calls chain. Because with(Bundle) swaps in another Bundle, its position relative to
 * the typed puts decides which values survive.
 */
package com.evlenia.android.paroute.appearance;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.evlenia.android.aroute.annotation.mode.PRoteMate;
import com.evlenia.android.paroute.launcher.PAroute;

import java.io.Serializable;
import java.util.ArrayList;

public class PostHouse extends PRoteMate {
    private Uri uri;

    /**
     * Starts empty so typed puts work without a prior with(Bundle); once replaced, anyone holding
     * the older reference stops seeing new puts.
     */
    Bundle mBundle = new Bundle();

    /**
     * Returns the live Bundle, not a copy, so a caller's changes become part of this builder's
     * extras.
     */
    public Bundle getExtras() {
        return mBundle;
    }

    /**
     * The path is not checked here, so a null or empty string is stored as given.
     */
    public PostHouse(String aroutePath) {
        this.setPath(aroutePath);
    }

    /**
     * Replaces rather than merges: earlier puts are dropped, and later puts land in the caller's
     * own Bundle object. A null argument keeps the current Bundle. Example: withInt("a",
     * 1).with(b) leaves only the keys of b.
     */
    public PostHouse with(Bundle bundle) {
        if (null != bundle) {
            this.mBundle = bundle;
        }
        return this;
    }

    /**
     * Like every typed put below, a repeated key overwrites the earlier value whatever its type,
     * since a Bundle keeps one value per key.
     */
    public PostHouse withString(@Nullable String key, @Nullable String value) {
        mBundle.putString(key, value);
        return this;
    }

    public PostHouse withBoolean(@Nullable String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public PostHouse withShort(@Nullable String key, short value) {
        mBundle.putShort(key, value);
        return this;
    }

    public PostHouse withInt(@Nullable String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public PostHouse withLong(@Nullable String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public PostHouse withDouble(@Nullable String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    public PostHouse withByte(@Nullable String key, byte value) {
        mBundle.putByte(key, value);
        return this;
    }

    public PostHouse withChar(@Nullable String key, char value) {
        mBundle.putChar(key, value);
        return this;
    }

    public PostHouse withFloat(@Nullable String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public PostHouse withCharSequence(@Nullable String key, @Nullable CharSequence value) {
        mBundle.putCharSequence(key, value);
        return this;
    }

    public PostHouse withParcelable(@Nullable String key, @Nullable Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public PostHouse withParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        mBundle.putParcelableArray(key, value);
        return this;
    }

    public PostHouse withParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        mBundle.putParcelableArrayList(key, value);
        return this;
    }

    public PostHouse withSparseParcelableArray(@Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
        mBundle.putSparseParcelableArray(key, value);
        return this;
    }

    public PostHouse withIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        mBundle.putIntegerArrayList(key, value);
        return this;
    }

    public PostHouse withStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    public PostHouse withCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        mBundle.putCharSequenceArrayList(key, value);
        return this;
    }

    public PostHouse withSerializable(@Nullable String key, @Nullable Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public PostHouse withByteArray(@Nullable String key, @Nullable byte[] value) {
        mBundle.putByteArray(key, value);
        return this;
    }

    public PostHouse withShortArray(@Nullable String key, @Nullable short[] value) {
        mBundle.putShortArray(key, value);
        return this;
    }

    public PostHouse withCharArray(@Nullable String key, @Nullable char[] value) {
        mBundle.putCharArray(key, value);
        return this;
    }

    public PostHouse withFloatArray(@Nullable String key, @Nullable float[] value) {
        mBundle.putFloatArray(key, value);
        return this;
    }

    public PostHouse withCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
        mBundle.putCharSequenceArray(key, value);
        return this;
    }

    public PostHouse withBundle(@Nullable String key, @Nullable Bundle value) {
        mBundle.putBundle(key, value);
        return this;
    }

    /**
     * Routes with a null Context; how that is handled is left to PAroute.sailing.
     */
    public Object sailing() {
        return sailing(null);
    }

    /**
     * Holds the last value given to setProperty; package-private, so classes in this package can
     * read it directly.
     */
    Object property;

    public void setProperty(Object property) {
        this.property = property;
    }

    /**
     * Passes this whole builder, path and extras, to PAroute.sailing and returns its result, so
     * every with* call must come first.
     */
    public Object sailing(Context context) {
        return PAroute.sailing(context, this);
    }
}
