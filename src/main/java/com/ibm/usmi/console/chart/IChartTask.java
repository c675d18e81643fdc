/*
 * Contract for a task with an id, a type code from the TASKTYPE constants, a label, a description,
 * an enabled flag, and a run method taking an untyped argument map.
 */
package com.ibm.usmi.console.chart;

import java.util.Map;

public interface IChartTask {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public static final int TASKTYPE_NONE = 0;
	public static final int TASKTYPE_ISC_PAGE = 1;
	public static final int TASKTYPE_URL = 2;
	public static final int TASKTYPE_NATIVE_LAUNCH = 3;
	public static final int TASKTYPE_DIALOG = 4;
	public static final int TASKTYPE_NONINTERACTIVE = 6;

	public String getId();
	public int getTaskType();
	public String getLabel();
	public String getDescription();
	public boolean isEnabled();
	public void run(Map args);

}
