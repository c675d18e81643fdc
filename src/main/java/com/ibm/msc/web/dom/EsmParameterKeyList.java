package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A parameter whose associated values are reference identifiers.
 */

public class EsmParameterKeyList extends EsmParameter implements Cloneable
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
    * Min and max are never checked against the number of keys. Both key lists are kept by
    * reference when passed to a constructor or setter.
    */
   private long      m_min = 0;
   private long      m_max = 0;
   private EsmKeyList m_values = null;
   private EsmKeyList m_options = null;
   
   /**
    * Constructor
    * @param id The id of the parameter within its enclosing ParameterList.
    * @param label The label of the parameter.
    * @param description The description of the parameter.
    * @param min The minimum acceptable value of the list.
    * @param max The maximum accepable value of the list.
    */
   public EsmParameterKeyList(String id, String label, String description, long min, long max)
   {
      super("ParameterKeyList", id, label, description);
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
   public EsmParameterKeyList(String id, String label, String description, long min, long max, EsmKeyList options)
   {
      super("ParameterKeyList", id, label, description);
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
   public EsmParameterKeyList(String id, String label, String description, long min, long max, EsmKeyList options, EsmKeyList values)
   {
      super("ParameterKeyList", id, label, description);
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
   public EsmParameterKeyList(String id, String labelId, String labelBundle,
                                    String descriptionId, String descriptionBundle,
                                    long min, long max)
   {
      super("ParameterKeyList", id, labelId, labelBundle, descriptionId, descriptionBundle);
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
   public EsmParameterKeyList(String id, String labelId, String labelBundle,
                                    String descriptionId, String descriptionBundle,
                                    long min, long max, EsmKeyList options)
   {
      super("ParameterKeyList", id, labelId, labelBundle, descriptionId, descriptionBundle);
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
   public EsmParameterKeyList(String id, String labelId, String labelBundle,
                                    String descriptionId, String descriptionBundle,
                                    long min, long max, 
                                    EsmKeyList options, EsmKeyList values)
   {
      super("ParameterKeyList", id, labelId, labelBundle, descriptionId, descriptionBundle);
      m_min = min;
      m_max = max;
      m_options = options;
      m_values = values;
   }
   
   /**
    * Constructor
    * @param parameter The parameterKeyList element used to initialize the values.
    */
   public EsmParameterKeyList(Element parameter)
   {
      super("ParameterKeyList");
      // fromW3cElement resets min and max and replaces both lists, so nothing from the field
      // defaults survives construction.
      fromW3cElement(parameter);
   }

   /**
    * Reads Min and Max with Long.parseLong; an absent or empty attribute gives 0. A malformed
    * number throws NumberFormatException after the base class part and any earlier field are
    * already set.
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
            m_values = new EsmKeyList(firstElement(child));
         else if (child.getNodeName().equals("Options"))
            m_options = new EsmKeyList(firstElement(child));
      }
   }

   /**
    * Writes Values before Options so that fromW3cElement, which checks them in that order, can
    * read them back.
    */
   protected Element toW3cElement(Document document, float docVersion, Locale locale,
                                  int docType, boolean isClone)
   {
      // fixParameters alters this object's options before writing. The cleared keys remain after
      // serialization for the doc types it handles.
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
    * Return maximum acceptable value for this ParameterKeyList
    * @return The maximum value.
    */
   public long getMax()
   {
      return m_max;
   }

   /**
    * Set the maximum acceptable value for this ParameterKeyList
    * @param max The maximum value.
    */
   public void setMax(long max)
   {
      m_max = max;
   }

   /**
    * Return the minimum acceptable value for this ParameterKeyList
    * @return The minimum acceptable value.
    */
   public long getMin()
   {
      return m_min;
   }

   /**
    * Set the minimum acceptable value for this ParameterKeyList
    * @param min The minimum acceptable value.
    */
   public void setMin(long min)
   {
      m_min = min;
   }
   
   /**
    * Returns current values for this ParameterKeyList
    * @return A pointer to the current values for this ParameterKeyList
    */
   public EsmKeyList getValues()
   {
      return m_values;
   }
   
   /**
    * Set the current values for this ParameterKeyList
    * @param values  The values for this ParameterKeyList
    */
   public void setValues(EsmKeyList values)
   {
      m_values = values;
   }
   
   /**
    * Set the current values for this ParameterKeyList
    * @param values The current values for this ParameterKeyList
    */
   public void setValues(EsmKey[] values)
   {
      // Each call wraps the array in a new EsmKeyList and replaces the previous list object.
      m_values = new EsmKeyList(values);
   }
   
   /**
    * Returns the options for this ParameterKeyList
    * @return A pointer to the options for this ParameterKeyList
    */
   public EsmKeyList getOptions()
   {
      return m_options;
   }
   
   /**
    * Set the options for this ParameterKeyList
    * @param options The options for this ParameterKeyList
    */
   public void setOptions(EsmKeyList options)
   {
      m_options = options;
   }
   
   /**
    * Set the options for this ParameterKeyList
    * @param options The options for this ParameterKeyList
    */
   public void setOptions(EsmKey[] options)
   {
      m_options = new EsmKeyList(options);
   }
   
   /**
    * Only id and label carry over into the plain EsmProperty; min, max, values and options are not
    * passed on.
    */
   public EsmProperty toProperty()
   {
      EsmProperty property = null;
      
      if (m_labelId != null)
         property = new EsmProperty(m_id, m_labelId, m_labelBundle);
      else
         property = new EsmProperty(m_id, m_label);
      
      return property;
   }
   
   /**
    * This mirrors toProperty: only id and label are read back, while min, max, values and options
    * keep their current contents. A text label clears the resource label.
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
   }
   
   /**
    * Both key lists are cloned when present, so edits to the copy's lists do not reach this
    * parameter.
    */
   public Object clone() throws CloneNotSupportedException
   {
      EsmParameterKeyList parmKeyList = null;
      
      parmKeyList = (EsmParameterKeyList)super.clone();
      
      if (m_values != null)
         parmKeyList.setValues((EsmKeyList)m_values.clone());
      
      if (m_options != null)
         parmKeyList.setOptions((EsmKeyList)m_options.clone());
      
      return parmKeyList;
   }
   
   /**
    * For doc types 1 and 3, existing options have their keys set to null; every other doc type
    * leaves options unchanged.
    */
   private void fixParameters(float docVersion, int docType)
   {
      switch (docType)
      {
         case 1:
         case 3:
            if (m_options != null)
               m_options.setKeys(null);
         break;
      }
   }
}
