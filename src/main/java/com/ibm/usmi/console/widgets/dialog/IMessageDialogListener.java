package com.ibm.usmi.console.widgets.dialog;

/**
 * Listener Interface for receiving a Listener callback on a Message Dialog
 */
public interface IMessageDialogListener 
{
	/**
	 * The dialogs number buttons from 0 in the order of their descriptor list, with help buttons
	 * included.
	 */
	public boolean buttonPressed(int index);
}
