/*
 * Serializable record of one CIM indication waiting to be resent: the target URL, the instance,
 * the server UIDs it has not yet reached, and a millisecond timestamp that the resending daemon
 * checks against its timeout.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.util.List;

import javax.cim.CIMInstance;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Ltd.\n\n\n")
public class CIMInstancePersistenceElement implements Serializable
{
	private static final long serialVersionUID = 8694624865389728440L;
	
	private String url = null;
	private CIMInstance ciminstance = null;
	private List<String> serverUIDList = null;
	private long date = 0;
	
	/**
	 * Stamps the element with the current time, so the timeout counts from this moment.
	 */
	public CIMInstancePersistenceElement( String url, CIMInstance ciminstance,
			List<String> uidList )
	{
		this( url, ciminstance, uidList, System.currentTimeMillis() );
	}

	public CIMInstancePersistenceElement( String url, CIMInstance ciminstance,
				List<String> uidList, long date )
	{
		this.url = url;
		this.ciminstance = ciminstance;
		// The list is kept by reference, so later changes made by the caller show through the
		// getter.
		this.serverUIDList = uidList;
		this.date = date;
	}
	
	public String getUrl()
	{
		return this.url;
	}
	
	public CIMInstance getCIMInstance()
	{
		return this.ciminstance;
	}
	
	public List<String> getServerUIDList()
	{
		return this.serverUIDList;
	}
	
	public long getDate()
	{
		return this.date;
	}
}
