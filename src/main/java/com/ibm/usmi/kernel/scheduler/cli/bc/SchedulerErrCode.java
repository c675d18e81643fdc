/*
 * Return codes the scheduler CLI commands give back to their caller: 0 means success, and each
 * failure kind, from usage through general failure, has its own number from 1 to 5.
 */
package com.ibm.usmi.kernel.scheduler.cli.bc;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright
  (
  	{
"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
}
  )
public class SchedulerErrCode {
    public static final int OK = 0;
    public static final int USAGE = 1;
    public static final int NOT_FOUND = 2;
    public static final int SECURITY_FAILURE = 3;
    public static final int COMMAND_EXCEPTION = 4;
    public static final int FAIL = 5;
}
