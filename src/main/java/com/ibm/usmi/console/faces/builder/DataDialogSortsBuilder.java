/*
 * Builds the content of an enhanced data table's sorts dialog: a two-column grid with one row per
 * sort, where each row holds a column combo and a direction combo, plus OK and Cancel buttons that
 * carry the sort listeners. buildDialogContent finds the table through HtmlRenderer, collects the
 * ids of its naming containers and passes them to the value binding of every combo. The column
 * combos take their items from SortsContentsValueBinding, which buildSortLabelsItemsList can
 * supply from the table's columns.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.binding.SortsContentsValueBinding;
import com.ibm.usmi.console.faces.binding.SortsDialogValueBinding;
import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.listeners.DataDialogSortsListener;
import com.ibm.usmi.console.faces.listeners.HideSortDialogListener;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.usmi.console.faces.utils.NamingContainerUtils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Builds a dialog to set up to three sorts of a table: for each sort a combo of the table's
 * sortable columns and a combo of the direction. DataDialogSortsListener reads the combos by
 * their ids (dialog id + ID_COMBO_LABELS or ID_COMBO_DIRECTION + sort number).
 */
public class DataDialogSortsBuilder extends DataDialogBuilder {

	public static final String ID_COMBO_LABELS = "_SortLabels";

	public static final String ID_COMBO_DIRECTION = "_SortDirection";

	/** The value of the item that chooses no column for a sort. */
	private static final String EMPTY = "emptyLabel";

	/**
	 * The number of sort rows; sort numbers run from 0 to SORTS - 1 and end each combo id.
	 */
	private static final int SORTS = 3;

	/**
	 * Created by FactoryDataDialogBuilder when the dialog type is 1.
	 */
	protected DataDialogSortsBuilder(FacesContext context, UIComponent component) {
		super(context, component);
	}

	@Override
	protected UIComponent buildDialogContent(String tableId) {
		// The dialog is of no use without its table, so a missing table stops the build with a
		// FacesException rather than yielding an empty grid.
		UIData table = HtmlRenderer.getTableComponent(getContext(), getComponent());
		if (null == table) {
			throw new FacesException("DataDialogSortsBuilder.buildDialogContent table not found");
		}
		List<String> containerIdList = NamingContainerUtils.getContainerIdList(table);
		HtmlPanelGrid grid = new HtmlPanelGrid();
		grid.setId(getId() + "_sortsGrid");
		// With two columns, each pass of the loop fills exactly one grid row, column combo first
		// and direction combo second, so three sorts give six children in three rows.
		grid.setColumns(2);
		for (int sortNumber = 0; sortNumber < SORTS; sortNumber++) {
			HtmlSelectOneMenu labels = new HtmlSelectOneMenu();
			// For a dialog id "d" and sort 0 this gives "d_SortLabels0", and the direction combo
			// below gets "d_SortDirection0"; these are the ids the OK listener reads.
			labels.setId(getId() + ID_COMBO_LABELS + sortNumber);
			// The last argument picks what the binding holds for this sort number: false for the
			// column, true (below) for the direction.
			labels.setValueBinding("value", new SortsDialogValueBinding(containerIdList, sortNumber, false));
			// The blank item comes before the column items, so a sort row can be left without a
			// column; its value is EMPTY.
			UISelectItem empty = new UISelectItem();
			empty.setItemValue(EMPTY);
			empty.setItemLabel("");
			labels.getChildren().add(empty);
			UISelectItems columns = new UISelectItems();
			columns.setValueBinding("value", new SortsContentsValueBinding(containerIdList));
			labels.getChildren().add(columns);
			grid.getChildren().add(labels);

			HtmlSelectOneMenu direction = new HtmlSelectOneMenu();
			direction.setId(getId() + ID_COMBO_DIRECTION + sortNumber);
			direction.setValueBinding("value", new SortsDialogValueBinding(containerIdList, sortNumber, true));
			UISelectItems directions = new UISelectItems();
			// A new list is built for each sort, with the values "ascending" and "descending" and
			// labels from the table messages.
			List<SelectItem> items = new ArrayList<SelectItem>();
			items.add(new SelectItem("ascending", DataTableMessages.getString("HtmlEnhancedDataTable.ascendingText")));
			items.add(new SelectItem("descending", DataTableMessages.getString("HtmlEnhancedDataTable.descendingText")));
			directions.setValue(items);
			direction.getChildren().add(directions);
			grid.getChildren().add(direction);
		}
		return grid;
	}

	@Override
	protected UIAjaxCommand buildCancelButton() {
		// The base builds the button; the listener is registered both as action listener and as
		// action request listener.
		UIAjaxCommand button = super.buildCancelButton();
		HideSortDialogListener listener = new HideSortDialogListener();
		button.addActionListener(listener);
		button.setActionRequestListener(listener);
		return button;
	}

	@Override
	protected UIAjaxCommand buildOkButton() {
		UIAjaxCommand button = super.buildOkButton();
		DataDialogSortsListener listener = new DataDialogSortsListener();
		button.addActionListener(listener);
		button.setActionRequestListener(listener);
		return button;
	}

	@Override
	protected void init() {
		super.init();
		// Runs after the base init, so the dialog's title attribute ends up as the localized
		// edit-sort text.
		getComponent().getAttributes().put("title", DataTableMessages.getString("EnhancedDataTableRenderer.editSortText"));
	}

	/**
	 * The items of the sortable rendered columns of the table (value: column id, label: its
	 * header value).
	 */
	public static List<SelectItem> buildSortLabelsItemsList(UIData table) {
		// Children that are not enhanced columns are skipped, and items follow the order of the
		// table's children. For a sortable column "a" with header "Name" and a column "b" with no
		// headerValue, the list holds one item, value "a", label "Name".
		List<SelectItem> items = new ArrayList<SelectItem>();
		for (Object child : table.getChildren()) {
			if (child instanceof UIEnhancedTableColumn) {
				UIEnhancedTableColumn column = (UIEnhancedTableColumn) child;
				Object header = column.getAttributes().get("headerValue");
				if (column.isRendered() && column.isSortable() && null != header)
					items.add(new SelectItem(column.getId(), header.toString()));
			}
		}
		return items;
	}
}
