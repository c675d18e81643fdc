package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.task.MetricPropertiesViewTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataListener;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataMetricListener;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.metric.ILiveDataThresholdListener;
import com.ibm.usmi.services.metric.ThresholdData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Navigator node for one metric definition on one target within a live data group. It listens for
 * value changes on the monitored metric, for changes on its threshold, and for thresholds being
 * added or removed. It keeps its own property map and falls back to the target's me node for any
 * property it does not hold.
 */
public class MetricNode extends NavNodeAdapter implements ILiveDataMetricListener,
                                                          ILiveDataThresholdListener,
                                                          ILiveDataListener {

   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n";
   private final static String CLASS_NAME = MetricNode.class.getName();
      
   public final static String PROPID_TARGET_NAME              = "DisplayName";
   public final static String PROPID_METRIC_NAME              = "MetricName";
   public final static String PROPID_THRESHOLD_TYPE           = "ThresholdType";
   public final static String PROPID_CURRENT_VALUE            = "MetricValue";
   public final static String PROPID_THRESHOLD_STATUS         = "ThresholdStatus";
   public final static String PROPID_THRESHOLD_WARNING_LEVEL  = "ThresholdWarningLevel";
   public final static String PROPID_THRESHOLD_CRITICAL_LEVEL = "ThresholdCriticalLevel";
   
   /**
    * These values double as indexes into the threshold type property's enum strings.
    */
   public final static int METRIC_TYPE_INDIVIDUAL             = 0;
   public final static int METRIC_TYPE_GROUP                  = 1;
   
   private ILiveDataGroup         m_liveDataGroup;
   private ResourceInstance       m_metricDefinition;
   private ILiveDataMetric        m_metric;
   private ILiveDataThreshold     m_threshold;
   private IManageableElement     m_target;
   private Map<String, INavProperty> m_properties;
   private MetricNodeStyle        m_nodeStyle;
   private UsmiMeNode             m_meNode;
   private List<MetricCollection> m_listeners;
   private Locale                 m_locale;
   private boolean                m_monitoringStarted;

   /** 
    * Whether the group threshold status was explicitly updated after a change.
    * This value is initially false, and gets set to true when we update
    * the status due to a change. It is set back to false once
    * checkOverrideStatus has polled the status the allowed number of times,
    * as counted by "m_groupThresholdStatusCheckCount".
    */
   boolean m_groupThresholdStatusUpdated;
   
   /** 
    * Keeps track of how often we've polled the group threshold status
    * since the last change.
    */
   int     m_groupThresholdStatusCheckCount;
   
   public MetricNode( ILiveDataGroup liveDataGroup,
                      ResourceInstance metricDefinition,
                      IManageableElement target,
                      Locale locale ){

      super( new MetricNodeId( liveDataGroup, metricDefinition, target, locale ));
      
      String methodName = "MetricNode";
      if( Log.logger.isLoggable(Level.FINEST) ){
         Log.logger.entering(CLASS_NAME, 
                             methodName,
                             new Object[]{liveDataGroup,
                                          metricDefinition,
                                          target,
                                          locale} );
      }
      // end if logger is loggable at level finest
      
      m_liveDataGroup        = liveDataGroup;
      m_metricDefinition     = metricDefinition;
      m_target               = target; 

      // Group status polling starts idle until a threshold change arrives.
      m_groupThresholdStatusUpdated   = false;
      m_groupThresholdStatusCheckCount= 0;    
   
      // Build the properties so we do it once.
      m_properties = new HashMap<String, INavProperty>();
      
      // Any throwable while building properties is logged and construction carries on. The map
      // then holds only the entries put before the failure, while the style, me node and listener
      // list below are still created.
      try {
         m_locale = locale;

         // find the threshold for this target and metric
         m_threshold = findThreshold( m_target, 
                                      m_metricDefinition,
                                      m_locale );
         // target name
         m_properties.put(PROPID_TARGET_NAME, 
                          new LiveDataProperty( target.getProperty( "DisplayName", m_locale )));
         
         // metric name
         Property metricNameProperty = UsmiService.LiveData.getMetricMetadata( 
                                                                              m_metricDefinition.getResourceId(),
                                                                              "DisplayName",
                                                                              m_locale );
         m_properties.put(PROPID_METRIC_NAME,
                          new LiveDataProperty( new Property( PROPID_METRIC_NAME,
                                                metricNameProperty.getValue(),
                                                1),
                                                new MetricPropertiesViewTask()));
         
         
         // threshold type, initially individual
         Property metricType = new Property( MetricNode.PROPID_THRESHOLD_TYPE,
                                             MetricNode.METRIC_TYPE_INDIVIDUAL,
                                             7 );
         // Array index matches the type constants: 0 is individual, 1 is group.
         metricType.setEnumValues( new String[]{LiveDataStringFetcher.getString("ThresholdTypeIndividual", m_locale),
                                                LiveDataStringFetcher.getString("ThresholdTypeGroup",  m_locale) });
         m_properties.put( PROPID_THRESHOLD_TYPE,
                           new LiveDataProperty( metricType));
         
         // current value, no value until monitoring delivers data
         m_properties.put(PROPID_CURRENT_VALUE, 
                          new LiveDataProperty( 
                                               new Property( PROPID_CURRENT_VALUE,
                                                             null,
                                                             1),
                                                             2)
                                                             );
         
         // Defaults used when no threshold exists for this target and locale.
         int thresholdStatus = 0;
         String thresholdCriticalLevel = "";
         String thresholdWarningLevel = "";
            
         if( m_threshold != null ) {
            thresholdStatus = determineThresholdStatus( m_threshold );
            if (m_threshold.getGroupThresholdForMOID()) {
               // A group threshold shows the most severe status across the group rather than this
               // threshold alone.
               thresholdStatus = ThresholdNode.determineMostSevereStatus( thresholdStatus,m_threshold,m_metricDefinition);
            }
              
            thresholdCriticalLevel = getThresholdCriticalString( m_threshold );
            thresholdWarningLevel = getThresholdWarningString( m_threshold );
            // Only registered when a threshold was found; added() registers one found later.
            m_threshold.registerThresholdListener( this );
         } // end if the threshold exists
         
         // threshold status
         m_properties.put(PROPID_THRESHOLD_STATUS, 
                          new MetricThresholdStatusProperty( MetricNode.PROPID_THRESHOLD_STATUS, 
                                                             new MetricThresholdStatus( thresholdStatus ),
                                                             0 ));
         
         // Warning level for threshold.
         m_properties.put(PROPID_THRESHOLD_WARNING_LEVEL, 
                          new LiveDataProperty( new Property(PROPID_THRESHOLD_WARNING_LEVEL, 
                                                             thresholdWarningLevel, 
                                                             1  )));
         
         // Critical level for threshold.
         m_properties.put(PROPID_THRESHOLD_CRITICAL_LEVEL, 
                          new LiveDataProperty( new Property(PROPID_THRESHOLD_CRITICAL_LEVEL, 
                                                             thresholdCriticalLevel, 
                                                             1 )));
          
          
         // Listen for thresholds being added or removed.
         UsmiService.LiveData.registerLiveDataListener( this );
      }
      catch( Throwable t ){
         if( Log.logger.isLoggable(Level.SEVERE) ){
            Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "Error", t );
         }
      }
      // end try-catch
      
      m_nodeStyle = new MetricNodeStyle((MetricNodeId) getNodeId());
      // Created outside the try so the node has its me node and listener list even if property
      // building failed.
      m_meNode = createMeNode();
      m_listeners = new ArrayList<MetricCollection>();

      // Monitoring is deferred until the current value is first requested.
      setMonitoringStarted( false );
      
      if( Log.logger.isLoggable(Level.FINEST) ){
         Log.logger.exiting(CLASS_NAME,
                            methodName);
      }
   } // end MetricNode
   
   public ResourceInstance getMetricDefinition(){
      return m_metricDefinition;
   } // end getMetricDefinition
   
   public IManageableElement getTarget(){
      return m_target;
   } // end getTarget
   
   
   public ILiveDataMetric getLiveDataMetric(){
      return m_metric;
   }
   
   public void setLiveDataMetric( ILiveDataMetric liveDataMetric ){
      m_metric = liveDataMetric;
   }
   
   /**
    * Returns the property identified by the property ID
    */
   @Override
   public INavProperty getProperty(
                                   String propertyId)
   throws NavException{
      // This node's own properties take precedence over the me node's properties with the same ID.
      INavProperty prop = m_properties.get(propertyId);
      
      if( prop == null && m_meNode != null ){
         prop = m_meNode.getProperty( propertyId );
      }
      // end if we aren't native to this node and we have an me node.
      
      if( PROPID_CURRENT_VALUE.equals( propertyId ) ){
         // Reading the current value starts monitoring lazily. While the start keeps failing, each
         // read retries it and marks the returned property with value state 1.
         startMonitoring();
         if (!getMonitoringStarted()){
             prop.setValueState(1);
         }
      } // end if current value
      
      return prop;
   } // end getProperty
   
   public void setProperty( String propertyId, INavProperty property ){
      m_properties.put( propertyId, property );
   } // end setProperty
   
   /**
    * Edits properties for this node
    */
   public void editProperties(
                              List<INavProperty> properties)
   throws NavException{
      // Pass the properties on to the me node.
      
      if( m_meNode != null ){
         m_meNode.editProperties(properties);
      }
      // end if we have an me node
   } // end editProperties
   
   /**
    * Return the properties associated with this node
    */
   public List<INavProperty> getProperties()
   throws NavException{
      // Returns only the me node's properties, not this node's own map. Without a me node the list
      // is empty.
      if ( m_meNode != null ){
         return m_meNode.getProperties();
      } // end if we have an me node
      
      return new ArrayList<INavProperty>();
   } // end getProperties
   
   
   /**
    * Returns the properties task for this node
    */
   public List<INavTask> getPropertiesTask(
                                           List<INavNode> context)
   throws NavException{
      
      if( m_meNode != null ){
          
         // Context nodes are translated to their me nodes. Non-metric nodes and metric nodes
         // without a me node are dropped.
         ArrayList<INavNode> meContext = new ArrayList<INavNode>();
         
         for( INavNode node : context ){
            if( node instanceof MetricNode ){
               
               UsmiMeNode meNode = ((MetricNode) node).getMeNode();
               
               if( meNode != null ){
                  meContext.add( meNode );
               } // end if we have an me node
            }
            // end if it's a metric node
         } // end foreach node
         
         return m_meNode.getPropertiesTasks(meContext);
      } // end if we have an me node
      
      return new ArrayList<INavTask>(0);
   } // end getPropertiesTask
   
   
   /**
    * Returns the node style
    */
   public INavNodeStyle getNodeStyle(){
      return m_nodeStyle;
   }
   
   /**
    * Returns the node label
    */
   public String getLabel(){
      // The label is the target's display name, so nodes for different metrics on the same target
      // share a label.
      return m_properties.get(PROPID_TARGET_NAME).getDisplayValue();
   }
   
   @Override
   public int compareTo(INavNode node){
      
      // When the base comparison ties between metric nodes, order by metric display name using the
      // locale collator.
      int baseResult = super.compareTo(node);
      
      if ((node instanceof MetricNode) && (baseResult == 0)){
         MetricNode otherNode = (MetricNode)node;
         
         return NavLocale.getCollator().compare( 
                    m_properties.get( MetricNode.PROPID_METRIC_NAME ).getDisplayValue(),
                    otherNode.m_properties.get( MetricNode.PROPID_METRIC_NAME ).getDisplayValue());
      }
      return baseResult;
   }
   
   /**
    * Returns the me node instance for this node.
    */
   public UsmiMeNode getMeNode(){
      
      return m_meNode;
   }
   /**
    * Creates the me node instance for this node.
    */
   protected UsmiMeNode createMeNode(){
      
      // Also false for a null target, giving a null me node.
      if ((m_target instanceof IManageableElement)){
         INavNode node = UsmiAbstractCollection.newNode(m_target);
         if (node instanceof UsmiMeNode){
            return (UsmiMeNode)node;
         }
      } // end if the target is an me resource
      return null;
   }
   
   @Override
   protected void destroy(){
      // Order matters: monitoring is stopped using m_metric's MOID before m_metric is cleared, and
      // super.destroy runs last, after every listener registration is undone.
      NavNodePool.getInstance().removeNode(this);
      
      // Only true once startMonitoring has both obtained the metric and registered this listener,
      // so m_metric is non-null here.
      if (getMonitoringStarted()){
         m_metric.unregisterMetricListener( this );

         // Arrays must have the same one-element shape used by startMonitoring.
         UsmiService.LiveData.stopMonitoring( new long[]{m_metric.getMOID()},
                   new String[]{m_metricDefinition.getResourceId()},m_locale  );
         
         setMonitoringStarted( false );         
      }
      m_metric          = null;
      m_target           = null;
      if (m_properties != null){
         m_properties.clear();
         m_properties = null;
      }
      m_nodeStyle  = null;
      m_meNode = null;
                  
      if (m_listeners != null){
         m_listeners.clear();
         m_listeners = null;   
      }
      
      if( m_threshold != null ){
         m_threshold.unregisterThresholdListener( this );
         m_threshold = null;   
      }

      m_locale = null;

      UsmiService.LiveData.unregisterLiveDataListener( this );
      
      super.destroy();
   } // end destroy
   
   public Locale getLocale(){
      return m_locale;
   } // end getLocale
   
   public void liveDataMetricChanged(){
      String methodName = "liveDataMetricChanged";

      try {
         // Replaces the current value with the formatted data and value state 0, then tells each
         // collection.
         m_properties.put(PROPID_CURRENT_VALUE, 
                          new LiveDataProperty( new Property( PROPID_CURRENT_VALUE, 
                                                              m_metric.getMetricData().getDataAsFormatedString(), 
                                                              1 ),
                                                              0 )); 
         
         // Listeners are called while holding the list lock, the same lock used by register and
         // unregister.
         synchronized( m_listeners ){
            for( MetricCollection listener : m_listeners ){
               listener.valueChanged(this);
            }
            // end foreach metric collection
         } // end sync
      } // end try
      catch( Throwable t ){
         if( Log.logger.isLoggable(Level.SEVERE) ){
            Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "Error", t );
         }
      }
      // end try-catch
   } // end liveDataMetricChanged
   
   public void liveDataThresholdChanged(){
      String methodName = "liveDataThresholdChanged";

      try {
         // Get all the data for the threshold right here.
         int thresholdStatus = determineThresholdStatus( m_threshold );
         // For a group threshold, set the flag and restart the count so checkOverrideStatus polls
         // the status again up to two more times after this change.
         if( m_threshold != null &&  m_threshold.getGroupThresholdForMOID() ) {
               thresholdStatus = ThresholdNode.determineMostSevereStatus( thresholdStatus,
                                                                          m_threshold,
                                                                          m_metricDefinition );
               // Note that we have now explicitly updated the group threshold status
               m_groupThresholdStatusUpdated = true;

               // reset since we only start checking after a change event
               m_groupThresholdStatusCheckCount = 0;
         }
         

         // threshold status
         m_properties.put(PROPID_THRESHOLD_STATUS, 
                          new MetricThresholdStatusProperty( MetricNode.PROPID_THRESHOLD_STATUS,
                                                             new MetricThresholdStatus( thresholdStatus ),
                                                             0 ));
         
         // Warning level for threshold.
         m_properties.put(PROPID_THRESHOLD_WARNING_LEVEL, 
                          new LiveDataProperty( new Property(PROPID_THRESHOLD_WARNING_LEVEL, 
                                                             getThresholdWarningString( m_threshold ), 
                                                             1 )));
         
         // Critical level for threshold.
         m_properties.put(PROPID_THRESHOLD_CRITICAL_LEVEL, 
                          new LiveDataProperty( new Property(PROPID_THRESHOLD_CRITICAL_LEVEL, 
                                                getThresholdCriticalString( m_threshold ), 
                                                1 )));
         
         // Listeners see the status and both level properties already replaced.
         synchronized( m_listeners ){
            for( MetricCollection listener : m_listeners ){
               listener.valueChanged(this);
            }
            // end foreach metric collection
         } // end sync
      } // end try
      catch( Throwable t ){
         if( Log.logger.isLoggable(Level.SEVERE) ){
            Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "Error", t );
         }
      }
      // end try-catch
   } // end liveDataThresholdChanged
   
   public void registerListener( MetricCollection collection ){
      synchronized( m_listeners ){
         m_listeners.add( collection );
      } // end sync
   } // end registerListener
   
   
   public void unregisterListner( MetricCollection collection ){
      synchronized( m_listeners ){
         for( int i = 0; i < m_listeners.size(); i++ ){
            MetricCollection listener = m_listeners.get(i);
            // Matches by reference, not equals.
            if( listener == collection ){
               m_listeners.remove(i);
            } // end if we found the item
         } // end for each listener
      } // end sync
   } // end unregisterListner
   
   protected void startMonitoring() {
      String methodName = "startMonitoring";
      if (!getMonitoringStarted()){  
         try {
            // start monitoring this metric
            ILiveDataMetric[] metrics = UsmiService.LiveData.startMonitoring( new long[]{m_target.getObjectID()}, 
                                                                              new String[]{m_metricDefinition.getResourceId()},
                                                                              m_locale);
            m_metric = metrics[0];
            m_metric.registerMetricListener( this );
            // Set last so the flag is true only when the metric listener is actually registered.
            setMonitoringStarted( true );
         }
         catch( Throwable t ){
            if( Log.logger.isLoggable(Level.SEVERE) ){
               Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "Error", t );
            }
         } // end catch
      } // end if monitoring hasn't been started      
   }
   
   protected void setMonitoringStarted(boolean started){
      m_monitoringStarted = started;
   }
   
   protected boolean getMonitoringStarted(){
      return m_monitoringStarted;
   }
   
   /**
    * Looks up the thresholds for the metric's provider and program path on
    * the target and returns the one for the given locale, or null if there
    * is none.
    */
   public static ILiveDataThreshold findThreshold( IManageableElement target,
                                                   ResourceInstance metricDefinition,
                                                   Locale locale ){
      String methodName = "findThreshold";

      ILiveDataThreshold threshold = null;

      // Either property may be missing. A warning is logged and null is passed to getThresholds in
      // its place.
      Property providerIdProp = metricDefinition.getProperty( "Provider ID" );
      Property progPathProp   = metricDefinition.getProperty( "Program Path" );
            
      String providerId = null;
      String progPath   = null;    
      
      if( providerIdProp != null ){
         providerId = providerIdProp.getValue();   
      } // end if the provider id isn't null
      else if( Log.logger.isLoggable(Level.WARNING) ){
         Log.logger.logp( Level.WARNING, CLASS_NAME, methodName, "Provider ID Property was null from: " + metricDefinition.getResourceId() );
      } // end else
       
      if( progPathProp != null ){     
         progPath = progPathProp.getValue();
      } // end if the path id isn't null
      else if( Log.logger.isLoggable(Level.WARNING) ){
         Log.logger.logp( Level.WARNING, CLASS_NAME, methodName, "Program Path Property was null from: " + metricDefinition.getResourceId() );
      } // end else
      
      List<ILiveDataThreshold> thresholds = UsmiService.LiveData.getThresholds(providerId,
                                                                               target.getObjectID(),
                                                                               progPath );
      // Returns the first threshold whose locale equals the given one, or null if the list is
      // null, empty or has no match. The locale must be non-null whenever the list is non-empty.
      if( thresholds != null && 
          thresholds.size() > 0 ){
         for( int i = 0; i < thresholds.size(); i++ ){
            if( locale.equals( thresholds.get( i ).getLocale() )){
               // found it
               threshold = thresholds.get( i );
                  
               // Found an item so stop looking.
               break;
            } // end if the locale matches
         } // end for each threshold
      } // end if thresholds is valid
         
         return threshold;
   } // end findThreshold
   
   public static String getThresholdCriticalString( ILiveDataThreshold threshold ){
      String value = "";
 
      // Yields an empty string when there is no threshold, no threshold data, or the threshold is
      // change-based. Numeric and string thresholds are formatted differently.
      if( threshold != null &&
          threshold.getThresholdData() != null &&
          !threshold.isChangeBased() ){
         ThresholdData data = threshold.getThresholdData();      
         if (data.isNumericType()){
            value = getNumericThresholdCriticalString( data );
         }
         else {
            value = getStringThresholdCriticalString( data );
         }
      } // end if the data contains possible critical values
      return value;
   } // end getThresholdCriticalString
   
   public static String getThresholdWarningString( ILiveDataThreshold threshold ){
      String value = "";
 
      if( threshold != null &&
          threshold.getThresholdData() != null &&
          !threshold.isChangeBased() ){
         ThresholdData data = threshold.getThresholdData();      
         if( data.isNumericType() ){
            value = getNumericThresholdWarningString( data );
         }
         else {
            value = getStringThresholdWarningString( data );
         }
        } // end if the data contains possible warning values
      return value;
   } // end getThresholdWarningString
   
   /**
    * With a high critical of 90 and a low critical of 10, and with resources giving ">=", "<=" and
    * ",", the result is ">= 90, <= 10". The separator is added only when both bounds exist. The
    * result is "" when neither exists. Symbols use NavLocale.current(), not the node's own locale.
    */
   private static String getNumericThresholdCriticalString( ThresholdData data ){
      StringBuilder sb = new StringBuilder();
      if ( data.hasHighCritical() ){
         sb.append( LiveDataStringFetcher.getString("LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL", NavLocale.current()));
         sb.append(" ");
         sb.append( data.getHighCritical() );
      }         
      if ( data.hasLowCritical() ){
         if ( data.hasHighCritical() ){
            sb.append( LiveDataStringFetcher.getString("ListSeparator", NavLocale.current()));
            sb.append(" ");
         }
         sb.append( LiveDataStringFetcher.getString("LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL", NavLocale.current()));
         sb.append(" ");
         sb.append( data.getLowCritical() );
      }
         
      return sb.toString();
   } // end getNumericThresholdCriticalString
   
   /**
    * Same layout as the critical string, using the warning bounds.
    */
   private static String getNumericThresholdWarningString( ThresholdData data ){
      StringBuilder sb = new StringBuilder();
      if ( data.hasHighWarning() ){
         sb.append( LiveDataStringFetcher.getString("LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL", NavLocale.current()));
         sb.append(" ");
         sb.append( data.getHighWarning() );
     }         
     if ( data.hasLowWarning() ){
         if ( data.hasHighWarning() ){
            sb.append( LiveDataStringFetcher.getString("ListSeparator", NavLocale.current()));
            sb.append(" ");
         }
         sb.append( LiveDataStringFetcher.getString("LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL", NavLocale.current()));
         sb.append(" ");
         sb.append( data.getLowWarning() );
     }
         
      return sb.toString();
   } // end getNumericThresholdWarningString
   
   /**
    * Joins the critical strings with the separator and a space, in the set's iteration order. For
    * "a" and "b" with "," the result is "a, b". A null or empty set gives "".
    */
   private static String getStringThresholdCriticalString( ThresholdData data ){
      StringBuilder sb = new StringBuilder();
      Set<String> criticalStrings = data.getCriticalStringSet();
      if(criticalStrings == null || criticalStrings.isEmpty() == true){
         return sb.toString();
      }
      Iterator<String> iter = criticalStrings.iterator();
      while(iter.hasNext()){
         sb.append( iter.next() );
         if(iter.hasNext()){
            sb.append( LiveDataStringFetcher.getString("ListSeparator", NavLocale.current()));
            sb.append(" ");
         }
      }
      return sb.toString();
   }
   
   /**
    * Same as the critical version, using the warning string set.
    */
   private static String getStringThresholdWarningString( ThresholdData data ){
      StringBuilder sb = new StringBuilder();
      Set<String> warningStrings = data.getWarningStringSet();
      if(warningStrings == null || warningStrings.isEmpty() == true){
         return sb.toString();
      }
      Iterator<String> iter = warningStrings.iterator();
      while(iter.hasNext()){
         sb.append( iter.next() );
         if(iter.hasNext()){
            sb.append( LiveDataStringFetcher.getString("ListSeparator", NavLocale.current()));
            sb.append(" ");
         }
      }
      return sb.toString();
   }
   
   /**
    * Maps a threshold to a status number: 0 when there is none or it is not set, 1 when set but
    * not activated, and 2 when activated. An activated threshold moves to 4 for event states 1, 2
    * or 3, and to 3 for event states 4, 8 or 12.
    */
   public static int determineThresholdStatus( ILiveDataThreshold threshold ){
      
      int thresholdStatus = 0;
      if( threshold == null ){
         return thresholdStatus;
      }
      if( threshold.isSet() ){
         if( threshold.isActivated() ){
            thresholdStatus = 2;
            byte eventState = threshold.getEventState();
            if (eventState == 3 ||
                eventState == 1 ||
                eventState == 2){
               thresholdStatus = 4;
            }
            else if (eventState == 12 ||
                     eventState == 4 ||
                     eventState == 8){
               thresholdStatus = 3;
            }
         }
         else {
            // set but not activated
            thresholdStatus = 1;
         }
      }
      
      return thresholdStatus;
   } // end determineThresholdStatus

   /**
    * Only notify type 9 is handled. Without a threshold, look one up again and start listening if
    * found. With a threshold, refresh only when the identifier matches its ID.
    */
   public void added( String identifier, int notifyType ){
      // Identifier is compared against the threshold ID
      if ( notifyType == 9 ){
         if( m_threshold == null ){
            // Didn't find one originally, so try again, since one has probably
            // been added.
            m_threshold = findThreshold( m_target, 
                                         m_metricDefinition,
                                         m_locale );
            if( m_threshold != null ){
               m_threshold.registerThresholdListener( this );
               liveDataThresholdChanged();
              } // end if we found the new threshold
         } // end if we don't already have one
         else {
            String thresholdID = m_threshold.getThresholdID();
            
            if (thresholdID != null && thresholdID.equals(identifier)){
               liveDataThresholdChanged();
            } // end if we have a match for the threshold
         } // end else if we're already listening to a threshold
      }
   } // end added

   
   
   /**
    * Change notices are ignored; threshold changes arrive through liveDataThresholdChanged
    * instead.
    */
   public void changed( String identifier, int notifyType ){
   }

   /**
    * Only notify type 10 with a matching threshold ID is handled. The threshold is cleared first
    * so the refresh publishes status 0 and empty levels.
    */
   public void removed( String identifier, int notifyType ){
      // Null out our threshold if it is removed        
      if ( notifyType == 10 && 
           m_threshold != null &&
           m_threshold.getThresholdID().equals( identifier ) ){
            m_threshold.unregisterThresholdListener( this );
            m_threshold = null;
            liveDataThresholdChanged();               
      } // end if we have a match for the threshold
   } // end removed
   
   /**
    * In the case of a group threshold that was updated after a change,
    * recomputes the most severe status and notifies the listeners.
    * 
    * The check happens AT MOST 2 times for each change; after that the
    * check state is reset.
    */
   public void checkOverrideStatus() {
      
      // Runs only after liveDataThresholdChanged has set the flag for a group threshold. After one
      // change, the first and second calls recompute the most severe status and notify listeners.
      // The third call does no recompute; it clears the counter and the flag, so later calls do
      // nothing until the next change.
      if ( m_threshold != null 
          && m_threshold.getGroupThresholdForMOID()
          && m_groupThresholdStatusUpdated ) {
         
         if( m_groupThresholdStatusCheckCount < 2 ) {
            m_groupThresholdStatusCheckCount++;
            try{
               // Get all the data for the threshold right here.
               int thresholdStatus = determineThresholdStatus( m_threshold );
               thresholdStatus = ThresholdNode.determineMostSevereStatus( thresholdStatus,
                                                                          m_threshold,
                                                                          m_metricDefinition );
   
               // threshold status
               m_properties.put(PROPID_THRESHOLD_STATUS, 
                                new MetricThresholdStatusProperty( MetricNode.PROPID_THRESHOLD_STATUS,
                                                                   new MetricThresholdStatus( thresholdStatus ),
                                                                   0 ));
  
               
               synchronized( m_listeners ){
                  for( MetricCollection listener : m_listeners ){
                     listener.valueChanged(this);
                  }
                  // end foreach metric collection
               } // end sync
            } // end try
            catch( Throwable t ){
               if( Log.logger.isLoggable(Level.SEVERE) ){
                  Log.logger.logp( Level.SEVERE, CLASS_NAME, "checkOverrideStatus", "caugth error in checking status level", t );
               }
            }
            // end try-catch
            
         } else {
            
            // Checked often enough, so clear this out so we go back to 
            // normal processing
            m_groupThresholdStatusCheckCount = 0;
            m_groupThresholdStatusUpdated    = false;
         } 
      } // end if the group threshold status was updated
   } // end checkOverrideStatus
} // end class
