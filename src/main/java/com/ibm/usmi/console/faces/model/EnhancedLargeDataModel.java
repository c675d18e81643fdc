package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.descriptor.IColumnDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.IColumnSortDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.ITableSearchDescriptor;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * <p>
 * 	The purpose of this implementation of 
 * 	{@link EnhancedDataModel} is to provide an <i>in-memory</i> partial list 
 * 	of data objects where the total size of the list is too large to be loaded
 * 	all in one go.
 * </p>
 * <p>
 * 	Internally, the wrapped {@link DataModel} holds the partial in-memory list of data.
 * 	Subclasses provide the partial data through {@link #getPartialData(int)} and receive
 * 	the sort, filter and search criteria through {@link #setSortCriteria(List)},
 * 	{@link #setFilterCriteria(List)} and {@link #setSearchCriteria(ITableSearchDescriptor)}
 * 	whenever the corresponding table state changes.
 * </p>
 * <p>
 * 	An optional limit value caps the size of the data that can be paged through.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public abstract class EnhancedLargeDataModel extends ListEnhancedDataModel{
	
	/**
	 * Cursor index which is initially set to <code>0</code>.
	 * Each call to assign a new partial set is used to set
	 * this value.
	 */
	private int cursorIndex;
	
	/**
	 * Holds a value, imposed by the data source upon the size of the data that can be processed
	 * by {@link EnhancedLargeDataModel}. A value of <code>null</code> implies the size is not limited.
	 */
	private Integer limitValue;
	
	/**
	 * 	Constructor. Constructs the {@link EnhancedLargeDataModel} by:
	 * 	<ul>
	 * 		<li>Initialising the cursor to zero</li>
	 * 		<li>Storing the value of underlying limit imposed by the data source. Refer to {@link #limitValue}</li>
	 * 	</ul>
	 */
	public EnhancedLargeDataModel(final Integer limitValue){
		// The wrapped model starts with an empty list and only receives rows on the first
		// refreshPartialDataModel.
		super(new ListDataModel()); // instantiate the wrapped model with an empty list
		this.limitValue = limitValue;
		
		cursorIndex = 0;
		
	}
	
	/**
	 * @see #EnhancedLargeDataModel(Integer)
	 */
	public EnhancedLargeDataModel(){
		// No limit: the pager can go through the whole data.
		this(null);
	}
	
	/**
	 * Redeclared abstract so every concrete large model must supply the full count itself.
	 */
	@Override
	public abstract int getTotalRowCount();
	
	/**
	 * 	Provides an indication as to whether the underlying data model has been fully 
	 * 	constructed or just partially.
	 * 	<p>
	 * 		If this method returns {@link LargeDataModelStatus#INCOMPLETE}, then the list of 
	 * 		data provided by {@link #getPartialData(int)} does not represent the full set of data.
	 * 	</p>
	 * 
	 * 	<p>
	 * 		If this method returns {@link LargeDataModelStatus#COMPLETE}, then 
	 * 		the underlying list of data provided by {@link #getPartialData(int)}
	 * 		represents the full set of data.
	 *  </p>
	 *  
	 * @return The detail level of the <b>current</b> data
	 */
	public abstract LargeDataModelStatus getModelStatus();

	/**
	 * 	Called whenever a new partial list of data has to be assigned, e.g. after paging,
	 * a change of <code>first</code>, or a change of the sort/filter/search criteria.
	 * @param cursorIndex - The index of the first row of the partial list within the whole data
	 * @return The partial list of data, represented as a {@link List}
	 */
	public abstract List getPartialData(final int cursorIndex);
	
	/**
	 * 	<p>Sets the filter criteria built from the filtered columns of the table,
	 * 	as {@link IColumnDescriptor} instances, one for each actively filtered column.
	 *  </p>
	 * @param filters The {@link List} of {@link IColumnDescriptor}
	 */	
	public abstract void setFilterCriteria(final List<? extends IColumnDescriptor> filters);
	
	/**
	 * <p>Sets the sort criteria built from {@link #getSortedColumns()}, as
	 * 	{@link IColumnSortDescriptor} instances, in order of precedence.
	 *  </p>
	 * @param sorts The {@link List} of {@link IColumnSortDescriptor}
	 */
	public abstract void setSortCriteria(final List<IColumnSortDescriptor> sorts);

	/**
	 * <p>Sets the quick search criteria.</p>
	 * @param searchDescriptor - The {@link ITableSearchDescriptor} holding the user input,
	 * or <code>null</code> if no search is active
	 */
	public abstract void setSearchCriteria(final ITableSearchDescriptor searchDescriptor);
	
	/**
	 * <p>Once the data is sorted/filtered based on the criteria defined by
	 * {@link #setSortCriteria(List)}, {@link #setFilterCriteria(List)} and {@link #setSearchCriteria(ITableSearchDescriptor)},
	 * the size of the result set of filtered/sorted data needs to be determined.</p>
	 * 
	 * @return The number of rows after filtering
	 */
	public abstract int getFilteredRowCount();
	
	/**
	 * Returns TRUE if the table model size is limited in EnhancedLargeDataModel code.
	 * This is modeled by {@link #limitValue} being NON NULL.
	 * @return true if a limit value is set. Otherwise false
	 */
	public boolean isSizeLimited() {
		// A null limitValue means unlimited. Callers must check this before unboxing limitValue.
		return limitValue != null;
	}
	
	/**
	 * 
	 * Returns the size of the partial data set, i.e. the number of rows fetched at a time.
	 * @return The size of the partial data set
	 */
	public abstract int getPartialDataSize();
	
	 /**
     * @return The number of rows, as per {@link #getFilteredRowCount()}
     */
	@Override
	public int getRowCount() {
		// Reports the filtered total, not the size of the loaded slice, so the table pages across
		// all the data.
		return getFilteredRowCount();
	}
	
    /**
	 * @return The data at the current index or <code>null</code> if there is none
	 */
	@Override
	public Object getRowData() {
		return getPartialDataModel().getRowData();
	}

	/**
	 * @return The row index corresponding to the underlying data model
	 */
	@Override
	public int getRowIndex() {
		final int partialIndex = getPartialDataModel().getRowIndex();
		// The partial model counts from the start of its slice. With cursorIndex 100 and partial
		// index 3, the table sees row 103.
		return cursorIndex + partialIndex;
	}
	
	/**
	 * @return The wrapped (underlying) data model
	 */
	@Override
	public Object getWrappedData() {
		return getPartialDataModel().getWrappedData();
	}
	
	/**
	 * @return true if data is available at the current row. Otherwise false
	 */
	@Override
	public boolean isRowAvailable() {
		return getPartialDataModel().isRowAvailable();
	}
	
	/**
	 * Updates the row index of the partial data set owned by this
	 * instance, taking the given index modulo {@link #getPartialDataSize()}.
	 *  
	 * 	@param rowIndex The row index to be updated to this value
	 */
	@Override
	public void setRowIndex(int rowIndex) {
		// Maps an absolute row onto the loaded slice. With a partial size of 50, row 103 becomes
		// 3. This matches getRowIndex only when cursorIndex is a multiple of getPartialDataSize. A
		// rowIndex of -1 stays -1, because Java's % keeps the sign. getPartialDataSize must be
		// greater than zero.
		getPartialDataModel().setRowIndex(rowIndex%getPartialDataSize());
	}
	
	/**
	 * <p>
	 * 	Note that this has not been implemented for this implementation
	 * 	of {@link EnhancedDataModel}
	 * </p>
	 * 
	 * @param rowIndex The row index to be updated
	 */
	public void setRealRowIndex(int rowIndex) {	
	}
	
	/**
	 * Sets the wrapped data of the underlying data model and resets the cursor to <code>0</code>.
	 */
	@Override
	public void setWrappedData(Object wrappedData) {	
		getModel().setWrappedData(wrappedData);
		// The new data is taken to start at row 0, so getRowIndex must not keep adding the old
		// offset.
		cursorIndex = 0;
	}
	
	@Override
	public void tableStateChanged(final DataTableModelState modelState, final HtmlEnhancedDataTable dataTable, final Locale locale) {
		
		/**
		 * Process each state
		 */
		switch(modelState){
			case FILTER_STATE: handleFilterStateChange(dataTable);
				break;
			case SEARCH_STATE: handleSearchStateChange(dataTable);
				break;
			case SORT_STATE: 	handleSortStateChange(dataTable);	
				break;
			case PAGE_STATE: handlePageStateChange(dataTable);
				break;
			case ROWS_STATE: handleRowStateChange(dataTable);
				break;
			case MODEL_STATE: handleModelStateChange(dataTable);
				break;
			default:
				break;
		}
		
	}

	// When the number of rows per page changes, FIRST is moved to the start
	// of the partial data page which contains it
	private void handleRowStateChange(final HtmlEnhancedDataTable dataTable) {
		
		int first = dataTable.getFirst();
		// Rounds down to the start of the slice. First 120 with a partial size of 50 gives 100.
		int newFirst = (first/getPartialDataSize())*getPartialDataSize(); // figure out which page the given row belongs to
		
		// The slice is reloaded before FIRST is moved, so the table's new range is already backed
		// by data.
		refreshPartialDataModel(newFirst);
		
		// adjust FIRST to point to the right range of rows
		dataTable.setFirst(newFirst);
	}

	private void handlePageStateChange(final HtmlEnhancedDataTable dataTable) {
	
		int firstElement = dataTable.getFirst();
		
		// isSizeLimited is tested first so the unboxing of a null limitValue is never reached.
		// Only a first strictly greater than the limit is moved.
		if (isSizeLimited() && firstElement>limitValue){
			/* handle a limited data size: move to the last page within the limit */
			int dataSize = getPartialDataSize();
			
			int pageNumber = limitValue/dataSize;
			int excess = limitValue%dataSize;
			
			// When the limit is an exact multiple of the page size, that page would begin at the
			// limit itself, so step back one. Limit 100, size 50: page 1, first 50. Limit 120:
			// page 2, first 100. Limit 30: first 0.
			if (pageNumber>0 && excess == 0)
				pageNumber--;
			
			firstElement =  pageNumber*getPartialDataSize();
			
			dataTable.setFirst(firstElement);
		}

		// Outside the limit case the table's first is used as the cursor as is, without rounding
		// to a slice boundary.
		refreshPartialDataModel(firstElement);
	}

	// pass the sorting rules on to the concrete model and reload from the top
    private void handleSortStateChange(final HtmlEnhancedDataTable dataTable){
    	List<UIEnhancedTableColumn> sortCriteria = getSortedColumns();
    	
    	// Copied into a new list because a List of UIEnhancedTableColumn cannot be passed where a
    	// List of IColumnSortDescriptor is expected. Each column is itself a sort descriptor.
    	List<IColumnSortDescriptor> descriptors = new ArrayList<IColumnSortDescriptor>(sortCriteria.size());
    	
    	for(UIEnhancedTableColumn column : sortCriteria){
    		descriptors.add(column);
    	}

    	// The criteria must be set before the refresh, because getPartialData fetches using them.
    	// Any change to the ordering invalidates the current position, so the table restarts at
    	// row 0.
    	setSortCriteria(descriptors);		
    	
    	
    	/**
		 * Reset the data to the top of the partial list of data
		 */
    	refreshPartialDataModel(0);
	    
	    // adjust FIRST to point to the right range of rows
	    dataTable.setFirst(0);
    }
	
    private void handleFilterStateChange(final HtmlEnhancedDataTable dataTable) {
    	
		// Filters come from the table, not from this model. The result has one descriptor per
		// filtered column, in the table's order.
		List<UIEnhancedTableColumn> columns = dataTable.getFilteredColumns();
		
		List<IColumnDescriptor> filterList = new ArrayList<IColumnDescriptor>(columns.size());
		
		for(UIEnhancedTableColumn column : columns){
			IColumnDescriptor filter = column.getFilter();
			filterList.add(filter);
		}
		
		// Set before the refresh so the reload applies the new filters.
		setFilterCriteria(filterList);
		
		/**
		 * Reset the data to the top of the partial list of data
		 */
		refreshPartialDataModel(0);
	    
	    // adjust FIRST to point to the right range of rows
	    dataTable.setFirst(0);
	}

    private void handleSearchStateChange(final HtmlEnhancedDataTable dataTable){
		
		// The table itself serves as the search descriptor, so getText is read from the live
		// component.
		ITableSearchDescriptor searchDesc = dataTable;
		
		// Null or empty text clears the search, the same rule isQuickFilterActive uses.
		if (searchDesc.getText() != null && searchDesc.getText().length() != 0){
	    	setSearchCriteria(searchDesc);
		}
		else{// no search text - clear the search criteria
			setSearchCriteria(null);
		}
		
		/**
		 * Reset the data to the top of the partial list of data
		 */
	    refreshPartialDataModel(0);
	    
	    // adjust FIRST to point to the right range of rows
	    dataTable.setFirst(0);
	}
    
    /**
     * The criteria are kept; the data is only reloaded from the top.
     */
    private void handleModelStateChange(final HtmlEnhancedDataTable dataTable){
		
		/**
		 * Reset the data to the top of the partial list of data
		 */
	    refreshPartialDataModel(0);
	    
	    // adjust FIRST to point to the right range of rows
	    dataTable.setFirst(0);
	}

	private void refreshPartialDataModel(final int cursorIndex) {
		/**
		 * Get access to the actual wrapped model object and partial list of data
		 */
		DataModel model = getPartialDataModel();
		// Fetched before cursorIndex and the wrapped data change. If getPartialData throws, both
		// keep their previous, still consistent values.
		List partialData = getPartialData(cursorIndex);
		
		//  the start of the new partial list of data
		this.cursorIndex = cursorIndex;
		
		// Re-set the data to the top of the partial list of data
	    model.setWrappedData(partialData);
	}

	/**
	 * Returns a direct reference to the partial data model managed by this {@link EnhancedLargeDataModel}.
	 * @return The underlying data model, containing only a subset of the entire list
	 */
	private DataModel getPartialDataModel() {
		// The model passed to the constructor, which only ever holds the current slice.
		return getModel();
	}

	
	/**
	 * <p>	Indicates whether the underlying data set is complete, i.e. whether
	 * 		{@link #getModelStatus()} is {@link LargeDataModelStatus#COMPLETE}.
	 * </p>
	 * @return TRUE if the fetching is complete. Otherwise FALSE
	 */
	public boolean isDataModelComplete(){
		// Only COMPLETE counts; INCOMPLETE and NOT_AVAILABLE both give false.
		return getModelStatus() == LargeDataModelStatus.COMPLETE ? true : false;
	}
	
	
	/**
	 * Not supported by this model; returns null.
	 */
	@Override
	public List<Object> getFilteredRows() {
		// not maintained in a table model sense
		return null;
	}
	
	/**
	 * Not supported by this model; returns null.
	 */
	@Override
	public int[] getPosition(int viewRow, int viewCol) {
		// not maintained in a table model sense
		return null;
	}
	
	/**
	 * Not supported by this model; returns the given model index.
	 * @param first
	 * @param rows
	 */
	@Override
	public int getViewRowIndex(int modelIndex, int first, int rows) {
		// not maintained in a table model sense
		return modelIndex;
	}

	/**
	 * 	Not supported by this model; does nothing.
	 */
	@Override
	public void setRowIndexPassThru(int row) {
		// not maintained in a table model sense
	}
	
	/**
	 * Not supported by this model; does nothing.
	 */
	@Override
	public void reindex() {
		//not maintained in a table model sense
	}
	
	/**
	 * Not supported by this model; does nothing.
	 */
	@Override
	public void reindex(boolean bRowsOnly) {
		//not maintained in a table model sense
	}
	/**
     * Not supported by this model; returns null.
	 */
    @Override
    public Object remove() {
    	// No row is removed; callers get null.
    	return null;
    }
    
	/**
	 * Returns the value imposed by the data source upon the size of the data that can be processed
	 * by {@link EnhancedLargeDataModel}. A value of <code>null</code> implies the size is not limited.
	 */
	public Integer getLimitValue() {
		return limitValue;
	}

	/**
	 * Sets the value imposed by the data source upon the size of the data that can be processed
	 * by {@link EnhancedLargeDataModel}. A value of <code>null</code> implies the size is not limited.
	 */
	public void setLimitValue(Integer limitValue) {
		// No reload happens here. The new limit only takes effect on the next page change.
		this.limitValue = limitValue;
	}
}
