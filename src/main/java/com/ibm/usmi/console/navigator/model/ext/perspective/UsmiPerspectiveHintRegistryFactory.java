package com.ibm.usmi.console.navigator.model.ext.perspective;

import com.ibm.sysmgmt.utils.ClassFactory;
import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspectiveRegistry;

/**
 * This is the base UsmiPerspective hint registry factory.
 * It loads the class named by the property
 * <code>usmiperspectivehint.factory.class</code> (or the default) and instantiates it.
 */

public abstract class UsmiPerspectiveHintRegistryFactory extends ClassFactory
{
    /**
     * Property name for the factory class to instantiate.
     */
    public static final String FACTORY_PROPERTY_NAME =
        "usmiperspectivehint.factory.class";

    /**
     * Default property value for the factory class to instantiate.
     */
    public static final String FACTORY_PROPERTY_DEFAULT =
        EclipseUsmiPerspectiveHintFactory.class.getName();

    // the single factory instance object
    private static UsmiPerspectiveHintRegistryFactory m_factoryInstance = null;

    /**
     * Returns the already-created factory, or creates one if first time
     * asked. Creates a new <code>UsmiPerspectiveHintRegistryFactory</code> according to the value of the
     * <code>usmiperspectivehint.factory.class</code> property.
     *
     * @return UsmiPerspectiveHintRegistryFactory used to create all supporting objects
     * @see UsmiPerspectiveHintRegistryFactory
     */
    synchronized public static UsmiPerspectiveHintRegistryFactory getInstance()
    {
        // Synchronized and static, so only one factory is created per loaded copy of this class,
        // on the first call.
        if (m_factoryInstance == null)
        {
            // The class named by the property, or the Eclipse factory by default, must be visible
            // from this class's loader. It must also extend this class, or the cast throws
            // ClassCastException.
            m_factoryInstance = (UsmiPerspectiveHintRegistryFactory)getInstanceHelper(
                FACTORY_PROPERTY_NAME, FACTORY_PROPERTY_DEFAULT,
                UsmiPerspectiveHintRegistryFactory.class.getClassLoader());
        }

        return m_factoryInstance;
    }

    // singleton class for this factory
    protected UsmiPerspectiveHintRegistryFactory()
    {
    }

    /**
     * Get the UsmiPerspectiveHintRegistry.
     *
     * @return An UsmiPerspectiveHintRegistry based on the implementation.
     */
    public abstract IUsmiPerspectiveRegistry getUsmiPerspectiveHintRegistry();

} // UsmiPerspectiveHintRegistryFactory
