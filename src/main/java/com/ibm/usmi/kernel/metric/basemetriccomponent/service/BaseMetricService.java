package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.persistence.EntityManager;

/**
 * BaseMetricService manages a set of APIs for the Base Metric Component.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public interface BaseMetricService extends MetricDefinitionAPI, MetricLifecycleAPI, MetricValueQueryAPI, MetricValueThresholdAPI {

	/**
	 * @return an EntityManager that will provide read access to all the
	 * Data Access Objects (DAO's) used to retrieve the Base Metric Component's
	 * Definition and Management data.
	 */
	EntityManager getReadEntityManager();
	
	/**
	 * @return an EntityManager that will provide update access to all the
	 * Data Access Objects (DAO's) used to modify the Base Metric Component's
	 * Definition and Management data.
	 */
	EntityManager getUpdateEntityManager();
	
	/**
	 * Indicate that the CompositeElement is represented by the 
	 * specified MetricSetDefinitions.  
	 * This method will restore runtime metric artifacts for the 
	 * CompositeElement's members as part of initializing for a 
	 * CompositeElement startup.
	 * 
	 * @param compositeMoid
	 *  The MOID of the CompositeElement to collect metrics on.
	 * @param memberMoids
	 *  A List of the MOIDs of the members that are contained by
	 *  the specified CompositeElement.
	 * @param metricSetDefinitions
	 *  A List of the MetricSetDefinitions that represents the
	 *  CompositeElement. This list must be in the same order
	 *  as that of the memberMoids list.
	 */
	void addCompositeElementWithMember(long compositeMoid, List<Long> memberMoids,
			List<MetricSetDefinition> metricSetDefinitions);

	/**
	 * Enable the removal of run time elements that supported the
	 * specified CompositeElement.
	 * 
	 * @param compositeMoid
	 *  The MOID of the CompositeElement to remove.
	 */
	void removeCompositeElement(long compositeMoid);
	
	/**
	 * Schedule a Runnable Job to be executed at a configurable periodic rate.
	 * 
	 * @param job
	 *  The Runnable Job to execute.
	 * @param intervalProperty
	 *  The configurable property for retrieving the period rate.
	 * @param defaultInterval
	 *  The default rate to use if none is provide within the configurable property.
	 * @param timeUnit
	 *  The TimeUnit for the period rate.  
	 */
	void scheduleAtFixedRate(Runnable job, long intervalProperty, long defaultInterval, TimeUnit timeUnit);
	
	/**
	 * Cancel the scheduled Job.
	 * 
	 * @param job
	 *  Cancel the scheduled Job
	 */
	void cancel (Runnable job);
}
