/*
 * Reads a fixed-layout packet into three serial-number strings held in package-visible fields.
 * Each group is decoded only when its found flag is non-zero; otherwise its strings are set to
 * empty rather than left unset.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

class TWGHwColVPD extends TWGInvNativeHwCollector {

	public static final long PACKET_ID = 5L;
	public long getPacketId()
	{
	  	return PACKET_ID;	  	
	}
	
	String manualSerialNum;
	String systemPrefixSerialNum;
	String systemSerialNum;

	// offsets in the data
	private static final int OFF_MANUAL_SERIALNUM = 20;
	private static final int OFF_SYS_SERIALNUM = 24;
	private static final int OFF_SYS_PRESERIALNUM = 26;
	private static final int OFF_MANUAL_VPD_FOUND = 56;
	private static final int OFF_SYSTEM_VPD_FOUND = 60;

	
    public boolean receivePacket(final byte[] packet) 
    {        
    	// need to remember to add the length of the header that was stripped!!!
    	int hl = 12;
    	
    	IntelByteBuffer b = new IntelByteBuffer(packet);
    	int offset;

    	if(b.ReadLONG(hl + OFF_MANUAL_VPD_FOUND) == 0)
    	{
    		// empty string when VPD isn't available
    		manualSerialNum = "";
    	}
    	else
    	{
    		// This field holds the offset of a zero-terminated string, and that offset is passed
    		// on unchanged, without adding hl; the two system strings are located the same way.
    		offset = b.ReadUSHORT(hl + OFF_MANUAL_SERIALNUM);
    		manualSerialNum = b.ReadASCIIZ(offset);
    	}
    	
    	if(b.ReadLONG(hl + OFF_SYSTEM_VPD_FOUND) == 0)
    	{
    		// empty string when VPD isn't available
    		systemSerialNum = "";
    		systemPrefixSerialNum = "";
    	}
    	else
    	{
    		offset = b.ReadUSHORT(hl + OFF_SYS_PRESERIALNUM);
    		systemPrefixSerialNum = b.ReadASCIIZ(offset);
    		offset = b.ReadUSHORT(hl + OFF_SYS_SERIALNUM);
    		systemSerialNum = b.ReadASCIIZ(offset);
    	}
    	
        return true;
       
    }    
        
}
