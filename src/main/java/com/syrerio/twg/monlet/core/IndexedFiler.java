/*
 * Stores elements in a file under keys chosen by the caller, and keeps iIndexTable in step. put
 * writes first to the file, then to the table. remove deletes from the file, then from the table.
 * Both log failures, return false, and check that the file and table sizes still agree.
 */
package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.ProgramErrorException;

import java.io.IOException;

public abstract class IndexedFiler
	extends AbstractFiler
{

	/**
	    Default constructor
	 */

	protected IndexedFiler()
	{
	}

	/**
	 * Constructor for the named file
	 *
	 */
	public IndexedFiler (String aFileName)
	{
		super (aFileName);
	}

	//   -----------------------------------------------------------------------
	//   Public methods
	//   -----------------------------------------------------------------------

	/**
	 *
	 * Requires an unique index, [1..Max long]
	 *
	 * @param index long
	 * @param anElement Object
	 * @return boolean
	 */
	public synchronized boolean put (long index, Object anElement)
	{
		RasAdapter ra = RasAdapter.entryH (this, "put",
										  "add an entry to the file");
		boolean result = false;
		// Add it to the index and file
		//
		getFile();
		byte[] aBytes = serialize (anElement);
		try
		{
			// A key below 1, such as -1, goes to the catch below: it is logged as "Index not
			// valid" and returns false before the file is touched.
			if (index < 1)
			{
				throw new ProgramErrorException();
			}
			// Writing first means an IOException skips super.put, so the table never gains a key
			// the file lacks.
			iFile.write (index, aBytes);
			if (ra.isHigh())
			{
				ra.debugH (
						  "added index: " + index +
						  " length: " + iFile.length (index) +
						  " new file size: " + iFile.size());
			}
			super.put (new Long (index), anElement);
			if (ra.isHigh())
			{
				ra.debugH ("new table size: " + iIndexTable.size());
			}
			result = true;
			// A size mismatch is only logged; result stays true.
			if (iFile.size() != iIndexTable.size())
			{
				ra.error ("File size: " + iFile.size() +
						  "Table size: " + iIndexTable.size());
			}
		}
		catch (IOException e)
		{
			ra.error ("IndexedFile exception", e);
		}
		catch (ProgramErrorException e)
		{
			ra.error ("Index not valid", e);
		}
		ra.exitH();
		return result;
	}

	/**
	 *
	 * @param index long
	 * @return boolean
	 */
	public synchronized boolean remove (long index)
	{
		RasAdapter ra = RasAdapter.entryH (this, "remove",
										  "remove an element from the file");
		boolean result = false;
		getFile();

		Object anElement = iIndexTable.get (index);
		try
		{
			// A key with no element is logged as "Index not found" and returns false before the
			// file is touched.
			if (anElement == null)
			{
				throw new ProgramErrorException (
					"Index: " + index + "not in: " + iIndexTable);
			}
			// As in put, the file goes first, so a failed file removal leaves the table entry in
			// place.
			iFile.remove (index);

			if (ra.isHigh())
			{
				ra.debugH (
						  "removed index: " + index +
						  " from file. Size: " + iFile.size());
			}
			iIndexTable.remove (index);
			result = true;
			if (iFile.size() != iIndexTable.size())
			{
				ra.error ("File size: " + iFile.size() +
						  "Table size: " + iIndexTable.size());
			}
		}
		catch (IOException e)
		{
			ra.error ("IndexedFile exception", e);
		}
		catch (ProgramErrorException e)
		{
			ra.error ("Index not found", e);
		}
		ra.exitH();
		return result;
	}
}
