package com.ibm.usmi.console.faces.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.component.NamingContainer;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.HtmlSearch;
import com.ibm.usmi.console.faces.component.UIEnhancedColumnHeader;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.component.UITableFilter;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIInput;
import javax.faces.component.UIOutput;
import javax.faces.component.UISelectItem;
import javax.faces.component.UIForm;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionListener;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlBehaviorKeyPress;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlOutputStatistics;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.renderkit.html_extended.Utils;

/**
 * Helpers of the console's faces components: the paths of the web resources (under
 * {@link #RESOURCE_ROOT}), the browser, encoding a component tree, and building the simple
 * components that the filters and panels are made of.
 */
public class UIUtils {

	/** The folder of the web resources (scripts, style sheets, images), under the context path. */
	public static final String RESOURCE_ROOT = "/.ibmjsfres/";

	/** The separator of the parts of a client id. */
	public static final String SEPARATOR_CHAR_STR = String.valueOf(NamingContainer.SEPARATOR_CHAR);

	/** The context path of the web application. */
	public static String getContextPath(FacesContext context) {
		return context.getExternalContext().getRequestContextPath();
	}

	/** The path of a folder or file under the resource root, e.g. "usmi/faces/img/". */
	public static String getResourcePath(FacesContext context, String path) {
		return getContextPath(context) + RESOURCE_ROOT + path;
	}

	/** The folder of the faces widgets' images. */
	public static String getImagePath(FacesContext context) {
		return getResourcePath(context, "usmi/faces/img/");
	}

	/** The URL of a resource whose path is given from the context root. */
	public static String getResourceURL(FacesContext context, String resourcePath) {
		return getResourceURL(context, resourcePath, true);
	}

	/**
	 * The URL of a resource: with <code>useActualRequestContextPath</code> the path is taken from
	 * the context root, else it already holds the context path.
	 */
	public static String getResourceURL(FacesContext context, String resourcePath, boolean useActualRequestContextPath) {
		ExternalContext external = context.getExternalContext();
		String path = useActualRequestContextPath ? external.getRequestContextPath() + resourcePath : resourcePath;
		return external.encodeResourceURL(path);
	}

	/** The name of a script or style file as the resource servlet serves it. */
	public static String versionizeFilename(String filename) {
		return Utils.versionizeFilename(filename);
	}

	public static String[] versionizeFilenamesArray(String[] filenames) {
		String[] result = new String[filenames.length];
		for (int i = 0; i < filenames.length; i++)
			result[i] = versionizeFilename(filenames[i]);
		return result;
	}

	/** Whether the request comes from Internet Explorer. */
	public static boolean isIE(FacesContext context) {
		Object agent = context.getExternalContext().getRequestHeaderMap().get("User-Agent");
		return agent != null && isIEUserAgent(agent.toString());
	}

	static boolean isIEUserAgent(String userAgent) {
		return userAgent.indexOf("MSIE") >= 0 || userAgent.indexOf("Trident/") >= 0;
	}

	/** Encodes a component and, when it does not render them itself, its rendered children. */
	public static void encodeRecursive(FacesContext context, UIComponent component) throws IOException {
		if (!component.isRendered())
			return;
		component.encodeBegin(context);
		if (component.getRendersChildren()) {
			component.encodeChildren(context);
		} else {
			for (Iterator<?> it = component.getChildren().iterator(); it.hasNext();)
				encodeRecursive(context, (UIComponent) it.next());
		}
		component.encodeEnd(context);
	}

	/** A box that lays out its children one under the other. */
	public static HtmlPanelBox createVerticalBox(String id) {
		return createBox(id, "pageDirection");
	}

	/** A box that lays out its children side by side. */
	public static HtmlPanelBox createHorizontalBox(String id) {
		return createBox(id, "lineDirection");
	}

	private static HtmlPanelBox createBox(String id, String layout) {
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(id);
		box.setLayout(layout);
		return box;
	}

	public static UIOutput createOutputText(String id, Object value) {
		HtmlOutputText text = new HtmlOutputText();
		text.setId(id);
		text.setValue(value);
		return text;
	}

	public static UIInput createInputText(String id) {
		HtmlInputText input = new HtmlInputText();
		input.setId(id);
		return input;
	}

	public static UISelectItem createSelectItem(String id, String label, Object value) {
		UISelectItem item = new UISelectItem();
		item.setId(id);
		item.setItemLabel(label);
		item.setItemValue(value);
		return item;
	}

	/** The client id without the portlet's namespace in front. */
	public static String getClientIdWithoutNamespace(FacesContext context, UIComponent component) {
		String clientId = component.getClientId(context);
		String namespace = context.getExternalContext().encodeNamespace("");
		return namespace.length() > 0 && clientId.startsWith(namespace) ? clientId.substring(namespace.length()) : clientId;
	}

	/** Whether the attribute is Boolean.TRUE or the text "true" (any case). */
	public static boolean isAttributeTrueBoolean(UIComponent component, String name) {
		Object value = component.getAttributes().get(name);
		return Boolean.TRUE.equals(value) || (value instanceof String && Boolean.valueOf((String) value).booleanValue());
	}

	/** The columns of a table, typed as the caller holds them. */
	@SuppressWarnings("unchecked")
	public static <T extends UIColumn> List<T> getColumnList(UIData table) {
		List<T> columns = new ArrayList<T>();
		for (Iterator<?> it = table.getChildren().iterator(); it.hasNext();) {
			Object child = it.next();
			if (child instanceof UIColumn)
				columns.add((T) child);
		}
		return columns;
	}

	/** The sort headers (header facets) of the table's sortable columns. */
	public static List<UIComponent> getColumnsSortHeaders(HtmlEnhancedDataTable table) {
		List<UIComponent> headers = new ArrayList<UIComponent>();
		for (UIEnhancedTableColumn column : table.getSortableColumns()) {
			if (column.getFacet("header") instanceof UIEnhancedColumnHeader)
				headers.add(column.getFacet("header"));
		}
		return headers;
	}

	/** The sort headers of all columns of a table. */
	public static List<UIComponent> getAllColumnsSortHeaders(UIData table) {
		List<UIComponent> headers = new ArrayList<UIComponent>();
		for (UIColumn column : UIUtils.<UIColumn>getColumnList(table)) {
			if (column.getFacet("header") instanceof UIEnhancedColumnHeader)
				headers.add(column.getFacet("header"));
		}
		return headers;
	}

	/** The search field of the table, in its facets or children, or null. */
	public static HtmlSearch findHtmlSearchComponent(HtmlEnhancedDataTable table) {
		for (Iterator<?> it = table.getFacetsAndChildren(); it.hasNext();) {
			Object child = it.next();
			if (child instanceof HtmlSearch)
				return (HtmlSearch) child;
		}
		return null;
	}

	/** The panel dialog that holds the component, or null. */
	public static UIComponent findPanelDialog(UIComponent component) {
		for (UIComponent c = component; c != null; c = c.getParent()) {
			if (c instanceof HtmlPanelDialog)
				return c;
		}
		return null;
	}

	/** The first statistics output in the tree under the component (itself included), or null. */
	public static HtmlOutputStatistics findOutputStatistics(UIComponent component) {
		if (component instanceof HtmlOutputStatistics)
			return (HtmlOutputStatistics) component;
		for (Iterator<?> it = component.getFacetsAndChildren(); it.hasNext();) {
			HtmlOutputStatistics found = findOutputStatistics((UIComponent) it.next());
			if (found != null)
				return found;
		}
		return null;
	}

	/** Traces (FINEST) the client ids of the component and of all its facets and children. */
	public static void printAllChildrenAndFacetsIds(FacesContext context, UIComponent component) {
		if (!Log.logger.isLoggable(Level.FINEST))
			return;
		Log.logger.logp(Level.FINEST, UIUtils.class.getName(), "printAllChildrenAndFacetsIds", component.getClientId(context));
		for (Iterator<?> it = component.getFacetsAndChildren(); it.hasNext();)
			printAllChildrenAndFacetsIds(context, (UIComponent) it.next());
	}

	/** The enhanced data table that holds the component, or null. */
	public static HtmlEnhancedDataTable findTableWrapper(UIComponent component) {
		while (component != null && !(component instanceof HtmlEnhancedDataTable))
			component = component.getParent();
		return (HtmlEnhancedDataTable) component;
	}

	/** The column filter that holds the component, or null. */
	public static UITableFilter findUISortFilter(UIComponent component) {
		while (component != null && !(component instanceof UITableFilter))
			component = component.getParent();
		return (UITableFilter) component;
	}

	/**
	 * Adds to the source component a click behavior that runs the script and then refreshes the
	 * target by an ajax GET, and returns it.
	 */
	public static HtmlBehavior createAjaxBehavior(FacesContext context, UIComponent target, UIComponent source, String id,
			String onActionFunction) {
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(id != null ? id : source.getId() + "_ajaxBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("GET;STOP");
		behavior.setTargetAction(target.getId());
		behavior.setOnActionFunction(onActionFunction);
		source.getChildren().add(behavior);
		return behavior;
	}

	/** Stops the Enter key inside the component, so that it clicks no button of the form. */
	public static void nukeEnterKey(FacesContext context, UIComponent component) {
		HtmlBehaviorKeyPress enter = new HtmlBehaviorKeyPress();
		enter.setId(component.getId() + "_enterKey");
		enter.setKey("ENTER");
		enter.setBehaviorAction("STOP");
		component.getChildren().add(enter);
	}

	/** A button with the id prefix + suffix and the label, running the listener and the action listener binding. */
	public static HtmlCommandExButton createCommandExButton(String idPrefix, String idSuffix, String label,
			ActionListener actionListener, MethodBinding actionListenerBinding) {
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(idPrefix + idSuffix);
		button.setValue(label);
		if (actionListener != null)
			button.addActionListener(actionListener);
		if (actionListenerBinding != null)
			button.setActionListener(actionListenerBinding);
		return button;
	}

	/** Script that submits the form holding the component. */
	public static StringBuilder getFormSubmitJS(FacesContext context, UIComponent component) {
		UIComponent form = component;
		while (form != null && !(form instanceof UIForm))
			form = form.getParent();
		StringBuilder js = new StringBuilder();
		if (form != null)
			js.append("document.getElementById('").append(form.getClientId(context)).append("').submit();");
		return js;
	}
}
