package com.ibm.usmi.console.faces.utils;

import javax.faces.context.FacesContext;

/**
 * The target of an Ajax behavior: the Ajax container when Ajax is included, else the submit
 * button that the behavior presses.
 */
public class UIFacesUtilsTargetActionValueBinding extends UIFacesUtilsIncludeAjaxValueBinding
{
   private static final long serialVersionUID = 1L;

   private final String m_targetAction;

   private final String m_submitButtonClientId;

   public UIFacesUtilsTargetActionValueBinding(Object includeAjax, String targetAction, String submitButtonClientId)
   {
      super(includeAjax);
      m_targetAction = targetAction;
      m_submitButtonClientId = submitButtonClientId;
   }

   public Object getValue(FacesContext context)
   {
      return isIncludeAjax(context) ? m_targetAction : m_submitButtonClientId;
   }

   public Class getType(FacesContext context)
   {
      return String.class;
   }
}
