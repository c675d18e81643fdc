package com.ibm.usmi.services.status;

import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.Collection;
import java.util.List;

/**
 * Service for finding status by category and set ids, by component or object id, and by group. It
 * also registers categories and group listeners. STATUS_RESOURCE_TYPE combined with a category id
 * forms a status set's resource id. getStatusSet is documented to return null when either id does
 * not match. Both getOverallStatus methods are documented to return severity and sort weight in
 * one array. The two getMostSevereStatusSetsForObjectId overloads take List<String> and String. A
 * bare null for that argument is ambiguous and does not compile without a cast.
 */
public interface IStatusService {

    /**
     * As an interface field this is implicitly public static final and inherited by every
     * implementing class. The literal is inlined into callers at compile time.
     */
    String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of Acme Systems\n\n"
            + "(C) Copyright Acme Systems Inc. 2008, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Systems Inc.\n\n\n";

    /**
     * The resource type of resources under the status tree.  This can be combined with the category ID to form the
     * resource ID of a particular status set.
     */
    String STATUS_RESOURCE_TYPE = "Status";
    /**
     * The name of the relationship that connects a status set with an object.
     */
    String STATUS_RELATIONSHIP_TYPE = "appliesTo";

    /**
     * Get a particular status set.
     * @param categoryID The id of the category to search.
     * @param statusSetID The id of the status set within the category.
     * @return The IStatusSet or null if it couldn't be found.
     */
    IStatusSet getStatusSet(String categoryID, String statusSetID);

    /**
     * Get a list of all status sets.
     * @return All of the status sets available.
     */
    List<IStatusSet> getAllStatusSets();

    /**
     * Get a particular status category.
     * @param categoryID The category ID to get the object for.
     * @return The IStatusCategory for that ID.
     */
    IStatusCategory getStatusCategory(String categoryID);

    /**
     * Retrieve a list of all status categories.
     * @return A list of IStatusCategories.
     */
    List<IStatusCategory> getAllStatusCategories();

    /**
     * Get a list of the status sets for a particular manageable component.
     * @param mc The component for which to get statuses.
     * @return The list of all status sets for the given component.
     */
    List<IStatusSet> getStatusSetsForManageableComponent(IManageableComponent mc);

    /**
     * Get a list of the status sets for the given object ID
     * @param oid The object ID for which to get statuses.
     * @return The list of all status sets for the given object ID.
     */
    List<IStatusSet> getStatusSetsForObjectId(long oid);

    /**
     * Get the most severe status' for a number of IManagedElements.
     *
     * @param managableComponentList
     * @return array containing severity & SortWT
     */
    int[] getOverallStatusForManageableComponents(
        List<? extends IManageableComponent> managableComponentList);

    /**
     * Get most severe status' for a number of objectId
     * 
     * @param objectIdList
     * @return array containing severity & SortWT
     */
    int[] getOverallStatusForObjectIds(List<Long> objectIdList);

    /**
     * Get the most severe status set for the given manageable component & list of categories.
     * This call will return multiple status sets for each of the categories passed in.
     *
     * @param mc
     * @return The list of most severe status sets across all desired categories for an object.
     * @deprecated Use the method which takes an oid instead.
     */
    @Deprecated
    List<IStatusSet> getMostSevereStatusSetsForManageableComponent(IManageableComponent mc, List<String> categories);

    /**
     * Get the most severe status set for the given object and list of categories.
     * This call will return multiple status sets for each of the categories passed in.
     * @param oid
     * @param categories
     * @return The list of most severe status sets in each category for the given object id.
     */
    List<IStatusSet> getMostSevereStatusSetsForObjectId(long oid, List<String> categories);

    /**
     * Get the most severe status set for the given object and catgegory.
     * This will only return one status set that is the most severe.
     * @param oid
     * @param category
     * @return The single, most severe status set for the given oid & category.
     */
    List<IStatusSet> getMostSevereStatusSetsForObjectId(long oid, String category);

    /**
     * This will return a list of status entries having the same id
     * Can return more than 1 entry. Used by group listener
     * @param id
     * @return The list of status entries having same id
     */
    List<IStatusEntry> getStatusEntriesForID(long id);

    /**
     * Method to get status severity for group
     * @param group -- group for which status is being requested
     * @param statusId -- id of status which status has to be fetched
     * @return integer corresponding to severity of the status
     */
    public int getGroupStatus(IGroup group, String statusId);
    
    /**
     * This method will return group status entries for group and its children
     * group
     * @param groupOid -- group whose status entries are required
     * 
     * @returns list of IStatusEntry
     */
    Collection<IStatusEntry> getStatusEntriesForGroup(long groupOid);
    
    /**
     * This method will return group status entries for group and its subgroups
     * @param group -- group whose status entries are required
     * 
     * @returns list of IStatusEntry
     * 
     */
    Collection<IStatusEntry> getStatusEntriesForGroup(IGroup group);

    /**
     * This method will add listener for events related to group
     * @param listener -- the listener to add
     * @param group -- group which is being requested to add new listener
     */
    public void addListenerForGroup(IGroupStatusListener listener, IGroup group);
    
    /**
     * This method will remove listener for events related to group
     * 
     * @param listener -- the listener to remove
     * @param group -- group from which the listener is being removed
     */
    public void removeListenerForGroup(IGroupStatusListener listener, IGroup group);
    
	/**
	 * This method will register a new status category for plugin
	 * @param category -- category to be registered with framework
	 */
	public void registerStatusCategory(IStatusCategory category);
	
	/**
	 * Unregister status category from framework
	 * @param category -- category which is to be unregistered from framework
	 */
	public void unregisterStatusCategory(IStatusCategory category);
}
