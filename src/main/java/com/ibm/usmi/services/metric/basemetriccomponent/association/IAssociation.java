package com.ibm.usmi.services.metric.basemetriccomponent.association;

/**
 * 
 * The IAssociation interface defines an association between Entities.
 * 
 */
public interface IAssociation {
	/**
	 * Get the association name.
	 * 
	 * @return name
	 */
	String getName();
}
