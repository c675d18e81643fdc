/*
 * Holds the single process-wide registry factory, created on the first getInstance call through
 * ClassFactory's helper. The helper is given the navmodelregistry.factory.class property name,
 * with the Eclipse factory as the default. Subclasses supply getNavModelRegistry.
 */
package com.ibm.usmi.console.navigator.model.registry;

import com.ibm.sysmgmt.utils.ClassFactory;
import com.ibm.usmi.console.navigator.model.INavModelRegistry;

public abstract class NavModelRegistryFactory extends ClassFactory {

    public static final String FACTORY_PROPERTY_NAME = "navmodelregistry.factory.class";

    public static final String FACTORY_PROPERTY_DEFAULT = EclipseNavModelRegistryFactory.class.getName();

    private static NavModelRegistryFactory m_factoryInstance = null;

    /**
     * Synchronized so that concurrent first calls create only one factory; later calls return the
     * cached one.
     */
    public static synchronized NavModelRegistryFactory getInstance() {
        if (m_factoryInstance == null)
            m_factoryInstance = (NavModelRegistryFactory) getInstanceHelper(FACTORY_PROPERTY_NAME, FACTORY_PROPERTY_DEFAULT, 
                    NavModelRegistryFactory.class.getClassLoader());
        return m_factoryInstance;
    }

    public abstract INavModelRegistry getNavModelRegistry();

    protected NavModelRegistryFactory() {
        super();
    }

}
