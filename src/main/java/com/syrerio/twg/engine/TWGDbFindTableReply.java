package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Reply parms for the Find Table by Class Name command.
 */
public class TWGDbFindTableReply implements Serializable
{
    // command reply parms
    private String tableTokenName;
    /**
     * The version sent is always "1.2". The parsing constructor leaves it unchanged, whatever the
     * buffer holds.
     */
    private String replyVersion = VERSION;
    
    static final long serialVersionUID = -1936225220826935116L;

    // Following are byte offsets from the beginning of an Intel structure
    
    private static final String VERSION = "1.2";
    /**
     * Intel layout: an 8-byte header of two LONGs (the offset of the version string, then the
     * offset of the token name), followed by both strings.
     */
    private static final int VERSION_OFFSET_OFFSET = 0;
    private static final int TABLE_TOKEN_NAME_OFF_OFFSET = 4;
    private static int HEADER_SIZE = 8;
    
    /**
     * Instantiated with the command parms
     *
     * @param table_token_name Backing table of class for which reply is being returned
     */         
    public TWGDbFindTableReply(String table_token_name)
    {
        tableTokenName = table_token_name;
    }

    /**
     * Instantiated with the online reply data
     *
     * @param buf Reply data
     * @throws TWGDbException
     */         
    public TWGDbFindTableReply(byte[] buf)
        throws TWGDbException
    {
        // The version string is decoded and discarded. A NullPointerException from decoding is
        // logged and rethrown as TWGDbParameterException.
        try
        {
            // Just need the reply version for now.
            IntelByteBuffer.ReadCompUnicode(buf, IntelByteBuffer.ReadLONG(buf, VERSION_OFFSET_OFFSET));
        
            tableTokenName = IntelByteBuffer.ReadCompUnicode(buf, IntelByteBuffer.ReadLONG(buf, TABLE_TOKEN_NAME_OFF_OFFSET));
        }
        catch(NullPointerException e)
        {
            String err = "Null pointer exception parsing reply data";
            TWGRas.error(2L, err, e);
            throw new TWGDbParameterException(err, e);
        }
    }
    
    /**
     * Returns the token name of the backing table
     *
     * @return The backing table token name
     */         
    public String getTableTokenName()
    {
        return tableTokenName;
    }
    
    /** Write the Intel command parms to the passed Command object.
    *
    * @param cmd The Command object being prepared for dispatch
    */
    public void setIntelByteBufferParms(Command cmd)
    {
       
        byte[] buf = new byte[getIntelByteBufferSize()];
        
        // The version string starts at byte 8, directly after the header.
        IntelByteBuffer.WriteLONG(buf, HEADER_SIZE, VERSION_OFFSET_OFFSET);
        
        int next_offset = IntelByteBuffer.WriteCompUnicode(buf, replyVersion, HEADER_SIZE);
        IntelByteBuffer.WriteLONG(buf, next_offset, TABLE_TOKEN_NAME_OFF_OFFSET);
        IntelByteBuffer.WriteCompUnicode(buf, tableTokenName , next_offset);
        
        // The reply is added as an output parm, whereas the find command adds its data as an input
        // parm.
        cmd.AddOutputParm(buf);
    }
    
    /** Return the size of the byte array required to store the Intel command parms.
    *
    * @return The size of the byte array required to store the Intel command parms
    */
    protected int getIntelByteBufferSize()
    {
        // Must match what setIntelByteBufferParms writes: 8 plus the encoded lengths of both
        // strings.
        int offset = HEADER_SIZE;
        
        offset += IntelByteBuffer.GetCompUnicodeLength(replyVersion);
        offset += IntelByteBuffer.GetCompUnicodeLength(tableTokenName);
        
        return offset;
    }
}
