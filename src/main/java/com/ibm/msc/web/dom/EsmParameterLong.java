package com.ibm.msc.web.dom;

/**
 * An ESM parameter with a long integer value
 */
public class EsmParameterLong extends EsmParameter implements Cloneable 
{


  /**
   * This class holds a long value with min and max bounds. This class does not check that the
   * value lies between min and max.
   */
  public static final String  COPYRIGHT = 
    "Licensed Materials - Property of Acme\n" +   
    "5724-I01\n" +                               
    "5733-VE1\n" +                               
    "5765-G28\n" +                               
    "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. US " +
    "Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Ltd."      ;



  // Internal data
  //
  private   long        m_min             = 0L;
  private   long        m_max             = 0L;
  private   long        m_value           = 0L;



  /**
   * Constructor with labels in-line
   */                            
  public  EsmParameterLong
      (String      id, 
       String      label,
       String      description,
       long        min,
       long        max)
  {
    // The constructors without a value leave it at 0.
    super("ParameterLong", id, label, description); 
    m_min = min;
    m_max = max;
  }


    
  /**
   * Constructor with labels in-line
   */                            
  public  EsmParameterLong
      (String      id, 
       String      label,
       String      description,
       long        min,
       long        max,
       long        value)
  {
    super("ParameterLong", id, label, description); 
    m_min = min;
    m_max = max;
    m_value = value;
  }



  /**
   * Constructor with labels in resource bundle 
   */                            
  public  EsmParameterLong
      (String      id, 
       String      labelId,
       String      labelBundle,
       String      descriptionId,
       String      descriptionBundle,
       long        min,
       long        max)
  {
    super("ParameterLong", id, labelId, labelBundle, descriptionId, descriptionBundle); 
    m_min = min;
    m_max = max;
  }



  /**
   * Constructor with labels in resource bundle
   */                            
  public  EsmParameterLong
      (String      id, 
       String      labelId,
       String      labelBundle,
       String      descriptionId,
       String      descriptionBundle,
       long        min,
       long        max,
       long        value)
  {
    super("ParameterLong", id, labelId, labelBundle, descriptionId, descriptionBundle); 
    m_min = min;
    m_max = max;
    m_value = value;
  }



  /**
   * Constructor
   */                            
  public  EsmParameterLong(org.w3c.dom.Element     parameter)
  {
    // The tag is set before parsing because super.fromW3cElement is called with the element.
    super("ParameterLong");
    fromW3cElement(parameter);
  }



  /**
   * Populate object from DOM element
   */
  public  void  fromW3cElement
      (org.w3c.dom.Element parameter)
  {
    // Let the superclass description extract the common 
    // name, id, label, etc
    //
    super.fromW3cElement(parameter);
    
    // Extract the min field 
    //
    String fieldValue = parameter.getAttribute("Min");
    // An absent or empty attribute gives 0. Non-numeric text throws NumberFormatException.
    if ( (fieldValue == null) || fieldValue.equals("") )
    {
      m_min = 0;  
    }
    else
    {
      m_min = Long.parseLong(fieldValue);
    }

    // Extract the max field 
    //
    fieldValue = parameter.getAttribute("Max");
    if ( (fieldValue == null) || fieldValue.equals("") )
    {
      m_max = 0;  
    }
    else
    {
      m_max = Long.parseLong(fieldValue);
    }

    // Extract the value field 
    //
    fieldValue = parameter.getAttribute("Value");
    if ( (fieldValue == null) || fieldValue.equals("") )
    {
      m_value = 0;  
    }
    else
    {
      m_value = Long.parseLong(fieldValue);
    }
  }



  /**
   * Return DOM element representation of object
   */
  protected org.w3c.dom.Element     toW3cElement
    (org.w3c.dom.Document   doc,
     float                  version,
     java.util.Locale       locale,
     int                    displayFormatCode,
     boolean                isClone)
  {
    // Let the super class help perform the a good portion of the work
    // first - by extracting the name, id, label, etc.
    //
    org.w3c.dom.Element root = super.toW3cElement(doc, version, 
      locale, displayFormatCode,
      isClone);

    // Add the DOM representation of unique attributes to the root element
    //
    root.setAttribute("Min", Long.toString(m_min));
    root.setAttribute("Max", Long.toString(m_max));
    root.setAttribute("Value", Long.toString(m_value));
    
    return root;
  } // toW3cElement



  /**
   * Return value of max
   */
  public  long  getMax()
  {
    return m_max;
  }



  /**
   * Set value of max
   */
  public  void  setMax
    (long   value)
  {
    m_max = value;
  }



  /**
   * Return value of min
   */
  public  long  getMin()
  {
    return m_min;
  }



  /**
   * Set value of min
   */
  public  void  setMin
    (long   value)
  {
    m_min = value;
  }



  /**
   * Return value of value
   */
  public  long  getValue()
  {
    return m_value;
  }



  /**
   * Set value of value
   */
  public  void  setValue
    (long   value)
  {
    m_value = value;
  }



  /**
   * Return EsmProperty object which matches 
   * this parameter long object.
   */
  public  EsmProperty       toProperty()
  {
    // Use label id/bundle vs label if provided
    //
    EsmPropertyLong property = null;
    // The resource id takes precedence over literal text. The value is also passed as its decimal
    // string, so 42 becomes "42".
    if ( m_labelId != null )
    {
      property = new EsmPropertyLong(m_id, m_labelId, 
        m_labelBundle, new Long(m_value).toString(), m_value);
    }
    else
    {
      property = new EsmPropertyLong(m_id, m_label, 
        new Long(m_value).toString(), m_value);
    }

    // Assign min/max
    //
    property.setMax(m_max);
    // The description is not carried over to the property.
    property.setMin(m_min);

    // Return property 
    //
    return property;
  }



  /**
   * Copy values from existing property 
   */
  public  void  fromProperty
    (EsmProperty  propertyBase)
  {
    // Replace label and id with the property version
    //
    m_id = propertyBase.getId(); 
    // The label form that the property provides is replaced; a text label clears the resource
    // label.
    String labelId = propertyBase.getLabelResourceId();
    if ( labelId != null )
    {
      m_labelId = labelId;
      m_labelBundle = propertyBase.getLabelResourceBundle();
    }
    else
    {
      m_labelId = null;
      m_labelBundle = null;
      m_label = propertyBase.getLabel();
    }

    // Verify the type of the base property 
    //
    if ( propertyBase instanceof EsmPropertyLong )
    {
      // A property that is not a long updates only the id and label, and leaves value, min and max
      // unchanged.
      EsmPropertyLong property = (EsmPropertyLong) propertyBase;
      m_value = property.getValue();
      m_min = property.getMin();
      m_max = property.getMax();
    }
  } 

  /**
   * Return a deep copy clone of this object
   */
  public Object clone()
  	 throws CloneNotSupportedException
  {
    // Perform a shallow copy first
    //
    EsmParameterLong parmLongClone = null;
    // The fields of this class are primitives, so the superclass copy is enough to carry them
    // over.
    parmLongClone = (EsmParameterLong) super.clone();
    return parmLongClone;
  }   
  
}
