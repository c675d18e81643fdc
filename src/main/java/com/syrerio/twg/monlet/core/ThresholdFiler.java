package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.adapter.EnumerationAdapter;
import com.syrerio.twg.libs.container.Pair;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Files threshold/path pairs and keeps an in-memory index keyed by (server UID, threshold ID) for
 * lookup.
 */
public class ThresholdFiler extends Filer
{
	private Hashtable iThresholds= new Hashtable();

protected ThresholdFiler()
	{
		super();
	}

public ThresholdFiler(String aFileName)
	{
		super(aFileName);
	}
	/**
* Index a threshold record found in the file so that the
* threshold can be looked up.
*
* @param aTp TPair The record to be processed
*/
	protected void restore(Object aTp)
	{
		// Records met while reading the file are indexed the same way as those added with put.
		iThresholds.put(new Handle((AgentThresholdRaw) ((Pair)aTp).getElement()), aTp);
	}
	/**
* Put a threshold and its path into the current set of thresholds.
*
* @param aPath TWGMonPath The threshold's path
*
* @param aThresh AgentThresholdRaw This object contains the object to be added
*
* @return TRUE or FALSE indicating whether the add was successful
*/
	public synchronized boolean put(TWGMonPath aPath,
	                                AgentThresholdRaw aThresh)
	{
		Handle aHandle= new Handle(aThresh);
		TPair aTp= new TPair(aPath, aThresh);
		boolean result= super.put(aTp);
		// The index is updated only when the file accepted the pair, so the index and file hold
		// the same thresholds.
		if (result) { iThresholds.put(aHandle, aTp); }
		return result;
	}
	/**
* This is the getPath method.  If the object isn't found, null is returned
*
* @param aServerUid byte[] The object server UID to be found
*
* @param aThreshId int The ID of the object to be found
*
* @return TWGMonPath The path of the object
*/
	public TWGMonPath getPath(byte[] aServerUid, int aThreshId)
	{
		// The lookup builds a fresh Handle, which matches a stored one because Handle compares by
		// value.
		Handle aHandle= new Handle(aServerUid, aThreshId);
		Pair aTp= (Pair)iThresholds.get(aHandle);
		if (aTp == null)
		{
			return null;
		} else
		{
			return (TWGMonPath)aTp.getKey();
		}
	}
	/**
* This is the getPath method.  If the pair is null, null is returned
*
* @param aPair Object The threshold/path pair
*
* @return TWGMonPath The path of the object
*/
	public static TWGMonPath getPath(Object aPair)
	{
		if (aPair == null) { return null; }
		else
		{
			return (TWGMonPath)((TPair)aPair).getKey();
		}
	}
	/**
* This is the getThreshold method.  If the pair is null, null is returned
*
* @param aPair Object The threshold/path pair
*
* @return AgentThresholdRaw The object
*/
	public static AgentThresholdRaw getThreshold(Object aPair)
	{
		if (aPair == null) { return null; }
		else
		{
			return (AgentThresholdRaw)((TPair)aPair).getElement();
		}
	}
	/**
* Remove a threshold from the current set of thresholds.
* If the object isn't found, false is returned.
*
* @param aServerUID byte[] The object server UID to be found
*
* @param aThreshId int The ID of the object to be found
*
* @return TRUE or FALSE indicating whether the remove was successful
*/
	public synchronized boolean remove(byte[] aServerUID,
	                                   int aThreshId)
	{
		Handle aHandle= new Handle(aServerUID, aThreshId);
		TPair aTp= (TPair)iThresholds.get(aHandle);
		if (aTp == null) { return false; }
		// The stored TPair is passed to the file, not a new one. The index entry goes only if the
		// file removal succeeded.
		boolean result= super.remove(aTp);
		if (result) { iThresholds.remove(aHandle); }
		return result;
	}
	/**
* This is the serialize method
*
* @param aPair Object Contains threshold and path to be
* 						serialized
* @return byte[] The byte representation of the object
*/
	protected byte[] serialize(Object aPair)
	{
		TPair aTp= (TPair)aPair;
		TWGMonPath aPath= getPath(aPair);
		AgentThresholdRaw aThresh= getThreshold(aPair);
		// Layout: the first 4 bytes hold the offset of the threshold, then the path, then the
		// threshold at that offset. For example, a 20-byte path puts the threshold at 24.
		int size= 4;
		int toThresh= size+aPath.getIntelByteBufferSize();
		size= toThresh+aThresh.getIntelByteBufferSize();
		IntelByteBuffer anIbb= new IntelByteBuffer(size);
		anIbb.WriteLONG(toThresh);
		aPath.writeIntelByteBuffer(anIbb);
		anIbb.SetOffset(toThresh);
		aThresh.writeIntelByteBuffer(anIbb);
		return anIbb.GetBuffer();
	}
	/**
* Rebuild a threshold/path pair from its bytes and index it.
*
* @param aBytes The object to be restored
*
* @return The restored object
*/
protected Object restore(byte[] aBytes)
	{
		IntelByteBuffer anIbb= new IntelByteBuffer(aBytes);
		int toThresh= anIbb.ReadLONG();
		TWGMonPath bPath= new TWGMonPath(anIbb);
		// Jumps to the recorded offset, so the threshold is read from where serialize wrote it,
		// not from wherever reading the path stopped.
		anIbb.SetOffset(toThresh);
		AgentThresholdRaw aThresh= new AgentThresholdRaw(anIbb);
		TPair aTp= new TPair(bPath, aThresh);
		iThresholds.put(new Handle(aThresh), aTp);
		return aTp;
	}

public synchronized void restore()
	{
		// Cleared first, so afterwards the index holds only what super.restore() re-adds.
		iThresholds.clear();
		super.restore();
	}
	/**
* This is the keys method
*
* @return Enumeration Returns an enumeration of the threshold handles
*/
Enumeration keys()
	{
		return new EnumerationAdapter(iThresholds.keys());
	}
	/**
* This is the elements method
*
* @return Enumeration Returns an enumeration of the threshold/path pairs
*/
public Enumeration elements()
	{
		return new EnumerationAdapter(iThresholds.elements());
	}
	/**
* This is the toString method
*
* @return String The string representation of the
* threshold iThresholds
*/
public String toString()
	{
		return GpUtil.forToString(this, " Thresholds: "+ iThresholds);
	}

/**
 * Pairs compare and hash by their threshold alone; the path takes no part.
 */
private class TPair extends Pair
	{

	public TPair(Object aKey, Object anElement)
		{
			super(aKey, anElement);
		}

	public boolean equals(Object anObj)
		{
			TPair aPair= (TPair)anObj;
			return ((AgentThresholdRaw)this.
				getElement()).equals((AgentThresholdRaw)aPair.
				getElement());
		}

	public int hashCode()
		{
			return ((AgentThresholdRaw)this.getElement()).getThreshID();
		}
	}

/**
 * Lookup key for a threshold.
 */
private class Handle
	{
		long iUid;
		int iTid;

		/**
* Handle class constructor - initialize handles uID and tID
*/
	public Handle(byte[] aServerUID, int aThreshId)
		{
			iUid= MonletUtil.xlateUID(aServerUID);
			iTid= aThreshId;
		}

	public Handle(AgentThresholdRaw aThresh)
		{
			iUid= MonletUtil.xlateUID(aThresh.getServerUID());
			iTid= aThresh.getThreshID();
		}

	public long getUid()
		{
			return iUid;
		}

	public int getTid()
		{
			return iTid;
		}
	/**
* This is the equals method
*
* @param anObj Object The handle to compare to
*
* @return True if the uID and the tID match the uID and tID of
* the other handle.
* False otherwise
*/
	public boolean equals(Object anObj)
		{
			Handle aHandle= (Handle)anObj;
			return (aHandle.getUid() == iUid && aHandle.getTid() ==
    iTid);
		}
	/**
* This is the hashCode method
*
* @return int The tID of the threshold.
*/
public int hashCode()
		{
			// Hashes on the threshold ID only. Entries with the same ID but different server UIDs
			// share a bucket, and equals tells them apart.
			return iTid;
		}
	/**
* This is the toString method
*
* @return The string representation of the uID and tID
*/
	public String toString()
		{
			return GpUtil.forToString(this, "Server unit ID="+ iUid+
			                          " Threshold ID="+ iTid);
		}
	}
}
