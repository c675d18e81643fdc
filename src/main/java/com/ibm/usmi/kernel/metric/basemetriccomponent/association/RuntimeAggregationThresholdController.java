/*
 * Binds one threshold definition to an aggregation-level metric set controller. Enabling builds an
 * evaluator that matches the threshold's concrete type. It gives the evaluator the composite
 * managed element's entity id, attaches every listener already registered here, and registers it
 * for aggregation updates. Disabling undoes those steps and drops the evaluator. The controller,
 * the current threshold, the evaluator and the listener collection are shared across calls. The
 * threshold and listeners should be set before setThresholdEnabled(true), because the evaluator
 * copies only the listeners present at that moment.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.association;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.directorlegacy.threshold.BaseNumericDirectorThresholdEvaluator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.directorlegacy.threshold.BaseNumericDirectorThresholdImpl;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.BasicNumericThresholdEvaluator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.BasicStringThresholdEvaluator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.SimpleNumericThreshold;
import com.ibm.usmi.kernel.metric.basemetriccomponent.threshold.SimpleStringThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.ICompositeManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IBaseMetricThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdEvaluator;

import java.util.Collection;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright ( 
		value = "\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n"
)

public class RuntimeAggregationThresholdController extends	AbstractBaseMetricFrameworkEventProducer implements IThresholdController {

	// Class name passed to the logger's entering, exiting and logp calls.
	private static final String			CLASSNAME= RuntimeAggregationThresholdController.class.getName();
	// The logger is looked up by the package name, not the class name.
	private static final String			LOGGER=RuntimeAggregationThresholdController.class.getPackage().getName();
	// Trace support
	private Logger						theLogger;	

	/*
	 * Prefix of the event producer id: <prefix>_<threshold name>
	 */
	public static final String			EVENT_PRODUCER_ID_PREFIX="RuntimeAggregationThresholdController";
	
	
	/*
	 * Private data members
	 */
	private AggregationMetricSetForMEAssociationController aggregationMetricSetForMEAssociationController;
	// Only records state; setThresholdEnabled is what actually attaches or detaches an evaluator.
	private boolean 					isThresholdEnabled=false;
	private IBaseMetricThreshold		baseMetricThreshold=null;
	// Built lazily on the first getEventProducerId call and cached after that.
	private String 						eventProducerId;
	private IThresholdEvaluator 		thresholdEvaluator;
	// Listeners are copied onto each evaluator when it is built at enable time, and removed from
	// it when it is detached.
	Collection<IBaseMetricFrameworkEventListener> 			thresholdListsnerCollection=new Vector<IBaseMetricFrameworkEventListener>();
	
	/**
	 * @param metricSetForMEAssociationController
	 * @param baseMetricThreshold
	 */
	public RuntimeAggregationThresholdController(
			IMetricSetDefForMEAssociationController metricSetForMEAssociationController,
			IBaseMetricThreshold baseMetricThreshold) {
		super();
		// Only the aggregation controller subtype is accepted; any other controller, including
		// null, throws a RuntimeException.
		if(metricSetForMEAssociationController instanceof AggregationMetricSetForMEAssociationController){
			theLogger = Logger.getLogger(LOGGER);
			if(theLogger.isLoggable(Level.FINEST)){
				theLogger.entering(CLASSNAME, "constructor", metricSetForMEAssociationController);
			}
			this.aggregationMetricSetForMEAssociationController = (AggregationMetricSetForMEAssociationController) metricSetForMEAssociationController;
			// Stores the threshold without enabling it, so no evaluator exists until
			// setThresholdEnabled(true) is called.
			this.setBaseMetricThreshold(baseMetricThreshold);
			if(theLogger.isLoggable(Level.FINEST)){
				theLogger.exiting(CLASSNAME, "constructor");
			}
		}else{
			throw new RuntimeException("Invalid Controller="+metricSetForMEAssociationController);
		}
	}
	
	// Returns the stored aggregation controller as its interface type.
	public IMetricSetDefForMEAssociationController getAggregationMetricSetForMEAssociationController() {
		if(theLogger.isLoggable(Level.FINEST)){
			theLogger.entering(CLASSNAME, "getRuntimeMetricSetDefinitionForMEAssociationController");
		}
		
		if(theLogger.isLoggable(Level.FINEST)){
			theLogger.exiting(CLASSNAME, "getRuntimeMetricSetDefinitionForMEAssociationController");
		}
		return aggregationMetricSetForMEAssociationController;
	}
	// Replaces the controller reference only; an evaluator already registered is not moved, so
	// this belongs before enabling.
	public void setAggregationMetricSetForMEAssociationController(
			AggregationMetricSetForMEAssociationController aggregationMetricSetForMEAssociationController) {
		if(theLogger.isLoggable(Level.FINEST)){
			theLogger.entering(CLASSNAME, "setRuntimeMetricSetDefinitionForMEAssociationController");
		}
		this.aggregationMetricSetForMEAssociationController = aggregationMetricSetForMEAssociationController;
		if(theLogger.isLoggable(Level.FINEST)){
			theLogger.exiting(CLASSNAME, "setRuntimeMetricSetDefinitionForMEAssociationController");
		}
	}

	@Override
	public boolean isThresholdEnabled() {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "isThresholdEnabled");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "isThresholdEnabled");
		}
	
		return isThresholdEnabled;
	}

	@Override
	public void setThresholdEnabled(boolean isThresholdEnabled) {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setThresholdEnabled", "isThresholdEnabled="+isThresholdEnabled);
		}
		// The flag is stored before the branch, so the getter reflects the new value even if no
		// evaluator gets built.
		this.isThresholdEnabled = isThresholdEnabled;
		
		if(this.isThresholdEnabled){  // new threshold enabled 
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, "setThresholdEnabled", "baseMetricThreshold="+baseMetricThreshold);
			}
			// Re-enabling first detaches the previous evaluator from the controller and from every
			// listener. For example, calling setThresholdEnabled(true) twice leaves one evaluator
			// registered, not two.
			if(thresholdEvaluator!=null){  // detach the evaluator of an earlier enable
				aggregationMetricSetForMEAssociationController.removeListener(thresholdEvaluator);
				this.unsubscribeToThresholdEvents(thresholdEvaluator);
			}
			// Numeric and string thresholds are keyed by their metric definition's name. If the
			// threshold matches none of the three types, including null, no new evaluator is built
			// and the field keeps the detached one.
			if(baseMetricThreshold instanceof SimpleNumericThreshold){ // new threshold defined
				thresholdEvaluator = new BasicNumericThresholdEvaluator((SimpleNumericThreshold) baseMetricThreshold);
				// The evaluator reports against the composite managed element, not an individual
				// member element.
				thresholdEvaluator.setEntityId(aggregationMetricSetForMEAssociationController.getCompositeManagedElement().getEntityId());
				// Listeners are attached before the evaluator is registered for aggregation
				// updates.
				this.subscribeToThresholdEvents(thresholdEvaluator);
				this.aggregationMetricSetForMEAssociationController.addAggregationUpdatedListener(baseMetricThreshold.getMetricDefinition().getName(), thresholdEvaluator);
			}else if(baseMetricThreshold instanceof SimpleStringThreshold){
				thresholdEvaluator = new BasicStringThresholdEvaluator((SimpleStringThreshold) baseMetricThreshold);
				thresholdEvaluator.setEntityId(aggregationMetricSetForMEAssociationController.getCompositeManagedElement().getEntityId());
				this.subscribeToThresholdEvents(thresholdEvaluator);
				this.aggregationMetricSetForMEAssociationController.addAggregationUpdatedListener(baseMetricThreshold.getMetricDefinition().getName(), thresholdEvaluator);
			}else if(baseMetricThreshold instanceof BaseNumericDirectorThresholdImpl){
				thresholdEvaluator = new  BaseNumericDirectorThresholdEvaluator((BaseNumericDirectorThresholdImpl)baseMetricThreshold);
				//As entity id is the CME entity Id as the threshold and evaluator are processed at the aggregation level
				ICompositeManagedElementWrapper cme = this.aggregationMetricSetForMEAssociationController.getCompositeManagedElement();
				long entityId = cme.getEntityId();
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, "setThresholdEnabled", "aggregationMetricSetForMEAssociationController="+ aggregationMetricSetForMEAssociationController +" CME="+cme+" entityID="+entityId);
				}
				thresholdEvaluator.setEntityId(entityId);
				this.subscribeToThresholdEvents(thresholdEvaluator);
				// Director thresholds register under the threshold's own name instead of the
				// metric definition name.
				this.aggregationMetricSetForMEAssociationController.addAggregationUpdatedListener(baseMetricThreshold.getThresholdName(), thresholdEvaluator);
			}
		}else{		// threshold removed
			// Disabling when nothing was ever enabled skips detaching and just clears the field.
			if(thresholdEvaluator!=null){  // removed an existing threshold 
				aggregationMetricSetForMEAssociationController.removeListener(thresholdEvaluator);  // unregister the listener 
				this.unsubscribeToThresholdEvents(thresholdEvaluator);
			}
			// Clearing the field lets a later enable skip the detach step.
			thresholdEvaluator=null;
		}
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(CLASSNAME, "setThresholdEnabled");
			}
	}
	
	private void subscribeToThresholdEvents(IThresholdEvaluator thresholdEvaluator) {
		// Iterates the synchronized Vector; listeners added after this loop are not attached to
		// this evaluator.
		for (IBaseMetricFrameworkEventListener listener : thresholdListsnerCollection) {
			thresholdEvaluator.addListener(listener);
		}
		
	}
	private void  unsubscribeToThresholdEvents(IThresholdEvaluator thresholdEvaluator) {
		// Removes the same set of listeners that subscribe attached, as long as the collection has
		// not changed in between.
		for (IBaseMetricFrameworkEventListener listener : thresholdListsnerCollection) {
			thresholdEvaluator.removeListener(listener);
		}
	}

	@Override
	public IBaseMetricThreshold getBaseMetricThreshold() {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getBaseMetricThreshold");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getBaseMetricThreshold");
		}
	
		return baseMetricThreshold;
	}

	@Override
	public void setBaseMetricThreshold(
			IBaseMetricThreshold baseMetricThreshold) {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setBaseMetricThreshold");
		}
		// Stores the threshold only; a running evaluator keeps using the old threshold until
		// setThresholdEnabled(true) rebuilds it. A cached producer id is not recomputed either.
		this.baseMetricThreshold = baseMetricThreshold;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setBaseMetricThreshold");
		}
	
	}

	@Override
	public IThresholdEvaluator getThresholdEvaluator() {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getThresholdEvaluator");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getThresholdEvaluator");
		}
	
		return thresholdEvaluator;
	}

	@Override
	public void setThresholdEvaluator(IThresholdEvaluator thresholdEvaluator) {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setThresholdEvaluator");
		}
		// Replaces the field directly without subscribing listeners or registering with the
		// controller. A later enable or disable will detach whatever evaluator is stored here.
		this.thresholdEvaluator = thresholdEvaluator;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setThresholdEvaluator");
		}
	}
	
	@Override
	public String getEventProducerId() {
		// Needs a non-null threshold on first call. For a threshold named cpu, the id is
		// RuntimeAggregationThresholdController_cpu, and it stays fixed after that.
		if(null==eventProducerId){
			this.eventProducerId = EVENT_PRODUCER_ID_PREFIX + "_" + baseMetricThreshold.getThresholdName();
		}
		return eventProducerId;
	}
	@Override
	public void addThresholdListener(IBaseMetricFrameworkEventListener listsner) {
		// No duplicate check, so a listener added twice is attached twice. It only reaches the
		// next evaluator built by an enable.
		thresholdListsnerCollection.add(listsner);
		
	}
	
}
