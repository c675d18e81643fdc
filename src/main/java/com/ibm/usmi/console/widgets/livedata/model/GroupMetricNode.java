package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataMetric;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Live data metric node for a defined group (ie a UsmiMeNode whose resource = an IGroup).
 */
public class GroupMetricNode extends MetricNode
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
   private static final String CLASS_NAME = GroupMetricNode.class.getName();
   private ArrayList<INavigationHint> m_navHints;

   /**
   * Constructor
   * 
   * @param liveDataGroup live data metric group, never null
   * @param metricDefinition metric definition instance, never null
   * @param target the group being monitored, never null
   * @param locale caller's locale, never null
   */
   public GroupMetricNode(ILiveDataGroup liveDataGroup, ResourceInstance metricDefinition, IGroup target, Locale locale)
   {
      // The group passed here becomes the target that getGroup and startMonitoring read back.
      super(liveDataGroup, metricDefinition, target, locale);
      final String methodName = "GroupMetricNode"; //$NON-NLS-1$
      if (Log.logger.isLoggable(Level.FINEST))
         Log.logger.entering(CLASS_NAME, methodName, new Object[] { liveDataGroup, metricDefinition, target, locale });
      
      
      // Any failure while adding these properties is logged and swallowed. The node is still
      // built, just without ThresholdType or MetricValue.
      try
      {
         //Adding threshold type (group) and metric value properties
         Property metricType = new Property("ThresholdType");
         metricType.setEnumValues(new String[]{LiveDataStringFetcher.getString("ThresholdTypeIndividual", locale), LiveDataStringFetcher.getString("ThresholdTypeGroup", locale)});
         
         // 1 is the index of the ThresholdTypeGroup label in the enum array above.
         // LiveDataProperty can use this integer to pick the display label.
         metricType.setValueObject(new Integer(1), 7);

         setProperty("ThresholdType", new LiveDataProperty(metricType));
         setProperty("MetricValue", new LiveDataProperty(new Property("MetricValue", "", 1), 2));

      }
      catch (Throwable t)
      {
         if (Log.logger.isLoggable(Level.SEVERE))
            Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t); //$NON-NLS-1$
      }
      
      // The hints are built outside the try, so they exist even when property setup failed.
      // getDefaultNavigationHint expects Members at index 0.
      m_navHints = new ArrayList<INavigationHint>();
      m_navHints.add(new LiveDataNavigationHint(LiveDataNavigationHint.MEMBERS));
      
      if (Log.logger.isLoggable(Level.FINEST))
         Log.logger.exiting(CLASS_NAME, methodName);
   }
   
   /**
    * Returns the group being monitored.
    * 
    * @return the group being monitored, can be null
    */
   public IGroup getGroup()
   {
      // The cast holds because the constructor only accepts an IGroup as target.
      return (IGroup) super.getTarget();
   }
   
   /* Javadoc comments are inheritted from the base class - INavNode 
    * 
    * @see com.ibm.usmi.console.navigator.model.ext.NavExtNode#getProperties()
    */
   public List<INavProperty> getProperties() throws NavException
   {
      // This is the fixed set and order of properties a group node exposes. ThresholdType and
      // MetricValue are the ones this class adds in its constructor.
      ArrayList<INavProperty> props = new ArrayList<INavProperty>();
      props.add(getProperty("DisplayName"));
      props.add(getProperty("MetricName"));
      props.add(getProperty("ThresholdType"));
      props.add(getProperty("MetricValue"));
      props.add(getProperty("ThresholdStatus"));
      props.add(getProperty("ThresholdWarningLevel"));
      props.add(getProperty("ThresholdCriticalLevel"));
      return props;
   }
   
   /* Javadoc comments are inheritted from the base class - INavNode 
    * 
    * @see com.ibm.usmi.console.navigator.model.ext.NavExtNode#getDefaultNavigationHint()
    */
   public INavigationHint getDefaultNavigationHint() throws NavException
   {
      return m_navHints.get(0); //return the nav hint labeled "Members"
   }
   
   /* Javadoc comments are inheritted from the base class - INavNode 
    * 
    * @see com.ibm.usmi.console.navigator.model.ext.NavExtNode#getNavigationHints()
    */
   public List<INavigationHint> getNavigationHints() throws NavException
   {
      return m_navHints;
   }
   
   /* Javadoc comments are inherited from superclass. 
    * @see com.ibm.usmi.console.widgets.livedata.model.MetricNode#createMeNode()
    */
   protected UsmiMeNode createMeNode()
   {
      return new UsmiGroupNode(getGroup());
   }
   
   /**
    * Starts the monitoring of this node's metric.
    */
   protected void startMonitoring()
   {
      // Once monitoring has started, repeated calls do nothing.
      if (getMonitoringStarted() == false)
      {     
         // Exactly one target and one metric definition are requested, so only the first returned
         // metric is used.
         ILiveDataMetric[]  metrics = UsmiService.LiveData.startMonitoring(new long[]{getTarget().getObjectID()}, new String[] {getMetricDefinition().getResourceId()}, getLocale());
         
         // On a null or empty result the started flag stays false, so a later call tries again.
         if (metrics != null && metrics.length > 0)
         {
            metrics[0].registerMetricListener( this );
            setLiveDataMetric(metrics[0]);
            setMonitoringStarted(true);
         }
      }
   }

   /**
    * To be invoked when the model moves to the next page and the live data
    * node is no longer in view. Do any cleanup operation in this method.
    */
   protected void destroy()
   {
      if (getMonitoringStarted())
      {
         ILiveDataMetric metric = getLiveDataMetric();
         
         //unregister listener
         metric.unregisterMetricListener( this );
         
         // Monitoring is stopped by the metric's MOID, together with the same definition id and
         // locale used to start it.
         UsmiService.LiveData.stopMonitoring(new long[] {metric.getMOID()}, new String[] {getMetricDefinition().getResourceId()}, getLocale());
         
         setMonitoringStarted(false);
      }
      // The metric reference is cleared even when monitoring never started.
      setLiveDataMetric(null);

      if (m_navHints != null)
      {
         m_navHints.clear();
         m_navHints = null;
      }
      // Base cleanup runs last, after this node's listener, monitoring and hints are released.
      super.destroy();
   }   
}
