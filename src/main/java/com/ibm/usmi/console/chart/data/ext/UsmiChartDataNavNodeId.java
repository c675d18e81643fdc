package com.ibm.usmi.console.chart.data.ext;

import com.ibm.usmi.console.navigator.model.INavNodeId;

/**
 * The <code>UsmiChartDataNavNodeId</code> class is the identifier for a
 * chart data node.
 */
public class UsmiChartDataNavNodeId implements INavNodeId {
	private String m_id;

	/**
	 * Time 1000, system "sysA" and value "5" give "1000::sysA::5". Two points with the same time,
	 * source and value get the same id. A null system or value appears as "null".
	 */
	public UsmiChartDataNavNodeId(long time, String system, String value) {
		// The Id will be a combination of time, system and value 
		// making it unique.
		m_id = time + "::" + system + "::" + value;
	}

	/**
	 * Returns the node type of this node ID.
	 * 
	 * @return the node type of this node ID.
	 */
	public String getNodeType() {
		return "USMI_CHART_DATA_NAV_NODE";
	}

	/**
	 * Returns the unique ID of this node ID within its node type.
	 * 
	 * @return the unique ID of this node ID within its node type.
	 */
	public String getUniqueId() {
		return m_id;
	}

}
