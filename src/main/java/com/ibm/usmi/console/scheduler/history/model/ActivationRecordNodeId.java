package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;

public class ActivationRecordNodeId 
implements INavNodeId
{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";


	/**
	 * Construct a default (empty) node Id.
	 */
	public ActivationRecordNodeId()
	{
	}
	
	private String m_resourceType, m_uniqueId;
	private int m_hashCode;
	private static int s_hashCode = 0;

	public ActivationRecordNodeId(String resourceType, String uniqueId)
	{
		m_resourceType = resourceType;
		m_uniqueId = uniqueId;
		// Each id built here takes the hash of its unique id as its hash code, to agree with
		// equals. The default constructor leaves it at 0.
		m_hashCode = (uniqueId == null) ? 0 : uniqueId.hashCode();
	}		
	
	public String getNodeType()
	{
		return m_resourceType;
	}

	@Override
	public String getUniqueId()
	{
		return m_uniqueId;
	}
	

	@Override
	public int hashCode()
	{
		return m_hashCode;
	}
			
	@Override
	public boolean equals(Object obj)
	{
		// Equality looks only at the unique id. The node type is ignored.
		if (obj instanceof INavNodeId) {
			INavNodeId nodeId = (INavNodeId)obj;
			return (m_uniqueId == null) ? nodeId.getUniqueId() == null : m_uniqueId.equals(nodeId.getUniqueId());
		}

		return false;
	}
}
