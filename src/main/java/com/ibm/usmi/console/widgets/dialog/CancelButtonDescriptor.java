package com.ibm.usmi.console.widgets.dialog;

/**
 * Every constructor passes immediate true, so a cancel button always skips validation. The dialogs
 * choose the cancel button type from this class, not from m_cancel.
 */
public class CancelButtonDescriptor extends ButtonDescriptor 
{
	/** Indicates whether the button is a Cancel button or not. */
	private boolean m_cancel;
	
	/**
	* Constructor.
	* @param The label of the button.
	*/
    public CancelButtonDescriptor(String label)
    {
    	super(label, true, true);
    	m_cancel = true;
    }
	    
	/**
	* Constructor.
	* @param The label of the button.
	* @param Indicates whether you want the button to run through JSF lifecycle or not.
	*/
    public CancelButtonDescriptor(String label, boolean ajax)
    {
    	super(label, true, ajax);
    	m_cancel = true;
    }
    
	/**
	* Constructor.
	* @param The label of the button.
	* @param Indicates whether you want the button to run through JSF lifecycle or not.
	* @param Indicate whether this button is the default button of the dialog or not.
	*/
    public CancelButtonDescriptor(String label, boolean ajax, boolean def)
    {
    	super(label, true, ajax, def);
    	m_cancel = true;
    }

	/**
	* Returns the value to indicate whether the button is a Cancel button or not.
	* @return The value to indicate whether the button is a Cancel button or not.
	*/
	public boolean isCancel()
	{
    	return m_cancel;
	}

	/**
	* Sets the cancel flag.
	* @param cancel Boolean to indicate whether the button is a cancel button or not.
	*/
	public void setCancel(boolean cancel)
	{
		// Clearing the flag does not change how MessageDialog or PropertyDialog render the button,
		// because they test the class instead.
		m_cancel = cancel;
	}
}
