/*
 * Defines the default update group that covers all updates: which resources belong to it, the
 * criteria that let it drive acquisition, and its localized name and description. getCriteria
 * selects SoftwarePatch resources whose Description is not 'placeholder' and narrows them with the
 * relationship clause from UpdateResourceFilterUtility. getCriteriaValues supplies a single
 * all-updates criteria value. The class acts as its own translator.
 */
package com.ibm.usmi.console.updates.groups;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.AbstractUpdateGroupExtension;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Default group to provide all Updates within Update Manager
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AllUpdatesGroup extends AbstractUpdateGroupExtension implements IGroupTranslator{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
	
	/**
	 * Group identifier.
	 */
	static final String GROUP_ID = "ALL_UPDATE_GROUP"; //$NON-NLS-1$

	public AllUpdatesGroup() {
		// GROUP_ID identifies this group to the base extension.
		super(GROUP_ID);
	}
	
    /**
     * Gets the criteria values that let this group be used for acquisition;
     * here a single value covering all updates.
     */
    protected List<CriteriaValue> getCriteriaValues()
    {
    	List<CriteriaValue> values = new ArrayList<CriteriaValue>(1);
    	
    	// If creation fails, the error is logged and an empty list is returned instead of
    	// throwing, so the group exists but cannot be used for acquisition.
    	try {
			values.add(UpdateCriteriaUtility.createAllUpdatesCriteriaValue());
		} catch (UpdateServiceException e) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "getCriteriaValues", "Unable to create criteria values for default update group.  Without the values set, this update group cannot be used for aquisition:  " + e);
		}

       return values;
    }

    public ResourceCollectionCriteria getCriteria() {
		ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria("updates", "UPDATES"); //$NON-NLS-1$ //$NON-NLS-2$
		ResourceListCriteria listCriteria = new ResourceListCriteria();
		// Excludes resources whose Description is exactly 'placeholder'.
		ResourceFilter resource = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder'"); //$NON-NLS-1$
		// The relationship clause further narrows the SoftwarePatch set before it becomes the
		// group's list criteria.
		resource.addRelationshipFilterClause(UpdateResourceFilterUtility.getExcludeMemberUpdateRelationshipFilterClause());
		listCriteria.addResourceFilter(resource);
		resCriteria.addResourceListCriteria(listCriteria);

		return resCriteria;
	}

	public IGroupTranslator getGroupTranslator() {
		// Returning itself makes getString below the group's translator.
		return this;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.group.IGroupTranslator#getString(java.util.Locale, java.lang.String)
	 */
	public String getString(Locale locale, String propertyID) {
		Locale tl = locale;
		// A null locale falls back to the JVM default locale.
		if (tl == null) {
			tl = Locale.getDefault();
		}
		
		// propertyID is dereferenced, so null throws; only DisplayName and Description are
		// translated, and any other id returns null.
		if (propertyID.equals("DisplayName")) {
			return UpdateStringFetcher.getString("GROUPS_ALL_UPDATES", tl); //$NON-NLS-1$
		} else if (propertyID.equals("Description")) {
			return UpdateStringFetcher.getString("GROUPS_ALL_UPDATES_DESCRIPTION", tl); //$NON-NLS-1$
		}
		return null;
	}
}
