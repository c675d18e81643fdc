package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * {@link ActionTaskParser ActionTaskParser} parses a SAX stream and retrieves the configuration
 * data related to the available action tasks and control settings.
 *
 */

class ActionTaskParser extends DefaultHandler
{
	public static final String
	COPYRIGHT =
	"Licensed Materials - Property of Examplesoft - 5724-I01 "         +
	"- (C) Copyright Examplesoft 2003."  +
	"  All Rights Reserved. - US Government Users Restricted Rights "     +
	"- Use, duplication or disclosure restricted "    +
	"by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Validator list of the Task currently being read. GroupValidator elements are appended to it.
	 */
	private Vector currentGroupValidator = null;
	private Hashtable groupMap = new Hashtable();
	
	/**
	 * Control map of the current Task. It is null when that Task's id was a duplicate, so that
	 * Task's ControlParameter elements are dropped.
	 */
	private Map currentControlMap = null;
	private Map referencedTaskClasses = new HashMap();	
	private Map taskControls = new HashMap();	
	/**
	 * Gets one entry per repeat, so an id that appears three times is listed twice.
	 */
	private List duplicateTaskList = new ArrayList();

	protected static Log coreLogger;

	static
	{
		coreLogger = new Log("cspi", ActionTaskParser.class.getClassLoader());
	}

/**
 * Package protected constructor
 */
  ActionTaskParser()
  {
    super();
  }

  /**
   * These getters return the parser's own maps and list, not copies.
   */
  public Map getTaskControls()
  {
    return taskControls;
  }

	public Map getReferencedTaskClasses()
	{
	    return referencedTaskClasses;
	}
	
	public List getDuplicateTasks()
	{
	    return duplicateTaskList;
	}
	
	public Hashtable getGroupTable()
	{
		return groupMap;
	}

	/**
	 * This is part of the SAX API.
	 *
	 * @param uri the uniform resource identifier for the current tag
	 * @param localName the tag name
	 * @param qName the qualified name
	 * @param attrs a list of the tag attributes
	 */
  public void startElement(String uri, String localName, String qName, Attributes attrs)
  {
    String methodName = "ActionTaskParser:startElement";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    coreLogger.traceText("DEBUG_MAX", this, methodName, "Tag name: {0}", qName);

    if (qName.equals("Task"))
    {
    	String value = attrs.getValue("value");
    	String className = attrs.getValue("className");
	    coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}, Class name {1}", value, className);
	    // The first Task with a given value wins. Later ones are recorded as duplicates, and their
	    // className is ignored.
	    if (referencedTaskClasses.containsKey(value))
	    {
			currentControlMap = null;
			currentGroupValidator = new Vector();
			duplicateTaskList.add(value);
	    }
	    else
	    {
			referencedTaskClasses.put(value, className);
			currentControlMap = new HashMap();
			taskControls.put(value, currentControlMap);
			
			//initialize vector variable for each entry.
			currentGroupValidator = new Vector();
			groupMap.put(value, currentGroupValidator);
		}
    }
    else if (qName.equals("GroupValidator"))
    {
        String gpName = attrs.getValue("groupName");
        String className = attrs.getValue("classValue");
        
        // Each GroupValidator element becomes its own validator holding one group name and one
        // class name.
        GroupValidator groupValidator = new GroupValidator();
        groupValidator.addClassName(className);
        groupValidator.addGroup(gpName);
        
        currentGroupValidator.add(groupValidator);
        coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}, Name {1}", "GroupValidator", gpName);
    }
    else if (qName.equals("ControlParameter"))
    {
    	if (currentControlMap != null)
    	{
			String value = attrs.getValue("value");
			String name = attrs.getValue("name");
			coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}, Name {1}", value, name);
			currentControlMap.put(name, value);
		}
		else coreLogger.traceText("DEBUG_MIN", this, methodName, "No current control map object available!");
    }

    coreLogger.traceExit("DEBUG_MIN", this, methodName);
  }

	/**
	 * This is part of the SAX API.
	 *
	 * @param uri the uniform resource identifier for the current tag
	 * @param localName the tag name
	 * @param qName the qualified name
	 */
  public void endElement(String uri, String localName, String qName)
  {

  }

	/**
	 * This is part of the SAX API.
	 *
	 * @param chars the set of characters corresponding to the tag body
	 * @param start the offset for the first character of the data
	 * @param length the length of the actual set of character corresponding to the tag body
	 */
  public void characters(char[] chars, int start, int length)
  {

  }
}
