/*
 * Keeps at most one open RandomAccessFile per path, owned by the requester that first opened it.
 * getHandleFor opens the file on first use, read-only or read-write according to the pool's mode,
 * or returns the cached handle to its holder. closeHandleFor closes the handle for that holder.
 * timeOut ages every entry and closes any that have gone unused past the retention count. Each
 * successful get resets the age, so how often timeOut is called sets the idle limit.
 */
package com.syrerio.twg.filetransfer.agent;

import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 
 * The Class FileHandlePool.
 * 
 */

class FileHandlePool
{
	/**
	 * Number of timeOut calls an untouched handle survives: age 4 exceeds 3, so the fourth call in
	 * a row without a get closes it.
	 */
	private static final int FILE_HANDLE_RETENTION_TIME = 3;
	public static final int READ_FILE = 0;
	public static final int WRITE_FILE = 1;
	Hashtable theHandles;
	boolean readOnlyMode;

	/**
	 * The Constructor.
	 * 
	 * @param readOnlyMode
	 *            the read only mode
	 */

	public FileHandlePool(boolean readOnlyMode)
	{
		this.readOnlyMode = readOnlyMode;
		theHandles = new Hashtable();
	}

	/**
	 * File Handler.
	 * 
	 * @param path
	 *            the path
	 * @param requester
	 *            the requester
	 * @return the random access file
	 */

	public RandomAccessFile getHandleFor(String path, String requester)
	{
		FileHandleInfo fhi = (FileHandleInfo) theHandles.get(path);
		RandomAccessFile fhandle;
		if (fhi == null)
		{
			try
			{
				// Mode "r" fails for a missing file; in "rw" mode a missing file is created
				// instead.
				fhandle = new RandomAccessFile(path, readOnlyMode ? "r" : "rw");
				fhi = new FileHandleInfo(path, requester, fhandle);
				theHandles.put(path, fhi);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return null;
			}
		}
		else
		{
			// A path held by another requester is not shared; that caller gets null, the same as
			// when the open fails.
			if (!fhi.handleHolder.equals(requester))
			{
				return null;
			}
		}
		// Resetting age on every successful get keeps a handle in use from being closed by
		// timeOut.
		fhi.age = 0;
		return fhi.fhandle;
	}

	/**
	 * Close handler.
	 * 
	 * @param path
	 *            the path
	 * @param requester
	 *            the requester
	 */
	public void closeHandleFor(String path, String requester)
	{
		FileHandleInfo temp = (FileHandleInfo) theHandles.get(path);
		if (temp != null)
		{
			if (temp.handleHolder.equals(requester))
			{
				try
				{
					temp.fhandle.close();
				}
				catch (IOException e)
				{
					TWGRas.debug(256L, "Exception closing file... " + e);
				}
				// Only the holder closes the handle; a call from anyone else, or for an unknown
				// path, leaves the entry in place.
				theHandles.remove(temp.name);
			}
		}

	}

	/**
	 * Time Out Handler.
	 */
	public void timeOut()
	{
		FileHandleInfo temp;
		for (Enumeration e = theHandles.elements(); e.hasMoreElements();)
		{
			temp = (FileHandleInfo) e.nextElement();
			temp.age++;
			if (temp.age > FILE_HANDLE_RETENTION_TIME)
			{
				try
				{
					temp.fhandle.close();
				}
				catch (IOException ex)
				{
					TWGRas.error(256L, "Exception closing file... " + ex);
				}
				theHandles.remove(temp.name);
			}
		}
	}

	/**
	 * 
	 * The Class FileHandleInfo.
	 * 
	 */

	class FileHandleInfo
	{

		String name;
		String handleHolder;
		RandomAccessFile fhandle;
		int age;

		public FileHandleInfo(String name, String handleHolder, RandomAccessFile fhandle)
		{
			this.name = name;
			this.fhandle = fhandle;
			this.handleHolder = handleHolder;
			age = 0;

		}
	}
}
