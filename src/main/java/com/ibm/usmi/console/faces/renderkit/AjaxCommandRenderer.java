package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.HtmlAjaxCommandExLink;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

/**
 * Renderer of the ajax commands (UIAjaxCommand: HtmlAjaxCommandExLink, HtmlAjaxCommandExButton):
 * the command's children as its builder made them (a link's text, a button), a link in an anchor
 * that submits the form with the command's client id. The command is clicked when the request
 * names it, its built button, or holds "ajaxCommand:" and its id in its hidden action field.
 */
public class AjaxCommandRenderer extends HtmlRenderer {

	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.AjaxCommandRenderer";

	@Override
	public void decode(FacesContext context, UIComponent component) {
		Map params = context.getExternalContext().getRequestParameterMap();
		String clientId = component.getClientId(context);
		boolean clicked = params.containsKey(clientId);
		Object hidden = params.get(clientId + TargetUtils.HIDDEN_ACTION);
		if (hidden instanceof String && ((String) hidden).startsWith("ajaxCommand:" + component.getId())) //$NON-NLS-1$
			clicked = true;
		for (Object child : component.getChildren()) {
			if (child instanceof UICommand && params.containsKey(((UIComponent) child).getClientId(context)))
				clicked = true;
		}
		if (clicked)
			component.queueEvent(new ActionEvent(component));
	}

	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		String clientId = component.getClientId(context);
		if (component instanceof HtmlAjaxCommandExLink) {
			writer.startElement("a", component);
			writer.writeAttribute("id", clientId, "id");
			writer.writeAttribute("href", "#", null);
			writer.writeAttribute("onclick", "var f=this;while(f&&f.tagName!='FORM')f=f.parentNode;var i=document.createElement('input');"
					+ "i.type='hidden';i.name='" + clientId + "';i.value='x';f.appendChild(i);f.submit();return false;", null);
		} else {
			writer.startElement("span", component);
			writer.writeAttribute("id", clientId, "id");
		}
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
		context.getResponseWriter().endElement(component instanceof HtmlAjaxCommandExLink ? "a" : "span");
	}
}
