package com.ibm.usmi.console.widgets.livedata.task;

/**
 * The edit threshold task of a monitor (no file holds the task itself): its id. The live data tables look the task up by this id in the task service and offer it only
 * when the task service knows it.
 */
public class LiveDataEditThresholdTask
{
   public static final String ID = LiveDataEditThresholdTask.class.getName();
}
