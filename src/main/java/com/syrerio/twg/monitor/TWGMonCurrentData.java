package com.syrerio.twg.monitor;

import com.ibm.usmi.services.monitor.IMonData;
import com.syrerio.twg.libs.Format;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

public class TWGMonCurrentData implements IMonData, TWGByteStreamable,
		Cloneable, Serializable {

	/**
	 * This class is the Java IMonData implementation.
	 * 
	 * @see com.ibm.usmi.services.monitor.IMonData
	 */
	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/**
	 * Generated serial version identifier for the serializable interface.
	 */
	static final long serialVersionUID = -121024490668349332L;

	/**
	 * This equals serialVersionUID and is negative, so "ncVersion >= BYTE_BUFFER_VERSION_2" is
	 * false for it. Readers must test it with a separate "==" branch, and any new version must
	 * stay positive and above 3.
	 */
	static final long GA_BYTE_BUFFER_VERSION = -121024490668349332L;

	static final long BYTE_BUFFER_VERSION_2 = 2L;

	static final long BYTE_BUFFER_VERSION_3 = 3L;

	/**
	 * Version 1 type bits sit in the high byte; setDataType maps them to 0x1 and 0x2.
	 */
	private static final int V1_DOUBLE_VALUE = 0x01000000;

	private static final int V1_STRING_VALUE = 0x02000000;

	private double numberData;

	private String stringData;

	private String formatStr;

	/**
	 * Private flag data. The flags are masks:
	 * <ul>
	 * <li>numericData = 0x01</li>
	 * <li>stringData = 0x02</li>
	 * <li>enumData = 0x08</li>
	 * </ul>
	 * Since the stored data may be Monitor version 1 data we must also check for
	 * version 1 data types during getDataType() processing. Version 1 data
	 * types for numeric and string are:
	 * <ul>
	 * <li>numericData = 0x01000000</li>
	 * <li>stringData = 0x02000000</li>
	 * </ul>
	 */
	private int flags;

	private int rc;

	private long timeStamp;

	private String unitsStr;

	private String enumStr;

	// Set once the flags have been normalized by setDataType().
	private boolean dataTypeHacked;

	// Cached result of getDisplayString()
	private transient String displayString;

	/**
	 * Constructs a data instance with no data and an rc set to the passed
	 * exception rc. Sets the formatStr and unitsStr to an empty string.
	 * 
	 * @param rc
	 *            exception rc
	 */
	public TWGMonCurrentData(int rc) {
		// Type 0 sets no data flags, so getDataType returns 0 and getDisplayString returns an
		// empty string.
		this(rc, 0, 0.0, "", "", System.currentTimeMillis(), "", "");
	}

	/**
	 * Constructs a data instance and initializes the current time.
	 * 
	 * @param rc
	 *            exception rc
	 * @param type
	 *            data type: IMonData.DATATYPE_NUMERIC or
	 *            IMonData.DATATYPE_STRING
	 * @param numericData
	 *            IMetric.DATATYPE_NUMERIC data
	 * @param stringData
	 *            IMetric.DATATYPE_STRING data
	 * @param formatStr
	 *            formatting string
	 */
	public TWGMonCurrentData(int rc, int type, double numericData,
			String stringData, String formatStr) {

		this(rc, type, numericData, stringData, formatStr, System
				.currentTimeMillis(), "", "");
	}

	/**
	 * Constructs a data instance.
	 * 
	 * @param rc
	 *            exception rc
	 * @param type
	 *            data type: IMonData.DATATYPE_NUMERIC or
	 *            IMonData.DATATYPE_STRING
	 * @param numericData
	 *            IMetric.DATATYPE_NUMERIC data
	 * @param stringData
	 *            IMetric.DATATYPE_STRING data
	 * @param formatStr
	 *            formatting string
	 * @param timeStamp
	 *            data timeStamp
	 */
	public TWGMonCurrentData(int rc, int type, double numericData,
			String stringData, String formatStr, long timeStamp) {

		this(rc, type, numericData, stringData, formatStr, timeStamp, "", "");
	}

	/**
	 * Constructs a data instance.
	 * 
	 * @param rc
	 *            exception rc
	 * @param type
	 *            data type: IMonData.DATATYPE_NUMERIC or
	 *            IMonData.DATATYPE_STRING
	 * @param numericData
	 *            IMetric.DATATYPE_NUMERIC data
	 * @param stringData
	 *            IMetric.DATATYPE_STRING data
	 * @param formatStr
	 *            formatting string
	 * @param timeStamp
	 *            data timeStamp
	 * @param unitsStr
	 *            string describing the units of measure to use in conjunction
	 *            with the format string.
	 * @param enumStr
	 *            string for indicating which element has been selected
	 */
	public TWGMonCurrentData(int rc, int type, double numericData,
			String stringData, String formatStr, long timeStamp,
			String unitsStr, String enumStr) {
		this.stringData = "";
		this.formatStr = "";
		this.flags = 0;
		this.rc = 17;
		this.unitsStr = "";
		this.enumStr = "";
		this.dataTypeHacked = false;
		this.displayString = null;
		this.rc = rc;
		setDataType(type);

		// A null argument keeps the empty-string default, so these fields are non-null after
		// construction.
		if (stringData != null) {
			this.stringData = stringData;
		}

		if (formatStr != null) {
			this.formatStr = formatStr;
		}

		this.numberData = numericData;
		this.timeStamp = timeStamp;

		if (unitsStr != null) {
			this.unitsStr = unitsStr;
		}

		if (enumStr != null) {
			this.enumStr = enumStr;
		}
	}

	public TWGMonCurrentData(IntelByteBuffer iBuf) {
		this.stringData = "";
		this.formatStr = "";
		this.flags = 0;
		this.rc = 17;
		this.unitsStr = "";
		this.enumStr = "";
		this.dataTypeHacked = false;
		this.displayString = null;
		int initOffset = iBuf.GetOffset();
		int ncSize = iBuf.ReadLONG();
		long ncVersion = iBuf.ReadLong64();

		// Version 2 and later carry the format string; version 3 adds the
		// units and enum strings
		if (ncVersion >= BYTE_BUFFER_VERSION_2) {
			this.rc = iBuf.ReadLONG();
			setDataType(iBuf.ReadLONG());
			this.timeStamp = iBuf.ReadLong64();
			this.numberData = iBuf.ReadDouble();
			this.stringData = iBuf.ReadCompUnicode();
			this.formatStr = iBuf.ReadCompUnicode();

			if (ncVersion >= BYTE_BUFFER_VERSION_3) {
				this.unitsStr = iBuf.ReadCompUnicode();
				this.enumStr = iBuf.ReadCompUnicode();
			} else {
				this.unitsStr = "";
				this.enumStr = "";
			}
		} else if (ncVersion == GA_BYTE_BUFFER_VERSION) {
			this.rc = iBuf.ReadLONG();
			setDataType(iBuf.ReadLONG());
			this.timeStamp = iBuf.ReadLong64();
			this.numberData = iBuf.ReadDouble();
			this.stringData = iBuf.ReadCompUnicode();
			this.formatStr = "";
			this.unitsStr = "";
			this.enumStr = "";
		} else {
			// Unknown version: no fields are read. The instance gets rc 21, no type and empty
			// strings, and the offset still moves past the record.
			TWGRas
					.error(
							512L,
							"TWGMonCurrentData.ctor: Received an unsupported IntelByteBuffer version of "
									+ ncVersion);
			this.rc = 21;
			this.flags = 0;
			this.stringData = "";
			this.formatStr = "";
			this.unitsStr = "";
			this.enumStr = "";
			this.numberData = 0.0;
			this.timeStamp = 0L;
		}

		// Jump to the end of the record using its leading size. This skips any trailing fields
		// this reader does not know and leaves the buffer at the next record. It also runs on the
		// unsupported-version path, so one bad record does not misalign the rest.
		iBuf.SetOffset(initOffset + ncSize);

	}

	@Override
	public int getIntelByteBufferSize() {
		// This must match writeIntelByteBuffer field for field. The fixed part is 4 (size) + 8
		// (version) + 4 (rc) + 4 (flags) + 8 (timeStamp) + 8 (double) = 36 bytes, followed by the
		// four compressed unicode strings in write order.
		int offset = 0;
		offset += 4;
		offset += 8;
		offset += 4;
		offset += 4;
		offset += 8;
		offset += 8;
		offset += IntelByteBuffer.GetCompUnicodeLength(stringData);
		offset += IntelByteBuffer.GetCompUnicodeLength(formatStr);
		offset += IntelByteBuffer.GetCompUnicodeLength(unitsStr);
		offset += IntelByteBuffer.GetCompUnicodeLength(enumStr);
		return offset;
	}

	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		int initOffset = iBuf.GetOffset();
		// Reserve 4 bytes for the record size. It is filled in at initOffset once the end is
		// known, and it counts itself, so a record with four empty strings is 36 bytes plus their
		// encoded lengths.
		iBuf.SetOffset(initOffset + 4);
		// Always writes the version 3 layout, so units and enum strings are always included.
		// Readers of version 2 or GA data skip them through the size prefix.
		iBuf.WriteLong64(BYTE_BUFFER_VERSION_3);
		iBuf.WriteLONG(this.rc);
		iBuf.WriteLONG(this.flags);
		iBuf.WriteLong64(this.timeStamp);
		iBuf.WriteDouble(this.numberData);
		iBuf.WriteCompUnicode(this.stringData);
		iBuf.WriteCompUnicode(this.formatStr);
		iBuf.WriteCompUnicode(this.unitsStr);
		iBuf.WriteCompUnicode(this.enumStr);
		int finalOffset = iBuf.GetOffset();
		iBuf.WriteLONG(finalOffset - initOffset, initOffset);
		return iBuf;
	}

	public IntelByteBuffer getIntelByteBuffer() {
		int iSize = getIntelByteBufferSize();
		IntelByteBuffer iBuf = new IntelByteBuffer(iSize);
		return writeIntelByteBuffer(iBuf);
	}

	@Override
	public synchronized Object clone() {
		TWGMonCurrentData newData = null;
		try {
			newData = (TWGMonCurrentData) super.clone();
			// super.clone() already copied the primitive fields and flags; only the string fields
			// are replaced here.
			newData.stringData = new String(this.stringData);
			newData.formatStr = new String(this.formatStr);
			newData.unitsStr = new String(this.unitsStr);
			newData.enumStr = new String(this.enumStr);
		} catch (CloneNotSupportedException e) {
			// If cloning is refused, a data-less instance with rc 17 is returned instead of an
			// exception.
			newData = new TWGMonCurrentData(17);
		}
		return newData;
	}

	/**
	 * Checks to see if the data instance contains string data or not.
	 * 
	 * @return true if the data instance contains a string value, false
	 *         otherwise
	 */
	@Override
	public boolean isStringData() {
		return (this.flags & 0x2) != 0;
	}

	/**
	 * Gets the string data value.
	 * 
	 * @return currently stored string data value
	 */
	@Override
	public String getStringData() {
		return this.stringData;
	}

	/**
	 * Gets the placeholder for a format string.
	 * 
	 * @return the stored formatting string
	 */
	@Override
	public String getFormatStr() {
		return this.formatStr;
	}

	/**
	 * Gets the string value being used in the data.
	 * 
	 * @return the stored enumeration string
	 */
	@Override
	public String getEnumStr() {
		return this.enumStr;
	}

	/**
	 * Checks to see if the data instance contains numeric data or not.
	 * 
	 * @return true if the data instance contains a numeric value, false
	 *         otherwise
	 */
	@Override
	public boolean isNumericData() {
		return (this.flags & 0x1) != 0;
	}

	/**
	 * Gets the numeric data value.
	 * 
	 * @return currently stored numeric data value or 0.0 if the string data was
	 *         set instead
	 */
	@Override
	public double getNumberData() {
		return this.numberData;
	}

	/**
	 * Returns if this data instance was built off an enum type data value.
	 * 
	 * @return true if this is from an enum type data value
	 */
	@Override
	public boolean isEnumType() {
		return (this.flags & 0x8) != 0;
	}

	/**
	 * Sets this instance to not be an enumeration type.
	 */
	public void clearEnumType() {
		// Only the flag is cleared; enumStr is kept and is still written and compared.
		this.flags &= ~0x8;
	}

	/**
	 * Gets the currently stored return code.
	 * 
	 * @return currently stored return code
	 */
	@Override
	public int getRC() {
		return this.rc;
	}

	/**
	 * Gets the currently set timestamp.
	 * 
	 * @return currently stored timestamp (time in milliseconds since Jan 1,
	 *         1970)
	 */
	@Override
	public long getTimeStamp() {
		return this.timeStamp;
	}

	/**
	 * Gets the data type of this data instance..
	 * 
	 * @return 1 for numeric or 2 for string data, depending on the data being
	 *         returned; 0 if neither numeric nor string type
	 */
	@Override
	public int getDataType() {
		int dataType = 0;
		// Instances that never went through setDataType, such as one from the unsupported-version
		// path, are normalized here on first use.
		if (!this.dataTypeHacked) {
			setDataType(this.flags);
		}
		if ((this.flags & 0x1) != 0) {
			dataType = 1;
		} else if ((this.flags & 0x2) != 0) {
			dataType = 2;
		}
		return dataType;
	}

	/**
	 * Resets the currently stored return code.
	 * 
	 * @param rc
	 *            return code to set
	 */
	public void setRC(int rc) {
		this.rc = rc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object oThat) {
		// Only rc, flags, timeStamp, numberData, stringData and enumStr are compared; formatStr
		// and unitsStr do not affect equality.
		boolean result = true;
		if (oThat instanceof TWGMonCurrentData) {

			TWGMonCurrentData that = (TWGMonCurrentData) oThat;
			result = ((this.rc == that.rc) && (this.flags == that.flags)
					&& (this.timeStamp == that.timeStamp) && (this.numberData == that.numberData));

			if ((this.stringData != null) || (that.stringData != null)) {
				if ((this.stringData == null) || (that.stringData == null)) {
					result = false;
				} else {
					result = (result && this.stringData
							.equals(that.stringData));
				}
			}

			if ((this.enumStr != null) || (that.enumStr != null)) {
				if ((this.enumStr == null) || (that.enumStr == null)) {
					result = false;
				} else {
					result = (result && this.enumStr.equals(that.enumStr));
				}
			}
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public int hashCode() {
		int result = this.rc;
		result = 31 * result + this.flags;
		result = 31 * result + (int) (this.timeStamp ^ (this.timeStamp >>> 32));
		result = 31 * result + ((this.stringData == null) ? 0 : this.stringData.hashCode());
		result = 31 * result + ((this.enumStr == null) ? 0 : this.enumStr.hashCode());
		return result;
	}

	/**
	 * Either formats the value stored in the underlying data structure based on
	 * the formatting string that is embedded in it. Or if there is no
	 * formatting string returns the appropriate string or numeric data value.
	 * 
	 * @return the data stored as a string
	 */
	@Override
	public String getDisplayString() {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(512L,
					"Entering TWGMonCurrentData.getDisplayString");
		}
		String output = "";
		// The first result is cached. Only setFormatStr and setEnumStr clear the cache, so other
		// setters leave the cached text unchanged.
		if (this.displayString == null) {
			boolean genRawNumberAvail = (this.flags & 0x1) != 0;
			boolean enumDataPoint = (this.flags & 0x8) != 0;

			// A non-empty enum string takes precedence over both numeric and string data whenever
			// the enum flag is set.
			if (enumDataPoint && (this.enumStr != null)
					&& !this.enumStr.equals("")) {
				output = this.enumStr;
			} else if (genRawNumberAvail) {
				// With no format string a number prints through String.valueOf; for example, 42
				// shows as "42.0".
				if (this.formatStr.equals("")) {
					output = String.valueOf(this.numberData);
				} else {
					try {
						Format nFormat = new Format(this.formatStr);
						output = nFormat.form(this.numberData);
					} catch (IllegalArgumentException e) {
						TWGRas
								.error(
										512L,
										"TWGMonCurrentData.getDisplayString: Error formating number data, received java.lang.IllegalArgumentException",
										e);
						TWGRas
								.error(
										512L,
										"TWGMonCurrentData.getDisplayString: was using format string: "
												+ this.formatStr);
						output = String.valueOf(this.numberData);
					}
				}
			} else if (this.stringData != null) {
				if (this.formatStr.equals("")) {
					output = this.stringData;
				} else {
					try {
						Format sFormat = new Format(this.formatStr);
						output = sFormat.form(this.stringData);
					} catch (IllegalArgumentException e) {
						TWGRas
								.error(
										512L,
										"TWGMonCurrentData.getDisplayString: Error formating string data, received java.lang.IllegalArgumentException",
										e);
						TWGRas.error(512L,
								"TWGMonCurrentData.getDisplayString: current state = "
										+ toString());
						output = this.stringData;
					}
				}
			}
			this.displayString = output;
		} else {
			output = this.displayString;
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas
					.exitH(512L,
							"Exiting TWGMonCurrentData.getDisplayString: output = "
									+ output);
		}
		// Trimming is applied on every return; the cached value itself is kept untrimmed.
		return output.trim();
	}

	// Normalizes current and version 1 data type bits into the flags
	private void setDataType(int parm) {
		this.flags = 0;
		// Only set the flag if valid dataType
		if (((parm & 0x1) != 0)
				|| ((parm & V1_DOUBLE_VALUE) != 0)) {
			this.flags |= 1;
		}
		if (((parm & 0x2) != 0)
				|| ((parm & V1_STRING_VALUE) != 0)) {
			this.flags |= 2;
		}
		if ((parm & 0x8) != 0) {
			this.flags |= 8;
		}
		this.dataTypeHacked = true;
	}

	/**
	 * @param parm
	 *            data formatting to set
	 */
	public void setFormatStr(String parm) {
		this.formatStr = parm;
		this.displayString = null;
	}

	/**
	 * @param parm
	 *            the enum data value to set
	 */
	public void setEnumStr(String parm) {
		this.displayString = null;
		this.enumStr = parm;
		// Setting an enum string also sets the enum flag, so a non-empty value becomes the display
		// string.
		this.flags |= 8;
	}

	/**
	 * @param parm
	 *            the units string to set
	 */
	public void setUnitsStr(String parm) {
		this.unitsStr = parm;
	}

	/**
	 * Dumps the data instance into a formated string.
	 * 
	 * @return formated string of the data instance
	 */
	@Override
	public String toString() {
		String output = null;

		output = "  numberData=" + this.numberData + ", stringData="
				+ this.stringData + ", formatStr=" + this.formatStr
				+ ", flags=" + this.flags + ", rc=" + this.rc + ", timeStamp="
				+ this.timeStamp;

		if (this.unitsStr != null) {
			if (this.unitsStr.equals("")) {
				output += ", unitsStr= empty string ";
			} else {
				output += ", unitsStr=" + this.unitsStr;
			}
		}
		if (this.enumStr != null) {
			if (this.enumStr.equals("")) {
				output += ", enumStr= empty string ";
			} else {
				output += ", enumStr=" + this.enumStr;
			}
		}
		if (this.displayString != null) {
			if (this.displayString.equals("")) {
				output += ", displayString= empty string ";
			} else {
				output += ", displayString=" + this.displayString;
			}
		}

		return output;
	}

}
