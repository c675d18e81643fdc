package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;
import java.util.Vector;

/**
 * A publish type that carries an ordered list of TWGDetail entries. Its binary form is the
 * superclass part, then a 16-byte header (overall length, header length, detail count, offset of
 * the first detail), then the details. All offsets count from the start of this part.
 */
@Copyright("\n" +
		   "\nLicensed Materials - Property of IBM\n" +
           "\n(C) Copyright IBM Corp. 2002, 2011 " +
	       "All Rights Reserved.\n" +
	       "\nUS Government Users Restricted Rights - Use, duplication or\n" +
	       "disclosure restricted by GSA ADP Schedule Contract with\n" +
	       "IBM Corp.\n" +
		   "\n\n")
public class TWGPublishDetail
extends TWGPublish
implements Cloneable, IEventTypeDetail{

	/**
	 * ********************************************************************************
	 * Class static attributes
	 * ********************************************************************************
	 */
	/**
	 * identify the type of this entity
	 */
	private static final int TYPE_ID = 2;

	/**
	 * ********************************************************************************
	 * Instance attributes
	 * ********************************************************************************
	 */

	/**
	 * list of the details
	 */
	Vector details;

	/** constructor 
	 *
	 * @param family the publish type family identifier string.
	 * @param qualifiers the publish type qualifier strings.
	 * @param version the version number of this publish event type.
	 * @param locale the locale associated with the publish event type.
	 */
	public TWGPublishDetail(String family, String[] qualifiers, int version, Locale locale) {

		super(family, qualifiers, version, locale);
		details = new Vector();
	}

	

	/** constructor 
	 *
	 * @param family the publish type family identifier string.
	 * @param qualifiers the publish type qualifier strings.
	 * @param locale the locale associated with the publish event type.
	 */
	public TWGPublishDetail(String family, String[] qualifiers, Locale locale) {

		super(family, qualifiers, 1, locale);
		details = new Vector();
	}

	/** copy constructor */
	public TWGPublishDetail(TWGPublishDetail pd) {
		super(pd);
		details = new Vector();
		int numDetails = pd.getNumDetails();
		for (int i = 0; i < numDetails; ++i)
		{
			try {
				// getDetail only throws once the index reaches the size, which the loop bound
				// prevents. Each detail is copied, so the two objects never share a TWGDetail.
				TWGDetail detail = new TWGDetail(pd.getDetail(i));
				details.addElement(detail);
			}
			catch (TWGOutOfBoundsException obe) {}
		}
	}
	
		/**
	 * Clone this object
	 */
	public Object clone() {
		TWGPublishDetail publishDetail = (TWGPublishDetail)super.clone();

		// A fresh list of copied details keeps the clone from sharing or changing this object's
		// details.
		publishDetail.details = new Vector();

		int numDetails = this.getNumDetails();
		for (int i = 0; i < numDetails; ++i)
		{
			try {
				TWGDetail detail = new TWGDetail(this.getDetail(i));
				publishDetail.details.addElement(detail);
			}
			catch (TWGOutOfBoundsException obe) {}
		}
		return publishDetail;
	}
	

	public void addDetail(TWGDetail detail)
	{
		details.addElement(detail);
	}

	/**
	 * Returns the live list, so changes made through it affect this object and its serialized
	 * form.
	 */
	public Vector getDetails()
	{
		return details;
	}

	/**
	 * @see com.ibm.usmi.services.events.IEventTypeDetail#getNumDetails()
	 */
	public int getNumDetails()
	{
		if (!details.isEmpty())
			return details.size();
		else
			return 0;
	}

	/**
	 * indexed get
	 */
	public TWGDetail getDetail(int index) throws TWGOutOfBoundsException
	{
		// A negative index is not caught here. Vector.elementAt then throws
		// ArrayIndexOutOfBoundsException instead of TWGOutOfBoundsException.
		if (index < this.getDetails().size())
		{
			return (TWGDetail)this.getDetails().elementAt(index);
		}
		throw new TWGOutOfBoundsException();
	}

	/** routine to transform this publish detail into binary format */
	public IntelByteBuffer toIntelByteBuffer() {
		// sizeOf() covers both the superclass part and this part, so the buffer is filled exactly.
		int overallLen = sizeOf();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);

		this.writeIntelByteBuffer(buf);

		return buf;
	}

	/** write the publish detail into a buffer */
	public int writeIntelByteBuffer(IntelByteBuffer buf)
	{
		// Writes at the buffer's current offset and leaves the offset just past what was written.
		int newOff = this.writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}
	
	/** write the publish detail into a buffer at specific offset */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// adjOff, returned by the superclass write, is where this part begins. Moving the start
		// there makes the header and detail offsets below relative to this part.
		int adjOff = super.writeIntelByteBuffer(buf, off);

		// temporarily set start to that of the new buffer
		buf.SetStart(savedStart+adjOff);
		buf.SetOffset(0);

		// Compute lengths
		int overallLen = this.sizeOfTWGPublishDetail();
		// The header length also serves as the offset of the first detail. For two details of 40
		// and 24 bytes, overallLen is 16 + 40 + 24 = 80, and the details sit at 16 and 56.
		int appendOff = sizeOfHdr();

		// write header
		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);

		// write number elements
		int numDetails = details.size();
		buf.WriteLONG(numDetails);
		// With no details, the array offset is written as 0.
		if (numDetails > 0)
		{
			// write offset of array
			buf.WriteLONG(appendOff);

			for (int i = 0; i < numDetails; i++)
			{
				TWGDetail detail = (TWGDetail)(details.elementAt(i));
				appendOff = detail.writeIntelByteBuffer(buf, appendOff);
			}
		}
		else
		{
			buf.WriteLONG(0);
		}

		// set back to original start
		buf.SetStart(savedStart);
		// Restoring start and offset leaves the caller's buffer position untouched. The return
		// value is the offset past both parts.
		buf.SetOffset(savedOffset);

		return off + this.sizeOf();
	}

	/** constructor from buffer */
	public TWGPublishDetail(IntelByteBuffer buf) {
		super(buf);

		// This part is read at the offset the superclass constructor leaves, and the offset is
		// then moved past it.
		int newOff = this.readTWGPublishDetail(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}
	
	/** constructor from buffer at specific offset */
	public TWGPublishDetail(IntelByteBuffer buf, int off) {
		super(buf,off);

		// The first field at off is taken as the length of the superclass part, so this part
		// starts at off plus that length.
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
		int newOff = off + sizeOfSuper;
		newOff = this.readTWGPublishDetail(buf, newOff);
	}
	
	
	/** read publish detail from buffer at specific offset */
	public int readTWGPublishDetail(IntelByteBuffer buf, int off)
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		// temporarily set start to that of the new buffer
		buf.SetStart(savedStart+off);
		buf.SetOffset(0);

		// read header; the header length is skipped
		int overallLen = buf.ReadLONG();
		// The reader ignores the header-length field and relies on the stored detail offset
		// instead.
		buf.ReadLONG(); 

		int numDetails = buf.ReadLONG();
		int offDetails = buf.ReadLONG();

		// read array
		details = new Vector();
		TWGDetail detail = null;
		if (numDetails > 0)
		{
			// read each element
			for ( int i = 0; i < numDetails; i++)
			{
				// Each detail is read at its offset, and the next one begins right after it. So
				// sizeOfTWGDetail must match the bytes each detail occupies. A count of zero or
				// less gives an empty list.
				detail = new TWGDetail(buf,offDetails);

				details.addElement(detail);
				offDetails = offDetails + detail.sizeOfTWGDetail();
			}
		}

		// set original start
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		return off + overallLen;
	}
	
	/** size of header */
	public static int sizeOfHdr()
	{
		// Must equal the four header fields written in writeIntelByteBuffer.
		return 16;	
	}
	
	/** return length of byte stream */
	public int sizeOfTWGPublishDetail()
	{
		// Header plus every detail. It is written as the overall length and used to size buffers,
		// so it must equal the bytes written for this part.
		int size = 0;
		
		size += sizeOfHdr();
		
		int numDetails = details.size();
		if (numDetails > 0)
		{
			for (int i = 0; i < numDetails; i ++)
			{
				size += ((TWGDetail)details.elementAt(i)).sizeOfTWGDetail();
			}
		}
		
		return size;
	}
	
	/** return length of byte stream */
	public int sizeOf()
	{
		int cnt =  super.sizeOf();
		cnt += this.sizeOfTWGPublishDetail();
		return cnt;
	}
	
	/** return the type of this template */
	public int getTypeId() {
		// Distinguishes this class from TWGPublishEventType, whose type id is 1.
		return TYPE_ID;
	}
	
	
	public String getID(int index)
	{
		// An index past the end gives null; a negative index makes elementAt throw. getLabel
		// behaves the same way, and getDataType returns 0 instead of null.
		String answer = null;
		if (details != null)
		{
			if (details.size() > index)
				answer = ((TWGDetail) details.elementAt(index)).getId();
		}
		return answer;
	}

	public String getLabel(int index)
	{
		String answer = null;
		if (details != null)
		{
			if (details.size() > index)
				answer = ((TWGDetail) details.elementAt(index)).getLabel();
		}
		return answer;
	}
	
	public String getBundleName(int index)
	{
		return null;
	}

	public int getDataType(int index)
	{
		int answer = 0;
		if (details != null)
		{
			if (details.size() > index)
				answer = ((TWGDetail) details.elementAt(index)).getDataType();
		}
		return answer;
	}

	public int getFlags(int index)
	{
		return 0;
	}


	public Object[] getEnumValues(int index)
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventTypeDetail#getLabel(int, java.util.Locale)
	 */
	public String getLabel(int index, Locale locale) {
		// The locale is ignored; the stored label is returned.
		return getLabel(index);
	}
	
	
}
