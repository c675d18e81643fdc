/*
 * Integer result codes shared by collector commands: zero means success and is the return code
 * every new command starts with, minus one means failure, and the positive values mark other
 * outcomes.
 */
package com.ibm.director.logcollector.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Constant {

    public static final int SUCCESS = 0;

    public static final int FAILURE = -1;

    public static final int SKIPPED = 1;

    public static final int SMCLI_COMMANDNOTFOUND = 2;

    public static final int SMCLI_WRONGPASSWORD = 3;
}
