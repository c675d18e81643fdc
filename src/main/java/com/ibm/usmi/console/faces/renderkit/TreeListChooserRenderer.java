/*
 * Writes a tree list chooser as a div, carrying the component's client id and optional style
 * class, around its children. The renderer encodes the whole child subtree itself, and the
 * children handle their own decoding and values.
 */
package com.ibm.usmi.console.faces.renderkit;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders a tree list chooser: a div holding the chooser's children (the panel with the dual list
 * chooser and its tree of available items), which decode and keep the chosen value themselves.
 */
public class TreeListChooserRenderer extends Renderer
{
   public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.TreeListChooser";

   public void encodeBegin(FacesContext context, UIComponent component) throws IOException
   {
      // encodeEnd checks the same flag, so the div is opened and closed together or not at all.
      if (component.isRendered())
      {
         ResponseWriter writer = context.getResponseWriter();
         writer.startElement("div", component);
         writer.writeAttribute("id", component.getClientId(context), "id");
         Object styleClass = component.getAttributes().get("styleClass");
         if (styleClass != null)
         {
            writer.writeAttribute("class", styleClass, "styleClass");
         }
      }
   }

   /**
    * Returning true makes the framework call encodeChildren here instead of encoding the children
    * on its own.
    */
   public boolean getRendersChildren()
   {
      return true;
   }

   public void encodeChildren(FacesContext context, UIComponent component) throws IOException
   {
      for (Iterator it = component.getChildren().iterator(); it.hasNext();)
      {
         encode(context, (UIComponent) it.next());
      }
   }

   public void encodeEnd(FacesContext context, UIComponent component) throws IOException
   {
      if (component.isRendered())
      {
         context.getResponseWriter().endElement("div");
      }
   }

   /**
    * Walks a subtree depth first and skips any branch that is not rendered. A component that
    * renders its own children gets encodeChildren; for any other component, its children are
    * walked here between encodeBegin and encodeEnd.
    */
   private static void encode(FacesContext context, UIComponent component) throws IOException
   {
      if (!component.isRendered())
         return;
      component.encodeBegin(context);
      if (component.getRendersChildren())
      {
         component.encodeChildren(context);
      }
      else
      {
         for (Iterator it = component.getChildren().iterator(); it.hasNext();)
         {
            encode(context, (UIComponent) it.next());
         }
      }
      component.encodeEnd(context);
   }
}
