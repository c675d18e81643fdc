package com.ibm.usmi.services.metric.basemetriccomponent.datamodel;

/**
 * The IAggregationScope interface is implemented by all 
 * Aggregation Scope objects, which define the scope of a 
 * desired aggregation rule.
 */
public interface IAggregationScope {

	/**
	 * Reuses the entity association categories, PARENTS through RELATIVES, as aggregation levels.
	 */
	public IManagedElementWrapper.ManagedAssociationTypeEnumerations getScopeLevel();
	
	public String getAdditionalScopeQualifier(); 
}
