package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * This class holds the client information read from an IntelByteBuffer.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonBsmnClientInfo 
{
	/**
	 * This is the lowest supported client info buffer version.
	 */
	public static final byte NC_CLIENT_INFO_VERSION_1 = 1;

	private byte version;
	private byte majorProdVersion;
	private byte minorProdVersion;
	private String clientLocale;
	private String infoString;
	private String osString;
		
	/*
	 * Reads a buffer laid out as:
	 *   long          iSize
	 *   char          cVersion
	 *   long          lProdInfo
	 *   unsigned char cMajorProdVersion
	 *   unsigned char cMinorProdVersion
	 *   char[6]       client locale
	 *   long          lOffsetInfoString (from the buffer start, 0 if absent)
	 *   long          lOffsetOSString   (from the buffer start, 0 if absent)
	 */
	public TWGMonBsmnClientInfo(IntelByteBuffer iBuf) 
	{
		int offset=0;
		int initOffset = iBuf.GetOffset();
		iBuf.ReadLONG();
		version  = iBuf.ReadCHAR();
		if ( version >= NC_CLIENT_INFO_VERSION_1)
		{
			int ncInfoOffset, ncOsOffset;
			
			iBuf.ReadLONG();
			majorProdVersion = iBuf.ReadCHAR();
			minorProdVersion = iBuf.ReadCHAR();
			offset = iBuf.GetOffset();
			clientLocale = iBuf.ReadCompUnicode();
			offset += 6;
			iBuf.SetOffset(offset);
			ncInfoOffset = iBuf.ReadLONG();
			ncOsOffset = iBuf.ReadLONG();
			if (ncInfoOffset > 0)
			{
				infoString = iBuf.ReadCompUnicode(initOffset+ncInfoOffset);
			}
			if (ncOsOffset > 0)
			{
				osString = iBuf.ReadCompUnicode(initOffset+ncOsOffset);
			}
		}
		else 
		{
			TWGRas.error(512L, "TWGMonBsmnClientInfo.ctor: Received an unsupported IntelByteBuffer version of "+version);
		}
	}
	

	/**
	 * Get the info string from the client info buf
	 * @return String 
	 */
	public String getInfoString() 
	{
		return infoString;
	}

	@Override
	public String toString() 
	{
		String infoStr = "Client Info String: ";
		infoStr += getInfoString();
		return infoStr;
	}
}
