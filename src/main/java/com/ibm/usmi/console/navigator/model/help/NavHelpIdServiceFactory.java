/*
 * Holds the single process-wide help factory, created on the first getInstance call through
 * ClassFactory's helper. The helper is given the navmodelhelp.factory.class property name, with
 * the Eclipse factory as the default. Subclasses supply getNavHelpIdService.
 */
package com.ibm.usmi.console.navigator.model.help;

import com.ibm.sysmgmt.utils.ClassFactory;
import com.ibm.usmi.console.navigator.model.INavHelpIdService;

public abstract class NavHelpIdServiceFactory extends ClassFactory {

    public static final String FACTORY_PROPERTY_NAME = "navmodelhelp.factory.class";

    public static final String FACTORY_PROPERTY_DEFAULT = EclipseNavHelpIdServiceFactory.class.getName();

    private static NavHelpIdServiceFactory m_factoryInstance = null;

    /**
     * Synchronized so that concurrent first calls create only one factory; later calls return the
     * cached one.
     */
    public static synchronized NavHelpIdServiceFactory getInstance() {
        if (m_factoryInstance == null)
            m_factoryInstance = (NavHelpIdServiceFactory) getInstanceHelper(FACTORY_PROPERTY_NAME, FACTORY_PROPERTY_DEFAULT, 
                    NavHelpIdServiceFactory.class.getClassLoader());
        return m_factoryInstance;
    }

    public abstract INavHelpIdService getNavHelpIdService();

    protected NavHelpIdServiceFactory() {
        super();
    }

}
