package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Vector;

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
 * A publication of interest in events, made up of event source descriptors.
 */
public class TWGEventPublication
{
   /**
    * Delimter used between descriptors in this object's String representation.
    */
   private static final String PUBLICATION_DELIMITER = ",";
   
   /**
    * Start of the publication in this object's String representation.
    */
   private static final String PUBLICATION_START = "[";
   /**
    * End of the publication in this object's String representation.
    */
   private static final String PUBLICATION_END = "]";
   
   /**
    * The descriptors that make up this publication.
    */
   private Vector descriptors = new Vector();
   /**
    * The hashcode for this object.
    */
   int hashNum = 1;
   /**
    * The publication this object was last compared to in equals().
    */
   TWGEventPublication es;
   
   /**
    * Constructor.
    */
   public TWGEventPublication()
   {
   }

   /**
    * Constructor.
    *
    * @param esds The descriptors of interest, if known at this object's 
    * construction.
    */
   public TWGEventPublication(TWGEventSourceDescriptor[] esds)
   {
      setEventSourceDescriptors(esds);
   }
   
   /**
    * Constructor.
    *
    * @param pub The publication to clone.
    */
   public TWGEventPublication( TWGEventPublication pub )
   {
      if (pub != null )
      {
         // Holds the copies from getEventSourceDescriptors, so the clone shares no descriptor
         // instances with the source. A source with no descriptors leaves this one empty.
         setEventSourceDescriptors( pub.getEventSourceDescriptors() );
      }
   }
   
   /**
    * Retrieves the descriptors making up this object's publication.
    *
    * @return the descriptors of interest.
    */
   public TWGEventSourceDescriptor[] getEventSourceDescriptors()
   {
      // Returns null, not an empty array, when there are no descriptors. Each element is a new
      // TWGEventSourceDescriptor built from the stored one, so callers never receive the stored
      // instances.
      TWGEventSourceDescriptor[] esds = null;
      if ( descriptors.size() > 0 )
      {
         esds = new TWGEventSourceDescriptor[ descriptors.size() ];
         for ( int i=0 ; i<descriptors.size();i++ )
            esds[i] = 
               new TWGEventSourceDescriptor((TWGEventSourceDescriptor) descriptors.elementAt(i));
      }
      
      return esds;
   }

   /**
    * Sets the descriptors making up this object's publication.
    *
    * @param esds The descriptors of interest.
    */
   public void setEventSourceDescriptors( TWGEventSourceDescriptor[] esds )
   {
      // Null keeps the current descriptors. Otherwise the list is replaced by the given instances
      // themselves, in order, without the duplicate check that addEventSourceDescriptor applies.
      if ( esds != null )
      {
         descriptors = new Vector();
         for ( int i=0 ; i<esds.length ; i++ )
            descriptors.addElement( esds[i] );
     }
   }
   
   /**
    * Add a descriptor to the publication.
    *
    * @param ed The descriptor to add to the publication.
    */
   public void addEventSourceDescriptor( TWGEventSourceDescriptor ed )
   {
      // Null, and any descriptor already present by equals, is skipped, so adding the same
      // descriptor twice has no further effect.
      if ( ed != null )
         if ( !descriptors.contains( ed ) )
            descriptors.addElement( ed );
   }
   
   /**
    * Compares this to another object.
    *
    */
   public boolean equals(Object o)
   {
      if ( o instanceof TWGEventPublication == false )
         return false;
      
      es = ( TWGEventPublication ) o;
      TWGEventSourceDescriptor[] esds = es.getEventSourceDescriptors();
      TWGEventSourceDescriptor[] myEsds = getEventSourceDescriptors();
      
      // Compared element by element, so order matters. Two publications with no descriptors are
      // not equal.
      if ( myEsds != null && esds != null &&
                            myEsds.length == esds.length &&
                            myEsds.length > 0 )
      {
         for ( int i=0 ; i<myEsds.length ; i++ )
            if ( ! myEsds[i].equals( esds[i] ) )
               return false;
         
         return true;
      }
      return false;
   }
   
   
   /*
    * The hashcode for this object.
    */
   public int hashCode()
   {
      // Reset on each call so repeated calls give the same value. Built from the Vector's list
      // hash, so it depends on element order; an empty publication hashes to 31 + 1 = 32.
      hashNum = 1;
      hashNum = hashNum * 31 + descriptors.hashCode();
      return hashNum;
   }
   
   /**
    * Indicates whether this publication has any descriptors associated with it.
    *
    * @return <b>false</b> if there is at least one descriptor associated with this
    * publication.
    */
   public boolean isEmpty()
   {
      return descriptors.isEmpty();
   }
   
   /**
    * Converts this object to a readable string.
    *
    * @return the String representation of this object.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append( PUBLICATION_START );

      TWGEventSourceDescriptor ed;
      if ( descriptors == null )
      {
         sb.append("!!Empty publication!!");
      }
      else
      {
         for ( int i=0 ; i<descriptors.size() ; i++ )
         {
            ed = (TWGEventSourceDescriptor) descriptors.elementAt( i );
            sb.append( ed.toString() );
            if ( i < descriptors.size() - 1)
               sb.append( PUBLICATION_DELIMITER );
         }
      }
      sb.append( PUBLICATION_END );
      
      return sb.toString();
   }
   
   /**
    * Length of the header for this object
    * (the portions that do not include 'variable length' data).
    *
    * @return length of this object's header.
    */
   public static int sizeOfHdr() { return 4 * 4; }
   
   /**
    * Size of this object laid out as an IntelByteBuffer.
    * <pre>
    *
    *   LONG - length of this object
    *   LONG - offset to start of non-primitive data
    *   LONG - number of descriptors
    *   LONG - offset (from start of this object) to the descriptors
    *   TWGEventSourceDescriptor.length <bytes>- 1st descriptor
    *   ...
    *   TWGEventSourceDescriptor.length <bytes>- last descriptor
    *
    * </pre>
    *
    * @return size of this object.
    */
    public int sizeOf()
    {
      return sizeOfTWGEventPublication();
    }

   private int sizeOfTWGEventPublication()
   {
      // Must equal the bytes the write loop advances through, since toIntelByteBuffer allocates
      // exactly this many. Example: two descriptors of 30 and 40 bytes give 16 + 30 + 40 = 86.
      int cnt = sizeOfHdr();
      TWGEventSourceDescriptor ed = null;
      if (descriptors != null && descriptors.size() > 0)
      {
         for (int i=0;i<descriptors.size();i++)
         {
            ed = (TWGEventSourceDescriptor) descriptors.elementAt(i);
            cnt += ed.sizeOf();
         }
      }
      return cnt;
   }

   /**
    * Convert the TWGEventPublication into an IntelByteBuffer. The length of the buffer
    * required is determined, the object is written into the buffer, and
    * the buffer is returned.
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
   * Write the TWGEventPublication into the IntelByteBuffer passed at the current offset.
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
      // Example: at offset 100, an 86-byte publication returns 186 and leaves the offset there.
      int bytesWritten = writeIntelByteBuffer(buf, 0);
      
      // Reset to whatever the buffer was when entering this method.
      buf.SetStart( savedStart );
      int newOffset = savedOffset + bytesWritten;
      buf.SetOffset( newOffset );
      
      return newOffset;
   }
   
   /**
    * Write the TWGEventPublication into the IntelByteBuffer passed at the specified offset.
    *
    * @return the number of bytes making up this object.
    */
   public int writeIntelByteBuffer(IntelByteBuffer buf, int offset)
   {
      int savedStart = buf.GetStart();
      int savedOffset = buf.GetOffset();

      // Set the buffer such that this method can use relative offsets,
      //    then reset the values to the original values.
      buf.SetStart( savedStart+offset );
      buf.SetOffset( 0 );

      // Now do some work to actually write the publication into the
      //buffer.

      // Compute the total length of this object.
      int overallLen = sizeOfTWGEventPublication();
      // Set the offset for data that won't fit into the below longs(primitives).
      int appendOff = sizeOfHdr();
      // Write the total length of this object.
      buf.WriteLONG(overallLen);
      // Write the offset to the start of this non-primitive data.
      buf.WriteLONG(appendOff);
      //Write the number of descriptors.
      int numDescriptors = 0;
      if (descriptors != null)
         numDescriptors = descriptors.size();
      buf.WriteLONG(numDescriptors);
      if (descriptors != null)
      {
         // Descriptors are written back to back from offset 16. Each one's returned length moves
         // appendOff to where the next begins; for example, 16, then 46 after a 30-byte
         // descriptor.
         buf.WriteLONG(appendOff);
         for (int descriptorIndex = 0; descriptorIndex < numDescriptors; descriptorIndex++)
         {
            TWGEventSourceDescriptor ed = (TWGEventSourceDescriptor) descriptors.elementAt(descriptorIndex); 
            appendOff += ed.writeIntelByteBuffer(buf, appendOff);
         }
      }
      else
         buf.WriteLONG(0);

      /* Reset the buffer state. */
      buf.SetStart( savedStart );
      buf.SetOffset( savedOffset );

      // Returns the computed size, not appendOff, so sizeOfTWGEventPublication must match the loop
      // above.
      return overallLen;
   }
   
  /**
   * Construct a TWGEventPublication object from the IntelByteBuffer passed.
   *
   * @param  buf IntelByteBuffer covering the object bytes
   *
  **/
   public TWGEventPublication(IntelByteBuffer buf)
   {
      // Advances the offset past this object by the length stored in its header.
      int offset = buf.GetOffset();
      int bytesRead = readTWGEventPublication(buf, offset);
      buf.SetOffset(offset+bytesRead);
   }
   
  /**
   *  Construct a TWGEventPublication object from the IntelByteBuffer passed,
   *  starting at the given offset.
   *
   *  @param  buf IntelByteBuffer covering the object bytes
   *  @param  baseOffset - Offset into the buffer to start
   *
  **/
   public TWGEventPublication(IntelByteBuffer buf, int baseOffset)
   {
      // Unlike the descriptor class, this form also moves the buffer offset, to baseOffset plus
      // the stored length, whatever the offset was before.
      int offset = baseOffset;
      int bytesRead = readTWGEventPublication(buf, offset);
      buf.SetOffset(offset+bytesRead);
   }
   
   
   // Fills this publication and returns the header's length field. Start and offset are restored
   // on return, also when the bounds check throws.
   public int readTWGEventPublication(IntelByteBuffer buf, int offset)
   {
      int savedStart = buf.GetStart();
      int savedOffset = buf.GetOffset();

      // Set the buffer such that this method can use relative offsets,
      //    then reset the values to the original values.
      buf.SetStart( savedStart+offset );
      buf.SetOffset( 0 );

      // Get the total length of this object.
      int overallLen = buf.ReadLONG();
      // Skip over the offset to variable length data.
      buf.ReadLONG();

      // Get the number of descriptors...
      int numDescriptors = buf.ReadLONG();
      // Get the offset to the descriptors...
      int offDescriptors = buf.ReadLONG();
      
      // Make sure the descriptors lie within the buffer.
      int base = savedStart + offset;
      int bufLen = buf.GetBuffer().length;
      // Rejects a count larger than the bytes left after the descriptor offset before any
      // descriptor is read, so a corrupt count fails at once.
      if ( numDescriptors > 0 &&
           ( offDescriptors < 0 || numDescriptors > bufLen - base - offDescriptors ) )
      {
         buf.SetStart( savedStart );
         buf.SetOffset( savedOffset );
         throw new IndexOutOfBoundsException( "Event publication data exceeds buffer length" );
      }
      
      if (numDescriptors > 0)
      {
         // Existing descriptors are replaced only when the stored count is positive; a count of 0
         // or less keeps the current list.
         descriptors = new Vector();
         for (int i = 0; i < numDescriptors; i++)
         {
            TWGEventSourceDescriptor  ed = new TWGEventSourceDescriptor();
            // Steps by the value each read returns, so the descriptors must lie back to back, as
            // the writer lays them down.
            offDescriptors += ed.readTWGEventSourceDescriptor( buf, offDescriptors );
            descriptors.addElement( ed );
         }
      }
      
      /* Reset the buffer state before returning. */
      buf.SetStart( savedStart );
      buf.SetOffset( savedOffset );

      return overallLen;
   }
}
