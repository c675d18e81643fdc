package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UIWizard;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The renderer of the wizard: it builds the wizard (init) and writes it as a panel grid.
 */
public class WizardRenderer extends GridRenderer
{
   public static final String RENDERER_TYPE = UIWizard.RENDERER_TYPE;

   @Override
   public void encodeBegin(FacesContext context, UIComponent component) throws IOException
   {
      if (component instanceof UIWizard && component.isRendered())
      {
         ((UIWizard) component).init(context);
      }
      super.encodeBegin(context, component);
   }
}
