/*
 * Collects host properties on Linux, mostly by asking the SystemEnvironment obtained from
 * SystemRuntime in the constructor, with shell commands and raw memory reads used for the rest.
 * For OS types 36, 20 or 23 the constructor runs "ifconfig -a", and a reader thread collects the
 * hardware addresses into macAddressStringArray. It then computes a time zone offset by comparing
 * local and UTC "date" output. getArchitecture caches its answer and prefers "Cell BE" when
 * /proc/cpuinfo mentions Cell. A separate group of helpers reads the BIOS segment from /dev/mem,
 * finds the _DMI_ anchor and walks the SMBIOS structures to pick out vendor, model, serial and
 * UUID. Getters that use env depend on the constructor having set it.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.properties;

import com.ibm.sysmgmt.core.runtime.CommandProcess;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;

/**
 * Legacy USMI implementation class for obtaining core agent properties such as
 * OSType, architecture, model string, time zone, MAC address, etc.
 * 
 */
 
@Copyright("\n\n" +
			"Licensed Materials - Property of Sample Vendor\n\n" +
			"(C) Copyright Sample Vendor 2008, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Sample Vendor.\n\n\n"
)
public class CoreAgentPropertiesLinux extends DefaultCoreAgentProperties {
	
	// Define the lazily instantiated Strings.
	private String timezone = null;
	/**
	 * Filled by getUUID from the SMBIOS type 1 structure; the getters below read env instead of
	 * these fields.
	 */
	private String manufacturer = null;
	private String modelString = null;
	private String serialNumber = null;
	private String strUUID = null;
	/**
	 * Written by StreamReaderThread once the whole ifconfig output has been read; it stays null if
	 * the constructor returned early.
	 */
	private String macAddressStringArray[] = null;
	/**
	 * Cache for getArchitecture; only a non-null value stops later calls from rereading
	 * /proc/cpuinfo.
	 */
	private String architecture = null;
	
	private static final String IFCONFIG_UNIX = "ifconfig -a";
	private static final String HWADDR_STRING = "HWaddr ";
	/**
	 * Six two-digit hex pairs plus five colons: 6*2 + 5 = 17 characters.
	 */
	private static final int HWADDR_LENGTH = 17;
	
	/**
	 * Upper-case nibble lookup used by BytesToString.
	 */
	private static final char[] hexdigits = {
		'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};
	
	/**
	 * The BIOS segment starts at 0xF0000 and is scanned as one 64 KiB block (0x10000 bytes) for
	 * the DMI anchor.
	 */
	private static final long DMI_START_ADDR = 0xF0000;
	private static final int DMI_LENGTH = 0x10000;
	private static final String PHYS_MEM_FILE = "/dev/mem";
	private static final byte[] DMI_SIG = { (byte)'_', (byte)'D', (byte)'M', (byte)'I', '_'};
	
	/**
	 * mux guards wrkbuf, a static scratch buffer shared by every caller of ReadASCIIZ, which grows
	 * it when a longer string turns up.
	 */
	private static Object mux = new Object();
	private static char[] wrkbuf = new char[128];
	
	/**
	 * readPhysicalMemory copies in chunks of at most 16 KiB.
	 */
	private static final int MAX_READ_BYTES = 16*1024;
	
	private static final String DOMU_UUID_LIBRARY = "libibmxenprobe.so.1";
	private static final String TMP_DIRECTORY = "/tmp/";
	private static final String DOMU_UUID_CLI = "uuiddomu";
	
	private static final String LINUX_CPUINFO = "cat /proc/cpuinfo";

	/**
	 * Stays null when SystemRuntime.getRuntime throws in the constructor.
	 */
	private SystemEnvironment env = null;

	/**
	 * Logger variable for logging.
	 */
	static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.properties");
	
	/**
	 * Constructor - creates a core agent properties Object for Linux.
	 */
	public CoreAgentPropertiesLinux() {
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST,"CoreAgentPropertiesLinux");
		
		// If the runtime is unavailable the constructor returns here, with env null and neither
		// the MAC list nor the timezone filled.
		try {
			SystemRuntime runtime = SystemRuntime.getRuntime();
			this.env = runtime.getEnvironment();
		}catch (SystemRuntimeException sre){
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Unable to get System runtime : " + sre);
			 return;
		}
		
		// getOSType maps every other type to 0, so unsupported systems stop before any command is
		// run.
		int ostype = getOSType();
		if (ostype != 36 && ostype != 20 &&
			ostype != 23){
			return;
		}
		
		try {
			Process p = null;
			// Both the output stream and the error stream get their own thread, so the child
			// cannot stall on a full pipe. Joining after waitFor ensures macAddressStringArray is
			// fully written before the constructor continues.
			p = Runtime.getRuntime().exec(IFCONFIG_UNIX);

			StreamReaderThread srt = new StreamReaderThread(p.getInputStream());
			StreamErrorReaderThread sert = new StreamErrorReaderThread(p.getErrorStream());
			srt.start();
			sert.start();
			p.waitFor();
			srt.join();
			sert.join();
			
			// The offset is in minutes, for example 120 for two hours ahead of UTC. It is -1 when
			// it was not computed, which happens for any type other than 36 or on failure.
			int tz = getTimeZone(ostype);
			timezone = new Integer(tz).toString();
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Timezone is: {0}", timezone);

		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (InterruptedException ie) {
			ie.printStackTrace();
		}
	}
	
	/**
	 * Overriding getOSType() in DefaultCoreAgentProperties.
	 */
	public int getOSType() {
		// Any base type other than 36, 20 or 23 is reported as 0.
		int osType = env.getBaseOSType();
		if(osType != 36 && osType != 20 &&
			osType != 23){
			osType = 0;
		}
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "OSType is: {0}", osType);
		
		return osType;
	}

	/**
	 * Overriding getOSVersion() in DefaultCoreAgentProperties.
	 */
	public String getOSVersion() {
		
		try {
			// Returns null when the runtime throws; the exception is logged only at FINEST.
			String osVersion = env.getOSVersion();
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "OSVersion is: {0}", osVersion);
			
			return osVersion;
		} catch (SystemRuntimeException sre){
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Error getting os version : " + sre);
		}
		
		return null;
	}
	
	/**
	 * Overriding getArchitecture() in DefaultCoreAgentProperties.
	 */
	public String getArchitecture() {		
		// invoke System Runtime to obtain the architecture.
		if (architecture != null) {
			return architecture;
		}

		try {
			// The command output is read before waitFor so the process cannot block on a full
			// pipe.
			Process process = Runtime.getRuntime().exec(LINUX_CPUINFO);
			String cpuInfo = getCommandOutput(process.getInputStream(),
					System.getProperty("file.encoding", "ISO8859_1"));
			process.waitFor();

			if (process.exitValue() == 0) {

				if(logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "cpuInfo: {0}", cpuInfo);

				// A case-sensitive substring match anywhere in the cpuinfo text; no other CPU name
				// is recognised here.
				if (cpuInfo.indexOf("Cell") != -1) {
					architecture = "Cell BE";
				}
			}
		} catch (IOException e) {
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, e.toString());
		} catch (InterruptedException ie) {
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, ie.toString());
		}
		
		// Falls back to the runtime's value. If that is null too, nothing is cached and the next
		// call reruns the command.
		if (architecture == null) {
			architecture = env.getArchitecture();
		}
		
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Architecture is: {0}", architecture);
		
		return architecture;
	}
	
	/**
	 * Drains a process's error stream, echoing each line to standard output, and closes the reader
	 * when the stream ends or fails.
	 */
	public static class StreamErrorReaderThread extends Thread {
		BufferedReader input = null;

		public StreamErrorReaderThread(InputStream in) {
			input = new BufferedReader(new InputStreamReader(in));
		}

		public void run() {
			String line = null;
			try {
				while ((line = input.readLine()) != null) {
					System.out.println(line);
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (IOException ioe) {
					}
				}
			}
		}
	}

	/**
	 * A non-static inner class, so run can assign the enclosing instance's macAddressStringArray.
	 */
	public class StreamReaderThread extends Thread {
		BufferedReader input = null;

		public StreamReaderThread(InputStream in) {
			input = new BufferedReader(new InputStreamReader(in));
		}

		public void run() {
			
			try {
				String line = null;
				ArrayList<String> macList = new ArrayList<String>();
				
				while ((line = input.readLine()) != null) {
					// For example, "eth0 Link encap:Ethernet  HWaddr 00:1A:2B:3C:4D:5E" gives
					// "00:1A:2B:3C:4D:5E", then six bytes, then "001A2B3C4D5E". A line with fewer
					// than 17 characters after the marker throws IndexOutOfBoundsException and is
					// skipped.
					int addressIndex = line.indexOf(HWADDR_STRING);
					String ifconfigSubstring = line;
					if (addressIndex != -1) {
						try { 
							ifconfigSubstring = ifconfigSubstring.substring(addressIndex + HWADDR_STRING.length());
							String macString = ifconfigSubstring.substring(0, HWADDR_LENGTH);
							byte[] macAddr = macStringToBytes(macString, ":");

							if (macAddr != null) {
								String physicalAddress = BytesToString(macAddr);
								macList.add(physicalAddress);
							}
							
							if(logger.isLoggable(Level.FINEST))
								logger.log(Level.FINEST, "macString = " + macString);
						
						}catch (IndexOutOfBoundsException exception) {
							continue;
						}
					}
				}
				
				// The array is replaced only after the stream ends normally; on IOException the
				// field keeps its previous value.
				macAddressStringArray = new String[macList.size()];
				for (int i = 0; i < macList.size(); i++) {
					macAddressStringArray[i] = macList.get(i);
					if(logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Mac is : " + macAddressStringArray[i]);
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (IOException ioe) {
					}
				}
			}
		}
	}
		
	/**
	 * Parses a MAC text into six bytes and returns null when parsing fails. With no separator, the
	 * text must be exactly 12 hex characters, read as two-character pairs.
	 */
	private static byte[] macStringToBytes(String macAddressString, String separator) {

		byte[] macAddress = new byte[6];
		int macIndex = 0;
		if (separator == null || separator.equals("")) {
			if (macAddressString.length() == macAddress.length*2) {
				try {
					for (int i = 0; i < macAddress.length; i++) {
						macAddress[i] = Byte.parseByte(macAddressString.substring(i*2,i*2+2), 16);
					}
					return macAddress;
				}catch (IndexOutOfBoundsException exception) {
					exception.printStackTrace();
					return null;
				} catch (NumberFormatException exception) {
					exception.printStackTrace();
					return null;
				}
			}
			return null;
		}
		else {
			// Each token is parsed as a base-16 int and then narrowed, so "FF" becomes 255 and
			// then byte -1. If there are fewer than six tokens, the remaining bytes stay 0.
			StringTokenizer stringTokenizer = new StringTokenizer(macAddressString, separator);
			try {
				while (stringTokenizer.hasMoreElements()) {
					macAddress[macIndex] = new Integer(Integer.parseInt(stringTokenizer.nextToken(), 16)).byteValue();
					macIndex++;
				}
				return macAddress;
			} catch (NoSuchElementException exception) {
				return null;
			} catch (NumberFormatException excetion) {
				return null;
			}
		}
	}
	
	
	/**
	 * Emits two upper-case hex characters per byte. The shift and mask strip sign extension, so
	 * byte -1 gives "FF" and 0x1A gives "1A".
	 */
	public static String BytesToString(byte[] buffer, int start, int len) {

		char[] msg = new char[2 * len];

		for (int i = 0; i < len; i++) {
			byte b = buffer[start + i];
			msg[2 * i] = hexdigits[((b) >> 4) & 0xf];
			msg[2 * i + 1] = hexdigits[((b) & 0xf)];
		}
		
		return new String(msg);	 
	}
	
	public static String BytesToString(byte[] buffer) {
		return BytesToString(buffer, 0, buffer.length);
	}
	
	
	/**
	 * Overriding getLPARId() in DefaultCoreAgentProperties.
	 */
	public String getLPARId(){

		// The VM ID from the runtime is the starting answer; a runtime failure returns null.
		String lparID = null;
		
		try {
			lparID = env.getVMID();
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "LPARId is: {0}", lparID);
		}catch (SystemRuntimeException e){
			logger.log(Level.WARNING, "Unable to get VMID from system runtime: {0}", e);
			return null;
		}
		
		// Get Script directory
		URL url = FileLocator.find(CoreAgentPlugin.getBundleContext().getBundle(), new Path("script"), // $NON-NLS-1$
				new HashMap<>());
		// FileLocator.toFileURL resolves the bundle's script directory to a local file path. If
		// that fails, the VM ID is returned unchanged.
		String location = null;
		try {
			location = FileLocator.toFileURL(url).getPath();
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Script directory is: {0}", location);
		} catch (IOException e) {
			logger.log(Level.WARNING, "Unable to get script directory: {0}", e);
			return lparID;
		}
		// Only an ID of "1" (after trimming) on a Power system is checked further. The script's
		// exit status 0 clears the ID to null; any other status or a runtime failure keeps "1".
		if (lparID != null && "1".equals(lparID.trim()) && env.isPowerArch()){
			try {
				CommandProcess proc = SystemRuntime.getRuntime().exec("sh checkStandAlonePLinux.sh", location, 120000);
				proc.waitForFinish();
				if( proc.exitValue() == 0) {
					lparID = null;
				
					if(logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "LPARId is changed to null");
				}
			} catch (SystemRuntimeException e) {
				logger.log(Level.WARNING, "Unable to execute script from system runtime: {0}", e);
			}

		}
		
		return lparID;
	}
	
	/**
	 * Overriding getMultiNode() in DefaultCoreAgentProperties.
	 */
	public Boolean getMultiNode() {
		// Three states: the runtime's answer, or null when it throws.
		try {
			return env.getIsMultiNode();
		} catch (SystemRuntimeException sre){
			return null;
		}
	}

	/**
	 * Overriding getSystemBoardUUID() in DefaultCoreAgentProperties.
	 */
	public String getSystemBoardUUID() {
		try {
			return env.getSystemBoardUUID();
		} catch (SystemRuntimeException sre){
			return null;
		}
	}
	
	/**
	 * Override getTimeZone() in DefaultCoreAgentProperties.
	 */
	public String getTimeZone() {
		// Replaces the offset computed in the constructor with the superclass result, so the
		// constructor's value is visible only until the first call.
		timezone  = super.getTimeZone();
		
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "TimeZone is: {0}", timezone);
		
		return timezone;
	}
	
	/**
	 * Overriding getUniqueID() in DefaultCoreAgentProperties.
	 */
	public String getUniqueID() {

		// Returns the runtime's system GUID, or null after logging a warning.
		try {
			String uniqueID = env.getSystemGUID();
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "UniqueID is: {0}", uniqueID);
			
			return uniqueID;
		} catch (SystemRuntimeException e){
			logger.log(Level.WARNING, "Unable to get UniqueID from system runtime: {0}", e);
			return null;
		}
	
	}
	
	/**
	 * Overriding getManufacturer() in DefaultCoreAgentProperties
	 */
	public String getManufacturer(){
		
		try {
			String manufacturer = env.getManufacturer();
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Manufacturer is: {0}", manufacturer);
			
			return manufacturer;
		}catch (SystemRuntimeException e){
			logger.log(Level.WARNING, "Unable to get Manufacturer from system runtime: {0}", e);
			return null;
		}

	}
	
	/**
	 * Overriding getMachineTypeModel() in DefaultCoreAgentProperties
	 */
	public String getMachineTypeModel(){

		// On failure the machine type becomes "", so only the model is returned. The two parts are
		// joined with no separator, so "1234" and "AB1" give "1234AB1". A model failure returns
		// null even when the type succeeded.
		String machineType = "";
		
		try {
			machineType = env.getMachineType();

			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "MachineType is: {0}", machineType);
		} catch (SystemRuntimeException e){
			logger.log(Level.WARNING, "Unable to get MachineType from system runtime: {0}", e);
			machineType = "";
		}
		
		try {
			String model = env.getModelNumber();
			
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "ModelNumber is: {0}", model);
			
			return (new StringBuffer().append(machineType).append(model).toString());
		}catch (SystemRuntimeException e){
			logger.log(Level.WARNING, "Unable to get Model from system runtime: {0}", e);
			return null;
		}
			
	}
	
	/**
	 * Overriding getSerialNumber() in DefaultCoreAgentProperties
	 */
	public String getSerialNumber(){
		// Returns the runtime's serial number, or null after logging a warning.
		try {
			String serialNumber = env.getSerialNumber();
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "SerialNumber is: {0}", serialNumber);
			
			return serialNumber;
		}catch (SystemRuntimeException e){
			logger.log(Level.WARNING, "Unable to get SerialNumber from system runtime: {0}", e);
			return null;
		}

	}
	
/*******************************************************************************************************/
/*READS THE SMBIOS TABLES FROM PHYSICAL MEMORY TO OBTAIN THE SYSTEM UUID*/
	
	private byte[] getUUID(){
		
		// has_data means the structure table was read. hasInitData is set only when a type 3
		// structure is reached, and it alone decides whether the uuid is returned.
		boolean has_data = false;
		boolean hasInitData = false;
		
		byte[] table = null;

		int num_structs = 0;
		int i = 0;
		int revision = 0, maj_ver = 0, min_ver = 0;
		long table_addr = 0;
		int table_len = 0;
		byte enclosure_type = 0x2;
		byte[] uuid = new byte[16];
		
		byte[] f000 = getF000ROM();
		if (f000 != null){
			// Eight bytes at offset 0xFFF5 of the segment are logged as the BIOS date.
			String ds = new String(f000, 0xFFF5, 8);
			
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Got F000 ROM - length= " + f000.length);
				logger.log( Level.FINEST, "Date=" + ds + " Length = " + f000.length);
			}
			// The bound f000.length - 4 keeps off + 4 inside the array. Scanning goes on after a
			// match, so a later anchor replaces the table found earlier.
			for (int off = 0; off < f000.length - 4; off++) {
				if ((f000[off] == DMI_SIG[0]) && (f000[off + 1] == DMI_SIG[1]) && (f000[off + 2] == DMI_SIG[2])
						&& (f000[off + 3] == DMI_SIG[3]) && (f000[off + 4] == DMI_SIG[4])) {
					
					if(logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Found _DMI_ at " + Long.toHexString(DMI_START_ADDR + off));
					// Entry point fields are little-endian: table length at +6, physical address
					// at +8, structure count at +12, revision at +14.
					table_len = ReadUSHORT(f000, off + 6);
					table_addr = ReadULONG(f000, off + 8);
					num_structs = ReadUSHORT(f000, off + 12);
					revision = ReadUCHAR(f000, off + 14);

					// When _DMI_ sits at offset 0x10 of the preceding _SM_ entry point, off - 0xA
					// and off - 0x9 land on that entry's major and minor version bytes.
					if (revision == 0) {
						maj_ver = ReadUCHAR(f000, off - 0xA);
						min_ver = ReadUCHAR(f000, off - 0x9);
					} 
					// Only table_len bytes are copied in, so the five extra bytes stay zero.
					table = new byte[table_len + 5];

					if (!readPhysicalMemory(table, table_addr, table_len))
						table = null;
					else
						has_data = true;
				} 
			}
		}
		
		if (has_data){

			int off = 0;
			while(off < table_len){
				// The type byte is masked so types above 127 are not negative.
				int type = 0xFF & table[off];
				
				switch(type){
					// In type 1 the bytes at +4, +5 and +7 are 1-based indexes into the string
					// set, and 0 means the string is absent. For example, an index of 1 selects
					// strs.get(0).
					case 1:
					{
						ArrayList strs = getSMBIOSStrings(table, off);
						if (table[off+4] != 0){
							if((table[off + 4] - 1) < strs.size()){
								String sys_vendor = (String)strs.get((table[off+4]-1));
								if(logger.isLoggable(Level.FINEST))
									logger.log(Level.FINEST, "sys_vendor = " + sys_vendor);
								
								this.manufacturer = sys_vendor;
							}
						}
						
						if (table[off+5] != 0){
							if((table[off + 5] - 1) < strs.size()){
								String model = (String)strs.get(table[off+5]-1);
								
								if(logger.isLoggable(Level.FINEST))
									logger.log(Level.FINEST, "model = " + model);
								this.modelString = model;
							}
						}
						
						if (table[off+7] != 0){
							if((table[off + 7] - 1) < strs.size()){
								String serial = (String)strs.get(table[off+7]-1);
								if(logger.isLoggable(Level.FINEST))
									logger.log(Level.FINEST, "serial = " + serial);
								this.serialNumber = serial;
							}
						}

						// The 16-byte UUID at +8..+23 is copied only when the formatted length is
						// at least 0x18 (24) bytes.
						if ((0xFF & table[off + 1]) >= 0x18){
							for (i = 0; i < 16; i++)
								uuid[i] = table[off + 8 + i];
						}
						off = getNextStruct(table, off);
						break;
					}
					
					// The low seven bits of byte 5 form the enclosure type. Moving off past
					// table_len ends the walk, so a type 1 structure must come before the first
					// type 3 for the uuid to be filled.
					case 3:
					{
						enclosure_type = (byte)(table[off+5] & 0x7f);
						hasInitData = true;
						off = table_len + 1;
						break;
					}
					
					default:
					{
						// Any other type is skipped by its formatted length plus its string set.
						off = getNextStruct(table, off);
						break;
					}
				}
			}
		}
		
		// With no type 3 structure, null is returned even if a UUID was copied.
		if(hasInitData){
			return uuid;
		}else{
			return null;
		}
	}
	
	/**
	 * Returns the 64 KiB BIOS segment, or null unless every byte was read.
	 */
	private static byte[] getF000ROM() {
		byte[] f000_rom = new byte[DMI_LENGTH];
		if(readPhysicalMemory(f000_rom, DMI_START_ADDR, DMI_LENGTH))
			return f000_rom;
		else
			return null;
	}
	
	/**
	 * Skips to addr in /dev/mem and copies chunks of up to 16 KiB into buffer. It returns true
	 * only when exactly length bytes arrive; for example, 0x10000 bytes take four reads of 16384.
	 * If opening fails, bytesRead stays 0 and the result is false.
	 */
	private static boolean readPhysicalMemory(byte[] buffer, long addr, int length) {
		int offset = 0;
		int bytesRead = 0;
		
		FileInputStream fis = null;
		byte[] fileData = new byte[MAX_READ_BYTES];

		try {
			File f = new File(PHYS_MEM_FILE);
			fis = new FileInputStream(f);
			fis.skip(addr);
			bytesRead = fis.read(fileData, 0, Math.min(length, MAX_READ_BYTES));
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		}catch(IOException ioe){
			ioe.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}	
		
		if(bytesRead > 0){
			System.arraycopy(fileData, 0, buffer, offset, bytesRead);
			offset += bytesRead;
		
			while(bytesRead > 0 && offset < length){
				try {
					bytesRead = fis.read(fileData, 0, Math.min(length - offset, MAX_READ_BYTES));	
				}catch(IOException ioe){
					ioe.printStackTrace();
				}
				
				System.arraycopy(fileData, 0, buffer, offset, bytesRead);
				offset += bytesRead;
			}
		}
		if (fis != null) {
			try {
				fis.close();
			}catch(IOException ioe){
				ioe.printStackTrace();
			}
		}
		if(offset == length)
			return true;
		else
			return false;
	}
	
	/**
	 * Little-endian unsigned 32-bit read; the bytes 00 00 0F 00 give 0xF0000.
	 */
	public static final long ReadULONG(byte[] buffer, int off) {
		return (0xFF & (long)buffer[off]) +
				((0xFF & (long)buffer[off + 1]) << 8) +
				((0xFF & (long)buffer[off + 2]) << 16) +
				((0xFF & (long)buffer[off + 3]) << 24);
	}
	
	/**
	 * Little-endian unsigned 16-bit read, 0 to 65535.
	 */
	public static final int ReadUSHORT(byte[] buffer, int off) {
		return (0xFF & (int)buffer[off]) +
		 ((0xFF & (int)buffer[off+1]) << 8);
	}

	/**
	 * Masks the byte so values 0x80 to 0xFF read as 128 to 255.
	 */
	public static final short ReadUCHAR(byte[] buffer, int off) {
		return (short)(0xFF & (short)buffer[off]);
		
	}
	
	/**
	 * The string set begins right after the formatted area, whose length is at byte +1. The loop
	 * reads NUL-terminated strings until it meets a second NUL. An empty set (00 00) still yields
	 * one entry, "".
	 */
	private static ArrayList getSMBIOSStrings(byte[] buff, int struct_off) {
		int struct_len = (0xFF & buff[struct_off + 1]);
		struct_off += struct_len;
		
		int i = 0, len = 0;
		ArrayList strs = new ArrayList();
		String s;
		
		do {
			s = ReadASCIIZ(buff, struct_off);
			len = GetASCIIZLength(s);
			struct_off += len;
			strs.add(i, s);
			i++;
		
		} while (buff[struct_off] != 0);
		return strs;
	}
	
	/**
	 * Counts up to the terminator, then copies each byte, widened to char, into the shared wrkbuf
	 * under mux. An empty string skips the lock.
	 */
	public static final String ReadASCIIZ(byte[] buffer, int off){
		int len = 0;
		int i = off;
		String str;
		
		//Calculate the length of the string
		while (buffer[i] != 0x0) {
			i++;
			len++;
		}
		if (len > 0) {
			synchronized(mux) {
				if (wrkbuf.length < len)
					wrkbuf = new char[len];
				char[] s = wrkbuf;
				i = off;
				len = 0;
				while (buffer[i] != 0) {
					s[len] = (char)buffer[i];
					i++;
					len++;
				}
				str = new String(wrkbuf, 0, len);
			}
		}else{
			str = "";
		}
		

		return str;
	}
	
	/**
	 * Adds 1 for the terminator; this matches byte length because ReadASCIIZ produces one char per
	 * byte.
	 */
	public static final int GetASCIIZLength(String val) {
		return val.length() + 1;
	}
	
	/**
	 * Skips the formatted area, then scans for the double NUL that ends the string set. With
	 * length 0x1B followed by "A\0B\0\0", the pair is found at 0x1E and 0x20 is returned.
	 */
	private static int getNextStruct(byte[] table, int off){
		off += (0xFF & table[off+1]);
		
		while (table[off] != 0 || table[off+1] != 0)
			off++;
		
		off += 2;
		return off;
	}
	

	/**
	 * Get time zone offset in minutes.
	 * 
	 * @param osTypeId OS type to use in this method.
	 * @return int  time zone offset in minutes.
	 */
	private static int getTimeZone(int osTypeId) {
		// Stays -1 for any OS type other than 36, or when parsing fails.
		int tzOffset = -1;
		Process process = null;
		Process process2 = null;
		
		switch (osTypeId) {
		case 36:
			try {
				// Both commands print YYMMDDHHMM, one in local time and one in UTC, for example
				// 2403151430.
				process = Runtime.getRuntime().exec("date +%y%m%d%H%M");
				process2 = Runtime.getRuntime().exec("date -u +%y%m%d%H%M");
			} catch (IOException ioe){
				ioe.printStackTrace();
			}
			break;
		default:
			;
		}
		
		if (process != null) {
			InputStream is = process.getInputStream();
			InputStream is2 = process2.getInputStream();
			String timeString = null;
			String utcTimeString = null;
			try {
				// Only the first line of each command's output is used.
				timeString = new BufferedReader(new InputStreamReader(is)).readLine();
				utcTimeString = new BufferedReader(new InputStreamReader(is2)).readLine();
				
			}catch (IOException ioe){
				ioe.printStackTrace();
			} finally {
				try {
					is2.close();
					is.close();
				}catch(IOException ioe){
				}
			}
			
			switch (osTypeId) {
			case 36:
				BufferedReader bufferedReader = null;
				BufferedReader bufferedReader2 = null;
				
				long dateInt, year, month, day, hours, minutes, utcDateInt,
						utcYear, utcMonth, utcDay, utcHours, utcMinutes;
				GregorianCalendar calendar;
				GregorianCalendar utcCalendar;
				;

				try {
					bufferedReader = new BufferedReader(new StringReader(timeString));
					bufferedReader2 = new BufferedReader(new StringReader(utcTimeString));
					long timeInMins;
					long utcTimeInMins;

					dateInt = Long.parseLong(bufferedReader.readLine());
					utcDateInt = Long.parseLong(bufferedReader2.readLine());

					// Splitting 2403151430 gives year 2000+24, month 03 (stored as 2 because
					// GregorianCalendar months are zero-based), day 15, hour 14 and minute 30.
					year = (dateInt / 100000000) % 100;
					year = 2000 + year;
					utcYear = (utcDateInt / 100000000) % 100;
					utcYear = 2000 + utcYear;

					month = (dateInt / 1000000) % 100;
					month--;
					utcMonth = (utcDateInt / 1000000) % 100;
					utcMonth--;

					day = (dateInt / 10000) % 100;
					utcDay = (utcDateInt / 10000) % 100;
					hours = (dateInt / 100) % 100;
					utcHours = (utcDateInt / 100) % 100;
					minutes = (dateInt) % 100;
					utcMinutes = (utcDateInt) % 100;

					// Both calendars use the JVM default zone, so subtracting them leaves just the
					// difference between the two wall clocks.
					calendar = new GregorianCalendar((int)year, (int)month, (int)day, (int)hours, (int)minutes);
					utcCalendar = new GregorianCalendar((int)utcYear, (int)utcMonth, (int)utcDay, (int)utcHours, (int)utcMinutes);

					timeInMins = calendar.getTimeInMillis() / 1000 / 60;
					utcTimeInMins = utcCalendar.getTimeInMillis() / 1000 / 60;
					
					// Local 2403151430 against UTC 2403151230 gives 870 - 750 = 120 minutes.
					tzOffset = (int)(timeInMins - utcTimeInMins);
					
					if (bufferedReader2 != null){
						bufferedReader2.close();
					}
					if (bufferedReader != null){
						bufferedReader.close();
					}
				}catch(IOException exception) {
					exception.printStackTrace();
				}catch (IndexOutOfBoundsException exception) {
					exception.printStackTrace();
				}catch (NumberFormatException exception) {
					exception.printStackTrace();
				}
				break;	
			default:
				
			}
		} //End-If	
		// The result is in minutes east of UTC, or -1 when it could not be computed.
		return tzOffset;
	}
	
	
} // close class
