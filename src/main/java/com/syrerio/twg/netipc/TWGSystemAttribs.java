/*
 * Builds and holds, in static fields, a 32-bit attribute word and hardware identity data for the
 * local system. UpdateSystemAttribs resets the word and picks a branch from the environment's OS
 * code. Each branch packs OS type and version through the SetOSTypeAndVersion overloads and may
 * read UUID, vendor, model and enclosure from the SMBIOS or PowerPC VPD gatherers. It then ORs in
 * manager, security, wake-up, encryption and session flags and computes the time zone and
 * architecture codes. The getters return the stored values, and OEMID derives a vendor code from
 * the vendor and model strings, so both reflect the host only after UpdateSystemAttribs has run.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.Calendar;

public class TWGSystemAttribs
{

	// Defines of the System Values bit
	public static final int ATTR_INVALID = 0x00000000;
	/**
	 * Bit 0 is set for server systems: by the Windows branch when os.name contains "Server", and
	 * always for AIX and OS/400.
	 */
	public static final int ATTR_SERVER = 0x00000001;
	/**
	 * Six bits shifted left by one, so OS type values 0 to 63 fit; MAX_OS_TYPE_DEFINED (17) is
	 * well inside that range.
	 */
	public static final int ATTR_OS_TYPE = 0x0000007e;
	/**
	 * Five bits starting at bit 7, so major versions above 31 lose their high bits to the mask;
	 * for example, 32 packs as 0.
	 */
	public static final int ATTR_OS_MAJOR_VER = 0x00000f80;
	/**
	 * Seven bits starting at bit 12, so minor versions 0 to 127 fit.
	 */
	public static final int ATTR_OS_MINOR_VER = 0x0007f000;
	public static final int ATTR_MANAGER = 0x00080000;
	public static final int ATTR_SET_NAME_KWD = 0x00100000;
	public static final int ATTR_PEER = 0x00200000;
	public static final int ATTR_SYSVU = 0x00400000;
	public static final int ATTR_WAKE_UP = 0x00800000;
	public static final int ATTR_RESTART_SUP = 0x01000000;
	public static final int ATTR_PWROFF_SUP = 0x02000000;
	public static final int ATTR_SHUTDOWN_SUP = 0x04000000;
	public static final int ATTR_SESSION_SUP = 0x08000000;
	public static final int ATTR_ROVER_SUP = 0x10000000;
	public static final int ATTR_OPEN_SECURITY = 0x20000000;
	public static final int ATTR_ACCESS_REQ_SUP = 0x40000000;
	/**
	 * This is the sign bit, so attribs is negative whenever encryption is enabled; test flags by
	 * masking, not by sign.
	 */
	public static final int ATTR_ENCRYPT_ENABLED = 0x80000000;

	/**
	 * Each offset must equal the lowest set bit of its mask, or the packed value would be cut by
	 * the mask.
	 */
	public static final int ATTR_OS_TYPE_OFF = 1;
	public static final int ATTR_OS_MAJOR_VER_OFF = 7;
	public static final int ATTR_OS_MINOR_VER_OFF = 12;

	public static final int OS_TYPE_UNKNOWN = 0;
	public static final int OS_TYPE_OS2 = 1;
	public static final int OS_TYPE_WINDOWS = 2;
	public static final int OS_TYPE_NETWARE = 3;
	public static final int OS_TYPE_WINDOWS_NT = 4;
	public static final int OS_TYPE_AIX = 5;
	public static final int OS_TYPE_BANYAN = 6;
	public static final int OS_TYPE_DOS = 7;
	public static final int OS_TYPE_SCO_XENIX = 8;
	public static final int OS_TYPE_UNIX_SYS_V = 9;
	public static final int OS_TYPE_WORKPLACE_OS = 10;
	public static final int OS_TYPE_WINDOWS_95 = 11;
	public static final int OS_TYPE_OS400 = 12;
	public static final int OS_TYPE_LINUX = 13;
	public static final int OS_TYPE_HPUX = 14;
	public static final int OS_TYPE_SOLARIS = 15;
	public static final int OS_TYPE_UNIXWARE = 16;
	public static final int OS_TYPE_DYNIX = 17;

	/**
	 * Equals the highest OS_TYPE_* value defined above.
	 */
	public static final int MAX_OS_TYPE_DEFINED = 17;

	/**
	 * Rebuilt from zero by every UpdateSystemAttribs call; it reads 0 before the first call.
	 */
	private static int attribs = 0;
	private static boolean isManager = false;
	private static byte[] hardware_id = new byte[9];
	/**
	 * Replaced only by the AIX, UnixWare and Linux x86/ppc branches; otherwise it stays 16 zero
	 * bytes.
	 */
	private static byte[] uuid = new byte[16];
	private static byte timeZone;
	/**
	 * Stays empty unless a gatherer sets it, and OEMID scans MAC addresses only while it is empty.
	 */
	private static String sys_vendor = "";
	private static String sys_model = "";
	/**
	 * Keeps this default unless a gatherer overwrites it.
	 */
	private static byte enclosure_type = 2;
	/**
	 * Stays 0 when os.arch matches none of the names in UpdateSystemAttribs.
	 */
	private static byte arch_type = 0;

	public static int SystemAttribs()
	{
		return attribs;
	}

	public static byte[] LocalHardwareID()
	{
		// Returns the shared array itself, so a caller that writes into it changes the value every
		// later caller sees.
		return (hardware_id);
	}

	public static byte TimeZone()
	{
		return (timeZone);
	}

	public static byte EnclosureType() {
		return (enclosure_type);
	}
	
	public static byte[] UUID()
	{
		return (uuid);
	}

	public static byte archType() {
		return arch_type;
	}
	
   	public static byte OEMID () {
		byte oem_id = 0;
		int ndy;

		/******************************************************************/
		/* On linux-z systems the vendor is typically not available, so   */
		/* it is hardcoded; elsewhere the vendor string is checked, and   */
		/* if it is empty the MAC address prefixes are examined.          */
		/******************************************************************/
		String system_arch = System.getProperty("os.arch");
		// Checked before the vendor tests, so this result wins even when a vendor string is
		// present.
		if (TWGEnvironment.isLinux() && (system_arch.startsWith("s390"))) {
			/* This is being run on a zVM or LPAR */
			oem_id = (byte) 0x08;
		} else if ((sys_vendor.toUpperCase()).indexOf("IBM") >= 0) {
			// Vendor tests are case-insensitive substring matches, and the first match wins, so a
			// vendor string containing two of these names gets the earlier branch's code.
			oem_id = (byte) 0x01;
		} else if ((sys_vendor.toUpperCase()).indexOf("DELL") >= 0) {
			oem_id = (byte) 0x02;
		} else if ((sys_vendor.toUpperCase()).indexOf("COMPAQ") >= 0) {
			oem_id = (byte) 0x03;
		} else if ((sys_vendor.toUpperCase()).indexOf("VMWARE") >= 0) {
			oem_id = (byte) 0x05;
		} else if ((sys_vendor.toUpperCase()).indexOf("MICROSOFT") >= 0 &&
			   (sys_model.toUpperCase()).indexOf("VIRTUAL MACHINE") >= 0)
			oem_id = (byte) 0x06;
		else if (sys_vendor.equals("")) {
		   try {
			// Only the first three bytes of each address are compared, so every address must hold
			// at least three bytes for the copy to succeed.
			byte[][]InterfaceList = ServiceNode.LocalMacAddressList();
			if ( InterfaceList != null) {
				for (ndy = 0; ndy < InterfaceList.length; ndy++) {
					byte[] tempByteArray = new byte[3];
					System.arraycopy(InterfaceList[ndy], 0, tempByteArray, 0, 3);
					// The first interface whose prefix is in a group decides the result, and break
					// stops the scan; the first two groups give the same codes as the earlier
					// vendor branches.
					if (Arrays.equals(tempByteArray, (new byte[] {0x00,0x05,0x69})) || 
						Arrays.equals(tempByteArray, (new byte[] {0x00,0x0c,0x29})) ||
						Arrays.equals(tempByteArray, (new byte[] {0x00,0x50,0x56}))) {
						oem_id = (byte) 0x05;
						break;
					} else if (Arrays.equals(tempByteArray, (new byte[] {0x00,0x0d,0x3a})) ||
						Arrays.equals(tempByteArray, (new byte[] {0x00,0x50,(byte) 0xf2})) || 
						Arrays.equals(tempByteArray, (new byte[] {0x00,0x03,(byte) 0xff})) ||
						Arrays.equals(tempByteArray, (new byte[] {0x00,0x12,0x5a})) ||
						Arrays.equals(tempByteArray, (new byte[] {0x00,0x15,0x5d}))) {
						oem_id = (byte) 0x06;
						break;
					} else if (Arrays.equals(tempByteArray, (new byte[] {0x00,0x16,0x3e}))) {
						oem_id = (byte) 0x07;
						break;
					}
				}
			}
		   } catch (BadServiceNodeImplException  siEx) {
		   } catch (ServiceNodeException  siE) {
		   }
		}
		return oem_id;
	} // END OEMID()

	/**
	 * Vendor, model, UUID and enclosure are not reset here, so a branch that does not set them
	 * leaves their earlier values in place.
	 */
	static void UpdateSystemAttribs()
	{
		attribs = 0;

		// Switches on the environment's own OS code, which differs from the OS_TYPE_* values; for
		// example, case 1 packs OS_TYPE_WINDOWS_NT (4).
		switch (TWGEnvironment.getOSType())
		{
			case 1 : // Windows
				// An os.version such as "10.0" packs major 10 and minor 0.
				SetOSTypeAndVersion(OS_TYPE_WINDOWS_NT, System.getProperty("os.version"));
				if (System.getProperty("os.name").indexOf("Server") >= 0)
				{
					attribs |= ATTR_SERVER;
				}
				attribs |= (ATTR_RESTART_SUP);
				break;

			case 4 : // HP-UX
				SetOSTypeAndVersion(OS_TYPE_HPUX);
				break;

			case 7 : // Solaris
				// return the solaris version
				String solavercheck = System.getProperty("os.version");
				int sol_check_loc = 0;
				sol_check_loc = solavercheck.indexOf(".");
				// Expects the text after the first dot to be a plain integer; "5.10" gives
				// minorver 10, which is at least 7, so it packs as "10.0", while "5.6" packs as
				// "2.6".
				if (sol_check_loc > 0) {
					if (solavercheck.charAt(0) == '5') {
						int minorver = Integer.valueOf(solavercheck.substring(sol_check_loc+1)).intValue();
						if (minorver < 7) {
							SetOSTypeAndVersion(OS_TYPE_SOLARIS, "2." + minorver);
						} else {
							SetOSTypeAndVersion(OS_TYPE_SOLARIS, (minorver) + ".0");
						}
					} else {
						// Versions not starting with '5' fall back to the digit-run scan of
						// os.version.
						SetOSTypeAndVersion(OS_TYPE_SOLARIS);
					}
				} else {//default if version is not parsable
					SetOSTypeAndVersion(OS_TYPE_SOLARIS);
				}
				break;

			case 3 : // AIX
				// System.getProperty("os.version") will give us a string that can be used to build the ICB:
				// AIX				AIX 5.3				AIX version 5.3
				SetOSTypeAndVersion(OS_TYPE_AIX, System.getProperty("os.version"));
				// AIX always gets the server and restart bits, and the VPD gatherer sets no model,
				// so sys_model keeps its earlier value.
				attribs |= (ATTR_SERVER);
				PowerPCVPDGatherer vpd_info = new PowerPCVPDGatherer(); 
                uuid = vpd_info.getUUID();
                sys_vendor = vpd_info.getMfgID();
                enclosure_type = vpd_info.getEnclosure();
                attribs |= (ATTR_RESTART_SUP);
				break;

			case 5 : // UnixWare
				SetOSTypeAndVersion(OS_TYPE_UNIXWARE);
				// The SMBIOS gatherer is initialised only once; later updates reuse its data.
				if ( ! TWGSMBIOSGatherer.hasdata()) {
					TWGSMBIOSGatherer.Init();
				}
				uuid = TWGSMBIOSGatherer.getUUID();
				sys_vendor = TWGSMBIOSGatherer.getSystemVendor();
				sys_model = TWGSMBIOSGatherer.getSystemModel();
				enclosure_type = TWGSMBIOSGatherer.getEnclosureType();
				break;

			case 2 : // OS/400
				// the version digits are taken from positions 1, 3 and 5 of os.version
				String s = System.getProperty("os.version");
				int i_major = Character.digit((s.charAt(1)),10);
				int i_minor_1 = Character.digit((s.charAt(3)),10);
				int i_minor_2 = Character.digit((s.charAt(5)),10);
				SetOSTypeAndVersion(OS_TYPE_OS400,i_major,i_minor_1,i_minor_2);
				attribs |= (ATTR_SERVER);
				break;

			case 6 : // Linux
				int dot = -1;
				int kernelMajor = 0;
				int kernelMinor = 0;
				int kernelMinor2 = 0;
				int switchCase = 0;
				String linuxVersionString = System.getProperty("os.version");
				// Try some parsing to handle numerics only version strings as follows:
				// "2.6.5-smp" version kernelMajor = 2, kernelMinor = 6, kernelMinor2 = 5
				// "2.4.21-37.ELsmp" version kernelMajor = 2, kernelMinor = 4, kernelMinor2 = 21
				// "2.6.9-5.0.5.EL.us.1smp1" version kernelMajor = 2, kernelMinor = 6, kernelMinor2 = 9
				String javaVendor = System.getProperty("java.vendor");

				// Each pass parses the leading number of the remaining text into the field chosen
				// by switchCase, then drops the text up to and including the first dot; passes
				// after the third parse nothing and keep stripping until no dot remains.
				do
				{
					switch (switchCase)
					{
						case 0:
							kernelMajor = IntFromVersionString(linuxVersionString);
							// A zero major usually means IntFromVersionString already failed to
							// parse the text and returned 0.
							if (0 == kernelMajor)
							{
								TWGRas.error(64L,
										"TWGSystemAttribs.UpdateSystemAttribs: Linux os.version string is invalid or changed. " + linuxVersionString);
							}
							break;
						case 1:
							kernelMinor = IntFromVersionString(linuxVersionString);
							break;
						case 2:
						{
							int dash = -1;
							dash = linuxVersionString.indexOf("-");
							if (-1 != dash)
							{
								// Cutting at the dash keeps suffix dots out of the parse; for
								// "2.4.21-37.ELsmp" the third pass sees "21", finds no dot and
								// ends the loop with 2, 4 and 21.
								linuxVersionString = linuxVersionString.substring(0,dash);
							}
							kernelMinor2 = IntFromVersionString(linuxVersionString);
							break;
						}

					}
					dot =  linuxVersionString.indexOf(".");
					if (-1 != dot)
					{
						linuxVersionString = linuxVersionString.substring(dot+1);
					}
					switchCase++;
				} while (-1 != dot);
				// The guard avoids building the debug strings when this trace level is off.
				if (TWGRas.isDebugEnabledH(64L))
				{
					TWGRas.debugH(64L, "TWGSystemAttribs.UpdateSystemAttribs: Linux os.version string = " + System.getProperty("os.version") + " javaVendor = " + javaVendor);
					TWGRas.debugH(64L, "TWGSystemAttribs.UpdateSystemAttribs: Linux kernelMajor = " + kernelMajor + " kernelMinor = " + kernelMinor + " kernelMinor2 = " + kernelMinor2);
				}
				SetOSTypeAndVersion(OS_TYPE_LINUX,kernelMajor,kernelMinor,kernelMinor2);
				String linux_arch = System.getProperty("os.arch");
				// x86-family architectures read SMBIOS and ppc reads VPD; any other architecture
				// leaves the hardware fields unchanged.
				if (linux_arch.equalsIgnoreCase("x86")||
						linux_arch.equalsIgnoreCase("i386")||
						linux_arch.equalsIgnoreCase("ia32")||
						linux_arch.equalsIgnoreCase("ia64")||
						linux_arch.equalsIgnoreCase("x86_64"))
				{
					if ( ! TWGSMBIOSGatherer.hasdata()) {
						TWGSMBIOSGatherer.Init();
					}
					uuid = TWGSMBIOSGatherer.getUUID();
					sys_vendor = TWGSMBIOSGatherer.getSystemVendor();
					sys_model = TWGSMBIOSGatherer.getSystemModel();
					enclosure_type = TWGSMBIOSGatherer.getEnclosureType();
				} else if (linux_arch.equalsIgnoreCase("ppc")|| linux_arch.equalsIgnoreCase("ppc64")) {
					PowerPCVPDGatherer vpd_info_linux = new PowerPCVPDGatherer();
					uuid = vpd_info_linux.getUUID();
					sys_vendor = vpd_info_linux.getMfgID();
					enclosure_type = vpd_info_linux.getEnclosure();
				}
				
				attribs |= (ATTR_RESTART_SUP);

				break;

			case 9 : // Dynix
				SetOSTypeAndVersion(OS_TYPE_DYNIX);
				break;

			default : break;
		}

		// The remaining flags are added for every OS, after the OS branch has run.
		if (TWGIPCTransport.isManager())
			attribs |= (ATTR_MANAGER);

		if (TWGSecMgrServiceNode.isOpenPublic())
			attribs |= ATTR_OPEN_SECURITY;

		if (TWGSecMgrServiceNode.isAccessRequestSupported())
			attribs |= ATTR_ACCESS_REQ_SUP;

		// If reading the feature flags fails, the error is logged, the wake-up bit stays clear,
		// and the update continues.
		try {
			// feature flag 0x20 means wake-up is supported
			if ((ServiceNode.GetFeatureFlags() & 0x20) != 0 )
			{
				attribs |= ATTR_WAKE_UP;
			}
		} catch (ServiceNodeException sne) {
			TWGRas.error(64L,
					"UpdateSystemAttribs: ServiceNodeException getting feature flags" + sne);
		}

   		if (TWGSecMgrServiceNode.isEncryptionEnabled())
			attribs |= ATTR_ENCRYPT_ENABLED;

		attribs |= ATTR_SESSION_SUP;
		Calendar cal = Calendar.getInstance();
		// Uses the offset in milliseconds, including daylight saving, at the current moment.
		int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
		// time zone offset in units of 15 minutes
		timeZone   = (byte) (( offset / 1000 / 60 ) / 15 );

		String osArch = System.getProperty("os.arch");
		// s390 and s390x share code 0x05, and ppc64 and PowerPC share 0x04; an unmatched name
		// leaves arch_type unchanged.
		if (osArch.equalsIgnoreCase("x86") ||
			osArch.equalsIgnoreCase("i386")){
			arch_type = (byte) 0x01;			
		} else if (osArch.equalsIgnoreCase("ia64")){
			arch_type = (byte) 0x02;
		} else if (osArch.equalsIgnoreCase("ppc")){
			arch_type = (byte) 0x03;
		} else if (osArch.equalsIgnoreCase("ppc64")){
			arch_type = (byte) 0x04;
		} else if (osArch.equalsIgnoreCase("s390")){
			arch_type = (byte) 0x05;
		} else if (osArch.equalsIgnoreCase("s390x")){
			arch_type = (byte) 0x05;
		} else if (osArch.equalsIgnoreCase("x86_64")){
			arch_type = (byte) 0x06;
		} else if (osArch.equalsIgnoreCase("PowerPC")){
			arch_type = (byte) 0x04;
		}
	} // END UpdateSystemAttribs()

	//verString is expected as X.Y or X.Y.Z, optionally followed by a space and further text,
    //which is ignored.
    private static void SetOSTypeAndVersion(int type, String verString) {
        // Only the text before the first space is parsed; "6.1.7601 extra" gives 6, 1 and 7601,
        // and a version with no dot sets nothing, which leaves the OS fields at zero after the
        // reset.
        String[] verSplitBySpace = verString.split(" ", 2);
        String version = verSplitBySpace[0];

        int dot = version.indexOf (".");
        if (dot != -1) {
            try {
                int ver = Integer.valueOf (version.substring (0, dot)).intValue ();
                version = version.substring (dot + 1);
                dot = version.indexOf (".");
                int rel = 0;
                int mod = 0;
                if (dot > 0) {
                    rel = Integer.valueOf (version.substring (0, dot)).intValue ();
                    mod = Integer.valueOf (version.substring (dot + 1)).intValue ();
                } else {
                    rel = Integer.valueOf (version).intValue ();
                    mod = 0;
                }
                SetOSTypeAndVersion (type, ver, rel, mod);
            } catch (NumberFormatException nfe) {
                // if number error or conversion occur, log them and continue.
                TWGRas.error(64L, "TWGSystemAttribs.SetOSTypeAndVersion NumberFormatException processing verString:" + verString + ", exception:" + nfe);
            } catch (IndexOutOfBoundsException ioobe) {
                // if number error or conversion occur, log them and continue.
                TWGRas.error(64L, "TWGSystemAttribs.SetOSTypeAndVersion IndexOutOfBoundsException processing verString:" + verString + ", exception:" + ioobe);
            }
		} 
	} // END SetOSTypeAndVersion (int type, String verString)

    private static void SetOSTypeAndVersion(int type, int major, int minor_1, int minor_2) {
		// Bit 0 is reserved for server
		// OS Type is 6 bits (bits 1-6)
		// OS major version is 5 bits (bits 7-11)
		// OS minor version is 7 bits (bits 12-18)
		attribs &= ~(ATTR_OS_TYPE | ATTR_OS_MAJOR_VER | ATTR_OS_MINOR_VER);
		// Shift binds tighter than &, which binds tighter than |=, so each value is shifted and
		// then masked; type 13 becomes 0x1a, major 2 becomes 0x100 and minor 6 becomes 0x6000.
		attribs |= type << ATTR_OS_TYPE_OFF & ATTR_OS_TYPE;
		attribs |= major << ATTR_OS_MAJOR_VER_OFF & ATTR_OS_MAJOR_VER;
		attribs |= minor_1 << ATTR_OS_MINOR_VER_OFF & ATTR_OS_MINOR_VER;
    } 

	///////////////////////////////////////////////////////////////////////////
	//SetOSTypeAndVersion
	//NOTES:	Collects the first two digit groups of os.version and sets
	//	them as the major and minor version.
	///////////////////////////////////////////////////////////////////////////
	private static void SetOSTypeAndVersion(int type) {
		// Collects the first two runs of digits, each prefixed with "0"; "B.11.31" gives "011" and
		// "031", which parse to 11 and 31, and a string with no digits yields "0.0".
		String versionString = System.getProperty("os.version");
		String firstnumber = new String("0");
		String secondnumber = new String("0");
		boolean firstdone = false;
		boolean seconddone = false;
		for (int i = 0;i < versionString.length(); i++) {
			if (((versionString.charAt(i) >= '0') && (versionString.charAt(i) <= '9')) && !firstdone)
				firstnumber = firstnumber + versionString.charAt(i);
			else {
				// A run ends only after at least one digit has been collected, so leading
				// non-digits are skipped; any run after the second is ignored.
				if (firstnumber.compareTo("0") != 0)
					firstdone = true;
				if (((versionString.charAt(i) >= '0') && (versionString.charAt(i) <= '9')) && !seconddone)
					secondnumber = secondnumber + versionString.charAt(i);
				else {
					if (secondnumber.compareTo("0") != 0)
					seconddone = true;
				}
			}
		}
		SetOSTypeAndVersion (type, firstnumber + "." + secondnumber);
	}

	///////////////////////////////////////////////////////////////////////
	//IntFromVersionString
	//BACKGROUND:	Java returns the version string typically as one number
	//		but it can also be an alphanumeric string.  This method
	//		tries to parse the version by taking the number up to the
	//		first decimal point.
	/////////////////////////////////////////////////////////////////////
	private static int IntFromVersionString(String versionString)
	{
		// Parses the text before the first dot, or the whole string if there is none; "4.21-37"
		// gives 4, while text such as "6-rc1" fails to parse, is logged, and returns 0.
		int parsedInteger = 0;
		try {
			int dot = versionString.indexOf(".");
			if (-1 != dot)
			{
				parsedInteger = Integer.valueOf(versionString.substring(0,dot)).intValue();
			}
			else
			{
				parsedInteger = Integer.valueOf(versionString).intValue();
			}
		}
		catch (NumberFormatException e)
		{
			TWGRas.error(64L, "TWGSystemAttribs.ParseVersionString:  NumberFormatException when parsing " + versionString);
			parsedInteger = 0;
		}
		return parsedInteger;
	}

} // END class TWGSystemAttribs
