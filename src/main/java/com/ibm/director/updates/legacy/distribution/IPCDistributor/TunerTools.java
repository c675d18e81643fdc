package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class that defines String values that manipulate data to be used in the .blk or .fp file
 * and that are standard for every update that will be packed
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n"
				+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "IBM Corp.\n\n\n" )
public class TunerTools
{
	// Class variables

	/** Must be manually updated to the value of the name of this **/
	// Class
	private static final String		CLASS											= "TunerTools";
	// Same logger name as UpdateTuner, so both classes log to one channel and share its level
	// settings.
	static final Logger				Log												= Logger.getLogger( "com.ibm.director.updates.legacy.distribution.IPCDistributor" );
	private static final String		CAN_T_BUILD_THE_FP_FILE							= ", can't build the .fp file";
	// Joined with CAN_T_BUILD_THE_FP_FILE around the OS text by newUnknownOSIPCDException;
	// changing either string changes that exception message.
	private static final String		UNKOWN_TARGET_OPERATIVE_SYSTEM					= "Unkown target operative system ";
	/** OTHER, other **/
	public static final int			OTHER											= 0;
	/** UNKNOWN, unknown. **/
	public static final int			UNKNOWN											= 1;
	/** Operating system (other, not Darwin) for the Macintosh **/
	public static final int			MAC_OS											= 2;
	/** AT&T Unix **/
	public static final int			ATT_UNIX										= 3;
	/** Data General Unix **/
	public static final int			DG_UX											= 4;
	/** Digital Equipment Corporation for Windows NT **/
	public static final int			DEC_NT											= 5;
	/** Tru64 UNIX with Dec (~ Digital) **/
	public static final int			TRU64_UNIX										= 6;
	/** OpenVMS **/
	public static final int			OPENVMS											= 7;
	/** HP Unix **/
	public static final int			HP_UX											= 8;
	/** IBM (Advanced Interactive eXecutive) AIX Unix **/
	public static final int			AIX												= 9;
	/** MVS - Multiple Virtual Storage / OS 390 **/
	public static final int			MVS												= 10;
	/**
	 * OS/400, Operating System/400 All models excluding 900 series are based on PowerPC
	 * processors.
	 */
	public static final int			OS_400											= 11;
	/** OS/2 **/
	public static final int			OS_2											= 12;
	/** Java Virtual Machine **/
	public static final int			JAVA_VM											= 13;
	/** MS-DOS Operating System **/
	public static final int			MS_DOS											= 14;
	/** Windows 3.1/3.11 **/
	public static final int			WINDOWS_3X										= 15;
	/** Windows 95 **/
	public static final int			WINDOWS_95										= 16;
	/** Windows 98 **/
	public static final int			WINDOWS_98										= 17;
	/** Windows NT **/
	public static final int			WINDOWS_NT										= 18;
	/** Windows CE **/
	public static final int			WINDOWS_CE										= 19;
	/** NCR MPRAS 3000 **/
	public static final int			NCR_3000										= 20;
	/** NetWare 3.12/4.0 or later **/
	public static final int			NETWARE											= 21;
	/** OSF */
	public static final int			OSF												= 22;
	/** Control Data Corporation (now Unisys) DCOS */
	public static final int			DCOS											= 23;
	/** Reliant UNIX / Pyramid Technology */
	public static final int			RELIANT_UNIX									= 24;
	/** SCO UnixWare */
	public static final int			SCO_UNIXWARE									= 25;
	/** SCO OpenServer */
	public static final int			SCO_OPENSERVER									= 26;
	/** Sequent */
	public static final int			SEQUENT											= 27;
	/** IRIX by Silicon Graphics */
	public static final int			IRIX											= 28;
	/** Solaris (SunOS 5 and up) */
	public static final int			SOLARIS											= 29;
	/** SunOS 4 */
	public static final int			SUNOS											= 30;
	/** U6000, Universe 6000. This is known as Unisys ClearPath HMP NX. */
	public static final int			U6000											= 31;
	/** Unisys A-series This is known as Unisys ClearPath MCP. */
	public static final int			ASERIES											= 32;
	/** Tandem/Compaq/Hewlett-Packard (level "D") or Hewlett-Packard */
	public static final int			HP_NONSTOP_OS									= 33;
	/** Tandem/Compaq/Hewlett-Packard (level "I") or Hewlett-Packard */
	public static final int			HP_NONSTOP_OSS									= 34;
	/** Siemens Nixdorf BS2000 */
	public static final int			BS2000											= 35;
	/** Linux */
	public static final int			LINUX											= 36;
	/** Lynx */
	public static final int			LYNX											= 37;
	/** XENIX */
	public static final int			XENIX											= 38;
	/** VM (Previously known as VM/CMS) */
	public static final int			VM												= 39;
	/** Interactive UNIX */
	public static final int			INTERACTIVE_UNIX								= 40;
	/** BSD UNIX (note that BSD/OS is covered under the BSD UNIX value). */
	public static final int			BSD_UNIX										= 41;
	/** FreeBSD */
	public static final int			FREEBSD											= 42;
	/** NetBSD For details on how this value relates to CSD version data, see "ServicePack". */
	public static final int			NETBSD											= 43;
	/** GNU Hurd This includes all implementations such as debian linux's use of the Hurd microkernal. */
	public static final int			GNU_HURD										= 44;
	/** OS9 This defines both OS/9 and OS-9. */
	public static final int			OS9												= 45;
	/** MACH Kernel (OSF/1) */
	public static final int			MACH_KERNEL										= 46;
	/** Inferno This could be either an embedded inferno or a hosted inferno. */
	public static final int			INFERNO											= 47;
	/** QNX (Quantum Secondary Network Exchange) */
	public static final int			QNX												= 48;
	/** EPOC This defines both EPOC and Symbian's EPOC Release 1 */
	public static final int			EPOC											= 49;
	/** IxWorks */
	public static final int			IXWORKS											= 50;
	/** VxWorks */
	public static final int			VXWORKS											= 51;
	/** MiNT */
	public static final int			MINT											= 52;
	/** BeOS */
	public static final int			BEOS											= 53;
	/** HP MPE */
	public static final int			HP_MPE											= 54;
	/** NextStep */
	public static final int			NEXTSTEP										= 55;
	/** PalmPilot */
	public static final int			PALMPILOT										= 56;
	/** Rhapsody */
	public static final int			RHAPSODY										= 57;
	/** Windows 2000 */
	public static final int			WINDOWS_2000									= 58;
	/** Dedicated Network Device */
	public static final int			DEDICATED										= 59;
	/** OS/390 */
	public static final int			OS_390											= 60;
	/** VSE */
	public static final int			VSE												= 61;
	/** TPF */
	public static final int			TPF												= 62;
	/** Windows Millennium Edition */
	public static final int			WINDOWS_ME										= 63;
	/** Caldera Open UNIX */
	public static final int			CALDERA_OPEN_UNIX								= 64;
	/** OpenBSD */
	public static final int			OPEN_BSD										= 65;
	/** Not applicable */
	public static final int			NOT_APPLICABLE									= 66;
	/** Windows XP */
	public static final int			WINDOWS_XP										= 67;
	/** Z/OS */
	public static final int			Z_OS											= 68;
	/** Windows Server 2003 */
	public static final int			WINDOWS_SERVER_2003								= 69;
	/** Windows Server 2003 64-Bit Edition */
	public static final int			WINDOWS_SERVER_2003_64BIT						= 70;
	/** Windows XP 64-Bit Editions */
	public static final int			WINDOWS_XP_64BIT								= 71;
	/** Windows XP Embedded Operating System */
	public static final int			WINDOWS_XP_EMBEDDED								= 72;
	/** Windows Vista */
	public static final int			WINDOWS_VISTA									= 73;
	/** Windows Vista 64-Bit Editions */
	public static final int			WINDOWS_VISTA_64BIT								= 74;
	/** Windows Embedded for Point of Service */
	public static final int			WINDOWS_EMBEDDED_FOR_POINT_OF_SERVICE			= 75;
	/** Windows Server 2008 */
	public static final int			WINDOWS_SERVER_2008								= 76;
	/** Windows Server 2008 64-Bit */
	public static final int			WINDOWS_SERVER_2008_64BIT						= 77;

	// Membership here alone decides isWindows: it holds 15 to 19, 58, 63, 67 and 69 to 77, and any
	// other number is not treated as Windows and is rejected by switchTargetOS unless another test
	// matches. The list is mutable and package-visible, so adding to it widens what switchTargetOS
	// accepts.
	final static List<Integer>		OS_WINDOWS										= new ArrayList<Integer>();
	// Runs once at class load, before any static method can read OS_WINDOWS.
	static
	{
		OS_WINDOWS.add( WINDOWS_3X );
		OS_WINDOWS.add( WINDOWS_95 );
		OS_WINDOWS.add( WINDOWS_98 );
		OS_WINDOWS.add( WINDOWS_NT );
		OS_WINDOWS.add( WINDOWS_CE );
		OS_WINDOWS.add( WINDOWS_2000 );
		OS_WINDOWS.add( WINDOWS_ME );
		OS_WINDOWS.add( WINDOWS_XP );
		OS_WINDOWS.add( WINDOWS_SERVER_2003 );
		OS_WINDOWS.add( WINDOWS_SERVER_2003_64BIT );
		OS_WINDOWS.add( WINDOWS_XP_64BIT );
		OS_WINDOWS.add( WINDOWS_XP_EMBEDDED );
		OS_WINDOWS.add( WINDOWS_VISTA );
		OS_WINDOWS.add( WINDOWS_VISTA_64BIT );
		OS_WINDOWS.add( WINDOWS_EMBEDDED_FOR_POINT_OF_SERVICE );
		OS_WINDOWS.add( WINDOWS_SERVER_2008 );
		OS_WINDOWS.add( WINDOWS_SERVER_2008_64BIT );
	}

	/**
	 * Transforms the retrieved OS type string into it's equivalent integer
	 * 
	 * @param targetOS
	 *            the OS type
	 * @return OS type int
	 * @throws IPCDistributorException
	 *             when the string is not an integer
	 */
	private static int parseToInt( String targetOS ) throws IPCDistributorException
	{
		final String METHOD = "parseToInt";
		// The 0 start value is never returned; a failed parse always throws.
		int targetOSversion = 0;
		try
		{
			// Integer.parseInt accepts only an optional sign and decimal digits, so " 36", "36.0"
			// and null all throw NumberFormatException and end in the exception below.
			targetOSversion = Integer.parseInt(targetOS);
		}
		catch ( NumberFormatException e )
		{
			// Logging
			Log.logp( Level.SEVERE, CLASS, METHOD, "an Exception parsing the targetOS String to int", e );
			
			// Call FfdcLogger
			FfdcLogger.log(	e,
					null,
					173,
					new Object[] { "an Exception parsing the targetOS String to int", targetOS } );
			
			// Throw the exception
			throw newUnknownOSIPCDException( targetOS );
		}
		return targetOSversion;
	}

	private static IPCDistributorException newUnknownOSIPCDException( String targetOS )
	{
		// Message example: for "abc" it reads "Unkown target operative system abc, can't build the
		// .fp file".
		return new IPCDistributorException( UNKOWN_TARGET_OPERATIVE_SYSTEM + targetOS + CAN_T_BUILD_THE_FP_FILE );
	}

	/**
	 * Transforms the retrieved OS type string into it's equivalent <b>IPC</b> String
	 * OS type
	 * 
	 * @param targetOS
	 *            the OS type
	 * @return IPC OS type String
	 * @throws IPCDistributorException
	 *             when an unknown OS type is encountered
	 */
	public static String switchTargetOS( String targetOS ) throws IPCDistributorException
	{
		final String METHOD = "switchTargetOS";
		Log.entering( CLASS, METHOD, new Object[] { targetOS } );
		
		// osType stays null only on the throwing branch, so a returned value is never null.
		String osType = null;

		int targetOSversion = parseToInt( targetOS );

		// Every Windows value collapses to the one string for WINDOWS_2000, so "67" (XP) and "76"
		// (Server 2008) both yield "58". Linux, AIX and OS/400 pass through unchanged, e.g. "36"
		// gives "36". The four tests cover disjoint values, so their order does not change the
		// result.
		if ( isWindows( targetOSversion ) )
		{
			osType = String.valueOf( WINDOWS_2000 );
		}
		else if ( isLinux( targetOSversion ) )
		{
			osType = String.valueOf( LINUX );
		}
		else if ( isAIX( targetOSversion ) )
		{
			osType = String.valueOf( AIX );
		}
		else if ( isOS400( targetOSversion ) )
		{
			osType = String.valueOf( OS_400 );
		}
		else
		{
			// A value that parses but matches none of the four families, such as "29" or "0", ends
			// here; the caller gets the same exception type and message as for unparseable text.
			Log.logp( Level.SEVERE, CLASS, METHOD,
					IPCDistributorUtils.getResourceString( "UNKNOW_TARGET_OS" ) + targetOS );
			throw newUnknownOSIPCDException( targetOS );
		}

		Log.exiting( CLASS, METHOD, osType );
		
		return osType;
	}

	/**
	 * Verifies if the given OS is a windows version
	 * 
	 * @param osType
	 *            the OS type
	 * @return true if the OS type given is a windows version, otherwise false
	 */
	public static boolean isWindows( int osType )
	{
		final String METHOD = "isWindows";
		Log.exiting( CLASS, METHOD, osType );
		
		// The int is boxed to Integer and compared by value, so contains matches on the number
		// alone.
		if ( OS_WINDOWS.contains( osType ) )
		{
			Log.exiting( CLASS, METHOD, true );
			return true;
		}

		Log.exiting( CLASS, METHOD, osType );
		return false;
	}

	/**
	 * Verifies if the given OS is a linux version
	 * 
	 * @param osType
	 *            the OS type
	 * @return true if the OS type given is a linux version, otherwise false
	 */
	public static boolean isLinux( int osType )
	{
		final String METHOD = "isLinux";
		Log.exiting( CLASS, METHOD, osType );
		
		// Only the exact LINUX value counts; no other constant is grouped with it.
		if ( LINUX == osType ) 
		{
			Log.exiting( CLASS, METHOD, true );
			return true;
		}
		Log.exiting( CLASS, METHOD, false );
		return false;
	}

	/**
	 * Verifies if the given OS is a OS400 version
	 * 
	 * @param osType
	 *            the OS type
	 * @return true if the OS type given is a OS400 version, otherwise false
	 */
	public static boolean isOS400( int osType )
	{
		final String METHOD = "isOS400";
		Log.exiting( CLASS, METHOD, osType );
		
		// Only OS_400 itself matches; OS_390, MVS and Z_OS are separate values and are not
		// accepted.
		if ( OS_400 == osType ) 
		{
			Log.exiting( CLASS, METHOD, true );
			return true;
		}
		
		Log.exiting( CLASS, METHOD, false );
		return false;
	}

	/**
	 * Verifies if the given OS is a AIX version
	 * 
	 * @param osType
	 *            the OS type
	 * @return true if the OS type given is an AIX version, otherwise false
	 */
	public static boolean isAIX( int osType )
	{
		final String METHOD = "isAIX";
		Log.exiting( CLASS, METHOD, osType );
		
		// Only the exact AIX value counts.
		if ( AIX == osType ) 
		{
			Log.exiting( CLASS, METHOD, true );
			return true;
		}
		
		Log.exiting( CLASS, METHOD, false );	
		return false;
	}
}
