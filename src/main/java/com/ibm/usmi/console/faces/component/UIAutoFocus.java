package com.ibm.usmi.console.faces.component;

import com.ibm.faces.util.StringUtil;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * Gives the keyboard focus, once the page is loaded, to the component named by "for" or else to
 * its parent (a default button, for instance).
 */
public class UIAutoFocus extends UIComponentBase
{
   public static final String COMPONENT_FAMILY = UIAutoFocus.class.getName();

   private String m_for;

   public UIAutoFocus()
   {
      setRendererType(null);
   }

   public String getFamily()
   {
      return COMPONENT_FAMILY;
   }

   public void setFor(String forId)
   {
      m_for = forId;
   }

   /** Gives the focus to the first enabled selection menu attached (a dialog's first choice to make). */
   public void attachSelectOneMenu(FacesContext context, HtmlSelectOneMenu menu)
   {
      if (m_for == null && !menu.isDisabled())
      {
         m_for = menu.getId();
      }
   }

   public void encodeEnd(FacesContext context) throws IOException
   {
      UIComponent target = m_for != null ? findComponent(m_for) : getParent();
      if (!isRendered() || target == null)
      {
         return;
      }
      String id = StringUtil.QuoteDoubleAndEscape(target.getClientId(context), true, true);
      context.getResponseWriter().startElement("script", this);
      context.getResponseWriter().writeAttribute("type", "text/javascript", null);
      context.getResponseWriter().write("(function(){var f=function(){var e=document.getElementById(" + id
         + ");if(e&&e.focus)e.focus();};if(document.readyState=='loading')"
         + "document.addEventListener('DOMContentLoaded',f);else f();})();");
      context.getResponseWriter().endElement("script");
   }

   public Object saveState(FacesContext context)
   {
      return new Object[] { super.saveState(context), m_for };
   }

   public void restoreState(FacesContext context, Object state)
   {
      Object[] values = (Object[]) state;
      super.restoreState(context, values[0]);
      m_for = (String) values[1];
   }
}
