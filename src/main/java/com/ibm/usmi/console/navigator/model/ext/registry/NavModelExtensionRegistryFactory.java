package com.ibm.usmi.console.navigator.model.ext.registry;

import com.ibm.sysmgmt.utils.ClassFactory;
import com.ibm.usmi.console.navigator.model.INavModelExtensionRegistry;

/**
 * Create the navigator model extension registry.
 */
public abstract class NavModelExtensionRegistryFactory
	extends ClassFactory
{

/********************************************************************************
 * The property name for obtaining the registry factory class name.
 */
	public static final String FACTORY_PROPERTY_NAME = "navmodelextensionregistry.factory.class";

/********************************************************************************
 * The default registry factory class name.
 */
	public static final String FACTORY_PROPERTY_DEFAULT = EclipseNavModelExtensionRegistryFactory.class.getName();

/********************************************************************************
 * The shared factory instance.
 */
	private static NavModelExtensionRegistryFactory m_factoryInstance = null;

/********************************************************************************
 * Returns an instance of this class. If necessary, an instance is
 * dynamically created using the factory defined by the property
 * "navmodelextensionregistry.factory.class". If the property is not defined then
 * FACTORY_PROPERTY_DEFAULT is used.
 * 
 * @return An instance of the registry factory class.
 */
	public static synchronized NavModelExtensionRegistryFactory getInstance()
	{
		// The method is synchronized, so concurrent first calls still create exactly one shared
		// factory.
		if (m_factoryInstance == null)
		{
			// The class name comes from the navmodelextensionregistry.factory.class property,
			// falling back to the Eclipse factory. It is loaded through this class's loader. The
			// cast throws ClassCastException if the object returned is not a
			// NavModelExtensionRegistryFactory.
			m_factoryInstance =
				(NavModelExtensionRegistryFactory)
					ClassFactory.getInstanceHelper(
						FACTORY_PROPERTY_NAME,
						FACTORY_PROPERTY_DEFAULT,
						NavModelExtensionRegistryFactory.class.getClassLoader());
		}

		return m_factoryInstance;
	}

/********************************************************************************
 * Force the create of this object via the getInstance method.
 */
	protected NavModelExtensionRegistryFactory()
	{
	}

/********************************************************************************
 * Abstract methods to be implemented for this factory
 */
 	public abstract INavModelExtensionRegistry getNavModelExtensionRegistry(String extensionId);
}
