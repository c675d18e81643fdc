package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;

import java.util.Calendar;
import java.util.Date;

/**
 * This class represents the server hosting the managed nodes. It is a wrapper
 * class for the shadow version of the managed objects maintained at the
 * TWGTEConfigurationServer.
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of Example Corp.\n\n"
		+ "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n\n\n")

public class TWGConServer extends TWGConObject {

	private static class StaticFields {
		private TWGConServer instance = null;
	}
	private static StaticFields staticFields = null;

	/**
	 * Returns the holder for the shared server instance. In web mode the holder is stored and
	 * looked up through StaticFieldHandler under the simple class name. Otherwise a single holder
	 * in the static field is created on first use and reused.
	 */
	private static StaticFields getStaticFields() {
		StaticFields sf = null;
		if (StaticFieldHandler.isWeb()) {
			sf = (StaticFields)(StaticFieldHandler.getStaticFields(TWGConServer.class.getSimpleName()));
			// The first lookup under this name finds nothing, so a fresh holder is registered and
			// later calls return that same holder.
			if (sf == null) {
				sf = new StaticFields();
				StaticFieldHandler.putStaticFields(TWGConServer.class.getSimpleName(), sf);
			}
		} else {
			if (staticFields == null) {
				staticFields = new StaticFields();
			}
			sf = staticFields;
		}
		return sf;
	}

	/**
	 * Operating system <code>int</code> values for the AIX
	 * operating system.
	 * 
	 */
	private static final int OS_TYPES_AIX[] = { 3 };

	/**
	 * Operating system <code>int</code> values for the Linux
	 * operating system.
	 * 
	 */
	private static final int OS_TYPES_LINUX[] = { 6 };

	/**
	 * Operating system <code>int</code> values for the OS/400
	 * operating system.
	 * 
	 */
	private static final int OS_TYPES_OS400[] = { 2 };

	/**
	 * Operating system <code>int</code> values for the Unix
	 * operating system.
	 * 
	 */
	private static final int OS_TYPES_UNIX[] = { 3, 4, 5, 6, 7, 9 };

	/**
	 * Operating system <code>int</code> values for the Microsoft
	 * Windows operating system.
	 * 
	 */
	private static final int OS_TYPES_WINDOWS[] = { 1, 8 };

	/**
	 * Operating system <code>int</code> values for the AIX
	 * operating system.
	 * 
	 */
	private static final IntValueSet AIX = new IntValueSet(OS_TYPES_AIX, 0,
			OS_TYPES_AIX.length);

	/**
	 * Operating system <code>int</code> values for the Linux
	 * operating system.
	 * 
	 */
	private static final IntValueSet LINUX = new IntValueSet(OS_TYPES_LINUX, 0,
			OS_TYPES_LINUX.length);

	/**
	 * Operating system <code>int</code> values for the OS/400
	 * operating system.
	 * 
	 */
	private static final IntValueSet OS400 = new IntValueSet(OS_TYPES_OS400, 0,
			OS_TYPES_OS400.length);

	/**
	 * Operating system <code>int</code> values for the Unix
	 * operating system.
	 * 
	 */
	private static final IntValueSet UNIX = new IntValueSet(OS_TYPES_UNIX, 0,
			OS_TYPES_UNIX.length);

	/**
	 * Operating system <code>int</code> values for the Microsoft
	 * Windows operating system.
	 * 
	 */
	private static final IntValueSet WINDOWS = new IntValueSet(OS_TYPES_WINDOWS, 0,
			OS_TYPES_WINDOWS.length);

	/**
	 * Offset of the record header length in the shadow record.
	 * 
	 * <pre>
	 * Byte   0 - Integer representing the length of the shadow record header.
	 * </pre>
	 */
	private static final int OFFSET_HEADER_LENGTH = 0;

	/**
	 * Offset of the internal version <code>int</code> in the shadow
	 * record.
	 * 
	 * <pre>
	 * Byte   4 - Integer representing the internal version of the off-node services.
	 * </pre>
	 */
	private static final int OFFSET_VERSION = 4;

	/**
	 * Offset of the operating system <code>int</code> in the
	 * shadow record.
	 * 
	 * <pre>
	 * Byte   8 - Integer representing the operating system on which the off-node services are installed.
	 * </pre>
	 */
	private static final int OFFSET_OS_TYPE = 8;

	/**
	 * Offset of the off-node server's root directory.
	 * 
	 * <pre>
	 * Byte  12 - Integer offset to where the string data was written in the
	 *            shadow record.
	 * </pre>
	 */
	private static final int OFFSET_ROOT_DIRECTORY = 12;

	/**
	 * Offset of the off-node server's data directory.
	 * 
	 * <pre>
	 * Byte  16 - Integer offset to where the string data was written in the
	 *            shadow record.
	 * </pre>
	 */
	private static final int OFFSET_DATA_DIRECTORY = 16;

	/**
	 * Offset of the off-node server's log directory.
	 * 
	 * <pre>
	 * Byte  20 - Integer offset to where the string data was written in the
	 *            shadow record.
	 * </pre>
	 */
	private static final int OFFSET_LOG_DIRECTORY = 20;

	/**
	 * Offset of the off-node server's product data directory.
	 * 
	 * <pre>
	 * Byte  24 - Integer offset to where the string data was written in the
	 *            shadow record.
	 * </pre>
	 */
	private static final int OFFSET_PROD_DATA_DIRECTORY = 24;

	/**
	 * Offset of the off-node server's temporary data directory.
	 * 
	 * <pre>
	 * Byte  28 - Integer offset to where the string data was written in the
	 *            shadow record.
	 * </pre>
	 */
	private static final int OFFSET_TEMP_DATA_DIRECTORY = 28;

	/**
	 * Offset of the off-node server's path separator.
	 * 
	 * <pre>
	 * Byte  32 - Integer offset to where the string data was written in the
	 *            shadow record.
	 * </pre>
	 */
	private static final int OFFSET_PATH_SEPARATOR = 32;

	/**
	 * Offset of the off-node server's separator.
	 * 
	 * <pre>
	 * Byte  36 - Integer offset to where the string data was written in the
	 *            shadow record.
	 * </pre>
	 */
	private static final int OFFSET_SEPARATOR = 36;

	/**
	 * Length of the record header data in the shadow record.
	 * 
	 * <pre>
	 * Byte   0 - Integer representing the length of the shadow record header.
	 * Byte   4 - Integer representing the internal version of the off-node services.
	 * Byte   8 - Integer representing the operating system on which the off-node services are installed.
	 * Byte  12 - Integer offset to where the root directory was written in the shadow record.
	 * Byte  16 - Integer offset to where the data directory was written in the shadow record.
	 * Byte  20 - Integer offset to where the log directory was written in the shadow record.
	 * Byte  24 - Integer offset to where the product data directory was written in the shadow record.
	 * Byte  28 - Integer offset to where the temporary data directory was written in the shadow record.
	 * Byte  32 - Integer offset to where the path separator character was written in the shadow record.
	 * Byte  36 - Integer offset to where the separator was written in the shadow record.
	 * </pre>
	 */
	private static final int HEADER_LENGTH = 40;

	/**
	 * Internal version of the off-node services.
	 * 
	 */
	private int version = 0;

	/**
	 * Operating system value for the operating system in use by the off-node
	 * services.
	 * 
	 */
	private int osType = 0;

	/**
	 * Root product directory for off-node services.
	 * 
	 */
	private String rootDirectory = null;

	/**
	 * Data directory for off-node services.
	 * 
	 */
	private String dataDirectory = null;

	/**
	 * Log directory for off-node services.
	 * 
	 */
	private String logDirectory = null;

	/**
	 * Product data directory for off-node services.
	 * 
	 */
	private String productDataDirectory = null;

	/**
	 * Temporary data directory for off-node services.
	 * 
	 */
	private String tempDataDirectory = null;

	/**
	 * Path separator character for the operating system in use by the off-node
	 * services.
	 * 
	 * @see java.io.File#pathSeparator
	 */
	private String pathSeparator = null;

	/**
	 * Host directory separator (separator) character, specific to the operating
	 * system.
	 * 
	 * @see java.io.File#separator
	 */
	private String separator = null;

	/**
	 * Construct a {@link TWGConServer} instance using the configuration
	 * entry's {@link TWGConObject object ID}.
	 * 
	 * @param objectId
	 *            Configuration object ID.
	 * @throws DuplicateObjectIDException
	 *             If the object ID is already taken.
	 */
	public TWGConServer(long objectId) throws DuplicateObjectIDException {
		super(objectId);
		// The newest constructed server replaces any earlier one as the instance read by every
		// getter below, so construction order decides whose data is reported.
		StaticFields sf = getStaticFields();
		sf.instance = this;
	}

	/**
	 * Delete the local entry.
	 * 
	 */
	@Override
	public void Delete() {
		// Once the shared slot is cleared, the getters return their defaults: -1, 0, false or
		// null.
		StaticFields sf = getStaticFields();
		if (sf.instance == this) {
			sf.instance = null;
		}
		super.Delete();
	}

	/**
	 * Update the local version of the server object from its shadow record.
	 * 
	 */
	@Override
	public void UpdateUsingShadowRecord(byte[] pShadowData, int pUpdateOffset,
			int pLocalLength) {
		/**
		 * Offset sum specific to the current field.
		 * 
		 */
		int offsetSum;

		// The header length is read but not used.
		IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_HEADER_LENGTH);

		// All reads are relative to pUpdateOffset, the start of this record within pShadowData.
		// Fixed fields sit at the header offsets declared above.
		version = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_VERSION);
		osType = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_OS_TYPE);

		// Each string is found indirectly: the header slot holds an offset measured from the
		// record start, not from the slot itself. For example, if the int at pUpdateOffset + 12 is
		// 40, the root directory is read from pUpdateOffset + 40, the first byte after the 40-byte
		// header.
		offsetSum = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_ROOT_DIRECTORY);
		rootDirectory = IntelByteBuffer.ReadUTF8(pShadowData, pUpdateOffset
				+ offsetSum);

		offsetSum = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_DATA_DIRECTORY);
		dataDirectory = IntelByteBuffer.ReadUTF8(pShadowData, pUpdateOffset
				+ offsetSum);

		offsetSum = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_LOG_DIRECTORY);
		logDirectory = IntelByteBuffer.ReadUTF8(pShadowData, pUpdateOffset
				+ offsetSum);

		offsetSum = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_PROD_DATA_DIRECTORY);
		productDataDirectory = IntelByteBuffer.ReadUTF8(pShadowData, pUpdateOffset
				+ offsetSum);

		offsetSum = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_TEMP_DATA_DIRECTORY);
		tempDataDirectory = IntelByteBuffer.ReadUTF8(pShadowData, pUpdateOffset
				+ offsetSum);

		// The path separator and separator are stored as strings rather than single characters and
		// are located the same way as the directories.
		offsetSum = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_PATH_SEPARATOR);
		pathSeparator = IntelByteBuffer.ReadUTF8(pShadowData, pUpdateOffset
				+ offsetSum);

		offsetSum = IntelByteBuffer.ReadLONG(pShadowData, pUpdateOffset
				+ OFFSET_SEPARATOR);
		separator = IntelByteBuffer.ReadUTF8(pShadowData, pUpdateOffset
				+ offsetSum);

	}

	/**
	 * Produces a {@link String} representation of the {@link TWGConServer}
	 * instance.
	 * 
	 * @return Textual representation of the instance's properties.
	 */
	@Override
	public String toString() {
		// Unlike the getters, this reads this object's own fields rather than the registered
		// instance. The data, log, product data and temporary directories are not included.
		StringBuffer stringBuffer = new StringBuffer(super.toString());

		stringBuffer.append(", version=");
		stringBuffer.append(this.version);
		stringBuffer.append(", osType=");
		stringBuffer.append(this.osType);
		stringBuffer.append(", rootDirectory=");
		stringBuffer.append(this.rootDirectory);
		stringBuffer.append(", pathSeparator=");
		stringBuffer.append(this.pathSeparator);
		stringBuffer.append(", separator=");
		stringBuffer.append(this.separator);

		return stringBuffer.toString();
	}

	/**
	 * Return the internal version of the off-node services.
	 * 
	 * @return The internal version of the off-node services. If no server
	 *         instance exists -1 will be returned.
	 */
	public int getVersion() {
		// This reads the registered instance, not this object. Called on a server that is no
		// longer the registered one, it reports the other server's version.
		StaticFields sf = getStaticFields();
		int version = -1;

		if (sf.instance != null) {
			version = sf.instance.version;
		}

		return version;
	}

	/**
	 * Return the internal major version of the off-node services. The major
	 * version is the full version divided by 100000000.
	 * 
	 * @return The internal major version of the off-node services. If no
	 *         server instance exists -1 will be returned.
	 */
	public int getVersionMajor() {
		StaticFields sf = getStaticFields();
		int versionMajor = -1;

		if (sf.instance != null) {
			// Integer division drops the lowest eight digits, so version 612150301 gives major 6.
			// An int tops out at 2147483647, so the major version is at most 21.
			versionMajor = sf.instance.version / 100000000;
		}

		return versionMajor;
	}

	/**
	 * Return the internal minor version of the off-node services. The minor
	 * version is the two digits above the six lowest digits of the full
	 * version.
	 * 
	 * @return The internal minor version of the off-node services. If no
	 *         server instance exists -1 will be returned.
	 */
	public int getVersionMinor() {
		StaticFields sf = getStaticFields();
		int versionMinor = -1;

		if (sf.instance != null) {
			// Takes the 7th and 8th digits from the right: (612150301 / 1000000) % 100 = 612 % 100
			// = 12.
			versionMinor = (sf.instance.version / 1000000) % 100;
		}

		return versionMinor;
	}

	/**
	 * Return the internal build date of the off-node services. The build
	 * date is the six lowest digits of the full version: years since 1990,
	 * month and day.
	 * 
	 * @return The internal build date of the off-node services. If no server
	 *         instance exists null will be returned.
	 */
	public static Date getBuildDate() {
		StaticFields sf = getStaticFields();
		Date buildDate = null;

		if (sf.instance != null) {
			Calendar calendar = Calendar.getInstance();

			// The six lowest digits are YYMMDD, with YY counted from 1990. For 612150301 the year
			// is 1990 + 15 = 2005, the month digits are 03 and the day digits are 01.
			int year = 1990 + ((sf.instance.version / 10000) % 100);
			// Calendar months are zero-based, so month digits 03 become 2, meaning March.
			int month = ((sf.instance.version / 100) % 100) - 1;
			int day = sf.instance.version % 100;

			// set(year, month, day) keeps the hour, minute, second and millisecond of the moment
			// getInstance was called. Two calls on the same version can therefore return different
			// Date values. Calendar is lenient by default, so month digits 00 or day digits 00
			// roll back into the previous year or month instead of failing.
			calendar.set(year, month, day);

			buildDate = calendar.getTime();
		}

		return buildDate;
	}

	/**
	 * Return the operating system corresponding to the off-node
	 * services.
	 * 
	 * @return The operating system corresponding to the off-node
	 *         services. If no server instance exists 0 is returned.
	 */
	public int getOSType() {
		StaticFields sf = getStaticFields();
		// 0 is returned when no server is registered. It belongs to none of the operating system
		// sets, so every isXxx method also returns false in that case.
		int osType = 0;

		if (sf.instance != null) {
			osType = sf.instance.osType;
		}

		return osType;
	}

	/**
	 * Determine if the operating system corresponding to the off-node services
	 * is AIX.
	 * 
	 * @return <code>true</code> if the operating system is AIX;
	 *         <code>false</code> if not.
	 */
	public static boolean isAIX() {
		StaticFields sf = getStaticFields();
		boolean result = false;

		if (sf.instance != null) {
			// Only value 3 counts as AIX.
			result = AIX.containsValue(sf.instance.osType);
		}

		return result;
	}

	/**
	 * Determine if the operating system corresponding to the off-node services
	 * is Linux.
	 * 
	 * @return <code>true</code> if the operating system is Linux;
	 *         <code>false</code> if not.
	 */
	public static boolean isLinux() {
		StaticFields sf = getStaticFields();
		boolean result = false;

		if (sf.instance != null) {
			// Only value 6 counts as Linux.
			result = LINUX.containsValue(sf.instance.osType);
		}

		return result;
	}

	/**
	 * Determine if the operating system corresponding to the off-node services
	 * is OS/400.
	 * 
	 * @return <code>true</code> if the operating system is OS/400;
	 *         <code>false</code> if not.
	 */
	public static boolean isOS400() {
		StaticFields sf = getStaticFields();
		boolean result = false;

		if (sf.instance != null) {
			// Only value 2 counts as OS/400, and it is outside the UNIX and Windows sets.
			result = OS400.containsValue(sf.instance.osType);
		}

		return result;
	}

	/**
	 * Determine if the operating system corresponding to the off-node services
	 * is a UNIX derivative.
	 * 
	 * @return <code>true</code> if the operating system is a UNIX derivative;
	 *         <code>false</code> if not.
	 */
	public static boolean isUNIX() {
		StaticFields sf = getStaticFields();
		boolean result = false;

		if (sf.instance != null) {
			// The UNIX set {3, 4, 5, 6, 7, 9} contains the AIX value 3 and the Linux value 6, so
			// this is also true whenever isAIX or isLinux is.
			result = UNIX.containsValue(sf.instance.osType);
		}

		return result;
	}

	/**
	 * Determine if the operating system corresponding to the off-node services
	 * is Microsoft Windows.
	 * 
	 * @return <code>true</code> if the operating system is Microsoft Windows;
	 *         <code>false</code> if not.
	 */
	public static boolean isWindows() {
		StaticFields sf = getStaticFields();
		boolean result = false;

		if (sf.instance != null) {
			// Both 1 and 8 count as Windows. Any osType outside all the sets makes every isXxx
			// method return false.
			result = WINDOWS.containsValue(sf.instance.osType);
		}

		return result;
	}

	/**
	 * The root directory, for the product, corresponding to the off-node
	 * services.
	 * 
	 * @return The root directory, for the product, corresponding to the
	 *         off-node services.
	 */
	public static String getRootDirectory() {
		StaticFields sf = getStaticFields();
		String rootDirectory = null;

		// The directory and separator getters return null both when no server is registered and
		// when one is registered but no shadow record has been applied to it yet.
		if (sf.instance != null) {
			rootDirectory = sf.instance.rootDirectory;
		}

		return rootDirectory;
	}

	/**
	 * The data directory, for the product, corresponding to the off-node
	 * services.
	 * 
	 * @return The data directory, for the product, corresponding to the
	 *         off-node services.
	 */
	public static String getDataDirectory() {
		StaticFields sf = getStaticFields();
		String dataDirectory = null;

		if (sf.instance != null) {
			dataDirectory = sf.instance.dataDirectory;
		}

		return dataDirectory;
	}

	/**
	 * The log directory of the off-node services.
	 * 
	 * @return The log directory of the off-node services.
	 */
	public static String getLogDirectory() {
		StaticFields sf = getStaticFields();
		String logDirectory = null;

		if (sf.instance != null) {
			logDirectory = sf.instance.logDirectory;
		}

		return logDirectory;
	}

	/**
	 * The product data directory of the off-node services.
	 * 
	 * @return The product data directory of the off-node services.
	 */
	public static String getProdDataDirectory() {
		StaticFields sf = getStaticFields();
		String productDataDirectory = null;

		if (sf.instance != null) {
			productDataDirectory = sf.instance.productDataDirectory;
		}

		return productDataDirectory;
	}

	/**
	 * The temporary data directory of the off-node services.
	 * 
	 * @return The temporary data directory of the off-node services.
	 */
	public static String getTempDataDirectory() {
		StaticFields sf = getStaticFields();
		String tempDataDirectory = null;

		if (sf.instance != null) {
			tempDataDirectory = sf.instance.tempDataDirectory;
		}

		return tempDataDirectory;
	}

	/**
	 * Obtain the path separator corresponding to the off-node services.
	 * 
	 * @return Path separator corresponding to the off-node services.
	 */
	public static String getPathSeparator() {
		StaticFields sf = getStaticFields();
		String pathSeparator = null;

		if (sf.instance != null) {
			pathSeparator = sf.instance.pathSeparator;
		}

		return pathSeparator;
	}

	/**
	 * Obtain the separator corresponding to the off-node services.
	 * 
	 * @return Separator corresponding to the off-node services.
	 */
	public static String getSeparator() {
		StaticFields sf = getStaticFields();
		String separator = null;

		if (sf.instance != null) {
			separator = sf.instance.separator;
		}

		return separator;
	}

}
