package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.RelationshipListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.persistence.IPersistenceService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * <code>ExtendedDiscoveryModulesBundle</code> is the Activator class that controls
 * the plug-in life cycle.
 * 
 * 
 */
public class ExtendedDiscoveryModulesBundle extends Plugin implements IRegistryChangeListener, ServiceTrackerCustomizer
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

  // The shared instance
  private static ExtendedDiscoveryModulesBundle plugin;

  // Resource bundle.
  private ResourceBundle resourceBundle;

  // Extensions already handled by addUIMProvider.
  private final Set<IExtension> handledExtensions = new HashSet<IExtension>();

  // The extended discovery definitions.
  private static ExtendedDiscoveryModuleDefinition agentDefn = null;
  private static ExtendedDiscoveryModuleDefinition agentlessDefn = null;

  // BundleContext.
  private static BundleContext mContext;

  // ServiceTrackers and services.
  private static ServiceTracker resourceCachingTracker = null;
  private static ResourceCachingService resourceCachingService = null;
  private static ServiceTracker metaDataTracker = null;
  private static ResourceMetaDataService metaDataService = null;
  private static ServiceTracker diTracker = null;
  private static IDiscoveryIntegratorService diService = null;
  private static ServiceTracker remoteSessionServiceTracker = null;
  private static IRemoteSessionService remoteSessionService = null;
  private static ServiceTracker casClientTracker = null;
  private static ICasClient casClient = null;
  private static ServiceTracker persistenceServerTracker = null;
  private static IPersistenceService persistenceService = null;
  
  // Locking object.
  private static Object synch = new Object();

  private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.extended");
  private static final String CLASSNAME = ExtendedDiscoveryModulesBundle.class.getName();

  /**
   * The constructor.
   */
  public ExtendedDiscoveryModulesBundle()
  {
    final String METHOD = "ExtendedDiscoveryModulesBundle constructor";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD);
    }

    // Stored before anything else so getDefault works for callers during startup.
    plugin = this;
    try
    {
      resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.systems.discovery.extended.BundleResources");
    }
    catch (MissingResourceException x)
    {
      // A missing bundle is allowed; getResourceString then returns the key unchanged.
      resourceBundle = null;
    }
  }

  /**
   * This method is called upon plug-in activation
   */
  @Override
  public void start(BundleContext ctx) throws Exception
  {
    super.start(ctx);
    // Kept in a static field for the static getters and the tracker callbacks.
    mContext = ctx;

    /*
     * Don't block the bundle's completion of startup.
     * Read the UIMProviderExtensions on another thread.
     */
    Thread t = new Thread(new Runnable()
    {
      @Override
		public void run()
      {
        retrieveUIMProviderConfigInfo();
      }
    }, "ExtendedDiscoveryModulesBundle-PluginStartThread");
    t.start();

    // Create the ServiceTrackers.
    resourceCachingTracker = new ServiceTracker(mContext, ResourceCachingService.class.getName(), this);
    resourceCachingTracker.open();

    metaDataTracker = new ServiceTracker(mContext, ResourceMetaDataService.class.getName(), this);
    metaDataTracker.open();

    diTracker = new ServiceTracker(mContext, IDiscoveryIntegratorService.class.getName(), this);
    diTracker.open();

    remoteSessionServiceTracker = new ServiceTracker(mContext, IRemoteSessionService.class.getName(), this);
    remoteSessionServiceTracker.open();

    casClientTracker = new ServiceTracker(mContext, ICasClient.class.getName(), this);
    casClientTracker.open();
    
    persistenceServerTracker = new ServiceTracker(mContext, IPersistenceService.class.getName(), this);
    persistenceServerTracker.open();
  }

  /**
   * This method is called when the plug-in is stopped
   */
  @Override
  public void stop(BundleContext context) throws Exception
  {
    IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
    if (extensionRegistry != null)
    {
      extensionRegistry.removeRegistryChangeListener(this);
    }
    resourceCachingTracker.close();
    metaDataTracker.close();
    diTracker.close();
    remoteSessionServiceTracker.close();
    casClientTracker.close();
    persistenceServerTracker.close();
    super.stop(context);
  }

  /**
   * Returns the shared instance of this plugin.
   * 
   * @return ExtendedDiscoveryModulesBundle instance
   */
  public static ExtendedDiscoveryModulesBundle getDefault()
  {
    return plugin;
  }

  /**
   * Returns the string from the plugin's resource bundle, or 'key' if not
   * found.
   * 
   * @param key the key
   * 
   * @return the string
   */
  public static String getResourceString(String key)
  {
    final String METHOD = "getResourceString";

    // getDefault returns null until the constructor has run, and the call fails in that case.
    ResourceBundle bundle = ExtendedDiscoveryModulesBundle.getDefault().getResourceBundle();
    try
    {
      if (logger.isLoggable(Level.FINER))
      {
        logger.exiting(CLASSNAME, METHOD);
      }
      // With no resource bundle the key itself is returned. A key missing from the bundle is
      // logged below, and the key is returned.
      return (bundle != null) ? bundle.getString(key) : key;
    }
    catch (MissingResourceException e)
    {
      FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 123, new Object[] { "Failed to return resource string from bundle.", bundle, key });
    }

    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, METHOD);
    }
    return key;
  }

  /**
   * Returns the plugin's resource bundle.
   * @return ResourceBundle
   */
  public ResourceBundle getResourceBundle()
  {
    return resourceBundle;
  }

  /**
   * Get the bundle context.
   * @return the bundle context.
   */
  public static BundleContext getContext()
  {
    return mContext;
  }

  /**
   * Get the Agent Discovery configuration template.
   * @return the Agent Discovery configuration template.
   */
  public static ExtendedDiscoveryModuleDefinition getAgentDefn()
  {
    // Built once under synch, so concurrent first callers get the same instance.
    synchronized (synch)
    {
      if (agentDefn == null)
      {
        String agentUniqueId = "com.ibm.usmi.systems.discovery.extended.AgentExtendedDiscoveryModule";

        ResourceCollectionCriteria agentCriteria = new ResourceCollectionCriteria();

        String[] agentCollectionTypes = new String[1];
        agentCollectionTypes[0] = "ManagedElement";

        String agentModuleName = "AgentExtendedDiscoveryModule";

        // Create a resource list of System resources, then add a relationship filter for CAS of type hosts to the resource filter
        ResourceListCriteria agentList = new ResourceListCriteria();
        // Selects System resources that reach a CAS access point through either a hosts or an
        // accessedVia relationship. UNION means either relationship is enough.
        ResourceFilter agentFilter = new ResourceFilter("System");

        RelationshipFilterClause agent_srv_hosts_rsap = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter agent_hosts_rsap = new RelationshipFilter("hosts");
        RelationshipFilter agent_accessvia_rsap = new RelationshipFilter("accessedVia");

        // One target filter is shared by both relationship filters, so both match the same
        // RemoteServiceAccessPoint condition.
        ResourceFilter agent_rsap = new ResourceFilter("RemoteServiceAccessPoint", null, "AccessType = 'CAS'");
        agent_hosts_rsap.setTargetResourceFilter(agent_rsap);
        agent_accessvia_rsap.setTargetResourceFilter(agent_rsap);

        // Filter relationship filter list in case hosts and accessvia
        // relationship mappings.
        agent_srv_hosts_rsap.addRelationshipFilter(agent_hosts_rsap);
        agent_srv_hosts_rsap.addRelationshipFilter(agent_accessvia_rsap);
        // Filter in case one of hosts or accessedby relationship to CAS...
        agentFilter.addRelationshipFilterClause(agent_srv_hosts_rsap);

        // Add the resource list to the extended discovery definition.
        agentList.addResourceFilter(agentFilter);
        agentCriteria.addResourceListCriteria(agentList);

        agentDefn = new ExtendedDiscoveryModuleDefinition(agentUniqueId, agentCriteria, agentCollectionTypes, 
                agentModuleName, ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE);
      }
    }
    return agentDefn;
  }

  /**
   * Get the discovery configuration template for Agentless
   * UIMProviders.
   * @return the discovery configuration template for Agentless
   * UIMProviders.
   */
  public static ExtendedDiscoveryModuleDefinition getAgentlessDefn()
  {
    // Built once under synch, like getAgentDefn.
    synchronized (synch)
    {
      if (agentlessDefn == null)
      {
        String agentlessUniqueId = "com.ibm.usmi.systems.discovery.extended.AgentlessExtendedDiscoveryModule";
        ResourceCollectionCriteria agentlessCriteria = new ResourceCollectionCriteria();
        String[] agentlessCollectionTypes = new String[1];
        agentlessCollectionTypes[0] = "ManagedElement";

        String agentlessModuleName = "AgentlessExtendedDiscoveryModule";
        
        // Create the first ResourceListCriteria for ComputerSystem
        ResourceListCriteria agentlessList = new ResourceListCriteria();
        // A single filter covering both ComputerSystem and OperatingSystem resources.
        ResourceFilter agentlessFilter = new ResourceFilter("ComputerSystem");
        agentlessFilter.addResourceType("OperatingSystem");
        
        // Add the resource list to the discovery definition.
        agentlessList.addResourceFilter(agentlessFilter);
        agentlessCriteria.addResourceListCriteria(agentlessList);

        agentlessDefn = new ExtendedDiscoveryModuleDefinition(agentlessUniqueId, agentlessCriteria, 
                agentlessCollectionTypes, agentlessModuleName, ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE);
      }
    }
    return agentlessDefn;
  }

  
  /**
   * This routine returns a ResourceCollectionStatus object, given a
   * ResourceCollectionCriteria object.
   * 
   * @param criteria the ResourceCollectionCriteria
   * @param percentComplete the percent status complete
   * @param statusString the status code
   * 
   * @return the ResourceCollectionStatus object.
   */
  public static ResourceCollectionStatus createStatus(ResourceCollectionCriteria criteria, int percentComplete, int statusString)
  {
    ResourceCollectionStatus status = new ResourceCollectionStatus();

    ResourceListCriteria[] rscCritLists = criteria.getResourceListCriteria();
    RelationshipListCriteria[] relCritLists = criteria.getRelationshipListCriteria();

    // Create a ResourceListStatus and RelationshipListStatus array with same
    // number of entries as specified in the corresponding
    // ResourceListCriteria[]
    // and RelationshipListCriteria[]
    ResourceListStatus[] resourceStatusInstance = new ResourceListStatus[rscCritLists.length];
    RelationshipListStatus[] relationshipStatusInstance = new RelationshipListStatus[relCritLists.length];

    int currTypeStatus = 0;

    // For each ResourceListCriteria, create a ResourceListStatus object for
    // that resource
    // type and store that object in the ResourceStatusInstance[] object.
    for (int i = 0; i < rscCritLists.length && rscCritLists[i] != null; i++)
    {
      // Each status copies its resource type from the criteria; every entry gets the same percent
      // and status.
      resourceStatusInstance[currTypeStatus] = new ResourceListStatus(rscCritLists[i].getResourceType());
      resourceStatusInstance[currTypeStatus].setPercentComplete(percentComplete);
      resourceStatusInstance[currTypeStatus++].setStatus(statusString);
    }

    // For each RelationshipListCriteria, create a RelationshipListStatus object for
    // that resource
    // type and store that object in the RelationshipStatusInstance[] object.
    currTypeStatus = rscCritLists.length;
    for (int i = 0; i < relCritLists.length && relCritLists[i] != null; i++)
    {
      // currTypeStatus starts at the number of resource criteria here; subtracting
      // rscCritLists.length restarts the relationship slots at zero. Example: with 2 resource lists and 3 relationship lists, currTypeStatus runs 2,
      // 3, 4 here, filling relationship slots 0, 1 and 2.
      relationshipStatusInstance[currTypeStatus - rscCritLists.length] = new RelationshipListStatus(relCritLists[i].getRelationshipType(),
              relCritLists[i].getSourceType(), relCritLists[i].getTargetType());
      relationshipStatusInstance[currTypeStatus - rscCritLists.length].setPercentComplete(percentComplete);
      relationshipStatusInstance[currTypeStatus - rscCritLists.length].setStatus(statusString);
      currTypeStatus++;
    }

    // The overall percent and status are set to the same values as each list entry.
    status.setResourceListStatuses(resourceStatusInstance);
    status.setRelationshipListStatuses(relationshipStatusInstance);
    status.setOverallPercentComplete(percentComplete);
    status.setOverallStatus(statusString);

    return status;
  }

  /**
   * This is called from within this plugin to go read the UIMProviderExtensions.
   */
  private void retrieveUIMProviderConfigInfo()
  {
    // Instantiate the static Discovery Modules up front so that they can be
    // built and ready to shove properties and other data into later.
    getAgentDefn();
    // Both definitions are built before the registry listener is added below, because
    // addUIMProvider writes into agentDefn and agentlessDefn without a null check.
    getAgentlessDefn();

    // Now look for UIMProviderExtensions.
    IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();

    // Listen for new Extensions being added.
    extensionRegistry.addRegistryChangeListener(this, "com.ibm.usmi.systems.discovery.extended");

    // The listener is registered before the existing extensions are read, so an extension added in
    // between is still reported through registryChanged; addUIMProvider handles it only once.
    IExtensionPoint point = extensionRegistry.getExtensionPoint("com.ibm.usmi.systems.discovery.extended.uimconfig");

    IExtension extensions[] = null;
    // See if there are any Providers loaded already.
    // If not, we'll get notified of them.
    if (point != null)
    {
      extensions = point.getExtensions();
    }
    for (int i = 0; (extensions != null) && (i < extensions.length); i++)
    {
      addUIMProvider(extensions[i]);
    }
  }

  /**
   * Adds a UIMProviderExtension.
   * @param ext the UIMProviderExtension.
   */
  private void addUIMProvider(IExtension ext)
  {
    final String METHOD = "addUIMProvider";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD, "ext: " + ext);
    }

    synchronized (handledExtensions)
    {
      if (!handledExtensions.add(ext))
      {
        return;
      }
    }

    IConfigurationElement configElements[] = ext.getConfigurationElements();

    for (int i = 0; i < configElements.length; i++)
    {
      // Children not named config are ignored.
      if (configElements[i].getName().equals("config"))
      {
        try
        {
          String configurationID = configElements[i].getAttribute("configurationID");
          ExtendedDiscoveryModuleConfiguration config = new ExtendedDiscoveryModuleConfiguration(configurationID);
          // See if runsAsDefault is true
          String runsAsDefault = configElements[i].getAttribute("runsAsDefault");
          // A config element without runsAsDefault throws here. The catch below logs it, and that
          // config is added to neither definition.
          if (runsAsDefault.equalsIgnoreCase("true"))
          {
            config.setRunsAsDefault(true);
          }

          IConfigurationElement[] configProps = configElements[i].getChildren();
          for (int j = 0; j < configProps.length; j++)
          {
            // Children named neither configProperty nor resourceList are ignored; a later
            // resourceList replaces an earlier one.
            if (configProps[j].getName().equals("configProperty"))
            {
              String name = configProps[j].getAttribute("name");
              String type = configProps[j].getAttribute("type");
              String defaultValue = configProps[j].getAttribute("defaultValue");

              // A missing type attribute makes mapStringToPropertyType throw, which drops the
              // whole config element.
              config.addProperty(new Property(name, defaultValue, mapStringToPropertyType(type)));
            }
            else if (configProps[j].getName().equals("resourceList"))
            {
              String[] resources = parseResourceList(configProps[j]);
              config.setDiscoverableResourceTypes(resources);
            }
          }

          // Made it, so add the configuration so it can be used (or not) by a
          // Discovery Module.
          agentDefn.addConfiguration(config);
          // The same configuration object goes into both definitions, so a later change to it
          // shows in both.
          agentlessDefn.addConfiguration(config);
        }
        catch (Exception e)
        {
          FfdcLogger.logp(e, this, CLASSNAME, METHOD, 363, new Object[] { agentDefn, agentlessDefn });
        }
      }
    }
  }

  /**
   * Accept the IRegistryChangeEvent. This is called when the
   * Extension Registry is changed, such as when a bundle
   * is started. We'll look for new UIMProviderExtensions.
   * @param changeEvent IRegistryChangeEvent
   */
  public void registryChanged(IRegistryChangeEvent changeEvent)
  {
    IExtensionDelta deltas[] = changeEvent.getExtensionDeltas("com.ibm.usmi.systems.discovery.extended", "uimconfig");
    for (int i = 0; i < deltas.length; i++)
    {
      IExtensionDelta delta = deltas[i];
      IExtension ext = delta.getExtension();
      // Only ADDED deltas are handled; configurations from removed extensions stay in both
      // definitions.
      if (delta.getKind() == IExtensionDelta.ADDED)
      {
        // Do the necessary work to add the Provider.
        addUIMProvider(ext);
      }
    }
  }

  /**
   * This method converts the String propertyType into the int type
   * used by Property.
   * @param type  the type of the property.
   * @return the integer value for specifying the type.
   */
  private int mapStringToPropertyType(String type)
  {

    // Type names match without regard to case; a null type throws.
    if (type.equalsIgnoreCase("string"))
    {
      return 1;
    }

    if (type.equalsIgnoreCase("boolean"))
    {
      return 15;
    }

    if (type.equalsIgnoreCase("int"))
    {
      return 7;
    }

    if (type.equalsIgnoreCase("long"))
    {
      return 8;
    }

    // Anything else is mapped to the unknown type.
    return 0;
  }

  /**
   * Parse a String[] of Resource types from a IConfigurationElement.
   * The IConfigurationElement is of type "resourceList". We expect it
   * to contain multiple IConfigurationElements of type "resourceType".
   * @param element IConfigurationElement
   * @return String[]
   */
  private String[] parseResourceList(IConfigurationElement element)
  {
    ArrayList<String> resList = new ArrayList<String>();

    IConfigurationElement[] elements = element.getChildren();
    // Only resourceType children are taken; with no matching children an empty array is returned.
    for (int i = 0; (elements != null) && (i < elements.length); i++)
    {
      IConfigurationElement ice = elements[i];

      if (ice.getName().equals("resourceType"))
      {
        String resourceType = ice.getValue();
        resList.add(resourceType);
      }
    }

    return resList.toArray(new String[resList.size()]);
  }

  /**
   * See which of the tracked services was registered and store it for use.
   * This is an implementation of the ServiceTrackerCustomizer interface.
   * @param servRef ServiceReference
   * @return Object
   */
  @Override
public Object addingService(ServiceReference servRef)
  {
    // The service object is fetched before its type is known. Only the six tracked types are
    // stored; any other returns null, and ServiceTracker then does not track that reference.
    Object service = mContext.getService(servRef);
    // Each static field holds the most recent service of its type passed in here.
    if (service instanceof ResourceCachingService)
    {
      resourceCachingService = (ResourceCachingService) service;
      return resourceCachingService;
    }
    if (service instanceof IDiscoveryIntegratorService)
    {
      diService = (IDiscoveryIntegratorService) service;
      return diService;
    }

    if (service instanceof IRemoteSessionService)
    {
      remoteSessionService = (IRemoteSessionService) service;
      return remoteSessionService;
    }
    if (service instanceof ICasClient)
    {
      casClient = (ICasClient) service;
      return casClient;
    }
    if (service instanceof IPersistenceService)
    {
      persistenceService = (IPersistenceService) service;
      return persistenceService;
    }
    if (service instanceof ResourceMetaDataService)
    {
      metaDataService = (ResourceMetaDataService) service;
      return metaDataService;
    }
    return null;
  }

  /**
   * Implement the required call. No further action.
   * This is an implementation of the ServiceTrackerCustomizer interface.
   * 
   * @param servRef ServiceReference
   * @param service Object.
   */
  @Override
public void modifiedService(ServiceReference servRef, Object service)
  {
  }

  /**
   * Clear the stored reference to the removed service. This is an
   * implementation of the ServiceTrackerCustomizer interface.
   * 
   * @param reference ServiceReference
   * @param service Object
   */
  @Override
public void removedService(ServiceReference reference, Object service)
  {
    // Clears the cached field so the matching getter waits on its tracker again.
    if (service instanceof ResourceCachingService)
    {
      resourceCachingService = null;
    }
    else if (service instanceof IDiscoveryIntegratorService)
    {
      diService = null;
    }
    else if (service instanceof IRemoteSessionService)
    {
      remoteSessionService = null;
    }
    else if (service instanceof ICasClient)
    {
      casClient = null;
    }
    else if (service instanceof IPersistenceService)
    {
      persistenceService = null;
    }
    else if (service instanceof ResourceMetaDataService)
    {
      metaDataService = null;
    }
    // Releases the service obtained by getService in addingService.
    mContext.ungetService(reference);
  }

  /**
   * Returns the IDiscoveryIntegratorService.
   * Note that this will wait up to five minutes, and then up to five more minutes,
   * for the IDiscoveryIntegratorService. If it is still not found, null is returned.
   *
   * @return IDiscoveryIntegratorService
   */
  public static IDiscoveryIntegratorService getDiscoveryIntegratorService()
  {
    final String METHOD = "getDiscoveryIntegratorService";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD);
    }

    if (diService == null)
    {
      try
      {
        // Blocks the calling thread for up to 300000 ms (5 minutes), and again below, so up to 10
        // minutes in all before returning.
        diTracker.waitForService(300000L);

        // waitForService returns on timeout as well as on success, so the tracker size tells the
        // two apart.
        if (diTracker.size() == 0)
        {
          logger.log(Level.INFO, "No DiscoveryIntegratorService found after 5 minutes.");
          // Wait for it 5 more minutes...
          diTracker.waitForService(300000L);
        }

        if (diTracker.size() == 0)
        {
          logger.log(Level.WARNING, "No DiscoveryIntegratorService found after an additional 5 minutes.");
        }
      }
      catch (InterruptedException e)
      {
        logger.log(Level.WARNING, "InterruptedException", e);
        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 507, new Object[] { "Could not return IDiscoveryIntegratorService. Exception occurred." });
      }
    }

    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, METHOD);
    }

    // Returns null when no service appeared within both waits or when the wait was interrupted.
    return diService;
  }
  
  /**
   * Returns the ResourceCachingService.
   * Note that this will wait until timeout (five minutes) for the ResourceCachingService.
   *
   * @return ResourceCachingService
   */
  public static ResourceCachingService getResourceCachingService()
  {
    final String METHOD = "getResourceCachingService";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD);
    }

    if (resourceCachingService == null)
    {
      try
      {
        // Same two 5-minute waits as getDiscoveryIntegratorService; null is returned if nothing
        // arrives.
        resourceCachingTracker.waitForService(300000L);

        if (resourceCachingTracker.size() == 0)
        {
          logger.log(Level.INFO, "No ResourceCachingService found after 5 minutes.");
          // Wait for it 5 more minutes...
          resourceCachingTracker.waitForService(300000L);
        }

        if (resourceCachingTracker.size() == 0)
        {
          logger.log(Level.WARNING, "No ResourceCachingService found after an additional 5 minutes.");
        }
      }
      catch (InterruptedException e)
      {
        logger.log(Level.WARNING, "InterruptedException", e);
        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 507, new Object[] { "Could not return ResourceCachingService. Exception occurred." });
      }
    }

    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, METHOD);
    }

    return resourceCachingService;
  }

  /**
   * Returns the ResourceMetaDataService.
   * Note that this will wait until timeout (5 minutes) will be waiting for
   * the ResourceMetaDataSErvice. If the timeout expires and no instance of the ResourceMetaDataService
   * has been found then this will return null.
   *
   * @return ResourceMetaDataService
   */
  public static ResourceMetaDataService getResourceMetaDataService()
  {
    final String METHOD = "getResourceMetaDataService";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD);
    }

    if (metaDataService == null)
    {
      try
      {
        // Up to two waits of 300000 ms each; the field is filled by addingService when the service
        // arrives.
        metaDataTracker.waitForService(300000L);

        if (metaDataTracker.size() == 0)
        {
          logger.log(Level.INFO, "No ResourceMetaDataService found after 5 minutes.");
          // Wait for it 5 more minutes...
          metaDataTracker.waitForService(300000L);
        }

        if (metaDataTracker.size() == 0)
        {
          logger.log(Level.WARNING, "No ResourceMetaDataService found after an additional 5 minutes.");
        }
      }
      catch (InterruptedException e)
      {
        logger.log(Level.WARNING, "InterruptedException", e);
        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 577, new Object[] { "Could not return ResourceMetaDataService. Exception occurred." });
      }
    }

    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, METHOD);
    }

    return metaDataService;
  }

  /**
   * Returns the IRemoteSessionService. 
   * Note that this call will wait five minutes for the IRemoteSessionService.
   * If it has not been found after 5 minutes then it waits another 5 minutes.
   * If it still is not found, null is returned.
   *
   * @return IRemoteSessionService
   */
  public static IRemoteSessionService getRemoteSessionService()
  {
    final String METHOD = "getRemoteSessionService";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD);
    }

    if (remoteSessionService == null)
    {
      try
      {
        // Up to 10 minutes of blocking in total; returns null on timeout or interrupt.
        remoteSessionServiceTracker.waitForService(300000L);

        if (remoteSessionServiceTracker.size() == 0)
        {
          logger.log(Level.INFO, "No RemoteSessionService found after 5 minutes.");
          // Wait for it 5 more minutes...
          remoteSessionServiceTracker.waitForService(300000L);
        }

        if (remoteSessionServiceTracker.size() == 0)
        {
          logger.log(Level.WARNING, "No RemoteSessionService found after an additional 5 minutes.");
        }
      }
      catch (InterruptedException e)
      {
        logger.log(Level.WARNING, "InterruptedException", e);
        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 612, new Object[] { "Could not return ResourceMetaDataService. Exception occurred." });
      }
    }
    
    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, METHOD);
    }

    return remoteSessionService;
  }

  /**
   * Returns the ICasClient.
   * If the ICasClient is not yet available, this method will wait for
   * the ICasClient service to be available.
   * 
   * @return ICasClient.
   */
  public static ICasClient getCasClient()
  {
    final String METHOD = "getCasClient";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD);
    }

    if (casClient == null)
    {
      try
      {
        // Two waits of up to 5 minutes each; returns null if no ICasClient was registered by then.
        casClientTracker.waitForService(300000L);

        if (casClientTracker.size() == 0)
        {
          logger.log(Level.INFO, "No casClient found after 5 minutes.");
          casClientTracker.waitForService(300000L);
        }

        if (casClientTracker.size() == 0)
        {
          logger.log(Level.WARNING, "No casClient found after an additional 5 minutes.");
        }
      }
      catch (InterruptedException e)
      {
        logger.log(Level.WARNING, "InterruptedException", e);
        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 647, new Object[] { "Could not return ICasClient. Exception occurred." });
      }
    }

    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, METHOD);
    }

    return casClient;
  }

  /**
   * Returns the IPersistenceService.
   *
   * @return IPersistenceService.
   */
  public static IPersistenceService getPersistenceService()
  {
    final String METHOD = "getPersistenceService";

    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD);
    }

    if (persistenceService == null)
    {
      try
      {
        // Two waits of up to 5 minutes each; returns null on timeout or interrupt.
        persistenceServerTracker.waitForService(300000L);

        if (persistenceServerTracker.size() == 0)
        {
          logger.log(Level.INFO, "No casClient found after 5 minutes.");
          persistenceServerTracker.waitForService(300000L);
        }

        if (persistenceServerTracker.size() == 0)
        {
          logger.log(Level.WARNING, "No casClient found after an additional 5 minutes.");
        }
      }
      catch (InterruptedException e)
      {
        logger.log(Level.WARNING, "InterruptedException", e);
        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 647, new Object[] { "Could not return IPersistenceService. Exception occurred." });
      }
    }

    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, METHOD);
    }

    return persistenceService;
  }

}
