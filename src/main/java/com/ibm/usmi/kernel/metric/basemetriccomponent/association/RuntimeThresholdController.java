/*
 * Wires one metric threshold to a runtime association controller by building an evaluator for it
 * on demand. The threshold is only stored at first; setThresholdEnabled(true) picks an evaluator
 * class from the threshold's concrete type, stamps it with the managed element's entity id, hands
 * it every client listener collected so far and registers it as a listener of the association
 * controller. Disabling undoes those registrations and drops the evaluator. The listener
 * collection, the threshold and the current evaluator are the state these calls share, so
 * listeners must be added before enabling to reach the evaluator that enabling builds.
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
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IBaseMetricThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdEvaluator;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RuntimeThresholdController extends AbstractBaseMetricFrameworkEventProducer implements IThresholdController {

	//logging stuff
	static final String CLASSNAME = RuntimeThresholdController.class.getName();
	/**
	 * Loggers are looked up by package name, so every class in this package that logs this way
	 * shares one logger and its level.
	 */
	private final static String LOGGER = RuntimeThresholdController.class.getPackage().getName();		
	Logger theLogger; 

	//this is our event producer prefix. The full eventProducerId is built from the prefix and the threshold name.
	private final static String EVENT_PRODUCER_ID_PREFIX = "RuntimeThresholdController";

	//the member variable for the controller
	RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionSetForMEAssociationController;

	//our thresholding variables
	boolean isThresholdEnabled = false;
	/**
	 * Set by the constructor; getEventProducerId dereferences it, so it must be non-null before a
	 * producer id is asked for.
	 */
	IBaseMetricThreshold baseMetricThreshold = null;
	/**
	 * The evaluator built by the last enable, or null after a disable; it is the handle used to
	 * detach the old evaluator before a new one is made.
	 */
	IThresholdEvaluator thresholdEvaluator;

	//all client threshold listeners
	Collection<IBaseMetricFrameworkEventListener> thresholdListsnerCollection = new Vector<IBaseMetricFrameworkEventListener>();

	/**
	 * Accepts the interface type but works only with the runtime implementation, whose
	 * managedElement field setThresholdEnabled reads directly. Any other implementation, and null
	 * as well since instanceof is false for null, ends in a RuntimeException naming the argument.
	 * The threshold is stored here but not enabled.
	 */
	public RuntimeThresholdController(
			IMetricSetDefForMEAssociationController metricSetDefinitionSetForMEAssociationController,
			IBaseMetricThreshold baseMetricThreshold) {

		theLogger = Logger.getLogger(LOGGER);
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "constructor");
		}
		if (metricSetDefinitionSetForMEAssociationController instanceof RuntimeMetricSetDefinitionForMEAssociationController) {
			setRuntimeMetricSetDefinitionForMEAssociationController((RuntimeMetricSetDefinitionForMEAssociationController)metricSetDefinitionSetForMEAssociationController);
			setBaseMetricThreshold(baseMetricThreshold);
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(CLASSNAME, "constructor");
			}			
		}else{
			throw new RuntimeException("wrong controller type " + metricSetDefinitionSetForMEAssociationController);
		}
	}

	/**
	 * Returns the metric set definition for managed element association controller.
	 * @return metric set definition for managed element association controller
	 */
	public RuntimeMetricSetDefinitionForMEAssociationController getRuntimeMetricSetDefinitionForMEAssociationController() {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getRuntimeMetricSetDefinitionForMEAssociationController");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getRuntimeMetricSetDefinitionForMEAssociationController");
		}
		return runtimeMetricSetDefinitionSetForMEAssociationController;
	}

	/**
	 * Sets the runtime metric set definition for me association controller.
	 * @param runtimeMetricSetDefinitionSetForMEAssociationController the new runtime metric set definition for me association controller
	 */
	public void setRuntimeMetricSetDefinitionForMEAssociationController(
			RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionSetForMEAssociationController) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setRuntimeMetricSetDefinitionForMEAssociationController");
		}
		this.runtimeMetricSetDefinitionSetForMEAssociationController = runtimeMetricSetDefinitionSetForMEAssociationController;

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setRuntimeMetricSetDefinitionForMEAssociationController");
		}		
	}

	/**
	 * Returns whether or not the threshold is enabled.
	 * @return isThresholdEnabled
	 */	  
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

	/**
	 * Sets whether or not the threshold is enabled.
	 * @param isThresholdEnabled if true the threshold is enabled. 
	 */	  
	@Override
	public void setThresholdEnabled(boolean isThresholdEnabled) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setThresholdEnabled", "isThresholdEnabled="+isThresholdEnabled);
		}
		this.isThresholdEnabled = isThresholdEnabled;

		// Enabling always rebuilds. Calling it with true twice leaves one evaluator registered,
		// not two, because the previous one is detached first.
		if (this.isThresholdEnabled) {

			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, "setThresholdEnabled", "baseMetricThreshold="+baseMetricThreshold );
			}

			// Detach the previous evaluator from both the controller and the client listeners;
			// without this a re-enable would leave the old evaluator still receiving values and
			// still notifying listeners.
			if (thresholdEvaluator != null) {
				runtimeMetricSetDefinitionSetForMEAssociationController.removeListener(thresholdEvaluator);
				unsubscribeToThresholdEvents(thresholdEvaluator);
			}

			//create a thresholdEvaluator
			if (baseMetricThreshold instanceof SimpleNumericThreshold) {
				// Each branch repeats the same steps. It builds the type-specific evaluator, tags
				// it with the managed element's entity id, attaches the client listeners, then
				// registers it with the controller.
				thresholdEvaluator = new BasicNumericThresholdEvaluator<>((SimpleNumericThreshold)baseMetricThreshold);	

				// Reads the runtime controller's managedElement directly, so that element must be
				// set before the threshold is enabled.
				thresholdEvaluator.setEntityId(runtimeMetricSetDefinitionSetForMEAssociationController.managedElement.getEntityId());	
				
				// Listeners are attached before the evaluator is registered with the controller,
				// so anything it reports after registration already has its recipients.
				subscribeToThresholdEvents(thresholdEvaluator);
				
				//register the evaluator as a listener of the association controller
				runtimeMetricSetDefinitionSetForMEAssociationController.addListener(thresholdEvaluator);
			}else if (baseMetricThreshold instanceof SimpleStringThreshold) {
				thresholdEvaluator = new BasicStringThresholdEvaluator((SimpleStringThreshold)baseMetricThreshold);	
				thresholdEvaluator.setEntityId(runtimeMetricSetDefinitionSetForMEAssociationController.managedElement.getEntityId());	
				subscribeToThresholdEvents(thresholdEvaluator);
				//register the evaluator as a listener of the association controller
				runtimeMetricSetDefinitionSetForMEAssociationController.addListener(thresholdEvaluator);
			}else if (baseMetricThreshold instanceof BaseNumericDirectorThresholdImpl) {
				// A threshold of none of the three checked types gets no new evaluator built and
				// nothing registered with the controller.
				thresholdEvaluator = new BaseNumericDirectorThresholdEvaluator((BaseNumericDirectorThresholdImpl)baseMetricThreshold);	
				thresholdEvaluator.setEntityId(runtimeMetricSetDefinitionSetForMEAssociationController.managedElement.getEntityId());	
				subscribeToThresholdEvents(thresholdEvaluator);
				//register the evaluator as a listener of the association controller
				runtimeMetricSetDefinitionSetForMEAssociationController.addListener(thresholdEvaluator);
			}
			
		} else {
			
			// Disabling without a prior enable only clears the field, since there is no evaluator
			// to detach.
			if (thresholdEvaluator != null) {
				runtimeMetricSetDefinitionSetForMEAssociationController.removeListener(thresholdEvaluator);
				unsubscribeToThresholdEvents(thresholdEvaluator);				
			}	
			thresholdEvaluator = null;
			
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setThresholdEnabled");
		}

	}

	/**
	 * Copies every listener collected by addThresholdListener onto the given evaluator; the
	 * collection itself is left unchanged.
	 */
	private void subscribeToThresholdEvents(IThresholdEvaluator thresholdEvaluator) {
		Iterator listenserIterator = thresholdListsnerCollection.iterator();
		while (listenserIterator.hasNext()) {
			IBaseMetricFrameworkEventListener listener = (IBaseMetricFrameworkEventListener)listenserIterator.next();
			thresholdEvaluator.addListener(listener);
		}
	}
	
	/**
	 * Mirror of subscribeToThresholdEvents, removing the same listeners from the evaluator being
	 * retired.
	 */
	private void unsubscribeToThresholdEvents(IThresholdEvaluator thresholdEvaluator) {
		Iterator listenserIterator = thresholdListsnerCollection.iterator();
		while (listenserIterator.hasNext()) {
			IBaseMetricFrameworkEventListener listener = (IBaseMetricFrameworkEventListener)listenserIterator.next();
			thresholdEvaluator.removeListener(listener);
		}
	}
	
	/**
	 * Returns the base metric threshold.
	 * @return the base metric threshold.
	 */  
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

	/**
	 * Sets the base metric threshold.
	 * @param baseMetricThreshold the base metric threshold.
	 */  
	@Override
	public void setBaseMetricThreshold(IBaseMetricThreshold baseMetricThreshold) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setBaseMetricThreshold");
		}
		// Only stores the threshold; an evaluator already running keeps its old threshold until
		// setThresholdEnabled(true) is called again.
		this.baseMetricThreshold = baseMetricThreshold;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setBaseMetricThreshold");
		}
	}

	/**
	 * Returns the threshold evaluator.
	 * @return the threshold evaluator.
	 */  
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

	/**
	 * Sets the threshold evaluator.
	 * @param thresholdEvaluator the threshold evaluator.
	 */  
	@Override
	public void setThresholdEvaluator(IThresholdEvaluator thresholdEvaluator) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "setThresholdEvaluator");
		}
		// Replaces the field directly without registering the evaluator with the controller or the
		// listeners. The next enable or disable will still call removeListener and unsubscribe on
		// whatever this holds.
		this.thresholdEvaluator = thresholdEvaluator;
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "setThresholdEvaluator");
		}
	}

	@Override
	public String getEventProducerId() {
		// For a threshold named cpuHigh the id is RuntimeThresholdController_cpuHigh.
		return EVENT_PRODUCER_ID_PREFIX + "_" + this.baseMetricThreshold.getThresholdName();
	}

	/**
	 * Adds the threshold listener.
	 * @param listsner the listener to add
	 */  
	@Override
	public void addThresholdListener(IBaseMetricFrameworkEventListener listsner) {
		// The Vector keeps duplicates, so adding the same listener twice hands it to each new
		// evaluator twice. A listener added after enabling is not attached to the current
		// evaluator.
		thresholdListsnerCollection.add(listsner);
	}
}
