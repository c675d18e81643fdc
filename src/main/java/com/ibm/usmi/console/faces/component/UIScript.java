package com.ibm.usmi.console.faces.component;

import java.io.IOException;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * A script element in the page: its value (often a value binding) is the script text, its
 * "type" attribute the script type (text/javascript when not set).
 */
public class UIScript extends UIOutput
{
   public UIScript()
   {
      setRendererType(null);
   }

   public void encodeEnd(FacesContext context) throws IOException
   {
      if (!isRendered())
      {
         return;
      }
      Object value = getValue();
      Object type = getAttributes().get("type");
      ResponseWriter writer = context.getResponseWriter();
      writer.startElement("script", this);
      writer.writeAttribute("id", getClientId(context), "id");
      writer.writeAttribute("type", type != null ? type : "text/javascript", "type");
      if (value != null)
      {
         writer.write(value.toString());
      }
      writer.endElement("script");
   }
}
