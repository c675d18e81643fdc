package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * SNMP connection context information.
 * For SNMP V1/V2 the context holds the community string; for SNMP V3 it holds
 * the V3 profile carrying the credentials used to talk to the agent.
 * 
 * @Audience External
 */
@SuppressWarnings("nls")
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of Acme Systems Inc.\n\n"
	+ "(C) Copyright Acme Systems Inc. 1999, 2012 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Acme Systems Inc.\n\n\n"
)
public class SNMPContext 
	{
	 /**
	 * V1/V2 Community
	 */
	private String context;
    
	 /**
     * V3 credential
     */
    private SNMPv3Profile profile;
	
	/**
     * Constructs an instance of a V1/V2 SNMPContext
     * 
     * @param myContext community string
     */
    public SNMPContext (String myContext)
    	{
        // Only the community is set; getProfile() returns null for a context built this way.
        context = myContext;
    	}
    
	/**
	 * Constructs an instance of a V3 SNMPContext
	 * 
	 * @param myProfile v3 profile for this entity
	 */
	public SNMPContext(SNMPv3Profile myProfile) 
		{
		// Only the profile is set, so getContext() returns null here; callers must use the
		// accessor that matches the SNMP version.
		profile = myProfile;
		}
	
    /**
     * 
     * @return String containing the SNMP context name.
     */
    final public String GetContext (
    		)
    	{
    	// Returns the same value as getContext().
    	return getContext();
    	}

    /**
     * 
     * @return String containing the SNMP context name.
     */
    final public String getContext()
		{
		return context;
		}
	
	/**
	 * @return the profile
	 */
	final public SNMPv3Profile getProfile() {
		return profile;
	}

	}
