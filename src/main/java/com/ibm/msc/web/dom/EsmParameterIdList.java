package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A Parameter whose associated values are identifier/label pairs
 */

public class EsmParameterIdList extends EsmParameter implements Cloneable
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
    * Min and max are stored as given and are never checked against the number of values. Values
    * and options are held by reference: constructors and the list setters keep the caller's list
    * object rather than copying it.
    */
   private long      m_min = 0;
   private long      m_max = 0;
   private EsmIdList m_values = null;
   private EsmIdList m_options = null;
   
   /**
    * Constructor
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param label The label of the parameter.
    * @param description The description of the parameter.
    * @param min The minimum acceptable value of the list.
    * @param max The maximum accepable value of the list.
    */
   public EsmParameterIdList(String id, String label, String description, long min, long max)
   {
      super("ParameterIdList", id, label, description);
      m_min = min;
      m_max = max;
   }

   /**
    * Constructor
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param label The label of the parameter.
    * @param description The description of the parameter.
    * @param min The minimum acceptable value of the list.
    * @param max The maximum accepable value of the list.
    * @param options The options for the parameter.
    */
   public EsmParameterIdList(String id, String label, String description, long min, long max, EsmIdList options)
   {
      super("ParameterIdList", id, label, description);
      m_min = min;
      m_max = max;
      m_options = options;
   }

   /**
    * Constructor
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param label The label of the parameter.
    * @param description The description of the parameter.
    * @param min The minimum acceptable value of the list.
    * @param max The maximum accepable value of the list.
    * @param options The options for the parameter.
    * @param values The values for the parameter.
    */
   public EsmParameterIdList(String id, String label, String description, long min, long max, EsmIdList options, EsmIdList values)
   {
      super("ParameterIdList", id, label, description);
      m_min = min;
      m_max = max;
      m_options = options;
      m_values = values;
   }
   
   /**
    * Constructor, uses external resource to localize label and description
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param labelId The resource id of the label.
    * @param labelBundle The resource bundle containing the label.
    * @param descriptionId The resource id of the description.
    * @param descriptionBundle The resource bundle containing the description.
    * @param min The minimum acceptable value of the list.
    * @param max The maximum accepable value of the list.
    */
   public EsmParameterIdList(String id, String labelId, String labelBundle,
                             String descriptionId, String descriptionBundle,
                             long min, long max)
   {
      super("ParameterIdList", id, labelId, labelBundle, descriptionId, descriptionBundle);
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
    * @param min The minimum acceptable value of the list.
    * @param max The maximum accepable value of the list.
    * @param options The options for the parameter.
    */
   public EsmParameterIdList(String id, String labelId, String labelBundle,
                             String descriptionId, String descriptionBundle,
                             long min, long max, EsmIdList options)
   {
      super("ParameterIdList", id, labelId, labelBundle, descriptionId, descriptionBundle);
      m_min = min;
      m_max = max;
      m_options = options;
   }
   
   /**
    * Constructor, uses external resource to localize label and description
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param labelId The resource id of the label.
    * @param labelBundle The resource bundle containing the label.
    * @param descriptionId The resource id of the description.
    * @param descriptionBundle The resource bundle containing the description.
    * @param min The minimum acceptable value of the list.
    * @param max The maximum accepable value of the list.
    * @param options The options for the parameter.
    * @param values The values for the parameter.
    */
   public EsmParameterIdList(String id, String labelId, String labelBundle,
                             String descriptionId, String descriptionBundle,
                             long min, long max, 
                             EsmIdList options, EsmIdList values)
   {
      super("ParameterIdList", id, labelId, labelBundle, descriptionId, descriptionBundle);
      m_min = min;
      m_max = max;
      m_options = options;
      m_values = values;
   }
   
   /**
    * Constructor
    * @param parameter The ParameterIdList element used to initialize the values.
    */
   public EsmParameterIdList(Element parameter)
   {
      super("ParameterIdList");
      // fromW3cElement resets min and max and replaces both lists, so only what the element holds
      // survives construction.
      fromW3cElement(parameter);
   }

   /**
    * Min and Max are read with Long.parseLong. An absent or empty attribute gives 0, and a
    * non-integer such as "1.5" throws NumberFormatException after the base class part has already
    * been read.
    */
   public void fromW3cElement(Element parameter)
   {
      String value = null;

      super.fromW3cElement(parameter);

      value = parameter.getAttribute("Min");

      if (value != null && !value.equals(""))
      {
         m_min = Long.parseLong(value);
      }
      else
      {
         m_min = 0;
      }

      value = parameter.getAttribute("Max");

      if (value != null && !value.equals(""))
      {
         m_max = Long.parseLong(value);
      }
      else
      {
         m_max = 0;
      }
      
      // The Values and Options wrappers are found by name among the child nodes of the
      // parameter element, so other children and whitespace text nodes are passed over.
      // A missing wrapper leaves its list null.
      m_values = null;
      m_options = null;
      for (Node child = parameter.getFirstChild(); child != null; child = child.getNextSibling())
      {
         // Each list is read from the first element inside its wrapper, the single element
         // toW3cElement nests inside it.
         if (child.getNodeName().equals("Values"))
            m_values = new EsmIdList(firstElement(child));
         else if (child.getNodeName().equals("Options"))
            m_options = new EsmIdList(firstElement(child));
      }
   }

   /**
    * Values is appended before Options, which is the order fromW3cElement expects when reading
    * back.
    */
   protected Element toW3cElement(Document document, float docVersion, Locale locale,
                                  int docType, boolean isClone)
   {
      // fixParameters runs first and changes this object itself. For the doc types it handles, the
      // option ids therefore stay cleared after this call, not only in the written output.
      fixParameters(docVersion, docType);
      
      Element parameter = super.toW3cElement(document, docVersion, locale, docType, isClone);

      parameter.setAttribute("Min", Long.toString(m_min));
      parameter.setAttribute("Max", Long.toString(m_max));
      
      if (m_values != null)
      {
         Element values = document.createElement("Values");
         Element list = m_values.toW3cElement(document, docVersion, locale, docType, isClone);
         values.appendChild(list);
         parameter.appendChild(values);
      }
      
      if (m_options != null)
      {
         Element options = document.createElement("Options");
         Element list = m_options.toW3cElement(document, docVersion, locale, docType, isClone);
         options.appendChild(list);
         parameter.appendChild(options);
      }

      return parameter;
   }

   /**
    * Return maximum acceptable value for this ParameterIdList
    * @return The maximum value.
    */
   public long getMax()
   {
      return m_max;
   }

   /**
    * Set the maximum acceptable value for this ParameterIdList
    * @param max The maximum value.
    */
   public void setMax(long max)
   {
      m_max = max;
   }

   /**
    * Return the minimum acceptable value for this ParameterIdList
    * @return The minimum acceptable value.
    */
   public long getMin()
   {
      return m_min;
   }

   /**
    * Set the minimum acceptable value for this ParameterIdList
    * @param min The minimum acceptable value.
    */
   public void setMin(long min)
   {
      m_min = min;
   }

   /**
    * Returns the current values of this ParameterIdList
    * @return A pointer to the current values of this ParameterIdList
    */
   public EsmIdList getValues()
   {
      return m_values;
   }
   
   /**
    * Set the current values of this ParameterIdList
    * @param values The current values of this ParameterIdList
    */
   public void setValues(EsmIdList values)
   {
      m_values = values;
   }
   
   /**
    * Set the current values of this ParameterIdList
    * @param values The current values of this ParameterIdList
    */
   public void setValues(EsmId[] values)
   {
      // A new EsmIdList is built around the array on each call, replacing any earlier list object.
      m_values = new EsmIdList(values);
   }

   /**
    * Returns the options for this ParameterIdList
    * @return A pointer to the options for this ParameterIdList
    */
   public EsmIdList getOptions()
   {
      return m_options;
   }
   
   /**
    * Set the options for this ParameterIdList
    * @param options The options for this ParameterIdList
    */
   public void setOptions(EsmIdList options)
   {
      m_options = options;
   }
   
   /**
    * Set the options for this ParameterIdList
    * @param options The options for this ParameterIdList
    */
   public void setOptions(EsmId[] options)
   {
      m_options = new EsmIdList(options);
   }
   
   public EsmProperty toProperty()
   {
      EsmPropertyIdList property = null;
      String value = "";
      
      // The display string is the single value's label only when there is exactly one value. With
      // no list, an empty list or several values, it stays the empty string.
      if (m_values != null && m_values.size() == 1)
      {
         EsmId values[] = m_values.getIds();
         
         value = values[0].getLabel();
      }
      
      if (m_labelId != null)
         property = new EsmPropertyIdList(m_id, m_labelId, m_labelBundle, value, m_values);
      else
         property = new EsmPropertyIdList(m_id, m_label, value, m_values);
      
      property.setMax(m_max);
      property.setMin(m_min);
      
      return property;
   }
   
   /**
    * Options are never taken from the property. The value list is stored as getValues returns it,
    * and min and max change only for an EsmPropertyIdList.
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
      
      if (property instanceof EsmPropertyIdList)
      {
         EsmPropertyIdList idListProperty = (EsmPropertyIdList)property;
         
         m_values = idListProperty.getValues();
         m_min = idListProperty.getMin();
         m_max = idListProperty.getMax();
         
      }
   }
   
   /**
    * Values and options are cloned so the copy does not share these list objects with this
    * parameter.
    */
   public Object clone() throws CloneNotSupportedException
   {
      EsmParameterIdList parmIdList = null;
      
      parmIdList = (EsmParameterIdList)super.clone();
      
      if (m_values != null)
         parmIdList.setValues((EsmIdList)m_values.clone());
      
      if (m_options != null)
         parmIdList.setOptions((EsmIdList)m_options.clone());
      
      return parmIdList;
   }
   
   /**
    * Only doc types 1 and 3 are handled, and for those the option ids are set to null whenever
    * options exist. Any other doc type leaves the options untouched.
    */
   private void fixParameters(float docVersion, int docType)
   {
      switch (docType)
      {
         case 1:
         case 3:
            if (m_options != null)
            {
               EsmId temp[] = (EsmId[])null;
               m_options.setIds(temp);
            }
         break;
      }
   }
}
