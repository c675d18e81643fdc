package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The implementation of the externalized XML message fetch utility.
 */

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class XMLMessageHelper extends BaseMessageHelper
{
	/**
	 * Created once in the constructor and reused by every lookup, so the locale and bundle are
	 * fixed for the life of this helper.
	 */
	private ResourceBundleLoader mBundleLoader;
    
    /**
     * Constructor for XMLMessageHelper takes the following parameters:
     * 
     * @param aBundleName
     *            the name of the resource bundle family of property files to
     *            use. For example: USMIKernelMessages
     * @param aLocale
     *            the locale of the messages to be used
     * @param aLogger
     *            the logger used for tracing
     */
    public XMLMessageHelper(String aBundleName, Locale aLocale, Logger aLogger)
    {
        super(aBundleName, aLocale, aLogger);
        // Passes the inherited mLocale rather than aLocale; Java runs the super call first, so
        // that field is already set here.
        mBundleLoader = ResourceBundleLoader.getResourceBundleLoader(mLocale, aBundleName, aLogger);
    }

    /**
     * Obtain translated string corresponding to the specified message ID.
     * 
     * @param aStringID
     *            ID of message required.
     * @return String representation of message.
     * 
     */
    @Override
    public String getTString(String aStringID)
    {
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "getTString", aStringID);
        }

        String tString = mBundleLoader.getTString(aStringID);

        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "getTString", tString);
        }
        return tString;
    }


    /**
     * Obtain translated string corresponding to the specified message ID. The
     * pre-defined value is substituted into the specific position of the error
     * message.
     * 
     * @param aStringID
     *            ID of message required.
     * @param expand0
     *            First pre-defined value to substitute into message
     * @return String representation of message.
     * 
     */
    public String getTString(String aStringID, String expand0)
    {
        // The guard keeps the entry string from being built when FINER tracing is off; a null
        // expand0 appears as "null".
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "getTString", aStringID + " "
                    + expand0);
        }
        // The single value goes at position 0 of the expansion array.
        String expansion[] = new String[1];
        expansion[0] = expand0;
        String tString = mBundleLoader.getTString(aStringID, expansion);
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "getTString", tString);
        }
        return tString;
    }


    /**
     * This method checks if the locale represented by this instance of
     * XMLMessageHelper is a valid locale or not.
     * 
     * @return boolean value indicating if the locale is valid or not
     */
    public boolean isValidLocale() throws Exception
    {
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "isValidLocale", mLocale);
        }
        boolean valid = mBundleLoader.isLocaleValid();
        // Unguarded, but Logger.exiting records at FINER, so nothing is written unless that level
        // is enabled. An exception from isLocaleValid skips this exit trace.
        mLogger.exiting(mClassName, "isValidLocale", Boolean.valueOf(valid));
        return valid;
    }
}
