/*
 * Top level of a two-level catalog: a system type with its names and a list of sub-types, where
 * each sub-type lists its protocols. addSubType creates the sub-type, appends it and returns it,
 * so calls can be chained. For example, type.addSubType("a", "A").addProtocol(p, "P") adds one
 * sub-type holding one protocol.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemType
{
	private String systemTypeName = null;
	private String systemTypeDisplayName = null;
	
	private List<SystemSubType> supportedSubTypes = null;
	
	public SystemType(String _sysName, String _sysDisplayName)
	{
		systemTypeName = _sysName;
		systemTypeDisplayName = _sysDisplayName;
		
		supportedSubTypes = new ArrayList<SystemSubType>();
	}
	
	public SystemSubType addSubType(String _subTypeName, String _subTypeDisplayName)
	{
		SystemSubType result = new SystemSubType(_subTypeName, _subTypeDisplayName);
		supportedSubTypes.add(result);
		return result;
	}
	
	public String getSystemTypeName()
	{
		return systemTypeName;
	}
	public void setSystemTypeName(String systemTypeName)
	{
		this.systemTypeName = systemTypeName;
	}
	
	public String getSystemTypeDisplayName()
	{
		return systemTypeDisplayName;
	}
	public void setSystemTypeDisplayName(String systemTypeDisplayName)
	{
		this.systemTypeDisplayName = systemTypeDisplayName;
	}
	
	/**
	 * Returns the live list, so sub-types added through it, or through addSubType, are visible to
	 * every holder of this list.
	 */
	public List<SystemSubType> getSupportedSubTypes()
	{
		return supportedSubTypes;
	}
	
	public void setSupportedSubTypes(List<SystemSubType> supportedSubTypes)
	{
		this.supportedSubTypes = supportedSubTypes;
	}
}
