package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**
 * Class with static methods that can be used to convert an IGroup to JSON format
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class GroupMarshaller {
    /**
     * Class Name
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.GroupMarshaller";

    /**
     * Standard Logger
     */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");

    //Map keys
    /**Key for IGroup display name*/
    public final static String NAME_KEY = "DisplayName";
    /**Key for IGroup detail URI*/
    public final static String URI_KEY = "uri";
    /** Key for the group Object ID. */
    public final static String OID_KEY = "OID";
    /** Key for the wrapping list of groups*/
    public static final String GROUPS_KEY = "groups";
    /** Key for the group ID of the group */
    public static final String GROUP_ID_KEY = "GroupID";
    /** Key for the description of the group */
    public static final String DESCRIPTION_KEY = "Description";
    /** Key for the type of resources or groups that are members of this group */
    public static final String MEMBER_TYPE_KEY = "MemberType";
    /** Key for the flag indicating if group is dynamic or not */
    public static final String DYNAMIC_KEY = "Dynamic";
    /** Key for the flag indicating if group members can be modified or not */
    public static final String READ_ONLY_KEY = "ReadOnly";
    /** Key for the flag indicating if group is a hidden group */
    public static final String HIDDEN_KEY = "Hidden";
    /** Key for the list of default properties when viewing the members of this group*/
    public static final String DEFAULT_COLUMNS_KEY = "DefaultColumns";
    /** Key for the list of members of this group*/
    public static final String MEMBERS_KEY = "Resources";
    /** key for the query criteria for a dynamic group */
    public static final String CRITERIA_KEY = "Criteria";
    /** Key for the object id of the parent of this group, or null if there is no parent */
    public static final String PARENT_KEY = "Parent";
    /** Key for the flag indicating if the group can be renamed or not */
    public final static String RENAMEABLE_KEY = "IsRenameable";
    /** Key for the flag indicating if the group can be deleted or not */
    public final static String DELETEABLE_KEY = "IsDeleteable";
    /** Key for the number of members of this group*/
    public static final String MEMBER_COUNT_KEY = "ResourceCount";

    /**
     * Convert the given list of IGroup objects to JSON format, taking only those properties specified.
     * @param groups List of IGroup objects to convert to JSON.
     * @param props List of property ID's to include in the JSON output 
     * @param relatedServices Set of information about services related to IGroup specified in REST URI. 
     * @return JSON String representation of the given IGroup objects, containing only the given properties.
     */
    public static String groupListToJSON(List<IGroup> groups, List<String> props, Set<IRelatedRestServiceInfo> relatedServices) {
       if(logger.isLoggable(Level.FINER)) {
            // groups must be non-null even when tracing is off, because it is iterated below.
            logger.entering(CLASSNAME, "groupListToJSON", new String[] {groups.toString(), 
                            (props == null ? "null" : props.toString()),
                            (relatedServices == null ? "null" : relatedServices.toString())});
        }
        StringBuilder bldr = new StringBuilder("{\"" + GROUPS_KEY + "\":[");
        Iterator<IGroup> iter = groups.iterator();
      
        while(iter.hasNext()) {
            IGroup group = iter.next();
            bldr.append(groupToJSON(group, props, relatedServices, false));
            
            if(iter.hasNext()) {
                bldr.append(",");
            }
        }
        
        bldr.append("]}");
        String jsonString = bldr.toString();
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "groupListToJSON", jsonString);
        }
        return jsonString;
    }
    
    /**
     * Convert the given IGroup to JSON format, taking only those properties specified or always returning default properties if longVersion is true.
     * @param group IGroup to convert to JSON.
     * @param props List of property ID's to include in the JSON output 
     * @param relatedServices Set of information about services related to IGroup specified in REST URI. 
     * @param longVersion boolean indicating whether all properties should be shown or only limited default ones
     * @return JSON String representation of the given IGroup object, containing only the given properties.
     */
    public static String groupToJSON(IGroup group, List<String> props, Set<IRelatedRestServiceInfo> relatedServices, boolean longVersion) {
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "groupToJSON", new String[] {group.toString(),
                                (props == null ? "null" : props.toString()),
                                (relatedServices == null ? "null" : relatedServices.toString())});
        }
        
        // A HashMap gives no fixed key order, so clients must look up keys by name rather than by
        // position.
        Map<String,Object> groupMap = new HashMap<String,Object>();

        groupMap.put(URI_KEY, getGroupURI(group));
        groupMap.put(GROUP_ID_KEY, group.getGroupID());
        groupMap.put(OID_KEY, group.getObjectID());
        
        Locale locale = ThreadContextService.getLocale();
        // The display name property is expected to exist, because it is not null-checked, unlike
        // the optional properties below.
        String displayName = group.getProperty(NAME_KEY, locale).getValue();
        groupMap.put(NAME_KEY, displayName);
        groupMap.put(MEMBERS_KEY, getGroupMembersURI(group));

        // The member count is added only for API versions at or above the 6300 level, and only
        // when it is requested or longVersion is set. Older clients never see this key.
        if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0 &&
           (longVersion || props.contains(MEMBER_COUNT_KEY))) {
            groupMap.put(MEMBER_COUNT_KEY, Integer.valueOf(group.getMemberCount()));
        }

        if(longVersion || props.contains(DESCRIPTION_KEY)) {
            Property descriptionProp = group.getProperty(DESCRIPTION_KEY, locale);
            // A missing description is sent as an empty string rather than being left out.
            groupMap.put(DESCRIPTION_KEY, descriptionProp == null ? "" : descriptionProp.getValue());
        }

        if(longVersion || props.contains(MEMBER_TYPE_KEY)) {
            groupMap.put(MEMBER_TYPE_KEY, group.getMemberType());
        }

        if(longVersion || props.contains(DYNAMIC_KEY)) {
            groupMap.put(DYNAMIC_KEY, Boolean.valueOf(group.isDynamic()));
        }

        if(longVersion || props.contains(READ_ONLY_KEY)) {
            groupMap.put(READ_ONLY_KEY, Boolean.valueOf(group.isReadOnly()));
        }

        if(longVersion || props.contains(HIDDEN_KEY)) {
            groupMap.put(HIDDEN_KEY, Boolean.valueOf(group.isHidden()));
        }
        
        if(longVersion || props.contains(RENAMEABLE_KEY)) {
            Property renameableProp = group.getProperty(RENAMEABLE_KEY, locale);
            // A missing property is reported as false, so the key is always present once
            // requested.
            groupMap.put(RENAMEABLE_KEY,(renameableProp == null) ? Boolean.FALSE : renameableProp.getValueObject());
        }
        
        if(longVersion || props.contains(DELETEABLE_KEY)) {
            Property deleteableProp = group.getProperty(DELETEABLE_KEY, locale);
            groupMap.put(DELETEABLE_KEY,(deleteableProp == null) ? Boolean.FALSE : deleteableProp.getValueObject());
        }

        if(longVersion || props.contains(DEFAULT_COLUMNS_KEY)) {
            List<String> defaultColumns = getDefaultColumns(group.getDefaultColumns(locale));
            groupMap.put(DEFAULT_COLUMNS_KEY, defaultColumns);
        }

        // The key is added only when relatedServices is non-null. An empty set yields an empty
        // object.
        if(relatedServices != null) {
            groupMap.put("RelatedServices", relatedServiceListToJSONMap(group, relatedServices));
        }
        
        String jsonString = JSONMarshaller.mapToJSONString(groupMap);
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "groupToJSON", jsonString);
        }
        return jsonString;
    }
    
    /**
     * Convert the relatedServices to a JSON map, with their name as the key and their URI as the value.
     * @param group IGroup representing the parent object
     * @param relatedServices list of services from which to create the map
     * @return keys in the map being the related service instance names, and the value being the related services
     */
    private static Map<String, Object> relatedServiceListToJSONMap(IGroup group, Set<IRelatedRestServiceInfo> relatedServices) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        
        for(IRelatedRestServiceInfo service : relatedServices) {
            String uri = getGroupURI(group) + "/" + service.getSubResourceName();
            Map<String, Object> serviceMap = new HashMap<String, Object>(1);
            serviceMap.put(URI_KEY, uri == null ? JSONObject.NULL : uri);
            jsonMap.put(service.getName(), serviceMap);
        }
        
        return jsonMap;
    }
    
    /**
     * Get the IDs of the default columns
     *
     * @param defaulColumnProperties the list of default columns
     * @return the list of IDs for the given properties
     */ 
    private static List<String> getDefaultColumns(List<Property> defaulColumnProperties) {
        List<String> defaultColumns = new ArrayList<String>(defaulColumnProperties.size());
        for(Property prop : defaulColumnProperties) {
            defaultColumns.add(prop.getManageableComponentType() + "/" + prop.getName());
        }           
        return defaultColumns;
    }
    
    /**
     * Return the fully qualified path to get details for the given IGroup
     * @param group IGroup with needed information to get details
     * @return fully qualified path to get information on the IGroup
     */
    public static String getGroupURI(IGroup group) {
        // For example, group ID 12 gives "/ibm/director/rest/groups/12".
        return "/ibm/director/rest/groups/" + group.getGroupID();
    }
    
    /**
     * Return the fully qualified path to get members for the given IGroup
     * @param group IGroup with needed information to get details
     * @return fully qualified path to get members of the IGroup
     */
    public static String getGroupMembersURI(IGroup group) {
        // For example, group ID 12 gives "/ibm/director/rest/groups/12/resources".
        return getGroupURI(group) + "/" + "resources";
    }
}
