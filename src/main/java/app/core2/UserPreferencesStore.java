package app.core2;

import datastore.PreferenceDataStoreDelegate;
import reflect.Property;
import runtime.PropertyReference1Impl;
import runtime.Reflection;

public abstract class UserPreferencesStore {
    static {
        Property[] propertyArray =
                new Property[1];
        var propertyReference1Impl =
                new PropertyReference1Impl(UserPreferencesStore.class, "dataStore",
                        "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.factory.getClass();
        propertyArray[0] = propertyReference1Impl;
        properties = propertyArray;
    }

    public static final Property[] properties;

    public static final PreferenceDataStoreDelegate dataStore = com.bumptech.glide.f_2.Y("userPreferences", null, 14);
}
