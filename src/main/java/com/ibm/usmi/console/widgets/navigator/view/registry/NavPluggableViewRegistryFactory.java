package com.ibm.usmi.console.widgets.navigator.view.registry;

import com.ibm.sysmgmt.utils.ClassFactory;

/**
 * The factory used to load up the registry to point to the registered 
 * pluggable views.
 *
 */
public abstract class NavPluggableViewRegistryFactory extends ClassFactory
{
    
    /**
	 * The name of the class type used for the factory.
	 */
	public static final String FACTORY_PROPERTY_NAME = "pluggableview.factory.class";
    
    /**
	 * The default factory class used if there isn't one set in the properties
	 */
	public static final String FACTORY_PROPERTY_DEFAULT = EclipsePluggableViewRegistryFactory.class.getName();
    
    // single instance of this factory
    private static NavPluggableViewRegistryFactory m_factoryInstance = null;
    
    /**
     * This factory should only be created once.  If it has
     * not been created, do this now.
     * 
     * @return NavPluggableViewRegistryFactory - the pluggable view registry factory.
     */
    public static synchronized NavPluggableViewRegistryFactory getPluggableViewRegistryFactory()
    {
        // The method is synchronized, so the first call creates the factory and later calls return
        // that same instance. The class named by pluggableview.factory.class, or the Eclipse
        // factory by default, is cast to this type. A class of any other type makes the cast
        // throw.
        if (m_factoryInstance == null)
        {
            // Use the factory property or use the default
            //
            m_factoryInstance = (NavPluggableViewRegistryFactory)
                ClassFactory.getInstanceHelper(FACTORY_PROPERTY_NAME,
                                                FACTORY_PROPERTY_DEFAULT,
                                                NavPluggableViewRegistryFactory.class.getClassLoader());
        }
        
        return m_factoryInstance;
    }
    
    /**
     * Gets the view registry.
     * 
     * @return the pluggable view registry
     */
    public abstract IPluggableViewRegistry getPluggableViewRegistry();

    /**
     * Protected, so instances come from getPluggableViewRegistryFactory or from subclasses.
     */
    protected NavPluggableViewRegistryFactory()
    {
    }
}
