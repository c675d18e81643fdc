package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.ISortModel;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * The SortsDialogValueBinding is a read-only value binding representing a sorted column of the
 * referenced data table.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SortsDialogValueBinding extends SortsValueBinding {
    
    /** field to indicate a sort label is to be matched. */
    static public final int SORTS_LABELS = 0;
    
    /** field to indicate a sort direction is to be matched. */
    static public final int SORTS_DIRECTION = 1;

    /**
     * Chooses between returning the sort direction and returning the column id.
     */
    private boolean isDirection;

    private int sortNumber;

    /**
     * Empty constructor is required by JSF.
     */
    public SortsDialogValueBinding() {
        // -1 matches no index, so getValue returns null until restoreState sets a sort number.
        // This constructor also leaves read-only false and the return type null.
        sortNumber = -1;
    }

    /**
     * Creates the value binding with the given container reference.
     * @param containerIdList the container reference to the data table.
     * @param sortNumber the number of the sort value being represented starting at zero.
     * @param isDirection true indicates a sort direction is to be matched.
     */
    public SortsDialogValueBinding(List<String> containerIdList, int sortNumber, boolean isDirection) {
        // sortNumber is a zero-based index into the model's sorted columns, not into all table
        // columns.
        super(containerIdList, String.class);
        this.sortNumber = sortNumber;
        this.isDirection = isDirection;
    }

	/** 
	 * @return the sort direction or label based on value binding type requested.
	 * (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
        String selection = null;
        ISortModel dataSortModel = getSortModel(context);
        if (null != dataSortModel) {
            List sortedColumns = dataSortModel.getSortedColumns();
            // Gives a value only when the column at index sortNumber is sortable; otherwise, or
            // when the index is out of range, the result is null.
            for (int i = 0; i < sortedColumns.size(); i++) {
                UIEnhancedTableColumn element = (UIEnhancedTableColumn) sortedColumns.get(i);
                if (element.isSortable() && i == sortNumber) {
                    if (isDirection) {
                        // Example: with sortNumber 1 and the second sorted column ascending, a
                        // direction binding returns "ascending" and a label binding returns that
                        // column's id.
                        if (element.isSortedAscending())
                            selection = "ascending";
                        else
                            selection = "descending";
                    } else
                        selection = element.getId();
                }
            }
        }
        return selection;
	}

    @Override
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        // Indices 1 and 2 must match saveState; index 0 is the base state.
        sortNumber = ((Integer) (values[1])).intValue();
        isDirection = (Boolean) (values[2]);
    }

    @Override
    public Object saveState(FacesContext context) {
        Object[] values = new Object[3];
        values[0] = super.saveState(context);
        values[1] = new Integer(sortNumber);
        values[2] = isDirection ? Boolean.TRUE : Boolean.FALSE;
        return values;
    }

}
