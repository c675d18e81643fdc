/*
 * Supplies the console menu category that groups outbound launch tasks. The constructor hands the
 * base task category a fixed ID and type 0, then sets the sort weight to 0. getLabel builds its
 * text from a globalized message in the outbound launch resource bundle, in the locale held by the
 * current thread context.
 */
package com.ibm.director.ecosystem.outboundlaunch.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task category for Outbound Launch points
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class OutboundLaunchCategory extends DefaultTaskCategory {

	/** Class name for logging purposes */
	private static final String CLASS_NAME = OutboundLaunchCategory.class
			.getName();

	/** Logger */
	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.director.ecosystem.outboundlaunch");

	private static final String CATEGORY_KEY = "task.category.outbound";
	
	/** ID of this category  */
    public static final String CATEGORY_ID = "OutboundLaunchMenuCategory";

	/** Category type. */
	private static final int CATEGORY_TYPE = 0;

	/** UI sort weight. Indicates position of menu in SLV main menu bar. */
	private static final int UI_SORT_WEIGHT = 0;

	/**
	 * Constructor.
	 * 
	 * 
	 */
	public OutboundLaunchCategory() {
		// The base class keeps the ID and the type 0. Changing CATEGORY_ID changes the ID under
		// which this category is known to the console.
		super(CATEGORY_ID, CATEGORY_TYPE);
		setUISortWeight(UI_SORT_WEIGHT);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.kernel.task.DefaultTaskCategory#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel(Locale locale) {
		final String METHOD_NAME = "getLabel";
		// The isLoggable guard means the entering record, with its locale argument, is built only
		// when FINER logging is on.
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, locale);
		}

		GlobalizedMessage gMsg = new GlobalizedMessage("EXT_MGMT_LAUNCH_CAT_MENU",
				"com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
		// The class loader is set so the bundle name is resolved through the loader that loaded
		// this class.
		gMsg.setClassLoader(this.getClass().getClassLoader());
		// The locale comes from ThreadContextService, the current request's thread context, so the
		// label follows that context's locale.
		String str = gMsg
				.getStringForLocale(ThreadContextService.getLocale());

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, str);
		}
		return str;
	}

}
