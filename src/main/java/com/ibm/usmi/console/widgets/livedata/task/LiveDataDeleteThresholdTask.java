package com.ibm.usmi.console.widgets.livedata.task;

/**
 * The delete threshold task of a monitor (no file holds the task itself): its id. The live data tables look the task up by this id in the task service and offer it only
 * when the task service knows it.
 */
public class LiveDataDeleteThresholdTask
{
   public static final String ID = LiveDataDeleteThresholdTask.class.getName();
}
