package com.ibm.usmi.console.faces.renderkit;

import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders a scrollable panel grid: the grid inside a div that scrolls its content (the
 * component's properties divHeight, divWidth, divMinHeight, divMinWidth and divBorderWidth, in
 * pixels; -1 leaves one unset; autoScroll shows the scroll bars only when needed). A grid that
 * is not enabled is rendered as a plain grid.
 */
public class ScrollablePanelGridRenderer extends GridRenderer
{
   public static final String RENDERER_TYPE = ScrollablePanelGridRenderer.class.getName();

   public void encodeBegin(FacesContext context, UIComponent component) throws IOException
   {
      if (component.isRendered() && isScrolling(component))
      {
         Map attributes = component.getAttributes();
         StringBuilder style = new StringBuilder(Boolean.TRUE.equals(attributes.get("autoScroll")) ? "overflow:auto;" : "overflow:scroll;");
         size(style, "height", attributes.get("divHeight"));
         size(style, "width", attributes.get("divWidth"));
         size(style, "min-height", attributes.get("divMinHeight"));
         size(style, "min-width", attributes.get("divMinWidth"));
         Object border = attributes.get("divBorderWidth");
         if (border instanceof Integer && ((Integer) border).intValue() >= 0)
         {
            style.append("border:").append(border).append("px solid;");
         }
         ResponseWriter writer = context.getResponseWriter();
         writer.startElement("div", component);
         writer.writeAttribute("id", component.getClientId(context) + "_div", null);
         writer.writeAttribute("style", style.toString(), null);
      }
      super.encodeBegin(context, component);
   }

   public void encodeEnd(FacesContext context, UIComponent component) throws IOException
   {
      super.encodeEnd(context, component);
      if (component.isRendered() && isScrolling(component))
      {
         context.getResponseWriter().endElement("div");
      }
   }

   private static boolean isScrolling(UIComponent component)
   {
      return Boolean.TRUE.equals(component.getAttributes().get("enabled"));
   }

   private static void size(StringBuilder style, String name, Object pixels)
   {
      if (pixels instanceof Integer && ((Integer) pixels).intValue() >= 0)
      {
         style.append(name).append(':').append(pixels).append("px;");
      }
   }
}
