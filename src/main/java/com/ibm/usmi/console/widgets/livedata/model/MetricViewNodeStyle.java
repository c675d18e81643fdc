package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;

/**
 * The label and description are read from the node id on every call rather than copied at
 * construction.
 */
public class MetricViewNodeStyle extends NavAbstractNodeStyle
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

	/** The ID of the metric view that has this node style */
	private MetricViewNodeId m_nodeId;
	
	/**
	 * Creates a <code>MetricViewNodeStyle</code>.
	 * @param nodeId The ID of the metric view that has this node style, must not be null.
	 */
	public MetricViewNodeStyle(MetricViewNodeId nodeId)
	{
		// nodeId must be non-null. Every metric view style is registered under the type
		// "USMI_METRIC_VIEW".
		super(nodeId.getNodeType());
                
		m_nodeId = nodeId;
	}
	
	/*
	 * @see com.ibm.usmi.console.navigator.model.INavNodeStyle#getLabel()
	 */
	public String getLabel()
	{
		return m_nodeId.getName();
	}

	/*
	 * @see com.ibm.usmi.console.navigator.model.INavNodeStyle#getDescriptionLabel()
	 */
	public String getDescriptionLabel()
	{
		return m_nodeId.getDescription();
	}
}

// End of file
