/*
 * Presents a metric definition node id to the navigator as a node style whose type is the id's
 * node type and whose labels are read from the id on each call.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;

/**
 *	Node style for metric definition nodes. 
 */
public class MetricDefinitionNodeStyle 
extends NavAbstractNodeStyle {
	
	public static final String	COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor Ltd. 2000, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor Ltd.\n\n\n";
	
	private MetricDefinitionNodeId m_nodeId;

	public MetricDefinitionNodeStyle (MetricDefinitionNodeId nodeId) {
		super (nodeId.getNodeType());
		m_nodeId = nodeId;
	}
	
	public String getLabel() {
		return m_nodeId.getName();
	}

	/**
	 * May return null when the id was built without a Description property.
	 */
	public String getDescriptionLabel() {
		return m_nodeId.getDescription();
	}
}
