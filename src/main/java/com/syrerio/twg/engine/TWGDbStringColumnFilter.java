package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGCharacterEncoding;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

/**
 *
 *
 *  This is a subclass of TWGDbColumnFilter.
 *  It allows to specify a filter for a text column.
 *
 *  <br>In this class, you can create a column filter by the indication of
 *     column name and its corresponding operator (into or not into)
 *     along with the values that should match the query.
 *     Values are stored in a Strings array.
 *
 *  <br>For example, object can be created in the following ways:
 *    <table>
 *      <tr>
 *          <th>Database Column</th><th>Database Value</th>
 *      </tr>
 *      <tr>
 *          <td>Name</td><td>("IS_NOT",["TC","TD","AX"])</td>
 *      </tr>
 *      <tr>
 *          <td>Country</td><td>("IS",["USA_","IND","CAD"])</td>
 *      </tr>
 *    </table>
 *
 **/
@Copyright("""


        Licensed Materials - Property of Acme Systems

        (C) Copyright Acme Systems 1999, 2011 All Rights Reserved.

        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        Acme Systems.
        
        
        """)
public class TWGDbStringColumnFilter
        extends TWGDbColumnFilter
        implements Serializable
{

    /**
     *  The values fields of this filter
     *
     **/
    private TWGStringArray values;
    /* This contains the Display values */
    private TWGStringArray displayValues;

    /**
     *  Creates a Column Filter with no value.
     *
     *  @param  columnFullName  the Database.table.column name specification
     *  @param  operation  the operation to perform to determine a match
     *
     **/
    public TWGDbStringColumnFilter (String columnFullName, String operation)
            throws TWGDbException
    {
        //  Pass the column full name and operation to the superclass
        super(columnFullName, operation);
        //  Initialize the column value placeholder
        values  =  new TWGStringArray();
    }


    /**
     *  Creates a Column Filter with no value.
     *
     *  @param  tableName      the table name
     *  @param  columnName     the column name relative to the table
     *  @param  operation      the operation to perform to determine a match
     *
     **/
    public TWGDbStringColumnFilter (String tableName, String columnName, String operation)
            throws TWGDbException
    {
        //  Call this constructor with the full column name
        this(tableName + "." + columnName, operation);
    }


    /**
     *  Creates a Column Filter with the given values.
     *
     *  @param  columnFullName  The DSE Dbame.table.columnName attribute
     *  @param  operation  the operation to perform to determine a match
     *  @param  column_values An array of values.
     **/
    public TWGDbStringColumnFilter (String columnFullName, String operation, String[] column_values)
            throws TWGDbException
    {
        //  Pass the column full name and operation to the superclass
        super(columnFullName, operation);
        //  Check the values
        for(int i  =  0; i < column_values.length; i++)
            //  If the values are not valid
            if (column_values[i]  ==  null)
                //  Throw an exception
                throw new TWGDbException("column value is null");
        //  For the values assigned to this column filter object
        values  =  new TWGStringArray(column_values);
        //  Check and see if the number of values is adequate
        checkNumberOfValues();
    }

    /**
     *  Creates a Column Filter with the given values.
     *
     *  @param  tableName        the table name
     *  @param  columnName       the column name relative to the table
     *  @param  operation        the operation to perform to determine a match
     *  @param  column_values    An array of values.
     *
     **/
    public TWGDbStringColumnFilter (String tableName, String columnName, String operation, String[] column_values)
            throws TWGDbException
    {
        //  Call this constructor with the full column name
        this(tableName + "." + columnName, operation, column_values);
    }

    /**
     *  Creates a column filter with the same parameters as the given one.
     *
     *  @param  copyColFilter  the values used for creating the new filter
     *
     **/
    public TWGDbStringColumnFilter (TWGDbStringColumnFilter copyColFilter)
    {
        //  Pass the filter to be copied to the superclass
        super(copyColFilter);
        //  The copy of the filter the the value is the same!
        values  =  copyColFilter.values;
    }

    /*
     *  Protected constructor for creating instances of Column Filter
     *  from client commands
     */
    protected TWGDbStringColumnFilter (byte[] buf, int offset, String version)
            throws TWGDbException
    {
        //  Pass the default values to the superclass
        super(buf, offset+HEADER_SIZE, version);
        // This object's own 8-byte header sits at offset, with the data type at +0 and the values
        // offset at +4. The superclass fields start at offset + HEADER_SIZE, matching
        // setIntelByteBufferParms. The data type LONG is not read back here.
        try
        {
            //  Allocate a place to hold the values for this column filter
            values  =  new TWGStringArray();
            // read the values from the buffer array
            values.readDataValue(buf, IntelByteBuffer.ReadLONG(buf, offset+VALUES_OFF_OFFSET));
        }
        catch (NullPointerException e)
        {
            //  Set an error message
            String err  =  "Null pointer exception parsing column values from column filter parameters";
            //  Pass this error message to the logging routines
            TWGRas.error(2L, err, e);
            //  Throw the exception
            throw new TWGDbParameterException(err, e);
        }
    }

    /**
     *  This method creates an object that will be serialized to the caller
     *  of the executeQuery method.  It is used to create objects that only
     *  hold informational filter data.  The objects produced from this method
     *  are used by the client to configure the query window and also to
     *  perform the computations on the client side.  This method must be
     *  overridden in subclasses for these objects to work properly.
     *
     *  @return  a filter object with only limited information for client side
     *  manipulation.
     **/
    @Override
    protected TWGDbColumnFilter createFilterInfo(Locale loc)
                                      throws TWGDbException
    {
        //  Create a copy of this object
        TWGDbStringColumnFilter infoFilter  =  new TWGDbStringColumnFilter(this);
        //  Lookup the table object for this column
        TWGDatabaseTable tb =
            TWGDatabaseTable.getTable(getTableName());
        //  If the column has a mapping
        if (tb.isMappedColumn(getColumnName()))
          //  Retrieve the display values corresponding to the values
          infoFilter.displayValues =
            new TWGStringArray(tb.getDisplayValues(getColumnName(), getValues(), loc));
        else
            //  Assign the display values to the values
            infoFilter.displayValues  =  values;
        //  Configure the filter info object with the column information
        infoFilter.setFilterInfo(loc);
        //  Return the filter information object
        return infoFilter;
    }

    /**
     *  Add a column value to the search filter.
     *
     *  @param column_value The string to be matched.
     *
     **/
    public void addColumnValue (String column_value)
            throws TWGDbException
    {
        //  If the values are not valid
        if (column_value  ==  null)
            //  Throw an exception
            throw new TWGDbException("column value is null");
        //  Add the column value
        values.appendValue(column_value);
        //  Check and see if the number of values is adequate
        checkNumberOfValues();
    }

    /**
     *  Get the number of values in the filter.
     *
     *  @return  the number of values.
     */
    @Override
    public int getValueSize ()
    {
        // Counts the stored values, not the display values.
        return values.getLength();
    }

    /**
     *  Get a value at a position.
     *
     *  @return  the value you checked against.
     */
    public String getValueAt (int column_index)
    {
        return values.getValueAt(column_index);
    }

    /**
     *  Get all the values in a String array.
     *
     *  @return  the array of values.
     */
    public String[] getValues ()
    {
        return values.getValue();
    }

    /**
     *  Get all values of StringArray that should be used for display purposes.
     *
     *  @return  the array of display values.
     */
    public String[] getDisplayValues()
    {
        // displayValues is assigned only in createFilterInfo, on the copy it returns. On other
        // filters it is null unless restored by serialization, and this call then throws
        // NullPointerException.
        return displayValues.getValue();
    }

    /**
     *  Get the value at the given location.
     *
     *  @return  The value string at position column_index.
     */
    public String getDisplayValueAt(int column_index)
    {
        // Same rule as getDisplayValues: this works only on filters that carry display values.
        return displayValues.getValueAt(column_index);
    }


    //    This is done to handle the single quotes ' inside database
    //     object values. Consider the following examples
    //     1) stat'park
    //     2) stat''park
    //     3) stat'''park
    //     Each time you will have to insert an extra
    //     quote before the original quote, so it is
    //     needed to track the offset to that 'insertion'
    //     point because new characters are added in each time
    //     and the idx increases each time.
    /**
     *  Get the values as a a vector of objects.
     *  <p>
     *  This doubles any single quotes in the values and encloses the values
     *  in single quotes.
     *
     *  @return  the array of values as a vector of objects.
     */
    @Override
    public Vector getValuesAsObject()
    {
        TWGRas.entry(2L,"TWGDbStringColumnFilter:getValuesAsObjectTWGDatabase - Entry" );
        // idx starts at 0, not -1, so the scan loop below runs. It is reset to 0 after each value
        // for the same reason.
        int idx = 0;
        int fromIdx = 0;
        int tempOffset = 0;
        String tempValue;
        String tempUnEncodedValue;
        StringBuffer tempBuffer;

        Vector tempVector = new Vector();

        for (int i =0;i<values.getLength();i++)
        {
            tempValue =  values.getValueAt(i);
            tempUnEncodedValue = tempValue;
            // Conversion happens before quoting, so any quotes in the converted text are doubled
            // too.
            if ( TWGDatabase.allowConvertingToTWGEncoding && TWGCharacterEncoding.needsToBeEncoded(tempUnEncodedValue) )
            {
                tempValue = TWGDatabase.getConvertedStatement(tempUnEncodedValue);
                TWGRas.debug(2L, "TWGDbStringColumnFilter.getValuesAsObject - "
                            + "call getConvertedStatement before encode: " + tempUnEncodedValue
                            + " after encode: " + tempValue);
            }

            // The scan runs over tempValue, which never changes, while quotes are inserted into
            // tempBuffer. Each insertion shifts later positions by one, so tempOffset counts the
            // insertions made so far. Example: a'b'c has quotes at 1 and 3, so the inserts go at 1
            // and 3+1=4, giving a''b''c.
            tempBuffer = new StringBuffer(tempValue);
            while (idx != -1)
            {
                idx = tempValue.indexOf("'",fromIdx);
                if (idx != -1)
                {
                    tempBuffer.insert(idx+tempOffset,"'");
                    tempOffset++;
                    fromIdx = idx + 1;
                }
            }
            // The result wraps the quoted text in two leading spaces and one trailing space. For
            // example, stat'park yields two spaces, then 'stat''park', then one space.
            tempValue = "  '" + tempBuffer.toString() + "' ";
            tempVector.addElement(new String(tempValue));
            // Without these resets idx would stay -1 and every later value would skip quote
            // doubling.
            idx = 0;
            fromIdx = 0;
            tempOffset = 0;
        }

        TWGRas.exit(2L,"TWGDbStringColumnFilter:getValuesAsObjectTWGDatabase - Exit" );
        return tempVector;
    }

    /*
     * return the data type of the value
     */
    @Override
    public int getDataValueType ()
    {
        // setIntelByteBufferParms writes this at offset + DATA_TYPE_OFFSET.
        return values.getDataValueType();
    }

    /**
     *  Ensures that the comparison operators are not used with more than
     *  one value.
     *
     **/
    private void checkNumberOfValues ()
            throws TWGDbException
    {
        String tempOperatorType = getOperator();
        // Only these four operators are limited to one value, and any other operator accepts any
        // count. addColumnValue appends before calling this, so on failure the extra value stays
        // in the list.
        if (tempOperatorType.equals("<") || tempOperatorType.equals(">") || tempOperatorType.equals("<=") || tempOperatorType.equals(">="))
            if (values.getLength() >  1 )
                throw new TWGDbException("multiple values with '>' or '<' perator");
    }


    /**
     *  Install the parameters of this object into the provided buffer.
     *
     *  @param  buf  is a command input parameter
     *  @param  offset  is where to start writing in this buffer
     *
     *  @return  the offset for writing the next item.
     */
    @Override
    public int setIntelByteBufferParms(byte[] buf, int offset)
                           throws TWGDbException
    {
        //  Write the data value type
        IntelByteBuffer.WriteLONG(buf, getDataValueType(), offset + DATA_TYPE_OFFSET);
        //  Write the superclass parameters
        int next_offset  =  super.setIntelByteBufferParms(buf, offset+HEADER_SIZE);
        //  Write this objects offset values
        IntelByteBuffer.WriteLONG(buf, next_offset, offset + VALUES_OFF_OFFSET);
        //  Write the values
        next_offset  =  values.writeDataValue(buf, next_offset);
        //  Return the next offset position.
        return next_offset;
    }


    /**
     *  Determine the size of the IntelByteBuffer.
     *
     **/
    @Override
    protected int getIntelByteBufferSize ()
    {
        //  Start with the size of this object's header
        int offset  =  HEADER_SIZE;
        //  Add in the size for this value
        offset +=  values.writeDataValueLength();
        //  Add the size of superclass
        offset +=  super.getIntelByteBufferSize();
        //  Return the buffer size necessary
        return offset;
    }


    /**
     *  Return a string that represents all the data contained in this object.
     *
     **/
    @Override
    public String toString ()
    {
        String out  =  null;

        out  =  super.toString();

        // Goes through getValuesAsObject, so the values show quoted and escaped, and each call
        // also writes entry and exit trace records.
        out +=  "  \tvalues:            "  + getValuesAsObject();
        if( displayValues !=  null)
            out +=  "  \tDisplay Values:            "  + displayValues.toString();
        return out;
    }

    static final long serialVersionUID  =  4962616743413587406L;

    //  Offset of this object's data type when sent to DSE
    private static final int DATA_TYPE_OFFSET  =  0;      //  LONG
    //  Offset for this objects values in the IntelByteBuffer
    private static final int VALUES_OFF_OFFSET  =  0+4;    //  LONG
    //  Header size for this object when it is send to DSE in parameter buffer
    private static final int HEADER_SIZE  =  4 + 4;

}
