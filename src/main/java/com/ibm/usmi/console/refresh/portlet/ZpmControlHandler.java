package com.ibm.usmi.console.refresh.portlet;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.usmi.console.refresh.util.BrowserSupport;
import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.ZpmPreferences;

import java.util.Hashtable;

import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * ZpmControlHandler
 *
 * Handles the commands of the refresher edit form and the edit and
 * configure page buttons of this portlet.
 *
 */
public class ZpmControlHandler
    implements ICommandListener, ZpmControlConstants
{
	public static final String COPYRIGHT =
	            "Licensed Materials - Property of IBM\n"
	           + "5724-I01\n"
	           + "(C) Copyright IBM Corp. 2003.  All Rights Reserved. "
	           + "US Government Users Restricted Rights - Use, duplication or disclosure "
	           + "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private Log log = ZpmControlPortlet.log;
	private Portlet caller = null;
	/**
	 * Button codes for saveEditPreferences; only APPLY_BUTTON_PRESSED triggers the smart-refresh
	 * browser check.
	 */
	private int APPLY_BUTTON_PRESSED = 0;
	private int OK_BUTTON_PRESSED = 1;

	public ZpmControlHandler(Portlet caller)
	{
		this.caller = caller;
	}

	/**
	 * Dispatches by identity of the event source against components stored in the session.
	 * Messages from the previous command are cleared first.
	 */
	public void commandPerformed( CommandEvent event )
	{
		String method = "commandPerformed";
		log.traceEntry("DEBUG_MIN", this, method);

		PortletRequest request =
		    event.getTriggerContext().getRequest();
		PortletSession session = request.getPortletSession();
		Object source = event.getSource();
		WMessageBox refresherMessageBox =
		    ZpmControlPortlet.getMessageBox(
		      session, EDIT_REFRESH_MESSAGE_BOX, true);
		refresherMessageBox.removeAllMessages();

		if (source == session.getAttribute(REFRESHER_EDIT_RADIO_BUTTONS) )
		{
			// The radio buttons for the refresh edit form have just changed
			// and we need to disable (enable) the text box on the form

			WRadioButtonGroup rbg = (WRadioButtonGroup)source;
			WTextEntry tb =
			     (WTextEntry)session.getAttribute(REFRESHER_EDIT_TEXT_ENTRY);
			// An index outside REFRESH_MODES throws ArrayIndexOutOfBoundsException.
			String currentMode = REFRESH_MODES[rbg.getSelectedIndex()];
			tb.setEnabled( ! currentMode.equals(REFRESH_MODE_NONE) );
		} else
			if ( source == session.getAttribute(SSID_OK_BUTTON) )
			{
				// The OK button on an edit page had been pressed, so save
				// the edited preferences and return to the last view
				for( ;; )
				{
					// Edit mode is left only if the save succeeded; on failure the form stays up
					// with its error messages.
					if ( saveEditPreferences(request, OK_BUTTON_PRESSED) )
						changeToPreviousMode(request);
					// The loop body always runs exactly once.
					break;
				}
			} else
				if ( source == session.getAttribute(SSID_RESTORE_BUTTON) )
				{
					// The RESTORE button on an edit page had been pressed,
					// so load the default preferences into the edit form
					loadDefaultPreferences(request);
				} else
					if ( source == session.getAttribute(SSID_CANCEL_BUTTON) ||
						source == session.getAttribute(SSID_CANCEL_CONFIGURE_BUTTON) )
					{
						// The CANCEL button (Edit/Config Page) was pressed
						changeToPreviousMode(request);
					}
		log.traceExit("DEBUG_MIN", this, method, source);
	}

	private void changeToPreviousMode(PortletRequest request)
	{
		PortletSession session = request.getPortletSession();
		session.setAttribute(CHANGE_TO_VIEW_MODE, new Boolean("true"));
	}
     
	private boolean loadDefaultPreferences( PortletRequest request)
	{
		String method = "loadDefaultPreferences";
		log.traceEntry("DEBUG_MIN", this, method);

		// get the current radio buttons and set them to 'Smart Refresh' (default),
		// then reset the interval text field to its default and enable it

		PortletSession session = request.getPortletSession();

		Object source = session.getAttribute(REFRESHER_EDIT_RADIO_BUTTONS);
		WRadioButtonGroup rbg = (WRadioButtonGroup)source;

		// Index 2 is REFRESH_MODE_SMART in REFRESH_MODES. This only changes the form; nothing is
		// saved until OK.
		int defaultIndex = 2;
		rbg.setSelectedIndex(defaultIndex);

		WTextEntry tb = (WTextEntry) session.getAttribute(REFRESHER_EDIT_TEXT_ENTRY);
		tb.setText(Integer.toString(REFRESH_INTERVAL_DEFAULT));
		tb.setEnabled(true);

		return true;
	}

	/**
	 * Returns false when the interval is not an integer or is below 5, and nothing is persisted
	 * then. The mode has already been put into the session's map, which is the same object.
	 */
	private boolean saveEditPreferences(PortletRequest request, int buttonPressed )
	{
		String method = "saveEditPreferences";
		log.traceEntry("DEBUG_MIN", this, method);

		PortletSession session = request.getPortletSession();

		// Retrieve the current stored refresh hashtable (which might be empty)

		Hashtable refreshMap =
			(Hashtable)session.getAttribute(DBSS_REFRESH_HASHTABLE);

		// Deal with the three radio button choices
		WRadioButtonGroup rbg =
		     (WRadioButtonGroup)session.getAttribute(REFRESHER_EDIT_RADIO_BUTTONS);
		String refreshMode = REFRESH_MODES[rbg.getSelectedIndex()];
		refreshMap.put( HTID_REFRESH_MODE, refreshMode );

		if ( refreshMode.equals(REFRESH_MODE_SMART) )
		{
			// Determine if the browser supports Smart Refresh
			Boolean xmlhttp = (Boolean)
			    session.getAttribute(SSID_SMART_REFRESH_SUPPORTED);
			// A null flag counts as supported, so the error is shown only when the browser is
			// known not to support XMLHTTP.
			if ( xmlhttp != null &&
				! xmlhttp.booleanValue() &&
				buttonPressed == APPLY_BUTTON_PRESSED )
			{
				log.message("ERROR", this, method, "AZPCTP009E");
				log.traceText("DEBUG_MIN", this, method,
					"The browser type [ {0} ] does not support XMLHTTP objects",
					new BrowserSupport(request) );

				WMessageBox refresherMessageBox =
					ZpmControlPortlet.getMessageBox(
					  session, EDIT_REFRESH_MESSAGE_BOX, true);
				refresherMessageBox.removeAllMessages();
				MessageInfo mi = new MessageInfo(request.getLocale(), "AZPCTP009E",
					"com.ibm.azp.control.nls.zpmControlPortlet", 0, null, false);
				refresherMessageBox.addMessage(mi);

				// reset the radio buttons back to timed refresh
				rbg.setSelectedIndex(1);
			}
		}

		// For REFRESH_MODE_NONE the interval is neither checked nor stored; the earlier value in
		// the map is kept.
		if ( ! refreshMode.equals(REFRESH_MODE_NONE) )
		{
			// Deal with the text value for the number of seconds
			WTextEntry tb =
			 (WTextEntry)session.getAttribute(REFRESHER_EDIT_TEXT_ENTRY);
			String refreshInterval = tb.getText();
			log.traceText("DEBUG_MIN", this, method, "refreshInterval = " + refreshInterval);

			// Test if the text field is really a valid number.
			// This doesn't loop; an invalid or too small value returns false.

			int refresh = 5;
		// Clearing here also removes a message added by the smart-refresh check above.
		WMessageBox refresherMessageBox =
		     ZpmControlPortlet.getMessageBox(
		       session, EDIT_REFRESH_MESSAGE_BOX, true);
	refresherMessageBox.removeAllMessages();
	for( ;; )
	{
		// Input such as "abc", "", " 30" or a value beyond the int range fails here with
		// AZPCTP001E.
		try {refresh = Integer.parseInt(refreshInterval);}
	catch (NumberFormatException nfe)
	{
		log.message("ERROR", this, method, "AZPCTP001E");

		MessageInfo mi = new MessageInfo(request.getLocale(),
			"AZPCTP001E", "com.ibm.azp.control.nls.zpmControlPortlet", 0,
			new Object[] {refreshInterval},
			false);
		refresherMessageBox.addMessage(mi);
		return false;
	}

		// Minimum of 5 seconds, so "4", "0" and negative values are rejected with AZPCTP017E.
		if ( refresh < 5 ) {
		log.message("ERROR", this, method, "AZPCTP017E");

		MessageInfo mi = new MessageInfo(request.getLocale(),
			"AZPCTP017E", "com.ibm.azp.control.nls.zpmControlPortlet", 0,
			new Object[] {refreshInterval},
			false);
		refresherMessageBox.addMessage(mi);
		return false;
		}

		// The original text is stored, not the parsed number, so "+30" or "007" are saved as
		// typed.
		refreshMap.put(HTID_REFRESH_INTERVAL, refreshInterval);

		break;
		}

	}

	// The map is written back to the session and then saved as preferences for the remote user.
	session.setAttribute(DBSS_REFRESH_HASHTABLE, refreshMap);
	// Save it back into the user preferences
	ZpmPreferences.saveUserApplicationPreferences(
	  DBSS_REFRESH_HASHTABLE, request.getRemoteUser(), refreshMap);
	
	log.traceExit("DEBUG_MIN", this, method);
	return true;
	}
}
