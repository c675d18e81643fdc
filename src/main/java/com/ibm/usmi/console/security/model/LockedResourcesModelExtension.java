/*
 * Maps four collection IDs to new instances of the matching resource-access collections for the
 * navigator, and returns null for any other ID. getCollectionIds returns the same four IDs.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import javax.faces.context.FacesContext;

/**
 * The model extension for the locked resource collections.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public final class LockedResourcesModelExtension extends NavModelExtensionAdapter {

	/**
	 * Collection ID for locked resources home.
	 */
	public static final String LOCKED_RESOURCES = "LOCKED_RESOURCES";
	/**
	 * Collection ID for partially locked resources.
	 */
	public static final String PARTIAL_LOCKED_RESOURCES = "PARTIAL_LOCKED_RESOURCES";
	/**
	 * These two IDs have no Javadoc but are handled the same way as the two above.
	 */
	public static final String PARTIAL_AND_LOCKED_RESOURCES = "PARTIAL_AND_LOCKED_RESOURCES";
	public static final String FULL_ACCESS_RESOURCES = "FULL_ACCESS_RESOURCES";
	/**
	 * getCollectionIds returns this same array instance, so a caller that changes its slots
	 * changes what later calls see.
	 */
	private static final String[] IDS =
        new String[]{LOCKED_RESOURCES, PARTIAL_LOCKED_RESOURCES, PARTIAL_AND_LOCKED_RESOURCES, FULL_ACCESS_RESOURCES};

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollection(java.lang.String, java.lang.String[])
	 */
	public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
        // Runs before any ID is checked, so every call reads the activation context from the
        // current Faces session.
        IUserInterfaceActivationContext context = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		// Each call builds a new collection, so two requests for the same ID never share an
		// instance.
		if (collectionId.equals(LOCKED_RESOURCES)) {
		    return new LockedResourcesCollection();  
		}
		if (collectionId.equals(PARTIAL_LOCKED_RESOURCES)) {
		    return new PartiallyLockedResourcesCollection();  
		}
		if (collectionId.equals(PARTIAL_AND_LOCKED_RESOURCES)) {
		    return new PartiallyAndLockedResourcesCollection();  
		}
		if (collectionId.equals(FULL_ACCESS_RESOURCES)) {
		    return new FullAccessResourcesCollection();  
		}
		// Any ID not among the four constants gives null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionIds()
	 */
	public String[] getCollectionIds() {
		return IDS;
	}
}
