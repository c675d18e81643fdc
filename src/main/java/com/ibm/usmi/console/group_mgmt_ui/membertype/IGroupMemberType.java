package com.ibm.usmi.console.group_mgmt_ui.membertype;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;

/**
 * This interface is to be implemented by all group member type plug-ins. It
 * deals with all aspects related to a group member type.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public interface IGroupMemberType {
    /**
     * Sets the attributes for this group member type.
     * @param id
     *        The group member type ID.
     * @param resourceType
     *        The corresponding resource type.
     * @param sortWeight
     *        The weight to be used to sort this group member type.
     * @param data
     *        Additional member type data.
     */
    public void setAttributes(String id, String resourceType, int sortWeight, String data);

    /**
     * Returns the unique ID for this group member type.
     *
     * @return The unique ID for this member type.
     */
    public String getId();

    /**
     * Returns the label for this group member type.
     *
     * @return The group member type label.
     */
    public String getLabel(Locale locale);

    /**
     * Returns the sort weight for this group member type.
     * 
     * @return Integer represented the sort weight for this group member type
     */
    public int getSortWeight();
    
    /**
     * Returns a List of Resource Type(s) that can be a member of a group.
     * @return The list of Resource Types or null.
     */
    public List<ResourceType> getResourceTypes();

    /**
     * Returns the Default Resource Type for this group member type.
     * @return The default ResourceType or null if not defined.
     */
    public ResourceType getDefaultResourceType();

    /**
     * Returns the Resource Type given a resource type string.
     * @param resourceType The resource type string, as defined in the MC descriptor(s).
     * @return The corresponding ResourceType object or null if this resource type is not defined.
     */
    public ResourceType getResourceType(String resourceType);

    /**
     * Returns a List of Relationships between the specified resource type and other resource types
     * housed in the same source object.
     * @param resourceType The resource type.
     * @return All the related resource relationships.
     * Return null if this resource type not defined or there is no relationships defined.
     */
    public List<RelatedResourceRelationship> getRelatedResourceRelationships(String resourceType);

    /**
     * Returns the group member type that is allowed as a member for a group.
     *
     * @return The group member type.
     */
    public String getGroupMemberType();

    /**
     * Checks if the specified managable element is a group member type.
     *
     * @param me
     *            The ManageableElement object to be tested for validity.
     *
     * @return <code>true</code> if the managable element is a group member type;
     *         <code>false</code> otherwise.
     */
    public boolean isGroupMemberType(IManageableElement me);
}
