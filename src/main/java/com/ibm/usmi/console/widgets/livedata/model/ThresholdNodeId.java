/*
 * Identifies a threshold node by one string made of the threshold's provider ID, program path and
 * MOID, joined with "::". That string alone drives hashCode and equals. The target element is
 * stored so the style can reach it, but it plays no part in identity.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataThreshold;

public class ThresholdNodeId 
	implements INavNodeId {

	public static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of IBM\n" +
	"\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
	"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n";
	
	public static final String SEPARATOR = "::";
	
	private String m_id;
	private ILiveDataThreshold m_threshold;
	private IManageableElement m_target;
	
	public ThresholdNodeId(ILiveDataThreshold threshold, IManageableElement target) {
		m_threshold = threshold;
		m_target = target;
		StringBuilder idBuffer = new StringBuilder();
		// For a provider "p", a path "a/b" and MOID 42, the id is "p::a/b::42".
		idBuffer.append(m_threshold.getProviderID());
		idBuffer.append(SEPARATOR);
		idBuffer.append(m_threshold.getProgramPath());
		idBuffer.append(SEPARATOR);
		idBuffer.append(m_threshold.getMOID());
		m_id = idBuffer.toString();
	}
	
	public String getNodeType() {
		return "USMI_THREHSOLD";
	}
	
	public String getUniqueId() {
		return m_id;
	}
	
	public int hashCode() {
		return m_id.hashCode();
	}
	
	/**
	 * Equal to any INavNodeId whose unique id matches, not only to other ThresholdNodeId objects.
	 */
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj instanceof INavNodeId) {
			result = getUniqueId().equals(((INavNodeId)obj).getUniqueId());
		}
		return result;
	}

	public ILiveDataThreshold getThreshold()
	{
	  return m_threshold;
	}
	
	public IManageableElement getManageableElement()
	{
	  return m_target;
	}
}
