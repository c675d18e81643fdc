/*
 * Presents one live-data threshold on a managed element as a navigator node, caching its display
 * properties (target name, metric name, type, status, warning and critical levels) in a map filled
 * by the constructor. The node registers itself as the threshold's listener, and each change
 * callback rebuilds the status and level entries and then passes the node to every registered
 * ThresholdCollection. For group thresholds, the status is raised to the most severe matching
 * status entry of the group, and after a change checkOverrideStatus recomputes it up to two more
 * times. Property lookups that miss the map fall back to the managed element's navigator node.
 * destroy removes the node from the pool and releases the threshold and the listener list.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.task.MetricPropertiesViewTask;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.metric.ILiveDataThresholdListener;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

public class ThresholdNode 
	extends NavNodeAdapter 
	implements ILiveDataThresholdListener
{

	public static final String COPYRIGHT = "\n\n" +
			"Licensed Materials - Property of IBM\n" +
			"\n" +
			"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
			"\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n";
	
	private static final String CLASS_NAME = ThresholdNode.class.getName();
	
	public static final String PROPID_THRESHOLD_TARGET_NAME = "DisplayName";
	public static final String PROPID_METRIC_NAME = "MetricName";
	public static final String PROPID_THRESHOLD_TYPE = "ThresholdType";
	public static final String PROPID_THRESHOLD_STATUS = "ThresholdStatus";
	public static final String PROPID_THRESHOLD_WARNING_LEVEL = "ThresholdWarningLevel";
	public static final String PROPID_THRESHOLD_CRITICAL_LEVEL= "ThresholdCriticalLevel";
	
	public static final int THRESHOLD_TYPE_INDIVIDUAL = 0;
	public static final int THRESHOLD_TYPE_GROUP = 1;
	private static final String THRESHOLD_STATUS_CATEGORY = "ThresholdStatusCategory";
	
	
	private ILiveDataThreshold m_threshold;
	private ResourceInstance m_metricDefinition;
	private IManageableElement m_target;
	private List<ThresholdCollection> m_listeners;
	private Map<String, INavProperty> m_properties;
	private ThresholdNodeStyle m_nodeStyle;
	private UsmiMeNode m_meNode;
	private Locale m_locale;
	/**
	 * Set by liveDataThresholdChanged for group thresholds, and cleared by checkOverrideStatus
	 * once its re-check limit is reached.
	 */
	boolean m_groupThresholdStatusUpdated;
	int m_groupThresholdStatusCheckCount; // counts the group status re-checks done after a threshold change
	
	public ThresholdNode(ILiveDataThreshold threshold, ResourceInstance metricDefinition, IManageableElement target) {
		// The node id, and so the node's identity, comes from the threshold's provider ID, program
		// path and MOID, not from the target.
		super(new ThresholdNodeId(threshold, target));
		String methodName = "ThresholdNode";
		
		if(Log.logger.isLoggable(Level.FINEST)) {
			Log.logger.entering(CLASS_NAME, methodName, new Object[] {threshold, metricDefinition, target});
		}
		m_threshold = threshold;
		// After this call the threshold calls liveDataThresholdChanged on this node. destroy is
		// the only place that undoes the registration.
		m_threshold.registerThresholdListener(this);
		m_target = target;
		// The test passes for any non-null target, so only a null target skips this block.
		// m_meNode stays null when the target is null or when newNode returns something other than
		// a UsmiMeNode, and getProperties then returns an empty list.
		if(m_target instanceof IManageableElement){
			INavNode node = UsmiAbstractCollection.newNode(m_target);
			if(node instanceof UsmiMeNode)
			      m_meNode = (UsmiMeNode)node;
		}
		m_metricDefinition = metricDefinition;
		m_properties = new HashMap<String, INavProperty>();
		m_listeners = new ArrayList<ThresholdCollection>();
		m_locale = NavLocale.current();
		m_groupThresholdStatusUpdated = false;
		m_groupThresholdStatusCheckCount = 0;
		
		// Any Throwable while the properties or the style are built is logged and swallowed. The
		// node then keeps only the entries added before the failure, and m_nodeStyle stays null if
		// the failure happens before it is created.
		try {
			// target name
			m_properties.put(PROPID_THRESHOLD_TARGET_NAME, new LiveDataProperty(m_target.getProperty(PROPID_THRESHOLD_TARGET_NAME, m_locale)));
			// metric name
			Property metricNameProperty = m_metricDefinition.getProperty("DisplayName");
			// Copies the metric definition's DisplayName value under the MetricName id and
			// attaches a view task to that property.
			m_properties.put(PROPID_METRIC_NAME, 
					new LiveDataProperty(
							new Property(PROPID_METRIC_NAME, metricNameProperty.getValue(), 1),
							new MetricPropertiesViewTask()
					));
			// threshold type
			Property thresholdType = null;
			// The stored value is the index of THRESHOLD_TYPE_GROUP (1) or
			// THRESHOLD_TYPE_INDIVIDUAL (0).
			if(threshold.getGroupThresholdForMOID()){
				// should be group type
				thresholdType = new Property(PROPID_THRESHOLD_TYPE, 
						Integer.valueOf(THRESHOLD_TYPE_GROUP), 
						7);
			}
			else{
				thresholdType = new Property(PROPID_THRESHOLD_TYPE, 
						Integer.valueOf(THRESHOLD_TYPE_INDIVIDUAL), 
						7);
			}
			// The label order matches the type constants: index 0 is the individual label and
			// index 1 is the group label.
			thresholdType.setEnumValues(new String[] {LiveDataStringFetcher.getString("ThresholdTypeIndividual",m_locale),LiveDataStringFetcher.getString("ThresholdTypeGroup",m_locale) });
			m_properties.put(PROPID_THRESHOLD_TYPE, new LiveDataProperty(thresholdType));
			// threshold status
			
			int thresholdStatus = 0;
			// The status is first taken from the threshold alone. For a group threshold,
			// determineMostSevereStatus can then only raise it, never lower it.
			thresholdStatus = MetricNode.determineThresholdStatus(m_threshold);
			if(m_threshold.getGroupThresholdForMOID()){
				// we have to get particular status associated with this threshold
				thresholdStatus = determineMostSevereStatus(thresholdStatus, m_threshold,m_metricDefinition);
			}
			
			((Map) m_properties).put(PROPID_THRESHOLD_STATUS, 
					new MetricThresholdStatusProperty(PROPID_THRESHOLD_STATUS, 
							new MetricThresholdStatus(thresholdStatus), 
							0));
			
			// threshold critical level
			
			String thresholdCriticalLevel = MetricNode.getThresholdCriticalString(m_threshold);
			m_properties.put(PROPID_THRESHOLD_CRITICAL_LEVEL, 
					new LiveDataProperty(new Property(PROPID_THRESHOLD_CRITICAL_LEVEL, 
							thresholdCriticalLevel, 
							1)));
			
			// threshold warning level
			
			String thresholdWarningLevel = MetricNode.getThresholdWarningString(m_threshold);
			m_properties.put(PROPID_THRESHOLD_WARNING_LEVEL, 
					new LiveDataProperty(new Property(PROPID_THRESHOLD_WARNING_LEVEL, 
							thresholdWarningLevel, 
							1)));

			// The style reads its label from the target's DisplayName, as the DisplayName map
			// entry does.
			m_nodeStyle = new ThresholdNodeStyle((ThresholdNodeId)getNodeId());
		} catch (Throwable t) {
			if(Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
			}
		}
		if(Log.logger.isLoggable(Level.FINEST)) {
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	public int compareTo(INavNode node) {
		int result = super.compareTo(node);
		
		// Only a tie in the superclass ordering between two ThresholdNodes falls through to the
		// metric names. For example, a tie between metrics shown as "CPU" and "Memory" gives a
		// negative result from the locale collator.
		if (node instanceof ThresholdNode && 0 == result) {
			ThresholdNode other = (ThresholdNode) node;
			return NavLocale.getCollator().compare(
					m_properties.get(PROPID_METRIC_NAME).getDisplayValue(),
					other.m_properties.get(PROPID_METRIC_NAME).getDisplayValue());
		} else {
			return result;
		}
	}

	/**
	 * Returns the element node's property list only. The threshold entries in m_properties are
	 * reached through getProperty, not through this list.
	 */
	public List<INavProperty> getProperties() throws NavException {
		if (m_meNode != null) {
			return m_meNode.getProperties();
		} else {
			return new ArrayList<INavProperty>(0);
		}
	}
	
	public INavProperty getProperty(String propertyId) throws NavException {
		// Map entries come first, so a threshold property shadows any element property with the
		// same id. The result is null when neither source has the id.
		INavProperty prop = m_properties.get(propertyId);
		// fall back to the properties of the managed element node
		if (null == prop && m_meNode != null) {
			prop = m_meNode.getProperty(propertyId);
		}
		return prop;
	}
	
	public String getLabel() {
		return m_properties.get(PROPID_THRESHOLD_TARGET_NAME).getDisplayValue();
	}
	
	
	public INavNodeStyle getNodeStyle()
	{
	  return m_nodeStyle;
	}

	/**
	 * Rebuilds only the status, warning and critical entries. Name and type are fixed at
	 * construction, and each update replaces the property objects rather than changing them in
	 * place.
	 */
	public void liveDataThresholdChanged() {
		String methodName = "liveDataThresholdChanged";
		
		try{
			int thresholdStatus = MetricNode.determineThresholdStatus(m_threshold);
			if(m_threshold.getGroupThresholdForMOID()){
				thresholdStatus = determineMostSevereStatus(thresholdStatus, m_threshold,m_metricDefinition);
				// mark the group status for re-checking in checkOverrideStatus()
				m_groupThresholdStatusUpdated = true;
				// Resetting the count gives each new change two fresh re-checks in
				// checkOverrideStatus.
				m_groupThresholdStatusCheckCount = 0;
			}
			((Map) m_properties).put(PROPID_THRESHOLD_STATUS, 
					new MetricThresholdStatusProperty(PROPID_THRESHOLD_STATUS, 
							new MetricThresholdStatus(thresholdStatus),
							0));
			
			// threshold warning and critical levels
			m_properties.put(PROPID_THRESHOLD_WARNING_LEVEL, 
					new LiveDataProperty(new Property(PROPID_THRESHOLD_WARNING_LEVEL, 
							MetricNode.getThresholdWarningString(m_threshold),
							1)));
			m_properties.put(PROPID_THRESHOLD_CRITICAL_LEVEL, 
					new LiveDataProperty(new Property(PROPID_THRESHOLD_CRITICAL_LEVEL, 
							MetricNode.getThresholdCriticalString(m_threshold),
							1)));
			//inform listeners
			for(ThresholdCollection listener : m_listeners) {
				// Listeners are called in registration order, and only after all three entries
				// have been replaced, so they read a consistent set.
				listener.thresholdNodeChanged(this);
			}
		} catch (Throwable t) {
			if(Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
			}
		}		
	}
	
	public void registerListener(ThresholdCollection listener) {
		// The list allows duplicates, so a collection registered twice is notified twice, and one
		// remove call drops only one of those registrations.
		m_listeners.add(listener);
	}
	
	public void unregisterListner(ThresholdCollection listener) {
		m_listeners.remove(listener);
	}
	
	public ILiveDataThreshold getThreshold(){
		return m_threshold;
	}

	public ResourceInstance getMetricDefinition() {
		return m_metricDefinition;
	}

	public void destroy() {
		// remove node
		NavNodePool.getInstance().removeNode(this);
		// unregister event and release threshold
		if(m_threshold != null) {
			m_threshold.unregisterThresholdListener(this);
			m_threshold = null;
		}
		// reset listener
		m_listeners.clear();
		m_listeners = null;
	}

	/**
	 * Re-evaluates the group status of this node a limited number of times after a threshold change.
	 */
	public void checkOverrideStatus() {
		// Does nothing unless the threshold is a group threshold and a change has armed the flag.
		// Trace after a change: the first call raises the count to 1 and recomputes, the second
		// raises it to 2 and recomputes, and the third only resets the count and the flag.
		if(m_threshold.getGroupThresholdForMOID() && m_groupThresholdStatusUpdated){
			if(m_groupThresholdStatusCheckCount < 2 ){
				m_groupThresholdStatusCheckCount++;
				try{
					int thresholdStatus = MetricNode.determineThresholdStatus(m_threshold);
					thresholdStatus = determineMostSevereStatus(thresholdStatus, m_threshold,m_metricDefinition);
					((Map) m_properties).put(PROPID_THRESHOLD_STATUS, 
							new MetricThresholdStatusProperty(PROPID_THRESHOLD_STATUS, 
									new MetricThresholdStatus(thresholdStatus),
									0));
					// inform listeners
					for(ThresholdCollection listener : m_listeners) {
						listener.thresholdNodeChanged(this);
					}
				}catch (Throwable t) {
					if(Log.logger.isLoggable(Level.SEVERE)) {
						Log.logger.logp(Level.SEVERE, CLASS_NAME, "checkOverrideStatus", "caugth error in checking status level", t);
					}
				}		
			}else{
				// we reached the limit of checking the status
				m_groupThresholdStatusCheckCount = 0;
				m_groupThresholdStatusUpdated = false;
			}
		}
	}

	/**
	 * Resolves the element by the threshold's MOID and reads that group's status entries. It keeps
	 * entries that are not ignored, that belong to the threshold status category, and whose
	 * details in the threshold's locale contain the metric's resource name. Each kept entry's
	 * severity is mapped to a status, and the highest value is returned.
	 */
	public static int determineMostSevereStatus(int thresholdStatus, ILiveDataThreshold threshold, ResourceInstance metricDefinition) {
		// raise the status to the most severe matching threshold entry of the group
		
		ArrayList<Long> oids = new ArrayList<Long>();
		oids.add(Long.valueOf(threshold.getMOID()));
		//Resolve ME for status property
		List<IManageableElement> mes = UsmiService.ManageableElement.getByID(oids);
		// When the lookup returns null or an empty list, the incoming status is returned
		// unchanged.
		if ((null != mes) && (mes.size() > 0)) {
			IManageableElement target = mes.get(0);
			Collection<IStatusEntry> groupEntries = null;
			try{
				// A failure here, including a ClassCastException when the element is not an
				// IGroup, is logged, and the incoming status is returned.
				groupEntries = UsmiService.Status.getStatusEntriesForGroup((IGroup)target);
			}
			catch (Exception e) {
				if(Log.logger.isLoggable(Level.SEVERE)) {
					Log.logger.logp(Level.SEVERE, CLASS_NAME, "determineMostSevereStatus", "Cannot retrieve status entries due to error: ", e);
				}
				return thresholdStatus;
			}
			
			for (IStatusEntry entry : groupEntries) {
				
				if(!entry.isIgnored()){
					if(entry.getStatusCategory().getCategoryID().equals(THRESHOLD_STATUS_CATEGORY)){
						String details = entry.getDetails(threshold.getLocale());
						if(details.contains(metricDefinition.getResourceName())){
							
							IStatusSet statusSet = entry.getStatusSet();
							
							// map the entry severity to a threshold status
							int entrySeverity = statusSet.getSeverity();
							int entryStatus = 0;
							// Only severities 1 and 3 map to a status (4 and 3). Every other
							// severity maps to 0 and so never raises the result.
							if(entrySeverity == 1){
								
								entryStatus = 4;
							}
							else if(entrySeverity == 3){
								entryStatus = 3;
							}
							// Keeps the maximum. For example, an input of 2 with a severity-1
							// entry gives 4, while an input of 4 with a severity-3 entry stays 4.
							if(entryStatus > thresholdStatus){
								thresholdStatus = entryStatus;
							}
						}
					}
					
				}
			}
		}
		return thresholdStatus;
	}
}
