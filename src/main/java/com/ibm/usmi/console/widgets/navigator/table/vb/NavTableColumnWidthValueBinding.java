package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding that returns the width of the column if one is set, or the fixed width for the first column when none is set.  
 */
public class NavTableColumnWidthValueBinding extends NavNodeTableColumnDescriptorBasedValueBinding {	
	
	
	
	/**
	 * Constructor for use in generating programmatically without setting inner properties.
	 */
	public NavTableColumnWidthValueBinding() {
		
	}

	//---------------------------------------------------------------CONSTRUCTOR
	/**
	 * Constructor for value binding.
	 * @param tableView The IPluggableView that has the table.
	 * @param columnDescId The desc id of the column that has this value binding.
	 * @param isFirstColumn Whether the column is the first column of the table.
	 */
	public NavTableColumnWidthValueBinding(final IPluggableView tableView, final String columnDescId, final boolean isFirstColumn) {
		super(true, String.class, tableView, columnDescId,isFirstColumn);
	}

	/**
	 * Returns a CSS width string, or null when no width applies. A positive descriptor width
	 * always wins, e.g. 120 gives "120px". A negative width on the first column falls back to the
	 * fixed first-column width.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final NavPluggableNodeTableView tableView, final INavTableColumnDescriptor descriptor) throws EvaluationException, PropertyNotFoundException {
		final String methodName = "getValue"; //$NON-NLS-1$

		String returnVal = null;
		if(tableView!=null){
			if (descriptor != null) {
				if(this.isFirstColumn()){			
					// A width of exactly 0 matches neither branch, so even the first column gets
					// null then.
					if(descriptor.getWidth()<0){
						returnVal = NavAbstractPluggableTableView.FIRST_COLUMN_FIXED_WIDTH;
					}
				}
				
				if(descriptor.getWidth()>0){
					returnVal = descriptor.getWidth()+"px"; //$NON-NLS-1$				
				}
			
			} else if (Log.logger.isEnabled(Level.ERROR)) {
				// A missing descriptor is only logged, never thrown, and the binding resolves to
				// null.
				LogUtils.severe(Log.logger, this.getClass(), methodName, "The descriptor for " + this.getColumnDescId() + " is null."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		return returnVal;
	}

} //end class NavTableColumnWidthValueBinding
