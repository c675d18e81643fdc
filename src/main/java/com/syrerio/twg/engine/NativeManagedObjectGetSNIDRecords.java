/*
 * Wraps a server command whose constructor sets only the command name and attaches no input
 * parameters.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n")
public class NativeManagedObjectGetSNIDRecords extends TWGServerCommand
{

	public final static String CMDNAME = "GetSNIDRecords.NativeMO.tivoli";

	public NativeManagedObjectGetSNIDRecords()
	{
		super(NativeManagedObjectGetSNIDRecords.CMDNAME);
		return;
	}

}
