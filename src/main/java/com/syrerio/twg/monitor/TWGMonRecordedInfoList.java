package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/** RecordedInfoList is used to convey a list of RecordedInfo objects between
* the Monitor Server and a Monitor Console.
*/
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonRecordedInfoList
implements Serializable
{
 
	/** Serialization version identifier for this class.  It is also written
	* as the class version into the marshalled byte stream.
	*/
	static final long serialVersionUID = 4119294492085698782L;
 
	// ********************************************************************
	// Instance variables
	// ********************************************************************
	/** Table of recorded data information in the old format, keyed by long.
	*/
	private LongKeyTable recList = null;
 
	/** StringSortSet containing the recorded data information.
	 */
	private StringSortSet recList2 = new StringSortSet();
 
	/** rc for the expected transaction.
	*/
	private int rc = 8;
 
	// ********************************************************************
	// Methods
	// ********************************************************************
	/** Create a TWGMonRecordedInfoList object.
	*/
	public TWGMonRecordedInfoList()
	{
		// Starts empty with rc 8; recList stays null, so verifyFormat reports no change.
		super();
	}
	/** Create a TWGMonRecordedInfoList object.
	* @param rc Return code to save in the message.
	*/
	public TWGMonRecordedInfoList(int rc)
	{
		super();
		// rc is never marshalled, so a list rebuilt from a buffer always has rc 8.
		this.rc = rc;
	}
	/** Create a TWGMonRecordedInfoList object from an IntelByteBuffer.
	* @param iBuf A byte buffer containing a marshalled TWGMonRecordedInfoList object.
	*/
	public TWGMonRecordedInfoList(IntelByteBuffer iBuf)
	{
		// Kept so that an unsupported version can be skipped by jumping past the whole object.
		int initOffset = iBuf.GetOffset();
		// The size counts its own 4 bytes, so initOffset + ncSize is the end of this object.
		int ncSize=iBuf.ReadLONG();               /* GetNestedClassSize        */
		// Unlike the TWGMonRsp classes, the version here is the 8-byte serialVersionUID. Changing
		// that constant makes every stream written with the old value be skipped.
		long ncVersion=iBuf.ReadLong64();         /* Serial version UID is long*/
		if(ncVersion==serialVersionUID)
		{
			/* Parse the buffer and construct a surrogate object */
			// Read number of items.
			int entries = iBuf.ReadLONG();
			for (int index = 0; index < entries; index++)
			{
				try
				{
					// An entry that fails to parse is dropped, and reading continues with the next
					// entry from the current offset.
					TWGMonRecordedInfo info = new TWGMonRecordedInfo(iBuf);
					// Entries are keyed by file name. A duplicate name replaces the earlier entry
					// and a null name is dropped, so items() can end up below entries.
					this.addItem(info);
				}
				catch (TWGMonRecordingManagerException dme)
				{
				}
			}
		}
		else
		{
			/* Unsupported Cookie layout: skip the nested class */
			TWGRas.error(512L, "TWGMonRecordedInfoList.ctor: Received an unsupported IntelByteBuffer version of " + ncVersion);
			// The whole object is skipped and the list stays empty.
			iBuf.SetOffset(initOffset+ncSize);
		}
	}
	/** getIntelByteBufferSize.
	* @return The size of the requested buffer.
	*/
	public int getIntelByteBufferSize()
	{
		// Initialize size
		int offset = 0;
		// The header is 16 bytes (4 size, 8 version, 4 count), so an empty list marshals to 16
		// bytes.
		offset += 4;                        /* IntelByteBufferSize         */
		offset += 8;                        /* ClassVersion                */
		// Version 1
		offset += 4;                        /* No. of reclist instances    */
		// Fetch each item and add its size.
		TWGMonRecordedInfo recInfo = null;
		// Must visit the same items that writeIntelByteBuffer streams, or the size prefix will not
		// match the bytes written.
		String [] keys = this.getKeys();
		for(int index = 0; index < keys.length; index++)
		{
			recInfo = this.getItem(keys[index]);
			if (recInfo != null)
			{
				offset += recInfo.getIntelByteBufferSize();
			}
		}
		return(offset);
	}
	/** writeIntelByteBuffer.
	* @param iBuf A byte buffer in which to save a marshalled
	* TWGMonRecordedInfoList object.
	* @return The modified buffer.
	*/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		// The size prefix is computed up front rather than backfilled as in TWGMonRsp.
		int items = this.items();
		/* Class Version #1   */
		iBuf.WriteLONG(this.getIntelByteBufferSize());
		// The order size, version, count, items must match the buffer constructor.
		iBuf.WriteLong64(serialVersionUID);
		iBuf.WriteLONG(items);
		// Fetch each item and stream it.
		TWGMonRecordedInfo recInfo = null;
		String [] keys = this.getKeys();
		for(int index = 0; index < keys.length; index++)
		{
			recInfo = this.getItem(keys[index]);
			if (recInfo != null)
			{
				iBuf=recInfo.writeIntelByteBuffer(iBuf);
			}
		}
		return(iBuf);
	}
	/** getIntelByteBuffer.
	* @return Returns the current object in an IntelByteBuffer.
	*/
	public IntelByteBuffer getIntelByteBuffer()
	{
		int iSize = this.getIntelByteBufferSize();
		// The buffer is sized exactly from getIntelByteBufferSize, so the two must stay in step.
		IntelByteBuffer iBuf=new IntelByteBuffer(iSize);
		return(this.writeIntelByteBuffer(iBuf));
	}
	/** Return the return code for the transaction as defined
	* in {@link TWGReturnCodes TWGReturnCodes}.
	* @return Return the return code for the transaction.
	*/
	public int getRC()
	{
		// This is 8 unless it was set by the int constructor or setRC.
		return(this.rc);
	}
	public void setRC(int rc)
	{
		this.rc = rc;
	}
 
	/** merge the given recorded info list into the current list.
	 * @param recListIn The recorded info to merge into this.
	 */
	public void merge(TWGMonRecordedInfoList recListIn)
	{
		String [] keys = recListIn.getKeys();
		for(int index = 0; index < keys.length; index++)
		{
			// Entries from recListIn replace same-named entries here, and entries found only in
			// this list are kept.
			this.addItem(recListIn.getItem(keys[index]));
		}
		return;
	}
	/** Add a recorded item to the list, replacing any item with the same
	* recorded data file name.
	* @param recInfo An recorded item.
	*/
	public void addItem(TWGMonRecordedInfo recInfo)
	{
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.debug(512L, "TWGMonRecordedInfoList.addItem: " + recInfo);
		}
		// The recorded data file name is the key, and an item whose name is null is silently not
		// added. recInfo must not be null.
		String key = recInfo.getRecordedDataFileName();
		if(key != null)
		{
			this.recList2.AddUpdate(key, recInfo);
		}
		return;
	}
	/** Return the number of items in the the list.
	* @return Return the number of items in the list.
	*/
	public int items()
	{
		return(this.recList2.Length());
	}
	/** Return a list of all keys in the list.
	* @return Return a list of all keys in the list.
	*/
	public String [] getKeys()
	{
		// The returned strings are the keys accepted by getItem.
		return(this.recList2.GetValues());
	}
	/** Return the requested item if it exists.
	* @param key The item requested.
	* @return Return the requested item.
	*/
	public TWGMonRecordedInfo getItem(String key)
	{
		// Returns null when no item has this key.
		return((TWGMonRecordedInfo)this.recList2.GetObject(key));
	}
	/** Remove all items from the list.
	*/
	public void removeAllItems()
	{
		this.recList2.reset();
		return;
	}
	/** Verify that the structure of TWGMonRecordedInfoList is up to date.
	* If the old format table is present, its items are moved into a new
	* sorted set.
	* @return Return true if the object was converted to the current format,
	* false if nothing changed.
	*/
	public boolean verifyFormat()
	{
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.entry(512L, "Entering TWGMonRecordedInfoList.verifyFormat: reclist = " + this.recList);
		}
		boolean formatChanged = false;
		if (this.recList != null)
		{
			// Rebuilding replaces recList2, so items added to it before this call are lost.
			this.recList2 = new StringSortSet();
			long [] keys = this.recList.GetAllKeys();
			for (int index = 0; index < keys.length; index++)
			{
				// The long keys of the old table are not kept; items are rekeyed by file name.
				this.addItem((TWGMonRecordedInfo)this.recList.FindObject(keys[index]));
			}
			// recList is cleared, so later calls leave recList2 alone and return false.
			this.recList = null;
			formatChanged = true;
		}
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.exit(512L, "Exiting TWGMonRecordedInfoList.verifyFormat: formatChanged = " + formatChanged);
		}
		return(formatChanged);
	}
	public String toString()
	{
		String outStr = new String("TWGMonRecordedInfoList: list length=" + this.items() + ", rc=" + this.rc + "\n");
		// Append each recorded data item.
		String [] keys = this.getKeys();
		for(int index = 0; index < keys.length; index++)
		{
			outStr += this.getItem(keys[index]).toString();
		}
		return(outStr);
	}
}
