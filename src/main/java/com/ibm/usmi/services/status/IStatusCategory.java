package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;

/**
 * A named group of status sets that is also a manageable element. Each PROPID name is paired with
 * the PROPTYPE of the same suffix, and the two must change together. Property id strings are
 * matched as text, so renaming one breaks every consumer that looks it up. Severity arguments to
 * getMoreSevereStatusSets, getLessSevereStatusSets and getEqualSeverityStatusSets use the
 * STATUS_SEVERITY_* values from IStatusSet. getSortWeight orders display, with lower numbers shown
 * first.
 */
public interface IStatusCategory extends IManageableElement {

    String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of Acme Systems\n\n"
            + "(C) Copyright Acme Systems Inc. 2008, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Systems Inc.\n\n\n";

    //
    // ProviderMetaData Relative Constants
    //

    /**
     * Element Type
     */
    String ELEMENT_TYPE = "IStatusCategory";

    /**
     * Resource Type for StatusCategory Service
     */
    String RESOURCE_TYPE = "IStatusCategory";

    /**
     * property name for Category ID String
     *
     * @status prototype
     */
    String PROPID_CATEGORY_ID = "CategoryID"; // String
    /**
     * property string type for category id string
     *
     * @status prototype
     */
    int PROPTYPE_CATEGORY_ID = 1;

    /**
     * property name for Status Sets under a Status category
     *
     * @status prototype
     */
    String PROPID_STATUS_IDS = "StatusSetIDS";
    /**
     * property type for the status set ids
     *
     * @status prototype
     */
    int PROPTYPE_STATUS_IDS = 20;

    /**
     * property names for Status description
     *
     * @status prototype
     */
    String PROPID_DESC = "Description";
    /**
     * property string type for status description string
     *
     * @status prototype
     */
    int PROPTYPE_DESC = 1;

    /**
     * property name for Status Sortwt under a Status Set
     *
     * @status prototype
     */
    String PROPID_SORTWT = "SortWeight";
    /**
     * property string type for Status sortwt id string
     *
     * @status prototype
     */
    int PROPTYPE_SORTWT = 7;
    
    /**
     * property name for Status categoryTaskId
     *
     * @status prototype
     */
    String PROPID_STATUS_CAT_TASKID = "StatusCatTaskID";
    /**
     * property string type for Status categoryTaskId
     *
     * @status prototype
     */
    int PROPTYPE_STATUS_CAT_TASKID = 1;

    /**
     * property name for Composite Category property
     * Artificially added so that this can be used within resource collection framework
     * 
     * @status internal
     */
    String PROPID_COMPOSITE_CATEGORY = "CompositeCategory"; // String
    /**
     * property type for Composite Category property
     * Artificially added so that this can be used within resource collection framework    
     * 
     * @status internal
     */
    int PROPTYPE_COMPOSITE_CATEGORY = 1;
    
    /**
     * property name for default resource type list property
     * will be used to get properties in resource collection
     * 
     * 
     * @status exposed
     */
    String PROPID_DEFAULT_RESC_TYPES = "DefaultRescTypes";
    /**
     * property type for default resource type property
     * 
     * @status exposed
     */
    int PROPTYPE_DEFAULT_RESC_TYPES = 20;
    
    // Call Methods
    // *****************************************************************************

    /**
     * Get the StatusCategoryID string
     *
     * @return ID string
     *
     * @status prototype
     */
    String getCategoryID();

    /**
     * Get the ids of the status sets in this category
     *
     * @return List of status set id strings
     *
     * @status prototype
     */
    List<String> getStatusIDs();

    /**
     * Get the status sets in this category
     *
     * @return List of IStatusSet's
     *
     * @status prototype
     */
    List<IStatusSet> getStatusSets();

    /**
     * Get list of IStatusSet's whose status has been explicitly ignored
     *
     * @return List of IStatusSet's
     *
     * @status prototype
     */
    List<IStatusSet> getIgnoredStatusSets();

    /**
     * Get list of all IStatusSet's whose status has not been explicitly ignored and have status set.
     *
     * @return List of IStatusSet's
     *
     * @status prototype
     */
    List<IStatusSet> getAllStatusSets();

    /**
     * Get list of status sets whose status severity is more than given severity, meaning that they have
     * status of more severity than given
     *
     * @return List of IStatusSet's
     *
     * @status prototype
     */
    List<IStatusSet> getMoreSevereStatusSets(int severity);

    /**
     * Get list of status sets whose status severity is less than given severity, meaning that they have
     * status of less severity than given
     *
     * @return List of IStatusSet's
     *
     * @status prototype
     */
    List<IStatusSet> getLessSevereStatusSets(int severity);

    /**
     * Get list of status sets whose status severity is equal to given severity
     *
      * @return List of IStatusSet's
     * @status prototype
     */
    List<IStatusSet> getEqualSeverityStatusSets(int severity);
    
    /**
     * Get a status set for a given categorystatus id
     *
     * @param id The categorystatus set id
     * @return The IStatusSet for the given statusset id
     *
     * @status prototype
     */
    IStatusSet getStatusSet(String id);

    /**
     * Get the sort weight of the status.  Statuses with lower numbers will be displayed first.
     *
     * @return The status set's sort weight
     *
     * @status prototype
     */
    int getSortWeight();

    /**
     * Registers for membership callbacks. StatusEvent defines STATUS_SET_ADDED_EVENT and
     * STATUS_SET_REMOVED_EVENT for sets joining or leaving a category. Listeners are Serializable
     * through IStatusMembershipListener, so their fields must be serializable too.
     */
    public void addListener(IStatusMembershipListener listener);
    
    /**
     * Pass the same listener instance that was given to addListener.
     */
    public void removeListener(IStatusMembershipListener listener);
  
    /**
     *
     * Register a meta property.
     *
     * @param name the name of the property to register
     * @param type the type of the property
     * @param nameKey The key value needed to find the property name from the PropertyNamebundle
     *
     */
    public void registerMetaPropertyType(String name, Class<?> type, String nameKey,
                                         String bundleName, ClassLoader classLoader);

    /**
     *
     * Return a meta property's type.
     *
     * @param name the name of the property to return
     *
     * @return the Class object associated with the property or null if property has not been registered.
     *
     */
    public Class<?> getMetaPropertyType(String name);

    /**
     * The type argument is the meta property name given to registerMetaPropertyType, as in
     * getNameKey, getBundleName and getBundleClassLoader. The locale selects the language of the
     * returned name.
     */
    public String getMetaPropertyName(String type, Locale locale);
   
    /**
     *
     * Return a list of all registered meta properties.
     * An empty list is returned if no meta properties are registered.
     *
     * @return List of meta property names.
     *
     */
    public List<String> getAllMetaProperties();

    /**
     *
     * Return the meta property name key
     *
     * @param type The meta property type name
     *
     *
     * @return The meta property name key or null if not registered.
     *
     */
    public String getNameKey(String type);

    /**
     *
     * Return the meta property bundle name
     *
     * @param type The meta property type name
     *
     *
     * @return The bundle name for the meta property or null if not registered
     *
     */
    public String getBundleName(String type);
    
    /**
     *
     * Return the classLoader for this meta property
     *
     * @param type The meta property type name.
     *
     *
     * @return The classloader for this meta property  or null if not registered
     *
     */
    public ClassLoader getBundleClassLoader(String type);

    /**
     * Initialize the status category.
     */
    public void init();

    /** 
     * This method will register status promotion object for this category
     * 
     * @param STATUS_PROMOTER
     * @param criteria 
     * @return whether the promotion was registered
     * @status Exposed
     */
    public boolean registerStatusPromotion(IStatusPromotion STATUS_PROMOTER, ResourceListCriteria criteria);
    
}
