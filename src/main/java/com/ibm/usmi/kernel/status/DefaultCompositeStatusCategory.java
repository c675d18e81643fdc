package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.services.status.ICompositeStatusCategory;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * The DefaultCompositeStatusCategory is a placeholder status category which
 * aggregates multiple real StatusCategories into one composite category.  It 
 * doesn't hold any Status Entries of its own.  
 * 
  */
public abstract class DefaultCompositeStatusCategory extends DefaultStatusCategory implements ICompositeStatusCategory {
	private static final long serialVersionUID = -7696133887280076171L;
    public static final String COPYRIGHT =
    	"\n\n"
    	+ "Licensed Materials - Property of IBM\n\n"
    	+ "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
    	+ "US Government Users Restricted Rights - Use, duplication or\n"
    	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
    	+ "IBM Corp.\n\n\n";
	
	/**
	 * The Attribute/Property ID for the name of the
	 * Composite Category.
	 */
	private static final String EXT_ATTR_COMPOSITE_CATEGORY_NAME = "compositeCategoryName";
	
	/**
	 * Null until setInitializationData reads the attribute. It is both this category's ID and the
	 * key that contained categories must carry in their CompositeCategory property.
	 */
	private String m_compositeCategoryName = null;
	
	/**
	 * The status categories contained by this composite category. Initially this
	 * list is null, and only populated as necessary.
	 */
	private List<IStatusCategory> containedCategories;
	
	private static final String CLASSNAME = DefaultCompositeStatusCategory.class.getName();
	private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.status";
	private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);
	
	/**
	 * The property keys for the composite category's data. The only key which is
	 * different than the users of DefaultStatusCategory is CompositeCategoryName.
	 */
	protected static final String [] PROP_KEYS = {  
			"ElementType",
			"ObjectType",
			"DisplayName",
			"Description",
			"Guid",
			"OID",
			"CategoryID",
			"StatusSetIDS",
			"SortWeight",
			"StatusCatTaskID",
			"CompositeCategory",
			"CompositeCategoryName"};
	
	/**
	 * Initialize a DefaultCompositeStatusCategory with an IConfigurationElement
	 * object. In addition to the default initialization, this reads the
	 * composite category name from the configuration element.
	 */
	@Override
	public void setInitializationData(IConfigurationElement ice, String propertyName, Object data) {
		logger.entering("DefaultCompositeStatusCategory", "setInitializationData", new Object[] {ice, propertyName, data});
		// Base initialization runs first, so the base properties exist before
		// CompositeCategoryName is added.
		super.setInitializationData(ice, propertyName, data);
		try {
			m_compositeCategoryName = ice.getAttribute(EXT_ATTR_COMPOSITE_CATEGORY_NAME);
			// A missing attribute leaves the name null. getCategoryID then returns null, and no
			// category matches, because String.equals(null) is false.
			if (m_compositeCategoryName != null) {
				setProperty(new Property("CompositeCategoryName", m_compositeCategoryName, 1));
				logger.fine("composite Category Name = " + m_compositeCategoryName);
			} else {
				logger.warning("composite Category Name is null!");
			}
    	} catch (ResourceCollectionException rce) {
            logger.logp(Level.SEVERE, CLASSNAME, "setInitializationData", "new Property " + rce);
        }
		logger.exiting("DefaultCompositeStatusCategory", "setInitializationData");
	}
	
	@Override
	public void init() {
		// The contained list is built only after base init. Until refresh runs,
		// containedCategories is null, and getStatusSets, getIgnoredStatusSets and getStatusSet
		// fail on it.
		super.init();
		refresh();
	}
	
	@Override
	public void refresh() {
		// Replaces the whole list from the service's current categories, then registers this
		// composite on each one so their membership events reach memberAdded and memberRemoved.
		containedCategories = getContainedStatusCategories();
		logger.finest("Initial categories are " + containedCategories);
		
		for (IStatusCategory category : containedCategories) {
			category.addListener(this);
		}
	}
	
	/**
	 * Populates the aggregated Status Categories.
	 * 
	 * @return the status categories contained in this status category.
	 */
	protected List<IStatusCategory> getContainedStatusCategories() {
		// Get all the defined Status Categories as a Collection of IStatusCategory objects.
		Collection<IStatusCategory> statusCategories =  
			USMSStatusService.getStatusCategoryHashtable().values();
		
		List<IStatusCategory> containedStatusCategories = new ArrayList<IStatusCategory>();
		
		// Loop through the Collection of all Status Categories 
		for (IStatusCategory category : statusCategories) {
			// get the parent Id of the current category
			Property compositeIDProperty = category.getProperty("CompositeCategory", null);
			// Categories without a CompositeCategory property never belong to a composite. The
			// value is cast to String, so any other type throws ClassCastException.
			if (compositeIDProperty != null) {
				String compositeID = compositeIDProperty.getValue();
		
				// Check if the compositeID is the btId of this Default Composite Category
				if (compositeID.equals(m_compositeCategoryName)) {
					// if they're the same, add it to the List of Category objects                   
					containedStatusCategories.add(category);
				}
			}
		}
		
		return containedStatusCategories;
	}
	
	/**
	 * Returns all the Status Categories for this Default Composite Category
	 * 
	 * @return A List of all the Status Categories for this Default Composite
	 *    Category.
	 * 
	 */
	@Override
	public List<IStatusCategory> getStatusCategories() {
		// Returns the held list itself, not a copy. It is null before refresh.
		return containedCategories;
	}
	
	/**
	 * Returns all the Status IDs for this Default Composite Category.
	 *  
	 *  @return A List of all the Status IDs for this Aggregate Status Category
	 *  
	 */
	 @Override
	 public List<String> getStatusIDs() {
		// Each set is cast to DefaultStatusSet, so any other IStatusSet implementation in a
		// contained category throws ClassCastException.
		ArrayList<String> statusIds = new ArrayList<String>();
		 
		 // get the List of Status Sets for this Default Composite Category    
		 List<IStatusSet> statusSets = getStatusSets();
		 
		 // Loop through the statusSets for this Default Composite Category 
		 for (int i = 0; i < statusSets.size(); i++) {
			 // Grab the ID of the current Status Set from the list
			 statusIds.add(((DefaultStatusSet)statusSets.get(i)).getStatusID());   
		 }
		 return statusIds;
	 }
	
	 /**
	 * Returns all the Status Sets of the categories contained in this Default Composite Category.
	 *  
	 * @return A List of all the Status Sets for this Aggregate Status Category
	 */
	 @Override
	 public List<IStatusSet> getStatusSets() {
		// A new list on every call, in contained-category order. Sets shared by two categories
		// appear twice.
		List<IStatusSet> sets = new ArrayList<IStatusSet>();
		 // get the List of Status Categories for this DefaultCompositeStatusCategory    
		 List<IStatusCategory> categories = this.getStatusCategories();
		
		 // Loop through the categories for this DefaultCompositeStatusCategory 
		 for (int i = 0; i < categories.size(); i++) {
			 sets.addAll(categories.get(i).getStatusSets());   
		 }
		 return sets;
	 }

	 /* (non-Javadoc)
	  * @see com.ibm.usmi.services.status.IStatusCategory#getIgnoredStatusSets()
	  */ 
	@Override
	public List<IStatusSet> getIgnoredStatusSets() {   
		List<IStatusSet> sets = new ArrayList<IStatusSet>();
		List<IStatusCategory> categories = this.getStatusCategories();
		 
		for (int i = 0; i < categories.size(); i++) {
			sets.addAll(categories.get(i).getIgnoredStatusSets());
		}
		return sets;
	}
	
	/**
     * Gets the ResourceBundle for the extsion.
     * 
     * @return The ResourceBundle for this extension.
     */
    @Override
	protected ResourceBundle getBundle(Locale locale) {
        // Composite Category does not have a resource bundle
        return null;
    }
    
    /**
     * Indicates whether this extension should appear before others in lists.
     * 
     * @return 0
     */
    @Override
    public int getSortWeight() { 
    	// Fixed at 0, whatever SortWeight says.
    	return 0; 
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.status.DefaultStatusCategory#getStatusSet(java.lang.String)
	 */
	@Override
	public IStatusSet getStatusSet(String statusSetID) {
		// Searches a freshly built list and returns the first match. If there is no match, or the
		// ID is null, it returns null.
		List<IStatusSet> statusSets = getStatusSets();
		for (int i = 0; i < statusSets.size(); i++) {   
			if (statusSets.get(i).getStatusID().equals(statusSetID)) {
				return statusSets.get(i);
			}
		}
		return null;
	}
	
	@Override
	public void addListener(IStatusMembershipListener listener) {
		getStatusCategories();
		super.addListener(listener);
	}
	
	/**
	 * The cached categoryID isn't there for composite categories. Implement
	 * the method to pull this information.
	 * 
	 * @return the categoryID of this DefaultCompositeStatusCategory
	 */
	@Override
	public String getCategoryID() {
		// The composite name stands in for the category ID, so events and lookups use the name.
		return m_compositeCategoryName;
	}
	
	@Override
	protected List<IStatusSet> createStatusSets() {
		// A composite holds no sets of its own. Its sets always come from the contained
		// categories.
		return new ArrayList<IStatusSet>();
	}
	
	/**
	 * Sets pushed directly into a composite are dropped.
	 */
	@Override
	protected void addStatusSet(IStatusSet statusSet) {
	}
	
	@Override
	protected void removeStatusSet(IStatusSet statusSet) {
	}
	
	/**
	 * Sets the category ID correctly for the event and then forwards it on.
	 * 
	 * @param event The status event that indicates a status entry has been added to one of the
	 *        contained categories.
	 */
	@Override
	public void memberAdded(StatusEvent event) {
		// The event is changed in place before forwarding. Any listener that receives the same
		// object afterwards sees the composite ID, not the contained category's ID.
		event.setStatusCategoryID(getCategoryID());
		super.memberAdded(event);
	}
	
	/**
	 * Sets the category ID correctly for the event and then forwards it on.
	 * 
	 * @param event The status event that indicates a status entry has been removed from one of the
	 * 				contained categories.
	 */
	@Override
	public void memberRemoved(StatusEvent event) {
		event.setStatusCategoryID(getCategoryID());
		super.memberRemoved(event);
	}
	
	@Override
	public void delete() {
		// Deleting a composite does nothing.
		return;
	}
}
