/*
 * Carries a monitor response holding a list of recorded-item descriptions plus a set of export
 * type strings, and moves it to and from an IntelByteBuffer. After the base response, the stream
 * chunk holds a length, a version and the list's own encoding. Then come a count and, for each
 * list key, the key with a one-byte recording flag, and finally the export set. Reading applies
 * the flags onto items the list has just read, so every flag key must exist in that list. Most
 * other methods pass straight through to the list.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class TWGMonRspGetRecList extends TWGMonRsp implements Serializable, TWGByteStreamable
{
	static final long serialVersionUID = -7861946127889207209L;
	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	private int version = CURRENT_BYTESTREAM_VERSION;
	
	private TWGMonRecordedInfoList recList = null;
	private StringValueSet exportTypes = null;
	
	public TWGMonRspGetRecList(TWGMonRecordedInfoList recList, StringValueSet exportTypes)
	{
		this.recList = recList;
		this.exportTypes = new StringValueSet(exportTypes);
	}
	
	public TWGMonRspGetRecList()
	{	
		this.recList = new TWGMonRecordedInfoList();
		this.exportTypes = new StringValueSet();
	}

	public TWGMonRspGetRecList(IntelByteBuffer iBuf) throws TWGByteStreamException
	{
		super(iBuf);        

		// The length counts from the field's own start, so this sum is the offset where the chunk
		// ends.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
		this.version = iBuf.ReadLONG();

		// Newer versions are read with the version 1 layout; the final SetOffset skips any
		// trailing bytes they add.
		if (this.version >= CURRENT_BYTESTREAM_VERSION)
		{
			// The list has to be read first, because the flag loop below looks its items up by
			// key.
			this.recList = new TWGMonRecordedInfoList(iBuf);

			String key;
			int arrayLength = iBuf.ReadLONG();
			boolean isRecording;

			for (int index = 0; index < arrayLength; index++)
			{
				key = iBuf.ReadCompUnicode();
				// Any nonzero byte counts as recording; the writer emits only 0 or 1.
				isRecording = (iBuf.ReadCHAR() != 0);
				// The flags written after the list are applied here onto its items, so getItem
				// must find an item for each key in the stream.
				this.recList.getItem(key).setIsRecording(isRecording);
			}

			this.exportTypes = iBuf.ReadStringValueSet();
			iBuf.SetOffset(finalOffset);
		}
		else
		{
			String message = "TWGMonRspGetRecList: Unsupported version = " + this.version + 
			" Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException (message);
		}
	}

	/**
	 * For each key this adds the encoded key plus one flag byte, using the same getKeys result the
	 * writer walks, so the size matches only while the list is unchanged between sizing and
	 * writing.
	 */
	public int getIntelByteBufferSize()
	{
		int offset = 0;        
		offset += super.getIntelByteBufferSize(); // BaseClass length
		offset += 4; // internal chunk length
		offset += 4; // version

		offset += this.recList.getIntelByteBufferSize();
		
		String[] recListKeys = this.recList.getKeys();
		offset += 4; // key count

		for (int index = 0; index < recListKeys.length; index++)
		{
			String key = recListKeys[index];
			offset += IntelByteBuffer.GetCompUnicodeLength(key);
			offset += 1; // recording flag
		}

		offset += IntelByteBuffer.GetStringValueSetLength(this.exportTypes);
		return offset; 
	}

	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer  iBuf)
	{
		super.writeIntelByteBuffer(iBuf);
		int initOffset = iBuf.GetOffset();

		// Reserve space for internal chunk length
		iBuf.SetOffset(initOffset + 4);

		// internal chunk is the rest of the stream
		iBuf.WriteLONG(this.version);
		this.recList.writeIntelByteBuffer(iBuf);

		// The reader looks flags up by key, so the order of getKeys decides only the order in the
		// stream.
		String[] recListKeys = this.recList.getKeys();
		String key;
		iBuf.WriteLONG(recListKeys.length);

		for (int index = 0; index < recListKeys.length; index++)
		{
			key = recListKeys[index];
			iBuf.WriteCompUnicode(key);
			// Stores the item's recording state as a single byte, 1 or 0.
			iBuf.WriteCHAR((this.recList.getItem(key).isRecording() ? 1 : 0));
		}

		iBuf.WriteStringValueSet(this.exportTypes); 
		int finalOffset = iBuf.GetOffset();
		// The length runs from the field at initOffset to here, its own 4 bytes included, matching
		// how the reader computes the chunk end.
		iBuf.WriteLONG((finalOffset - initOffset), initOffset); // write internal chunk length
		return iBuf;
	}

	public int getRecListRC()
	{
		return recList.getRC();
	}
	
	public TWGMonRecordedInfoList getRecList()
	{
		return this.recList;
	}
	
	public StringValueSet getExportTypeStringSet()
	{
		return this.exportTypes;
	}
	
	public int getExportTypeStringSetCount()
	{
		return this.exportTypes.Length();
	}

	public void setExportTypeStringSet(StringValueSet eSet)
	{
		this.exportTypes = eSet;
	}
	
	public void setRecordedInfoList(TWGMonRecordedInfoList recList)
	{
		this.recList = null;
		this.recList = recList;
	}
	
	public void addItem(TWGMonRecordedInfo recInfo)
	{
		this.recList.addItem(recInfo);
	}
	
	public String[] getKeys()
	{
		return this.recList.getKeys();
	}
	
	public TWGMonRecordedInfo getItem(String key)
	{
		return this.recList.getItem(key);
	}

	public void removeAllItems()
	{
		this.recList.removeAllItems();
	}
	

	public String toString()
	{	
		String result = "";
		
		result += "TWGMonRspGetRecList Object: ";
		result += "reclist = " + this.recList.toString();
		result += "exportTypes = " + this.exportTypes.toString();
		result += super.toString();
		
		return result;
	}
}
