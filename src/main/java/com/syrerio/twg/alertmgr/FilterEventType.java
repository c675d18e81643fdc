package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is a container for details that describe filtered or "grouped" alerts.
 * 
 * <P>
 * <code>FilterEventType</code> extends 
 * {@link com.syrerio.twg.alertmgr.TWGEventType}.
 * </p>
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FilterEventType extends TWGEventType
	implements Serializable, TWGXMLInterface {
	private static final long serialVersionUID = 1L;

	/** 
	 * Use with addDetails. If addDetail returns DUPLICATE_DETAIL then a 
	 * detail with the same ID already exists.
	 */
	public static final int DUPLICATE_DETAIL = 1;

	/** 
	 * Header length of the first version of the local data; a longer
	 * header carries the component and condition type fields.
	 */
	private static final int VERSION1LEN = 16;

	/**
	 * Collection of FilterDetail objects. These objects represent grouping
	 * details as extended attributes
	 */
	private Vector details = new Vector();

	/**
	 * List of condition types that are associated with an event.
	 */
	List<IEventConditionType> conditionTypes = null;

	/**
	 * The Category to which an event type is associated
	 */
	String[] componentCategory = null;

	/**
	 * The instance of an event
	 */
	String componentInstance = null;

	/**
	 * The component type of the event type.
	 */
	String componentType = null;

	/**
	 * Constructor.
	 * @param qualifiers A String array in which each string represents
	 * a qualifier of the event type of the subclass.
	 * Each qualifier represents an increasing order of specificity and can
	 * be null, to indicate an open ended view of the event type.
	 */
	public FilterEventType(String[] qualifiers) {

		// pass qualifiers to superclass to do the work
		super(qualifiers);
		// Example: {"a","b","c"} gives category {"a","b"} and type "c". A single qualifier gives a
		// category only, and a null or empty array leaves both null.
		if (qualifiers != null) {
			if (qualifiers.length > 1) {
				this.componentCategory = new String[qualifiers.length - 1];
				for (int i = 0; i < (qualifiers.length - 1); i++) {
					this.componentCategory[i] = qualifiers[i];
				}
				this.componentType = qualifiers[qualifiers.length - 1];
			} else if (qualifiers.length == 1) {
				this.componentCategory = new String[1];
				this.componentCategory[0] = qualifiers[0];
			}
		}
	}

	/**
	 * Constructor.
	 * @param type A TWGEventType type. The purpose is to morph this object into
	 *        a FilterEventType class. The differences between the two objects
	 *        are the extended attributes of the Filter event. 
	 */
	public FilterEventType(TWGEventType type) {
		super(type);

		// derive the component category and type from family and qualifiers
		if (type != null) {
			// The family is put in front of the qualifiers before splitting. Example: family "f"
			// with {"a","b"} gives category {"f","a"} and type "b", and no qualifiers gives
			// category {"f"}. Null qualifiers derive nothing.
			String[] prequalifiers = type.getQualifiers();
			if (prequalifiers != null) {
				String qualifiers[] = new String[prequalifiers.length + 1];
				qualifiers[0] = type.getFamily();
				for (int i = 1; i < (prequalifiers.length + 1); i++) {
					qualifiers[i] = prequalifiers[i - 1];
				}
				if (qualifiers.length > 1) {
					this.componentCategory = new String[qualifiers.length - 1];
					for (int i = 0; i < (qualifiers.length - 1); i++) {
						this.componentCategory[i] = qualifiers[i];
					}
					this.componentType = qualifiers[qualifiers.length - 1];
				} else if (qualifiers.length == 1) {
					this.componentCategory = new String[1];
					this.componentCategory[0] = qualifiers[0];
				}
			}
		}
	}

	/**
	 * Constructor.
	 * @param iet A IEventType type. The purpose is to morph this object into
	 *        a FilterEventType class. The differences between the two objects
	 *        are the extended attributes of the Filter event. 
	 */
	public FilterEventType(IEventType iet) {
		// iet must not be null. Details start empty.
		super(iet);
		this.componentCategory = iet.getComponentCategory();
		this.componentInstance = iet.getComponentInstance();
		this.componentType = iet.getComponentType();
		this.conditionTypes = iet.getConditionTypes();
	}

	/**
	 * Constructor.
	 * @param type The FilterEventType to copy.
	 */
	public FilterEventType(FilterEventType type) {
		super(type);
		// Details are copied one by one. The category array and condition list are the source's
		// own objects, so they are shared with it.
		int numDetails = type.getNumDetails();
		this.details = new Vector(numDetails);
		for (int i = 0; i < numDetails; i++) {
			details.addElement(new FilterDetail(type.getDetail(i)));
		}
		this.componentCategory = type.getComponentCategory();
		this.componentInstance = type.getComponentInstance();
		this.conditionTypes = type.getConditionTypes();
		this.componentType = type.getComponentType();
		// Fall back to the qualifiers when no component category was supplied
		if (this.componentCategory == null) {
			// Here the type is replaced only when there are more than two qualifiers, and a
			// one-element array becomes the category itself. Example: {"a","b"} gives category
			// {"a"} and keeps the source's type.
			String[] tmpcategory = type.getQualifiers();
			if (tmpcategory != null) {
				if (tmpcategory.length > 1) {
					this.componentCategory = new String[tmpcategory.length - 1];
					for (int i = 0; i < (tmpcategory.length - 1); i++) {
						this.componentCategory[i] = tmpcategory[i];
					}
					if (tmpcategory.length > 2) {
						this.componentType =
							tmpcategory[tmpcategory.length - 1];
					}
				} else {
					this.componentCategory = tmpcategory;
				}
			}
		}
	}

	/**
	 * Constructor.
	 * @param buf A IntelByteBuffer from which to create this object. 
	 * buf.GetOffset() represents where the object is found in the buffer.
	 */
	public FilterEventType(IntelByteBuffer buf) {
		super(buf);
		// The local block is read at the offset super(buf) leaves in buf. Afterwards the offset
		// points past the local block.
		int newOff = readLocalData(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	/**
	 * Constructor.
	 * @param buf A IntelByteBuffer from which to create this object.
	 * @param off The offset in buf to the object
	 */
	public FilterEventType(IntelByteBuffer buf, int off) {
		super(buf, off);
		// The first LONG of the superclass data is its size, so the local block begins right after
		// it. buf's offset is not moved.
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
		// skip over super data
		int newOff = off + sizeOfSuper;
		readLocalData(buf, newOff);
	}

	/**
	 * Populate this object from an IntelByteBuffer
	 * @param buf The IntelByteBuffer to pull the data from.
	 * @param off The offset of this object in the buffer.
	 * @return int offset of the next piece of data in the buffer.
	 */
	public int readFilterEventType(IntelByteBuffer buf, int off) {
		readTWGEventType(buf, off);
		// figure out where the next attribute is located
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
		// Same layout as the (buf, off) constructor. The return value is the position just past
		// the local block.
		int newOff = off + sizeOfSuper;
		return readLocalData(buf, newOff);
	}

	/**
	 * Populate FilterEventType data from IntelByteBuffer
	 * @param buf IntelByteBuffer from where data is pulled.
	 * @param off Represents the offset of the FilterEventType data
	 *        in buf
	 * @return int Next location to read from IntelByteBuffer. 
	 */
	private int readLocalData(IntelByteBuffer buf, int off) {
		int overallLen;
		int headerLen;
		int numDetails;
		int offDetails;

		int numcats = 0;
		int offcats = 0;
		int offcompinstance = 0;
		int offcomptype = 0;
		int numcondtype = 0;
		int offcondtype = 0;

		//
		// save the buffer start and offset so they can be
		// restored when done.
		//
		int savedStart = buf.GetStart();
		// Offsets stored in the header are relative to the local block, so start is rebased to it.
		// Start and offset are restored afterwards, which leaves the caller's position unchanged.
		int savedOffset = buf.GetOffset();
		// set start to position of the local data
		buf.SetStart(savedStart + off);
		// header is first
		buf.SetOffset(0);

		// A version 1 header is four LONGs (16 bytes). A longer header adds category count and
		// offset, instance offset, type offset, and condition count and offset.
		overallLen = buf.ReadLONG();
		headerLen = buf.ReadLONG();
		numDetails = buf.ReadLONG();
		offDetails = buf.ReadLONG();

		// With a version 1 header the extra fields stay zero, so category, instance, type and
		// conditions keep their current values.
		if (headerLen > VERSION1LEN) {
			//-- New values for translated objects.
			numcats = buf.ReadLONG();
			offcats = buf.ReadLONG();
			offcompinstance = buf.ReadLONG();
			offcomptype = buf.ReadLONG();
			numcondtype = buf.ReadLONG();
			offcondtype = buf.ReadLONG();
		}

		// every entry occupies at least one byte of the remaining buffer
		int available = buf.GetBuffer().length - buf.GetStart();
		// Counts are checked before they size a Vector or array. A negative or oversized count
		// throws IllegalArgumentException.
		numDetails = checkCount(numDetails, available);
		numcats = checkCount(numcats, available);
		numcondtype = checkCount(numcondtype, available);

		//-- Extract Details.
		details = new Vector(numDetails);
		buf.SetOffset(offDetails);
		for (int i = 0; i < numDetails; ++i) {
			details.addElement(new FilterDetail(buf));
		}
		//-- Component category.
		if (numcats > 0) {
			buf.SetOffset(offcats);
			this.componentCategory = new String[numcats];
			for (int i = 0; i < numcats; ++i)
				this.componentCategory[i] = buf.ReadCompUnicode();
		}

		//-- Component Instance
		if (offcompinstance > 0) {
			// An offset of 0 means the string is absent, since the writer stores 0 in that case.
			buf.SetOffset(offcompinstance);
			this.componentInstance = buf.ReadCompUnicode();
		}

		//-- Component type 
		if (offcomptype > 0) {
			buf.SetOffset(offcomptype);
			this.componentType = buf.ReadCompUnicode();
		}

		//-- Condition Types
		if (numcondtype > 0) {
			ArrayList<IEventConditionType> tempctype =
				new ArrayList<IEventConditionType>();
			for (int i = 0; i < numcondtype; i++) {
				DefaultConditionType dct = new DefaultConditionType(buf);
				tempctype.add(dct);
			}
			// This replaces any earlier list. With a zero count the existing list is kept.
			this.conditionTypes = tempctype;
		}

		// The returned position uses the stored overall length, so any bytes past the fields known
		// here are skipped.
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		//-- return the next byte buffer i/o location.
		return off + overallLen;
	}

	/**
	 * Verify that a count read from a buffer lies within 0 and limit.
	 * @param count The count read from the buffer.
	 * @param limit The largest acceptable count.
	 * @return The count.
	 */
	private static int checkCount(int count, int limit) {
		if (count < 0 || count > limit) {
			throw new IllegalArgumentException("Count out of range: " + count);
		}
		return count;
	}

	/**
	 * Size of the FilterEventType header in bytes.
	 * @return Size of the FilterEventType header in bytes. 
	 */
	public static int sizeOfHeader() {
		// Ten 4-byte LONGs written by writeLocalData. Any header longer than VERSION1LEN is read
		// as this extended form.
		return 40;
	}

	/**
	 * Size of the local data associated with this object 
	 * @return The size of the local data associated with this object.
	 */
	private int sizeOfLocalData() {
		// This must match writeLocalData byte for byte, because writeLocalData returns off plus
		// this value rather than the point where writing ended.
		int cnt = 0;
		cnt += sizeOfHeader();
		for (int i = 0; i < details.size(); i++) {
			cnt += ((FilterDetail) details.elementAt(i)).sizeOfFilterDetail();
		}
		// ComponentCategory.
		if (this.componentCategory != null) {
			for (int i = 0; i < componentCategory.length; i++) {
				cnt +=
					IntelByteBuffer.GetCompUnicodeLength(
						this.componentCategory[i]);
			}
		}

		// Component Instance
		if (this.componentInstance != null)
			cnt +=
				IntelByteBuffer.GetCompUnicodeLength(this.componentInstance);

		// Component type
		if (this.componentType != null)
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.componentType);

		// Condition type.
		if (this.conditionTypes != null) {
			Iterator<IEventConditionType> itc = conditionTypes.iterator();
			while (itc.hasNext()) {
				IEventConditionType condtype = itc.next();
				// Condition types are wrapped the same way as in writeLocalData, so the counted
				// size matches the written one.
				DefaultConditionType dct = new DefaultConditionType(condtype);
				cnt += dct.sizeOfLocalData();
			}
		}
		return cnt;
	}

	/**
	 * The size in bytes of this object. 
	 * @return The size in bytes of this object 
	 */
	public int sizeOfFilterEventType() {
		return sizeOfTWGEventType() + sizeOfLocalData();
	}

	/**
	 * Returns an IntelByteBuffer. The buffer does not have
	 * a protocol header, header, or tail. It contains 
	 * the flat data structure specific to this object.  
	 * @return An IntelByteBuffer representing this object. 
	 */
	@Override
	public IntelByteBuffer toIntelByteBuffer() {
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfFilterEventType());
		writeIntelByteBuffer(buf);
		return buf;
	}

	/**
	 * Write into an IntelByteBuffer at
	 * buf.GetStart() + buf.GetOffset
	 * Returns the offset of the next data.
	 * Convenience method, same as writeIntelByteBuffer(buf, buf.GetOffset()).
	 * @param buf The buffer into which to write
	 * @return  The offset into the buffer
	 */
	@Override
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		// Advances buf's offset past the whole object, superclass data included.
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		// Update the Offset
		buf.SetOffset(newOff);
		return newOff;
	}

	/**
	 * Write into IntelByteBuffer at offset
	 * The IntelByteBuffer start+offset is 
	 * relative to buf.GetStart() + off.
	 * Returns the offset of the next data.
	 * 
	 * @param buf The buffer into which to write
	 * @param off Offset to start writing.
	 * @return  The offset into the buffer
	 */
	@Override
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
		// Superclass data comes first, then the local block. Readers find the local block through
		// the superclass size.
		int newOff = super.writeIntelByteBuffer(buf, off);
		return writeLocalData(buf, newOff);
	}

	/**
	 * Write FilterEventType into an IntelbyteBuffer.
	 * @param buf IntelByteBuffer that is bound
	 *        by buf.GetStart() and end=buf.GetStart()+buf.capacity.
	 * @param off First byte to begin writing to
	 * @return the next available blank byte in the IntelByteBuffer.
	 */
	private int writeLocalData(IntelByteBuffer buf, int off) {
		int overallLen;
		int headerLen;
		int offDetails;
		int appendOff;


		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// set start at the super class end 
		buf.SetStart(savedStart + off);
		// header is first
		buf.SetOffset(0);

		// Variable data is appended after the 40-byte header in this order: details, category
		// strings, instance, type, conditions. Each header offset is relative to the local block.
		// Example: details of 20 and 30 bytes sit at 40 and 60, and the next field starts at 90.
		overallLen = this.sizeOfLocalData();
		headerLen = sizeOfHeader();

		// details
		offDetails = headerLen;
		appendOff = offDetails;

		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);

		if (details.size() > 0) {
			buf.WriteLONG(details.size());
			buf.WriteLONG(offDetails);

			for (int i = 0; i < details.size(); i++) {
				appendOff =
					((FilterDetail) details.elementAt(i)).writeIntelByteBuffer(
						buf,
						appendOff);
			}
		} else {
			// An absent field writes 0 for its count and offset, so the header is always 40 bytes.
			buf.WriteLONG(0);	// ndetails
			buf.WriteLONG(0);	// doff
		}

		//-- Component category.
		if (this.componentCategory != null) {
			buf.WriteLONG(this.componentCategory.length);
			buf.WriteLONG(appendOff);
			for (int i = 0; i < componentCategory.length; ++i) {
				appendOff =
					buf.WriteCompUnicode(this.componentCategory[i], appendOff);
			}
		} else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		//-- Component Instance
		if (this.componentInstance != null) {
			buf.WriteLONG(appendOff);
			appendOff =
				buf.WriteCompUnicode(this.componentInstance, appendOff);
		} else
			buf.WriteLONG(0);

		//-- Component type 

		if (this.componentType != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(this.componentType, appendOff);
		} else
			buf.WriteLONG(0);

		//-- Condition Types
		if (this.conditionTypes != null) {
			buf.WriteLONG(this.conditionTypes.size());
			buf.WriteLONG(appendOff);
			Iterator<IEventConditionType> itc = conditionTypes.iterator();
			while (itc.hasNext()) {
				IEventConditionType iect = itc.next();
				DefaultConditionType temptype = new DefaultConditionType(iect);
				appendOff = temptype.writeIntelByteBuffer(buf, appendOff);
			}
		} else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		// reset the start back to original start
		buf.SetStart(savedStart);
		// reset the original offset
		buf.SetOffset(savedOffset);

		// Start and offset are back to the caller's values. The result is computed from
		// sizeOfLocalData, not taken from appendOff.
		return off + overallLen;

	}

	/** 
	 * Add a detail to the list of details for this event type.
	 * @param detail The FilterDetail object to be added
	 * @return 0 if success or DUPLICATE_DETAIL if the detail id is not unique
	 */
	public int addDetail(FilterDetail detail) {
		// Ids are compared with ==. On a duplicate the list is left unchanged.
		int rc = 0;
		// ensure no duplicates
		for (int i = 0; i < details.size(); i++) {
			if (detail.getId()
				== ((FilterDetail) details.elementAt(i)).getId()) {
				rc = DUPLICATE_DETAIL;
				break;
			}
		}
		if (rc == 0) {
			details.addElement(detail);
		}
		return rc;
	}

	/** 
	 * Delete a detail from the list of details based on its id.
	 * Deletes the first detail in the list with the same id.
	 * @param detail A FilterDetail object whose id identifies the detail to be deleted.
	 */
	public void deleteDetail(FilterDetail detail) {
		// Only the first matching id is removed. If no id matches, nothing changes.
		for (int i = 0; i < details.size(); i++) {
			if (detail.getId()
				== ((FilterDetail) details.elementAt(i)).getId()) {
				details.removeElementAt(i);
				break;
			}
		}
		return;
	}

	/** 
	 * Delete the detail object specified by the index.
	 */
	public void deleteDetail(int index) {
		// An index out of range is ignored.
		if (index >= 0 && index < details.size()) {
			this.details.removeElementAt(index);
		}
		return;
	}

	/**
	 * Number of details in this event filter.
	 * @return The number of details in this event filter.
	 */
	public int getNumDetails() {
		return details.size();
	}

	/**
	 * Returns filter details. 
	 * @param index The index in the internal vector of details from which to return the detail.
	 * @return a FilterDetail object from within the list of event details.
	 */
	public FilterDetail getDetail(int index) {
		if (index >= 0 && index < details.size()) {
			return (FilterDetail) details.elementAt(index);
		}
		return null;
	}

	/**
	 * Returns the details from this filtered event.
	 * This method is provided so that the Filter Event Details may 
	 * be added, deleted, or modified as a collection, rather than individually. 
	 * @return The details from this filtered event.
	 */
	public Vector getDetails() {
		// This is the live vector, so changes to it alter this object and what it writes.
		return details;
	}

	/**
	 * Sets the details from this filtered event.
	 * This method is provided so that the Filter Event Details may 
	 * be supplied as a collection, rather than individually. This method is
	 * an alternative to using the addDetail and deleteDetail methods
	 * individually.
	 * @param	details is a Vector of FilterDetail objects to be inserted.
	 */
	public void setDetails(Vector details) {
		// The vector is stored as given, not copied. Null becomes an empty vector, so details is
		// never null.
		if (details != null) {
			this.details = details;
		} else {
			this.details = new Vector();
		}
		return;
	}

	/*
	 * @see com.syrerio.twg.alertmgr.TWGXMLInterface#writeXML(org.w3c.dom.Element, java.util.Locale)
	 */
	@Override
	public Element writeXML(Element element, Locale locale) {
		TWGRas.debug(128L, ">>FilterEventType:writeXML");
		Document doc = element.getOwnerDocument();
		Element filterEvtType = doc.createElement("TWGEventFilterEventType");
		filterEvtType.setAttribute("Type", this.getType());
		// getBundle and getString throw MissingResourceException when the bundle or a key is
		// missing.
		ResourceBundle bundle = ResourceBundle.getBundle("com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", locale);
		filterEvtType.setAttribute ("Title", bundle.getString ("EventmgrEventType"));
		Element extendedAttributes = doc.createElement("TWGEventExtendedAttribute");
		extendedAttributes.setAttribute ("Title", bundle.getString ("EventmgrExtendedAttrs"));
		// Each detail is also printed to debug, then built under extendedAttributes and appended
		// to it.
		for (int i = 0; i < details.size(); i++) {
			TWGRas.debug(
				128L,
				"\t\t***** Detail ["
					+ i
					+ "] *****");
			((FilterDetail) details.elementAt(i)).print();
			Element filterDetail = ((FilterDetail) details.elementAt (i)).writeXML (extendedAttributes, locale);
			extendedAttributes.appendChild(filterDetail);
		}	
		filterEvtType.appendChild(extendedAttributes);
		TWGRas.debug(128L, "<<FilterEventType:writeXML");
		return filterEvtType;
	}

	/**
	 * Display this object via TWGRas.debug.
	 * Debug output method. Use for viewing the contents of 
	 * this object.
	 */
	@Override
	public void print() {
		TWGRas.debug(128L, "\t\tEvent Type = " + getType());
		TWGRas.debug(
			128L,
			"\t\tNumber of details = " + details.size());
		for (int i = 0; i < details.size(); i++) {
			TWGRas.debug(
				128L,
				"\t\t***** Detail ["
					+ i
					+ "] *****");
			((FilterDetail) details.elementAt(i)).print();
		}
		return;
	}

	/*
	 * Accessors and setters
	 */

	/**
	 * This method sets the component category for this filter
	 * @param componentCategory One element is the root category.
	 */
	public void setComponentCategory(String[] componentCategory) {
		// The array is stored as given, not copied.
		this.componentCategory = componentCategory;
	}

	/**
	 * This method sets the event's component instance.
	 * @param componentInstance An unique identification of the 
	 *        event. This is set from the event that is being grouped. 
	 */
	public void setComponentInstance(String componentInstance) {
		this.componentInstance = componentInstance;
	}

	/**
	 * This method sets the component type used for this filter
	 * @param componentType The component type used for filtering
	 */
	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	/**
	 * Set the condition Types for a grouped event.
	 * @param conditionTypes A collection of IEventConditionType objects representing the condition types for a filtered event.
	 */
	public void setConditionTypes(List<IEventConditionType> conditionTypes) {
		this.conditionTypes = conditionTypes;
	}

	/**
	 * Retrieve the component category
	 * @return componentCategory is returned
	 */
	public String[] getComponentCategory() {
		return componentCategory;
	}

	/**
	 * Retrieve the component instance
	 * @return componentInstance is returned
	 */
	public String getComponentInstance() {
		return componentInstance;
	}

	/**
	 * Retrieve the component type
	 * @return componentType is returned
	 */
	public String getComponentType() {
		return componentType;
	}

	/**
	 * Get the list of filtered conditions.
	 * @return A collection of IEventConditionType objects that represents the condition types for a filtered event.
	 */
	public List<IEventConditionType> getConditionTypes() {
		return conditionTypes;
	}

}
