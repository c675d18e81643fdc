package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

/**
 * The cell of a navigator property: a link (disabled, a plain span, when the property offers no
 * task) around an optional image and a text, which the property renderers
 * (NavBaseOutputLinkPropertyRenderer and its subclasses) fill in at each encode from the cell's
 * "navProperty" value binding. An indent (the depth of a node in a tree table) comes before them.
 */
public class UIImageLabelOutputLink extends HtmlOutputLinkEx
{
   private static final String INDENT_ID = "indent";
   private static final String IMAGE_ID = "image";
   private static final String TEXT_ID = "text";

   /** Blank space per indent level. */
   private static final String INDENT_STEP = "&nbsp;&nbsp;&nbsp;&nbsp;";

   /** The children are made at first use: a view restored after a postback brings its own. */
   public UIImageLabelOutputLink()
   {
   }

   private void addChildren()
   {
      HtmlOutputText indent = new HtmlOutputText();
      indent.setId(childId(INDENT_ID));
      indent.setEscape(false);
      HtmlGraphicImageEx image = new HtmlGraphicImageEx();
      image.setId(childId(IMAGE_ID));
      image.setBorder("0");
      HtmlOutputText text = new HtmlOutputText();
      text.setId(childId(TEXT_ID));
      text.setStyleClass("outputText");
      getChildren().add(indent);
      getChildren().add(image);
      getChildren().add(text);
      init();
   }

   /** The children's ids follow the cell's, so that several cells stand in one naming container (a table row). */
   private String childId(String id)
   {
      return getId() == null ? id : getId() + "_" + id;
   }

   @Override
   public void setId(String id)
   {
      super.setId(id);
      for (Object child : getChildren())
      {
         String childId = ((UIComponent)child).getId();
         ((UIComponent)child).setId(childId(childId.substring(childId.lastIndexOf('_') + 1)));
      }
   }

   /** Empties the cell: no indent, image or text. */
   public void init()
   {
      setIndent(0);
      setGraphicImage(null, null);
      setOutputTextValue(null);
      setOutputTextTitle(null);
   }

   public void setIndent(int depth)
   {
      HtmlOutputText indent = (HtmlOutputText)child(INDENT_ID);
      StringBuilder value = new StringBuilder();
      for (int i = 0; i < depth; i++)
         value.append(INDENT_STEP);
      indent.setValue(value.toString());
      indent.setRendered(depth > 0);
   }

   /** The image and its alternative text; no image when src is null. */
   public void setGraphicImage(String src, String alt)
   {
      HtmlGraphicImageEx image = (HtmlGraphicImageEx)child(IMAGE_ID);
      image.setValue(src);
      image.setAlt(alt);
      image.setTitle(alt);
      image.setWidth(null);
      image.setHeight(null);
      image.setRendered(src != null);
   }

   public void setGraphicImageDimensions(int height, int width)
   {
      HtmlGraphicImageEx image = (HtmlGraphicImageEx)child(IMAGE_ID);
      image.setHeight(String.valueOf(height));
      image.setWidth(String.valueOf(width));
   }

   /**
    * The text; none when null. It is written as given, not escaped again: the renderers pass "&nbsp;" for an empty
    * label, and nodes escape their own texts (an event log node its event's text).
    */
   public void setOutputTextValue(String value)
   {
      HtmlOutputText text = (HtmlOutputText)child(TEXT_ID);
      text.setValue(value);
      text.setEscape(false);
      text.setRendered(value != null);
   }

   /** The text's tooltip (the whole value of a shortened one). */
   public void setOutputTextTitle(String title)
   {
      ((HtmlOutputText)child(TEXT_ID)).setTitle(title);
   }

   private UIComponent child(String id)
   {
      if (getChildren().isEmpty())
         addChildren();
      for (Object child : getChildren())
         if (((UIComponent)child).getId().endsWith(id))
            return (UIComponent)child;
      return null;
   }
}
