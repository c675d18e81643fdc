package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.log.TWGRas;

/**
 *
 * This is the Inventory Class that implements the
 * UncaughtExceptionListener. It logs the uncaught exception and passes it
 * on to TWGInv for handling.
 *
 * @see com.syrerio.twg.libs.UncaughtExceptionListener
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class InvCollectorUncaughtException implements UncaughtExceptionListener
{

    public void uncaughtException(Thread thrd, Throwable excp)
    {
        // The thread is logged here before the exception is passed to TWGInv, so each uncaught
        // failure leaves a log record however TWGInv handles it.
        TWGRas.error(16L, "InvCollector" +
                "UncaughtException for thread " + thrd);
        TWGInv.handleUncaughtException(thrd, excp);
    }
}
