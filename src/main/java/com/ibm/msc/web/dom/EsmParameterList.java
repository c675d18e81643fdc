package com.ibm.msc.web.dom;

/**
 * An ESM parameter list
 */
public class EsmParameterList implements Cloneable
{


  public static final String  COPYRIGHT = 
    "Licensed Materials - Property of Acme\n" +   
    "5724-I01\n" +                               
    "5733-VE1\n" +                               
    "5765-G28\n" +                               
    "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. US " +
    "Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Ltd."; 
    


  // Internal data
  //
  private String        m_id                  = null;   
  private String        m_tag                 = null;
  private String        m_label               = null;
  private String        m_labelId             = null;
  private String        m_labelBundle         = null;
  private String        m_description         = null;
  private String        m_descriptionId       = null;
  private String        m_descriptionBundle   = null;
  private EsmParameter[]     
                        m_parameters          = null;
  private EsmParameterList[]   
                        m_nestedLists         = null;
	


  /**
   * Constructor
   */                            
  public EsmParameterList
      (EsmParameter[] parameters)
  {
    // A list built from parameters is tagged "ParameterList" and a list built from nested lists is
    // tagged "ParameterGroup". The tag decides which element name is written out and how a parsed
    // element is read.
    m_tag = "ParameterList";
    m_parameters = parameters;
  }
                        


  /**
   * Constructor
   */                            
  public EsmParameterList
      (EsmParameterList[] nestedLists)
  {
    m_tag = "ParameterGroup";
    m_nestedLists = nestedLists;
  }
                        


  /**
   * Constructor
   */                            
  public EsmParameterList
      (String          id, 
       String          label,
       EsmParameter[]  parameters)
  {
    m_tag = "ParameterList";
    m_id = id;
    m_label = label;
    m_parameters = parameters;
  }
                        


  /**
   * Constructor
   */                            
  public EsmParameterList
      (String             id, 
       String             label,
       EsmParameterList[] nestedLists)
  {
    m_tag = "ParameterGroup";
    m_id = id;
    m_label = label;
    m_nestedLists = nestedLists;
  }
                        


  /**
   * Constructor
   */                            
  public EsmParameterList
      (String         id, 
       String         labelId,
       String         labelBundle,
       EsmParameter[] parameters)
  {
    m_tag = "ParameterList";
    m_id = id;
    m_labelId = labelId;
    m_labelBundle = labelBundle;
    m_parameters = parameters;
  }
                        


  /**
   * Constructor
   */                            
  public EsmParameterList
      (String              id, 
       String              labelId,
       String              labelBundle,
       EsmParameterList[]  nestedLists)
  {
    m_tag = "ParameterGroup";
    m_id = id;
    m_labelId = labelId;
    m_labelBundle = labelBundle;
    m_nestedLists = nestedLists;
  }
                        


  /**
   * Constructor
   */                            
  public  EsmParameterList
      (org.w3c.dom.Element     parameterList)
  {
    fromW3cElement(parameterList);
  }



  /**
   * Populate from DOM element
   */                            
  public  void          fromW3cElement
      (org.w3c.dom.Element parameterList)
  {
    // Extract internal data from XML element
    //
    m_tag = parameterList.getNodeName();
    // The element name alone decides whether this is a group. Label, description and child fields
    // are cleared so that repopulating an existing object does not keep its earlier values.
    m_id = parameterList.getAttribute("ID");
    m_label = null;
    m_labelId = null;
    m_labelBundle = null;
    m_description = null;
    m_descriptionId = null;
    m_descriptionBundle = null;
    m_parameters = null;
    m_nestedLists = null;
    boolean isGroup = m_tag.equals("ParameterGroup");

    // Iterate through the child nodes
    //
    org.w3c.dom.Node nextChild = parameterList.getFirstChild();
    java.util.Vector nestedChildren = new java.util.Vector();
    while (nextChild != null)
    {
  	  // Examine child element
	  //
      if ( nextChild.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE )
      {
        nextChild = nextChild.getNextSibling();
        continue;
      }
      org.w3c.dom.Element nextElement = (org.w3c.dom.Element) nextChild;
      String tag = nextElement.getNodeName();
      if ( tag.equals("Label") )
      {
        // Normally its an actual string 
		//
        org.w3c.dom.Node nextStuff = nextElement.getFirstChild();
        // A Label with text content is a literal label. An empty Label is read as a resource
        // reference through its ResourceID and ResourceBundle attributes.
        if ( nextStuff != null )
        {
          m_label = nextStuff.getNodeValue();
        }
        // If not, it could be a string reference
        //
        else
        {
          m_labelId = nextElement.getAttribute("ResourceID");
          m_labelBundle = nextElement.getAttribute("ResourceBundle");
        }
      }
      else if ( tag.equals("Description") )
      {
        // Normally its an actual string 
		//
        org.w3c.dom.Node nextStuff = nextElement.getFirstChild();
        if ( nextStuff != null )
        {
          m_description = nextStuff.getNodeValue();
        }
        // If not, it could be a string reference
        //
        else
        {
          m_descriptionId = nextElement.getAttribute("ResourceID");
          m_descriptionBundle = nextElement.getAttribute("ResourceBundle");
        }
      }
      else if ( isGroup &&
                ( tag.equals("ParameterGroup") ||
                  tag.equals("ParameterList") ) ) 
      { 
        nestedChildren.addElement(new EsmParameterList(nextElement)); 
      }
      else if ( !isGroup ) 
      { 
		if ( tag.equals("ParameterText") ) 
		{
          nestedChildren.addElement(new EsmParameterText(nextElement));
		}
		else if ( tag.equals("ParameterKeyList") ) 
		{
          nestedChildren.addElement(new EsmParameterKeyList(nextElement));
		}
		else if ( tag.equals("ParameterServiceTypeList") ) 
		{
          nestedChildren.addElement(new EsmParameterServiceTypeList(nextElement));
		}
		else if ( tag.equals("ParameterIdList") ) 
		{
          nestedChildren.addElement(new EsmParameterIdList(nextElement));
		}
		else if ( tag.equals("ParameterLong") ) 
		{
          nestedChildren.addElement(new EsmParameterLong(nextElement));
		}
		else if ( tag.equals("ParameterFloat") ) 
		{
          nestedChildren.addElement(new EsmParameterFloat(nextElement));
		}
		else if ( tag.equals("ParameterConstant") ) 
		{
          nestedChildren.addElement(new EsmParameterConstant(nextElement));
		}
		else if ( tag.equals("ParameterConstantIdList") ) 
		{
          nestedChildren.addElement(new EsmParameterConstantIdList(nextElement));
		}
      }

      // Find the next child node
      //
      nextChild = nextChild.getNextSibling();
    }

    // Move extracted parameters into internal storage
    //
    if ( isGroup )
    {
      // When no children were found the array stays null rather than zero-length, so getSize
      // returns 0 and hasNestedLists returns false.
      if ( nestedChildren.size() > 0 )
      { 
        m_nestedLists = new EsmParameterList[nestedChildren.size()];
        nestedChildren.copyInto(m_nestedLists);
      }
    }
    else
    {
      if ( nestedChildren.size() > 0 )
      { 
        m_parameters = new EsmParameter[nestedChildren.size()];
        nestedChildren.copyInto(m_parameters);
      }
    }
  }



  /**
   * Return DOM element representation of object
   */
  public  org.w3c.dom.Element     toW3cElement
    (org.w3c.dom.Document   doc,
     float                  version,
     java.util.Locale       locale,
     int                    displayFormatCode)
  {
    // Serialization works on a deep copy, and isClone true is passed down to every child. If
    // cloning throws, the caught exception leaves the copy null and null is returned.
    EsmParameterList cloneParameterList = null;
    try
    {
      cloneParameterList = (EsmParameterList) clone();
    }
    catch (CloneNotSupportedException e) {}
    if ( cloneParameterList != null )
    {
      return cloneParameterList.toW3cElement(doc, version, locale, 
        displayFormatCode, true);
    }
    else
    {
      return null;
    }
  } // toW3cElement



  /**
   * Return DOM element representation of object
   */
  protected  org.w3c.dom.Element     toW3cElement
    (org.w3c.dom.Document   doc,
     float                  version,
     java.util.Locale       locale,
     int                    displayFormatCode,
     boolean                isClone)
  {
    // Create the 'root' element to add to the document
    //
    org.w3c.dom.Element root = doc.createElement(m_tag);

    // Add the DOM representation of each attribute to the root element
    //
    if ( m_id != null )
    {
      root.setAttribute("ID", m_id);
    }
    
    // Add the DOM representation of each resource string to the root element 
    //
    org.w3c.dom.Element resString = null;
    // A resource reference takes precedence over literal text, so at most one Label element is
    // written.
    if ( m_labelId != null )
    {
      resString = doc.createElement("Label");
      resString.setAttribute("ResourceID", m_labelId);
      resString.setAttribute("ResourceBundle", m_labelBundle);
      root.appendChild(resString);
    }
    else if ( m_label != null )
    {
      resString = doc.createElement("Label");
      org.w3c.dom.Text label = doc.createTextNode(m_label);
      resString.appendChild(label);
      root.appendChild(resString);
    }
    if ( m_descriptionId != null )
    {
      resString = doc.createElement("Description");
      resString.setAttribute("ResourceID", m_descriptionId);
      resString.setAttribute("ResourceBundle", m_descriptionBundle);
      root.appendChild(resString);
    }
    else if ( m_description != null )
    {
      resString = doc.createElement("Description");
      org.w3c.dom.Text desc = doc.createTextNode(m_description);
      resString.appendChild(desc);
      root.appendChild(resString);
    }

    // Add each child contained in the list
    //
    org.w3c.dom.Element nextChild;
    int i;
    // Parameters take precedence over nested lists, so only one kind of child is written.
    if ( m_parameters != null )
    {
      for (i=0; i<m_parameters.length; i++)
      {
        nextChild = m_parameters[i].toW3cElement(doc, version, locale, 
          displayFormatCode, isClone);
        root.appendChild(nextChild);
      }
    } // Each parameter
    else if ( m_nestedLists != null )
    {
      for (i=0; i<m_nestedLists.length; i++)
      {
        nextChild = m_nestedLists[i].toW3cElement(doc, version, locale, 
          displayFormatCode, isClone);
        root.appendChild(nextChild);
      }
    } // Each nested list

    return root;
  } // toW3cElement



  /**
   * Return value of ID
   */
  public  String  getId()
  {
    return m_id;
  }



  /**
   * Set value of ID
   */
  public  void    setId
    (String value)
  {
    m_id = value;
  }



  /**
   * Get label
   */
  public  String  getLabel()
  {
    return m_label;
  }



  /**
   * Set label
   */
  public  void    setLabel
    (String l)
  {
    m_label = l;
    m_labelId = null;
    m_labelBundle = null;
  }



  /**
   * Get label resource id
   */
  public  String  getLabelResourceId()
  {
    return m_labelId;
  }



  /**
   * Get label resource bundle
   */
  public  String  getLabelResourceBundle()
  {
    return m_labelBundle;
  }



  /**
   * Set resource bundle/id for label
   */
  public  void    setLabel
    (String labelId,
     String labelBundle)
  {
    m_label = null;
    m_labelId = labelId;
    m_labelBundle = labelBundle;
  }



  /**
   * Get description
   */
  public  String  getDescription()
  {
    return m_description;
  }



  /**
   * Set description
   */
  public  void    setDescription
    (String description)
  {
    m_description = description;
    m_descriptionId = null;
    m_descriptionBundle = null;
  }



  /**
   * Get description resource id
   */
  public  String  getDescriptionResourceId()
  {
    return m_descriptionId;
  }



  /**
   * Get description resource bundle
   */
  public  String  getDescriptionResourceBundle()
  {
    return m_descriptionBundle;
  }



  /**
   * Set resource bundle/id for description
   */
  public  void    setDescription
    (String descriptionId,
     String descriptionBundle)
  {
    m_description = null;
    m_descriptionId = descriptionId;
    m_descriptionBundle = descriptionBundle;
  }



  /**
   * Get parameter for a given id
   */
  public  EsmParameter  getParameter
    (String parameterId)
  {
	// Default return value
	//
	EsmParameter parameter = null;
	
	// If this is a parameter list, then get the parameter 
	// from the parameter array
	//
	if (m_parameters != null)
	{
      // Search the list for the requested parameter
      //
      for (int i=0; i<m_parameters.length; i++)
      {
        // If this is it
        //
        if (parameterId.equals(m_parameters[i].getId()))
        {
          // The first parameter with a matching id wins. parameterId must not be null.
          parameter = m_parameters[i];
          break;
        }
      }
	}
	
	// If this is a parameter group, then check each nested list
	//
	if (m_nestedLists != null)
	{
      // Search the nested lists for the requested parameter
      //
      for (int i=0; i<m_nestedLists.length; i++)
      {
		// See if this nested list contains the parameter
		//
		parameter = m_nestedLists[i].getParameter(parameterId);
		
		// If we found it in this list, then we're done
		//
		if (parameter != null)
		{
			// Nested lists are searched depth first in array order, and the first match ends the
			// search.
			break;
		}
      }
	}
	
	// Return parameter found (if any)
	//
    return parameter;
  }



  /**
   * Get nested parameter list for a given id
   */
  public  EsmParameterList  getParameterList
    (String parameterListId)
  {
	// Default return value
	//
    EsmParameterList parameterList = null;
		
	// If this parameter group contains nested parameter lists, 
    // search each nested list 
	//
    if (m_nestedLists != null)
    {
      // For each nested list
      //
      for (int i=0; i<m_nestedLists.length; i++)
      {
        // If this is it, then copy is to return value and we're done
        //
        if (parameterListId.equals(m_nestedLists[i].getId()))
        {
          // Only direct children are compared, not deeper levels. A plain list returns null.
          parameterList = m_nestedLists[i];
          break;
        }
      }
	}

    return parameterList;
  }



  /**
   * Get ordered flat array of all parameters contained in this list.
   * This will be the parameters as displayed, bases on the order within 
   * their nesting groups,..  The parameter group order is subordinate 
   * to the parameter order.  In other words, parameter group order 
   * applies within a group.  
   */
  public  EsmParameter[]  getParameters()
  {
    EsmParameter parms[] = null;
    // getSize and assignParameters must walk the tree in the same order, or the array will be too
    // short or have gaps. A list with no parameters returns null, not an empty array.
    int numberOfParms = getSize();

    // Collect the parameters into a flat array
    //
    if ( numberOfParms > 0 )
    {
      parms = new EsmParameter[numberOfParms];
      // For a group whose two lists hold 2 and 3 parameters, the array has length 5. The first
      // list fills indexes 0-1 and the second fills 2-4.
      assignParameters(0, parms);
    }
    
    // Return parameter array
    //
    return parms;
  }



  /**
   * Return next index within the parms array
   */
  private int  assignParameters
    (int i,
     EsmParameter[] parmArray)
  {
    // If its a list, then extract from array
    //
    if ( m_parameters != null )
    {
      for (int j=0; j<m_parameters.length; j++)
      {
        parmArray[i+j] = m_parameters[j];
      }

      // Next entry is after the ones we just copied
      //
      i += m_parameters.length;
    }

    // Else its a group, so iterate over the lists
    //
    else if ( m_nestedLists != null )
    {
      // For each nested list
      //
      for (int j=0; j<m_nestedLists.length; j++)
      {
		// Next entry is wherever it thinks the next one is
        //
        i = m_nestedLists[j].assignParameters(i, parmArray);
      }
    }

    // This is the next free index in parmArray, for example the start index plus
    // m_parameters.length for a plain list.
    return i;
  }



  /**
   * Return ordered flat array of all parameters contained in this list.
   * This will store the parameter list's array as the total ordered list
   * of parameters.
   */
  public  EsmParameter[]  orderParameters()
  {
    // This converts the object permanently into a flat ParameterList. The nesting is lost.
    m_parameters = getParameters();
    m_tag = "ParameterList";
    m_nestedLists = null;

    // Arrange array so its in expected order
    // (Assumes group arrangement is already correct)
    //
	boolean needsOrdering = false;
	if ( m_parameters != null )
	{
      int numberOfParms = m_parameters.length;
      if ( numberOfParms > 1 )
      {
        // Ordering is skipped when the first two parameters both have order 0, since that is taken
        // as meaning no order was assigned.
        if ( (m_parameters[0].getOrder() != 0) ||
             (m_parameters[1].getOrder() != 0) )
        {
          needsOrdering = true;
        }
      }
	}
    if ( needsOrdering )
    {
      for (int i=0; i<m_parameters.length; i++)
      {
        int order = m_parameters[i].getOrder();
        // Each parameter is swapped into the slot equal to its order. With orders [2,0,1], two
        // swaps give [0,1,2]. An order that is negative or past the end leaves the parameter where
        // it is.
        while ( (order != i) && (order >= 0) && (order < m_parameters.length) )
        {
          // Check for conflict
          //
          if ( order == m_parameters[order].getOrder() )
          {
            // The target slot already holds a parameter with that order, for example a duplicate
            // order value. Stopping here prevents endless swapping.
            break;  
          }
          else
          {
            EsmParameter swapParm = m_parameters[order];
            m_parameters[order] = m_parameters[i];
            m_parameters[i] = swapParm;
            order = m_parameters[i].getOrder();
          }
        }
      }
    }

    return m_parameters;
  }



  /**
   * Set the parameter array
   */
  public  void  setParameters
    (EsmParameter[] parmArray)
  {
    // Setting parameters turns this into a plain list and drops any nested lists, so only one
    // array is ever populated.
    m_tag = "ParameterList";
    m_parameters = parmArray;
    m_nestedLists = null;
  }



  /**
   * Return parameter array
   */
  public  EsmParameter[]     getParameterArray()
  {
    return m_parameters;
  }



  /**
   * Return array of contained parameter lists
   */
  public  EsmParameterList[]     getNestedParameterLists()
  {
    return m_nestedLists;
  }



  /**
   * Set nested list array
   */
  public  void    setNestedParameterLists
    (EsmParameterList[] nestedLists)
  {
    // Setting nested lists turns this into a group and drops the parameter array.
    m_tag = "ParameterGroup";
    m_nestedLists = nestedLists;
    m_parameters = null;
  }



  /**
   * Get the total number of parameters contained in this list
   */
  public  int     getSize()
  {
    int numberOfParms = 0;

    // If its a list, then extract from array
    //
    if ( m_parameters != null )
    {
      // When a parameter array is present, nested lists are not counted.
      numberOfParms = m_parameters.length;
    }

    // Else its a group, so iterate over the lists
    //
    else if ( m_nestedLists != null )
    {
      // For each nested list
      //
      for (int i=0; i<m_nestedLists.length; i++)
      {
        // The count is recursive, and a nested list with neither array adds 0.
        numberOfParms += m_nestedLists[i].getSize();
      }
    }

    return numberOfParms;
  }



  /**
   * Return boolean indicating if this list has other lists nested within
   */
  public  boolean hasNestedLists()
  {
    if ( m_nestedLists != null )
    {
      // A zero-length array still counts as nested lists here.
      return true;
    }
    return false;
  }



  /**
   * Get parameter group nesting level 
   */
  public  int     getNestingLevel()
  {
    // A plain list is level 0, a group of plain lists is level 1, and each further group wrapping
    // adds 1. A group with a zero-length array is level 1.
    int maxNestingLevel = 0;

    // Exit if a parameter list
    //
    if ( m_nestedLists != null )
    {
      // For each nested list
      //
      for (int i=0; i<m_nestedLists.length; i++)
      {
		  // If this list has a higher nesting level than 
		  // any of its previous ancestors, then its the 
		  // max so far
		  //
          int nestingLevel = m_nestedLists[i].getNestingLevel();
          if ( nestingLevel > maxNestingLevel )
          {
            maxNestingLevel = nestingLevel;
          }
      }

      // Keep track of this level for the "max"
      //
      maxNestingLevel++;
    }

    return maxNestingLevel;
  }



  /**
   * Convert nested parameter tree to a flattened property list.
   */
  public  EsmPropertyList    toPropertyList()
  {
    // Exit if a parameter group - cannot handle nesting
    //
    int numberOfParameters = 0;
    // Only a plain list can be converted. A group returns null, and orderParameters flattens a
    // group into a plain list first.
    if ( m_parameters != null )
    {
      numberOfParameters = m_parameters.length;
      EsmProperty[] properties = new EsmProperty[numberOfParameters];

      for (int i=0; i<numberOfParameters; i++)
      {
        properties[i] = m_parameters[i].toProperty();
      } // next parameter

      return new EsmPropertyList(properties);
    }
    
    // Else return null
    //
    else
    {
      return null;  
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
    EsmParameterList parmListClone = null;
    // super.clone shares the arrays with the original. The setters below replace them with copies,
    // and they also reset the tag to match the copied array.
    parmListClone = (EsmParameterList) super.clone();
    
    // Clone the internal contents of the parameter list
    //
    if (m_parameters != null)
    {
      // Copy each parameter
      //
      EsmParameter [] parms = new EsmParameter[m_parameters.length];
      for(int i = 0; i < m_parameters.length; i++)
      {
        parms[i] = (EsmParameter) m_parameters[i].clone(); 
      }
      
      // Assign clone parameter array
      //
      parmListClone.setParameters(parms);
    }
    
    // Clone the internal contents of the nested parameter lists
    //
    if (m_nestedLists != null)
    {
      // Copy each parameter list
      //
      EsmParameterList [] parmLists = new EsmParameterList[m_nestedLists.length];
      for(int i = 0; i < m_nestedLists.length; i++)
      {
        parmLists[i] = (EsmParameterList) m_nestedLists[i].clone(); 
      }
      
      // Assign clone parameter list array
      //
      parmListClone.setNestedParameterLists(parmLists);
    }
    
    // Return the deep copy clone instance
    //
    return parmListClone;
  }
  
  

  /**
   * Return string representation of object for trace
   */
  public  String  toTraceString()
  {
    return toTraceString("");
  }



  /**
   * Return string representation of object for trace
   */
  protected  String  toTraceString
    (String paddingIn)
  {
    StringBuffer sb = new StringBuffer();

    // Each nesting level indents four more spaces than its parent. Lines end in CRLF.
    String padding = paddingIn + "    ";

    // Beginning of parameter list
    //
    sb.append(paddingIn + m_tag + " {\r\n");
    sb.append(padding + "id (" + m_id + ")\r\n");
    sb.append(padding + "label (" + m_label + ")\r\n");
    sb.append(padding + "labelId (" + m_labelId + ")\r\n");
    sb.append(padding + "labelBundle (" + m_labelBundle + ")\r\n");
    sb.append(padding + "description (" + m_description + ")\r\n");
    sb.append(padding + "descriptionId (" + m_descriptionId + ")\r\n");
    sb.append(padding + "descriptionBundle (" + m_descriptionBundle + ")\r\n");

    // Parameters
    //
    if ( m_parameters != null )
    {
      for (int i=0; i<m_parameters.length; i++)
      {
        sb.append(m_parameters[i].toTraceString(padding) + "\r\n");
      } // next parameter
    } // Parameters

    // Nested lists
    //
    if ( m_nestedLists != null )
    {
      for (int i=0; i<m_nestedLists.length; i++)
      {
        sb.append(m_nestedLists[i].toTraceString(padding) + "\r\n");
      } // next nested list
    } // Nested lists
 
    sb.append(padding + "toString (" + toString() + ")\r\n");
    sb.append(paddingIn + "}"); 
    return sb.toString();
  }
}
