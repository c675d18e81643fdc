/*
 * Computes aggregate values for one aggregation metric definition over the managed elements around
 * a composite managed element, and announces each result as an event. A caller sets the
 * aggregation context first, then calls evaluate, with or without a map of metric set data keyed
 * by entity ID. Either form of evaluate only queues an UpdateAggregateWorker on the evaluator's
 * own TaskExecutor and returns. The worker finds the elements in the rule's scope and collects
 * each one's value for the child metric into a map keyed by entity ID. It then hands that map to
 * the rule's aggregator and, if any value was found, publishes a MetricAggregatedDataCreatedEvent
 * through the evaluator.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.AggregationMetricSetForMEAssociationController;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.IMetricSetDefForMEAssociationController;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricdefinition.AggregationMetricDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue.AggregateMetricValueImpl;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue.BaseMetricValueImpl;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricServiceImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregationRule;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregator;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IAggregatedMetricValue;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;
import com.ibm.usmi.services.metric.persistence.MetricSetData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class SQLBasedAggregationRuleEvaluator extends AbstractBaseMetricFrameworkEventProducer implements IAggregationRuleEvaluator {
	


	private static final String CLASSNAME = SQLBasedAggregationRuleEvaluator.class.getName();
	/**
	 * Keyed by the class name, which also serves as the source class in the entering and exiting
	 * calls of the outer class.
	 */
	private static Logger theLogger = Logger.getLogger(CLASSNAME);

	/**
	 * Leading part of the ID that getEventProducerId builds.
	 */
	public static final String EVENT_PRODUCER_ID_PREFIX = "SQLBasedAggregationRuleEvaluator";
	public static final String EVENT_LISTENER_ID_PREFIX = "SQLBasedAggregationRuleEvaluator";

	
	
	/**
	 * Set in the constructor from the shared BaseMetricServiceImpl instance; the worker reads the
	 * latest stored data through it when no map is supplied.
	 */
	BaseMetricService service = null;


	/**
	 * Supplies the composite element, its associated entities and the containing metric set
	 * definition. It has no default, so setAggregationContext must run before getEventProducerId,
	 * before evaluate with FINEST logging on, and before any worker runs, since all of these
	 * dereference it.
	 */
	private AggregationMetricSetForMEAssociationController aggregationContext;

	
	/**
	 * Supplies the rule (scope, aggregator, rule ID) and the child metric definition, whose name
	 * is the property read from each element's metric set data.
	 */
	AggregationMetricDefinition aggregationMetricDefinition;
	/**
	 * Null until the first call to getEventProducerId, then reused.
	 */
	private String eventProducerId;

	/**
	 * Both evaluate methods pass their workers to this executor's process method, so the
	 * aggregation itself does not run in the calling thread.
	 */
	private TaskExecutor updateThreadPool;
	public SQLBasedAggregationRuleEvaluator(
			AggregationMetricDefinition aggregationMetricDefinition) {

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "constructor");
		}
		this.aggregationMetricDefinition = aggregationMetricDefinition;

		this.service = BaseMetricServiceImpl.BASE_METRIC_SERVICE_INSTANCE;
		// The executor is built with 1 and a no-argument LinkedBlockingQueue, whose capacity is
		// Integer.MAX_VALUE.
		this.updateThreadPool = new TaskExecutor(1, new LinkedBlockingQueue());
		
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "constructor");
		}
	}

	public AggregationMetricDefinition getAggregationMetricDefinition() {
		return aggregationMetricDefinition;
	}
	public void setAggregationMetricDefinition(
			AggregationMetricDefinition aggregationMetricDefinition) {
		this.aggregationMetricDefinition = aggregationMetricDefinition;
	}
	
	/**
	 * Returns the context through the interface type; evaluate and the worker cast it back to
	 * AggregationMetricSetForMEAssociationController before reading the composite element.
	 */
	public IMetricSetDefForMEAssociationController getAggregationContext() {
		return aggregationContext;
	}
	public void setAggregationContext(AggregationMetricSetForMEAssociationController aggregationContext) {
		this.aggregationContext = aggregationContext;
	}

	/**
	 * Asks the current definition on every call, so it follows any definition set later with
	 * setAggregationMetricDefinition.
	 */
	public IAggregationRule getAggregationRule() {
		return aggregationMetricDefinition.getAggregationRule();
	}
	
	public String getEventProducerId() {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "getEventProducerId");
		}
		// The ID joins the prefix, the composite element's entity ID and the child metric name
		// with underscores; for example, entity 42 and child metric cpu give
		// SQLBasedAggregationRuleEvaluator_42_cpu. It is built once, so later changes to the
		// context or definition do not alter it.
		if(null == eventProducerId) {
			eventProducerId =EVENT_PRODUCER_ID_PREFIX +"_"+
			aggregationContext.getCompositeManagedElement().getEntityId() +"_"+
			aggregationMetricDefinition.getChildMetricDefinition().getName() ;
					
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "getEventProducerId", eventProducerId);
		}
		return eventProducerId;
	}

	/**
	 * Aggregates from the latest stored data: the worker built here has no map, which sends its
	 * run method down the updateAggregate path.
	 */
	public void evaluate() {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "evaluate");
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			// The MOID logged is the composite element's entity ID; even this logging-only step
			// needs aggregationContext to be set.
			AggregationMetricSetForMEAssociationController controller = (AggregationMetricSetForMEAssociationController)this.getAggregationContext();
			long MOID = controller.getCompositeManagedElement().getEntityId();
			theLogger.logp(Level.FINEST, CLASSNAME, "evaluate", "evaluating for MOID="+MOID);
		}
		UpdateAggregateWorker worker = new UpdateAggregateWorker(this);
		this.updateThreadPool.process(worker);

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "evaluate");
		}
	}
	
	/**
	 * Aggregates from caller-supplied data keyed by managed element entity ID; a non-null map
	 * sends the worker down newUpdateAggregate. The worker keeps a reference to the map itself
	 * until it runs.
	 */
	public void evaluate(Map<Long, MetricSetData> metricSetDataMap) {
		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.entering(CLASSNAME, "evaluate", "metricSetDataMap="+metricSetDataMap);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			AggregationMetricSetForMEAssociationController controller = (AggregationMetricSetForMEAssociationController)this.getAggregationContext();
			long MOID = controller.getCompositeManagedElement().getEntityId();
			theLogger.logp(Level.FINEST, CLASSNAME, "evaluate", "evaluating for MOID="+MOID);
		}
		UpdateAggregateWorker worker = new UpdateAggregateWorker(metricSetDataMap,this);
		this.updateThreadPool.process(worker);

		if (theLogger.isLoggable(Level.FINEST)) {
			theLogger.exiting(CLASSNAME, "evaluate");
		}
	}
	
	/**
	 * Unit of work queued on the TaskExecutor. It reads the evaluator's definition and context
	 * when it runs, not when it is created, so setter calls made in between are seen.
	 */
	public class UpdateAggregateWorker implements Runnable {
		private final String ICLASSNAME = UpdateAggregateWorker.class.getName();
		/**
		 * The evaluator whose definition, context and event publishing the worker uses; the
		 * inner-class instance also has an implicit enclosing evaluator, which supplies the
		 * service field.
		 */
		SQLBasedAggregationRuleEvaluator ruleEvaluator = null;
		/**
		 * Null when the one-argument constructor is used; run uses this to pick the data source.
		 */
		private Map<Long,MetricSetData> metricSetDataMap;
		public UpdateAggregateWorker(Map<Long,MetricSetData> metricSetDataMap, SQLBasedAggregationRuleEvaluator ruleEvaluator) {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.entering(ICLASSNAME, "constructor::UpdateAggregateWorker metricSetDataMap="+
						metricSetDataMap+" ruleEvaluator="+ruleEvaluator);
			}
			this.metricSetDataMap = metricSetDataMap;
			this.ruleEvaluator = ruleEvaluator;
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(ICLASSNAME, "constructor::UpdateAggregateWorker");
			}
		}
		/**
		 * Leaves metricSetDataMap null, which routes run to updateAggregate.
		 */
		public UpdateAggregateWorker( SQLBasedAggregationRuleEvaluator ruleEvaluator) {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.entering(ICLASSNAME, "constructor::UpdateAggregateWorker");
			}
			this.ruleEvaluator = ruleEvaluator;
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(ICLASSNAME, "constructor::UpdateAggregateWorker");
			}
		}
		
		
		/**
		 * Chooses the data source by whether a map was supplied; an empty but non-null map still
		 * takes newUpdateAggregate and ends with no event.
		 */
		public void run() {
			
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.entering(ICLASSNAME, "run");
			}
			/*
			 * without supplied data, fall back to the latest stored data
			 */
			if (metricSetDataMap == null) {
				updateAggregate();
			} else {
				newUpdateAggregate();
			}
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(ICLASSNAME, "run");
			}
		}
		/**
		 * Builds one aggregate from each scoped element's latest stored metric set data and
		 * publishes it with no element ID as the event source.
		 */
		private void updateAggregate() {
			String methodName = "updateAggregate";
			if(theLogger.isLoggable(Level.FINER)) {

				theLogger.entering(ICLASSNAME, "updateAggregate");
			}
			/*
			 * get the managed associated Entities using the appropriate
			 * method
			 */
			IManagedElementWrapper.ManagedAssociationTypeEnumerations scopeType = ruleEvaluator.
			aggregationMetricDefinition.getAggregationRule().getAggregationScope().getScopeLevel();

			List<IManagedElementWrapper> associatedManagedEntities = null;
			
			// A RELATIVES scope uses the additional scope qualifier as a relationship name; every
			// other scope level is passed straight to getAssociatedEntities.
			if(scopeType == IManagedElementWrapper.ManagedAssociationTypeEnumerations.RELATIVES) {
				String relationshipName = ruleEvaluator.
				aggregationMetricDefinition.getAggregationRule().getAggregationScope().getAdditionalScopeQualifier();

				associatedManagedEntities = ruleEvaluator.aggregationContext.getCompositeManagedElement().
				getRelatives(relationshipName);

				
			} else {

				associatedManagedEntities = ruleEvaluator.aggregationContext.getCompositeManagedElement().
				getAssociatedEntities(scopeType);
			}
			
			/*
			 * for each of the associated managedEntity get
			 * the latest MetricSetData and get the value
			 * of the individual metric value for that definition
			 */
			if(theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, ICLASSNAME, methodName, 
						"Associated managed Entities = "+associatedManagedEntities.size());
			}

			// Keyed by entity ID, so an element appearing twice in the scope list contributes one
			// entry, the last one written.
			HashMap<Long, IBaseMetricValue> valueSet = new HashMap<Long, IBaseMetricValue>();
			
			// The containing metric set definition is the same for every element; it selects which
			// stored metric set the service returns.
			for(IManagedElementWrapper managedElement : associatedManagedEntities) {
				
				/*
				 * get the metricsetDefinition to which the individual metric belongs
				 */
				MetricSetDefinition setDef = ruleEvaluator.aggregationContext.getContainingMetricSetDefinition();
				/*
				 * get the latest MetricSetData for the Individual Metricvalues
				 * and retrieve the individual metric value for the definition
				 */
				if(theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, ICLASSNAME, methodName,"managedElement id:"+managedElement.getEntityId()+
							"setDef OID:"+setDef.getOID()+" setDef Name:"+setDef.getName());
				}
				// service is the enclosing evaluator's field, not ruleEvaluator's; both are set
				// from BaseMetricServiceImpl.BASE_METRIC_SERVICE_INSTANCE in the constructor.
				MetricSetData metricSetData = service.getLatestMetricSetData(managedElement, setDef);
				
				if(metricSetData!=null) {

					String defName = ruleEvaluator.aggregationMetricDefinition.getChildMetricDefinition().getName();
					
					Object individualMetricValue = metricSetData.getProperty(defName);
					if(theLogger.isLoggable(Level.FINEST)) {

						theLogger.logp(Level.FINEST, ICLASSNAME, methodName, "Individual value for : "+
								defName+" value:"+individualMetricValue);
					}
					// Elements with no stored data, or whose data lacks the child metric property,
					// are left out rather than counted as zero. For scope elements 1, 2 and 3,
					// where 2 has no data and 3 has no such property, valueSet holds only entry 1.
					if(null!= individualMetricValue) {
						BaseMetricValueImpl currentValueForME = new BaseMetricValueImpl(defName, individualMetricValue);
						
						valueSet.put(managedElement.getEntityId(), currentValueForME);
						if(theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, ICLASSNAME, methodName,
									"Adding to value Set for : " +managedElement.getEntityId()+
									" Value "+currentValueForME.getMetricValue());
						}
					}
					
				} else {
					if(theLogger.isLoggable(Level.FINEST)) {

						theLogger.logp(Level.FINEST, ICLASSNAME, methodName,
								"latest MetricSetData is NULL");
					}
				}
			}
			/*
			 * apply the aggregator and set the value on the aggregate value
			 */


			Double aggegatedValue = null;

			// With no values nothing is aggregated and no event is published; only the final log
			// line records a null value.
			if(!valueSet.isEmpty()) {

				// The aggregator keeps its result internally, so aggregate must run before
				// getAggregateValue reads what that call stored.
				ruleEvaluator.aggregationMetricDefinition.getAggregationRule().getAggregator().aggregate(valueSet);

				aggegatedValue = ruleEvaluator.aggregationMetricDefinition.
				getAggregationRule().getAggregator().getAggregateValue();
				
				// The published value carries both the aggregate and the per-element breakup in
				// valueSet, tagged with the rule ID.
				IAggregatedMetricValue aggregatedValueWithBreakup = new AggregateMetricValueImpl(
						ruleEvaluator.aggregationMetricDefinition.getAggregationRule().getAggregationRuleId(), valueSet);
				
				aggregatedValueWithBreakup.setMetricValue(aggegatedValue);
				
				if(theLogger.isLoggable(Level.FINEST)) {
					AggregationMetricSetForMEAssociationController controller = (AggregationMetricSetForMEAssociationController)ruleEvaluator.getAggregationContext();
					long MOID = controller.getCompositeManagedElement().getEntityId();
					theLogger.logp(Level.FINEST, ICLASSNAME, methodName, "before ruleEvaluator.publishEvent MOID="+MOID);
				}
				// ruleEvaluator.new binds the event to ruleEvaluator as its enclosing instance;
				// the source argument is null on this path because no element ID is taken from the
				// aggregator.
				IBaseMetricFrameworkEvent event = ruleEvaluator.new MetricAggregatedDataCreatedEvent(ruleEvaluator, aggregatedValueWithBreakup, null);
				ruleEvaluator.publishEvent(event);
			} else {
				if(theLogger.isLoggable(Level.FINEST)) {

					theLogger.logp(Level.FINEST, ICLASSNAME, methodName, "valueSet is EMPTY");
				}

			}
			


			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.logp(Level.FINEST, ICLASSNAME, methodName,
						"Aggregated For Definition "+ruleEvaluator.aggregationMetricDefinition.getChildMetricDefinition().getName()+
						" Value "+aggegatedValue);
			}

			theLogger.exiting(ICLASSNAME, "updateAggregate");
		}
		/**
		 * Follows the same steps as updateAggregate, but each element's data comes from the
		 * supplied map instead of the service, and the aggregator's element ID is published as the
		 * event source.
		 */
		private void newUpdateAggregate() {
			String methodName = "newUpdateAggregate";
			if(theLogger.isLoggable(Level.FINER)) {

				theLogger.entering(ICLASSNAME, "newUpdateAggregate");
			}
			/*
			 * get the managed associated Entities using the appropriate
			 * method
			 */
			IManagedElementWrapper.ManagedAssociationTypeEnumerations scopeType = ruleEvaluator.
			aggregationMetricDefinition.getAggregationRule().getAggregationScope().getScopeLevel();

			List<IManagedElementWrapper> associatedManagedEntities = null;
			
			if(scopeType == IManagedElementWrapper.ManagedAssociationTypeEnumerations.RELATIVES) {
				String relationshipName = ruleEvaluator.
				aggregationMetricDefinition.getAggregationRule().getAggregationScope().getAdditionalScopeQualifier();

				associatedManagedEntities = ruleEvaluator.aggregationContext.getCompositeManagedElement().
				getRelatives(relationshipName);

				
			} else {

				associatedManagedEntities = ruleEvaluator.aggregationContext.getCompositeManagedElement().
				getAssociatedEntities(scopeType);
			}
			
			/*
			 * for each of the associated managedEntity get
			 * the supplied MetricSetData and get the value
			 * of the individual metric value for that definition
			 */
			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.logp(Level.FINEST, ICLASSNAME, methodName,
						"Associated managed Entities = "+associatedManagedEntities.size()+ " CompositeME="+ruleEvaluator.aggregationContext.getCompositeManagedElement());
			}

			HashMap<Long, IBaseMetricValue> valueSet = new HashMap<Long, IBaseMetricValue>();
			
			// On this path the setDef fetched inside the loop serves only the log message; the
			// data itself comes from the map.
			for(IManagedElementWrapper managedElement : associatedManagedEntities) {
				
				/*
				 * get the metricsetDefinition to which the individual metric belongs
				 */
				MetricSetDefinition setDef = ruleEvaluator.aggregationContext.getContainingMetricSetDefinition();
				/*
				 * get the MetricSetData for the element from the supplied map
				 * and retrieve the individual metric value for the definition
				 */
				if(theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, ICLASSNAME, methodName,"managedElement id:"+managedElement.getEntityId()+
							"setDef OID:"+setDef.getOID()+" setDef Name:"+setDef.getName());
				}
				
				// The lookup is by entity ID: scope elements with no map entry are skipped, and
				// map entries for elements outside the scope are never read.
				MetricSetData metricSetData = metricSetDataMap.get(managedElement.getEntityId());
				
				if(theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, ICLASSNAME, methodName, "metricSetData="+metricSetData);
				}
				if(metricSetData!=null) {

					String defName = ruleEvaluator.aggregationMetricDefinition.getChildMetricDefinition().getName();
					
					Object individualMetricValue = metricSetData.getProperty(defName);

					if(theLogger.isLoggable(Level.FINEST)) {

						theLogger.logp(Level.FINEST, ICLASSNAME, methodName,  "Individual value for : "+
								defName+" value:"+individualMetricValue);
					}
					if(null!= individualMetricValue) {
						BaseMetricValueImpl currentValueForME = new BaseMetricValueImpl(defName, individualMetricValue);
					
						valueSet.put(managedElement.getEntityId(), currentValueForME);
						if(theLogger.isLoggable(Level.FINEST)) {

							theLogger.logp(Level.FINEST, ICLASSNAME, methodName,
									"Adding to value Set for : " +managedElement.getEntityId()+
									" Value "+currentValueForME.getMetricValue());
						}
					}
					
				} else {
					if(theLogger.isLoggable(Level.FINEST)) {

						theLogger.logp(Level.FINEST, ICLASSNAME, methodName,
								"latest MetricSetData is NULL");
					}
				}
			}
			/*
			 * apply the aggregator and set the value on the aggregate value
			 */


			Double aggregatedValue = null;
			Long aggregatedValueMeID= null;
			if(!valueSet.isEmpty()) {

				// As in updateAggregate, aggregate must run first, because both getAggregateValue
				// and getAggregateValueMeID read back what it stored.
				ruleEvaluator.aggregationMetricDefinition.getAggregationRule().getAggregator().aggregate(valueSet);
				
				IAggregator aggregator = ruleEvaluator.aggregationMetricDefinition.getAggregationRule().getAggregator();
				aggregatedValue = aggregator.getAggregateValue();
				aggregatedValueMeID = aggregator.getAggregateValueMeID();
				
				IAggregatedMetricValue aggregatedValueWithBreakup = new AggregateMetricValueImpl(
						ruleEvaluator.aggregationMetricDefinition.getAggregationRule().getAggregationRuleId(), valueSet);
				
				aggregatedValueWithBreakup.setMetricValue(aggregatedValue);
				
				if(theLogger.isLoggable(Level.FINEST)) {
					AggregationMetricSetForMEAssociationController controller = (AggregationMetricSetForMEAssociationController)ruleEvaluator.getAggregationContext();
					long MOID = controller.getCompositeManagedElement().getEntityId();
					theLogger.logp(Level.FINEST, ICLASSNAME, methodName, "before ruleEvaluator.publishEvent MOID="+MOID);
				}
				// Unlike updateAggregate, this passes the aggregator's element ID as the event
				// source.
				IBaseMetricFrameworkEvent event = ruleEvaluator.new MetricAggregatedDataCreatedEvent(ruleEvaluator, aggregatedValueWithBreakup, aggregatedValueMeID);
				ruleEvaluator.publishEvent(event);
			} else {
				if(theLogger.isLoggable(Level.FINEST)) {

					theLogger.logp(Level.FINEST, ICLASSNAME, methodName, "valueSet is EMPTY");
				}

			}
			


			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.logp(Level.FINEST, ICLASSNAME, methodName,
						"Aggregated For Definition "+ruleEvaluator.aggregationMetricDefinition.getChildMetricDefinition().getName()+
						" Value "+aggregatedValue);
			}

			theLogger.exiting(ICLASSNAME, methodName);
		}
		
		/**
		 * Two workers are equal when their evaluators' definitions have the same non-null name.
		 * Neither the data map nor the evaluator instance is compared, so workers for different
		 * maps of the same definition are equal. A worker whose definition name is null is not
		 * equal to anything, itself included.
		 */
		public boolean equals(Object obj) {
			if(null == obj) {
				return false;
			}
			if(!(obj instanceof UpdateAggregateWorker)) {
				return false;
			}
			UpdateAggregateWorker worker = (UpdateAggregateWorker)obj;
			
			String thisName =ruleEvaluator.aggregationMetricDefinition.getName();
			String workerName =worker.ruleEvaluator.aggregationMetricDefinition.getName();
			
			if(null != thisName && thisName.equals(workerName)) {
				return true;
			}
		
			return false;
		}
	}

	/**
	 * Published after each aggregation that found at least one value; its type is fixed as
	 * METRIC_AGGREGATED_DATA_CREATED, and its data is the IAggregatedMetricValue the worker built.
	 */
	public class MetricAggregatedDataCreatedEvent implements IBaseMetricFrameworkEvent {


		private final String ICLASSNAME = MetricAggregatedDataCreatedEvent.class.getName();
		private IBaseMetricFrameworkEventProducer eventProducer=null;
		private final BaseMetricFrameworkEventTypeEnumeration eventType = 
			BaseMetricFrameworkEventTypeEnumeration.METRIC_AGGREGATED_DATA_CREATED;
		private Object eventData = null;
		/**
		 * Entity ID chosen by the aggregator on the map path; null for events built by
		 * updateAggregate.
		 */
		private Long eventSrc =null;

		/**
		 * Stores the three arguments as given; none of them is checked for null.
		 */
		public MetricAggregatedDataCreatedEvent(IBaseMetricFrameworkEventProducer eventProducer, Object eventData, Long eventSrc ) {

			if(theLogger.isLoggable(Level.FINER)) {

				theLogger.entering(ICLASSNAME, "constructor");
			}
			this.eventProducer = eventProducer;
			this.eventData = eventData;
			this.eventSrc = eventSrc;
			if(theLogger.isLoggable(Level.FINER)) {

				theLogger.exiting(ICLASSNAME, "constructor");
			}

		}

		public IBaseMetricFrameworkEventProducer getEventProducer() {

			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.entering(ICLASSNAME, "getEventProducer");
			}
			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.exiting(ICLASSNAME, "getEventProducer");
			}

			return this.eventProducer;
		}

		public BaseMetricFrameworkEventTypeEnumeration getEventType() {

			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.entering(ICLASSNAME, "getEventType");
			}
			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.exiting(ICLASSNAME, "getEventType");
			}

			return this.eventType;
		}

		public Object getEventData() {

			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.entering(ICLASSNAME, "getEventData");
			}
			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.exiting(ICLASSNAME, "getEventData");
			}

			return this.eventData;
		}

		/**
		 * Returns the element ID given at construction, which may be null as described for
		 * eventSrc.
		 */
		@Override
		public Long getEventSource() {

			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.entering(ICLASSNAME, "getEventSource");
			}
			if(theLogger.isLoggable(Level.FINEST)) {

				theLogger.exiting(ICLASSNAME, "getEventSource");
			}

			return this.eventSrc;
		}
	}

}
