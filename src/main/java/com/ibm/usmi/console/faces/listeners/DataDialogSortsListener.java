/*
 * Applies the choices made in a table's sort dialog to its enhanced data table. There are two
 * entry paths into one step. actionDataDialog reads three column and direction combo boxes from
 * the submitted form, while actionRequestDataDialog reads column and direction pairs from request
 * tokens. Both pass parallel lists of column ids and ascending flags to actionSortColumns, then
 * clear the toolbar's sort-dialog flag.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.builder.DataDialogSortsBuilder;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIDataDialog;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectOneMenu;

/**
 * Listener for sort dialog.
 * 
 *
 */
@Copyright(
    "\n\n"+
    "Licensed Materials - Property of Acme Systems\n\n"+
    "(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Acme Systems.\n\n\n")
public class DataDialogSortsListener extends DataDialogListener {

    /**
     * Source class name used in the entering, exiting and SEVERE log records.
     */
    private static final String CLASS_NAME = DataDialogSortsListener.class
            .getName();

    @Override
    protected void actionDataDialog(UIDataDialog dialog) {

        List<String> sortedColumnsIds = new ArrayList<String>();
        List<Boolean> sortDirection = new ArrayList<Boolean>();

        // Combo ids are the dialog id, then a builder prefix, then the level number; the level 1
        // label combo is dialog id + ID_COMBO_LABELS + "1".
        String labelPrefix = dialog.getId()
                + DataDialogSortsBuilder.ID_COMBO_LABELS;
        String directionPrefix = dialog.getId()
                + DataDialogSortsBuilder.ID_COMBO_DIRECTION;

        // the dialog offers three sort levels
        for (int sortNumber = 0; sortNumber < 3; sortNumber++) {
            // Every level is added as read, even an unset one, so both lists stay three long and
            // index i of each describes sort level i.
            String columnId = getColumnId(dialog, labelPrefix, sortNumber);
            String direction = getSortDirection(dialog, directionPrefix,
                    sortNumber);
            sortedColumnsIds.add(columnId);
            sortDirection.add(convertToBoolean(direction));
        }

        // Sorting runs before the hide, which only clears a toolbar flag.
        actionSortColumns(dialog, sortedColumnsIds, sortDirection);
        hideDialog(dialog);
    }

    @Override
    protected void actionRequestDataDialog(UIDataDialog dialog, String[] tokens) {
        final String methodName = "actionRequestDataDialog";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, methodName);
        }

        // Token a client sends for an unused sort level; pairs with this column id are skipped.
        final String EMPTY = "emptyLabel";
        List<String> sortedColumnsIds = new ArrayList<String>();
        List<Boolean> sortDirection = new ArrayList<Boolean>();

        // Tokens 0 and 1 are not part of the sort spec; from index 2 they come as column id then
        // direction. For example, [a, b, name, ascending, emptyLabel, descending, size,
        // descending] gives ids [name, size] and flags [true, false].
        for (int i = 2; i < tokens.length; i += 2) {
            String columnId = tokens[i];
            String direction = tokens[i + 1];
            // Both adds sit in the same branch, so skipping a placeholder keeps ids and directions
            // aligned.
            if (!EMPTY.equals(columnId)) {
                sortedColumnsIds.add(columnId);
                sortDirection.add(convertToBoolean(direction));
            }
        }

        actionSortColumns(dialog, sortedColumnsIds, sortDirection);
        hideDialog(dialog);

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Applies the sort order to the table of the dialog.
     * 
     * @param dialog
     *            DataDialog component
     * @param sortedColumnsIds
     *            the sorted columns ids
     * @param sortedDirection
     *            the sorted direction
     */
    private void actionSortColumns(UIDataDialog dialog,
            List<String> sortedColumnsIds, List<Boolean> sortedDirection) {
        final String methodName = "actionSortColumns";
        HtmlEnhancedDataTable table = getTableComponent(dialog);
        // With no table found, the sort is dropped after a SEVERE log, and the caller still hides
        // the dialog.
        if (null == table) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                        "actionSortColumns table not found");
            }
            return;
        }
        // The id at index i is sorted in the direction at index i, with earlier entries as higher
        // sort levels.
        table.setSortedColumns(sortedColumnsIds, sortedDirection);
    }

    private String getColumnId(UIComponent dialog, String labelPrefix,
            int sortNumber) {
        HtmlSelectOneMenu comboboxLabel = (HtmlSelectOneMenu) dialog
                .findComponent(labelPrefix + sortNumber);
        // The submitted value, not the converted value, so it reflects the user's choice in this
        // request.
        return (String) comboboxLabel.getSubmittedValue();
    }

    private String getSortDirection(UIComponent dialog, String directionPrefix,
            int sortNumber) {
        HtmlSelectOneMenu comboboxDirection = (HtmlSelectOneMenu) dialog
                .findComponent(directionPrefix + sortNumber);
        return (String) comboboxDirection.getSubmittedValue();
    }

    /**
     * Only the exact string "ascending" gives TRUE; null, "descending" or any other value gives
     * FALSE.
     */
    private Boolean convertToBoolean(String direction) {
        Boolean sortDirection = Boolean.FALSE;
        if ("ascending".equals(direction)) {
            sortDirection = Boolean.TRUE;
        }
        return sortDirection;
    }

    /**
     * Hide dialog.
     * 
     * @param panelDialog
     *            the panel dialog
     */
    private void hideDialog(UIDataDialog panelDialog) {
        // Only a toolbar parent has its sort-dialog flag cleared; any other parent is left
        // unchanged.
        UIComponent toolbar = panelDialog.getParent();
        if (toolbar instanceof HtmlDataTableToolbar) {
            ((HtmlDataTableToolbar) toolbar).setShowSortDialog(false);
        }
    }
}
