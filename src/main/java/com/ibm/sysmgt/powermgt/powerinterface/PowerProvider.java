package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class handles the interface for receive actual power task
 * from app. 
 *
 */

@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
 public  interface PowerProvider {

    /**
     * This method is to provide the taks initialization method
     * @param task. The power task object
     */
    public void initTask(PowerTask task);

}
