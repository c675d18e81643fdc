/*
 * Stores elements in a file, using iIndexTable to map each stored element to its key. put reuses
 * the key an element already has, or takes a new one from getNextKey. remove looks the key up by
 * element. Both methods log failures and return false.
 */
package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.ProgramErrorException;

import java.io.IOException;

public abstract class Filer
	extends AbstractFiler
{

	/**
	    Default constructor
	 */

	protected Filer()
	{
		// Both constructors set iKeyAddressable to false; IndexedFiler, which takes its keys from
		// callers, does not set it.
		iKeyAddressable = false;
	}

	/**
	 * Constructor for the named file
	 *
	 */
	public Filer (String aFileName)
	{
		super (aFileName);
		iKeyAddressable = false;
	}

	//   -----------------------------------------------------------------------
	//   Public methods
	//   -----------------------------------------------------------------------

	/**
	 * Insert at the end
	 *
	 * @param anElement Object
	 * @return boolean
	 */
	public synchronized boolean put ( Object anElement)
	{
		RasAdapter ra = RasAdapter.entry (this, "put",
										 "add an entry to the file");
		boolean result = false;
		// Add it to the index and file
		//
		getFile();
		Long anIndex = (Long) iIndexTable.get (anElement);
		// Serialization runs outside the try, so any exception it throws reaches the caller
		// instead of becoming a false result.
		byte[] aBytes = serialize (anElement);
		try
		{
			// An element already in iIndexTable keeps its key, so putting it again rewrites its
			// record under that same key.
			if (anIndex == null)
			{
				anIndex = new Long (getNextKey());
				if (ra.isReg())
				{
					ra.debug (
							 "aBytes length: " + aBytes.length + " adding index: " + anIndex);
				}
			}

			// The file is written before super.put, so an IOException leaves the table unchanged
			// and the method returns false.
			iFile.write (anIndex.longValue(), aBytes);
			super.put (anIndex, anElement);
			result = true;
		}
		catch (IOException e)
		{
			ra.error ("IndexedFile exception", e);
		}
		ra.exit();
		return result;
	}

	/**
	 * Removes the element from the file
	 *
	 * @param anElement Object
	 * @return boolean
	 */
	public synchronized boolean remove (Object anElement)
	{
		RasAdapter ra = RasAdapter.entry (this, "remove",
										 "remove an element from the file");
		boolean result = false;
		getFile();

		Long anIndex = (Long) iIndexTable.get (anElement);
		try
		{
			if (anIndex == null)
			{
				// An element never put, or already removed, is handled by the catch below: it is
				// logged as "Index not found" and returns false.
				throw new ProgramErrorException (
					"Element: " + anElement + "not in: " + iIndexTable);
			}
			// The file record goes first, so if removing it throws, the table entry stays and
			// still matches the file.
			iFile.remove (anIndex.longValue());
			iIndexTable.remove (anElement);
			result = true;
		}
		catch (IOException e)
		{
			ra.error ("IndexedFile exception", e);
		}
		catch (ProgramErrorException e)
		{
			ra.error ("Index not found", e);
		}
		ra.exit();
		return result;
	}
}
