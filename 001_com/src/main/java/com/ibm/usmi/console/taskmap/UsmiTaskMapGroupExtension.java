package com.ibm.usmi.console.taskmap;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;

import java.util.Locale;

@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n")
public class UsmiTaskMapGroupExtension  implements IGroupExtension, IGroupTranslator {

	/**
	 * Returns the group extension criteria that is used to get 
	 * the task definition that
	 * - should be part of the task map
	 * - should not be hidden on navigation
	 * - are not contained in any other group.
	 */
	public ResourceCollectionCriteria getCriteria() {
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		// All three clauses must hold. Flags are compared as the strings 'true' and 'false', and
		// ParentID is-null keeps only top-level definitions.
		String queryString = "TASKMAPENTRY == 'true'"
			+ " && Hidden == 'false'"
			+ " && ParentID is-null";		
		// The query applies only to TaskDefinition resources.
		ResourceListCriteria resource = new ResourceListCriteria("TaskDefinition", null, queryString);
		criteria.addResourceListCriteria(resource);
		
		return criteria;
	}

	/**
	 * Returns itself as IGroupExtension also provides IGroupTranslator.
	 */
	public IGroupTranslator getGroupTranslator() {
		return this;
	}
	
	/**
	 * Translates resource properties to the locale specified.
	 */
	public String getString(Locale locale, String propertyID) {
		String value = null;
		
		// Only "DisplayName" is translated; any other property ID returns null. propertyID must
		// not be null, or equals throws NullPointerException.
		if (propertyID.equals("DisplayName")) {
			// There is no fallback here. A missing bundle or key throws MissingResourceException
			// out of this method.
			value = TaskMapMRIStringFetcher.getString("USMI_TASK_MAP", locale);
		}
		
		return value;
	}
	
	
}
