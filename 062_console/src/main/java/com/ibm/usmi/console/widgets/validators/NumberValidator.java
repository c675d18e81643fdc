package com.ibm.usmi.console.widgets.validators;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * This is a generic range validator to be used by USMI model objects that need
 * to validate numbers.  There are two different ways of instantiating this -
 * either default or explicitly specifying the range (min, max).  The default
 * constructor requires "min" and "max" attributes to be set on the associated
 * UI tags.
 */
public class NumberValidator extends UsmiValidator {
   public static final String COPYRIGHT =
      "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";

   /**
    * @com.ibm.usmi.delegate.preserve
    */
   protected double m_min;

   /**
    * @com.ibm.usmi.delegate.preserve
    */
   protected double m_max;
   
   /**
    * @com.ibm.usmi.delegate.preserve
    */
   protected int m_precision;

   /**
    * Create a default NumberValidator.  Using the default constructor requires
    * you to set "min" and "max" tag attributes in the corresponding jsp UI tag.
    * Failure to do so when using the default constructor will result in an
    * overly broad range of valid numbers (all possible Java Double values
    * inclusively).
    * @see #NumberValidator(double, double, String)
    */
   public NumberValidator() {
      // Both infinities together mark the range as unset. validate() reads the tag attributes only
      // while both still hold these values, so passing both infinities to the explicit constructor
      // behaves the same way.
      m_min = Double.NEGATIVE_INFINITY;
      m_max = Double.POSITIVE_INFINITY;
      // Integer.MAX_VALUE means no limit on the number of fraction digits.
      m_precision = Integer.MAX_VALUE;
      m_fieldName = null;
   }
   /**
    * Create a NumberValidator validator for a particular range of allowable
    * values.
    * @param min The lowest inclusively allowable value for valid input
    * @param max The highest inclusively allowable value for valid input
    * @param fieldName Name of the field being validated
    * @see #NumberValidator()
    * @see #NumberValidator(double, double, int, String)
    */
   public NumberValidator(double min, double max, String fieldName) {
      m_min = min;
      m_max = max;
      m_precision = Integer.MAX_VALUE;
      m_fieldName = fieldName;
   }
   
   /**
    * Create a NumberValidator validator for a particular range of allowable
    * values.
    * @param min The lowest inclusively allowable value for valid input
    * @param max The highest inclusively allowable value for valid input
    * @param precision Maximum number of digits allowed after the decimal point
    * @param fieldName Name of the field being validated
    * @see #NumberValidator()
    * @see #NumberValidator(double, double, String)
    */
   public NumberValidator(double min, double max, int precision,
                          String fieldName)
   {
      this(min, max, fieldName);
      // Replaces the unlimited precision set by the chained constructor.
      m_precision=precision;
   }
   
   /**
    * Validate the string value for a number that falls within the specified
    * range (min and max are inclusive).
    * @see javax.faces.validator.Validator#validate(javax.faces.context.FacesContext,
    *      javax.faces.component.UIComponent, java.lang.Object)
    * @throws ValidatorException if the value is misformatted or out of range
    */
   public void validate(FacesContext facesContext,
                        UIComponent uiComponent, Object value)
      throws ValidatorException
   {
      // If min and max were not explicitly passed to us, get them from tag
      // attributes.
      if (m_min == Double.NEGATIVE_INFINITY && 
          m_max == Double.POSITIVE_INFINITY) 
      {
         // Once an attribute has been applied, the infinity check fails on later calls, so this
         // instance keeps those bounds from then on.
         Map componentAttributes = uiComponent.getAttributes();
         String minString = (String)componentAttributes.get("min");
         String maxString = (String)componentAttributes.get("max");
   
         // A non-numeric attribute throws NumberFormatException here. A missing attribute leaves
         // that side of the range unbounded.
         if (minString != null) m_min = Double.parseDouble(minString);
         if (maxString != null) m_max = Double.parseDouble(maxString);

         // Overwritten even when the attribute is absent, which leaves the field name null.
         m_fieldName = (String)componentAttributes.get("fieldName"); 
      }
      
      double doubleVal=0.0;
      // Grouping is on, so bounds and values in messages use locale separators, e.g. 1234.5 shows
      // as "1,234.5" in a US locale.
      NumberFormat nf = getLocalizedNumberFormat(m_precision, true);
      
      String userEntry;
      
      if (!(value instanceof Number)) {         
         userEntry = value.toString();
      
         Number internalValue = parseNumber(userEntry, uiComponent);
         
         // parseNumber returns null for strings consisting of all whitespace
         if (internalValue == null) return;
         
         doubleVal = internalValue.doubleValue();      
      } else {
         doubleVal=((Number)value).doubleValue();
         // Formatting the numeric value gives the message the same locale form as a typed entry.
         userEntry=nf.format(doubleVal);
      }
      
      // Both bounds are inclusive, so a value equal to m_min or m_max passes.
      if (doubleVal < m_min) {
         String[] args = { m_fieldName, userEntry, nf.format(m_min) };
         String msg = getFormattedString("NUMBER_OUT_OF_RANGE_LOW", args);
         FacesMessage facesMsg;
         facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
         throw new ValidatorException(facesMsg);
      }

      if (doubleVal > m_max) {
         String[] args = { m_fieldName, userEntry, nf.format(m_max) };
         String msg = getFormattedString("NUMBER_OUT_OF_RANGE_HIGH", args);
         FacesMessage facesMsg;
         facesMsg =  new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
         throw new ValidatorException(facesMsg);
      }
   }
   
   /**
    * Convenience method that converts a string to a Number object.
    * The method parses the string using the Java NumberFormat module, but
    * it has a couple of additional features.  First, leading and trailing
    * whitespace in the string is ignored.  Second, if the string contains any
    * leftover non-numeric characters, these are treated as errors.  For
    * example the method will fail to process strings like "1@#$3" and
    * "56 ABC" which the JAVA NumberFormat would consider valid inputs.
    * 
    * This method is primarily intended to be used by sub-classes that need to
    * validate a string and then do something with it.  This can be a confusing
    * problem in the case when the string is specified as "0," as the JAVA 
    * Number formatter will read the string as failing to check the part after
    * "0," and instead return 0.  The validate() method above supports checking
    * the received string in its entirety.  However subclasses, which need to
    * do something with the string after validating it, need this additional
    * check. 
    * @param numberStr The string to convert to a number
    * @return Equivalent Number object that can be used to retrieve the value
    *         as any supported datatype
    * @throws ValidatorException if the parsing fails
    */
   protected Number parseNumber(String numberStr)
      throws ValidatorException
   {
      return parseNumber(numberStr, null);
   }
   
   /**
    * Convenience method that converts a string to a Number object.
    * The method parses the string using the Java NumberFormat module, but
    * it has a couple of additional features.  First, leading and trailing
    * whitespace in the string is ignored.  Second, if the string contains any
    * leftover non-numeric characters, these are treated as errors.  For
    * example the method will fail to process strings like "1@#$3" and
    * "56 ABC" which the JAVA NumberFormat would consider valid inputs.
    * 
    * This method is primarily intended to be used by sub-classes that need to
    * validate a string and then do something with it.  This can be a confusing
    * problem in the case when the string is specified as "0," as the JAVA 
    * Number formatter will read the string as failing to check the part after
    * "0," and instead return 0.  The validate() method above supports checking
    * the received string in its entirety.  However subclasses, which need to
    * do something with the string after validating it, need this additional
    * check. 
    * @param numberStr The string to convert to a number.
    * @param uiComponent the component holding the user input.
    * @return Equivalent Number object that can be used to retrieve the value
    *         as any supported datatype. Null for a null string or strings
    *         consisting of all whitespace.
    * @throws ValidatorException if the parsing fails
    */
   protected Number parseNumber(String numberStr,
                                UIComponent uiComponent)
   throws ValidatorException
   {
      Number result;
      String[] args;
      
      if (numberStr == null) return null;

      numberStr=numberStr.trim();
      
      // Blank input is not an error: returning null lets validate() accept it without a range
      // check.
      if (numberStr.trim().equals("")) return null;
         
      NumberFormat numberFormat =
         getLocalizedNumberFormat(m_precision, true);
      
      ParsePosition position = new ParsePosition(0);
      // Parsing stops at the first character the format cannot use and leaves the position there.
      // For example, "56 ABC" stops at index 2.
      result = numberFormat.parse(numberStr, position);

      // Any unconsumed tail counts as misformatted. A string with no leading number leaves the
      // index at 0, so it fails here as well.
      if (position.getIndex() < numberStr.length()) {
         if(uiComponent != null && uiComponent instanceof UIInput) {
            // get the original UI input to be used in the msg
            // sub-class could already have called validate where 
            // value passed in has been truncated.
            args = new String[]
               { m_fieldName, 
                 ((UIInput)uiComponent).getSubmittedValue().toString()};
         } else {
            args = new String[] { m_fieldName, numberStr };
         }
         String msg = getFormattedString("NUMBER_MISFORMATTED", args);
         FacesMessage facesMsg =
            new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
         throw new ValidatorException(facesMsg);
      }

      return result;
   }
   
   /**
    * Helper method that gets localized NumberFormat. This takes into account
    * the m_precision variable and locales. 
    * @param precision precision of the NumberFormat object. 
    * @param groupingUsed whether grouping separators are used
    */
   private NumberFormat getLocalizedNumberFormat(int precision, 
                                                 boolean groupingUsed)
   {
      NumberFormat numberFormat = NumberFormat.getInstance(m_locale);
      // The fraction-digit limit only rounds formatted output; parsing still accepts more digits.
      // With precision 2, "1.234" parses, but 1.234 formats as "1.23".
      numberFormat.setMaximumFractionDigits(precision);
      // With precision 0, parsing stops at the decimal separator. For example, "3.5" leaves ".5"
      // unconsumed, and parseNumber reports it as misformatted.
      if (precision == 0) numberFormat.setParseIntegerOnly(true);
      numberFormat.setGroupingUsed(groupingUsed);
      return numberFormat;
   }
   
   /**
    * Retrieves internal state information for this validator instance.
    * @param state The saved state information
    * @see com.ibm.usmi.console.widgets.validators.UsmiValidator#restoreState(javax.faces.context.FacesContext,
    *     java.lang.Object)
    */
   public void restoreState(FacesContext context, Object state) {
      Object values[] = (Object[])state;
      int i = 0;
      // Entries must be read in the order saveState writes them: superclass state, then min, then
      // max, then precision.
      super.restoreState(context, values[i++]);
      // A saved state without a precision entry leaves m_precision at the value the restoring
      // instance was built with.
      m_min = ((Double)values[i++]).doubleValue();
      m_max = ((Double)values[i++]).doubleValue();
      if (i < values.length) m_precision = ((Integer)values[i++]).intValue();
   }

   /**
    * Persists internal state information for this validator instance.
    * @see com.ibm.usmi.console.widgets.validators.UsmiValidator#saveState(javax.faces.context.FacesContext)
    */
   public Object saveState(FacesContext context) {
      // The entry order here is the contract with restoreState; add new fields at the same
      // position in both methods.
      ArrayList<Object> list = new ArrayList<Object>();
      list.add(super.saveState(context));
      list.add(Double.valueOf(m_min));
      list.add(Double.valueOf(m_max));
      list.add(Integer.valueOf(m_precision));
      return list.toArray();
   } 
}
