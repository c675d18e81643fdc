/*
 * Holds one condition value string with its mode, severity and optional label, and encodes it as a
 * binary record that starts with its own total length. The writer always emits the 24-byte version
 * 2 header: total length, header length, value offset, severity, mode and label offset. The value
 * string and then the label follow that header. The reader also accepts the 20-byte version 1
 * header, which has no label offset. DefaultConditionType embeds these records in its own and
 * promotes foreign values through the copying constructor before sizing or writing them.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.EventBundleUtil;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultConditionValue implements IEventConditionValue {
	private static final int VERSION1_HEADERLEN = 20;
	/**
	 * Version 2 adds the label offset as a sixth header field, which version 1 lacks.
	 */
	private static final int VERSION2_HEADERLEN = 24;
	private static final String DEFAULT_BUNDLE_NAME = "com.ibm.usmi.kernel.events.eventtype.DefaultEventTypeDataBundle";
	String conditionValue = null;
	String conditionValueLabel = null;
	int mode = 0;
	/**
	 * These defaults hold only until a buffer read, which always overwrites both from the header.
	 */
	int severity = 5;

	/**
	 * Construct a new instance of the new Default Condition Value object
	 */
	public DefaultConditionValue() {
	}

	public DefaultConditionValue(final IntelByteBuffer buf) {
		final int newOff = this.readLocalData(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	/**
	 * Constructor used to promote objects that are not from this class
	 */
	public DefaultConditionValue(final IEventConditionValue iecv) {
		// The label is stored as text already resolved for the JVM default locale, and it is what
		// sizeOfLocalData counts and writeLocalData stores.
		this.conditionValue = iecv.getConditionValue();
		this.mode = iecv.getMode();
		this.severity = iecv.getSeverity();
		this.conditionValueLabel = iecv.getLabel(Locale.getDefault());
	}

	public DefaultConditionValue(final String conditionValue, final int mode, final int severity) {
		this.conditionValue = conditionValue;
		this.mode = mode;
		this.severity = severity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventConditionValue#getConditionValue()
	 */
	@Override
	public String getConditionValue() {
		return this.conditionValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventConditionValue#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel(final Locale l) {
		String outputLabel = null;
		// As in DefaultConditionType: the key is the value or its getTMSValueForKey mapping. On
		// any exception the result is the stored label if it is non-empty, else the raw value,
		// which may be null.
		try {
			final ResourceBundle b = ResourceBundle.getBundle(
					DefaultConditionValue.DEFAULT_BUNDLE_NAME, l);
			final String condition = this.getConditionValue();
			final String tmsValue = EventBundleUtil.getTMSValueForKey(condition);
			if (tmsValue == null) {
				outputLabel = b.getString(condition);
			} else {
				outputLabel = b.getString(tmsValue);
			}
		} catch (final Exception e) {
			// fall back to the stored label, or else the actual value
			if ((this.conditionValueLabel != null) && (this.conditionValueLabel.length() > 0)) {
				outputLabel = this.conditionValueLabel;
			} else {
				outputLabel = this.getConditionValue();
			}
		}
		return (outputLabel);

	}

	public void setLabel(final String label) {
		this.conditionValueLabel = label;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventConditionValue#getMode()
	 */
	@Override
	public int getMode() {
		return this.mode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventConditionValue#getSeverity()
	 */
	@Override
	public int getSeverity() {
		return this.severity;
	}

	public void setConditionValue(final String conditionValue) {
		this.conditionValue = conditionValue;
	}

	public void setMode(final int mode) {
		this.mode = mode;
	}

	public void setSeverity(final int severity) {
		this.severity = severity;
	}

	/**
	 * With value and label both null the record is exactly 24 bytes.
	 */
	public int sizeOfLocalData() {
		int cnt = 0;
		cnt += DefaultConditionValue.VERSION2_HEADERLEN;
		if (this.conditionValue != null) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.conditionValue);
		}
		if (this.conditionValueLabel != null) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.conditionValueLabel);
		}
		return cnt;
	}

	/**
	 * The buffer is sized exactly for one record, which is written at offset 0.
	 */
	public IntelByteBuffer toIntelByteBuffer() {
		final IntelByteBuffer buf = new IntelByteBuffer(this.sizeOfLocalData());
		this.writeIntelByteBuffer(buf, 0);
		return buf;
	}

	/**
	 * Unlike DefaultConditionType, this leaves the buffer's offset where it was, so callers must
	 * continue from the returned offset, as DefaultConditionType.writeLocalData does.
	 */
	public int writeIntelByteBuffer(final IntelByteBuffer buf, final int off) {
		return this.writeLocalData(buf, off);
	}

	private int writeLocalData(final IntelByteBuffer buf, final int off) {
		final int savedStart = buf.GetStart();
		final int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		final int overallLen = this.sizeOfLocalData();
		buf.WriteLONG(overallLen);
		buf.WriteLONG(DefaultConditionValue.VERSION2_HEADERLEN);

		if (this.conditionValue != null) {
			// The value string always sits directly after the header, so its offset is the fixed
			// 24, or 0 when there is no value.
			buf.WriteLONG(DefaultConditionValue.VERSION2_HEADERLEN);
		} else {
			buf.WriteLONG(0);
		}
		buf.WriteLONG(this.severity);
		buf.WriteLONG(this.mode);
		// Strings are written at explicit offsets while header fields are written in sequence, so
		// the label offset below still lands as the sixth header field.
		int appendoffset = DefaultConditionValue.VERSION2_HEADERLEN;
		if (this.conditionValue != null) {
			appendoffset = buf.WriteCompUnicode(this.conditionValue, appendoffset);
		}

		// write the label offset and the label
		if (this.conditionValueLabel != null) {
			// The label follows the value string; its end offset is not kept because nothing comes
			// after it. With default fields and no strings the header reads 24, 24, 0, 5, 0, 0.
			buf.WriteLONG(appendoffset);
			buf.WriteCompUnicode(this.conditionValueLabel, appendoffset);
		} else {
			buf.WriteLONG(0);
		}
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return overallLen + off;
	}

	private int readLocalData(final IntelByteBuffer buf, final int off) {
		final int savedStart = buf.GetStart();
		final int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		final int overallLen = buf.ReadLONG(); // always have to grab this value
												// first.
		final int headerlen = buf.ReadLONG(); // tells which header version
												// was written.
		final int condvaloffset = buf.ReadLONG(); // always grab this
		// Severity and mode sit in the same place in both versions and are read before the version
		// check. For an unknown header length only these two change, and both strings keep their
		// earlier values.
		this.severity = buf.ReadLONG(); // always grab this
		this.mode = buf.ReadLONG(); // always grab this
		// the header length selects the layout to read
		if (headerlen == DefaultConditionValue.VERSION1_HEADERLEN) {
			// read the data that is normally read.
			if (condvaloffset > 0) {
				// Version 1 has no label field, so the label keeps whatever it held before.
				this.conditionValue = buf.ReadCompUnicode(condvaloffset);
			} else {
				this.conditionValue = null;
			}
		} else if (headerlen == DefaultConditionValue.VERSION2_HEADERLEN) {
			// Only version 2 has this sixth header field.
			final int condvallabeloffset = buf.ReadLONG();
			// read the data
			if (condvaloffset > 0) {
				this.conditionValue = buf.ReadCompUnicode(condvaloffset);
			} else {
				this.conditionValue = null;
			}
			if (condvallabeloffset > 0) {
				this.conditionValueLabel = buf.ReadCompUnicode(condvallabeloffset);
			} else {
				this.conditionValueLabel = null;
			}
		}
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return off + overallLen; // always skip the whole record, whatever
									// was read from it
	}
}
