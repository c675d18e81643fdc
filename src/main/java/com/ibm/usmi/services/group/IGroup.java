package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.task.ITaskActivationCollection;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The IGroup interface to which all groups must adhere.
 * <br>
 * A group is a collection of ManageableElements. A group can be either static or dynamic.
 * <br>
 * A dynamic group can employ rules or database queries to assign members.
 * <br>
 * A static group is by default a regular (possibly empty) group. Members in a 
 * regular group are added or removed manually through the group functions 
 * provided. A group whose members are identified by run-time evaluation of a
 * criteria is called an anonymous (criteria-based) group.
 * <br>
 * A GroupType refers to the special type of a group such as the "All Resources"
 * group.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IGroup extends IManageableElement, ITaskActivationCollection
{

	/**
	 * Each PROPID_ name is paired with a PROPTYPE_ code. ReadOnly, Hidden, Temporary, Dynamic and
	 * Root all share code 15, and each has a matching boolean is- getter below.
	 */
	public static final String PROPID_READONLY = "ReadOnly";
	public static final int PROPTYPE_READONLY = 15;

	public static final String PROPID_HIDDEN = "Hidden";
	public static final int PROPTYPE_HIDDEN = 15;
	
	/**
	 * Temporary can be read through isTemporary, but this interface offers no setter for it,
	 * unlike ReadOnly and Hidden.
	 */
	public static final String PROPID_TEMPORARY = "Temporary";
	public static final int PROPTYPE_TEMPORARY = 15;

	/**
	 * Dynamic and Root likewise have only getters in this interface.
	 */
	public static final String PROPID_DYNAMIC = "Dynamic";
	public static final int PROPTYPE_DYNAMIC = 15;

	public static final String PROPID_ROOT = "Root";
	public static final int PROPTYPE_ROOT = 15;

	/**
	 * GroupType, GroupSubType and GroupID share code 1 with MemberType, Criteria and Owner, and
	 * all of their getters here return String. getGroupType and getGroupSubType may return null.
	 */
	public static final String PROPID_GROUP_TYPE = "GroupType";
	public static final int PROPTYPE_GROUP_TYPE = 1;

	public static final String PROPID_GROUP_SUBTYPE = "GroupSubType";
	public static final int PROPTYPE_GROUP_SUBTYPE = 1;

	public static final String PROPID_GROUP_ID = "GroupID";
	public static final int PROPTYPE_GROUP_ID = 1;

	//long
	public static final String PROPID_PARENT_COUNT = "ParentCount";
	/**
	 * getParentCount returns a long to match this code.
	 */
	public static final int PROPTYPE_PARENT_COUNT = 8;

	public static final String PROPID_MEMBER_TYPE = "MemberType";
	public static final int PROPTYPE_MEMBER_TYPE = 1;

	/**
	 * Criteria can be set in two forms, a ResourceCollectionCriteria or a JPQL String. getCriteria
	 * returns only the ResourceCollectionCriteria form, and null for a regular group.
	 */
	public static final String PROPID_CRITERIA = "Criteria";
	public static final int PROPTYPE_CRITERIA = 1;
	
	/**
	 * Owner has no getter or setter in this interface.
	 */
	public static final String PROPID_OWNER = "Owner";
	public static final int PROPTYPE_OWNER = 1;
	
    /**
     * The element type of the <code>GP</code>.
     */
    public static final String GP_ELEMENT_TYPE = "com.ibm.usmi.services.group.IGroup";
    
    /**
     * The resource type of the <code>GP</code>.
     */
    public static final String GP_RESOURCE_TYPE = "Group";

	/**
	 * Gets the name of the group
	 * @return the name of the group
	 */
	public String								getName();

	/**
	 * Returns a list of all of the members of the group.
	 * Note: for large groups use getGroupMemberIterator()
	 * 
	 * @return the list of the members
     * @see #getGroupMemberIterator()
     * 
	 */
	public List<IManageableElement> 			getGroupMembers();

	/**
	 * Returns a list of all of the members matching the specified criteria.
	 * Note: for large groups use getGroupMemberIterator()
	 * 
	 * @param criteria the resource collection criteria to use as a filter
	 * @param maxSize the max number of returned members. null means no limit
	 * @param allowException if false, property errors will be ignored
	 * @return a list of the members matching the criteria
     * @see #getGroupMemberIterator()
	 * 
	 */
	public List<IManageableElement> 			getGroupMembers(ResourceCollectionCriteria criteria, Integer maxSize, boolean allowException);

    /**
     * Return an iterator over the elements which are members of the <code>GP</code>. This is
     * similar in function to the <code>getGroupMembers</code> method but it returns an iterator.
     *
     * @param filter an optional filter for the member. A null value means no filter.
     * @param limit Maximum number of items to return in the iterator. A null value means
     *        no limit.
     * @param allowException If set to false signals that a property
     *        value's exception should be ignored.
     * 
     */
	public IGroupMemberIterator 				getGroupMemberIterator(ResourceCollectionCriteria filter, Integer limit, boolean allowException);

    
    /**
     * Return an iterator over the members of the <code>Group</code> which match the specified criteria. 
     * This is similar in function to the <code>getGroupMembers</code> method but the criteria is
     * given as a String.
     * @param filter an optional String filter for the member. A null value means no filter.
     * @param limit Maximum number of items to return in the iterator. A null value means
     *        no limit.
     * @param allowException If set to false signals that a property
     *        value's exception should be ignored.
     * @return <code>IGroupMemberIterator</code> which iterates over the resulting members
     * 
     */
	public IGroupMemberIterator 				getGroupMemberIterator(String filter, Integer limit, boolean allowException);
	
    /**
     * Return an iterator over the elements which are members of the <code>GP</code>. This is
     * similar in function to the <code>getGroupMembers</code> method but it returns an iterator.
     *
     * @return an iterator over the group members
     * 
     */
	public IGroupMemberIterator 				getGroupMemberIterator();

	/**
	 * Returns a list of all of the member OIDs.
	 * Note: for large groups use getGroupMemberIterator()
	 * 
	 * @return the list of the member OIDs
     * @see #getGroupMemberIterator()
     * 
	 */
	public List<Long> 							getGroupMemberIdentifiers();
        
	/**
	 * Returns a list of all of the member OIDs matching the specified criteria.
	 * Note: for large groups use getGroupMemberIterator()
	 * 
	 * @param criteria the resource collection criteria to use as a filter
	 * @param maxSize the max number of returned members. null means no limit
	 * @param allowException if false, property errors will be ignored
	 * @return the list of the member OIDs
     * @see #getGroupMemberIterator()
	 *
	 */
	public List<Long> 							getGroupMemberIdentifiers(ResourceCollectionCriteria criteria, Integer maxSize, boolean allowException);

    /**
     * Returns a list of the OIDs of the members which match the specified criteria. 
     * This is similar in function to the <code>getGroupMemberIdentifiers</code> method but the criteria
     * is given as a String.
     * @param filter An optional String filter for the member. A null value means no filter.
     * @param limit Maximum number of items to return. A null value means no limit.
     * @param allowException if false, property errors will be ignored
     * @return the list of the member OIDs
     * 
     */
	public List<Long> 							getGroupMemberIdentifiers(String filter, Integer limit, boolean allowException);

	/**
	 * Answers to the question: <br>
	 * Is a given ManagableElement a member of the group?
	 * 
	 * @return true if the parameter is a member of the group; false otherwise.
     * 
	 */
	public boolean								contains(IManageableElement me);

	/**
	 * Answers to the question: <br>
	 * Is the group read-only?
	 * 
	 * @return true if the group is read-only; false otherwise.
     * 
	 */
	public boolean								isReadOnly();

	/**
	 * Answers to the question: <br>
	 * Is the group hidden?
	 * 
	 * @return true if the group is hidden; false otherwise.
     * 
	 */
	public boolean								isHidden();

	/**
	 * Answers to the question: <br>
	 * Is the group temporary?
	 * 
	 * @return true if the group is temporary; false otherwise.
     * 
	 */
	public boolean								isTemporary();

	/**
	 * Answers to the question: <br>
	 * Is the group dynamic?
	 * 
	 * @return true if the group is dynamic; false otherwise.
     * 
	 */
	public boolean								isDynamic();

	/**
	 * Answers to the question: <br>
	 * Is the group a root group?
	 * 
	 * @return true if the group is root; false otherwise.
     * 
	 */
	public boolean								isRoot();
	
	/**
	 * Gets the group type.
	 * 
	 * @return returns null if the group has no group type 
     * 
	 */
	public String								getGroupType();

	/**
	 * Gets the group sub type.
	 * 
	 * @return returns null if the group has no group sub type 
     * 
	 */
	public String								getGroupSubType();

	/**
	 * Gets the group ID. 
	 * @return group ID
     * 
	 */
	public String								getGroupID();
	
	/**
	 * Gets the image set of a group. 
	 * @return the image set of the group.
     * 
	 */
	public String[]								getImageSet();	
	
	/**
	 * Gets the count of groups that contain the group as a member.
	 * @return long denoting how many parents the group has
     * 
	 */
	public long								getParentCount();


	/**
	 * Gets the group's member type.
	 * 
	 * @return null if there is no member type such as in the case of a regular group
     * 
	 */
	public String								getMemberType();

   /**
	* Gets the resource collection criteria.
	* 
	* @return null if there is no resource collection criteria such as in the case of a regular group
    * 
	*/
	public ResourceCollectionCriteria						getCriteria();

	/**
	 * Sets the group name.
	 * 
     * @param name new group name. 
     * 
	 */
	public void								setName(String name);

	/**
	 * Sets the group read-only property.
     * 
     * @param val value of the read-only property. 
     * 
	 */
	public void								setReadOnly(boolean val);

	/**
	 * Sets the group hidden property.
     * 
	 * @param val value of the hidden property. 
     * 
	 */
	public void								setHidden(boolean val);

	/**
	 * Remove the current criteria and replace it with a new criteria.
	 * 
     * @param criteria new RCC criteria to for this group. 
     * 
	 */
	public void								setCriteria(ResourceCollectionCriteria criteria);

    /**
     * Remove the current criteria and replace it with a new criteria.
     *
     * @param criteria new JPQL criteria to for this group.
     * 
     *
     */
    public void                             setCriteria(String criteria);

	/**
	 * Add members to the group.
	 * 
	 * @param memberList the list of members to be added.
	 * @return true if successful.
     * 
	 */
	public boolean							addMembers(List<Long> memberList);

	/**
	 * Remove group members.
	 * 
     * @param memberList a list of OIDs of members to be removed. 
	 * @return true if successful.
     * 
	 */
	public boolean							removeMembers(List<Long> memberList);

	/**
     * Return the number of members in the group.
     *
     * @return number of member elements
     * 
     */
	public int								getMemberCount();

	/**
     * Return the number of members in the group.
     *
     * @param filter RCC criteria to filter group members
     * @return number of member elements
     * 
     */
	public int								getMemberCount(ResourceCollectionCriteria filter);


    /**
     * Return the number of members in the group.
     *
     * @param filter RCC criteria in String format to 
     *        filter group members
     * @return number of member elements
     * 
     */
	public int								getMemberCount(String filter);
	
	/**
	 * Return boolean value to indicate if group has members.
	 * 
	 * @return true if there are number of members, false otherwise
	 * 
	 */
	public boolean 							hasMembers();
	
	/**
     * Get the number of non-relationship members in the group.
     * 
     * @param filter RCC criteria to filter group non-relationship members
     * @param listener The listener to be registered to get notified of member added/removed or count changed
     * @return non-relationship member count
     * 
     */
	public int								getNonRelationshipMemberCount(ResourceCollectionCriteria filter, IGroupMembershipListener listener);
	
	/**
     * Get the number of non-relationship members in the group.
     * 
     * @param filter RCC criteria in String format to filter group non-relationship members
     * @param listener The listener to be registered to get notified of member added/removed or count changed
     * @return non-relationship member count
     * 
     */
	public int								getNonRelationshipMemberCount(String filter, IGroupMembershipListener listener);
	
	/**
     * Get the number of non-relationship members in the group. 
     *
     * 
     * @return non-relationship member count
     * 
     *
     */
	public int								getNonRelationshipMemberCount();
	
    /**
     * Return the number of non-relationship members in the group.
     *
     * @param filter RCC criteria to filter group non-relationship members
     * @return number of non-relationship member elements
     *         
     */
	public int 								getNonRelationshipMemberCount(ResourceCollectionCriteria filter);

    /**
     * Return the number of non-relationship members in the group.
     *
     * @param filter RCC criteria in String format to filter group non-relationship members
     * @return number of non-relationship member elements
     *         
     */
	public int 								getNonRelationshipMemberCount(String filter);
	
	/**
	 * Returns a list of the default columns for the group for the type of
	 * member resources in the group.
	 * 
	 * @return returns a list of Property objects which represent a specific
	 *         property type and ID.
	 *         
	 *         
	 */
	public List<Property>					getDefaultColumns(Locale locale);
	
	/**
	 * Returns information of column
	 *         
	 * 
	 */
	public Property							getDefaultColumn(String resourceType, String propetyID, Locale locale);
	/**
	 * Sets the default columns for a group
	 * 
	 * @param propertyNames array of Property Names 
	 * @param propertyTypes array of ASPropertyType
	 * 
	 */
	public void								setDefaultColumns(String propertyNames[], String propertyTypes[]);
		
	/**
	 * This method allows a call back to a group translator to allow a client
	 * apply specific formatting or translation to group and group 
	 * member data. This call sets the current translator for this group 
	 * object.
	 * 
	 * @param translator An object that implements the IGroupTranslator interface
	 *        and will be called to support translation and formatting requests
	 *        during the processing of this group.
	 */
	public void								setGroupTranslator (IGroupTranslator translator);

	/**
	 * Register a listener for notifications on this group.
	 * 
	 * @param listener the listener
	 */
	public void								registerNotificationListener(IManageableElementListener listener);

	/**
	 * Unregister a listener previously registered for notifications on this group.
	 * 
	 * @param listener the listener to unregister
	 */
	public void								unregisterNotificationListener(IManageableElementListener listener);
    
    /**
     * Register an event listener to listen for group membership changes. 
     * Please see also {@link IGroupMembershipListener}.
     * 
     * @param listener the listener
     * 
     */
    public void registerChangeListener(IGroupMembershipListener listener);
    
    /**
     * Register an event listener to listen for group membership changes. 
     * Please see also {@link IGroupMembershipListener}.
     * 
     *
     * @param listener the listener
     * @param directMembershipListener
     * 
     */
	public void registerChangeListener( IGroupMembershipListener listener, boolean directMembershipListener);
	
    /**
     * Register an event listener to listen for group membership changes. 
     * Please see also {@link IGroupMembershipListener}.
     * 
     * @param l the listener
     * @param interval period in which group membership is sampled
     * 
     */
    public void registerPollingChangeListener(IGroupMembershipListener l, int interval);

    /**
     * Register for change event used for live updates to the group membership count.
     * Please see also {@link IGroupMembershipListener}.
     * 
     * @param listener IGroupMembershipListener
     * 
     */
    public void registerCountChangeListener(IGroupMembershipListener listener);

    /**
     * Unregister the specified {@link IGroupMembershipListener}.
     * 
     * @param listener the listener to unregister
     * 
     */
    public void unregisterChangeListener(IGroupMembershipListener listener);

    /**
	 * Get the folder information for the group.
	 * 
	 * @return a <code>Map</code> with <code>Long</code> key and a 
	 * <code>List</code> of GroupFolderInfo as value.
	 * 
	 */
	public Map<Long,List<GroupFolderInfo>> getFolderInfo();
	
	   /**
     * Stores application specific data for the current
     * logical group. The <code>name</code> parameter indicates the name of the
     * property, and <code>value</code> holds the property value.
     * 
     * @param name the name of the application data property
     * @param value the value of the property
     * 
     * 
     */
	public void setApplicationData(String name, byte[] value);

    /**
     * Retrieves the property contents stored under the specified property name for the
     * current logical group. The value of the name parameter must match the name specified
     * on a previous call to <code>setApplicationData</code>.
     * 
     * @param name the name of the application data property
     * @return data the value of the property
     * 
     * 
     */
	public byte[] getApplicationData(String name);
	
    /**
     * Answers to the question: <br>
     * Does the current logged-in user have permissions to modify the group?
     * A user may have permission to see the group, but may not have permission
     * to modify it.
     * 
     * @return true if the current logged-in user has permission to modify 
     *     the group.
     * 
     * 
     */
    public boolean canUserModifyGroup();
		
}
