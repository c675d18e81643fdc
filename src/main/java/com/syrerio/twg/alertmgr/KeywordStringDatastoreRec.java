package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * Keyword Strings are definitions to store different parts of messages or strings where
 * some words should not be translated.  An example would be a message 
 * String that reports a database being down on a named machine; the machine
 * name should not be translated.
 *    
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class KeywordStringDatastoreRec extends KeywordString{
    /**
     * A serialized record is the KeywordString part followed immediately by this class's part,
     * which holds the event type key.
     */
    String  eventTypeKey;



    /**
     * Initialization constructor for KeywordStringDatastoreRec objects  
     */
    KeywordStringDatastoreRec( String[] keywords, String bundleName, int mask, int version, String key )
    {
        super(keywords, bundleName, mask , version );
        setKey( key );
    }

    public String getKey()
    {
        return eventTypeKey;
    }

    private void setKey( String key )
    {
        this.eventTypeKey = key;
    }

    /**
     * Convert this KeywordStringDatastoreRec to a buffer of intel format bytes
     */
    @Override
    public IntelByteBuffer toIntelByteBuffer()
    {
        // The buffer is sized for both the base part and this class's part.
        int overallLen = sizeOf();
        IntelByteBuffer buf = new IntelByteBuffer(overallLen);
        this.writeIntelByteBuffer( buf );
        return buf;
    }

    /**
     * Convert this KeywordStringDatastoreRec to the buffer argument at the current offset
     * @return new offset
     */
    @Override
    public int writeIntelByteBuffer( IntelByteBuffer buf )
    {
        int newOff = writeIntelByteBuffer( buf, buf.GetOffset());
        buf.SetOffset( newOff );
        return( newOff );
    }

    /**
     * Convert this KeywordStringDatastoreRec to the buffer argument at the specified 
     * offset
     * @return new offset
     */
    @Override
    public int writeIntelByteBuffer( IntelByteBuffer buf , int off )
    {
        //Set the buffer start and off set to the begin(off) of this object's bytes
        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();


        // Write the Superclass attributes

        int offset = off;
        // The base part is written first. The value returned is its end, which is where this part
        // begins.
        offset = super.writeIntelByteBuffer( buf, offset );


        // Set the buffer so that it starts at the specified offset of this buffer
        // and that offset is zero
        buf.SetStart(savedStart+offset);
        buf.SetOffset(0);

        // Write the header
        int overallLen = sizeOfKeywordStringDatastoreRec();
        // sizeOfHdr is static, so this call resolves to this class's 12 bytes. The base class's 30
        // applies only inside KeywordString.
        int appendOff = sizeOfHdr();

        // Part header: total length, header length, then the key offset. These are three 4-byte
        // fields.
        buf.WriteLONG( overallLen );
        buf.WriteLONG( appendOff );


        // Event type key
        if( eventTypeKey != null )
        {
            // The key offset counts from this part's start. 0 means there is no key.
            buf.WriteLONG( appendOff );
            appendOff = buf.WriteCompUnicode( eventTypeKey, appendOff );
        } else
        {
            buf.WriteLONG( 0 );
        }

        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        // For example, a 50-byte base part and a 20-byte part written at offset 100 return 170.
        return( off + sizeOfKeywordString() + overallLen );
    }

    /**
     * Read in a KeywordStringDatastoreRec from buf
     * @param buf 
     */
    public KeywordStringDatastoreRec( IntelByteBuffer buf )
    {
        super( buf );
        // The base constructor has already advanced the offset past the base part, so the current
        // offset is where this part begins.
        int newOff = readKeywordStringDatastoreRec( buf, buf.GetOffset() );
        buf.SetOffset( newOff );
    }

    /**
     * Read in a KeywordStringDatastoreRec from buf
     */
    public KeywordStringDatastoreRec( IntelByteBuffer buf, int off )
    {

        super(  buf , off );
        // The first field of the base part is its total length, so this part starts that many
        // bytes after off.
        int sizeOfSuper =  IntelByteBuffer.ReadLONG( buf.GetBuffer(), off );
        int newOff = off + sizeOfSuper;
        // This form leaves the buffer's offset unchanged.
        newOff = readKeywordStringDatastoreRec( buf, newOff );

    }

  
    /**
     * Read a  KeywordStringDatastoreRec from the buffer argument at the current offset
     * @return new offset
     */
    public int readKeywordStringDatastoreRec( IntelByteBuffer buf, int off )
    {

        //Save current offsets, and adjust for off
        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();

        buf.SetStart(savedStart+off);
        buf.SetOffset(0);

        // Read the header
        int overallLen = buf.ReadLONG();
        // The header length is skipped. The key offset is read from the fixed position 8.
        buf.ReadLONG();

        //KeyOffset
        int offEventTypeKey = buf.ReadLONG();
        // An offset of 0 leaves eventTypeKey null.
        if( offEventTypeKey > 0 ) 
        {
            eventTypeKey = buf.ReadCompUnicode( offEventTypeKey );
        }
        // RE-Set the offsets to the values on entry
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        return off + overallLen;

    }


    @Override
    public int sizeOf()
    {
        // Total = base part + this part. This size is used to allocate the buffer in
        // toIntelByteBuffer.
        int cnt = super.sizeOf();

        cnt += sizeOfKeywordStringDatastoreRec();

        return cnt;
    }

    /*
     * Return the size of the header of the KeywordStringDatastoreRec.
     * Does not include the size of the event type key.
     * Used for managing Intel Byte buffers. 
     */
    public static int sizeOfHdr()
    {

        // Three 4-byte fields: length, header length, key offset.
        int size = 12;
        return( size );
    }

    /**
     * Return the size of the KeywordStringDatastoreRec part;
     * header plus space used by the event type key
     */
    public int  sizeOfKeywordStringDatastoreRec()
    {
        // The 12-byte header plus the encoded key, when a key exists.
        int size = sizeOfHdr();

        if( eventTypeKey  != null )
        {
            size += IntelByteBuffer.GetCompUnicodeLength( eventTypeKey );
        }

        return( size );
    }
    
    @Override
    public void print()
    {
      super.print();
      TWGRas.debug( 128L, "\tEvent type key     = " + eventTypeKey  );
    }
}
