package com.ibm.usmi.services.metric.basemetriccomponent.datamodel;

import com.ibm.usmi.services.metric.basemetriccomponent.association.IAssociation;

/**
 * An object that implements the IManagedElementRelationship interface defines 
 * the relationship between two Entities, and the relationship is directional.
 *  
 */
public interface IManagedElementRelationship extends IAssociation {
	/**
	 * Get the ME that is related from
	 * 
	 * @return the ME that is related from
	 */
	IManagedElementWrapper getRelateFrom();
	
	/**
	 * Get the ME that is related to.
	 * 
	 * @return the ME that is related to
	 */
	IManagedElementWrapper getRelateTo();
}
