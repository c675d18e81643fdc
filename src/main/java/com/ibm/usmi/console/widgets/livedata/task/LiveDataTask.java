package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * The live data task: opens the live data selection page (systems and monitor view), or the live
 * data view for the systems and the view it is activated with. Its id is the permission of the
 * live data tasks (create view, data viewer, metric properties) and of the monitor REST resources.
 */
public class LiveDataTask extends DefaultISCPageTask
{
   public static final String TASK_ID = LiveDataTask.class.getName();

   /** The page that chooses the systems and the monitor view. */
   public static final String PAGE_UID = "com.ibm.usmi.console.livedata.navigationElement";

   /** The page that shows the monitors of the chosen view (LiveDataViewId) on the chosen systems. */
   public static final String VIEW_PAGE_UID = "com.ibm.usmi.console.livedata.view.navigationElement";

   public String getTaskID()
   {
      return TASK_ID;
   }

   /**
    * Live data may start with no target (the dashboard) or with the chosen systems.
    */
   public ResourceListCriteria getTargetSpec()
   {
      // Systems and groups: the selection page takes the launch's endpoints and groups as its targets.
      return new ResourceListCriteria(null, null, "ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'  || ElementType=='com.ibm.usmi.services.group.IGroup'");
   }

   public String getTitle(Locale locale)
   {
      return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_ISC_TASK_TITLE, locale);
   }

   public String getDescription(Locale locale)
   {
      return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_ISC_TASK_DESCRIPTION, locale);
   }

   public String getContextChooserDescription(Locale locale)
   {
      return "";
   }

   /** The live data view when the activation names a view (LaunchLiveDataTask's), else the selection page. */
   protected String getpageUID(IUserInterfaceActivationContext context)
   {
      if (context != null && context.getData() != null)
         for (Property parm : context.getData())
            if (parm != null && "LiveDataViewId".equals(parm.getName()))
               return VIEW_PAGE_UID;
      return PAGE_UID;
   }

   public boolean isMultiTargeted()
   {
      return true;
   }

   public String getCategory()
   {
      return "SystemStatusAndHealthPermission";
   }
}
