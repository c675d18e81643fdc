/*
 * Wraps a SizeLimitationObjectFileInputStream opened on the given file, and passes reads, size
 * queries and close on to it.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;

/**
 * Input stream to the persisted data file..
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class PersistenceInputStream
{
	private SizeLimitationObjectFileInputStream slofis = null;


	public PersistenceInputStream(File file) throws IOException
	{
		slofis = new SizeLimitationObjectFileInputStream(file);
	}

	public Object readObject() throws IOException
	{
		return slofis.readObject();
	}


	public void close() throws IOException
	{
		if (slofis != null) {
			slofis.close();
			slofis = null;
		}
	}


	/**
	 * Call only before close, because close clears the delegate this reads from.
	 */
	public int size() {
		return slofis.size();
	}

}
