package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * Class for creating responses common for managed resource REST resources.
 *
 * Related system and correlation handling is supported for these resources.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class ManagedResourceURIHandler extends AbstractURIHandler {
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler";
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");

    /**
     * Constant for supporting related system display.
     */
    public static final String RELATED_SYSTEM_PROPS = "RelatedSystemProps";
    public static final String RELATED_SYSTEM_HINT = "RelatedSystemHint";
    public static final String RELATED_SYSTEM = "RelatedSystem";

    /**
     * Constant for supporting correlation display.
     */
    public static final String CORRELATION_PROPS = "CorrelationProps";
    public static final String CORRELATION_PATH = "CorrelationPath";

    /** {@inheritDoc} */
    @Override
    protected IPermission getBasePermission() {
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return(authorizationService.getPermission("com.ibm.usmi.console.resnav"));
    }

    /**
     * Overload for requests that carry neither related system nor correlation property lists.
     */
    protected List<String> getProperties(String type, String specifiedProps, boolean useDefaultProps,
            List<? extends IManageableComponent> elements) {
        return getProperties(type, specifiedProps, useDefaultProps, elements, null, null);
    }

    /**
     * Builds the property list in a fixed order: specified or default properties, then related
     * system properties, then correlation properties. Lists are split on commas with no trimming,
     * so "Name, OID" yields " OID". Duplicates are kept. An empty string is treated like null.
     */
    protected List<String> getProperties(String type, String specifiedProps, boolean useDefaultProps,
            List<? extends IManageableComponent> elements, String relSystemProps, String correlationProps) {
        List<String> properties = new ArrayList<String>();
        if(specifiedProps != null && !specifiedProps.equals("")) {
            for(String specifiedProp : specifiedProps.split(",")) {
                properties.add(specifiedProp);
            }
        } else if(useDefaultProps) {
            // The correlation and related system steps below, and createResponse, append to this
            // list, so an overriding getDefaultProps must return a modifiable list.
            properties = getDefaultProps(elements, type);
        } else {
            properties = new ArrayList<String>();
        }

        // related system props
        if(relSystemProps != null && !relSystemProps.equals("")) {
            // Each requested name gets the RELATED_SYSTEM prefix, so "Name" becomes
            // "RelatedSystemName". Names not listed in COMPONENT_CORR_PROPS are dropped without
            // error.
            for(String relSystemProp : relSystemProps.split(",")) {
                //REST request name is different from the actual property names in JSONMarshaller
                String relatedSysProp = RELATED_SYSTEM + relSystemProp;
                if(JSONMarshaller.COMPONENT_CORR_PROPS.contains(relatedSysProp)) {
                    properties.add(relatedSysProp);
                }
            }
        }

        // correlation props are only supported from API version 6300
        if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0) {
            if(correlationProps != null && !correlationProps.equals("")) {
                // Same filtering with the "CorrelatingResource" prefix, so "OID" becomes
                // "CorrelatingResourceOID".
                for(String correlationProp : correlationProps.split(",")) {
                    //REST request name is different from the actual property names in JSONMarshaller
                    String corrProp = "CorrelatingResource" + correlationProp;
                    if(JSONMarshaller.COMPONENT_CORR_PROPS.contains(corrProp)) {
                        properties.add(corrProp);
                    }
                }
            }
        }
        return properties;
    }

    /**
     * Returns default properties to return
     *
     * @param elements the commonly passed elements. May be used to get the properties from it.
     * @param type the resource type whose factories supply the properties
     * @return list of property names
     */
    protected List<String> getDefaultProps(List<? extends IManageableComponent> elements, String type) {
        // We are returning the properties for the type of the factory passed in.
        Set<String> propertyIdSet = new LinkedHashSet<String>();
        IManageableComponentService manageableComponentService = RESTUtilities.getService(IManageableComponentService.class);
        List<IManageableComponentFactory> factories = manageableComponentService.getManageableComponentFactories(Arrays.asList(new String[] {type}));
        // The LinkedHashSet keeps the first-seen order across factories and drops names that more
        // than one factory supplies. Hidden properties never appear. The elements argument is not
        // consulted.
        for(IManageableComponentFactory factory : factories) {
            List<Property> props = factory.getAllSupportedProperties(ThreadContextService.getLocale());
            for(Property prop : props) {
                if(!prop.isHidden()) {
                    propertyIdSet.add(prop.getName());
                }
            }
        }
        return new ArrayList<String>(propertyIdSet);
    }

     /**
     * Get ETag.
     * Related system properties are not included in ETag
     */
    protected String getETag(List<? extends IManageableElement> elements, List<String> properties,
            String relatedSystemLookupHint, Map<Long, List<Object>> correlatingResources) {
        // Folds every value into a long as hash = 17 * hash + value, starting at 1. Overflow wraps
        // silently. Example: one element with hashCode 5 and no properties gives 17 * 1 + 5 = 22,
        // which is returned as "16".
        long hashCode = 1;

        List<String> propertiesForETAG = null;
        if(properties != null && !properties.isEmpty()) {
            // If related system properties are requested, they are not part of the ETag.
            propertiesForETAG = new ArrayList<String>(properties.size());
            for(String propName : properties) {
                // Matched ignoring case, so differently cased related system names are also
                // excluded.
                if(!("RelatedSystemuri".equalsIgnoreCase(propName) ||
                     "RelatedSystemName".equalsIgnoreCase(propName) ||
                     "RelatedSystemOID".equalsIgnoreCase(propName))) {
                    propertiesForETAG.add(propName);
                }
            }
        }

        // Element order changes the result, so the same elements in another order give a different
        // tag. Correlating resources are folded in only when at least one property is left after
        // the related system filter.
        for(IManageableElement element: elements) {
            hashCode = (long)17 * hashCode + element.hashCode();
            if(propertiesForETAG != null && !propertiesForETAG.isEmpty()) {
                for(Property prop: element.getProperties(propertiesForETAG, ThreadContextService.getLocale())) {
                    // A null Property, or one without a value, contributes "null".hashCode().
                    hashCode = (long)17 * hashCode + ( prop == null || prop.getValue() == null ? "null".hashCode() : prop.getValue().hashCode());
                }
                // correlating resources only impact the ETag if correlatingResourceLookupPath was passed with the request,
                // otherwise the correlatingResources map is null
                if(correlatingResources != null && !correlatingResources.isEmpty()) {
                    // The map is keyed by object ID. An element without an entry adds nothing.
                    List<Object> correlatingResourcesList = correlatingResources.get(element.getObjectID());
                    if(correlatingResourcesList != null &&
                       !correlatingResourcesList.isEmpty()) {
                        for(Object corrResource : correlatingResourcesList) {
                            if(corrResource != null) {
                                // Every non-null entry must be a Map with a non-null "OID" value,
                                // otherwise the cast or hashCode() throws.
                                hashCode = (long)17 * hashCode + ((Map<?, ?>)corrResource).get("OID").hashCode();
                            }
                        }
                    }
                }
            }
        }
        return Long.toHexString(hashCode);
    }

    /**
     * Overload that never attaches the related service header.
     */
    protected Response createResponse(List<? extends IManageableComponent> allElements, List<String> properties,
            String srcType, String relatedSystemLookupHint, String correlatingResourceLookupPath) {
        return createResponse(allElements, properties, srcType, relatedSystemLookupHint,
                correlatingResourceLookupPath, false);
    }
    /**
     * Create the Response for managed resource REST resources.
     *
     * @param allElements all elements prior to apply parms such as start or page
     * @param properties properties to be returned for elements
     * @param srcType the source type
     * @param relatedSystemLookupHint if related system properties were requested, this
     * field contains the hint to be used to determine which related system details should be returned
     * @param correlatingResourceLookupPath if correlated properties are requested, this
     * field contains the path with the components and switches to be used for the correlation lookup
     * @param writeRelatedServiceURIs true = get related resource URIs and include them as an header;
     * false = don't get URIs
     * @return a new Response instance.
     */
    protected Response createResponse(List<? extends IManageableComponent> allElements, List<String> properties,
            String srcType, String relatedSystemLookupHint, String correlatingResourceLookupPath,
            boolean writeRelatedServiceURIs) {

        // Removes non-externalized elements from allElements in place through the iterator. The
        // caller's list is therefore changed and must support remove(). This runs before
        // getSubList, so start and count apply to the filtered list.
        if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0) {
            if(allElements != null) {
                Iterator<? extends IManageableComponent> iter = allElements.iterator();
                while(iter.hasNext()) {
                    IManageableComponent element = iter.next();
                    // If the resource is not externalized, it should not be marshalled.
                    if(!RESTUtilities.isValidObjectType(element.getResourceType())) {
                        if(LOGGER.isLoggable(Level.FINER)) {
                            LOGGER.logp(Level.FINER, CLASSNAME, "",
                                    "Removing non-externalized manage resource from  the marshalling list: " +
                                    element.getResourceType() + " - " + element.getObjectID());
                        }
                        iter.remove();
                    }
                }
            }
        }

        //apply start/count parameters
        List<IManageableComponent> elements = Collections.unmodifiableList(getSubList(allElements));

        Map<Long, List<Object>> correlatingResources = null;
        // When a lookup path is given, properties must be non-null and modifiable. OID and object
        // type are added only when neither is present, so a request naming just one of them does
        // not get the other.
        if (correlatingResourceLookupPath != null) {
            // correlated props were requested
            if(!properties.contains("CorrelatingResourceOID") &&
               !properties.contains("CorrelatingResourceObjectType")) {
                // OID and object type are always needed for marshaling correlated resources
                // OID is added before the object type
                properties.add("CorrelatingResourceOID");
                properties.add("CorrelatingResourceObjectType");
            }

            // The correlating property list is taken after the additions above, so it always holds
            // at least OID and object type when they were added here.
            correlatingResources = ResourceCorrelationUtil.getCorrelatingResourcesJSON(elements, srcType,
                                           correlatingResourceLookupPath, getCorrelatingProps(properties));
        }

        // Last-Modified is always the current time, so the entity tag is what identifies unchanged
        // content. The tag is computed on the paged elements and includes correlation data.
        Date lastModified = new Date();
        EntityTag tag = new EntityTag(getETag(elements, properties, relatedSystemLookupHint, correlatingResources));

        //note return value: null if the preconditions are met, otherwise a builder for the precondition response
        Response.ResponseBuilder evaluatePreconditionsBuilder = getRequest().evaluatePreconditions(lastModified, tag);
        if (evaluatePreconditionsBuilder != null) { //no state change
            // Returns before the marshaller thread-local data is set.
            return evaluatePreconditionsBuilder.build();
        }

        Response returnValue = null;

        //set the thread local with related system look up hint so marshaller can decide correct details to display
        //set the thread local with the correlating resources so marshaller can decide correct details to display
        JSONMarshaller.setThreadLocalData(relatedSystemLookupHint, correlatingResources);

        if(!writeRelatedServiceURIs) {
            // The anonymous GenericEntity subclass keeps List<IManageableComponent> as the generic
            // type, which ManagedResourceListWriter.isWriteable requires.
            returnValue = Response.ok(new GenericEntity<List<IManageableComponent>>(elements){})
                                      .tag(tag).header("X-PropertyList", properties)
                                      .lastModified(lastModified).build();
        } else {
            // Add header to response so writer knows what properties to return.
            Set<IRelatedRestServiceInfo> relatedServiceSet = new HashSet<IRelatedRestServiceInfo>(1);
            returnValue = Response.ok(new GenericEntity<List<IManageableComponent>>(elements){})
                                                  .tag(tag).header("X-PropertyList", properties)
                                                  .header("X-RelatedServiceList", relatedServiceSet)
                                                  .lastModified(lastModified).build();
        }
        return returnValue;
    }

    /**
     * Returns the correlating OID and object type properties contained in the requested properties.
     *
     * @param properties
     * @return correlated properties requested
     */
    protected List<String> getCorrelatingProps(List<String> properties) {
        // Returns at most two entries, OID before object type, whatever their order in properties.
        List<String> correlatingProps = new ArrayList<String>(3);
        if(properties.contains("CorrelatingResourceOID")) {
            correlatingProps.add("CorrelatingResourceOID");
        }
        if(properties.contains("CorrelatingResourceObjectType")) {
            correlatingProps.add("CorrelatingResourceObjectType");
        }
        return correlatingProps;
    }

    /**
     * Removes any OID that a user does not have rights to from a list of OIDs
     *
     * @param oids a list of oids
     * @return a list of valid oids from the original list
     */
    protected List<Long> getValidOids(List<Long> oids) {
        if(LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getValidOids", oids != null ? oids.toString() : null);
        }
        // oids must be non-null, since copying a null list throws. Order and duplicates are
        // preserved in the copy.
        List<Long> validOids = new ArrayList<Long>(oids);

        String username = SecurityContext.getCurrent();
        IAuthorizationService authService = RESTUtilities.getService(IAuthorizationService.class);
        // The user lookup must succeed, since the result is dereferenced without a null check.
        IUser user = authService.getUserByName(username);

        // Skip OID access list check if user is super admin
        // Will return the valid ids directly
        if(user.isSuperUser()) {
            // Super users get the full copy, and this path skips the exit log.
            return validOids;
        }

        Set<Long> accessList = new HashSet<Long>();

        List<Long> accessOIDList = null;
        boolean allGroupAccess = false;
        // If not super user, check if USMSUser
        if(user instanceof USMSUser) {
            accessOIDList = ((USMSUser)user).getAccessOIDList();
            if(accessOIDList != null) {
                accessList.addAll(accessOIDList);
            } else {
                allGroupAccess = true;
            }
        }

        // Skip retainAll if allGroupAccess
        if(!allGroupAccess) {
            validOids.retainAll(accessList);
        }
        if(LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getValidOids", validOids);
        }
        return validOids;
    }

}
