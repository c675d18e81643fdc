package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Vector;

/**
 *  General object that encapsulates the storing of database rows.
 *
 *  @see  com.syrerio.twg.engine.TWGDbRow
 *
 **/
@Copyright("""


        Licensed Materials - Property of Acme Systems

        (C) Copyright Acme Systems 1999, 2011 All Rights Reserved.

        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        Acme Systems.
        
        
        """)
public class TWGDbStoreRowsCmd
        implements Serializable
{
    public static final int TWG_DB_STORE_ROWS_CMD  =  0x00010001;
    public static final int TWG_DB_STORE_ROWS_CMD_INTEL  =  0x00011001;

    /**
     * These defaults apply when a constructor leaves a field unset. The reading constructor
     * replaces all of them from the header, except that cmdflags is replaced only when the header
     * is longer than 20 bytes.
     */
    private String dbVersion  =  "1.2";
    private String dbName  =  "TWGSERVER";
    private int updateType  =  3;
    private int cmdflags  =  0;
    /**
     * Holds TWGDbStoreRow objects only, because getRowAt and setIntelByteBufferParms cast each
     * element.
     */
    private Vector rows;

    /**
     *  Default to TWG_STORE_ALL.
     *
     **/
    public TWGDbStoreRowsCmd ()
    {
        rows  =  new Vector();
    }


    /**
     *  Default version and dbname.
     *
     *  @param  type  this is the type of row store to process, TWG_STORE_ALL
     *      and others.
     *
     **/
    public TWGDbStoreRowsCmd (int type)
    {
        // Runs the no-argument constructor first, so rows is never null.
        this();
        updateType  =  type;
        cmdflags  =  0x00000000;
    }


    /**
     *
     *  @param  version  the version string
     *  @param  db  the database to use
     *  @param  type  this is the type of row store to process, TWG_STORE_ALL
     *      and others.
     *
     **/
    public TWGDbStoreRowsCmd (String version, String db, int type)
    {
        this();
        dbVersion  =  version;
        dbName  =  db;
        updateType  =  type;
        cmdflags  =  0x00000000;
    }


    /**
     *
     *  @param  version  the version string
     *  @param  db  the database to use
     *
     **/
    public TWGDbStoreRowsCmd (String version, String db)
    {
        this();
        dbVersion  =  version;
        dbName  =  db;
        cmdflags  =  0x00000000;
    }

    /**
     *  Rebuilds the command from the input parameters of a client command.
     *
     **/
    protected TWGDbStoreRowsCmd (Command cmd)
            throws TWGDbException
    {
        int numRows;
        String err;
        byte[] buf;
        //  Retrieve the number of parameters
        int num_parms  =  cmd.NumInputParms();
        //  Check the number of parameters
        switch (num_parms)
        {
            // Parameter 0 is the header and parameters 1..n are rows, so fewer than two parameters
            // is rejected.
            case 0:
                //  Generate an error message
                err  =  "No paramaters found for Store Rows command";
                //  Log the error
                TWGRas.error(2L, err);
                //  Throw the exception
                throw new TWGDbParameterException(err);
            // Even a header with NumRows 0 needs at least one further parameter to pass this
            // check.
            case 1:
                //  Generate an error message
                err  =  "No row data found for Store Rows command";
                //  Log the error
                TWGRas.error(2L, err);
                //  Throw the exception
                throw new TWGDbParameterException(err);
        }

        //  Retrieve the parameter 0
        buf  =  cmd.InputParm(0);

        // The header length is read from the dbVersion offset field, not from offset 0. The writer
        // stores HEADER_SIZE in both because dbVersion starts right after the header. A 20-byte
        // header has no CmdFlags LONG, so cmdflags keeps 0 unless hdrlen exceeds HEADER_SIZE_001.
        try
        {
            //  Retrieve the header length which is located at offset 4
            int hdrlen  =  IntelByteBuffer.ReadLONG(buf, DB_VERSION_OFF_OFFSET);
            //  Retrieve the database version
            dbVersion  =  IntelByteBuffer.ReadCompUnicode(buf, hdrlen);
            //  Retrieve the database name
            dbName  =  IntelByteBuffer.ReadCompUnicode(buf, IntelByteBuffer.ReadLONG(buf, DB_NAME_OFF_OFFSET));
            //  Retrieve the type of update it is
            updateType  =  IntelByteBuffer.ReadLONG(buf, UPDATE_TYPE_OFFSET);
            //  Retrieve the number of rows included in this command
            numRows  =  IntelByteBuffer.ReadLONG(buf, NUMBER_OF_ROWS_OFFSET);
            //  Check if the header was of a version that supports command flags
            if (hdrlen > HEADER_SIZE_001)
            {
                //  Retrieve the command flags
                cmdflags  =  IntelByteBuffer.ReadLONG(buf, CMDFLAGS_OFFSET);
            }
        }
        catch (NullPointerException e)
        {
            //  Set an error message
            err  =  "Null pointer exception parsing Store Rows command parms";
            //  Pass this error message to the logging routines
            TWGRas.error(2L, err, e);
            //  Throw the exception
            throw new TWGDbParameterException(err, e);
        }

        //  Check that the number of rows matches the row parameters supplied
        if (numRows < 0 || numRows > num_parms - 1)
        {
            //  Generate an error message
            err  =  "Invalid number of rows for Store Rows command = "  + numRows;
            //  Log the error
            TWGRas.error(2L, err);
            //  Throw the exception
            throw new TWGDbParameterException(err);
        }

        //  Create the vector for storing the Rows
        rows  =  new Vector(numRows);
        // Row i comes from parameter i, and parameters beyond numRows are ignored.
        for( int i  =  1; i <= numRows; i++)
            //  Create the row on the fly which adds it to the rows vector
            rows.addElement(new TWGDbStoreRow(cmd.InputParm(i), dbVersion));
    }

    /**
     *  Writes the command header and all rows as input parameters of the command.
     *
     **/
    public void setIntelByteBufferParms (Command cmd)
            throws TWGDbException
    {
        // Header layout: 0 size, 4 dbVersion offset, 8 dbName offset, 12 UpdateType, 16 NumRows,
        // 20 CmdFlags. The strings start at 24.
        int numRows;
        //  Generate a buffer large enough to hold all the parameter data
        byte[] buf  =  new byte[getIntelByteBufferSize()];

        //  Load the length of the header - which is 4 * 6 (6 LONGs)
        IntelByteBuffer.WriteLONG(buf, HEADER_SIZE, HEADER_SIZE_OFFSET);
        //  Assuming all positions are aligned at 4 byte offsets
        //  Write the length of the header (should be same as the offset to dbVersion
        IntelByteBuffer.WriteLONG(buf, HEADER_SIZE, DB_VERSION_OFF_OFFSET);
        //  Write the database version
        int next_offset  =  IntelByteBuffer.WriteCompUnicode(buf, dbVersion, HEADER_SIZE);
        //  Write out the database name offset
        IntelByteBuffer.WriteLONG(buf, next_offset, DB_NAME_OFF_OFFSET);
        //  Write the database name
        next_offset  =  IntelByteBuffer.WriteCompUnicode(buf, dbName, next_offset);
        //  Write the type of update
        IntelByteBuffer.WriteLONG(buf, updateType, UPDATE_TYPE_OFFSET);
        //  Since the rows is a vector, find the number of elements contained
        numRows  =  rows.size();
        //  Install this number into the buffer at the number of rows offset
        IntelByteBuffer.WriteLONG(buf, numRows, NUMBER_OF_ROWS_OFFSET);
        //  Write the command flags
        IntelByteBuffer.WriteLONG(buf, cmdflags, CMDFLAGS_OFFSET);

        //  Add this parameter to the input parameters
        cmd.AddInputParm(buf);

        // Rows follow the header as parameters 1..n in list order, which the reading constructor
        // relies on to pair parameter i with row i.
        for( int i  =  0; i < numRows; i++)
        {
            ((TWGDbStoreRow)rows.elementAt(i)).setIntelByteBufferParms(cmd, dbVersion);
        }
    }

    /**
     *  Returns the size of the command header parameter.
     *
     **/
    protected int getIntelByteBufferSize ()
    {
        //  Compute size of the fixed header part of the command parameter
        int offset  =  HEADER_SIZE;
        //  Add the length of the database version
        offset +=  IntelByteBuffer.GetCompUnicodeLength(dbVersion);
        //  Add the length of the database name
        offset +=  IntelByteBuffer.GetCompUnicodeLength(dbName);
        //  Add the len of the type of update field
        offset +=  4;
        //  Add the len of the number of rows field
        offset +=  4;
        //  Report length
        return offset;
    }

    /**
     *  This is a way to append a row to the row list.
     *
     *  @param  rowData  the row to add to this command
     *
     **/
    public void addRow (TWGDbStoreRow rowData)
    {
        // There is no null check, so a null row fails with NullPointerException when the command
        // is written.
        rows.addElement(rowData);
    }

    /**
     *  Return the database version
     *
     *  @return  the database version
     */
    public String getVersion ()
    {
        return dbVersion;
    }

    /**
     *  Return the database name
     *
     *  @return  the database name
     */
    public String getDbName ()
    {
        return dbName;
    }

    /**
     *  Return the type of update for this object.
     *
     *  @return  the type of update for this object.
     */
    public int getType ()
    {
        return updateType;
    }

    /**
     *  Return the number of rows currently stored in internal cache.
     *
     *  @return  the number of rows currently stored in internal cache.
     */
    public int getNumRows ()
    {
        return rows.size();
    }

    /**
     *  Return a row definition
     *
     *  @param  rownum   the index of the row in the list
     *
     *  @return  the information about this row
     */
    public TWGDbStoreRow getRowAt (int rownum)
    {
        return (TWGDbStoreRow)rows.elementAt(rownum);
    }

    /**
     *  Return the vector of all the rows defined for updating.
     *
     *  @return  the vector of all the rows.
     */
    public Vector getRows ()
    {
        // Returns the live vector, so anything added through it must be a TWGDbStoreRow.
        return rows;
    }

    /**
     *  Set the auto inventory update singal on or off.
     *  @param  do_signal  Indicates if the server should follow inventory row
     *      storage with an inventory update
     *
     **/
    public void setAutoInventoryUpdateSignal (boolean do_signal)
    {
        // Sets or clears only the signal bit and leaves any other cmdflags bits as they are.
        if (do_signal ==  true)
            cmdflags |=  CMDFLAGS_SIGNALINVUPDATE;
        else
            cmdflags &=  ~CMDFLAGS_SIGNALINVUPDATE;
    }

    /**
     *  Returns the setting for the auto inventory update signal.
     *
     *  @returns  True/false indicating on/off status.
     *
     **/
    public boolean getAutoInventoryUpdateSignal ()
    {
        return (cmdflags & CMDFLAGS_SIGNALINVUPDATE) != 0;
    }

    static final long serialVersionUID  =  6967464425961526926L;

    /*
     *  Header structure is:
     *          DWORD HeaderSize   = 24               Size of this header in bytes
     *          IDATASTR DbVersion                    Database version
     *          IDATASTR DbName                       Database name
     *          DWORD UpdateType                      Type of the Database update
     *          DWORD NumRows                         Number of entries in array
     *          DWORD CmdFlags                        CMD_xxx flags
     */

    private static final int HEADER_SIZE_OFFSET  =  0;    //  LONG
    private static final int DB_VERSION_OFF_OFFSET  =  0+4;  //  LONG
    private static final int DB_NAME_OFF_OFFSET  =  0+8;  //  LONG
    private static final int UPDATE_TYPE_OFFSET  =  0+12;  //  LONG
    private static final int NUMBER_OF_ROWS_OFFSET  =  0+12+4;  //  LONG
    private static final int CMDFLAGS_OFFSET  =  0+12+4+4;  //  LONG

    /**
     * Header length without the CmdFlags LONG. A reader takes cmdflags only when the stored length
     * is larger than this.
     */
    private static final int HEADER_SIZE_001  =  4 + 4 + 4 + 4 + 4;

    /**
     * Six LONGs, 24 bytes, and dbVersion begins at this offset.
     */
    private static final int HEADER_SIZE  =  4 + 4 + 4 + 4 + 4 + 4;

    private static final int CMDFLAGS_SIGNALINVUPDATE  =  0x00000001;   //  If present, denotes signal inventory update command upon session end
}
;
