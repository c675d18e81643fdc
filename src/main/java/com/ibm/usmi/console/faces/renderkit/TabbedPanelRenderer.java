package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The renderer of the tabbed panel: it builds the panel (init) and writes it as a panel grid.
 */
public class TabbedPanelRenderer extends GridRenderer
{
   public static final String RENDERER_TYPE = UITabbedPanel.RENDERER_TYPE;

   @Override
   public void encodeBegin(FacesContext context, UIComponent component) throws IOException
   {
      if (component instanceof UITabbedPanel && component.isRendered())
      {
         ((UITabbedPanel) component).init(context);
      }
      super.encodeBegin(context, component);
   }
}
