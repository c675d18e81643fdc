package com.syrerio.twg.filetransfer.agent;

import java.util.Hashtable;

/**
 * The directed transfers in progress, one per path, each owned by the requester that started it
 * (like FileHandlePool's handles).
 */
class TransferInfoPool
{
	Hashtable theInfos = new Hashtable();

	/** Starts the record of a transfer; false when another requester's transfer holds the path. */
	public synchronized boolean buildInfoFor(String path, String requester, long fileOffset, long fileSize, int returnCode)
	{
		TransferInfo info = (TransferInfo) theInfos.get(path);
		if (info != null && !info.requester.equals(requester))
			return false;
		theInfos.put(path, new TransferInfo(path, requester, fileOffset, fileSize, returnCode));
		return true;
	}

	/** The requester's transfer of the path, or null. */
	public synchronized TransferInfo getInfoFor(String path, String requester)
	{
		TransferInfo info = (TransferInfo) theInfos.get(path);
		return info != null && info.requester.equals(requester) ? info : null;
	}

	public synchronized void deleteInfoFor(String path, String requester)
	{
		if (getInfoFor(path, requester) != null)
			theInfos.remove(path);
	}
}
