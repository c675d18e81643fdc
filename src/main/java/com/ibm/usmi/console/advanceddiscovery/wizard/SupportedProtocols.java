/*
 * Pairs a discovery protocol with the text displayed for it. SystemSubType.addProtocol creates one
 * of these for each protocol it adds.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SupportedProtocols
{
	/**
	 * Both fields start as null and the constructor replaces them. The setters accept any value,
	 * including null.
	 */
	private DiscoveryProtocol protocol = null;
	private String protocolDisplayName = null; 
    
    public SupportedProtocols(DiscoveryProtocol _protocol, String _protocolDisplayName)
    {
    	protocol  = _protocol;
    	protocolDisplayName = _protocolDisplayName;
    }
    
    public String getProtocolDisplayName()
    {
    	return protocolDisplayName;
    }
    public void setProtocolDisplayName(String protocolDisplayName)
    {
    	this.protocolDisplayName = protocolDisplayName;
    }
    
    public DiscoveryProtocol getProtocol()
    {
    	return protocol;
    }
    public void setProtocol(DiscoveryProtocol _protocol)
    {
    	this.protocol = _protocol;
    }
}
