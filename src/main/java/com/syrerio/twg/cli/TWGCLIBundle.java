package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface defines return code constants used by TWG CLI bundle implementations.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGCLIBundle
{
	public static final int RC_SUCCESS       = 0;
	public static final int RC_USAGE         = 1;
	public static final int RC_NOTFOUND      = 2;
	public static final int RC_SECURITY      = 3;
    public static final int RC_RESERVED_4    = 4;
    public static final int RC_RESERVED_5    = 5;
    public static final int RC_RESERVED_6    = 6;
    public static final int RC_RESERVED_7    = 7;

    /**
     * The numbering skips values here. Each constant's value is what gets returned, so changing
     * one changes the code a command reports.
     */
    public static final int RC_INVALID_CMD_RC = 8;
    public static final int RC_INVALID_LOCALE = 9;
    public static final int RC_FILE_NOTFOUND = 10;
    public static final int RC_MO_NOTFOUND   = 20;
    public static final int RC_GP_NOTFOUND   = 21;
    public static final int RC_TASK_NOTFOUND = 22;

    public static final int RC_NUMBER_FORMAT = 25;
    public static final int RC_ID_INVALID   = 26;
    public static final int RC_ATR_INVALID   = 27;
	
    //
    // cli daemon reserved internal return codes from 120 to 124
    //
    public final static int RC_INTERNAL_120       = 120;
    public final static int RC_INTERNAL_121       = 121;
    public final static int RC_INTERNAL_122       = 122;
    public final static int RC_INTERNAL_123       = 123;
    public final static int RC_INTERNAL_124       = 124;

    //
    // the return code is set when the command is terminated by some reason.
    //
    public static final int RC_CMD_TERMINATED = 125;
}
