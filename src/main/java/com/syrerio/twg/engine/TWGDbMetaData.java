/*
 * Carries a database's product and driver names and versions plus its size limits, and converts
 * them to and from a byte buffer used as a command parameter. The buffer starts with a 40-byte
 * header of ten 4-byte slots. The first five slots give the start offsets of five
 * compressed-Unicode strings stored after the header, and the last five hold integer limits
 * directly. setIntelByteBufferParms sizes the buffer with getIntelByteBufferSize, records each
 * string's start in the header before writing it, and hands the buffer to the command. The byte[]
 * constructor reads the same layout back.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public class TWGDbMetaData implements Serializable
{
    private String    dbVersion    = "1.2";   // format version written to the buffer
    private String  product_name;
    private String  product_version;
    private String  driver;
    private String  driver_version;
    private int        columns_in_select;
    private int        tables_in_select;
    private int        max_column_name_length;
    private int        max_table_name_length;
    private int        max_char_length;
    /**
     * Set only by the field-by-field constructor; the buffer layout has no slot for it, so an
     * instance built from a byte array returns 0 from getMaxPrimaryKeysLength.
     */
    private int        max_primary_keys_length;
/////////////////////////////

    static final long serialVersionUID = 1340262922782256918L;
    // BINARY STRUCTURE
    //
    // DB Version offset       LONG
    // Product Name offset     LONG
    // Product Version offset  LONG
    // Driver offset           LONG
    // Driver Version offset   LONG
    // Columns in Select       LONG
    // Tables in Select        LONG
    // Max Column Name         LONG
    // Max Table NAme          LONG
    // Max Char Length         LONG
    // DB Version              UNICODE
    // Product Name            UNICODE
    // Product Version         UNICODE
    // Driver                  UNICODE
    // Driver Version          UNICODE
    //
    /////////////////////////////

    private static final int DB_VERSION_OFFSET_OFFSET        = 0;
    /**
     * Slots 0 through 16 hold byte offsets that point at strings; slots 20 through 36 hold the
     * integer values themselves.
     */
    private static final int PRODUCT_NAME_OFF_OFFSET         = 4;
    private static final int PRODUCT_VERSION_OFF_OFFSET      = 8;
    private static final int DRIVER_OFF_OFFSET               = 12;
    private static final int DRIVER_VERSION_OFF_OFFSET       = 16;
    private static final int COLUMNS_IN_SELECT_OFFSET        = 20;
    private static final int TABLES_IN_SELECT_OFFSET         = 24;
    private static final int MAX_COLUMN_NAME_LENGTH_OFFSET   = 28;
    private static final int MAX_TABLE_NAME_LENGTH_OFFSET    = 32;
    private static final int MAX_CHAR_LENGTH_OFFSET          = 36;


    /**
     * Ten slots of 4 bytes each (0 to 36 inclusive). The first string always starts here, since
     * setIntelByteBufferParms writes this value into slot 0.
     */
    private static int        HEADER_SIZE                    = 40;

    //Constructor
    public TWGDbMetaData(
        String    product_name,
        String    product_version,
        String    driver,
        String    driver_version,
        int        columns_in_select,
        int        tables_in_select,
        int        max_column_name_length,
        int        max_table_name_length,
        int        max_char_length,
        int     max_primary_keys_length
        )
        {
            this.product_name                = product_name;
            this.product_version             = product_version;
            this.driver                      = driver;
            this.driver_version              = driver_version;
            this.columns_in_select           = columns_in_select;
            this.tables_in_select            = tables_in_select;
            this.max_column_name_length      = max_column_name_length;
            this.max_table_name_length       = max_table_name_length;
            this.max_char_length             = max_char_length;
            this.max_primary_keys_length     = max_primary_keys_length;
        }

    // constructor that unpacks data from a byte[] buffer
    public TWGDbMetaData( byte[] buf )
        throws TWGDbException
    {
        // A null buffer, or a null dereference inside the readers, surfaces as a
        // NullPointerException, which is logged and rethrown as TWGDbParameterException.
        try {
            // the database version is read but not kept
            IntelByteBuffer.ReadCompUnicode( buf, IntelByteBuffer.ReadLONG( buf, DB_VERSION_OFFSET_OFFSET   ) );
            // Each string is found in two steps: read the 4-byte offset from its header slot, then
            // decode the compressed Unicode string that starts at that offset.
            product_name                = IntelByteBuffer.ReadCompUnicode( buf, IntelByteBuffer.ReadLONG( buf, PRODUCT_NAME_OFF_OFFSET    ) );
            product_version                = IntelByteBuffer.ReadCompUnicode( buf, IntelByteBuffer.ReadLONG( buf, PRODUCT_VERSION_OFF_OFFSET ) );
            driver                        = IntelByteBuffer.ReadCompUnicode( buf, IntelByteBuffer.ReadLONG( buf, DRIVER_OFF_OFFSET          ) );
            driver_version                = IntelByteBuffer.ReadCompUnicode( buf, IntelByteBuffer.ReadLONG( buf, DRIVER_VERSION_OFF_OFFSET  ) );
            // The integer limits are read straight from their fixed header slots, with no
            // indirection.
            columns_in_select            = IntelByteBuffer.ReadLONG( buf, COLUMNS_IN_SELECT_OFFSET   );
            tables_in_select            = IntelByteBuffer.ReadLONG( buf, TABLES_IN_SELECT_OFFSET    );
            max_column_name_length        = IntelByteBuffer.ReadLONG( buf, MAX_COLUMN_NAME_LENGTH_OFFSET );
            max_table_name_length        = IntelByteBuffer.ReadLONG( buf, MAX_TABLE_NAME_LENGTH_OFFSET  );
            max_char_length                = IntelByteBuffer.ReadLONG( buf, MAX_CHAR_LENGTH_OFFSET );
        }catch ( NullPointerException e ) {
                String     err = "Null pointer exception parsing meta data parms";
                TWGRas.error( 2L, err, e );
                throw new TWGDbParameterException( err, e );
            }

    }
    ////////////////////////////
    // Methods
    public String getDatabaseProductName () {
        return( product_name );
    }
    public String getDatabaseProductVersion() {
        return( product_version );
    }
    public String getDriverName()        {
        return( driver );
    }
    public String getDriverVersion()    {
        return( driver_version );
    }
    public int     getMaxColumnsInSelect()         {
        return( columns_in_select );
    }
    public int     getMaxTablesInSelect()             {
        return( tables_in_select );
    }
    public int     getMaxColumnNameLength()         {
        return( max_column_name_length );
    }
    public int     getMaxTableNameLength()         {
        return( max_table_name_length );
    }
    public int     getMaxCharLength()                 {
        return( max_char_length );
    }


    /**
     * @return   the maximum primary keys length
     */
    public int getMaxPrimaryKeysLength()
    {
        return max_primary_keys_length;
    }

    // Struct Methods
    //////////////////////////
    public void setIntelByteBufferParms( Command cmd )
    {
        // The size must count exactly the bytes the writes below consume. This method and
        // getIntelByteBufferSize walk the same five strings, so a string added to one must be
        // added to the other.
        byte[] buf = new byte[getIntelByteBufferSize()];

        // The version string always begins right after the header, so its offset is the constant
        // 40.
        IntelByteBuffer.WriteLONG( buf, HEADER_SIZE, DB_VERSION_OFFSET_OFFSET );

        // WriteCompUnicode returns the position just past what it wrote, which becomes the start
        // of the next string; for example, if the version takes L bytes, the product name starts
        // at 40 + L.
        int next_offset = IntelByteBuffer.WriteCompUnicode( buf, dbVersion, HEADER_SIZE );

        // Each offset slot is filled with next_offset before the string is written there, so the
        // slot records where that string begins.
        IntelByteBuffer.WriteLONG( buf,    next_offset, PRODUCT_NAME_OFF_OFFSET );
        next_offset  = IntelByteBuffer.WriteCompUnicode( buf, product_name, next_offset );

        IntelByteBuffer.WriteLONG( buf,    next_offset, PRODUCT_VERSION_OFF_OFFSET );
        next_offset  = IntelByteBuffer.WriteCompUnicode( buf, product_version, next_offset );

        IntelByteBuffer.WriteLONG( buf,    next_offset, DRIVER_OFF_OFFSET );
        next_offset  = IntelByteBuffer.WriteCompUnicode( buf, driver, next_offset );

        IntelByteBuffer.WriteLONG( buf,    next_offset, DRIVER_VERSION_OFF_OFFSET );
        next_offset  = IntelByteBuffer.WriteCompUnicode( buf, driver_version, next_offset );

        // The integer slots are independent of the string area and could be written in any order.
        IntelByteBuffer.WriteLONG( buf, columns_in_select, COLUMNS_IN_SELECT_OFFSET );
        IntelByteBuffer.WriteLONG( buf, tables_in_select, TABLES_IN_SELECT_OFFSET );
        IntelByteBuffer.WriteLONG( buf, max_column_name_length, MAX_COLUMN_NAME_LENGTH_OFFSET );
        IntelByteBuffer.WriteLONG( buf, max_table_name_length, MAX_TABLE_NAME_LENGTH_OFFSET );
        IntelByteBuffer.WriteLONG( buf, max_char_length, MAX_CHAR_LENGTH_OFFSET );

        // The whole buffer is attached as one output parameter of the command.
        cmd.AddOutputParm( buf );
    }

    /**
     * Total size is the 40-byte header plus the encoded length of each of the five strings,
     * including the fixed version string.
     */
    protected int getIntelByteBufferSize()
    {
        int offset = HEADER_SIZE;
        offset += IntelByteBuffer.GetCompUnicodeLength( dbVersion );
        offset += IntelByteBuffer.GetCompUnicodeLength( product_name );
        offset += IntelByteBuffer.GetCompUnicodeLength( product_version );
        offset += IntelByteBuffer.GetCompUnicodeLength( driver );
        offset += IntelByteBuffer.GetCompUnicodeLength( driver_version );
        return( offset);
    }
}
