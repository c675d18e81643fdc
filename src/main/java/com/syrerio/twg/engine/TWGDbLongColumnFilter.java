package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * Column filter whose comparison values are longs. In binary form an 8-byte header comes first,
 * then the base filter's data, then the values.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public class TWGDbLongColumnFilter extends TWGDbColumnFilter implements Serializable
{
    /////////////////////////////
    static final long serialVersionUID = -3324066371305336756L;

    // BINARY STRUCTURE
    //
    // DataType             LONG        
    // ValuesOffset         LONG
    // ColumnFilter...      OBJECT
    // Values               TWGLongArray data
    //
    /////////////////////////////

    //Struct offsets
    private static final int DATA_TYPE_OFFSET           = 0;
    private static final int VALUES_OFF_OFFSET          = 4;

    /**
     * Two 4-byte LONG fields (data type, values offset). The base filter starts right after them.
     */
    private static final int HEADER_SIZE                = 8;

    //variables
    private     TWGLongArray    values;
    /**
     * Looked up lazily by getValuesAsObject and kept for later calls.
     */
    private     TWGDatabase database;

    //Constructors
    ///////////////////////////////////

    // columnFullName is string of form "Schema.TableName.ColumnName"
    // or "TableName.ColumnName"
    // operation is one of (=,<,etc.)
    public TWGDbLongColumnFilter( String columnFullName, String operation )
        throws TWGDbException
    {
        super( columnFullName, operation );
        values = new TWGLongArray();
    }

    // tableName is a string of form "Schema.TableName" or "TableName"
    // columnName is string of form "ColumnName"
    // operation is one of (=,<,etc.)
    public TWGDbLongColumnFilter( String tableName, String columnName, String operation )
        throws TWGDbException
    { this( tableName + "." + columnName, operation ); }


    // columnFullName is string of form "Schema.TableName.ColumnName"
    // or "TableName.ColumnName"
    // operation is one of (=,<,etc.)
    // column_values are the values that column will be compared to
    public TWGDbLongColumnFilter( String columnFullName, String operation, long[] column_values)
        throws TWGDbException
    {
        super( columnFullName, operation );
        values = new TWGLongArray( column_values );
        // Range operators accept at most one value. The check runs after the values are stored.
        checkNumberOfValues();
    }

    // tableName is a string of form "Schema.TableName" or "TableName"
    // columnName is string of form "ColumnName"
    // operation is one of (=,<,etc.)
    // column_values are the values that column will be compared to
    public TWGDbLongColumnFilter( String tableName, String columnName,
                            String operation, long[] column_values )
        throws TWGDbException
    { this( tableName + "." + columnName, operation, column_values ); }

    // copy constructor
    public TWGDbLongColumnFilter( TWGDbLongColumnFilter copyColFilter )
    {
        super( copyColFilter );
        // Both filters refer to the same TWGLongArray object, so values added through one are seen
        // by the other.
        values = copyColFilter.values;
    }

    // constructor used to create a filter from a Byte Buffer(command parameters)
    protected TWGDbLongColumnFilter( byte[] buf, int offset, String version )
        throws TWGDbException
    {
        // The base filter sits after the 8-byte header, so it is parsed from offset + 8.
        super( buf, offset+HEADER_SIZE,version );
        try
        {
            values = new TWGLongArray();
            // The values offset stored at offset + 4 is an absolute position in buf, not relative
            // to this filter.
            values.readDataValue( buf, IntelByteBuffer.ReadLONG(buf, offset + VALUES_OFF_OFFSET));
        }
        catch (NullPointerException e)
        {
            // A NullPointerException while parsing is logged and rethrown as
            // TWGDbParameterException, keeping it as the cause.
            String err = "Null pointer exception parsing column values from column filter parameters";
            TWGRas.error( 2L, err, e);
            throw new TWGDbParameterException( err, e);
        }
    }

    protected TWGDbColumnFilter createFilterInfo(Locale loc) throws TWGDbException
    {
        // The info filter shares this filter's values. Only setFilterInfo is given the locale.
        TWGDbLongColumnFilter infoFilter = new TWGDbLongColumnFilter( this );
        infoFilter.values = values;
        infoFilter.setFilterInfo( loc );
        return( infoFilter );
    }


    public void addColumnValue(long column_value)
        throws TWGDbException
    {
        values.appendValue( column_value );
        // Checked after appending, so a second value on a range operator is rejected with
        // TWGDbException.
        checkNumberOfValues();
    }


    // Query Methods
    ///////////////////////////////////

    // gets the size of the value array used for this filter
    public int getValueSize()
    { return( values.getLength() ); }

    // gets one of the values set using the constructor
    public long getValueAt( int column_index )
    { return( values.getValueAt( column_index )); }

    // gets the set of values set using the constructor
    public long[] getValues()
    { return( values.getValue() ); }

    // returns the values as a vector of objects,
    // formatted as dates when the column is a date or datetime column
    public Vector getValuesAsObject()
    {
       Vector tempVector = new Vector();
       int columnType = 0;

       // try to access the database and get the desired table object
       if (database == null)
       {
           try
           {
               // Fetched only when not already cached. If the lookup fails the field stays null
               // and is tried again on the next call.
               database = TWGDatabase.getDatabase("TWGSERVER");
           }
           catch (TWGDbException tdbx)
           {
               System.out.println("Could not access database: " + tdbx);
           }
       }

       //get the table token for this column
       try
       {
           String tableTokenName = getTableName();

           //getColumnType( token name)
           String columnTokenName = getColumnName();

           TWGDatabaseTable tableObject = TWGDatabaseTable.getTable(tableTokenName);

          // Any TWGDbException here leaves columnType at 0, which sends every value through the
          // default branch as a Long.
          columnType = tableObject.getColumnType(columnTokenName);
      }
       catch(TWGDbException e)
       {
           System.out.println(e.getMessage());
		   e.printStackTrace();
           columnType = 0;
       }

       for (int i=0; i< values.getLength(); i++)
       {
          // Each value is taken as milliseconds since the epoch, as java.util.Date expects.
          Date tempDate = new Date(values.getValueAt(i));
          String dateString;
          switch (database == null ? 0 : columnType )
          {
             // date column
             case 91:
                 dateString = TWGDbDates.toGMTDateString(tempDate);
                 tempVector.addElement(database.formatDateValue(dateString));
                 break;

             // datetime column
             case 101:
                 dateString = TWGDbDates.toGMTDatetimeString(tempDate);
                 tempVector.addElement(database.formatDatetimeValue(dateString));
                 break;

             default:
                 System.out.println("The column type incorrect!!!");
                 tempVector.addElement(new Long(values.getValueAt(i)));
          };
       }
       return tempVector;
    }

    // gets the data type of the value
    public int getDataValueType()
    {
        return( values.getDataValueType());
    }

    /**
     * Rejects more than one value when the operator is >, <, <= or >=. Any count, including zero,
     * is accepted for other operators.
     */
    private void checkNumberOfValues() throws TWGDbException{
        String tempOperatorType = getOperator();
        if( (tempOperatorType.equals(">")
                    || tempOperatorType.equals("<")
                    || tempOperatorType.equals("<=")
                    || tempOperatorType.equals(">="))
              && (values.getLength() > 1) )
        {
            throw new TWGDbException("multiple values with '>' or '<' perator");
        }
    }

    // Struct Methods
    ///////////////////////////////////
    // write out Column Filter to a ByteBuffer(command parameters)
    public int setIntelByteBufferParms( byte[] buf, int offset)
        throws TWGDbException
    {
        // For a filter at offset 100: data type at 100, values offset at 104, base filter from
        // 108. If the base ends at 160, then 160 goes into 104 and the values start there.
        IntelByteBuffer.WriteLONG( buf, getDataValueType(), offset + DATA_TYPE_OFFSET);

        int next_offset = super.setIntelByteBufferParms( buf, offset + HEADER_SIZE );
        // Written only after the base filter, because its end is not known until then.
        IntelByteBuffer.WriteLONG( buf, next_offset, offset + VALUES_OFF_OFFSET);

        next_offset = values.writeDataValue( buf, next_offset);

        return( next_offset );
    }

    // get size of the Column Filter in ByteBuffer form
    protected int getIntelByteBufferSize()
    {
        int offset = HEADER_SIZE;
        // Must add up to exactly what setIntelByteBufferParms writes: header, values, base filter.
        offset += values.writeDataValueLength();
        offset += super.getIntelByteBufferSize();
        return( offset);
    }

    public String toString()
    {
        String  out =  null;
        // Calls getValuesAsObject, so printing a filter may look up the database and table.
        out = super.toString() +
               "  \tvalues:            "
               + getValuesAsObject();
        return out;
    }


}
