package com.ibm.usmi.console.taskmap;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;

import java.util.Locale;

/**
 * Group extension and translator for the task map entries.
 */
public class UsmiTaskMapGroupExtension implements IGroupExtension,
                                             IGroupTranslator {

	/**
	 * Constructor
	 */
	public UsmiTaskMapGroupExtension() {
		super();
	}//UsmiTaskMapGroupExtension

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.group.IGroupExtension#getCriteria()
	 */
	public ResourceCollectionCriteria getCriteria() {
		// build the Collection Criteria
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

		// only retrieve visible top-level task map entries
		String queryString =
				"TASKMAPENTRY == 'true' && Hidden == 'false' && ParentID is-null";
		ResourceListCriteria resource =
				new ResourceListCriteria("TaskDefinition", null, queryString);
		// The collection holds this single list criterion, so TaskDefinition is the only resource
		// type queried.
		criteria.addResourceListCriteria(resource);

		return criteria;
	}//getCriteria

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.group.IGroupExtension#getGroupTranslator()
	 */
	public IGroupTranslator getGroupTranslator() {
		// The same instance serves as both extension and translator.
		return this;
	}//getGroupTranslator

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.group.IGroupTranslator#getString(java.util.Locale,
	 *      java.lang.String)
	 */
	public String getString(Locale locale, String propertyID) {
		String value = null;

		// Only DisplayName is translated; any other property yields null, and a null propertyID
		// throws NullPointerException.
		if (propertyID.equals("DisplayName")) {
			// Unlike TaskMapTask.getTitle, a missing key here throws MissingResourceException
			// rather than falling back.
			value = TaskMapMRIStringFetcher.getString("USMI_TASK_MAP", locale);
		}

		return value;
	}//getString

}//UsmiTaskMapGroupExtension
