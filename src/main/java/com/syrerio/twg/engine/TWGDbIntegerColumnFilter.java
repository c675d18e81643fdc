/*
 * Describes a filter on an integer column: an operator plus a list of int values. The relational
 * operators <, >, <= and >= may carry only one value. It writes itself to a byte buffer as an
 * 8-byte header, then the base filter data, then the values. The header holds the data type at
 * offset 0 and the start of the value data at offset 4. The byte-buffer constructor reads the same
 * layout back.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n" +
        "\n" +
        "\n")
public class TWGDbIntegerColumnFilter extends TWGDbColumnFilter {
    /**
     * The copy constructor and createFilterInfo hand over this same array reference, so
     * addColumnValue on one filter changes the other too.
     */
    private TWGIntegerArray values;

    static final long serialVersionUID = 251059654232082467L;

    private static final int DATA_TYPE_OFFSET = 0;
    private static final int VALUES_OFF_OFFSET = 4;

    private static final int HEADER_SIZE = 8; // Header written before the base filter data

    //
    // Constructors
    //
    public TWGDbIntegerColumnFilter(String columnFullName, String operation) throws TWGDbException {
        super(columnFullName, operation);
        values = new TWGIntegerArray();
    }

    public TWGDbIntegerColumnFilter(String tableName, String columnName, String operation) throws TWGDbException {
        this(tableName + "." + columnName, operation);
    }

    public TWGDbIntegerColumnFilter(String columnFullName, String operation, int[] column_values) throws TWGDbException {
        super(columnFullName, operation);
        values = new TWGIntegerArray(column_values);
        // The value count is checked only after the array is installed, so a rejected array never
        // reaches a filter that callers get back.
        checkNumberOfValues();
    }

    public TWGDbIntegerColumnFilter(String tableName, String columnName, String operation, int[] column_values)
            throws TWGDbException {
        this(tableName + "." + columnName, operation, column_values);
    }

    public TWGDbIntegerColumnFilter(TWGDbIntegerColumnFilter copyColFilter) // Copy constructor
    {
        super(copyColFilter);
        values = copyColFilter.values;
    }

    protected TWGDbIntegerColumnFilter(byte[] buf, int offset, String version) throws TWGDbException {
        // The base data starts after the 8-byte header. The values are read from the position
        // stored at offset + 4 rather than assumed to follow the base data. A NullPointerException
        // during parsing is logged and rethrown as TWGDbParameterException.
        super(buf, offset + HEADER_SIZE, version);
        try {
            values = new TWGIntegerArray();
            values.readDataValue(buf, IntelByteBuffer.ReadLONG(buf, offset + VALUES_OFF_OFFSET));
        } catch (NullPointerException e) {
            String err = "Null pointer exception parsing column values from column filter parameters";
            TWGRas.error(2L, err, e);
            throw new TWGDbParameterException(err, e);
        }
    }

    public void addColumnValue(int column_value) throws TWGDbException {
        // The check runs after the append. Adding a second value under "<" throws, but only once
        // the value is already in the array.
        values.appendValue(column_value);
        checkNumberOfValues();
    }

    protected TWGDbColumnFilter createFilterInfo(Locale loc) throws TWGDbException {
        TWGDbIntegerColumnFilter infoFilter = new TWGDbIntegerColumnFilter(this);
        infoFilter.values = values;
        infoFilter.setFilterInfo(loc);
        return infoFilter;
    }

    public int getValueSize() {
        return values.getLength();
    }

    public int getValueAt(int column_index) {
        return values.getValueAt(column_index);
    }

    public int[] getValues() {
        return values.getValue();
    }

    public Vector getValuesAsObject() {
        Vector tempVector = new Vector();
        for (int i = 0; i < values.getLength(); i++) {
            // Boxes each value into an Integer, keeping array order.
            tempVector.addElement(new Integer(values.getValueAt(i)));
        }
        return tempVector;
    }

    public int getDataValueType() {
        return values.getDataValueType();
    }

    // The relational operators <, >, <= and >= accept only a single value
    private void checkNumberOfValues() throws TWGDbException {
        String tempOperatorType = getOperator();
        // For example, "<=" with {5} passes, while "<=" with {5, 7} throws. Any other operator
        // accepts any number of values.
        if ((tempOperatorType.equals("<") || tempOperatorType.equals(">") || tempOperatorType.equals("<=") || tempOperatorType.equals(">="))) {
            if (values.getLength() > 1) {
                throw new TWGDbException("multiple values with '>' or '<' operator");
            }

        }
    }

    public int setIntelByteBufferParms(byte buf[], int offset) throws TWGDbException {
        int next_offset;
        // Layout trace at offset 100: the type goes at 100 and the base data is written from 108.
        // If that returns 140, then 140 is stored at 104 and the values are written from 140. The
        // offset after the values is returned.
        IntelByteBuffer.WriteLONG(buf, getDataValueType(), offset + DATA_TYPE_OFFSET);

        next_offset = super.setIntelByteBufferParms(buf, offset + HEADER_SIZE);
        IntelByteBuffer.WriteLONG(buf, next_offset, offset + VALUES_OFF_OFFSET);
        next_offset = values.writeDataValue(buf, next_offset);

        return next_offset;
    }

    protected int getIntelByteBufferSize() {
        // The size is 8 bytes of header plus the value data plus the base filter data, the three
        // parts setIntelByteBufferParms writes.
        int offset = HEADER_SIZE;
        offset += values.writeDataValueLength();
        offset += super.getIntelByteBufferSize();
        return offset;
    }

    public String toString() {
        String out = null;
        out = super.toString() + "  \tvalues:            " + getValuesAsObject();
        return out;
    }

}
