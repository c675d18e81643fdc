package com.ibm.usmi.client.cim.listener;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMClass;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

/**
 * Contains common helper methods used by the CIM Listener.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CimListenerHelperMethods 
{
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim.listener");
    private static final String CLASSNAME = CimListenerHelperMethods.class.getName();
    
    /**
     * Marks the start of the UID in a listener URL; the UID runs to the next '/'.
     */
    private static final String URL_UID_STRING = "UID=";
    /**
     * Compared as a prefix of the upper-cased MessageID.
     */
    private static final String IMM_PREFIX = "IMM";
    /**
     * The event-detail ID of the alerting managed element, compared ignoring case.
     */
    private static final String ALERTING_ME = "ALERTINGMANAGEDELEMENT";
    
    /**
     * Gets the component type from the event type, and finds a related component of that type under 
     * {@code ComputerSystem} with a name = the compInstance. It returns its MEID. If there is no match, -1 is returned.
     * @param MEID the MEID of the managed element that sent the event.
     * @param eventType the event type
     * @param compInstance the component name in the event instance property
     * @return the MEID of the component or -1 if no match
     */
    public static long getComponentMEID(long MEID, USMSEventType eventType, String compInstance) {
        final String methodName = "getComponentMEID";
        if(logger.isLoggable(Level.FINE)) logger.entering(CLASSNAME, methodName);
        // -1 is the no-match value throughout, and it is also what comes back when the element
        // service is unavailable.
        long componentMEID = -1;
        IManageableElementService elementService = CimListenerPlugin.getManageableElementService();
        if(null != elementService) {
            //Get the ManageableEndpoint in the tree related to the MEID that was sent in.
            IManageableElement mep = elementService.getByID(MEID);
            if(null == mep) {
                return -1;
            }
            // A non-ComputerSystem element is replaced by its ComputerSystem endpoint, so
            // components are always searched under the system. The cast requires the element to be
            // an IManageableComponent.
            if(false == mep.getResourceType().equalsIgnoreCase("ComputerSystem")) {
                mep = ManageableEndpointCriteria.getComputerSystemManageableEndpoint((IManageableComponent)mep);
            }
            if(null == mep) {
                return -1;
            }
            IEventType evtType = getEventType(eventType);
            if(null == evtType) {
                return -1;
            }
            String compType = evtType.getComponentType();
            String resourceType = null;
            if(null == compType) {
                return -1;
            }
            // The order of checks matters. The LogicalDevice category wins over PhysicalElement,
            // and both win over the component-type tests. The resulting type only narrows
            // getRelatedComponents; compType still breaks ties below.
            if(isLogicalDeviceType(evtType)) {
                resourceType = "LogicalDevice";
            }
            else if(isPhysicalElementType(evtType)) {
                resourceType = "PhysicalElement";
            }
            else if(isFabricEventType(evtType) || isFarmEventType(evtType) || isPowerDomainEventType(evtType)) {
                resourceType = "AdminDomain";
            }
            else if(isPowerUnitEvent(evtType) || isRAIDControllerEventType(evtType) || isStorageSubsystemEvent(evtType) ||
            		isSwitchEventType(evtType) || isManagementControllerEventType(evtType) || isServerEventType(evtType) ||
            		isBladeAdminServerEvent(evtType) || isIOModuleEvent(evtType) || isSystemChassisEvent(evtType)) {
                resourceType = "ComputerSystem";
            }
            else {
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName, "Resource type could not be determined, returning -1.");
                return -1;
            }
            
            //Set up relation and resource types to use to find related components
            List<String> relTypes = new ArrayList<String>();
            List<String> rscTypes = new ArrayList<String>();
            String relType = "contains";
            relTypes.add(relType);
            rscTypes.add(resourceType);
            
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName, "finding related components for mep: " + mep + " of resource type: " + resourceType );
            List<IManageableComponent> relatedComps = ((IManageableComponent)mep).getRelatedComponents(relTypes, rscTypes);
            List<IManageableComponent> matchingMCs = new ArrayList<IManageableComponent>();
            //Iterate through related components to find a match on the component instance
            String FRU_SERIAL_NUMBER = "SerialNumber";
            String FRU_NUMBER = "FRUNumber";
            String ENCLOSURE_FRU = "EnclosureFRU";
            String DEVICE_ID = "DeviceID";
            String TAG = "Tag";
            String NAME = "Name";
            for (IManageableComponent mc : relatedComps) {
                if(logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "mctype: " + mc.getResourceType());
                    logger.log(Level.FINEST, "mcoid: " + mc.getObjectID());
                }
                // A component matches when any of these seven properties equals compInstance,
                // ignoring case. Evaluation stops at the first property that matches.
                if(doesPropertyValueMatch(mc, NAME, compInstance) ||
                   doesPropertyValueMatch(mc, "DisplayName", compInstance) ||
                   doesPropertyValueMatch(mc, DEVICE_ID, compInstance) ||
                   doesPropertyValueMatch(mc, TAG, compInstance) ||
                   doesPropertyValueMatch(mc, FRU_SERIAL_NUMBER, compInstance) ||
                   doesPropertyValueMatch(mc, FRU_NUMBER, compInstance) ||
                   doesPropertyValueMatch(mc, ENCLOSURE_FRU, compInstance)) {
                    matchingMCs.add(mc);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Added to matchingMCs: " + mc.getObjectID());
                }
            }
            // A single match is used whatever its resource type. With several matches, the first
            // whose resource type equals compType, ignoring case, is taken; if none does, or
            // nothing matched, -1 is returned.
            if(matchingMCs.size() == 1) {
                componentMEID = matchingMCs.get(0).getObjectID();
            }
            else if(matchingMCs.size() > 1) {
                //Iterate through matches looking for a component type match
                for (IManageableComponent matchMC : matchingMCs) {
                    if(logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "mctype: " + matchMC.getResourceType());
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "comptype: " + compType);
                    }
                    if(matchMC.getResourceType().equalsIgnoreCase(compType)) {
                        componentMEID = matchMC.getObjectID();
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName, "found comptype match");
                        break;
                    }
                }
            }
        }
        if(logger.isLoggable(Level.FINE)) logger.exiting(CLASSNAME, "getComponentMEID", componentMEID);
        return componentMEID;
    }
    
    /**
     * Finds the MEID of the endpoint, or of a related component under {@code ComputerSystem} of the type given by
     * the event type, whose source tokens contain the alerting managed element. If there is no match, -1 is returned.
     * @param MEID the MEID of the managed element that sent the event.
     * @param eventType the event type
     * @param compInstance the component name in the event instance property
     * @param alertingMgdElem the current value of the ALERTINGMANAGEDELEMENT instance field
     * @return the MEID of the component or -1 if no match
     */
    private static long getComponentMEID(long MEID, USMSEventType eventType, String compInstance, String alertingMgdElem) {
        final String method = "getComponentMEIDWithAlertingMgdElement";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, new Object[] {MEID, eventType, compInstance, alertingMgdElem});
        long componentMEID = -1;
        final String SRC_TOKENS = "SourceTokens";
        IManageableElementService elementService = CimListenerPlugin.getManageableElementService();
        // All four must be non-null, or -1 is returned. compInstance takes no part in the matching
        // below; only alertingMgdElem is compared with source tokens.
        if (null != elementService &&
            null != eventType &&
            null != compInstance &&
            null != alertingMgdElem) {
            //Get the ManageableEndpoint in the tree related to the MEID that was sent in.
            IManageableElement mep = elementService.getByID(MEID);
            if(null == mep) {
                return -1;
            }
            if(false == mep.getResourceType().equalsIgnoreCase("ComputerSystem")) {
                mep = ManageableEndpointCriteria.getComputerSystemManageableEndpoint((IManageableComponent)mep);
            }
            if(null == mep) {
                return -1;
            }
            
            // Get the source tokens of the mep. Check if alertingMgdElem is in the token array.
            // If it is, set componentMEID to the mep MEID and skip the rest of the logic.
            Property prop = mep.getProperty(SRC_TOKENS, Locale.getDefault());
            if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Source token property for resource: " + mep.getObjectID() + " is: " + prop);
            if ( null != prop ) {
                // only check the tokens if they exist
                if ( alertingMgdElemInSrcTokens(prop, alertingMgdElem) ) {
                    if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Found component MEID in source tokens for mep: " + mep.getObjectID());
                    componentMEID = mep.getObjectID();
                }
            }
            
            // Skip the remaining logic if source tokens were found
            if ( componentMEID == -1 ) {
            
                IEventType evtType = getEventType(eventType);
                if(null == evtType) {
                    return -1;
                }
                String compType = evtType.getComponentType();
                String resourceType = null;
                if(null == compType) {
                    return -1;
                }
                if(isLogicalDeviceType(evtType)) {
                    resourceType = "LogicalDevice";
                }
                else if(isPhysicalElementType(evtType)) {
                    resourceType = "PhysicalElement";
                }
                else if(isFabricEventType(evtType) || isFarmEventType(evtType) || isPowerDomainEventType(evtType)) {
                    resourceType = "AdminDomain";
                }
                else if(isPowerUnitEvent(evtType) || isRAIDControllerEventType(evtType) || isStorageSubsystemEvent(evtType) ||
                		isSwitchEventType(evtType) || isManagementControllerEventType(evtType) || isServerEventType(evtType) ||
                		isBladeAdminServerEvent(evtType) || isIOModuleEvent(evtType) || isSystemChassisEvent(evtType)) {
                    resourceType = "ComputerSystem";
                }
                else {
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Resource type could not be determined, returning -1.");
                    return -1;
                }
                
                //Set up relation and resource types to use to find related components
                List<String> relTypes = new ArrayList<String>();
                List<String> rscTypes = new ArrayList<String>();
                String relType = "contains";
                relTypes.add(relType);
                rscTypes.add(resourceType);
                
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Finding related components for mep: " + mep + " of resource type: " + resourceType);
                List<IManageableComponent> relatedComps = ((IManageableComponent)mep).getRelatedComponents(relTypes, rscTypes);
                //Iterate through related components to find a match in the source tokens
                for (IManageableComponent mc : relatedComps) {
                    if(logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "mctype: " + mc.getResourceType());
                        logger.log(Level.FINEST, "mcoid: " + mc.getObjectID());
                    }
                    
                    Property propMC = mc.getProperty(SRC_TOKENS, Locale.getDefault());
                    if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "SourceTokens property for manageable component: " + mc.getObjectID());
                    if ( null != propMC ) {
                        if ( alertingMgdElemInSrcTokens(propMC, alertingMgdElem) ) {
                            componentMEID = mc.getObjectID();
                            break;
                        }
                    }
                }
            }
        }
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "getComponentMEID", componentMEID);
        return componentMEID;
    }
    
    /**
     * Checks if the alerting manageable element is in the source tokens.
     * @param srcTokenProp the source token for a managed element
     * @param alertingMgdElem the value of the alerting managed element
     * @return true if alerting managed element is in the source tokens; false otherwise
     */
    private static boolean alertingMgdElemInSrcTokens(Property srcTokenProp, String alertingMgdElem) {
        final String method = "alertingMgdElemInSrcTokens";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, new Object[] {srcTokenProp, alertingMgdElem});
        boolean isFound = false;
        
        Object propValue = null;
        if ( null != srcTokenProp ) {
            propValue = srcTokenProp.getValueObject();
            if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Source tokens: " + propValue);
        }
        
        // Only a String[] value is searched, so a property holding a single String never matches.
        // Tokens are compared whole, ignoring case, not as substrings.
        if ( null != srcTokenProp && null != propValue && propValue instanceof String[] ) {
            String[] sourceTokens = (String[])propValue;
            if ( null != sourceTokens && sourceTokens.length > 0 ) {
                for (String token : sourceTokens) {
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Current token: " + token);
                    if ( token.equalsIgnoreCase(alertingMgdElem) ) {
                        // found the alerting token
                        if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Token found.");
                        isFound = true;
                        break;
                    }
                }
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, isFound);
        return isFound;
    }
    
    /**
     * Returns true when the named property of mc equals compInstance, ignoring case. A missing
     * property, a null value, a null compInstance or any exception from the lookup gives false.
     */
    private static boolean doesPropertyValueMatch(IManageableComponent mc, String propName, String compInstance) {
        final String method = "doesPropertyValueMatch";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, compInstance);
        String propValue = null;
        try {
            Property property = mc.getProperty(propName, Locale.getDefault());
            if(null != property) {
                propValue = property.getValue();
            }
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, propName + ": " + propValue);
        } catch (Exception e) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Caught Exception: " + e.toString());
        }
        if(null != propValue && propValue.equalsIgnoreCase(compInstance)) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Found match: " + propValue);
            return true;
        }
        return false;
    }
    
    /**
     * Retrieves the registered event type for the specified event type.
     * @param eventType the event type to lookup
     * @return the registered event type
     */
    private static IEventType getEventType(USMSEventType eventType) {
        final String method = "getEventType";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        IEventType evtType = null;
        // The key is the lower-cased family followed by each lower-cased qualifier, joined with
        // dots: family "CIM" with qualifiers "Alert" and "Disk" gives "cim.alert.disk". A null
        // family or an empty qualifier array returns null before any lookup.
        StringBuffer strBuffer = new StringBuffer();
        String family = ((IEventDescriptor)eventType).getFamily();
        if(null == family) {
            return null;
        }
        strBuffer.append(family.toLowerCase());
        String[] keys = ((IEventDescriptor)eventType).getQualifiers();
        if(0 == keys.length) {
            return null;
        }
        for (String key : keys) {
            strBuffer.append(".");
            strBuffer.append(key.toLowerCase());
        }
        String key = strBuffer.toString();
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Concatenated key: " + key);
        evtType = TWGEventRouter.getMappedType(key);
        return evtType;
    }
    
    /**
     * Returns true if component type is StorageSubsystem; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is StorageSubsystem; false otherwise
     */
    public static boolean isStorageSubsystemEvent(IEventType event) {
        final String STORAGE_SUBSYSTEM = "StorageSubsystem";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(STORAGE_SUBSYSTEM)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if the component type is PowerUnit, ignoring case. A null component type gives
     * false, as in the other component-type tests.
     */
    public static boolean isPowerUnitEvent(IEventType event) {
        final String POWERUNIT = "PowerUnit";        
        String componentType = event.getComponentType(); 
        return null != componentType && componentType.equalsIgnoreCase(POWERUNIT);
    }
    
    /**
     * Returns true if component type is BladeAdminServer; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is BladeAdminServer; false otherwise
     */
    public static boolean isBladeAdminServerEvent(IEventType event) {
        final String BLADE_ADMIN_SERVER = "BladeAdminServer";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(BLADE_ADMIN_SERVER)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is IOModule; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is IOModule; false otherwise
     */
    public static boolean isIOModuleEvent(IEventType event) {
        final String IO_MODULE = "IOModule";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(IO_MODULE)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is SystemChassis; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is SystemChassis; false otherwise
     */
    public static boolean isSystemChassisEvent(IEventType event) {
        final String SYSTEM_CHASSIS = "SystemChassis";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(SYSTEM_CHASSIS)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is RAIDController; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is RAIDController; false otherwise
     */
    public static boolean isRAIDControllerEventType(IEventType event) {
        final String RAID_CONTROLLER = "RAIDController";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(RAID_CONTROLLER)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is ManagementController; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is ManagementController; false otherwise
     */
    public static boolean isManagementControllerEventType(IEventType event) {
        final String MANAGEMENT_CONTROLLER = "ManagementController";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(MANAGEMENT_CONTROLLER)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is Switch; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is Switch; false otherwise
     */
    public static boolean isSwitchEventType(IEventType event) {
        final String SWITCH = "Switch";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(SWITCH)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is Farm; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is Farm; false otherwise
     */
    public static boolean isFarmEventType(IEventType event) {
        final String FARM = "Farm";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(FARM)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is Fabric; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is Fabric; false otherwise
     */
    public static boolean isFabricEventType(IEventType event) {
        final String FABRIC = "Fabric";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(FABRIC)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is PowerDomain; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is PowerDomain; false otherwise
     */
    public static boolean isPowerDomainEventType(IEventType event) {
        final String POWER_DOMAIN = "PowerDomain";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(POWER_DOMAIN)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if component type is Server; false otherwise
     * @param event the type of event for which this tests
     * @return true if component type is Server; false otherwise
     */
    public static boolean isServerEventType(IEventType event) {
        final String SERVER = "Server";        
        String componentType = event.getComponentType(); 
        if(null != componentType && componentType.equalsIgnoreCase(SERVER)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns true if event component categories contains {@code LogicalDevice}; false otherwise
     * @param eventType the type of event for which this tests
     * @return true if event component categories contains {@code LogicalDevice}; false otherwise
     */
    public static boolean isLogicalDeviceType(IEventType eventType) {
        final String LOGICAL_DEVICE = "LogicalDevice";        
        String[] componentCategory = eventType.getComponentCategory();
        // A null category array or null entries never match, and the comparison ignores case.
        if(null != componentCategory) {
            boolean isDesiredType = false;
            String currentCategory;
            int len = componentCategory.length;
            for(int i = 0;i < len;i++) {
                currentCategory = componentCategory[i];
                if(null != currentCategory && 
                        currentCategory.equalsIgnoreCase(LOGICAL_DEVICE)) {
                    isDesiredType = true;
                    break;
                }
            }
            return isDesiredType;
        }
        return false;
    }
    
    /**
     * Returns true if event component categories contains {@code PhysicalElement}; false otherwise
     * @param eventType the type of event for which this tests
     * @return true if event component categories contains {@code PhysicalElement}; false otherwise
     */
    public static boolean isPhysicalElementType(IEventType eventType) {
        final String PHYSICAL_ELEMENT = "PhysicalElement";        
        String[] componentCategory = eventType.getComponentCategory();
        if(null != componentCategory) {
            boolean isDesiredType = false;
            String currentCategory;
            int len = componentCategory.length;
            for(int i = 0;i < len;i++) {
                currentCategory = componentCategory[i];
                if(null != currentCategory && 
                        currentCategory.equalsIgnoreCase(PHYSICAL_ELEMENT)) {
                    isDesiredType = true;
                    break;
                }
            }
            return isDesiredType;
        }
        return false;
    }
    
    /**
     * Does substring processing on the alerting managed element (or event ID detail) in order to extract out the component instance
     * @param details the event details
     * @return the component instance.  Possibly null if not present.
     */
    public static String getComponentInstance(List<IEventDetail> details) {
        final String method = "getComponentInstance";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        String compInstance = null;
        List<String> compFields = new ArrayList<String>(2);
        
        // ALERTINGMANAGEDELEMENT is preferred; EVENTID is read only when no detail with that ID
        // has data.
        String target = getInstanceFromDetails(details, ALERTING_ME);
        if(null == target) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "AME is null, trying EventID instead");
            String EVENT_ID = "EVENTID";
            target = getInstanceFromDetails(details, EVENT_ID);
        }
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "target: " + target);
        if(null != target) {
        	// The parser is chosen by substring, and "ADPT_" is tested first, so a target
        	// containing both markers is parsed as ADPT. Every parser returns two entries, so
        	// get(1) always exists; parseDescription may leave it null.
        	if (target.contains("ADPT_")) {
	        	compFields = parseADPTforComponent(target);
        	} else if (target.contains("LSIESG_") || target.contains("LSI_RAID_")) {
                        // The ADPT and LSI parsers never return a null unit. An empty unit counts
                        // as found and skips the FRU fallbacks.
                        compFields = parseLSIforComponent(target);
        	} else {
	        	compFields = parseDescription(target);
        	}
            compInstance = compFields.get(1);
        }
        
        // The FRU details are fallbacks, tried in this order. Each value is cut to the text
        // between its first pair of double quotes: "ABC123", quotes included, gives ABC123, and a
        // value without quotes is kept whole.
        if(null == compInstance || null == target) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve component instance from alerting managed element, trying FRU Serial Number");
            String FRU_SN = "FailingFRUSerialNumber";
            compInstance = getInstanceFromDetails(details, FRU_SN);
            if(null != compInstance) {
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "compInstance: " + compInstance);
                compInstance = getRemainingValue(compInstance, "\"");
                compInstance = truncateValue(compInstance, "\"");
            }
        }
        
        if(null == compInstance) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve component instance from alerting managed element, trying FRU Number");
            String FRU_ID = "FailingFRUNumber";
            compInstance = getInstanceFromDetails(details, FRU_ID);
            if(null != compInstance) {
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "compInstance: " + compInstance);
                compInstance = getRemainingValue(compInstance, "\"");
                compInstance = truncateValue(compInstance, "\"");
            }
        }
        
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "compInstance: " + compInstance);
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
        return compInstance;
    }
    
    /**
     * Retrieves the component instance from the event detail specified by the event detail object ID.
     * @param details the list of event details
     * @param property the event detail object ID of the detail
     * @return the component instance
     */
    public static String getComponentInstanceFromProperty(List<IEventDetail> details, String property) {
        final String method = "getComponentInstanceFromProperty";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        String compInstance = null;
        if(null != details && null != property) {
            compInstance = getInstanceFromDetails(details, property);
            if(null != compInstance) {
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "compInstance: " + compInstance);
                compInstance = getRemainingValue(compInstance, "\"");
                compInstance = truncateValue(compInstance, "\"");
            }
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "compInstance: " + compInstance);
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
        } else {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Null values passed in.");
            return null;
        }
        return compInstance;
    }
    
    /**
     * Retrieves the value from an event detail.
     * @param details the list of event details
     * @param objectID the object ID of the  desired event detail
     * @return the value of the event detail
     */
    public static String getInstanceFromDetails(List<IEventDetail> details, String objectID) {
        final String method = "getInstanceFromDetails";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        String compInstance = null;
        // The first detail whose ID equals objectID, ignoring case, and whose data is non-null
        // wins; details with null data are passed over. details must not be null, and every detail
        // ID must be non-null.
        for (IEventDetail detail : details) {
            if(detail.getID().equalsIgnoreCase(objectID)) {
                Object data = detail.getData();
                if(null != data) {
                    compInstance = data.toString();
                    break;
                }
            }
        }
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, compInstance);
        return compInstance;
    }
    
    /**
     * Helper method to parse the device name field from the alertingManagedElement.
     * @param ame the value of the alertingManagedElement property
     * @return a list with the component prefix as the first element and the unit of the component as the second
     */
    public static List<String> parseADPTforComponent(String ame) {
        final String method = "parseADPTforComponent";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        List<String> compFields = new ArrayList<String>(2);
        final String DEVICEID = "DeviceID";
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "- alertingManagedElement " + ame);
        String prepend;
        String unit = new String("");
        // For disk drives, the unit is the text after the first colon that follows "DeviceID=", up
        // to the next double quote: DeviceID="5:3" gives 3. Volumes, controllers and the fallback
        // case keep the whole quoted value.
        if(ame.indexOf("adpt:ADPT_DiskDrive") != -1) {
            prepend = " Disk Drive /PhysicalDrive ";
            unit = getRemainingValue( ame, DEVICEID + "=" );
            unit = getRemainingValue( unit, ":" );
            unit = truncateValue( unit, "\"" );
        } else if(ame.indexOf("adpt:ADPT_StorageVolume") != -1) {
            prepend = " Logical Drive ";
            unit = getRemainingValue( ame, DEVICEID + "=\"" );
            unit = truncateValue( unit, "\"" );
        } else if( ame.indexOf("adpt:ADPT_ControllerComputerSystem") != -1 ) {
            prepend = " Controller ";
            unit = getRemainingValue( ame, "ADPT_ControllerComputerSystem.Name=\"" );
            unit = truncateValue( unit, "\"" );
        } else {
            prepend = " Disk Array ";
            unit = getRemainingValue( ame, DEVICEID + "=\"" );
            unit = truncateValue( unit, "\"" );
        }
        
        String component = prepend + unit;
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "- component " + component);
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
        // Index 0 is the prefix, with its surrounding spaces, and index 1 is the unit; callers
        // read the unit from index 1.
        compFields.add(0, prepend);
        compFields.add(1, unit);
        return compFields;
    }
    
    /**
     * Helper method to parse the device name field from the alertingManagedElement.
     * @param ame the value of the alertingManagedElement property
     * @return a list with the component prefix as the first element and the unit of the component as the second
     */
    public static List<String> parseLSIforComponent(String ame) {
        final String method = "parseLSIforComponent";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        List<String> compFields = new ArrayList<String>(2);
        final String DEVICEID = "DeviceID";
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "- alertingManagedElement " + ame);
        String prepend="";
        String unit="";
        // "_DiskDrive" is tested first, so a target naming a disk drive is parsed as one even if
        // it contains other markers.
        if(ame.indexOf("_DiskDrive") != -1) {
            prepend = " Disk Drive /PhysicalDrive ";
            unit = getRemainingValue( ame, DEVICEID + "=\"" );
            // The DeviceID value must be followed by a double quote and a comma; otherwise nothing
            // is cut and the rest of the string is kept.
            unit = truncateValue( unit, "\"," );
        } else if( (ame.indexOf("_StorageVolume") != -1) || (ame.indexOf("_StorageExtent") != -1))  {
            prepend = " Logical Drive ";
            unit = getRemainingValue( ame, DEVICEID + "=\"" );
            // Logical drives and disk arrays keep only the text after the first colon:
            // DeviceID="0:7", gives 7.
            unit = getRemainingValue( unit, ":" );
            unit = truncateValue( unit, "\"," );
        } else if( (ame.indexOf("_PortController") != -1) || (ame.indexOf("_ComputerSystem") != -1) ) {
            prepend = " Controller ";
            unit = getRemainingValue( ame, DEVICEID + "=\"" );
            unit = truncateValue( unit, "\"," );
        } else if( (ame.indexOf("_StoragePool") != -1) || (ame.indexOf("_ConcreteStoragePool") != -1) ) {
            prepend = " Disk Array ";
            unit = getRemainingValue( ame, DEVICEID + "=\"" );
            unit = getRemainingValue( unit, ":" );
            unit = truncateValue( unit, "\"," );
        } 
        
        String component = prepend + unit;
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "- component " + component);
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
        // When no marker matches, both entries are empty strings rather than null.
        compFields.add(0, prepend);
        compFields.add(1, unit);
        return compFields;
    }
    
    /**
     * This method parses the alert description text
     * <p/>
     * Extract the string that describes the component (i.e. "Physical Drive #" or "PCI Slot #")
     * using a mapping of classes and string keys. The matching output prepends are from the Classmap.
     * @param inDesc the input alert description text string to be parsed
     * @return a list of compFields[0-1], prepend and unit
     */
    public static List<String> parseDescription(String inDesc) {
        final String method = "parseDescription";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, inDesc);
        List<String> compFields = new ArrayList<String>(2);
       
        // Hashtable containing the classmap keys and mappings
        ClassMap classmap = null;
        // Both tables are read from the same file under the classes directory on every call. If
        // the file cannot be read, both tables are empty, prepend stays "" and unit stays null.
        classmap = new ClassMap( "com/ibm/sysmgt/nfeventext/healthtree.properties");
        
        // Vector of Descriptive Keys used with AMEs
        AMEDescriptiveKeys ameDescKeys = null;
        ameDescKeys = new AMEDescriptiveKeys("com/ibm/sysmgt/nfeventext/healthtree.properties");
        final String KEY_DELIMITER = "=\"";
        
        String s = inDesc;
        // Truncate any after a ";" is found in the alertParmStr
        // Currently the two parm list assume a ";" before the second string
        int idx = s.indexOf(';');
        if(idx != -1) {
            s= s.substring(0,idx);
        }
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, " - string to be parsed: " + s );
        
        // Get the AME prepend and the fileName from AME attributes
        String prepend = new String("");
        String unit=null;
        
        // Matching runs on the lower-cased text, so class map keys and descriptive keys only match
        // if they are lower case in the file. Indexes found in lower are applied to s, which
        // assumes lower-casing keeps the length.
        String lower = s.toLowerCase();
        // Search the class map keys to find the AME type
        for (Enumeration keys = classmap.getKeys(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "\t- checking for " + key);
            if( lower.indexOf(key) != -1 ) {
                prepend = classmap.getMapping(key);
                
                // Only this key yields a unit here: the text between the first and second ';' of
                // the original description, for example "2" from "x;2;y". An empty unit still
                // counts as found and skips the descriptive-key search.
                if( key.equals("qlogic_fc_fcport") ) {
                    unit = "";
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, " - parsing qlogic unit # from " + inDesc );
                    idx = inDesc.indexOf( ';' );
                    if ( (idx != -1)&&(inDesc.length() > (idx + 1)) ) {
                        unit = inDesc.substring(idx+1);
                        idx = unit.indexOf( ';' );
                        if(idx != -1) {
                            unit= unit.substring(0,idx);
                        }
                    }
                }
                break;
            }
        }
        
        // This runs when no class key matched or the match was not the qlogic key. Each
        // descriptive key is searched as key=" and the unit is the text up to the next double
        // quote, taken from the original-case string.
        if(null ==unit) {
            // Search the AME descriptive keys to find the AME parm
            Vector vecAmeKeys = ameDescKeys.getAMEKeys();
            for (Enumeration ameKeys = vecAmeKeys.elements(); ameKeys.hasMoreElements();) {
                String ameKey = (String)ameKeys.nextElement() + KEY_DELIMITER;
            
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, " - looking for " + ameKey );
                int index = lower.indexOf(ameKey);
                
                if( index != -1 ) {
                    int end = lower.indexOf( '\"', index+ameKey.length() );
                    if( end != -1 ) {
                        unit = s.substring(index+ameKey.length(), end );
                        break;
                    }
                }
            }
            
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "prepend: " + prepend + " unit: " + unit);
            // "C:\dir\.\f" becomes "C:/dir/./f" and then "C:/dir/f". removeAllString drops both
            // characters of "//", so "a//b" becomes "ab".
            if( null != unit ) {
                // Replace any back slashes with a forward slash and remove any dots
                unit = unit.replace( '\\','/');
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "after replace back slash with forward slash: " + unit);
                // Removed the "dot"
                unit = removeAllString( unit, "/." );
                // Fix the double "//"
                unit = removeAllString( unit, "//" );
            }
        }
        
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "- comp name: " + prepend + " unit: " + unit);
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
        compFields.add(0, prepend);
        compFields.add(1, unit);
        return compFields;
    }
    
    /**
     * This method removes every occurrence of a two-character substring from the given string and returns the string
     * without the substring
     * @param str String
     * @param strRemove String
     * @return String
     */
    protected static String removeAllString(String str, String strRemove) {
        final String method = "removeAllString";
        String result;
        
        // strRemove must be exactly two characters, since two characters are cut at each hit. The
        // search restarts from the beginning after every cut, so occurrences formed by a cut are
        // removed too: "x/./." with "/." gives "x/." and then "x".
        int beginIndex = 0;                     // The beginning of the string
        int endIndex = str.length();            // The end of the string
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "endIndex: " + endIndex);
        
        int index = str.indexOf(strRemove);     // Returns the index to the beginning of the substring being removed
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "index of " + strRemove + " " + index);
        
        while( index != -1 ) {
                result = str.substring(beginIndex, index) + str.substring(index+2, endIndex);
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "result after substring  " + result);
                str = result;
            
                endIndex = str.length();
                index = str.indexOf(strRemove);
        }
        return str;
    }
    
    /**
     * This method returns the remaining of the string
     * after the substring from the given string
     * @param inputStr String
     * @param breakStr String
     * @return String
     */
    public static String getRemainingValue(String inputStr, String breakStr) {
        // Returns inputStr unchanged when breakStr is absent, and "" when breakStr ends the
        // string: ("ID=5", "=") gives "5" and ("ID=", "=") gives "".
        String value = inputStr;
        int idx = inputStr.indexOf(breakStr);
        if ( idx!=-1 ) {
            if ( inputStr.length() > (idx + breakStr.length()) ) {
                value = inputStr.substring(idx+breakStr.length());
            } else {
                value = "";
            }
        }
        return value;
    }

    /**
     * Truncate the string at the beginning of the specified string.
     * This method returns the beginning of the string up to the specified string.
     * @param inputStr String
     * @param breakStr String
     * @return String
     */
    protected static String truncateValue( String inputStr, String breakStr ) {
        // Returns inputStr unchanged when breakStr is absent; ("AB\"C", "\"") gives AB.
        String value = inputStr;
        int idx = inputStr.indexOf( breakStr );
        if ( idx!=-1 ) {
            value = inputStr.substring( 0, idx );
        } 
        return value;
    }

    /**
     * Hashtable to store the class mappings 
     * This is used by alert parsing code to parse out the description text with a
     * defined set of classes.
     */
    private static class ClassMap {
        /**
         * Maps each classN value, the alias searched for in descriptions, to the prependN value
         * with the same suffix.
         */
        Hashtable maphash = new Hashtable();

        public ClassMap(String  name){
            final String method = "Classmap";
            FileInputStream io = null;
            Properties prop = new Properties();
            try{
                io = new FileInputStream(TWGEnvironment.getClassesDirectory() + File.separator + name);
                prop.load(io);
            } catch (Exception e) {
                 if (logger.isLoggable(Level.WARNING)) 
                            logger.logp (Level.WARNING, CLASSNAME, method, e.toString() );
            }
            Enumeration enumNames = prop.propertyNames(); 
            while(enumNames.hasMoreElements()){
                String key = (String)enumNames.nextElement();
                if(key.startsWith("class"))
                {
                    String alias =  prop.getProperty( key );
                    // class1 pairs with prepend1. Hashtable rejects null values, so a classN key
                    // without a matching prependN key throws NullPointerException out of the
                    // constructor.
                    String value =  prop.getProperty( "prepend" + key.substring("class".length()) );
                    maphash.put(alias, value);
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Class Mapping :" + alias + " - " + value );
                }
            } 
            // If the file could not be opened, io is null here; the failed close is caught and
            // only logged, and the map stays empty.
            try {
                io.close();
            } catch (Exception e) {
                 if (logger.isLoggable(Level.WARNING)) 
                            logger.logp (Level.WARNING, CLASSNAME, method, e.toString() );
            }            
        }
        public String getMapping(String name){
            return (String)maphash.get(name);
        }
        
        public Enumeration getKeys() {
            return maphash.keys();
        }
    }
    
    /**
     * List of valid AME ameDescriptiveKeys used to disambiguate common strings within descriptions text.
     */
    private static class AMEDescriptiveKeys {
        private Vector ameDescriptiveKeys = new Vector();
        
        /**
         * Creates the list of amekeys from properties file 
         * @param propertyFile String
         */
        public AMEDescriptiveKeys( String propertyFile ) {
            final String method = "AMEDescriptiveKeys";
            FileInputStream io = null;
            Properties prop = new Properties();
            try{
                io = new FileInputStream( TWGEnvironment.getClassesDirectory() + File.separator + propertyFile );
                prop.load(io);
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) 
                            logger.logp (Level.WARNING, CLASSNAME, method, e.toString() );
            }
            // Every property whose name starts with amekey contributes its value. Properties gives
            // no ordering, so parseDescription does not search the keys in file order.
            Enumeration enumNames = prop.propertyNames();
            while(enumNames.hasMoreElements()){
                String key = (String)enumNames.nextElement();
                if(key.startsWith("amekey"))
                {
                    ameDescriptiveKeys.addElement( prop.getProperty( key ) );
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "AME Descriptive Key :" + prop.getProperty( key ) );
                }
            }
            try {
                io.close();
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) 
                                logger.logp (Level.WARNING, CLASSNAME, method, e.toString() );
            }
        }
        
        /**
         * Checks if the given string key starts with one of the descriptive keys
         * @param strKey String
         * @return boolean
         */
        public boolean isMatch( String strKey ) {
            // A case-sensitive prefix match against each key in turn.
            for( int i=0; i<ameDescriptiveKeys.size(); i++ ) {
                if( strKey.startsWith( (String)ameDescriptiveKeys.elementAt(i) ) ) {
                    return true;
                }
            }
            return false;
        }
        /**
         * return vector of descriptive keys 
         * @return Vector
         */
        public Vector getAMEKeys()
        {
            return ameDescriptiveKeys;
        }
    }
    
    /**
     * Converts the CIM date time property to a java date
     * <p>
     * Sample formats: 
     * <pre>
     * 19990101000000.000000+000
     * 20120403050432.773000-240
     * </pre>
     * 
     * @param value the CIM date time property value
     * @return the equivalent java date
     */
    public static Date convertCIMDateTimeProperty(String value) throws Exception {
        final String method = "convertCIMDateTimeProperty";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, value);
        if( null == value ) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Date value is null");
            throw( new Exception( "String value is null") );
        }
        //Set default minutes to 0, then try to parse out actual value, if returned
        int cimMinuteOffset = 0;
        String simpleDate = "";
        String timeZonePrefix = "";
        try {
            // A plus sign counts only after the first character. Without one, the text after the
            // first '-' is read as the minute count. The date part keeps three fraction digits, so
            // "20120403050432.773000-240" becomes "20120403050432.773". The microseconds are
            // dropped and "SSS" reads 773 milliseconds.
            if(value.indexOf("+") > 0) {
                cimMinuteOffset = Integer.parseInt(value.substring(value.indexOf("+")+1, value.length()));
                simpleDate = value.substring(0, value.indexOf(".")+4);
                timeZonePrefix = "+";
            } else {
                cimMinuteOffset = Integer.parseInt(value.substring(value.indexOf("-")+1, value.length()));
                simpleDate = value.substring(0, value.indexOf(".")+4);
                timeZonePrefix = "-";
            }
        } catch (Exception e) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while parsing the timestamp offset.");
            // If the offset does not parse, simpleDate is still empty at this point. The parse
            // below then throws, and the caller's handler decides what becomes of the generated
            // date.
            timeZonePrefix = "+";
        }
        
        // The minute offset becomes a custom GMT zone ID, with hours and minutes each padded to
        // two digits. For "20120403050432.773000-240" the offset is 240, the hours are "04", the
        // minutes "00" and the zone "GMT-0400". An offset of 330 after a plus sign gives
        // "GMT+0530". TimeZone.getTimeZone returns GMT for an ID it cannot parse, such as one with
        // 24 or more hours.
        String hours = String.format("%1$02d", cimMinuteOffset/60);
        String minutes = String.format("%1$02d", cimMinuteOffset%60);
        if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "cimOffset: " + cimMinuteOffset );
        if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "timeZonePrefix: " + timeZonePrefix );
        if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "GMT offset: " + timeZonePrefix + hours + minutes);
        String timeZone = "GMT" + timeZonePrefix + hours + minutes;
        TimeZone tz = TimeZone.getTimeZone(timeZone);
        
        SimpleDateFormat formater = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
        formater.setTimeZone(tz);
        Calendar c = Calendar.getInstance();
        c.setTime(formater.parse(simpleDate));
        
        Date date = c.getTime();
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, date);
        return date;
    }
    
    /**
     * Get the value of the {@code UniqueSystemID} property from the passed in {@code CIMInstance}.  If it's null, then
     * fall back to looking for it in the URL, which is passed in.
     * <P>
     * Note that {@code url} must not be null, otherwise you will get a {@code NullPointerException} when the UID is not found in the indication.
     * @param indication the possibly-null {@code CIMInstance} from which the UID is being fetched
     * @param url the non-null URL to be used as a backup in case its not found in the {@code CIMInstance}
     * @return the UniqueSystemID string
     */
    public static String getUidFromIndicationProperties(CIMInstance indication, String url) {
        final String method = "getUidFromIndicationProperties";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        
        String uid = null;
        if(null == indication) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Indication is null");
        }
        else {
            // The UniqueSystemID property wins. The URL is used only when that property is absent
            // or not a String, or when indication is null.
            uid = getPropertyValueString(indication, "UniqueSystemID");
            if (uid == null) {
                if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "No UID property was found, falling back to URL");
                // The UID is the URL text after "UID=" up to the next '/': a URL containing
                // UID=ABC123/rest gives ABC123. Without a following '/', the rest of the URL is
                // taken.
                int uidBegin = url.indexOf(URL_UID_STRING);
                if(uidBegin != -1) {
                    uid = url.substring(uidBegin + URL_UID_STRING.length());
                    int uidEnd = uid.indexOf('/');
                    if(uidEnd != -1) {
                        uid = uid.substring(0, uidEnd);
                    }
                }
            }
        }
        // This also covers a null indication, which skips the block above.
        if (uid == null) {
            if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "No UID property was found, falling back to URL");
            int uidBegin = url.indexOf(URL_UID_STRING);
            if(uidBegin != -1) {
                uid = url.substring(uidBegin + URL_UID_STRING.length());
                int uidEnd = uid.indexOf('/');
                if(uidEnd != -1) {
                    uid = uid.substring(0, uidEnd);
                }
            }
        }
                    
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "uid is : " + uid );
                    
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
        
        return uid;
    }
    
    /**
     * Construct the {@code CIMListenerEvent} and queues it for publishing.
     * <P>
     * If the event type, indication, url, uid or extensions are null, nothing is queued.
     * @param eventType the event descriptor type
     * @param moid the manageable element ID
     * @param indication the CIM instance
     * @param url the URL of the indication
     * @param uid the unique system ID
     * @param msgValues will be null unless the calling code has found the event in the CIM registries
     * @param extensions the list of MEID extensions
     * @param historical whether the event is a historical event
     */
    public static void queueCimListenerEvent(USMSEventType eventType,
                                       long moid,               
                                       CIMInstance indication,
                                       String url,
                                       String uid,              
                                       List<String> msgValues,
                                       Collection<ICimListenerExtension> extensions,
                                       boolean historical) { 
        final String method = "queueCimListenerEvent";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        // A null in any of these drops the whole event; msgValues alone may be null.
        if (indication == null || url == null || uid == null || extensions == null || eventType == null) { 
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "One or more input parameters are null");
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "eventType object is null: " + (eventType == null));
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "indication object is null: " + (indication == null));
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "url is null: " + (url == null));
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "uid is null: " + (uid == null)); 
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "msgValues object is null: " + (msgValues == null)); 
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "extensions object is null: " + (extensions == null)); 
        } else {

            // Parse the indication to fill in the various fields needed for the CIMListenerEvent constructor.
            ArrayList<USMSEventDetail> eventDetails = new ArrayList<USMSEventDetail>();
            // These defaults stand when neither the indication nor the registry supplies a
            // severity.
            int severity = 5;
            int category = 0;
            String text = "";
            String alertType = "";
            long componentMEID = -1;
            String indicationTime = null;
            
            CIMProperty[] properties = indication.getProperties();
            for (int i = 0; i < properties.length; i++) {
                CIMProperty property = properties[i];
                if (property == null) {
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Property was empty for  oid: " + moid + " and indication: " + indication.toString());
                } else {
                    String propertyName = property.getName();
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Indication property name: " + propertyName);
                    String key = indication.getClassName() + "."+propertyName;
                    // Description, UniqueSystemID, PerceivedSeverity and AlertType are consumed
                    // here and never become event details. A property of one of these names with a
                    // null value falls through to the later branches.
                    if (propertyName.equalsIgnoreCase("Description") && property.getValue() != null) {
                        text = (String)property.getValue();
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Text match: " + text);
                    } 
                    else if (propertyName.equalsIgnoreCase("UniqueSystemID") && property.getValue() != null) {
                        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "UID match");
                    } 
                    else if (propertyName.equalsIgnoreCase("PerceivedSeverity") && property.getValue() != null) {
                        UnsignedInteger16 cimSeverity = (UnsignedInteger16) property.getValue();
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Severity match: " + cimSeverity);
                        severity = SeverityConverter.convertSeverityFromCIM( cimSeverity.shortValue() );
                        category = SeverityConverter.determineCat( cimSeverity.shortValue() );
                    } 
                    else if (propertyName.equalsIgnoreCase("AlertType") && property.getValue() != null) {
                        UnsignedInteger16 alert = (UnsignedInteger16)property.getValue();
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Alert match " + alert);
                        alertType = SeverityConverter.determineAlertType(alert.shortValue());
                    } 
                    else if(property.getDataType().equals(CIMDataType.DATETIME_T)) {
                        Object time = property.getValue();
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "time: " + time);
                        if(null != time && time instanceof CIMDateTimeAbsolute) {
                            indicationTime = ((CIMDateTimeAbsolute)time).getDateTimeString();
                        } 
                    }   
                    else {
                        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "No exact match");
                        if (propertyName.equalsIgnoreCase("MessageID") && property.getValue() != null) {
                            String messageID = (String)property.getValue();
                            if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Message id value: " + messageID);
                            // A MessageID starting with IMM, in any letter case, adds a
                            // GenerateStatus detail of false. The MessageID itself still becomes a
                            // detail just below.
                            if (messageID.toUpperCase().startsWith(IMM_PREFIX)) {
                                if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "IMM message prefix found, setting generate status to false.");
                                eventDetails.add( new USMSEventDetail("GenerateStatus", 
                                                                      "GenerateStatus",
                                                                      Locale.getDefault(),
                                                                      "GenerateStatus",
                                                                      false) );
                            }
                        }
                        // Each detail's ID is the bare property name and its object ID is
                        // class.property. getInstanceFromDetails later finds details by that ID.
                        ArrayList<USMSEventDetail> tmpDetails = createEventDetails(property, propertyName, key);
                        for (USMSEventDetail tmpDetail : tmpDetails) {
                            eventDetails.add(tmpDetail);
                        }
                    }
                }
            }
            
            // Check to see if the message registries had the message values first.
            if (msgValues != null) {
                // A non-null msgValues must hold at least two entries: the message, then the
                // severity. The registry message wins over the Message property, which wins over
                // Description.
                String message = msgValues.get(0);
                String sev = msgValues.get(1);               
                if (null != message )     {
                    text = message;
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Using message from registry");
                } else {
                    String messageText = getPropertyValueString(indication, "Message");
                    if (messageText != null) {
                        text = messageText;
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Using message from indication");
                    }
                }
                
                // Registry severity is used only when the indication has no PerceivedSeverity
                // property at all. A PerceivedSeverity property with a null value still blocks the
                // registry severity and leaves the defaults in place.
                CIMProperty sevProp = indication.getProperty("PerceivedSeverity");
                if (sevProp == null && sev != null) {
                    // The registry severity must be a decimal string; a value that does not parse
                    // throws out of this method.
                    UnsignedInteger16 cimSeverity = new UnsignedInteger16(sev);
                    severity = SeverityConverter.convertSeverityFromCIM( cimSeverity.shortValue() );
                    category = SeverityConverter.determineCat( cimSeverity.shortValue() );
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Using severity from registry");
                }
            } else { 
                // Use the message from the indication, if present.
                String messageText = getPropertyValueString(indication, "Message");
                if (messageText != null) {
                    text = messageText;
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Using message from indication");
                }
            }
            
            // retrieve the URL of the infocenter from the first extension that knows it.
            String infoCenterURL = null;
            // Extensions are asked for a URL only when moid is not -1, and the first non-null URL
            // wins.
            if (moid != -1) {
                Iterator iter = extensions.iterator();
                while (iter.hasNext()) {
                    ICimListenerExtension extension = (ICimListenerExtension)iter.next();
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Calling getIndicationURL: " + extension.getClass());
                    infoCenterURL = extension.getIndicationURL(indication, moid);
                    if (infoCenterURL != null) {
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "indicationURL is: " + infoCenterURL);
                        break;
                    }
                }
            }
            
            // if a valid URL was found, add it as a USMSEventDetail.
            if (infoCenterURL != null) {
                eventDetails.add( new USMSEventDetail("InfocenterURL", 
                        "InfoCenterURL",
                        Locale.getDefault(),
                        "InfoCenterURL",
                        infoCenterURL) );
            }
            
            if(logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Creating IEvent");
                logger.log(Level.FINEST, "Severity " + severity);
                logger.log(Level.FINEST, "Category " + category);
                logger.log(Level.FINEST, "Alert type " + alertType);
                logger.log(Level.FINEST, "Text " + text);
                logger.log(Level.FINEST, "ME ID " + moid);  
            }
            
            // set the class name
            String indicationClassName = indication.getClassName();
            eventDetails.add(new USMSEventDetail("CLASSNAME", 
                    "CLASSNAME", 
                    Locale.getDefault(), 
                    "CLASSNAME", 
                    indicationClassName) );
            
         // Pull out the component instance variable and assign it to the event.
            String compInstance = null;
            // This must run after every indication property has been turned into a detail, because
            // it reads the ALERTINGMANAGEDELEMENT, EVENTID and FailingFRU details from this list.
            // An exception here leaves compInstance null, which skips the data-model lookup below.
            try {
                compInstance = getComponentInstance((List) eventDetails);
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Component instance is: " + compInstance);
            } catch (Exception e) {
                logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred retrieving the component instance.", e);
            }
            
            
            // Extensions are asked first, even when compInstance is null, and the first answer
            // other than -1 wins.
            Iterator iter = extensions.iterator();
            while (iter.hasNext()) {
                ICimListenerExtension extension = (ICimListenerExtension)iter.next();
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "calling getComponentMEID from extension: " + extension.getClass());
                componentMEID = extension.getComponentMEID(indication, url, moid);
                if (componentMEID != -1) {
                    if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "componentMEID is: " + componentMEID);
                    break;
                }
            }
            
            // if no extension found the component MEID, look it up in the data model
            if (componentMEID == -1 && compInstance != null) {
                if(logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASSNAME, method, "Getting componentMEID for oid: " + moid);
                String alertingManagedElement = getInstanceFromDetails((List) eventDetails, ALERTING_ME);
                // The four-argument overload returns -1 when no ALERTINGMANAGEDELEMENT detail has
                // data, and the name match is then tried.
                componentMEID = getComponentMEID(moid, eventType, compInstance, alertingManagedElement);
                
                if(componentMEID == -1) {
                    if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Couldn't find component MEID in alerting managed element");
                    componentMEID = getComponentMEID(moid, eventType, compInstance);
                }
                
                if(componentMEID == -1) {
                    if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Could not retrieve component MEID from compInstance, trying FRU Serial Number");
                    String FRU_SN = "FailingFRUSerialNumber";
                    String failingFRUSerialNumber = getComponentInstanceFromProperty((List) eventDetails, FRU_SN);
                    // The FRU value is skipped when it equals compInstance, since that value has
                    // already failed the name match.
                    if(null != failingFRUSerialNumber && (false==failingFRUSerialNumber.equalsIgnoreCase(compInstance))) {
                        componentMEID = getComponentMEID(moid, eventType, failingFRUSerialNumber);
                    }
                    if(componentMEID != -1) {
                        if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Component MEID from data model is: " + componentMEID);
                        // compInstance is replaced so that the component instance set on the event
                        // is the value that matched.
                        compInstance = failingFRUSerialNumber;
                    }
                }
                
                if(componentMEID == -1) {
                    if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, method, "Could not retrieve component MEID from compInstance, trying FRU Number");
                    String FRU_ID = "FailingFRUNumber";
                    String failingFRUNumber = getComponentInstanceFromProperty((List) eventDetails, FRU_ID);
                    if(null != failingFRUNumber && (false==failingFRUNumber.equalsIgnoreCase(compInstance))) {
                        componentMEID = getComponentMEID(moid, eventType, failingFRUNumber);
                    }
                    if(componentMEID != -1) {
                        if(logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASSNAME, method, "Component MEID from data model is: " + componentMEID);
                        compInstance = failingFRUNumber;
                    }
                }
                if(logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASSNAME, method, "Component MEID from data model is: " + componentMEID);
            }
            
                      
            if (componentMEID != -1) {
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Adding componentMEID " + componentMEID + " to eventDetail");
                // The component MEID is stored as a decimal string.
                eventDetails.add( new USMSEventDetail("componentMEID", 
                                                      "componentMEID", 
                                                      Locale.getDefault(), 
                                                      "componentMEID", 
                                                      Long.valueOf(componentMEID).toString()) );
            }
        
        // Arguments are evaluated left to right, so the third argument receives the category
        // before the historical bit is set and the fourth receives it after. For a historical
        // event with category 2, the third argument is 2 and the fourth is 0x102 (258), and the
        // text gains the "HIST: " prefix. A non-historical event passes the same category twice.
        IEvent newEvent = new USMSEvent(eventType, (short)severity, category, historical ? (category |= 0x00000100) : category, 0L, moid, historical ? "HIST: " + text: text, null, eventDetails);
            TWGBaseEvent cimEvent = new TWGBaseEvent(newEvent);
         // set the component instance and component instance value in the cimevent
            if (compInstance == null) {
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Could not set component instance, compInstance is null.");
            } else {
                cimEvent.setComponentInstance(compInstance);
            }
             // set the indication generated time if available
            if (indicationTime != null && (false==indicationTime.equalsIgnoreCase("20000101000000.000000+000")) )
            {
                try {
                    Date dateTime = convertCIMDateTimeProperty(indicationTime);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Indication date and time " + dateTime.toString());
                    cimEvent.setGeneratedDate(dateTime);
                }catch (Exception e) {
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Caught exception " + e.toString());
                }
            }
            
            // Queue an event if the MEID is not 0
            if ( moid != 0 ) {
                if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Queueing event\n" + cimEvent.toString());
                CimListenerPlugin.getEventService().queueEvent(cimEvent);
            }
            else {
                if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Ignoring event because MEID is 0\n" + cimEvent.toString());
            }
        }
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
    }
    
    private static ArrayList<USMSEventDetail> createEventDetails(CIMProperty property, String propertyName, String key) {
        final String method = "addEventDetails";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        
        CIMDataType dataType = null;
        ArrayList<USMSEventDetail> evtDetails = new ArrayList<USMSEventDetail>();
        
        try {
            dataType = property.getDataType();
        } catch (IllegalArgumentException e) {
            if(logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, method, "Could not determine data type.", e);
        }
        
        if (dataType != null ) {
            int type = dataType.getType();
            // The first group holds the types createEventDetailsForNumber converts. An array of
            // them goes through the string path instead and keeps the text of the whole value. The
            // second group always becomes a single text detail, arrays included. Embedded
            // instances are expanded property by property, and any other code only logs.
            switch (type) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                        // Values can be single or an array 
                        USMSEventDetail detailReal64 = null;
                        if( dataType.isArray() ) {
                            detailReal64 = createEventDetailsForString(property, propertyName, key, dataType);
                            if (detailReal64 != null) {
                                evtDetails.add(detailReal64);
                            }
                        } else {
                            detailReal64 = createEventDetailsForNumber(property, propertyName, key, dataType);
                            if (detailReal64 != null) {
                                evtDetails.add(detailReal64);
                            }
                        }
                        break;                                        
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 12:
                    case 13:
                    case 14:
                    case 17:
                        // Values can be single or an array
                        //   set event detail for string and handle arrays in the createEventDetailsForString method
                        USMSEventDetail detail = createEventDetailsForString(property, propertyName, key, dataType);
                        if (detail != null) {
                            evtDetails.add(detail);
                        }
                        break;
                    case 15:
                        //  Parse embedded CIMInstance objects as well
                        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Getting event details for property: " + propertyName);
                        ArrayList<USMSEventDetail> tmpDetails = createEventDetailsForObject(property, propertyName, key, dataType);
                        for (USMSEventDetail tmpDetail : tmpDetails) {
                            evtDetails.add(tmpDetail);
                        }
                        break;
                    default:
                        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Property data type is not supported: " + dataType.toString());
                        break;
            }
        }
        
        return evtDetails;
    }
    
    private static ArrayList<USMSEventDetail> createEventDetailsForObject(CIMProperty property, String propertyName, String key, CIMDataType dataType) {
        final String method = "addEventDetailsForObject";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        
        ArrayList<USMSEventDetail> evtDetails = new ArrayList<USMSEventDetail>();
        
        // Any cast or other failure ends the expansion of this property, but the details collected
        // before it are still returned.
        try {
            ArrayList<CIMInstance> instances = new ArrayList<CIMInstance>();
            
            if (dataType.isArray()) {
                if (property.getValue() != null) {
                    Object[] instArray = (Object[])property.getValue();
                    for (int i=0; i < instArray.length; i++) {
                        instances.add((CIMInstance)instArray[i]);
                    }
                }
            } else {
                if (property.getValue() != null) {
                    instances.add((CIMInstance)property.getValue());
                }
            }
            
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "CIMInstance Array size  : " + instances.size() );
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "CIMInstance Array is  : " + instances.toString() );
            for (int i=0;i < instances.size(); i++) {
                CIMInstance indication = instances.get(i);
                if (indication != null) {
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "CIMInstance is : " + indication.toString() );
                    
                    CIMProperty[] properties = indication.getProperties();
                    if( properties != null) {
                        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Number of indication properties " + properties.length );
                    
                        for (int j = 0; j < properties.length; j++) {
                            CIMProperty instProperty = properties[j];
                            // An embedded property is identified by its own name plus the
                            // instance's position in the array, without the outer property's name.
                            // Property Severity of the second embedded instance becomes
                            // "Severity.1". Because of the suffix, a lookup by a plain ID such as
                            // ALERTINGMANAGEDELEMENT never matches an embedded property.
                            String instPropertyName = instProperty.getName()+"."+i;
                            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Indication property name: " + instPropertyName);
                        
                            String instKey = indication.getClassName()+"."+instProperty.getName();
                        
                            // Embedded instances nested deeper are expanded again by
                            // createEventDetails, each numbered by its own position.
                            ArrayList<USMSEventDetail> details = createEventDetails(instProperty, instPropertyName, instKey);
                            for (USMSEventDetail tmpDetail : details) {
                                evtDetails.add(tmpDetail);
                            }
                        }
                    }
                }
            }
        
        } catch (ClassCastException cce) {
            if(logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, method, "Class cast exception.", cce);
        } catch (Exception e) {
            if(logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, method, "An error occurred while processing cim indication properties.", e);
        }
        
        return evtDetails;
    }
    
    private static USMSEventDetail createEventDetailsForString(CIMProperty property, String propertyName, String key, CIMDataType dataType) {
        final String method = "addEventDetailsForString";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        
        USMSEventDetail evtDetail = null;
        String propertyValue = null;
        try {
            // Arrays and booleans are read from the text of property.toString(); all other types
            // are read from the value object. A value of an unexpected Java type throws
            // ClassCastException, which is logged, and no detail is made.
            if (dataType.isArray()) {
                propertyValue = getPropertyValue(property.toString());
            } else if (dataType.getType() == 14) {
                // object path value
                CIMObjectPath cop = (CIMObjectPath)property.getValue();
                if (cop != null) {
                    propertyValue = cop.toString();
                }
            } else if (dataType.getType() == 17) {
                // parse out class property
                CIMClass cls = (CIMClass)property.getValue();
                if (cls != null) {
                    propertyValue = cls.toString();
                }
            } else if (dataType.equals(CIMDataType.DATETIME_T)) {
                // Don't set the property value for the date time - take care of this when the indication date and time is parsed.
            } else if (dataType.equals(CIMDataType.BOOLEAN_T)) {
                propertyValue = getPropertyValue(property.toString());
            } else if (dataType.equals(CIMDataType.CHAR16_T)) {
                Character ch = (Character)property.getValue();
                if (ch != null) {
                    propertyValue = ch.toString();
                }
            } else if (dataType.equals(CIMDataType.UINT64_T)) { 
                UnsignedInteger64 uint = (UnsignedInteger64)property.getValue();
                if (uint != null) {
                    propertyValue = uint.toString();
                }
            } else if (dataType.equals(CIMDataType.SINT64_T)) { 
                Long sint = (Long)property.getValue();
                if (sint != null) {
                    propertyValue = sint.toString();
                }
            } else {
                propertyValue = (String)property.getValue();
            }
              
            
        } catch (ClassCastException cce) {
            if(logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, method, "Class cast exception.", cce);
        } catch (Exception e) {
            if(logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, method, "An error occurred while processing string event details.", e);
        }
        
        if (propertyValue != null) {
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Constructing event detail for " + propertyName + " value is : " + propertyValue);
                                    
            evtDetail = new USMSEventDetail(propertyName, // ID
                                            propertyName, // description
                                            Locale.getDefault(),
                                            key, // object ID
                                            propertyValue);
        }
        
        return evtDetail;
    }
    
    private static USMSEventDetail createEventDetailsForNumber(CIMProperty property, String propertyName, String key, CIMDataType dataType) {
        final String method = "addEventDetailsForNumber";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        USMSEventDetail evtDetail = null;

        // -1 marks "no value", and only values above -1 become details, so every negative signed
        // value is dropped, a real -1 included. REAL values are truncated toward zero: 3.9 gives
        // 3, and -0.5 gives 0, which is kept. A UINT32 above 2147483647 does not fit an int, so
        // parseInt throws, the exception is printed and no detail is made.
        int propertyValue = -1;
        
        try {
            if (dataType.equals(CIMDataType.UINT8_T)) {
                UnsignedInteger8 uint = (UnsignedInteger8)property.getValue();
                if (uint != null) {
                    propertyValue = Integer.parseInt(uint.toString());
                }
            } else if (dataType.equals(CIMDataType.UINT16_T)) {
                UnsignedInteger16 uint = (UnsignedInteger16)property.getValue();
                if (uint != null) {
                    propertyValue = Integer.parseInt(uint.toString());
                }
            } else if (dataType.equals(CIMDataType.UINT32_T)) { 
                UnsignedInteger32 uint = (UnsignedInteger32)property.getValue();
                if (uint != null) {
                    propertyValue = Integer.parseInt(uint.toString());
                }
            } else if (dataType.equals(CIMDataType.SINT8_T)) {
                Byte sint = (Byte)property.getValue();
                if (sint != null) {
                    propertyValue = Integer.parseInt(sint.toString());
                }
            } else if (dataType.equals(CIMDataType.SINT16_T)) {
                Short sint = (Short)property.getValue();
                if (sint != null) {
                    propertyValue = Integer.parseInt(sint.toString());
                }
            } else if (dataType.equals(CIMDataType.SINT32_T)) {
                Integer sint = (Integer)property.getValue();
                if (sint != null) {
                    propertyValue = Integer.parseInt(sint.toString());
                }
            } else if (dataType.equals(CIMDataType.REAL32_T)) {
                Float real = (Float)property.getValue();
                if (real != null) {
                    propertyValue = Float.valueOf(real).intValue();
                }
            } else if (dataType.equals(CIMDataType.REAL64_T)) {
                Double real = (Double)property.getValue();
                if (real != null) {
                    propertyValue = Double.valueOf(real).intValue();
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, e.toString() );
        } catch ( Exception e ) {
            e.printStackTrace();
            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, e.toString() );
        }
        
        if (propertyValue > -1) {
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Constructing event detail for " + propertyName + " value is : " + propertyValue);
                                    
            evtDetail = new USMSEventDetail(propertyName,
                                            propertyName,
                                            Locale.getDefault(),
                                            key,
                                            propertyValue);
        }
        
        return evtDetail;
    }
    
    /**
     * Extracts out just the value part of the property.
     * @param s the input string in the format {@code key=value;}
     * @return the extracted value as a string
     */
    private static String getPropertyValue(String s) {
        // "Flags=1,2;" gives "1,2". Null is returned when either delimiter is missing, and a ';'
        // that comes before the '=' makes substring throw, which the caller catches.
        int index0 = s.indexOf('=');
        if(-1 == index0) {
            return null;
        }
        int index1 = s.lastIndexOf(';');
        if(-1 == index1) {
            return null;
        }
        s = s.substring(index0 + 1, index1);
        return s;
    }
    
    /**
     * Looks up the message and severity for a message ID in the message registries and formats the message.
     * @param msgRegistry comma delimited list of registry files
     * @param messageId the message ID to look up
     * @param messageArgs the arguments used to format the message
     * @return a list with the formatted message as the first element and the severity as the second
     */
    public static List<String> getMessageValues(String msgRegistry, String messageId, Object[] messageArgs) {
        final String method = "getMessageValues";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        List<String> msgValues = new ArrayList<String>(2);
        
        String messageString = null;

        String message = null;
        String sev = null;
        if (msgRegistry != null && messageId != null) {
            msgValues = parseMsgRegistry(msgRegistry, messageId);
            message = msgValues.get(0);
            sev = msgValues.get(1);
        }   
        
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "message: " + message);
        
    	if ( message!= null ) {
            
    		// With arguments, the text goes through MessageFormat, so {n} placeholders are
    		// substituted and single quotes act as quoting. Without arguments, the text is
    		// returned verbatim.
    		if ( messageArgs!=null && messageArgs.length>0 ) {
                messageString = MessageFormat.format( message, messageArgs );
            } else {
                messageString = message;
            }
    	}
    	
    	if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "messageString: " + messageString);
    	// The result always has exactly two entries, the message and the severity, and either may
    	// be null.
    	msgValues.clear();
    	msgValues.add(0,messageString);
    	msgValues.add(1,sev);
    	if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
    	return msgValues;
    }
    
    private static List<String> parseMsgRegistry(String msgRegistry, String messageId) {
        final String method = "parseMsgRegistry";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);
        List<String> msgValues = new ArrayList<String>(2);
        
        String message = null;
        String sev = null;
        // StringTokenizer skips empty tokens, so "a.xml,,b.xml" yields two registries; whitespace
        // around a name is kept.
        StringTokenizer t = new StringTokenizer(msgRegistry,",");
        String[] registries = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreTokens()){
            registries[count] = t.nextToken();
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "registry:" + registries[count]);
            ++count;
        }
         
        // iterate through registries looking for the id. The first one found is returned.
        MessageRegistryParser parser = new MessageRegistryParser();
        // The first registry whose entry has a non-null message wins, and its severity comes with
        // it. When none has one, the values from the last registry tried are returned. parseFile
        // must return at least two entries.
        for (int i = 0; i < registries.length; i++) {
            String fileName = CimListenerPlugin.getDataDirectory() + File.separator + "msgRegistries" + File.separator + registries[i];
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "fileName:" + fileName);
            msgValues = parser.parseFile( fileName , messageId);
            message = msgValues.get(0);  
            sev = msgValues.get(1);  
            if(null != message) {
                break;
            }
        }
        // Only an empty registry list leaves msgValues empty here; two null entries are then added
        // so callers can read both indexes.
        if(msgValues.isEmpty()) {
            msgValues.add(0,message);
            msgValues.add(1,sev);
        }
        
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "message: " + message);
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "sev: " + sev);
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
        return msgValues;
    }
    
    /**
     * Fetches the String value of the specified property in the indication parameter.
     * @param indication the {@code CIMInstance} indication
     * @param prop the specific property to retrieve from the indication
     * @return the string value of the specified property
     */
    public static String getPropertyValueString(CIMInstance indication, String prop) {
        final String method = "getPropertyValueString";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, prop);
        String propValue = null;
        // A missing property, a non-String value or a null indication all end as null, because the
        // failure is caught.
        try {
            CIMProperty property = indication.getProperty(prop);
            if(null != property) {
                propValue = (String)property.getValue();
            }
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, prop + ": " + propValue);
        } catch (Exception e) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Caught Exception: " + e.toString());
        }
        return propValue;
    }
    
    /**
     * Fetches the Object array value of the specified property in the indication parameter.
     * @param indication the {@code CIMInstance} indication
     * @param prop the specific property to retrieve from the indication
     * @return the Object array value of the specified property
     */
    public static Object[] getPropertyValueArray(CIMInstance indication, String prop) {
        final String method = "getPropertyValueArray";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, prop);
        Object[] propValue = null;
        // A missing property, a value that is not an array or a null indication all end as null.
        try {
            CIMProperty property = indication.getProperty(prop);
            if(null != property) {
                propValue = (Object[]) property.getValue();
            }
            if (propValue != null) {
                if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, prop + ": " + Arrays.toString(propValue));
            } else {
                if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, prop + ": " + propValue);
            }
        } catch (Exception e) {
            if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, method, "Caught Exception: " + e.toString());
        }
        return propValue;
    }
    
    /**
     * Gets the {@code IManageableEndpoint} from the resource manager corresponding to the
     * MOID.
     * @param moid the ME ID
     * @return the retrieved endpoint or null
     */
    public static IManageableEndpoint getManageableEndpoint(long moid) {
        final String method = "getManageableEndpoint";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, moid);
        IManageableElementService meService = CoreKernelBundleActivator.getService(IManageableElementService.class);
        IManageableElement element = null;
        if ( meService != null ) {
            element = meService.getByID(moid);
        } 
        
        // verify that the element retrieved is of the IManageableEndpoint type.
        if (element != null && element instanceof IManageableEndpoint) {
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, element);
            return (IManageableEndpoint) element;
        } 
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method, null);
        return null;
    }

}
