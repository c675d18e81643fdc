/*
 * Holds a float-valued column filter and converts it to and from a little-endian byte layout. The
 * layout is an 8-byte header, then the parent filter's block, then the value block. The header's
 * second field points to where the value block starts. The public constructors and addColumnValue
 * build the value list. After each change, checkNumberOfValues checks the count against the
 * operator. The byte-buffer constructor reads the value list back from a buffer produced by
 * setIntelByteBufferParms, whose size getIntelByteBufferSize gives.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

/**
 * <b>TWGDbFloatColumnFilter</b> class describes a query filter value for Java Float
 * type comparsion fiters.
 *
 */
@Copyright(value="\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class TWGDbFloatColumnFilter extends TWGDbColumnFilter implements Serializable {

    // define member attributes
    private TWGFloatArray values;

    // define constants
    static final long serialVersionUID = 1827941069746456873L;
    /**
     * Header layout: byte 0 holds the value data type, and byte 4 holds the absolute buffer
     * position of the value block, which follows the parent's data.
     */
    private static final int DATA_TYPE_OFFSET = 0;
    private static final int VALUES_OFF_OFFSET = 4;
    private static final int HEADER_SIZE = 8;

    /**
     * Starts with an empty value list, so values are added later through addColumnValue, and each
     * addition is rechecked against the operator.
     */
    public TWGDbFloatColumnFilter(String columnFullName, String operation) throws TWGDbException {
        // parent class constuctor
        super(columnFullName, operation);
        // Set the object data member to a new instance

        values = new TWGFloatArray();
    }

    /**
     * Create an filter using column name separately rather than string.
     * TWGDbFloatColumnFilter class constructor with table name, column name and
     * filter operator.
     *
     */
    public TWGDbFloatColumnFilter(String tableName,
                                  String columnName,
                                  String operation) throws TWGDbException {

        // Builds the full name as table, a dot, then column, so "T" and "C" give "T.C".
        this(tableName + "." + columnName, operation);
    }

    /**
     * Range operators allow only one value, so "<" with {1.0f, 2.0f} throws here.
     */
    public TWGDbFloatColumnFilter(String columnFullName,
                                  String operation,
                                  float column_values[]) throws TWGDbException {
        // run parent constructor
        super(columnFullName, operation);
        // create a new object

        values = new TWGFloatArray(column_values);
        // verify that we have the correct number of values
        checkNumberOfValues();
    }

    public TWGDbFloatColumnFilter(String tableName,
                                  String columnName,
                                  String operation,
                                  float column_values[]) throws TWGDbException {
        this(tableName + "." + columnName, operation, column_values);
    }

    // Public TWGDbFloatColumnFilter Accessor method
    public int getValueSize() {
        return values.getLength();
    }

    // Public TWGDbFloatColumnFilter Accessor method
    public float getValueAt(int column_index) {
        return values.getValueAt(column_index);
    }

    public float[] getValues() {
        return values.getValue();
    }

    public TWGDbFloatColumnFilter(TWGDbFloatColumnFilter copyColFilter) {
        super(copyColFilter);
        // The copy holds the same TWGFloatArray object, so values appended through either filter
        // show in both.
        this.values = copyColFilter.values;
    }

    protected TWGDbFloatColumnFilter(byte[] buf, int offset, String version) throws TWGDbException {
        // The parent block is parsed from just past the header. The values are read at the
        // position stored in header byte 4, which setIntelByteBufferParms writes as an absolute
        // index into buf.
        super(buf, offset + HEADER_SIZE, version);

        try {
            values = new TWGFloatArray();
            values.readDataValue(buf, IntelByteBuffer.ReadLONG(buf, offset + VALUES_OFF_OFFSET));
        } catch (NullPointerException e) {
            final String err = "Null pointer exception parsing column values from column filter parameters";
            TWGRas.error(2L, err, e);
            throw new TWGDbParameterException(err, e);
        }
    }

    protected TWGDbColumnFilter createFilterInfo(Locale loc) throws TWGDbException {
        // Works on a copy that carries the same values, then has the parent's setFilterInfo add
        // locale-dependent information to that copy.
        TWGDbFloatColumnFilter infoFilter = new TWGDbFloatColumnFilter(this);
        infoFilter.values = values;
        infoFilter.setFilterInfo(loc);

        return infoFilter;
    }

    public void addColumnValue(float column_value) throws TWGDbException {
        // add a new value to the values vector
        values.appendValue(column_value);
        // verify that we have the correct number of values
        checkNumberOfValues();
    }

    /**
     * Boxes each float into a Float in index order; toString prints this list.
     */
    public Vector getValuesAsObject() {
        Vector tempVector = new Vector();

        for (int i = 0; i < values.getLength(); i++) {
            tempVector.addElement(new Float(values.getValueAt(i)));
        }

        return tempVector;
    }

    public int getDataValueType() {
        return values.getDataValueType();
    }

    /**
     * Only the four range operators limit the list to one value. Any other operator accepts any
     * count, and an empty list always passes.
     */
    private void checkNumberOfValues() throws TWGDbException {
        String tempOperatorType = this.getOperator();

        if (tempOperatorType.equals("<") || tempOperatorType.equals(">")
                || tempOperatorType.equals("<=") || tempOperatorType.equals(">=")) {
            if (values.getLength() > 1) {
                throw new TWGDbException("multiple values with '>' or '<' perator");
            }
        }
    }

    /**
     * Fills supplied Command object
     *
     */
    public int setIntelByteBufferParms(byte buf[], int offset) throws TWGDbException {
        // The type goes at byte 0 and the parent data right after the 8-byte header. The value
        // block's start is known only once the parent returns its end position, so it is stored at
        // byte 4 afterwards; the method returns the position just past the values.
        IntelByteBuffer.WriteLONG(buf, this.getDataValueType(), offset + DATA_TYPE_OFFSET);
        int next_offset = super.setIntelByteBufferParms(buf, offset + HEADER_SIZE);

        IntelByteBuffer.WriteLONG(buf, next_offset, offset + VALUES_OFF_OFFSET);
        next_offset = values.writeDataValue(buf, next_offset);

        return next_offset;
    }

    protected int getIntelByteBufferSize() {
        // Sum of the header, the value block and the parent block; buf must have at least this
        // many bytes from the offset given to setIntelByteBufferParms.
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
