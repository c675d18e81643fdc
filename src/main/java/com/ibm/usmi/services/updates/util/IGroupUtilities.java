package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * Queries and changes on the group hierarchy below the root group. Static group members can be
 * given either as OIDs (createStaticGroupOidMembers) or as IManageableElement objects
 * (createStaticGroupMeMembers). Dynamic groups are instead defined by ResourceCollectionCriteria.
 * The create methods declare no checked exceptions, unlike most lookups here. getNonGroupMembers
 * has one form for a single group and one for a list of groups, and both flatten child groups into
 * their elements. getGroupMembers without a filter covers a static group only. The other form
 * takes a filter, an Integer cap on the count returned and a nested flag. getGroupType answers
 * with one of the IGroup GROUP_TYPE_* values, or NOT_GROUP for something that is not a group.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM"
    + "\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved."
    + "\n\nUS Government Users Restricted Rights - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP Schedule Contract with"
    + "\nIBM Corp."
    + "\n\n\n")
public interface IGroupUtilities
{
    /**
     * Gets the root group.  All other groups are children of this one.
     *
     * @return root IGroup
     */
    public IGroup getRootGroup() throws UpdateServiceException;

    /**
     * Create a static group with the specified name, description, and
     * System member oids.
     *
     * @param name the group name
     * @param description the group description
     * @param centralServerOid the oids of the members to add to this group
     * @param parent the group to place the static group under
     *
     * @return IGroup of the new static group
     */
    public IGroup createStaticGroupOidMembers(
        String name,
        String description,
        List < Long > centralServerOid,
        IGroup parent);

    /**
     * Create a static group with the specified name, description, and
     * list of members (eh managed element based).
     *
     * @param name the group name
     * @param description the group description
     * @param me the List of IManageableElements to add to this group
     * @param parent the group to place the static group under
     *
     * @return IGroup of the new static group
     */
    public IGroup createStaticGroupMeMembers(
        String name,
        String description,
        List < IManageableElement > me,
        IGroup parent);

    /**
     * Create a dynamic group with the specified name, description and criteria.
     *
     * @param name the group name
     * @param description the group description
     * @param criteria query criteria for members of the group
     * @param parent the group to place the dynamic group under
     *
     * @return IGroup of the new dynamic group
     */
    public IGroup createDynamicGroup(
        String name,
        String description,
        ResourceCollectionCriteria criteria,
        IGroup parent);

    /**
     * Gets the child groups that match the specified type(s) for a specified
     * group.
     *
     * @param group The parent group
     * @param includeNested A boolean to indicate if nested children should be
     *            returned as well.
     * @param includeGroups A boolean to indicate if groups
     *            should be returned.
     * @param includeSystemGroups A boolean to indicate of system
     *            groups should be returned.
     *
     * @return List&lt;IGroup&gt; containing the groups member groups or an
     *         empty list if the passed in group is not a static group.
     *
     * @throws UpdateServiceException If query fails
     */
    public List < IGroup > getMemberGroups(
        IGroup group,
        boolean includeNested,
        boolean includeGroups,
        boolean includeSystemGroups)
        throws UpdateServiceException;

    /**
     * Gets the child non-group me that are valid targets
     * (FITextended and fixpack compatible) for the static group.
     * If child targets are groups then the me of the child groups
     * are returned.
     *
     * @param group The parent group
     * @param includeNested A boolean to indicate if nested children should be
     *            returned as well.
     *
     * @return List&lt;IManageableElement&gt; containing the me or an
     *         empty list
     *
     * @throws UpdateServiceException - If query fails
     */
    public List < IManageableElement > getNonGroupMembers(
        IGroup group,
        boolean includeNested)
        throws UpdateServiceException;

    /**
     * Gets the child non-group me that are valid targets
     * (FITextended and fixpack compatible) for the static group.
     * If child targets are groups then the me of the child groups
     * are returned.
     *
     * @param groups The parent groups
     * @param includeNested A boolean to indicate if nested children should be
     *            returned as well.
     *
     * @return List&lt;IManageableElement&gt; containing the me or an
     *         empty list
     *
     * @throws UpdateServiceException If query fails
     */
    public List < IManageableElement > getNonGroupMembers(
        List < IManageableElement > groups,
        boolean includeNested)
        throws UpdateServiceException;

    /**
     * Get an Igroup associated with an rc.
     *
     * @param oid The OID of the group to get
     *
     * @return The IGroup for the specified OID.
     */
    public IGroup getIGroup(long oid) throws UpdateServiceException;

    /**
     * Get the parent group(s) for the specified element. Specifying true for
     * the nested parameter will include the parent(s) of any parents. Nested
     * parents are parents that are contained within other parents.
     *
     * @param me The me for which to get its parent groups.
     * @param nested Returns nested parent groups.
     *
     * @return The IGroups of the immediate parent groups.
     */
    public List < IGroup > getImmediateMonitoredParentGroups(
        IManageableElement me,
        boolean nested)
        throws UpdateServiceException;

    /**
     * Gets IGroups that have MonitoredResource members which are valid virtual
     * groups for the management element.
     *
     * @param me The management element to check.
     * @param nested True to get nested groups, false to return
     *            immediate parent groups only.
     *
     * @return List&lt;IGroup&gt;
     */
    public List < IGroup > getMonitoredStaticParentGroups(
        IManageableElement me,
        boolean nested)
        throws UpdateServiceException;

    /**
    * Gets all of the monitored dynamic system IGroups.
    *
    * @param nested When true the nested parents of parent groups will be
    *            returned.
    *
    * @return List&lt;IGroup&gt; of all the dynamic IGroups.
    *
    * @throws UpdateServiceException If an error occurs getting the
    *             dynamic IGroups
    */
    public List < IGroup > getMonitoredDynamicSystemGroups(
        boolean nested)
        throws UpdateServiceException;

    /**
     * Get the parent groups (static) for the specified element.
     *
     * @param me The me for which to get its parent groups.
     * @param nested Should nested parent groups be returned or not.
     *
     * @return The IGroups of the parent groups.
     */
    public List < IGroup > getStaticParentGroups(
        IManageableElement me,
        boolean nested)
        throws ResourceCachingException;

    /**
     * Gets the ancestor groups of an element. The base IGroup of the
     * hierarchy is not included.
     *
     * @param me The managed element to get the groups for.
     * @param includeNestedParents Indicates whether the nested parents are
     *            included or not.
     *
     * @return The IGroups of the ancestor groups.
     */
    public List < IGroup > getStaticAncestorGroups(
        IManageableElement me,
        boolean includeNestedParents)
        throws UpdateServiceException, ResourceCachingException;

    /**
     * This method expands the List&lt;IManageableElements&gt; that are either
     * Computer Systems or groups of Computer Systems into a list of valid
     * Computer Systems.
     *
     * @param me List&lt;IManageableElements&gt;
     *
     * @return List&lt;IManageableComponent&gt;
     */
    public List < IManageableComponent > expandSystemGroups(
        List < IManageableElement > me);

    /**
     * This method expands the List&lt;IManageableElements&gt; that are either
     * IManageableUpdates or groups of IManageableUpdates into a list of valid
     * IManageableUpdates.
     *
     * @param me List&lt;IManageableElement&gt;
     *
     * @return List&lt;IManageableUpdate&gt;
     */
    public List < IManageableUpdate > expandUpdateGroups(
        List < IManageableElement > me);

    /**
     * Gets the List&lt;IManageableElement&gt; members of the passed in static
     * group.
     *
     * @param group The static group.
     *
     * @return List&lt;IManageableElement&gt; for valid members.
     */
    public List < IManageableElement > getGroupMembers(IGroup group);

    /**
     * Gets the List&lt;IManageableElement&gt; members of the passed in group.
     *
     * @param group The group to get the members of.
     * @param filter ResourceCollectionCriteria to apply
     * @param maxRequested the maximum number requested back
     * @param includeNested if true get all nested children
     *
     * @return List&lt;IManageableElement&gt; for valid members.
     */
    public List < IManageableElement > getGroupMembers(
        IGroup group,
        ResourceCollectionCriteria filter,
        Integer maxRequested,
        boolean includeNested);

    /**
     * Gets the List &lt;IManageableElement&gt; for all of the valid elements
     * found in the passed in list by removing group elements and optionally
     * adding all of the children of these groups.
     *
     * @param me A list of members.
     * @param includeNested Indicates whether nested members should be included
     *            or not.
     * @param includeGroups Indicates whether groups should be included or not.
     *
     * @return The List&lt;IManageableElement&gt; of valid members.
     */
    public List < IManageableElement > getFilteredMeList(
        List < IManageableElement > me,
        boolean includeNested,
        boolean includeGroups);

    /**
     * Gets the real group type for the specified IGroup.
     *
     * @param group The IGroup to get the member type of.
     *
     * @return The group type of the IGroup as one of the GROUP_TYPE_* values
     *         from IGroup or NOT_GROUP if not a group.
     */
    public String getGroupType(IGroup group);

    /**
     * Sets the deleteable boolean value for the correct Resource Type.
     *
     * @param group The IGroup to set the deletable value of.
     * @param value The value to set the deleteable property to
     *
     * @return The boolean result of set.
     *
     * @throw ResourceCollectionException if getObject fails.
     */
    public boolean setDeleteable(IGroup group, boolean value)
        throws ResourceCollectionException;

    /**
     * Sets the member type for the correct Resource Type.
     *
     * @param group The IGroup to set the member type of.
     * @param memberType The member type one of the
     *            ResourceCollectionConstants MEMBER_TYPE_* values.
     *
     * @return The boolean result of set.
     *
     * @throw ResourceCollectionException if getObject fails.
     */
    public boolean setMemberType(IGroup group, String memberType)
        throws ResourceCollectionException;

    /**
     * Get the deletable property of a group.
     *
     * @param group The IGroup to get the deletable property of.
     *
     * @return The deletable property.
     */
    public boolean isDeleteable(IGroup group);
}
