package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.persistence.MetricSetData;

import java.util.Collection;
import java.util.Date;

/**
 * <p>
 * The MetricValueQueryAPI provides methods to obtain metric data. It also 
 * defines methods to obtain the latest metric data and all the metric data 
 * sorted by the time.
 * </p>
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public interface MetricValueQueryAPI {


	/**
	 * Obtains the latest metricSetData for a specific managedElement and
	 * metricSetDefinition.
	 * 
	 * @param iManagedElementWrapper
	 * 
	 * @param metricSetDefinition
	 * 
	 * @return
	 */
	MetricSetData getLatestMetricSetData(IManagedElementWrapper iManagedElementWrapper,
			MetricSetDefinition metricSetDefinition);

	/**
	 * Obtains a list of {@link MetricSetData } representing the collected
	 * metrics for the specified managedElement and metricSetDefinition. Results
	 * are returned in order of oldest to newest
	 * 
	 * @param iManagedElementWrapper
	 * @param metricSetDefinition
	 * @param startTime
	 * @param endTime
	 * @return a List of {@link MetricSetData}
	 */
	Collection<MetricSetData> getMetricSetData(IManagedElementWrapper iManagedElementWrapper,
			MetricSetDefinition metricSetDefinition, Date startTime, Date endTime);

	/**
	 * Retrieve a List of {@link ManagedElementMetricSetData} that represent the health data 
	 * of each member that is contained by a Composite Element managed element.
	 * 
	 * @param compositeMoid
	 * 	The MOID for the Composite Element of interest
	 * @param startTime
	 * 
	 * @param endTime
	 *  
	 * @return a List of {@link ManagedElementMetricSetData}'s
	 */
	Collection<ManagedElementMetricSetData> getMetricSetDataForCompositeElement(
			Long compositeMoid, Date startTime, Date endTime);
}
