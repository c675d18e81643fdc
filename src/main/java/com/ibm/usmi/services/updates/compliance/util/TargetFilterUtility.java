package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;

/**
 * A set of utility methods for transforming IManageableElements and IManageableUpdates based on 
 * compliance target filters.
 */
public final class TargetFilterUtility {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	static final String CLASS = TargetFilterUtility.class.getName();
	
	/**
	 * 
	 * @param updates List of updates to filter
	 * @param systems List of systems to be used to filter updates
	 * @return the list of updates, currently returned unchanged
	 */
	public static List<IManageableUpdate> filterUpdates(List<IManageableUpdate> updates, List<IManageableElement> systems) {
		
		// The caller's list itself is returned, so changes to the result also change the input.
		// The systems list is not read.
		return updates;
	}
	
	/**
	 * 
	 * @param updates List of updates to be used to filter system list
	 * @param systems List of systems to filter based on the provided list of updates
	 * @return the list of systems, currently returned unchanged
	 */
	public static List<IManageableElement> filterSystems(List<IManageableUpdate> updates, List<IManageableElement> systems) {
		
		// The caller's systems list itself is returned, and the updates list is not read.
		return systems;
	}
}
