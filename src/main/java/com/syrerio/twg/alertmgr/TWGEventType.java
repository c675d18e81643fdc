package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 A byte stream compatible, IntelByteBuffer, event type class.

 @see IEventType
**/
@Copyright(
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n"
)
public class TWGEventType 
implements Serializable
{
	// Serialization ID.
	private static final long serialVersionUID = 7522434868689325192L;
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	/**
	 * Kept exactly as passed in by the array constructor, not copied; null stays null until
	 * sizeOfTWGEventType replaces it.
	 */
	private String[] qualifiers;
	
	/**
	 Constructor of the TWGEventType class with the array of qualifiers.
	
	 @param qualifiers a String[] representing the event type
	 @see TWGEventType
	*/
	public TWGEventType(String[] qualifiers)
	{
		this.qualifiers = qualifiers;
	}
	
	/**
	 Copy constructor of the TWGEventType class.
	 @param type the type to copy into the this object
	 @see TWGEventType
	*/
	public TWGEventType(TWGEventType type)
	{
		String[] temp = type.getQualifiers();
		// Copies into a new array, so later changes to the source array do not show up here.
		if (temp != null)
		{
			qualifiers = new String[temp.length];
			for (int i = 0; i < temp.length; i++)
				qualifiers[i] = temp[i];
		}
	}
	
	/**
	 Constructor of the TWGEventType class with an IEventType object.
	 @param iet the IEventType to create a TWGEventType from
	 @see TWGEventType
	*/
	public TWGEventType(IEventType iet)
	{
		// The Cat and the component type are the Q'rs in the
		// USMI world.
		String[] cats;
		String type;
		cats = iet.getComponentCategory();
		type = iet.getComponentType();
		
		// With no categories the qualifiers stay null even when a component type exists.
		// Categories {"A","B"} with type "C" give {"A","B","C"}.
		if (cats != null)
		{
			if (type != null)
				qualifiers = new String[cats.length + 1];
			else
				qualifiers = new String[cats.length];
			for (int i = 0; i < cats.length; i++)
				qualifiers[i] = cats[i];
			if (type != null) qualifiers[cats.length] = type;
		}
	}
	
	/**
	 Constructor of the TWGEventType class with an IntelByteBuffer object
	 to represent the event type. 
	 
	 @param buf an IntelByteBuffer of bytes representing an event type.
	 @see TWGEventType
	*/
	public TWGEventType(IntelByteBuffer buf)
	{
		// Moves the buffer offset past the whole record so the next read starts after it.
		int newOff = readTWGEventType(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}
	
	/**
	 Constructor of the TWGEventType class.
	
	 @param buf an IntelByteBuffer of bytes representing an event type
	 @param off int representing the offset to begin parsing
	 @see TWGEventType
	*/
	public TWGEventType(IntelByteBuffer buf, int off)
	{
		// Leaves the buffer offset where it was.
		readTWGEventType(buf, off);
	}
	
	/**
	 Reader for the TWGEventType class.
	
	 @param buf an IntelByteBuffer of bytes representing an event type
	 @param off int representing the offset to beging parsing
	 @see TWGEventType
	*/
	public int readTWGEventType(IntelByteBuffer buf, int off)
	{
		int savedStart  = buf.GetStart();
		int savedOffset = buf.GetOffset();

		// Header fields and the qualifier offset are relative to the record start, so start is
		// moved there and restored before every return, including the throw.
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		int overallLen        = buf.ReadLONG();
		// Header length; the qualifier offset field is used instead.
		buf.ReadLONG();
		int numQualifiers     = buf.ReadLONG();
		int offQualifiers     = buf.ReadLONG();

		if (numQualifiers < 0 || offQualifiers < 0)
		{
			buf.SetStart(savedStart);
			buf.SetOffset(savedOffset);
			throw new IllegalArgumentException("Invalid event type qualifier count or offset");
		}

		// Now create the et array, growing it as the qualifiers are read.
		ArrayList<String> readQualifiers = new ArrayList<String>();

		buf.SetOffset(offQualifiers);
		for (int i = 0; i < numQualifiers; i++)
			readQualifiers.add(buf.ReadCompUnicode());

		qualifiers = readQualifiers.toArray(new String[readQualifiers.size()]);

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		// Offset just past this record, taken from the stored overall length, not from the bytes
		// actually read.
		return off + overallLen;
	}


	/**
	 Returns the size of the structure of a TWGEventType.
	 
	 @return size of the structure of a TWGEventType
	 @see TWGEventType
	*/
	public static int sizeOfHeader()
	{
		// Four 4-byte LONGs: overall length, header length, qualifier count, qualifier offset, so
		// 16.
		return (4 * 4);
	}
	
	/**
	 Returns the size of a TWGEventType.
	 
	 @return size of a TWGEventType
	 @see TWGEventType
	*/
	public int sizeOfTWGEventType()
	{
		int cnt = sizeOfHeader();
		if (qualifiers != null)
		{
			for (int i = 0; i < qualifiers.length; i++)
			{
				cnt += IntelByteBuffer.GetCompUnicodeLength(qualifiers[i]);
			}
		}
		else
		{
			// Replaces null qualifiers with a one-element placeholder, so the write below always
			// has an array to encode.
			qualifiers = new String[1];
			qualifiers[0] = "!!";
			for (int i = 0; i < qualifiers.length; i++)
			{
				cnt += IntelByteBuffer.GetCompUnicodeLength(qualifiers[i]);
			}
			/* error message if filter has null qualifiers */
			TWGRas.error(128L, "Filter Qualifiers are Null, " +
			              "please add appropriate event types to your filter.");
		}

		return cnt;
	}
	
	/**
	 Converts the event type to a new IntelByteBuffer.
		 
	 @return the IntelByteBuffer holding this event type
	 @see TWGEventType
	*/
	public IntelByteBuffer toIntelByteBuffer()
	{
		IntelByteBuffer buf;
      
		buf = new IntelByteBuffer(sizeOfTWGEventType());
		writeIntelByteBuffer(buf);
		return buf;
	}
	
	/**
	 Writes the string, TWGEventType, to an IntelByteBuffer.
		
	 @param buf the IntelByteBuffer
	 @return new offset of buf
	 @see TWGEventType
	*/
	public int writeIntelByteBuffer(IntelByteBuffer buf)
	{
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}
	
	/**
	 Writes the string, TWGEventType, to an IntelByteBuffer.
		
	 @param buf the IntelByteBuffer
	 @param off the offset
	 @return offset of buf
	 @see TWGEventType
	*/
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
	{
		int savedStart    = buf.GetStart();
		int savedOffset   = buf.GetOffset();
		
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// Must run before qualifiers.length is read below, since it replaces a null array.
		int overallLen    = sizeOfTWGEventType();
		int headerLen     = sizeOfHeader();
		int appendOff     = headerLen;

		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);
		buf.WriteLONG(qualifiers.length);
		buf.WriteLONG(appendOff);
		
		// Strings are packed back to back from offset 16, each write returning the next free
		// offset.
		for (int i = 0; i < qualifiers.length; i++)
			appendOff = buf.WriteCompUnicode(qualifiers[i], appendOff);

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		return off + overallLen;
	}
	
	/**
	 Returns the Family for this event type.
	 @return the event type family as an instance of String
	 @see TWGEventType
	*/
	public String getFamily()
	{
		// Throws when there are no qualifiers.
		return qualifiers[0];
	}
	
	/**
	 Returns the String array.
	 @return the array contains event types as an instance of String[]
	 @see TWGEventType
	*/
	public String[] getQualifiers()
	{
		return qualifiers;
	}
	
	/**
	 Converts the TWGEventType into a String.
	 
	 @return the String version of the TWGEventType as a String
	 @see TWGEventType
	*/
	public String getType()
	{
		return getType(qualifiers);
	}
	
	/**
	 Converts the TWGEventType, which is stored in the String array,
	 into a String.
	 
	 @return the String version of the TWGEventType as a String
	 @see TWGEventType
	*/
	public static String getType(String[] qualifiers)
	{
		String s;
		StringBuffer type;
		
		if (TWGRas.isTraceALERTS)
			TWGRas.debug(128L, "Length of qualifiers is : "
							+ qualifiers.length);
		// {"A","B","C"} gives "A.B.C"; an empty array gives an empty string.
		if (qualifiers.length == 0)
			return "";
		s = qualifiers[0];
		type = new StringBuffer(s);
		
		for (int i = 1; i < qualifiers.length; i++)
		{
			type.append(".");
			type.append(qualifiers[i]);
		}
		
		return type.toString();
	}
	
	/**
	 Method to convert an event type string in dot format to the qualifiers
	 array.
	 @param type the type to convert to an String array. 
	 @return the Strings names, where each token represents on String in the 
	 	array.
	 */
	public static String[] tokenizeEventType(String type)
	{
		// Empty tokens are skipped, so "A..B" gives {"A","B"}; "A.B<dot>C" gives {"A","B.C"}.
		StringTokenizer st = new StringTokenizer(type, ".");
		int cnt = st.countTokens();
		String[] names = new String[cnt];

		for (int i = 0; i < cnt; i++)
		{
			String token = st.nextToken();
			names[i] = token.replaceAll ("<dot>", ".");
		}

		return names;
	}

        /**
         Writes the event type to the debug trace.
         @see TWGEventType
        */
        public void print()
        {
                TWGRas.debug(128L, "\tEvent type = " + getType());
        }

}
