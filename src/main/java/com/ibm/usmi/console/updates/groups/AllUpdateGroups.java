package com.ibm.usmi.console.updates.groups;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;

import java.util.Locale;

/**
 * This class provides the update groups shown in the all update groups table.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AllUpdateGroups implements IGroupExtension, IGroupTranslator {
	
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
	
    /**
     * Gets the resource collection criteria used to identify the update groups in the 
     * all update groups table.
     */
	public ResourceCollectionCriteria getCriteria() {
		ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria("updategroups", "UPDATEGROUPS"); //$NON-NLS-1$ //$NON-NLS-2$

		// Selects only groups whose members are of type SoftwarePatch.
		String queryString = "MemberType== 'SoftwarePatch'"; //$NON-NLS-1$
		
		ResourceListCriteria resource = new ResourceListCriteria("Group", null, queryString);		 //$NON-NLS-1$
		resCriteria.addResourceListCriteria(resource);			
		return resCriteria;
	}

    /**
     * Returns our own internal translator
     */
	public IGroupTranslator getGroupTranslator() {
		// This object is its own translator, so getString below supplies the group's display
		// strings.
		return this;
	}

	/**
	 * Translation function to return the display strings
	 * used for this group.
	 */
	public String getString(Locale locale, String propertyID) {
		Locale tl = locale;
		// A null locale falls back to the JVM default locale.
		if (tl == null) {
			tl = Locale.getDefault();
		}
		
        // propertyID must not be null. Any ID other than DisplayName and Description yields null.
        if (propertyID.equals("DisplayName")){
            return UpdateStringFetcher.getString("GROUPS_ALL_UPDATE_GROUPS", tl); //$NON-NLS-1$
        }else if (propertyID.equals("Description")){
            return UpdateStringFetcher.getString("GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION", tl); //$NON-NLS-1$
        }
        return null;
	}

}
