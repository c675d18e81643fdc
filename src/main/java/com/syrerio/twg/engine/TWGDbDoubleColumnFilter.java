/*
 * Holds a filter on a column of doubles, as a list of double values, and converts it to and from a
 * byte buffer. Each serialized filter starts with an 8-byte header: the data type at offset 0 and
 * the position of the values at offset 4. The base filter's fields follow the header, and the
 * values come after them. The operators <, >, <= and >= allow at most one value.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDoubleColumnFilter extends TWGDbColumnFilter implements Serializable{
	private TWGDoubleArray values;

	// Serializable Constants
    static final long serialVersionUID = 7524893358481987950L;


	/////////////////////////////////////////////////////////////
	// Offsets for Intel Byte Buffers.
	/////////////////////////////////////////////////////////////

	// DataType
	private static final int DATA_TYPE_OFFSET = 0;

	// Offset to the values
	private static final int VALUES_OFF_OFFSET = 4;

	private static final int HEADER_SIZE = 8;

	public TWGDbDoubleColumnFilter(String columnFullName, String operation)
	throws TWGDbException {

		super(columnFullName, operation);
		values = new TWGDoubleArray();

	}

	public TWGDbDoubleColumnFilter(String tableName, String columnName, String operation)
	throws TWGDbException {

		this(tableName + "." + columnName, operation);
	}

	public TWGDbDoubleColumnFilter( String columnFullName,
			String operation,
			double[] column_values)
	throws TWGDbException {

		super(columnFullName, operation);

		values = new TWGDoubleArray(column_values);
		checkNumberOfValues();
	}

	public TWGDbDoubleColumnFilter( String tableName,
			String columnName,
			String operation,
			double[] column_values)
	throws TWGDbException {

		this(tableName + "." + columnName, operation, column_values);
	}

	public TWGDbDoubleColumnFilter(TWGDbDoubleColumnFilter copyColFilter) {
		super(copyColFilter);
		// The copy gets the same TWGDoubleArray object, not a new one, so values appended through
		// either filter show up in both.
		values = copyColFilter.values;
	}

	protected TWGDbDoubleColumnFilter(byte buf[], int offset, String version)
	throws TWGDbException {

    	// The base class parses its fields starting just past this filter's 8-byte header.
    	super ( buf, offset + HEADER_SIZE, version);
		try {

			values = new TWGDoubleArray();
			// The word at offset+4 holds an absolute position in buf, not one relative to offset.
			// The values are read from that position.
			values.readDataValue(buf,
						IntelByteBuffer.ReadLONG(buf,VALUES_OFF_OFFSET+offset));
		}
		catch (java.lang.NullPointerException e) {
			String err1 = "Null pointer exception parsing column values from column filter parameters";
			TWGRas.error(2L,err1,e);
			throw new TWGDbParameterException(err1,e);
		}
		catch (java.lang.IndexOutOfBoundsException e) {
			String err1 = "Index out of bounds parsing column values from column filter parameters";
			TWGRas.error(2L,err1,e);
			throw new TWGDbParameterException(err1,e);
		}
	}

	protected TWGDbColumnFilter createFilterInfo(Locale loc) throws TWGDbException {

		TWGDbDoubleColumnFilter infoFilter = new TWGDbDoubleColumnFilter(this);
		infoFilter.values = this.values;
		infoFilter.setFilterInfo(loc);
		return infoFilter;
	}

	public void addColumnValue(double column_value)
	throws TWGDbException {

		values.appendValue(column_value);
		// The check runs after the append, so with an operator such as "<" the second value added
		// makes this throw.
		checkNumberOfValues();
	}

	public int getValueSize() {
		return values.getLength();
	}

	public double getValueAt(int column_index) {
		return values.getValueAt(column_index);
	}

	public double[] getValues() {
		return values.getValue();
	}

	public Vector getValuesAsObject() {
		Vector tempVector = new Vector();
		for ( int i = 0; i < values.getLength(); i++ ) {
			tempVector.addElement(new Double(values.getValueAt(i)));
		}

		return tempVector;
	}

	public int getDataValueType() {
		return values.getDataValueType();
	}

	private void checkNumberOfValues() throws TWGDbException{
		String tempOperatorType = getOperator();

		// If the operator is '>', '<', '<=' or '>=', only a single value is allowed
		if (tempOperatorType.equals("<") ||
				tempOperatorType.equals(">") ||
				tempOperatorType.equals("<=") ||
				tempOperatorType.equals(">="))
		{
			// For example, operator ">=" with values {1.0, 2.0} gives length 2 and throws.
			// Operators outside these four are not checked and accept any number of values.
			if(values.getLength()>1){
				throw new TWGDbException("multiple values with \'>\' or \'<\' perator");
			}
		}
	}


	public int setIntelByteBufferParms( byte buf[], int offset )
	throws TWGDbException {

		IntelByteBuffer.WriteLONG(buf, getDataValueType(), offset+DATA_TYPE_OFFSET);
		// The base fields are written right after the header, and super returns the next free
		// offset. That offset is then stored at offset+4 so the parsing constructor can find the
		// values.
		int next_offset = super.setIntelByteBufferParms(buf, offset+HEADER_SIZE);
		IntelByteBuffer.WriteLONG(buf, next_offset, offset+VALUES_OFF_OFFSET);

		// Returns the offset just past the values, so the enclosing command can place the next
		// filter or operator there.
		next_offset = values.writeDataValue(buf, next_offset);
		return next_offset;
	}

	protected int getIntelByteBufferSize() {
		//Use the length of the header.
		int offset = HEADER_SIZE;

		// This total must equal what setIntelByteBufferParms writes, because callers size the
		// buffer with it and step from one filter to the next by it.
		offset = offset+ values.writeDataValueLength();
		offset = offset + super.getIntelByteBufferSize();

		return (offset);
	}

	public String toString() {
		String out = null;
		out = super.toString() + "  \tvalues:             " + getValuesAsObject();
		return out;
	}


}
