/*
 * Builds and writes a data table's toolbar. On a render where the toolbar has no children, it adds
 * command buttons and dialogs according to the toolbar's include attributes. On every render, it
 * then shows or hides each dialog from the toolbar's flags and relabels the filter button from the
 * table's state. It wraps everything in a div and encodes the children itself, in the order they
 * were added.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.builder.ToolbarAction;
import com.ibm.usmi.console.faces.component.HtmlDataDialogColumns;
import com.ibm.usmi.console.faces.component.HtmlDataDialogSorts;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIDataDialog;
import com.ibm.usmi.console.faces.listeners.ClearFiltersListener;
import com.ibm.usmi.console.faces.listeners.ShowColumnDialogListener;
import com.ibm.usmi.console.faces.listeners.ShowFilterRowListener;
import com.ibm.usmi.console.faces.listeners.ShowSortDialogListener;
import com.ibm.usmi.console.faces.listeners.SortsClearListener;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionListener;

/**
 * Renderer of a data table's toolbar (HtmlDataTableToolbar, the table's "toolbar" facet): the
 * buttons of the table actions it includes (includeFilter: show or hide the filter row, clear all
 * filters; includeSort: edit and clear the sort; includeConfigureColumns: the columns), with the
 * ids ToolbarAction names, which the table's menu clicks too, and the sorts and columns dialogs,
 * rendered while the toolbar's flag of the dialog is set. They are made once, at the first render.
 */
public class ToolbarRenderer extends HtmlRenderer {

	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.ToolbarRenderer";

	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		// Buttons and dialogs are added only while the toolbar has no children, so a restored view
		// does not get them twice. A toolbar that already has a child gets no generated buttons.
		if (component.getChildCount() == 0) {
			if (isIncluded(component, HtmlDataTableToolbar.PROPERTY_INCLUDE_FILTER)) {
				addButton(component, ToolbarAction.SHOW_FILTER, new ShowFilterRowListener());
				addButton(component, ToolbarAction.CLEAR_FILTERS, new ClearFiltersListener());
			}
			if (isIncluded(component, HtmlDataTableToolbar.PROPERTY_INCLUDE_SORT)) {
				addButton(component, ToolbarAction.SHOW_SORT, new ShowSortDialogListener());
				addButton(component, ToolbarAction.CLEAR_SORT, new SortsClearListener());
				// The dialog goes after the sort buttons, and children are encoded in the order
				// they were added.
				addDialog(component, new HtmlDataDialogSorts(), "sortsDialog"); //$NON-NLS-1$
			}
			if (isIncluded(component, HtmlDataTableToolbar.PROPERTY_INCLUDE_COLS)) {
				addButton(component, ToolbarAction.SHOW_COLS, new ShowColumnDialogListener());
				addDialog(component, new HtmlDataDialogColumns(), "colsDialog"); //$NON-NLS-1$
			}
		}
		// This can be null when no table encloses the toolbar; only the filter-label step below
		// checks for that.
		HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
		// The component must be an HtmlDataTableToolbar, or this cast throws ClassCastException.
		HtmlDataTableToolbar toolbar = (HtmlDataTableToolbar) component;
		// The rendered flag of each dialog is reset on every render: a flag that is null or false
		// hides the dialog, and only TRUE shows it.
		for (Object child : component.getChildren()) {
			if (child instanceof HtmlDataDialogColumns)
				((UIComponent) child).setRendered(Boolean.TRUE.equals(toolbar.getShowColumnDialog()));
			else if (child instanceof HtmlDataDialogSorts)
				((UIComponent) child).setRendered(Boolean.TRUE.equals(toolbar.getShowSortDialog()));
		}
		// The show-filter button gets its label here rather than in addButton, so it follows the
		// table's current showFilter. TRUE gives the hide text, and null or false gives the show
		// text. When the filter button was never added, nothing is found and this step is skipped.
		UIComponent showFilter = component.findComponent(ToolbarAction.SHOW_FILTER.getButtonId());
		if (showFilter instanceof HtmlCommandButton && table != null)
			((HtmlCommandButton) showFilter).setValue(DataTableMessages.getString(Boolean.TRUE.equals(table.getShowFilter())
					? "EnhancedDataTableRenderer.hideFilterRowText" : "EnhancedDataTableRenderer.showFilterRowText"));
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("div", component);
		writer.writeAttribute("id", component.getClientId(context), "id");
		Object styleClass = component.getAttributes().get("styleClass");
		// The class is the style class plus a suffix; for example, "grid" gives "gridToolbar". No
		// class attribute is written when styleClass is unset.
		if (styleClass != null)
			writer.writeAttribute("class", styleClass + "Toolbar", "styleClass");
	}

	@Override
	public boolean getRendersChildren() {
		return true;
	}

	@Override
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		for (Object child : component.getChildren())
			UIUtils.encodeRecursive(context, (UIComponent) child);
	}

	@Override
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		// This closes the div that encodeBegin opened.
		context.getResponseWriter().endElement("div");
	}

	private static boolean isIncluded(UIComponent toolbar, String property) {
		Object value = toolbar.getAttributes().get(property);
		// The attribute may hold a Boolean or the tag's text, so both TRUE and the exact string
		// "true" count. Any other value, including null, leaves the actions out.
		return Boolean.TRUE.equals(value) || "true".equals(value);
	}

	private static void addButton(UIComponent toolbar, ToolbarAction action, ActionListener listener) {
		HtmlCommandButton button = new HtmlCommandButton();
		button.setId(action.getButtonId());
		// An immediate button runs its listener during the apply-request-values phase, before the
		// table's inputs are validated.
		button.setImmediate(true);
		// SHOW_FILTER gets no label here; encodeBegin sets it on each render.
		if (action == ToolbarAction.CLEAR_FILTERS)
			button.setValue(DataTableMessages.getString("EnhancedDataTableRenderer.clearAllFiltesText"));
		else if (action == ToolbarAction.CLEAR_SORT)
			button.setValue(DataTableMessages.getString("EnhancedDataTableRenderer.clearAllSortsText"));
		else if (action == ToolbarAction.SHOW_SORT)
			button.setValue(DataTableMessages.getString("EnhancedDataTableRenderer.editSortText"));
		else if (action == ToolbarAction.SHOW_COLS)
			button.setValue(DataTableMessages.getString("EnhancedDataTableRenderer.columnsText"));
		button.addActionListener(listener);
		toolbar.getChildren().add(button);
	}

	/** A dialog of the toolbar's table, hidden until the toolbar's flag of it is set. */
	private static void addDialog(UIComponent toolbar, UIDataDialog dialog, String id) {
		dialog.setId(id);
		// The dialog finds its table through the table's component id.
		dialog.getAttributes().put("tableId", UIUtils.findTableWrapper(toolbar).getId()); //$NON-NLS-1$
		// The dialog starts hidden; the loop in encodeBegin sets its visibility from the toolbar's
		// flag on each render.
		dialog.setRendered(false);
		toolbar.getChildren().add(dialog);
	}
}
