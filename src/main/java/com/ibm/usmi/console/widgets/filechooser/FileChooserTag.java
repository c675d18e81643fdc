/*
 * Copies the tag's nodeType and extension attributes onto the component it creates, in
 * setProperties after the base attributes. release clears both fields so that a reused tag handler
 * does not pass on values from its last use; a null renderer type leaves the component to render
 * itself.
 */
package com.ibm.usmi.console.widgets.filechooser;

import com.ibm.usmi.console.faces.taglib.UIComponentBodyTagSupport;

import javax.faces.component.UIComponent;

/**
 * The tag of a UIFileChooser: its node type ("file" or "directory") and file extension.
 */
public class FileChooserTag extends UIComponentBodyTagSupport
{
   private String m_nodeType;

   private String m_extension;

   public String getComponentType()
   {
      return "com.ibm.usmi.console.widgets.filechooser.FileChooser";
   }

   public String getRendererType()
   {
      return null;
   }

   protected void setProperties(UIComponent component)
   {
      super.setProperties(component);
      setStringProperty(component, "nodeType", m_nodeType);
      setStringProperty(component, "extension", m_extension);
   }

   public void release()
   {
      super.release();
      m_nodeType = null;
      m_extension = null;
   }

   public void setNodeType(String nodeType)
   {
      m_nodeType = nodeType;
   }

   public void setExtension(String extension)
   {
      m_extension = extension;
   }
}
