/*
 * Evaluates a numeric threshold against incoming metric values and publishes a threshold-detected
 * event when the threshold's condition holds. receiveEvent takes the value from one of two event
 * types, either a per-entity map of values or an aggregated value, turns it into a double and
 * passes it to processValue. processValue applies the threshold's comparator, then calls
 * processHysteresis when the condition holds and resetHysteresis when it does not. If the
 * threshold has a gate, a crossing only publishes once the gate evaluator reports open. The
 * instance keeps state across events: the previous value for CHANGE, the last value and
 * aggregation source for the published event, and the gate being tracked.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel.SQLBasedAggregationRuleEvaluator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue.BaseMetricValueImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IAggregatedMetricValue;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdEvaluator;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGate;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGateEvaluator;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.ThresholdGateEvaluationStateEnumerations;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.ThresholdValueComparatorEnumerations;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BasicNumericThresholdEvaluator<N extends Number> extends AbstractBaseMetricFrameworkEventProducer implements
	IThresholdEvaluator {

    /*
     * Logging record information
     */
    private static final String CLASSNAME = BasicNumericThresholdEvaluator.class.getName();

    private static Logger theLogger = Logger.getLogger(CLASSNAME);

    /**
     * Listener id is the same constant for every instance, whereas the producer id adds the
     * threshold name.
     */
    private static final String EVENT_LISTENER_ID_PREFIX = "BasicThresholdEvaluator";

    private static final String EVENT_PRODUCER_ID_PREFIX = "BasicThresholdEvaluator";

    /**
     * Comparator, threshold value, range, gate and name are read from here on every evaluation, so
     * changes to the threshold take effect on the next sample; receiveEvent, processValue and
     * getEventProducerId all dereference it.
     */
    private INumericThreshold<N> threshold = null;

    private long entityId;

    /**
     * Stays null until the first processValue call, so under CHANGE the first sample always counts
     * as a crossing: samples 5, 5, 7 give crossing, reset, crossing.
     */
    Double previousValue = null;

    /**
     * Set to STARTED only when processHysteresis sees a new gate, and back to INACTIVE only by
     * resetHysteresis.
     */
    private ThresholdGateEvaluationStateEnumerations thresholdGateEvaluationState = ThresholdGateEvaluationStateEnumerations.INACTIVE;

    /**
     * Built by ThresholdGateEvaluatorFactory for the current gate; closed and set to null by
     * resetHysteresis.
     */
    private IThresholdGateEvaluator thresholdGateEvaluator = null;

    /**
     * Source id taken from the last aggregated event; it goes into the detected event and is
     * cleared by every resetHysteresis call.
     */
    private Long aggregatedValueSrc = null;

    /**
     * Last know/active threshold gate to detect any update to the threshold.
     */
    private IThresholdGate currentThresholdGate;


    /**
     * No null check here; a null threshold fails later, on the first event or producer-id lookup.
     */
    public BasicNumericThresholdEvaluator(INumericThreshold<N> threshold) {
	this.threshold = threshold;
    }


    @Override
    public long getEntityId() {
	return this.entityId;
    }


    @Override
    public void setEntityId(long entityId) {
	this.entityId = entityId;
    }


    @Override
    public String getEventListenerId() {
	return EVENT_LISTENER_ID_PREFIX;
    }


    /************************************************************************************************
     * Function Name : receiveEvent 
     * Description   : Receives an Event, captures, interprets and responds according to some specified logic
     * Input         : Event that occurred
     * Return        : none
     ***********************************************************************************************/
    @Override
    public void receiveEvent(IBaseMetricFrameworkEvent event) {
	String METHODNAME = "receiveEvent";

	if (theLogger.isLoggable(Level.FINER)) {
	    theLogger.entering(CLASSNAME, METHODNAME, "Event=" + event + " EventType=" + event.getEventType());
	}

	// Only these two event types are evaluated; any other type is logged on entry and otherwise
	// ignored.
	if (event.getEventType().equals(
		BaseMetricFrameworkEventTypeEnumeration.METRIC_SET_DATA_FOR_ME_ASSOCIATION_CREATED)) {

	    // The per-entity map is keyed by the metric definition's name, not its OID.
	    String metricId = threshold.getMetricDefinition().getName();

	    @SuppressWarnings("unchecked")
	    HashMap<String, BaseMetricValueImpl> metricIdToMetricValueMap = (HashMap<String, BaseMetricValueImpl>) event
		    .getEventData();

	    IBaseMetricValue baseMetricValueObject = metricIdToMetricValueMap.get(metricId);

	    if (theLogger.isLoggable(Level.FINEST)) {
		theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "MetricID=" + metricId + "\n\tEventDataType="
			+ event.getEventData().getClass() + "\n\tMetricIdToMetricValueMap=" + metricIdToMetricValueMap
			+ "\n\tMetricValue=" + baseMetricValueObject.getMetricValue());
	    }

	    // A value that is not a Number is evaluated as 0.0, so a String value reads as 0.0 and
	    // crosses a GT threshold of -1.0.
	    Object value = baseMetricValueObject.getMetricValue();
	    Number currDataObject = null;
	    double currDataValue = 0.0;

	    if (value instanceof Number) {
		currDataObject = (Number) value;
		currDataValue = currDataObject.doubleValue();
	    }

	    processValue(currDataValue);
	} else if (event.getEventType()
		.equals(BaseMetricFrameworkEventTypeEnumeration.METRIC_AGGREGATED_DATA_CREATED)) {
	    if (theLogger.isLoggable(Level.FINEST))
		theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Aggregated Data received for Threshold evaluation");

	    IAggregatedMetricValue aggregatedValue = (IAggregatedMetricValue) event.getEventData();
	    // The event object itself must be an
	    // SQLBasedAggregationRuleEvaluator.MetricAggregatedDataCreatedEvent, because the source id
	    // is only available through that type.
	    aggregatedValueSrc = ((SQLBasedAggregationRuleEvaluator.MetricAggregatedDataCreatedEvent) event).getEventSource();

	    Object value = aggregatedValue.getMetricValue();
	    Number currDataObject = null;
	    double currDataValue = 0.0;

	    if (value instanceof Number) {
		currDataObject = (Number) value;
		currDataValue = currDataObject.doubleValue();
	    }
	    processValue(currDataValue);
	}

	theLogger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Shadowed by the locals in receiveEvent; this field holds the value last given to
     * processValue, which processHysteresis(true) copies into the published event.
     */
    private double currDataValue = 0.0;

    /************************************************************************************************
     * Function Name : processValue 
     * Description   : Examines the incoming data and compares it to the evaluator thresholds
     * Input         : Current measured value
     * Return        : none
     ***********************************************************************************************/
    private void processValue(double valueToProcess) {
	String METHODNAME = "processValue";

	if (theLogger.isLoggable(Level.FINER)) {
	    theLogger.entering(CLASSNAME, METHODNAME, "Current Data " + valueToProcess);
	}

	// Stored in the field so that processHysteresis(true), which takes no value argument, can
	// report it.
	currDataValue = valueToProcess;

	ThresholdValueComparatorEnumerations comparator = threshold.getValueComparator();
	N thresholdValueObject = threshold.getThresholdValue();
	// A null threshold value falls back to -1.0, so with GT and no value set, a sample of 0 counts
	// as a crossing.
	double thresholdValue = -1.0;
	if (null != thresholdValueObject) {
	    thresholdValue = thresholdValueObject.doubleValue();
	}

	// Every case ends in exactly one of processHysteresis (condition met) or resetHysteresis (not
	// met), so any sample that misses throws away gate progress.
	switch (comparator) {
	    case GT:
		if (currDataValue > thresholdValue) {
		    if (theLogger.isLoggable(Level.FINEST))
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME,
				"Threshold crossing detected: " + currDataValue + " > " + thresholdValue);
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    case GT_OR_EQUAL:
		if (currDataValue >= thresholdValue) {
		    if (theLogger.isLoggable(Level.FINEST))
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME,
				"Threshold crossing detected: " + currDataValue + " >= " + thresholdValue);
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    // Compares against the previous sample rather than the threshold value; an equal value
	    // resets and anything else, including the first sample, is a crossing.
	    case CHANGE:
		if ((null != previousValue) && (currDataValue == previousValue)) {
		    resetHysteresis();
		} else {
		    if (theLogger.isLoggable(Level.FINEST))
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " != " + previousValue);
		    processHysteresis();
		}
		break;

	    case EQUAL:
		if (currDataValue == thresholdValue) {
		    if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " = " + thresholdValue);
		    }
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    case LT:			
		if (currDataValue < thresholdValue) {
		    if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " < " + thresholdValue);
		    }
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    case LT_OR_EQUAL:
		if (currDataValue <= thresholdValue) {
		    if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " <= " + thresholdValue);
		    }
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    // The four range cases differ only in which ends are included: with min 10 and max 20, a
	    // value of 10 matches RANGE_INCLUSIVE and RANGE_INCLUSIVE_MIN but not RANGE_INCLUSIVE_MAX
	    // or RANGE_NON_INCLUSIVE.
	    case RANGE_INCLUSIVE:
		double minValue = threshold.getThresholdRange().getMinThresholdValue().doubleValue();
		double maxValue = threshold.getThresholdRange().getMaxThresholdValue().doubleValue();
		if (currDataValue >= minValue && currDataValue <= maxValue) {
		    if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " <= " + maxValue + " AND " + currDataValue + " >= " + minValue);
		    }
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    case RANGE_INCLUSIVE_MAX:
		// Reuses minValue and maxValue, which were declared in the RANGE_INCLUSIVE case; all cases
		// share one switch-block scope.
		minValue = threshold.getThresholdRange().getMinThresholdValue().doubleValue();
		maxValue = threshold.getThresholdRange().getMaxThresholdValue().doubleValue();
		if (currDataValue > minValue && currDataValue <= maxValue) {
		    if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " <= " + maxValue + " AND " + currDataValue + " > " + minValue);
		    }
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    case RANGE_INCLUSIVE_MIN:
		minValue = threshold.getThresholdRange().getMinThresholdValue().doubleValue();
		maxValue = threshold.getThresholdRange().getMaxThresholdValue().doubleValue();
		if (currDataValue >= minValue && currDataValue < maxValue) {
		    if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " < " + maxValue + " AND " + currDataValue + " >= " + minValue);
		    }
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    case RANGE_NON_INCLUSIVE:
		minValue = threshold.getThresholdRange().getMinThresholdValue().doubleValue();
		maxValue = threshold.getThresholdRange().getMaxThresholdValue().doubleValue();
		if (currDataValue > minValue && currDataValue < maxValue) {
		    if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Threshold crossing detected: "
				+ currDataValue + " < " + maxValue + " AND " + currDataValue + " > " + minValue);
		    }
		    processHysteresis();
		} else {
		    resetHysteresis();
		}
		break;

	    // An unhandled comparator is treated as a non-crossing, so gate state is reset.
	    default:
		resetHysteresis();
		if (theLogger.isLoggable(Level.FINEST))
		    theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "******** NEVER REACH HERE ********");
		break;
	}

	// Recorded after the comparison on every path, so the next CHANGE check compares against this
	// sample.
	previousValue = new Double(currDataValue);

	theLogger.exiting(CLASSNAME, METHODNAME);
    }


    /************************************************************************************************
     * Function Name : processHysteresis 
     * Description   : Evaluates the conditions for Hysteresis
     * Input         : none
     * Return        : none
     ***********************************************************************************************/
    public void processHysteresis() {
	// With no gate, every crossing publishes at once; with a gate, crossings are fed to the gate
	// evaluator and an event publishes only when it reports open.
	IThresholdGate thresholdGate = threshold.getThresholdGate();

	if (thresholdGate != null) {
	    // Compared by reference, so a replaced gate object, or the null left by resetHysteresis,
	    // starts a fresh evaluator in the STARTED state.
	    if (thresholdGate != currentThresholdGate) {
		currentThresholdGate = thresholdGate;
		thresholdGateEvaluationState = ThresholdGateEvaluationStateEnumerations.STARTED;
		thresholdGateEvaluator = ThresholdGateEvaluatorFactory.getThresholdGateEvaluator(threshold.getThresholdGate(), this);
	    }

	    // Progress is only advanced while STARTED; after a reset, the state stays INACTIVE until a
	    // new gate is picked up above.
	    if (thresholdGateEvaluationState == ThresholdGateEvaluationStateEnumerations.STARTED) {
		thresholdGateEvaluator.continueOpenening();
		if (thresholdGateEvaluator.isOpen()) {
		    processHysteresis(true);
		}
	    }
	} else {
	    processHysteresis(true);
	}
    }


    /************************************************************************************************
     * Function Name : processHysteresis 
     * Description   : POSITIVE Evaluation of Hysteresis
     * Input         : Positive boolean state 
     * Return        : none
     ***********************************************************************************************/
    public void processHysteresis(boolean completed) {
	// A false argument does nothing.
	if (completed) {
	    if (theLogger.isLoggable(Level.FINEST))
		theLogger.logp(Level.FINEST, CLASSNAME, "processHysteresis", "<<<<<***** Threshold Evaluated  *****>>>>> "
			+ threshold.getThresholdName());
	    // Duration stays 0 unless the gate evaluator is time-span based; with no gate the
	    // evaluator is null, the instanceof test fails, and 0 is used.
	    long duration = 0;
	    if (thresholdGateEvaluator instanceof TimeSpanBasedThresholdGateEvaluator)
		duration = ((TimeSpanBasedThresholdGateEvaluator) thresholdGateEvaluator).getTotalDuration();
	    // Event data is the threshold itself and the source is the aggregation source, which is
	    // null unless an aggregated event arrived since the last reset.
	    MetricSetThresholdDetectedEvent event = new MetricSetThresholdDetectedEvent(this, threshold,
		    aggregatedValueSrc, duration);
	    event.setValue(this.currDataValue);
	    publishEvent(event);
	}
    }


    /**
     * Reset hysteresis.
     */
    public void resetHysteresis() {
	// With a gate, closes and drops the evaluator and forgets the gate, so the next crossing
	// starts from scratch; without a gate only the aggregation source is cleared.
	IThresholdGate thresholdGate = threshold.getThresholdGate();
	if (thresholdGate != null) {
	    thresholdGateEvaluationState = ThresholdGateEvaluationStateEnumerations.INACTIVE;
	    if (thresholdGateEvaluator != null) {
		thresholdGateEvaluator.close();
		thresholdGateEvaluator = null;
	    }
	    // forget the gate so the next crossing starts a new gate evaluation
	    currentThresholdGate = null;
	}
	aggregatedValueSrc = null;
    }


    @Override
    public String getEventProducerId() {
	// For a threshold named cpuHigh this gives BasicThresholdEvaluator_cpuHigh, so each
	// threshold's evaluator has its own producer id.
	return EVENT_PRODUCER_ID_PREFIX + "_" + threshold.getThresholdName();
    }

    /************************************************************************************************
     * EVENT Class Name : MetricSetThresholdDetectedEvent 
     * Description      : Event published when a threshold crossing is detected
     ***********************************************************************************************/
    public class MetricSetThresholdDetectedEvent implements IBaseMetricFrameworkEvent {
	private IBaseMetricFrameworkEventProducer eventProducer = null;
	/**
	 * Fixed for every instance, so listeners tell these events apart by type alone.
	 */
	private final BaseMetricFrameworkEventTypeEnumeration eventType = BaseMetricFrameworkEventTypeEnumeration.METRIC_THRESHOLD_DETECTED;
	private Object eventData = null;

	/**
	 * Not set by the constructor; processHysteresis sets it through setValue before publishing.
	 */
	private double value;

	/**
	 * Null when no aggregated event preceded the crossing.
	 */
	private Long eventSrc;

	/**
	 * Total gate duration in the unit returned by the time-span evaluator, or 0 for other or
	 * absent gates.
	 */
	private long duration;


	public MetricSetThresholdDetectedEvent(IBaseMetricFrameworkEventProducer eventProducer, Object eventData, Long eventSource,
		long duration) {

	    String METHODNAME = "constructor";

	    if (theLogger.isLoggable(Level.FINER)) {
		theLogger.entering(CLASSNAME, METHODNAME);
	    }

	    this.eventProducer = eventProducer;
	    this.eventData = eventData;
	    this.eventSrc = eventSource;
	    this.duration = duration;

	    if (theLogger.isLoggable(Level.FINER)) {
		theLogger.exiting(CLASSNAME, METHODNAME);
	    }
	}


	@Override
	public IBaseMetricFrameworkEventProducer getEventProducer() {
	    String METHODNAME = "getEventProducer";

	    if (theLogger.isLoggable(Level.FINEST)) {
		theLogger.entering(CLASSNAME, METHODNAME);
	    }

	    if (theLogger.isLoggable(Level.FINEST)) {
		theLogger.exiting(CLASSNAME, METHODNAME);
	    }

	    return eventProducer;
	}


	@Override
	public BaseMetricFrameworkEventTypeEnumeration getEventType() {
	    String METHODNAME = "getEventType";

	    if (theLogger.isLoggable(Level.FINEST)) {
		theLogger.entering(CLASSNAME, METHODNAME);
	    }

	    if (theLogger.isLoggable(Level.FINEST)) {
		theLogger.exiting(CLASSNAME, METHODNAME);
	    }

	    return eventType;
	}


	@Override
	public Object getEventData() {
	    String METHODNAME = "getEventData";

	    if (theLogger.isLoggable(Level.FINEST)) {
		theLogger.entering(CLASSNAME, METHODNAME);
	    }

	    if (theLogger.isLoggable(Level.FINEST)) {
		theLogger.exiting(CLASSNAME, METHODNAME);
	    }

	    return eventData;
	}


	public double getValue() {
	    return value;
	}


	public long getDuration() {
	    return duration;
	}


	public void setValue(double value) {
	    this.value = value;
	}


	@Override
	public Long getEventSource() {
	    return eventSrc;
	}
    }


    /**
     * Gets the threshold.
     *
     * @return the threshold
     */
    public INumericThreshold<N> getThreshold() {
	// Returns the same threshold instance the evaluator reads on each evaluation.
	return threshold;
    }


}
