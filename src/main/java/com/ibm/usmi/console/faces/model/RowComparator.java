package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.ITableColumnComparator;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Comparator class used to sort rows for an <code>HtmlEnhancedDataTable</code>.
 */
public class RowComparator implements Comparator<Row> {

	/**
	 * The list order sets sort priority: the first column sorts the rows, and each later column
	 * only breaks ties left by the columns before it.
	 */
	private List<UIEnhancedTableColumn> sortedColumns;
	private Locale locale;
	
	/**
	 * Cache table to optimize memory access.
	 * This cache is a map indexed by column identifiers.
	 * Each entry in the map is a map indexed by rows indexes (Integer).
	 */
	Map<String,Map<Integer, Object>> cacheTable;		
	
	/**
	 * The list is kept by reference, so later changes to it change how rows compare. With an empty
	 * list every pair of rows compares as equal.
	 */
	public RowComparator(List<UIEnhancedTableColumn> sortedColumns) {
		this.sortedColumns = sortedColumns;
	}

	

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Row row1, Row row2) {
		int result = 0;
		// The loop stops at the first column whose result is non-zero, so later columns are never
		// read for rows that already differ.
		for (UIEnhancedTableColumn column : sortedColumns) {
			Object rowValue1 = getValue(row1.getIndex(), column);
			Object rowValue2 = getValue(row2.getIndex(), column);
			boolean anyNullValue = false;
			// A null cell sorts before any non-null cell, and two nulls count as equal so the next
			// column decides. The column comparator only ever sees two non-null values.
			if ((null == rowValue1) && (null == rowValue2)) {
				result = 0;
				anyNullValue = true;
			}
			else if ((null == rowValue1) && (null != rowValue2)) {
				result = -1;
				anyNullValue = true;
			}
			else if ((null != rowValue1) && (null == rowValue2)) {
				result = 1;
				anyNullValue = true;
			}
			
			if (!anyNullValue) {
				@SuppressWarnings("unchecked")
				Comparator<Object> comparator = column.getComparator();
				result = comparator.compare(rowValue1, rowValue2);
			}
			// The sign is flipped after the null handling, so in a descending column null cells
			// sort last instead of first.
			if (!column.isSortedAscending()) {
				result *= -1;
			}
			if (result != 0) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Returns the value for a specific cell of the data table
	 * from the internal cache, or <code>null</code> if it is not cached.
	 * 
	 * @param columnId Identifer of the column in the data table
	 * @param rowIndex Index of the row in the data table
	 * @return The cached value for a specific cell of the data table.
	 */
	private Object getCellValueFromCache(String columnId, Integer rowIndex) {
		Object result = null;
		if (null != cacheTable) {
			Map<Integer, Object> cacheValueTable = cacheTable.get(columnId);
			if (null != cacheValueTable) {
				result = cacheValueTable.get(rowIndex);
			}
		}
		return result;
	}
	
	/**
	 * Put an entry in the internal cache memory.
	 * @param columnId Identifer of the column in the data table
	 * @param rowIndex Index of the row in the data table
	 * @param cellValue Value of the cell
	 */
	private void putCellValueInCache(String columnId, Integer rowIndex, Object cellValue) {
		if (null == cacheTable) {
			cacheTable = new HashMap<String, Map<Integer, Object>>();
		}
		Map<Integer, Object> columnCache = cacheTable.get(columnId);
		if (null == columnCache) {
			columnCache = new HashMap<Integer, Object>();
			cacheTable.put(columnId, columnCache);
		}
		columnCache.put(rowIndex, cellValue);
	}	
	
	/**
	 * Returns the value for a specific cell of the data table.
	 * The values are retrieved from an internal cache if possible.
	 * If the value is not in the cache, it is retrieved from the
	 * data table and then cached.
	 * 
	 * @param rowIndex Index of the row in the data table
	 * @param column Column of the data table
	 * @return The value for a specific cell of the data table.
	 */	
	protected Object getValue(int rowIndex, UIEnhancedTableColumn column) {
		String columnId = column.getId();
		Object cellValue = getCellValueFromCache(columnId, rowIndex);
		// A null cell value is stored but reads back the same as a cache miss, so null cells are
		// fetched from the table again on every comparison.
		if (null == cellValue) {
			cellValue = getCellValue(rowIndex, column);
			putCellValueInCache(columnId, rowIndex, cellValue);
		}
		return cellValue;
	}
	
	/**
	 * Retrieves the value for a specific cell of the data table
	 * from the data table.
	 * 
	 * @param rowIndex Index of the row in the data table
	 * @param column Column of the data table
	 * @return The value for a specific cell of the data table.
	 */
	protected Object getCellValue(int rowIndex, UIEnhancedTableColumn column) {
		HtmlEnhancedDataTable table = (HtmlEnhancedDataTable) column.getParent();
		// The column value is read for whatever row the table is positioned on, so the row index
		// has to be set before getValue is called.
		table.setRowIndexPassThru(rowIndex);
		return column.getValue();
	}

	/**
	 * The comparators get the new locale and the cache is dropped, so the next comparison reads
	 * every cell from the table again.
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
		resetColumnsComparator();
		cacheTable = null;
	}

	public Locale getLocale() {
		return locale;
	}
	
	/**
	 * Passes the current locale to the locale-aware column comparators.
	 */
	private void resetColumnsComparator() {
		// Only comparators that implement ITableColumnComparator receive the locale; any other
		// comparator is left unchanged.
		for (UIEnhancedTableColumn column : sortedColumns) {
			@SuppressWarnings("unchecked")
			Comparator<Object> comparator = column.getComparator();
			if (comparator instanceof ITableColumnComparator) {
				((ITableColumnComparator)comparator).setLocale(locale);
			}
		}
	}
}
