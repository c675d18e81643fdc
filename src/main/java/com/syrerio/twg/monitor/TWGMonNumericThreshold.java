/*
 * Holds four double limits (high error, high warning, low warning and low error) with a version
 * and a valid flag, and moves them to and from an IntelByteBuffer. writeIntelByteBuffer writes the
 * version and then the four doubles, the buffer constructor reads them back in the same order, and
 * getIntelByteBufferSize gives the 36 bytes this takes. A threshold is valid when built from four
 * values or read from a buffer with version 1 or above. The no-argument constructor leaves it
 * invalid, and no setter changes that. equals and hashCode cover all six fields.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

public class							TWGMonNumericThreshold
	implements			Serializable
{
	public static final String		COPYRIGHT			= "\n\nLicensed Materials - Property of Example Vendor\n\n"
														+ "(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n"
														+ "US Government Users Restricted Rights - Use, duplication or\n"
														+ "disclosure restricted by GSA ADP Schedule Contract with\n"
														+ "Example Vendor.\n\n\n";

	static final long				serialVersionUID	= -5152796098733170229L;

	/**
	 * A byte constant stored into the int version field; writeIntelByteBuffer sends whatever
	 * version the instance holds, including one read from a buffer.
	 */
	public static final byte		CURRENT_NUMERIC_THRESHOLD_VERSION	= 1;

	private				boolean					valid;
	private				int						version;
	private				double					highError;
	private				double					highWarning;
	private				double					lowWarning;
	private				double					lowError;

	public TWGMonNumericThreshold()
	{
		version = CURRENT_NUMERIC_THRESHOLD_VERSION;

		highError = 0;
		highWarning = 0;
		lowWarning = 0;
		lowError = 0;
		valid = false;
	}

	/**
	 * Marks the threshold valid without checking how the four limits relate to one another.
	 */
	public TWGMonNumericThreshold(								double he,
														double hw,
														double lw,
														double le)
	{
		version = CURRENT_NUMERIC_THRESHOLD_VERSION;

		highError = he;
		highWarning = hw;
		lowWarning = lw;
		lowError = le;
		valid = true;
	}

	public TWGMonNumericThreshold(								IntelByteBuffer iBuf)
	{
		// The version is read first. For 0 or a negative value no doubles are read, the limits
		// stay 0.0 and valid stays false.
		version = iBuf.ReadLONG();

		if (version >= 1)
		{
			// Order must match writeIntelByteBuffer: high error, high warning, low warning, low
			// error.
			highError = iBuf.ReadDouble();
			highWarning = iBuf.ReadDouble();
			lowWarning = iBuf.ReadDouble();
			lowError = iBuf.ReadDouble();
			valid = true;
		}
		else
		{
			TWGRas.error(512L,
						"TWGMonNumericThreshold.ctor: Received an unsupported IntelByteBuffer version of "
						+ version);
			valid = false;
		}
   }

	public int						getIntelByteBufferSize()
	{
		int							offset = 0;

		// 4 bytes for the version plus 8 for each of the four doubles: 4 + 32 = 36.
		offset += 4;	// version
		offset += 8;	// highError
		offset += 8;	// highWarning
		offset += 8;	// lowWarning
		offset += 8;	// lowError

		return offset;
	}

	/**
	 * Writes into the caller's buffer and returns that same buffer so calls can be chained.
	 */
	public IntelByteBuffer			writeIntelByteBuffer(		IntelByteBuffer iBuf)
	{
		iBuf.WriteLONG(version);
		iBuf.WriteDouble(highError);
		iBuf.WriteDouble(highWarning);
		iBuf.WriteDouble(lowWarning);
		iBuf.WriteDouble(lowError);

		return iBuf;
	}

	public void						setHighError(				double parm)
	{
		highError = parm;
	}

	public void						setHighWarning(				double parm)
	{
		highWarning = parm;
	}

	public void						setLowWarning(				double parm)
	{
		lowWarning = parm;
	}

	public void						setLowError(				double parm)
	{
		lowError = parm;
	}

	public int						getVersion()
	{
		return version;
	}

	public double					getHighError()
	{
		return highError;
	}

	public double					getHighWarning()
	{
		return highWarning;
	}

	public double					getLowWarning()
	{
		return lowWarning;
	}

	public double					getLowError()
	{
		return lowError;
	}

	public boolean					isValid()
	{
		return valid;
	}

	public boolean					equals(						Object oThat)
	{
		if (oThat instanceof TWGMonNumericThreshold)
		{
			TWGMonNumericThreshold	that = (TWGMonNumericThreshold) oThat;

			// Fields compare with ==, so 0.0 and -0.0 count as equal, which is why hashDouble
			// folds them together.
			if (this.valid == that.valid)
				if (this.version == that.version)
					if (this.highError == that.highError)
						if (this.highWarning == that.highWarning)
							if (this.lowWarning == that.lowWarning)
								if (this.lowError == that.lowError)
								{
								return true;
								}
		}
		return false;
	}

	/**
	 * Consistent with equals: 0.0 and -0.0 hash alike.
	 */
	public int						hashCode()
	{
		// Seeds with 1 or 0 for valid, then folds each field in with a multiply-by-31 step.
		int							h = valid ? 1 : 0;

		h = 31 * h + version;
		h = 31 * h + hashDouble(highError);
		h = 31 * h + hashDouble(highWarning);
		h = 31 * h + hashDouble(lowWarning);
		h = 31 * h + hashDouble(lowError);

		return h;
	}

	private static int				hashDouble(					double d)
	{
		// Since -0.0 == 0.0, both map to positive 0.0, whose hash is 0; other values pass through
		// unchanged.
		return Double.hashCode(d == 0.0 ? 0.0 : d);
	}

	public String					toString()
	{
		String						info_str = "TWGMonNumericThreshold:";

		info_str += "  valid=" + valid;
		info_str += ", version=" + version;
		info_str += ", High Error=" + highError;
		info_str += ", High Warning=" + highWarning;
		info_str += ", Low Warning=" + lowWarning;
		info_str += ", Low Error=" + lowError;

		return info_str;
	}
}
