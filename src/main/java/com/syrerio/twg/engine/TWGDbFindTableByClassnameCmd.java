package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Command parms for the find table by class name command.
 */
public class TWGDbFindTableByClassnameCmd implements Serializable
{
    /**
     * Plain and Intel command ids. The Intel id is 4096 higher: 65540 + 4096 = 69636.
     */
    public static final int TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD = 65540;

    public static final int TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD_INTEL = 69636;

    // input parms
    private String tableClassName;    // full class name with package prefix
    
    /**
     * Always sent as "1.2". The parsing constructor does not read it back, so a received object
     * keeps this default.
     */
    private String dbVersion = "1.2";
    static final long serialVersionUID = -5266676376503612936L;
    
    // Following are byte offsets from the beginning of an Intel structure
    //
    private static final int HEADER_SIZE_OFFSET = 0;
    /**
     * Intel layout: a 12-byte header of three 4-byte LONGs (header size, offset of the version
     * string, offset of the class name), followed by the two strings.
     */
    private static final int DB_VERSION_OFF_OFFSET = 4;
    private static final int TABLE_CLASS_NAME_OFF_OFFSET = 8;
    
    private static final int HEADER_SIZE = 12;

    /**
     * Instantiated with the command parms
     *
     * @param tableClassName Class name of persistent object
     */         
    public TWGDbFindTableByClassnameCmd(String tableClassName)
    {
         this.tableClassName = tableClassName;
    }
    
    /**
     * Instantiated with the command parms
     *
     * @param cmd The command to process
     * @throws TWGDbException
     */         
    protected TWGDbFindTableByClassnameCmd(Command cmd)
        throws TWGDbException
    {
        // Only input parm 0 is parsed. Any further parms are ignored.
        int num_parms = cmd.NumInputParms();
        String err;
 
        switch (num_parms)
        {
            case  0:
                err = "No paramaters found for find table by class name command";
                TWGRas.error(2L, err);
                throw new TWGDbParameterException(err);
            default:    
                byte[] buf = cmd.InputParm(0);
               
                try
                {
                    // The class name is located through the offset stored at byte 8 rather than by
                    // position, so the version string's length does not matter here.
                    tableClassName = IntelByteBuffer.ReadCompUnicode(buf, IntelByteBuffer.ReadLONG(buf, TABLE_CLASS_NAME_OFF_OFFSET));
                }
                catch(NullPointerException e)
                {
                    err = "Null pointer exception parsing find table by class name command parms";
                    TWGRas.error(2L, err, e);
                    throw new TWGDbParameterException(err, e);
                }   
                break;
        }
    }
    
    /**
     * Returns the class name of the persistent instance for which to find the backing table
     *
     * @return The persistent object class name
     */         
    public String getTableClassName()
    {
        return tableClassName;
    }
    
    /** Write the Intel command parms to the passed Command object.
    *
    * @param cmd The Command object being prepared for dispatch
    */
    public void setIntelByteBufferParms(Command cmd)
        throws TWGDbException
    {
       
        byte[] buf = new byte[getIntelByteBufferSize()];
        
        IntelByteBuffer.WriteLONG(buf, HEADER_SIZE, HEADER_SIZE_OFFSET);
        // The version string starts right after the header, so both the header size and the
        // version offset are 12.
        IntelByteBuffer.WriteLONG(buf, HEADER_SIZE, DB_VERSION_OFF_OFFSET);        
        
        int next_offset = IntelByteBuffer.WriteCompUnicode(buf, dbVersion, HEADER_SIZE);
        IntelByteBuffer.WriteLONG(buf, next_offset, TABLE_CLASS_NAME_OFF_OFFSET);
        next_offset = IntelByteBuffer.WriteCompUnicode(buf, tableClassName, next_offset);
        
        cmd.AddInputParm(buf);
    }
    
    /** Return the size of the byte array required to store the Intel command parms.
    *
    * @return The size of the byte array required to store the Intel command parms
    */
    protected int getIntelByteBufferSize()
    {
        // Must match what setIntelByteBufferParms writes: 12 plus the encoded lengths of both
        // strings.
        int offset = HEADER_SIZE;
        
        offset += IntelByteBuffer.GetCompUnicodeLength(dbVersion);
        offset += IntelByteBuffer.GetCompUnicodeLength(tableClassName);
        
        return offset;
    }
}
