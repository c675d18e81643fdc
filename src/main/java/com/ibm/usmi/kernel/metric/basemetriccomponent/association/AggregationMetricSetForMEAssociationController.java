/*
 * Keeps metric-set monitoring in step with the children of one composite managed element. The
 * constructor registers the controller on that composite, so child-added and child-removed events
 * reach receiveEvent. For a plain child, it looks up or persists the metric-set-to-system relation
 * through JPA and builds a runtime association controller with its own cloned probe. For a
 * composite child, it builds a nested controller of this same class, which recurses. Both kinds of
 * child are kept in maps keyed by entity id, and setEnabled pushes the enabled state down through
 * both maps. It also holds the aggregation rule evaluators and a calculator map that is handed to
 * each runtime child.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.association;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_System;
import com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel.CompositeManagedElementWrapperImpl;
import com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel.IAggregationRuleEvaluator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel.ManagedElementWrapperImpl;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricdefinition.AggregationMetricDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic.ICalculator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricServiceImpl;
import com.ibm.usmi.kernel.metric.persistence.USMSMetricPersistenceManager;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.ICompositeManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope.IMetricTimeScope;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdEvaluator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;

/**
 * Controller for Aggregation Metric Sets for ME association.
 * <p>
 * Aggregation metric sets have child metric sets that could
 * be associated with child MEs dynamically (as the children are added and removed. So this is a glue class that controls the metric
 * set for ME association controllers for these aggregation metric sets.
 *
 * This does not have a corresponding wrapper since this is not a persisted entity.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class AggregationMetricSetForMEAssociationController extends AbstractBaseMetricFrameworkEventProducer implements IBaseMetricFrameworkEventListener,IMetricSetDefForMEAssociationController
{
	/**
	 * Used as the source-class argument of every trace and log call below.
	 */
	private static final String CLASSNAME = AggregationMetricSetForMEAssociationController.class.getName();
	private static Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * Supplies the update entity managers used by the relation lookup and by persistEntity;
	 * assigned from the static service instance in the constructor.
	 */
	private BaseMetricService service;

	//constants for event listener and event producer ID Prefix
	public static final String EVENT_PRODUCER_ID_PREFIX = "AggregationMetricToForMEAssociationController";

	/**
	 * Same text as the producer prefix, so getEventListenerId and getEventProducerId build equal
	 * strings while the composite and set definition are unchanged.
	 */
	public static final String EVENT_LISTENER_ID_PREFIX = "AggregationMetricToForMEAssociationController";

    /**
     * Map of the MEID to the metricSetDef for MEIdentityController. Used to unsubscribe from events.
     */
    HashMap<Long, RuntimeMetricSetDefinitionForMEAssociationController> meIdToSetDefinitionForMEControllerMap = new HashMap<Long, RuntimeMetricSetDefinitionForMEAssociationController>();

    /**
     * Map of the MEID to the Aggregation for MEIdentityController. Used to unsubscribe from events.
     */
    HashMap<Long, AggregationMetricSetForMEAssociationController> meIdToAggregationForMEControllerMap = new HashMap<Long, AggregationMetricSetForMEAssociationController>();

    /**
     * Base Metric Framework Listening to a Aggregation for MEExtent Controller Object that serves as the controller for
     * Each metricSetDefinition for the composite Managed Element.
     */
	private IBaseMetricFrameworkEventListener eventListener = null;

	/**
	 * MetricSetDefinition that contains the  Aggregation Rule and the Aggregation for MEExt
	 */
	private MetricSetDefinition containingMetricSetDefinition;

	/**
	 * Aggregation for MEExt for the composite managed element
	 */
	private ICompositeManagedElementWrapper compositeManagedElement;

	/**
	 * The current enabled state.
	 */
	boolean isEnabled = false;

	/**
	 * Passed unchanged to every runtime and nested child controller created here.
	 */
	private IMetricTimeScope timeScope = null;

	/**
	 * Template probe: each plain child gets a clone retargeted to its own id, while nested
	 * composite controllers receive this same object.
	 */
	private IBaseMetricDataProbe dataProbe = null;

	/**
	 * Filled by addAggregationDefWithEvaluator; a second evaluator for an equal definition
	 * replaces the first in the map, and the first keeps the context and listener it was given.
	 */
	private HashMap <AggregationMetricDefinition,IAggregationRuleEvaluator> aggregationDefToEvaluatorMap = new HashMap <AggregationMetricDefinition,IAggregationRuleEvaluator> ();


    /**
     * Handed to each runtime child at setup; replacing it through the setter does not affect
     * children created earlier, which still hold the previous map object.
     */
    HashMap <MetricDefinition,ICalculator> calculableToCalculatorClassMap = new HashMap<MetricDefinition,ICalculator>();

    /**
     * Built lazily on the first getEventProducerId call and then cached.
     */
    private String eventProducerId;

	/**
	 * Registering on the composite here is what drives all later setup and teardown; a nested
	 * controller built for a composite child subscribes to that child the same way.
	 */
	public AggregationMetricSetForMEAssociationController(IBaseMetricFrameworkEventListener eventListener,MetricSetDefinition containingMetricSetDefinition,
			ICompositeManagedElementWrapper compositeManagedElement,
			IMetricTimeScope timeScope,IBaseMetricDataProbe dataProbe)
	{
		this.eventListener = eventListener;
		this.containingMetricSetDefinition = containingMetricSetDefinition;
		this.compositeManagedElement = compositeManagedElement;
		// Without this registration no CHILD_MANAGED_ELEMENT events arrive, and the maps stay
		// empty.
		this.compositeManagedElement.addListener(this);
		this.timeScope = timeScope;
		this.dataProbe = dataProbe;


		// Static singleton, so every controller in a nested tree shares one service.
		service = BaseMetricServiceImpl.BASE_METRIC_SERVICE_INSTANCE;

		if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASSNAME, "constructor AggregationMetricSetForMEAssociationController", "Aggr: Data Probe is set to "+this.dataProbe);
	     	}

	}


	public IBaseMetricFrameworkEventListener getEventListener() {
		return eventListener;
	}

	/**
	 * Only children and evaluators added after this call get the new listener; those already
	 * registered keep the old one.
	 */
	public void setEventListener(IBaseMetricFrameworkEventListener eventListener) {
		this.eventListener = eventListener;
	}

	public ICompositeManagedElementWrapper getCompositeManagedElement() {
		return compositeManagedElement;
	}

	/**
	 * Replacing the composite does not move the listener registration made in the constructor, so
	 * child events still come from the original composite; the cached producer id also keeps the
	 * old entity id.
	 */
	public void setCompositeManagedElement(
			ICompositeManagedElementWrapper compositeManagedElement) {
		this.compositeManagedElement = compositeManagedElement;
	}

	public MetricSetDefinition getContainingMetricSetDefinition() {
		return containingMetricSetDefinition;
	}

	public void setContainingMetricSetDefinition(
			MetricSetDefinition containingMetricSetDefinition) {
		this.containingMetricSetDefinition = containingMetricSetDefinition;
	}

	public void addAggregationDefWithEvaluator(AggregationMetricDefinition aggregationMetricDefinition,IAggregationRuleEvaluator aggregationRuleEvaluator)
	{
		// Map put, so re-adding a definition replaces its evaluator.
		aggregationDefToEvaluatorMap.put(aggregationMetricDefinition,aggregationRuleEvaluator);
		// Gives the evaluator this controller as its aggregation context.
		aggregationRuleEvaluator.setAggregationContext(this);

		// Uses the listener current at the time of the call.
		aggregationRuleEvaluator.addListener(eventListener);
	}

	public IAggregationRuleEvaluator getAggregationRuleEvaluator(AggregationMetricDefinition aggregationMetricDefinition)
	{
		return aggregationDefToEvaluatorMap.get(aggregationMetricDefinition);
	}

	/**
	 * Get the current enabled state.
	 * @return
	 */
	public boolean isEnabled()
	{
		return isEnabled;
	}

	/**
	 * call this to enable or disable the metricSet for this ME.
	 * It will set the enabled on all children listeners.
	 *
	 * @param isEnabled the new enabled state.
	 */
	public void setEnabled(boolean isEnabled)
	{
		final String METHODNAME = "setEnabled"; // for tracing log messages

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME,"isEnabled="+isEnabled);

		// The flag is stored before the children are updated, so children added during or after
		// this call inherit the new state from setupMonitoring methods.
		this.isEnabled = isEnabled;

        //set the enabled state on the event listeners for the children in the aggregation.
    	Collection<RuntimeMetricSetDefinitionForMEAssociationController> childRuntimeMetricSetDefinitionForMEAssociationControllerCollection = meIdToSetDefinitionForMEControllerMap.values();
        for (RuntimeMetricSetDefinitionForMEAssociationController controller : childRuntimeMetricSetDefinitionForMEAssociationControllerCollection){
            // Runtime children for plain elements are switched first, then nested composite
            // controllers, each of which repeats this walk over its own maps.
            controller.setEnabled(isEnabled);
            if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Aggr: runtime association for Child enabled "+isEnabled);
		     	}
        }

		Collection<AggregationMetricSetForMEAssociationController> childAggregationMetricToForMEAssociationControllerCollection = this.meIdToAggregationForMEControllerMap.values();

        for (Iterator iterator = childAggregationMetricToForMEAssociationControllerCollection.iterator(); iterator
                .hasNext();) {
        	IMetricSetDefForMEAssociationController controller = (AggregationMetricSetForMEAssociationController) iterator.next();
            // Recursion: a nested controller propagates the state to its own children in turn.
            controller.setEnabled(isEnabled);
            if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Aggr: runtime association for Composite Child enabled "+isEnabled);
		     	}
        }


		logger.exiting(CLASSNAME, METHODNAME);

		return;
	}

    

    public void addCalculableToCalculatorClassMap(MetricDefinition def,ICalculator calculator)
    {
        this.calculableToCalculatorClassMap.put(def,calculator);
    }

    public  HashMap<MetricDefinition,ICalculator> getCalculableToCalculatorClassMap()
    {
        return this.calculableToCalculatorClassMap;
    }

    public  void setCalculableToCalculatorClassMap(HashMap<MetricDefinition,ICalculator> calculableToCalculatorClassMap)
    {
        
        this.calculableToCalculatorClassMap = calculableToCalculatorClassMap;

    }

     /**
     * Override of base class method to return a unique Id so clients may use it to remove the listener.
     *
     * @return String with the unique ID for this listener.
     */
    public String getEventListenerId() {
        // Recomputed on each call. Example: entity id 42 and set name CPU give
        // AggregationMetricToForMEAssociationController_42_CPU; the char '_' is appended as a
        // character because the left operand is already a String.
        return EVENT_LISTENER_ID_PREFIX+'_'+compositeManagedElement.getEntityId()+'_'+containingMetricSetDefinition.getName();
    }

    /**
     * Listen for events on children metric sets for this me.
     *  Code is very similar to the runtime association, may want to subclass the RuntimeMetricSetDefinitionForMEAssociationController
     *
     */
    public void receiveEvent(IBaseMetricFrameworkEvent event) {

		final String METHODNAME = "receiveEvent"; //for tracing.

        if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME,"event="+event);

    	// Dispatches on the event type; a type matching none of the three branches falls through
    	// with no action.
    	if(event.getEventType() == BaseMetricFrameworkEventTypeEnumeration.CHILD_MANAGED_ELEMENT_ADDED)
    	{
    		//get the event data and set up monitoring for the added me.
    		ManagedElementWrapperImpl.ManagedElementModifiedEventData eventData = (ManagedElementWrapperImpl.ManagedElementModifiedEventData)event.getEventData();
    		IManagedElementWrapper addedManagedElement = eventData.getTargetManagedElement();

    		if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Aggr: Child Added...addedManagedElement="+addedManagedElement);
		     	}

			// Checks the concrete wrapper classes in order, so an element matching the first check
			// never reaches the composite branch, and any other wrapper type is ignored.
			if (addedManagedElement instanceof ManagedElementWrapperImpl) {

				setupMonitoringForManagedElement(addedManagedElement);
    		}
    		else if (addedManagedElement instanceof CompositeManagedElementWrapperImpl) {
    			setupMonitoringForCompositeManagedElement((ICompositeManagedElementWrapper)addedManagedElement);
    		}

    	}
    	else if(event.getEventType() == BaseMetricFrameworkEventTypeEnumeration.CHILD_MANAGED_ELEMENT_REMOVED)
    	{
    		//get the event data and tear down monitoring for the removed me.
    		ManagedElementWrapperImpl.ManagedElementModifiedEventData eventData = (ManagedElementWrapperImpl.ManagedElementModifiedEventData)event.getEventData();
    		// Despite the variable name, this is the removed element.
    		IManagedElementWrapper addedManagedElement = eventData.getTargetManagedElement();

    		if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Aggr: Child removed...addedManagedElement="+addedManagedElement);
		     	}

    		// Same type order as the added branch, so an element is torn down along the path by
    		// which it was set up.
    		if (addedManagedElement instanceof ManagedElementWrapperImpl) {
    			teardownMonitoringForManagedElement(addedManagedElement);

       		}
    		else if (addedManagedElement instanceof CompositeManagedElementWrapperImpl) {
    			teardownMonitoringForCompositeManagedElement((ICompositeManagedElementWrapper)addedManagedElement);
    		}
    	}
    	else if (event.getEventType() == BaseMetricFrameworkEventTypeEnumeration.METRIC_SET_DATA_FOR_ME_ASSOCIATION_CREATED)
    	{
    		//nothing is done for this event.
    	}

       logger.exiting(CLASSNAME, METHODNAME);
	}


    /**
     * Setup the metric set monitoring for a Managed Element.
     *
     * @param addedManagedElement
     */
	public  void setupMonitoringForManagedElement(IManagedElementWrapper addedManagedElement) {

		final String METHODNAME = "setupMonitoringForManagedElement"; //for tracing.

			if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME,"addedManagedElement="+addedManagedElement);

    		// Looks up the relation between the containing set definition and this child, or
    		// persists a new one.
    		ManyToManyRelationshipEntity metricSetDefMERelation = getManyToManyRelationsipEntity(this.getContainingMetricSetDefinition(), addedManagedElement);

            // The clone, not the shared template, is retargeted, so every child probe reports for
            // its own element id.
            IBaseMetricDataProbe newDataProbe = this.dataProbe.cloneProbe();
            newDataProbe.setMOID(addedManagedElement.getEntityId()); //we set the OID of the child here


			RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController =
				new RuntimeMetricSetDefinitionForMEAssociationController(metricSetDefMERelation, timeScope,newDataProbe);

			//add listeners to this runtime ME association.
			runtimeMetricSetDefinitionForMEAssociationController.addListener(this.getEventListener());
			// Registering this controller as well routes the child's events back through
			// receiveEvent, where types other than the two child events fall through.
			runtimeMetricSetDefinitionForMEAssociationController.addListener(this);

			// Passes this controller's current map object.
			runtimeMetricSetDefinitionForMEAssociationController.setCalculableToCalculatorClassMap(this.calculableToCalculatorClassMap);

           // Keyed by the child's entity id; a second add for the same id replaces the entry, and
           // teardown and setEnabled only see the newest controller.
           meIdToSetDefinitionForMEControllerMap.put(new Long(addedManagedElement.getEntityId()), runtimeMetricSetDefinitionForMEAssociationController);
           // Only switched on when this controller is enabled; otherwise the new child is left in
           // whatever state it had after construction.
           if (this.isEnabled) {
               runtimeMetricSetDefinitionForMEAssociationController.setEnabled(true);
           }

    		 logger.exiting(CLASSNAME, METHODNAME);

		}



    /**
     * Setup the metric set monitoring for an  aggregated Managed Element.
     *
     * @param addedManagedElement
     */
	private void setupMonitoringForCompositeManagedElement (ICompositeManagedElementWrapper addedManagedElement) {

		final String METHODNAME = "setupMonitoringForCompositeManagedElement"; //for tracing.

			if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME,"addedManagedElement="+addedManagedElement);

			// The nested controller shares the listener, set definition, time scope and uncloned
			// probe. Its constructor subscribes it to the added composite, so that composite's own
			// child events set up grandchildren.
			AggregationMetricSetForMEAssociationController aggregationMetricToForMEAssociationController = new AggregationMetricSetForMEAssociationController(this.eventListener,this.containingMetricSetDefinition,addedManagedElement,this.timeScope,this.dataProbe);
			meIdToAggregationForMEControllerMap.put(addedManagedElement.getEntityId(), aggregationMetricToForMEAssociationController);
			// Unlike the plain-element path, the state is always pushed, whether true or false.
			aggregationMetricToForMEAssociationController.setEnabled(this.isEnabled);

			 logger.exiting(CLASSNAME, METHODNAME);

	}

    /**
     * Tear down the metric set monitoring for an aggregated composite managed Element.
     *
     * @param removedManagedElement
     */
	private void teardownMonitoringForCompositeManagedElement (ICompositeManagedElementWrapper removedManagedElement) {

		final String METHODNAME = "teardownMonitoringForCompositeManagedElement"; //for tracing.

			if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME,"removedManagedElement="+removedManagedElement);

		    // Removing first means a repeated remove event finds nothing and does no work.
		    AggregationMetricSetForMEAssociationController aggregationController = meIdToAggregationForMEControllerMap.remove(removedManagedElement.getEntityId());
		    if (null != aggregationController) {
		    	// Disabling recurses through the nested controller's runtime children and
		    	// composite children.
		    	aggregationController.setEnabled(false);
		    	// Stops the removed composite from delivering further child events to the nested
		    	// controller.
		    	removedManagedElement.removeListener(aggregationController);
		    List<IManagedElementWrapper> childManagedElements = removedManagedElement.getChildManagedElements();
		    for (IManagedElementWrapper managedElement : childManagedElements) {
				// Only plain children still present in the nested controller's map are torn down.
				// Composite grandchildren are reached only through the setEnabled(false) call
				// above.
				if (managedElement instanceof ManagedElementWrapperImpl
						&& aggregationController.meIdToSetDefinitionForMEControllerMap.containsKey(managedElement.getEntityId()))
				{
					// Allowed although private, because the nested controller is the same class.
					aggregationController.teardownMonitoringForManagedElement(managedElement);
				}
			}
		    }

			logger.exiting(CLASSNAME, METHODNAME);
	}


    /**
     * Tear down the  metric set monitoring for this Managed Element.
     *
     * @param removedManagedElement
     */
	private void teardownMonitoringForManagedElement(
			IManagedElementWrapper removedManagedElement) {

		final String METHODNAME = "teardownMonitoringForManagedElement"; //for tracing.

			if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME,"removedManagedElement="+removedManagedElement);


			// The element must have been set up here earlier, since the removed entry is used
			// without a null check.
			RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController = meIdToSetDefinitionForMEControllerMap.remove(new Long(removedManagedElement.getEntityId()));
			runtimeMetricSetDefinitionForMEAssociationController.setEnabled(false);

		     // Removes only this controller as a listener; the external listener added during
		     // setup stays registered on the child.
		     runtimeMetricSetDefinitionForMEAssociationController.removeListener(this);

			 runtimeMetricSetDefinitionForMEAssociationController = null;
			logger.exiting(CLASSNAME, METHODNAME);
	}





	/**
	 * Cached after the first non-null lookup; if the tracker returns null, the next call looks it
	 * up again.
	 */
	private IJPAServices jpaServices = null;

    /**
     * Helper method to get JPA services
     * @return IJPAServices jpa services
     */
    private IJPAServices getJPAServices() {
        if (null == jpaServices) {
            jpaServices = USMSServiceTracker.getInstance().getJPAService();
        }

        return jpaServices;
    }



	/**
	 *
	 * @param msd
	 * @param managedElement
	 * @return
	 */
	private ManyToManyRelationshipEntity getManyToManyRelationsipEntity( MetricSetDefinition msd, IManagedElementWrapper managedElement) {
		final String METHODNAME = "getManyToManyRelationsipEntity"; //for tracing.

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME, "MetricSetDefinition=" + msd + " IManagedElementWrapper=" + managedElement);

		// A fresh update entity manager for this lookup; it is also passed into
		// createNewManyToManyRelationshipEntity, which may close it.
		EntityManager updateEM = service.getUpdateEntityManager();
		ManyToManyRelationshipEntity relation=null;
		try {
			relation=USMSMetricPersistenceManager.getManyToManyRelationshipEntity(updateEM, msd, managedElement.getEntityId());

			// Creation returns null when the system entity is not found or persisting fails, and
			// that null is returned to the caller.
			if (null == relation) {
				// Need to create the ManyToManyRelationshipEntity
				relation=createNewManyToManyRelationshipEntity(updateEM, msd, managedElement);
			}
			else {
				// Source and target are read here only to log at FINEST when either is null.
				Object source = relation.getSource();
				if (logger.isLoggable(Level.FINEST) && null==source) {
        			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Souce = null.");
        		}
				Object target = relation.getTarget();
				if (logger.isLoggable(Level.FINEST)&& null==target) {
        			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Target = null.");
        		}
			}
		} finally {
			// The isOpen check is needed because createNewManyToManyRelationshipEntity closes this
			// same manager in its own finally block.
			if (updateEM.isOpen()) {
				updateEM.close();
			}
		}
		logger.exiting(CLASSNAME, METHODNAME, relation);
		return relation;
	}


	/**
	 *
	 * @param updateEM
	 * @param msd
	 * @param managedElement
	 * @return
	 */
	private ManyToManyRelationshipEntity createNewManyToManyRelationshipEntity(EntityManager updateEM,MetricSetDefinition msd, IManagedElementWrapper managedElement) {
     	final String METHODNAME = "createNewMetricSetDefMERelation"; //for tracing.

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME, "MetricSetDefinition=" + msd + " IManagedElementWrapper=" + managedElement);

		MetricSetDefinition_appliesTo_System rel = null;
        rel = new MetricSetDefinition_appliesTo_System();

		// The relation links the containing set definition (source) to the system entity whose id
		// is the managed element's entity id (target).
		rel.setSource(msd);

		IManyToManyRelationship relationship=null;
		try {
			// Finds the system by the managed element's entity id through the caller's entity
			// manager.
			com.ibm.usmi.datamodel.system.System sys = updateEM.find(com.ibm.usmi.datamodel.system.System.class, managedElement.getEntityId());
			if (null==sys) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "System with OID=" + managedElement.getEntityId() + ", not found.");
				// Returns with no relation when the id has no system entity; the finally block
				// still closes the manager.
				return null;
			}
			rel.setTarget(sys);

			//assign the GUID before we persist.
			IJPAServices  jpaServices = getJPAServices();
			// GUIDs must be assigned before persisting; the returned object, not rel, is what gets
			// persisted and returned.
			relationship = jpaServices.assignGuids(rel);

			// Persists through a second entity manager obtained inside persistEntity, not through
			// updateEM.
			persistEntity(relationship);

		}
		catch(Exception e) {
        	// Any failure, including the RuntimeException rethrown by persistEntity, is logged and
        	// turns the result into null.
        	logger.logp(Level.SEVERE, CLASSNAME, "createNewManyToManyRelationshipEntity", "", e);
        	relationship = null;
        }
        finally {
			if (null != updateEM) {
				updateEM.close();
			}
		}

		logger.exiting(CLASSNAME, METHODNAME, relationship);

		// Cast back to the entity type expected by the runtime child controller; a null
		// relationship casts to null.
		return (ManyToManyRelationshipEntity) relationship;
	}


    /**
     * Get a unique Id for this event producer
     *
     * @return String with the id.
     */
    public String getEventProducerId() {
    	// Computed once; later setter changes to the composite or set definition do not alter a
    	// cached id.
    	if(null == this.eventProducerId) {
    		this.eventProducerId = EVENT_PRODUCER_ID_PREFIX+'_'+compositeManagedElement.getEntityId()+'_'+containingMetricSetDefinition.getName();
    	}
    	return this.eventProducerId;
    }




    /**
     * Subscribes the threshold evaluator to each aggregation evaluator whose definition display
     * name equals baseMetricDefName, ignoring case. It can subscribe to several evaluators or to
     * none.
     */
    public void addAggregationUpdatedListener(String baseMetricDefName,IThresholdEvaluator thresholdEvaluator)
    {
    	final String METHODNAME = "addAggregationUpdatedListener";

       if (logger.isLoggable(Level.FINER)){
		logger.entering(CLASSNAME, METHODNAME,"baseMetricDefName="+baseMetricDefName+" IThresholdEvaluator="+thresholdEvaluator);
		}

        Collection<IAggregationRuleEvaluator> aggrEvaluators = this.aggregationDefToEvaluatorMap.values();


        for (Iterator iterator = aggrEvaluators.iterator(); iterator.hasNext();) {
            IAggregationRuleEvaluator aggrEvaluator = (IAggregationRuleEvaluator) iterator.next();

            //check if the def for thresholdingEvaluator is the same as the aggregatedMetricDef from aggregation ruleevaluator
            String aggregatedMetricName = aggrEvaluator.getAggregationMetricDefinition().getChildMetricDefinition().getName();
            if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TTTT Subscribing to the aggregation evaluator for Thresholding of aggregatedMetricName "+aggregatedMetricName);
		     	}


            // Case-insensitive match, so, for example, cpuAvg matches a display name of CPUAVG.
            if (baseMetricDefName.equalsIgnoreCase(aggrEvaluator.getAggregationMetricDefinition().getDisplayName())) {
                aggrEvaluator.addListener(thresholdEvaluator);

                if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TTTT Subscribing to the aggregation evaluator for Thresholding of "+aggregatedMetricName);
		     	}
            }
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }


	private void persistEntity(Object entity){
		final String METHODNAME = "persistEntity";
		logger.entering(CLASSNAME, METHODNAME, entity);

		// A separate update entity manager, owned and closed by this method.
		EntityManager entityManager = service.getUpdateEntityManager();
		EntityTransaction entityTransaction = entityManager.getTransaction();

		// commit an already active transaction before starting a new one
		if (entityTransaction.isActive()) {
			// JPA begin() throws IllegalStateException on an already active transaction, so a
			// pending one is committed first.
			entityTransaction.commit();
			logger.logp(Level.INFO, CLASSNAME, METHODNAME, "transaction was active, committing it to be able to continue");
		}

        try {
        	// Begin, persist and commit form one unit; on any failure the catch rolls back
        	// whatever is still active.
        	entityTransaction.begin();
            entityManager.persist(entity);
            entityTransaction.commit();
        }
        catch (Exception e){
        	logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "", e);

			if (entityTransaction.isActive()) {
				entityTransaction.rollback();
				logger.logp(Level.INFO, CLASSNAME, METHODNAME, "transaction was active after Exception rolling back");
			}
			// Wrapped so the caller sees the failure; createNewManyToManyRelationshipEntity
			// catches it and returns null.
			throw new RuntimeException(e);
        }
        finally{
	        // Closes the manager on both the success path and the failure path.
	        if(null != entityManager){
	        	entityManager.close();
	        }
        }

        logger.exiting(CLASSNAME, METHODNAME);


	}

}
