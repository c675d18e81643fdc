package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A CIM representation of DiskPartition instances.
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "DiskPartition")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("193")
@AbstractWithTable("false")
@Category("Device")
public class DiskPartition extends StorageExtent implements PersistenceCapable {

	
	// ===========================================================================
	// CONSTANTS
	// ===========================================================================
	
	public static final String OBJECT_TYPE = "DiskPartition";
	/**
	 * The same fully qualified name is resolved by string in the registration block. Moving or
	 * renaming the class requires both to change.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.DiskPartition";
	
	/** Internal constant for the name of the PrimaryPartition property */
	public static final String ATTRNAME_PRIMARY_PARTITION = "PrimaryPartition";  

	/** Internal constant for the name of the PartitionType property */
	public static final String ATTRNAME_PARTITION_TYPE = "PartitionType";
	
	/** Internal constant for the name of the PartitionSubtype property */
	public static final String ATTRNAME_PARTITION_SUBTYPE = "PartitionSubtype"; 
	
	/** Internal constant for the name of the Bootable property */
	public static final String ATTRNAME_BOOTABLE = "Bootable";
	
	/** Internal constant for the name of the OSPartition property */
	public static final String ATTRNAME_OSPARTITION = "OSPartition";
	

	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * This block runs before the registration block further down because static initializers run
	 * in textual order. PROPERTY_NAME_LIST is therefore already set when registration constructs
	 * an instance.
	 */
	static
	{
		// Create List of supported properties
		List<String> propertyNames = new ArrayList<String>();
		// StorageExtent's names come first, then this class's five in this order. getPropertyNames
		// returns them in the same order.
		propertyNames.addAll(StorageExtent.getStaticPropertyNames());
		// Add property names
		propertyNames.add(ATTRNAME_PRIMARY_PARTITION);
		propertyNames.add(ATTRNAME_PARTITION_TYPE);
		propertyNames.add(ATTRNAME_PARTITION_SUBTYPE);
		propertyNames.add(ATTRNAME_BOOTABLE);
		propertyNames.add(ATTRNAME_OSPARTITION);
		
		// The shared list is wrapped so callers of getStaticPropertyNames cannot change it.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}

	/**
	 * An enumerated type for the PartitionType property
	 */
	public static enum ENUM_PartitionType {
		/**
		 * Unknown
		 */
		_Unknown, 
		/**
		 * Primary partition
		 */
		_Primary, 
		/**
		 * Extended partition
		 */	
		_Extended,
		/**
		 * Logical drive
		 */
		_Logical,
		 /**
		  * Padding1 and Padding2 take ordinals 4 and 5. ENUM_PartitionType_Values has labels only
		  * for ordinals 0 to 3. setProperty still accepts the Integers 4 and 5 and maps them to
		  * these two constants.
		  */
		 Padding1,
		 Padding2, 
			
	}
	/**
	 * Parallel to ENUM_PartitionType by position: the label at index i belongs to the constant
	 * with ordinal i. For example, index 1 is "Primary" for _Primary.
	 */
	public static String[] ENUM_PartitionType_Values = new String[]
	{
	 "Unknown","Primary","Extended","Logical"                         
 
	};

	/**
	 * This type is persisted by ordinal (EnumType.ORDINAL) and exchanged as an Integer ordinal
	 * through getProperty and setProperty. A constant's position is therefore its stored value.
	 * Inserting, removing or reordering constants makes existing rows and callers mean a different
	 * subtype. Each position must also stay aligned with ENUM_PartitionSubtype_Values.
	 */
	public static enum ENUM_PartitionSubtype {
		/**
		 * Empty | Microsoft
		 */ 
		_Empty_Microsoft,
		/**
		 * DOS 12-bit FAT
		 */ 
		_DOS_12_bit_FAT,
		/**
		 * XENIX root
		 */ 
		_XENIX_root,
		/**
		 * XENIX usr
		 */       
		_XENIX_usr,
		_DOS_16_bit_FAT,
		_DOS_Extended,
		_DOS_16_bit_FAT_32MB_,
		_OS_2_HPFS_Win_NTFS_QNX_Ver_2_Adv_UNIX,
		_AIX_Boot_OS_2_Dell_Array_Commodore_DOS,
		_AIX_Data,
		/**
		 * Coherent
		 */
		__Coherent,
		/**
		 * OS/2 boot manager
		 */
		_OS_2_Boot_Manager,
		_32_bit_FAT,
		_32_bit_FAT_2,
		_Reserved1,
		/**
		 * Microsoft
		 */
		_Microsoft_16_bit_FAT,
		_Microsoft_DOS_Extended,

		/**
		 * OPUS | OS/2 2.0
		 */
		_OPUS_OS_2_2_0,

		_OS_2_MOSS_Inactive_Type_1,
		/**
		 * Compaq diagnostics partition | Microsoft
		 */
		_Compaq_Diagnostics_Partition_Microsoft,
		/**
		 * Reserved
		 */

		_Reserved2,
		_OS_2_MOSS_Inactive_Type_4,
		/**
		 * Reserved
		 */
		_Reserved3,
		_OS_2_MOSS_Inactive_Type_6,
		/**
		 * OS/2 (MOSS) inactive (type 7)
		 */
		_OS_2_MOSS_Inactive_Type_7,
		/**
		 * Reserved
		 */
		_Reserved4,
		/**
		 * Reserved
		 */
		_Reserved5,
		/**
		 * Reserved
		 */
		_Reserved6,
		_OS_2_MOSS_Inactive_Type_B,
		/**
		 * OS /2 (MOSS) inactive (type 12)
		 */
		_OS_2_MOSS_Inactive_Type_C,
		/**
		 * Reserved
		 */
		_Reserved7,
		/**
		 * Reserved
		 */
		_Reserved8,
		/**
		 * Reserved
		 */
		_Reserved9,
		/**
		 * Reserved
		 */
		_Reserved10,
		/**
		 * Microsoft
		 */
		_Microsoft,
		/**
		 * Reserved
		 */
		_Reserved11,
		_Microsoft_2,
		_Microsoft_3,
		/**
		 * Reserved
		 */
		_Reserved12,
		_Microsoft_4,
		/**
		 * Reserved
		 */
		_Reserved13,
		/**
		 * Reserved
		 */
		_Reserved14,
		/**
		 * Reserved
		 */
		_Reserved15,
		/**
		 * Reserved
		 */
		_Reserved16,
		/**
		 * Reserved
		 */
		_Reserved17,
		/**
		 * Reserved
		 */
		_Reserved18,
		/**
		 * Reserved
		 */
		_Reserved19,
		/**
		 * Reserved
		 */
		_Reserved20,
		/**
		 * Reserved
		 */
		_Reserved21,
		/**
		 * Reserved
		 */
		_Reserved22,
		_Microsoft_5,
		/**
		 * Reserved
		 */
		_Reserved23,
		_Microsoft_6,
		_Microsoft_7,
		/**
		 * OS/2 logical volume manager partition
		 */
		_OS_2_Logical_Volume_Manager,
		_Microsoft_8,
		/**
		 * OS/2 JFS log
		 */
		_OS_2_JFS_Log,
		/**
		 * Reserved
		 */
		_Reserved24,
		/**
		 * Reserved
		 */
		_Reserved25,
		/**
		 * Reserved
		 */
		_Reserved26,
		/**
		 * Reserved
		 */
		_Reserved27,
		/**
		 * PowerQuest
		 */
		_PowerQuest,
		/**
		 * Reserved
		 */
		_Reserved28,
		/**
		 * Reserved
		 */
		_Reserved29,
		/**
		 * Reserved
		 */
		_Reserved30,
		/**
		 * VENIX 80286 | Series/1 Disk
		 */
		_VENIX_80286_Series_1_Disk,
		/**
		 * Personal RISC Boot
		 */
		_Personal_RISC_Boot,
		_Veritas,
		_Veritas_2,
		/**
		 * Reserved
		 */
		_Reserved31,
		/**
		 * Reserved
		 */
		_Reserved32,
		/**
		 * Reserved
		 */
		_Reserved33,
		/**
		 * Reserved
		 */
		_Reserved34,
		/**
		 * Reserved
		 */
		_Reserved35,
		/**
		 * Reserved
		 */
		_Reserved36,
		/**
		 * Reserved
		 */
		_Reserved37,
		/**
		 * Reserved
		 */
		_Reserved38,
		/**
		 * Reserved
		 */
		_Reserved39,
		/**
		 * Reserved
		 */
		_Reserved40,
		/**
		 * Reserved
		 */
		_Reserved41,
		/**
		 * Reserved
		 */
		_Reserved42,
		/**
		 * OnTrack Disk Manager (RO)DOS
		 */
		_OnTrack_Disk_Manager_Read_Only_DOS,
		_OnTrack_Disk_Manager_Read_Write_DOS,
		_CPM_Microport_System_V_386_OnTrack_Disk_Mgr_Microsoft,
		_OnTrack_Disk_Manager,
		_OnTrack_Disk_Manager_Non_DOS,
		_Micro_House_EZ_Drive_Non_DOS,
		/**
		 * Golden Bow Vfeature Partitioned Volume | Microsoft
		 */
		_Golden_Bow_Vfeature_Microsoft,
		/**
		 * Reserved
		 */
		_Reserved43,
		/**
		 * Reserved
		 */
		_Reserved44,
		/**
		 * Reserved
		 */
		_Reserved45,
		/**
		 * Reserved
		 */
		_Reserved46,
		/**
		 * Reserved
		 */
		_Reserved47,
		/**
		 * Reserved
		 */
		_Reserved48,
		/**
		 * Reserved
		 */
		_Reserved49,
		/**
		 * Reserved
		 */
		_Reserved50,
		/**
		 * Reserved
		 */
		_Reserved51,
		/**
		 * Reserved
		 */
		_Reserved52,
		/**
		 * Storage Dimensions SpeedStor | Microsoft
		 */
		_Storage_Dimensions_SpeedStor_Microsoft,
		/**
		 * Reserved
		 */
		_Reserved53,
		/**
		 * UNIX-AT&T SysV/386 | SCO UNIX
		 */
		_UNIX_AT_T_System_V_386_SCO_UNIX,
		/**
		 * Novell NetWare | Speedstore
		 */
		_Novell_NetWare_Speedstore,
		/**
		 * Novell NetWare
		 */
		_Novell_NetWare,
		/**
		 * Novell NetWare
		 */
		_Novell_NetWare_2,
		/**
		 * Novell
		 */
		_Novell,
		/**
		 * Novell
		 */
		_Novell_2,
		/**
		 * Novell
		 */
		_Novell_3,
		/**
		 * Reserved
		 */
		_Reserved54,
		/**
		 * Reserved
		 */
		_Reserved55,
		/**
		 * Reserved
		 */
		_Reserved56,
		/**
		 * Reserved
		 */
		_Reserved57,
		/**
		 * Reserved
		 */
		_Reserved58,
		/**
		 * Reserved
		 */
		_Reserved59,
		/**
		 * Reserved
		 */
		_Reserved60,
		/**
		 * Microsoft
		 */
		_Microsoft_9,
		/**
		 * Reserved
		 */
		_Reserved61,
		/**
		 * Microsoft
		 */
		_Microsoft_10,
		/**
		 * Microsoft
		 */
		_Microsoft_11,
		/**
		 * PC/IX
		 */
		_PC_IX_IBM,
		/**
		 * Microsoft
		 */
		_Microsoft_12,
		/**
		 * QNX
		 */
		_QNX_POSIX,
		/**
		 * QNX (as second filesystem on disk)
		 */
		_QNX_POSIX_Secondary_,
		_QNX_POSIX_Secondary_2,
		/**
		 * Reserved
		 */
		_Reserved62,
		/**
		 * Reserved
		 */
		_Reserved63,
		/**
		 * Reserved
		 */
		_Reserved64,
		/**
		 * Reserved
		 */
		_Reserved65,
		/**
		 * Reserved
		 */
		_Reserved66,
		/**
		 * Reserved
		 */
		_Reserved67,
		/**
		 * Minix (<=1.4a) | Linux | Microsoft
		 */
		_Minix_1_4a_Linux_Microsoft,
		/**
		 * Minix (>=1.4b) | Microsoft
		 */
		_Minix_1_4b_Microsoft,
		/**
		 * Linux Swap | Prime
		 */
		_Linux_Swap_Prime,
		/**
		 * Linux Native | Apple
		 */
		_Linux_Native_Apple,
		_System_Hibernation_for_APM,
		/**
		 * Reserved
		 */
		_Reserved68,
		/**
		 * Microsoft
		 */
		_Microsoft_13,
		/**
		 * High Performance File System (HPFS) | Fault-tolerant mirror set
		 */
		_HPFS_FT_mirror,
		/**
		 * Reserved
		 */
		_Reserved69,
		/**
		 * Reserved
		 */
		_Reserved70,
		/**
		 * Reserved
		 */
		_Reserved71,
		/**
		 * Reserved
		 */
		_Reserved72,
		/**
		 * Reserved
		 */
		_Reserved73,
		/**
		 * Reserved
		 */
		_Reserved74,
		/**
		 * Reserved
		 */
		_Reserved75,
		/**
		 * Reserved
		 */
		_Reserved76,
		/**
		 * Reserved
		 */
		_Reserved77,
		/**
		 * Reserved
		 */
		_Reserved78,
		/**
		 * Reserved
		 */
		_Reserved79,
		/**
		 * Amoeba | Microsoft
		 */
		_Amoeba_Microsoft,
		/**
		 * Amoeba BBT | Microsoft
		 */
		_Amoeba_BBT_Microsoft,
		/**
		 * Reserved
		 */
		_Reserved80,
		/**
		 * Reserved
		 */
		_Reserved81,
		/**
		 * Reserved
		 */
		_Reserved82,
		/**
		 * Reserved
		 */
		_Reserved83,
		/**
		 * Reserved
		 */
		_Reserved84,
		/**
		 * Reserved
		 */
		_Reserved85,
		/**
		 * Reserved
		 */
		_Reserved86,
		/**
		 * Reserved
		 */
		_Reserved87,
		/**
		 * Reserved
		 */
		_Reserved88,
		/**
		 * Reserved
		 */
		_Reserved89,
		/**
		 * Reserved
		 */
		_Reserved90,
		/**
		 * Reserved
		 */
		_Reserved91,
		/**
		 * Microsoft
		 */
		_Microsoft_14,
		/**
		 * Reserved
		 */
		_Reserved92,
		_Microsoft_15,
		_Microsoft_16,
		/**
		 * BSD/386
		 */
		_BSD_386,
		_Microsoft_17,
		/**
		 * Reserved
		 */
		_Reserved93,
		/**
		 * Reserved
		 */
		_Reserved94,
		/**
		 * Reserved
		 */
		_Reserved95,
		/**
		 * Reserved
		 */
		_Reserved96,
		/**
		 * Reserved
		 */
		_Reserved97,
		/**
		 * Reserved
		 */
		_Reserved98,
		/**
		 * Reserved
		 */
		_Reserved99,
		/**
		 * Reserved
		 */
		_Reserved100,
		/**
		 * Reserved
		 */
		_Reserved101,
		/**
		 * Reserved
		 */
		_Reserved102,
		/**
		 * Microsoft
		 */
		_Microsoft_18,
		/**
		 * Reserved
		 */
		_Reserved103,
		_Microsoft_19,
		_Microsoft_20,
		/**
		 * Reserved
		 */
		_Reserved104,
		_Microsoft_21,
		/**
		 * BSDI fs | Microsoft
		 */
		_BSDI_fs_Microsoft,
		/**
		 * BSDI Swap | Microsoft
		 */
		_BSDI_Swap_Microsoft,
		/**
		 * Reserved
		 */
		_Reserved105,
		/**
		 * Reserved
		 */
		_Reserved106,
		/**
		 * Reserved
		 */
		_Reserved107,
		/**
		 * Reserved
		 */
		_Reserved108,
		/**
		 * Reserved
		 */
		_Reserved109,
		/**
		 * Reserved
		 */
		_Reserved110,
		/**
		 * Reserved
		 */
		_Reserved111,
		/**
		 * Reserved
		 */
		_Reserved112,
		/**
		 * Microsoft
		 */
		_Microsoft_22,
		/**
		 * Reserved
		 */
		_Reserved113,
		/**
		 * Reserved
		 */
		_Reserved114,
		_Microsoft_23,

		/**
		 * Reserved
		 */
		_Reserved115,
		_Microsoft_24,
		/**
		 * Syrinx | High Performance File System (HPFS) | Fault-tolerant (disabled) mirror set
		 */
		_Syrinx_HPFS_FT_Disabled_Mirror,
		/**
		 * Reserved
		 */
		_Reserved116,
		/**
		 * Reserved
		 */
		_Reserved117,
		/**
		 * Reserved
		 */
		_Reserved118,
		/**
		 * Reserved
		 */
		_Reserved119,
		/**
		 * Reserved
		 */
		_Reserved120,
		/**
		 * Reserved
		 */
		_Reserved121,
		/**
		 * Reserved
		 */
		_Reserved122,
		/**
		 * Reserved
		 */
		_Reserved123,
		/**
		 * Reserved
		 */
		_Reserved124,
		/**
		 * Reserved
		 */
		_Reserved125,
		/**
		 * Reserved
		 */
		_Reserved126,
		/**
		 * Reserved
		 */
		_Reserved127,
		/**
		 * Reserved
		 */
		_Reserved128,
		/**
		 * Reserved
		 */
		_Reserved129,
		/**
		 * Reserved
		 */
		_Reserved130,
		/**
		 * Reserved
		 */
		_Reserved131,
		/**
		 * CP/M-86
		 */
		_CP_M_86,
		/**
		 * Reserved
		 */
		_Reserved132,
		/**
		 * Reserved
		 */
		_Reserved133,
		/**
		 * Digital Research CPM-86 | Concurrent DOS | OUTRIGGER
		 */
		_Digital_Research_CPM_86_Concurrent_DOS_OUTRIGGER,
		/**
		 * Reserved
		 */
		_Reserved134,
		/**
		 * Reserved
		 */
		_Reserved135,
		/**
		 * Reserved
		 */
		_Reserved136,
		/**
		 * Reserved
		 */
		_Reserved137,
		/**
		 * Reserved
		 */
		_Reserved138,
		_SpeedStor_12_bit_FAT_Extended,
		/**
		 * Reserved
		 */
		_Reserved139,
		/**
		 * DOS Read-Only | Storage Dimensions
		 */
		_DOS_Read_Only_Storage_Dimensions,
		_SpeedStor_16_bit_FAT_Extended,
		_Microsoft_25,
		_Microsoft_26,
		/**
		 * Reserved
		 */
		_Reserved140,
		/**
		 * Reserved
		 */
		_Reserved141,
		/**
		 * Reserved
		 */
		_Reserved142,
		/**
		 * Reserved
		 */
		_Reserved143,
		/**
		 * Reserved
		 */
		_Reserved144,
		/**
		 * Reserved
		 */
		_Reserved145,
		/**
		 * Reserved
		 */
		_Reserved146,
		/**
		 * Reserved
		 */
		_Reserved147,
		/**
		 * Intel
		 */
		_Intel,
		_OS_2_Raw_Data,
		_Storage_Dimensions,
		/**
		 * DOS secondary
		 */
		_DOS_Secondary_,

		/**
		 * Microsoft
		 */
		_Microsoft_27,

		/**
		 * SpeedStor Large partition | Storage Dimensions
		 */
		_SpeedStor_Large_Storage_Dimensions,
	
		/**
		 * Reserved
		 */

		_Reserved148,
		/**
		 * Microsoft
		 */
		_Microsoft_28,

		_Reserved149,
		
		_Reserved150,
		
		_Reserved151,
		_Reserved152,
		_Reserved153,
		_Reserved154,
		_Reserved155,
		
		
		/**
		 *  Lan Step | SpeedStor | IBM PS/2 IML
		 */
		_Lan_Step_SpeedStor_IBM_PS_2_IML,
		/**
		 * Bad block table
		 */
		_Bad_Block_Tables,  
		
		/**
		 * These ten constants take the ordinals after _Bad_Block_Tables. They have no label in
		 * ENUM_PartitionSubtype_Values, but setProperty maps Integers in their range to them.
		 */
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5,
		Padding6,
		Padding7,
		Padding8,
		Padding9,
		Padding10, 
		
	}
	
	/**
	 * Parallel to ENUM_PartitionSubtype by position: index i is the label for ordinal i. Adding or
	 * removing an entry here without the same change in the enum shifts every later label onto the
	 * wrong constant. The Padding constants at the end of the enum have no entry.
	 */
	public static String[] ENUM_PartitionSubtype_Values = new String[]
	{
	    /** Empty | Microsoft */        "Empty | Microsoft",
	    /** DOS 12-bit FAT */           "DOS 12-bit FAT",
	    /** XENIX root */               "XENIX root",
	    /** XENIX usr */                "XENIX usr",
	                                    "DOS 16-bit FAT",
	                                    "DOS Extended",
	                                    "DOS 16-bit FAT (> 32MB)",
	                                    "OS/2 HPFS | Win NTFS | QNX Ver 2 | Adv UNIX",
	                                    "AIX Boot | OS /2 | Dell (Array) | Commodore DOS",
	                                    "AIX Data",
	    /** Coherent */                 " Coherent",
	    /** OS/2 boot manager */        "OS/2 Boot Manager",
	                                    "32-bit FAT",
	                                    "32-bit FAT - 2",
	                                    "Reserved1",
	    /** Microsoft */                        "Microsoft 16-bit FAT",
	                                                         "Microsoft DOS Extended",
	    /** OPUS | OS/2 2.0*/                                       "OPUS | OS/2 2.0",
	                                                              "OS/2 (MOSS) Inactive Type 1",
	    /** Compaq diagnostics partition | Microsoft */         "Compaq Diagnostics Partition | Microsoft",
	    /** Reserved */                                          "Reserved2",
	                                                              "OS/2 (MOSS) Inactive Type 4",
	    /** Reserved */                                          "Reserved3",
	                                                              "OS/2 (MOSS) Inactive Type 6",
	    /** OS/2 (MOSS) inactive (type 7) */                                       "OS/2 (MOSS) Inactive Type 7",
	    /** Reserved */                                        "Reserved4",
	    /** Reserved */                                        "Reserved5",
	    /** Reserved */                                        "Reserved6",
	                                                            "OS/2 (MOSS) Inactive Type B",
	    /** OS /2 (MOSS) inactive (type 12) */   "OS/2 (MOSS) Inactive Type C",
	    /** Reserved */                                        "Reserved7",
	    /** Reserved */                                        "Reserved8",
	    /** Reserved */                                        "Reserved9",
	    /** Reserved */                                        "Reserved10",
	    /** Microsoft */                                        "Microsoft",
	    /** Reserved */                                        "Reserved11",
	                                                            "Microsoft - 2",
	                                                            "Microsoft - 3",
	    /** Reserved */                                        "Reserved12",
	                                                            "Microsoft - 4",
	    /** Reserved */                       "Reserved13",
	    /** Reserved */                       "Reserved14",
	    /** Reserved */                       "Reserved15",
	    /** Reserved */                       "Reserved16",
	    /** Reserved */                       "Reserved17",
	    /** Reserved */                       "Reserved18",
	    /** Reserved */                       "Reserved19",
	    /** Reserved */                       "Reserved20",
	    /** Reserved */                       "Reserved21",
	    /** Reserved */                       "Reserved22",
	                                                            "Microsoft - 5",
	    /** Reserved */                       "Reserved23",
	                                                            "Microsoft - 6",
	                                                            "Microsoft - 7",
	    /** OS/2 logical volume manager partition */                                       "OS/2 Logical Volume Manager",
	                                                            "Microsoft - 8",
	    /** OS/2 JFS log */                                       "OS/2 JFS Log",
	    /** Reserved */                       "Reserved24",
	    /** Reserved */                       "Reserved25",
	    /** Reserved */                       "Reserved26",
	    /** Reserved */                       "Reserved27",
	    /** PowerQuest */                                       "PowerQuest",
	    /** Reserved */                       "Reserved28",
	    /** Reserved */                       "Reserved29",
	    /** Reserved */                       "Reserved30",
	    /** VENIX 80286 | Series/1 Disk */                                       "VENIX 80286 | Series/1 Disk",
	    /** Personal RISC Boot */                                       "Personal RISC Boot",
	                                                            "Veritas",
	                                                            "Veritas - 2",
	    /** Reserved */                       "Reserved31",
	    /** Reserved */                       "Reserved32",
	    /** Reserved */                       "Reserved33",
	    /** Reserved */                       "Reserved34",
	    /** Reserved */                       "Reserved35",
	    /** Reserved */                       "Reserved36",
	    /** Reserved */                       "Reserved37",
	    /** Reserved */                       "Reserved38",
	    /** Reserved */                       "Reserved39",
	    /** Reserved */                       "Reserved40",
	    /** Reserved */                       "Reserved41",
	    /** Reserved */                       "Reserved42",
	    /** OnTrack Disk Manager (RO)DOS */                                       "OnTrack Disk Manager Read Only DOS",
	                                                            "OnTrack Disk Manager Read/Write DOS",
	                                                            "CPM | Microport System V/386 | OnTrack Disk Mgr | Microsoft",
	                                                            "OnTrack Disk Manager",
	                                                            "OnTrack Disk Manager Non-DOS",
	                                                            "Micro House EZ-Drive Non-DOS",
	    /** Golden Bow Vfeature Partitioned Volume | Microsoft */                                       "Golden Bow Vfeature | Microsoft",
	    /** Reserved */                       "Reserved43",
	    /** Reserved */                       "Reserved44",
	    /** Reserved */                       "Reserved45",
	    /** Reserved */                       "Reserved46",
	    /** Reserved */                       "Reserved47",
	    /** Reserved */                       "Reserved48",
	    /** Reserved */                       "Reserved49",
	    /** Reserved */                       "Reserved50",
	    /** Reserved */                       "Reserved51",
	    /** Reserved */                       "Reserved52",
	    /** Storage Dimensions SpeedStor | Microsoft */                                       "Storage Dimensions SpeedStor | Microsoft",
	    /** Reserved */                       "Reserved53",
	    /** UNIX-AT&T SysV/386 | SCO UNIX */                                       "UNIX - AT&T System V/386 | SCO UNIX",
	    /** Novell NetWare | Speedstore */                                       "Novell NetWare | Speedstore",
	    /** Novell NetWare */                                       "Novell NetWare",
	    /** Novell NetWare */                                       "Novell NetWare - 2",
	    /** Novell */                                       "Novell",
	    /** Novell */                                       "Novell - 2",
	    /** Novell */                                       "Novell - 3",
	    /** Reserved */                       "Reserved54",
	    /** Reserved */                       "Reserved55",
	    /** Reserved */                       "Reserved56",
	    /** Reserved */                       "Reserved57",
	    /** Reserved */                       "Reserved58",
	    /** Reserved */                       "Reserved59",
	    /** Reserved */                       "Reserved60",
	    /** Microsoft */                                        "Microsoft - 9",
	    /** Reserved */                       "Reserved61",
	    /** Microsoft */                                        "Microsoft - 10",
	    /** Microsoft */                                        "Microsoft - 11",
	    /** PC/IX */                                        "PC/IX IBM",
	    /** Microsoft */                                        "Microsoft - 12",
	    /** QNX */                                        "QNX POSIX",
	    /** QNX (as second filesystem on disk) */                                        "QNX POSIX (Secondary)",
	                                                            "QNX POSIX (Secondary) - 2",
	    /** Reserved */                       "Reserved62",
	    /** Reserved */                       "Reserved63",
	    /** Reserved */                       "Reserved64",
	    /** Reserved */                       "Reserved65",
	    /** Reserved */                       "Reserved66",
	    /** Reserved */                       "Reserved67",
	    /** Minix (<=1.4a) | Linux | Microsoft */                                       "Minix (<=1.4a) | Linux | Microsoft",
	    /** Minix (>=1.4b) | Microsoft */                                       "Minix (>=1.4b) | Microsoft",
	    /** Linux Swap | Prime */                                       "Linux Swap | Prime",
	    /** Linux Native | Apple */                                       "Linux Native | Apple",
	                                                            "System Hibernation for APM",
	    /** Reserved */                       "Reserved68",
	    /** Microsoft */                                        "Microsoft - 13",
	    /** High Performance File System (HPFS) | Fault-tolerant mirror set */                                       "HPFS FT mirror",
	    /** Reserved */                       "Reserved69",
	    /** Reserved */                       "Reserved70",
	    /** Reserved */                       "Reserved71",
	    /** Reserved */                       "Reserved72",
	    /** Reserved */                       "Reserved73",
	    /** Reserved */                       "Reserved74",
	    /** Reserved */                       "Reserved75",
	    /** Reserved */                       "Reserved76",
	    /** Reserved */                       "Reserved77",
	    /** Reserved */                       "Reserved78",
	    /** Reserved */                       "Reserved79",
	    /** Amoeba | Microsoft */                                       "Amoeba | Microsoft",
	    /** Amoeba BBT | Microsoft */                                       "Amoeba BBT | Microsoft",
	    /** Reserved */                       "Reserved80",
	    /** Reserved */                       "Reserved81",
	    /** Reserved */                       "Reserved82",
	    /** Reserved */                       "Reserved83",
	    /** Reserved */                       "Reserved84",
	    /** Reserved */                       "Reserved85",
	    /** Reserved */                       "Reserved86",
	    /** Reserved */                       "Reserved87",
	    /** Reserved */                       "Reserved88",
	    /** Reserved */                       "Reserved89",
	    /** Reserved */                       "Reserved90",
	    /** Reserved */                       "Reserved91",
	    /** Microsoft */                                        "Microsoft - 14",
	    /** Reserved */                       "Reserved92",
	                                                            "Microsoft - 15",
	                                                            "Microsoft - 16",
	    /** BSD/386 */                                        "BSD/386",
	                                                            "Microsoft - 17",
	    /** Reserved */                       "Reserved93",
	    /** Reserved */                       "Reserved94",
	    /** Reserved */                       "Reserved95",
	    /** Reserved */                       "Reserved96",
	    /** Reserved */                       "Reserved97",
	    /** Reserved */                       "Reserved98",
	    /** Reserved */                       "Reserved99",
	    /** Reserved */                       "Reserved100",
	    /** Reserved */                       "Reserved101",
	    /** Reserved */                       "Reserved102",
	    /** Microsoft */                                        "Microsoft - 18",
	    /** Reserved */                       "Reserved103",
	                                                            "Microsoft - 19",
	                                                            "Microsoft - 20",
	    /** Reserved */                       "Reserved104",
	                                                            "Microsoft - 21",
	    /** BSDI fs | Microsoft */                                       "BSDI fs | Microsoft",
	    /** BSDI Swap | Microsoft */                                       "BSDI Swap | Microsoft",
	    /** Reserved */                       "Reserved105",
	    /** Reserved */                       "Reserved106",
	    /** Reserved */                       "Reserved107",
	    /** Reserved */                       "Reserved108",
	    /** Reserved */                       "Reserved109",
	    /** Reserved */                       "Reserved110",
	    /** Reserved */                       "Reserved111",
	    /** Reserved */                       "Reserved112",
	    /** Microsoft */                                        "Microsoft - 22",
	    /** Reserved */                       "Reserved113",
	    /** Reserved */                       "Reserved114",
	                                                            "Microsoft - 23",
	    /** Reserved */                       "Reserved115",
	                                                            "Microsoft - 24",
	    /** Syrinx | HPFS FT Disabled Mirror */                                       "Syrinx | HPFS FT Disabled Mirror",
	    /** Reserved */                       "Reserved116",
	    /** Reserved */                       "Reserved117",
	    /** Reserved */                       "Reserved118",
	    /** Reserved */                       "Reserved119",
	    /** Reserved */                       "Reserved120",
	    /** Reserved */                       "Reserved121",
	    /** Reserved */                       "Reserved122",
	    /** Reserved */                       "Reserved123",
	    /** Reserved */                       "Reserved124",
	    /** Reserved */                       "Reserved125",
	    /** Reserved */                       "Reserved126",
	    /** Reserved */                       "Reserved127",
	    /** Reserved */                       "Reserved128",
	    /** Reserved */                       "Reserved129",
	    /** Reserved */                       "Reserved130",
	    /** Reserved */                       "Reserved131",
	    /** CP/M-86 */                                       "CP/M 86",
	    /** Reserved */                       "Reserved132",
	    /** Reserved */                       "Reserved133",
	    /** Digital Research CPM-86 | Concurrent DOS | OUTRIGGER */                                       "Digital Research CPM-86 | Concurrent DOS | OUTRIGGER",
	    /** Reserved */                       "Reserved134",
	    /** Reserved */                       "Reserved135",
	    /** Reserved */                       "Reserved136",
	    /** Reserved */                       "Reserved137",
	    /** Reserved */                       "Reserved138",
	                                                            "SpeedStor 12-bit FAT Extended",
	    /** Reserved */                       "Reserved139",
	    /** DOS Read-Only | Storage Dimensions */                                       "DOS Read-Only | Storage Dimensions",
	                                                            "SpeedStor 16-bit FAT Extended",
	                                                            "Microsoft - 25",
	                                                            "Microsoft - 26",
	    /** Reserved */                       "Reserved140",
	    /** Reserved */                       "Reserved141",
	    /** Reserved */                       "Reserved142",
	    /** Reserved */                       "Reserved143",
	    /** Reserved */                       "Reserved144",
	    /** Reserved */                       "Reserved145",
	    /** Reserved */                       "Reserved146",
	    /** Reserved */                       "Reserved147",
	    /** Intel */                                       "Intel",
	                                                            "OS/2 Raw Data",
	                                                            "Storage Dimensions",
	    /** DOS secondary */                                       "DOS (Secondary)",
	    /** Microsoft */                                        "Microsoft - 27",
	    /** SpeedStor Large partition | Storage Dimensions */                                       "SpeedStor Large | Storage Dimensions",
	    /** Reserved */                       "Reserved148",
	    /** Microsoft */                                        "Microsoft - 28",
	    /** Reserved */                       "Reserved149",
	    /** Reserved */                       "Reserved150",
	    /** Reserved */                                        "Reserved151",
	    /** Reserved */                                        "Reserved152",
	    /** Reserved */                                        "Reserved153",
	    /** Reserved */                                        "Reserved154",
	    /** Reserved */                                        "Reserved155",
	    /** Lan Step | SpeedStor | IBM PS/2 IML */              "Lan Step | SpeedStor | IBM PS/2 IML",
	    /** Bad block table */                                 "Bad Block Tables",
	    
	};

	
	/**
	 * Set once in the static block from StorageExtent's managed field count. It is the offset
	 * between absolute and local field indexes.
	 */
	static private int pcInheritedFieldCount;

	static private String[] pcFieldNames;

	static private Class[] pcFieldTypes;

	static private byte[] pcFieldFlags;

	/**
	 * Passed to PCRegistry as the persistent superclass.
	 */
	static private Class pcPCSuperclass;

	// ===========================================================================
	// ATTRIBUTE METHODS
	// ===========================================================================


	/**
	 * A boolean value specifying whether the partition is 
	 * or is not contained within the 'Primary Partition Table'. 
	 * 
	 * @uml.property name="primaryPartition"
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name = ATTRNAME_PRIMARY_PARTITION)
	private Boolean PrimaryPartition;
	

	/**
	 * An enumeration indicating the type of partition. 
	 * 
	 * @uml.property name="partitionType"
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = ATTRNAME_PARTITION_TYPE)
	@Enumerated(EnumType.ORDINAL)
	private ENUM_PartitionType PartitionType;
	
	/**
	 * An enumeration which further qualifies the PartitionType attribute.
	 * Values that are normally found in the 'first data byte' of the 
	 * partition table are preferred. 
	 * 
	 * @uml.property name="partitionSubtype"
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = ATTRNAME_PARTITION_SUBTYPE)
	@Enumerated(EnumType.ORDINAL)
	private ENUM_PartitionSubtype PartitionSubtype;
	
	
	/**
	 * A boolean property for whether Partition is bootable or not. 
	 * 
	 * @uml.property name="bootable"
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name = ATTRNAME_BOOTABLE)
	private Boolean Bootable;

	
	/**
	 * Like the other four fields, the column name is the ATTRNAME constant's text. Changing a
	 * constant renames both the database column and the property key. OSPartition is hidden and
	 * deprecated, but it is still persisted, listed in PROPERTY_NAME_LIST and handled by
	 * getProperty and setProperty.
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name = ATTRNAME_OSPARTITION)
	@Hidden
	@Deprecated
	private Boolean OSPartition;
	
	
	// ========================================================================
	// CONSTRUCTOR METHODS
	// ========================================================================
	public DiskPartition() {
		// Every instance runs this, including those built by pcNewInstance and the registration
		// prototype. Neither key is one of this class's five, so they go straight to the
		// superclass handling.
		super.setProperty("ObjectType", OBJECT_TYPE);				
		super.setProperty("Classname", CLASSNAME);
	}
	
	// ========================================================================
	// PUBLIC ACCESS METHODS
	// ========================================================================



	
	/**
	 * Get the value of a property by reading the value on demand.
	 */
	@Override
	public Object getProperty(String propertyName) {
		// On-demand property read
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMARY_PARTITION)) {
			// PrimaryPartition
			return pcGetPrimaryPartition(this);
		}

		// Names match case-insensitively, so "partitiontype" also selects this branch. A null
		// propertyName throws NullPointerException at the first comparison.
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARTITION_TYPE)) {
			// PartitionType
			if (pcGetPartitionType(this) != null) {
				// The stored constant is returned as its Integer ordinal, not the enum, so
				// _Extended comes back as 2. This is the same number setProperty accepts, so get
				// and set round-trip.
				return (pcGetPartitionType(this).ordinal());
			} else {
				return null;
			}
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARTITION_SUBTYPE)) {
			// PartitionSubtype
			if (pcGetPartitionSubtype(this) != null) {
				// PartitionSubtype also comes back as an Integer ordinal, for example 1 for
				// _DOS_12_bit_FAT.
				return (pcGetPartitionSubtype(this).ordinal());
			} else {
				return null;
			}
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_BOOTABLE)) {
			// Bootable
			return pcGetBootable(this);
		}


		// OSPartition is still answered even though the field is hidden and deprecated.
		if (propertyName.equalsIgnoreCase(ATTRNAME_OSPARTITION)) {
			// OSPartition
			return pcGetOSPartition(this);
		}

		
		// Names other than this class's five are answered by StorageExtent.
		return super.getProperty(propertyName);
	}
	
	
	@Override
	public String getPropertyString(String propertyName) {
		// Formatting of all properties, including this class's five, is left to StorageExtent.
		return super.getPropertyString(propertyName);
	}
	
	
	/**
	 * Set the value of a property by directly setting the value.
	 */
	@Override
	public void setProperty(String propertyName, Object value) {

		// The Boolean properties take a Boolean or null. Null clears the value, and any other type
		// throws ClassCastException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMARY_PARTITION)) {
			// PrimaryPartition
			pcSetPrimaryPartition(this, (Boolean) value);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_PARTITION_TYPE)) {
			// PartitionType
			if (value != null) {
				Integer integerValue = (Integer) value;
				// The Integer is used as an ordinal index: 3 gives _Logical, and 4 or 5 give the
				// padding constants. -1 or 6 throw ArrayIndexOutOfBoundsException. A Long or
				// String value throws ClassCastException at the cast above.
				pcSetPartitionType(this, ENUM_PartitionType.values()[integerValue.intValue()]);
				return;
			} else {
				pcSetPartitionType(this, null);
				return;
			}
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARTITION_SUBTYPE)) {
			// PartitionSubtype
			if (value != null) {
				Integer integerValue = (Integer) value;
				// Same ordinal mapping as PartitionType: 0 gives _Empty_Microsoft and 1 gives
				// _DOS_12_bit_FAT. An index outside values() throws
				// ArrayIndexOutOfBoundsException, and a non-Integer value fails the cast above
				// with ClassCastException.
				pcSetPartitionSubtype(this, ENUM_PartitionSubtype.values()[integerValue.intValue()]);
				return;
			} else {
				pcSetPartitionSubtype(this, null);
				return;
			}
		}
		
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_BOOTABLE)) {
			// Bootable
			pcSetBootable(this, (Boolean) value);
			return;
		}


		if (propertyName.equalsIgnoreCase(ATTRNAME_OSPARTITION)) {
			// OSPartition
			pcSetOSPartition(this, (Boolean) value);
			return;
		}

		
		// Names other than this class's five are passed on to StorageExtent.
		super.setProperty(propertyName, value);
	}
	

	/**
	 * Add the list to the named property in the data structure.
	 */
	@Override
	public void addCollection(String propertyName, Collection collection) {
		super.addCollection(propertyName, collection);
	}

	
	/**
	 * Remove the list from the named property in the data structure.
	 */
	@Override
	public void removeCollection(String propertyName, Collection collection) {
		super.removeCollection(propertyName, collection);
	}
	
	/**
	 * Get a list of the property names
	 */
	@Override
	public List<String> getPropertyNames() {
		// A fresh copy is returned on every call, so the caller may modify it without affecting
		// other callers.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	
	/**
	 * Static method for getting a list of the property names
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list; modifying it throws UnsupportedOperationException.
		// Subclasses can start their own list from it, as the static block here does with
		// StorageExtent.
		return PROPERTY_NAME_LIST;
	}



	/**
	 * Gets the PrimaryPartition attribute.
	 * <p>
	 * A boolean value specifying whether the partition is or is not contained within the 'Primary Partition Table'. 
	 * 
	 * @return the PrimaryPartition
	 */
	public Boolean getPrimaryPartition() {
		return pcGetPrimaryPartition(this);
	}
	
	
	/**
	 * Sets the PrimaryPartition attribute.
	 * <p>
	 * A boolean value specifying whether the partition is or is not contained within the 'Primary Partition Table'. 
	 * 
	 * @param PrimaryPartition is the PrimaryPartition to set
	 */
	public void setPrimaryPartition(Boolean PrimaryPartition) {
		pcSetPrimaryPartition(this, PrimaryPartition);
	}

	
	/**
	 * Gets the PartitionType attribute.
	 * <p>
	 * An enumeration indicating the type of partition.
	 * 
	 * @return the PartitionType
	 */
	public ENUM_PartitionType getPartitionType() {
		return pcGetPartitionType(this);
	}
	
	
	/**
	 * Sets the PartitionType attribute.
	 * <p>
	 * An enumeration indicating the type of partition.
	 * 
	 * @param PartitionType is the PartitionType to set
	 */
	public void setPartitionType(ENUM_PartitionType PartitionType) {
		pcSetPartitionType(this, PartitionType);
	}


	/**
	 * Gets the PartitionSubtype attribute.
	 * <p>
	 * An enumeration which further qualifies the PartitionType attribute. 
	 * 
	 * @return the PartitionSubtype
	 */
	public ENUM_PartitionSubtype getPartitionSubtype() {
		return pcGetPartitionSubtype(this);
	}

	
	/**
	 * Sets the PartitionSubtype attribute.
	 * <p>
	 * An enumeration which further qualifies the PartitionType attribute. 
	 * 
	 * @param PartitionSubtype is the PartitionSubtype to set
	 */
	public void setPartitionSubtype(ENUM_PartitionSubtype PartitionSubtype) {
		pcSetPartitionSubtype(this, PartitionSubtype);
	}

	/**
	 * Gets the Bootable attribute.
	 * <p>
	 * A boolean property for whether Partition is bootable or not. 
	 * 
	 * @return the Bootable
	 */
	public Boolean getBootable() {
		return pcGetBootable(this);
	}

	
	/**
	 * Sets the Bootable attribute.
	 * <p>
	 * A boolean property for whether Partition is bootable or not. 
	 * 
	 * @param Bootable is the Bootable to set
	 */
	public void setBootable(Boolean Bootable) {
		pcSetBootable(this, Bootable);
	}

	
	/**
	 * Gets the OSPartition attribute.
	 * 
	 * @return the OSPartition
	 */
	public Boolean getOSPartition() {
		return pcGetOSPartition(this);
	}

	
	/**
	 * Sets the OSPartition attribute.
	 * 
	 * @param OSPartition is the OSPartition to set
	 */
	public void setOSPartition(Boolean OSPartition) {
		pcSetOSPartition(this, OSPartition);
	}


	// ========================================================================
	// INSTANCE METHODS
	// ========================================================================

	@Override
	public String toString() {
		// The output is the superclass text followed by one line per property, each starting with
		// a newline and a tab, as in "Bootable: " plus the value. Each value's text comes from
		// getPropertyString.
		StringBuffer result = new StringBuffer();
		result.append(super.toString());
		result.append("\n\t").append(ATTRNAME_PRIMARY_PARTITION).append(": ").append(getPropertyString(ATTRNAME_PRIMARY_PARTITION));		
		result.append("\n\t").append(ATTRNAME_PARTITION_TYPE).append(": ").append(getPropertyString(ATTRNAME_PARTITION_TYPE));		
		result.append("\n\t").append(ATTRNAME_PARTITION_SUBTYPE).append(": ").append(getPropertyString(ATTRNAME_PARTITION_SUBTYPE));		
		result.append("\n\t").append(ATTRNAME_BOOTABLE).append(": ").append(getPropertyString(ATTRNAME_BOOTABLE));		
		result.append("\n\t").append(ATTRNAME_OSPARTITION).append(": ").append(getPropertyString(ATTRNAME_OSPARTITION));		

		return result.toString();
	}

	// ========================================================================
	// PERSISTENCECAPABLE INTERFACE METHODS (not to be used directly)
	// ========================================================================

	/* 
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		// Reported to OpenJPA as the enhancement contract version the pc methods in this class
		// follow.
		return 2;
	}

	/**
	 * These are filled lazily by the static block below, so each class name is resolved only once.
	 * Boolean, for example, is looked up once and reused for entries 0, 1 and 4 of pcFieldTypes.
	 */
	static Class storageExtentClass;
	static Class booleanClass;
	static Class partitionSubtypeClass;
	static Class partitionTypeClass;
	static Class diskPartitionClass;

	static  {
		// Absolute field indexes are this count plus the local index. If StorageExtent managed 20
		// fields, PartitionType would be absolute index 23. StorageExtent is initialized before
		// this class, so its count is final by now.
		pcInheritedFieldCount = StorageExtent.pcGetManagedFieldCount();
		// The superclass is resolved by name, so renaming or moving StorageExtent requires
		// changing this string.
		pcPCSuperclass = (storageExtentClass != null) ? storageExtentClass : (storageExtentClass = classForName("com.ibm.usmi.datamodel.device.StorageExtent"));
		 // The local field order is 0 Bootable, 1 OSPartition, 2 PartitionSubtype, 3
		 // PartitionType, 4 PrimaryPartition. The case numbers in pcReplaceField, pcProvideField
		 // and pcCopyField must follow it. So must the +0 to +4 offsets in the pcGet and pcSet
		 // methods and the positions in pcFieldTypes and pcFieldFlags. Reordering this array alone
		 // sends values into the wrong fields.
		 pcFieldNames = new String[]{
			"Bootable",
			"OSPartition",
			"PartitionSubtype",
			"PartitionType",
			"PrimaryPartition",
		};

		 // Position i holds the type of pcFieldNames[i]: entries 0, 1 and 4 are Boolean, 2 is the
		 // subtype enum and 3 is the type enum.
		 pcFieldTypes = new Class[]{
			(booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
			(booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
			(partitionSubtypeClass != null) ? partitionSubtypeClass : (partitionSubtypeClass = classForName("com.ibm.usmi.datamodel.device.DiskPartition$ENUM_PartitionSubtype")),
			(partitionTypeClass != null) ? partitionTypeClass : (partitionTypeClass = classForName("com.ibm.usmi.datamodel.device.DiskPartition$ENUM_PartitionType")),
			(booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
		};

		 // Holds one flag byte per field in the same positions as pcFieldNames. All five fields
		 // carry the same value.
		 pcFieldFlags = new byte[]{
			26,
			26,
			26,
			26,
			26,
		};

		// Registers the field metadata with OpenJPA under the alias "DiskPartition", which matches
		// the @Entity name. A prototype instance is also registered, so the constructor runs
		// during class initialization.
		PCRegistry.register(
			(diskPartitionClass != null) ? diskPartitionClass : (diskPartitionClass = classForName("com.ibm.usmi.datamodel.device.DiskPartition")),
			 pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
			 "DiskPartition", new DiskPartition());
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so this method can be called inside
	 * static initializers.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName (name);
		} catch (ClassNotFoundException e) {	
			// When thrown during static initialization, this makes class initialization fail.
			// Later uses of the class then also fail with NoClassDefFoundError.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/*
	 * Clears all managed fields, including the inherited ones.
	 */
	@Override
	protected void pcClearFields() {
		// StorageExtent's fields are cleared first. This class's five are then set to null
		// directly, without notifying a state manager.
		super.pcClearFields();
		this.Bootable = null;
		this.OSPartition = null;
		this.PartitionSubtype = null;
		this.PartitionType = null;
		this.PrimaryPartition = null;

	}

	/* 
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// Create the instance and optionally clear all fields
		DiskPartition instance = new DiskPartition();
		// Fields are cleared before a state manager is attached to the new instance.
		if (clear) {
			instance.pcClearFields();
		}
		instance.pcStateManager = sm;
		// Only this variant copies key fields, and it does so after the state manager is attached.
		instance.pcCopyKeyFieldsFromObjectId(oid);
		return instance;
	}

	/* 
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		// Create the instance and optionally clear all fields
		DiskPartition instance = new DiskPartition();
		if (clear) {
			instance.pcClearFields();
		}
		instance.pcStateManager = sm;
		return instance;
	}

	/* 
	 * Number of managed fields of this class plus those of the superclass.
	 */
	protected static int pcGetManagedFieldCount() {
		// The 5 must equal the length of pcFieldNames. Adding a field changes this total and
		// shifts the absolute indexes of any subclass that builds on it.
		return 5 + StorageExtent.pcGetManagedFieldCount();
	}

	/* 
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
	 */
	@Override
	public void pcReplaceField(int index) {
		// Check if superclass should handle this
		int fieldIndex = index - pcInheritedFieldCount;
		// A negative local index means the absolute index belongs to StorageExtent.
		if (fieldIndex < 0) {
			super.pcReplaceField(index);
			return;
		}

		// Case numbers are positions in pcFieldNames.
		switch (fieldIndex) {
			case 0 : 
				// Replace the field
				this.Bootable = (Boolean)pcStateManager.replaceObjectField(this, index);
				return ;

			case 1 : 
				// Replace the field
				this.OSPartition = (Boolean)pcStateManager.replaceObjectField(this, index);
				return ;

			case 2 : 
				// Replace the field
				this.PartitionSubtype = (ENUM_PartitionSubtype)pcStateManager.replaceObjectField(this, index);
				return ;

			case 3 : 
				// Replace the field
				this.PartitionType = (ENUM_PartitionType)pcStateManager.replaceObjectField(this, index);
				return ;

			case 4 : 
				// Replace the field
				this.PrimaryPartition = (Boolean)pcStateManager.replaceObjectField(this, index);
				return ;

			// An index beyond this class's five fields is rejected.
			default : throw new IllegalArgumentException();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
	 */
	@Override
	public void pcReplaceFields(int[] indexes) {
		// Indexes are handled in array order. An invalid index stops the loop with the earlier
		// fields already replaced.
		for (int i = 0; i < indexes.length; i++) {
			pcReplaceField(indexes[i]);
		}
	}

	/* 
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
	 */
	@Override
	public void pcProvideField(int index) {
		// Check if superclass should handle this
		int fieldIndex = index - pcInheritedFieldCount;
		// Indexes below pcInheritedFieldCount are provided by StorageExtent.
		if (fieldIndex < 0) {
			super.pcProvideField(index);
			return;
		}

		switch (fieldIndex) {
			case 0 : 
				// Provide the field
				pcStateManager.providedObjectField(this, index, this.Bootable);
				return ;

			case 1 : 
				// Provide the field
				pcStateManager.providedObjectField(this, index, this.OSPartition);
				return ;

			case 2 : 
				// Provide the field
				pcStateManager.providedObjectField(this, index, this.PartitionSubtype);
				return ;

			case 3 : 
				// Provide the field
				pcStateManager.providedObjectField(this, index, this.PartitionType);
				return ;

			case 4 : 
				// Provide the field
				pcStateManager.providedObjectField(this, index, this.PrimaryPartition);
				return ;

			default : throw new IllegalArgumentException();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
	 */
	@Override
	public void pcProvideFields(int[] indexes) {
		// Indexes are handled in array order. An invalid index stops the loop with the earlier
		// fields already provided.
		for (int i = 0; i < indexes.length; i++) {
			pcProvideField(indexes[i]);
		}
	}

	/*
	 * Copy a single field
	 */
	protected void pcCopyField(DiskPartition fromObject, int index) {
		// Check if superclass should handle this
		int fieldIndex = index - pcInheritedFieldCount;
		// Indexes below pcInheritedFieldCount are copied by StorageExtent.
		if (fieldIndex < 0) {
			super.pcCopyField(fromObject, index);
			return;
		}

		switch (fieldIndex) {
			case 0 : 
				// Copy the field
				this.Bootable = fromObject.Bootable;
				return ;

			case 1 : 
				// Copy the field
				this.OSPartition = fromObject.OSPartition;
				return ;

			case 2 : 
				// Copy the field
				this.PartitionSubtype = fromObject.PartitionSubtype;
				return ;

			case 3 : 
				// Copy the field
				this.PartitionType = fromObject.PartitionType;
				return ;

			case 4 : 
				// Copy the field
				this.PrimaryPartition = fromObject.PrimaryPartition;
				return ;

			default : throw new IllegalArgumentException();
		}
	}

	/* 
	 * (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
	 */
	@Override
	public void pcCopyFields(Object from, int[] indexes) {

		// Only support copies of the same class type
		DiskPartition fromObject = (DiskPartition) from;
		// The cast accepts only a DiskPartition or a subclass; anything else throws
		// ClassCastException. Both objects must be attached to the same state manager.
		if (fromObject.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		// Two unmanaged objects pass the check above because both managers are null. This check
		// rejects that case.
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}

		// Copy the fields
		for (int i = 0; i < indexes.length; i++) {
			// An index outside this class's range throws from pcCopyField after the earlier
			// indexes are already copied.
			pcCopyField(fromObject, indexes[i]);
		}
	}

	/**
	 * Without a state manager, as for a new or unmanaged instance, the field is read directly.
	 * Otherwise accessingField is called first so the manager can load the value before it is
	 * read. The +0 offset is Bootable's position in pcFieldNames.
	 */
	private static final Boolean pcGetBootable(DiskPartition instance) {
		if (instance.pcStateManager == null) {
			return instance.Bootable;
		}
		int fieldIndex = pcInheritedFieldCount + 0;
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.Bootable;
	}

	/**
	 * Same pattern for all five setters. The value is assigned directly only when no state manager
	 * is attached.
	 */
	private static final void pcSetBootable(DiskPartition instance, Boolean newValue) {
		if (instance.pcStateManager == null) {
			instance.Bootable = newValue;
			return;
		}
		// With a state manager, the field is not assigned here. The manager receives the old and
		// new value and is responsible for the write, which comes back through pcReplaceField.
		instance.pcStateManager.settingObjectField(instance,  pcInheritedFieldCount + 0, instance.Bootable, newValue, 0);
	}

	/**
	 * Same pattern as pcGetBootable, using offset 1 for OSPartition.
	 */
	private static final Boolean pcGetOSPartition(DiskPartition instance) {
		if (instance.pcStateManager == null) {
			return instance.OSPartition;
		}
		int fieldIndex = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.OSPartition;
	}

	private static final void pcSetOSPartition(DiskPartition instance, Boolean newValue) {
		if (instance.pcStateManager == null) {
			instance.OSPartition = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,  pcInheritedFieldCount + 1, instance.OSPartition, newValue, 0);
	}

	/**
	 * Same pattern as pcGetBootable, using offset 2 for PartitionSubtype.
	 */
	private static final ENUM_PartitionSubtype pcGetPartitionSubtype(DiskPartition instance) {
		if (instance.pcStateManager == null) {
			return instance.PartitionSubtype;
		}
		int fieldIndex = pcInheritedFieldCount + 2;
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.PartitionSubtype;
	}

	private static final void pcSetPartitionSubtype(DiskPartition instance, ENUM_PartitionSubtype newValue) {
		if (instance.pcStateManager == null) {
			instance.PartitionSubtype = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,  pcInheritedFieldCount + 2, instance.PartitionSubtype, newValue, 0);
	}

	/**
	 * Same pattern as pcGetBootable, using offset 3 for PartitionType.
	 */
	private static final ENUM_PartitionType pcGetPartitionType(DiskPartition instance) {
		if (instance.pcStateManager == null) {
			return instance.PartitionType;
		}
		int fieldIndex = pcInheritedFieldCount + 3;
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.PartitionType;
	}

	private static final void pcSetPartitionType(DiskPartition instance, ENUM_PartitionType newValue) {
		if (instance.pcStateManager == null) {
			instance.PartitionType = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,  pcInheritedFieldCount + 3, instance.PartitionType, newValue, 0);
	}

	/**
	 * Same pattern as pcGetBootable, using offset 4 for PrimaryPartition.
	 */
	private static final Boolean pcGetPrimaryPartition(DiskPartition instance) {
		if (instance.pcStateManager == null) {
			return instance.PrimaryPartition;
		}
		int fieldIndex = pcInheritedFieldCount + 4;
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.PrimaryPartition;
	}

	private static final void pcSetPrimaryPartition(DiskPartition instance, Boolean newValue) {
		if (instance.pcStateManager == null) {
			instance.PrimaryPartition = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,  pcInheritedFieldCount + 4, instance.PrimaryPartition, newValue, 0);
	}


}
