package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Event handler whose work is done by native methods in the amjninf library.
 */
@Copyright(
  "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved."
		+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
		+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
		+ "\nExample Vendor.\n\n\n")
public class NFaction implements TWGEventHandler
{
	/**
	 * The constructor to load the native library
	 */
	public NFaction() 
	{
		// Every native method needs this library loaded first. Later loads of the same library are
		// ignored, and a missing library throws UnsatisfiedLinkError.
		java.lang.System.loadLibrary("amjninf");
	}
	@Override
	public native boolean GetInfo(TWGActionInfo actionInfo);

	/**
	 * This is the method for the JAVA side event processing interface in
	 * event.
	 *
	 * @param event
	 *            The event conditions.
	 * @param actionInfo
	 *            The action info concerned.
	 * @return The success flag.
	 */
	@Override
	public native boolean ProcessEvent(TWGEvent event, TWGActionInfo actionInfo);

	/**
	 * Periodic notification handled by the native library.
	 *
	 * @param period
	 *            The period value.
	 * @return The success flag.
	 */
	public native boolean PeriodicNote(int period);

	/**
	 * The JAVA side initialize method in @link:TWGEventHandler.Init
	 *
	 * @return The success flag.
	 */
	@Override
	public native boolean Init();

	/**
	 * The JAVA side terminate method in @link:TWGEventHandler.Term
	 *
	 * @return The success flag.
	 */
	@Override
	public native boolean Term();

	/**
	 * Validates the given action parameter; every parameter is accepted.
	 *
	 * @param ap
	 *            The action parameter concerned.
	 * @return always null, which indicates success.
	 */
	@Override
	public TWGMessage ValidateParm(TWGActionParm ap)
	{
		// The results are discarded. A null ap throws NullPointerException.
		ap.getLabel();
		ap.getIndex();
		return null;
	}
	


}
