package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Date;

@Copyright( "\n\n" + 
			"Licensed Materials - Property of IBM\n\n" + 
			"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n" )
public class TWGConPopupEvent extends TWGConObject
	{
	/**
	 * The record is little-endian as read by IntelByteBuffer; every offset stored in it counts
	 * from rec_off, the start of the record.
	 */
	private static final int	REC_SHAD_HDRLEN_OFF = 0 ;		// in case later version has new fields at end
	private static final int	REC_SHAD_OFFTITLE_OFF = 4 ;
	private static final int	REC_SHAD_OFFTEXT_OFF = 8 ;
	private static final int	REC_SHAD_OFFHNDL_OFF = 12 ;
	private static final int	REC_SHAD_TIMESTAMP_OFF = 16 ;
	private static final int	REC_SHAD_OFFPARMS_OFF = 24 ;
	private static final int	REC_SHAD_LENPARMS_OFF = 28 ;
	private static final int	REC_SHAD_ATTRIBS = 32 ;

	/**
	 * A version 1 header ends where the attribs field begins (32 bytes), and the current header
	 * adds that 4-byte field (36 bytes). Any header longer than 32 therefore carries attribs.
	 */
	private static final int	REC_SHAD_HDRLEN_V1 = REC_SHAD_ATTRIBS ;
	private static final int	REC_SHAD_HDRLEN = REC_SHAD_ATTRIBS + 4 ;

	/**
	 * Each attribute is one bit, and its mask picks it out of attribs. The zero value of each pair
	 * is the default, so attribs of 0 means immediate only, temporary, clear on all acks and
	 * normal display.
	 */
	private static final int	POPUP_ATTRIB_DO_IMMED_ONLY = 0x0 ;
	private static final int	POPUP_ATTRIB_DO_ASAP = 0x1 ;
	private static final int	POPUP_ATTRIB_IMMED_ASAP_MASK = 0x1 ;	// which attribute valid
	private static final int	POPUP_ATTRIB_TEMPORARY = 0x0 ;
	private static final int	POPUP_ATTRIB_PERSISTENT = 0x2 ;
	private static final int	POPUP_ATTRIB_TEMP_PERS_MASK = 0x2 ;
	private static final int	POPUP_ATTRIB_CLEAR_ON_ALL_ACK = 0x0 ;
	private static final int	POPUP_ATTRIB_CLEAR_ON_FIRST_ACK = 0x4 ;
	private static final int	POPUP_ATTRIB_CLEAR_ON_ACK_MASK = 0x4 ;
	private static final int	POPUP_ATTRIB_NORMAL_DISPLAY = 0x0 ;
	private static final int	POPUP_ATTRIB_MARQUE_DISPLAY = 0x8 ;
	private static final int	POPUP_ATTRIB_DISPLAY_MASK = 0x8 ;

	private String		title = null ;
	private String		text = null ;
	private String		handler = null ;
	private Date		timestamp = null ;
	private DataValue[]	popup_parms = null ;
	private int	attribs = 0 ;

	public TWGConPopupEvent (long obj_id) throws DuplicateObjectIDException
		{
		super (obj_id) ;
		}

	/**
	 * Replaces every field from one shadow record. The title, text and handler strings are each
	 * found through a 4-byte offset in the header.
	 */
	public void UpdateUsingShadowRecord (byte[] buf, int rec_off, int rec_len)
		{
		int	off, hdrlen ;
		hdrlen = IntelByteBuffer.ReadLONG (buf, rec_off + REC_SHAD_HDRLEN_OFF) ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + REC_SHAD_OFFTITLE_OFF) ;
		title = IntelByteBuffer.ReadCompUnicode (buf, rec_off + off) ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + REC_SHAD_OFFTEXT_OFF) ;
		text = IntelByteBuffer.ReadCompUnicode (buf, rec_off + off) ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + REC_SHAD_OFFHNDL_OFF) ;
		handler = IntelByteBuffer.ReadCompUnicode (buf, rec_off + off) ;
		// The 64-bit value is taken as milliseconds, which is what the Date constructor expects.
		timestamp = new Date (IntelByteBuffer.ReadLong64 (buf, rec_off + REC_SHAD_TIMESTAMP_OFF)) ;
		// Records with a version 1 header have no attribs field, so attribs is reset to 0 rather
		// than keeping the previous record's flags.
		if (hdrlen > REC_SHAD_HDRLEN_V1)
			attribs = IntelByteBuffer.ReadLONG (buf, rec_off + REC_SHAD_ATTRIBS) ;
		else
			attribs = 0 ;
		// An offset of 0 or less means no parameters. The array is then set empty, not left null,
		// so getPopupParameters returns a zero-length array.
		off = IntelByteBuffer.ReadLONG (buf, rec_off + REC_SHAD_OFFPARMS_OFF) ;
		if (off > 0)
			{
			int	cnt, i, type ;
			// The parameter block starts with a 4-byte count, followed by that many entries. Each
			// entry is a type byte and then its value. For a block at offset 40, the count is at
			// rec_off+40 and the first type byte is at rec_off+44.
			cnt = IntelByteBuffer.ReadLONG (buf, rec_off + off) ;
			popup_parms = new DataValue [cnt] ;
			off = rec_off + off + 4 ;
			for (i = 0 ; i < cnt ; i++)
				{
				// each parameter is preceded by a one-byte type code
				type = buf[off] ;
				// An unknown type code leaves a null element in the array and skips only the type
				// byte. The next entry is then read from the following byte.
				switch (type)
					{
					case 0 : popup_parms[i] = new TWGString () ; break ;
					case 1 : popup_parms[i] = new TWGStringArray () ; break ;
					case 2 : popup_parms[i] = new TWGLong () ; break ;
					case 3 : popup_parms[i] = new TWGLongArray () ; break ;
					case 4 : popup_parms[i] = new TWGInteger () ; break ;
					case 5 : popup_parms[i] = new TWGIntegerArray () ; break ;
					case 6 : popup_parms[i] = new TWGShort () ; break ;
					case 7 : popup_parms[i] = new TWGShortArray () ; break ;
					case 8 : popup_parms[i] = new TWGByte () ; break ;
					case 9 : popup_parms[i] = new TWGByteArray () ; break ;
					case 10 : popup_parms[i] = new TWGBoolean () ; break ;
					case 11 : popup_parms[i] = new TWGBooleanArray () ; break ;
					case 12 : popup_parms[i] = new TWGDate () ; break ;
					case 13 : popup_parms[i] = new TWGDouble () ; break ;
					case 14 : popup_parms[i] = new TWGDoubleArray () ; break ;
					case 15 : popup_parms[i] = new TWGFloat () ; break ;
					case 16 : popup_parms[i] = new TWGFloatArray () ; break ;
					default : break ;
					}
				// readDataValue returns the offset just past the value it read, which is where the
				// next entry's type byte starts.
				if (popup_parms[i] != null)
					off = popup_parms[i].readDataValue (buf, off + 1) ;
				else
					off = off + 1 ;
				}
			}
		else
			popup_parms = new DataValue [0] ;
		}

	/**
	 * Before the first update the strings, timestamp and parameters are null, and StringBuffer
	 * prints them as "null".
	 */
	public String toString ()
		{
		StringBuffer	s = new StringBuffer (super.toString ()) ;

		s.append (", title='") ;
		s.append (title) ;
		s.append ("', text='") ;
		s.append (text) ;
		s.append ("', handler=") ;
		s.append (handler) ;
		s.append (", timestamp=") ;
		s.append (timestamp) ;
		s.append (", attribs=0x") ;
		s.append (Integer.toHexString (attribs)) ;
		s.append (", parms={") ;
		if (popup_parms != null)
			{
			for (int i = 0 ; i < popup_parms.length ; i++)
				{
				s.append (popup_parms[i]) ;
				s.append (" ") ;
				}
			}
		s.append ("}") ;
		return (s.toString ()) ;
		}

	/**
	 * retrieve the title of the popup event
	 * @return title
	 */
	public String getTitle () { return (title) ; }
	/**
	 * retrieve the text of the popup event
	 * @return text
	 */
	public String getText () { return (text) ; }
	/**
	 * retrieve the class name of the popup handler for this popup event
	 * @return popup handler class name
	 */
	public String getPopupHandlerClassname () { return (handler) ; }
	/**
	 * retrieve the timestamp of the popup event
	 * @return date of popup event
	 */
	public Date getTimestamp () { return (timestamp) ; }
	/**
	 * retrieve the parameters to pass to the popup handler
	 * @return array of data values for popup event
	 */
	public DataValue[] getPopupParameters () { return (popup_parms) ; }
	/**
	 * is an icon for this event suggested to be displayed marque [as opposed to normal mode]
	 * @return suggestion on whether this event normally marques or not
	 */
	public boolean isMarqueSuggested () { return ((attribs & POPUP_ATTRIB_MARQUE_DISPLAY) != 0) ; }
	/**
	 * retrieve whether this node clears on the first ack or if all clients must ack
	 * @return whether a single ack dismisses this event
	 */
	public boolean isSingleAckDismiss () { return ((attribs & POPUP_ATTRIB_CLEAR_ON_FIRST_ACK) != 0) ; }
	/**
	 * retrieve whether this event is persistent rather than temporary
	 * @return whether this definition is a persistent event
	 */
	public boolean isPersistentEvent () { return ((attribs & POPUP_ATTRIB_PERSISTENT) != 0) ; }
	/**
	 * retrieve whether this event is dispatched as soon as possible rather than immediately only
	 * @return whether this definition is an asap event
	 */
	public boolean isASAPEvent () { return ((attribs & POPUP_ATTRIB_DO_ASAP) != 0) ; }
	}
