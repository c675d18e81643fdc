/*
 * Turns the rows of one inventory table (the one fetched with key 5L) into TWG_DISK database rows
 * for a single managed object. The collector first calls initInvCollectorHandler, then
 * processGatheredData, then termInvCollectorHandler; only the middle call does any work, and the
 * class keeps no state between calls. processGatheredData reads each source row's attributes by
 * the numeric attribute constants declared here, maps the storage-type code to a disk-type string
 * plus removable and loaded flags, and copies the remaining attributes into named columns. All
 * rows go into one replace command that is handed to the collector once, after the loop.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n")
/**
 *  The Disk Handler, storing the TIC storage table in TWG_DISK.
 */
public class TWGInvTicDiskHandler extends TWGInvTicCollectorHandler {

	/**
	 * Attribute numbers passed to TicTableRow.getAttrib to pick one field of a storage row;
	 * processGatheredData looks up each attribute here except ID, LOADED and REMOVABLE.
	 */
	public static final int TIC_ATTRIB_STORAGE_INDEX = 1;
	public static final int TIC_ATTRIB_STORAGE_ID = 2;
	public static final int TIC_ATTRIB_STORAGE_TYPE = 3;
	public static final int TIC_ATTRIB_STORAGE_MODEL = 4;
	public static final int TIC_ATTRIB_STORAGE_MANUFACTURER = 5;
	public static final int TIC_ATTRIB_STORAGE_SERIAL_NUMBER = 6;
	public static final int TIC_ATTRIB_STORAGE_CYLINDERS = 7;
	public static final int TIC_ATTRIB_STORAGE_SECTORS = 8;
	public static final int TIC_ATTRIB_STORAGE_HEADS = 9;
	public static final int TIC_ATTRIB_STORAGE_TOTAL_SIZE = 10;
	public static final int TIC_ATTRIB_STORAGE_LOADED = 11;
	public static final int TIC_ATTRIB_STORAGE_REMOVABLE = 12;
	public static final int TIC_ATTRIB_STORAGE_MDISK_DEV_NUM = 13;
	public static final int TIC_ATTRIB_STORAGE_R_DEV_NUM = 14;
	public static final int TIC_ATTRIB_STORAGE_VOLUME_LABEL = 15;
	public static final int TIC_ATTRIB_STORAGE_MDISK_OWNER = 16;
	public static final int TIC_ATTRIB_STORAGE_MDISK_OWNER_DEV_NUM = 17;
	public static final int TIC_ATTRIB_STORAGE_MDISK_TYPE = 18;
	public static final int TIC_ATTRIB_STORAGE_R_TYPE = 19;
	public static final int TIC_ATTRIB_STORAGE_MDISK_ACCESS = 20;
	public static final int TIC_ATTRIB_STORAGE_MDISK_LINUX_DEV = 21;
	public static final int TIC_ATTRIB_STORAGE_MDISK_LINUX_STATE = 22;



	/**
	 * Codes carried by the STORAGE_TYPE attribute's value; the switch in processGatheredData
	 * groups them into a few DISK_TYPE strings, and any code it does not list, such as OTHER,
	 * JAZ_DISK or REMOTE, ends up as "OTHER".
	 */
	public static final int TIC_ENUM_STORAGE_TYPE_UNKNOWN = 1;
	public static final int TIC_ENUM_STORAGE_TYPE_OTHER = 2;
	public static final int TIC_ENUM_STORAGE_TYPE_TAPE_CARTRIDGE = 3;
	public static final int TIC_ENUM_STORAGE_TYPE_QIC_CARTRIDGE = 4;
	public static final int TIC_ENUM_STORAGE_TYPE_AIT_CARTRIDGE = 5;
	public static final int TIC_ENUM_STORAGE_TYPE_DTF_CARTRIDGE = 6;
	public static final int TIC_ENUM_STORAGE_TYPE_DAT_CARTRIDGE = 7;
	public static final int TIC_ENUM_STORAGE_TYPE_8MM_TAPE_CARTRIDGE = 8;
	public static final int TIC_ENUM_STORAGE_TYPE_19MM_TAPE_CARTRIDGE = 9;
	public static final int TIC_ENUM_STORAGE_TYPE_DLT_CARTRIDGE = 10;
	public static final int TIC_ENUM_STORAGE_TYPE_HALF_INCH_MAG_TAPE_CARTRIDGE = 11;
	public static final int TIC_ENUM_STORAGE_TYPE_CARTRIDGE_DISK = 12;
	public static final int TIC_ENUM_STORAGE_TYPE_JAZ_DISK = 13;
	public static final int TIC_ENUM_STORAGE_TYPE_ZIP_DISK = 14;
	public static final int TIC_ENUM_STORAGE_TYPE_SYQUEST_DISK = 15;
	public static final int TIC_ENUM_STORAGE_TYPE_WINCHESTER_REMOVABLE_DISK = 16;
	public static final int TIC_ENUM_STORAGE_TYPE_CD_ROM = 17;
	public static final int TIC_ENUM_STORAGE_TYPE_CD_ROM_XA = 18;
	public static final int TIC_ENUM_STORAGE_TYPE_CD_I = 19;
	public static final int TIC_ENUM_STORAGE_TYPE_CD_RECORDABLE = 20;
	public static final int TIC_ENUM_STORAGE_TYPE_WORM = 21;
	public static final int TIC_ENUM_STORAGE_TYPE_MAGNETO_OPTICAL = 22;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD = 23;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_RW_PLUS = 24;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_RAM = 25;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_ROM = 26;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_VIDEO = 27;
	public static final int TIC_ENUM_STORAGE_TYPE_DIVIX = 28;
	public static final int TIC_ENUM_STORAGE_TYPE_FLOPPY_DISKETTE = 29;
	public static final int TIC_ENUM_STORAGE_TYPE_HARD_DISK = 30;
	public static final int TIC_ENUM_STORAGE_TYPE_MEMORY_CARD = 31;
	public static final int TIC_ENUM_STORAGE_TYPE_HARD_COPY = 32;
	public static final int TIC_ENUM_STORAGE_TYPE_CLIK_DISK = 33;
	public static final int TIC_ENUM_STORAGE_TYPE_CD_RW = 34;
	public static final int TIC_ENUM_STORAGE_TYPE_CD_DA = 35;
	public static final int TIC_ENUM_STORAGE_TYPE_CD_PLUS = 36;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_RECORDABLE = 37;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_RW = 38;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_AUDIO = 39;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_5 = 40;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_9 = 41;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_10 = 42;
	public static final int TIC_ENUM_STORAGE_TYPE_DVD_18 = 43;
	public static final int TIC_ENUM_STORAGE_TYPE_MAG_OPT_REWRITEABLE = 44;
	public static final int TIC_ENUM_STORAGE_TYPE_MAG_OPT_WRITE_ONCE = 45;
	public static final int TIC_ENUM_STORAGE_TYPE_MAG_OPT_REWRITEABLE_LIMDOW = 46;
	public static final int TIC_ENUM_STORAGE_TYPE_PHASE_CHANGE_WRITE_ONCE = 47;
	public static final int TIC_ENUM_STORAGE_TYPE_PHASE_CHANGE_REWRITEABLE = 48;
	public static final int TIC_ENUM_STORAGE_TYPE_PHASE_CHANGE_DUAL_REWRITEABLE = 49;
	public static final int TIC_ENUM_STORAGE_TYPE_ABLATIVE_WRITE_ONCE = 50;
	public static final int TIC_ENUM_STORAGE_TYPE_NEAR_FIELD_RECORDING = 51;
	public static final int TIC_ENUM_STORAGE_TYPE_MINIQIC = 52;
	public static final int TIC_ENUM_STORAGE_TYPE_TRAVAN = 53;
	public static final int TIC_ENUM_STORAGE_TYPE_8MM_METAL_PARTICLE = 54;
	public static final int TIC_ENUM_STORAGE_TYPE_8MM_ADVANCED_METAL_EVAPORATE = 55;
	public static final int TIC_ENUM_STORAGE_TYPE_NCTP = 56;
	public static final int TIC_ENUM_STORAGE_TYPE_LTO_ULTRIUM = 57;
	public static final int TIC_ENUM_STORAGE_TYPE_LTO_ACCELIS = 58;
	public static final int TIC_ENUM_STORAGE_TYPE_9_TRACK_TAPE = 59;
	public static final int TIC_ENUM_STORAGE_TYPE_18_TRACK_TAPE = 60;
	public static final int TIC_ENUM_STORAGE_TYPE_36_TRACK_TAPE = 61;
	public static final int TIC_ENUM_STORAGE_TYPE_MAGSTAR_3590 = 62;
	public static final int TIC_ENUM_STORAGE_TYPE_MAGSTAR_MP = 63;
	public static final int TIC_ENUM_STORAGE_TYPE_D2_TAPE = 64;
	public static final int TIC_ENUM_STORAGE_TYPE_TAPE_DST_SMALL = 65;
	public static final int TIC_ENUM_STORAGE_TYPE_TAPE_DST_MEDIUM = 66;
	public static final int TIC_ENUM_STORAGE_TYPE_TAPE_DST_LARGE = 67;
	public static final int TIC_ENUM_STORAGE_TYPE_REMOTE= 68;
	public static final int TIC_ENUM_STORAGE_TYPE_REMOVABLE= 69;
	public static final int TIC_ENUM_STORAGE_TYPE_VM_MINIDISK= 70;

	/**
	 * Initializes the handler.
	 *
	 * @param invpfile the configuration properties for this inventory file
	 * @param tictables the tic tables found in the inventory file
	 * @param objId the object id
	 * @param collector a reference to the collector
	 *
	 * @return always 0
	 * @exception  com.syrerio.twg.inventory.TWGInvTicCollectorException
	 *
	 */
	@Override
	public int initInvCollectorHandler(
		TWGInvTicCollectorProperties invpfile,
		TWGInvTicTableHandler tictables,
		int objId,
		TWGInvTicCollector collector)
		throws TWGInvTicCollectorException {

		// Nothing is set up here, so calling this is optional for correct processing; it only
		// writes a trace line and returns 0.
		if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Initializing the Tic Disk Handler.");
		return 0;
		}

	/**
	 * Terminates the handler.
	 *
	 * @return always 0
	 * @exception  com.syrerio.twg.inventory.TWGInvTicCollectorException
	 *
	 */
	@Override
	public int termInvCollectorHandler()
		throws TWGInvTicCollectorException {
		// Nothing is released here; it only writes a trace line and returns 0.
		if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Terminating the Tic Disk Handler");
		return 0;
		}

	/**
	 * Converts the rows of the TIC storage table into TWG_DISK rows
	 * and sends them to the database.
	 *
	 * @param invpfile the configuration properties for this inventory file
	 * @param tictables the tic tables found in the inventory file
	 * @param objId the object id
	 * @param collector a reference to the collector
	 *
	 * @return always 0
	 * @exception  com.syrerio.twg.inventory.TWGInvTicCollectorException
	 *
	 */
	@Override
	public int processGatheredData(
		TWGInvTicCollectorProperties invpfile,
		TWGInvTicTableHandler tictables,
		int objId,
		TWGInvTicCollector collector)
		throws TWGInvTicCollectorException {

		if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Processing Tic Disk Handler");

		// No table under this key means the object reported no storage devices, so the method
		// returns before creating a command and nothing is sent to the database.
		TicTable temptable = tictables.GetTicTable(5L);

			if (temptable == null) {
			return 0;
			}
		// With a table of zero rows the loop is skipped, but an empty command is still created and
		// passed to sendToDb.
		int numrows = temptable.getNumRows();

		if (TWGRas.isTraceINVENTORY) TWGRas.debugH(16L, "Number of rows to process : " + numrows);
		TWGDbStoreRow row = null;
		// One command is built per call and collects every row; creating it with objId ties the
		// whole batch to that managed object.
		TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId);
		String tableName = "TWG_DISK";
		for (int rowCount = 0; rowCount < numrows; rowCount++) {
			// These two flags start each row as "UNKNOWN" and are reset on every pass, so a value
			// set for one device never carries over to the next.
			String mediaLoaded = "UNKNOWN";
			String mediaRemoveable = "UNKNOWN";
			row = new TWGDbStoreRow(tableName);

		    // Every TWG_DISK row carries the object id, even when most of its other columns end up
		    // absent.
		    row.addColumnValue("MANAGED_OBJ_ID",objId);

			String tempValue = null;

			if (TWGRas.isTraceINVENTORY) TWGRas.debugH(16L, "Process row "+rowCount);
			// A null row is skipped entirely, so it adds nothing to the command, and the output
			// may have fewer rows than numrows.
			TicTableRow tempTicRow = temptable.getRow(rowCount);
			if (tempTicRow != null) {
				TicTableAttrib tempTicAttrib;


				// Each optional attribute below follows the same pattern: if the attribute is
				// absent, its column is simply not added, and the database gets no value for it.
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_INDEX)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_INDEX",tdtv.intValue());
				}

				// DISK_TYPE, DISK_REMOVABLE_MEDIA and DISK_MEDIA_LOADED are written only inside
				// this block, so a row without a type attribute has none of the three.
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_TYPE)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();

				   switch (tdtv.intValue())
				   {
				   	case TIC_ENUM_STORAGE_TYPE_UNKNOWN:
						tempValue = "UNKNOWN";
						break;

					// The nine cartridge codes all become "TAPE" and are marked removable; loaded
					// stays "UNKNOWN" unless the size check below changes it.
					case TIC_ENUM_STORAGE_TYPE_TAPE_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_QIC_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_AIT_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_DTF_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_DAT_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_8MM_TAPE_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_19MM_TAPE_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_DLT_CARTRIDGE:
				   	case TIC_ENUM_STORAGE_TYPE_HALF_INCH_MAG_TAPE_CARTRIDGE:
						tempValue = "TAPE";
						mediaRemoveable = "TRUE";
						break;

				   	// The CD and DVD codes all become "CDROM". Codes such as MAG_OPT_REWRITEABLE
				   	// are not in this group, so they fall to the default.
				   	case TIC_ENUM_STORAGE_TYPE_CD_ROM:
				   	case TIC_ENUM_STORAGE_TYPE_CD_ROM_XA:
				   	case TIC_ENUM_STORAGE_TYPE_CD_I:
				   	case TIC_ENUM_STORAGE_TYPE_CD_RECORDABLE:
				   	case TIC_ENUM_STORAGE_TYPE_DVD:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_ROM:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_RW_PLUS:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_RAM:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_VIDEO:
				   	case TIC_ENUM_STORAGE_TYPE_CD_RW:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_RECORDABLE:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_RW:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_AUDIO:
				   	case TIC_ENUM_STORAGE_TYPE_CD_DA:
				   	case TIC_ENUM_STORAGE_TYPE_CD_PLUS:
				   	case TIC_ENUM_STORAGE_TYPE_DIVIX:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_5:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_9:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_10:
				   	case TIC_ENUM_STORAGE_TYPE_DVD_18:
						tempValue = "CDROM";
						mediaRemoveable = "TRUE";
						break;
				   	// The hard-disk code is the only case that marks media as loaded before any
				   	// size is known; a size of 0 does not undo this, because only a floppy is
				   	// reset to "FALSE".
				   	case TIC_ENUM_STORAGE_TYPE_HARD_DISK:
						tempValue = "HARDDISK";
						mediaLoaded = "TRUE";
						mediaRemoveable = "FALSE";
						break;
				   	case TIC_ENUM_STORAGE_TYPE_REMOVABLE:
						tempValue = "REMOVABLE";
						mediaRemoveable = "TRUE";
						break;
				   	case TIC_ENUM_STORAGE_TYPE_FLOPPY_DISKETTE:
						tempValue = "FLOPPY";
						mediaRemoveable = "TRUE";
						break;
				   	// The removable flag is fixed at "FALSE" for this type, while loaded comes
				   	// from the MDISK_LINUX_STATE text. Exactly "online" gives "TRUE" and any other
				   	// text gives "FALSE"; with no state attribute, loaded stays "UNKNOWN".
				   	case TIC_ENUM_STORAGE_TYPE_VM_MINIDISK:
				   		mediaRemoveable = "FALSE";
				   		if(tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_LINUX_STATE) != null)
				   			mediaLoaded = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_LINUX_STATE).getValue().toString().equals("online") ? "TRUE" : "FALSE";
				   		tempValue = "VM DISK";
				   		break;

					// Unlisted codes get "OTHER" and leave both flags at "UNKNOWN".
					default:
						tempValue = "OTHER";
				   }

					// These columns are written after the switch because the switch decides their
					// values.
					row.addColumnValue("DISK_TYPE",tempValue);
					row.addColumnValue("DISK_REMOVABLE_MEDIA",mediaRemoveable);

					// The size check runs after the switch and can override the loaded flag it
					// set. Any positive size gives "TRUE": for example, a VM minidisk whose state
					// is "offline" but whose size is 2048 ends up "TRUE". A size of 0 or less
					// changes only a floppy, to "FALSE"; a CD of size 0 stays "UNKNOWN".
					if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_TOTAL_SIZE)) != null) {
							tdtv = tempTicAttrib.getValue();

							// tempValue holds one of the string literals assigned in the switch,
							// so the == test against "FLOPPY" matches the floppy case.
							if (tdtv.intValue() > 0) mediaLoaded = "TRUE";
							else if (tempValue == "FLOPPY") mediaLoaded = "FALSE";
					}
					row.addColumnValue("DISK_MEDIA_LOADED",mediaLoaded);
				}


				// The geometry values are stored as the attribute's int value, unchanged.
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_CYLINDERS)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_CYLINDERS", tdtv.intValue());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_SECTORS)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_SECTORS_PER_TRACK", tdtv.intValue());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_HEADS)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_HEADS", tdtv.intValue());
				}

				// The size attribute is read a second time here so that DISK_TOTAL_SIZE_KB is
				// stored whether or not a type attribute was present.
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_TOTAL_SIZE)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_TOTAL_SIZE_KB",tdtv.intValue());
				}

				// Model, serial number and manufacturer are skipped when blank after trimming, so
				// a value such as "   " adds no column. A non-blank value is stored with its
				// original surrounding spaces, because the untrimmed string is what gets added.
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MODEL)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					if (tdtv.toString().trim().length() > 0 )
					{
					    row.addColumnValue("DISK_MODEL", tdtv.toString());
					}
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_SERIAL_NUMBER)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					if (tdtv.toString().trim().length() > 0 )
					{
					   row.addColumnValue("DISK_SERIAL_NUMBER",tdtv.toString());
					}
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MANUFACTURER)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					if (tdtv.toString().trim().length() > 0 )
					{
					    row.addColumnValue("DISK_MANUFACTURER", tdtv.toString());
					}
				}

				// Unlike model, serial and manufacturer, these VM-related text attributes are
				// copied as strings with no blank check, so an empty value still produces a
				// column.
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_DEV_NUM)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("MDISK_DEV_NUM", tdtv.toString());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_R_TYPE)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_R_TYPE", tdtv.toString());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_TYPE)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("MDISK_TYPE", tdtv.toString());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_ACCESS)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("MDISK_ACCESS", tdtv.toString());
				}


				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_VOLUME_LABEL)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_VOLUME_LABEL", tdtv.toString());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_OWNER)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("MDISK_OWNER",tdtv.toString());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_OWNER_DEV_NUM)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("MDISK_OWNER_DEV_NUM", tdtv.toString());
				}

				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_R_DEV_NUM)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("DISK_R_DEV_NUM", tdtv.toString());
				}
				
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_LINUX_DEV)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("MDISK_LINUX_DEV", tdtv.toString());
				}
				
				// The state text also fed the loaded flag in the VM minidisk case; here it is
				// stored verbatim as well.
				if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_STORAGE_MDISK_LINUX_STATE)) != null) {
					tic_data_type_value tdtv = tempTicAttrib.getValue();
					row.addColumnValue("MDISK_LINUX_STATE", tdtv.toString());
				}

				// The row joins the batch only after all of its columns are added, and nothing is
				// written to the database until the loop ends.
				dbCmd.addRow(row);
			}

		}

		// This trace runs after every row has been gathered, just before the single hand-off
		// below.
		if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "Sending the data of " + tableName + " to the database.");
		// The whole batch goes to the collector in one call, so with a replace command for objId
		// the stored disk rows for this object should reflect this pass only. The method returns 0
		// whatever this call does, unless it throws.
		collector.sendToDb(65554, dbCmd);
		return 0;
	}

}
