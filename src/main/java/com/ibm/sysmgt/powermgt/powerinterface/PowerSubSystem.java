package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;

/**
 * This class is for the platform adapter server to make calls used to invoke
 * power management task for non-IPMI platforms.
 *
 */

@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
public interface  PowerSubSystem {
/**
 * This method is implemented by the platform specific power subsystem
 * agent to invoke its own intelligence to determine power states for the 
 * managed object passed to the method.
 */
    public void updatePowerTasks(TWGManagedObject mo);
    /**
     * Endpoint form of updatePowerTasks. Every implementation must supply both overloads, and the
     * caller's argument type decides which one runs.
     */
    public void updatePowerTasks(IManageableEndpoint mep);
}
