package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * A basic implementation of MessageHelper for USM CLI.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class MessageHelper extends BaseMessageHelper  {
	/**
	 * getClass() gives the runtime class, so a subclass logs entry and exit under its own name.
	 */
	protected String mClassName = getClass().getName();
	private ResourceBundleLoader mBundleLoader = null;
	
	/**
	 * Constructor that sets locale and error writer and knows the bundle to use
	 */
	public MessageHelper(Writer writer, Writer error, String bundlename, Locale locale, Logger logger) {
		super(writer, error, bundlename, locale, logger);
		// The error writer is wrapped as a PrintWriter because the bundle loader is given a
		// PrintWriter.
		PrintWriter w = new PrintWriter(error);
		mBundleLoader = CommonUtilities.getResourceBundleLoader(mLocale, bundlename, w);
	}
	
	/**
	 * Get a translated string.
	 * 
	 * @param messageId key of the message in the resource bundle
	 * @return the translated string
	 */
	@Override
	public String getTString( String messageId ) {
		getLogger().entering(mClassName, "getTString", messageId);
		String tString = mBundleLoader.getTString( messageId );
		getLogger().exiting(mClassName, "getTString", tString);
		return tString;
	}	

	/**
	 * Checks whether the locale of the resource bundle loader is valid.
	 * 
	 * @param messageId not used
	 * @return true if the locale is valid
	 */
	public boolean isValidLocale( String messageId ) throws Exception {
		getLogger().entering(mClassName, "isValidLocale", mLocale);
		boolean isValidLocale = mBundleLoader.isLocaleValid( );
		getLogger().exiting(mClassName, "isValidLocale", Boolean.valueOf(isValidLocale) );
		return isValidLocale;
	}

} // end MessageHelper
