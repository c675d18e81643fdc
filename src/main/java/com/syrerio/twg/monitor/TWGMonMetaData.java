/*
 * Holds a fixed set of settings and implements IMonMetaData: a return code, a data-type word whose
 * 8 bit marks enumerated data, a rate, a recording flag and limit, a threshold count, a units
 * label, a format string and a units enumeration. Values arrive through one of the constructors
 * and may later be changed by the setters. All constructors stamp version with
 * CURRENT_METADATA_VERSION, and version has no getter. Instances are Serializable and can be
 * copied with clone.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IMonMetaData;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
public class							TWGMonMetaData
	implements			Serializable,
							Cloneable,
							IMonMetaData
{
	/**
	 * Java serialization reads only the field named exactly serialVersionUID; the two neighbouring
	 * constants are ordinary package-level values and do not affect the stream format.
	 */
	static final long				serialVersion1UID	= -2064686659319550100L;
	static final long				serialVersion2UID	= 3774367010057077059L;
	static final long				serialVersionUID	= 7103227314343527290L;

	public static final int			METADATA_VERSION_1	= 1;
	public static final int			METADATA_VERSION_2	= 2;
	public static final int			METADATA_VERSION_3	= 3;
	/**
	 * Alias for METADATA_VERSION_3; every constructor copies it into version, so raising it
	 * changes what new instances record.
	 */
	public static final int			CURRENT_METADATA_VERSION	= METADATA_VERSION_3;

	private				int						version;
	private				int						rC;
	private				int						dataType;
	private				long						dataRate;
	private				boolean						isRecording;
	private				int						recordingLimit;
	private				int						thresholdCount;
	private				String						unitsLabel			= "";
	private				String						formatStr			= "";
		private			int						unitsEnum			= 0;		// Tivoli Monitor enumeration value of units
		private			boolean						isEnumerated;					// Is this from an enumerated attribute?

	/**
	 * Delegates with a null format string, which the full constructor turns into "", and units
	 * enum 0. The byte data type is sign-extended to int, so (byte)-1 arrives as -1.
	 */
	public TWGMonMetaData(						int rc,
														byte data_type,
														long data_rate,
														boolean is_recording,
														int recording_limit,
														int threshold_count,
														String units_label)
	{
		this(rc, data_type, data_rate, is_recording, recording_limit, threshold_count, units_label, null, 0);
	}

	/**
	 * Same as the full constructor with units enum 0.
	 */
	public TWGMonMetaData(						int rc,
														byte data_type,
														long data_rate,
														boolean is_recording,
														int recording_limit,
														int threshold_count,
														String units_label,
														String format_str)
	{
		this(rc, data_type, data_rate, is_recording, recording_limit, threshold_count, units_label, format_str, 0);
	}

	/**
	 * A null label or format is replaced with "", so instances built here never return null from
	 * getUnitsLabel or getFormatStr unless a setter later stores null.
	 */
	public TWGMonMetaData(						int rc,
														int data_type,
														long data_rate,
														boolean is_recording,
														int recording_limit,
														int threshold_count,
														String units_label,
														String format_str,
														int units_enum)
	{
		version = CURRENT_METADATA_VERSION;

		rC = rc;
		dataType = data_type;
		dataRate = data_rate;
		isRecording = is_recording;
		recordingLimit = recording_limit;
		thresholdCount = threshold_count;
		unitsLabel = units_label;
		if (unitsLabel == null)
			unitsLabel = "";
		formatStr = format_str;
		if (formatStr == null)
			formatStr = "";
		unitsEnum = units_enum;
	}

	/**
	 * Starts with rC 17, dataRate 3600000 and recordingLimit 1. The remaining numbers and flags
	 * keep Java defaults (0, false), and both strings keep their "" initializers.
	 */
	public TWGMonMetaData()
	{
		version = CURRENT_METADATA_VERSION;

		rC = 17;
		dataType = 0;
		dataRate = 3600000;
		recordingLimit = 1;
	}

	/**
	 * Same defaults as the no-argument constructor, except that the return code comes from the
	 * caller.
	 */
	public TWGMonMetaData(										int rc)
	{
		version = CURRENT_METADATA_VERSION;

		rC = rc;
		dataType = 0;
		dataRate = 3600000;
		recordingLimit = 1;
	}

	public void						setRC(						int parm)
	{
		rC = parm;
	}

	public void						setDataType(				int parm)
	{
		dataType = parm;
	}

	public void						setDataRate(				long parm)
	{
		dataRate = parm;
	}

	public void						setIsRecording(				boolean parm)
	{
		isRecording = parm;
	}

	public void						setRecordingLimit(			int parm)
	{
		recordingLimit = parm;
	}

	public void						setThresholdCount(			int parm)
	{
		thresholdCount = parm;
	}

	/**
	 * Unlike the constructors, this stores null as given, so toString would then print "null".
	 */
	public void						setUnitsLabel(				String parm)
	{
		unitsLabel = parm;
	}

	public void						setFormatStr(				String parm)
	{
		formatStr = parm;
	}

	public void						setUnitsEnum(				int parm)
	{
		unitsEnum = parm;
	}

	// bit 8 of the data type flags an enumerated data type
	public void						setEnumDataType()
	{
		// ORs in the mask and leaves other bits alone: dataType 2 becomes 10, and a second call
		// keeps 10.
		dataType |= 8;
	}

	public void						clearEnumDataType()
	{
		// Clears only the mask bit: 10 becomes 2, while 2 stays 2.
		dataType &= ~8;
	}

	public int						getRC()
	{
		return rC;
	}

	public int						getDataType()
	{
		return dataType;
	}

	public long						getDataRate()
	{
		return dataRate;
	}

	public boolean					getIsRecording()
	{
		return isRecording;
	}

	public int						getRecordingLimit()
	{
		return recordingLimit;
	}

	public int						getThresholdCount()
	{
		return thresholdCount;
	}

	public String					getUnitsLabel()
	{
		return unitsLabel;
	}

	public String					getFormatStr()
	{
		return formatStr;
	}

	public int						getUnitsEnum()
	{
		return unitsEnum;
	}

	public boolean					isEnumDataType()
	{
		// Also true when a constructor or setDataType passed a value with that bit already set,
		// e.g. 12.
		return (dataType & 8) != 0;
	}

	public String					toString()
	{
		// Omits version and isEnumerated; strings appear unquoted.
		String						info_str = "  RC=" + rC;

		info_str += ", dataType=" + dataType;
		info_str += ", dataRate=" + dataRate;
		info_str += ", isRecording=" + isRecording;
		info_str += ", recordingLimit=" + recordingLimit;
		info_str += ", thresholdCount=" + thresholdCount;
		info_str += ", unitsEnum=" + unitsEnum;
		info_str += ", unitsLabel=" + unitsLabel;
		info_str += ", formatStr=" + formatStr;

		return info_str;
	}

	/**
	 * Object.clone copies field by field. Every field is a primitive or an immutable String, so
	 * the copy shares no mutable state. Because the class implements Cloneable, the exception is
	 * not thrown and null is not reached.
	 */
	public Object					clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
		}
		return null;
	}
}
