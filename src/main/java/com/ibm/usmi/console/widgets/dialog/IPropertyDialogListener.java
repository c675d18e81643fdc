package com.ibm.usmi.console.widgets.dialog;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.EventListener;
import java.util.List;

/**
 * Listener Interface for receiving a Listener callback on a Property Dialog
 */
public interface IPropertyDialogListener extends EventListener
{
	/**
	 * Buttons are numbered from 0 in descriptor-list order, with help buttons included. props
	 * holds the dialog's wrapped properties.
	 */
	public boolean buttonPressed(int buttonIndex, List<Property> props);
}
