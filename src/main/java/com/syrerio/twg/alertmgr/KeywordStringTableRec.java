package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Keyword Strings are definitions to store different parts of messages or strings where
 * some words should not be translated.  An example would be a message 
 * String that reports a database being down on a named machine; the machine
 * name should not be translated.
 *    
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" 
        + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" 
        + "US Government Users Restricted Rights - Use, duplication or\n" 
        + "disclosure restricted by GSA ADP Schedule Contract with\n" 
        + "IBM Corp.\n\n\n"
)
public class KeywordStringTableRec extends KeywordString {
    /**
     * Serialized as an 8-byte value in this class's part, after the KeywordString part.
     */
    long key; 



    /**
     * Initialization constructor for KeywordStringTableRec objects  
     */

    KeywordStringTableRec( String[] keywords, String bundleName, int mask, int version, long key  )
    {
        super(keywords, bundleName, mask , version );
        setKey( key );
    }

    public long getKey()
    {
        return key;
    }

    private void setKey( long key )
    {
        this.key = key;
    }


    /**
     * Convert this KeywordStringTableRec to a buffer of intel format bytes
     */
    @Override
    public IntelByteBuffer toIntelByteBuffer()
    {
        // The buffer is sized for the base part plus this class's fixed 16-byte part.
        int overallLen = sizeOf();
        IntelByteBuffer buf = new IntelByteBuffer(overallLen);
        this.writeIntelByteBuffer( buf );
        return buf;
    }

    /**
     * Convert this KeywordStringTableRec to the buffer argument at the current offset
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
     * Convert this KeywordStringTableRec to the buffer argument at the specified 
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
        int overallLen = sizeOfKeywordStringTableRec();
        // sizeOfHdr is static, so this call resolves to this class's 16 bytes, not the base
        // class's 30.
        int appendOff = sizeOfHdr();

        // Part layout: total length, header length, then the 8-byte key. There is no variable
        // data, so both lengths are 16.
        buf.WriteLONG( overallLen );
        buf.WriteLONG( appendOff );
        buf.WriteLong64( key );

        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        // For example, a 50-byte base part written at offset 0 returns 66.
        return( off + sizeOfKeywordString() + overallLen );
    }

    /**
     * Read in a KeywordStringTableRec from buf
     * @param buf 
     */
    public KeywordStringTableRec( IntelByteBuffer buf )
    {
        super( buf );
        // The base constructor has already moved the offset past the base part, so reading
        // continues right where this part begins.
        int newOff = readKeywordStringTableRec( buf, buf.GetOffset() );
        buf.SetOffset( newOff );
    }

    /**
     * Read in a KeywordStringTableRec from buf
     */
    public KeywordStringTableRec( IntelByteBuffer buf, int off )
    {

        super(  buf , off );
        // The first field of the base part is its total length, so this part starts that many
        // bytes after off.
        int sizeOfSuper =  IntelByteBuffer.ReadLONG( buf.GetBuffer(), off );
        int newOff = off + sizeOfSuper;
        // This form leaves the buffer's offset unchanged.
        newOff = readKeywordStringTableRec( buf, newOff );

    }
    /**
     * Read a  KeywordStringTableRec from the buffer argument at the current offset
     * @return new offset
     */
    public int readKeywordStringTableRec( IntelByteBuffer buf, int off )
    {

        //Save current offsets, and adjust for off
        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();

        buf.SetStart(savedStart+off);
        buf.SetOffset(0);

        // Read the header
        int overallLen = buf.ReadLONG();
        // The header length is skipped. The key always sits at offset 8 of this part.
        buf.ReadLONG();

        // Key
        key = buf.ReadLong64();
        // RE-Set the offsets to the values on entry
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        return off + overallLen;

    }

    @Override
    public int sizeOf()
    {
        int cnt = super.sizeOf();

        cnt += sizeOfKeywordStringTableRec();

        return cnt;
    }

    /*
     * Return the size of the header of the KeywordStringTableRec:
     * two 4-byte fields plus the 8-byte key.
     * Used for managing Intel Byte buffers. 
     */
    public static int sizeOfHdr()
    {

        int size = 16;
        return( size );
    }

    /**
     * Return the total size of the KeywordStringTableRec part; 
     * the header only
     */
    public int  sizeOfKeywordStringTableRec()
    {
        // Fixed at 16 bytes, because the key is the only data.
        int size = sizeOfHdr();
        return( size );
    }
}
