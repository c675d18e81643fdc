package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.sysmgmt.utils.Copyright;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.ArrayDataModel;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.ResultDataModel;
import javax.faces.model.ResultSetDataModel;
import javax.faces.model.ScalarDataModel;
import javax.servlet.jsp.jstl.sql.Result;

/**
 * A <code>DataModel</code> which wraps another <code>DataModel</code> and provides the following functionality:
 * <ol>
 * <li>Perform 'search', 'sort' and 'filter' functions</li>
 * <li>Provide insight into whether 'filter' or 'sort' functions are currently active - (as well
 * as what filter/sort is currently being used)</li>
 * </ol> 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public abstract class EnhancedDataModel extends DataModel implements ISearchModel, ISortModel, IFilterModel {

	/**
	 * The wrapped model. getModel returns it, and getDataModel replaces it as a side effect of
	 * building a new one.
	 */
	private DataModel model;

    /**
     * Columns in order of sort precedence; an empty list means no sort is active. Never null while
     * isSortActive, getSortedColumns and isInActiveSort may run, since they dereference it.
     */
    protected List<UIEnhancedTableColumn> activeSorts;

    /**
     * Constructor. Wraps the given <code>DataModel</code>
     * @param dataModel - the <code>DataModel</code>
     */
    public EnhancedDataModel(final DataModel dataModel) {
    	this.model = dataModel;
        activeSorts = new ArrayList<UIEnhancedTableColumn>(); 
    }

    /**
     * @return Returns the total row count corresponding to the data source.
     */
    public abstract int getTotalRowCount();
    
    
    public abstract void reindex();
    
    /**
     * Reindexes the model table according to the current L & F state
     * @param bRowsOnly when true selection and current selected row are not re-configured
     */
    public abstract void reindex(boolean bRowsOnly);
    
    /**
     * @param modelIndex - the row index in the model
     * @param firstRow - the first row displayed
     * @param rows - the number of rows displayed
     * @return The row index in the view corresponding to the given model row index
     */
    public abstract int getViewRowIndex(int modelIndex, int firstRow, int rows);


    /**
	 * Returns the wrapped <code>DataModel</code>.
	 * @return The wrapped <code>DataModel</code>
	 */
	public DataModel getModel(){
		return model;
	}

	/**
     * This method needs to be used carefully. It will perform the removal of
     * the row on the underlying data provided by the {@link DataModel} 
     * @return The result of the removal, as defined by the implementation
     */
    public abstract Object remove();
    
    /**
     * Remaps current selected row index to the given argument, without notifying the table model.
     * Used by {@link HtmlEnhancedDataTable}.
     * @param row - the row index
     */
    public abstract void setRowIndexPassThru(int row);
    
    /**
     * @param viewRow - the row in the view
     * @param viewCol - the column in the view
     * @return The position in the model corresponding to the given view position
     */
    public abstract int[] getPosition(int viewRow, int viewCol);
    
    /**
     * @return The rows remaining after filtering
     */
    public abstract List<Object> getFilteredRows();

    /**
     * Method to be called when the underlying data model has been modified
     * in such a way that some or all processed data might need to be 
     * re-processed (in other words, this event would most probably
     * cause a reset on the filtered data).
     * @param state - the state which has changed
     * @param dataTable - the table
     */
     public abstract void tableStateChanged(DataTableModelState state, HtmlEnhancedDataTable dataTable);

     /**
      * Method to be called when the underlying data model has been modified
      * in such a way that some or all processed data might need to be 
      * re-processed (in other words, this event would most probably
      * cause a reset on the filtered data).
      * @param state - the state which has changed
      * @param dataTable - the table
      * @param locale - the active locale
      */
      public abstract void tableStateChanged(DataTableModelState state, HtmlEnhancedDataTable dataTable, Locale locale);

	/**
     * Builds the appropriate <code>DataModel</code> instance based on the type of
     * the given argument and makes it the current data model of this
     * <code>EnhancedDataModel</code>. A <code>DataModel</code> argument is used as is.
	 * @param current - either a <code>DataModel</code>, a <code>List</code> or any other <code>Object</code>.
     * @return The resulting <code>DataModel</code>
	 */
	private DataModel getDataModel(final Object current) {
		// Null is checked first so it maps to an empty list model rather than falling through to a
		// ScalarDataModel holding null.
		if (current == null){
			model = new ListDataModel(Collections.EMPTY_LIST);
		}
		else if(current instanceof DataModel){
			// A DataModel is tested before List so a model that is also a List is used as is, not
			// wrapped again.
			model = (DataModel) current;
		}else if(current instanceof List){
			model = new ListDataModel((List) current);
		}
		else if(Object[].class.isAssignableFrom(current.getClass())){
			model = new ArrayDataModel((Object[])current);
		}
		else if (current instanceof ResultSet) {
			model = new ResultSetDataModel((ResultSet)current);
		}
		else if (current instanceof Result) {
			model = new ResultDataModel((Result)current);
		}
		else {
			model = new ScalarDataModel(current);
		}

		return model;
	}

    /**
     * 
     * @return A <code>List</code> of {@link UIEnhancedTableColumn}s which have
     * sort criteria applied, in order of precedence
     */
    @Override
    public List<UIEnhancedTableColumn> getSortedColumns() {
        // Returns a copy, so callers can reorder or clear it without changing activeSorts.
        List<UIEnhancedTableColumn> sortedColumnsCopy = 
        	new ArrayList<UIEnhancedTableColumn>(activeSorts.size());
        sortedColumnsCopy.addAll(activeSorts);
        return sortedColumnsCopy;
    }
  
    /**
     * 
     * @param sortedColumns - A <code>List</code> of {@link UIEnhancedTableColumn}s which have
     * sort criteria applied, in order of precedence
     */
    @Override
    public void setSortedColumns(List<UIEnhancedTableColumn> sortedColumns) {
    	// Stored as given, not copied, so later changes to the caller's list change the active
    	// sorts. Pass a non-null list; an empty one clears the sort.
    	activeSorts = sortedColumns;
    }
    /**
     * 
     * @return The model indexes of the sorted columns, in order of precedence
     */
    public List<Integer> getSortedColumnsIndexes(){
    	List<Integer> indexes = new LinkedList<Integer>();
    	// Goes through getSortedColumns, so a subclass override of that method also drives the
    	// indexes. No sorts gives an empty list.
    	List sortedColsList = getSortedColumns();
    	if (!sortedColsList.isEmpty()){
    		for (Object component : sortedColsList) {
    			UIEnhancedTableColumn columnEx = (UIEnhancedTableColumn) component;
    			indexes.add(new Integer(columnEx.getModelIndex()));
    		}
    	}
    	
    	return indexes;
    }
    
    

    /**
     * 
     * @return true if a sort, filter or quick filter is currently active. Otherwise false
     * @see #isFilterActive(HtmlEnhancedDataTable)
     * @see #isSortActive()
     * @see #isQuickFilterActive(HtmlEnhancedDataTable)
     */
    public boolean isSortFilterActive(final HtmlEnhancedDataTable tableComp) {
    	// Short-circuits: once a sort is active, the filter and quick-filter checks on tableComp
    	// are not evaluated.
    	return isSortActive() || isFilterActive(tableComp) || isQuickFilterActive(tableComp);
    }
    
    /**
     * 
     * @return true if a sort is currently active. Otherwise false
     */
    public boolean isSortActive() {
    	return !activeSorts.isEmpty();
    }
    
    /**
     * @param tableComp The table component
     * @return true if a filter is currently active. Otherwise false
     */
    public boolean isFilterActive(final HtmlEnhancedDataTable tableComp) {
    	List<UIEnhancedTableColumn> activeFilters = getFilteredColumns(tableComp);
    	return !activeFilters.isEmpty();
    }

    /**
     * @param tableComp The table component
     * @return true if a quick filter is currently active. Otherwise false
     */
    public boolean isQuickFilterActive(final HtmlEnhancedDataTable tableComp) {
    	String searchText = tableComp.getText();
    	// Null and the empty string both mean no quick filter; any other text, even only spaces,
    	// counts as active.
    	return (searchText != null && !searchText.equals("")); //$NON-NLS-1$
    }
    /**
     * 
     * @param tableComp - The latest incarnation of the table
     * @return The quick-filtered criteria currently in use, <code>null</code> if none.
     */
    public String getActiveQuickFilterInput(final HtmlEnhancedDataTable tableComp) {
    	return tableComp.getText();
    }
    /**
     * 
     * @param tableComp - The latest incarnation of the table  
     * @param userInputStr - The input string provided by user, <code>null</code> to
     * indicate a quick filter is not active.
     */
    public void setQuickFilterInput(final HtmlEnhancedDataTable tableComp, final String userInputStr) {
    	tableComp.setText(userInputStr);
    }

    /**
     * @param tableComp The latest incarnation of the table
     * @return A {@link List} of currently filtered columns
     */
    public List<UIEnhancedTableColumn> getFilteredColumns(final HtmlEnhancedDataTable tableComp) {
		return tableComp.getFilteredColumns();
	}   
    
    /**
     * Does nothing here; subclasses can override it to release what they hold.
     */
    public void destroy(){
    	
    }
    
    /**
     * Checks whether or not the given column is in the list of sortings.
     * @param column The column which is currently considered
     * @return true if the {@link UIEnhancedTableColumn} is in the list of 
     * active sortings. Otherwise false
     */
    public boolean isInActiveSort(final UIEnhancedTableColumn column) {
    	
    	boolean inActiveSorts = false;
    	
    	if (!activeSorts.isEmpty()) {
    		
    		int size = activeSorts.size();
    		
    		// Columns are matched by component id, not by identity, so another instance of the
    		// same column still counts. column must not be null.
    		String columnId = column.getId();
    		
    		for (int i = 0; i < size; i++) {
    			if (activeSorts.get(i).getId().equals(columnId)) {
    				inActiveSorts = true;
    				break;
    			}
    		}
    	}
    	
    	return inActiveSorts;
    }
    
} // end class EnhancedDataModel
