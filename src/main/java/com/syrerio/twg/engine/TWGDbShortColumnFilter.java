/*
 * Filters a column against short values and serializes itself into a shared byte buffer. The
 * filter's block starts with an 8-byte header holding the data value type and the offset of the
 * values, followed by the parent TWGDbColumnFilter's own data and then the encoded values.
 * setIntelByteBufferParms writes that layout, the byte[] constructor reads it back, and
 * getIntelByteBufferSize reports its size so a caller can allocate the buffer first.
 * checkNumberOfValues holds range operators to a single value.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")



public class TWGDbShortColumnFilter extends TWGDbColumnFilter implements Serializable {

    private TWGShortArray values;
    static final long serialVersionUID = -7049923932965308783L;
    private static final int DATA_TYPE_OFFSET = 0;
    private static final int VALUES_OFF_OFFSET = 4;
    private static final int HEADER_SIZE = 8;

    public TWGDbShortColumnFilter(String columnFullName, String operation)
            throws TWGDbException {

        super(columnFullName, operation);

        values = new TWGShortArray();

    }

    // constructor used when reading the filter from an Intel byte buffer
    protected TWGDbShortColumnFilter(byte[] buf, int offset, String version)
            throws TWGDbException {

        // The parent's fields begin after this class's 8-byte header, and the values are found
        // through the offset stored at offset + 4. A NullPointerException while parsing is logged
        // and rethrown as a parameter exception.
        super(buf, offset + HEADER_SIZE, version);
        try {
            values = new TWGShortArray();
            values.readDataValue(buf, IntelByteBuffer.ReadLONG(buf, offset + VALUES_OFF_OFFSET));
        } catch (NullPointerException e) {
            String err = "Null pointer exception parsing column values from column filter parameters";
            TWGRas.error(2L, err, e);
            throw new TWGDbParameterException(err, e);
        }
    }

    public TWGDbShortColumnFilter(String tableName, String columnName,
            String operation)
            throws TWGDbException {

        this(tableName + "." + columnName, operation);
    }

    public TWGDbShortColumnFilter(String columnFullName, String operation,
            short[] column_values)
            throws TWGDbException {

        super(columnFullName, operation);

        values = new TWGShortArray(column_values);

        checkNumberOfValues();

    }

    public TWGDbShortColumnFilter(String tableName, String columnName,
            String operation, short[] column_values)
            throws TWGDbException   {

        this(tableName + "." + columnName, operation, column_values);
    }

    public TWGDbShortColumnFilter(TWGDbShortColumnFilter copyColFilter) {
        super(copyColFilter);
        // The copy refers to the same TWGShortArray object, so changes made to it through either
        // filter are seen by both.
        values = copyColFilter.values;
    }

    protected TWGDbColumnFilter createFilterInfo(Locale loc) throws TWGDbException  {
        TWGDbShortColumnFilter infoFilter;
        infoFilter = new TWGDbShortColumnFilter(this);
        infoFilter.values = values;
        infoFilter.setFilterInfo(loc);
        return infoFilter;
    }

    public void addColumnValue(short column_value)
            throws TWGDbException  {

        values.appendValue(column_value);

        // The value is appended before the check, so when a range operator already has one value,
        // the exception leaves the second value in place.
        checkNumberOfValues();

    }

    public int getValueSize() {

        return values.getLength();
    }

    public short getValueAt(int column_index) {

        return values.getValueAt(column_index);
    }

    public short[] getValues() {

        return values.getValue();
    }
    public Vector getValuesAsObject() {
        Vector tempVector = new Vector();
        for ( int i = 0 ; i < values.getLength() ; i++ ) {
            tempVector.addElement(new Short(values.getValueAt(i)));
        }
        return tempVector;
    }

    public int getDataValueType() {
        return values.getDataValueType();
    }

    /**
     * For <, >, <= and >= more than one value is refused; other operators accept any count, and an
     * empty list passes.
     */
    private void checkNumberOfValues()
            throws TWGDbException  {

        String tempOperatorType = getOperator();
        if ((tempOperatorType.equals("<") ||
                tempOperatorType.equals(">") ||
                tempOperatorType.equals("<=") ||
                tempOperatorType.equals(">=")
        ) &&
                (values.getLength() > 1)) {

            throw new TWGDbException("multiple values with '>' or '<' perator");
        }
    }

    public int setIntelByteBufferParms(byte[] buf, int offset)
            throws TWGDbException {

        // Example with offset 100: the type goes to 100 and the parent writes from 108 and returns
        // its end. That end is stored at 104 as the start of the values, and the offset after the
        // values is returned for the next writer.
        IntelByteBuffer.WriteLONG(buf, getDataValueType(), offset + DATA_TYPE_OFFSET);
        int next_offset = super.setIntelByteBufferParms(buf, offset + HEADER_SIZE);

        IntelByteBuffer.WriteLONG(buf, next_offset, offset + VALUES_OFF_OFFSET);
        next_offset = values.writeDataValue(buf, next_offset);
        return next_offset;
    }

    /**
     * Adds the same three parts that setIntelByteBufferParms writes: the 8-byte header, the
     * encoded values and the parent's data.
     */
    protected int getIntelByteBufferSize() {
        int offset = HEADER_SIZE;
        offset += values.writeDataValueLength();
        offset += super.getIntelByteBufferSize();
        return offset;
    }

    public String toString() {

        String out = null;

        out = super.toString() +
                "  \tvalues:            " + getValuesAsObject();

        return out;

    }
}
