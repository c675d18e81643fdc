package com.ibm.usmi.kernel.metric.basemetriccomponent.association;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IBaseMetricThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdEvaluator;

/**
 * IThresholdController defines a common set of methods for threshold
 * controllers that manage threshold definitions and lifecycles.
 * 
 */

@Copyright ( 
		value = "\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n"
)

public interface IThresholdController {
	/**
	 * Determine whether threshold processing is enabled for this threshold controller
	 * @return boolean - true if threshold processing is enabled
	 */
	public boolean isThresholdEnabled( );
	
	/**
	 * Enable or disable the use of threshold processing
	 * @param isThresholdEnabled
	 */
	public void setThresholdEnabled( boolean isThresholdEnabled );
	
	/**
	 * Return the base metric threshold associated with this threshold controller
	 * @return IBaseMetricThreshold
	 */
	public IBaseMetricThreshold getBaseMetricThreshold( );
	
	/**
	 * Set the base metric threshold associated with this threshold controller
	 * @param baseMetricThreshold
	 */
	public void setBaseMetricThreshold( IBaseMetricThreshold baseMetricThreshold );
	
	/**
	 * Return the threshold evaluator associated with this threshold controller
	 * @return IThresholdEvaluator
	 */
	public IThresholdEvaluator getThresholdEvaluator( );
	
	/**
	 * Set the threshold evaluator associated with this threshold controller
	 * @param thresholdEvaluator
	 */
	public void setThresholdEvaluator( IThresholdEvaluator thresholdEvaluator );
	
	/**
	 * Register a base metric framework listener 
	 * @param listsner
	 */
	public void addThresholdListener( IBaseMetricFrameworkEventListener listsner );

}
