package com.ibm.usmi.console.widgets.messagebox;

import java.io.Serializable;

import javax.faces.event.ActionListener;

/**
 * One option in a message's response menu. Its id is what a ResponseEvent carries back.
 */
public class ActionMessageResponse
implements Serializable
{
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
	private String id;
	private String displayText;
	private ActionListener listener;
	
	//MessageFormatter vars for internationalization
	private String resourceId;     //Id of this message
	private String resourceBundle;  //resource bundle containing required properties
	private Object[] substitutionVars;  //array of vars needed for substitution in the formatted message
	
	/**
	 * Constructor
	 * 
	 * @param id
	 *            The id of the the response. This will be displayed in the response menu button
	 */
	public ActionMessageResponse(String id)
	{
		this.id = id;
		// With no separate text, the id is what the menu shows.
		this.displayText = id;
	}
	
	/**
	 * Constructor
	 * 
	 * @param id
	 *            The identifier of the response
	 * @param displayText
	 *            The text that will be displayed for the response
	 */
	public ActionMessageResponse(String id, String displayText)
	{
		this.id = id;
		this.displayText = displayText;
	}
	
	public ActionMessageResponse(String id, String displayText, String resourceId, String resourceBundle, Object[] substitutionVars)
	{
		this.id = id;
		this.displayText = displayText;
		this.resourceId = resourceId;
		this.resourceBundle=resourceBundle;
		this.substitutionVars=substitutionVars;
	  
	}
	public String getDisplayText()
	{
		return displayText;
	}
	
	/**
	 * Stays null until set; nothing here supplies a default.
	 */
	public void setListener(ActionListener listener)
	{
		this.listener = listener;
	}
	
	public ActionListener getListener()
	{
		return listener;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	
	public String getResourceBundle()
	{
		return resourceBundle;
	}

	public String getResourceId()
	{
		return resourceId;
	}
	
	/**
	 * Returns the array given to the constructor, not a copy.
	 */
	public Object[] getSubstitutionVars()
	{
		return substitutionVars;
	}

	
}
