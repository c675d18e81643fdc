package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.ITableQuickFilter;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.component.UISearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.model.DataModel;

/**
 * The enhanced data model over a wrapped list model: the table's view of the rows is the wrapped
 * rows that pass the active column filters and the quick filter (search text), in the order of the
 * active sorts. View row indexes map to the wrapped model's row indexes.
 */
public class ListEnhancedDataModel extends EnhancedDataModel {

	/** Wrapped row index of each view row; null while every row shows in its own order. */
	private List<Integer> viewRows;

	private int rowIndex = -1;

	/** The table this model was last acted on from. */
	private HtmlEnhancedDataTable table;

	public ListEnhancedDataModel(final DataModel dataModel) {
		super(dataModel);
	}

	@Override
	public int getTotalRowCount() {
		return getModel().getRowCount();
	}

	@Override
	public int getRowCount() {
		return viewRows == null ? getTotalRowCount() : viewRows.size();
	}

	/** The wrapped model's row index of the current view row (getViewRowIndex maps it back). */
	@Override
	public int getRowIndex() {
		return getModel().getRowIndex();
	}

	@Override
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
		getModel().setRowIndex(rowIndex < 0 || rowIndex >= getRowCount() ? -1 : getModelRowIndex(rowIndex));
	}

	@Override
	public boolean isRowAvailable() {
		return rowIndex >= 0 && rowIndex < getRowCount() && getModel().isRowAvailable();
	}

	@Override
	public Object getRowData() {
		return getModel().getRowData();
	}

	@Override
	public Object getWrappedData() {
		return getModel().getWrappedData();
	}

	@Override
	public void setWrappedData(Object data) {
		getModel().setWrappedData(data);
		rowIndex = -1;
		reindex();
	}

	/** The wrapped model's row index of a view row. */
	public int getModelRowIndex(int viewRowIndex) {
		return viewRows == null ? viewRowIndex : viewRows.get(viewRowIndex);
	}

	@Override
	public void setRowIndexPassThru(int row) {
		getModel().setRowIndex(row);
	}

	@Override
	public int getViewRowIndex(int modelIndex, int firstRow, int rows) {
		return viewRows == null ? modelIndex : viewRows.indexOf(modelIndex);
	}

	@Override
	public int[] getPosition(int viewRow, int viewCol) {
		return new int[] { getModelRowIndex(viewRow), viewCol };
	}

	@Override
	public List<Object> getFilteredRows() {
		List<Object> rows = new ArrayList<Object>(getRowCount());
		int saved = getModel().getRowIndex();
		for (int i = 0; i < getRowCount(); i++) {
			getModel().setRowIndex(getModelRowIndex(i));
			rows.add(getModel().getRowData());
		}
		getModel().setRowIndex(saved);
		return rows;
	}

	/** Removes the current row from the wrapped list and returns it. */
	@Override
	@SuppressWarnings("rawtypes")
	public Object remove() {
		if (!isRowAvailable())
			return null;
		Object removed = ((List) getWrappedData()).remove(getModelRowIndex(rowIndex));
		reindex();
		return removed;
	}

	@Override
	public void reindex() {
		reindex(false);
	}

	/**
	 * Rebuilds the view rows: the wrapped rows that pass the filters, sorted by the active sorts.
	 * With bRowsOnly the current view rows are kept (only the row cursor is reset).
	 */
	@Override
	public void reindex(boolean bRowsOnly) {
		rowIndex = -1;
		if (bRowsOnly)
			return;
		List<UIEnhancedTableColumn> filters = table == null ? Collections.<UIEnhancedTableColumn>emptyList() : getFilteredColumns(table);
		String search = table == null ? null : table.getText();
		boolean searching = search != null && search.length() > 0;
		if (filters.isEmpty() && !searching && activeSorts.isEmpty()) {
			viewRows = null;
			return;
		}
		Locale locale = getLocale();
		List<UIEnhancedTableColumn> searchColumns = searching ? table.getSearchableColumns() : null;
		int saved = getModel().getRowIndex();
		List<Row> rows = new ArrayList<Row>();
		for (int i = 0; i < getTotalRowCount(); i++) {
			if (passes(i, filters, searchColumns, search, locale))
				rows.add(new Row(i));
		}
		if (!activeSorts.isEmpty()) {
			RowComparator comparator = getRowComparator(activeSorts);
			comparator.setLocale(locale);
			Collections.sort(rows, comparator);
		}
		getModel().setRowIndex(saved);
		viewRows = new ArrayList<Integer>(rows.size());
		for (Row row : rows)
			viewRows.add(row.getIndex());
	}

	private boolean passes(int modelRow, List<UIEnhancedTableColumn> filters, List<UIEnhancedTableColumn> searchColumns,
			String search, Locale locale) {
		for (UIEnhancedTableColumn column : filters) {
			if (!column.getFilter().matches(getModelCellValue(modelRow, column), locale))
				return false;
		}
		if (searchColumns == null)
			return true;
		for (UIEnhancedTableColumn column : searchColumns) {
			ITableQuickFilter quickFilter = column.getQuickFilter();
			Object value = getModelCellValue(modelRow, column);
			if (value != null && quickFilter.matches(search, value, locale))
				return true;
		}
		return false;
	}

	private Object getModelCellValue(int modelRow, UIEnhancedTableColumn column) {
		return getRowComparator(activeSorts).getCellValue(modelRow, column);
	}

	/** The value of a column at a view row. */
	protected Object getCellValue(int viewRowIndex, UIEnhancedTableColumn column) {
		return getModelCellValue(getModelRowIndex(viewRowIndex), column);
	}

	/** The comparator that sorts the rows by the given columns. */
	@SuppressWarnings("unchecked")
	protected RowComparator getRowComparator(@SuppressWarnings("rawtypes") List activeSortFilterList) {
		return new RowComparator(activeSortFilterList);
	}

	private Locale getLocale() {
		FacesContext context = FacesContext.getCurrentInstance();
		return context == null || context.getViewRoot() == null ? Locale.getDefault() : context.getViewRoot().getLocale();
	}

	@Override
	public void doSortAction(final HtmlEnhancedDataTable dataTable, final List<UIEnhancedTableColumn> columnList) {
		table = dataTable;
		setSortedColumns(columnList == null ? new ArrayList<UIEnhancedTableColumn>() : columnList);
		reindex();
	}

	@Override
	public void doClearSortAction(final HtmlEnhancedDataTable dataTable) {
		table = dataTable;
		setSortedColumns(new ArrayList<UIEnhancedTableColumn>());
		reindex();
	}

	@Override
	public void doFilterAction(final HtmlEnhancedDataTable dataTable) {
		table = dataTable;
		reindex();
	}

	@Override
	public void doSearchAction(final UISearch uiSearch) {
		reindex();
	}

	@Override
	public void tableStateChanged(DataTableModelState state, HtmlEnhancedDataTable dataTable) {
		tableStateChanged(state, dataTable, getLocale());
	}

	/** Page and rows changes keep the view rows; the others rebuild them. */
	@Override
	public void tableStateChanged(DataTableModelState state, HtmlEnhancedDataTable dataTable, Locale locale) {
		table = dataTable;
		reindex(state == DataTableModelState.PAGE_STATE || state == DataTableModelState.ROWS_STATE);
	}
}
