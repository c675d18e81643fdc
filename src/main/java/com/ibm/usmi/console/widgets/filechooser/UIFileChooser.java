/*
 * Renders a span, with the component's client id, around the component's children, the first of
 * which is a 60-column text input that getInputText finds by id or creates on demand. encodeBegin
 * makes sure the input exists before the span opens, encodeChildren encodes each child and its
 * subtree in turn, and encodeEnd closes the span. getFilenameFromTextField reads the input's
 * current value.
 */
package com.ibm.usmi.console.widgets.filechooser;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;

/**
 * Chooses a file or directory (attribute "nodeType") on the server: a text field, with the id
 * <code>&lt;chooser id&gt;_fileChooserInputText</code>, where the path is entered. There is no browse
 * dialog; the page reads the path through getFilenameFromTextField.
 */
public class UIFileChooser extends UIComponentBase
{
   public static final String COMPONENT_FAMILY = UIFileChooser.class.getName();

   public static final String INPUT_TEXT_SUFFIX = "_fileChooserInputText";

   public UIFileChooser()
   {
      setRendererType(null);
   }

   public String getFamily()
   {
      return COMPONENT_FAMILY;
   }

   public boolean getRendersChildren()
   {
      return true;
   }

   private HtmlInputText getInputText()
   {
      String id = getId() + INPUT_TEXT_SUFFIX;
      for (Iterator<?> it = getChildren().iterator(); it.hasNext();)
      {
         UIComponent child = (UIComponent) it.next();
         if (id.equals(child.getId()))
         {
            return (HtmlInputText) child;
         }
      }
      HtmlInputText input = new HtmlInputText();
      input.setId(id);
      input.setSize(60);
      // Inserting at index 0 puts the field ahead of any children declared in the page, so it
      // renders first; later calls find it by id and do not add a second one.
      getChildren().add(0, input);
      return input;
   }

   /**
    * The path entered in the text field, or an empty string.
    */
   public String getFilenameFromTextField()
   {
      Object value = getInputText().getValue();
      return value == null ? "" : value.toString();
   }

   public void encodeBegin(FacesContext context) throws IOException
   {
      // Creating the input here means it is already among the children when encodeChildren runs,
      // even on a first render where nothing has read the path yet.
      getInputText();
      context.getResponseWriter().startElement("span", this);
      context.getResponseWriter().writeAttribute("id", getClientId(context), "id");
   }

   public void encodeChildren(FacesContext context) throws IOException
   {
      for (Iterator<?> it = getChildren().iterator(); it.hasNext();)
      {
         encode(context, (UIComponent) it.next());
      }
   }

   private static void encode(FacesContext context, UIComponent component) throws IOException
   {
      if (!component.isRendered())
      {
         return;
      }
      component.encodeBegin(context);
      // A component that renders its own children is given the whole subtree; otherwise each child
      // is encoded recursively, and unrendered ones are skipped with their descendants.
      if (component.getRendersChildren())
      {
         component.encodeChildren(context);
      }
      else
      {
         for (Iterator<?> it = component.getChildren().iterator(); it.hasNext();)
         {
            encode(context, (UIComponent) it.next());
         }
      }
      component.encodeEnd(context);
   }

   public void encodeEnd(FacesContext context) throws IOException
   {
      context.getResponseWriter().endElement("span");
   }
}
