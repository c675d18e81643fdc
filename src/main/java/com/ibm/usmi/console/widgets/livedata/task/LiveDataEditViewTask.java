package com.ibm.usmi.console.widgets.livedata.task;

/**
 * The edit task of a user-defined monitor view (no file holds the task itself): its id. The live data tables look the task up by this id in the task service and offer it only
 * when the task service knows it.
 */
public class LiveDataEditViewTask
{
   public static final String ID = LiveDataEditViewTask.class.getName();
}
