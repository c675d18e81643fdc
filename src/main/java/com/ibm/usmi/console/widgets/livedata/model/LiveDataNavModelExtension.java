package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * INavModelExtension implementation to be used as an extension by the navigator proxy
 * used by the live data widget.
 * This implementation returns the various live data collections if collection id supported.
 */
public class LiveDataNavModelExtension extends NavModelExtensionAdapter 
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
   private static final String CLASS_NAME = LiveDataNavModelExtension.class.getName();

   public static final String USMI_MODEL_ID                      = "USMI";
   public static final String USMI_LIVE_DATA_METRIC_VIEWS        = "USMI_LIVE_DATA_METRIC_VIEWS";
   public static final String USMI_LIVE_DATA_METRICS             = "USMI_LIVE_DATA_METRICS";
   public static final String USMI_LIVE_DATA_METRIC_DEFINITIONS  = "USMI_LIVE_DATA_METRIC_DEFINITIONS";
   public static final String USMI_LIVE_DATA_METRIC_VIEW_DEFINITIONS  = "USMI_LIVE_DATA_METRIC_VIEW_DEFINITIONS";
   public static final String USMI_LIVE_DATA_STRING_THRESHOLD    = "USMI_LIVE_DATA_STRING_THRESHOLD";
   public static final String USMI_THRESHOLDS                    = "USMI_THRESHOLDS";
   
   /**
    * Every id listed here needs a branch in getCollection. An id without one is logged as
    * unrecognized and yields null.
    */
   private static final String [] IDS;
   private static final String TARGET_IDS_SESSION_KEY = "TARGET_IDS_SESSION_KEY";
   static
   {
      IDS = new String[6];
      IDS[0] = USMI_LIVE_DATA_METRIC_VIEWS;
      IDS[1] = USMI_LIVE_DATA_METRICS;
      IDS[2] = USMI_LIVE_DATA_METRIC_DEFINITIONS;
      IDS[3] = USMI_LIVE_DATA_STRING_THRESHOLD;
      IDS[4] = USMI_THRESHOLDS;
      IDS[5] = USMI_LIVE_DATA_METRIC_VIEW_DEFINITIONS;
   }

   /**
    * LiveDataModelExtension constructor
    */
   public LiveDataNavModelExtension() 
   {
      super();
   }
   
   /* Javadoc comments are inheritted from the base class - INavModelExtension
    * 
    * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionIds()
    */
   public String[] getCollectionIds()
   {
      // This is the shared static array, so callers must not change its entries.
      return IDS;
   }
   
   /* Javadoc comments are inheritted from the base class - INavModelExtension.
    * 
    * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollection(java.lang.String, java.lang.String[])
    */
   public INavCollection getCollection(String collectionId, String [] parms) throws NavException
   {
      final String methodName = "getCollection";

      INavCollection collection = null;

      // collectionId must not be null.
      if (collectionId.equals(LiveDataNavModelExtension.USMI_LIVE_DATA_METRIC_VIEWS))
      {
         MetricViewsCollection mVCollection = new MetricViewsCollection();
         
         //get the requesting portlet request from the collection
         FacesContext facesContext       = FacesContext.getCurrentInstance();
         // This needs an active FacesContext. The cast assumes the external request is a
         // PortletRequest.
         PortletRequest launchingPortletRequest = (PortletRequest) facesContext.getExternalContext().getRequest();
         mVCollection.setLaunchingPortletRequest(launchingPortletRequest);
         
         collection = mVCollection;
      }
      else if (collectionId.equals(LiveDataNavModelExtension.USMI_LIVE_DATA_METRICS))
      {
         // parms must not be null in this branch. If several view ids are passed, the last one
         // wins. The view id stays null when none is given.
         String metricViewId = null;
         ArrayList<String> targets = new ArrayList<String>();
         //get the parms
         for (String parm : parms)
         {  
            // Prefix match on the name. For example, "LiveDataViewId=42" yields "42".
            if(parm.startsWith("LiveDataViewId"))
            {
               metricViewId = getParmValue(parm);
            }
            else if(parm.startsWith("LiveDataSelectedTarget"))
            {
               String target = getParmValue(parm);
               // Entries without a value are skipped, so they never reach the target list.
               if(target != null)
               {
                  targets.add(target);
               }
            }
         }
         
         MetricCollection mCollection = new MetricCollection(metricViewId, targets);
         
         //get the requesting portlet request from the collection
         FacesContext facesContext       = FacesContext.getCurrentInstance();
         PortletRequest launchingPortletRequest = (PortletRequest) facesContext.getExternalContext().getRequest();
         mCollection.setLaunchingPortletRequest(launchingPortletRequest);
         
         //create a new collection based off of a list of targets          
         collection = mCollection;
      }
      else if (collectionId.equals(LiveDataNavModelExtension.USMI_LIVE_DATA_METRIC_DEFINITIONS))
      {
         //get the parms
         ArrayList<String> targets = new ArrayList<String>();
         
         for (String parm : parms)
         {
            if(parm.startsWith("OID"))
            {
               String target = getParmValue(parm);
               if(target != null)
               {
                  targets.add(target);
               }
            }
         }
         
         // A non-empty target list replaces the one stored in the session. An empty list falls
         // back to the stored one.
         if(targets.size() > 0)
         {
            // remember the targets in the session for later requests that carry no target parms
            UIFacesUtils.removeSessionAttribute(TARGET_IDS_SESSION_KEY);
            UIFacesUtils.setSessionAttribute(TARGET_IDS_SESSION_KEY, targets);
         }
         else
         {
            // no targets passed, fall back to the targets remembered in the session
            Object value = UIFacesUtils.getSessionAttribute(TARGET_IDS_SESSION_KEY);
            
            if (value != null && value instanceof List)
            {
               // Each element is cast to String, which matches the list of strings stored above.
               List sessionList = (List)value;
               
               for (int i=0; i < sessionList.size(); i++)
               {
                  targets.add((String)sessionList.get(i));
               }
            }
         }
         
         //create a new collection based off of a list of targets          
         collection = new MetricDefinitionCollection(targets);
      }
      else if (collectionId.equals(LiveDataNavModelExtension.USMI_LIVE_DATA_METRIC_VIEW_DEFINITIONS))
      {
         //create a new collection of possible metric views
         collection = new MetricViewDefinitionCollection();
      }
      else if (collectionId.equals(LiveDataNavModelExtension.USMI_LIVE_DATA_STRING_THRESHOLD))
      {
         // retrieve the metric id and System MoID from the activation context. These are necessary
         // to create the required string thresholds
         String metricId = null;
         String target = null;
         // The activation context must be in the session, otherwise getData throws
         // NullPointerException.
         IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
         List<Property> data = context.getData();
         if (data != null)
         {
            for (Property property : data)
            {
               if (property != null)
               {
                  // If a name repeats, the last matching property wins. Either id may stay null
                  // and is passed on as null.
                  if (property.getName().startsWith("MetricId"))
                  {
                     metricId = property.getValue();
                  }
                  else if (property.getName().startsWith("OID"))
                  {
                     target = property.getValue();
                  }
               }
            }
         }
         
         collection = new StringThresholdCollection(metricId, target);
      }
      else if (collectionId.equals(LiveDataNavModelExtension.USMI_THRESHOLDS))
      {
         collection = new ThresholdCollection();
      }
      else
      {
         // Unknown ids are logged and return a null collection.
         if (Log.logger.isLoggable(Level.SEVERE))
            Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Unrecognized collection id: " + collectionId); //$NON-NLS-1$
      }
      return collection;
   }
   
   /* Javadoc comments are inherited
    * 
    * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionLabel(java.lang.String)
    */
   public String getCollectionLabel(String collectionId) throws NavException
   {
      if (collectionId.equals(LiveDataNavModelExtension.USMI_LIVE_DATA_METRIC_DEFINITIONS))
      {
         return LiveDataStringFetcher.getString("LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL", NavLocale.current());
      }
      else if (collectionId.equals(LiveDataNavModelExtension.USMI_LIVE_DATA_METRIC_VIEW_DEFINITIONS))
      {
         return LiveDataStringFetcher.getString("LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL", NavLocale.current());
      }
      else
      {
         // Ids without their own label defer to the base class.
         return super.getCollectionLabel(collectionId);
      }
   }
   
   /**
    * Get value contained in parm string
    * @param parm the parm string
    * @return parm value contained in parm. null if the parm does not contain a value 
    */
   private String getParmValue(String parm)
   {
      // Examples: "OID=123" gives "123". "OID=" gives null, and so does "=5", because index 0 is
      // rejected. No '=' also gives null. Everything after the first '=' is kept, so "a=b=c" gives
      // "b=c".
      int equalsIndex = parm.indexOf("=");
      if(equalsIndex > 0 && (equalsIndex + 1) < parm.length())
      {
         return parm.substring(equalsIndex + 1);
      }
      else return null;
   }
}
