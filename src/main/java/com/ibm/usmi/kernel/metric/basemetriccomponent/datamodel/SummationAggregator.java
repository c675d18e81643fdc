package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregator;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * An implementation of IAggregator that determines
 * the value of the a summation MetricAggregate. The aggregate
 * value is determined by finding the value of this aggregator to
 * be the sum of the current metric value series reported
 * by the MetricAggregator's members.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SummationAggregator implements IAggregator {
	/* Reference to the logger */
	private static final String CLASSNAME = SummationAggregator.class.getName();
	/**
	 * The logger is named after the package rather than the class, and it is held per instance.
	 * Level settings for the package therefore govern this output.
	 */
	private static final String LOGGER = SummationAggregator.class.getPackage().getName();
	private Logger theLogger = Logger.getLogger(LOGGER);
		
	/* The aggregated value.
	*/
	public Double aggregateValue;
	
	/* The default Constructor.
	*/
	public SummationAggregator()
	{
		if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.entering( CLASSNAME, "constructor" );}
		if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.exiting( CLASSNAME, "constructor" );}
	}
	
	/* After obtaining a value series from the below tier, this method is invoked to 
	   perform the summation.
	*/
	public synchronized void aggregate(HashMap<Long, IBaseMetricValue> values)
	{
		String methodName = "aggregate"; 
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, methodName, values);} 
		StringBuffer buf = new StringBuffer();
		
		// Restarts from 0.0 on every call, so an empty map gives 0.0 instead of the previous sum.
		this.aggregateValue = new Double(0.0);
		for(IBaseMetricValue m : values.values())
		{
			// valueObj is the value encapsulated by the IBaseMetricValue object.
			Object valueObject = m.getMetricValue();
			
			// if valueObject is not a Number, then log a warning and treat its numeric value as 0. 
			if((valueObject instanceof Number))
			{
				buf.append(((Number)valueObject).toString()); buf.append(" ");
				// Each value is widened to double before adding, and non-numeric values add
				// nothing. For example, 2, 3.5 and a string give 5.5.
				this.aggregateValue = aggregateValue +  ((Number)valueObject).doubleValue();
			}
			else
			{
				if(theLogger.isLoggable( java.util.logging.Level.WARNING )){theLogger.logp( java.util.logging.Level.WARNING, CLASSNAME, methodName, "valueObj is not a number, value=" + valueObject);}
			}
		}
		
		if(theLogger.isLoggable( java.util.logging.Level.FINE )){theLogger.logp( java.util.logging.Level.FINE, CLASSNAME, methodName, ">>>>> Value Series : " + buf);}
		if(theLogger.isLoggable( java.util.logging.Level.FINE )){theLogger.logp( java.util.logging.Level.FINE, CLASSNAME, methodName, ">>>>> Current Value of SummationAggregator : " + this.aggregateValue);}
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, methodName);} 
	}
	
	/* A method to obtain the current aggregate value based on the summation of the individual metric values.
	*/
	public synchronized Double getAggregateValue()
	{
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, "getAggregateValue");} 
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, "getAggregateValue");} 
		// This getter shares the lock with aggregate, which reassigns the field once per value, so
		// a read never sees a partial sum.
		return this.aggregateValue;
	}

	/**
	 * Not synchronized, since it reads no state and always returns null.
	 */
	public Long getAggregateValueMeID() {
		/* There is no managed element associated with the summation aggregate, so n/a
		*/
		return null;
	}
}
