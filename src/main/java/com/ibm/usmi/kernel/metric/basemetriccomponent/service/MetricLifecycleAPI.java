/*
 * Declares matching enable and disable overloads for metric collection. Each can target one
 * element wrapper, one metric set definition, a wrapper and definition together, or a list of
 * wrappers sharing one definition.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

import java.util.List;

/**
 * <p>
 * The Metric Lifecycle APIs define methods to enable and disable metric
 * data collection for managed elements
 * </p>
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public interface MetricLifecycleAPI {
	
	void enableMetrics(IManagedElementWrapper mew);
	
	void enableMetrics(MetricSetDefinition msd);
	
	void enableMetrics (IManagedElementWrapper mew, MetricSetDefinition msd);

	/**
	 * The list form applies a single definition to many wrappers in one call.
	 */
	void enableMetrics(List<IManagedElementWrapper> iManagedElements, MetricSetDefinition msd);

	void disableMetrics(IManagedElementWrapper mew);

	void disableMetrics (MetricSetDefinition msd);
	
	void disableMetrics(IManagedElementWrapper mew, MetricSetDefinition msd);

	/**
	 * Mirrors the list form of enableMetrics.
	 */
	void disableMetrics(List<IManagedElementWrapper> iManagedElements, MetricSetDefinition msd);

}
