/*
 * Averages the numeric metric values of one batch. aggregate replaces the stored sum and count
 * with those of the given map, and getAggregateValue divides them on demand. Both methods are
 * synchronized, so a reader never sees a sum from one batch paired with a count from another.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregator;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AverageAggregator implements IAggregator {

	private static final String CLASSNAME = AverageAggregator.class.getName();
	private final static String LOGGER = AverageAggregator.class.getPackage().getName();		
	private Logger theLogger; 

	/**
	 * Holds the running sum, not the average; the division happens in getAggregateValue.
	 */
	private Double aggregateValue;
	private long count;
	
	public AverageAggregator() {

		theLogger = Logger.getLogger(LOGGER);
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "constructor");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "constructor");
		}
	}
	
	/**
	 * aggregate is called by the framework to aggregate the metricValues into the aggregator.
	 * Any previous result is discarded and the numeric values are reduced to a single
	 * aggregate value; values that are not numbers are skipped.
	 */
	@Override
	public synchronized void aggregate(HashMap <Long, IBaseMetricValue> values) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "aggregate", "map=" + values);
		}
		StringBuffer buf  = new StringBuffer();
		// Reset on each call, so values never carry over from an earlier batch.
		count =0;
		aggregateValue = new Double(0.0);
		for (IBaseMetricValue value: values.values()) {
			Object valueObject = value.getMetricValue();
			// For example, values 2, 4 and the string x give a sum of 6.0 and a count of 2, and x
			// is only logged as a warning.
			if (valueObject instanceof Number) {
				buf.append(((Number) valueObject).toString());
				buf.append(" ");
				aggregateValue = aggregateValue + ((Number) valueObject).doubleValue();
				count++;
			} else {
				theLogger.logp(Level.WARNING, CLASSNAME, "aggregate", "value not a Number, valueObject=" + valueObject);
			}
		}
		if (theLogger.isLoggable(Level.FINE)) {
			String methodName = "aggregate";
			theLogger.logp(Level.FINE, CLASSNAME, methodName,
					">>>>> Value Series : " + buf);
			theLogger.logp(
					Level.FINE,
					CLASSNAME,
					methodName,
					">>>>> Current Value of AverageAggregate : " 
					+ aggregateValue
					+ " Count " 
					+ count + " Average " + getAggregateValue());								
			theLogger.logp(Level.FINE, CLASSNAME, methodName,
					">>>>> Value Series : " + buf);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "aggregate");
		}		
	}
	
	/**
	 * getAggregateValue is called by the framework to get the result of the aggregation
	 */
	@Override
	public synchronized Double getAggregateValue() {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getAggregateValue");
		}
		Double retValue = null;
		// With values 2 and 4 this returns 3.0. An empty map, or one with no numbers, leaves count
		// at zero, and 0.0 is returned instead of dividing by zero.
		if (count > 0){
			retValue = aggregateValue/count;
		} else {
			retValue = new Double(0.0);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getAggregateValue", "returnValue="+ retValue);
		}		
		return retValue;		
	}

	@Override
	/**
	 * return null as this aggregator does not produce a meid as value.
	 */
	public Long getAggregateValueMeID() {
		// Averages have no managed element id attached, so callers get null here.
		return null;
	}

}
