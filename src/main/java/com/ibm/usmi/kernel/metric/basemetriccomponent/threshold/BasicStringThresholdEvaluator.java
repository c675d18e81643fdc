/*
 * Matches string metric values against named groups of strings. Only per-entity metric events are
 * handled: the value is looked up by the metric definition's OID and must be a String. Each group
 * whose set contains the value is logged at FINEST. No event is published and no state is kept
 * apart from the entity id.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue.BaseMetricValueImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IStringThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdEvaluator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BasicStringThresholdEvaluator extends AbstractBaseMetricFrameworkEventProducer implements IThresholdEvaluator {

    /*
     * Logging record information
     */
    private static final String CLASSNAME = BasicStringThresholdEvaluator.class.getName();

    private static Logger logger = Logger.getLogger(CLASSNAME);

    private static final String EVENT_LISTENER_ID_PREFIX = "BasicStringThresholdEvaluator";

    private static final String EVENT_PRODUCER_ID_PREFIX = "BasicStringThresholdEvaluator";

    private IStringThreshold<String> threshold = null;

    private long entityId;


    public BasicStringThresholdEvaluator(IStringThreshold<String> threshold) {
	this.threshold = threshold;
    }


    @Override
    public String getEventListenerId() {
	return EVENT_LISTENER_ID_PREFIX;
    }


    @Override
    public long getEntityId() {
	return entityId;
    }

    @Override
    public void setEntityId(long entityId) {
	this.entityId = entityId;
    }


    @Override
    public void receiveEvent(IBaseMetricFrameworkEvent event) {
	if (logger.isLoggable(Level.FINEST))
	    logger.logp(Level.FINEST, CLASSNAME, "receiveEvent", "Event received : " + event.getEventType());
	if (event.getEventType()
		.equals(
			BaseMetricFrameworkEventTypeEnumeration.METRIC_SET_DATA_FOR_ME_ASSOCIATION_CREATED)) {

	    // Unlike the numeric evaluator, the per-entity map is read with the definition's Long OID
	    // as key, not its name.
	    Long metricId = threshold.getMetricDefinition().getOID();
	    @SuppressWarnings("unchecked")
	    HashMap<Long, BaseMetricValueImpl> metricIdToMetricValueMap = (HashMap<Long, BaseMetricValueImpl>) event.getEventData();

	    IBaseMetricValue baseMetricValueObject = metricIdToMetricValueMap.get(metricId);

	    // A metric absent from the map is silently ignored.
	    if (baseMetricValueObject != null) {
		Object value = baseMetricValueObject.getMetricValue();
		String currDataValue = null;

		// A non-String value ends handling with no group check.
		if (value instanceof String) {
		    currDataValue = (String) value;
		} else {
		    return;
		}

		HashMap<String, Set<String>> thresholdGroups = threshold.getThresholdGroups();

		Set<Map.Entry<String, Set<String>>> thresholdGroupEntrySet = thresholdGroups.entrySet();

		// Every group is checked, so a value found in two groups is logged twice.
		for (Map.Entry<String, Set<String>> thresholdGroup : thresholdGroupEntrySet) {

		    String groupId = thresholdGroup.getKey();

		    Set<String> groupEntries = thresholdGroup.getValue();

		    if (groupEntries.contains(currDataValue)) {
			if (logger.isLoggable(Level.FINEST)) {
			    logger.logp(Level.FINEST, CLASSNAME, "receiveEvent", "String Threshold in Group " + groupId
				    + " detected for value " + currDataValue);
			}
		    }
		}
	    }
	}
    }


    @Override
    public String getEventProducerId() {
	// Unlike the numeric evaluator, the id has no threshold name, so all instances report the same
	// producer id.
	return EVENT_PRODUCER_ID_PREFIX;
    }
}
