package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

/**
 * The table of contents of a filter export file: the server that wrote it, an ID of the export
 * and the number of filters. It is record 1 of the file; filter i is record i + 2. The import
 * sends the table it analysed back with its import request, so that a file changed in between
 * is found.
 */
public class TWGFilterImportExportTOC
{
	private static final int TOC_RECORD_INDEX   = 1;
	private static final int FIRST_FILTER_INDEX = 2;

	private long           serverUID;
	private GlobalUniqueID guid;
	private int            filterCount;

	/** A new, empty table for an export from this server. */
	public TWGFilterImportExportTOC ()
	{
		serverUID = TWGFilter.getLocalUniqueID ();
		guid      = new GlobalUniqueID (1);
	}

	/** Reads the table at the buffer's current offset, and moves past it. */
	public TWGFilterImportExportTOC (IntelByteBuffer iBB)
	{
		serverUID   = iBB.ReadLong64 ();
		guid        = new GlobalUniqueID (iBB);
		filterCount = iBB.ReadLONG ();
	}

	/** Reads the table of an export file. */
	public TWGFilterImportExportTOC (DataStore file)
		throws DataStoreException
	{
		this (new IntelByteBuffer (read (file)));
	}

	private static byte[] read (DataStore file)
		throws DataStoreException
	{
		byte[] data = file.read (TOC_RECORD_INDEX);
		if (data == null)
			throw new DataStoreException ("No table of contents in " + file.getFileName ());
		return data;
	}

	/** Writes the table to its record of the export file. */
	public void flush (DataStore file)
		throws DataStoreException
	{
		IntelByteBuffer iBB = new IntelByteBuffer (getIntelByteBufferSize ());
		writeIntelByteBuffer (iBB);
		file.addUpdate (TOC_RECORD_INDEX, iBB.GetBuffer (), iBB.GetBuffer ().length);
	}

	public int getIntelByteBufferSize ()
	{
		return 8 + guid.getIntelByteBufferSize () + 4;
	}

	/** Writes the table at the buffer's current offset, and moves past it. */
	public void writeIntelByteBuffer (IntelByteBuffer iBB)
	{
		iBB.WriteLong64 (serverUID);
		guid.writeIntelByteBuffer (iBB);
		iBB.WriteLONG (filterCount);
	}

	/** Counts one more filter and gives the record index to write it to. */
	public int getNewFilterIndex ()
	{
		return getFilterRecordIndex (filterCount++);
	}

	/** The record index of the filter at index (0 based). */
	public static int getFilterRecordIndex (int index)
	{
		return index + FIRST_FILTER_INDEX;
	}

	public long getServerUID ()         { return serverUID; }
	public GlobalUniqueID getGUID ()    { return guid; }
	public int getFilterCount ()        { return filterCount; }

	public String toString ()
	{
		return "Server UID: " + serverUID + "    GUID: " + guid + "    Filters: " + filterCount;
	}
}
