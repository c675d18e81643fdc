package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 *  Class Name: NamePair 
 *  
 *  Description: A pair of a label string and a type qualifier string
 *               that can be written to and read from an IntelByteBuffer.
 */

  @Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class NamePair implements Cloneable
{

  // Instance data
  private String  label;
  /**
   * Either field may be null; null is written as offset 0, and a zero offset read back leaves the
   * field null.
   */
  private String  typeQualifier;

/**
 * Constructor - allows the NamePair to be set given the
 *                the label and typeQualifier string that are 
 *                supplied. 
 * @param label  Label text.
 * @param typeQualifier Type qualifier text.
 */
public NamePair( String label, String typeQualifier )
 { setLabel( label ); 
   setTypeQualifier( typeQualifier ); 
 }

/**
 * Constructor - allows the NamePair to be cloned given 
 *               another NamePair.
 * 
 * @param np The namePair to be cloned.
 */
public NamePair( NamePair np )
 { setLabel( np.getLabel() ); 
   setTypeQualifier( np.getTypeQualifier() ); 
 }

/**
 * This method implements the Cloneable interface clone() method.
 * It is synonyms with clone() from java Object.
 *
 * @return The new copy of <code>this</code>. clone() can return <code>null</code>.
 */
public Object clone()
 {
      // Because this class implements Cloneable, Object.clone does not throw here, so the null
      // branch is not taken; the copy shares the same String references.
      try 
	  { return super.clone();
	  } 
	  catch ( CloneNotSupportedException e ) 
	  { return null;
	  }
 }

/**
 * Get method to obtain standard type qualifier text from object.
 * 
 * @return The types qualifier name for this property.
 */
public String getTypeQualifier()
 { return( typeQualifier ); }

/**
 * Set method to set standard type qualifier text in object.
 * 
 * @param name The object's typeQualifier that is being set.
 */
public void setTypeQualifier( String name )
 { typeQualifier = name; }

/**
 * Get method to obtain the string label from the object.
 * 
 * @return The label name for this property.
 */
public String getLabel()
 { return( label ); }

/**
 * Set method to set the string label in the object.
 * 
 * @param name The object's label that is being set.
 */
public void setLabel( String name )
 { label = name; }

/**
 * Routine to create a IntelByteBuffer with this object's
 * data in it.
 * <p>
 * @return The copy of the NamePair as an IntelByteBuffer object.
 */
public IntelByteBuffer toIntelByteBuffer()
 { IntelByteBuffer buf;
   int overallLen;
   overallLen = sizeOfNamePair();

   // The buffer is sized exactly to the header plus the encoded strings, so writeIntelByteBuffer
   // fills it completely.
   buf = new IntelByteBuffer( overallLen );
   writeIntelByteBuffer( buf );
   return( buf );
 }

/**
 *  Routine to write a NamePair object to an IntelByteBuffer 
 *  buffer supplied.  A header with the overall length, the header
 *  length and the offsets of the label and type qualifier is
 *  written, followed by the strings.  Null fields will be encoded
 *  as offset 0.
 * <p>
 * @param buf The IntelByteBuffer to write to.
 * @return The overall length of the NamePair after it has been written.
 */
public int writeIntelByteBuffer( IntelByteBuffer buf )
 { int overall_len; 
   int appendOff;
   int relativeStart;
   // The start is moved to the current position so every offset written is relative to this
   // record, which lets records follow one another in one buffer.
   relativeStart = (buf.GetStart()+buf.GetOffset());
   buf.SetStart( relativeStart );
   buf.SetOffset(0);
   
   overall_len = sizeOfNamePair();
   // The first string goes right after the 16-byte header, and each WriteCompUnicode returns the
   // next free offset. A label of encoded length 10 lands at 16 and the qualifier at 26.
   appendOff = sizeOfHdr();
   buf.WriteLONG( overall_len );
   buf.WriteLONG( sizeOfHdr() );
   // Offset 0 can mark null because offsets 0 to 15 always hold the header.
   if( getLabel() != null )
   { buf.WriteLONG(appendOff);
     appendOff = buf.WriteCompUnicode( getLabel(), appendOff);
   }
   else
   { buf.WriteLONG( 0 ); }
   if( getTypeQualifier() != null )
   { buf.WriteLONG(appendOff);
     appendOff = buf.WriteCompUnicode( getTypeQualifier(), appendOff);
   }
   else 
   { buf.WriteLONG( 0 ); }
   // The offset is left past the whole record so the caller can keep writing after it.
   buf.SetOffset( sizeOfNamePair() );
   return( sizeOfNamePair() );
 }


/**
 *  Constructor from an IntelByteBuffer. 
 *  <p>
 */
public NamePair( IntelByteBuffer buf )
 { int offLabel;
   int offTypeQualifier;
   int relativeStart;

   // This rebasing must match the writer, since the stored offsets are relative to the record
   // start.
   relativeStart = (buf.GetStart()+buf.GetOffset());
   buf.SetStart( relativeStart );
   buf.SetOffset(0);

   buf.ReadLONG(); // actObjLen
   buf.ReadLONG(); // hdrLen
   offLabel = buf.ReadLONG();
   offTypeQualifier = buf.ReadLONG();
   if( offLabel > 0 )
   { setLabel( buf.ReadCompUnicode( offLabel ) ); }
   if( offTypeQualifier > 0 )
   { setTypeQualifier( buf.ReadCompUnicode( offTypeQualifier ) ); }
   // The size is recomputed from the strings that were read, not taken from the stored overall
   // length.
   buf.SetOffset( sizeOfNamePair() );
 }

/**
 * Four 4-byte LONGs: overall length, header length, label offset, type qualifier offset.
 */
public static int sizeOfHdr()
 { return( 16 ); }

/**
 *  Routine to compute the overall size of the NamePair data.
 *  <p>
 *  @return The header size plus the sizes of the non-null strings.
 */
public int sizeOfNamePair()
 { int size=0;
   size += sizeOfHdr();
   if( getLabel() != null )
   { size += IntelByteBuffer.GetCompUnicodeLength( getLabel() ); 
   }
   if( getTypeQualifier() != null )
   { size += IntelByteBuffer.GetCompUnicodeLength( getTypeQualifier() ); 
   }
   return( size );
 }
 

}
