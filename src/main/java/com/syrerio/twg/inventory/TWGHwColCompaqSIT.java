/*
 * Parses a hardware packet holding a system information block and keeps the values it finds for
 * the getters. The packet has a 14-byte header with the block length at offset 12, followed by the
 * block and optionally a BIOS version string. From offset 4 inside the block, elements are read as
 * a type byte, a length byte and a payload. Type 0x10 gives the model, 0x6 the processor speed and
 * 0x12 microcode patch records. The getters return the state left by the last accepted packet.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Calendar;
import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class TWGHwColCompaqSIT extends TWGInvNativeHwCollector {

  /**
   * Packet id returned by getPacketId().
   */
  static final public long PACKET_ID = 0x10203087L;

  public long getPacketId() {
    return PACKET_ID;
  }

  /**
   * Set by every packet that passes the length checks, even an empty block; isCompaq() tests only
   * this.
   */
  private byte[] sit_data = null;

  private String sys_model = null;
  private int    proc_speed = 0;

  /**
   * These three arrays are filled together and always have the same length, one entry per patch
   * record.
   */
  private long[] patch_version     = null;
  private long[] patch_date        = null;
  private long[] patch_fam_model_step = null;

  private String bios_ver = null;

  public boolean receivePacket(byte[] packet)
  {
    // The header must hold at least 14 bytes, including the 16-bit block length at offsets 12 and
    // 13.
    if (packet == null || packet.length < 14) {
      return false;
    }
    int sit_data_len = IntelByteBuffer.ReadUSHORT(packet, 12);
    // The declared length must fit after the header; for example, a 20-byte packet allows at most
    // 6 bytes, so a length of 7 is rejected.
    if (sit_data_len > packet.length - 14) {
      return false;
    }
  	sit_data = IntelByteBuffer.ReadCHARArray(packet, 14, sit_data_len);

  	// With an empty block, the values parsed from an earlier packet are left as they were.
  	if (sit_data.length > 0) {

  	  // Reset first, so an element missing from this packet reads as null or 0.
  	  patch_version = null;
  	  patch_date = null;
  	  patch_fam_model_step = null;
  	  sys_model = null;
  	  proc_speed = 0;
  	  bios_ver = null;

  	  int off = 4;
      // A type byte of 0 ends the list, as does running out of room for the type and length bytes.
      while (off + 1 < sit_data.length && sit_data[off] != (byte)0) {
        int elem_len = 0xff & sit_data[off+1];
        // A truncated element stops parsing, and earlier elements are kept.
        if (off + 2 + elem_len > sit_data.length) {
          break;
        }
    	if (sit_data[off] == (byte)0x10) {
          sys_model = IntelByteBuffer.ReadASCIIZ(sit_data, off+2);
    	} else if (sit_data[off] == (byte)0x6 && elem_len >= 2) {
      	  proc_speed = IntelByteBuffer.ReadSHORT(sit_data, off+2);
    	} else if (sit_data[off] == (byte)0x12) {
      	  // Records are 12 bytes each and leftover bytes are ignored; for example, a length of 30
      	  // gives 2 patches.
      	  int num_patches = elem_len/12;
      	  patch_version = new long[num_patches];
      	  patch_date = new long[num_patches];
      	  patch_fam_model_step = new long[num_patches];

      	  for (int i=0; i<num_patches; i++) {
      	    // Record i holds the version at payload offset 12*i, the date at +4 and the
      	    // family/model/step at +8.
      	    patch_version[i] = IntelByteBuffer.ReadULONG(sit_data,off+2+12*i);
      	    patch_date[i] = IntelByteBuffer.ReadULONG(sit_data,off+6+12*i);
      	    patch_fam_model_step[i] = IntelByteBuffer.ReadULONG(sit_data,off+10+12*i);
      	  }
    	}

    	// Skips the type byte, the length byte and the payload to reach the next element.
    	off += 2 + elem_len;
      }

      /*
       * If there is anything after the SIT data, assume its the BIOS revision
       */
      if (IntelByteBuffer.ReadLONG(packet, 0) > 14 + sit_data_len
          && packet.length > 14 + sit_data_len) {
    	// The string is read only if the LONG at offset 0 and the real array length both extend
    	// past header plus block.
    	bios_ver = IntelByteBuffer.ReadASCIIZ(packet, 14 + sit_data_len);
      }
  	}

    // Any packet that passes the length checks is accepted, even if it has no elements.
    return true;

  }

  /**
   * Returns the system model string for this system.
   * Returns null if no model was reported.
   * @return String system model
   */
  public String getSystemModel() {
	  return sys_model;
  }

  /**
   * Returns the processor speed.
   * Returns 0 if no speed was reported.
   * @return int - processor speed in MHz.
   */
  public int getProcessorSpeed() {
		return proc_speed;
  }

  /**
   * Indicates whether the system is an Compaq system
   *
   * @return boolean
   */
  public boolean isCompaq() {
    return sit_data != null;
  }

  public int numMicrocodePatches() {
	if (patch_version!=null) {
	  return patch_version.length;
	} else {
	  return 0;
	}
  }

  /**
   * The index must be below numMicrocodePatches().
   */
  public Date getMicrocodePatchDate(int index)
  {
   	Calendar c = Calendar.getInstance();
   	// Digits are packed four bits each: the year is in the low 16 bits, the month in bits 16-23
   	// and the day in bits 24-31. For example, 0x15062009 gives 15 June 2009 at 12:00.
   	long year = 1000*((patch_date[index]>>12)&0x0F) +
   	            100*((patch_date[index]>>8)&0x0F) +
   	            10*((patch_date[index]>>4)&0x0F) +
   	             1*((patch_date[index]>>0)&0x0F);
   	long month = 10*((patch_date[index]>>20)&0x0F) +
   	              1*((patch_date[index]>>16)&0x0F);
   	long day = 10*((patch_date[index]>>28)&0x0F) +
   	            1*((patch_date[index]>>24)&0x0F);
   	c.set((int)year, (int)month-1, (int)day,12,0);
   	return c.getTime();
  }

  /**
   * Throws if no patch element was parsed or the index is out of range; the same holds for the
   * next getter.
   */
  public long getMicrocodePatchVersion(int index)
  {
    return patch_version[index];
  }

  public long getMicrocodePatchModelFamilyStep(int index)
  {
    return patch_fam_model_step[index];
  }

  public String getBIOSVer()
  {
    return bios_ver;
  }

  private static final int OFF_SIT_DATA_LEN = 0;
  private static final int OFF_SIT_DATA     = 2;
}
