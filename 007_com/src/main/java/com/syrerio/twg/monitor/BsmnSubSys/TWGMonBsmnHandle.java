/*
 * Holds one numeric handle, kept as both an int and its decimal string, together with a result
 * code, and moves it to and from an IntelByteBuffer. The serialized layout is a 4-byte size, a
 * 1-byte version, the 4-byte rc and the 4-byte handle. getIntelByteBufferSize,
 * writeIntelByteBuffer and the buffer constructor must all keep to that same order.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved." +
           "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
           "Contract with\nIBM Corp.\n\n\n")

public class TWGMonBsmnHandle 
{
	private byte version;
	static public final byte NC_HANDLE_VERSION_1 = 1;
	private int rc;
	private String sHandle;
	private int iHandle;
 	
 	/*
 	 * TWGMonBsmnHandle constructor.
 	 */
	public TWGMonBsmnHandle()
	{
		version = NC_HANDLE_VERSION_1;
		// rc starts at 8 here, the same value set when a buffer carries an unsupported version,
		// while the value constructors use 0.
		rc = 8;
	}

 	/*
 	 * TWGMonBsmnHandle constructor.
 	 */
	public TWGMonBsmnHandle(String handle)
	{
		version = NC_HANDLE_VERSION_1;
		rc = 0;
		sHandle = handle;
		// parseInt throws NumberFormatException on null or non-numeric text; "042" gives iHandle
		// 42 while sHandle keeps "042".
		iHandle = Integer.parseInt(handle);
	}
	
 	/*
 	 * TWGMonBsmnHandle constructor.
 	 */
	public TWGMonBsmnHandle(int handle)
	{
		version = NC_HANDLE_VERSION_1;
		rc = 0;
		iHandle = handle;
		sHandle = String.valueOf(handle);
	}
	
	/*
	 * TWGMonBsmnHandle constructor.
	 */
	 public TWGMonBsmnHandle(IntelByteBuffer iBuf)
	 {
	   iBuf.GetOffset();
       iBuf.ReadLONG(); // size prefix, not used
	   version = iBuf.ReadCHAR();
	   // Any version of 1 or above is read with the version-1 layout; a lower one leaves iHandle
	   // 0, sHandle null and the remaining bytes unread.
	   if ( version >= NC_HANDLE_VERSION_1 ) {
	     rc = iBuf.ReadLONG();
	     iHandle = iBuf.ReadLONG();
         sHandle = String.valueOf(iHandle);
	   } else {
         TWGRas.error(512L,
              "TWGMonBsmnHandle.ctor: Received an unsupported IntelByteBuffer version of "+
              version);
         rc = 8;
       }
	 }
 
	// functions to hide the details of the serialized form.
	public int getIntelByteBufferSize()
	{
      // The total is 4+1+4+4 = 13 bytes and counts the size prefix itself.
      int offset=0;
	  offset += 4;
	  offset += 1;
	  offset += 4;
	  offset += 4;
	  
	  return offset;
	}
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
	  iBuf.WriteLONG(getIntelByteBufferSize());
      // The constant is written, not the field, so a handle read from a higher version goes out as
      // version 1.
      iBuf.WriteCHAR(NC_HANDLE_VERSION_1);
      iBuf.WriteLONG(rc);
	  iBuf.WriteLONG(iHandle);
	  
	  return iBuf;
	}
	public IntelByteBuffer getIntelByteBuffer()
	{
      int iSize = getIntelByteBufferSize();
	  
      IntelByteBuffer iBuf = new IntelByteBuffer(iSize);
      iBuf = writeIntelByteBuffer(iBuf);
      return iBuf;
	}
	
	public void setRC(int rc)
    { this.rc = rc; }

	public String getHandleAsString()
	{ return sHandle; }
   
	public int getHandleAsInt()
	{ return iHandle; }

	public int getRC()
    { return rc; }

	/**
	 * sHandle is null after the no-argument constructor, so this prints "Handle=null".
	 */
	public String toString() {
        // local variable declarations
        String output;


        output = "Handle="+sHandle;
        output += ", rc="+rc;
        
        
        return(output);
    }

}
