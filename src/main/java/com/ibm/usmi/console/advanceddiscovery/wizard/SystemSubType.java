/*
 * Describes a system sub-type by its internal name and its display name, together with an ordered
 * list of the protocols it supports. addProtocol wraps each protocol and its display name in a
 * SupportedProtocols object and appends it. The list therefore keeps insertion order, and adding
 * the same protocol twice gives two entries.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemSubType
{
	private String subTypeName = null;
	private String subTypeDisplayName = null;
	
	private List<SupportedProtocols> supportedProtocols = null;
	
	public SystemSubType(String _subTypeName, String _displayname)
	{
		subTypeName = _subTypeName;
		subTypeDisplayName = _displayname;
		// Starting with an empty list lets addProtocol append straight away. After
		// setSupportedProtocols, appends go to the new list, and a null list would make
		// addProtocol throw.
		supportedProtocols = new ArrayList<SupportedProtocols>();
	}
	
    public void addProtocol(DiscoveryProtocol _protocol,String displayName)
    {
    	supportedProtocols.add(new SupportedProtocols(_protocol,displayName));
    }
    
	/**
	 * Returns the live list, so changes made by the caller affect this sub-type.
	 */
	public List<SupportedProtocols> getSupportedProtocols()
	{
		return supportedProtocols;
	}
	public void setSupportedProtocols(List<SupportedProtocols> supportedProtocols)
	{
		this.supportedProtocols = supportedProtocols;
	}
	
	public String getSubTypeName()
	{
		return subTypeName;
	}
	public void setSubTypeName(String subTypeName)
	{
		this.subTypeName = subTypeName;
	}
	
	public String getSubTypeDisplayName()
	{
		return subTypeDisplayName;
	}
	public void setSubTypeDisplayName(String subTypeDisplayName)
	{
		this.subTypeDisplayName = subTypeDisplayName;
	}
}
