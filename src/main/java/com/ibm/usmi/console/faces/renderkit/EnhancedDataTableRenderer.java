package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.events.EnhancedDataTableActionEvent;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.sun.faces.renderkit.html_basic.TableRenderer;

import java.io.IOException;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renderer of HtmlEnhancedDataTable: the rows of the table's model as an HTML table, with the
 * columns' header facets, after the table's toolbar facet and its hidden action field; it also
 * names the script variables of a table. The action field ("sort:" and a column id, as a sort
 * header's click writes it) becomes the table's sort event.
 */
public class EnhancedDataTableRenderer extends TableRenderer {
	public static final String RENDERER_TYPE = "EnhancedDataTableRenderer";

	private static final String SORT = "sort:"; //$NON-NLS-1$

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
		}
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
