package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * This class parses the Netbios packet and converts it into network adapter
 * table rows.
 *
 */
class TWGHwColNetbios extends TWGInvNativeHwCollector {
  /**
   * Packet ID
   */
    static final public long PACKET_ID = 0xABACAB04L;

    public long getPacketId() {
        return PACKET_ID;
    }

    String[][] adapterData;
    int []     adapterTypes;
    int numAdapters;

	/**
	 * receivePacket() parses the adapter addresses, types and descriptions
	 * out of the packet
	 *
	 * @param packet The Netbios packet
	 * @return indicates the success of the conversion
	 */
    public boolean receivePacket(byte[] packet) {
      IntelByteBuffer b = new IntelByteBuffer(packet);

      // The revision is a 32-bit value at offset 8. Revisions below 2 are rejected before any
      // field is reset.
      int revLevel = b.ReadLONG(8);
      if (revLevel < 2)
          return false;

      numAdapters = 0;
      if (revLevel >= 4){
    	  // NUM_ENTRIES is static, so each packet's revision sets it for every instance: 8 table
    	  // entries from revision 4, 4 below that.
    	  NUM_ENTRIES = 8;
      } else {
    	  NUM_ENTRIES = 4;
      }
      try {
          adapterData = new String[NUM_ENTRIES][2];
          adapterTypes = new int[NUM_ENTRIES];
	      int offEntry;
	      TWGRas.debug(16L,"number entries: "+NUM_ENTRIES);
	      for (int i = 0; i < NUM_ENTRIES; i++) {
	        // Every table entry is an unsigned 16-bit value, 2 bytes each.
	        offEntry = i*2;
	        int offDesc = 0;
          // offset tables follow the 12-byte packet header
          if (revLevel < 4) {
            // This is indexed by numAdapters, not i, so a skipped empty entry is overwritten by
            // the next one and kept adapters stay contiguous.
            adapterTypes[numAdapters] = b.ReadUSHORT(OFF_ADAPTER_TYPES + 12 + offEntry);
            offDesc = b.ReadUSHORT(OFF_DESCRIPTION_OFFSETS + 12 + offEntry);
          }
          else {
            // With 8 entries each table is 16 bytes, giving MAC offsets at 12, types at 28 and
            // descriptions at 44. With 4 entries they sit at 12, 20 and 28.
            adapterTypes[numAdapters] = b.ReadUSHORT(OFF_ADAPTER_TYPES + 20 + offEntry);
            offDesc = b.ReadUSHORT(OFF_DESCRIPTION_OFFSETS + 28 + offEntry);
          }
	        int offAddr = b.ReadUSHORT(OFF_MAC_ADDRESS_OFFSETS + 12 + offEntry);
	        // From revision 3, strings are read with ReadUTF8 at the given offset; revision 2 uses
	        // NUL-terminated ASCII.
	        if (revLevel > 2) {
	            b.SetOffset(offAddr);
	            adapterData[numAdapters][0] = b.ReadUTF8();
	            b.SetOffset(offDesc);
	            adapterData[numAdapters][1] = b.ReadUTF8();
	        } else {
	            adapterData[numAdapters][0] = b.ReadASCIIZ(offAddr);
	            adapterData[numAdapters][1] = b.ReadASCIIZ(offDesc);
	        }
	        // An entry counts only if its address or description is non-empty.
	        if (adapterData[numAdapters][0].length()>0 || adapterData[numAdapters][1].length()>0){
	        	numAdapters++;
	        	TWGRas.debug(16L,"# of Adapters: "+numAdapters);
	        }
	      }
      }catch(ArrayIndexOutOfBoundsException ex) {
    	  	TWGRas.debug(16L,"ARRAY INDEX OUT OF BOUNDS EXCEPTION IN TWGHwColNetbios.ReceivePacket()");
            TWGRas.dump(16L, "Netbios data packet", packet, packet.length);
      }catch(NullPointerException x) {
    	  	TWGRas.debug(16L,"**** Null Pointer Exception in TWGHwColNetbios.ReceivePacket()");
    	  	TWGRas.dump(16L, "**** Netbios packet contents = " , packet, packet.length);
      }
      return true;
    }

	/**
	 * overrides the base database updater so that we can create multiple entries
	 * in the database table
	 *
	 * @param dbCmd
	 */
	public void updateDatabase(TWGDbReplaceManagedObjCmd dbCmd, TWGInvNativeHwCollector [] dbHelpers)
	{
		TWGDbStoreRow row ;
		int index = 0;
		String tempStr;
		for (int i = 0; i < numAdapters ; i++ ) {
			row = new TWGDbStoreRow("TWG_NETWORK_ADAPTER");
			row.addColumnValue("MANAGED_OBJ_ID", dbCmd.getManagedObjId());
			// ADAPTER_INDEX runs from 1 to numAdapters over the kept adapters, not over the
			// packet's slot positions.
			row.addColumnValue("ADAPTER_INDEX",  ++index  );

			if (adapterData[i][0].length()>0){
				row.addColumnValue("MAC_ADDRESS", adapterData[i][0]);
				// When conversion fails the row is still added, just without CANONICAL_ADDRESS.
				tempStr = canonicalAddress(adapterData[i][0]);
				if (tempStr != null) {
					row.addColumnValue("CANONICAL_ADDRESS",tempStr );
				}else{
					TWGRas.error(16L,"Canonical conversion of "+adapterData[i][0]+" failed.");
				}
			}
			if (adapterData[i][1].length()>0){
				row.addColumnValue("DESCRIPTION", adapterData[i][1]);
			}
			TWGRas.debug(16L,"adaptertypes[] =" + adapterTypes[i]);
			// This test must come before the plain 0xfd test, which would otherwise label this
			// address ETHERNET.
			if (adapterTypes[i]==0xfd && "444553540000".equals(adapterData[i][0])){
				tempStr = "PPP";
			}else if (adapterTypes[i]==0xff){
				tempStr = "TOKENRING";
			}else if (adapterTypes[i]==0xfd ){
				tempStr = "ETHERNET";
			}else tempStr = "UNKNOWN";
			row.addColumnValue("ADAPTER_TYPE", tempStr);
			dbCmd.addRow(row);
		}
	}

    /**
     * Entry v is v with its 4 bits reversed: 1 (0001) maps to 8, and 3 (0011) maps to C.
     */
    private static char [] canonicalDigits = {
        '0', '8', '4', 'C', '2', 'A', '6', 'E', '1', '9', '5', 'D', '3', 'B', '7', 'F'
    };

    /**
     * Canonicalizes an address string.
     * Canonicalizing means converting the first 12 characters to upper case
     * and reversing the bit order within each byte.
     *
     * @param addr The string containing the physical address (i.e., MAC address)
     * @return String containing address in canonical format.
     */
    public static String canonicalAddress(String addr) {
        byte val;
        char ca[] = new char[12];
        char c;

        // At least 12 characters are needed after trimming, otherwise null is returned. Characters
        // past the 12th are ignored, and any non-hex digit returns null.
        addr = addr.trim().toUpperCase();
        if (addr.length() < 12)
            return null;

        for (int i = 0 ; i < 6 ; i++) {
            c = addr.charAt(2*i);

            if (c >= '0' && c <= '9')
                val = (byte)(c - '0');
            else if (c >= 'A' && c <= 'F')
                val = (byte)((c - 'A') + 10);
            else
                return null;
            // The two nibbles swap places and each is bit-reversed, which reverses the whole byte:
            // "01" becomes "80" and "4A" becomes "52".
            ca[i*2+1] = canonicalDigits[val];

            c = addr.charAt(2*i+1);
            if (c >= '0' && c <= '9')
                val = (byte)(c - '0');
            else if (c >= 'A' && c <= 'F')
                val = (byte)((c - 'A') + 10);
            else
                return null;
            ca[i*2] = canonicalDigits[val];
        }

        return new String(ca);
    }

    private static int NUM_ENTRIES = 4;
    private static final int OFF_MAC_ADDRESS_OFFSETS = 0x0;
	private static final int OFF_ADAPTER_TYPES       = 0x8;
	private static final int OFF_DESCRIPTION_OFFSETS = 0x10;
}
