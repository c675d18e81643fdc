/*
 * Decodes one native hardware packet carrying SMBIOS data and turns it into inventory database
 * rows. receivePacket reads the table count, revision and total table length from the packet
 * header, then hands the bytes after that header to SMBiosTable. updateDatabase later asks that
 * parsed table for its type 1, 2, 10, 17 and 6 entries and adds rows for them to the replace
 * command. The two methods share state only through the fields, so receivePacket must run before
 * updateDatabase, which uses smBios without a null check.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

class TWGHwColSMBios extends TWGInvNativeHwCollector {

	public static final long PACKET_ID = 0x10203071L;
	public long getPacketId()
	{
	  	return PACKET_ID;	  	
	}
	
	/**
	 * Header values captured by receivePacket; tables and tableLength are narrowed to int when
	 * passed to SMBiosTable, and revision also decides whether updateDatabase writes the extra
	 * baseboard columns.
	 */
	long tables;
	long tableLength;
	int revision;
	/**
	 * Parsed table set built by receivePacket; it stays null until that method has run.
	 */
	SMBiosTable smBios;
	
	/**
	 * Indexed by the form-factor code of a type 17 entry: code 9 gives DIMM, code 0 gives an empty
	 * string, and codes from 14 up fall back to "FF" plus the number in updateDatabase.
	 */
	protected static final String[] form_factor_map = 
	{ "", "OTHER", "UNKNOWN", "SIMM", "SIP", "CHIP", "DIP", "ZIP", "PROPCARD", "DIMM", "TSOP", "ROWCHIPS", "RIMM", "SODIMM" };
	
	/**
	 * Indexed by the memory-type code of a type 17 entry: code 15 gives SDRAM, code 0 an empty
	 * string, and codes from 17 up become "TYPE" plus the number.
	 */
	protected static final String[] mem_type_map = 
	{ "", "OTHER", "UNKNOWN", "DRAM", "EDRAM", "VRAM", "SRAM", "RAM", "ROM", "FLASH", "EEPROM", "FEPROM", "EPROM", "CDRAM", "3DRAM", "SDRAM", "SGRAM" };
	
	// offsets in the data
	private static final int OFF_NUM_TABLES = 0;
	private static final int OFF_REVISION   = 0;
	private static final int OFF_TABLE_LENGTH = 10;
	/**
	 * Header-relative start of the first SMBIOS structure; receivePacket uses the same 14 as a
	 * literal and adds the 12-byte header, giving absolute byte 26.
	 */
	private static final int OFF_SMBIOS_TABLE = 14;
	
    /**
     * Reads the three header values, builds smBios from the bytes that follow them, and returns
     * true on every path that completes.
     */
    public boolean receivePacket(final byte[] packet) 
    {                
    	// need to remember to add the length of the header that was stripped!!!
    	IntelByteBuffer b = new IntelByteBuffer(packet, 12);
    	// starts at byte 0 
    	tables = b.ReadULONG();
    	// starts at byte 4
    	revision = b.ReadUSHORT();
    	// The length sits at header byte 10, after the 4-byte count and the 2-byte revision, so
    	// the cursor is moved there and bytes 6 to 9 are skipped.
    	b.SetOffset(OFF_TABLE_LENGTH);    
    	tableLength = b.ReadLONG(10);
    	
    	// The trace string is only built when inventory tracing is on, so the concatenation costs
    	// nothing otherwise.
    	if(TWGRas.isTraceINVENTORY)
    	{
    		TWGRas.debugH(16L, "SMBios tables=" + tables + " revision=" + revision + " tableLen=" + tableLength );
    	}
    	// smbios table starts at byte 14
    	smBios = new SMBiosTable(packet, 12 + 14, revision, (int) tables, (int) tableLength);
    	if(TWGRas.isTraceINVENTORY)
		{
			TWGRas.debugH(16L, "SMBIOS=" + smBios.toString());
		}
    	
        return true;       
    }    
 
    /**
     * Adds rows to dbCmd in a fixed sequence: component identity, baseboards, onboard devices,
     * then memory modules. Each section is skipped when its list is null or empty or its first
     * entry reports no data.
     */
    public void updateDatabase(final TWGDbReplaceManagedObjCmd dbCmd, final TWGInvNativeHwCollector[] dbHelpers) 
    {      
    	TWGDbStoreRow row;
    	// At most one component row comes from the type 1 entry; its strings are stored as
    	// returned, whereas the baseboard strings below pass through
    	// TWGHwColSysdata.validateString.
    	SMBiosTable1Data table1 = smBios.getTable1();
    	if(table1 != null && table1.hasData())
    	{
    		row = new TWGDbStoreRow("TWG_COMPONENT_ID");
    		row.addColumnValue("MANAGED_OBJ_ID", dbCmd.getManagedObjId());
    		row.addColumnValue("MANUFACTURER", table1.getManufacturer());
    		row.addColumnValue("PRODUCT", table1.getProduct());
    		row.addColumnValue("VERSION", table1.getVersion());
    		row.addColumnValue("SERIAL_NUMBER", table1.getSerialNumber());
    		// use the string rep of the uuid for the uuid column
    		row.addColumnValue("UUID", table1.getUUIDAsString());
    		dbCmd.addRow(row);
    	}
    	
    	SMBiosTable2Data[] table2 = smBios.getTable2List();
    	// Only the first entry's hasData is checked; once it passes, every entry in the list gets
    	// a row, with BASEBOARD_INDEX starting at 0.
    	if(table2 != null && table2.length > 0 && table2[0].hasData())
    	{
    		for(int i = 0; i < table2.length; i ++)
    		{
	    		row = new TWGDbStoreRow("TWG_MOTHERBOARD_ID");
	    		row.addColumnValue("MANAGED_OBJ_ID", dbCmd.getManagedObjId());
	    		row.addColumnValue("BASEBOARD_INDEX", i);
	    		row.addColumnValue("MANUFACTURER", TWGHwColSysdata.validateString(table2[i].getManufacturer()));
	    		row.addColumnValue("PRODUCT", TWGHwColSysdata.validateString(table2[i].getProductName()));
	    		row.addColumnValue("VERSION", TWGHwColSysdata.validateString(table2[i].getVersion()));
	    		row.addColumnValue("SERIAL_NUMBER", TWGHwColSysdata.validateString(table2[i].getSerialNumber()));
	    		
	    		// The detail columns are written only for revision 0x23 or later and a board type
	    		// from 1 to 13. For example, revision 0x22 or board type 0 leaves them out, and
	    		// the row then carries just the identity columns.
	    		if((revision >= 0x23) && (table2[i].getBoardType() != 0) && (table2[i].getBoardType() <= 13))
	    		{
	    			// Board type is stored as its decimal string, so 10 becomes "10".
	    			row.addColumnValue("BOARD_TYPE", new Integer(table2[i].getBoardType()).toString());	 	    			
	    			row.addColumnValue("ASSETTAG", table2[i].getAssetTag());
	    			
	    			// Each of the five flags is stored as the text TRUE or FALSE rather than as a
	    			// boolean.
	    			if(table2[i].isHotSwappable())
	    				row.addColumnValue("HOT_SWAPPABLE", "TRUE");
	    			else
	    				row.addColumnValue("HOT_SWAPPABLE", "FALSE");
	    			
	    			if(table2[i].isReplaceable())
	    				row.addColumnValue("REPLACEABLE", "TRUE");
	    			else
	    				row.addColumnValue("REPLACEABLE", "FALSE");
	    				    			
	    			if(table2[i].isRemovable())
	    				row.addColumnValue("REMOVABLE", "TRUE");
	    			else
	    				row.addColumnValue("REMOVABLE", "FALSE");
	    			
	    			if(table2[i].isDaughterBoardRequired())
	    				row.addColumnValue("DAUGHTERBOARD_REQUIRED", "TRUE");
	    			else
	    				row.addColumnValue("DAUGHTERBOARD_REQUIRED", "FALSE");
	    			
	    			if(table2[i].isHostingBoard())
	    				row.addColumnValue("HOSTING_BOARD", "TRUE");
	    			else
	    				row.addColumnValue("HOSTING_BOARD", "FALSE");	    				    			
	    		}
	    		
	    		dbCmd.addRow(row);
    		}
    	}
    	
    	SMBiosTable10Data[] table10 = smBios.getTable10List();
    	// deviceNum runs across all type 10 entries instead of restarting per entry, so entries
    	// with 3 and 2 devices yield DEVICE_INDEX 1 to 5.
    	int deviceNum = 1;
    	if(table10 != null && table10.length > 0 && table10[0].hasData())
    	{
    		for(int i = 0; i < table10.length; i ++)
    		{
    			for(int j = 0; j < table10[i].getNumDevices(); j ++)
    			{
    	    		row = new TWGDbStoreRow("TWG_ONBOARD_DEV");
    	    		row.addColumnValue("MANAGED_OBJ_ID", dbCmd.getManagedObjId());
    	    		row.addColumnValue("DEVICE_INDEX", deviceNum);
    	    		row.addColumnValue("DEVICE_TYPE", table10[i].getDeviceTypeForDB(j));
    	    		if(table10[i].isEnabled(j))
    	    			row.addColumnValue("DEVICE_STATUS", "ENABLED");
    	    		else 
    	    			row.addColumnValue("DEVICE_STATUS", "DISABLED");
    	    		row.addColumnValue("DESCRIPTION", table10[i].getDeviceString(j));
    	    		dbCmd.addRow(row);
    	    		deviceNum ++;
    			}
	    	}
    	}

    	SMBiosTable17Data[] table17 = smBios.getTable17List();
    	SMBiosTable6Data[] table6 = smBios.getTable6List();
    	// Type 17 entries are used when they have data. Type 6 entries are read only if the type
    	// 17 list is null, empty or its first entry has no data, so the two sources never both
    	// feed TWG_MEM_MODULE in one call.
    	if(table17 != null && table17.length > 0 && table17[0].hasData())
    	{
	    	for(int i = 0; i < table17.length; i ++)
	    	{
	    		// Slots of size zero or less are skipped, but MODULE_INDEX still follows the list
	    		// position; sizes 0 and 4096 KB give a single row with index 2 and MODULE_SIZE
	    		// 4.0.
	    		if(table17[i].getSizeKB() > 0)
	    		{
		    		row = new TWGDbStoreRow("TWG_MEM_MODULE");
		    		row.addColumnValue("MANAGED_OBJ_ID", dbCmd.getManagedObjId());
		    		row.addColumnValue("MODULE_INDEX", i + 1);
		    		row.addColumnValue("SOCKET_NAME", table17[i].getDeviceLocator());
		    		row.addColumnValue("BANK_NAME", table17[i].getBankLocator());
	
		    		row.addColumnValue("MODULE_SIZE", ((double) table17[i].getSizeKB()) / 1024.0);
		    		// A speed of 0 is written as Double.MAX_VALUE; the two bit widths below get
		    		// Integer.MAX_VALUE in place of 0 the same way.
		    		if(table17[i].getSpeedNS() == 0)
		    		{
		    			row.addColumnValue("MODULE_SPEED", Double.MAX_VALUE);
		    		}
		    		else
		    		{
		    			row.addColumnValue("MODULE_SPEED", table17[i].getSpeedNS());
		    		}
		    		
		    		if(table17[i].getTotalBitWidth() == 0)
		    		{
		    			row.addColumnValue("FULL_BIT_WIDTH", Integer.MAX_VALUE);
		    		}
		    		else
		    		{
		    			row.addColumnValue("FULL_BIT_WIDTH", table17[i].getTotalBitWidth());
		    		}
	
		    		if(table17[i].getDataBitWidth() == 0)
		    		{
		    			row.addColumnValue("DATA_BIT_WIDTH", Integer.MAX_VALUE);
		    		}
		    		else
		    		{
		    			row.addColumnValue("DATA_BIT_WIDTH", table17[i].getDataBitWidth());
		    		}
		    		int ff = table17[i].getFormFactor();
		    		String ffstr;
		    		// Codes outside the map keep their number, so 20 becomes "FF20"; negative
		    		// codes take this branch too.
		    		if (ff >= 0 && ff < form_factor_map.length) {
		    			ffstr = form_factor_map[ff];
		    		} else {
		    			ffstr = "FF" + ff;
		    		}
		    		row.addColumnValue("FORM_FACTOR",ffstr);
		
		    		int mt = table17[i].getMemoryType();
		    		String mtstr;
		    		// Same bounds check as the form factor: 15 gives SDRAM, 30 gives "TYPE30".
		    		if (mt >= 0 && mt < mem_type_map.length) {
		    			mtstr = mem_type_map[mt];
		    		} else {
		    			mtstr = "TYPE" + mt;
		    		}
		    		row.addColumnValue("MEMORY_TYPE",mtstr);
		    	
		    		dbCmd.addRow(row);
	    		}
	    	}
    	}
    	else if(table6 != null && table6.length > 0 && table6[0].hasData())
    	{
	    	for(int i = 0; i < table6.length; i ++)
	    	{
	    		// Entries with no installed size are skipped. MODULE_INDEX again follows list
	    		// position, and BANK_NAME is always empty for this source.
	    		if(table6[i].getInstalledSize() > 0)
	    		{
		    		row = new TWGDbStoreRow("TWG_MEM_MODULE");
		    		row.addColumnValue("MANAGED_OBJ_ID", dbCmd.getManagedObjId());
		    		row.addColumnValue("MODULE_INDEX", i + 1);
		    		row.addColumnValue("SOCKET_NAME", table6[i].getSocketDesignator());
		    		row.addColumnValue("BANK_NAME", "");
		    		row.addColumnValue("MODULE_SIZE", (double) table6[i].getInstalledSize());
		    		if(table6[i].getCurrentSpeed() > 0)
		    		{
		    			row.addColumnValue("MODULE_SPEED", (double) table6[i].getCurrentSpeed());
		    		}
		    		else
		    		{
		    			row.addColumnValue("MODULE_SPEED", Double.MAX_VALUE);
		    		}
		    		
		    		// Type 6 entries supply no widths, so both width columns get
		    		// Integer.MAX_VALUE, the same value type 17 writes for a zero width.
		    		row.addColumnValue("FULL_BIT_WIDTH", Integer.MAX_VALUE);
		    		row.addColumnValue("DATA_BIT_WIDTH", Integer.MAX_VALUE);
		    		
		    		int mt = table6[i].getMemTypeBits();
		    		String ffstr = "UNKNOWN";
		    		// Bit 0x80 is tested first, so 0x180, with both bits set, maps to SIMM; a
		    		// value with neither bit set keeps UNKNOWN.
		    		if((mt & 0x80) != 0)
		    		{
		    			ffstr = "SIMM";
		    		}
		    		else if((mt & 0x100) != 0)
		    		{
		    			ffstr = "DIMM";
		    		}
		    		row.addColumnValue("FORM_FACTOR",ffstr);
		
		    		// we don't have enough information here, just pick something
		    		String mtstr = "RAM";
		    		// Only bit 0x400 is inspected, so 0x500 gives SDRAM while 0x100 stays RAM.
		    		if((mt & 0x400) != 0)
		    		{
		    			mtstr = "SDRAM";
		    		}
		    		row.addColumnValue("MEMORY_TYPE",mtstr);
		    	
		    		dbCmd.addRow(row);
	    		}
	    	}
    	}    	    	
    }    	
}
