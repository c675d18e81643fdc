package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DisplayOperationalStatusTimeProperty;
import com.ibm.usmi.properties.DisplayPingTimeProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.LockedProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.properties.PingableProperty;
import com.ibm.usmi.properties.QueryableProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.SuspendEventActionsProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGStringArray;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Managed object that is exposed as a manageable endpoint.
 */
@Copyright
("\n\nLicensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 1999, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems.\n\n\n")
public class TWGManagedObject extends TWGPersistentObject implements TWGShadowedObject, TWGManagedObjectInterface,
        TWGPersistentObjectSubclassRestorable, IManageableEndpoint {

    // logger
    private static final Logger logger = Logger.getLogger(TWGManagedObject.class.getName());

    private static Properties mepprops;

    private String objName;
    private String resourceType;   // some type of object name
    private String componentType;
    private String guid;

    private String systemBoardUUID;

    private TWGManagedObjectFactory mof;
    private int communicationState = 0;
    private TWGAttributeExt attributes = new TWGAttributeExt();
    // Hashtable accepts no null keys or values. The map is emptied by delete.
    private Map<String, TWGGetSetDescInterface> attribute_ext = Collections.synchronizedMap(new Hashtable<String, TWGGetSetDescInterface>());
    private ResourceReference resourceRef;
    protected String description;
    // Reported through the AccessState property until it is changed.
    protected String accessState = "Unknown";
    private int applicationObjectState = 0;

    private String[] ipAddress;
    private String[] ipHostname;
    // event actions suspend state
    private boolean suspendEventActions = false;


    /**
     * Gets a list of all component's that match
     * the specified relationshipType and resourceType
     *
     * @param relationshipTypes A list of relationshipType to match
     * @param resourceTypes     A list of resourceType to match, one per relationshipType
     * @return the related components
     */
    @Override
    public List<IManageableComponent> getRelatedComponents(List<String> relationshipTypes, List<String> resourceTypes) {
        ArrayList<IManageableComponent> relatedComponents = new ArrayList<IManageableComponent>();

        // No resource instance or no caching service yields an empty list, never null.
        ResourceInstance resourceInstance = getResourceInstance();

        if (resourceInstance != null) {

            ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();

            if (resourceCachingService != null) {
                try {
                    // resourceTypes is read by the same index as relationshipTypes, so it must
                    // have at least as many entries.
                    for (int i = 0; i < relationshipTypes.size(); i++) {
                        ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(resourceInstance.getResourceReference(), relationshipTypes.get(i), resourceTypes.get(i));

                        for (int j = 0; j < relatedResources.length; j++) {

                            List<IManageableElement> meList = USMSManageableElementService.getInstance().getByGUID(relatedResources[j].getResourceId());

                            for (int k = 0; k < meList.size(); k++) {

                                IManageableElement manageableElement = meList.get(k);

                                if (manageableElement instanceof IManageableComponent) {

                                    // Keeps the first-seen order and drops a component reached
                                    // through more than one relationship or GUID.
                                    if (!relatedComponents.contains(manageableElement)) {
                                        IManageableComponent manageableComponent = (IManageableComponent) manageableElement;
                                        relatedComponents.add(manageableComponent);
                                    }
                                }
                            }
                        }
                    }
                } catch (ResourceCachingException exception) {
                    // Only caching failures are caught. Components gathered before the failure are
                    // still returned.
                    logger.log(Level.FINE, "ResourceCachingException in getRelatedComponents", exception);
                }
            }
        }

        return relatedComponents;
    }

    /**
     * <p/>
     * this method will return the Factory for the managed object
     * <p/>
     *
     * @return TWGManagedObjectFactory for the object
     */
    @Override
    public IManageableComponentFactory getFactory() {
        TWGManagedObjectFactory locfac = TWGManagedObjectFactory.GetFactoryForManagedObject(this);
        return (locfac);
    }

    /**
     * <p/>
     * this method is used to do the following:
     * <p/>
     * <ul>
     * <li> delete all attributes of the managed object
     * <li> unregister the managed object from the manageable element service
     * </ul>
     */
    @Override
    public void delete() {
        // The ID list is taken as an array before any deletion, so removing attributes does not
        // disturb the loop. Attributes and extensions are cleared before the element is
        // unregistered.
        if (attributes != null) {
            String[] allattrs = attributes.getAttributeIDList();
            for (int i = 0; i < allattrs.length; i++) {
                attributes.deleteAttribute(allattrs[i]);
            }
        }
        attribute_ext.clear();
        USMSManageableElementService mes = USMSManageableElementService.getInstance();
        mes.unregisterElement(this);
    }

    /**
     * <p/>
     * this method is used to destroy the managed object
     * <p/>
     */
    @Override
    public void destroy() {
        try {
            // A failed destroy is only logged, so callers cannot detect it.
            Destroy();
        } catch (TWGObjectDestroyException de) {
            logger.log(Level.FINE, "Could not delete MEP");
        }
    }

    /**
     * <p/>
     * this method is used to fetch the resource type for the object
     * <p/>
     *
     * @return the resource type
     */
    @Override
    public String getResourceType() {
        // getResourceInstance is called only for its side effect of filling the field. If the
        // field is still null, null is returned and the lookup repeats on the next call.
        if (resourceType == null) {
            getResourceInstance();
        }
        return resourceType;
    }

    @Override
    public String getManageableComponentType() {
        // Same lazy fill as getResourceType.
        if (componentType == null) {
            getResourceInstance();
        }
        return componentType;
    }

    @Override
    public String getGUID() {
        // Same lazy fill as getResourceType.
        if (guid == null) {
            getResourceInstance();
        }
        return guid;
    }

    @Override
    public void addProperties(IManageableElement propertyExts) {
        List<String> propertyIDList = propertyExts.getPropertyIDList();

        for (int i = 0; i < propertyIDList.size(); i++) {
            Property property = propertyExts.getProperty(propertyIDList.get(i), Locale.getDefault());
            // The attribute ID is the mapped name when mepprops has one, otherwise the property's
            // own name.
            String aid = mapMEPorTWGMOProperty(property.getName());
            String attributeId = aid != null ? aid : property.getName();
            DataValue dataValue = TWGManagedObject.propToDataValue(property);
            // Each property becomes an attribute with empty strings and the flags true and false.
            createAttribute(attributeId, dataValue, "", "", true, false);
        }
    }

    @Override
    public List<String> deleteProperties(List<String> propertyIDs) {
        ArrayList<String> notDeletedProps = new ArrayList<String>();

        for (int i = 0; i < propertyIDs.size(); i++) {
            String aid = mapMEPorTWGMOProperty(propertyIDs.get(i));
            String attributeId = aid != null ? aid : propertyIDs.get(i);
            // Failed IDs are reported as the caller passed them, not as mapped. An empty list
            // means every property was deleted.
            boolean rc = deleteAttribute(attributeId);
            if (!rc) {
                notDeletedProps.add(propertyIDs.get(i));
            }
        }
        return notDeletedProps;
    }

    @Override
    public String getElementType() {
        return ("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
    }

    @Override
    public void setObjectID(long oid) {
        try {
            Property prop;
            // A failure to store the OID is only logged, so the caller cannot tell it from
            // success.
            prop = new Property("OID", Long.valueOf(oid), 8);
            setPropertyData(prop, false);
        } catch (ResourceCollectionException e) {
            logger.log(Level.SEVERE, "TWGManagedObject.setObjectID()", e);
        }
    }

    @Override
    public long getObjectID() {
        try {
            return ObjectID();
        } catch (InvalidObjectIDException exception) {
            logger.log(Level.FINE, "TWGManagedObject.getObjectID() Object ID is invalid.", exception);
        }
        // Long.MIN_VALUE marks an invalid object ID. getProperty("OID") reports the same value
        // when the object is not valid.
        return Long.MIN_VALUE;
    }

    @Override
    public List<String> getPropertyIDList() {
        ArrayList<String> retlist = new ArrayList<String>();
        // A new list is built on every call, so callers may change it without touching PROP_KEYS.
        for (String propName : PROP_KEYS) {
            retlist.add(propName);
        }

        return retlist;
    }

    /**
     * This method will map the TWG MO State to the USMI IManageableElement Operational Status
     */
    static final int mapStateToOpStatus(int twgstate) {
        // Maps state 2 to 3, 3 to 1 and 5 to 2, and every other value to 0. mapOpStatusToState is
        // its inverse for those three pairs only, so a state such as 4 becomes 0 and then stays 0
        // on the way back.
        int usmistate;
        switch (twgstate) {
            case 2: {
                usmistate = 3;
                break;
            }
            case 3: {
                usmistate = 1;
                break;
            }
            case 5: {
                usmistate = 2;
                break;
            }
            default:
                usmistate = 0;
                break;
        }
        return (usmistate);
    }

    // Inverse of mapStateToOpStatus: 1 to 3, 2 to 5, 3 to 2, anything else to 0. Keep both
    // switches in step when adding a value.
    static final int mapOpStatusToState(int opStatus) {
        int twgstate;
        switch (opStatus) {
            case 1: {
                twgstate = 3;
                break;
            }
            case 2: {
                twgstate = 5;
                break;
            }
            case 3: {
                twgstate = 2;
                break;
            }
            default:
                twgstate = 0;
                break;
        }
        return (twgstate);
    }

    /**
     * This method will convert the imageset number stored in the MO/MOF into a USMI Property
     * containing an array of strings that represent the images.
     */
    private Property convertLegImagetoImage(Locale locale) {
        Property prop = null;
        int moImageSetOid = 0;

        Property imageSetOIDProp = getPropertyInternal("TWGMOImageSetOID");
        if(imageSetOIDProp != null) {
            // The stored value must be an Integer.
            moImageSetOid = (Integer) imageSetOIDProp.getValueObject();
        } else {
            logger.log(Level.SEVERE, "TWGManagedObject.convertLegImagetoImage():  " + "imageSetOIDProp is null ");
        }

        // 0 means no image set is stored here, so the factory's image set is used instead. If that
        // is also 0, no lookup is made.
        if(0 == moImageSetOid) {
            TWGManagedObjectFactory mof = getMof();
            if(null != mof) {
                moImageSetOid = mof.getImageSet();
            }
        }

        try {
            if(0 != moImageSetOid) {
                // get the image set which is already cached and use what is contained in there
                TWGImageSet imageSet = (TWGImageSet) TWGObject.FindObject(TWGPersistentObject.fromPersistID(moImageSetOid));
                if(null != imageSet) {
                    // fetch the image names held by the image set
                    TWGStringArray imageSetArray = (TWGStringArray) imageSet.getAttributeValue("IMGSET.imagenames", null);
                    if(null != imageSetArray) {
                        // convert the image names to the image set property type
                        prop = new ImageSetProperty(imageSetArray.getValue(), locale);
                        // The timestamp changes on every call and is set only for a found image
                        // set, not for the empty fallback.
                        prop.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
                    }
                }
            }
            // An empty image set is returned rather than null. Null comes back only if building
            // the property throws.
            if(null == prop) {
                // no image set found, so use an empty one
                prop = new ImageSetProperty(new String[0], locale);
            }
        } catch (ResourceCollectionException rce) {
            logger.log(Level.SEVERE, "TWGManagedObject.convertLegImagetoImage():  " + "Exception creating properties ", rce);
        }
        return(prop);
    }

    /**
     * This method gets the correct Property based on the property id
     */
    @Override
    public Property getProperty(String propID, Locale locale) {
        Object o = null;
        try {
            if("ElementType".equals(propID)) {
                o = new ElementTypeProperty("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint", locale);
            } else if("ObjectType".equals(propID)) {
                o = new ResourceTypeProperty(getResourceType(), locale);
            } else if("DisplayName".equals(propID)) {
                o = new NameProperty(objName, locale);
            } else if("Description".equals(propID)) {
                o = new DescriptionProperty(description, locale);
            } else if("Guid".equals(propID)) {
                o = new GUIDProperty(guid, locale);
            } else if("SystemBoardUUID".equals(propID)) {
                o = new UUIDProperty(systemBoardUUID, locale);
                String diplayNameKey = this.getResourceType() + "." + ((Property)o).getName() + ".DisplayName.Key";
                String descriptionKey = this.getResourceType() + "." + ((Property)o).getName() + ".Description.Key";
                String displayName = getMof().getString(locale, diplayNameKey);
                String descript = getMof().getString(locale, descriptionKey);
                //loop over any TWGMOF that we have in our heritance until we find the key to the UUID
                TWGManagedObjectFactory tempFactory = getMof();
                // getString hands back the key itself when it has no text for it, so an equal
                // result means "not found". The loop then retries with each parent factory's
                // resource type and stops at the first factory that has the key. If none has it,
                // the display name stays the last key tried. Only the display name is tested; the
                // description comes from whichever factory resolved the name.
                while(displayName.equals(diplayNameKey) && tempFactory != null ) {
                    tempFactory = tempFactory.getParentMOF();
                    if(tempFactory != null){
                        diplayNameKey = tempFactory.getResourceType() + "." + ((Property)o).getName() + ".DisplayName.Key";
                        descriptionKey = tempFactory.getResourceType() + "." + ((Property)o).getName() + ".Description.Key";
                        displayName = tempFactory.getString(locale, diplayNameKey);
                        descript = tempFactory.getString(locale, descriptionKey);
                    }
                }
                ((Property)o).setDisplayName(displayName);
                ((Property)o).setDescription(descript);
                ((Property)o).setDisplayValue(null);
                ((Property)o).setReadOnly(2);
                ((Property)o).setQualifiers(null);
            } else if("OID".equals(propID)) {
                // Checked first so an invalid object reports the sentinel directly instead of
                // going through the exception path.
                if(isValid()) {
                    o = new OIDProperty(Long.valueOf(this.getObjectID()), locale);
                } else {
                    o = new OIDProperty(Long.valueOf(Long.MIN_VALUE), locale);
                }
            } else if(propID.equals("MCType")) {
                if(null != componentType) {
                    String smctype = componentType;
                    // A component type that contains a dot is replaced by the resource type.
                    // Example: component type "a.b" with resource type "Server" gives "Server".
                    // When componentType is null no property is built.
                    if(smctype.indexOf(".") >= 0) {
                        smctype = getResourceType();
                        if(smctype.indexOf(".") >= 0) {
                            smctype = resourceType;
                        }
                    }
                    o = new MCTypeProperty(smctype, locale);
                }
            } else if("IPv4Address".equals(propID)) {
                o = new IPAddressProperty(ipAddress, locale);
            } else if("HostName".equals(propID)) {
                o = new IPHostProperty(ipHostname, locale);
            } else if ("AccessState".equals(propID)) {
                o = new AccessStateProperty(accessState, locale);
            } else if("Locked".equals(propID)) {
                // Derived from isAccessDenied on every call and hidden from display.
                boolean islocked = isAccessDenied();
                o = new LockedProperty(islocked, locale);
                ((Property)o).setHidden(true);
            } else if ("CommunicationState".equals(propID)){
                // While commits for CommunicationState are pending, the value is read from the
                // caching service's copy of the resource. It falls back to the local field when
                // that resource, its property or its value is missing, or when the lookup throws.
                if (checkPendingCommits("CommunicationState")>0) {
                    try {
                        ResourceCachingService cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
                        if (cachingService!=null) {
                            ResourceInstance ri = cachingService.getResource(resourceRef);
                            o = new CommunicationStateProperty(Integer.valueOf(communicationState), locale);
                            if(ri!=null) {
                                Property riProperty = ri.getProperty("CommunicationState");
                                if(riProperty!=null && riProperty.getValueObject()!=null) {
                                    o = new CommunicationStateProperty((Integer)riProperty.getValueObject(), locale);
                                }
                            }
                        }
                    } catch (ResourceCachingException e) {
                        logger.log(Level.SEVERE, "TWGManagedObject.getProperty: Error while getting resource from RCS", e);
                        o = new CommunicationStateProperty(Integer.valueOf(communicationState), locale);
                    }
                } else {
                    o = new CommunicationStateProperty(Integer.valueOf(communicationState), locale);
                }
            } else if("Ping".equals(propID)) {
                o = new PingTimeProperty(getPingInterval(), locale);
            } else if("DisplayPingTime".equals(propID)) {
                o = new DisplayPingTimeProperty(Long.valueOf(getPingInterval()), locale);
            } else if("OperationalStatusTime".equals(propID)) {
                o = new OperationalStatusTimeProperty(Long.valueOf(getPingIntervalOpStatus()), locale);
            } else if("DisplayOperationalStatusTime".equals(propID)) {
                o = new DisplayOperationalStatusTimeProperty(Long.valueOf(getPingIntervalOpStatus()), locale);
            } else if("PingType".equals(propID)) {
                // Hidden and marked read-only. Its value comes from the factory, not from this
                // object.
                o = new Property("PingType", Integer.valueOf(getMof().getPingType()), 7);
                ((Property)o).setHidden(true);
                ((Property)o).setReadOnly(1);
            } else if("PingTypeOperationalStatus".equals(propID)) {
                o = new Property("PingTypeOperationalStatus", Integer.valueOf(getMof().getPingTypeOperationalStatus()), 7);
                ((Property)o).setHidden(true);
                ((Property)o).setReadOnly(1);
            } else if("ApplicationObjectStateChange".equals(propID)) {
                o = new ApplicationObjectStateChangeProperty(Integer.valueOf(applicationObjectState), locale);
            } else if("SuspendEventActions".equals(propID)) {
                o = new SuspendEventActionsProperty(suspendEventActions, locale);
            } else if("ImageSet".equals(propID)) {
                o = convertLegImagetoImage(locale);
                // Guarded so the display value string is built only when FINEST logging is
                // enabled.
                if(logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "getProperty",
                                    "***** Getting imageset property " + ((Property) o).getDisplayValue(10000));
                }
            } else {
                o = getNonCachedProperty(propID, locale);
            }
            if(null != o) {
                // Every property handed out gets the qualifiers of its metadata definition.
                setPropertyQualifiers(new Property[] {(Property) o});
            } else if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TWGManagedObject.getProperty(): " + " Property is null for " + propID + ", component = " + getName());
            }
        } catch(ResourceCollectionException rce) {
            // The property assigned before the exception, if any, is still returned; otherwise
            // null.
            logger.log(Level.SEVERE, "TWGManagedObject.getProperty():  " + "Property is null for " + propID);
        }
        return (Property) o;
    }

    /*
     * Builds the typed property for a value held by this object.
     */
    private Property getNonCachedProperty(String propID, Locale locale) throws ResourceCollectionException {
        // Returns null when this object holds no property with that ID. The typed branches below
        // require the stored value to be of the cast type.
        Property prop = getPropertyInternal(propID);
        if(null == prop) {
            // no such property
            return null;
        }
        Property newProp = null;
        if("IsDeleteable".equals(propID)) {
            newProp = new DeleteableProperty((Boolean) prop.getValueObject(), locale);
        } else if("IsRenameable".equals(propID)) {
            newProp = new RenameableProperty((Boolean) prop.getValueObject(), locale);
        } else if("CurrentTimeZone".equals(propID)) {
            newProp = new AgentTimeZoneOffsetProperty((Number) prop.getValueObject(), locale);
        } else if("IsPingable".equals(propID)) {
            newProp = new PingableProperty((Boolean) prop.getValueObject(), locale);
        } else if("IsQueryable".equals(propID)) {
            newProp = new QueryableProperty((Boolean) prop.getValueObject(), locale);
        } else if("IsAccessSuppoorted".equals(propID)) {
            newProp = new AccessSupportedProperty((Integer)prop.getValueObject(), locale);
        } else if("IsRevokeAccessSupported".equals(propID)) {
            newProp = new RevokeAccessSupportedProperty((Integer)prop.getValueObject(), locale);
        } else if("OperatingState".equals(propID)) {
            newProp = new OperatingStateProperty((Integer)prop.getValueObject(), locale);
        } else {
            // use the stored property and set its localized display name and description
            newProp = prop;
            String diplayNameKey = this.getResourceType() + "." + prop.getName() + ".DisplayName.Key";
            String descriptionKey = this.getResourceType() + "." + prop.getName() + ".Description.Key";
            String displayName = getMof().getString(locale, diplayNameKey);
            String descript = getMof().getString(locale, descriptionKey);
            //loop over any TWGMOF that we have in our heritance until we find the key to the property
            TWGManagedObjectFactory tempFactory = getMof();
            // Same parent-factory walk as for SystemBoardUUID. Example: property "Foo" on type
            // "Server" first tries "Server.Foo.DisplayName.Key". If that string comes back
            // unchanged, the parent factory's type is tried next.
            while(displayName.equals(diplayNameKey) && tempFactory != null) {
                tempFactory = tempFactory.getParentMOF();
                if(tempFactory != null){
                    diplayNameKey = tempFactory.getResourceType() + "." + prop.getName() + ".DisplayName.Key";
                    descriptionKey = tempFactory.getResourceType() + "." + prop.getName() + ".Description.Key";
                    displayName = tempFactory.getString(locale, diplayNameKey);
                    descript = tempFactory.getString(locale, descriptionKey);
                }
            }
            newProp.setDisplayName(displayName);
            newProp.setDescription(descript);
        }
        return newProp;
    }

    // Returns without change when the array is null, no metadata service is available, or the
    // resource type has no definition. Otherwise each property takes the qualifiers of the first
    // definition, from this type upward through its parents, that defines its name.
    protected void setPropertyQualifiers(Property[] properties) {
        if (properties == null)
            return;

        ResourceMetaDataService resourceMetaDataService = USMSServiceTracker.getInstance().getRMDService();
        if (resourceMetaDataService == null)
            return;

        ResourceDefinition resourceDefinition = resourceMetaDataService.getResourceDefinition(getResourceType());
        if (resourceDefinition == null)
            return;

        PropertyDefinition propDefinition = null;
        ResourceDefinition resource = resourceDefinition;
        for (Property property: properties) {
            // Cleared so a definition found for the previous property is not applied to this one.
            propDefinition = null;
            // walk up the resource definitions until one defines the property
            while (resource != null) {
                // A null entry is logged once for every definition level walked, and gets no
                // qualifiers.
                if (property == null) {
                    StringBuilder errormsg = new StringBuilder(resource.getResourceDisplayType());
                    errormsg.append(" contains a null property");
                    logger.log(Level.SEVERE, errormsg.toString());
                }
                else {
                    propDefinition = resource.getProperty(property.getName());
                    if (propDefinition != null)
                        break;
                }
                resource = resource.getParent();
            }
            if (null != propDefinition && null != property) {
                Qualifier[] qualifiers = propDefinition.getQualifiers();
                if (qualifiers != null) {
                    for (int i = 0; i < qualifiers.length; i++) {
                        property.setQualifier(qualifiers[i].getName(), qualifiers[i].getValue());
                    }
                }
            }
            // The walk above used up the definition chain, so it restarts from the object's own
            // definition for the next property.
            resource = resourceDefinition;
        }
    }


    // Returns null when mepprops has no entry; callers then use the name unchanged.
    private String mapMEPorTWGMOProperty(final String prop) {
        return (mepprops.getProperty(prop));
    }
}
