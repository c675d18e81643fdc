package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.relationship.USMSRelationshipService;
import com.ibm.usmi.properties.AbstractProperty;
import com.ibm.usmi.properties.AgentDateProperty;
import com.ibm.usmi.properties.ArchitectureProperty;
import com.ibm.usmi.properties.AutoAddProperty;
import com.ibm.usmi.properties.AutoInventoryProperty;
import com.ibm.usmi.properties.AutoNamingDefaultTemplate;
import com.ibm.usmi.properties.AutoNamingProperty;
import com.ibm.usmi.properties.AutoQueryAfterAccessProperty;
import com.ibm.usmi.properties.AutoUnlockProperty;
import com.ibm.usmi.properties.ComputerNameProperty;
import com.ibm.usmi.properties.DomainServerProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.MachineTypeModelProperty;
import com.ibm.usmi.properties.ManagementSoftwareProperty;
import com.ibm.usmi.properties.ManufacturerProperty;
import com.ibm.usmi.properties.ModelProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.properties.OSTypeStringProperty;
import com.ibm.usmi.properties.OSVersionProperty;
import com.ibm.usmi.properties.ProtocolsProperty;
import com.ibm.usmi.properties.SerialNumberProperty;
import com.ibm.usmi.properties.SystemNameProperty;
import com.ibm.usmi.properties.UniqueIDProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.systems.PropUtil;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ServerStateListener;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGNativeManagedObjectFactory;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;

/**
 * Factory class for the Systems Manageable Endpoint MC implementation.
 * 
 *         This factory can act as a client to the Resource Caching Service (RCS) to keep the computer system information of the related
 *         operating system endpoints up to date.
 */

@Copyright("\n"
		+"\n"
		+"Licensed Materials - Property of Example Corp\n"
		+"\n"
		+"(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n"
		+"\n"
		+"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"Example Corp.\n" + "\n\n")
public class SystemsManageableEndpointFactory extends TWGManagedObjectFactory implements ServerStateListener
{

	/** The logger */
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

	public static final String MEP_CLASS = "com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint";
	public static String CLASSNAME = SystemsManageableEndpointFactory.class.getName();

	/**
	 * The most recently created instance
	 */
	private static SystemsManageableEndpointFactory factory;

	/** The registry listener */
	private static SystemsManageableEndpointRegistryListener registryListener = null;
	/** The event listener */
	private static SystemsManageableEndpointEventListener eventListener = null;

	/**
	 * Set when the server is stopping.
	 */
	protected static boolean isServerShuttingDown = false;

	/**
	 * Order matters: getAllSupportedProperties appends properties in the order of these keys.
	 */
	public static final String[] PROP_KEYS_SYSTEMS = new String[] { "OSType", "OSVersion",
			"OSTypeString", "Manufacturer", "MachineType", "Model",
			"SerialNumber", "VMID", "Architecture", "Protocols",
			"UniqueID", "ManagementSoftware", "MACAddress", "AutoAdd",
			"ComputerName", "SystemName", "IsDomainServer" };

	/**
	 * Default constructor
	 * 
	 * @throws ClassNotFoundException
	 *           on error
	 */
	public SystemsManageableEndpointFactory() throws ClassNotFoundException
	{
		this(MEP_CLASS);
		TWGRas.debug(4L, "SystemsMEPFactory constructor");
	}

	/**
	 * Create the factory
	 * 
	 * @param className
	 *          the managed object class name
	 * @throws ClassNotFoundException
	 *           on error
	 */
	public SystemsManageableEndpointFactory(String className) throws ClassNotFoundException
	{
		super(className);
		// The static field holds the most recently constructed instance; each new instance
		// replaces the previous one.
		factory = this;
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Called super for SystemsManageableEndpointFactory");

		// Log out the MOF tree
		TWGManagedObjectFactory.DumpMOFTree();
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Done dumping mof tree");

		// The listener fields are static, so these listeners are created and registered only once,
		// by the first instance. restoreData repeats the registry check for factories that are
		// restored rather than constructed.
		if (registryListener == null)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Registering SystemsMEP Registry Listener");
			registryListener = new SystemsManageableEndpointRegistryListener();
			registryListener.initialize();
			// The registry listener is added under the id "<namespace>.<id>" taken from the
			// listener itself.
			final String extName = registryListener.getExtensionNamespace() + '.' + registryListener.getExtensionID();
			Platform.getExtensionRegistry().addRegistryChangeListener(registryListener, extName);
		}

		if (eventListener == null)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Registering SystemsMEP Event Listener");
			eventListener = new SystemsManageableEndpointEventListener();
			USMSEventRouterService.getInstance().addListener(eventListener);
		}

		// The caching service's listeners for the endpoints' addresses, access points and systems,
		// once per class loader as the listeners above
		if (csDBListener == null)
		{
			createCSListener();
			SystemsManageableEndpoint.registerResourceCachingListeners(USMSServiceTracker.getInstance().getResourceCachingService());
		}

		// register for server state changes
		TWGServer.registerStatusListener(this);
	}

	/**
	 * @return the most recently created instance
	 */
	public static SystemsManageableEndpointFactory getFactory()
	{
		return factory;
	}

	/**
	 * @return the registry listener
	 */
	public static SystemsManageableEndpointRegistryListener getRegistryListener()
	{
		return registryListener;
	}

	/**
	 * @return The resource type (OperatingSystem).
	 * 
	 * @see com.ibm.sysmgmt.resource.collection.IResourceFactory#getResourceType()
	 */
	@Override
	public String getResourceType()
	{
		return "OperatingSystem";
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.collection.AbstractResourceFactory#getSupportedProperty(java.util.Locale, java.lang.String)
	 */
	@Override
	public Property getSupportedProperty(Locale locale, String propertyName)
	{
		Property property = null;
		try
		{
			// These four names are answered without calling the superclass. Every other name is
			// looked up there.
			if ("AgentDate".equals(propertyName))
			{
				return new AgentDateProperty(null, locale);
			}
			else if ("Protocols".equals(propertyName))
			{
				return new ProtocolsProperty(null, locale);
			}
			else if ("ManagementSoftware".equals(propertyName))
			{
				return new ManagementSoftwareProperty(null, locale);
			}
			else if ("IsDomainServer".equals(propertyName))
			{
				return new DomainServerProperty(null, locale);
			}
            
			property = super.getSupportedProperty(locale, propertyName);
			if ((property == null) && (logger.isLoggable(Level.FINER)))
				logger.log(Level.FINER, "The property name \"" + propertyName + "\" is not supported by this resource type");
		}
		catch (ResourceCollectionException e)
		{
			logger.throwing(CLASSNAME, "getSupportedProperty", e);
		}

		// null is returned when the superclass has no such property or throws.
		return property;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.collection.IResourceFactory#getAllSupportedProperties(java.util.Locale)
	 */
	@Override
	public List<Property> getAllSupportedProperties(Locale locale)
	{
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Initializing Systems MEP properties");
		Property property = null;
		List<Property> supportedProperties = super.getAllSupportedProperties(locale);

		/*
		 * Add the operating system, server, LAN endpoint and other system properties to the properties of the super class
		 */
		for (int i = 0; i < PROP_KEYS_SYSTEMS.length; i++)
		{
			try
			{
				final String key = PROP_KEYS_SYSTEMS[i];
				if (key.equals("OSType"))
				{
					property = new OSTypeProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "OperatingSystem"));
				}
				else if (key.equals("OSTypeString"))
				{
					property = new OSTypeStringProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "OperatingSystem"));
				}
				else if (key.equals("OSVersion"))
				{
					property = new OSVersionProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "OperatingSystem"));
				}
				else if (key.equals("Manufacturer"))
				{
					property = new ManufacturerProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "Server"));
				}
				else if (key.equals("MachineType"))
				{
					property = new MachineTypeModelProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "Server"));
				}
				else if (key.equals("Model"))
				{
					property = new ModelProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "Server"));
				}
				else if (key.equals("SerialNumber"))
				{
					property = new SerialNumberProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "Server"));
				}
				else if (key.equals("VMID"))
				{
					// no property is created for this key
				}
				else if (key.equals("Architecture"))
				{
					property = new ArchitectureProperty(null, locale);
					property = (getFullyQualifiedProperty(property, "Server"));
				}
				// unfully qualified ones
				else if (key.equals("Protocols"))
				{
					property = new ProtocolsProperty(null, locale);
				}
				else if (key.equals("UniqueID"))
				{
					property = new UniqueIDProperty(null, locale);
				}
				else if (key.equals("ManagementSoftware"))
				{
					property = new ManagementSoftwareProperty(null, locale);
				}
				else if (key.equals("MACAddress"))
				{
					property = (getFullyQualifiedProperty(new MACAddressProperty(null, locale), "LANEndpoint"));
				}
				else if (key.equals("AutoAdd"))
				{
					property = (getFullyQualifiedProperty(new AutoAddProperty(null, locale), "LANEndpoint"));
				}
				else if (key.equals("ComputerName"))
				{
					final Property p = new ComputerNameProperty(null, locale);
					property = (getFullyQualifiedProperty(p, "OperatingSystem"));
				}
				else if (key.equals("SystemName"))
				{
					property = new SystemNameProperty(null, locale);
				}
				else if (key.equals("IsDomainServer"))
				{
					property = new DomainServerProperty(null, locale);
				}
			}
			catch (ResourceCollectionException e)
			{
				logger.throwing(CLASSNAME, "getSupportedProperties", e);
			}
			// One entry is added per key, after the superclass's own properties.
			supportedProperties.add(property);
		}

		return supportedProperties;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.collection.AbstractResourceFactory#getDefaultRelationship()
	 */
	@Override
	public IRelationshipFactory getDefaultRelationship()
	{
		/* Just return the ComputerSystem/hosts/OperatingSystem relationship */
		USMSRelationshipService relationshipService = USMSRelationshipService.getInstance();
		ArrayList<String> typeList = new ArrayList<String>(1);
		ArrayList<String> sourceList = new ArrayList<String>(1);
		ArrayList<String> targetList = new ArrayList<String>(1);
		typeList.add("hosts");
		sourceList.add("ComputerSystem");
		targetList.add("OperatingSystem");
		// Only the first matching relationship factory is used; if none match, this returns null.
		List<IRelationshipFactory> relationships = relationshipService.getRelationshipFactories(typeList, sourceList, targetList);
		if (relationships.size() > 0)
		{
			return relationships.get(0);
		}
		else
		{
			return null;
		}
	}

	// Override super to add properties of this managedObjectFactory
	@Override
	public List<Property> getDefaultColumns(Locale locale)
	{
		List<Property> defaultColumnProps = new ArrayList<Property>();
		try
		{
			// If the superclass throws, an empty list is returned without ManagementSoftware.
			defaultColumnProps = super.getDefaultColumns(locale);
			defaultColumnProps.add(new ManagementSoftwareProperty(null, locale));
		}
		catch (ResourceCollectionException e)
		{
			logger.throwing(CLASSNAME, "getDefaultColumns", e);
		}

		return defaultColumnProps;

	}

	// Override of super getter.
	@Override
	public String getManageableComponentType()
	{
		return CLASSNAME;
	}

	@Override
	public Property getProperty(String propID, Locale locale)
	{
		try
		{
			// propID must not be null; it is dereferenced before any comparison.
			if (propID.equals("MCType"))
			{
				MCTypeProperty p = new MCTypeProperty(getManageableComponentType(), locale);
				p.setDisplayValue(PropUtil.getString("Prop.MCType.DisplayName.Key", locale));
				return p;
			}
			else if (propID.equals("DisplayName"))
			{
				NameProperty p = new NameProperty(getName(locale), locale);
				p.setDisplayValue(PropUtil.getString("Prop.FactoryName.Key", locale));
				return p;
			}
			else if (propID.equals("isAbstract"))
			{
				return new AbstractProperty(Boolean.FALSE, locale);
			}
			else if (propID.equals("AutoAdd"))
			{
				boolean autoAdd = false;
				// Auto-add is reported as enabled if any child factory
				// of this type has it enabled.
				List<IManageableComponentFactory> children = this.getChildFactories();
				if ((children != null) && (!children.isEmpty()))
				{
					for (IManageableComponentFactory child : children)
					{
						if (child instanceof SystemsManageableEndpointFactory)
						{
							// getAutoAddEnabled always returns false on this class, so the result
							// depends only on how each child's class implements it.
							autoAdd = autoAdd || ((SystemsManageableEndpointFactory) child).getAutoAddEnabled();
						}
					}
				}

				// Or the auto-add value with the value for this factory itself.
				autoAdd = autoAdd || getAutoAddEnabled();

				return new AutoAddProperty(autoAdd, locale);
			}
			else if (propID.equals("AutoUnlock"))
			{
				return new AutoUnlockProperty(true, locale);
			}
			else if (propID.equals("AutoInventory"))
			{
				return new AutoInventoryProperty(true, locale);
			}
			else if (propID.equals("AutoQueryAfterAccess"))
			{
				// Always true
				return new AutoQueryAfterAccessProperty(true, locale);
			}
			else if (propID.equals("AutoNaming"))
			{
				// Always true
				return new AutoNamingProperty(true, locale);
			}
			else if (propID.equals("AutoNamingDefaultTemplate"))
			{
				return new AutoNamingDefaultTemplate("", locale);
			}
			else
			{
				return super.getProperty(propID, locale);
			}
		}
		catch (ResourceCollectionException ex)
		{
		}

		// Reached only when a ResourceCollectionException was thrown; the caller gets null.
		return null;

	}

	@Override
    public List<IManageableComponentFactory> getChildFactories()
    {
        List<String> resourceTypes = new ArrayList<String>();
        resourceTypes.add("OperatingSystem");
        List<IManageableComponentFactory> factories = USMSManageableComponentService.getInstance().getManageableComponentFactories(resourceTypes);

        List<IManageableComponentFactory> children = new ArrayList<IManageableComponentFactory>();
        if(factories != null)
        {
            Iterator i = factories.iterator();
            while (i.hasNext())
            {
                // This local shadows the static factory field; the field is not changed here.
                IManageableComponentFactory factory = (IManageableComponentFactory) i.next();
                String factoryName = factory.getClass().getName();
                if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Factory classname " + factoryName);
                // Only these two exact class names count as children. Subclasses and other
                // OperatingSystem factories are left out.
                if (  factoryName.equals("com.syrerio.twg.tier.Tier0ManagedObjectFactory")
                        ||factoryName.equals("com.syrerio.twg.engine.TWGNativeManagedObjectFactory"))
                {
                    children.add(factory);
                }

            }
        }
        // The result is never null; when the service returns null or nothing matches, the list is
        // empty.
        return children;

    }

	@Override
	protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException
	{
		super.restoreData(dictionary, resolveObjectReferences);
		TWGRas.debug(72057594037927936L, "SystemsManageableEndpointFactory Restored");
		// The listener is registered only on the pass that resolves object references.
		if (resolveObjectReferences)
		{

			long ID = 0;
			try
			{
				// A missing object id fails the whole restore.
				ID = ObjectID();
			}
			catch (InvalidObjectIDException exception)
			{
				ID = 0;
				throw new TWGPersistentObjectRestoreException();
			}
			TWGRas.debug(72057594037927936L, "SystemsManageableEndpointFactory Restored: " + ID);

			if (registryListener == null)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Registering SystemsRegistryListener in restore");
				registryListener = new SystemsManageableEndpointRegistryListener();
				registryListener.initialize();
				final String extName = registryListener.getExtensionNamespace() + '.' + registryListener.getExtensionID();
				Platform.getExtensionRegistry().addRegistryChangeListener(registryListener, extName);
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "SystemsRegistryListener already exists");
			}

		}
	}

	@Override
	protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
	{
		super.saveData(dictionary);

		// Store an empty entry under the class name
		dictionary.put(CLASSNAME, new TWGByteArrayOutputStream().toByteArray());

		TWGRas.debug(72057594037927936L, "SystemsManageableEndpointFactory Saved: ");
	}

	/**
	 * The server has a state change. Records when the server is stopping.
	 * 
	 * @param serverState
	 *          int
	 */
	@Override
	public void serverStateChanged(int serverState)
	{
		// Only state 4 sets the flag, and nothing in this class clears it again.
		if (serverState == 4)
		{
			isServerShuttingDown = true;
		}
		else if (serverState == 3)
		{
			if ("OperatingSystem".compareTo(getResourceType()) == 0)
			{
			}
		}
	}

	/**
	 * 
	 * Create and register the listener to the RCS for changes to ComputerSystem resources
	 */
	private void createCSListener()
	{

		// The lock is on the class because csDBListener is static. Only one listener is registered
		// per class loader, however many factory instances exist.
		synchronized (SystemsManageableEndpointFactory.class)
		{
			// if already created return
			if (csDBListener != null)
				return;

			try
			{
				ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();

				ResourceListCriteria criteria = new ResourceListCriteria();
				ResourceFilter filter = new ResourceFilter(COMPUTER_SYSTEM_RESOURCE_TYPE);
				criteria.addResourceFilter(filter);
				// csDBListener is assigned before registerListener runs. If registration throws,
				// the field stays set, and later calls return early at the null check without
				// registering again.
				csDBListener = new CSDBListener();

				rcs.registerListener(csDBListener, criteria, 3);
			}
			catch (ResourceCachingException e)
			{

				logger.logp(Level.WARNING, "com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint", "SetObjectID", " Error accessing the RCS ", e);

			}
		}
	}

	/**
	 * Makes the endpoint of an OperatingSystem resource that a discovery stored for this factory
	 * (its MCType) and that no element stands for yet; those made for an agent
	 * (CreationDescription NativeManagedObject) are the native factory's while one runs.
	 */
	@Override
	protected void createMEFromChangedResource(ResourceInstance resource)
	{
		if (getClass() != SystemsManageableEndpointFactory.class || !CLASSNAME.equals(resource.getPropertyValue("MCType"))
				|| ("NativeManagedObject".equals(resource.getPropertyValue("CreationDescription")) && TWGNativeManagedObjectFactory.GetFactory() != null))
			return;
		try
		{
			SystemsManageableEndpoint mep = new SystemsManageableEndpoint(resource);
			mep.save();
			// Its addresses, which it keeps on its OperatingSystem once it has its ID (the local system service looks there)
			mep.getIPAddresses();
		}
		catch (TWGPersistentObjectSaveException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "createMEFromChangedResource", "No endpoint made for " + resource, e);
		}
	}

	/**
	 * @return true if the server is stopping
	 */
	protected static boolean isServerShuttingDown()
	{
		return isServerShuttingDown;
	}

	// The Computer System resource type
	public static final String COMPUTER_SYSTEM_RESOURCE_TYPE = "ComputerSystem";

	private static CSDBListener csDBListener;

	// non static listener class
	protected class CSDBListener implements ResourceCachingListener
	{
		private ExecutorService rcsListenerExecutor = null;

		/**
		 * Construct the resource caching listener
		 */
		public CSDBListener()
		{
			// A single-thread executor runs change batches one at a time, in arrival order, and
			// off the caller's thread. This keeps the caching service's callback short.
			rcsListenerExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("SystemsMEPF-ResourceChangedHandler"));
			allExecutors.add(rcsListenerExecutor);
		}

		@Override
		public void resourcesAdded(ResourceInstance[] resources)
		{
		}

		@Override
		public void resourcesChanged(final ResourceInstance[] oldResources, final ResourceInstance[] newResources)
		{
			rcsListenerExecutor.execute(new Runnable()
			{
				public void run()
				{
					// CSDBListener is an inner class, so this runs on the factory instance that
					// created the listener.
					processCSResourceChanged(oldResources, newResources);
				}
			});
		}

		@Override
		public void resourcesRemoved(ResourceInstance[] resources)
		{
		}

		@Override
		public void relationshipsAdded(RelationshipInstance[] relationships)
		{
		}

		@Override
		public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships)
		{
		}

		@Override
		public void relationshipsRemoved(RelationshipInstance[] relationships)
		{
		}
	}

	/**
	 * 
	 * We have detected a change to a ComputerSystem resource type registered with the RCS. Save the new CS resource instance in the
	 * SystemsMEPs of the related operating system.
	 * 
	 * @param oldResources the resources before the change
	 * @param newResources the resources after the change
	 */
	protected void processCSResourceChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources)
	{
		logger.entering("com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint", "processResourceChanged");
		// Elements are restored from persistence during lookup only when this factory requires a
		// non-zero cache level.
		boolean restoreIfNeeded = getRequiredCacheLevel() != 0;
		Iterator<IManageableElement> mes;

		for (int i = 0; i < oldResources.length; i++)
		{
			ResourceInstance oldResourceInstance = oldResources[i];
			// Old instances with no related operating system are skipped, and their new
			// counterparts are not used.
			ResourceReference ref = getRelatedOSReference(oldResourceInstance);
			if (ref != null)
			{
				List<IManageableElement> list = USMSManageableElementService.getInstance().getByGUID(ref.getResourceId(), restoreIfNeeded);
				mes = list.iterator();

				while (mes.hasNext())
				{
					IManageableElement me = mes.next();

					// Only SystemsManageableEndpoint elements with the same GUID are updated;
					// other element types are passed over.
					if (me instanceof SystemsManageableEndpoint)
					{
						SystemsManageableEndpoint systemMEP = (SystemsManageableEndpoint) me;
						// Entries of oldResources and newResources are paired by index, so
						// newResources must be at least as long as oldResources. Each matching
						// endpoint receives the new instance at the same position as the old one
						// used to find the operating system.
						systemMEP.saveCSResourceInstance(newResources[i]);
					}
				}
			}
		}

		logger.exiting("com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint", "processResourceChanged");
	}

	/**
	 * @param ri the computer system resource instance
	 * @return the reference of the first related operating system, or null if there is none
	 */
	public ResourceReference getRelatedOSReference(ResourceInstance ri)
	{
		final ResourceCachingService cachingService = BaseResourceCachingService.getInstance();

		ResourceReference[] refs = null;

		try
		{
			refs = cachingService.getRelatedReferences(ri.getResourceReference(), "runsOn", "OperatingSystem");

			// When several operating systems run on the system, only the first reference is
			// returned.
			if (refs.length > 0)
			{
				return refs[0];
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "getComputerSystemReference", "No computer system found for mep " + this);
				}
			}
		}
		catch (ResourceCachingException e)
		{
			logger.throwing(CLASSNAME, "getComputerSystemReference", e);
		}

		return null;
	}

	
	@Override
	protected List<Property> getChangedProps(ResourceInstance oldResourceInstance, ResourceInstance newResourceInstance)
	{
		List<Property> changedProps = super.getChangedProps(oldResourceInstance, newResourceInstance);
		//remove communication and access state properties
		List<Property> ignoredProps = new ArrayList<Property>();
		for (Property prop : changedProps)
		{
			String propName = prop.getName();
			// Names are matched case-insensitively, so any casing of these two state properties is
			// dropped from the changed list.
			if("CommunicationState".equalsIgnoreCase(propName) || "AccessState".equalsIgnoreCase(propName))
				ignoredProps.add(prop);
		}
		// The ignored properties are collected first and removed after the loop. Removing them
		// inside the for-each would throw ConcurrentModificationException.
		changedProps.removeAll(ignoredProps);
		
		return changedProps;
	}	
	
	@Override
	public boolean getAutoAddSupported()
	{
		return false;
	}

	//
	// @see com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory#getAutoAddEnabled()
	//
	@Override
	public boolean getAutoAddEnabled()
	{
		return false;
	}

	//
	// @see com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory#setAutoAddEnabled(boolean)
	//
	@Override
	public boolean setAutoAddEnabled(boolean enabled)
	{
		// The argument is ignored and nothing is stored, so this always returns false.
		return getAutoAddEnabled();
	}

	//
	// @see com.ibm.sysmgmt.resource.collection.IManagedObjectFactory#setProperty(com.ibm.sysmgmt.resource.collection.IProperty)
	//
	@Override
	public boolean setProperty(Property value)
	{
		boolean result;

		if (value != null)
		{
			String propertyName = value.getName();
			if (propertyName.equals("AutoAdd"))
			{
				// A non-Boolean value throws ClassCastException here. A null value returns false
				// before any child is touched.
				Boolean enableValue = (Boolean) value.getValueObject();
				if (enableValue == null)
					return false;

				boolean enable = enableValue.booleanValue();

				for (IManageableComponentFactory child : getChildFactories())
				{
					if (child instanceof SystemsManageableEndpointFactory)
					{
						((SystemsManageableEndpointFactory) child).setAutoAddEnabled(enable);
					}
				}

				setAutoAddEnabled(enable);

				// This returns true once every child has been asked, whatever they do with the
				// value.
				return true;
			}
		}

		// A null value, or any property other than AutoAdd, is passed to the superclass unchanged.
		result = super.setProperty(value);

		return result;
	}	
	
}
