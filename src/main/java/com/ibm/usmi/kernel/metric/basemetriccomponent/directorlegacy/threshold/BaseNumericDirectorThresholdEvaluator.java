/*
 * Turns one director-style numeric threshold definition into a set of single-condition thresholds,
 * each watched by its own BasicNumericThresholdEvaluator that reports back to this object. The
 * constructor builds them all: either a single change threshold, or one threshold per set high or
 * low critical and warning level plus one normal threshold. receiveEvent forwards metric data
 * events to every evaluator. When an evaluator reports a hit, the level is found from the suffix
 * of its producer id, the other thresholds get new gates, and a DirectorThresholdDetectedEvent
 * carrying entity id, level, value and duration is published. Set the entity id before data
 * arrives.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.directorlegacy.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.BasicNumericThresholdEvaluator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.BasicNumericThresholdRange;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.SimpleNumericThreshold;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.TimeSpanBasedThresholdGate;
import com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold.IDirectorThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold.INumericDirectorThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThresholdRange;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdEvaluator;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGate;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.ThresholdValueComparatorEnumerations;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class BaseNumericDirectorThresholdEvaluator extends AbstractBaseMetricFrameworkEventProducer implements IBaseMetricFrameworkEventListener, IThresholdEvaluator {
   
    /**
     * Class name used as the source class in every entering, exiting and logp call, including
     * those made inside the inner event class.
     */
    private static final String CLASSNAME = BaseNumericDirectorThresholdEvaluator.class.getName();
    /**
     * One logger shared by all instances; the isLoggable guards around logp keep the string
     * concatenation from running when fine tracing is off.
     */
    private static Logger theLogger = Logger.getLogger(CLASSNAME);

    
    /**
     * Prefix for getEventListenerId; the definition's threshold name is appended after an
     * underscore.
     */
    public static final String EVENT_LISTENER_ID_PREFIX = "BaseNumericDirectorThresholdEvaluator";
    /**
     * Prefix for getEventProducerId; it has the same text as the listener prefix.
     */
    public static final String EVENT_PRODUCER_ID_PREFIX = "BaseNumericDirectorThresholdEvaluator";
    
    /**
     * Each of these six type strings has three uses: it is the suffix of a generated threshold
     * name, it is the suffix that receiveEvent and resetAllOtherSendDelay match to tell thresholds
     * apart, and it becomes the severity in published event data.
     */
    public static final String HIGH_CRITICAL_THRESHOLD_TYPE_STR = IDirectorThreshold.ThresholdStateEnumerations.HIGH_CRITICAL_THRESHOLD.toString();
    public static final String HIGH_WARNING_THRESHOLD_TYPE_STR = IDirectorThreshold.ThresholdStateEnumerations.HIGH_WARNING_THRESHOLD.toString();
    public static final String LOW_CRITICAL_THRESHOLD_TYPE_STR = IDirectorThreshold.ThresholdStateEnumerations.LOW_CRITICAL_THRESHOLD.toString();
    public static final String LOW_WARNING_THRESHOLD_TYPE_STR = IDirectorThreshold.ThresholdStateEnumerations.LOW_WARNING_THRESHOLD.toString();
    public static final String NORMAL_THRESHOLD_TYPE_STR = IDirectorThreshold.ThresholdStateEnumerations.NORMAL_THRESHOLD.toString();
    public static final String CHANGED_THRESHOLD_TYPE_STR = IDirectorThreshold.ThresholdStateEnumerations.CHANGED_THRESHOLD.toString();
    
    
    /**
     * Source definition supplying the name, metric definition, level values, which levels are set,
     * the change flag and the send and resend delays. It is read during construction, and its
     * delays are read again in resetAllOtherSendDelay.
     */
    private BaseNumericDirectorThresholdImpl baseNumetricDirectorThreshold;
    
    /**
     * Stamped into every DirectorThresholdEventData; it stays 0 until setEntityId is called.
     */
    private long entityId;
    
    /**
     * Every generated threshold mapped to the evaluator built for it. resetAllOtherSendDelay walks
     * the keys to replace gates, and receiveEvent walks the values to forward data events. The map
     * is filled only during construction.
     */
    private Map<INumericThreshold<Double>, BasicNumericThresholdEvaluator<Double>> thresholdToEvaluatorMap = new HashMap<INumericThreshold<Double>, BasicNumericThresholdEvaluator<Double>>(); 
    
    private Set<String> thresholdNameSet = new HashSet<String>();
    
    /**
     * Cached producer id, built on the first call to getEventProducerId and reused afterwards.
     */
    private String eventProducerId;
    
    
    /**
     * The set of thresholds and their level values are decided once, here. The definition's levels
     * and values must therefore be in place before construction; later changes to them do not
     * alter the thresholds already built.
     */
    public BaseNumericDirectorThresholdEvaluator(BaseNumericDirectorThresholdImpl baseNumetricDirectorThreshold) {
        this.baseNumetricDirectorThreshold = baseNumetricDirectorThreshold;
        
        // initialize the names of the threshold types that have been generated
        thresholdNameSet.add(HIGH_CRITICAL_THRESHOLD_TYPE_STR);
        thresholdNameSet.add(HIGH_WARNING_THRESHOLD_TYPE_STR);
        thresholdNameSet.add(LOW_CRITICAL_THRESHOLD_TYPE_STR);
        thresholdNameSet.add(LOW_WARNING_THRESHOLD_TYPE_STR);
        thresholdNameSet.add(NORMAL_THRESHOLD_TYPE_STR);
        thresholdNameSet.add(CHANGED_THRESHOLD_TYPE_STR);
        
        // set up the individual thresholds, including the normal threshold
        this.initializeIndividualThresholds();
    }
    
    @Override
    public long getEntityId() {
        return entityId;
    }
    
    /**
     * Call before metric data arrives: events built earlier carry whatever id was held at the
     * time, 0 by default.
     */
    @Override
    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }
    
    /**
     * Builds each single-condition threshold and its evaluator, then registers this object as a
     * listener on each. A change-based definition yields exactly one CHANGE threshold and returns
     * early, with no level or normal thresholds. Otherwise each set level adds one threshold, and
     * setNormalThreshold adds the normal one. Example: high warning 80 and high critical 90 give a
     * >= 90 critical threshold, an 80 to 90 warning range and a normal threshold below 80.
     */
    private void initializeIndividualThresholds(){
        
        final String METHODNAME = "initializeIndividualThresholds";
        theLogger.entering(CLASSNAME, METHODNAME);
        
        /////////////////////////////////////////////////
        /////////////////////////////////////////////////
        //create individual thresholds from this raw form
        SimpleNumericThreshold<Double> threshold;
        // Both locals are reassigned with fresh objects in every branch before being put into the
        // map.
        BasicNumericThresholdEvaluator<Double> evaluator;
        String thresholdName;
        
        // first we have to grab the gate for the raw form
        // the gate controls the send and resend delay of the events
        IThresholdGate thresholdGate = new TimeSpanBasedThresholdGate(this.baseNumetricDirectorThreshold.getSendDelay(),
                                                                      this.baseNumetricDirectorThreshold.getResendDelay());
        
        if (theLogger.isLoggable(Level.FINEST))
        {
            theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "baseNumericDirectorThreshold=" + this.baseNumetricDirectorThreshold);
        }

        //check changeOnly flag, if this is set, no other thresholds will be created
        if(this.baseNumetricDirectorThreshold.isChangeBased())         
        {
            // The name is the definition's name plus an underscore and the type string;
            // receiveEvent and resetAllOtherSendDelay recognize the threshold only by that suffix.
            thresholdName = this.baseNumetricDirectorThreshold.getThresholdName()+"_"+CHANGED_THRESHOLD_TYPE_STR;
            
            // first we make a threshold that will represent a CHANGED threshold
            threshold = new SimpleNumericThreshold<Double>(thresholdName, 
                    this.baseNumetricDirectorThreshold.getMetricDefinition(),
                    null);                                             //no fixed value for a change comparison
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.CHANGE);

            // here we set the delay for the events
            if (thresholdGate != null)
            {
                threshold.setThresholdGate(thresholdGate);
}
            
            evaluator = new BasicNumericThresholdEvaluator<Double>(threshold);
            // Registering in the map is what lets receiveEvent forward data to this evaluator and
            // lets resetAllOtherSendDelay reach its threshold's gate.
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            // This object receives the evaluator's detection events, which receiveEvent then
            // republishes.
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created, ChangeBased.");
            }

            // The early return skips setNormalThreshold, so a change-based definition has no
            // normal threshold. Its single threshold is also never regated by
            // resetAllOtherSendDelay, because that method skips names ending with the triggering
            // type.
            theLogger.exiting(CLASSNAME, METHODNAME);
            return;
        }

        // High critical is built the same way whatever else is set: it matches values at or above
        // the high critical level. Example: level 90 means 90 and 95 match, but 89 does not.
        if(this.baseNumetricDirectorThreshold.isHighCriticalLevelSet())         
        {
            // now we make the 'state' based threshold components
            // first the high critical threshold          
            thresholdName = this.baseNumetricDirectorThreshold.getThresholdName()+"_"+HIGH_CRITICAL_THRESHOLD_TYPE_STR;
            threshold = new SimpleNumericThreshold<Double>(thresholdName, 
                    this.baseNumetricDirectorThreshold.getMetricDefinition(),
                    this.baseNumetricDirectorThreshold.getHighCriticalLevelValue());                                              
            
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.GT_OR_EQUAL);

            // here we set the delay for the events
            if (thresholdGate != null)
            {
                // The same gate instance built at the top of this method is given to every
                // non-normal threshold here, so they share it until resetAllOtherSendDelay gives
                // each one its own.
                threshold.setThresholdGate(thresholdGate);
            }
            
            evaluator = new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created, HighCritical.");
            }
        }

        // The shape of the high warning threshold depends on whether high critical is set. Alone,
        // it is an open-ended match at or above the warning level. Together with critical, it
        // becomes a band from the warning level up to the critical level.
        if(this.baseNumetricDirectorThreshold.isHighWarningLevelSet())         
        {        
            // next the high warning threshold
            thresholdName = this.baseNumetricDirectorThreshold.getThresholdName()+"_"+HIGH_WARNING_THRESHOLD_TYPE_STR;
            
            if (!this.baseNumetricDirectorThreshold.isHighCriticalLevelSet())
            {
                    // simple high threshold
                    threshold = new SimpleNumericThreshold<Double>(thresholdName, 
                            this.baseNumetricDirectorThreshold.getMetricDefinition(),
                            this.baseNumetricDirectorThreshold.getHighWarningLevelValue());                                              
                    
                    // Example: warning 80 with no critical set means 80 and anything higher match.
                    threshold.setValueComparator(ThresholdValueComparatorEnumerations.GT_OR_EQUAL);

                    // here we set the delay for the events
                    if (thresholdGate != null)
                    {
                        threshold.setThresholdGate(thresholdGate);
                }

                    evaluator = new BasicNumericThresholdEvaluator<Double>(threshold);
                    this.thresholdToEvaluatorMap.put(threshold, evaluator);
                    evaluator.addListener(this);
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created, HighWarning & Not HighCritical.");
                    }
                }
            else if (this.baseNumetricDirectorThreshold.isHighCriticalLevelSet())
            {
                // range from high warning up to high critical
                threshold = new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getHighWarningLevelValue());                                              
                // we need a range element as well
                INumericThresholdRange<Double> thresholdRange = new BasicNumericThresholdRange<Double>(this.baseNumetricDirectorThreshold.getHighWarningLevelValue(), 
                        this.baseNumetricDirectorThreshold.getHighCriticalLevelValue());

                // Range bounds are passed low then high: warning 80 and critical 90 give a range
                // from 80 to 90. RANGE_INCLUSIVE_MIN is named for including its lower bound, the
                // warning end.
                threshold.setThresholdRange(thresholdRange);
                threshold.setValueComparator(ThresholdValueComparatorEnumerations.RANGE_INCLUSIVE_MIN);
                // here we set the delay for the events
                if (thresholdGate != null)
                {
                    threshold.setThresholdGate(thresholdGate);
            }

                evaluator = new BasicNumericThresholdEvaluator<Double>(threshold);
                this.thresholdToEvaluatorMap.put(threshold, evaluator);
                evaluator.addListener(this);       
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created, HighWarning & HighCritical.");
        }
            }
        }

        // Mirror of the high critical case: it matches values at or below the low critical level.
        // Example: level 10 means 10 and 5 match, but 11 does not.
        if(this.baseNumetricDirectorThreshold.isLowCriticalLevelSet())         
        {        
            // now we make the 'state' based threshold components
            // first the low critical threshold
            thresholdName = this.baseNumetricDirectorThreshold.getThresholdName()+"_"+LOW_CRITICAL_THRESHOLD_TYPE_STR;
            threshold = new SimpleNumericThreshold<Double>(thresholdName, 
                    this.baseNumetricDirectorThreshold.getMetricDefinition(),
                    this.baseNumetricDirectorThreshold.getLowCriticalLevelValue());                                              
            
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.LT_OR_EQUAL);

            // here we set the delay for the events
            if (thresholdGate != null)
            {
                threshold.setThresholdGate(thresholdGate);
}

            evaluator = new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created, LowCritical");
            }
            
        }
        
        // Low warning likewise depends on low critical. Alone, it matches at or below the warning
        // level. Together with critical, it is a band from the critical level up to the warning
        // level.
        if(this.baseNumetricDirectorThreshold.isLowWarningLevelSet())         
        {             
            // next the low warning threshold
            thresholdName = this.baseNumetricDirectorThreshold.getThresholdName()+"_"+LOW_WARNING_THRESHOLD_TYPE_STR;
            
            if (!this.baseNumetricDirectorThreshold.isLowCriticalLevelSet())
            {
                    // simple low threshold
                    threshold = new SimpleNumericThreshold<Double>(thresholdName, 
                            this.baseNumetricDirectorThreshold.getMetricDefinition(),
                            this.baseNumetricDirectorThreshold.getLowWarningLevelValue());                                              
                    
                    // Example: warning 20 with no critical set means 20 and anything lower match.
                    threshold.setValueComparator(ThresholdValueComparatorEnumerations.LT_OR_EQUAL);

                    // here we set the delay for the events
                    if (thresholdGate != null)
                    {
                        threshold.setThresholdGate(thresholdGate);
}

                    evaluator = new BasicNumericThresholdEvaluator<Double>(threshold);
                    this.thresholdToEvaluatorMap.put(threshold, evaluator);
                    evaluator.addListener(this);
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created, LowWarning & Not LowCritical.");
                    }
                }
            else if (this.baseNumetricDirectorThreshold.isLowCriticalLevelSet())
            {
                // range from low critical up to low warning
                threshold = new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getLowWarningLevelValue());                                              
                    // we need a range element as well
                    INumericThresholdRange<Double> thresholdRange = new BasicNumericThresholdRange<Double>(this.baseNumetricDirectorThreshold.getLowCriticalLevelValue(), 
                            this.baseNumetricDirectorThreshold.getLowWarningLevelValue());
                                                    
                    // The bounds here are critical then warning, the reverse of the high side,
                    // because on the low side the critical level is the lower number. Example:
                    // critical 10 and warning 20 give a range from 10 to 20. RANGE_INCLUSIVE_MAX
                    // is named for including its upper bound, the warning end.
                    threshold.setThresholdRange(thresholdRange);
                    threshold.setValueComparator(ThresholdValueComparatorEnumerations.RANGE_INCLUSIVE_MAX);
                    // here we set the delay for the events
                    if (thresholdGate != null)
                    {
                        threshold.setThresholdGate(thresholdGate);
                    }

                    evaluator = new BasicNumericThresholdEvaluator<Double>(threshold);
                    this.thresholdToEvaluatorMap.put(threshold, evaluator);
                    evaluator.addListener(this);          
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created, LowWarning & LowCritical.");
                    }
                }
            } 
         
        
        //////////////////////////////////////
        //////////////////////////////////////
        //generate a normal threshold
        this.setNormalThreshold();
        
        // Reached only for level-based definitions; the normal threshold has been added last,
        // after all level thresholds.
        theLogger.exiting(CLASSNAME, METHODNAME);
    }    
    
        
    /**
     * Adds the normal threshold that matches the combination of set levels, using the innermost
     * set level on each side as the boundary and comparing strictly. Each condition below names
     * one combination of set levels; when no level is set, none of them matches and no normal
     * threshold is built. The gate created here has zero send and resend delay, unlike the level
     * thresholds.
     */
    private void setNormalThreshold()
    {
        final String METHODNAME = "setNormalThreshold";
        theLogger.entering(CLASSNAME, METHODNAME);

        // The name ends with the normal type string, which is how receiveEvent and
        // resetAllOtherSendDelay recognize this threshold.
        String thresholdName = this.baseNumetricDirectorThreshold.getThresholdName()+"_"+NORMAL_THRESHOLD_TYPE_STR;
        
        if (theLogger.isLoggable(Level.FINEST))
        {
            theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "thresholdName="+thresholdName);
        }
        
        // the normal threshold reports without any send or resend delay
        TimeSpanBasedThresholdGate thresholdGate = new TimeSpanBasedThresholdGate(0L, 0L);
        
        // high critical is the only level set
        if ( this.baseNumetricDirectorThreshold.isHighCriticalLevelSet() && 
            !this.baseNumetricDirectorThreshold.isHighWarningLevelSet()  &&
            !this.baseNumetricDirectorThreshold.isLowWarningLevelSet()   &&
            !this.baseNumetricDirectorThreshold.lowCriticalLevelSet)
        {
            // Only high critical is set, so normal is below the critical level. Example: critical
            // 90 means 89.9 is normal and 90 is not.
            SimpleNumericThreshold<Double> threshold = 
                new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getHighCriticalLevelValue());
            // we use Less Than here...we are going from State to State (not threshold to threshold)
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.LT);
            threshold.setThresholdGate(thresholdGate);
            
            BasicNumericThresholdEvaluator<Double> evaluator =
                new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created when HighCritical is only threshold set.");
            }
        }
        
        if ( !this.baseNumetricDirectorThreshold.isHighCriticalLevelSet() && 
             this.baseNumetricDirectorThreshold.isHighWarningLevelSet()  &&
            !this.baseNumetricDirectorThreshold.isLowWarningLevelSet()   &&
            !this.baseNumetricDirectorThreshold.lowCriticalLevelSet)
        {
            // Only high warning is set, so normal is strictly below the warning level, for example
            // below 80 for warning 80.
            SimpleNumericThreshold<Double> threshold = 
                new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getHighWarningLevelValue());
            // we use Less Than here...we are going from State to State (not threshold to threshold)
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.LT);
            threshold.setThresholdGate(thresholdGate);
            
            BasicNumericThresholdEvaluator<Double> evaluator =
                new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created when HighWarning is only threshold set.");
            }
        }

        if ( !this.baseNumetricDirectorThreshold.isHighCriticalLevelSet() && 
             !this.baseNumetricDirectorThreshold.isHighWarningLevelSet()  &&
              this.baseNumetricDirectorThreshold.isLowWarningLevelSet()   &&
             !this.baseNumetricDirectorThreshold.lowCriticalLevelSet)
        {
            // Only low warning is set, so normal is strictly above the warning level, for example
            // above 20 for warning 20.
            SimpleNumericThreshold<Double> threshold = 
                new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getLowWarningLevelValue());
            // we use Greater Than here...we are going from State to State (not threshold to threshold)
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.GT);
            threshold.setThresholdGate(thresholdGate);
            
            BasicNumericThresholdEvaluator<Double> evaluator =
                new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created when LowWarning is only threshold set.");
            }
        }

        if ( !this.baseNumetricDirectorThreshold.isHighCriticalLevelSet() && 
             !this.baseNumetricDirectorThreshold.isHighWarningLevelSet()  &&
             !this.baseNumetricDirectorThreshold.isLowWarningLevelSet()   &&
              this.baseNumetricDirectorThreshold.lowCriticalLevelSet)
        {
            // Only low critical is set, so normal is strictly above the critical level.
            SimpleNumericThreshold<Double> threshold = 
                new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getLowCriticalLevelValue());
            // we use Greater Than here...we are going from State to State (not threshold to threshold)
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.GT);
            threshold.setThresholdGate(thresholdGate);
            
            BasicNumericThresholdEvaluator<Double> evaluator =
                new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created when LowCritical is only threshold set.");
            }
        }
        
        if ( !this.baseNumetricDirectorThreshold.isHighCriticalLevelSet() && 
             !this.baseNumetricDirectorThreshold.isHighWarningLevelSet()  &&
              this.baseNumetricDirectorThreshold.isLowWarningLevelSet()   &&
              this.baseNumetricDirectorThreshold.isLowCriticalLevelSet())
        {
            // Both low levels are set, so the boundary is the warning level, the one nearer
            // normal. Example: critical 10 and warning 20 mean normal is above 20, while values
            // from 10 to 20 fall in the warning band.
            SimpleNumericThreshold<Double> threshold = 
                new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getLowWarningLevelValue());
            // we use Greater Than here...we are going from State to State (not threshold to threshold)
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.GT);
            threshold.setThresholdGate(thresholdGate);
            
            BasicNumericThresholdEvaluator<Double> evaluator =
                new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created when LowCritical and LowWarning set.");
            }
        }

        if ( this.baseNumetricDirectorThreshold.isHighCriticalLevelSet() && 
             this.baseNumetricDirectorThreshold.isHighWarningLevelSet()  &&
            !this.baseNumetricDirectorThreshold.isLowWarningLevelSet()   &&
            !this.baseNumetricDirectorThreshold.isLowCriticalLevelSet())
        {
            // Both high levels are set, so the boundary is the warning level. Example: warning 80
            // and critical 90 mean normal is below 80.
            SimpleNumericThreshold<Double> threshold = 
                new SimpleNumericThreshold<Double>(thresholdName, 
                        this.baseNumetricDirectorThreshold.getMetricDefinition(),
                        this.baseNumetricDirectorThreshold.getHighWarningLevelValue());
            // we use Less Than here...we are going from State to State (not threshold to threshold)
            threshold.setValueComparator(ThresholdValueComparatorEnumerations.LT);
            threshold.setThresholdGate(thresholdGate);
            
            BasicNumericThresholdEvaluator<Double> evaluator =
                new BasicNumericThresholdEvaluator<Double>(threshold);
            this.thresholdToEvaluatorMap.put(threshold, evaluator);
            evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created when HighWarning and HighCritical set.");
            }
        }

        // At least one level is set on each side, so normal is the open band between the innermost
        // low level and the innermost high level.
        if ( (this.baseNumetricDirectorThreshold.isHighCriticalLevelSet() || this.baseNumetricDirectorThreshold.isHighWarningLevelSet()) && 
             (this.baseNumetricDirectorThreshold.isLowWarningLevelSet()   || this.baseNumetricDirectorThreshold.lowCriticalLevelSet))
        {
            // have to determine the warning level or critical level
            Double highNormal = null;
            // Despite the indentation, each if here guards only the one statement after it. The
            // warning check runs regardless and, when warning is set, overwrites the critical
            // value, so warning wins when both are set.
            if (this.baseNumetricDirectorThreshold.isHighCriticalLevelSet())
                highNormal = this.baseNumetricDirectorThreshold.getHighCriticalLevelValue();
                if (this.baseNumetricDirectorThreshold.isHighWarningLevelSet())
                    highNormal = this.baseNumetricDirectorThreshold.getHighWarningLevelValue();
                    
                // have to determine the warning level or critical level
                Double lowNormal = null;
                // Same pattern on the low side. Example: high critical 90, high warning 80, low
                // warning 20 and low critical 10 give highNormal 80 and lowNormal 20, so normal
                // lies strictly between 20 and 80. With only high critical 90 and low critical 10,
                // normal lies between 10 and 90.
                if (this.baseNumetricDirectorThreshold.isLowCriticalLevelSet())
                    lowNormal = this.baseNumetricDirectorThreshold.getLowCriticalLevelValue();
                    if (this.baseNumetricDirectorThreshold.isLowWarningLevelSet())
                        lowNormal = this.baseNumetricDirectorThreshold.getLowWarningLevelValue();
                        
                    // highNormal is also passed as the threshold's own value; the range set below
                    // carries both bounds.
                    SimpleNumericThreshold<Double> threshold = 
                        new SimpleNumericThreshold<Double>(thresholdName, 
                                this.baseNumetricDirectorThreshold.getMetricDefinition(),
                                highNormal);
                    // normal lies strictly between the low and the high level
                    threshold.setValueComparator(ThresholdValueComparatorEnumerations.RANGE_NON_INCLUSIVE);
                    threshold.setThresholdGate(thresholdGate);
                    
                    // Low bound first, the same order used for the warning ranges.
                    INumericThresholdRange<Double> thresholdRange = new BasicNumericThresholdRange<Double>(lowNormal, 
                            highNormal);
                    
                    threshold.setThresholdRange(thresholdRange);
                    BasicNumericThresholdEvaluator<Double> evaluator =
                        new BasicNumericThresholdEvaluator<Double>(threshold);
                    this.thresholdToEvaluatorMap.put(threshold, evaluator);
                    evaluator.addListener(this);
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Individual Threshold Created with at least 1 High & 1 Low threshold set.");
            }
        }
        
        theLogger.exiting(CLASSNAME, METHODNAME);
    }
    
    
    
    
    
    /**
     * The listener id is the prefix plus the definition's threshold name, read through its getter.
     */
    @Override
    public String getEventListenerId() {
        return BaseNumericDirectorThresholdEvaluator.EVENT_LISTENER_ID_PREFIX 
          + "_" + this.baseNumetricDirectorThreshold.getThresholdName();
   }

    /**
     * Handles three event types and ignores all others. Detections from the evaluators are
     * translated and republished. The two metric data event types are passed unchanged to every
     * evaluator, which is how data reaches the thresholds. Detection events must be
     * BasicNumericThresholdEvaluator.MetricSetThresholdDetectedEvent instances, since value and
     * duration are read through that cast.
     */
    @Override
    public void receiveEvent(IBaseMetricFrameworkEvent event) {
        
        final String METHODNAME = "receiveEvent";
        theLogger.entering(CLASSNAME, METHODNAME, event);

        if (event.getEventType()==BaseMetricFrameworkEventTypeEnumeration.METRIC_THRESHOLD_DETECTED){
            // The producer id identifies which evaluator fired; only its ending is examined below.
            String producerId = event.getEventProducer().getEventProducerId();
            if (theLogger.isLoggable(Level.FINER))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, METHODNAME, "eventProducerId="+producerId);
            }
            
            // The value is unboxed to double here and boxed again into the Double field of the
            // event data.
            double value = ((BasicNumericThresholdEvaluator.MetricSetThresholdDetectedEvent)event).getValue();
            long duration = ((BasicNumericThresholdEvaluator.MetricSetThresholdDetectedEvent)event).getDuration();
            
            // based upon the name of the producer, determine which threshold state has been detected
            // then resend the event as a DirectorThresholdDetectedEvent
            // in the process, store the new value in the threshold data, with the threshold type.
            if (producerId.endsWith(HIGH_CRITICAL_THRESHOLD_TYPE_STR)){
                // The branches differ only in the type string used for severity and for the reset.
                // They are tried in this order and the first matching suffix wins; an id that ends
                // with none of the six type strings publishes nothing.
                DirectorThresholdEventData eventData = new DirectorThresholdEventData(this.entityId, HIGH_CRITICAL_THRESHOLD_TYPE_STR, value, duration);
                // The new event names this evaluator as its producer and keeps the source of the
                // original event.
                DirectorThresholdDetectedEvent thresholdEvent = new DirectorThresholdDetectedEvent (this, eventData, event.getEventSource());
                // a threshold has been detected, so reset the send delay (gate)
                // of all other thresholds of this metric
                this.resetAllOtherSendDelay(HIGH_CRITICAL_THRESHOLD_TYPE_STR);
                // then republish the detected threshold event
                publishEvent(thresholdEvent);
            }
            else if (producerId.endsWith(HIGH_WARNING_THRESHOLD_TYPE_STR)){
                // High warning detection follows the same steps with the high warning type string.
                DirectorThresholdEventData eventData = new DirectorThresholdEventData(this.entityId, HIGH_WARNING_THRESHOLD_TYPE_STR, value, duration);
                DirectorThresholdDetectedEvent thresholdEvent = new DirectorThresholdDetectedEvent (this, eventData, event.getEventSource());
                // a threshold has been detected, so reset the send delay (gate)
                // of all other thresholds of this metric
                this.resetAllOtherSendDelay(HIGH_WARNING_THRESHOLD_TYPE_STR);
                // then republish the detected threshold event
                publishEvent(thresholdEvent);
            }
            else if (producerId.endsWith(LOW_CRITICAL_THRESHOLD_TYPE_STR)){
                // Low critical detection follows the same steps with the low critical type string.
                DirectorThresholdEventData eventData = new DirectorThresholdEventData(this.entityId, LOW_CRITICAL_THRESHOLD_TYPE_STR, value, duration);
                DirectorThresholdDetectedEvent thresholdEvent = new DirectorThresholdDetectedEvent (this, eventData, event.getEventSource());
                // a threshold has been detected, so reset the send delay (gate)
                // of all other thresholds of this metric
                this.resetAllOtherSendDelay(LOW_CRITICAL_THRESHOLD_TYPE_STR);
                // then republish the detected threshold event
                publishEvent(thresholdEvent);
            }
            else if (producerId.endsWith(LOW_WARNING_THRESHOLD_TYPE_STR)){
                // Low warning detection follows the same steps with the low warning type string.
                DirectorThresholdEventData eventData = new DirectorThresholdEventData(this.entityId, LOW_WARNING_THRESHOLD_TYPE_STR, value, duration);
                DirectorThresholdDetectedEvent thresholdEvent = new DirectorThresholdDetectedEvent (this, eventData, event.getEventSource());
                // a threshold has been detected, so reset the send delay (gate)
                // of all other thresholds of this metric
                this.resetAllOtherSendDelay(LOW_WARNING_THRESHOLD_TYPE_STR);
                // then republish the detected threshold event
                publishEvent(thresholdEvent);
            }
            else if (producerId.endsWith(NORMAL_THRESHOLD_TYPE_STR)){
                // A return to normal also resets the other thresholds, so each level threshold
                // gets a fresh gate with the configured delays.
                DirectorThresholdEventData eventData = new DirectorThresholdEventData(this.entityId, NORMAL_THRESHOLD_TYPE_STR, value, duration);
                DirectorThresholdDetectedEvent thresholdEvent = new DirectorThresholdDetectedEvent (this, eventData, event.getEventSource());
                // a threshold has been detected, so reset the send delay (gate)
                // of all other thresholds of this metric
                this.resetAllOtherSendDelay(NORMAL_THRESHOLD_TYPE_STR);
                // then republish the detected threshold event
                publishEvent(thresholdEvent);
            }
            else if (producerId.endsWith(CHANGED_THRESHOLD_TYPE_STR)){
                // This branch is reachable only for a change-based definition. There the change
                // threshold is the only one, so the reset loop finds nothing to replace.
                DirectorThresholdEventData eventData = new DirectorThresholdEventData(this.entityId, CHANGED_THRESHOLD_TYPE_STR, value, duration);
                DirectorThresholdDetectedEvent thresholdEvent = new DirectorThresholdDetectedEvent (this, eventData, event.getEventSource());
                // a threshold has been detected, so reset the send delay (gate)
                // of all other thresholds of this metric
                this.resetAllOtherSendDelay(CHANGED_THRESHOLD_TYPE_STR);
                // then republish the detected threshold event
                publishEvent(thresholdEvent);
            }
        }
        else if (event.getEventType().equals(BaseMetricFrameworkEventTypeEnumeration.METRIC_SET_DATA_FOR_ME_ASSOCIATION_CREATED)) {
            // Pass this event on to each BasicNumericThresholdEvaluator.
            Collection<BasicNumericThresholdEvaluator<Double>> evaluators = thresholdToEvaluatorMap.values();
            // Forwarding is synchronous and follows HashMap iteration order, which is unspecified,
            // so evaluators cannot rely on being called in a particular sequence.
            for (BasicNumericThresholdEvaluator<Double> evaluator : evaluators) {
                evaluator.receiveEvent(event);
            }
        }
        else if (event.getEventType().equals(BaseMetricFrameworkEventTypeEnumeration.METRIC_AGGREGATED_DATA_CREATED)) {
            // Pass this event on to each BasicNumericThresholdEvaluator.
            Collection<BasicNumericThresholdEvaluator<Double>> evaluators = thresholdToEvaluatorMap.values();
            // Aggregated data is forwarded to every evaluator in the same way as raw data
            // associations.
            for (BasicNumericThresholdEvaluator<Double> evaluator : evaluators) {
                evaluator.receiveEvent(event);
            }
        }
    }
    
    /**
     * Replaces the gate of every threshold except those whose name ends with the given type; the
     * old gate objects are dropped. Non-normal thresholds get new gates with the definition's
     * current send and resend delays, and the normal threshold gets zero delays. Example: on a
     * HIGH_CRITICAL detection, the warning, low and normal thresholds get new gates, while the
     * critical threshold keeps its own.
     */
    private void resetAllOtherSendDelay(String thresholdType){
        Collection<INumericThreshold<Double>> thresholds = this.thresholdToEvaluatorMap.keySet();
        for (INumericThreshold<Double> threshold : thresholds) {
            String thresholdName = threshold.getThresholdName();
            // A suffix match, the same test receiveEvent uses to pick the type.
            if (thresholdName.endsWith(thresholdType)){
                // we don't reset the current threshold
                continue;
            }
            long sendDelay = 0;
            long resendDelay = 0;
            // Normal stays at zero delays, matching the gate it was given in setNormalThreshold.
            if (!thresholdName.endsWith(NORMAL_THRESHOLD_TYPE_STR)) {
                sendDelay = this.baseNumetricDirectorThreshold.getSendDelay();
                resendDelay = this.baseNumetricDirectorThreshold.getResendDelay();
            }
            // A separate gate for each threshold, unlike construction, where the non-normal
            // thresholds shared one.
            TimeSpanBasedThresholdGate thresholdGate = new TimeSpanBasedThresholdGate(sendDelay, resendDelay);
            threshold.setThresholdGate(thresholdGate);
        }
    }
    
    /**
     * Event republished by this evaluator for each detection; its data is a
     * DirectorThresholdEventData. As a non-static inner class, each instance holds a reference to
     * the enclosing evaluator.
     */
    public class DirectorThresholdDetectedEvent implements IBaseMetricFrameworkEvent {
        
        private IBaseMetricFrameworkEventProducer eventProducer = null;
        /**
         * Fixed, so every instance reports METRIC_THRESHOLD_DETECTED.
         */
        private final BaseMetricFrameworkEventTypeEnumeration eventType = BaseMetricFrameworkEventTypeEnumeration.METRIC_THRESHOLD_DETECTED;
        private Object eventData = null;
        /**
         * Boxed Long, so a null source passed in is kept as null.
         */
        private Long eventSrc = null;
                
        /**
         * Stores the three values as given, with no checks.
         */
        public DirectorThresholdDetectedEvent(IBaseMetricFrameworkEventProducer eventProducer, Object eventData, Long eventSource) {
            if (theLogger.isLoggable(Level.FINER))
            {
                theLogger.entering(CLASSNAME, "constructor");
            }
            this.eventProducer = eventProducer;
            this.eventData = eventData;
            this.eventSrc = eventSource;
            
            if (theLogger.isLoggable(Level.FINER))
            {
                theLogger.exiting(CLASSNAME, "constructor");
            }
        }

        /**
         * The getters only trace entry and exit and return the stored fields.
         */
        @Override
        public IBaseMetricFrameworkEventProducer getEventProducer() {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.entering(CLASSNAME, "getEventProducer");// NOI18N
            }
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.exiting(CLASSNAME, "getEventProducer");// NOI18N
            }
            return eventProducer;
        }

        @Override
        public BaseMetricFrameworkEventTypeEnumeration getEventType() {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.entering(CLASSNAME, "getEventType");// NOI18N
            }
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.exiting(CLASSNAME, "getEventType");// NOI18N
            }
            return eventType;
        }

        @Override
        public Object getEventData() {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.entering(CLASSNAME, "getEventData");
            }
            
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.exiting(CLASSNAME, "getEventData");
            }
            return this.eventData;
        }

        /**
         * Returns the same Long that the triggering evaluator event reported as its source.
         */
        @Override
        public Long getEventSource() {
            return eventSrc;
        }
        
    }
    
    /**
     * Built lazily and cached. It reads the definition's thresholdName field directly, while
     * getEventListenerId uses the getter.
     */
    @Override
    public String getEventProducerId() {
        if (null == eventProducerId) {
            eventProducerId = EVENT_PRODUCER_ID_PREFIX + "_" 
                 + baseNumetricDirectorThreshold.thresholdName;
        }
        return eventProducerId;
    }

    /**
     * Returns the definition this evaluator was built from, typed as its interface.
     */
    public INumericDirectorThreshold getNumetricDirectorThreshold() {
        return this.baseNumetricDirectorThreshold;   
    }
    

    /**
     * Payload of DirectorThresholdDetectedEvent: entity id, severity as one of the six type
     * strings, and the measured value and duration from the evaluator's event.
     */
    public class DirectorThresholdEventData {

        private long entityId;
        private String severity;
        private Double value;
        private long duration;
        
        
        /**
         * Values are stored as given; receiveEvent always passes this evaluator's entity id and a
         * type string as the severity.
         */
        public DirectorThresholdEventData(long entityId, String severity, Double value, long duration){
            this.entityId = entityId;
            this.severity = severity;
            this.value = value;
            this.duration = duration;
        }


        public long getEntityId() {
            return entityId;
        }


        public void setEntityId(long moId) {
            this.entityId = moId;
        }


        public String getSeverity() {
            return severity;
        }


        public void setSeverity(String severity) {
            this.severity = severity;
        }


        public Double getValue() {
            return value;
        }


        public void setValue(Double value) {
            this.value = value;
        }
        
        /**
         * Duration has a getter but no setter, so unlike the other three fields it is fixed at
         * construction.
         */
        public long getDuration() {
            return duration;
        }
        
    }
}
