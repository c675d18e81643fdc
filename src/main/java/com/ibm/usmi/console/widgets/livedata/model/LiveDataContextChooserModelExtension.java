package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataTask;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * INavModelExtension implementation to be used as an extension by the navigator proxy
 * used by the live data context chooser wizard. This implementation returns collections
 * of top level nodes (only ME nodes, no groups) that the live data task supports.
 */
public class LiveDataContextChooserModelExtension extends NavModelExtensionAdapter
{
   public static final String MODEL_LIVEDATACONTEXTCHOOSER = "LiveDataContextChooser";
   public static final String[] MODEL_IDS = {MODEL_LIVEDATACONTEXTCHOOSER};
   private static Logger logger = Logger.getLogger("com.ibm.usmi.console.widgets.livedata.model");
   
   /**
    * Returns the model collection to display for a given systems model id. <p>
    * The LiveDataContextChooser model is the only model supported here and
    * therefor is hard-coded.
    * 
    * @param homeId model id to return collection for, never null
    * @param parms additional parameters, can be null
    * 
    * @return collection corresponding to {@link #MODEL_LIVEDATACONTEXTCHOOSER}, can
    * be null if home id is not a valid collection id.
    * @throws NavException if error occurs
    */
   public INavCollection getCollection(String homeId, String[] parms) throws NavException
   {
      INavCollection collection = null;
      
      // homeId must not be null. Any other id leaves the collection null.
      if(homeId.equals(LiveDataContextChooserModelExtension.MODEL_LIVEDATACONTEXTCHOOSER))
      {
         // retrieve systems corresponding to the supported task.
         ITaskService taskServ = UsmiService.Task;
         ITask task = taskServ.getByTaskID(LiveDataTask.TASK_ID);
         // If the live data task is not registered, no collection is built and null is returned.
         if (task != null)
         {
            List<IManageableElement> suppMes = taskServ.getSupportedME(task);
            List<IManageableElement> suppMesWithoutGroups = new ArrayList<IManageableElement>();
            for (IManageableElement suppMe : suppMes)
            {
               // Groups are dropped so the chooser offers only individual managed elements.
               if(!(suppMe instanceof IGroup))
               {
                  suppMesWithoutGroups.add(suppMe);
               }
            }
            
            // The label is resolved in the current navigator locale.
            String Label = LiveDataStringFetcher.getString("CHOOSER_TARGET_SYSTEMS", NavLocale.current());
            collection = new UsmiStaticCollection(Label, suppMesWithoutGroups, 0);
         }
      }
      
      return collection;
   }
   
   /**
    * Returns the unique ids by this model extension. There is only one model
    * supported (contextchooser).
    * 
    * @return collection ids supported by this IModelextensions
    */
   public String[] getCollectionIds()
   {
      // This is the shared static array, so callers must not change its entries.
      return MODEL_IDS;
   }
   
   /* Javadoc comments inheritted from base class
    * 
    * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionLabel(java.lang.String)
    */
   public String getCollectionLabel(String collectionId) throws NavException
   {
      String collectionLabel = null;
      
      // Any other id returns null.
      if(collectionId.equals(LiveDataContextChooserModelExtension.MODEL_LIVEDATACONTEXTCHOOSER))
      {
         collectionLabel = LiveDataStringFetcher.getString("CHOOSER_TARGET_SYSTEMS", NavLocale.current());
         logger.severe("ABC this is the label that should be returned: " + collectionLabel);
      }
      
      return collectionLabel;
   }
}
