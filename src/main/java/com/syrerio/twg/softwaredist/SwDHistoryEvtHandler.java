/*
 * Handles console events for a software distribution history entry. initializeHandler must run
 * before doubleClickRequest: it stores the bean id, loads the shared message bundle and builds
 * short date and time formats. A double-click on a non-primary content entry sends a history
 * command through a new service node and reads back the distribution status. It then closes the
 * node and shows an HTML message dialog whose text and severity depend on the return code and
 * status. Popup menu and action requests only trace.
 */
package com.syrerio.twg.softwaredist;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConContentInfoObject;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGContentInfoEventHandler;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * Event handler for SWD History object
 *
 */


public class SwDHistoryEvtHandler extends TWGContentInfoEventHandler {

	/**
	 * Name of the shared bundle that supplies every dialog string and title looked up through
	 * getNlsString.
	 */
	private static final String ADDRESSNLSCLASS = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

	/**
	 * Loaded once and kept across later initializeHandler calls.
	 */
	private MultiLocaleBundle resourceBundle = null;

	private long beanID;

	/**
	 * Both formats are created in initializeHandler, and doubleClickRequest formats with them, so
	 * they are null until that call.
	 */
	private DateFormat dateFormat;
	private DateFormat timeFormat;
	
public SwDHistoryEvtHandler() {
}


public void initializeHandler(long bid) {

	if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "SwDHistoryEvtHandler.initializeHandler. Bean ID=" + bid);
	beanID = bid;
	// The bundle is only fetched when none is held yet; a load failure leaves it null so a later
	// call retries.
	if (resourceBundle == null) {
		try {
			resourceBundle = MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASS);
		} catch (MissingResourceException mrx) {
			if (TWGRas.isTraceSW_DIST) TWGRas.error(262144L, "SwDHistoryEvtHandler.initializeHandler. ", mrx);
			resourceBundle = null;
		}
	}

	// Widen a two-digit year pattern to four digits
	dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
	// Only a SimpleDateFormat exposes its pattern; any other formatter is used unchanged.
	if (dateFormat instanceof SimpleDateFormat) {
		String fmt = ((SimpleDateFormat) dateFormat).toPattern();
		// Example: for "M/d/yy", indexOf("yy") is 4 and index becomes 5, giving "M/d/y" + "yy" +
		// "y" = "M/d/yyyy". A pattern already holding "yyyy", or with no "yy", is left alone.
		if (fmt.indexOf("yyyy") == -1) {
			int index = fmt.indexOf("yy");
			if (index != -1) {
				index++;
				String s1 = fmt.substring(0, index);
				String s2 = fmt.substring(index);
				fmt = s1 + "yy" + s2;
				((SimpleDateFormat) dateFormat).applyPattern(fmt);
			}
		}
	}
	timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

	// Both stamps are rendered in the local default time zone.
	dateFormat.setTimeZone(TimeZone.getDefault());
	timeFormat.setTimeZone(TimeZone.getDefault());

}
	
public JPopupMenu getPopupMenu(long moid, long coid) {
	if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "SwDHistoryEvtHandler.getPopupMenu. ");
	return null;
}


public void actionPerformed(ActionEvent e, long[] moid, long[] coid) {
	if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "SwDHistoryEvtHandler.actionPerformed. ");
}

/**
 * Activates the associated SWD History content info object.
 *
 * @param moid  the managed object id
 * @param coid  the content info object id
 */
public void doubleClickRequest(long moid, long coid) {
	if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "SwDHistoryEvtHandler.doubleClickRequest. ");

	TWGConContentInfoObject cObj=(TWGConContentInfoObject)TWGConContentInfoObject.FindObject(coid);

	// Primary entries skip the query and dialog entirely and only trace exit.
	if (!cObj.isPrimaryContentInfo()) {

		SwDHistoryContentCommand cmd = new SwDHistoryContentCommand(moid,coid);

		ServiceNode svcNode = null;
		try {
			svcNode = new ServiceNode();
		} catch (BadServiceNodeImplException bsnix) {
		} catch (ServiceNodeClosedException sncx) {
		} catch (ServiceNodeException snx) {
		}
		// If no service node could be created, the method returns with no dialog and no exit
		// trace.
		if (svcNode == null) return;

		// Send failures are swallowed; the command's return code alone decides which dialog
		// follows.
		try {
			svcNode.SendCommand(cmd);
		} catch (ServiceNodeClosedException sncx) {
		} catch (ServiceNodeException snx) {
		} catch (InterruptedException ix) {
		}

		if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "SwDHistoryEvtHandler.doubleClickRequest. Command = " + cmd.toString());

		String message;
		String accessibleMessage;
		int msgType = JOptionPane.ERROR_MESSAGE;
		String[] params,accessibleStrings;
		
		long returnCode = cmd.ReturnCode();
		// Zero means the query succeeded; any other code shows the generic error text without
		// parameters.
		if (returnCode == 0) {
				
			DistributionStatus distStatus = cmd.getDistStatus();
			cmd = null;
	
			TWGConManagedObject mObj = null;

			mObj = (TWGConManagedObject) TWGConManagedObject.FindObject(moid);
			
			params = new String[3];
			// Bold HTML names go into the visible label, and plain copies into its accessible
			// name.
			params[0] = "<b>" + cObj.getName() + "</b>";
			params[1] = "<b>" + mObj.getName() + "</b>";
			accessibleStrings = new String[3];
			accessibleStrings[0] = cObj.getName();
			accessibleStrings[1] = mObj.getName();
			
			long dateValue = distStatus.getDate();
			// A zero completion date closes the node and returns without showing any dialog.
			if (dateValue == 0L) {
				try {
					svcNode.Close();
				} catch (ServiceNodeException snx) {
				}
				return;
			}
			Date dateStamp = new Date(dateValue);
			
			String[] timeStamps = new String[2];
			// The two strings fill arguments {0} (date) and {1} (time) of the completionTimeStamp
			// pattern.
			timeStamps[0]  = dateFormat.format(dateStamp);
			timeStamps[1]  = timeFormat.format(dateStamp);
			
			String fmt = getNlsString("completionTimeStamp");
			params[2] = MessageFormat.format(fmt, (Object[])timeStamps);
			accessibleStrings[2] = params[2];
	
			// These three status codes produce an information dialog; every other status produces
			// a warning.
			if (distStatus.getStatus() == 8202 || 
			    distStatus.getStatus() == 8211 ||
			    distStatus.getStatus() == 8209    ) {
				// The "<html>" prefix makes the JLabel render the bold tags; the accessible text
				// omits it.
				message = "<html>" + getNlsString("hist.get.success.msg");
				accessibleMessage = getNlsString("hist.get.success.msg");
				msgType = JOptionPane.INFORMATION_MESSAGE;
			} else {
				message = "<html>" + getNlsString("hist.get.unsuccess.msg");
				accessibleMessage = getNlsString("hist.get.unsuccess.msg");
				msgType = JOptionPane.WARNING_MESSAGE;
			}
		} else {
			params = new String[0];
			accessibleStrings = new String[0];
			message = getNlsString("hist.get.error.msg");
			accessibleMessage = message;
			msgType = JOptionPane.ERROR_MESSAGE;
		}

		// The node is closed on both result paths before the dialog is shown.
		try {
			svcNode.Close();
			if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "SwDHistoryEvtHandler.activateContentInfo. Service node closed.");
			svcNode = null;
		} catch (ServiceNodeException snx) {
		}

		// MessageFormat fills {0} to {2} with the entry name, object name and completion stamp;
		// the error path passes an empty array.
		JLabel messageLabel = new JLabel(MessageFormat.format(message, (Object[])params));
		messageLabel.getAccessibleContext().setAccessibleName(MessageFormat.format(accessibleMessage, (Object[])accessibleStrings));           
		TWGOptionPane.showMessageDialog(
					TWGMainGUI.getMainConsole().getFrame(),
					messageLabel,
					getNlsString("softwarePkgs"),
					msgType
		);
	}

	if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "SwDHistoryEvtHandler.doubleClickRequest. ");
}

/**
 * When the key is missing from the bundle the key itself is returned, so the dialog shows it
 * instead of failing.
 */
public String getNlsString(String ID) {

	String name = null;
	try {
		name = resourceBundle.getString(Locale.getDefault(), ID);
	} catch (MissingResourceException mrx) {
		name = ID;
	}
	
	return name;
}
	

}
