package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/********
 * This class contains parms that get
 * the reply on an update command.
 * This reply currently consists
 * of the version number for IntelByteBuffer
 * parms, the number of rows changed and
 * the number of commands processed.
 * If at a later stage the structure of the
 * TWGDbReply command needs to change then
 * the format of the header needs to change
 * as well so that the receiving engine knows
 * how to parse the parms.
 ********/

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbReply implements Serializable
{
    
    private String dbVersion="1.2";
    private int rowsChanged=0;
    private int commandsProcessed=0;
    
    public TWGDbReply(int changes,int commands)
    {
        rowsChanged=changes;
        commandsProcessed=commands;
    }
    
    /**
     * Keeps version "1.2" and zero counts until set.
     */
    public TWGDbReply()
    {
    	
    }
    
    /**
     * Layout matches setIntelByteBufferParms: offset 0 holds the version string offset, 4 the rows
     * changed and 8 the commands processed.
     */
    public TWGDbReply(byte[] buf) throws TWGDbException
    {
        try{
            dbVersion=IntelByteBuffer.ReadCompUnicode(buf,IntelByteBuffer.ReadLONG(buf,VERSION_OFFSET_OFFSET));
            rowsChanged=IntelByteBuffer.ReadLONG(buf,ROWS_CHANGED_OFFSET);
            commandsProcessed=IntelByteBuffer.ReadLONG(buf,COMMANDS_PROCESSED_OFFSET);
        }catch(NullPointerException e){
            String err =
                "Null pointer exception parsing reply data";
            TWGRas.error( 2L, err, e );
            throw new TWGDbParameterException( err, e );
        }
    }

	public void setRowsChanged(int changes) {
		rowsChanged=changes;
	}
	
	public void setCommandsProcessed(int commands) {
		commandsProcessed=commands;
	}
	
    public int getCommandsProcessed()
    {
        return commandsProcessed;
    }
    
    public int getRowsChanged()
    {
        return rowsChanged;
    }
    
    public void setIntelByteBufferParms(Command cmd)
    {
        byte[] buf;
        buf=new byte[getIntelByteBufferSize()];
        IntelByteBuffer.WriteLONG(buf,HEADER_SIZE,VERSION_OFFSET_OFFSET);
        // The version string is placed right after the 12-byte header, at the offset recorded at
        // 0.
        IntelByteBuffer.WriteCompUnicode(buf,dbVersion,HEADER_SIZE);
        IntelByteBuffer.WriteLONG(buf,rowsChanged,ROWS_CHANGED_OFFSET);
        IntelByteBuffer.WriteLONG(buf,commandsProcessed,COMMANDS_PROCESSED_OFFSET);
        cmd.AddOutputParm(buf);
    }
    
    protected int getIntelByteBufferSize()
    {
        // For example, a version string encoding to 8 bytes gives a 20-byte buffer.
        return HEADER_SIZE+IntelByteBuffer.GetCompUnicodeLength(dbVersion);
    }
    
    static final long serialVersionUID = -4480965278445382579L;
    private final static int VERSION_OFFSET_OFFSET=0;
    private final static int ROWS_CHANGED_OFFSET=4;
    private final static int COMMANDS_PROCESSED_OFFSET=8;
    private static int HEADER_SIZE=12;
}
