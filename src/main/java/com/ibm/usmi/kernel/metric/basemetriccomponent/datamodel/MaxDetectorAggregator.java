package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregator;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * 
 * An implementation of IAggregator that determines
 * the value of the a max detector MetricAggregate. The aggregate
 * value is determined by finding the value of this aggregator to
 * be the max value of the current metric value series reported
 * by the MetricAggregator's members.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MaxDetectorAggregator implements IAggregator
{
	/* Reference to the logger */
	private static final String   CLASSNAME = MaxDetectorAggregator.class.getName();
	private static Logger theLogger = Logger.getLogger(CLASSNAME);
	
	/* The aggregated value.
	*/
	private Double aggregateValue;
	
	/* The meID associated with the metric value that achieves the aggregateValue.
	*/
	private Long aggregateValueMeID;
	
	/* The default constructor.
	*/
	public MaxDetectorAggregator()
	{
		if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.entering( CLASSNAME, "constructor");}
		if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.exiting( CLASSNAME, "constructor");}
	}
	
	/* Find the maximum value from the input values. If the max value is visible on more than one managed element
	 * basemetricvalue then the first one encountered is chosen.
	 */
	public synchronized void aggregate(HashMap<Long, IBaseMetricValue> values)
	{
		String methodName = "aggregate"; 
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, methodName, values);} 
		StringBuffer buf = new StringBuffer();
		
		// Each call starts over. An empty map, or one with no numeric values, leaves 0.0 with a
		// null meID instead of the previous result.
		this.aggregateValue = new Double(0.0);
		this.aggregateValueMeID = null;
		boolean firstTimeFlag = true;
		
		// HashMap iteration order is unspecified, so the first entry among equal maxima is
		// whichever key the map yields first.
		for(Long meID : values.keySet())
		{
			// valueObj is the value encapsulated by the IBaseMetricValue object.
			Object valueObject = values.get(meID).getMetricValue();

			// if valueObject is not a Number, then log a warning and skip it. 
			if((valueObject instanceof Number))
			{
				// Any Number is widened to double, so long values beyond 2^53 can lose precision.
				Double currentValue = ((Number)valueObject).doubleValue();
				
				buf.append(currentValue.toString()); buf.append(" ");
				
				// the first number becomes the initial max value
				if(firstTimeFlag)
				{
					// Seeding from the first numeric value rather than from 0.0 lets an
					// all-negative series report its true maximum. For example, -5 and -2 give -2.
					this.aggregateValueMeID = meID;
					this.aggregateValue = currentValue;
					firstTimeFlag = false;
				}
				
				// The strict comparison keeps the earlier entry on ties. For example, 3, 7, 7
				// gives 7 with the meID of the first 7 seen.
				if(currentValue > this.aggregateValue)
				{
					this.aggregateValueMeID = meID;
					this.aggregateValue = currentValue;
				}
			}
			else
			{
				if(theLogger.isLoggable( java.util.logging.Level.WARNING )){theLogger.logp( java.util.logging.Level.WARNING, CLASSNAME, methodName, "valueObj is not a number, value=" + valueObject);}
			}
		}
		
		if(theLogger.isLoggable( java.util.logging.Level.FINE )){theLogger.logp( java.util.logging.Level.FINE, CLASSNAME, methodName, ">>>>> Value Series : " + buf);}
		if(theLogger.isLoggable( java.util.logging.Level.FINE )){theLogger.logp( java.util.logging.Level.FINE, CLASSNAME, methodName, ">>>>> Current Value of MaxDetectorAggregator : " + this.aggregateValue);}
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, methodName);}
	}
	
	/* Get the maximum value from the aggregate.
	*/
	public synchronized Double getAggregateValue()
	{
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, "getAggregateValue");} 
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, "getAggregateValue");} 
		// This getter shares the object lock with aggregate, so a read never observes a pass that
		// is half done.
		return this.aggregateValue;
	}
	
	/* Get the meID associated with the maximum value aggregate.
	*/
	public synchronized Long getAggregateValueMeID()
	{
		return this.aggregateValueMeID;
	}
}
