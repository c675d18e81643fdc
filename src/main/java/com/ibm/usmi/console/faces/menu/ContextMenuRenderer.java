package com.ibm.usmi.console.faces.menu;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.sun.faces.renderkit.html_basic.HiddenRenderer;

/**
 * Renders a context menu component: the hidden field that carries the command of the item chosen
 * back to the page, and the script function that asks the context menu servlet for the menu of an
 * element of the container (the servlet answers with the script that builds and shows the menu).
 */
public class ContextMenuRenderer extends HiddenRenderer {

	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.menu.ContextMenuRenderer"; //$NON-NLS-1$

	/** The path of the context menu servlet in the web application. */
	public static final String SERVLET_PATH = "/ContextMenuServlet"; //$NON-NLS-1$

	/**
	 * @return the name of the script variable that holds the container's context menu
	 */
	public static String getJsContextMenuVariable(String containerClientId) {
		return "contextMenu_" + UIFacesUtils.makeVariableName(containerClientId); //$NON-NLS-1$
	}

	/**
	 * @return the name of the script function (event, action, sourceClientId) that requests the
	 *         container's context menu
	 */
	public static String getJsRequestContextMenuFunctionName(String containerClientId) {
		return "requestContextMenu_" + UIFacesUtils.makeVariableName(containerClientId); //$NON-NLS-1$
	}

	@Override
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		super.encodeEnd(context, component);
		if (!component.isRendered() || !(component instanceof HtmlContextMenuComponent))
			return;
		HtmlContextMenuComponent menu = (HtmlContextMenuComponent) component;
		String functionName = menu.getRequestMenuJSFuncionName(context);
		String containerId = functionName.substring("requestContextMenu_".length()); //$NON-NLS-1$
		String url = context.getExternalContext().getRequestContextPath() + SERVLET_PATH;
		String alert = menu.getAlertTextOnMenuFailure();
		HxClientRenderUtil.initJSLibraries(component, context);
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("script", component); //$NON-NLS-1$
		writer.writeAttribute("type", "text/javascript", null); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder js = new StringBuilder();
		js.append("var contextMenu_").append(containerId).append(" = {reusableMenuBehavior: hX.behavior()}; ");
		js.append("function ").append(functionName).append("(event, action, sourceClientId) { ");
		js.append("var r = new XMLHttpRequest(); ");
		js.append("r.open('GET', '").append(url).append("?").append(ContextMenuServlet.PARAM_SOURCE)
			.append("=' + encodeURIComponent(sourceClientId) + '&").append(ContextMenuServlet.PARAM_ACTION)
			.append("=' + encodeURIComponent(action) + '&").append(ContextMenuServlet.PARAM_MENU_FIELD)
			.append("=").append(menu.getClientId(context)).append("', true); ");
		js.append("r.onload = function() { if (r.status == 200) eval(r.responseText); ");
		if (alert != null)
			js.append("else alert('").append(alert.replace("'", "\\'")).append("'); ");
		js.append("}; r.send(); return false; }");
		writer.write(js.toString());
		writer.endElement("script"); //$NON-NLS-1$
	}
}
