package com.syrerio.twg.filetransfer.agent;

/**
 * The state of one directed transfer: how far it has got, the file's size, the last return code
 * and whether the requester has cancelled it.
 */
class TransferInfo
{
	String path;
	String requester;
	long fileOffset;
	long fileSize;
	long returnCode;
	boolean cancelFlag;

	TransferInfo(String path, String requester, long fileOffset, long fileSize, long returnCode)
	{
		this.path = path;
		this.requester = requester;
		this.fileOffset = fileOffset;
		this.fileSize = fileSize;
		this.returnCode = returnCode;
	}
}
