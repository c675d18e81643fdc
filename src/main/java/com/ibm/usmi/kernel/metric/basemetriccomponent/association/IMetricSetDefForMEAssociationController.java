package com.ibm.usmi.kernel.metric.basemetriccomponent.association;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic.ICalculator;

import java.util.HashMap;

/**
 * Interface for Controller for  Metric Sets for ME association.
 * <p>
 * Aggregation metric sets have child metric sets that could
 * be associated with child MEs dynamically (as the children are added and removed.
 * <P>
 * However, even non aggegration metric sets may be associated with MEs. So this is the interface that covers all
 * kinds of metric set for ME association controllers.
 *
 * This does not have a corresponding wrapper since this is not a persisted entity.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IMetricSetDefForMEAssociationController
{
	/**
	 * Reports the flag most recently passed to setEnabled.
	 */
	public boolean isEnabled();

	/**
	 * call this to enable or disable the metricSet for this ME.
	 * It will set the enabled on all children listeners.
	 *
	 * @param isEnabled the new enabled state.
	 */
	public void setEnabled(boolean isEnabled);

    /**
     * Keyed by metric definition; a second call for the same definition replaces the calculator.
     */
    public void addCalculableToCalculatorClassMap(MetricDefinition def,ICalculator calculator);

    /**
     * Implementations may return their live map rather than a copy.
     */
    public  HashMap<MetricDefinition,ICalculator> getCalculableToCalculatorClassMap();

    /**
     * Replaces the whole map instead of merging entries into it.
     */
    public  void setCalculableToCalculatorClassMap(HashMap<MetricDefinition,ICalculator> calculableToCalculatorClassMap);

}
