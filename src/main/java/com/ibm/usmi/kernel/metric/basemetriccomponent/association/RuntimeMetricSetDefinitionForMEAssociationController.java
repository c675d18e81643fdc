/*
 * Binds one metric set definition to one managed element through a many-to-many relationship
 * entity and drives metric collection for that pairing. The constructor wraps the relationship's
 * target as a managed element wrapper and gets a probe wrapper for the time scope and probe, and
 * this controller registers itself as a listener on both. When a raw-value-fetched event arrives,
 * the raw values become metric value objects, each registered calculator adds its computed metric
 * to the same map, and the map is published in a MetricSetDataCreatedEvent. setEnabled starts and
 * stops polling through the probe wrapper, keeping the last ended wrapper so polling can start
 * again.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.association;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_groups_MetricDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel.ManagedElementWrapperImpl;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricprobe.MetricDataProbeWrapperFactory;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue.BaseMetricValueImpl;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic.ICalculator;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricServiceImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IMetricDataProbeWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope.IMetricTimeScope;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This RuntimeMetricSetDefinitionForMEAssociationController is a controller
 * class designed to control the runtime metric collection based on the
 * metricSetDefinition - ManagedElement Association, their attributes and the
 * time scope. This class attaches itself as a listener to the base metric
 * data probe and gets the values of the metrics. This class is also a
 * producer of the event which contains calculated MetricValues.
 *
 * In case of Directed metric services these informations are contained in a
 * RelationshipEntity of type MetricSetDefinition to ManagedElement
 */
@Copyright("""


Licensed Materials - Property of Examplesoft

(C) Copyright Examplesoft 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Examplesoft.


""")
public class RuntimeMetricSetDefinitionForMEAssociationController extends
		AbstractBaseMetricFrameworkEventProducer implements
		IBaseMetricFrameworkEventProducer,IBaseMetricFrameworkEventListener,
		IMetricSetDefForMEAssociationController {
	/**
	 *	The Static Constants that cater to the Logging mechanism 
	 *	of the Framework.
	 */
	private static final String CLASSNAME = RuntimeMetricSetDefinitionForMEAssociationController
			.class.getName();

	/**
	 * Logger name is the package name, so every class in this package that uses the same name
	 * writes to one shared logger.
	 */
	private static final String LOGGER = RuntimeMetricSetDefinitionForMEAssociationController
			.class.getPackage().getName();

	/**
	 * The Logger instance for Logging
	 */
	private Logger theLogger;
	
	/**
	 *	Instance of the BaseMetricServiceImpl
	 */
	BaseMetricService service;

	/**
	 * 	The Default Allocation Multiple
	 */
	private static final double DEFAULT_ALLOCATION_MULTIPLE = 1.0;
	
	/**
	 * 	The EventProducerId Prefix 
	 */
	public static final String EVENT_PRODUCER_ID_PREFIX = 
		"RuntimeMetricSetDefinitionForMEAssociationController";

	/**
	 * 	The EventListenerId Prefix
	 */
	public static final String EVENT_LISTENER_ID_PREFIX = 
		"RuntimeMetricSetDefinitionForMEAssociationController";

	/**
	 * The IManagedElementWrapper of O-M-R-M that this
	 * RuntimeMetricSetDefinition is bound to.
	 */
	IManagedElementWrapper managedElement = null;

	/**
	 * The Directed Relationship between Metric Set Definition and Managed Element.
	 */
	private ManyToManyRelationshipEntity relation = null;

	
	/**
	 * The isEnabled flag for this RuntimeMetricSetDefinitionForMEAssociation
	 */
	private boolean isEnabled = false;

	/**
	 * The MetricTimeScope
	 */
	private IMetricTimeScope timeScope = null;

	/**
	 * The MetricDataProbeWrapper
	 */
	private IMetricDataProbeWrapper dataProbeWrapper = null;

	/**
	 * The MetricDataProbeWrapper ended by the last disable
	 */
	private IMetricDataProbeWrapper lastDataProbeWrapper = null;

	/**
	 * Map from Calculable Metric to Calculator class to be used for the
	 * said Calculable Metric
	 */
	private HashMap<MetricDefinition,ICalculator> 
		calculableToCalculatorClassMap = new HashMap<MetricDefinition,ICalculator>();

	/**
	 * EventProducerId used by this Event Producer
     */
	private String eventProducerId;


	/**
	 * The relation must be non-null, because its target OID is read at once. The controller starts
	 * disabled, so no polling begins until setEnabled(true) is called.
	 */
	public RuntimeMetricSetDefinitionForMEAssociationController(
			ManyToManyRelationshipEntity relation,
			IMetricTimeScope timeScope, IBaseMetricDataProbe dataProbe) {
		// Get the Logger
		this.theLogger = Logger.getLogger(LOGGER);
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "constructor");
		}

		// The relation is stored before anything else because getEventProducerId and
		// containsDefintion read it later.
		setManyToManyRelationshipEntity(relation);
		this.managedElement = ManagedElementWrapperImpl
				.createManagedElementWrapper(relation.getTargetOid());
		// Registering here lets the managed element wrapper deliver events such as
		// relative-element changes to receiveEvent.
		this.managedElement.addListener(this);
		// The time scope must be set before the probe wrapper is built, because
		// setDataProbeWrapper reads it back through getTimeScope; with the two lines swapped, the
		// factory would get a null scope.
		setTimeScope(timeScope);
		setDataProbeWrapper(dataProbe);

		// The shared service instance is taken from a static field of BaseMetricServiceImpl rather
		// than passed in.
		service = BaseMetricServiceImpl.BASE_METRIC_SERVICE_INSTANCE;
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "constructor");
		}
	}

	/**
	 * Builds the wrapper from the current time scope and the raw probe, then subscribes this
	 * controller to it. Raw values therefore reach receiveEvent through the wrapper, not straight
	 * from the probe.
	 */
	private void setDataProbeWrapper(IBaseMetricDataProbe dataProbe) {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "setDataProbeWrapper");
		}

		IMetricTimeScope timeScope = getTimeScope();

		this.dataProbeWrapper = MetricDataProbeWrapperFactory
				.getDataProbeWrapper(timeScope, dataProbe);
		// Add RuntimeMetricSetDefinitionForMEAssociation controller
		// as an Event listener of the dataProbeWrapper
		this.dataProbeWrapper.addListener(this);

		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "setDataProbeWrapper");
		}
	}

	public ManyToManyRelationshipEntity getManyToManyRelationshipEntity() {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "getManyToManyRelationshipEntity");
		}

		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "getManyToManyRelationshipEntity");
		}
		return this.relation;
	}

	public void setManyToManyRelationshipEntity(
			ManyToManyRelationshipEntity relation) {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "setManyToManyRelationshipEntity");
		}

		this.relation = relation;

		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "setManyToManyRelationshipEntity");
		}
	}

	/**
	 * Builds a new lookup from the relation's target OID on each call instead of returning the
	 * managedElement field, so it follows any relation set later through
	 * setManyToManyRelationshipEntity.
	 */
	public IManagedElementWrapper getManagedElementWrapper() {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "getManagedElementWrapper");
		}

		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "getManagedElementWrapper");
		}

		return ManagedElementWrapperImpl.createManagedElementWrapper(this.relation
				.getTargetOid());
	}

	public boolean isEnabled() {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "isEnabled");
		}

		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "isEnabled");
		}

		return this.isEnabled;
	}

	/**
	 * Disabling ends the probe wrapper and sets it to null. Enabling calls begin() on the current
	 * wrapper, or on the wrapper ended by the last disable when no wrapper has been set since.
	 */
	public void setEnabled(boolean isEnabled) {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "setEnabled");
		}
		String methodName = "setEnabled";

		// The flag is stored first, so the isEnabled() checks below branch on the new value.
		this.isEnabled = isEnabled;
		if (isEnabled()) {
			// Example: enable runs begin() on wrapper W; disable runs W.end(), stores W as the
			// last wrapper and clears the current one; enabling again restores W here and calls
			// begin() on it again.
			if (null == this.dataProbeWrapper) {
				this.dataProbeWrapper = this.lastDataProbeWrapper;
			}
			this.dataProbeWrapper.begin();
			if (this.theLogger.isLoggable(Level.FINE)) {
				this.theLogger.logp(Level.FINE, CLASSNAME, methodName,
						"Begining the Poll.");
			}
		} else if ((!isEnabled()) && (null != this.dataProbeWrapper)) {
			this.dataProbeWrapper.end();
			this.lastDataProbeWrapper = this.dataProbeWrapper;
			this.dataProbeWrapper = null;
			if (this.theLogger.isLoggable(Level.FINE)) {
				this.theLogger.logp(Level.FINE, CLASSNAME, methodName,
						"Ending the Poll.");
			}
		}
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "setEnabled");
		}
	}

	public IMetricTimeScope getTimeScope() {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "getTimeScope");
		}
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "getTimeScope");
		}
		return this.timeScope;
	}

	/**
	 * Only the field changes; an existing probe wrapper keeps the scope it was built with and is
	 * not rebuilt.
	 */
	public void setTimeScope(IMetricTimeScope timeScope) {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "setTimeScope");
		}
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "setTimeScope");
		}
		this.timeScope = timeScope;
	}

	public IMetricDataProbeWrapper getDataProbeWrapper() {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "getDataProbeWrapper");
		}
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "getDataProbeWrapper");
		}

		return this.dataProbeWrapper;
	}

	/**
	 * Unlike the private overload, this stores the given wrapper as it is. It does not add this
	 * controller as a listener and does not end the wrapper it replaces.
	 */
	public void setDataProbeWrapper(IMetricDataProbeWrapper dataProbeWrapper) {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "setDataProbeWrapper");
		}
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "setDataProbeWrapper");
		}
		this.dataProbeWrapper = dataProbeWrapper;
	}
		
	/**
	 * Returns the live map, not a copy, so changes made by the caller change which calculators run
	 * on the next raw-value event.
	 */
	public HashMap<MetricDefinition, ICalculator> getCalculableToCalculatorClassMap() {
		return this.calculableToCalculatorClassMap;
	}

	public void setCalculableToCalculatorClassMap(
			HashMap<MetricDefinition, ICalculator> calculableToCalculatorClassMap) 
	{
		this.calculableToCalculatorClassMap = calculableToCalculatorClassMap;
	}

	/**
	 * One calculator per definition: putting a definition equal to an existing key replaces the
	 * earlier calculator.
	 */
	public void addCalculableToCalculatorClassMap(MetricDefinition def,
			ICalculator calculator) 
	{
		this.calculableToCalculatorClassMap.put(def,calculator);
	}

	/**
	 * The listener id is the bare prefix, so every instance reports the same id, unlike the
	 * producer id, which is made per element and source.
	 */
	public String getEventListenerId(){
		if(this.theLogger.isLoggable(Level.FINEST)){
			this.theLogger.entering(CLASSNAME,"getEventListenerId");
		}
		
		if(this.theLogger.isLoggable(Level.FINEST)){
			this.theLogger.exiting(CLASSNAME,"getEventListenerId");
		}
		
		return EVENT_LISTENER_ID_PREFIX;
	}

	public void receiveEvent(IBaseMetricFrameworkEvent event){
		if(this.theLogger.isLoggable(Level.FINEST)){
			this.theLogger.entering(CLASSNAME,"receiveEvent", "event="+event);
		}
		String methodName = "receiveEvent";
		
		// Only raw-value-fetched events lead to work; relative managed element changes and all
		// other event types pass through without effect.
		if ((event.getEventType() == BaseMetricFrameworkEventTypeEnumeration.RAW_METRIC_VALUE_FETCHED_EVENT)) {
			// The event data must be a HashMap from metric id to raw value; any other type fails
			// this unchecked cast with a ClassCastException.
			HashMap<String,Object> metricIdToRawValueMap = 
				(HashMap<String, Object>) event.getEventData();

			// Convert the MetricId to RawValue map to Metic Id to MetricValue map
			HashMap<String,BaseMetricValueImpl> 
					metricIdToMetricValueMap = 
					createMetricIdToMetricValueMap(metricIdToRawValueMap);
			// Calculate the Calculable Metrics
			processCalculableMetrics(metricIdToMetricValueMap);

			// The calculators run before this event is built, so the published map holds the
			// raw-derived values and the calculated values together.
			MetricSetDataCreatedEvent metricSetDataEvent = 
				new MetricSetDataCreatedEvent(this, metricIdToMetricValueMap);
			if (this.theLogger.isLoggable(Level.FINE)) {
				this.theLogger.logp(Level.FINE, CLASSNAME, methodName
						, "publishing values : "+metricSetDataEvent.toString());
			}
			// publishEvent comes from the abstract producer base class and hands the event on to
			// that class's listeners.
			publishEvent(metricSetDataEvent);
		} else if((event.getEventType() == BaseMetricFrameworkEventTypeEnumeration.RELATIVE_MANAGED_ELEMENT_ADDED) || 
				(event.getEventType() == BaseMetricFrameworkEventTypeEnumeration.RELATIVE_MANAGED_ELEMENT_REMOVED)) {
			// No action is taken for relative managed element changes
		}
		
		if(this.theLogger.isLoggable(Level.FINEST)){
			this.theLogger.exiting(CLASSNAME,"receiveEvent");
		}
	}

	/**
	 * For each registered definition, the calculator is given the definition's name as metric id,
	 * computes a Double from this controller and the current map, and the result is stored under
	 * that id. This overwrites any raw value that has the same id. Example: with {cpu=v1} and one
	 * entry for a definition named avg, the map becomes {cpu=v1, avg=value(avg, result)}.
	 */
	private void processCalculableMetrics(HashMap<String,BaseMetricValueImpl> metricIdToMetricValueMap ) 
	{
		Set<Entry<MetricDefinition,ICalculator>> calculableToCalculatorClassMapEntrieSet = 
			this.calculableToCalculatorClassMap.entrySet();
		// HashMap iteration order is not fixed, so a calculator that reads another calculated
		// metric may or may not see that metric's value from this cycle.
		for(Entry<MetricDefinition,ICalculator> calculableToCalculatorClassMapEntry:
			calculableToCalculatorClassMapEntrieSet )
		{
			String metricId = calculableToCalculatorClassMapEntry.getKey().getName();
			ICalculator calculator = calculableToCalculatorClassMapEntry.getValue();
			// The same calculator instance is reused on every event, so its metric id is set again
			// before each call to Calculate.
			calculator.setMetricId(metricId);
			Double calculatedValue = calculator.Calculate(this,metricIdToMetricValueMap);
			BaseMetricValueImpl baseMetricValue = new BaseMetricValueImpl(metricId,calculatedValue);
			metricIdToMetricValueMap.put(metricId,baseMetricValue);
		}
	}

	/**
	 * Makes a new map and leaves the input unchanged. A null raw value keeps its key with a null
	 * value instead of being dropped: {a=5, b=null} becomes {a=value(a,5), b=null}.
	 */
	public HashMap<String, BaseMetricValueImpl> createMetricIdToMetricValueMap(
			HashMap<String, Object> metricIdToRawValueMap) {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "createMetricIdToMetricValueMap");
		}
		HashMap<String, BaseMetricValueImpl> metricIdTometricValueMap = new HashMap<String, BaseMetricValueImpl>();
		Set<Entry<String, Object>> entrySet = metricIdToRawValueMap.entrySet();
		for (Entry<String, Object> entry : entrySet) {
			String metricId = entry.getKey();
			Object rawValue = entry.getValue();
			BaseMetricValueImpl metricValue = null;
			if (null != rawValue) {
				metricValue = new BaseMetricValueImpl(metricId, rawValue);
			}
			metricIdTometricValueMap.put(metricId, metricValue);
		}
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "createMetricIdToMetricValueMap");
		}
		return metricIdTometricValueMap;
	}
	
	/**
	 * Built once on first call and cached, from the prefix, the managed element's entity id and
	 * the relation's source OID, joined by underscores. A later call to
	 * setManyToManyRelationshipEntity does not change an id that has already been built.
	 */
	public String getEventProducerId() {
		if(this.theLogger.isLoggable(Level.FINEST)){
			this.theLogger.entering(CLASSNAME,"getEventProducerId");
		}

		if(null == this.eventProducerId){
			if(this.theLogger.isLoggable(Level.FINEST)){
				this.theLogger.logp(Level.FINEST,CLASSNAME,"getEventProducerId"
						,"eventProducerId is null, generating it");
			}
			
			this.eventProducerId = EVENT_PRODUCER_ID_PREFIX + "_" +
				this.getManagedElementWrapper().getEntityId()
					+ "_" + this.getManyToManyRelationshipEntity().getSourceOid();
		}

		if(this.theLogger.isLoggable(Level.FINEST)){
			this.theLogger.exiting(CLASSNAME,"getEventProducerId",eventProducerId);
		}

		return this.eventProducerId;
	}


	/**
	 * The relation's source must be a MetricSetDefinition, or the cast fails. A member definition
	 * matches when its OID, name or unique name equals the argument's OID. The loop does not stop
	 * at the first match; the result is true if any member matches and false for an empty group.
	 */
	public boolean containsDefintion(MetricDefinition metricDefinition) {
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.entering(CLASSNAME, "containsDefintion");
		}
		boolean doesContainDefinition = false;
		MetricSetDefinition metricSetDefinition = 
			(MetricSetDefinition)this.relation.getSource();

		Collection<MetricSetDefinition_groups_MetricDefinition> defs = 
				metricSetDefinition.getgroups_MetricDefinition();
		for(MetricSetDefinition_groups_MetricDefinition def:defs){
			MetricDefinition metricDef = (MetricDefinition) def.getTarget();
			if((metricDef.getOID().equals(metricDefinition.getOID()))
				|| metricDef.getName().equals(metricDefinition.getOID())
				|| metricDef.getUniqueName().equals(metricDefinition.getOID()))
			{
				doesContainDefinition =  true;
			}
		}
		if (this.theLogger.isLoggable(Level.FINEST)) {
			this.theLogger.exiting(CLASSNAME, "containsDefintion");
		}
		return doesContainDefinition;
	}
	

	/**
	 * Non-static inner class, so it reads and writes the enclosing controller's theLogger field.
	 * It carries the producer and its metric-id-to-value map to the listeners.
	 */
	public class MetricSetDataCreatedEvent implements IBaseMetricFrameworkEvent {
		private IBaseMetricFrameworkEventProducer eventProducer = null;

		/**
		 * The type is fixed, so listeners tell these events apart from raw-value events by this
		 * value alone.
		 */
		private final BaseMetricFrameworkEventTypeEnumeration eventType = 
			BaseMetricFrameworkEventTypeEnumeration.METRIC_SET_DATA_FOR_ME_ASSOCIATION_CREATED;

		private Object eventData = null;

		/**
		 * The constructor assigns the enclosing controller's logger field again. It looks up the
		 * same logger name, so logging behaviour stays the same.
		 */
		public MetricSetDataCreatedEvent(
				IBaseMetricFrameworkEventProducer eventProducer, Object eventData) {
			// Get the Logger
			theLogger = Logger.getLogger(LOGGER);
			if (theLogger.isLoggable(Level.FINER)) {
				theLogger.entering(CLASSNAME, "constructor");
			}
			this.eventProducer = eventProducer;
			this.eventData = eventData;
			if (theLogger.isLoggable(Level.FINER)) {
				theLogger.exiting(CLASSNAME, "constructor");
			}
		}

		public IBaseMetricFrameworkEventProducer getEventProducer() {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.entering(CLASSNAME, "getEventProducer");
			}
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(CLASSNAME, "getEventProducer");
			}
			return eventProducer;
		}

		public BaseMetricFrameworkEventTypeEnumeration getEventType() {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.entering(CLASSNAME, "getEventType");
			}
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(CLASSNAME, "getEventType");
			}
			return eventType;
		}

		public Object getEventData() {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.entering(CLASSNAME, "getEventData");
			}
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(CLASSNAME, "getEventData");
			}
			return eventData;
		}
		
		/**
		 * Expects the event data to be the metric-id-to-value map built in receiveEvent; formats
		 * each entry as "id = value , " and shows null values as "null". The output ends with a
		 * newline.
		 */
		public String toString()
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.entering(CLASSNAME, "toString");
			}
			
			HashMap<String,BaseMetricValueImpl> metricIdTometricValueMap = 
				(HashMap<String,BaseMetricValueImpl>)getEventData();
			
			Set<Entry<String,BaseMetricValueImpl>> entrySet = 
				metricIdTometricValueMap.entrySet();
			
			StringBuffer strBuf = new StringBuffer();

			for (Entry<String,BaseMetricValueImpl> entry:entrySet){
				strBuf.append(entry.getKey());
				strBuf.append(" = ");
				Object value = entry.getValue();
				if(null == value){
					strBuf.append("null");
				}else{
					strBuf.append(entry.getValue());
				}
				strBuf.append(" , ");
			}
			strBuf.append("\n");
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.exiting(CLASSNAME, "toString");
			}

			return strBuf.toString();
		}

		/**
		 * Always returns null; this event carries no source id.
		 */
		public Long getEventSource(){
			return null;
		}
	}

}
