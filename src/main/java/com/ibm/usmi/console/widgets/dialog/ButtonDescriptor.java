package com.ibm.usmi.console.widgets.dialog;

import com.ibm.usmi.console.navigator.model.INavHelpId;

/**
 * Describes one dialog button, either a text button or a help button. No setters exist, so the
 * values are fixed at construction.
 */
public class ButtonDescriptor 
{
	/** The label of the button. */
	private String m_label;
	/** Indicates whether you want to perform the validation conversion for attached components or not. */
	private boolean m_immediate;
	/** Indicates whether you want the button to run through JSF lifecycle or not. */
	private boolean m_ajax;
	/** Indicates whether the button displays a text-based label or an icon used as a help icon. */

	private boolean m_help;
	/** Indicate whether this button is the default on the dialog or not */
	private boolean m_default;
	/** Identifier of a help page if the help button link is clicked. */
	private INavHelpId m_helpId;
	
	/**
	* Constructor. 
	* @param The label of the button.
	*/
    public ButtonDescriptor(String label)
    {
    	// The defaults are: validation runs (immediate false), ajax true, not the default button,
    	// not a help button.
    	this(label, false, true);
    }
	    
	/**
	* Constructor. 
	* @param The label of the button.
	* @param Indicates whether you want to perform the validation conversion for attached components or not.
	*/
    public ButtonDescriptor(String label, boolean immediate)
    {
    	this(label, immediate, true);
    }
    
	/**
	* Constructor. 
	* @param The label of the button.
	* @param Indicates whether you want to perform the validation conversion for attached components or not.
	* @param Indicates whether you want the button to run through JSF lifecycle or not.
	*/
    public ButtonDescriptor(String label, boolean immediate, boolean ajax)
    {
    	// This constructor leaves m_default and m_help false and m_helpId null.
    	m_label = label;
    	m_immediate = immediate;
    	m_ajax = ajax;
    }
    
	/**
	* Constructor. 
	* @param The label of the button.
	* @param Indicates whether you want to perform the validation conversion for attached components or not.
	* @param Indicates whether you want the button to run through JSF lifecycle or not.
	* @param Indicate whether this button is the default button of the dialog or not.
	*/
    public ButtonDescriptor(String label, boolean immediate, boolean ajax, boolean def)
    {
    	// The only constructor that sets the default flag. MessageDialog attaches an autofocus
    	// component to such a button; PropertyDialog ignores it.
    	m_label = label;
    	m_immediate = immediate;
    	m_ajax = ajax;
    	m_default = def;
    }
    
    /**
     * Help button constructor
     * @param helpId help id for button target
     */
    public ButtonDescriptor(INavHelpId helpId){
    	// A help button keeps a null label. It always skips validation, is never ajax and is never
    	// the default button.
    	m_immediate = true;
    	m_ajax = false;
    	m_help = true;
    	m_helpId = helpId;
    }

	/**
	* Returns the label of the button.
	* @return The label of the button.
	*/
	public String getLabel()
	{
    	return m_label;
	}

	/**
	* Returns the value to indicate whether you want to perform the validation conversion for attached components or not.
	* @return The value to indicate whether you want to perform the validation conversion for attached components or not.
	*/
	public boolean isImmediate()
	{
    	return m_immediate;
	}
	
	/**
	* Returns the value to indicate whether you want the button to run through JSF lifecycle or not.
	* @return The value to indicate whether you want the button to run through JSF lifecycle or not.
	*/
	public boolean isAjax() { return m_ajax; }
	
	/**
	* Returns the value to indicate whether the button displays a text-based label or an icon used as a help icon.
	* @return the value to indicate whether the button displays a text-based label or an icon used as a help icon.
	*/
	public boolean isHelpButton(){ return m_help; }
    
	/**
	* Returns the identifier of a help page if the help button link is clicked.
	* @return Identifier of a help page if the help button link is clicked.
	*/
    public INavHelpId getHelpId()
	{
    	return m_helpId;
	}
    
	/**
	* Returns a value to indicate that this button is the default button or not.
	* @return a value to indicate that this button is the default button or not.
	*/
    public boolean isDefault() { return m_default; }
}
