/*
 * Builds a TWGMonAttributeNode from a byte array by reading fixed positions: a locale string at 5,
 * a flag byte at 11, a monitor type byte at 12, and 4-byte positions at 13 and 17 that locate the
 * display and programmatic names in the same array.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.util.Locale;

/**
 * Creates a TWGMonAttributeNode from a buffer that was transmitted over the bus
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonBsmnAttributeNode
{
	/*
	 * If this class changes, the version number has to be bumped.
	 */
	public static final int CURRENT_BUF_VERSION = 1;
    /**
     * 17 + 4: the fixed part ends after the 4-byte name position at offset 17, and the names
     * follow wherever those positions point.
     */
    protected static final int  BUFFER_FIXED_LEN = 21;
    
    public static TWGMonAttributeNode createMonAttributeNode(byte[] buf,long moid) 
	{
    	Locale aLocale = TWGMonLocale.getLocaleFromString( IntelByteBuffer.ReadCompUnicode(buf, 5));
    	int nodeType;
    	// Any nonzero flag byte gives node type 1, and zero gives 2.
    	if ( IntelByteBuffer.ReadCHAR(buf, 11) != 0 )
    	{
    		nodeType = 1;
    	}
    	else 
    	{
    		nodeType = 2;
    	}
    	int monitorType = IntelByteBuffer.ReadCHAR(buf, 12);
    	int nodeDisplayNameOffset = IntelByteBuffer.ReadLONG(buf, 13);
    	int nodeNameOffset = IntelByteBuffer.ReadLONG(buf, 17);
    	String displayNodeName = IntelByteBuffer.ReadCompUnicode(buf, nodeDisplayNameOffset);
    	String programmaticNodeName = IntelByteBuffer.ReadCompUnicode(buf, nodeNameOffset);
    	return new TWGMonAttributeNode(displayNodeName, programmaticNodeName, aLocale, moid, nodeType, monitorType);
    }
}
