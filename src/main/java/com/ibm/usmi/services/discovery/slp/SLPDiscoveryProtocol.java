package com.ibm.usmi.services.discovery.slp;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

/**
 * This class defines an SLP-specific discovery service
 */
public abstract class SLPDiscoveryProtocol extends DiscoveryProtocol
{
    /**
     * Each subclass supplies exactly one service type and one attribute hint list.
     * SLPConfigurationData, by contrast, holds arrays of each.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * Constructor - Create an SLP discovery protocol
     *
     * @param protocolID String that uniquely identifies the protocol
     */
    public SLPDiscoveryProtocol(String protocolID)
    {
        // The protocol ID is passed unchanged to DiscoveryProtocol.
        super(protocolID);
    }

	/**
	 * This method returns the service type for this protocol.
	 * @return The service type for this protocol
	 */
    public abstract String getServiceType();

    /**
     * This method returns the service attributes for this protocol.
     *
     * @return The service attributes for this protocol
     */
    public abstract PropertyHintList getServiceAttributes();

}
