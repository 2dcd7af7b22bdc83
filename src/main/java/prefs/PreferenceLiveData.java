/*
 * Bridges preference change callbacks into LiveData: the listener is attached only between
 * onActive and onInactive, and each change sets the changed key as the value.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * Emits the key of each preference that changes while it has active observers.
 */
public final class PreferenceLiveData extends LiveData<String> {
    public final SharedPreferences sharedPreferences;
    /**
     * One shared instance, so onInactive removes exactly the listener that onActive added.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> setValue(key);

    public PreferenceLiveData(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    protected void onActive() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
