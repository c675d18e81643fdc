/*
 * Holds an event condition type name with its list of condition values, and encodes both to and
 * decodes them from a binary record in a byte buffer. writeIntelByteBuffer gets the total size
 * from sizeOfLocalData, then writes a 20-byte header of offsets and counts, then the type string,
 * then each value as a nested DefaultConditionValue record. The buffer constructor reverses this
 * through readLocalData. Values of any other IEventConditionValue class are promoted to
 * DefaultConditionValue for both sizing and writing, so the two passes agree. getLabel looks up
 * display text in a resource bundle and falls back to the stored label or the raw type.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.EventBundleUtil;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultConditionType implements IEventConditionType {
	/**
	 * Size of the version 1 header, which holds the five fields writeLocalData writes before the
	 * string and value data. readLocalData decodes a record only when its header-length field
	 * equals this value.
	 */
	private static final int VERSION1_HEADERLEN = 20;
	private static final String DEFAULT_BUNDLE_NAME = "com.ibm.usmi.kernel.events.eventtype.DefaultEventTypeDataBundle";
	String conditionType = null;
	String conditionTypeLabel = null;
	/**
	 * May be null after setValues(null) or after a buffer read with an unknown header; addValue
	 * then throws NullPointerException.
	 */
	List<IEventConditionValue> values = null;

	public DefaultConditionType() {
		this.values = new ArrayList<IEventConditionValue>();
	}

	public DefaultConditionType(final String condtype) {
		this.conditionType = condtype;
		this.values = new ArrayList<IEventConditionValue>();
	}

	/**
	 * Reads one record at the buffer's current offset and moves the offset past it by the record's
	 * stored total length. If the header length is not 20, type and values stay null.
	 */
	public DefaultConditionType(final IntelByteBuffer buf) {

		final int newOff = this.readLocalData(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	/**
	 * Copies the type and the list reference but not the label, so getLabel falls back to the raw
	 * type when the bundle lookup fails.
	 */
	public DefaultConditionType(final IEventConditionType iect) {
		this.conditionType = iect.getConditionType();
		this.values = iect.getValues();
	}

	public DefaultConditionType(final String conditionType, final List<IEventConditionValue> values) {
		this.conditionType = conditionType;
		this.values = values;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventConditionType#getConditionType()
	 */
	@Override
	public String getConditionType() {
		return this.conditionType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventConditionType#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel(final Locale l) {
		String outputLabel = null;
		// The bundle key is the type itself, or the key getTMSValueForKey maps it to when that is
		// non-null. Any exception during the lookup, such as a missing bundle or key, leads to the
		// fallback below.
		try {
			final ResourceBundle b = ResourceBundle.getBundle(
					DefaultConditionType.DEFAULT_BUNDLE_NAME, l);
			final String condition = this.getConditionType();
			final String tmsValue = EventBundleUtil.getTMSValueForKey(condition);
			if (tmsValue == null) {
				outputLabel = b.getString(condition);
			} else {
				outputLabel = b.getString(tmsValue);
			}
		} catch (final Exception e) {
			// fall back to the stored label, or else the actual type
			if ((this.conditionTypeLabel != null) && (this.conditionTypeLabel.length() > 0)) {
				outputLabel = this.conditionTypeLabel;
			} else {
				outputLabel = this.getConditionType();
			}
		}
		return (outputLabel);

	}

	public void setLabel(final String label) {
		this.conditionTypeLabel = label;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventConditionType#getValues()
	 */
	@Override
	public List<IEventConditionValue> getValues() {
		return this.values;
	}

	public void setConditionType(final String conditionType) {
		this.conditionType = conditionType;
	}


	public void setValues(final List<IEventConditionValue> values) {
		this.values = values;
	}

	public void addValue(final IEventConditionValue val) {
		this.values.add(val);
	}

	/**
	 * The header plus the type string plus each value's full nested record. With a null type and
	 * an empty list the result is exactly 20.
	 */
	public int sizeOfLocalData() {
		int cnt = DefaultConditionType.VERSION1_HEADERLEN;
		if (this.conditionType != null) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.conditionType);
		}
		if (this.values != null) {
			for (final IEventConditionValue vals : this.values) {
				// Promoting here matches what writeLocalData does, so the size written into the
				// header equals the bytes actually produced.
				if (vals instanceof DefaultConditionValue) {
					cnt += ((DefaultConditionValue) vals).sizeOfLocalData();
				} else {
					final DefaultConditionValue ievc = new DefaultConditionValue(vals);
					cnt += ievc.sizeOfLocalData();
				}
			}
		}
		return cnt;

	}

	/**
	 * Writes at the buffer's current offset and moves the offset past the record, so records can
	 * follow one another.
	 */
	public int writeIntelByteBuffer(final IntelByteBuffer buf) {
		final int newOff = this.writeLocalData(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}

	public int writeIntelByteBuffer(final IntelByteBuffer buf, final int off) {
		final int newOff = this.writeLocalData(buf, off);
		buf.SetOffset(newOff);
		return newOff;
	}

	/**
	 * Moves the buffer start to off so every offset inside the record is relative to the record's
	 * first byte. Start and offset are restored before returning, and the result is off +
	 * overallLen. For a null type and an empty list written at off 100, the header reads 20, 20,
	 * 0, 0, 20 and 120 is returned.
	 */
	private int writeLocalData(final IntelByteBuffer buf, final int off) {
		final int savedStart = buf.GetStart();
		final int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		final int overallLen = this.sizeOfLocalData();
		int appendOff = DefaultConditionType.VERSION1_HEADERLEN;
		// Header order: total length, header length, type string offset (0 when absent), value
		// count, offset of the first value.
		buf.WriteLONG(overallLen);
		buf.WriteLONG(DefaultConditionType.VERSION1_HEADERLEN);

		// write the condition type
		if (this.conditionType != null) {
			buf.WriteLONG(appendOff);
			// The string goes right after the header, and the returned offset becomes the next
			// append point.
			appendOff = buf.WriteCompUnicode(this.conditionType, appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (this.values != null) {
			final int valsize = this.values.size();
			buf.WriteLONG(valsize);
			buf.WriteLONG(appendOff);
			// update appendOff
			for (final IEventConditionValue iecv : this.values) {
				if (iecv instanceof DefaultConditionValue) {
					// Each value is written as a nested record at appendOff, relative to this
					// record's start. The returned end offset is where the next value goes.
					appendOff = ((DefaultConditionValue) iecv).writeIntelByteBuffer(buf, appendOff);
				} else {
					final DefaultConditionValue decv = new DefaultConditionValue(iecv);
					appendOff = decv.writeIntelByteBuffer(buf, appendOff);
				}
			}
		} else {
			// A null list is written like an empty one, so it reads back as an empty list rather
			// than null.
			buf.WriteLONG(0);
			buf.WriteLONG(appendOff);
		}
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return off + overallLen;
	}

	private int readLocalData(final IntelByteBuffer buf, final int off) {
		final int savedStart = buf.GetStart();
		final int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		final int overallLen = buf.ReadLONG();
		final int headerlen = buf.ReadLONG();
		final int offcondtype = buf.ReadLONG();
		final int numvalues = buf.ReadLONG();
		final int offvalues = buf.ReadLONG();
		// Records with any other header length are not decoded, but the return value still skips
		// overallLen bytes.
		if(headerlen == DefaultConditionType.VERSION1_HEADERLEN){
			//read the data; an offset of 0 means no condition type was written
			if (offcondtype > 0) {
				this.conditionType = buf.ReadCompUnicode(offcondtype);
			}
			final ArrayList<IEventConditionValue> tempvalues = new ArrayList<IEventConditionValue>();
			// Values are stored back to back: each DefaultConditionValue(buf) reads at the current
			// offset and advances it past its own record.
			buf.SetOffset(offvalues);
			for(int i = 0; i < numvalues; i++){
				final DefaultConditionValue dcv = new DefaultConditionValue(buf);
				tempvalues.add(dcv);
			}
			this.values = tempvalues;
		}
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return off + overallLen;
	}

}
