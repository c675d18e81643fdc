/*
 * Binds a Boolean array property to a list-style editor. getValue works from the property's
 * display text rather than its raw value: it drops the first and last characters, splits the rest
 * through NavUtil.getStringListFromCommaList and makes one SelectItem per piece. Each item has its
 * position as the value and the trimmed text as the label. setValue parses each submitted label
 * with an ArrayBooleanValidator and stores the resulting Boolean[] on the property, so the
 * editor's list order becomes the array order.
 */
package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.validators.ArrayBooleanValidator;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;
import javax.faces.validator.ValidatorException;

public class NavEditablePropertyBooleanArrayItemsValueBinding extends NavEditablePropertyBasedValueBinding
{
   public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";

   public NavEditablePropertyBooleanArrayItemsValueBinding()
   {
   }

   /**
    * 
    * @param navController
    * @param propertyValueBinding
    */
   public NavEditablePropertyBooleanArrayItemsValueBinding(NavControllerBean navController, ValueBinding propertyValueBinding)
   {
      // Sending in the value to indicate this is read only
      super(true, List.class, navController, propertyValueBinding);
   }

   // ------------------------------------------------------------------------------------------------------------
   // Implementation of the ValueBinding interface methods
   // ------------------------------------------------------------------------------------------------------------
   public final Object getValue(FacesContext context, NavControllerBean navController, INavProperty property) throws EvaluationException,
         PropertyNotFoundException
   {

      // Grab the display value from the property
      String valueAsString = property.getDisplayValue();
      // If the value is an array, we need to remove the outer-most braces
      if (valueAsString.length() >= 2)
      {
         // Exactly one character is dropped at each end, whatever it is: "{a,b}" becomes "a,b", a
         // two-character text becomes empty, and shorter texts pass through as they are. The
         // display value must not be null, or length() throws.
         valueAsString = valueAsString.substring(1, valueAsString.length() - 1);
      }

      List<SelectItem> itemValues = new ArrayList<SelectItem>();
      // The pieces are trimmed below, so spaces after the commas never reach the labels.
      List<String> itemValueStrings = NavUtil.getStringListFromCommaList(valueAsString);
      int itemValueStringsSize = itemValueStrings.size();
      for (int i = 0; i < itemValueStringsSize; i++)
      {
         // The value is the position boxed as an Integer, so three pieces give values 0, 1 and 2
         // in text order.
         itemValues.add(new SelectItem(Integer.valueOf(i), itemValueStrings.get(i).trim()));
      }

      return itemValues;
   }

   /**
    * @param value
    */
   public final void setValue(FacesContext context, Object value, NavControllerBean navController, INavProperty property) throws EvaluationException,
         PropertyNotFoundException
   {
      String methodName = "setValue";
      // A null value leaves the property untouched; any other value must be a List of SelectItem
      // for the unchecked cast below.
      if (value != null)
      {
         List<SelectItem> selectItems = (List<SelectItem>)value;

         ArrayBooleanValidator booleanValidator = new ArrayBooleanValidator(property.getLabel());

         int itemsSize = selectItems.size();
         // The array matches the list length, so an empty list stores an empty Boolean array.
         Boolean[] valueArray = new Boolean[itemsSize];
         for (int i = 0; i < itemsSize; i++)
         {
            SelectItem item = selectItems.get(i);
            try
            {
               // Only the label is read; parseBoolean signals bad text with ValidatorException.
               Boolean boolVal = booleanValidator.parseBoolean(item.getLabel());
               valueArray[i] = boolVal;
            }
            catch (ValidatorException e)
            {
               // A label that fails to parse is logged and leaves its slot null, and the remaining
               // items are still processed.
               LogUtils.exception(com.ibm.usmi.console.widgets.navigator.properties.Log.logger, this.getClass(), methodName, e);
            }
         }
         // The array is stored as one value, including any null slots.
         property.setValue(valueArray);
      }
   }
}
