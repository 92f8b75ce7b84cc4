/*
 * Stores and reads simple values in one private preferences file of the app. The runtime type of
 * the value to put, or of the default to get, picks the typed SharedPreferences call. A key should
 * therefore be read with a default of the same type it was stored with. Both methods fetch the
 * preferences through App.getInstance() on each call, so the App instance must already exist.
 */
package com.selbedex.nlhome.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbedex.nlhome.App;

/**
 * SharedPreferences 存取: put by the value's type, get returns the default's type.
 */
public class SpUtils {

    private static final String FILE_NAME = "nlhome_sp";

    /**
     * Called anew by every method rather than cached in a field, so it only needs App to be ready
     * when first used.
     */
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any type not matched above is cast to String, so callers may pass only String, a
            // boxed Integer, Boolean, Long or Float, or null.
            editor.putString(key, (String) value);
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    /**
     * Returns the boxed value, e.g. get("flag", -1) gives an Integer via getInt, and a null
     * default falls through to getString.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
