/*
 * Chains two writers: objects are held in a BufferedObjectOutputStream and written to a
 * SizeLimitationObjectFileOutputStream on the file when the buffer fills or flush is called.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;

/**
 * Output stream to the persisted data file..
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class PersistenceOutputStream
{
	private BufferedObjectOutputStream boos;
	private SizeLimitationObjectFileOutputStream slofos;


	public PersistenceOutputStream(int capacity, int bufferSize, File file) throws IOException
	{
		// The file stream must exist first because the buffer takes it as its target. A bufferSize
		// outside 64 to 1024 becomes 128 inside the buffer.
		slofos = new SizeLimitationObjectFileOutputStream(file, capacity);

		boos = new BufferedObjectOutputStream(slofos, bufferSize);
	}


	public void writeObject(Object obj) throws IOException
	{
		boos.write(obj);
	}

	public void flush() throws IOException
	{
		boos.flush();
	}

	public void close() throws IOException
	{
		if (boos != null) {
			boos.close();
			boos = null;
		}

		// Closing the buffer has already closed the file stream it wraps, so only the reference is
		// dropped.
		slofos = null;
	}
}
