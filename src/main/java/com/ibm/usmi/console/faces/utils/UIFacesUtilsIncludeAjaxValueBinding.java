package com.ibm.usmi.console.faces.utils;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Whether an Ajax refresh is included: the includeAjax that {@link UIFacesUtils} takes, a
 * Boolean or a value binding giving one, read each time the binding is read.
 */
public class UIFacesUtilsIncludeAjaxValueBinding extends ValueBinding implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final Object m_includeAjax;

   public UIFacesUtilsIncludeAjaxValueBinding(Object includeAjax)
   {
      m_includeAjax = includeAjax;
   }

   /**
    * @return true when includeAjax is, or its binding gives, Boolean.TRUE or "true"
    */
   protected boolean isIncludeAjax(FacesContext context)
   {
      Object value = m_includeAjax instanceof ValueBinding ? ((ValueBinding) m_includeAjax).getValue(context) : m_includeAjax;
      return value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(String.valueOf(value));
   }

   public Object getValue(FacesContext context)
   {
      return Boolean.valueOf(isIncludeAjax(context));
   }

   public void setValue(FacesContext context, Object value)
   {
      throw new javax.faces.el.PropertyNotFoundException("read-only");
   }

   public boolean isReadOnly(FacesContext context)
   {
      return true;
   }

   public Class getType(FacesContext context)
   {
      return Boolean.class;
   }
}
