package com.ibm.usmi.console.guiservice.ext;

import com.ibm.sysmgmt.utils.ClassFactory;

/**
 * Base of the factories that give the GUI service factory registry; the class named by the
 * property guiservice.factory.class, else EclipseGuiServiceRegistryFactory, is made once.
 */
public abstract class GuiServiceRegistryFactory extends ClassFactory
{
    public static final String FACTORY_PROPERTY_NAME = "guiservice.factory.class";

    public static final String FACTORY_PROPERTY_DEFAULT = EclipseGuiServiceRegistryFactory.class.getName();

    private static GuiServiceRegistryFactory m_factoryInstance = null;

    public static synchronized GuiServiceRegistryFactory getGuiServiceRegistryFactory()
    {
        if (m_factoryInstance == null)
        {
            m_factoryInstance = (GuiServiceRegistryFactory) getInstanceHelper(FACTORY_PROPERTY_NAME,
                FACTORY_PROPERTY_DEFAULT, GuiServiceRegistryFactory.class.getClassLoader());
        }
        return m_factoryInstance;
    }

    public abstract IGuiServiceFactoryRegistry getGuiServiceFactoryRegistry();
}
