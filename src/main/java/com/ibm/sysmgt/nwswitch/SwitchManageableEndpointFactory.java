package com.ibm.sysmgt.nwswitch;

import com.ibm.director.properties.OccupiedSlotsProperty;
import com.ibm.director.properties.SwitchTypeProperty;
import com.ibm.director.properties.VirtualProperty;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpointFactory;
import com.ibm.usmi.properties.AutoInventoryProperty;
import com.ibm.usmi.properties.AutoQueryAfterAccessProperty;
import com.ibm.usmi.properties.AutoUnlockProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SwitchManageableEndpointFactory extends DefaultManageableEndpointFactory
{
    protected String resourceBundleLocation;
    private static Logger logger = SwitchManageableEndpointPlugin.getLogger();
    /**
     * Fully qualified class name, passed as the source class in log calls and returned by
     * getManageableComponentType for Switch resources.
     */
    private static String CLASSNAME = SwitchManageableEndpointFactory.class.getName();

    /**
     * Assigned in registerResourceCachingListener each time a factory is constructed and read by
     * resourcesChanged; it stays null until the first constructor has run.
     */
    private static ResourceCachingService rcs = null;

    private static final int WORK_QUEUE_THREADS = 4;
    private static final int WORK_QUEUE_THREAD_IDLE_TIMEOUT = 5000;
    /**
     * One static executor built from WORK_QUEUE_THREADS and a 5000 millisecond idle timeout,
     * shared by every factory instance and handed out through getThreadPoolExecutor;
     * terminateThreadPoolExecutor shuts it down for all of them at once.
     */
    private final static ManagedThreadPoolExecutor threadPoolExecutor = new ManagedThreadPoolExecutor(WORK_QUEUE_THREADS,
                                                                                                      WORK_QUEUE_THREAD_IDLE_TIMEOUT, TimeUnit.MILLISECONDS);

    /**
     * Maps a trimmed GUID to a trimmed SNMP community name; a later setKnownCommunityName for the
     * same GUID replaces the earlier name. Being static, it is shared by all factories.
     */
    private static HashMap<String, String> communities = new HashMap<String, String>();

    /**
     * Value given to the AutoQueryAfterAccessProperty built in getProperty; nothing in this class
     * changes it from true.
     */
    private boolean isAutoQueryAfterAccessEnabled = true;

    /**
     * Icon paths for a switch that is neither virtual nor stacked, returned by getImageURLs as the
     * default. All three icon sets list their images in the same order: obj image, hdr image, then
     * the top SVG.
     */
    private static final String[] phyImageURLs = new String[]
    { "/com/ibm/usmi/manageablecomponentdefs/images/switch_obj.gif",
     "/com/ibm/usmi/manageablecomponentdefs/images/switch_hdr.gif",
     "/com/ibm/usmi/manageablecomponentdefs/images/switch_top.svg" };
    
    private static final String[] virtualImageURLs = new String[]
    { "/com/ibm/usmi/manageablecomponentdefs/images/virtualSwitch_obj.gif",
     "/com/ibm/usmi/manageablecomponentdefs/images/virtualSwitch_hdr.gif",
     "/com/ibm/usmi/manageablecomponentdefs/images/virtualSwitch_top.svg" };

    private static final String[] stackImageURLs = new String[]
            { "/com/ibm/usmi/manageablecomponentdefs/images/stackedSwitch_obj.gif",
             "/com/ibm/usmi/manageablecomponentdefs/images/stackedSwitch_hdr.gif",
             "/com/ibm/usmi/manageablecomponentdefs/images/stackedSwitch_top.svg" };
    public SwitchManageableEndpointFactory()
    {
        // Registering here means every new factory adds itself as a caching-service listener and
        // reassigns the shared rcs reference.
        registerResourceCachingListener();
    }

    /**
     * Extends the superclass column list with a switch type column and a virtual column, both
     * created with a null value and the given locale. If building the switch type property throws,
     * the exception is logged, the virtual column is skipped too, and the superclass list is
     * returned with whatever was added.
     */
    public List<Property> getDefaultColumns(Locale locale)
    {
        List<Property> defaultColumnProps = super.getDefaultColumns(locale);

        Property prop = null;
        try
        {
            prop = new SwitchTypeProperty(null, locale);
            defaultColumnProps.add(prop);

            prop = new VirtualProperty(null, locale);
            defaultColumnProps.add(prop);
        }
        catch (ResourceCollectionException exception)
        {
            logger.throwing(CLASSNAME, "getDefaultColumns", exception);
        }
        return defaultColumnProps;
    }


    /**
     * Returns the key itself for every locale, so callers get untranslated keys from this factory.
     */
    public String getString(Locale locale, String key)
    {
        return key;
    }

    /**
     * Returns null for a null propID. AutoUnlock and AutoInventory are answered here with
     * properties fixed to true; every other id, including AutoQueryAfterAccess once its local
     * property is built, is passed to the superclass. On a ResourceCollectionException the method
     * logs it and returns the value held in property, which is null unless the
     * AutoQueryAfterAccess branch set it.
     */
    public Property getProperty(String propID, Locale locale)
    {
        Property property = null;
        final String sourceMethod = "getProperty, propID = " + propID;
        if (propID != null)
        {
            try
            {

                if (propID.equals("AutoQueryAfterAccess"))
                {
                    property = new AutoQueryAfterAccessProperty(isAutoQueryAfterAccessEnabled, locale);
                }
                
                if (propID.equals("AutoUnlock"))
                {
                   return new AutoUnlockProperty(true, locale);
                }
                if (propID.equals("AutoInventory"))
                {
                    return new AutoInventoryProperty(true, locale);
                }
                
                return super.getProperty(propID, locale);
            }
            catch (ResourceCollectionException exception)
            {
                logger.throwing(CLASSNAME, sourceMethod, exception);
            }
        }
        return property;
    }

    /**
     * Selects resources of this factory's own resource type, limited to those that are not hidden.
     */
    public ResourceListCriteria getListenerCriteria()
    {
        ResourceListCriteria resourceListCriteria = new ResourceListCriteria();

        String rsType = getResourceType();
        ResourceFilter switchFilter = new ResourceFilter(rsType);

        // A resource with no Hidden property counts as visible, in line with resourcesAdded, which
        // treats a missing or null Hidden value as false.
        switchFilter.setFilterString("Hidden is-null OR Hidden!='true'");
        resourceListCriteria.addResourceFilter(switchFilter);


        return resourceListCriteria;
    }


    /**
     * Parses a hexadecimal id that may carry a "0x" prefix or an "h" suffix and returns -1 for
     * null. Example: "0x1A", "1Ah" and "1A" all reduce to "1A" and give 26.
     */
    static int parse2Int(String hexStr)
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(CLASSNAME, "getIntString", hexStr);
        }

        int intValue = -1;
        String str = hexStr;
        if (hexStr == null)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINER, "The string to be parsed to hex int is null");
            }
            return intValue;
        }

        // Only a lowercase "0x" prefix or a lowercase "h" suffix is stripped, and the prefix wins:
        // "0x1Fh" keeps its h and fails to parse.
        if (hexStr.startsWith("0x"))
        {
            str = hexStr.substring(2);
        }
        else if (hexStr.endsWith("h"))
        {
            str = hexStr.substring(0, hexStr.length() - 1);
        }

        // Throws NumberFormatException for any non-hex remainder, including the empty string left
        // by "0x"; resourcesAdded catches it around its MIB loading.
        intValue = Integer.parseInt(str, 16);

        if (logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, "getIntString", str);

        return intValue;
    }

    /**
     * Builds, prepares and registers one endpoint per visible Switch or PassThroughModule resource
     * in the array; resources of other types are ignored. The steps per resource run in a fixed
     * order: private MIBs are loaded, the endpoint is registered, and only then does it request
     * SNMP access.
     */
    public void resourcesAdded(ResourceInstance[] resources)
    {
        String methodname = "resourcesAdded()";
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(CLASSNAME, methodname);
        }

        for (int i = 0; i < resources.length; i++)
        {
            ResourceInstance resource = resources[i];
            String type = resource.getResourceType();
            String id = resource.getResourceId();
            boolean hidden = false;
            
            // Hidden is read from its value object as a Boolean; a missing property or a null
            // value leaves the resource visible.
            Property hiddenProp = resource.getProperty("Hidden");
            if (hiddenProp != null && hiddenProp.getValueObject() != null)
                hidden = ((Boolean)hiddenProp.getValueObject()).booleanValue();
        
                if (logger.isLoggable(Level.FINE))
                {
                    logger.logp(Level.FINE, CLASSNAME, methodname, " resource: \n" + resource.toString());
                }

                // Switch is matched case-sensitively and PassThroughModule case-insensitively;
                // hidden resources of either type get no endpoint.
                if (( (type.equals("Switch"))  || type.equalsIgnoreCase("PassThroughModule"))
                                && (!hidden))
            {
                SwitchManageableEndpoint newMEP = null;
                // The endpoint receives the physical, virtual or stacked icon set chosen by
                // getImageURLs and a reference to this factory.
                newMEP = new SwitchManageableEndpoint(resource, getImageURLs(resource), this);

                // load private MIBs by sysoid, or else by vpdid and posid
                String vpdIDStr = getRSPropertyString(resource, "VPDId");
                String posIDStr = getRSPropertyString(resource, "POSId");
                String sysoid = getRSPropertyString(resource, "SystemOID");
                
                if (logger.isLoggable(Level.FINE))
                {
                	logger.logp(Level.FINE, CLASSNAME, methodname, "sysoid = " + sysoid +
                	"\nposIDString = " + posIDStr + "\n vpdid = " +vpdIDStr);
                }
                
                // A non-empty SystemOID takes precedence; only when it is missing or empty are
                // VPDId and POSId used, and then both must be present. Example: VPDId "0x10" and
                // POSId "3h" lead to loadPrivateMIBs(16, 3).
                if ((sysoid != null) && sysoid.length() > 0)
                {
                	SwitchMIBLoader.loadPrivateMIBs(sysoid);
                }
                else if ((vpdIDStr != null) && (posIDStr != null)){
                	// A malformed hex id only skips the MIB load; the endpoint is still registered
                	// and asked for SNMP access below.
                	try
                	{
	                    int vpdID = parse2Int(vpdIDStr);
	                    int posID = parse2Int(posIDStr);
	
	
	                    SwitchMIBLoader.loadPrivateMIBs(vpdID, posID);
                	}
                	catch(NumberFormatException ne)
                	{
                		if (logger.isLoggable(Level.INFO))
                		{
                			logger.log(Level.WARNING, "Fail to cast vpdIDStr or posIDStr to int" + ne.getMessage());
                		}
                	}
                }

                IRegistrationService rsService = SwitchManageableEndpointPlugin.getRsService();
                // A DuplicateObjectIdException is logged and processing continues, so the new
                // endpoint still reaches snmpRequestAccess even when registration was refused.
                try
                {
                    rsService.registerElement(newMEP, this);

                    if (logger.isLoggable(Level.INFO))
                    {
                        logger.log(Level.INFO, "Resource Registered: ID: " + id + ", Name: "
                                        + resource.getResourceName() + ", Type: " + type);
                    }

                }
                catch (DuplicateObjectIdException doide)
                {
                    if (logger.isLoggable(Level.SEVERE))
                    {
                        logger.logp(Level.SEVERE, CLASSNAME, methodname, doide.getMessage());
                    }
                    logger.throwing(CLASSNAME, methodname, doide);
                }


                // Reached for every visible switch or pass-through module after registration was
                // attempted, whatever its outcome.
                newMEP.snmpRequestAccess();

                logger.log(Level.INFO, "End of switch resource process");
            }        
        }
    }

    /**
     * Returns the string value of the named property, or null when the resource does not carry it.
     */
    private String getRSPropertyString(ResourceInstance resource, String name)
    {
        String result = null;
        Property property = resource.getProperty(name);

        if (property != null)
        {
            result = property.getValue();
        }
        return result;
    }

    /**
     * Reacts to caching-service change events. For a changed TCP Command Mode, Secure TCP Command
     * Mode or SMIS access point it finds the switches and pass-through modules reached through it
     * and refreshes their endpoints' state; for switch or pass-through changes it only writes
     * diagnostic logs. Other resource types fall through without any action.
     */
    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources)
    {
        final String sourceMethod = "resourcesChanaged";
        if (logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, sourceMethod);

        // Old and new arrays are paired by index and walked only up to the shorter length; a null
        // in either array means nothing is processed.
        for (int i = 0; (oldResources != null) && (newResources != null) && i < oldResources.length && i < newResources.length; i++)
        {
            ResourceInstance oldInstance = oldResources[i];
            ResourceInstance newInstance = newResources[i];
            String resourceType = oldInstance.getResourceType();

            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "resource type : " + resourceType
                                + ", resource id : " + oldInstance.getResourceId() + ", oldInstance name : "
                                + oldInstance.getResourceName());
            }

            ResourceReference oldReference = new ResourceReference(oldInstance.getResourceName(),
                            oldInstance.getResourceId(), oldInstance.getResourceType());

            // The branch is chosen from the old instance's type, matched case-insensitively.
            if (resourceType.equalsIgnoreCase("RemoteServiceAccessPoint"))
            {



                ResourceInstance[] switchInstance = null;
                ResourceInstance[] passThroughInstance = null;

                // The access type is read from the old instance, so the decision uses what the
                // access point was before the change.
                Property accessTypePrp = oldInstance.getProperty("AccessType");
                String accessType = null;
                if (accessTypePrp != null)
                {
                    accessType = accessTypePrp.getValue();
                }
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\n accessType = " + accessType);
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "resource type : " + oldInstance.getResourceId()
                                    + ", resource id : " + oldInstance.getResourceId());
                }

                // Only these three access types, compared case-insensitively, trigger the lookup;
                // for any other type both result arrays stay null and the loops below do nothing.
                if ("TCP Command Mode".equalsIgnoreCase(accessType) || "Secure TCP Command Mode".equalsIgnoreCase(accessType)
                                || "SMIS".equalsIgnoreCase(accessType))
                {
                    if (logger.isLoggable(Level.INFO))
                    {
                        logger.logp(Level.INFO, CLASSNAME, sourceMethod, "TCM remoteServiceAccessPoint is changed to = "
                                        + newResources[i]);
                    }
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "old resources[i] = " + oldResources[i]);
                        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "new resources[i] = " + newResources[i]);

                    }

                    try
                    {

                        // Related resources are found from the old reference through AccessedVia
                        // relationships, using the static rcs set when a factory was constructed.
                        // A lookup failure is logged and leaves the arrays null.
                        switchInstance = rcs.getRelatedResources(oldReference, "AccessedVia", "Switch");
                        passThroughInstance = rcs.getRelatedResources(oldReference, "AccessedVia", "PassThroughModule");
                    }
                    catch (ResourceCachingException e)
                    {
                        if (logger.isLoggable(Level.WARNING))
                        {
                            logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get related resources.");

                        }
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.throwing(CLASSNAME, sourceMethod, e);
                        }
                    }
                    catch (Exception e)
                    {
                        if (logger.isLoggable(Level.WARNING))
                        {
                            logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get related resources.");

                        }
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.throwing(CLASSNAME, sourceMethod, e);
                        }
                    }

                }
                try
                {

                    if (switchInstance != null)
                        logger.logp(Level.INFO, CLASSNAME, sourceMethod, "Found " + switchInstance.length
                                        + " switches related to this change.");
                    if (passThroughInstance != null)
                        logger.logp(Level.INFO, CLASSNAME, sourceMethod, "Found " + passThroughInstance.length
                                        + " passThroughInstance related to this change.");

                    // For each related resource the registered endpoint is fetched and its access
                    // state is refreshed before its communication state. Any exception from a
                    // lookup or an update stops the remaining updates for this access point and is
                    // logged by the catch below.
                    for (int j = 0; switchInstance != null && j < switchInstance.length; j++)
                    {
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.logp(Level.FINE, CLASSNAME, sourceMethod, "switchMep[" + j + "]=" + switchInstance[j]);

                        }

                        SwitchManageableEndpoint switchMep = getSwitchMep(switchInstance[j]);

                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                                            "TCM or SMIS RSAP or SystemChassis changed. switchMep null: " + (switchMep == null));
                        }

                        switchMep.updateSwitchMepAccessState();
                        switchMep.updateSwitchMepCommState();
                    }
                    for (int j = 0; (passThroughInstance != null) && j < passThroughInstance.length; j++)
                    {
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.logp(Level.FINE, CLASSNAME, sourceMethod, "passThroughInstance[" + j + "]="
                                            + passThroughInstance[j]);
                        }

                        SwitchManageableEndpoint passThroughMep = getSwitchMep(passThroughInstance[j]);
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                                            "TCM or SMIS RSAP or SystemChassis changed. passThroughMep oid : "
                                                            + ((passThroughMep == null) ? -1 : passThroughMep.getObjectID()));
                        }

                        passThroughMep.updateSwitchMepAccessState();
                        passThroughMep.updateSwitchMepCommState();
                    }
                }
                catch (Exception e)
                {
                    if (logger.isLoggable(Level.WARNING))
                    {
                        logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get related resources.");

                    }
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.throwing(CLASSNAME, sourceMethod, e);
                    }
                }

            }
            else if(resourceType.equalsIgnoreCase("PassThroughModule") || resourceType.equalsIgnoreCase(SwitchConstants.RESOURCE_SWITCH))
            {
                 // For switch and pass-through changes the method only logs, and only when FINEST
                 // is enabled; the endpoint itself is not touched.
                 if (logger.isLoggable(Level.FINEST))
                 {
                     Property oldHiddenProperty = oldInstance.getProperty("Hidden");
                     Property newHiddenProperty = newInstance.getProperty("Hidden");
                     boolean oldHidden = false;
                     boolean newHidden = false;
                     if (oldHiddenProperty != null)
                     {
                         String oldHiddenValue = oldHiddenProperty.getValue();
                         oldHidden = Boolean.parseBoolean(oldHiddenValue);
                         logger.logp(Level.FINE, CLASSNAME, sourceMethod, "oldHidden = " + oldHidden);
                         Object oldHiddenObj = oldHiddenProperty.getValueObject();
                         // A Boolean value object overrides the result parsed from the string
                         // value, so the object wins when both are present.
                         if (oldHiddenObj != null && oldHiddenObj instanceof Boolean)
                         {
                             oldHidden = ((Boolean)oldHiddenObj).booleanValue();
                         }
                         logger.logp(Level.FINE, CLASSNAME, sourceMethod, "\noldHiddenProperty.getValue = " + oldHiddenValue +
                                         "\n oldHiddenObj = " + oldHiddenObj +
                                         "\n oldHidden = " + oldHidden);
                     }
                     if (newHiddenProperty != null)
                     {
                         Object newHiddenObj = newHiddenProperty.getValueObject();
                         
                         if (newHiddenObj != null && newHiddenObj instanceof Boolean)
                         {
                             newHidden = ((Boolean)newHiddenObj).booleanValue();
                         }
                         logger.logp(Level.FINE, CLASSNAME, sourceMethod, "\nnewHiddenProperty.getValue = " +
                                         "\n newHiddenObj = " + newHiddenObj +
                                         "\n newHidden = " + newHidden);
                     }
                     
                     logger.logp(Level.FINE, CLASSNAME, sourceMethod, "oldHidden = " + oldHidden + "\nnewHidden = " + newHidden);
                     
                     logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nresource type : " + resourceType +
                                     "\nold resource id : " + oldInstance.getResourceId() +
                                     "\nnew resource id : " + newInstance.getResourceId() +
                                     "\noldInstance name : " + oldInstance.getResourceName());
                     
                     // A change of Hidden is logged together with a newly created exception, which
                     // records the stack trace of the caller that reported the change.
                     if (oldHidden != newHidden)
                     {
                         logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\n\n\n****hidden changed****" +
                                         "\n\noldHidden = " + oldHidden + "\tnewHidden = " + newHidden, new Exception("Resources changed is called for hidden changes."));
                     }
                 }            
            }
        }
    } // end of method resourcesChanged


    /**
     * Unregisters the manageable elements of each removed resource. A null array is accepted and
     * does nothing, and a resource with no registered element only produces the log entry.
     */
    public void resourcesRemoved(ResourceInstance[] resources)
    {
        final String sourceMethod = "resourcesRemoved";
        logger.entering(CLASSNAME, sourceMethod);

        for (int i = 0; (resources != null) && (i < resources.length); i++)
        {
            ResourceInstance ri = resources[i];

            ri.getResourceName();
            // The attached exception is created only to record the caller's stack trace in the
            // log; it is never thrown.
            logger.log(Level.INFO, "Removed: ID: " + ri.getResourceId() + ", Name: " + ri.getResourceName()
                            + ", Type: " + ri.getResourceType() + "\n removed resource is:\n " + resources[i]
                            , new Exception("removeCalled"));


            IManageableElementService meService = SwitchManageableEndpointPlugin.getMeService();
            String guid = ri.getResourceId();
            // The resource id serves as the GUID; every element found for it is unregistered, so
            // several elements under one GUID are all removed.
            List<IManageableElement> me = meService.getByGUID(guid);


            if ((me != null) && (me.size() > 0))
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "found " + me.size()
                                    + " manageable element for resource " + ri.getResourceId());
                }

                for (int j = 0; me != null && j < me.size(); j++)
                {
                    IManageableElement curMe = me.get(j);

                    if (logger.isLoggable(Level.WARNING))
                    {
                        logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                                        "Unregister the manageable element from service for " + guid);
                    }

                    // Unregistration goes through the USMSManageableElementService singleton,
                    // while the lookup above uses the service obtained from the plugin.
                    USMSManageableElementService.getInstance().unregisterElement(curMe);
                }
            }

        }

        logger.exiting(CLASSNAME, sourceMethod);
    }

    public void relationshipsAdded(RelationshipInstance[] relationships)
    {

    }

    /**
     * Returns the first element registered under the resource id when it is a
     * SwitchManageableEndpoint, and null when nothing is registered or the first element is of
     * another class. A null list from the service is also logged as a warning.
     */
    private static SwitchManageableEndpoint getSwitchMep(ResourceInstance sourceInstance)
    {
        final String sourceMethod = "getSwitchMep";
        
        SwitchManageableEndpoint mep = null;
        
        IManageableElementService meService = SwitchManageableEndpointPlugin.getMeService();
        String guid = sourceInstance.getResourceId();
        List<IManageableElement> me = meService.getByGUID(guid);
        
        if (me == null && logger.isLoggable(Level.WARNING))
        {
            logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Can't get manageable element from service for " + guid);
        }
        
        if (me != null && me.size() > 0)
        {
            IManageableElement curMe = me.get(0);

            if (curMe instanceof SwitchManageableEndpoint)
                mep = (SwitchManageableEndpoint)curMe;             
        }  
        
        return mep;
    }

    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships)
    {
        logger.log(Level.FINE, "Systems Relationships changed");

    }

    /**
     * Only logs each removed relationship; no endpoint is unregistered or updated here.
     */
    public void relationshipsRemoved(RelationshipInstance[] relationships)
    {
        logger.log(Level.FINE, "Systems Relationships removed");

        for (int i = 0; i < relationships.length; i++)
        {
            RelationshipInstance ri = relationships[i];
            logger.log(Level.INFO, "Removed: ID:L" + ri.getRelationshipId() + ", Type: "
                            + ri.getRelationshipType());
        }
    }

    /**
     * Builds a criteria object from getListenerCriteria, but the listener is registered with
     * getResourceChangedCriteria, which decides which changes reach resourcesChanged. A
     * ResourceCachingException is logged and the factory simply goes on without the listener.
     */
    private void registerResourceCachingListener()
    {
        final String sourceMethod = "registerResourceCachingListener()";
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resourceListCriteria = getListenerCriteria();
        criteria.addResourceListCriteria(resourceListCriteria);

        try
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Attempting to register resource caching listener");
            }


            // rcs is assigned before the listener is registered, so it stays set even when
            // registerListener throws.
            rcs = SwitchManageableEndpointPlugin.getRcsService();

            // listens for TCM/SMIS access point changes and switch or pass-through module changes
            rcs.registerListener(this, getResourceChangedCriteria(), 3);

            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Registered listener with Resource Caching Service");
            }
        }
        catch (ResourceCachingException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.log(Level.SEVERE, "Failed to register listener with Resource Caching Server");
            }
            if (logger.isLoggable(Level.FINEST))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }
    }

    /**
     * Builds the criteria that decide which resource changes are delivered to this listener. The
     * list holds two filters: one for remote service access points of the three command or SMIS
     * access types, and one for switch and pass-through module resources.
     */
    private ResourceCollectionCriteria getResourceChangedCriteria()
    {
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resourceListCriteria = new ResourceListCriteria();

        ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
        rsapFilter.setFilterString("AccessType=='TCP Command Mode' or AccessType=='SMIS' or AccessType='Secure TCP Command Mode'");

        // The intersection clause restricts the access points to those with an accessedvia
        // relationship whose source is a SystemChassis or an OperatingSystem.
        RelationshipFilterClause relClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        RelationshipFilter relFilter = new RelationshipFilter("accessedvia");
        ResourceFilter sourceFilter = new ResourceFilter("SystemChassis");
        sourceFilter.addResourceType("OperatingSystem");

        relFilter.setSourceResourceFilter(sourceFilter);

        relClause.addRelationshipFilter(relFilter);

        rsapFilter.addRelationshipFilterClause(relClause);

        resourceListCriteria.addResourceFilter(rsapFilter);

        // Switch and PassThroughModule resources are watched with no filter string, so hidden ones
        // are delivered too and are only logged by resourcesChanged.
        ResourceFilter switchFilter = new ResourceFilter(SwitchConstants.RESOURCE_SWITCH);
        switchFilter.addResourceType("PassThroughModule");

        resourceListCriteria.addResourceFilter(switchFilter);
        criteria.addResourceListCriteria(resourceListCriteria);


        return criteria;
    }


    public static ThreadPoolExecutor getThreadPoolExecutor()
    {
        return threadPoolExecutor;
    }

    /**
     * Stops the shared executor for every factory: no new tasks are accepted, and the caller
     * blocks up to 300 seconds for running tasks to finish. An interruption or
     * IllegalMonitorStateException ends the wait early and is only logged.
     */
    public static void terminateThreadPoolExecutor()
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering("SwitchManageableEndpointFactory", "terminateThreadPoolExecutor");
        }
        try
        {
            threadPoolExecutor.shutdown();
            threadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "SwitchManageableEndpointFactory.terminateThreadPoolExecutor caught Interrupted Exception during shutdown.");
            }
            // Thread.interrupted() clears the current thread's interrupt status.
            Thread.interrupted();

        }
        catch (IllegalMonitorStateException e)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "SwitchManageableEndpointFactory.terminateThreadPoolExecutor caught IllegalMonitorStateException during shutdown.");
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting("KernelThreadPool", "terminateThreadPoolExecutor");
        }
    }

    /**
     * Rebuilds an endpoint from the caching service for the given OID and returns null when the
     * OID is in the inherited destroyList, when no matching resource exists, or when the lookup
     * fails.
     */
    public IManageableElement getElement(long oid)
    {
        final String sourceMethod = "getElement(" + oid + ")";
        logger.entering("SwitchManageableEndpointFactory", "getElement", oid);

        SwitchManageableEndpoint switchMEP = null;

        // An OID found in destroyList is logged as being in destroy and gets null without querying
        // the cache.
        if (destroyList.containsKey(oid) == false)
        {
            logger.log(Level.INFO, "Entering getElement from SwitchManageableEndpointFactory class");

            try
            {
                ResourceListCriteria criteria = new ResourceListCriteria();
                ResourceFilter switchFilter = new ResourceFilter("Switch");
                switchFilter.setFilterString("OID = " + oid);
                criteria.addResourceFilter(switchFilter);

                ResourceFilter passThroughFilter = new ResourceFilter("PassThroughModule");
                passThroughFilter.setFilterString("OID = " + oid);
                criteria.addResourceFilter(passThroughFilter);

                // Uses the inherited resourceCachingService rather than the static rcs. When
                // resources of both types match the OID, the first instance returned is used.
                ResourceInstance[] resourceInstances = resourceCachingService.getResources(criteria);
                if (resourceInstances.length > 0)
                {
                    // A new endpoint object is created on every successful call; this method does
                    // not register it.
                    switchMEP = new SwitchManageableEndpoint(resourceInstances[0], getImageURLs(resourceInstances[0]), this);
                }
                else
                {
                    logger.severe("Resource with OID: " + oid + " not found in the Resource Caching Service.");
                }
            }
            catch (ResourceCachingException exception)
            {
                logger.severe("Error loading resource with OID: " + oid);
                logger.throwing("SwitchManageableEndpointFactory", "getElement", exception);
            }
        }
        else
        {
            logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "the mep with oid: " + oid + " is in destroy");
        }

        logger.exiting("SwitchManageableEndpointFactory", "getElement");
        return switchMEP;
    }

    /**
     * Picks the icon set for a resource: virtual takes precedence over stacked, so a resource
     * marked both gets the virtual icons, and the physical set is the fallback. The shared static
     * arrays are returned themselves, so writing into one changes the icons for every caller.
     */
    static String[] getImageURLs(ResourceInstance resource)
    {
        
        
        boolean isVirtual = false;
        boolean isStacked = false;
        isVirtual = getBooleanPropertyValue(resource, SwitchConstants.PROP_VIRTUAL);
        isStacked = getBooleanPropertyValue(resource, SwitchConstants.PROPID_STACKED);
        logger.logp(Level.FINEST, CLASSNAME, "getImageURLs", "in switchmep. , isVirtual = " + isVirtual);
        
        if (isVirtual) return virtualImageURLs;
        else {
            if (isStacked)    return stackImageURLs;
        }
        
        return phyImageURLs; 
    }
    
    
    /**
     * Returns the property's Boolean value object, and false when the property is missing or its
     * value object is null.
     */
    private static boolean getBooleanPropertyValue(ResourceInstance resource, String name)
    {
        boolean bvalue = false;

        Property property = resource.getProperty(name);
        Boolean result = null;

        if (property != null)
        {
           result = (Boolean) property.getValueObject();
        }
        if (result != null && result instanceof Boolean)
        {
            bvalue = result;
        }
        return bvalue;
    }



    /**
     * Converts a 32-character hex string into 16 bytes, two characters per byte, and returns null
     * for null input or any other length. Example: a string starting "00ff" gives byte 0 as 0 and
     * byte 1 as (byte) 255, which is -1. A non-hex character throws NumberFormatException.
     */
    public static byte[] toUUID(String uuidString)
    {
        String errmsg = "ERROR: ";

        if (uuidString == null)
            return null;

        // 16 bytes, two hex digits each
        if (uuidString.length() != 32)
        {
            errmsg += "Incorrect UUID String length. Length = " + uuidString.length();
            return null;
        }
        byte[] uuid = new byte[16];

        for (int i = 0; i < 16; i++)
            uuid[i] = (byte)(Integer.parseInt(uuidString.substring(i * 2,
                                                                   i * 2 + 2), 16));

        return uuid;
    }


    /**
     * The same display name is returned for every resource type this factory handles.
     */
    public String getName()
    {
        return "I/O Module";
    }


    /**
     * Resources of type Switch report this class's fully qualified name as their component type;
     * any other type reports the resource type string itself.
     */
    public String getManageableComponentType()
    {
        if (getResourceType().equals("Switch"))
            return CLASSNAME;
        else
            return getResourceType();
    }


    public String getResourceType()
    {
        String temp = super.getResourceType();
        return(temp);
    }




    /**
     * Delegates to PreDefinedSnmpCommunityNames for the community name list.
     */
    public static List<String> getUserDefinedCommunityNames()
    {
        return PreDefinedSnmpCommunityNames.getCommunityNames();
    }

    /**
     * A null GUID or community name is ignored; both values are trimmed before being stored.
     */
    public static void setKnownCommunityName(String guid, String communityName)
    {
        if (guid != null && communityName != null)
            communities.put(guid.trim(), communityName.trim());
    }

    /**
     * Returns the live static map, not a copy, so callers see and can change entries added by
     * setKnownCommunityName.
     */
    static HashMap<String, String> getCommunities()
    {
        return communities;
    }
    
    /**
     * Cache shared by all factories and filled on the first call to getAllSupportedProperties.
     */
    private static List<Property> supportedProps = null;

    @Override
    public List<Property> getAllSupportedProperties(Locale locale)
    {
        final String sourceMethod = "getAllSupportedProperties";
    	logger.fine("get all supported properties - in switchfac");
        Property prop = null;
        // Built once, with the locale of the first call; later calls for any locale receive the
        // same list, and the occupied slots property is added only that one time.
        if (supportedProps == null)
        {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "supported props is " + supportedProps);
            List<Property> supportedProperties = super.getAllSupportedProperties(locale);
            try
            {
                prop = new OccupiedSlotsProperty(null, locale);

            }
            catch (ResourceCollectionException e)
            {
                logger.throwing(CLASSNAME, "getSupportedProperties", e);
            }
            supportedProperties.add(prop);
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "supported props is " + supportedProps);
            // The superclass list, with the extra property appended, is cached as returned, so
            // every caller after the first shares this one list instance.
            supportedProps = supportedProperties;
        }
        return supportedProps;
    }
}
