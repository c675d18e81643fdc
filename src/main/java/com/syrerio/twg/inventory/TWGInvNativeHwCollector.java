package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This abstract class is used for internal routines related to
 * the collection and tabulation of hardware inventory data. 
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public abstract class TWGInvNativeHwCollector {

    /**
     * Each name is loaded by reflection in initializeHwCollectors and must name a subclass with a
     * public no-argument constructor. A name that fails to load is logged and skipped, so its
     * packets later go unhandled.
     */
    private static final String[] def_registered_classes = {
            "com.syrerio.twg.inventory.TWGHwColSysdata",
            "com.syrerio.twg.inventory.TWGHwColVPD",
            "com.syrerio.twg.inventory.TWGHwColMemory",
            "com.syrerio.twg.inventory.TWGHwColDiskSubsystem",
            "com.syrerio.twg.inventory.TWGHwColDiskPhysical",
            "com.syrerio.twg.inventory.TWGHwColDiskLogical",
            "com.syrerio.twg.inventory.TWGHwColNetWareVolumes",
            "com.syrerio.twg.inventory.TWGHwColWinNT",
            "com.syrerio.twg.inventory.TWGHwColOs2",
            "com.syrerio.twg.inventory.TWGHwColNetWare",
            "com.syrerio.twg.inventory.TWGHwColWin31",
            "com.syrerio.twg.inventory.TWGHwColVideo",
            "com.syrerio.twg.inventory.TWGHwColKeyboard",
            "com.syrerio.twg.inventory.TWGHwColMouse",
            "com.syrerio.twg.inventory.TWGHwColPorts",
            "com.syrerio.twg.inventory.TWGHwColPrinter",
            "com.syrerio.twg.inventory.TWGHwColWindowsNetworkId",
            "com.syrerio.twg.inventory.TWGHwColTwgUser",
            "com.syrerio.twg.inventory.TWGHwColNetbios",
            "com.syrerio.twg.inventory.TWGHwColPlugNPlay",
            "com.syrerio.twg.inventory.TWGHwColPciAdapter",
            "com.syrerio.twg.inventory.TWGHwColTcpipData",
            "com.syrerio.twg.inventory.TWGHwColSMBios",
            "com.syrerio.twg.inventory.TWGHwColCompaqSIT",
			"com.syrerio.twg.inventory.TWGHwColDevDriver",
			"com.syrerio.twg.inventory.TWGHwColIpxData",
            "com.syrerio.twg.inventory.TWGHwColRegional"
    };

    private static final String NLS_CLASS = "com.syrerio.twg.inventory.TWGInvNativeHwCollectorNLS";

    // A table of hardware inventory collectors that are registered for specific
    // packet types
    private static LongKeyTable hwCollectorTable;

	/**
	 * Stays null until initializeHwCollectors runs.
	 */
	protected static ResourceBundle nlsTable;

    /**
     * Every packet starts with a 12-byte header of three 4-byte fields at offsets 0, 4 and 8, so
     * HEADLEN = 3 * 4.
     */
    protected static final int HEAD_OFF_OVERALL_LEN = 0;
    /**
     * receiveBundleForDatabase reads the packet ID here to choose the collector.
     */
    protected static final int HEAD_OFF_UNIQUE_ID = 4;
    protected static final int HEAD_OFF_REV_LEVEL = 8;
    protected static final int HEADLEN = 12;

    /**
     * IDs are long so they compare equal to the header value read with ReadULONG. Without the L
     * suffix, 0xABACAB01 would be a negative int and sign-extend to a negative long that never
     * matches.
     */
    public static final long PNP_PACKET_ID = 0x10203070;
    public static final long MEMORY_PACKET_ID = 0x1020304E;
    public static final long PCI_ADAPTER_PACKET_ID = 0x10203059;
    public static final long VPD_PACKET_ID = 0x00000005;
    public static final long DISK_SUBSYSTEM_PACKET_ID = 0x1020304B;
    public static final long DISK_PHYSICAL_PACKET_ID = 0x00000001;
    public static final long DISK_LOGICAL_PACKET_ID = 0x00000002;
    public static final long NOV_WINDOW_VOLUMES_PACKET_ID = 0x10203064;
    public static final long NT_WINDOW_TITLE_ID = 0x10203067;
    public static final long OS2_WINDOW_TITLE_ID = 0x10203049;
    public static final long NW_WINDOW_TITLE_ID = 0x10203060;
    public static final long WIN31_WINDOW_TITLE_FLAG = 0x10203056;
    public static final long VIDEO_PACKET_ID = 0x10203046;
    public static final long KEYBOARD_PACKET_ID = 0x10203047;
    public static final long MOUSE_PACKET_ID = 0x10203048;
    public static final long IOPORTS_PACKET_ID = 0x1020304A;
    public static final long PRINTER_PACKET_ID = 0x1020304C;
    public static final long MODEL_WINDOW_FLAG = 0x10203045;
    public static final long WINUSER_DATA_ID = 0xABACAB01L;
    public static final long IP_DATA_ID = 0xABACAB02L;
    public static final long TWGUSER_DATA_ID = 0xABACAB05L;
    public static final long NETBIOS_DATA_ID = 0xABACAB04L;
    public static final long IPX_DATA_ID = 0xABACAB0AL;
    public static final long REGIONAL_DATA_ID = 0xABACAB0BL;
    public static final long SMBIOS_PACKET_ID = 0x10203071;
    public static final long CPQ_SIT_DATA_ID = 0x10203087;
	public static final long DEV_DRV_PACKET_ID = 0x1023FDDC;

    public static final int DASD_TYPE_UNKNOWN = 0x0000;
    public static final int DASD_TYPE_UNKNOWNDISKETTE = 0x0001;
    public static final int DASD_TYPE_FIXEDDISK = 0x0007;
    public static final int DASD_TYPE_TAPEDRIVE = 0x0008;
    public static final int DASD_TYPE_CDROM = 0x000D;
    public static final int DASD_TYPE_WORM = 0x000E;
    public static final int DASD_TYPE_OPTICAL_MEMORY = 0x000F;
    public static final int DASD_TYPE_CHANGER = 0x0010;

    public static final int DASD_TYPE_DISKETTE48TPI = 0x0002;
    public static final int DASD_TYPE_DISKETTE96TPI = 0x0003;
    public static final int DASD_TYPE_DISKETTE720 = 0x0004;
    public static final int DASD_TYPE_DISKETTE8SINGLE = 0x0005;
    public static final int DASD_TYPE_DISKETTE8DOUBLE = 0x0006;

    public static final int DASD_TYPE_144 = 0x0009;
    public static final int DASD_TYPE_RWOPTICAL = 0x000A;
    public static final int DASD_TYPE_288 = 0x000B;
    public static final int DASD_TYPE_LANDISK = 0x000C;

    /**
     * Status values are single-bit flags that may be ORed together.
     */
    public static final int DASD_STATUS_READY = 0x0001;
    public static final int DASD_STATUS_POWER = 0x0002;
    public static final int DASD_STATUS_DEFECTIVE = 0x0004;

    /**
     * Media flags use bits 8-13, clear of the status bits 0-2, so both share one int; READY |
     * MEDIA_PRESENT = 0x0101.
     */
    public static final int DASD_MEDIA_PRESENT = 0x0100; // Bit 8 Media Present

    public static final int DASD_MEDIA_NOTFORMATTED = 0x0200; // Bit 9 Media
                                                              // not formatted

    public static final int DASD_MEDIA_INVALID = 0x0400; // Bit 10 Media invalid

    public static final int DASD_MEDIA_WRITEPROTECT = 0x0800; // Bit 11 Media
                                                              // Write Protect

    public static final int DASD_MEDIA_CHANGED = 0x1000; // Bit 12 Media
                                                         // changed

    public static final int DASD_MEDIA_NOTPRESENT = 0x2000; // Bit 13 Media Not
                                                            // Present


    /**
     * called to initialize the hardware inventory collectors
     */
    public static void initializeHwCollectors() {

        // Declared outside the try so each catch can name the class that failed.
        String cname = "";

        // Allocate the table of registered classes
        hwCollectorTable = new LongKeyTable();

		// Each call replaces the table, dropping earlier registrations. getBundle throws
		// MissingResourceException if the bundle is absent, which ends this method before any
		// collector loads.
		nlsTable = ResourceBundle.getBundle(NLS_CLASS, Locale.getDefault());

        // Load all the classes
        for (int i = 0; i < def_registered_classes.length; i++) {

            try {
                cname = def_registered_classes[i];
                Class cls = Class.forName(cname);
                // A class that does not extend this type throws ClassCastException, which is not
                // caught here and stops loading the remaining names.
                TWGInvNativeHwCollector col = (TWGInvNativeHwCollector)cls.newInstance();

                // Allocate an instance of the class and register it by packet
                // ID
                long id = col.getPacketId();
                // Registered under the ID reported by a fresh instance. The base getPacketId
                // returns 0, so a subclass must override it to be reachable.
                hwCollectorTable.InsertObject(id, col);

                if (TWGRas.isTraceINVENTORY)
                    TWGRas.debug(16L,
                            "Loaded hardware inventory collector " + cls
                                    + " for packet ID " + id);

            } catch (ClassNotFoundException e) {
            	// Failures are only logged, and the loop goes on with the next class name.
            	String err = "Error loading hardware inventory collector " + cname + ": " + e.toString();
                TWGRas.error(16L, err);

            } catch (InstantiationException e) {
            	String err = "Error loading hardware inventory collector " + cname + ": " + e.toString();
                TWGRas.error(16L, err);

            } catch (IllegalAccessException e) {
            	String err = "Error loading hardware inventory collector " + cname + ": " + e.toString();
                TWGRas.error(16L, err);

            }
        }
    }

    /**
     * Called to pass all of the packet bundle data to the registered
     * collectors, and to write the tabulated data to the database.
     * 
     * @param cmd
     *            command holding the packet bundle data
     * @param dbCmd
     *            a TWGDbReplaceManagedObjCmd for writing the database
     */
    public static synchronized void receiveBundleForDatabase(Command cmd,
            TWGDbReplaceManagedObjCmd dbCmd) {

        // Allocate an array for all of the collector objects for this run
        int numPackets = cmd.NumOutputParms();
        // Parallel arrays indexed by packet position. hwCollectors[i] stays null when no collector
        // is registered, receivePacket returned false, or it threw. If a packet type occurs twice,
        // the same shared instance fills both slots, and its updateDatabase runs once per slot.
        TWGInvNativeHwCollector[] hwCollectors = new TWGInvNativeHwCollector[numPackets];
        long[] packetIds = new long[numPackets];

        // Pass each packet to the collector registered for its packet ID.
        // The one registered instance is used for all packets of the same
        // type.
        int i;
        for (i = 0; i < numPackets; i++) {

            // Get the packet ID
            long packetId = IntelByteBuffer.ReadULONG(cmd.OutputParm(i),
                    HEAD_OFF_UNIQUE_ID);
            // Recorded even for unmatched packets, so the helper lookup below can search every
            // position.
            packetIds[i] = packetId;

            // Locate the registered class for this packet ID
            TWGInvNativeHwCollector col = (TWGInvNativeHwCollector)hwCollectorTable
                    .FindObject(packetId);

            // If found, let the collector read this packet and remember it
            // if it collected data
            if (col != null) {

                if (TWGRas.isTraceINVENTORY)
                    TWGRas.debug(16L,
                            "Calling receivePacket for hardware collector "
                                    + col.getClass().getName()
                                    + " for packet id=" + packetIds[i]);

                boolean gotData;
                // An exception from one collector is logged and that packet dropped; the remaining
                // packets are still passed on.
                try{
                gotData = col.receivePacket(cmd.OutputParm(i));

                if (gotData) {
                    hwCollectors[i] = col; // Class collected data
                }
                } catch (Exception e) {
                    TWGRas.debug(16L,"ReceivePacket for hardware collector " 
                            + col.getClass().getName() 
                            + " caused an Exception.");
                    TWGRas.debug(16L,
                            "Exception message is: " + e.getMessage());
                }

            } else {
                if (TWGRas.isTraceINVENTORY)
                    TWGRas.debug(16L,
                            "Hardware collector not found for packet id="
                                    + packetId);
            }
        }

        // Now make one pass to update the database for each collector class
        // instance
        for (i = 0; i < numPackets; i++) {

            // Runs only after every packet was received, so helper collectors already hold their
            // data when updateDatabase is called.
            TWGInvNativeHwCollector col = hwCollectors[i];

            if (col != null) {

                // If this collector class requires references to any others,
                // set them up
                TWGInvNativeHwCollector[] dbHelpers = null;
                long[] dbHelperIds = col.getDbHelperIds();
                if ((dbHelperIds != null) && (dbHelperIds.length > 0)) {
                    // dbHelpers[j] corresponds to dbHelperIds[j]. The first packet with that ID
                    // wins, and the slot stays null if the ID is absent or its packet gave no
                    // data. For helper IDs {A, B} with only B collected, dbHelpers = {null, colB}.
                    dbHelpers = new TWGInvNativeHwCollector[dbHelperIds.length];
                    for (int j = 0; j < dbHelpers.length; j++) {
                        for (int k = 0; k < numPackets; k++) {
                            if (dbHelperIds[j] == packetIds[k]) {
                                dbHelpers[j] = hwCollectors[k];
                                break;
                            }
                        }
                    }
                }

                // Give this collector a chance to update the database
                try {
                    // One collector failing does not stop the others from writing.
                    col.updateDatabase(dbCmd, dbHelpers);
                } catch (Exception e) {
                    TWGRas.debug(16L,"updateDatebase for hardware collector " + 
                            col.getClass().getName() +
                            " caused an Exception.");
                    TWGRas.debug(16L,
                            "Exception message is: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Called to return the packet ID of this hardware collector
     * 
     * @return the packet ID
     */
    public long getPacketId() {
        // Subclasses override this; 0 is what an unregistered default looks like.
        return 0;
    }

    /**
     * Called to return the list of additional packet IDs that must be bundled
     * and passed to this hardware collector. These other collectors must be
     * bundled prior to this collector being called.
     * 
     * @return array of packets to be bundled from which database updates are
     *         also desired.
     */
    public long[] getDbHelperIds() {
        // Null or an empty array both mean no helpers, and updateDatabase then receives null.
        return null;
    }

    /**
     * Called in response to the appropriate packet being returned from the
     * endpoint collector.
     * 
     * @param data
     *            received from the endpoint
     */
    public abstract boolean receivePacket(byte[] data);

    /**
     * Called to allow the hardware collector to update the database with the
     * tabulated data
     * 
     * @param dbCmd
     *            the TWGDbReplaceManagedObjCmd command used to write data to the
     *            database
     * @param dbHelpers
     *            optional array of references to additional collector classes
     */
    public void updateDatabase(TWGDbReplaceManagedObjCmd dbCmd,
            TWGInvNativeHwCollector[] dbHelpers) {
    }

    /**
     * Checks for and returns true if this is valid ASCII data, or false if not.
     */
    public static final boolean legalASCII(byte[] bytes) {

        boolean ok = true;

        // Null counts as not legal ASCII.
        if (bytes == null) {
            return false;
        }

        // Only printable bytes 0x20 (space) through 0x7e pass. Java bytes are signed, so 0x80-0xFF
        // are negative and fail the lower test. An empty array returns true.
        for (int i = 0; i < bytes.length; i++) {
            if ((bytes[i] < 0x20) || (bytes[i] > 0x7e)) {
                return false;
            }
        }
        return true;
    }
}
