/*
 * Gives the string thresholds table an Add task whose id is this class's fully qualified name and
 * whose label is a localized string.
 */
package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI;

/**
 * The Add button of the string thresholds table of a monitor (StringThresholdCollection).
 */
public class StringThresholdAddTask extends NavTaskAdapter
{
   public StringThresholdAddTask()
   {
      super(StringThresholdAddTask.class.getName());
   }

   public String getLabel()
   {
      // The label is looked up on every call, so it follows the current navigator locale.
      return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL, NavLocale.current());
   }
}
