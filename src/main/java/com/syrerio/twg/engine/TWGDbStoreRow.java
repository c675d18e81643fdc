package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 *  General object for holding and generating data for database INSERT rows.
 *
 **/
@Copyright("""


        Licensed Materials - Property of Acme Systems

        (C) Copyright Acme Systems 1999, 2011 All Rights Reserved.

        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        Acme Systems.
        
        
        """)
public class TWGDbStoreRow
        extends TWGDbRow
        implements Serializable
{
    /**
     * Name of the target table. It is written as the first string after the buffer header, and
     * read back from the offset stored at TABLE_NAME_OFF_OFFSET.
     */
    private String table_name;
    /**
     * Column tokens in insertion order. Entry i pairs with entry i of getValues(), and
     * setIntelByteBufferParms walks both lists by the same index.
     */
    private Vect columns;
    /**
     * Both flags default to false and travel together as one LONG after the column offset table. A
     * buffer without that LONG parses with both flags false.
     */
    private boolean update_only  =  false;
    private boolean delete_only  =  false;

    /**
     *  Generate a node on the table update list.
     *
     *  @param  table  the table name with the format Database.table-name
     **/
    public TWGDbStoreRow (String table)
    {
        table_name  =  table;
        columns  =  new Vect();
        update_only  =  false;
        delete_only  =  false;
    }

    /*
     *  The format of the buffer is as follows:
     *      Name Offset (LONG), Number of Columns (LONG), Column Offsets (1 LONG per column),
     *      Flags (LONG) ... Column data and Strings
     */
    protected TWGDbStoreRow (byte[] buf, String version)
            throws TWGDbException
    {
        // Every field is set before parsing, so a buffer with no flags LONG leaves both flags
        // false.
        columns  =  new Vect();
        update_only  =  false;
        delete_only  =  false;
        try
        {
            String token_name;
            int column_start;
            int column_type;
            int token_name_offset;
            int value_offset;
            // The table name follows the header directly, so its offset also marks the end of the
            // header. The flag check below uses it as the header length.
            int name_off  =  IntelByteBuffer.ReadLONG(buf, TABLE_NAME_OFF_OFFSET);
            table_name  =  IntelByteBuffer.ReadCompUnicode(buf, name_off);
            // One LONG per column follows at offset 8, so the column offset table spans 8 to 8 +
            // numColumns*4.
            int numColumns  =  IntelByteBuffer.ReadLONG(buf, NUMBER_OF_COLUMNS_OFFSET);
            int nextColumnOffset_offset  =  FIRST_COLUMN_OFF_OFFSET;
            for (int i  =  0;  i < numColumns;  i++)
            {
                // Each column record starts with three LONGs: name offset, type code and value
                // offset. The strings and the value lie wherever those offsets point.
                column_start  =  IntelByteBuffer.ReadLONG(buf, nextColumnOffset_offset);
                // After the loop this points just past the offset table, where the writer places
                // the flags LONG.
                nextColumnOffset_offset  +=  4;
                token_name_offset  =  IntelByteBuffer.ReadLONG(buf, column_start);
                column_type  =  IntelByteBuffer.ReadLONG(buf, column_start + 4);
                value_offset  =  IntelByteBuffer.ReadLONG(buf, column_start + 8);
                token_name  =  IntelByteBuffer.ReadCompUnicode(buf, token_name_offset);
                switch (column_type)
                {
                    // Type codes here must match those written in setIntelByteBufferParms: 0
                    // String, 2 Long, 4 Integer, 6 Short, 13 Double, 15 Float.
                    case 0 :
                        //  String values
                        addColumnValue(token_name, IntelByteBuffer.ReadCompUnicode(buf, value_offset));
                        break;
                    case 2 :
                        //  64-bit integer values
                        addColumnValue(token_name, IntelByteBuffer.ReadLong64(buf, value_offset));
                        break;
                    case 4 :
                        //  32-bit Integer values
                        addColumnValue(token_name, IntelByteBuffer.ReadLONG(buf, value_offset));
                        break;
                    case 6 :
                        //  16-bit values
                        addColumnValue(token_name, IntelByteBuffer.ReadSHORT(buf, value_offset));
                        break;
                    case 13 :
                        //  double
                        addColumnValue(token_name, IntelByteBuffer.ReadDouble(buf, value_offset));
                        break;
                    case 15 :
                        //  float
                        addColumnValue(token_name, IntelByteBuffer.ReadFloat(buf, value_offset));
                        break;
                    // An unknown code aborts the whole row, and columns already added are
                    // discarded with the unfinished object.
                    default :
                        //  Otherwise, an invalid data type
                        String err  =  "TWGDbStoreRow.constructor: Unsupported data type = "  + column_type;
                        TWGRas.error(2L, err);
                        throw new TWGDbException(err);
                }
            }
            //  Check for flags indicating update only or delete only
            //  should be additional space after column data if update only flag is present
            if (nextColumnOffset_offset + 4 <= name_off)
            {
                //  Extract the flags
                int flgs  =  IntelByteBuffer.ReadLONG(buf, nextColumnOffset_offset);
                //  Determine if update only is indicated
                if ((flgs & UPDATE_ONLY_FLAG) == UPDATE_ONLY_FLAG)
                    update_only  =  true;
                //  Determine if delete only is indicated
                if ((flgs & DELETE_ONLY_FLAG) == DELETE_ONLY_FLAG)
                    delete_only  =  true;
            }
        }
        catch (NullPointerException e)
        {
            //  Set an error message
            String err  =  "Null pointer exception parsing Store Row data";
            //  Pass this error message to the logging routines
            TWGRas.error(2L, err, e);
            //  Throw the exception
            throw new TWGDbParameterException(err, e);
        }
    }

    /**
     *  Generate the byte buffer parameters for passing to DSE.
     *
     *  @param  cmd  the command to put the parameters in
     *  @param  version  the version of the database to generate the parameters for
     *
     **/
    protected void setIntelByteBufferParms (Command cmd, String version)
            throws TWGDbException
    {

        // The size computed here must cover everything the loop below writes. If a type or the
        // layout changes in one method, change it in the other too, or the writes run past the end
        // of the array.
        int buffSize  =  getIntelByteBufferSize();
        byte[] buf  =  new byte[buffSize];

        //  Set the size of the header which is the size from the table to the beginning of the first column
        int header_size  =  8 + columns.size()*4 + 4;
        // The table name starts right after the header, so its offset equals the header size.
        // Example: two columns give 8 + 2*4 + 4 = 20, with column offsets at 8 and 12, flags at 16
        // and the name at 20.
        IntelByteBuffer.WriteLONG(buf, header_size, TABLE_NAME_OFF_OFFSET);

        //  Write the table name
        int start_of_column  =  IntelByteBuffer.WriteCompUnicode(buf, table_name, header_size);

        //  Set the number of columns in the row
        int numColumns  =  columns.size();
        // WriteLONG returns the offset after the value, here 8, which is where the first column
        // offset goes.
        int next_column_offset_offset  =  IntelByteBuffer.WriteLONG(buf, numColumns, 4);

        //  Retrieve the values
        Vect values  =  getValues();

        //  Loop through the column information
        for (int i  =  0;  i < numColumns;  i++)
        {

            //  Set the offset of the column info in the byte buffer
            next_column_offset_offset  =  IntelByteBuffer.WriteLONG(buf, start_of_column, next_column_offset_offset);

            //  Set the offsets for the column type and value
            int column_type_offset  =  start_of_column + 4;
            int column_value_offset_offset  =  column_type_offset + 4;

            //  Write the column name
            int column_name_offset  =  column_value_offset_offset + 4;
            // Record layout: name offset at start_of_column, type at +4, value offset at +8, name
            // string from +12, and the value right after the name.
            IntelByteBuffer.WriteLONG(buf, column_name_offset, start_of_column);
            int column_value_offset  =  IntelByteBuffer.WriteCompUnicode(buf, (String)columns.elementAt(i), column_name_offset);
            IntelByteBuffer.WriteLONG(buf, column_value_offset, column_value_offset_offset);

            //  Write the value
            Object v  =  values.elementAt(i);
            // Each branch writes a type code and moves start_of_column to the end of the value, so
            // the next column record follows with no padding. A Short advances it by only 2 bytes.
            if (v instanceof String)
            {
                //  Write the none "black box" value type
                IntelByteBuffer.WriteLONG(buf, 0, column_type_offset);
                //  Write the column value
                start_of_column  =  IntelByteBuffer.WriteCompUnicode(buf, (String)v, column_value_offset);
            }
            else if (v instanceof Integer)
            {
                //  Write the Integer value type
                IntelByteBuffer.WriteLONG(buf, 4, column_type_offset);
                //  Write the column value
                start_of_column  =  IntelByteBuffer.WriteLONG(buf, ((Integer)v).intValue(), column_value_offset);
            }
            else if (v instanceof Long)
            {
                //  Write the 64-bit integer value type
                IntelByteBuffer.WriteLONG(buf, 2, column_type_offset);
                //  Write the column value
                start_of_column  =  IntelByteBuffer.WriteLong64(buf, ((Long)v).longValue(), column_value_offset);
            }
            else if (v instanceof Short)
            {
                //  Write the short value type
                IntelByteBuffer.WriteLONG(buf, 6, column_type_offset);
                //  Write the column value
                start_of_column  =  IntelByteBuffer.WriteSHORT(buf, ((Short)v).shortValue(), column_value_offset);
            }
            else if (v instanceof Float)
            {
                //  Write the floating point value type
                IntelByteBuffer.WriteLONG(buf, 15, column_type_offset);
                //  Write the column value
                start_of_column  =  IntelByteBuffer.WriteFloat(buf, ((Float)v).floatValue(), column_value_offset);
            }
            else if (v instanceof Double)
            {
                //  Write the 64-bit floating point value type
                IntelByteBuffer.WriteLONG(buf, 13, column_type_offset);
                //  Write the column value
                start_of_column  =  IntelByteBuffer.WriteDouble(buf, ((Double)v).doubleValue(), column_value_offset);
            }
            else
            {
                //  Otherwise, an invalid data type
                String err  =  "TWGDbStoreRow.constructor: Unsupported data type";
                TWGRas.error(2L, err);
                throw new TWGDbException(err);
            }

        }
        //  Handle the flags under the column information
        //  After the column information, add the flags
        //  Initialize the flags
        int flgs  =  0;
        //  Check if update only
        if (update_only  == true)
            //  Set the flag
            flgs |= UPDATE_ONLY_FLAG;
        //  Check if delete only
        if (delete_only  == true)
            //  Set the flag
            flgs |= DELETE_ONLY_FLAG;
        //  Set the flags
        next_column_offset_offset  =  IntelByteBuffer.WriteLONG(buf, flgs, next_column_offset_offset);

        //  Lastly, assign these input parameters to the command
        cmd.AttachInputParm(buf);
    }

    /**
     *  Returns the size of a Store Row input parameter.
     *
     **/
    protected int getIntelByteBufferSize()
            throws TWGDbException
    {
        //  Start with the size of the table name
        int numColumns  =  columns.size();
        // The header holds the table name offset, the column count, one offset per column and the
        // flags LONG. This is the same formula as header_size in setIntelByteBufferParms.
        int offset  =  8 + numColumns*4 + 4;
        offset +=  IntelByteBuffer.GetCompUnicodeLength(table_name);

        // Three LONGs per column record: name offset, type code and value offset.
        int type_value_size  =  numColumns*3*4;
        offset +=  type_value_size;

        //  Retrieve the values
        Vect values  =  getValues();

        //  Add the column information to the size
        for (int i  =  0;  i < numColumns;  i++)
        {
            // The value sizes below must match the writes in setIntelByteBufferParms. Example: one
            // Integer column adds 12 + name length + 4.
            offset +=  IntelByteBuffer.GetCompUnicodeLength((String)columns.elementAt(i));

            //  Retrieve the column value
            Object v  =  values.elementAt(i);
            //  If the value is a string, then use CompUnicode lenght
            if (v instanceof String)
            {
                offset +=  IntelByteBuffer.GetCompUnicodeLength((String)v);
            }
            //  ELSE IF, the value is an Integer
            else if (v instanceof Integer)
            {
                //  Assume that these are 4 bytes in size
                offset +=  4;
            }
            //  ELSE IF, the value is an Long
            else if (v instanceof Long)
            {
                //  Assume that these are 8 bytes in size
                offset +=  8;
            }
            //  ELSE IF, the value is a Short
            else if (v instanceof Short)
            {
                //  Assume that these are 2 bytes in size
                offset +=  2;
            }
            //  ELSE IF, the value is a Float
            else if (v instanceof Float)
            {
                //  Assume that these are 4 bytes in size
                offset +=  4;
            }
            //  ELSE IF, the value is a Double
            else if (v instanceof Double)
            {
                //  Assume that these are 8 bytes in size
                offset +=  8;
            }
            //  ELSE
            else
            {
                //  Set an error message
                String err  =  "TWGDbStoreRow.getIntelByteBufferSize: Unsupported data type for column "  + columns.elementAt(i);
                //  Pass this error message to the logging routines
                TWGRas.error(2L, err);
                //  Throw the exception
                throw new TWGDbException(err);
            }

        }

        //  Return the computed buffer size
        return offset;
    }

    /**
     *  Add a column value to the row data.
     *
     *  @param  column_token  the column token found in the DSE ini file
     *  @param  value  The value assigned to the column in this row.
     *
     **/
    public void addColumnValue (String column_token, Object value)
    {
        // Every overload appends the value and the token together, so the two lists stay
        // index-aligned.
        super.addColumnValue(value);
        columns.addElement(column_token);
    }

    /**
     *  Add a column value to the row data.
     *
     *  @param  column_token  the column token found in the DSE ini file
     *  @param  value  The value assigned to the column in this row.
     *
     **/
    public void addColumnValue (String column_token, String value)
    {
        super.addColumnValue(value);
        columns.addElement(column_token);
    }

    /**
     *  Add an integer column value to the row data.
     *
     *  @param  column_token  the column token found in the DSE ini file
     *  @param  value  The value assigned to the column in this row.
     *
     **/
    public void addColumnValue (String column_token, int value)
    {
        super.addColumnValue(value);
        columns.addElement(column_token);
    }

    /**
     *  Add a short column value to the row data.
     *
     *  @param  column_token  the column token found in the DSE ini file
     *  @param  value  The value assigned to the column in this row.
     *
     **/
    public void addColumnValue (String column_token, short value)
    {
        super.addColumnValue(value);
        columns.addElement(column_token);
    }

    /**
     *  Add a long column value to the row data.
     *
     *  @param  column_token  the column token found in the DSE ini file
     *  @param  value  The value assigned to the column in this row.
     *
     **/
    public void addColumnValue (String column_token, long value)
    {
        super.addColumnValue(value);
        columns.addElement(column_token);
    }

    /**
     *  Add a float column value to the row data.
     *
     *  @param  column_token  the column token found in the DSE ini file
     *  @param  value  The value assigned to the column in this row.
     *
     **/
    public void addColumnValue (String column_token, float value)
    {
        super.addColumnValue(value);
        columns.addElement(column_token);
    }

    /**
     *  Add a double column value to the row data.
     *
     *  @param  column_token  the column token found in the DSE ini file
     *  @param  value  The value assigned to the column in this row.
     *
     **/
    public void addColumnValue (String column_token, double value)
    {
        super.addColumnValue(value);
        columns.addElement(column_token);
    }

    /**
     *  Get the table name.
     *
     *  @return  the table name
     */
    public String getTableName ()
    {
        return table_name;
    }

    /**
     *  Get the column names.
     *
     *  @return  the column names
     */
    public Vect getColumns ()
    {
        // Returns the live vector. Adding a token to it without a matching value breaks the
        // pairing with getValues().
        return columns;
    }

    /*
     *  Set the flag for indicating the server will attempt to
     *  update first rather than insert first.
     */
    public void setUpdateOnly (boolean flg)
    {
        //  Checks not necessary because defaults are false.
        update_only  =  flg;
    }

    /*
     *  Get the flag which indicates if the server will attempt to
     *  update first rather than insert first.
     */
    public boolean getUpdateOnly ()
    {
        return update_only;
    }

    /*
     *  Set the delete only flag.
     */
    public void setDeleteOnly (boolean flg)
    {
        //  Checks not necessary because defaults are false.
        delete_only  =  flg;
    }

    /*
     *  Get the delete only flag.
     */
    public boolean getDeleteOnly ()
    {
        return delete_only;
    }

    //  Serialization Common Declarations
    static final long serialVersionUID  =  3960044115255519599L;

    //  Input data for table updates
    private static final int TABLE_NAME_OFF_OFFSET  =  0;    //  LONG
    private static final int NUMBER_OF_COLUMNS_OFFSET  =  0+4;  //  LONG
    private static final int FIRST_COLUMN_OFF_OFFSET  =  0+4+4;  //  LONG

    /**
     * These bit values are part of the buffer format shared with the reader, and both may be set
     * at once.
     */
    private static final int UPDATE_ONLY_FLAG  =  0x0001;  //  Means that the server tries update before insert
    private static final int DELETE_ONLY_FLAG  =  0x0002;  //  Means that the server drops database table before processing

};
