/*
 * Binds a date-only array property to a list-style editor. getValue turns the property's Date[]
 * into SelectItem entries, each with its position as the value and its date, formatted in MEDIUM
 * style for NavLocale.current(), as the label. setValue parses each label back with an
 * ArrayDateValidator and stores the rebuilt Date[] on the property. The item values are not read
 * back, so the submitted list order becomes the stored order. Neither method keeps state between
 * calls.
 */
package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.icu.text.DateFormat;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.validators.ArrayDateValidator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

public class NavEditablePropertyDateArrayItemsValueBinding extends NavEditablePropertyBasedValueBinding
{
   public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";

   public NavEditablePropertyDateArrayItemsValueBinding()
   {
   }

   /**
    * 
    * @param navController
    * @param propertyValueBinding
    */
   public NavEditablePropertyDateArrayItemsValueBinding(NavControllerBean navController, ValueBinding propertyValueBinding)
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

      // Grab the property value from the property
      Object propertyValue = property.getValue();

      // The list starts empty, so a null value or a value of any type other than Date[] yields an
      // empty list, never null.
      List<SelectItem> itemValues = new ArrayList<SelectItem>();
      if (propertyValue != null)
      {
         // This is a date-only format, so the time of day is not part of any label and cannot be
         // carried back through setValue, which parses labels alone.
         DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, NavLocale.current());
         if (propertyValue instanceof Date[])
         {
            Date[] possibleValues = (Date[])propertyValue;

            for (int i = 0; i < possibleValues.length; i++)
            {
               // Positions are boxed as Integer values; a two-element array yields values 0 and 1
               // with their dates as labels.
               itemValues.add(new SelectItem(Integer.valueOf(i), dateFormatter.format(possibleValues[i])));
            }
         }
         else
         {
            String methodName = "getValue";
            // A value of the wrong type is only reported, and the ERROR check keeps the message
            // from being built when that level is off.
            if (com.ibm.usmi.console.widgets.navigator.properties.renderer.Log.logger
                  .isEnabled(com.ibm.logging.icl.Level.ERROR))
            {
               com.ibm.usmi.console.widgets.navigator.properties.renderer.Log.logger.trace(
                     com.ibm.logging.icl.TraceType.NOTE, com.ibm.logging.icl.Level.ERROR,
                     com.ibm.usmi.console.widgets.navigator.properties.renderer.NavPropertyCellComponentFactory.class, methodName,
                     "Property \"" + property.getLabel() + "\" does NOT have a property value that's a Date array.");
            }
         }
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
      // A null value leaves the property unchanged; any other value must be a List of SelectItem,
      // or the unchecked cast throws ClassCastException.
      if (value != null)
      {
         List<SelectItem> selectItems = (List<SelectItem>)value;
         // The validator receives DateFormat.MEDIUM, the same style getValue uses for the labels
         // it produces.
         ArrayDateValidator dateValidator = new ArrayDateValidator(new Date(), new Date(), DateFormat.MEDIUM, property.getLabel());

         int itemsSize = selectItems.size();
         // One slot per item keeps positions aligned; an empty list stores an empty array.
         Date[] valueArray = new Date[itemsSize];
         for (int i = 0; i < itemsSize; i++)
         {
            SelectItem item = selectItems.get(i);
            try
            {
               // Only the label is parsed, and the item's index value plays no part.
               Date date = dateValidator.parseDate(item.getLabel());
               valueArray[i] = date;
            }
            catch (MessageException e)
            {
               // A failed parse is logged and leaves that slot null, and the loop goes on.
               LogUtils.exception(com.ibm.usmi.console.widgets.navigator.properties.renderer.Log.logger, this.getClass(), methodName, e);
            }
         }
         // The full array, null slots included, replaces the property's value in one call.
         property.setValue(valueArray);
      }
   }
}
