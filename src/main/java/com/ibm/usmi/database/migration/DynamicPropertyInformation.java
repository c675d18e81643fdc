/*
 * Holds the description of one dynamic property: its name, source table and key, target table, key
 * and column, a type code, and optional length and value bounds. Every field starts null and is
 * reached only through plain getters and setters with no validation. The integer constants give
 * type codes 1 to 6, but setNewType accepts any Integer, including null.
 */
package com.ibm.usmi.database.migration;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Dynamic property information DTO.
 */
@Copyright(value = 
		"\n"
				+ "\n"
				+ "Licensed Materials - Property of Example Vendor\n"
				+ "\n"
				+ "(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n"
				+ "\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Example Vendor Inc.\n" + "\n\n")
public class DynamicPropertyInformation {

	private String name = null;
	private String primaryTable = null;
	private String primaryTablePK = null;

	private String newTable = null;
	private String newTablePK = null;

	private String newColumn = null;
	/**
	 * Boxed, so null means "not set" and stays distinct from every type code below.
	 */
	private Integer newType = null;
	/**
	 * Boxed like minValue and maxValue. Unboxing a null getter result into an int throws
	 * NullPointerException.
	 */
	private Integer maxLen = null;

	private Integer minValue = null;
	private Integer maxValue = null;

	/**
	 * Codes that newType may hold. For example, setNewType(LONG) stores 3. Nothing in the class
	 * rejects other values.
	 */
	public static final int STRING = 1;
	public static final int INTEGER = 2;
	public static final int LONG = 3;
	public static final int BOOLEAN = 4;
	public static final int TIMESTAMP = 5;
	public static final int STRINGARRAY = 6;

	public DynamicPropertyInformation() {
		// nothing to do here
	}

	public String getPrimaryTable() {
		return primaryTable;
	}

	public void setPrimaryTable(String primaryTable) {
		this.primaryTable = primaryTable;
	}

	public String getPrimaryTablePK() {
		return primaryTablePK;
	}

	public void setPrimaryTablePK(String primaryTablePK) {
		this.primaryTablePK = primaryTablePK;
	}

	public String getNewTablePK() {
		return newTablePK;
	}

	public void setNewTablePK(String newTablePK) {
		this.newTablePK = newTablePK;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNewTable() {
		return newTable;
	}

	public void setNewTable(String newTable) {
		this.newTable = newTable;
	}

	public String getNewColumn() {
		return newColumn;
	}

	public void setNewColumn(String newColumn) {
		this.newColumn = newColumn;
	}

	public Integer getNewType() {
		return newType;
	}

	public void setNewType(Integer newType) {
		this.newType = newType;
	}

	public Integer getMaxLen() {
		return maxLen;
	}

	public void setMaxLen(Integer maxLen) {
		this.maxLen = maxLen;
	}

	public Integer getMinValue() {
		return minValue;
	}

	public void setMinValue(Integer minValue) {
		this.minValue = minValue;
	}

	public Integer getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}
}
