/*
 * Binds the Enter key in a container to a click on this component's parent by writing a client
 * script at the end of rendering; the container's client id comes from the constructor and is kept
 * in the saved state.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.util.StringUtil;

import java.io.IOException;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * Marks its parent button as the default action of an Ajax container: the Enter key pressed in
 * the container presses the button.
 */
public class UIDefaultAction extends UIComponentBase
{
   public static final String COMPONENT_FAMILY = UIDefaultAction.class.getName();

   private String m_containerClientId;

   public UIDefaultAction()
   {
      // There is no renderer; encodeEnd writes the script itself.
      setRendererType(null);
   }

   public UIDefaultAction(String containerClientId)
   {
      this();
      m_containerClientId = containerClientId;
   }

   public String getFamily()
   {
      return COMPONENT_FAMILY;
   }

   public void encodeEnd(FacesContext context) throws IOException
   {
      // Without a parent to click or a container to listen on, nothing is written; the no-argument
      // constructor leaves the container id null until state is restored.
      if (!isRendered() || getParent() == null || m_containerClientId == null)
      {
         return;
      }
      // The written script calls hX.bind, so the client libraries are set up first.
      HxClientRenderUtil.initJSLibraries(this, context);
      // Both client ids are escaped and quoted as script strings; 13 is the Enter key code the
      // binding reacts to.
      HxClientRenderUtil.writeScript(context.getResponseWriter(), this, "hX.bind("
         + StringUtil.QuoteDoubleAndEscape(m_containerClientId, true, true) + ",'onkeypress','click',"
         + StringUtil.QuoteDoubleAndEscape(getParent().getClientId(context), true, true) + ",null,13);");
   }

   public Object saveState(FacesContext context)
   {
      // The container id is saved with the base state, so the component still writes its script
      // after the view is restored.
      return new Object[] { super.saveState(context), m_containerClientId };
   }

   public void restoreState(FacesContext context, Object state)
   {
      Object[] values = (Object[]) state;
      super.restoreState(context, values[0]);
      m_containerClientId = (String) values[1];
   }
}
