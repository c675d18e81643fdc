package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright
(
        """


        Licensed Materials - Property of Examplesoft

        (C) Copyright Examplesoft Ltd. 2002, 2011 All Rights Reserved.

        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        Examplesoft Ltd.


        """
)

/**
 * A descriptor for event dispatching, containing a family and one
 * or more qualifiers.
 */
public class TWGEventDescriptor
{
   /**
    * Start delimiter for an event source.
    */
   private static final String SOURCE_START = "[";
   
   /**
    * End delimiter for an event source.
    */
   private static final String SOURCE_END = "]";
   /**
    * Delimiter for qualifiers.
    */
   private static final String QUALIFIER_DELIMITER = ".";
   /**
    * The family for this event source.
    */
   String family = null;
   /**
    * The qualifier levels (ex: "doremi", "doremi.do", "doremi.do.ra" for a 
    * three-level qualifier " doremi, do, ra.
    */
   String[] qualifiers = null;
   /**
    * Flags for the family and qualifiers.
    */
   int flags = 0;

   /**
    * Constructor.
    */
   public TWGEventDescriptor()
   {
   }
   
   /**
    * Constructor.
    *
    * @param fam The family.
    * @param q the qualifiers.
    */
   public TWGEventDescriptor( String fam, String[] q ) 
   {
      // Both setters copy their input, so later changes to the caller's array do not reach this
      // descriptor. A null family or qualifier array leaves that field null; a null element inside
      // the qualifier array throws NullPointerException.
      setFamily(fam);
      setQualifiers(q);
   }
   
   /**
    * Constructor.
    *
    * @param esd The source descriptor to clone.
    */
   public TWGEventDescriptor( TWGEventDescriptor esd )
   {
      // A null source yields an empty descriptor: no family, no qualifiers, flags 0.
      if (esd != null )
      {
         setFamily( esd.getFamily() );
         // getQualifiers already returns a fresh array and setQualifiers copies each string again,
         // so the clone shares no array with the source.
         setQualifiers( esd.getQualifiers() );
         setFlags( esd.getFlags() );
      }
   }
   
   /**
    * Sets the family.
    *
    * @param fam The family.
    */
   private void setFamily( String fam )
   {
      // Null leaves the current value in place instead of clearing it.
      if ( fam != null )
         family = new String( fam );
   }
   
   /**
    * Retrieves the family.
    *
    * @return the family.
    */
   public String getFamily( )
   {
      return family;
   }

   /**
    * Sets the qualifiers.
    *
    * @param q the qualifiers.
    */
   private void setQualifiers( String[] q )
   {
      // A zero-length array is kept as an empty array, which differs from null: toString prints
      // nothing for it instead of NULL, and the serialized form still records a qualifier offset.
      if ( q != null )
      {
         int numLevels = q.length;
         qualifiers = new String[numLevels];
         for (int i=0 ; i<numLevels ; i++)
            qualifiers[i] = new String(q[i]);
      }
   }
   
   /**
    * Retrieves the qualifiers.
    *
    * @return the qualifiers.
    */
   public String[] getQualifiers( )
   {
      // Returns a new array holding the same String references, so callers may replace or reorder
      // entries without touching this descriptor. Null when no qualifiers were set.
      String[] q = null;
      
      if ( qualifiers != null )
      {
         int numLevels = qualifiers.length;
         q = new String[ numLevels ];
      
         for ( int i=0 ; i<numLevels ; i++ )
            q[ i ] = qualifiers[ i ];
      }

      return q;
   }
   
   /**
    * Retrieves the flags.
    *
    * @return the flags.
    */
   public int getFlags()
   {
      return flags;
   }

   /**
    * Sets the flags.
    *
    * @param f the flags.
    */
   private void setFlags( int f )
   {
      flags = f;
   }
   
   
   /**
    * Compares this to another object for (strict) equality.
    *
    * @param obj The object to compare to.
    *
    * @return <b>true</b> if this descriptor is equal to the one represented
    * by the input object, <b>false</b> otherwise.
    */
   public boolean equals( Object obj )
   {
      if ( this == obj )
         return true;
      
      if ( obj != null && obj instanceof TWGEventDescriptor )
      {
         TWGEventDescriptor ed = (TWGEventDescriptor) obj;
         // Equality needs a family on both sides and the same number of qualifiers on each, at
         // least one. In every other case only the identity check above can return true.
         if ( family != null && ed.getFamily() != null )
         {
            if ( family.compareTo(ed.getFamily()) != 0 )
               return false;
            
            String[] quals = ed.getQualifiers();
            if ( quals != null && qualifiers != null &&
                                 quals.length == qualifiers.length &&
                                 quals.length > 0 )
            {
               // Compared level by level, so [a.x.y] and [a.y.x] differ.
               for ( int i=0 ; i<quals.length ; i++ )
                  if ( quals[i].compareTo(qualifiers[i] ) != 0 )
                     return false;
               
               return true;
            }
         }
      }
      return false;
   }
   
   
   /**
    * Compares this to another object for equality, allowing for the possibility
    * that the other object is contained in this object (it has the first N
    * levels of the qualifiers that this object has).
    *
    * @param obj The object to compare to.
    * 
    * @return <b>true</b> if this descriptor is equal to the one represented
    * by the input object OR if this object contains the one represented by
    * the input object, <b>false</b> otherwise.
    */
   public boolean contains( Object obj )
   {
      if ( this == obj )
         return true;
      
      if ( obj != null && obj instanceof TWGEventDescriptor )
      {
         TWGEventDescriptor ed = (TWGEventDescriptor) obj;
         // A null family on either side never matches, even when the other fields agree.
         if ( family != null && ed.getFamily() != null && 
                                family.equals(ed.getFamily()) )
         {
            String[] quals = ed.getQualifiers();
            // No qualifiers on the other side means it names the whole family, so any descriptor
            // of that family contains it.
            if ( quals == null )
               return true;
            else if ( qualifiers != null && 
                         ( qualifiers.length >= quals.length ) )
            {
               // Prefix match: [a.x.y] contains [a.x] and [a], but [a.x] does not contain [a.x.y].
               // An empty qualifier array on the other side also matches.
               for ( int i=0 ; i<quals.length ; i++ )
                  if ( !qualifiers[i].equals(quals[i]) )
                     return false;
               
               return true;
            }
         }
      }
      return false;
   }
   
   /**
    * Hash code for this object (the hash code for a String formed by appending
    * together the family and qualifiers with '.' delimeters).
    *
    * @return the hash code.
    */
   public int hashCode()
   {
      // Builds the same text as toString without the brackets; for example, family a with
      // qualifiers {b, c} gives a.b.c.
      StringBuffer sb = new StringBuffer();
      if ( family != null )
      {
         sb.append( family );
         sb.append( QUALIFIER_DELIMITER );
      }
      
      if ( qualifiers != null )
         for ( int i=0 ; i<qualifiers.length ; i++ )
         {
            sb.append( qualifiers[i] );
            if ( i < qualifiers.length -1 )
               sb.append( QUALIFIER_DELIMITER );
         }
      
      return sb.toString().hashCode();
   }

   /**
    * Converts the descriptor to a String.  Will be of the form
    * "[<family>.<qualifier_0>.<qualifier_1>...<qualifier_N>]", ie
    * [ability.eat.junk.food]
    *
    * @return The descriptor in String form.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append( SOURCE_START );
      if ( family != null )
      {
         sb.append( family );
         sb.append( QUALIFIER_DELIMITER );
      }
      
      // Null qualifiers print as NULL, as in [a.NULL]; an empty array prints [a.] instead.
      if ( qualifiers != null )
         for ( int i=0 ; i<qualifiers.length ; i++ )
         {
            sb.append( qualifiers[i] );
            if ( i < qualifiers.length -1 )
               sb.append( QUALIFIER_DELIMITER );
         }
      else
         sb.append("NULL");
      
      sb.append( SOURCE_END );
      
      return sb.toString();
   }

   
   /**
    * Length of the fixed header (six LONGs).
    */
   private static int sizeOfHdr() { return 4 * 6; }
   
   /**
    * Size of this object laid out as an IntelByteBuffer.
    * <pre>
    *
    *   LONG - length of this object
    *   LONG - offset to start of non-primitive data
    *   LONG - flags
    *   LONG - offset (from start of this object) to the family (0 if none)
    *   LONG - number of qualifiers
    *   LONG - offset (from start of this object) to the qualifiers (0 if none)
    *   UTF8 <bytes> - family
    *   UTF8 <bytes> - 1st qualifier
    *   ...
    *   UTF8 <bytes> - last qualifier
    *     
    * </pre>
    *
    * @return size of this object.
    */
      public int sizeOf()
   {
      return sizeOfTWGEventDescriptor();
   }

   public int sizeOfTWGEventDescriptor()
   {
     // Must match exactly what writeIntelByteBuffer(buf, off) lays down: 24 header bytes plus the
     // UTF8 length of the family and of each qualifier. toIntelByteBuffer sizes its buffer from
     // this sum.
     int cnt = sizeOfHdr();
     if ( family != null )
      cnt += IntelByteBuffer.GetUTF8Length( family );

     if (qualifiers != null && qualifiers.length > 0)
     {
       for (int i=0;i<qualifiers.length;i++)
         cnt += IntelByteBuffer.GetUTF8Length( qualifiers[i] );
     }

     return cnt;
   }

   /**
    * Convert the TWGEventDescriptor into an IntelByteBuffer. The length of the buffer
    * required is determined to hold the object, the object is written into the buffer,
    * and the buffer is returned.
    *
    * @return the IntelByteBuffer covering the object bytes.
   **/
   public IntelByteBuffer toIntelByteBuffer()
   {
      int overallLen = sizeOf();
      IntelByteBuffer buf = new IntelByteBuffer(overallLen);
      writeIntelByteBuffer(buf);
      return buf;
   }

  /**
   * Write the TWGEventDescriptor into the IntelByteBuffer passed at the current offset.
   *
   * @param buf The IntelByteBuffer covering the object bytes.
   *
   * @return the buffer offset at completion. These return values are intended to be
   * passed to the next call to read | write an object to the buffer.
  **/
   public int writeIntelByteBuffer(IntelByteBuffer buf)
   {
      int savedStart = buf.GetStart();
      int savedOffset = buf.GetOffset();

      // Set the buffer such that this method can use relative offsets,
      //    then reset the values to the original values.
      buf.SetStart( savedStart+savedOffset );
      buf.SetOffset( 0 );
      // Example: with start 0 and offset 100, a 40-byte descriptor leaves the offset at 140. The
      // same value is returned so the next object can be written there.
      int bytesWritten = writeIntelByteBuffer(buf, 0);
      
      // Reset to whatever the buffer was when entering this method.
      buf.SetStart( savedStart );
      int newOffset = savedOffset + bytesWritten;
      buf.SetOffset( newOffset );
      
      return newOffset;
   }
   
   /**
    * Write the TWGEventDescriptor into the IntelByteBuffer passed
    * at the specified offset.
    * 
    * @param buf The IntelByteBuffer receiving the bytes.
    * @param off The offset into the buffer at which to start writing.
    * 
    * @return the number of bytes making up this object.
    */
   public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
   {
      // Start and offset are restored before returning, so this overload writes bytes but leaves
      // the buffer position unchanged. The array must already hold sizeOf bytes from start plus
      // off.
      int savedStart = buf.GetStart();
      int savedOffset = buf.GetOffset();

      // Set the buffer such that this method can use relative offsets,
      //    then reset the values to the original values.
      buf.SetStart( savedStart+off );
      buf.SetOffset( 0 );
      
      // Now do some work to actually write the event descriptor into the
      //buffer.
      
      // Compute the total length of this object.
      int overallLen = sizeOfTWGEventDescriptor();
      // Set the offset for data that won't fit into the below longs(primitives).
      int appendOff = sizeOfHdr();
      // Write the total length of this object.
      buf.WriteLONG(overallLen);
      // Write the offset to the start of this non-primitive data.
      buf.WriteLONG(appendOff);
      // Write the flags.
      buf.WriteLONG(flags);
      // Write the family as a String.
      if ( family != null )
      {
         // The family always comes first in the data area, at offset 24. WriteUTF8 returns an
         // absolute array index, so it is turned back into an offset relative to this object.
         // Example: start 10, off 4 and a return of 45 give appendOff 31.
         buf.WriteLONG( appendOff );
         int updatedOff = IntelByteBuffer.WriteUTF8( buf.GetBuffer(), family, savedStart+off+appendOff);
         appendOff = updatedOff - (savedStart+off);
      }
      else
        buf.WriteLONG(0);

      //Write the number of qualifiers.
      int numQualifiers = 0;
      if (qualifiers != null)
         numQualifiers = qualifiers.length;
      buf.WriteLONG(numQualifiers);
      if (qualifiers != null)
      {
         // Qualifiers are written back to back from here. The reader walks them by each one's UTF8
         // length, so no per-qualifier offset is stored. An empty array still records this offset,
         // with a count of 0.
         buf.WriteLONG(appendOff);
         for (int qualifierIndex = 0; qualifierIndex < numQualifiers; qualifierIndex++)
         {
           int updatedOff = IntelByteBuffer.WriteUTF8( buf.GetBuffer(), qualifiers[qualifierIndex], savedStart+off+appendOff);
           appendOff = updatedOff - (savedStart+off);
         }
      }
      else
         buf.WriteLONG(0);

      /* Reset the buffer state. */
      buf.SetStart( savedStart );
      buf.SetOffset( savedOffset );

      // The computed size is returned rather than the bytes actually advanced, so
      // sizeOfTWGEventDescriptor must stay in step with this layout.
      return overallLen;
   }

  /**
   * Construct a TWGEventDescriptor object from the IntelByteBuffer passed.
   *
   * @param  buf IntelByteBuffer covering the object bytes
   *
  **/
   public TWGEventDescriptor(IntelByteBuffer buf)
   {
      // Advances the buffer offset past this object by the length stored in its header.
      int offset = buf.GetOffset();
      int bytesRead = readTWGEventDescriptor(buf, offset);
      buf.SetOffset(offset+bytesRead);
   }
   
  /**
   *  Construct a TWGEventDescriptor object from the IntelByteBuffer passed,
   *  starting at the given offset.
   *
   *  @param  buf IntelByteBuffer covering the object bytes
   *  @param  offset - Offset into the buffer to start
   *
  **/
   public TWGEventDescriptor(IntelByteBuffer buf, int offset)
   {
       // Unlike the one-argument form, this leaves the buffer offset unchanged.
       readTWGEventDescriptor(buf, offset);
   }

   // Fills this descriptor from the layout described at sizeOf. Returns the length field read from
   // the header, which callers use to step to the next object. Start and offset are restored on
   // return, including when an IndexOutOfBoundsException is thrown.
   public int readTWGEventDescriptor(IntelByteBuffer buf, int offset)
   {
      int savedStart = buf.GetStart();
      int savedOffset = buf.GetOffset();

      // Set the buffer such that this method can use relative offsets,
      //    then reset the values to the original values.
      buf.SetStart( savedStart+offset );
      buf.SetOffset( 0 );

      int overallLen = buf.ReadLONG();
      // The data area is located through the family and qualifier offsets instead.
      buf.ReadLONG(); // Skip over the offset to variable length data.

      int flags = buf.ReadLONG();
      setFlags(flags);

      // Get the offset to the family...
      int offFamily = buf.ReadLONG();

      // Get the number of qualifiers...
      int numQualifiers = buf.ReadLONG();

      // Get the offset to the qualifiers...
      int offQualifiers = buf.ReadLONG();

      // Make sure the family and qualifiers lie within the buffer.
      int base = savedStart + offset;
      int bufLen = buf.GetBuffer().length;
      // This check runs before anything is allocated, so a corrupt count cannot create a huge
      // array: the qualifier count may not exceed the bytes left after the qualifier offset. A
      // family offset of 0 or less means no family and is not checked.
      if ( ( offFamily > 0 && offFamily >= bufLen - base ) ||
           ( numQualifiers > 0 &&
             ( offQualifiers < 0 || numQualifiers > bufLen - base - offQualifiers ) ) )
      {
         buf.SetStart( savedStart );
         buf.SetOffset( savedOffset );
         throw new IndexOutOfBoundsException( "Event descriptor data exceeds buffer length" );
      }

      if (offFamily > 0)
      {
          //Get the String...
          family = IntelByteBuffer.ReadUTF8( buf.GetBuffer(), savedStart+offset+offFamily);
      }

      if (numQualifiers > 0)
      {
         qualifiers = new String[numQualifiers];
         for (int i = 0; i < numQualifiers; i++)
         {
            // Rechecked for every qualifier because the offset moves past each string read.
            if ( offQualifiers < 0 || offQualifiers >= bufLen - base )
            {
               buf.SetStart( savedStart );
               buf.SetOffset( savedOffset );
               throw new IndexOutOfBoundsException( "Event descriptor qualifier exceeds buffer length" );
            }
            qualifiers[i] = IntelByteBuffer.ReadUTF8( buf.GetBuffer(), savedStart+offset+offQualifiers);
            // Steps by the decoded string's UTF8 length, matching the back-to-back layout the
            // writer uses.
            offQualifiers += IntelByteBuffer.GetUTF8Length( qualifiers[i] );
         }
      }

      /* Reset the buffer state before returning. */
      buf.SetStart( savedStart );
      buf.SetOffset( savedOffset );

      return overallLen;
   }
}
