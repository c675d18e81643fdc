package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IDuplicateEventFilter;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.ResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A filter that detects a duplicate event and takes action. In this
 * context a duplicate event is an event for a managed object for which
 * another event was previously received.
 */

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class TWGDuplicationEventFilter extends TWGSimpleEventFilter implements Cloneable,
TWGFrequencyFiltering, TWGXMLInterface, IDuplicateEventFilter
{
	/* ------------------------------------------------------------ */

	/** The debugging class name. */

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDuplicationEventFilter";
	
	/**
	 * Default Duplication Event Filter Adapter class
	 */
	private static final String DEFAULT_FILTER_ADAPTER_CLASS = "com.syrerio.twg.alertmgr.TWGDuplicationEventFilterAdapter";

	/* ------------------------------------------------------------ */

	/** This constant should be used when using the setCount method. */

	public static final int MIN_COUNT = 0;

	/** This constant should be used when using the setCount method. */

	public static final int MAX_COUNT = 100;

	/* ------------------------------------------------------------ */

	/** Used to set the frequency. */

	public static final int SECOND = 0;

	/** Used to set the frequency. */

	public static final int MINUTE = 1;

	/** Used to set the frequency. */

	public static final int HOUR = 2;

	/* ------------------------------------------------------------ */

	/** How many identical events are acceptable? */

	private int dupCount = 0;

	/** The length of the sliding window for frequency counting in seconds. */

	private int duration = 0;

	/** Timer granularity. */

	private int unit = SECOND;

	/* ================================================================ */

	/**
	 * Clone this instance.
	 */

	public Object clone()
	{
		// The copy takes the count, window and unit from this filter. The copy gets its own empty
		// per-object records table.
		TWGDuplicationEventFilter duplicationEventFilter = (TWGDuplicationEventFilter) super.clone();
		duplicationEventFilter.records = new LongKeyTable();

		duplicationEventFilter.dupCount = this.getCount();
		duplicationEventFilter.duration = this.getDuration();
		duplicationEventFilter.unit = this.getUnit();

		return duplicationEventFilter;
	}


	/* ================================================================ */

	/**
	 * Create and initialize an instance with an IDuplicateEventFilter.
	 */

	public TWGDuplicationEventFilter(IDuplicateEventFilter filter)
	{
		// The count, window and unit come from the interface's getters. The window is read through
		// getFrequency.
		super(filter);

		setCount(filter.getCount());
		setDuration(filter.getFrequency());
		setUnit(filter.getUnit());
	}

	public TWGDuplicationEventFilter(String name)
	{
		super(name);
	}

	/* ------------------------------------------------------------ */

	/**
	 * Create and initialize an instance from another TWGDuplicationEventFilter.
	 * 
	 * @param filter a TWGDuplicationEventFilter
	 */

	public TWGDuplicationEventFilter(TWGDuplicationEventFilter filter)
	{
		super(filter);

		this.dupCount = filter.getCount();
		this.duration = filter.getDuration();
		this.unit = filter.getUnit();
	}

	/* ------------------------------------------------------------ */

	/**
	 * Initialize an instance from a buffer at its current offset.
	 * 
	 * @param buf IntelByteBuffer
	 */

	public TWGDuplicationEventFilter(IntelByteBuffer buf)
	{
		// The base class reads its own part from the buffer first. This class's block then starts
		// at whatever offset the buffer was left at.
		super(buf);

		// Read this portion of the buffer.
		int newOff = readLocalData(buf, buf.GetOffset());

		// Update the offset.
		buf.SetOffset(newOff);
	}

	/* ------------------------------------------------------------ */

	/**
	 * Initialize an instance from a buffer and offset.
	 * 
	 * @param buf IntelByteBuffer
	 * @param off offset
	 */

	public TWGDuplicationEventFilter(IntelByteBuffer buf, int off)
	{
		// Read the base class.
		super(buf, off);

		// Skip past the base class.
		int newOff = off;

		// Each read takes the length at the front of one base-class block and steps past it. This
		// class's data starts after exactly three such blocks.
		newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);
		newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);
		newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);

		// Read this portion of the buffer.
		readLocalData(buf, newOff);
	}

	/* ------------------------------------------------------------ */

	/**
	 * Initialize an instance from a buffer and offset.
	 */

	private int readLocalData(IntelByteBuffer buf, int off)
	{
		// Save the buffer state.
		int savedStart = buf.GetStart();
		// The start and offset are saved here and restored below. That way the caller's buffer
		// position is unchanged, whichever constructor calls this.
		int savedOffset = buf.GetOffset();

		// Prepare the buffer for the call to the extract method.
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// Extract the buffer.

		int overallLen = buf.ReadLONG();
		// Skip the header length.
		buf.ReadLONG();

		// These reads must stay in the same order as the writes in writeLocalData.
		this.dupCount = buf.ReadLONG();
		this.duration = buf.ReadLONG();
		this.unit = buf.ReadLONG();

		// Restore the buffer state.
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		// Update the offset.
		return off + overallLen;
	}

	/* ================================================================ */

	/**
	 * This method computes the size in bytes of the binary
	 * header for TWGDuplicationEventFilter.
	 */

	public static int sizeOfHeader()
	{
		// There are five 4-byte fields, so the block is 20 bytes. Both length fields written by
		// writeLocalData hold this value.
		int cnt = //
		4 + // the length of this buffer.
		4 + // the length of the header.
		4 + // duplicate count.
		4 + // duration.
		4; // unit of time.

		return cnt;
	}

	/* ------------------------------------------------------------ */

	/**
	 * This method calculates the size of only those data written by
	 * TWGDuplicationEventFilter itself, without the base class
	 * (TWGSimpleEventFilter).
	 */

	private int sizeOfLocalData()
	{
		int cnt = TWGDuplicationEventFilter.sizeOfHeader();

		return cnt;
	}

	/* ================================================================ */

	/**
	 * This method calculates the size of itself including the base class.
	 */

	public int sizeOfDuplicationEventFilter()
	{
		// This total is the exact capacity that toIntelByteBuffer allocates. If the base class or
		// this class writes more than it reports here, the buffer overflows.
		return sizeOfSimpleEventFilter() + sizeOfLocalData();
	}

	/* ================================================================ */

	/**
	 * This method calculates the size of the entire filter.
	 */

	public int size()
	{
		return sizeOfDuplicationEventFilter();
	}

	/* ------------------------------------------------------------ */

	/**
	 * Write this filter into a newly allocated buffer.
	 */

	public IntelByteBuffer toIntelByteBuffer()
	{
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfDuplicationEventFilter());

		writeIntelByteBuffer(buf);

		return buf;
	}

	// ------------------------------------------------------------

	public int writeIntelByteBuffer(IntelByteBuffer buf)
	{
		// Write this portion of the buffer.
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());

		// Update the offset.
		buf.SetOffset(newOff);

		// Signal to caller how much data was written.
		return newOff;
	}

	// ------------------------------------------------------------

	/**
	 * This method applies an offset to the buffer writing
	 */

	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
	{
		// Write the base class.
		int newOff = super.writeIntelByteBuffer(buf, off);

		// Write this portion of the buffer.
		return writeLocalData(buf, newOff);
	}

	/* ------------------------------------------------------------ */

	/**
	 * Add the values for this particular class to the buffer.
	 */

	private int writeLocalData(IntelByteBuffer buf, int off)
	{
		// Save the buffer state.
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		// Prepare the buffer for writing.
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// Insert the buffer.

		int overallLen = sizeOfLocalData();
		// The overall and header lengths are equal because this class writes nothing beyond the
		// header. readLocalData skips by the overall length, so a block that grows later would
		// still be stepped over whole.
		int headerLen = sizeOfHeader();

		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);

		buf.WriteLONG(this.dupCount);
		buf.WriteLONG(this.duration);
		buf.WriteLONG(this.unit);

		// Restore the buffer state.
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		// Update the offset.
		return off + overallLen;
	}

	/* ------------------------------------------------------------ */
	/*
	 * Get the name of the default GUI interface class.
	 * 
	 * @return String
	 */
	public String getDefaultFilterAdapter()
	{
		return DEFAULT_FILTER_ADAPTER_CLASS;
	}

	/* ================================================================ */

	/**
	 * Does this event match this filter?
	 */

	public boolean matchEvent(TWGPartialEvent event)
	{
		// is this event allowed by the base filter?
		// if not, then allowing it here isn't important

		if (!super.matchEvent(event)) return false;

		// With no window and no count, every event the base filter accepts passes.
		if (duration <= 0 && dupCount <= 0) return true;
		// Count mode: duplicates are tracked per managed object id. The first event for an id
		// passes and later ones are suppressed.
		if (duration <= 0)
		{
			long oid = event.getManagedObjectId();
			Record rec = (Record)records.FindObject(oid);
			if (rec == null)
			{
				rec = new Record();
				records.InsertObject(oid, rec);
			}
			rec.count ++;
			if (rec.count == 1) return true;
			// When dupCount is above zero, the record is dropped once the count exceeds it, so the
			// next event starts over and passes. For example, with dupCount 3, events 1 and 5 pass
			// and events 2 to 4 are suppressed. With dupCount 0 or less, only the first event for
			// an id ever passes.
			if (dupCount > 0 && rec.count > dupCount) records.RemoveObject(oid);
			return false;
		}
		else
		{
			// The window is always taken as seconds; unit is not used here. A duration of 60 gives
			// 60000 ms.
			long duration_ms = 1000L * (long)duration;
			long oid = event.getManagedObjectId();
			Record rec = (Record)records.FindObject(oid);
			if (rec == null)
			{
				rec = new Record();
				records.InsertObject(oid, rec);
			}
			long eventTime = event.getDateAsLong();
			rec.stamps.InsertValue(eventTime, new Long(eventTime));
			int length = rec.stamps.Length();
			// If the span from the earliest to the latest stamp exceeds the window, the record is
			// replaced by one holding only this event, which then passes. For example, with a
			// 60000 ms window, stamps at 0 and 61000 span 61000, so the record is reset.
			if (length > 1 && rec.stamps.GetValue(length - 1) - rec.stamps.GetValue(0) > duration_ms)
			{
				rec = new Record();
				records.InsertObject(oid, rec);
				rec.stamps.InsertValue(eventTime, new Long(eventTime));
			}
			if (rec.stamps.Length() == 1) return true;
			// Once the window holds more stamps than dupCount, the record is dropped and the next
			// event passes. With dupCount 0 or less, the record is only reset when the window is
			// exceeded.
			if (dupCount > 0 && rec.stamps.Length() > dupCount) records.RemoveObject(oid);
			return false;
		}
	}

	/* ------------------------------------------------------------ */

	/**
	 * What is the desired duplication count?
	 */

	public int getCount()
	{
		return dupCount;
	}

	/* ------------------------------------------------------------ */

	/**
	 * Set the desired duplication count.
	 */

	public void setCount(int count)
	{
		dupCount = count;
	}

	/* ------------------------------------------------------------ */

	/**
	 * What is the duration (aka frequency) over which to count events?
	 */

	public int getDuration()
	{
		return duration;
	}

	/* ------------------------------------------------------------ */

	/**
	 * Sets duration.
	 */

	public void setDuration(int duration)
	{
		this.duration = duration;
	}

	/* ------------------------------------------------------------ */

	/**
	 * What is the time unit?
	 */

	public int getUnit()
	{
		return unit;
	}

	/* ------------------------------------------------------------ */

	/**
	 * Sets time unit (seconds, minutes, hours).
	 */

	public void setUnit(int unit)
	{
		this.unit = unit;
	}

	/* ------------------------------------------------------------ */

	/**
	 * Convert the unit into a string.
	 */

	public String unitToString()
	{
		return unitToString(unit);
	}

	/* ------------------------------------------------------------ */

	/**
	 * Convert the unit into a string.
	 */

	public static String unitToString(int u, Locale locale)
	{
		String str;

		ResourceBundle bundle = ResourceBundle.getBundle("com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle",
				locale);

		switch (u)
		{
			case SECOND: // seconds
				str = bundle.getString("EventmgrSeconds");
				break;

			case MINUTE: // minutes
				str = bundle.getString("EventmgrMinutes");
				break;

			case HOUR: // hours
				str = bundle.getString("EventmgrHours");
				break;

			default:
				// Only SECOND, MINUTE and HOUR are looked up in the bundle. Any other value gets
				// this fixed text.
				str = "<Unknown unit>";
		}

		return str;
	}

	/* ------------------------------------------------------------ */

	/**
	 * Convert the unit into a string.
	 */

	public static String unitToString(int u)
	{
		String str;

		switch (u)
		{
			case SECOND: // seconds
				// This variant always returns fixed English words, whatever the locale.
				str = "Second";
				break;

			case MINUTE: // minutes
				str = "Minute";
				break;

			case HOUR: // hours
				str = "Hour";
				break;

			default:
				str = "<Unknown unit>";
		}

		return str;
	}

	/* ------------------------------------------------------------ */

	/**
	 * Write this element to the element specified.
	 */

	public Element writeXML(Element element, Locale locale)
	{
		TWGRas.debug(128L,
				">>>>>>>>>>TWGThresholdEventFilter:writeXML()");

		Element filterElement = super.writeXML(element, locale);      

		ResourceBundle bundle = ResourceBundle.getBundle("com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle",
				locale);

		Document doc = element.getOwnerDocument();

		// <TWGEventCount>
		Element eventDuplicationElt = doc.createElement("TWGEventCount");
		eventDuplicationElt.setAttribute("Title", bundle.getString("EventmgrCount"));
		eventDuplicationElt.setAttribute("Count", String.valueOf(dupCount));      
		filterElement.appendChild(eventDuplicationElt);

		// <TWGEventInterval>
		Element eventDurationElt = doc.createElement("TWGEventInterval");
		eventDurationElt.setAttribute("Title", bundle.getString("EventmgrInterval"));
		// The interval is written as the raw stored number, with no unit conversion.
		eventDurationElt.setAttribute("Interval", String.valueOf(duration));
		filterElement.appendChild(eventDurationElt);


		// <TWGEventConsole>
		Element eventConsoleElt = doc.createElement("TWGEventConsole");
		eventConsoleElt.setAttribute("Title", bundle.getString("EventmgrConsoleUnit"));
		eventConsoleElt.setAttribute("ConsoleUnit", unitToString(unit, locale));
		filterElement.appendChild(eventConsoleElt);

		TWGRas.debug(128L,
				"<<<<<<<<<<TWGThresholdEventFilter:writeXML()");

		return filterElement;
	}

	/* ------------------------------------------------------------ */

	/**
	 * This method is intended for debugging use only.
	 */

	public void print()
	{
		super.print();

		TWGRas.debug(128L, "\tDuplication        = " + dupCount);
		TWGRas.debug(128L, "\tDuration           = " + duration + " seconds");
		TWGRas.debug(128L, "\tConsole unit       = " + unitToString());
	}

	/* ------------------------------------------------------------ */

	/**
	 * Get the desired duplication frequency.
	 */

	public int getFrequency()
	{
		// This returns the same value as getDuration and is the name used by
		// IDuplicateEventFilter.
		return duration;
	}

	/* ================================================================ */

	/* ------------------------------------------------------------ */

	private class Record
	{
		/* ---------------------------------------------------------- */

		/** Count */

		int count = 0;

		/* ---------------------------------------------------------- */

		/** Time stamps at which count was incremented. */

		LongSortSet stamps = new LongSortSet();

		/* ---------------------------------------------------------- */

	}

	/* ================================================================ */

	private transient LongKeyTable records = new LongKeyTable();

}
