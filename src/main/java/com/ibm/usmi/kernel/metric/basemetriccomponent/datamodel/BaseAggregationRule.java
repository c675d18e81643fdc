/*
 * Binds an aggregator to the scope it applies to under a rule id, and bases rule identity on that
 * id alone. The constructor routes scope and aggregator through the setters, which can later swap
 * either one, while the id is fixed once constructed. Because equals and hashCode look only at the
 * id, two rules with the same id count as one in hash-based collections, whatever their scope or
 * aggregator.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregationRule;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregationScope;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregator;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BaseAggregationRule implements IAggregationRule {
	
	private static final String CLASSNAME = BaseAggregationRule.class.getName();
	/**
	 * AverageAggregator is in this same package, so this resolves to the same logger name as this
	 * class's own package would.
	 */
	private final static String LOGGER = AverageAggregator.class.getPackage().getName();		
	/**
	 * A field initializer runs before the constructor body, so the logger is ready for the
	 * constructor's first logging check.
	 */
	private Logger theLogger = Logger.getLogger(LOGGER);
	
	//our EVENT_LISTENSER_ID_PREFIX.
	public final static String EVENT_LISTENSER_ID_PREFIX = "BaseAggregationRule";
	
	// ==============================================================================
	// == properties of the rule
	// ==============================================================================
	private String aggregationRuleId;
	
	// ==============================================================================
	// == aggreagator 
	// ==============================================================================
	private IAggregator aggregator;

	// ==============================================================================
	// == aggreation scope 
	// ==============================================================================
	private IAggregationScope aggregationScope;

	/**
	 * Constructor. Construct an aggregation rule from it's key, scope and aggregator.
	 * @param aggregationRuleId
	 * @param aggregationScope
	 * @param aggregator
	 */
	public BaseAggregationRule(String aggregationRuleId, IAggregationScope aggregationScope, IAggregator aggregator) {
		
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "constructor");
		}		
		// The id has no setter in this class, which keeps hashCode stable while a rule sits in a
		// hash set or map.
		this.aggregationRuleId = aggregationRuleId;
		setAggregationScope(aggregationScope);
		setAggregator(aggregator);
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "constructor");
		}		
	}
	
	/**
	 * Returns the aggregation rule id.
	 * @return aggreationRuleId string identifying this aggregation rule
	 */
	@Override
	public String getAggregationRuleId() {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getAggregationRuleId");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getAggregationRuleId");
		}		
		return aggregationRuleId;
	}
	
	/**
	 * Returns the aggregator.
	 * @return aggregator 
	 */
	@Override
	public IAggregator getAggregator() {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getAggregator");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getAggregator");
		}		
		return aggregator;
	}
	
	/**
	 * Sets the aggregator.
	 * @param aggregator
	 */
	public void setAggregator(IAggregator aggregator) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setAggregator");
		}
		// Swapping the aggregator leaves equality unchanged, so a rule already stored in a set or
		// map stays findable.
		this.aggregator = aggregator;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setAggregator");
		}		
	}
	
	/**
	 * Returns the aggregation scope.
	 * @return aggregationScope 
	 */
	@Override
	public IAggregationScope getAggregationScope() {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getAggregationScope");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getAggregationScope");
		}		
		return aggregationScope;
	}
	
	/**
	 * Sets the aggregation scope.
	 * @param aggregationScope
	 */
	public void setAggregationScope(IAggregationScope aggregationScope) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setAggregationScope");
		}
		// Like setAggregator, this does not affect equals or hashCode.
		this.aggregationScope = aggregationScope;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setAggregationScope");
		}		
	}

	/**
	 * A null id hashes to 31, and an id r1 hashes to 31 plus r1.hashCode(). Scope and aggregator
	 * are left out so that equal rules always get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((aggregationRuleId == null) ? 0 : aggregationRuleId
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof means a subclass instance never equals a
		// BaseAggregationRule, even with the same id.
		if (getClass() != obj.getClass())
			return false;
		BaseAggregationRule other = (BaseAggregationRule) obj;
		// Two rules whose ids are both null are equal.
		if (aggregationRuleId == null) {
			if (other.aggregationRuleId != null)
				return false;
		} else if (!aggregationRuleId.equals(other.aggregationRuleId))
			return false;
		return true;
	}
	
}
