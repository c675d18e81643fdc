/*
 * Builds one factory eagerly and hands out its single store, so every caller shares the same store
 * instance.
 */
package com.ibm.sysmgmt.utils.properties;

import com.ibm.sysmgmt.utils.PropertiesHandler;

/** Hands out the server's property store, which reads the server's settings. */
public final class PropertyStoreFactory {

    private static final PropertyStoreFactory s_factory = new PropertyStoreFactory();

    /**
     * Each lookup goes straight to PropertiesHandler, and the store keeps no copy of the settings.
     */
    private final IPropertyStore m_store = new IPropertyStore() {
        public String getProperty(String name) {
            return PropertiesHandler.getProperty(name);
        }
    };

    private PropertyStoreFactory() {
    }

    public static PropertyStoreFactory getPropertyStoreFactory() {
        return s_factory;
    }

    public IPropertyStore getPropertyStore() {
        return m_store;
    }
}
