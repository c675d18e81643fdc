/*
 * Supplies two home collections, systems and system groups, to the navigation model. It builds a
 * new collection for each request and looks up a localized label for each home.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

/**
 * add home pages to the selector widget
 */
public final class ComplianceNavigationModelExtensions extends NavModelExtensionAdapter
{	
	
	public static final String HOME_SYSTEMS = "SystemsHomeCollection";
	public static final String HOME_SYSTEM_GROUPS = "SystemGroupsHomeCollection";
	public static final String[] MODELS = {HOME_SYSTEMS, HOME_SYSTEM_GROUPS}; 
 	
	@Override
	public INavCollection getCollection(String homeId, String[] filterProperty) throws NavException
	{
		if(homeId.equals(HOME_SYSTEMS))
		{
			return new SystemsHomeCollection();
		}
		if(homeId.equals(HOME_SYSTEM_GROUPS))
		{
			return new SystemGroupsHomeCollection();		
		}
		// Any other id yields null, and a null homeId throws NullPointerException from equals.
		return null;
	}

	@Override
	public String[] getCollectionIds()
	{
		// Returns a copy, so callers cannot change the shared MODELS array.
		return MODELS.clone();
	}
	
	@Override // from NavModelExtensionAdapter
	public String getCollectionLabel(String collectionId) throws NavException {
		if(collectionId.equals(HOME_SYSTEMS)) {
			return ComplianceStringFetcher.getString("SYSTEM_HOME_LABEL", ComplianceBaseBean.getLocale());
		}if(collectionId.equals(HOME_SYSTEM_GROUPS)) {
			return ComplianceStringFetcher.getString("SYSTEMGROUPS_HOME_LABEL", ComplianceBaseBean.getLocale());
		}
		
		// Ids other than the two homes fall back to the adapter's label.
		return super.getCollectionLabel(collectionId);
	}

}
