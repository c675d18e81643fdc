package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *
 *
 * This exception is thrown by the CLIGetOpts class in response to either:
 * <ul>
 * <li> an unrecognized command-line option.
 * <li> an invalid command-line argument.
 * </ul>
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CLIInvalidArgumentException extends Exception
{
    /**
     * For a long option this is the whole argument, such as "--xyz"; for short options it is the
     * single offending character.
     */
    String invalidArg;

    public CLIInvalidArgumentException(String message, String arg)
    {
        super(message);
        invalidArg = arg;
    }

    public String getInvalidArg()
    {
        return invalidArg;
    }
}
