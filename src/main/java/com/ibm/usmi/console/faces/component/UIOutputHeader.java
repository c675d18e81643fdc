/*
 * Writes its level as the element name around whatever its children render, with the client id and
 * an optional class attribute, and carries the level and class across requests.
 */
package com.ibm.usmi.console.faces.component;

import java.io.IOException;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * An HTML heading element (h1 to h6, the level) around its children, so that their text is
 * marked up as a heading.
 */
public class UIOutputHeader extends UIOutput
{
   /**
    * Used as given as the element name in both encodeBegin and encodeEnd, so any string passed to
    * setLevel becomes the tag; h1 when never set.
    */
   private String m_level = "h1";

   private String m_styleClass;

   public UIOutputHeader()
   {
      // A null renderer type makes the framework call these encode methods directly.
      setRendererType(null);
   }

   public void setLevel(String level)
   {
      m_level = level;
   }

   public void setStyleClass(String styleClass)
   {
      m_styleClass = styleClass;
   }

   public void encodeBegin(FacesContext context) throws IOException
   {
      if (!isRendered())
      {
         return;
      }
      ResponseWriter writer = context.getResponseWriter();
      writer.startElement(m_level, this);
      writer.writeAttribute("id", getClientId(context), "id");
      if (m_styleClass != null)
      {
         writer.writeAttribute("class", m_styleClass, "styleClass");
      }
   }

   public void encodeEnd(FacesContext context) throws IOException
   {
      if (isRendered())
      {
         context.getResponseWriter().endElement(m_level);
      }
   }

   public Object saveState(FacesContext context)
   {
      // restoreState reads the level and class back from slots 1 and 2.
      return new Object[] { super.saveState(context), m_level, m_styleClass };
   }

   public void restoreState(FacesContext context, Object state)
   {
      Object[] values = (Object[]) state;
      super.restoreState(context, values[0]);
      m_level = (String) values[1];
      m_styleClass = (String) values[2];
   }
}
