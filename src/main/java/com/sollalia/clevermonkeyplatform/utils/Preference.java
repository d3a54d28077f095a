package com.sollalia.clevermonkeyplatform.utils;

import android.content.SharedPreferences;

import com.sollalia.clevermonkeyplatform.base.MyApplication;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Kotlin property delegate over the "sp_file" preferences (cleared on logout by
 * CustomActivity.clearAll). The default value's type picks how the value is stored: String,
 * Boolean, Integer, Long or Float.
 */
public class Preference<T> implements ReadWriteProperty<Object, T> {

    private static final String FILE_NAME = "sp_file";

    private final String name;
    private final T defaultValue;

    public Preference(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    private SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences sp = prefs();
        Object value;
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(name, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(name, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(name, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(name, (Float) defaultValue);
        } else {
            value = sp.getString(name, (String) defaultValue);
        }
        return (T) value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(name);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else {
            editor.putString(name, value.toString());
        }
        editor.apply();
    }
}
