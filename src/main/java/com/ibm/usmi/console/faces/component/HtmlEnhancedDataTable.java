/*
 * Adds sorting, filtering, quick search and paging to an extended data table, and hands the data
 * work itself to an enhanced data model. Every call to getEnhancedDataModel resolves the table's
 * value from the local field first, then the "value" binding. It turns that value into a DataModel
 * and uses it directly if it is already enhanced, or wraps it through the factory. Queued table
 * events reach processAction through broadcast, which sends them to the sort, filter-activation or
 * paging handlers. Those handlers update header icon states or the first row and then ask the
 * model to sort, filter or change page. Before each render encodeBegin runs the table builder
 * once, attaches a listener to footer pagers and pushes the total row count into a global
 * statistics footer.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.UIPager;
import com.ibm.faces.component.html.HtmlDataTableEx;
import com.ibm.faces.component.html.HtmlOutputStatistics;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.usmi.console.faces.builder.TableBuilder;
import com.ibm.usmi.console.faces.events.EnhancedDataTableActionEvent;
import com.ibm.usmi.console.faces.listeners.PagerDeluxeListener;
import com.ibm.usmi.console.faces.model.DataTableModelState;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.model.EnhancedLargeDataModel;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;
import com.ibm.usmi.console.faces.model.descriptor.ITableSearchDescriptor;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;
import javax.faces.model.ArrayDataModel;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.ResultDataModel;
import javax.faces.model.ResultSetDataModel;
import javax.faces.model.ScalarDataModel;
import javax.servlet.jsp.jstl.sql.Result;

/**
 * Provides the added behavior for a dataTable
 * that supports search, filter and sort.
 */
@Copyright("\n\nCopyright Example Corp. All Rights Reserved.\n\n")
@SuppressWarnings("unchecked")
public class HtmlEnhancedDataTable extends HtmlDataTableEx implements
        ITableSearchDescriptor {

        /** 
         * Default action 
         */
        public static final int ACTION_DEFAULT = 0;

        /** 
         * Filter activation/deactivation action 
         */
        public static final int ACTION_ACTIVATE_FILTER = 9;

        /** 
         * Sort column action
         */
        public static final int ACTION_SORT = 10;

        /** 
         * Next page button action 
         */
        public static final int ACTION_PAGER_NEXT = 12;
		
        /** 
         * Previous page button action
         */
        public static final int ACTION_PAGER_PREVIOUS = 13;

        /** 
         * First page button action 
         */
        public static final int ACTION_PAGER_FIRST = 14;

        /** 
         * Last page button action
         */
        public static final int ACTION_PAGER_LAST = 15;

        /** 
         * Goto page action 
         */
        public static final int ACTION_GOTO = 16;

        /** 
         * Default Family 
         */
        public static final String COMPONENT_FAMILY = "HtmlEnhancedDataTable";

        /** 
         * Default Component type
         */
        public static final String COMPONENT_TYPE = "HtmlEnhancedDataTable";

        /**
         * Set to FALSE by the constructor and carried through saveState and restoreState.
         */
        private Boolean showConfigureColumns;

        /**
         * Used only when no "showFilter" value binding exists, because both the getter and the
         * setter go through the binding first.
         */
        private Boolean showFilter;

        private Boolean showSort;

        /**
         * Null means unset, and getAccessible then falls back to the "accessible" binding and
         * after that to FALSE.
         */
        private Boolean accessible;

        /**
         * Null means unset, and getUseEllipses then falls back to the "useEllipses" binding and
         * after that to TRUE.
         */
        private Boolean useEllipses;

        private String emptyTableMsg;

        /**
         * Null means unset, and the getter then tries the "onInitMethod" binding and returns null
         * if there is none.
         */
        private String onInitMethod;
        
        private String onAjaxCompleteMethod;

        /**
         * Last rows value seen by getRows. When super.getRows() differs from it, the model gets a
         * ROWS_STATE notification. It starts at 0, so the first read of any non-zero rows value
         * notifies.
         */
        private int tableRows;

        /**
         * Null means unset, and getStretchColumns then tries the "stretchColumns" binding and
         * defaults to TRUE.
         */
        private Boolean stretchColumns;


        /**
         * Value set through setValue. It takes precedence over the "value" binding in getValue and
         * is written into the saved state.
         */
        private Object value = null;

        /**
         * Stored through saveAttachedState and restoreAttachedState so that the method binding
         * survives state saving.
         */
        private MethodBinding actionListener = null;

        /**
         * Sets the renderer type and turns filter, sort and column-configuration flags off by
         * default. It also registers two hidden-input facets, each keyed by the same name as its
         * component id, so other code can look them up as "tableAction" and "rowSelection".
         */
        public HtmlEnhancedDataTable() {
                super();
                setRendererType("EnhancedDataTableRenderer");
                showFilter = Boolean.FALSE;
                showSort = Boolean.FALSE;
                showConfigureColumns = Boolean.FALSE;
                HtmlInputHidden tableActionComponent = new  HtmlInputHidden();
                tableActionComponent.setId("tableAction");
        getFacets().put("tableAction",tableActionComponent);
        HtmlInputHidden rowSelectionComponent = new  HtmlInputHidden();
        rowSelectionComponent.setId("rowSelection");
        getFacets().put("rowSelection",rowSelectionComponent);
        }

    /**
     * The base class broadcasts first so registered listeners still see every event. Only
     * EnhancedDataTableActionEvent instances then go on to processAction, and any other event type
     * gets only the default handling.
     */
    public void broadcast(FacesEvent event) throws AbortProcessingException {
        super.broadcast(event);
        if (event instanceof EnhancedDataTableActionEvent) {
                    processAction((EnhancedDataTableActionEvent)event);
        }
    }

    /**
         * Returns the family
         * @return String
         * 
         * @see javax.faces.component.UIComponent#getFamily()
         */
        public String getFamily() {
                return HtmlEnhancedDataTable.COMPONENT_FAMILY;
        }

        /**
     * Returns the total rows count
     * 
     * @return int
     */
        public int getRowCount() {
                // Takes the count from the enhanced model rather than from the base table's own
                // data model.
                return getEnhancedDataModel().getRowCount();
        }

        /**
         * Return a list of filtered columns
         * @return List<UIEnhancedTableColumn>
         */
    public List<UIEnhancedTableColumn> getFilteredColumns() {
        // A column is returned only when it has a filter, that filter is active, and a filter
        // value is set. Children that are not UIEnhancedTableColumn are skipped, and the result
        // keeps child order.
        List<UIEnhancedTableColumn> filteredColumns = new ArrayList<UIEnhancedTableColumn>();
        for (Object element : getChildren()) {
            if (element instanceof UIEnhancedTableColumn) {
                UIEnhancedTableColumn column =
                        (UIEnhancedTableColumn) element;
                UITableFilter filter = column
                        .getFilter();
                        if (filter != null) {
                                if (filter.isActive()) {
                                        if (filter.isFilterSet()) {
                                                filteredColumns.add(column);
                                        }
                                }
                        }
            }
        }
        return filteredColumns;
    }
    
    /**
     * Get a list of columns whose filter is set, active or not.
     * @return List<UIEnhancedTableColumn> 
     */
    public List<UIEnhancedTableColumn> getAllFilteredColumns() {
        // Differs from getFilteredColumns only in ignoring the active flag, so set but deactivated
        // filters are included too.
        List<UIEnhancedTableColumn> filteredColumns = new ArrayList<UIEnhancedTableColumn>();
        for (Object element : getChildren()) {
            if (element instanceof UIEnhancedTableColumn) {
                UIEnhancedTableColumn column =
                        (UIEnhancedTableColumn) element;
                UITableFilter filter = column
                        .getFilter();
                        if (filter != null) {
                                if (filter.isFilterSet()) {
                                        filteredColumns.add(column);
                                }
                        }
            }
        }
        return filteredColumns;
    }

    /**
     * Get a list of search enabled columns.
     *
     * @return List<UIEnhancedTableColumn> 
     */
    public List<UIEnhancedTableColumn> getSearchableColumns() {
        // Two conditions must hold: searchable must be exactly TRUE, with null counting as not
        // searchable, and the column must have a quick filter.
        List<UIEnhancedTableColumn> searchableColumns =
                new ArrayList<UIEnhancedTableColumn>();
        List children = getChildren();
        for (Object element : children) {
            if (element instanceof UIEnhancedTableColumn) {
                UIEnhancedTableColumn column =
                        (UIEnhancedTableColumn) element;
                ITableQuickFilter quickFilter = column
                        .getQuickFilter();
                Boolean searchable = column.getSearchable();
                                if (Boolean.TRUE.equals(searchable)) {
                                        if (quickFilter != null) {
                                                searchableColumns.add(column);
                                        }
                                }
            }
        }
        return searchableColumns;
    }

    /**
     * Get a list of sortable columns.
     * @return List<UIEnhancedTableColumn> 
     */
    public List<UIEnhancedTableColumn> getSortableColumns() {
        // Decided only by isSortable, so columns that are not rendered are still returned.
        List<UIEnhancedTableColumn> sortableColumns =
                new ArrayList<UIEnhancedTableColumn>();
        List children = getChildren();
        for (Object element : children) {
            if (element instanceof UIEnhancedTableColumn) {
                UIEnhancedTableColumn column =
                        (UIEnhancedTableColumn) element;
                if (column.isSortable()) {
                        sortableColumns.add(column);
                }
            }
        }
        return sortableColumns;
    }

    /**
     * Get the value of the Show Filter property. 
     * @return Boolean  
     */
        public Boolean getShowFilter() {
                // Unlike most getters here, a present binding wins over the local field, even when
                // the binding evaluates to null.
                ValueBinding vb = getValueBinding("showFilter");
                return vb != null ? (Boolean) vb.getValue(getFacesContext()) : showFilter;
        }
        
        /**
         * If neither the local value nor a binding exists, the result is null, and getDataModel
         * then uses an empty list model.
         */
        public Object getValue() {
                if (value != null) {
                        return value;
                } else {
                        ValueBinding vb = getValueBinding("value");
                        if (vb != null) {
                                return vb.getValue(getFacesContext());
                        } else {
                                return null;
                        }
                }
        }

        /**
         * Set the value of the Show Filter property. 
         * @param showFilter  
         */
        public void setShowFilter(Boolean showFilter) {
                // With a binding present, the value is written through the binding and the local
                // field is left unchanged.
                ValueBinding vb = getValueBinding("showFilter");
                if (vb != null)
                        vb.setValue(getFacesContext(), showFilter);
                else
                        this.showFilter = showFilter;
        }

    /**
     * Sets the sort columns for the enhanced data table
     * 
     * @param sortedColumnsIds a list of column ids
     * @param sortedDirection a list of sort directions, true for ascending
     */
		public void setSortedColumns(List<String> sortedColumnsIds,
                        List<Boolean> sortedDirection) {
                // Null lists or lists of different lengths are ignored without error, and the
                // current sort stays as it was.
                if (null == sortedColumnsIds || null == sortedDirection
                                || sortedColumnsIds.size() != sortedDirection.size()) {
                        return;
                }
                // The id map is rebuilt from the children on every call, so it always matches the
                // current column set.
                Map<String, UIEnhancedTableColumn> columnIdMap = getColumnIdMap();
                int sortedColumnsIdsSize = sortedColumnsIds.size();
                List<UIEnhancedTableColumn> sortedColumns =
                        new ArrayList<UIEnhancedTableColumn>(sortedColumnsIdsSize);
                // The model's current sort is read before any column is changed, so a
                // single-column request can be compared against it.
                List<UIEnhancedTableColumn> currentSortedColumns = getEnhancedDataModel()
                                .getSortedColumns();

                // For one column, asking again for the column already sorted alone, in the same
                // direction, leaves sortedColumns empty, so nothing is redone. Example: sorted by
                // "name" ascending, the request ("name", true) does nothing, while ("name", false)
                // flips to descending and sorts again.
                if (sortedColumnsIdsSize == 1) {
                        String columnId = sortedColumnsIds.get(0);
                        Boolean ascending = sortedDirection.get(0);
                        UIEnhancedTableColumn column = columnIdMap.get(columnId);
                        // Ids that match no column, and columns that are hidden or not sortable,
                        // are dropped without error.
                        if (null != column && column.isRendered() && column.isSortable()) {
                                if (currentSortedColumns.size() == 1) {
                                        UIEnhancedTableColumn existingColumn = currentSortedColumns.get(0);
                                        if (existingColumn.getId().equals(columnId)) {
                                                if (existingColumn.isSortedAscending() != ascending) {
                                                        // Sort in different direction - then reset.
                                                        column.setSortedAscending(ascending);
                                                        sortedColumns.add(column);
                                                }
                                        } else {
                                                column.setSortedAscending(ascending);
                                                sortedColumns.add(column);
                                        }
                                } else {
                                        column.setSortedAscending(ascending);
                                        sortedColumns.add(column);
                                }
                        }
                } else {
                        // Each valid entry is appended in request order. That order becomes the
                        // sort priority and the 1, 2, 3 numbering of the header icons.
                        for (int i = 0; i < sortedColumnsIdsSize; i++) {
                                String columnId = sortedColumnsIds.get(i);
                                Boolean ascending = sortedDirection.get(i);
                                UIEnhancedTableColumn column = columnIdMap.get(columnId);
                                if (null != column && column.isRendered() && column.isSortable()) {
                                        column.setSortedAscending(ascending);
                                        sortedColumns.add(column);
                                }
                        }
                }

                // Icons are refreshed and the sort redone only if at least one column survived
                // validation.
                if (sortedColumns.size() > 0) {
                        setSortedColumns(sortedColumns, true);
                }
        }

        /**
         * Sets the sort columns for the enhanced data table.
         * 
         * @param columnIndices the indices of the columns to sort on.
         * @param ascending if the columns specified are ascending
         */
        public void setSortedColumns(int[] columnIndices, boolean[] ascending) {
                // Null arrays or arrays of different lengths are ignored without error, and
                // nothing else changes.
                if (null == columnIndices || null == ascending
                                || columnIndices.length != ascending.length) {
                        return;
                }

                // Indices are positions in the list UIUtils.getColumnList returns for this table,
                // and indices out of range are skipped. Unlike the id-based overload, rendering is
                // not checked.
                List<UIEnhancedTableColumn> columns = UIUtils
                                .getColumnList(this);
                List<UIEnhancedTableColumn> sortedColumns =
                        new ArrayList<UIEnhancedTableColumn>();
                for (int i = 0; i < columnIndices.length; i++) {
                        int columnIndex = columnIndices[i];
                        int columnsSize = columns.size();
                        if (columnIndex >= 0 && columnIndex < columnsSize) {
                                UIEnhancedTableColumn column = columns.get(columnIndex);
                                if (null != column && column.isSortable()) {
                                        column.setSortedAscending(ascending[i]);
                                        sortedColumns.add(column);
                                }
                        }
                }

                // This call is made even when no index was valid. Headers are then cleared and the
                // model is asked to sort with an empty list.
                setSortedColumns(sortedColumns, true);
        }

    /**
     * Sets the sort columns for the enhanced data table.
     * 
     * @param sortedColumns a list of UIEnhancedTableColumn objects
     * @param redoSort boolean indicating if sort action should be taken
     */
    public void setSortedColumns(List<UIEnhancedTableColumn> sortedColumns,
            boolean redoSort) {

                // All headers are cleared before new states are set, so columns that drop out of
                // the sort lose their icons.
                clearSortIcons();
                setMultiSortIcons(sortedColumns);

                // Passing false only refreshes header icons and leaves the model's order
                // untouched.
                if (redoSort) {
                	getEnhancedDataModel().doSortAction(this, sortedColumns);
                }
        }
                
        /**
         * Sets the table value. 
         * @param value  
         */
        public void setValue(Object value) {
                // Kept locally as well as in the base class, because getValue reads the local copy
                // first and saveState writes it.
                this.value = value;
                super.setValue(value);
        }

         
        /**
         * Removes any sort icons that may be present.
         */
        private void clearSortIcons() {
                // remove the old sort icons
                Iterator iterator = UIUtils.getColumnsSortHeaders(this).iterator();
                // Putting null into each sort header's "state" attribute resets that header's sort
                // icon.
                while (iterator.hasNext()) {
                        UIComponent component = (UIComponent) iterator
                                        .next();
                        component.getAttributes().put("state", null);
                }
        }

        /**
         * Looks at the list of sorted columns and updates the renderer icon 
         * images.
         * @param sortedColumns the current list of columns sorting on.
         */
        private void setMultiSortIcons(List<UIEnhancedTableColumn> sortedColumns) {
                // A single sorted column gets index -1, which falls to the unnumbered icon. For
                // several columns, each gets its position as the number. Example: [a, b] gives a
                // "sort_asc_1" or "sort_desc_1" and b the "_2" state. An empty list sets no icons.
                if (sortedColumns.size() == 1) {
                        UIEnhancedTableColumn column = sortedColumns.get(0);
                        setIcon(column, -1);
                } else {
                        int sortedColumnsSize = sortedColumns.size();
                        int sortNumber;
                        UIEnhancedTableColumn column;
                        for (sortNumber = 0; sortNumber < sortedColumnsSize; sortNumber++) {
                                column = sortedColumns.get(sortNumber);
                                setIcon(column, sortNumber);
                        }
                }
        }

        private void setIcon(UIEnhancedTableColumn column, int sortNumber) {
                // Reads the column's "sortedAscending" attribute, which the sort setters above
                // update through setSortedAscending before icons are drawn.
                Boolean sortDirection = (Boolean) column.getAttributes().get(
                                "sortedAscending");
                setMultiSortIcon(column.getHeader(), sortDirection, sortNumber);
        }

        /**
         * Positions 0 to 2 map to numbered states, and any other index, including -1 and the
         * fourth column onward, gets the unnumbered state. The "sort_" prefix is what actionSort
         * and removeSortOnColoumn test to detect multi-column sorting.
         */
        private void setMultiSortIcon(UIComponent sortHeader, boolean ascending,
                        int index) {
                String state = null;
                switch (index) {
                case 0:
                        state = ascending ? "sort_asc_1"
                                        : "sort_desc_1";
                        break;
                case 1:
                        state = ascending ? "sort_asc_2"
                                        : "sort_desc_2";
                        break;
                case 2:
                        state = ascending ? "sort_asc_3"
                                        : "sort_desc_3";
                        break;
                default:
                        state = ascending ? "sortbiupasc"
                                        : "sortbidowndesc";
                        break;
                }
               // A column without a header just gets no icon.
               if (null != sortHeader) {
                sortHeader.getAttributes().put("state", state);
               }
        }

        /**
         * Keyed by component id. If two columns share an id, the later child replaces the earlier
         * one in the map.
         */
        public Map<String, UIEnhancedTableColumn> getColumnIdMap() {
                Map<String, UIEnhancedTableColumn> map =
                        new HashMap<String, UIEnhancedTableColumn>();
                for (Object element : getChildren()) {
                        if (element instanceof UIEnhancedTableColumn) {
                                UIEnhancedTableColumn column =
                                        (UIEnhancedTableColumn) element;
                                map.put(column.getId(), column);
                        }
                }

                return map;
        }

        /**
         * @return DataModel
         */
        private DataModel getDataModel() {
                // Wraps the raw value in the same kinds of DataModel the standard data table uses.
                // Null becomes an empty list model, and any unrecognised object becomes a one-row
                // ScalarDataModel. Lists, arrays, result sets and scalars get a new wrapper on
                // each call.
                DataModel dataModel = null;
                Object current = getValue();

                if (current == null) {
                        dataModel = new ListDataModel(
                                        Collections.EMPTY_LIST);
                } else if (current instanceof EnhancedDataModel) {
                        dataModel = (DataModel) current;
                } else if (current instanceof DataModel) {
                        dataModel = (DataModel) current;
                } else if (current instanceof List) {
                        dataModel = new ListDataModel((List) current);
                } else if (Object[].class.isAssignableFrom(current.getClass())) {
                        dataModel = new ArrayDataModel((Object[]) current);
                } else if (current instanceof ResultSet) {
                        dataModel = new ResultSetDataModel((ResultSet) current);
                } else if (current instanceof Result) {
                        dataModel = new ResultDataModel((Result) current);
                } else
                        dataModel = new ScalarDataModel(current);

                return dataModel;
        }

        /**
         * Processes the table enhanced data table events
         * 
         * @param event Action event 
         * @return void
         */
        public void processAction(EnhancedDataTableActionEvent event) {
                // Event ids not listed below, including ACTION_DEFAULT, are ignored.
                int eventID = event.getId();

                switch (eventID) {
                case ACTION_SORT:
                        actionSort(event.getTarget());
                        break;
                case ACTION_ACTIVATE_FILTER:
                        actionActivateFilter(event.getTarget(), event.isState());
                        break;
                case ACTION_PAGER_NEXT:
                        // Only when AjaxUtil reports mode 2 does the table move its first row
                        // itself. In other modes the first row is not changed here, and only the
                        // model is notified. Example: first 20 and rows 10 give 30 for Next.
                        if (AjaxUtil.getAjaxMode(getFacesContext()) == 2) {
                                setFirst(getFirst() + getRows()); 
                                firePageStateChanged();
                        } else {
                                firePageStateChanged();
                        }
                        break;
                case ACTION_PAGER_PREVIOUS:
                        if (AjaxUtil.getAjaxMode(getFacesContext()) == 2) {
                                // Moves back by one page. Example: first 30 and rows 10 give 20.
                                setFirst(getFirst() - getRows());
                                firePageStateChanged();
                        } else {
                                firePageStateChanged();
                        }
                        break;   
                case ACTION_PAGER_FIRST:
                        if (AjaxUtil.getAjaxMode(getFacesContext()) == 2) {
                        setFirst(0);
                        firePageStateChanged();
                        } else {
                                firePageStateChanged();
                        }    
                        break;   
                case ACTION_PAGER_LAST:
                        if (AjaxUtil.getAjaxMode(getFacesContext()) == 2) {
                                // Rounds the last row index down to a page boundary. Example: 45
                                // rows with 10 per page give last index 44 and first 44 - 4 = 40.
                                // An empty table gives max(-1, 0) = 0, so first is 0.
                                int lastRowIndex = Math.max((getRowCount()-1), 0);
                                setFirst(lastRowIndex - (lastRowIndex % getRows()));
                                firePageStateChanged();
                        } else {
                                firePageStateChanged();
                        }    
                        break;   
                case ACTION_GOTO:
                        // Goto does not change the first row here and only notifies the model of
                        // the page change.
                        firePageStateChanged(); 
                        break;   
                }
        }

        /**
         * Notify EnhancedDataModel of Paging action
         */
        private void firePageStateChanged() {
    		// Every paging action ends here, and the model receives PAGE_STATE with this table as
    		// the source.
    		getEnhancedDataModel().tableStateChanged(DataTableModelState.PAGE_STATE, this);
        	
        }

        /**
         * Return the child component that matches the supplied column id.
         * @param columnID name of column 
         * @return UIComponent column if found
         */
    public UIComponent getColumnById(String columnID) {
        // Matches any direct child by id, not only columns, and returns null when none matches.
        // columnID must be non-null, because equals is called on it.
        List children = getChildren();
        for (Object element : children) {
                        UIComponent kid = (UIComponent) element;
                        if (columnID.equals(kid.getId())) {
                                return kid;
                        }
        }
        return null;
    }

    /**
         * Action event handler for sort action. Passes to the
         * column header state changed.
         * 
         * @param columnID name of column to sort
         * @return void
         */
        private void actionSort(String columnID) {
                // Clicks on children that are not UIEnhancedTableColumn are ignored.
                UIComponent columnClicked = getColumnById(columnID);
                if (null != columnClicked && columnClicked instanceof UIEnhancedTableColumn) {
                                        actionSort((UIEnhancedTableColumn)columnClicked);
                                }
        }

    /**
     * Does nothing if the column is not found or the model does not have it in its active sort.
     * Otherwise it resets the header to "sortbi", takes the column out of the model's sorted list
     * and sorts again.
     */
    public void removeSortOnColoumn(String columnID) {
	    	UIEnhancedTableColumn column = (UIEnhancedTableColumn)getColumnById(columnID);
	    	if (column != null) {
	    	
	    	// If already not in active sort do not remove it.
	    	if (!getEnhancedDataModel().isInActiveSort(column)) {
	    		return;
	    	}
	    	// A header state starting with "sort_" marks multi-column sorting, as set by
	    	// setMultiSortIcon.
	    	boolean nonMultiColumnEvent = true;  // User selected only one sort icon [headers with only one icon]
	        HtmlEnhancedColumnHeader sortHeader = (HtmlEnhancedColumnHeader) column.getFacet("header");
	        String state = sortHeader.getState();
	        if ((state != null) && (state.startsWith("sort_") )){
	        	nonMultiColumnEvent = false;
	        }
	       EnhancedDataModel model = getEnhancedDataModel();
	       List<UIEnhancedTableColumn> sortedColumns= new ArrayList<UIEnhancedTableColumn>();
	       UIEnhancedTableColumn currentColumn =
                          (UIEnhancedTableColumn) sortHeader.getParent();
	       sortHeader.setState("sortbi");
	       sortedColumns = model.getSortedColumns();
	       int index = sortedColumns.indexOf(currentColumn);
	       if (index != -1) {
	    	   sortedColumns.remove(index);
	       }
	       
	       // In multi-column mode the remaining columns are renumbered, so the icons stay 1, 2, 3
	       // without a gap. In single mode only the clicked header changes.
	       if (!nonMultiColumnEvent) {
	    	   clearSortIcons();
	    	   setMultiSortIcons(sortedColumns);
	       }
                        // The sort runs again with the shortened list, which may be empty.
                        model.doSortAction(this,sortedColumns);
	      
	    	} 
    }
    
        /**
         * Action event handler for sort change.  Update the 
         * header state and perform the sorting.
         * 
         * @param column the UIEnhancedTableColumn to have its header 
         * state changed.
         */
        private void actionSort(UIEnhancedTableColumn column) {
                // Advances the clicked header to its next state. Reaching "sortbi" means the user
                // removed the sort, and any other state sets the column's direction from the
                // header. The "sort_" prefix of the state before the click selects multi-column
                // handling.
                boolean nonMultiColumnEvent = true;  // User selected only one sort icon [headers with only one icon]
                boolean undoSortAction = false;   // User un-sorted the current sort column.
                HtmlEnhancedColumnHeader sortHeader = (HtmlEnhancedColumnHeader) column.getFacet("header");
                String state = sortHeader.getState();
                if ((state != null) && (state.startsWith("sort_") )){
                	nonMultiColumnEvent = false;
                }
                // One pass over all sort headers both advances the clicked one and, in single
                // mode, clears every other one so only one column shows as sorted.
                Iterator headerIterators = UIUtils.getColumnsSortHeaders(this).iterator();
                while ( headerIterators.hasNext()) {
                        HtmlEnhancedColumnHeader currentHeader = (HtmlEnhancedColumnHeader)headerIterators.next();
                        if (currentHeader.equals(sortHeader)) {
                                currentHeader.getNextState();
                                // getState is read after getNextState, so this checks the state
                                // just entered, not the previous one.
                                if (currentHeader.getState().equals("sortbi")) {
                                	undoSortAction = true;
                                } else {
                                column.setSortedAscending(currentHeader.isAscending());                                     
                                }
                        } else if (nonMultiColumnEvent) {
                                currentHeader.setState(null);
                        }
                }
        EnhancedDataModel model = getEnhancedDataModel();
        List<UIEnhancedTableColumn> sortedColumns = null;
        UIEnhancedTableColumn currentColumn =
            (UIEnhancedTableColumn) sortHeader.getParent();
        // In single mode the sort list is just this column, or empty when the sort was removed.
        if (nonMultiColumnEvent) {
            sortedColumns = new ArrayList<UIEnhancedTableColumn>();
            if (!undoSortAction) {
            	sortedColumns.add(currentColumn);
            }
        } else {
            // In multi mode the list's order and members come from the model. The set call only
            // re-stores the column at its own position, so a column not already in the list is not
            // added here.
            sortedColumns = model.getSortedColumns();
            int index = sortedColumns.indexOf(currentColumn);

            if (index != -1) {
                    sortedColumns.set(index, currentColumn);
            }
        }

        // Always asks the model to sort again, even with an empty list after a single-mode
        // removal.
        model.doSortAction(this,sortedColumns);
       }
    

    /**
     * Acts only on an active filter. It turns the filter off, hides the facet so it stops
     * rendering, and reapplies filtering. An inactive filter is left alone.
     */
    public void removeFilterOnColumn(String columnId) {
    	UITableFilter filterFacet = (UITableFilter) getColumnById(columnId).getFacet("filter");
        if ((filterFacet != null) && filterFacet.isActive()) {
        	filterFacet.setActive(false);
        	filterFacet.setRendered(false);
        	getEnhancedDataModel().doFilterAction(this);
        }
    }

        /**
         * Activates or de-activates the filter associated
         * to the column identified by columnID and reapplies
         * the filtering.
         * 
         * @param columnID name of column associated to filter
         * @param active true if filter is to be activated, false otherwise
         * @return void
         */
        private void actionActivateFilter(String columnID, boolean active) {
                // Unlike removeFilterOnColumn, this leaves the facet's rendered flag alone. It
                // reapplies filtering whenever a filter facet exists, even if the active state did
                // not change.
                UITableFilter filterFacet = (UITableFilter) getColumnById(
                                columnID).getFacet("filter");
                if (filterFacet != null) {
                        filterFacet.setActive(active);
                        getEnhancedDataModel().doFilterAction(this);
                }
        }

        /**
         * Put the pagerDeluxe listener on the footer pager component
         */
        private void attachPagerDeluxeListener(FacesContext context) {
        	// Only direct footer children that are UIPager get the listener. encodeBegin calls
        	// this on every render, so the "tableModelListenerAttached" attribute on each pager
        	// keeps a second PagerDeluxeListener from being added.
        	UIComponent footer = getFooter();
                if (null == footer) {
                        return;
                }
                Iterator footerKidsIterator = footer.getChildren()
                                .iterator();
                while (footerKidsIterator.hasNext()) {
                        UIComponent footerKid = (UIComponent) footerKidsIterator.next();
                        if (footerKid instanceof UIPager) {
                                UIPager pager = (UIPager) footerKid;
                                Map pagerAtrributes = pager.getAttributes();
                                Boolean attached = (Boolean) pagerAtrributes
                                                .get("tableModelListenerAttached");
                                if (!Boolean.TRUE.equals(attached)) {
                                        pagerAtrributes.put(
                                                        "tableModelListenerAttached",
                                                        Boolean.TRUE);
                                        pager
                                                        .addActionListener(new PagerDeluxeListener());
                                }
                        }
                }
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.faces.component.UIComponent#saveState(javax.faces.context.FacesContext)
         */
        public Object saveState(FacesContext _context) {
                // Fixed 12-slot layout that restoreState reads at the same indices. A new saved
                // field must use the same position in both methods, and the array size must grow.
                // tableRows is boxed to Integer here.
                Object _values[] = new Object[12];
                _values[0] = super.saveState(_context);
                _values[1] = showFilter;
                _values[2] = showConfigureColumns;
                _values[3] = showSort;
                _values[4] = saveAttachedState(_context, actionListener);
                _values[5] = value;
                _values[6] = tableRows;
                _values[7] = accessible;
                _values[8] = emptyTableMsg;
                _values[9] = useEllipses;
                _values[10] = onInitMethod;
                _values[11] = onAjaxCompleteMethod;
                return _values;
        }
        
        /*
         * (non-Javadoc)
         * 
         * @see javax.faces.component.UIComponent#restoreState(javax.faces.context.FacesContext,
         *      java.lang.Object)
         */
        public void restoreState(FacesContext _context, Object _state) {
                // The indices must match saveState exactly. Slot 6 is unboxed from the Integer
                // that saveState stored.
                Object _values[] = (Object[]) _state;
                super.restoreState(_context, _values[0]);
                showFilter = (Boolean) _values[1];
                showConfigureColumns = (Boolean) _values[2];
                showSort = (Boolean) _values[3];
                actionListener = (MethodBinding) restoreAttachedState(_context, _values[4]);
                value = _values[5];
                tableRows = ((Integer)_values[6]).intValue();
                accessible = (Boolean)_values[7];
                emptyTableMsg = (String)_values[8];
                useEllipses = (Boolean)_values[9];
                onInitMethod = (String) _values[10];
                onAjaxCompleteMethod = (String)_values[11];
        }
        
        /**
         * Moves the model's row index directly, then keeps the request-scope var in step. Index -1
         * or an unavailable row removes the var, and otherwise the var is bound to the current
         * row's data from the base table's getRowData.
         */
        public void setRowIndexPassThru(int rowIndex) {
                getEnhancedDataModel().setRowIndexPassThru(rowIndex);
                if (getVar() != null) {
                        Map requestMap = getFacesContext().getExternalContext()
                                        .getRequestMap();
                        if (rowIndex == -1) {
                                requestMap.remove(getVar());
                        } else {
                                if (isRowAvailable()) {
                                        requestMap.put(getVar(), getRowData());
                                } else {
                                        requestMap.remove(getVar());
                                }
                        }
                }
        }

    /**
     * The TableBuilder runs once per component instance, guarded by the "builtEDT" attribute, so
     * later renders reuse the built children.
     */
    public void encodeBegin(FacesContext context) throws IOException {
        Map attributes = getAttributes();
        if (!Boolean.TRUE.equals(attributes.get("builtEDT"))) {
                TableBuilder builder = new TableBuilder(context,this);
            builder.build();
            attributes.put("builtEDT", Boolean.TRUE);
        }

	// Pager listeners are attached and statistics updated before the base class encodes, so this
	// render already shows the new total.
	attachPagerDeluxeListener(context);


		updateOutputStatstics(context);
      super.encodeBegin(context);
      
    }
    
        /**
         * Get the list of active sort indexes.
         * @return List a list of all active sort indexes. 
         */
        public List getSortedColumnsIndexes() {
                // Comes straight from the enhanced model.
                return getEnhancedDataModel().getSortedColumnsIndexes();
        }

    /**
     * Get the EnhancedDataModel.
     * 
     * @return EnhancedDataModel
     */
    public EnhancedDataModel getEnhancedDataModel() {
        // Resolved again on every call. Each call re-evaluates getValue and any value binding, and
        // models that are not enhanced are wrapped through FactoryListEnhancedDataModel.
        DataModel dataModel = getDataModel();
        EnhancedDataModel model = null;
        if (dataModel instanceof EnhancedDataModel) {
            model = (EnhancedDataModel) dataModel;
        } else {
                model = FactoryListEnhancedDataModel.getEnhancedDataModel(dataModel);
        }

        return model;

    }

    /**
         * Return the view row index based on the model row index.
         * 
         * @param modelIndex The row index in the underlying data model.
         * @return int The row index of the data model as rendered
         * in the table.
         */
    public int getViewRowIndex(int modelIndex) {
    	EnhancedDataModel model = getEnhancedDataModel();
        // The model computes the view index from the current first row and page size. Calling
        // getRows here may itself send a ROWS_STATE notification.
        return model.getViewRowIndex(modelIndex, getFirst(), getRows());
    }

    /**
     * Returns the action listener.
     * 
     * @return MethodBinding action listener
     */
    public MethodBinding getActionListener() {
        return actionListener;
    }

    /**
     * Sets the action listener.
     * 
     * @param actionListener method binding  
     */
    public void setActionListener(MethodBinding actionListener) {
        this.actionListener = actionListener;
    }
    


/**
 * The total comes from the model's getTotalRowCount rather than from getRowCount.
 */
private void updateStatsTotal(HtmlGlobalOutputStatistics stats) {
	int total = getEnhancedDataModel().getTotalRowCount();
	stats.setTotalRowCount(total);
}

/**
 * Searches only the footer. Only an HtmlGlobalOutputStatistics component gets the total, and a
 * plain HtmlOutputStatistics is left unchanged.
 */
private void updateOutputStatstics(FacesContext context) {


	UIComponent footer = getFooter();
    if (null == footer) {
      return;
    }

	HtmlOutputStatistics stats = UIUtils.findOutputStatistics(footer);
	if ((null != stats) && stats instanceof HtmlGlobalOutputStatistics){
		updateStatsTotal((HtmlGlobalOutputStatistics)stats);
		return;
	}

}

/**
 * The search text is the user input of the search component UIUtils finds for this table, or null
 * when there is none.
 */
public String getText() {
	String text = null;
	HtmlSearch searchComponent = UIUtils.findHtmlSearchComponent(this);
	if (searchComponent != null) {
		text = searchComponent.getUserInput();
	}
	return text;
}

/**
 * The text is discarded without error when the table has no search component.
 */
public void setText(String text) {
	HtmlSearch searchComponent = UIUtils.findHtmlSearchComponent(this);
	if (searchComponent != null) {
		searchComponent.setUserInput(text);
	}
}

/**
 * Returns the ids of searchable columns in child order.
 */
public List<String> getSearchableColumnIds() {
	List<String> columIds = new ArrayList<String>();
	for (UIEnhancedTableColumn column : this.getSearchableColumns()) {
		if (Boolean.TRUE.equals(column.getSearchable())) {
			columIds.add(column.getId());
		}
	}
	
	return columIds;
}

/**
 * Compares against the cached tableRows and notifies the model of ROWS_STATE on a change, so a
 * rows change made through a binding is noticed on the next read. Example: cache 0 and rows 10
 * notify once, and later reads of 10 do not notify.
 */
public int getRows() {
	int rows = super.getRows();
	if (rows != tableRows) {
		tableRows = rows;
		getEnhancedDataModel().tableStateChanged(DataTableModelState.ROWS_STATE, this);
	}
	return rows;
}

/**
 * Always notifies the model, even if the value is unchanged. tableRows is not updated here, so the
 * next getRows call also notifies if the new value differs from the cached one.
 */
public void setRows(int rows) {
	super.setRows(rows);
	getEnhancedDataModel().tableStateChanged(DataTableModelState.ROWS_STATE, this);
}

/**
 * Large-model mode depends only on the runtime type of the resolved enhanced model.
 */
public boolean isLargeModelEnabled() {
	return (getEnhancedDataModel() instanceof EnhancedLargeDataModel);
}

/**
 * Models that are not large are always treated as complete.
 */
public boolean isDataModelComplete() {
	
	if (isLargeModelEnabled()) {
		EnhancedLargeDataModel model = (EnhancedLargeDataModel)getEnhancedDataModel();
		return (model.isDataModelComplete());
	} else {
		return true;
	}
}

/**
 * Only a large model can report a size limit, so every other model returns false.
 */
public boolean isDataModelSizeLimited() {
	if (isLargeModelEnabled()) {
		EnhancedLargeDataModel model = (EnhancedLargeDataModel)getEnhancedDataModel();
		return (model.isSizeLimited());
	}  else {
		return false;
	}
}

/**
 * Returns the large model's limit when it is limited. In every other case it returns the model's
 * total row count.
 */
public int getDataModelSizeLimit() {
	if (isLargeModelEnabled()) {
		EnhancedLargeDataModel model = (EnhancedLargeDataModel)getEnhancedDataModel();
		if (model.isSizeLimited()) {
			return (model.getLimitValue());
		}
	}
	
	return getEnhancedDataModel().getTotalRowCount();
}

	/**
	 * The local field wins, then the "accessible" binding, and the default is FALSE.
	 */
	public Boolean getAccessible() {
		if (accessible != null) {
			return accessible;
		} else {
			ValueBinding vb = getValueBinding("accessible");
			if (vb != null) {
	            return (Boolean)vb.getValue(getFacesContext());
	        } else {
	            return Boolean.FALSE;
	        }
		}
	}

	public void setUseEllipses(Boolean useEllipses) {
		this.useEllipses = useEllipses;
	}

	/**
	 * The local field wins, then the "useEllipses" binding, and the default is TRUE.
	 */
	public Boolean getUseEllipses() {
		if (useEllipses != null) {
			return useEllipses;
		} else {
			ValueBinding vb = getValueBinding("useEllipses");
			if (vb != null) {
	            return (Boolean)vb.getValue(getFacesContext());
	        } else {
	            return Boolean.TRUE;
	        }
		}
	}
	public void setAccessible(Boolean accessible) {
		this.accessible = accessible;
	}

	/**
	 * The local field wins, then the "emptyTableMsg" binding, and the result is null when neither
	 * is set.
	 */
	public String getEmptyTableMsg() {
		if (emptyTableMsg != null) {
			return emptyTableMsg;
		} else {
			ValueBinding vb = getValueBinding("emptyTableMsg");
			if (vb != null) {
	            return (String)vb.getValue(getFacesContext());
	        } else {
	            return null;
	        }
		}
	}
	
	public void setOnInitMethod(String onInit) {
		this.onInitMethod = onInit;
	}
	
	public String getOnInitMethod() {
		if (onInitMethod != null) {
			return onInitMethod;
		} else {
			ValueBinding vb = getValueBinding("onInitMethod");
			if (vb != null) {
	            return (String)vb.getValue(getFacesContext());
	        } else {
	            return null;
	        }
		}
	}
	public void setOnAjaxCompleteMethod(String onAjaxComp) {
		this.onAjaxCompleteMethod = onAjaxComp;
	}
	
	/**
	 * The local field wins, then the "onAjaxCompleteMethod" binding, and the result is null when
	 * neither is set.
	 */
	public String getOnAjaxCompleteMethod() {
		if (onAjaxCompleteMethod != null) {
			return onAjaxCompleteMethod;
		} else {
			ValueBinding vb = getValueBinding("onAjaxCompleteMethod");
			if (vb != null) {
	            return (String)vb.getValue(getFacesContext());
	        } else {
	            return null;
	        }
		}
	}
	public void setEmptyTableMsg(String emptyTableMsg) {
		this.emptyTableMsg = emptyTableMsg;
	}

	/**
	 * The local field wins, then the "stretchColumns" binding, and the default is TRUE.
	 */
	public Boolean getStretchColumns() {
                if (stretchColumns != null) {
                        return stretchColumns;
                } else {
                        ValueBinding vb = getValueBinding("stretchColumns");
                        if (vb != null) {
                return (Boolean)vb.getValue(getFacesContext());
            } else {
                return Boolean.TRUE;
            }
                }
        }

       public void setStretchColumns(Boolean stretchColumns) {
                this.stretchColumns = stretchColumns;
       }
}
