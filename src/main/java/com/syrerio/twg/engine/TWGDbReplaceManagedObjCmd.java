/*
 * Carries a replace command for one managed object id: a database version and name plus a list of
 * TWGDbStoreRow rows. The object is either built directly and filled through addRow, or parsed
 * from a Command whose input parm 0 is a header and whose later parms each hold one row.
 * setIntelByteBufferParms does the reverse. It writes the header as a new input parm, then has
 * each row append its own parms using the same dbVersion. A flags word in the header carries the
 * auto inventory update signal.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbReplaceManagedObjCmd implements Serializable
{
    public static final int TWG_DB_REPLACE_MANAGEDOBJ_CMD=0x00010012;
    
	public static final int TWG_DB_REPLACE_MANAGEDOBJ_CMD_INTEL=0x00011012;

	private String dbVersion="1.2";
    private String dbName="TWGSERVER";
    private int managedObjId;
    private Vector rows;
    /**
     * Bit field written at CMDFLAGS_OFFSET; in this class only CMDFLAGS_SIGNALINVUPDATE is set or
     * read.
     */
    private int cmdflags=0;
    
    /**********************************
     * This version uses the default
     * database version and name
     **********************************/
    public TWGDbReplaceManagedObjCmd(int managed_object_id)
    {
        managedObjId=managed_object_id;
        rows=new Vector();
        cmdflags=0;
    }
    
    /*********************************
     * This version of the constructor
     * lets you specify the database
     * version and name
     *********************************/
    public TWGDbReplaceManagedObjCmd(String version,String db,int managed_object_id)
    {
        dbVersion=version;
        dbName=db;
        managedObjId=managed_object_id;
        rows=new Vector();
        cmdflags=0;
    }
    
    /***********************************************
     * This version parses the command and places
     * its contents in the parms of the TWGDbReplaceManagedObjCmd
     * object.
     **********************************************/
    
    protected TWGDbReplaceManagedObjCmd(Command cmd) throws TWGDbException
    {
        // Parm 0 is the header and each row needs a parm of its own, so zero or one parm is
        // rejected before any parsing.
        int numRows,num_parms = cmd.NumInputParms();
        String err;
        if(num_parms == 0){
            err = "No paramaters found for replace managed object command";
            TWGRas.error( 2L, err );
            throw new TWGDbParameterException( err );
        }
        if(num_parms == 1){
            err = "No row data found for replace managed object command";
            TWGRas.error( 2L, err );
            throw new TWGDbParameterException( err );
        }

       // Start Parsing the command.
        byte [] buf = cmd.InputParm(0);
        int i;
        int hdrlen;

         try{
             // The version-offset slot is read as the header length; the writer stores HEADER_SIZE
             // in it, so the same value also marks where the version string starts.
             hdrlen=IntelByteBuffer.ReadLONG(buf,DB_VERSION_OFF_OFFSET);
             dbVersion=IntelByteBuffer.ReadCompUnicode(buf,hdrlen);
             dbName=IntelByteBuffer.ReadCompUnicode(buf,IntelByteBuffer.ReadLONG(buf,DB_NAME_OFF_OFFSET));
             managedObjId=IntelByteBuffer.ReadLONG(buf,MANAGED_OBJECT_ID_OFFSET);
             numRows=IntelByteBuffer.ReadLONG(buf,NUMBER_OF_ROWS_OFFSET);
             // A 20-byte header has no flags word, so flags are read only when the header is
             // longer; otherwise they default to 0.
             if(hdrlen>HEADER_SIZE_001)
                 cmdflags=IntelByteBuffer.ReadLONG(buf,CMDFLAGS_OFFSET);
             else
                 cmdflags=0;
         }catch(NullPointerException e){
                 err =
                       "Null pointer exception parsing replace managed object command parms";
                 TWGRas.error( 2L, err, e );
                 throw new TWGDbParameterException( err, e );
         }
         
         // With num_parms parms, at most num_parms - 1 rows fit; for example 3 parms allow 0 to 2
         // rows, and any parms beyond numRows are ignored.
         if(numRows < 0 || numRows > num_parms - 1){
             err = "Invalid number of rows found for replace managed object command";
             TWGRas.error( 2L, err );
             throw new TWGDbParameterException( err );
         }
         
         rows=new Vector(numRows);
         for(i=1;i<=numRows;i++)
         {
             // Rows are parsed with the version just read from the header, so header and rows
             // agree on format.
             rows.addElement(new TWGDbStoreRow(cmd.InputParm(i),dbVersion));
         }
    }
    
    /********************************************
     * addRow
     * Adds a row to the command.
     ********************************************/
    
    public void addRow(TWGDbStoreRow rowData)
    {
        rows.addElement(rowData);
    }
 /********************************************
  * getRowAt
  * Returns the row at the given position.
  *******************************************/
    public TWGDbStoreRow getRowAt(int rownum)
    {
        TWGDbStoreRow row;
        // An index outside 0..size-1 makes elementAt throw ArrayIndexOutOfBoundsException.
        row=(TWGDbStoreRow)rows.elementAt(rownum);
        return row;
    }
    
    public Vector getRows()
    {
        // Returns the internal Vector itself, so changes to it change the rows this command will
        // write.
        return rows;
    }
    
    public int getNumRows()
    {
        return rows.size();
    }
    
    public String getVersion()
    {
        return dbVersion;
    }
    
    public String getDbName()
    {
        return dbName;
    }
    
    public int getManagedObjId()
    {
        return managedObjId;
    }
    
    public void setIntelByteBufferParms(Command cmd) throws TWGDbException
    {
        int headerlen,i,numRows,next_offset;
        byte[] buf;
        headerlen=getHeaderIntelByteBufferSize();
        buf=new byte[headerlen];
        // HEADER_SIZE goes in both slot 0 and the version-offset slot, so the version string
        // starts right after the fixed 24-byte header.
        IntelByteBuffer.WriteLONG(buf,HEADER_SIZE,HEADER_SIZE_OFFSET);
        IntelByteBuffer.WriteLONG(buf,HEADER_SIZE,DB_VERSION_OFF_OFFSET);
        next_offset=IntelByteBuffer.WriteCompUnicode(buf,dbVersion,HEADER_SIZE);
        // The name offset is only known after the version is written, so it is stored from the
        // offset that WriteCompUnicode returns.
        IntelByteBuffer.WriteLONG(buf,next_offset,DB_NAME_OFF_OFFSET);
        next_offset=IntelByteBuffer.WriteCompUnicode(buf,dbName,next_offset);
        IntelByteBuffer.WriteLONG(buf,managedObjId,MANAGED_OBJECT_ID_OFFSET);
        numRows=rows.size();
        IntelByteBuffer.WriteLONG(buf,numRows,NUMBER_OF_ROWS_OFFSET);
        IntelByteBuffer.WriteLONG(buf,cmdflags,CMDFLAGS_OFFSET);
        cmd.AddInputParm(buf);
        TWGDbStoreRow currentRow;
        
        for(i=0;i<numRows;i++)
        {
            currentRow=(TWGDbStoreRow)rows.elementAt(i);
            currentRow.setIntelByteBufferParms(cmd,dbVersion);
        }
    }

    /**
     * Buffer length is the 24-byte fixed header plus the encoded lengths of both strings plus 8
     * more bytes; for example, strings taking 10 and 12 bytes give 24+10+12+8 = 54.
     */
    protected int getHeaderIntelByteBufferSize()
    {
        int offset=HEADER_SIZE;
        
        offset+=IntelByteBuffer.GetCompUnicodeLength(dbVersion);
        offset+=IntelByteBuffer.GetCompUnicodeLength(dbName);
        offset+=4;
        offset+=4;
        return offset;
    }
    
    static final long serialVersionUID = 8203151038394989846L;
    
    private final static int HEADER_SIZE_OFFSET = 0;
    private final static int DB_VERSION_OFF_OFFSET=4;
    private final static int DB_NAME_OFF_OFFSET=8;
    private final static int MANAGED_OBJECT_ID_OFFSET=12;
    private final static int NUMBER_OF_ROWS_OFFSET=16;
    private final static int CMDFLAGS_OFFSET=20;
    
    /**
     * The older header has five 4-byte slots (20 bytes); the current one adds the flags word at
     * offset 20, for 24.
     */
    private final static int HEADER_SIZE_001=20;
    private final static int HEADER_SIZE=24;
    private final static int CMDFLAGS_SIGNALINVUPDATE=0x01;
    
	/**
	 * Only bit 0x01 changes; clearing ANDs with 0xFFFFFFFF ^ 0x01 = 0xFFFFFFFE, so all other flag
	 * bits are kept.
	 */
	public void setAutoInventoryUpdateSignal(boolean do_signal)
    {
        if(do_signal)
            cmdflags=cmdflags |(CMDFLAGS_SIGNALINVUPDATE);
        else
            cmdflags=cmdflags & (0xFFFFFFFF ^ CMDFLAGS_SIGNALINVUPDATE);
    }
    
    public boolean getAutoInventoryUpdateSignal()
    {
        return ((cmdflags & CMDFLAGS_SIGNALINVUPDATE)!=0);
    }
    
    

}
