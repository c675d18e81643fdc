/*
 * Renders the header cell of an enhanced data table column as a one-row HTML table with a fixed
 * layout. encodeBegin opens the table and its first cell, the header's children are rendered into
 * that cell, and encodeEnd closes it and adds a sort cell and a resize cell, or a narrow empty
 * cell for either one. The JavaScript for the sort link and the resize handle comes from behaviors
 * kept as facets on the header, so each render after the first one reuses them. On postback,
 * decode reads a hidden width field and a sort link parameter, copies a changed width onto the
 * parent column and queues an action event.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.usmi.console.faces.component.HtmlEnhancedColumnHeader;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EnhancedColumnHeaderRenderer extends HtmlRenderer {

	/**
	 * Returning true makes JSF call encodeChildren, so the header's content is written inside the
	 * td that encodeBegin leaves open.
	 */
	public boolean getRendersChildren() {
		return true;
	}

	/**
	 * Leaves table, tbody, tr and td open; encodeEnd closes all four in reverse order, so the two
	 * methods must change together.
	 */
	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		ResponseWriter writer = context.getResponseWriter();

		// Begin the tableHeader table
		writer.startElement("table", component);
		writer.writeAttribute("width", "100%", null);
		// With fixed table layout, the nowrap and overflow:hidden settings on the cell below clip
		// long header text instead of letting it widen the column.
		writer.writeAttribute("style", "table-layout:fixed;", null);
		writer.writeAttribute("cellspacing", "0", null);

		// Beginning HTML elements for Column Headers row(s)
		writer.startElement("tbody", component);
		writer.startElement("tr", component);
		writer.startElement("td", component);
		writer.writeAttribute("align", "left", null);
		writer.writeAttribute("nowrap", "true", null);
		writer.writeAttribute("style", "overflow:hidden;", null);

	}

	@Override
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		// Encode the header facet
		super.encodeChildren(context, component);
	}

	@Override
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		// Closes the label cell opened in encodeBegin, before the sort and resize cells are added
		// to the same row.
		writer.endElement("td");

		// The parent must be a UIEnhancedTableColumn or this cast throws; its sortable and
		// resizable flags decide whether the row gets a working cell or a 1-pixel placeholder in
		// each of the two slots.
		UIEnhancedTableColumn column = (UIEnhancedTableColumn) component.getParent();

		// Add column sorting cell
		if (column.isSortable())
			addColumnSorting(context, component, writer);
		else
			addEmptyCell(component, writer);

		// Add column resizing cell
		if (column.isResizable())
			addColumnResizing(context, component, writer);
		else
			addEmptyCell(component, writer);

		// ending HTML elements for Column Header
		writer.endElement("tr");
		writer.endElement("tbody");
		writer.endElement("table");

		// The superclass end runs only after the whole header table has been closed.
		super.encodeEnd(context, component);
	}

	/**
	 * Writes a 1-pixel cell so the row still has three cells when sorting or resizing is turned
	 * off.
	 */
	private void addEmptyCell(UIComponent component, ResponseWriter writer) throws IOException {
		writer.startElement("td", component);
		writer.writeAttribute("width", "1", null);
		writer.endElement("td");

	}

	/**
	 * Builds the sort cell: a div and a link that both carry the state style class, and a 1x1
	 * image whose alt and title hold the sort description.
	 */
	private void addColumnSorting(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {
		HtmlEnhancedColumnHeader tcomponent = null;
		if (component instanceof HtmlEnhancedColumnHeader)
			tcomponent = (HtmlEnhancedColumnHeader) component;

		// The attribute map is the fallback source for defaultSortOrder and styleClass when the
		// component is not an HtmlEnhancedColumnHeader.
		Map componentAttributes = component.getAttributes();
		String defaultState;

		if (tcomponent != null)
			defaultState = tcomponent.getDefaultSortOrder();
		else
			defaultState = (String) componentAttributes.get("defaultSortOrder");

		// Skin property determines the style class for this web element.
		String style;
		if (tcomponent != null)
			style = tcomponent.getStyleClass();
		else
			style = (String) componentAttributes.get("styleClass");

		String imagePath = UIUtils.getResourcePath(context, "");
		imagePath = imagePath + "img/";
		String styleClass = null;
		String state = tcomponent.getState();

		// The class is the skin style plus "_" plus the current state, or plus the default order
		// when no state is set. For example, style "hdr" with a null state and default "sortbi"
		// gives "hdr_sortbi".
		if (state == null) {
			styleClass = style + "_" + defaultState;
		} else {
			styleClass = style + "_" + state;
		}

		writer.startElement("td", component);
		writer.writeAttribute("align", "left", null);
		writer.writeAttribute("width", "16", null);
		writer.startElement("div", component);
		writer.writeAttribute("class", styleClass, "class");

		// Column header sorting semantics.
		writer.startElement("a", component);
		// The link takes the header's own client id.
		writer.writeAttribute("id", component.getClientId(context), null);
		writer.writeAttribute("onclick", getSortOnClickJavaScript(context, component), null);
		writer.writeAttribute("href", "#", null);
		writer.writeAttribute("class", styleClass, "class");

		writer.startElement("img", component);
		writer.writeAttribute("src", imagePath + "1x1.gif", null);
		writer.writeAttribute("style", "margin-right: 2px;", null);
		String imgDesc = getSortImageDesc(state, component);
		writer.writeAttribute("alt", imgDesc, null);
		writer.writeAttribute("title", imgDesc, null);
		writer.endElement("img");

		writer.endElement("a");
		writer.endElement("div");
		writer.endElement("td");

	}

	/**
	 * Reuses the "ajaxBehavior" facet when present. Otherwise it builds a script that stores this
	 * header's client id in the table's focus element variable and writes "sort:" plus the column
	 * id into the table's hidden tableAction field. For a table "f:t" and a column "c1", that is
	 * document.getElementById('f:t:tableAction').value='sort:c1'; The script is then passed to
	 * createAjaxBehavior. The method returns null when no facet exists and no table wrapper is
	 * found.
	 */
	private String getSortOnClickJavaScript(FacesContext context, UIComponent component) {

		HtmlBehavior ajaxBehavior = (HtmlBehavior) component.getFacets().get("ajaxBehavior");
		if (ajaxBehavior == null) {

			StringBuilder onClick = new StringBuilder();

			// Get the table wrapper
			HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
			// Make sure we found the table wrapper
			if (table != null) {

				String focusElementVar = EnhancedDataTableRenderer.getJsDataTableFocusElementVariable(table.getClientId(context));
				onClick.append(focusElementVar + "='" + component.getClientId(context) + "'; ");

				onClick.append("document.getElementById('");
				onClick.append(table.getClientId(context) + ":tableAction').value='");
				onClick.append("sort:");
				onClick.append(component.getParent().getId());
				onClick.append("';");

				ajaxBehavior = UIUtils.createAjaxBehavior(context, component, component, "ajaxBehavior", onClick.toString());

			}
		}

		if (ajaxBehavior != null)
			return UIFacesUtils.getJavaScriptToInvokeReusableBehavior(component, ajaxBehavior);
		else
			return null;
	}

	/**
	 * Builds the resize cell. Its class is the table's styleClass plus "ColumnResizer" ("grid"
	 * gives "gridColumnResizer"), and its id, the header client id plus "Resizer", is the target
	 * that the sizing behavior binds to.
	 */
	private void addColumnResizing(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {
		writer.startElement("td", component);

		String styleClass = (String) UIUtils.findTableWrapper(component).getAttributes().get("styleClass");
		writer.writeAttribute("class", styleClass + "ColumnResizer", null);

		writer.writeAttribute("onmouseover", "this.style.cursor = 'e-resize';", null);
		writer.writeAttribute("onmousedown", getResizingBehaviorJavaScript(context, component), null);
		// This cell is the narrow drag handle; the mouseover handler switches the cursor to
		// e-resize.
		writer.writeAttribute("width", "3", null); // The width of the single
													// cell representing the
													// "grab handle"
		writer.writeAttribute("id", component.getClientId(context) + "Resizer", null);

		writer.startElement("img", component);
		writer.writeAttribute("align", "center", null);
		writer.writeAttribute("alt", "", null);
		writer.writeAttribute("border", "0", null);
		writer.writeAttribute("height", "16", null);
		writer.writeAttribute("src", UIUtils.getImagePath(context) + "1x1.gif", null);
		writer.writeAttribute("title", "", null);

		writer.writeAttribute("width", "1", null);
		writer.endElement("img");

		// Get the hidden input used during the decode process
		UIComponent widthInput = component.getFacet("widthInput");
		// When no "widthInput" facet exists, a hidden input with id header id plus "WidthInput"
		// and value "-1" is created; decode treats "-1" as no change.
		if (widthInput == null) {
			// create a hidden input and encode it
			widthInput = new HtmlInputHidden();
			widthInput.setId(component.getId() + "WidthInput");
			((HtmlInputHidden) widthInput).setValue("-1");
			component.getFacets().put("width", widthInput);
		}
		// The hidden width field is rendered inside the resizer cell, so its value is posted with
		// the form.
		UIUtils.encodeRecursive(context, widthInput);

		writer.endElement("td");
	}

	/**
	 * Builds the onmousedown behavior once and stores it as the "sizingBehavior" facet. The script
	 * returns the result of resizeColumn on the table's JavaScript object, passing the event, 1,
	 * the column's client id plus "Right" and 1. A fixed column passes "Left" and 0 instead. For a
	 * column "f:c1" that is not fixed, the call is resizeColumn(event, 1, 'f:c1Right', 1).
	 */
	private static String getResizingBehaviorJavaScript(FacesContext context, UIComponent component) {

		HtmlBehavior sizingBehavior = (HtmlBehavior) component.getFacet("sizingBehavior");
		if (sizingBehavior == null) {
			sizingBehavior = new HtmlBehavior();
			sizingBehavior.setId(component.getId() + "SizingBehavior");
			sizingBehavior.setTarget(component.getClientId(context) + "Resizer");
			sizingBehavior.setEvent("onmousedown");
			StringBuilder onMouseDown = new StringBuilder();

			HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);

			// accessible defaults to false when the table does not set it.
			boolean accessible = UIFacesUtils.getBooleanAttribute(table, "accessible", false);

			// in accessible mode a column is never treated as fixed
			boolean fixedColumn = (!accessible && Boolean.TRUE.equals(component.getParent().getAttributes().get("forcedFixedOrder")));
			String jsDataTableVariable = EnhancedDataTableRenderer.getJsDataTableVariable(table.getClientId(context));
			onMouseDown.append("return " + jsDataTableVariable + ".resizeColumn(event, 1, '").append(
					component.getParent().getClientId(context)).append(fixedColumn ? "Left" : "Right").append("', ").append(
					fixedColumn ? "0" : "1").append(");");

			sizingBehavior.setOnActionFunction(onMouseDown.toString());

			component.getFacets().put("sizingBehavior", sizingBehavior);
		}

		return UIFacesUtils.getJavaScriptToInvokeReusableBehavior(component, sizingBehavior);
	}

	/**
	 * Gets the name of the method that should be called when a column is sized.
	 */
	public static String getColumnSizedMethodName(String tableClientId) {
		// Appends "ColumnSized" to the table's JavaScript variable name, giving the name of the
		// function that is called after a column is resized.
		return EnhancedDataTableRenderer.getJsDataTableVariable(tableClientId) + "ColumnSized";
	}

	@Override
	public void decode(FacesContext context, UIComponent component) {
		// The superclass decode runs first. The width parameter is looked up under the full client
		// id plus "WidthInput", and then under the id without the namespace.
		super.decode(context, component);
		String newWidth = null;
		Map requestParams = context.getExternalContext().getRequestParameterMap();

		// First try getting the width based on the full client id of this
		// component
		newWidth = (String) requestParams.get(component.getClientId(context) + "WidthInput");
		// If we didn't get a result, try the client id without the namespace
		if (newWidth == null) {
			newWidth = (String) requestParams.get(UIUtils.getClientIdWithoutNamespace(context, component) + "WidthInput");
		}

		// Only a real new width is applied: it becomes the parent column's width attribute, and
		// the table's stretchColumns attribute is set to false. A missing value or the default
		// "-1" changes nothing.
		if (newWidth != null && !"-1".equals(newWidth)) {
			component.getParent().getAttributes().put("width", newWidth);
			UIUtils.findTableWrapper(component).getAttributes().put("stretchColumns", Boolean.FALSE);
		}

		// Any non-empty value posted under the header client id plus ":sortHeaderLink" queues an
		// ActionEvent whose source is this header, for JSF to broadcast in a later phase.
		String linkAction = (String) requestParams.get(component.getClientId(context) + ":sortHeaderLink");
		if (linkAction != null && linkAction.length() > 0) {
			ActionEvent actionEvent = new ActionEvent(component);
			component.queueEvent(actionEvent);
		}
	}

	/**
	 * Gets the description text of the sort image.
	 * 
	 * @param sortState
	 *            - The state of the column
	 * @param component
	 *            - The column header component
	 * @return - The text associated with the image
	 */
	private String getSortImageDesc(String sortState, UIComponent component) {

		// Maps the sort state to a message key. The Accessible variant, formatted with the header
		// value, is used only when the table is accessible and the header value is not null. For
		// example, an accessible table with header "Name" and state "sort_asc_2" gives
		// secondAscendingTextAccessible filled with "Name".
		UIEnhancedTableColumn column = (UIEnhancedTableColumn) component.getParent();
		boolean accessible = UIUtils.findTableWrapper(component).getAccessible();
		Object headerValue = column.getHeaderValue();

		// A null state and the plain states sortasc, sortbi and sortdesc all produce the edit sort
		// text; the "on", "up" and "down" states produce the ascending or descending text.
		if (sortState == null || "sortasc".equals(sortState) || "sortbi".equals(sortState) || "sortdesc".equals(sortState)) {
			return accessible && headerValue != null ? DataTableMessages.getString("HtmlEnhancedDataTable.editSortTextAccessible",
					new Object[] { headerValue.toString() }) : DataTableMessages.getString("HtmlEnhancedDataTable.editSortText");
		} else if ("sortascon".equals(sortState) || "sortbiupasc".equals(sortState)) {
			return accessible && headerValue != null ? DataTableMessages.getString("HtmlEnhancedDataTable.ascendingTextAccessible",
					new Object[] { headerValue.toString() }) : DataTableMessages.getString("HtmlEnhancedDataTable.ascendingText");
		} else if ("sortdescon".equals(sortState) || "sortbidowndesc".equals(sortState)) {
			return accessible && headerValue != null ? DataTableMessages.getString("HtmlEnhancedDataTable.descendingTextAccessible",
					new Object[] { headerValue.toString() }) : DataTableMessages.getString("HtmlEnhancedDataTable.descendingText");
		} else {
			// The sort_asc_N and sort_desc_N states give the sort rank and direction for N from 1
			// to 3.
			if ("sort_asc_1".equals(sortState)) {
				return accessible && headerValue != null ? DataTableMessages.getString(
						"HtmlEnhancedDataTable.firstAscendingTextAccessible", new Object[] { headerValue.toString() })
						: DataTableMessages.getString("HtmlEnhancedDataTable.firstAscendingText");
			} else if ("sort_asc_2".equals(sortState)) {
				return accessible && headerValue != null ? DataTableMessages.getString(
						"HtmlEnhancedDataTable.secondAscendingTextAccessible", new Object[] { headerValue.toString() })
						: DataTableMessages.getString("HtmlEnhancedDataTable.secondAscendingText");
			} else if ("sort_asc_3".equals(sortState)) {
				return accessible && headerValue != null ? DataTableMessages.getString(
						"HtmlEnhancedDataTable.thirdAscendingTextAccessible", new Object[] { headerValue.toString() })
						: DataTableMessages.getString("HtmlEnhancedDataTable.thirdAscendingText");
			} else if ("sort_desc_1".equals(sortState)) {
				return accessible && headerValue != null ? DataTableMessages.getString(
						"HtmlEnhancedDataTable.firstDescendingTextAccessible", new Object[] { headerValue.toString() })
						: DataTableMessages.getString("HtmlEnhancedDataTable.firstDescendingText");
			} else if ("sort_desc_2".equals(sortState)) {
				return accessible && headerValue != null ? DataTableMessages.getString(
						"HtmlEnhancedDataTable.secondDescendingTextAccessible", new Object[] { headerValue.toString() })
						: DataTableMessages.getString("HtmlEnhancedDataTable.secondDescendingText");
			} else if ("sort_desc_3".equals(sortState)) {
				return accessible && headerValue != null ? DataTableMessages.getString(
						"HtmlEnhancedDataTable.thridDescendingTextAccessible", new Object[] { headerValue.toString() })
						: DataTableMessages.getString("HtmlEnhancedDataTable.thridDescendingText");
			} else {
				// Any other state produces an empty alt and title on the sort image.
				return "";
			}
		}

	}
}
