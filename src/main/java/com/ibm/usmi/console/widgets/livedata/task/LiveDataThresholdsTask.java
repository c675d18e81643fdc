package com.ibm.usmi.console.widgets.livedata.task;

/**
 * The thresholds page task (no file holds the task itself): its id, whose activation context limits the thresholds table to its targets. The live data tables look the task up by this id in the task service and offer it only
 * when the task service knows it.
 */
public class LiveDataThresholdsTask
{
   public static final String TASK_ID = LiveDataThresholdsTask.class.getName();
}
