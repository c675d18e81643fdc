package com.ibm.usmi.console.faces.utils;

import javax.faces.context.FacesContext;

/**
 * The action of an Ajax behavior: "get" (refresh the Ajax container) when Ajax is included,
 * else "click" (press the submit button, a full request).
 */
public class UIFacesUtilsBehaviorActionValueBinding extends UIFacesUtilsIncludeAjaxValueBinding
{
   private static final long serialVersionUID = 1L;

   public UIFacesUtilsBehaviorActionValueBinding(Object includeAjax)
   {
      super(includeAjax);
   }

   public Object getValue(FacesContext context)
   {
      return isIncludeAjax(context) ? "get" : "click";
   }

   public Class getType(FacesContext context)
   {
      return String.class;
   }
}
