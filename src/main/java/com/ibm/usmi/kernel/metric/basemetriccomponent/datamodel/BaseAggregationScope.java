/*
 * Describes where an aggregation applies: a managed-association level plus an optional qualifier,
 * both persistent fields of a JPA entity named BaseAggregationScope. The public no-argument
 * constructor lets JPA instantiate the object before filling its fields. The two-argument
 * constructor sets both values directly, and the setters can change them later.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregationScope;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Basic;
import javax.persistence.Entity;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name="BaseAggregationScope")
public class BaseAggregationScope implements IAggregationScope {
	
	private static final String CLASSNAME = BaseAggregationScope.class.getName();
	private final static String LOGGER = AverageAggregator.class.getPackage().getName();		
	/**
	 * Assigned in each constructor rather than at the declaration. Any new constructor must assign
	 * it too, or the first logging check in a getter or setter throws a NullPointerException.
	 */
	private Logger theLogger;
	
	@Basic
	private IManagedElementWrapper.ManagedAssociationTypeEnumerations scopeLevel;
	
	/**
	 * May be null when a scope needs no qualifier; its meaning is specific to each aggregation
	 * rule.
	 */
	@Basic
	private String additionalScopeQualifier;
	
	public BaseAggregationScope() {
		// Only the logger is set here; both persisted fields stay null until JPA or the setters
		// fill them.
		theLogger = Logger.getLogger(LOGGER);
	}

	/**
	 * Constructor.  Construct an aggregation scope with a scope level and an optional additional scope qualifier.
	 * @param scopeLevel
	 * @param additionalScopeQualifier
	 */
	public BaseAggregationScope(IManagedElementWrapper.ManagedAssociationTypeEnumerations scopeLevel, String additionalScopeQualifier) {

		theLogger = Logger.getLogger(LOGGER);
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "constructor");
		}		
		this.scopeLevel = scopeLevel;
		this.additionalScopeQualifier = additionalScopeQualifier;
		
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "constructor");
		}
	}	

	/**
	 * Sets the scope level.
	 * @param scopeLevel the scope level
	 */	
	public void setScopeLevel(IManagedElementWrapper.ManagedAssociationTypeEnumerations scopeLevel) {
		
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setScopeLevel");
		}
		this.scopeLevel = scopeLevel;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setScopeLevel");
		}
	}
	
	/**
	 * Returns the scope level.
	 * @return the scope level
	 */	
	@Override
	public IManagedElementWrapper.ManagedAssociationTypeEnumerations getScopeLevel() {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getScopeLevel");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getScopeLevel");
		}		
		return scopeLevel;
	}

	/**
	 * Returns the additional scope qualifier.
	 * @return an additional aggregation rule specific scope qualifier
	 */
	@Override
	public String getAdditionalScopeQualifier() {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getAdditionalScopeQualifier");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getAdditionalScopeQualifier");
		}		
		return additionalScopeQualifier;
	}
	
	/**
	 * Sets the additional scope qualifier.
	 * @param additionalScopeQualifier
	 */
	public void setAdditionalScopeQualifier(String additionalScopeQualifier) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setAdditionalScopeQualifier");
		}
		this.additionalScopeQualifier = additionalScopeQualifier;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setAdditionalScopeQualifier");
		}		
	}
	

}
