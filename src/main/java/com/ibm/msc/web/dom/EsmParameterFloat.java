package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A Parameter whose associated values are single-precision floating-point numbers.
 */

public class EsmParameterFloat extends EsmParameter implements Cloneable
{
   public static final String COPYRIGHT = 
      "Licensed Materials - Property of Example Corp\n" +
      "5724-I01\n" +
      "5733-VE1\n" +
      "5765-G28\n" +
      "(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";
   
   /**
    * Min, max and value are all primitive floats. Nothing here checks that value lies between min
    * and max; setters and constructors store what they are given.
    */
   private float m_min = 0.0f;
   private float m_max = 0.0f;
   private float m_value = 0.0f;

   /**
    * Constructor
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param label The label of the parameter.
    * @param description The description of the parameter.
    * @param min The minimum acceptable value of the parameter.
    * @param max The maximum acceptable value of the parameter.
    */
   public EsmParameterFloat(String id, String label, String description, float min, float max)
   {
      // Every constructor passes the same type name to the base class, including the one that
      // builds from an Element.
      super("ParameterFloat", id, label, description);
      m_min = min;
      m_max = max;
   }

   /**
    * Constructor
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param label The label of the parameter.
    * @param description The description of the parameter.
    * @param min The minimum acceptable value of the parameter.
    * @param max The maximum acceptable value of the parameter.
    * @param value The value to assign to the paramater.
    */
   public EsmParameterFloat(String id, String label, String description, 
                             float min, float max, float value)
   {
      super("ParameterFloat", id, label, description);
      m_min = min;
      m_max = max;
      m_value = value;
   }
   
   /**
    * Constructor, uses external resource to localize label and description
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param labelId The resource id of the label.
    * @param labelBundle The resource bundle containing the label.
    * @param descriptionId The resource id of the description.
    * @param descriptionBundle The resource bundle containing the description.
    * @param min The minimum acceptable value of the parameter.
    * @param max The maximum acceptable value of the parameter.
    */
   public EsmParameterFloat(String id, String labelId, String labelBundle,
                            String descriptionId, String descriptionBundle,
                            float min, float max)
   {
      super("ParameterFloat", id, labelId, labelBundle, descriptionId, descriptionBundle);
      m_min = min;
      m_max = max;
   }
   
   /**
    * Constructor, uses external resource to localize label and description
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param labelId The resource id of the label.
    * @param labelBundle The resource bundle containing the label.
    * @param descriptionId The resource id of the description.
    * @param descriptionBundle The resource bundle containing the description.
    * @param min The minimum acceptable value of the parameter.
    * @param max The maximum acceptable value of the parameter.
    * @param value The value to assign to the paramater.
    */
   public EsmParameterFloat(String id, String labelId, String labelBundle,
                            String descriptionId, String descriptionBundle, 
                            float min, float max, float value)
   {
      super("ParameterFloat", id, labelId, labelBundle, descriptionId, descriptionBundle);
      m_min = min;
      m_max = max;
      m_value = value;
   }


   /**
    * Constructor
    * @param parameter The ParameterFloat element used to initialize the values.
    */
   public EsmParameterFloat(Element parameter)
   {
      // fromW3cElement sets all three numeric fields, so an attribute missing from the element
      // yields 0.0 for that field.
      super("ParameterFloat");
      fromW3cElement(parameter);
   }

   /**
    * Reads Min, Max and Value after the base class has read its own part. DOM returns an empty
    * string for an absent attribute, so absent and empty both give 0.0. If a number is malformed,
    * Float.parseFloat throws NumberFormatException and fields already read stay changed. For
    * example, a good Min and a bad Max update m_min but leave m_max and m_value as they were.
    */
   public void fromW3cElement(Element parameter)
   {
      String value = null;

      super.fromW3cElement(parameter);
      
      value = parameter.getAttribute("Min");

      if (value != null && !value.equals(""))
      {
         // Float.parseFloat accepts forms such as "1.5", "-2", "1.0E10" and "NaN", and it ignores
         // leading and trailing whitespace.
         m_min = Float.parseFloat(value);
      }
      else
      {
         m_min = 0.0f;
      }

      value = parameter.getAttribute("Max");

      if (value != null && !value.equals(""))
      {
         m_max = Float.parseFloat(value);
      }
      else
      {
         m_max = 0.0f;
      }

      value = parameter.getAttribute("Value");

      if (value != null && !value.equals(""))
      {
         m_value = Float.parseFloat(value);
      }
      else
      {
         m_value = 0.0f;
      }
   }

   /**
    * Float.toString output reads back exactly through Float.parseFloat. For example, 0.1f writes
    * "0.1" and 1.0E10f writes "1.0E10", so writing and then reading keeps all three values
    * unchanged.
    */
   protected Element toW3cElement(Document document, float docVersion, Locale locale,
                                  int docType, boolean isClone)
   {
      Element parameter = super.toW3cElement(document, docVersion, locale, docType, isClone);

      parameter.setAttribute("Min", Float.toString(m_min));
      parameter.setAttribute("Max", Float.toString(m_max));
      parameter.setAttribute("Value", Float.toString(m_value));

      return parameter;
   }

   /**
    * Return maximum acceptable value for this ParameterFloat
    * @return The maximum value.
    */
   public float getMax()
   {
      return m_max;
   }

   /**
    * Set the maximum acceptable value for this ParameterFloat
    * @param max The maximum value.
    */
   public void setMax(float max)
   {
      m_max = max;
   }

   /**
    * Return the minimum acceptable value for this ParameterFloat
    * @return The minimum acceptable value.
    */
   public float getMin()
   {
      return m_min;
   }

   /**
    * Set the minimum acceptable value for this ParameterFloat
    * @param min The minimum acceptable value.
    */
   public void setMin(float min)
   {
      m_min = min;
   }

   /**
    * Return the current value associated with this ParameterFloat.
    * @return The value associated with this ParameterFloat.
    */
   public float getValue()
   {
      return m_value;
   }

   /**
    * Set the current value associated with this ParameterFloat.
    * @param value The value to be associated with this ParameterFloat.
    */
   public void setValue(float value)
   {
      m_value = value;
   }
   
   /**
    * The display string is Float.toString of the value, so 2.5f gives "2.5". A non-null label
    * resource id takes precedence over the literal label.
    */
   public EsmProperty toProperty()
   {
      EsmPropertyFloat property = null;
      
      if (m_labelId != null)
         property = new EsmPropertyFloat(m_id, m_labelId, m_labelBundle,
                                         new Float(m_value).toString(), m_value);
      else
         property = new EsmPropertyFloat(m_id, m_label, new Float(m_value).toString(), m_value);
      
      property.setMax(m_max);
      property.setMin(m_min);
      
      return property;
   }
   
   /**
    * Id and label are taken from any property. Value, min and max are taken only from an
    * EsmPropertyFloat; for any other property they keep their current values. A text label clears
    * the resource label.
    */
   public void fromProperty(EsmProperty property)
   {
      m_id = property.getId();
      
      String labelId = property.getLabelResourceId();
      
      if (labelId != null)
      {
         m_labelId = labelId;
         m_labelBundle = property.getLabelResourceBundle();
      }
      else
      {
         m_labelId = null;
         m_labelBundle = null;
         m_label = property.getLabel();
      }
      
      if (property instanceof EsmPropertyFloat)
      {
         EsmPropertyFloat floatProperty = (EsmPropertyFloat)property;
         
         m_value = floatProperty.getValue();
         m_min = floatProperty.getMin();
         m_max = floatProperty.getMax();
      }
   }
   
   /**
    * All fields of this class are primitives, so the shallow copy from super.clone needs no
    * further copying here.
    */
   public Object clone() throws CloneNotSupportedException
   {
      EsmParameterFloat parmFloat = null;
      
      parmFloat = (EsmParameterFloat)super.clone();
      
      return parmFloat;
   }
}
