package com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.RuntimeMetricSetDefinitionForMEAssociationController;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue.BaseMetricValueImpl;

import java.util.HashMap;

/**
 * The purpose of this class is to define the calculation algorithms, 
 * these algorithms can be used by the service to calculate metric 
 * values.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
	public interface ICalculator {

		/**
		 * Takes the association controller and input values keyed by metric id, and returns the
		 * computed result as a Double.
		 */
		Double Calculate(RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController,HashMap<String,BaseMetricValueImpl> valueByMetricId);

		String getMetricId();
		
		/**
		 * The id a calculator reports through getMetricId is whatever was last set here.
		 */
		void setMetricId(String metricId);
	}
