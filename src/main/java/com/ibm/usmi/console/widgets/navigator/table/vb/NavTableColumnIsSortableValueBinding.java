package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * This class determines if a table is sortable on a given column.<p>
 * <p>
 * @see com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor#isSortable()
 * @see com.ibm.usmi.console.widgets.navigator.NavControllerBean#isIncludeSort()
 */
public class NavTableColumnIsSortableValueBinding extends NavNodeTableColumnDescriptorBasedValueBinding {

    public static final String COPYRIGHT = "(C)Copyright Example Company 2004, 2005, 2006, 2007";
    /**
	 * Constructor.  Should not be called directly by user code.
	 */
    public NavTableColumnIsSortableValueBinding() {
    }

    /**
	 * Constructor.
	 * @param tableView instance of the table
	 * @param columnDescId id of the column that will be checked if it is sortable
	 */
    public NavTableColumnIsSortableValueBinding(IPluggableView tableView, String columnDescId) {
        // Read-only Boolean binding for one column, picked by the column id.
        super(true, Boolean.class, tableView, columnDescId);
    }

    /*
     * @see com.ibm.usmi.console.widgets.navigator.table.vb.NavNodeTableColumnDescriptorBasedValueBinding#getValue(javax.faces.context.FacesContext,
     * com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     * com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView,
     * com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor)
     */
    @Override
    public Object getValue(FacesContext context,
                              NavControllerBean navController,
                              NavPluggableNodeTableView navTableView,
                              INavTableColumnDescriptor descriptor) throws EvaluationException, PropertyNotFoundException {
        if (descriptor != null) {
            // Sorting needs all three conditions: the navigator allows sorting, the column is
            // sortable, and the current collection is not a true hybrid collection. Any one of
            // them false disables sorting for this column.
            return navController.isIncludeSort() && descriptor.isSortable() && !NavUtil.isTrueHybridCollection(navController.getNavCollection());
        } else {
            // A missing descriptor is logged at error level, and the column is still reported as
            // sortable rather than an exception being thrown.
            if (Log.logger.isEnabled(Level.ERROR))
                LogUtils.severe(Log.logger, getClass(), "getValue()", "The descriptor for " + getColumnDescId() + " is null.");
            return true;
        }
    }

}
