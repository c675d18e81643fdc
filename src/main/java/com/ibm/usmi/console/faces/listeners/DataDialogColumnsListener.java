package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIDataDialog;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.model.DataTableModelState;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.model.SelectItem;

/**
 * DataDialogColumnsListener class. Manages dual chooser dialog (reordering
 * columns).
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
public class DataDialogColumnsListener extends DataDialogListener {
   private static final String CLASS_NAME = DataDialogColumnsListener.class.getName();

   /**
    * process data dialog action.
    *
    * @param dialog the dialog
    */
   @SuppressWarnings("unchecked")
   @Override
   protected void actionDataDialog(UIDataDialog dialog) {
      // The chooser id is the dialog id plus "_DualList"; a dialog "cols" gives "cols_DualList".
      String chooserId = dialog.getId() + "_DualList";

      UIDualListChooser chooser = (UIDualListChooser) dialog.findComponent(chooserId);
      // Without the chooser no column changes, but the dialog is still hidden.
      if (null != chooser) {
         List availableList = chooser.getAvailableItems();
         // The submitted value is used so the current selection takes effect now. setValue keeps
         // the chooser showing that selection.
         List selectedList = (List) chooser.getSubmittedValue();
         chooser.setValue(selectedList);

         HtmlEnhancedDataTable table = getTableComponent(dialog);
         // false means both lists hold SelectItem objects here, not id strings.
         doColumnConfiguration(table, selectedList, availableList, false);
         // The model is notified only after reordering and hiding, so it sees the final column
         // state.
         table.getEnhancedDataModel().tableStateChanged(DataTableModelState.COLS_STATE, table);
      }
      // need to set the values of this dialog panel to false
      hideDialog(dialog);
   }

   @SuppressWarnings("unchecked")
   protected static void actionHide(UIData table, List hiddenColumns, Map columns, boolean isRefreshRequest) {
      // Each listed column is hidden and its sort and filter are removed, so it stops affecting
      // row order and content. Ids with no matching column are skipped.
      Iterator iter = hiddenColumns.iterator();

      while (iter.hasNext()) {
         String columnId;

         if (isRefreshRequest) {
            columnId = (String) iter.next();
         } else {
            SelectItem item = (SelectItem) iter.next();
            columnId = (String) item.getValue();
         }
         UIColumn column = (UIColumn) columns.get(columnId);
         if (null != column) {
            column.setRendered(false);
            HtmlEnhancedDataTable edt = (HtmlEnhancedDataTable) table;
            edt.removeSortOnColoumn(columnId);
            edt.removeFilterOnColumn(columnId);
         }
      }
   }

   @SuppressWarnings({ "unchecked", "boxing" })
   protected static void actionReorder(UIData table, List columns, Map columnsIdsMap, boolean isRefreshRequest) {
      List kids = table.getChildren();
      int kidsSize = kids.size();
      // Rendered columns marked forcedFixedOrder are counted. Chosen columns are placed starting
      // at that index; with two fixed columns, the first chosen column goes to child index 2.
      int unmovableColsCount = 0;

      // Let's find number of columns that should be excluded in reorder
      // operation
      for (int i = 0; i < kidsSize; ++i) {
         UIComponent kid = (UIComponent) kids.get(i);

         if ((kid instanceof javax.faces.component.UIColumn) && kid.isRendered()) {
            Boolean fixedOrder = (Boolean) kid.getAttributes().get("forcedFixedOrder");
            if (Boolean.TRUE.equals(fixedOrder)) {
               ++unmovableColsCount;
            }
         }
      }

      // Do reorder in a way that "unmovable" columns are excluded
      for (int i = 0; i < columns.size(); ++i) {
         String columnId;

         if (isRefreshRequest) {
            columnId = (String) columns.get(i);
         } else {
            SelectItem item = (SelectItem) columns.get(i);
            columnId = (String) item.getValue();
         }
         UIColumn column = (UIColumn) columnsIdsMap.get(columnId);
         // if column is not rendered we need to set it
         column.setRendered(true);
         // Note: if filter facet is rendered upon boolean
         // expression, then it won't
         // "acivate" even when corresponding columns are shown.
         // Let's help it.
         UITableFilter filter = (UITableFilter) column.getFacet("filter");
         if (filter != null) {
            filter.setRendered(true);
         }
         // Removing and then inserting moves the column. The i-th chosen column ends at i +
         // unmovableColsCount wherever it was before.
         kids.remove(column);
         kids.add(i + unmovableColsCount, column);
      }

      // force creation of filter header components
      // to show change in filter combos
      Iterator kidsIter = kids.iterator();

      // Every child with a filter facet gets a new filter header, not only the moved ones, so the
      // filter combos match the new layout.
      while (kidsIter.hasNext()) {
         UIColumn kid = (UIColumn) kidsIter.next();

         UITableFilter filterFacet = (UITableFilter) kid.getFacet("filter");

         if (filterFacet != null) {
            UIComponent filterHeader = filterFacet.createFilterHeader();
            filterHeader.setRendered(true);
         }
      }

   }

   /**
    * Hide table columns and sort the table columns per the correct order. Note:
    * Refresh action always reloads the column ids from the source string
    *
    * @param dialog the dialog
    * @param commandTokens the command tokens
    */
   @Override
   protected void actionRequestDataDialog(UIDataDialog dialog, String[] commandTokens) {
      final String methodName = "actionRequestDataDialog";

      if (Log.logger.isLoggable(Level.FINER)) {
         Log.logger.entering(CLASS_NAME, methodName);
      }

      // Tokens 2 and 3 are read below. Fewer than three tokens ends the request without touching
      // the table.
      if (commandTokens.length < 3) {
         if (Log.logger.isLoggable(Level.SEVERE)) {
            Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "tokens length is less than 3");
         }
         if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, methodName);
         }
         return;
      }

      List availableList = getAvailableList(commandTokens); // The availables hide columns are the 3rd element of the command tokens
      List selectedList = null;
      // A fourth token carries the new order. With exactly three tokens, only hiding is done.
      if (commandTokens.length == 4) {
         selectedList = getSelectedlist(commandTokens); // null if the selection remain the same
      }
      UIData table = getTableComponent(dialog);
      // Get table columns
      Map columnsIdsMap = getColumnsIdsMap(table); // Hashmap of strings (columnids,uicolumn)
      // set the sorted columns first.
      if (null != selectedList) {
         // Reorder runs before hide because reorder marks every listed column rendered. Hiding
         // afterwards keeps an id that appears in both lists hidden.
         actionReorder(table, selectedList, columnsIdsMap, true);
      }
      actionHide(table, availableList, columnsIdsMap, true);
      hideDialog(dialog);
      if (Log.logger.isLoggable(Level.FINER)) {
         Log.logger.exiting(CLASS_NAME, methodName);
      }
   }

   /**
    * Gets the available list.
    *
    * @param tokens the command tokens
    * @return the available list
    */
   private List getAvailableList(String[] tokens) {
      // Ids are separated by '!', so "colA!colB" gives [colA, colB]. The list is fixed-size and
      // backed by the array.
      String[] availableItems = tokens[2].split("!");
      return Arrays.asList(availableItems);

   }

   /**
    * Gets the selectedlist.
    *
    * @param tokens the command tokens
    * @return the selectedlist
    */
   private List getSelectedlist(String[] tokens) {
      String[] selectedItems = tokens[3].split("!");
      return Arrays.asList(selectedItems);
   }

   /**
    * Hide dialog.
    *
    * @param panelDialog the panel dialog
    */
   private void hideDialog(UIDataDialog panelDialog) {
      // The column dialog closes only when its direct parent is the toolbar; otherwise nothing
      // changes.
      UIComponent toolbar = panelDialog.getParent();
      if (toolbar instanceof HtmlDataTableToolbar) {
         ((HtmlDataTableToolbar) toolbar).setShowColumnDialog(false);
      }
   }

   /**
    * Reorders the shown columns and hides the remaining ones.
    *
    * @param dataTable the data table
    * @param reorderColumns the reorder columns
    * @param hideColumns the hide columns
    * @param isRequestAction specify if invoked due to a request action 
    *        then reorderColumns and hideColumns are collections of strings that contains the columns ids
    *        otherwise list of SelectItem objects.      
    */
   public static void doColumnConfiguration(UIData dataTable, List reorderColumns, List hideColumns, boolean isRequestAction) {
      // The map is built once before reordering and holds only columns that have a headerValue.
      // Reorder runs before hide, so hidden ids stay hidden.
      Map columnsIdsMap = getColumnsIdsMap(dataTable);
      actionReorder(dataTable, reorderColumns, columnsIdsMap, isRequestAction);
      actionHide(dataTable, hideColumns, columnsIdsMap, isRequestAction);
   }
}
