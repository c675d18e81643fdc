package com.ibm.usmi.console.advanceddiscovery.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;

/**
 * This class implements the meta data methods required
 * by the interface. When the wizard controller initializes
 * it will call these methods to determine what
 * is returned from here about this specific module
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SNMPDiscoveryModule implements IDiscoveryConsole
{
	/**
	 * Get a list of screen names for this module. This is the list
	 * of jsp that are launched when the next or previous button is
	 * pressed. 
	 * 
	 * @return The list of jsp names which must appear in the order 
	 * that they should be called. 
	 *
	 */
	@Override
	public String[] getScreenNames() 
	{ 
		// The wizard steps through this array by index, so its order is the page order. This
		// module has a single page.
		String ret[] = new String[1];
		ret[0] = "SNMPAgentless.jsp";
		
		return ret; 
	}
    
    
    /**
     * This method returns the module name of this console module.
     * 
     * @return Return the module name
     *
     */
    @Override
    public String getModuleName()
    {
	    // This repeats the package name of this class, so it must change if the class moves.
	    return "com.ibm.usmi.console.advanceddiscovery.snmp";
    }
    
    /**
     * The server module name to call.
     * 
     * @return Return the server module name that will handle this
     * request. 
     */
    @Override
    public String getServerModuleName()
    {
    	// This names the server module that handles requests from this console module.
    	return "com.ibm.usmi.services.discovery.snmp";
    }


	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole#getDisplayName()
	 */
	@Override
	public String getDisplayName() 
	{
		// This follows the same PREFIX_DisplayName pattern as the other discovery modules.
		return "SNMP_DisplayName";
	}


	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole#getBackingBeanName()
	 */
	@Override
	public String getBackingBeanName() 
	{
		// This must match the bean name that the agentless page binds to.
		return "DiscoverySNMPConfigPageBean";
	}
    
    /**
     * Get the list of ids which match up to the order index for
     * every screen.
     * 
     * @return Always null for this module
     * 
     */
    @Override
    public String[] getScreenIds()
    { 
    	
    	// Callers get null rather than an empty array, so they must check before indexing.
    	return null;
    }	
    
	
}
