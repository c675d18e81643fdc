package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.Vector;

/**
 * Abstract base for a filter on one table column with a comparison operator; subclasses supply the
 * value type and value encoding.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class TWGDbColumnFilter implements java.io.Serializable {
	// Database table and column name information

	private String table;

	private String column;

	private String operatorType;

	private int columnType = 0;

	private String tableDisplayName;

	private String columnDisplayName;

	private boolean allowsGTLT = false;

	/**
	 * Header layout: three 4-byte slots at 0, 4 and 8, each holding the buffer offset where the
	 * table name, column name and operator strings start.
	 */
	private final static int TABLE_NAME_OFF_OFFSET = 0;

	private final static int COLUMN_NAME_OFF_OFFSET = 4;

	private final static int OPERATOR_OFF_OFFSET = 8;

	/**
	 * Three 4-byte slots make 12 bytes; the strings start right after them.
	 */
	private final static int HEADER_SIZE = 12;

	private static Vector standardOperators = new Vector();

	private static Vector GTLTOperators = new Vector();

	static final long serialVersionUID = 130358645362549128L;

	static {
		// Only the operator symbols are used here, and they do not depend on locale, so the
		// default locale is enough.
		TWGDbColumnOperators columnOps = new TWGDbColumnOperators(Locale
				.getDefault());

		standardOperators = columnOps.getStandardOperators();

		GTLTOperators = columnOps.getGTLTOperators();
	}

	/**
	 * Constructor of TWGDbColumnFilter class.
	 * 
	 * @param String
	 *            - columnFullName Fully qualified name of the column. ex:
	 *            table-tokenName.column-tokenname
	 * @param String
	 *            - operation Operator may be one of TWGDbColumnOperators class
	 *            public operator definitions.
	 * @throws TWGDbException
	 * 
	 * @see TWGDbColumnOperators#EQUAL EQUAL
	 * @see TWGDbColumnOperators#NOT_EQUAL NOT EQUAL
	 * @see TWGDbColumnOperators#GREATER_THAN GREATER THAN
	 * @see TWGDbColumnOperators#GREATER_THAN_OR_EQUAL GREATER THAN OR EQUAL
	 * @see TWGDbColumnOperators#LESS_THAN LESS THAN
	 * @see TWGDbColumnOperators#LESS_THAN_OR_EQUAL LESS THAN OR EQUAL
	 */
	public TWGDbColumnFilter(String columnFullName, String operation)
			throws TWGDbException {
		// The name is split at the first dot only: "a.b.c" gives table "a" and column "b.c". A
		// null name throws NullPointerException.
		int dot = columnFullName.indexOf(".");

		if (dot == -1) {
			String err = "Format of columnFullName is: 'column_token_name.column_token_name'";
			throw new TWGDbException(err);
		}

		table = columnFullName.substring(0, dot);
		column = columnFullName.substring(dot + 1);

		// verify the operatorType
		if (checkOperator(operation)) {
			operatorType = operation;
		} else {
			throw new TWGDbException("Invalid operator: " + operation);
		}

		// checkOperator accepts only exact matches, so a value reaching here already has no
		// surrounding spaces.
		operatorType = operatorType.trim();
	}

	/**
	 * Constructor of TWGDbColumnFilter class.
	 * 
	 * @param String
	 *            - tableName Table name.
	 * @param String
	 *            - columnName Name of column.
	 * @param String
	 *            - operation Operator may be one of TWGDbColumnOperators class
	 *            public operator definitions.
	 * @throws TWGDbException
	 * 
	 * @see TWGDbColumnOperators#EQUAL EQUAL
	 * @see TWGDbColumnOperators#NOT_EQUAL NOT EQUAL
	 * @see TWGDbColumnOperators#GREATER_THAN GREATER THAN
	 * @see TWGDbColumnOperators#GREATER_THAN_OR_EQUAL GREATER THAN OR EQUAL
	 * @see TWGDbColumnOperators#LESS_THAN LESS THAN
	 * @see TWGDbColumnOperators#LESS_THAN_OR_EQUAL LESS THAN OR EQUAL
	 */
	public TWGDbColumnFilter(String tableName, String columnName,
			String operation) throws TWGDbException {
		// Joined with a dot so the other constructor can split it again; a table name that
		// contains a dot would move that split.
		this(tableName + "." + columnName, operation);
	}

	// Copy constructor
	public TWGDbColumnFilter(TWGDbColumnFilter copyColFilter) {
		// All column info, including columnType, is copied from the source filter.
		this.table = copyColFilter.table;
		this.column = copyColFilter.column;
		this.operatorType = copyColFilter.operatorType;
		this.tableDisplayName = copyColFilter.tableDisplayName;
		this.columnDisplayName = copyColFilter.columnDisplayName;
		this.allowsGTLT = copyColFilter.allowsGTLT;
		this.columnType = copyColFilter.columnType;
	}

	/**
	 * Reads the three header slots at offset and follows each one to its compressed-Unicode
	 * string. Only NullPointerException is turned into TWGDbParameterException; other runtime
	 * errors propagate.
	 */
	protected TWGDbColumnFilter(byte[] buf, int offset, String version)
			throws TWGDbException {
		try {
			this.table = IntelByteBuffer
					.ReadCompUnicode(
							buf,
							IntelByteBuffer.ReadLONG(buf, offset
									+ TABLE_NAME_OFF_OFFSET));

			this.column = IntelByteBuffer.ReadCompUnicode(
					buf,
					IntelByteBuffer.ReadLONG(buf, offset
							+ COLUMN_NAME_OFF_OFFSET));

			this.operatorType = IntelByteBuffer.ReadCompUnicode(buf,
					IntelByteBuffer.ReadLONG(buf, offset + OPERATOR_OFF_OFFSET));

		} catch (NullPointerException e) {
			String err = "Null pointer exception parsing column filter parameters";
			TWGRas.error(2L, err, e);
			throw new TWGDbParameterException(err, e);
		}

	}

	/**
	 * Factory: the first 4-byte value at offset selects the subclass, which then reads the rest of
	 * the record itself.
	 */
	public static TWGDbColumnFilter create(byte[] buf, int offset, String version)
			throws TWGDbException {
		// Get data type for column filter
		int data_type = IntelByteBuffer.ReadLONG(buf, offset);
		TWGDbColumnFilter colFilter;
		// Type codes: 1 string, 7 short, 5 integer, 3 long, 16 float, 14 double. Any other code is
		// logged and rejected.
		switch (data_type) {
		case 1:
			colFilter = new TWGDbStringColumnFilter(buf, offset, version);
			break;

		case 7:
			colFilter = new TWGDbShortColumnFilter(buf, offset, version);
			break;

		case 5:
			colFilter = new TWGDbIntegerColumnFilter(buf, offset, version);
			break;

		case 3:
			colFilter = new TWGDbLongColumnFilter(buf, offset, version);
			break;

		case 16:
			colFilter = new TWGDbFloatColumnFilter(buf, offset, version);
			break;

		case 14:
			colFilter = new TWGDbDoubleColumnFilter(buf, offset, version);
			break;

		default:
			String err = "TWGDbColumnFilter.constructor: Unsupported data type = "
					+ data_type;
			TWGRas.error(2L, err);
			throw new TWGDbException(err);
		}
		return colFilter;
	}

	protected abstract TWGDbColumnFilter createFilterInfo(Locale loc)
			throws TWGDbException;

	public abstract int getValueSize();

	/**
	 * Get the operator.
	 * 
	 * @return String - The operator. Possible values are: @see
	 *         TWGDbColumnOperators#EQUAL EQUAL @see
	 *         TWGDbColumnOperators#NOT_EQUAL NOT EQUAL @see
	 *         TWGDbColumnOperators#GREATER_THAN GREATER THAN @see
	 *         TWGDbColumnOperators#GREATER_THAN_OR_EQUAL GREATER THAN OR
	 *         EQUAL @see TWGDbColumnOperators#LESS_THAN LESS THAN @see
	 *         TWGDbColumnOperators#LESS_THAN_OR_EQUAL LESS THAN OR EQUAL
	 */
	public String getOperator() {
		return operatorType;
	}

	/**
	 * Set the operator.
	 * 
	 * @param String
	 *            operator is one of the TWGDbColumnOperators class operators.
	 * @throws TWGDbException
	 * 
	 * @see TWGDbColumnOperators#EQUAL EQUAL @see
	 *      TWGDbColumnOperators#NOT_EQUAL NOT EQUAL @see
	 *      TWGDbColumnOperators#GREATER_THAN GREATER THAN @see
	 *      TWGDbColumnOperators#GREATER_THAN_OR_EQUAL GREATER THAN OR EQUAL
	 *      @see TWGDbColumnOperators#LESS_THAN LESS THAN @see
	 *      TWGDbColumnOperators#LESS_THAN_OR_EQUAL LESS THAN OR EQUAL
	 */
	public void setOperator(String operation) throws TWGDbException {
		// is the operatorType valid?
		if (checkOperator(operation)) {
			this.operatorType = operation;
		} else {
			throw new TWGDbException("Invalid operator: " + operation);
		}
	}

	public String getColumnFullName() {
		return table + "." + column;
	}

	public String getTableName() {
		return table;
	}

	public String getTableDisplayName() {
		return tableDisplayName;
	}

	/**
	 * The table and column must exist in TWGDatabaseTable. The display names depend on loc, while
	 * the column type and GT/LT support come from the column definition.
	 */
	protected void setFilterInfo(Locale loc) throws TWGDbException {
		TWGDatabaseTable tb = TWGDatabaseTable.getTable(this.table);
		this.tableDisplayName = tb.getDisplayName(loc);
		this.columnDisplayName = tb.getDisplayColumnName(column, loc);

		TWGDbColumn col = tb.getColumn(column);
		this.columnType = col.getColumnType();
		this.allowsGTLT = col.allowsGTLT();
	}

	public boolean allowsGTLT() {
		return allowsGTLT;
	}

	public int getColumnType() {
		return columnType;
	}

	public String getColumnName() {
		return column;
	}

	public String getColumnDisplayName() {
		return columnDisplayName;
	}

	public abstract Vector getValuesAsObject();

	public abstract int getDataValueType();

	/*
	 * basic verification on the column filter.
	 */
	protected boolean verify() {
		// Only TWGDbException counts as a failed check; any other exception propagates to the
		// caller.
		boolean verify = true;

		try {
			TWGDatabaseTable.getTable(this.table).getColumn(this.column);
		} catch (TWGDbException ex) {
			verify = false;
		}
		return verify;
	}

	protected boolean checkOperator(String op) {
		// Case-sensitive exact match against both operator lists. GT/LT operators are accepted
		// here even when allowsGTLT is false.
		boolean verify = false;

		if (standardOperators.contains(op) || GTLTOperators.contains(op)) {
			verify = true;
		}
		return verify;
	}

	public int setIntelByteBufferParms(byte[] buf, int offset)
			throws TWGDbException {
		// Writes the header first, then the table, column and operator strings in that order,
		// recording each string's start in its header slot. Example: offset 100 puts the header at
		// 100 to 111 and the table name at 112. Returns the offset just past the operator string.
		int next_offset = offset + TWGDbColumnFilter.HEADER_SIZE;
		// Record in the header where the table name is written
		IntelByteBuffer.WriteLONG(buf, next_offset, offset
				+ TABLE_NAME_OFF_OFFSET);

		next_offset = IntelByteBuffer.WriteCompUnicode(buf, table, next_offset);

		// Record in the header where the column name is written
		IntelByteBuffer.WriteLONG(buf, next_offset, offset
				+ COLUMN_NAME_OFF_OFFSET);

		// Write the column name at the current buffer offset
		next_offset = IntelByteBuffer.WriteCompUnicode(buf, column, next_offset);

		IntelByteBuffer.WriteLONG(buf, next_offset, offset
				+ OPERATOR_OFF_OFFSET);

		next_offset = IntelByteBuffer.WriteCompUnicode(buf, operatorType,
				next_offset);

		return next_offset;
	}

	/**
	 * Must match what setIntelByteBufferParms writes: 12 header bytes plus the encoded length of
	 * the three strings.
	 */
	protected int getIntelByteBufferSize() {
		int offset = TWGDbColumnFilter.HEADER_SIZE;

		offset += IntelByteBuffer.GetCompUnicodeLength(table);

		offset += IntelByteBuffer.GetCompUnicodeLength(column);

		offset += IntelByteBuffer.GetCompUnicodeLength(operatorType);

		return offset;
	}

	@Override
	public String toString() {
		String out = null;

		out = " TWGDbColumnFilter Object: \n" + " \tColumn full Name:    "
				+ table + "." + column + "\n" + " \tOperator:            "
				+ operatorType + "\n" + " \tTable Column Type    " + columnType
				+ "\n" + " \tTable Display Name:  " + tableDisplayName + "\n"
				+ " \tColumn Display Name: " + columnDisplayName + "\n"
				+ " \tAllows GT, LT        " + allowsGTLT + "\n";
		return out;
	}

}
