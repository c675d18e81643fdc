package com.ibm.usmi.console.updates.system.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;
import java.util.Map;

@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n"
)
class SystemComplianceChartTask implements IChartTask {

	/** String for the copyright.
	 */
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	private String m_id = null;
	private Locale m_locale = null;

	/**
	 * Creates a task associated with a chart data element.
	 * 
	 * @param id Chart task id.
	 * @param locale Current locale.
	 */
	public SystemComplianceChartTask( String id, Locale locale ) {
		m_id = id;
		// This locale is kept for every later getDescription and getLabel call.
		m_locale = locale;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.ITask#getDescription()
	 */
	public String getDescription() {
		return UpdateStringFetcher.getString( "CHART_TASK_DESCRIPTION",
												   m_locale );
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.ITask#getId()
	 */
	public String getId() {
		return m_id;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.ITask#getLabel()
	 */
	public String getLabel() {
		return UpdateStringFetcher.getString( "CHART_TASK_LABEL",
				   							  m_locale );
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.ITask#getTaskType()
	 */
	public int getTaskType() {
		return 1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.ITask#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.ITask#run()
	 */
	public void run( Map parameters ) {
	}

}
