package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

/**
 *  This is the action listener class which will be called whenever
 *  the requeste action is finished.
 *
 *
 */
@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)

public interface IPowerMgmtActionListener {
    /**
     * Result codes passed to actionResultNofication. Values 0 to 5 match the PowerConst
     * POWER_TASK_* codes with the same numbers (for example, 4 means not authorized in both).
     * RESULT_ENCRYPT_FAILED (6) has no PowerConst counterpart.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_UNSUPPORTED = 1;
    public static final int RESULT_NOT_AVAIL = 2;
    public static final int RESULT_NOT_ACCESSABLE = 3;
    public static final int RESULT_NOT_AUTHORIZED = 4;
    public static final int RESULT_FAILED = 5;
    public static final int RESULT_ENCRYPT_FAILED = 6;
    
/**
 * This method is to provide the callback for the listener
 * whenever the requested action is finished.
 * @param endpoint The ManageableEndpoint instance that identifies the actionn object
 * @param target The target object
 * @param result int value representing the result of the requested action.  The 
 * following are valid values for this parameter.<br>
 * RESULT_OK<br>
 * RESULT_UNSUPPORTED<br>
 * RESULT_NOT_AVAIL<br>
 * RESULT_NOT_ACCESSABLE<br>
 * RESULT_NOT_AUTHORIZED<br>
 * RESULT_FAILED<br>
 * RESULT_ENCRYPT_FAILED<br>
 **/
    public void actionResultNofication(IManageableEndpoint endpoint, Object target, int result);
}
