package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * <p>Implementation of ICimProfileService
 *
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2008, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
public class CimProfileServiceImpl implements ICimProfileService, ICimProfileServiceConstants, ResourceCachingListener
{
    /**
     * Key under which init stores its list of usable namespaces. The namespaces themselves are
     * keys in the same map, each mapped to its vendor-name table, so a namespace spelled like this
     * key would be overwritten by the list, which init puts in last.
     */
    private static final String HASKMAP_KEY_NAMESPACES = "NAMESPACE_KEY";

    /** Logger */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.services.cimprofile");

    /** CimProfileServiceImpl */
    private static final String CLASSNAME = CimProfileServiceImpl.class.getName();

    // singleton reference to CimProfileServiceImpl
    private static ICimProfileService cimprofileservice = null;

    // listeners
	private final Map<ICimProfileListener, List<String>> listeners = new HashMap<ICimProfileListener, List<String>>();
	
	/**
	 * Read by registerRCSListeners; when true, the subscription step is skipped.
	 */
	private static boolean rcsListenersRegistered = false;

	/**
	 * Retrieve the singleton reference to CimProfileService.
	 * @return singleton instance of CimProfileService
	 */
	public static ICimProfileService getInstance() 
	{
		// The class lock makes concurrent first calls build only one instance. Because the
		// constructor subscribes to the caching service, the first caller of getInstance also
		// triggers that subscription.
		synchronized (CimProfileServiceImpl.class) 
		{
			if (cimprofileservice == null) 
			{
				cimprofileservice = new CimProfileServiceImpl();
			}
		}
		return cimprofileservice;
	}

	/**
	 * Constructor
	 */
	private CimProfileServiceImpl()
	{
        // Subscription happens only here, once per instance. If the plugin has no caching service
        // at this moment, the instance still works for direct queries but receives no cache
        // callbacks.
        registerRCSListeners();
	}

    /**
     * To register ResourceCachingListener
     */
    private void registerRCSListeners()
    {
        String METHODNAME = "registerRCSListeners";

        // May be null when the plugin has not been given a caching service; the guard below then
        // skips every registration.
        ResourceCachingService resourceCachingService = CimProfileServicePlugin.getResourceCachingService();
        try
        {
            if (!rcsListenersRegistered && resourceCachingService != null)
            {
                // This subscribes to CapabilityGroups of type CIM.RegisteredProfile, to
                // Capabilities of type CIM.RegisteredProfile, and to advertises relationships
                // from a System to either kind.
                ResourceListCriteria capGrpCrit = new ResourceListCriteria("CapabilityGroup", null, "CapabilityType = 'CIM.RegisteredProfile'");
                resourceCachingService.registerListener(this, capGrpCrit, 3);

                ResourceListCriteria capCrit = new ResourceListCriteria("Capability", null, "CapabilityType = 'CIM.RegisteredProfile'");
                resourceCachingService.registerListener(this, capCrit, 3);

                // One criteria object holds both relationship filters, so a single registration
                // covers System-advertises-CapabilityGroup and System-advertises-Capability. These
                // are the same relationship shapes that createResourceInstances writes for
                // discovered profiles.
                RelationshipListCriteria relCrit = new RelationshipListCriteria();
                RelationshipFilter relFilt = new RelationshipFilter("advertises");
                relFilt.setSourceResourceFilter(new ResourceFilter("System"));
                relFilt.setTargetResourceFilter(new ResourceFilter("CapabilityGroup"));
                relCrit.addRelationshipFilter(relFilt);

                relFilt = new RelationshipFilter("advertises");
                relFilt.setSourceResourceFilter(new ResourceFilter("System"));
                relFilt.setTargetResourceFilter(new ResourceFilter("Capability"));
                relCrit.addRelationshipFilter(relFilt);

                resourceCachingService.registerListener(this, relCrit, 5);
            }
        } catch (ResourceCachingException e)
        {
            // A failed registration is only logged. The constructor still finishes, so getInstance
            // returns a usable service that simply gets no cache notifications.
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error Registering Caching Service Listener by resource Caching Service: " + resourceCachingService, e);
        }
    }

    /**
     * To register an ICimProfileListener
     *
     * @param listener register ICimProfileListener event
     * @param profiles
     */
    public synchronized void registerListener(ICimProfileListener listener, String [] profiles)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME,"registerListener", new Object[]{listener.getClass().getName(), Arrays.asList(profiles)});
        }
        // A null listener, or a null or empty profile array, is ignored without error. Calling
        // again for a listener that is already registered replaces its old name list instead of
        // merging the two.
        if (listener != null && profiles != null && profiles.length > 0)
        {
            // Arrays.asList returns a fixed-size list backed by the caller's array, so later
            // writes into that array show up in the stored list.
            listeners.put(listener, Arrays.asList(profiles));
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, "registerListener");
        }
    }

    /**
     * To remove an ICimProfileListener
     * 
     * @param listener deregister ICimProfileListener event
     */
	public synchronized void deregisterListener(ICimProfileListener listener)
	{
        // Removing a listener that was never registered does nothing. A notification task that
        // already took its copy of the map may still call the removed listener one last time.
        this.listeners.remove(listener);
    }

    private synchronized Map<ICimProfileListener, List<String>> copyListeners()
    {
        // Copies only the map, not the name lists, under this instance's lock. Worker threads can
        // then iterate while listeners are added or removed without a
        // ConcurrentModificationException.
        return new HashMap<ICimProfileListener, List<String>>(listeners);
    }

    /**
     * To discover Cim Profile resource instances with the specific accessInfo. After getting a CIM client, this method will call getCimProfileStructurePrivate().
     *
     * @param accessInfo
     * @return true for success, otherwise false.
     */
	public boolean discoverCimProfiles(String accessInfo)
	{
        // A null client makes getCimProfileStructure open its own client from accessInfo and close
        // it when done.
        return discoverCimProfiles(accessInfo, null);
	}

    /**
     * To discover Cim Profile resource instances with the specific accessInfo and a client object. This method will call getCimProfileStructurePrivate() for the real work.
     *
     * @param accessInfo
     * @param client
     * @return true for success, otherwise false.
     */
    public boolean discoverCimProfiles(String accessInfo, IUsmiCimClient client)
    {
        String METHOD_NAME = "discoverCimProfiles";

        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, METHOD_NAME, accessInfo);
        }
        
        // Null comes back only when no client could be obtained for accessInfo. A CIMOM with no
        // registered profiles yields an empty map, which passes this check and still creates the
        // SAP, System and Service entries.
        Map<CimProfile, Collection<CimProfile>> profileStructure = getCimProfileStructure(accessInfo, client);
        if (profileStructure == null)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Failed to get cim profile structure for accessInfo:{0}", accessInfo);

            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, METHOD_NAME, "false");
            }
            // no valid structure is found, return false
            return false;
        }
        // Form collection of resource instances
        ResourceCollection collection = new ResourceCollection();
        // Passing null for both system and SAP makes createResourceInstances look them up in the
        // cache by accessInfo. False means no SAP or no hosting System was found, or that lookup
        // threw.
        if (!createResourceInstances(accessInfo, profileStructure, null, null, collection))
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Failed to fill in ResourceCollection for accessInfo:{0}, and profileStructure: {1} ", new Object[]{accessInfo, profileStructure});

            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, METHOD_NAME, "false");
            }
            // senario could be the we didn't find any SAP
            return false;
        }
        // Add collection into rcs
        try
        {
            // The whole collection goes to the cache in one update: SAP, System, Service, groups,
            // capabilities and all their relationships. Any exception from the update turns into a
            // false result.
            CimProfileServicePlugin.getResourceCachingService().updateResourceCollection(collection);
        }
        catch (Exception e)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Error: Updating ResourceCollection: " + collection +" , for accessInfo: " + accessInfo, e);

            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, METHOD_NAME, "false");
            }

            return false;
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, METHOD_NAME, "true");
        }
        
        return true;
    }

    /**
     * To remove the Cim Profile resource instances with the specific accessInfo
     *
     * @param accessInfo
     * @return true for success, otherwise false
     */
    public boolean removeCimProfiles(String accessInfo)
    {
        // Nothing to remove here; always reports success
        return true;
    }

    /**
     * To get a Vector of CimProfile resources present in the specific CIMOM.
     *
     * @param accessInfo Used to query resources registered with the access info
     * @return Vector of CimProfile resources present in that CIMOM
     */
    public Vector<CimProfile> getCimProfileNames(String accessInfo)
	{
        // The client is opened here and closed in the finally block even when the inner call
        // returns. Null is returned only when no client was obtained, which callers can tell apart
        // from an empty Vector.
        IUsmiCimClient client = null;
        try
        {
            client = getCimClient(accessInfo);
            if(client!=null)
                return getCimProfileNames(client);
        }
        finally
        {
            if (client != null) 
				client.close();
        }
        return null;
    }

    /**
     * To get a Vector of CimProfile resources present in the specific CIMOM.
     *
     * @param client Client connection for access enumeration of CimProfile capabilities.
     * @return all CimProfiles present in that CIMOM
     */
    public Vector <CimProfile> getCimProfileNames(IUsmiCimClient client)
	{
        // Uses the caller's client and does not close it; closing stays with the caller.
        return getCimProfileNamesPrivate(client);
	}

    /**
     * Private method used internally to get all profiles in the namespaces
     * If we don't retrieve all the profiles, we'll won't discover all the namespaces
     * for a propert referenced profile names.
     *
     * @param client
     * @return
     */
    private Vector<CimProfile> getCimProfileNamesPrivate(IUsmiCimClient client)
    {
        final String METHODNAME = "getCimProfileNamesPrivate";

        Vector<CimProfile> allProfiles = new Vector<CimProfile>();
        // The init utility method retrieves and return the namespace for extracting the
        // CIM_RegisteredProfiles from it.
        HashMap<String, Object> initMap = init(client);
        // init always stores an ArrayList under this key, possibly empty, so the cast and the loop
        // below are safe even when no namespace qualified.
        List<String> namespaces = (ArrayList<String>)initMap.get(HASKMAP_KEY_NAMESPACES);
        
        for (String namespace : namespaces)
        {
            // Each namespace has its own code-to-vendor table, so the same RegisteredOrganization
            // value can resolve to different vendor names in different namespaces.
            HashMap<String, String> vendorNames = (HashMap<String, String>) initMap.get(namespace);
            String cimClassName = "CIM_RegisteredProfile";
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Enumerating instances of " + cimClassName + " in namespace " + namespace);

            CIMInstance ci;
            try
            {
                CIMObjectPath cop = new CIMObjectPath(cimClassName, namespace);
                // Get all instances of CIM_RegisteredProfile in the namespace
                CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
                while (it != null && it.hasNext())
                {
                    ci = (CIMInstance) it.next();
                    // makeCimProfile returns null when InstanceID, RegisteredName,
                    // RegisteredVersion, the class name or the namespace is missing. That null is
                    // added as it is, so the returned Vector can hold null entries.
                    allProfiles.add(makeCimProfile(ci, vendorNames));
                }
                if (it != null)
                    it.close();
            }
            catch (WBEMException e)
            {
                // A namespace that fails is logged and skipped. Profiles already gathered from
                // earlier namespaces are kept, so the result can be partial without any error
                // reaching the caller.
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error in Enumerating instances of " + cimClassName + " in namespace " + namespace, e);
            }
        }
        
        return allProfiles;
    }
    
    /**
     * To get a Vector of Top level CimProfile resources present in the specific CIMOM.
     *
     * @param accessInfo Used to query resources registered with the access info
     * @return Vector of Top level CimProfile resources  present in the specific CIMOM.
     */
    public Vector<CimProfile> getTopLevelCimProfileNames(String accessInfo)
	{
        // Same client handling as getCimProfileNames(String): closed in finally, and null only
        // when no client could be obtained.
        IUsmiCimClient client = null;
        try
        {
            client = getCimClient(accessInfo);
            if(client!=null)
            {
                return getTopLevelCimProfileNames(client);
            }

        }
        finally
        {
            if (client != null)
				client.close();
        }
		return null;
	}

    /**
     * To get a Vector of Top level CimProfile resources present in the specific CIMOM.
     *
     * @param client Client connection for access enumeration of CimProfile capabilities.
     * @return Vector of Top level CimProfiles
     */
    public Vector<CimProfile> getTopLevelCimProfileNames(IUsmiCimClient client)
	{
		// Get structure of CIMProfiles
		Map<CimProfile, Collection<CimProfile>> profileStructure = getCimProfileStructurePrivate(client);
		
		// Starts empty so a CIMOM with no top-level profiles yields an empty Vector rather than
		// null.
		Vector<CimProfile> toplevelProfiles = new Vector<CimProfile>();
        if (profileStructure != null && !profileStructure.isEmpty())
        {
            // The structure's keys are exactly the top-level profiles. The result therefore
            // follows HashMap key order, not the order in which the CIMOM returned them.
            Set<CimProfile> topLevelProfileSet = profileStructure.keySet();
            // Extract top level CimProfiles
            toplevelProfiles = new Vector<CimProfile>(topLevelProfileSet);
        }
		// Otherwise return an empty vector
		return toplevelProfiles;
	}

    /**
     * Workhorse method for returning the associations of profiles
     *
     * @param client
     * @return HashMap of CimProfile to a vector of related CimProfiles
     */
    private Map<CimProfile, Collection<CimProfile>> getCimProfileStructurePrivate(IUsmiCimClient client)
	{
        // Works one namespace at a time in three steps. Step 1 loads every registered profile.
        // Step 2 reads every CIM_ReferencedProfile link, builds a two-way neighbour table and
        // finds which side of the links the base-server profile sits on. Step 3 keeps as top level
        // each profile whose path never appears on the opposite side, and maps it to all its
        // neighbours. Results from all namespaces collect into one map, which is never null.
        final String methodName = "getCimProfileStructurePrivate";
        
        // The init utility method retrieves and return the namespace for extracting the
        // CIM_RegisteredProfiles from it.
        HashMap<String, Object> initMap = init(client);
        List<String> namespaces = (ArrayList<String>)initMap.get(HASKMAP_KEY_NAMESPACES);
        HashMap<CimProfile, Collection<CimProfile>> profileStructure = new HashMap<CimProfile, Collection<CimProfile>>();

        for (String namespace : namespaces)
        {
            HashMap<String, String> vendorNames = (HashMap<String, String>) initMap.get(namespace);
            // Holds raw instances for this namespace only. Later steps search it linearly to turn
            // association end paths back into full instances.
            Vector<CIMInstance> allProfiles = new Vector<CIMInstance>();

            String cimClassName = "CIM_RegisteredProfile";

            // different vendors with vendor-specific subprofile, so we need to verify the existence
            // of the vendor-specific subprofile before removing two vendor-specific profiles
            boolean sniaInstanceExist = false;

            // Step 1: enumerate all registered profiles and note whether any resolves to the SNIA
            // vendor, which turns on the second, SNIA-specific set of checks in step 2.
            logger.log(Level.FINEST, "getTopLevelCimPrifileNames Step 1");
            // Get all instances of CIM_RegisteredProfile in the namespace
            logger.log(Level.FINEST, "Enumerating instances of " + cimClassName + " in namespace " + namespace);

            CIMInstance ci = null;
            try
            {
                CIMObjectPath cop = new CIMObjectPath(cimClassName, namespace);
                CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
                while (it != null && it.hasNext())
                {
                    ci = (CIMInstance) it.next();
                    // A null element is skipped, so allProfiles only ever holds real instances and
                    // the later getObjectPath calls are safe.
                    if (ci == null)
                    {
                        if (logger.isLoggable(Level.INFO))
                            logger.logp(Level.INFO, CLASSNAME, methodName, "Null CIM Instance when enumerating instances of " + cimClassName + " in namespace " + namespace);

                        continue;
                    }
                    allProfiles.add(ci);
                    // Once one SNIA instance is seen, the flag stays true and the remaining
                    // instances are not checked.
                    if (!sniaInstanceExist)
                        sniaInstanceExist = isSNIAInstance(ci, vendorNames);

                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "Returned CIMObjectPaths: " + ci.getObjectPath().toString());
                }
                if (it != null)
                    it.close();
            }
            catch (WBEMException e)
            {
                // A failed profile enumeration does not skip the namespace. Step 2 still runs,
                // with whatever profiles were loaded before the failure.
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "Error in Enumerating instances of " + cimClassName + " in namespace " + namespace, e);
            }

            logger.logp(Level.FINEST, CLASSNAME, methodName, "getTopLevelCimPrifileNames Step 2");

            // allDependent and allAntecedent collect the two ends of every link in this namespace.
            // Step 3 tests profile paths against one of these lists.
            Vector<CIMObjectPath> allDependent = new Vector<CIMObjectPath>();
            Vector<CIMObjectPath> allAntecedent = new Vector<CIMObjectPath>();
            // The flags record on which side of a link the base-server profile was seen:
            // RegisteredOrganization 2 with a name containing "base server", or for SNIA, 11 with
            // a name containing "server". Only a profile seen on one side alone changes which list
            // step 3 uses.
            boolean baseServerInAntecedent = false, baseServerInDetecedent = false;
            // look for the registered subprofile running on the server for a vendor
            boolean sniaServerInAntecedent = false, sniaServerInDetecedent = false;

            // Neighbour table keyed by convertCIMObjectPathToKey of a profile path, listing every
            // profile path linked to it in either direction.
            HashMap<String, Vector<CIMObjectPath>> cimObjectPathRef = new HashMap<String, Vector<CIMObjectPath>>();

            try
            {
                // Step 2: every CIM_ReferencedProfile instance links an Antecedent profile to a
                // Dependent profile through two object-path properties.
                CIMObjectPath cop = new CIMObjectPath("CIM_ReferencedProfile", namespace);
                // Get list of all instances of subprofile and parentProfiles in CIMOM RegisteredProfiles
                CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
                while (it != null && it.hasNext())
                {
                    ci = (CIMInstance) it.next();
                    if (ci == null)
                    {
                        if (logger.isLoggable(Level.INFO))
                            logger.logp(Level.INFO, CLASSNAME, methodName, "Null CIM Instance when enumerating instances  in namespace " + namespace);

                        continue;
                    }
                    CIMObjectPath antecedentPath = (CIMObjectPath)ci.getPropertyValue("Antecedent");
                    CIMObjectPath dependentPath = (CIMObjectPath)ci.getPropertyValue("Dependent");

                    // The lookups are costly linear scans, so they run only while a flag they
                    // could still set is false. The SNIA pair counts only if a SNIA instance was
                    // seen in step 1. Once all relevant flags are true, later links skip straight
                    // to recording.
                    if (!baseServerInAntecedent || !baseServerInDetecedent ||
                            // check the base server in the registered subProfile
                            (sniaInstanceExist && (!sniaServerInAntecedent || !sniaServerInDetecedent)))
                    {
                        // assume there will only be one Base Server RegisteredProfile in the list
                        // it this isn't true, we won't get back the correct collection of top level profiles
                        // Look for "base server registered profile instance" which has RegisteredOrganization = 2 (DMTF).
                        // We found the base registeredProfile instance that has registeredName property = "Base Server".
                        try
                        {
                            // Checks the Dependent end. A profile missing RegisteredName or
                            // RegisteredOrganization throws here; the throw is logged by the catch
                            // and the link is still recorded further down.
                            if (!baseServerInDetecedent ||
                                    // check the base server in the registered subProfile
                                    (sniaInstanceExist && !sniaServerInDetecedent))
                            {
                                CIMInstance dependentInstance = findInstanceforObjectPath(dependentPath, allProfiles);
                                if (dependentInstance != null)
                                {
                                    // The match is a lower-case substring test. For example, a
                                    // RegisteredName of "Base Server Profile" with organization 2
                                    // sets the dependent flag, and a name "Server" with
                                    // organization 11 sets the SNIA dependent flag.
                                    String registeredName = (String)dependentInstance.getProperty("RegisteredName").getValue();
                                    UnsignedInteger16 vendorid = (UnsignedInteger16) dependentInstance.getPropertyValue("RegisteredOrganization");
                                    if (2 == vendorid.intValue() &&  // DMTF registered profile 
	                                    registeredName.toLowerCase().indexOf("base server") != -1)		// hard code it right now
                                    {
	                                    baseServerInDetecedent = true;
                                    }
                                    if (11 == vendorid.intValue() &&
	                                    registeredName.toLowerCase().indexOf("server") != -1)		// hard code it right now
                                    {
	                                    sniaServerInDetecedent = true;
                                    }
                                }
                            }
                        } catch (Exception e)
                        {
                            if (logger.isLoggable(Level.WARNING))
                                logger.logp(Level.WARNING, CLASSNAME, methodName, "Error in finding the instance for a specific object path: " + dependentPath + ", from the instance lists: " + allProfiles, e);
                        }

                        try
                        {
                            // Same test for the Antecedent end. Both ends are checked on the same
                            // link, so a base-server profile can be found on both sides, which
                            // leaves the default antecedent list in use.
                            if (!baseServerInAntecedent ||
                                    // check the base server in the registered subProfile
                                    (sniaInstanceExist && !sniaServerInAntecedent))
                            {
                                CIMInstance antecedentInstance = findInstanceforObjectPath(antecedentPath, allProfiles);
                                if (antecedentInstance != null)
                                {
                                    String registeredName = (String)antecedentInstance.getProperty("RegisteredName").getValue();
                                    UnsignedInteger16 vendorid = (UnsignedInteger16) antecedentInstance.getPropertyValue("RegisteredOrganization");
                                    if (2 == vendorid.intValue() && // DMTF registered profile 
	                                    registeredName.toLowerCase().indexOf("base server") != -1)
                                    {
	                                    baseServerInAntecedent = true;
                                    }
                                    if (11 == vendorid.intValue() &&
	                                    registeredName.toLowerCase().indexOf("server") != -1)
                                    {
	                                    sniaServerInAntecedent = true;
                                    }
                                }
                            }
                        } catch (Exception e)
                        {
                            if (logger.isLoggable(Level.WARNING))
                                logger.logp(Level.WARNING, CLASSNAME, methodName, "Error in finding the instance for a specific object path: " + antecedentPath + ", from the instance lists: " + allProfiles, e);
                        }
                    }

                    // Links missing either end are only logged. They add nothing to the neighbour
                    // table or the side lists, so they cannot make a profile lose top-level
                    // status.
                    if (null != dependentPath && null != antecedentPath)
                    {
                        // String keys let paths that differ only in parts the key leaves out, such
                        // as host, land on the same entry.
                        String dependentPathStr = convertCIMObjectPathToKey(dependentPath);
                        Vector<CIMObjectPath> dependentReference = cimObjectPathRef.get(dependentPathStr);

                        // Records the link both ways. For example, Antecedent B with Dependent P
                        // yields B→[P] and P→[B]. A second link between the same pair appends
                        // again, so neighbour lists can hold duplicates.
                        if ( dependentReference == null)
                        {
                            dependentReference = new Vector<CIMObjectPath>();
                            dependentReference.add(antecedentPath);
                            cimObjectPathRef.put(dependentPathStr, dependentReference);
                        }
                        else
                        {
                            dependentReference.add(antecedentPath);
                            cimObjectPathRef.put(dependentPathStr, dependentReference);
                        }

                        String antecedentPathStr = convertCIMObjectPathToKey(antecedentPath);
                        Vector<CIMObjectPath> antecedentReference = cimObjectPathRef.get(antecedentPathStr);

                        if ( antecedentReference == null)
                        {
                            antecedentReference = new Vector<CIMObjectPath>();
                            antecedentReference.add(dependentPath);
                            cimObjectPathRef.put(antecedentPathStr, antecedentReference);
                        }
                        else
                        {
                            antecedentReference.add(dependentPath);
                            cimObjectPathRef.put(antecedentPathStr, antecedentReference);
                        }

                        // Both lists keep one entry per link, in enumeration order, and may repeat
                        // the same path.
                        allDependent.add(dependentPath);
                        allAntecedent.add(antecedentPath);
                    }
                    else
                    { if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, ci + " Antecedent property  and Dependent property are null");
                    }
                }
                if (it != null)
                    it.close();
            } catch (WBEMException e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, "Error in Enumerating instances of " + cimClassName + CLASSNAME, methodName, " in namespace " + namespace, e);
                // Unlike a failure in step 1, a failure while reading links skips step 3 for this
                // namespace entirely, so none of its profiles enter the structure.
                continue;
            }

            // we need to look for everything this time, since that we can't use artificial number to identify the base reference we retrieved.
            Vector<CIMObjectPath> baseServerTopReference = allAntecedent;
            // Both reference lists start as the antecedent list and only differ when the
            // base-server and SNIA flags point to different sides.
            Vector<CIMObjectPath> sniaServerTopReference = allAntecedent;
            // if the base server is in the antecedent, then need to look in the detecedent to get all the top level profiles.
            if (baseServerInAntecedent && !baseServerInDetecedent)
            {
                baseServerTopReference = allDependent;
            }
            
            // if the SNIA server is in the antecedent, then need to look in the detecedent to get all the top level profiles.
            if (sniaServerInAntecedent && !sniaServerInDetecedent)
            {
                sniaServerTopReference = allDependent;
            }

            logger.logp(Level.FINEST, CLASSNAME, methodName, "getTopLevelCimPrifileNames Step 3");

            // Step 3. Example: profiles B (base server), P and F, with links B→P and B→F as
            // Antecedent→Dependent. B appears only as an Antecedent, so the Dependent list {P, F}
            // is used. B is missing from it and becomes top level with neighbours [P, F]. P and F
            // are found in it and are not top level, giving {B: [P, F]}.
            Vector<CimProfile> toplevelProfiles = new Vector<CimProfile>();
            for (int i = 0; i < allProfiles.size(); i++)
            {
                boolean found = false;
                CIMInstance currentInstance = allProfiles.elementAt(i); 
                // Each profile is tested against the list that matches its own vendor, so SNIA and
                // non-SNIA profiles can be sorted with different sides of the same links.
                boolean isSNIAInstance = isSNIAInstance(currentInstance, vendorNames);
                Vector<CIMObjectPath> compareReferences = baseServerTopReference;
                if (isSNIAInstance)
                    compareReferences = sniaServerTopReference;
                for (int j = 0; j < compareReferences.size(); j++)
                {
                    // Uses full CIMObjectPath.equals here, unlike the string keys of the neighbour
                    // table, so a path differing in any part counts as not found.
                    if (currentInstance.getObjectPath().equals(compareReferences.elementAt(j)))
                    {
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    CimProfile cimProfile = makeCimProfile(currentInstance, vendorNames);
                    toplevelProfiles.add(cimProfile);
                    // A top-level profile with no links has no table entry; the null goes to
                    // createCimProfiles, which returns an empty collection, so every key maps to a
                    // non-null value.
                    Vector<CIMObjectPath> reference = cimObjectPathRef.get(convertCIMObjectPathToKey(currentInstance.getObjectPath()));
                    //component profiles
                    profileStructure.put(cimProfile, createCimProfiles(reference, allProfiles, vendorNames));

                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "Found top level profofile CIMObjectPaths: " + allProfiles.elementAt(i).getObjectPath().toString());
                }
            }
        }  
        return profileStructure;
	}

	/**
     * Create CimProfiles based on the specific references and allProfiles
     *
	 * @param reference
	 * @param allProfiles
     * @param vendorNames
	 * @return
	 */
	private Collection<CimProfile> createCimProfiles(Vector<CIMObjectPath> reference, Vector<CIMInstance> allProfiles, HashMap<String, String> vendorNames)
    {
        // Returns a fresh Vector in the order of reference. Each path is matched to the first
        // instance in allProfiles with an equal object path. Paths with no matching instance are
        // dropped, so the result can be shorter than reference.
        Vector<CimProfile> returnProfiles = new Vector<CimProfile>();
        // Null or empty input gives an empty Vector, never null, which createResourceInstances
        // relies on when it iterates the values.
        if (reference == null || reference.isEmpty())
            return returnProfiles;
        
        for (int i = 0; i < reference.size(); i++)
        {
            CIMObjectPath curr = reference.get(i);
            for (int j = 0; j < allProfiles.size(); j++)
            {
                CIMInstance instance = allProfiles.get(j);
                if (curr.equals(instance.getObjectPath()))
                {
                    returnProfiles.add(makeCimProfile(instance, vendorNames));
                    break;
                }
            }
        }
        return returnProfiles;
    }

	/**
	 * Find CIMInstance based on the specified objectPath.
	 *
	 * @param objectPath
     * @param allProfiles
	 * @return
	 */
	private CIMInstance findInstanceforObjectPath(CIMObjectPath objectPath, Vector<CIMInstance> allProfiles)
    {
        final String METHODNAME = "findInstanceforObjectPath";

        // Association ends can be absent; a null path returns null, which callers treat as no
        // match.
        if (objectPath == null)
        {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, METHODNAME, "The input objectPath is null");

            return null;
        }
        
        // Linear scan returning the first instance whose path is equal. With duplicate paths in
        // the list, later ones are never returned.
        for (int j = 0; j < allProfiles.size(); j++)
        {
            CIMInstance instance = allProfiles.get(j);
            if (objectPath.equals(instance.getObjectPath()))
            {
                return instance;
            }
        }
        return null;
    }
	
	/**
	 * Builds a string key of namespace, class name and instance ID for an object path.
	 */
	private String convertCIMObjectPathToKey(CIMObjectPath objectPath)
    {
        final String METHODNAME = "convertCIMObjectPathToKey";
        
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, METHODNAME, objectPath);
        }

        // The key uses namespace, class name and the InstanceId key value only. Two paths that
        // agree on these map to one key even if host or other keys differ.
        String namespace = objectPath.getNamespace();
        String objectName = objectPath.getObjectName();
        String instanceID = "";
        try
        {
            // If the path has no such key, getKey returns null and the dereference throws; a
            // non-String value throws on the cast. Both are caught and leave instanceID empty, so
            // all such paths of one class and namespace share a single key.
            instanceID = (String)objectPath.getKey("InstanceId").getValue();
        }
        catch (Exception e)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Fail to get instance ID from the objectPath: " + objectPath, e);
        }
        
        // Example: namespace "ns", class "CIM_RegisteredProfile" and InstanceId "P1" give
        // "\"ns:CIM_RegisteredProfile.InstanceID=P1\"", with the surrounding double quotes
        // included in the key.
        String keyValue = "\"" + namespace + ":" + objectName + ".InstanceID=" + instanceID + "\"";

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, METHODNAME, keyValue);
        }

        return keyValue;
    }

    /**
     * Check if this is an SNIA specific CIM_RegisteredProfile.
     *
     * @param instance
     * @param vendorNames
     * @return
     */
    private boolean isSNIAInstance(CIMInstance instance, HashMap<String, String> vendorNames)
    {
        final String METHODNAME = "isSNIAInstance";

        // Providers may deliver RegisteredOrganization as UnsignedInteger16 or as Integer. Any
        // other type, or a missing value, leaves vendorid null and makes the result false.
        Object tmpObj = instance.getPropertyValue("RegisteredOrganization");
        UnsignedInteger16 vendorid = null;
        if (tmpObj instanceof UnsignedInteger16)
        {
            vendorid = (UnsignedInteger16) tmpObj;
        }
        else if (tmpObj instanceof Integer)
        {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, METHODNAME, "RegisteredOrganization is Integer instance=" + instance.toString());

            // The UnsignedInteger16 constructor rejects values outside 0..65535, so an
            // out-of-range Integer throws from here to the caller.
            vendorid = new UnsignedInteger16(((Integer)tmpObj).intValue());
        }
        String vendor = getVendorString(vendorid, vendorNames);
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "vendor = ", vendor);
        // The comparison ignores case, so "snia" or "Snia" in the Values qualifier also count.
        if (vendor != null && vendor.equalsIgnoreCase("SNIA"))
            return true;
        return false;
    }

	/**
     * To get the CimProfiles referenced by the CimProfile specified. Use cached client connection specified by user for enumeration.
     *
     * @param client Client connection for access enumeration of CimProfile capabilities.
     * @param profile CimProfile for which to find referenced profiles
     * @return Vector of referenced CimProfiles associated with the CimProfile specified.
     */
    public Vector<CimProfile> getReferencedCimProfileNames(IUsmiCimClient client, CimProfile profile)
	{
        // Uses the caller's client and leaves it open.
        return getReferencedCimProfileNamesPrivate(client, profile);
	}

    /**
     * Private method for retrieving the referenced CimProfiles
     *
     * @param client
     * @param profile
     * @return
     */
    private Vector<CimProfile> getReferencedCimProfileNamesPrivate(IUsmiCimClient client, CimProfile profile)
    {
        final String METHODNAME = "getReferencedCimProfileNamesPrivate";

        // init supplies the namespace list and the vendor tables used to resolve each found
        // profile's vendor name.
        HashMap<String, Object> initMap = init(client);
        List<String> namespaces = (ArrayList<String>)initMap.get(HASKMAP_KEY_NAMESPACES);
        Vector<CimProfile> referencedProfiles = new Vector<CimProfile>();

        for (String namespace : namespaces)
        {
            // When the profile's own namespace is among the usable ones, every other namespace is
            // skipped and only that one is tried. Otherwise each usable namespace is tried in turn
            // until one query succeeds.
            if (namespaces.contains(profile.getNamespace()) && !namespace.equals(profile.getNamespace()))
                continue;
            HashMap<String, String> vendorNames = (HashMap<String, String>) initMap.get(namespace);
            // Reset on every try so results from an earlier namespace that failed part-way are
            // thrown away.
            referencedProfiles = new Vector<CimProfile>();

            CIMInstance ci;
            String cimClassName = "CIM_RegisteredProfile";
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "getReferencedCimProfileNames for " + profile.getName());
            try
            {
                // The query path comes from the profile's own class name, namespace and
                // InstanceID, not from the loop's namespace. The loop namespace only chooses which
                // vendor table resolves the results.
                CIMObjectPath cop = makeCIMInstancePath(profile);
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "AssociatorNames of " + cop.toString());
                // Follows CIM_ReferencedProfile from the profile to CIM_RegisteredProfile
                // instances without fixing a role, so profiles on either side of the link are
                // returned.
                CloseableIterator it = client.associators(cop, "CIM_ReferencedProfile", cimClassName, null, null, false, true, null);
                while (it != null && it.hasNext())
                {
                    ci = (CIMInstance) it.next();
                    referencedProfiles.add(makeCimProfile(ci, vendorNames));
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "found profile instance is : " + ci.getObjectPath().toString());
                }
                if (it != null)
                    it.close();
                // The first namespace whose query completes ends the loop, even when it found
                // nothing; later namespaces are not tried.
                break;
            }
            catch (WBEMException e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error in Enumerating instances of " + cimClassName + " in namespace " + profile.getNamespace(), e);
            }
        }
        
        // Empty when init found no usable namespace or every attempt threw a WBEMException.
        return referencedProfiles;
    }

    /**
     * To get the CimProfiles referenced by the CimProfile specified. Use specified MEP access information to provision valid cached client connection
     * 
     * @param accessInfo Access Information of the CIMOM containing subject CimProfile
     * @param profile CimProfile for which to find referenced profiles
     * @return Vector of referenced CimProfiles associated with the CimProfile specified
     */
    public Vector<CimProfile> getReferencedCimProfileNames(String accessInfo, CimProfile profile)
	{
        IUsmiCimClient client = null;
        try
        {
            client = getCimClient(accessInfo);
            if(client!=null)
                return getReferencedCimProfileNames(client, profile);
        }
        finally
        {
            if (client != null) 
				client.close();
        }
        return null;
    }

    /**
     * To return CimObjectPaths for Capabilities identified with subject CimProfile.
     * Use a specified MEP access information to access a CimProfile capable CIMOM represented by that MEP.
     *
     * @param accessInfo Access Information of the CIMOM containing subject CimProfile
     * @param profile CimProfile of the Capability instances being returned.
     * @return Vector of CimObjectPaths
     */
    public Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(String accessInfo, CimProfile profile)
	{
        final String sourceMethod = "getCimProfileBaseCimObjectPath";
        if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, "getCimProfileBaseCimObjectPath", "accessInfo:"+accessInfo+",profile:"+profile);
		}

		IUsmiCimClient client = null;
        try
		{
            client = getCimClient(accessInfo);
            if (client != null)
            {
                // The caller receives a Vector that is never null once a client exists; null here
                // means only that no client could be obtained.
                Vector<CIMObjectPath> objectPath = getCimProfileBaseCimObjectPath(client, profile);
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, "getCimProfileBaseCimObjectPath", "vector:" + objectPath);

                return objectPath;
            }
            else
            {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, "getCimProfileBaseCimObjectPath", "client is null");

                return null;
            }
        }
        finally
        {
            if (client != null) 
				client.close();
        }
    }

    /**
     * To return CimObjectPaths for Capabilities identified with subject CimProfile.
     * Use a specified cached CIMOM client to find these Capability instances.
     *
     * @param client Client connection for access enumeration of CimProfile capabilities.
     * @param profile CimProfile of the Capability instances being returned
     * @return Vector of CimObjectPaths
     */
    public Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(IUsmiCimClient client, CimProfile profile)
	{
        // Uses the caller's client and leaves it open.
        return getCimProfileBaseCimObjectPathPrivate(client, profile);
	}

    private Vector<CIMObjectPath> getCimProfileBaseCimObjectPathPrivate(IUsmiCimClient client, CimProfile profile)
	{
        final String METHODNAME = "getCimProfileBaseCimObjectPathPrivate";

        Vector<CIMObjectPath> instances = new Vector<CIMObjectPath>();
		if (logger.isLoggable(Level.FINEST))
		{
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "getCimProfileBaseCimObjectPath: " + "client = " + client + ", profile = " + profile);
		}

		try 
		{
			// Builds the profile's instance path from its stored class name, namespace and
			// InstanceID.
			CIMObjectPath cop = makeCIMInstancePath(profile);
			if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Associating instances of " + cop.toString());
            }

			// Walks CIM_ElementConformsToProfile from the profile, in its ConformantStandard role,
			// to elements in the ManagedElement role, and returns only their object paths.
			CloseableIterator it = client.associatorNames(cop, "CIM_ElementConformsToProfile", null, "ConformantStandard", "ManagedElement");
			if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Came back from Associating instances of " + cop.toString());
            }
            while (it != null && it.hasNext())
			{
				CIMObjectPath op_cb = (CIMObjectPath) it.next();
				instances.add(op_cb);
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Base instance path : " + op_cb.toString());
                }
            }    
            if (it != null)
                it.close();
		}
		catch (Exception e)
		{
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error in Associating instances: profile = " + profile, e);
            }
        }
        return instances;
	}

    /**
	 * To return CimInstances for Capabilities identified with subject CimProfile.
     * Use a specified MEP access information to access a CimProfile capable CIMOM represented by that MEP.
     *
     * @param accessInfo Access Information of the CIMOM containing subject CimProfile
	 * @param profile CimProfile of the Capability instances being returned
	 * @return Vector of CimInstances
	 */
	public Vector <CIMInstance> getCimProfileBaseCimInstance(String accessInfo, CimProfile profile)
	{
        final String sourceMethod = "getCimProfileBaseCimInstance";
		if (logger.isLoggable(Level.FINER))
        {
			logger.entering(CLASSNAME, "getCimProfileBaseCimInstance", "accessInfo:"+accessInfo+",profile:"+profile);
        }
        
        IUsmiCimClient client = null;
        try
		{
            client = getCimClient(accessInfo);
            if (client != null)
            {
                // As with the path variant, null from this method means only that no client could
                // be obtained.
                Vector<CIMInstance> instances = getCimProfileBaseCimInstance(client, profile);
                if (logger.isLoggable(Level.FINER))
                {
                    logger.exiting(CLASSNAME, "getCimProfileBaseCimInstance", "vector:" + instances);
                }
                return instances;
            }
            else
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logger.exiting(CLASSNAME, "getCimProfileBaseCimInstance", "client is null");
                }
                return null;
            }
        }
        finally
        {
            if (client != null) 
				client.close();
        }
    }

    /**
	 * To return CimInstances for Capabilities identified with subject CimProfile.
     * Use a specified cached CIMOM client to find these Capability instances.
     *
     * @param client Client connection for access enumeration of CimProfile capabilities.
	 * @param profile CimProfile of the Capability instances being returned.
	 * @return Vector of CimInstances
	 */
	public Vector <CIMInstance> getCimProfileBaseCimInstance(IUsmiCimClient client, CimProfile profile)
	{
        // Uses the caller's client and leaves it open.
        return getCimProfileBaseCimInstancePrivate(client, profile);
	}

	private Vector <CIMInstance> getCimProfileBaseCimInstancePrivate(IUsmiCimClient client, CimProfile profile)
	{
        final String METHODNAME = "getCimProfileBaseCimInstancePrivate";

        Vector<CIMInstance> instances = new Vector<CIMInstance>();
		if (logger.isLoggable(Level.FINEST))
        {
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, " client = " + client + ", profile = " + profile);
        }
        try 
		{
			CIMObjectPath cop = makeCIMInstancePath(profile);
			if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Associating instances of " + cop.toString());
            }

			// Same association walk as the path variant, but returns full instances of the
			// conforming managed elements.
			CloseableIterator it = client.associators(cop, "CIM_ElementConformsToProfile", null, "ConformantStandard", "ManagedElement", false, true, null);
			if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Came back from Associating instances of " + cop.toString());
            }
            while (it != null && it.hasNext())
			{
				CIMInstance ci = (CIMInstance) it.next();
				instances.add(ci);
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Base instance: " + ci.toString());
                }
            }
            if (it != null)
                it.close();
		}
		catch (Exception e)
		{
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error in Associating instances: profile = " + profile, e);
            }
        }
        return instances;
	}

    /**
     * Util methods
     * 
     * @param client 
     * @return on return map. It contains with a real namespace as its key and a hashmap as the value. The hashmap using value map as its key and value as the value. 
     * At the end, it will have an ArrayList to hold all different namespaces under the key HASKMAP_KEY_NAMESPACES.
     */
	private HashMap<String, Object> init(IUsmiCimClient client)
	{
        final String METHOD_NAME = "init";
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, METHOD_NAME, client);
        }
        String cimClassName = "CIM_RegisteredProfile";
        HashMap<String, String> vendorNames = null;
        // Holds one vendor-name table per processed namespace, keyed by the namespace's spelling
        // in INTEROP_NAMESPACE_ARRAY, plus the usable-namespace list under HASKMAP_KEY_NAMESPACES.
        HashMap<String, Object> returnMap = new HashMap<String, Object>();
        ArrayList<String> regNamespaces = new ArrayList<String>();
        List<String> availInterOpNamespaces = new ArrayList<String>();
        List<String> availNamespaces = new ArrayList<String>();

        try
        {
            // enumerate the namespace available and see if any vendor
            // specific subprofile is available, add the vendor specific
            // profile namespace if available
            availNamespaces = CimSubscriptionClient.listNamespaces(client);
        }
        catch (Exception e)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Error in getting available namespace. client = " + client, e);
            }
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "The available namespace(s) is: " + availNamespaces);
        }

        // The upper-case comparison makes the match ignore case. Kept entries use the spelling
        // from INTEROP_NAMESPACE_ARRAY, not the server's spelling, and follow that array's order.
        if (availNamespaces != null && !availNamespaces.isEmpty())
        {
            // convert to Upper case
            for (int i = 0; i < availNamespaces.size(); i++)
                availNamespaces.set(i, availNamespaces.get(i).toUpperCase());

            for (int i = 0; i < INTEROP_NAMESPACE_ARRAY.length; i++)
            {
                if (availNamespaces.indexOf(INTEROP_NAMESPACE_ARRAY[i].toUpperCase()) != -1)
                    availInterOpNamespaces.add(INTEROP_NAMESPACE_ARRAY[i]);
            }
        }
        else // to be compatible with old code
        {
            // When the server's namespaces cannot be listed, or the list is empty, every entry of
            // INTEROP_NAMESPACE_ARRAY is tried instead.
            for (int i = 0; i < INTEROP_NAMESPACE_ARRAY.length; i++)
                availInterOpNamespaces.add(INTEROP_NAMESPACE_ARRAY[i]);
        }
        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "The available interop namespace(s): " + availInterOpNamespaces);
        }

        for (int i = 0; i < availInterOpNamespaces.size(); i++)
        {
            String namespace = availInterOpNamespaces.get(i);
            vendorNames = new HashMap<String, String>();
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "get Class of " + cimClassName + " in namespace " + namespace);

            CIMObjectPath cop = new CIMObjectPath(cimClassName, namespace);
            CIMClass registeredProfile = null;
            try
            {
                // The class definition is fetched with qualifiers so the ValueMap and Values of
                // RegisteredOrganization can be read below.
                registeredProfile = client.getClass(cop, false, true, true, null);
                CloseableIterator names = client.enumerateInstanceNames(cop);
                // A namespace with no profile instances is skipped completely. It gets no vendor
                // table and does not join the usable-namespace list.
                if (names == null || !names.hasNext())
                {
                    if (names != null)
                        names.close();
                    continue;
                }

                if (logger.isLoggable(Level.FINEST))
                {
                    CIMObjectPath objP = null;
                    // The names are walked only to log them; without FINEST logging they are
                    // closed unread.
                    while (names.hasNext())
                    {
                        objP = (CIMObjectPath) names.next();
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "namespace=" + namespace + " profile=" + objP);
                    }
                }
                names.close();
            }
            catch (Exception e)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Error in GetClass of " + cimClassName + " in namespace " + namespace, e);
                }
            }

            if (registeredProfile != null)
            {
                CIMClassProperty registeredOrganization = registeredProfile.getProperty("RegisteredOrganization");
                if (registeredOrganization != null)
                {
                    // The two qualifier arrays are paired by index, and entries past the shorter
                    // array are dropped. For example, ValueMap {"1","2"} with Values {"A","B","C"}
                    // gives {"1"→"A", "2"→"B"}. Keys stay decimal strings to match
                    // getVendorString.
                    String[] valueMap = (String[])registeredOrganization.getQualifierValue("ValueMap");
                    String[] values = (String[])registeredOrganization.getQualifierValue("Values");
                    if(valueMap != null && values != null)
                    {
                        for(int j=0; j<valueMap.length && j<values.length; j++)
                            vendorNames.put(valueMap[j], values[j]);
                        // A namespace joins the usable list only when both qualifiers exist.
                        // Without them it still gets an empty vendor table, but callers never
                        // visit it because they iterate only this list.
                        regNamespaces.add(namespace);
                    }
                }

                returnMap.put(namespace, vendorNames);
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Registered profile namespace(s) = " + regNamespaces);
            }
        }

        // Always stored, even when empty, so callers can iterate without a null check.
        returnMap.put(HASKMAP_KEY_NAMESPACES, regNamespaces);

        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHOD_NAME);

        return returnMap;
	}

    /**
     * Gets a CIM client from the client service.
     *
     * @param accessInfo access point of the CIMOM
     * @return IUsmiCimClient, or null if none could be obtained
     */
	private IUsmiCimClient getCimClient(String accessInfo)
	{
		final String METHOD_NAME = "getCimClient";
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASSNAME, METHOD_NAME, accessInfo);
		}

        IUsmiCimClient client = null;

		if (logger.isLoggable(Level.FINEST))
		{
			logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Getting a CIM Client connection");
		}

		try 
		{
			// Any exception is logged and null returned. A non-null client belongs to the caller,
			// who must close it.
			client = CimProfileServicePlugin.getCimClientService().getClientByAccessPoint(accessInfo);

		} catch (Exception e)
		{
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception while trying to get CIM client for " + accessInfo, e);
            }
        }

        if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASSNAME, METHOD_NAME, client);
		}

        return client;
	}

	/**
	 * Get a mapping of top level CimProfiles to related CimProfiles that present in the specific CIMOM.
	 *
	 * @param client Client connection for access enumeration of CimProfile capabilities.
	 * @return HashMap of CimProfile to a vector of related CimProfiles
	 */
	public Map<CimProfile, Collection<CimProfile>> getCimProfileStructure(IUsmiCimClient client)
	{
        // Uses the caller's client and leaves it open.
        return getCimProfileStructurePrivate(client);
	}

	/**
	 * To supplement the Resource Collection with Capability & subCapability Resource Instances
	 * in RCS from a map of CimProfiles
	 * The map is one-to-many relationship (single top level profile to one or more sub-profiles).
	 *
	 * @param accessInfo the access info of the CIMOM, used for getting the SAP of this CIMOM
	 * @param profileStructure maps Top level Profiles to all profiles for creating resource instances in rcs
	 * @param systemInstance System for this CIMOM
	 * @param cimsapInstance SAP for this CIMOM
	 * @param collection Resource Collection of Resource Instances
	 * @return true for success, otherwise false
     */
	public boolean createResourceInstances(String accessInfo, Map<CimProfile, Collection<CimProfile>> profileStructure,
			ResourceInstance systemInstance, ResourceInstance cimsapInstance, ResourceCollection collection)
	{
		String METHODNAME = "createResourceInstances";

		ResourceInstance service = null;
		// Either given instance may be null; a null one is looked up in the cache, while a given
		// one is used as it is.
		ResourceInstance cimsap = cimsapInstance;
		ResourceInstance system = systemInstance;

		if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME, new Object[]{accessInfo, profileStructure, systemInstance, cimsapInstance, collection});

		// need to query RCS to get cimsap and system for this CIMOM
		try 
		{
			if (cimsap == null)
            {
                // The query is built by string concatenation around accessInfo inside single
                // quotes.
                String querystring = "AccessInfo='" + accessInfo + "'";
				ResourceInstance[] sap = CimProfileServicePlugin.getResourceCachingService().getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
				if (sap == null || sap.length <= 0)
                {
                    if (logger.isLoggable(Level.WARNING))
                        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "No SAP is associated with the AccessInfo: " + accessInfo);

					return false;
                }
				logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Found SAP");
				// When several SAPs share the access info, only the first returned one is used.
				cimsap = sap[0];
			}
            
            // collect SAP into ResourceCollection
			collection.addResourceInstance(cimsap.getResourceType(), cimsap);

			if (system == null)
			{
				// get the System hosting the SAP
				ResourceInstance[] mep = CimProfileServicePlugin.getResourceCachingService().getRelatedResources(cimsap.getResourceReference(), "hosts", "System");
				if (mep == null || mep.length <= 0)
                {
                    if (logger.isLoggable(Level.WARNING))
                        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "No MEP is associated with the AccessInfo: "+accessInfo+", from the cim sap: "+cimsap);

					return false;
                }
				logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Found MEP");
				system = mep[0];
			}
            
            // collect system into ResourceCollection
			collection.addResourceInstance(system.getResourceType(), system);
        }
		catch (Exception e)
		{
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "No MEP is associated with the AccessInfo: " + accessInfo, e);

			return false;
        }

        // add service resource instance
		try 
		{
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding CIM Profile Service");
			// A new Service resource with an empty id is built on every call, with all its name
			// properties set to the same fixed string.
			service = new ResourceInstance("", null, "Service");
			service.setProperty(new Property("ServiceName", "CimProfileService", 1));
			service.setProperty(new Property("Name", "CimProfileService", 1)); // set Name and DisplayName
			service.setProperty(new Property("DisplayName", "CimProfileService", 1)); // set Name and DisplayName
			service.setProperty(new Property("ServiceType", "CimProfileService", 1));
			// add to collection
			collection.addResourceInstance("Service", service);
		}
		catch (Exception e)
		{
            // A failure building the Service is only logged. The steps below still run and link
            // whatever service holds at that point.
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error: Adding CIM Profile Service resource instance. The ResourceCollection is: " + collection + " , the Service ResourceInstance is: " + service, e);
            }
        }

		// associate service with CIMOM
		RelationshipInstance rel = new RelationshipInstance(null, "accessedVia");
		rel.setSourceReference(service);
		rel.setTargetReference(cimsap);
		collection.addRelationshipInstance("accessedVia", rel);

		// associate system.provides.service
		rel = new RelationshipInstance(null, "provides");
		rel.setSourceReference(system);
		rel.setTargetReference(service);
		collection.addRelationshipInstance("provides", rel);

        // Example: one top-level profile with two linked profiles adds 1 CapabilityGroup, 2
        // Capabilities and 8 relationships: 2 advertises for the group, then per capability 1
        // federates and 2 advertises. Add the 2 service links above for 10 relationships in all.
        Set<CimProfile> toplevelProfiles = profileStructure.keySet();
		// Form Capability and CapabilityGroup resource instance, creating capability relationship etc from the toplevelProfiles and profileStructure
        for (CimProfile toplevel : toplevelProfiles)
        {
            // Each top-level profile is built in its own try block, so a failure stops only that
            // group's remaining capabilities. Parts already added stay in the collection, and
            // later groups are still built.
            try
            {
                // add capabilitygroup
                ResourceInstance capabilitygroup = new ResourceInstance("", null, "CapabilityGroup");
                capabilitygroup.setProperty(new Property("CapabilityType", "CIM.RegisteredProfile", 1));
                // CapabilityId, CapabilityName, Vendor and Version are the fields
                // createCimProfileFromCapability reads back when cache events for this group
                // arrive.
                capabilitygroup.setProperty(new Property("CapabilityId", toplevel.getId(), 1));
                capabilitygroup.setProperty(new Property("CapabilityName", toplevel.getName(), 1));
                capabilitygroup.setProperty(new Property("Name", toplevel.getName(), 1)); 
                capabilitygroup.setProperty(new Property("Vendor", toplevel.getVendor(), 1));
                capabilitygroup.setProperty(new Property("Version", toplevel.getVersion(), 1));
                Property[] props = capabilitygroup.getProperties();
                for (int j = 0; j < props.length; j++) 
                {
                    Property p = props[j];
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Name " + p.getName() + ", Value: " + p.getDisplayValue());
                }
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding CIM_RegisteredProfile capability to RCS: " + toplevel.toString());
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding CIM_RegisteredSubProfile resource instance");
                }

                // add to collection
                collection.addResourceInstance(capabilitygroup.getResourceType(), capabilitygroup);

                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding advertiese relationship for CapabilityGroup");
                }
                rel = new RelationshipInstance(null, "advertises");
                rel.setSourceReference(service);
                rel.setTargetReference(capabilitygroup);
                collection.addRelationshipInstance("advertises", rel); 

                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding advertiese relationship for CapabilityGroup");
                }
                // The System-advertises-group link matches the relationship filter registered in
                // registerRCSListeners, so writing it leads back to this class's
                // relationshipsAdded callback.
                rel = new RelationshipInstance(null, "advertises");
                rel.setSourceReference(system);
                rel.setTargetReference(capabilitygroup);
                collection.addRelationshipInstance("advertises", rel);

                // Every key of a structure from getCimProfileStructurePrivate maps to a non-null
                // collection. A caller-supplied map with a null value throws on the next line, and
                // the catch below logs it.
                Collection<CimProfile> referencedprofiles = profileStructure.get(toplevel);
                Iterator<CimProfile> it = referencedprofiles.iterator();
                while(it.hasNext())
                {
                    CimProfile referencedprofile = it.next();

                    // add  capability
                    ResourceInstance capability = new ResourceInstance("", null, "Capability");
                    capability.setProperty(new Property("CapabilityType", "CIM.RegisteredProfile", 1));
                    capability.setProperty(new Property("CapabilityId", referencedprofile.getId(), 1));
                    capability.setProperty(new Property("CapabilityName", referencedprofile.getName(), 1));
                    capability.setProperty(new Property("Name", referencedprofile.getName(), 1));
                    capability.setProperty(new Property("Vendor", referencedprofile.getVendor(), 1));
                    capability.setProperty(new Property("Version", referencedprofile.getVersion(), 1));
                    // The CIM object path string of the linked profile is kept as Expression, so
                    // the capability can be mapped back to its CIM instance.
                    capability.setProperty(new Property("Expression", referencedprofile.getObjectPath(), 1));

                    props = capability.getProperties();
                    for (int j = 0; j < props.length; j++) 
                    {
                        Property p = props[j];
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Name " + p.getName() + ", Value: " + p.getDisplayValue());
                    }

                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding capability to RCS");
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding CIM_RegisteredSubProfile resource instance");
                    }

                    // add to collection
                    collection.addResourceInstance(capability.getResourceType(), capability);

                    // add relationship
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding faderates relationship");
                    // federates ties each linked capability to its top-level group, mirroring the
                    // one-to-many layout of profileStructure.
                    rel = new RelationshipInstance(null, "federates");
                    rel.setSourceReference(capabilitygroup);
                    rel.setTargetReference(capability);
                    collection.addRelationshipInstance("federates", rel);

                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding advertises relationship for Capability");
                    }
                    rel = new RelationshipInstance(null, "advertises");
                    rel.setSourceReference(service);
                    rel.setTargetReference(capability);
                    collection.addRelationshipInstance("advertises", rel); 

                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Adding advertises relationship for Capability");
                    }
                    rel = new RelationshipInstance(null, "advertises");
                    rel.setSourceReference(system);
                    rel.setTargetReference(capability);
                    collection.addRelationshipInstance("advertises", rel);
                }
            }
            catch (Exception e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error: Adding CIM RegisteredbProfile resource instance. The ResourceCollection is: " + collection + " , the RelationshipInstance is: " + rel, e);
            }
        }
		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASSNAME, METHODNAME, "true");
        }	
		// True whenever the SAP and System were found, even if some groups or capabilities failed
		// inside the loop.
		return true;
	}

    /**
	 * To construct CimProfile based on the CIMInstance.
	 * 
	 * @param instance a CIMInstance to map.
     * @param vendorNames
	 * @return CimProfile based on the CIMInstance
	 */
	private CimProfile makeCimProfile(CIMInstance instance, HashMap<String, String> vendorNames)
	{
		String METHODNAME = "createResourceInstances";
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASSNAME, METHODNAME, new Object[]{instance, vendorNames});
        }

        // A missing property gives null rather than an exception; a property whose value is not a
        // String would throw on the cast.
        String id = (String) instance.getPropertyValue("InstanceID");
		String name = (String) instance.getPropertyValue("RegisteredName");
        String version = (String) instance.getPropertyValue("RegisteredVersion");
		String namespace = instance.getObjectPath().getNamespace();

        Object tmpObj = instance.getPropertyValue("RegisteredOrganization");
        UnsignedInteger16 vendorid = null;
        // Same two accepted value types as isSNIAInstance; any other type leaves the vendor null.
        if (tmpObj instanceof UnsignedInteger16)
        {
            vendorid = (UnsignedInteger16) tmpObj;
        }
        else if (tmpObj instanceof Integer)
        {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, METHODNAME, "RegisteredOrganization is Integer instance: " + instance.toString());

            vendorid = new UnsignedInteger16(((Integer)tmpObj).intValue());
        }
        // The vendor can be null, for an unknown code or a missing organization, and is not among
        // the required fields below.
        String vendor = getVendorString(vendorid, vendorNames);

        String objectName = instance.getClassName();
        String objectPath = instance.getObjectPath().toString();

        // All five fields must be present; if any is missing the method returns null and no
        // CimProfile is built.
        if (id != null && name != null && version != null && objectName != null && namespace != null)
        {
        	if (logger.isLoggable(Level.FINEST))
            {
        		logger.logp(Level.FINEST, CLASSNAME, METHODNAME, " id: " + id + " , name: " + name + " , version: " + version + " , objectName: " + objectName + " , namespace: " + namespace + " , vendor: " + vendor);
				logger.exiting(CLASSNAME, METHODNAME);
            }
        	return new CimProfile(id, name, vendor, version, objectName, namespace, objectPath);
        }
        if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASSNAME, METHODNAME, "null");
		}
		return null;
    }

	/**
     * Creates a CIMObjectPath for the specific profile
     *  
	 * @param profile 
	 * @return Corresponding CIMObjectPath for the specific CimProfile
	 */
	private CIMObjectPath makeCIMInstancePath(CimProfile profile)
	{
		String cimClassName = "CIM_RegisteredProfile";
        // Profiles built from cache data lack an object name, so the path falls back to
        // CIM_RegisteredProfile.
        if(profile.getObjectName() != null)
			cimClassName = profile.getObjectName();
        String namespace = profile.getNamespace();
		CIMProperty[] keyProperties = new CIMProperty[1];
		// CIMDataType.getDataType on a String object gives the string type, so the InstanceID key
		// is typed as a string. The id comes from the profile and may be null for profiles that
		// lack one.
		CIMProperty prop = new CIMProperty("InstanceID", CIMDataType.getDataType("InstanceID"), profile.getId());
		keyProperties[0] = prop;

		// The path carries no host, only class, namespace and the single InstanceID key.
		CIMObjectPath op = new CIMObjectPath(cimClassName, namespace, keyProperties);

		return op;
	}

    /**
     * Looks up the vendor name for a RegisteredOrganization value.
     *
     * @param vendorid
     * @param vendorNames
     * @return the vendor name, or null if vendorid is null or unknown
     */
	private String getVendorString(UnsignedInteger16 vendorid, HashMap<String, String> vendorNames)
	{
        if (vendorid == null)
        {
            return null;
        }
        else
        {
            // Codes are looked up by their decimal text. For example, vendorid 2 looks up "2", and
            // an unknown code returns null.
            return vendorNames.get(vendorid.toString());
        }
    }

	/**
     * Gets the CIMProfile structure using access information 
     * 
	 * @param accessInfo 
	 * @return a hashtable of top-level profile to the profile properties of the list of sub-profiles.
	 */
	private Map<CimProfile, Collection<CimProfile>> getCimProfileStructure(String accessInfo)
	{
		return getCimProfileStructure(accessInfo, null);
	}

	/**
     * Gets the CIMProfile structure using access information
     * 
	 * @param accessInfo 
	 * @param client 
	 * @return a hashtable of top-level profile to the profile properties of the list of sub-profiles.
	 */
	private Map<CimProfile, Collection<CimProfile>> getCimProfileStructure(String accessInfo, IUsmiCimClient client)
	{
		IUsmiCimClient cimClient = null;
 		// A caller-supplied client is used and left open. Only a client this method opens itself
 		// is closed in the finally block.
 		if (client != null)
		{
			return getCimProfileStructurePrivate(client);
		}
        try
		{
			//get a CIMClient connection
            logger.log(Level.FINEST, "Getting a CIM Client connection:{0}", accessInfo);
			cimClient = getCimClient(accessInfo);
			if (cimClient == null)
            {
				// Null here is the only null result of structure discovery; discoverCimProfiles
				// reports it as a failure.
				return null;
            }

            // call the worker method
            return getCimProfileStructurePrivate(cimClient);
        }
        finally
        {
            if (cimClient != null)
			{
				cimClient.close();
            }
        }  
    }


    /**
     * Notification by the Resource Caching Service that relationships had been added to its cache
     *
     * @param relationships
     */
    public void relationshipsAdded(RelationshipInstance[] relationships)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, "relationshipsAdded");
        }

        // Each cache callback only wraps its arrays in a task and queues it on the plugin's
        // executor, so the caching service's thread returns at once. Ordering between tasks
        // depends on that executor.
        RelationshipsAddedQE element = new RelationshipsAddedQE(relationships);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, "relationshipsAdded");
        }
    }

    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, "relationshipsChanged");
        }

        RelationshipsChangedQE element = new RelationshipsChangedQE(oldRelationships, newRelationships);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, "relationshipsChanged");
        }
    }

    /**
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
     */
    public void relationshipsRemoved(RelationshipInstance[] relationships)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, "relationshipsRemoved");
        }

        RelationshipsRemovedQE element = new RelationshipsRemovedQE(relationships);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, "relationshipsRemoved");
        }
    }

    public void resourcesAdded(ResourceInstance[] resources)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, "resourcesAdded");
        }

        ResourcesAddedQE element = new ResourcesAddedQE(resources);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, "resourcesAdded");
        }
    }

    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, "resourcesChanged");
        }
        
        ResourcesChangedQE element = new ResourcesChangedQE(oldResources, newResources);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, "resourcesChanged");
        }
    }

    public void resourcesRemoved(ResourceInstance[] resources)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, "resourcesRemoved");
        }
        
        ResourcesRemovedQE element = new ResourcesRemovedQE(resources);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, "resourcesRemoved");
        }
    }

    /**
     * Given a CapabilityGroup or Capability reference, creates a CimProfile object using values
     * from RCS instance.
     * 
     * @param tgtRef
     * @return
     */
    private CimProfile createCimProfileFromCapability(ResourceReference tgtRef)
    {
        CimProfile profile = null;
        // Only Capability and CapabilityGroup references are read; any other type gives null
        // without touching the cache.
        if (tgtRef.getResourceType().equals("Capability") || tgtRef.getResourceType().equals("CapabilityGroup"))
        {
            ResourceCachingService rcs = CimProfileServicePlugin.getResourceCachingService();
            ResourceInstance tgtInstance = null;
            try
            {
                tgtInstance = rcs.getResource(tgtRef);
                Property prop = tgtInstance.getProperty("CapabilityId");
                String id = prop == null ? null : prop.getValue();

                prop = tgtInstance.getProperty("CapabilityName");
                String name = prop == null ? null : prop.getValue();
                prop = tgtInstance.getProperty("Vendor");
                String vendor = prop == null ? null : prop.getValue();
                prop = tgtInstance.getProperty("Version");
                String version = prop == null ? null : prop.getValue();
                // Builds the four-field CimProfile with no namespace or object path; a resource
                // missing any of the four properties gives null.
                if (id != null && name != null && vendor != null && version != null)
                    profile = new CimProfile(id, name, vendor, version);
            } catch (ResourceCachingException e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, "createCimProfileFromCapability", "Fail to get instance of ResourceCachingService: " + "tgtRef = " + tgtRef + " , tgtInstance = " + tgtInstance, e);
            }
        }

        return profile;
    }

    /**
     * Method used to process RelationshipsAdded objects sent from the Resource Caching Service
     */
    private class RelationshipsAddedQE implements Runnable
    {
        private final RelationshipInstance[] relationships;

        public RelationshipsAddedQE(RelationshipInstance[] relationships)
        {
            this.relationships= relationships;
        }

        public void run()
        {
            String METHODNAME = "RelationshipsAddedQE::run()";

            if (logger.isLoggable(Level.FINEST))
            {
                logger.entering(CLASSNAME, "RelationshipsAddedQE::run()");
            }

            // map MOID to newly discovered, associated profiles
            HashMap<Long, List<CimProfile>> map = new HashMap<Long, List<CimProfile>>();
            // Collects endpoint object ID to profiles across all relationships in the batch, then
            // notifies each listener once per endpoint.
            for (int i=0; i<relationships.length; i++)
            {
                RelationshipInstance relationship = relationships[i];
				ResourceReference srcRef = relationship.getSourceReference();
                ResourceReference tgtRef = relationship.getTargetReference();

				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsAddedQE::run()", "Relationship Added: " + relationship.getRelationshipId());
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsAddedQE::run()", srcRef + relationship.getRelationshipType() +  tgtRef);
				}

                // Only advertises relationships whose target is a Capability or CapabilityGroup
                // count. The source is not checked here, because updateMap queries the cache for
                // the advertising Systems on its own.
                if (relationship.getRelationshipType().equalsIgnoreCase("advertises")) // advertises relationship
                {
                    if (tgtRef != null && (tgtRef.getResourceType().equals("Capability") || tgtRef.getResourceType().equals("CapabilityGroup"))) // capability
                    {
                        // Reads the capability through BaseResourceCachingService.getInstance
                        // rather than through the plugin's caching service.
                        ResourceCachingService cacheSvc = BaseResourceCachingService.getInstance();
                        try
                        {
                        // get the capability instance
                        ResourceInstance capability = cacheSvc.getResource(tgtRef);
                        
                        updateMap(capability, map);
                        } catch (ResourceCachingException e)
                        {
                            if (logger.isLoggable(Level.WARNING))
                                logger.logp(Level.WARNING, CLASSNAME, "RelationshipsAddedQE::run()", "Fail to get resource from cache service based on the specific target ResourceReference: " + tgtRef, e);
                        }
                    }
                }
            }
            
            // Notify appropriatte listeners of profiles available
			Map<ICimProfileListener, List<String>> current = copyListeners();
			Iterator<ICimProfileListener> iter = current.keySet().iterator();
            while (iter.hasNext())
            {
                ICimProfileListener listener = iter.next();

                if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsAddedQE::run()", "Listener=" + listener.getClass().getName());
				}


                List<String> profileNames = current.get(listener);
                if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsAddedQE::run()", "Profiles=" + profileNames);
				}

                Set<Long> moidsSet = map.keySet();
                Iterator<Long> iter1 = moidsSet.iterator();

                while (iter1.hasNext())
                {
                    Long moid = iter1.next();

                    // Check for profiles and notify on caps profiles
                    ArrayList<CimProfile> notifyList = new ArrayList<CimProfile>();
                    List<CimProfile> profiles1 = map.get(moid);
                    for(CimProfile profile : profiles1)
                    {
                        // A listener whose name list contains ANY_PROFILE[0] gets every profile;
                        // otherwise a profile is matched by exact, case-sensitive name.
                        if (profileNames.contains(ANY_PROFILE[0]) || profileNames.contains(profile.getName()))
                        {
                            notifyList.add(profile);
                        }
                    }

                    // In this handler a listener is never called with an empty array; endpoints
                    // with no matching profile are just logged.
                    if (notifyList.isEmpty())
                    {
                        if (logger.isLoggable(Level.FINEST))
                        {
                            logger.logp(Level.FINEST, CLASSNAME, "RelationshipsAddedQE::run()", "no profiles added that are being waited for by listener="+listener.getClass().getName());
                        }
                    }
                    else
                    {
                        CimProfile[] profiles = new CimProfile[notifyList.size()];

                        // take action messages if moid exists
                        if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASSNAME, "RelationshipsAddedQE::run()", "profilesCreated being called for moid="+moid+" and profiles="+notifyList);
						}

                        // Listener code runs on the executor thread. An exception thrown here ends
                        // the task and skips the remaining endpoints and listeners.
                        listener.profilesCreated(moid.longValue(), notifyList.toArray(profiles) );
                    }
                }
            }
        }
    }

    /**
     * Method used to process RelationshipsChanged objects sent from the Resource Caching Service
     */
    private class RelationshipsChangedQE implements Runnable
    {
        private final RelationshipInstance[] oldRelationships;
        private final RelationshipInstance[] newRelationships;

        public RelationshipsChangedQE(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships)
        {
            this.oldRelationships = oldRelationships;
            this.newRelationships = newRelationships;
        }

        public void run()
        {
            String METHODNAME = "RelationshipsChangedQE.run";

            if (logger.isLoggable(Level.FINEST))
            {
                logger.entering(CLASSNAME, "RelationshipsChangedQE.run");
            }

            // Each old relationship is written to the log; nothing is sent to listeners.
            for (int i=0; i<oldRelationships.length; i++)
            {
                RelationshipInstance relationship = oldRelationships[i];

                if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsChangedQE.run", "Relationship Changed: " + relationship.getRelationshipId());
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsChangedQE.run", relationship.getSourceReference() + relationship.getRelationshipType() +  relationship.getTargetReference());
				}
            }
            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, "RelationshipsChangedQE.run");
            }
        }
    }

    /**
     * Method used to process RelationshipsRemoved objects sent from the Resource Caching Service
     */
    private class RelationshipsRemovedQE implements Runnable
    {
        private final RelationshipInstance[] relationships;

        public RelationshipsRemovedQE(RelationshipInstance[] relationships)
        {
            this.relationships = relationships;
        }

        public void run()
        {
            String METHODNAME = "RelationshipsRemovedQE.run()";

            if (logger.isLoggable(Level.FINEST))
            {
                logger.entering(CLASSNAME, "RelationshipsRemovedQE.run()");
            }

            // Each removed relationship is written to the log; nothing is sent to listeners.
            for (int i=0; i<relationships.length; i++)
            {
                RelationshipInstance relationship = relationships[i];
                if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsRemovedQE.run()", "Relationship Removed: " + relationship.getRelationshipId());
					logger.logp(Level.FINEST, CLASSNAME, "RelationshipsRemovedQE.run()", relationship.getSourceReference() + relationship.getRelationshipType() + relationship.getTargetReference());
				}
            }

            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, "RelationshipsRemovedQE.run()");
            }
        }
    }

    /**
     * Method used to process ResourcesAdded objects sent from the Resource Caching Service
     */
    private class ResourcesAddedQE implements Runnable
    {
        private final ResourceInstance[] resources;

        public ResourcesAddedQE(ResourceInstance[] resources)
        {
            this.resources = resources;
        }

        public void run()
        {
            String METHODNAME = "ResourcesAddedQE.run()";

            if (logger.isLoggable(Level.FINEST))
            {
                logger.entering(CLASSNAME, "ResourcesAddedQE.run()");
            }
                
            // A null array is tolerated; each added resource is only logged.
            for (int i = 0; resources != null && i < resources.length; i++)
            {

                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, "ResourcesAddedQE.run()",
                            "resources[" +i+ "].getResourceName = " + resources[i].getResourceName()
                            + "\nresources[" +i+ "].getResourceId = " + resources[i].getResourceId()
                            + "\nresources[" +i+ "].getResourceType = " + resources[i].getResourceType());
                }
            }
        } // end run()
    } // end ResourceAddedQE

    /**
     * Method used to process ResourcesChanged objects sent from the Resource Caching Service
     */
    private class ResourcesChangedQE implements Runnable
    {
        private final ResourceInstance[] oldResources;
        private final ResourceInstance[] newResources;

        public ResourcesChangedQE(ResourceInstance[] oldResources, ResourceInstance[] newResources)
        {
            this.oldResources = oldResources;
            this.newResources = newResources;
        }

        public void run()
        {
            final String METHODNAME = "ResourcesChangedQE.run()";

            if (logger.isLoggable(Level.FINEST))
            {
                logger.entering(CLASSNAME, "ResourcesChangedQE.run()");
            }

            HashMap<Long, List<CimProfile>> map = new HashMap<Long, List<CimProfile>>();
            // A null array is tolerated; each old resource is only logged.
            for (int i = 0; oldResources != null && i < oldResources.length; i++)
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, "ResourcesChangedQE.run()",
                            "resources[" +i+ "].getResourceName = " + oldResources[i].getResourceName()
                            + "\nresources[" +i+ "].getResourceId = " + oldResources[i].getResourceId()
                            + "\nresources[" +i+ "].getResourceType = " + oldResources[i].getResourceType()
                            );  
                }
                    
            }

            Map<ICimProfileListener, List<String>> current = copyListeners();
            Iterator<ICimProfileListener> iter = current.keySet().iterator();
            while (iter.hasNext())
            {
                ICimProfileListener listener = iter.next();

                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, "ResourcesChangedQE.run()", "Listener=" + listener.getClass().getName());
                }

                List<String> profileNames = current.get(listener);
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, "ResourcesChangedQE.run()", "Profiles=" + profileNames);
                }

                //map added to get the MOID mapping
                Set<Long> moidsSet = map.keySet();
                Iterator<Long> iter1 = moidsSet.iterator();
                while (iter1.hasNext())
                {
                    Long moid = iter1.next();

                    // Check for profiles and notify
                    ArrayList<CimProfile> notifyList = new ArrayList<CimProfile>();
                    List<CimProfile> profiles1 = map.get(moid);
                    for(CimProfile profile : profiles1)
                    {
                        // Same matching rule as the add handler: the ANY_PROFILE[0] wildcard or an
                        // exact profile name.
                        if (profileNames.contains(ANY_PROFILE[0]) || profileNames.contains(profile.getName()))
                        {
                            notifyList.add(profile);
                        }
                    }
                    
                    CimProfile[] profiles = new CimProfile[notifyList.size()];

                    //take action messages if moid exists
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME, "ResourcesChangedQE.run()", "profilesCreated being called for moid="+moid+"and profiles="+notifyList);
                    }

                    listener.profilesCreated(moid.longValue(), notifyList.toArray(profiles));
                } // end While (iter1.hasNext())
            } // end while (iter.hasNext())

            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, "ResourcesChangedQE.run()");
            }
        }
    } // end ResourcesChangedQE
    
    /**
     * Method used to process ResourcesRemoved objects sent from the Resource Caching Service
     */
    private class ResourcesRemovedQE implements Runnable
    {
        private final ResourceInstance[] resources;

        public ResourcesRemovedQE(ResourceInstance[] resources)
        {
            this.resources = resources;
        }

        public void run()
        {
            String METHODNAME = "ResourcesRemovedQE.run()";
            if (logger.isLoggable(Level.FINEST))
            {
                logger.entering(CLASSNAME, "ResourcesRemovedQE.run()");
            }
  
            HashMap<Long, List<CimProfile>> map = new HashMap<Long, List<CimProfile>>();
            // Unlike the add handler, this one reads the removed resources directly rather than
            // through relationships. Each must be a Capability or CapabilityGroup carrying
            // CapabilityType CIM.RegisteredProfile.
            for (int i=0; i<resources.length; i++)
            {
                ResourceInstance capability = resources[i];
                String resourceId = capability.getResourceId();			
                String resourceType = capability.getResourceType();

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "ResourcesRemovedQE.run()", "Removed: ID: " + resourceId + ", Name: " + capability.getResourceName() + ", Type: " + resourceType);

                if (capability.getResourceType().equals("Capability") || capability.getResourceType().equals("CapabilityGroup"))
                {
                    // check capabilty type, if not CIM, then no need to continue.
                    Property capTypeProp = resources[i].getProperty("CapabilityType");
                    String capType = capTypeProp == null? null:capTypeProp.getValue();
                    // The type comparison ignores case; resources with no CapabilityType property
                    // are skipped.
                    if (capType != null && capType.equalsIgnoreCase("CIM.RegisteredProfile"))
                    {
                        updateMap(capability, map);
                    }
                }
            }

            Map<ICimProfileListener, List<String>> current = copyListeners();
            Iterator<ICimProfileListener> iter = current.keySet().iterator();
            while (iter.hasNext())
            {
                ICimProfileListener listener = iter.next();

                if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "ResourcesRemovedQE.run()", "Listener=" + listener.getClass().getName());
				}

                List<String> profileNames = current.get(listener);

                if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, "ResourcesRemovedQE.run()", "Profiles=" + profileNames);
				}

                Set<Long> moidsSet = map.keySet();
                Iterator<Long> iter1 = moidsSet.iterator();

                while (iter1.hasNext())
                {
                    Long moid = iter1.next();

                    // Check for profiles and notify
                    ArrayList<CimProfile> notifyList = new ArrayList<CimProfile>();
                    List<CimProfile> profiles1 = map.get(moid);

                    for(CimProfile profile : profiles1)
                    {
                        if (profileNames.contains(ANY_PROFILE[0]) || profileNames.contains(profile.getName()))
                        {
                            notifyList.add(profile);
                        }
                    }

                    // Unlike the add handler, this one calls profilesRemoved even when no profile
                    // matched, passing an empty array.
                    CimProfile[] profiles = new CimProfile[notifyList.size()];

                    //take action messages if moid exists
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME, "ResourcesRemovedQE.run()", "profilesDeleted being called for moid="+moid+"and profiles="+notifyList);
                    }

                    listener.profilesRemoved(moid.longValue(), notifyList.toArray(profiles));
                }
            }
            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, "ResourcesRemovedQE.run()");
            }
  

        } // end run()

    } // end ResourceRemovedQE

    /**
     * put the mep and related CimProfiles to the map if the mep is not in the map yet. otherwise,
     * append the related CimProfile to the existing mep entry.
     * 
     * @param capability
     * @param map
     */
    private void updateMap(ResourceInstance capability, HashMap<Long, List<CimProfile>> map)
    {
        // Null input is ignored, and so is a capability no endpoint advertises. The map then gains
        // no entry, so no listener hears about that capability.
        if (capability == null || map == null)
            return;

        // get the endpoints advertising the capability
        List<IManageableEndpoint> meps = getAdvertisingMEP(capability);
        if(meps == null || meps.size() == 0)
            return; // error condition

        // Add meps to map
        for(IManageableEndpoint mep : meps)
        {
            // Add mep gets added capability
            Long oid = mep.getObjectID();
            List<CimProfile> cimProfiles = null;
            // The capability is read from the cache once per endpoint, so each endpoint gets its
            // own CimProfile object. Seeing the same capability twice for one endpoint appends it
            // twice.
            if (map.containsKey(oid))
            {
                cimProfiles = map.get(oid);
                CimProfile profile = createCimProfileFromCapability(capability.getResourceReference());
                // Null check
                if (profile != null)
                    cimProfiles.add(profile);
            }
            else
            {
                // A new endpoint entry is stored only when a profile was built. The map therefore
                // never holds an empty list, and the listener loops always get at least one
                // profile per object ID.
                cimProfiles = new ArrayList<CimProfile>();
                CimProfile profile = createCimProfileFromCapability(capability.getResourceReference());
                if (profile != null)
                {
                    cimProfiles.add(profile);
                    map.put(oid, cimProfiles);
                }
            }
        }
    }

    /** Get a list of manageable endpoints that advertise or own the capability
     *
     * @param capability
     *            <code>ResourceInstance</code> The new model doesnt have the mep or the system guid directly associated with Capability, so need to get that before
     *            creating the Manageable Endpoint objects
     * @return <code>List<IManageableEndpoint></code>
     */
    private List<IManageableEndpoint> getAdvertisingMEP(ResourceInstance capability)
    {
        final String METHODNAME = "getAdvertisingMEP";

        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, METHODNAME, capability);
        }

        ArrayList<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();

        if (capability == null)
            return meps;

        ResourceCachingService cacheSvc = BaseResourceCachingService.getInstance();
        // Selects System resources that have an advertises relationship to this exact capability
        // id and type, using an intersection clause on the System filter.
        ResourceListCriteria advertisingResListCrit = new ResourceListCriteria();
        ResourceFilter tgtResourceFilter = new ResourceFilter(capability.getResourceId(),capability.getResourceType());
        ResourceFilter srcResourceFilter = new ResourceFilter("System");
        RelationshipFilterClause systemAdvertisesCapabilityFilterClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter systemAdvertisesCapabilityFilter = new RelationshipFilter("advertises");
        systemAdvertisesCapabilityFilter.setTargetResourceFilter(tgtResourceFilter);
        systemAdvertisesCapabilityFilterClause.addRelationshipFilter(systemAdvertisesCapabilityFilter);
        srcResourceFilter.addRelationshipFilterClause(systemAdvertisesCapabilityFilterClause);
        advertisingResListCrit.addResourceFilter(srcResourceFilter);

        ResourceInstance[] systems = new ResourceInstance[0];
        try
        {
            // A cache error is logged and leaves systems as the empty array, which leads to an
            // empty result below.
            systems = cacheSvc.getResources(advertisingResListCrit);
        }
        catch (ResourceCachingException e)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error in updateMap: advertisingResListCrit = " + advertisingResListCrit, e);
        }

        if ((systems.length == 0 || systems.length > 1) && logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, CLASSNAME, METHODNAME, "Systems found = " + systems.length);

        if (systems.length == 0)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.exiting(CLASSNAME, METHODNAME, "Empty List");

            return meps;
        }
        // Only the first advertising System is used, even when several are found.
        ResourceInstance system = systems[0];

        /*
         * If the system resource instance is ManagementController, has to look for the controlled Server by querying it.
         */
        if (system.getResourceType().equalsIgnoreCase("ManagementController"))
        {
            try
            {
                systems = cacheSvc.getRelatedResources(system.getResourceReference(), "controls", "Server");
            } catch (ResourceCachingException e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Fail to get resource from cache. system = " + system, e);
            }

            if (systems.length == 0)
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.exiting(CLASSNAME, METHODNAME, "Empty List from MgmtCtrl");

                return meps;
            }

            system = systems[0];
        }
        else if ("BladeAdminServer".equalsIgnoreCase(system.getResourceType()))
        {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Ready to check if it is SystemChassis.");
            
            try
            {
                systems = cacheSvc.getRelatedResources(system.getResourceReference(), "contains", "SystemChassis");
            }
            catch (Exception e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Fail to get related resource instances SystemChassis from the specific resource instance: " + system, e);
            }
            
            if (systems.length == 0)
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.exiting(CLASSNAME, METHODNAME, "Empty List from BladeAdminServer");

                return meps;
            }

            system = systems[0];
        }

        IManageableElementService meService = CimProfileServicePlugin.getElementService();
        // Without the element service no endpoint can be resolved, so an empty list is returned.
        if(meService == null)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "MEService is null!");

            return meps;
        }

        // Endpoints are found by the chosen resource's id used as a GUID. Elements that are not
        // IManageableEndpoint instances are left out, so the list can be empty even when elements
        // exist.
        List<IManageableElement> mes = meService.getByGUID(system.getResourceId());
        for (IManageableElement element : mes) 
        {
            if (element instanceof IManageableEndpoint)
            {
                meps.add((IManageableEndpoint)element);
            }
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, METHODNAME, meps);
        }

        return meps;
    }
}
