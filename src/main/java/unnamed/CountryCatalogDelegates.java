package unnamed;

public abstract class CountryCatalogDelegates {

    /**
     * Property metadata for the getCountryCatalogDataStore delegate on Context.
     */
    public static final lf3[] countryCatalogProperties = {wg5.a.g(new c55(CountryCatalogDelegates.class, "countryCatalogDataStore", "getCountryCatalogDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    public static final ez4 countryCatalogCache = tf1.U("country_catalog_cache");
}
