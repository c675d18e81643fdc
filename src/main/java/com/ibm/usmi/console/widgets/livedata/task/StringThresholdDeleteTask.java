/*
 * Gives the string thresholds table a Delete task, identified by this class's fully qualified
 * name, with a localized label.
 */
package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI;

/**
 * The Delete button of the string thresholds table of a monitor (StringThresholdCollection).
 */
public class StringThresholdDeleteTask extends NavTaskAdapter
{
   public StringThresholdDeleteTask()
   {
      // The id comes from the class name, so renaming or moving this class changes the task id.
      super(StringThresholdDeleteTask.class.getName());
   }

   public String getLabel()
   {
      return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL, NavLocale.current());
   }
}
