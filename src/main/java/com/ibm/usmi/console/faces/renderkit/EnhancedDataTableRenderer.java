package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.events.EnhancedDataTableActionEvent;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.sun.faces.renderkit.html_basic.TableRenderer;

import java.io.IOException;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.NamingContainer;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renderer of HtmlEnhancedDataTable: the rows of the table's model as an HTML table, with the
 * columns' header facets, after the table's toolbar facet and its hidden action field; it also
 * names the script variables of a table. The action field ("sort:" and a column id, as a sort
 * header's click writes it, or "activateFilter:", a column id and the state of its filter's check
 * box) becomes the table's sort or filter event. While the table shows its filter row, the
 * columns' filters are drawn in a row above the table's rows.
 */
public class EnhancedDataTableRenderer extends TableRenderer {
	public static final String RENDERER_TYPE = "EnhancedDataTableRenderer";

	private static final String SORT = "sort:"; //$NON-NLS-1$
	private static final String ACTIVATE_FILTER = "activateFilter:"; //$NON-NLS-1$

	/** Name of the page script variable of the table with this client id. */
	public static String getJsDataTableVariable(String tableClientId) {
		return "dataTable_" + tableClientId.replaceAll("[^A-Za-z0-9_]", "_");
	}

	/** Name of the page script variable that holds the focused element of the table. */
	public static String getJsDataTableFocusElementVariable(String tableClientId) {
		return getJsDataTableVariable(tableClientId) + "FocusElement";
	}

	@Override
	public void decode(FacesContext context, UIComponent component) {
		String action = (String) context.getExternalContext().getRequestParameterMap()
				.get(component.getClientId(context) + NamingContainer.SEPARATOR_CHAR + "tableAction"); //$NON-NLS-1$
		UIComponent field = component.getFacet("tableAction"); //$NON-NLS-1$
		if (field instanceof EditableValueHolder)
			((EditableValueHolder) field).setSubmittedValue(null);
		if (action != null && action.startsWith(SORT)) {
			EnhancedDataTableActionEvent event = new EnhancedDataTableActionEvent(component, HtmlEnhancedDataTable.ACTION_SORT);
			event.setTarget(action.substring(SORT.length()));
			component.queueEvent(event);
		} else if (action != null && action.startsWith(ACTIVATE_FILTER) && action.lastIndexOf(':') > ACTIVATE_FILTER.length()) {
			// "activateFilter:" column id ":" whether the filter's check box is checked
			int state = action.lastIndexOf(':');
			EnhancedDataTableActionEvent event = new EnhancedDataTableActionEvent(component, HtmlEnhancedDataTable.ACTION_ACTIVATE_FILTER);
			event.setTarget(action.substring(ACTIVATE_FILTER.length(), state));
			event.setState(Boolean.parseBoolean(action.substring(state + 1)));
			component.queueEvent(event);
		}
	}

	/** While the table shows its filter row, the row of the columns' filters comes first. */
	@Override
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		if (Boolean.TRUE.equals(((HtmlEnhancedDataTable) component).getShowFilter()))
			encodeFilterRow(context, component);
		super.encodeChildren(context, component);
	}

	/** A cell for each column: its filter's header and, while it is open, its filter's panel. */
	private void encodeFilterRow(FacesContext context, UIComponent table) throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("tr", table);
		writer.writeAttribute("id", table.getClientId(context) + NamingContainer.SEPARATOR_CHAR + "filterRow", null); //$NON-NLS-1$
		for (Object child : table.getChildren()) {
			if (!(child instanceof UIColumn) || !((UIColumn) child).isRendered())
				continue;
			writer.startElement("td", table);
			UITableFilter filter = child instanceof UIEnhancedTableColumn ? ((UIEnhancedTableColumn) child).getFilter() : null;
			if (filter != null) {
				filter.prepareToEncodeHeader(context);
				UIUtils.encodeRecursive(context, filter.getFilterHeader());
				UIComponent panel = filter.getFilterPanel();
				if (panel.isRendered()) {
					filter.prepareToEncodePanelFields(context);
					UIUtils.encodeRecursive(context, panel);
				}
			}
			writer.endElement("td");
		}
		writer.endElement("tr");
	}

	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		UIComponent toolbar = component.getFacet("toolbar"); //$NON-NLS-1$
		if (toolbar != null)
			UIUtils.encodeRecursive(context, toolbar);
		UIComponent field = component.getFacet("tableAction"); //$NON-NLS-1$
		if (field != null)
			UIUtils.encodeRecursive(context, field);
		super.encodeBegin(context, component);
	}
}
