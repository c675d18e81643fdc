/*
 * Exposes whether a property is required as a Boolean value. getValue reads the flag from the
 * INavProperty it is given and answers false when that property is null, so a missing property
 * reads as not required.
 */
package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

public class NavEditablePropertyIsRequiredValueBinding extends NavEditablePropertyBasedValueBinding
{
   public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";

   public NavEditablePropertyIsRequiredValueBinding()
   {
   }

   /**
    * 
    * @param navController
    * @param propertyValueBinding
    */
   public NavEditablePropertyIsRequiredValueBinding(NavControllerBean navController, ValueBinding propertyValueBinding)
   {
      // Sending in the value to indicate this is read only
      super(true, Boolean.class, navController, propertyValueBinding);
   }

   // ------------------------------------------------------------------------------------------------------------
   // Implementation of the ValueBinding interface methods
   // ------------------------------------------------------------------------------------------------------------
   public final Object getValue(FacesContext context, NavControllerBean navController, INavProperty property) throws EvaluationException,
         PropertyNotFoundException
   {
      // Defaulting to false covers a null property; the primitive is autoboxed to Boolean on
      // return, matching the Boolean.class type passed to the parent constructor.
      boolean returnVal = false;
      if (property != null)
      {
         returnVal = property.isRequired();
      }
      return returnVal;
   }
}
