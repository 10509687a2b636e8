/*
 * Provides a Preferences DataStore delegate for a file named country_catalog_cache, along with the
 * reflected metadata for the Context extension property that reads it.
 */
package unnamed;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import java.util.Collections;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class CountryCatalogDelegates {

    public static final KProperty[] countryCatalogProperties = {Reflection.property1(new PropertyReference1Impl(CountryCatalogDelegates.class, "countryCatalogDataStore", "getCountryCatalogDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    /**
     * The producer returns an empty list, so there are no migrations, and there is no corruption
     * handler; the store runs on the IO dispatcher under a SupervisorJob, so one failed child task
     * does not cancel the scope.
     */
    public static final ReadOnlyProperty countryCatalogCache = PreferenceDataStoreDelegateKt.preferencesDataStore("country_catalog_cache", null, context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
}
