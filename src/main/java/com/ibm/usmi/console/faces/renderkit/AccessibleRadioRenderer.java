package com.ibm.usmi.console.faces.renderkit;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.sun.faces.renderkit.html_basic.RadioRenderer;
import com.sun.faces.util.Util;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectOne;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.model.SelectItem;

/**
 * To support accessibility best practices.
 * 
 */
@Copyright
(
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" + 
	"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"IBM Corp.\n\n" + 
	"\n"
)
public class AccessibleRadioRenderer
	extends RadioRenderer
{
	public static String RENDERER_TYPE = AccessibleRadioRenderer.class.getName();

	// Renders one option as a table cell holding the radio input and its label. The cell is
	// wrapped in its own row only when aligned vertically.
	@Override
	@SuppressWarnings("boxing")
	protected void renderOption(FacesContext context, UIComponent component, SelectItem curItem, boolean alignVertical)
		throws IOException
	{
		// Get the response writer ...
		ResponseWriter writer = context.getResponseWriter();
		// With no response writer, nothing is rendered for this option.
		if (writer == null)
			return;

		// Get the client id string for the top level component ...
		String componentClientId = component.getClientId(context);

		// Cast as a UISelectOne ...
		UISelectOne selectOne = (UISelectOne) component;

		// Get the submitted value ...
		Object value = selectOne.getSubmittedValue();
		// The submitted value takes precedence. This way a form redisplayed after failed
		// validation still shows the user's choice, not the model value.
		if (value == null)
			// If no submitted value, get the regular value ...
			value = selectOne.getValue();

		// If aligning options vertically, render the row ...
		if (alignVertical)
		{
			writer.writeText("\t", null);
			writer.startElement("tr", component);
			writer.writeText("\n", null);
		}

		String styleClass = null;
		boolean isDisabled = false;
		Map componentAttributes = component.getAttributes();

		// If the component is not enabled, use the "disabledClass" style, else use the
		// "enabledClass" style
		if (component instanceof HtmlSelectOneRadio)
		{
			isDisabled = ((HtmlSelectOneRadio) component).isDisabled();
		}
		else
		{
			// For other component types, only a Boolean.TRUE attribute counts as disabled. A
			// String "true" leaves the component enabled.
			if (componentAttributes.get("disabled") != null && componentAttributes.get("disabled").equals(Boolean.TRUE))
				isDisabled = true;
		}

		// If either the whole component or this single item is disabled, the label gets the
		// disabled style class.
		if (!isDisabled && !curItem.isDisabled())
		{
			if (component instanceof HtmlSelectOneRadio)
			{
				styleClass = ((HtmlSelectOneRadio) component).getEnabledClass();
			}
			else
			{
				styleClass = (String) componentAttributes.get("enabledClass");
			}
		}
		else
		{
			if (component instanceof HtmlSelectOneRadio)
			{
				styleClass = ((HtmlSelectOneRadio) component).getDisabledClass();
			}
			else
			{
				styleClass = (String) componentAttributes.get("disabledClass");
			}
		}
		writer.startElement("td", component);
		writer.writeText("\n", null);

		// Render the radio button input element ...
		writer.startElement("input", component);
		writer.writeAttribute("type", "radio", "type");

		// If the submitted value match the current select item value, render the element as
		// "checked" ...
		if (null != curItem.getValue())
		{
			// The equals check does not convert types. An Integer item value 1 never matches a
			// submitted String "1", so that radio is not rendered checked.
			if (curItem.getValue().equals(value))
				writer.writeAttribute("checked", String.valueOf(Boolean.TRUE), null);
		}

		// Render the component client Id ...
		writer.writeAttribute("name", componentClientId, "clientId");

		// Write out the value of the select item (send this value to the server if checked) ...
		writer.writeAttribute("value", getFormattedValue(context, component, curItem.getValue()), "value");

		// If this select item is disabled ...
		if (curItem.isDisabled())
		{
			// Render the element as disabled ...
			writer.writeAttribute("disabled", "disabled", "disabled");
		}

		// Create "id" for the current item: the component client Id plus the select items "value" ...
		String curItemId = UIFacesUtils.makeVariableName(curItem.getValue().toString());
		// Both labels below point at this id through their for attribute. The id must be distinct
		// for each option so the labels stay tied to the right input.
		String curItemClientId = UIFacesUtils.combineJSFIDs(componentClientId, curItemId);
		writer.writeAttribute("id", curItemClientId, "id");

		// Attributes for HtmlSelectOneRadio are written one by one from its typed getters. Other
		// components fall through to the generic pass-through helpers.
		if (component instanceof HtmlSelectOneRadio)
		{
			if (((HtmlSelectOneRadio) component).getAccesskey() != null)
			{
				writer.writeAttribute("accesskey", ((HtmlSelectOneRadio) component).getAccesskey(), null);
			}
			// Zero counts as unset, so a border of 0 is never written.
			if (((HtmlSelectOneRadio) component).getBorder() > 0)
			{
				writer.writeAttribute("border", new Integer(((HtmlSelectOneRadio) component).getBorder()), null);
			}
			if (((HtmlSelectOneRadio) component).getDir() != null)
			{
				writer.writeAttribute("dir", ((HtmlSelectOneRadio) component).getDir(), null);
			}
			if (((HtmlSelectOneRadio) component).isDisabled())
			{
				writer.writeAttribute("disabled", "disabled", null);
			}

			if (((HtmlSelectOneRadio) component).getLang() != null)
			{
				writer.writeAttribute("lang", ((HtmlSelectOneRadio) component).getLang(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnblur() != null)
			{
				writer.writeAttribute("onblur", ((HtmlSelectOneRadio) component).getOnblur(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnchange() != null)
			{
				writer.writeAttribute("onchange", ((HtmlSelectOneRadio) component).getOnchange(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnclick() != null)
			{
				writer.writeAttribute("onclick", ((HtmlSelectOneRadio) component).getOnclick(), null);
			}
			if (((HtmlSelectOneRadio) component).getOndblclick() != null)
			{
				writer.writeAttribute("ondblclick", ((HtmlSelectOneRadio) component).getOndblclick(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnfocus() != null)
			{
				writer.writeAttribute("onfocus", ((HtmlSelectOneRadio) component).getOnfocus(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnkeydown() != null)
			{
				writer.writeAttribute("onkeydown", ((HtmlSelectOneRadio) component).getOnkeydown(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnkeypress() != null)
			{
				writer.writeAttribute("onkeypress", ((HtmlSelectOneRadio) component).getOnkeypress(), null);
			}

			if (((HtmlSelectOneRadio) component).getOnkeyup() != null)
			{
				writer.writeAttribute("onkeyup", ((HtmlSelectOneRadio) component).getOnkeyup(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnmousedown() != null)
			{
				writer.writeAttribute("onmousedown", ((HtmlSelectOneRadio) component).getOnmousedown(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnmousemove() != null)
			{
				writer.writeAttribute("onmousemove", ((HtmlSelectOneRadio) component).getOnmousemove(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnmouseout() != null)
			{
				writer.writeAttribute("onmouseout", ((HtmlSelectOneRadio) component).getOnmouseout(), null);
			}

			if (((HtmlSelectOneRadio) component).getOnmouseover() != null)
			{
				writer.writeAttribute("onmouseover", ((HtmlSelectOneRadio) component).getOnmouseover(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnmouseup() != null)
			{
				writer.writeAttribute("onmouseup", ((HtmlSelectOneRadio) component).getOnmouseup(), null);
			}
			if (((HtmlSelectOneRadio) component).getOnselect() != null)
			{
				writer.writeAttribute("onselect", ((HtmlSelectOneRadio) component).getOnselect(), null);
			}

			if (((HtmlSelectOneRadio) component).isReadonly())
			{
				writer.writeAttribute("readonly", "readonly", null);
			}

			if (((HtmlSelectOneRadio) component).getTabindex() != null)
			{
				writer.writeAttribute("tabindex", ((HtmlSelectOneRadio) component).getTabindex(), null);
			}

			// An explicit component title wins. Otherwise the item description becomes the
			// tooltip.
			if (((HtmlSelectOneRadio) component).getTitle() != null)
			{
				writer.writeAttribute("title", ((HtmlSelectOneRadio) component).getTitle(), null);
			}
			else if (curItem.getDescription() != null)
			{
				writer.writeAttribute("title", curItem.getDescription(), null);
			}
		}
		else
		{
			// Style and border are excluded from the generic pass-through, so they are not copied
			// onto each input element.
			Util.renderPassThruAttributes(writer, component, new String[] {"style", "border"});
			Util.renderBooleanPassThruAttributes(writer, component);
		}

		// Render the label element after the radio button input element ...
		writer.startElement("label", component);
		writer.writeAttribute("for", curItemClientId, "clientId");
		// The style class goes on the label, not the input, so the enabled or disabled look
		// applies to the visible text.
		if (styleClass != null)
			writer.writeAttribute("class", styleClass, "labelClass");

		String curItemLabel = curItem.getLabel();
		if (curItemLabel != null)
			writer.writeText(curItemLabel, "label");
		writer.endElement("label");

		// If there is a description for this item as well then ...
		if (curItem.getDescription() != null)
		{
			// Render as a "hidden" description to provide more information to screen readers ...
			writer.startElement("label", component);
			writer.writeAttribute("for", curItemClientId, "clientId");
			writer.writeAttribute("style", "display:none", "style");
			writer.writeText(curItem.getDescription(), "label");
			writer.endElement("label");
		}

		// End the radio button table cell (input and label) ...
		writer.endElement("td");
		writer.writeText("\n", null);

		if (alignVertical)
		{
			writer.writeText("\t", null);
			writer.endElement("tr"); // close the option
			writer.writeText("\n", null);
		}
	}
}
