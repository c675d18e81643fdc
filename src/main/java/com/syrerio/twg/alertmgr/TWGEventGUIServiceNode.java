package com.syrerio.twg.alertmgr;

import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * a wrapper to put in some utility methods
 */

public final class TWGEventGUIServiceNode {

	// a local copy of the destination address
	public static String getDestAddr() {
		return "TWGEventServer";
	}

	/**
	 * checks a command code for certain events
	 */
	public static void commandComplete(long cc, String where, Component comp) {
		if (TWGRas.isTraceALERTS) {
			TWGRas.debug(128L, where + ": CommandComplete() : cmd_code = " + Long.toHexString(cc)
					+ ", rc = " + Long.toHexString(cc));
		}
       // connection-related return codes get a warning dialog
       if (comp != null) {
    	   if (cc == 4294901760L || cc == 4294901761L || cc == 4294901762L || cc == 4294901763L)
              TWGOptionPane.showMessageDialog(comp,
			                                  getFromBundle("EventmgrServiceNodeClosedText"),
			                                  getFromBundle("EventmgrServiceNodeClosedTitle"),
			                                  2);
       }
	}

	/*
	 *  Delays serial GUI ServiceNode creations that come less than a second apart
	 */
	private static long millis = 0;

	public static synchronized void staggerGUI() {
		long currentTime = System.currentTimeMillis();
		if (millis != 0 && (currentTime - millis) < 1000) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			currentTime = System.currentTimeMillis();
		}
		millis = currentTime;
	}

	public static final int IMPORT_EAPS = 0;
	public static final int NOT_EQUAL_DETAILS = 1;

	/**
	 * Static reference to a multi-locale bundle
	 */
	private static MultiLocaleBundle bundle;

	public ServiceNode openConnection() {
		staggerGUI();
		if (conn == null) {
			try {
				conn = new ServiceNode();
				if (!conn.Create()) {
					TWGEventGUIServiceNode.debug(
					"TWGEventGUIServiceNode.openConnection: ServiceNode not created");
				}
			} catch (ServiceNodeException e) {
				TWGEventGUIServiceNode.debug(
				"TWGEventGUIServiceNode.openConnection: exception!", e);
			}
		}
		return conn;
	}

	public void closeConnection() {
		if (conn != null) {
			try {
				conn.Close();
				conn = null;
			} catch (ServiceNodeClosedException e) {
				TWGEventGUIServiceNode.debug(
				"TWGEventGUIServiceNode.closeConnection: exception!", e);
			} catch (ServiceNodeException e) {
				TWGEventGUIServiceNode.debug(
				"TWGEventGUIServiceNode.closeConnection: exception!", e);
			}
		}
	}

	private static Locale locale = Locale.getDefault();
	public ServiceNode conn;

	/**
	 * A utility method which is used to translate a string key into
	 * the value as found in the resource bundle. This method is used to extract
	 * internationalized nls strings.
	 */
	public static String getFromBundle(String nameKey) {
		// Extract the value from the resource bundle.
		String nameValue = null;
		if (bundle == null) {
			try {
				bundle = MultiLocaleBundle.getSharedBundle(
				"com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle");
			} catch (MissingResourceException e) {
				debug(
				"TWGEventGUIServiceNode.getFromBundle: Loading of resource bundle failed");
				// Return the key if nothing else works
				return nameKey;
			}
		}
		try {
			nameValue = bundle.getString(locale, nameKey);
		} catch (MissingResourceException e) {
			debug(
			"TWGEventGUIServiceNode.getFromBundle: Key not in resource bundle");
			// If missing from the resource bundle, return the key.
			nameValue = nameKey;
		}
		// Return what we have found.
		return nameValue;
	}

	// Event Type Tracking
	// eventTypeToken used to determine if need to update type array
	private static long eventTypeToken = 0L;

    private static Vector eventTypeArchive  = null;

	public static long getEventTypeToken() {
		return eventTypeToken;
	}

	/**
	 * Returns the current list of event types
	 */
	public static Vector getEventTypeArchive() {
		return eventTypeArchive;
	}


	/**
	 * updates the current list of event types
	 * handles older eventtokens with bit of fudge
	 */
	public static void updateEventTypes(long token, Vector eventtypes) {
		if ((token > eventTypeToken) || ((token + 100L) < eventTypeToken)) {
			eventTypeToken = token;
			eventTypeArchive = eventtypes;
		}
	}

	// Locale used for bundle lookups and server commands
	public static Locale getLocale() {
		return locale;
	}

	public static void debug(String msg) {
		if (TWGOutput.outputEnabled)
			TWGOutput.println(msg);
		TWGRas.debug(128L, msg);
	}

	public static void debug(String msg, Exception e) {
		if (TWGOutput.outputEnabled) {
			TWGOutput.println(msg);
			TWGOutput.println(e);
		}
		TWGRas.debug(128L, msg, e);
	}

	private static boolean supportDistPlans = false;

	public static boolean supportDistPlans() {
		return supportDistPlans;
	}

	private static TWGEventManageProperties[] eventPlanProperties = null;
	private static TWGEventManageProperties[] eventFilterProperties = null;

	/**
	 * Return the Event Plan Properties.
	 */
	public static TWGEventManageProperties[] getEventPlanProperties() {
		if (eventPlanProperties == null) {
			eventPlanProperties = getEventManageProperties(2);
		}
		return eventPlanProperties;
	}

	/**
	 * Return the Event Filter Properties.
	 */
	public static TWGEventManageProperties[] getEventFilterProperties() {
		if (eventFilterProperties == null) {
			eventFilterProperties = getEventManageProperties(1);
		}
		return eventFilterProperties;
	}

	/**
	 * Requests the manage properties of the given type (1 = filters, 2 = plans) from the server
	 */
	private static TWGEventManageProperties[] getEventManageProperties(int type) {
		TWGEventManageProperties[] props = null;

		TWGEventGUIServiceNode GUISN = new TWGEventGUIServiceNode();
		try {
			ServiceNode sn = GUISN.openConnection();

			Command cmd = new TWGGetEventManagePropertiesCommand(type, TWGEventGUIServiceNode.getLocale());
			cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());

			sn.SendCommand(cmd);

			if (cmd.ReturnCode() == 0) {
			    serverVersion = new Integer(DIRECTOR_211);
				props = ((TWGGetEventManagePropertiesCommand) cmd).getProperties();
                if (type == 2) {
                    if (((TWGGetEventManagePropertiesCommand) cmd).getNumProperties() == 2) {  // two plan properties mean distributed plans are supported
                        supportDistPlans = true;
                    }
                }
			} else {
				if (cmd.ReturnCode() == 4099L) {
				    serverVersion = new Integer(0);
				}
				TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),
				"TWGEventGUIServiceNode", null);
			}
			GUISN.closeConnection();
			sn = null;
			GUISN = null;
			cmd = null;
		} catch (ServiceNodeException e) {
			TWGEventGUIServiceNode.debug(
			"TWGEventGUIServiceNode.getEventManageProperties(): exception!", e);
			GUISN.closeConnection();
		} catch (InterruptedException e) {
			TWGEventGUIServiceNode.debug(
			"TWGEventGUIServiceNode.getEventManageProperties(): exception!", e);
			GUISN.closeConnection();
		}

		// on command failure, return the simple filter props
		if ((type == 1) && (props == null)) {
			props = new TWGEventManageProperties[1];
			props[0] = getSimpleProps();
		}

		return props;
	}


	public static TWGEventManageProperties getSimpleProps() {
		TWGEventManageProperties prop = new TWGEventManageProperties(
		"com.syrerio.twg.alertmgr.TWGSimpleEventFilter",
		"com.syrerio.twg.alertmgr.TWGEventFilterDialog",
		"com.syrerio.twg.alertmgr.images.filter",
		"com.syrerio.twg.alertmgr.TWGEventServerBundle",
		"EventmgrSimpleEventFilter",
		"EventmgrSimpleEventFilterBuilder");
		prop.setTitle(prop.getTitle(Locale.getDefault()));
		prop.setGuiTitle(prop.getGuiTitle(Locale.getDefault()));
		return prop;
	}


	/**
	 * Return the Event Filter Properties for a given class
	 */
	public static TWGEventManageProperties getEventFilterProperties(String classname) {
		TWGEventManageProperties[] props = getEventFilterProperties();
		for (int i = 0; i < props.length; ++i) {
			if (props[i].getClassName().equals(classname)) {
				return props[i];
			}
		}
		// return the simple event filter props
		return getSimpleProps();
	}

	private static Integer serverVersion = null;

	public static int getServerVersion() {
		if (serverVersion == null) {
			getEventFilterProperties();
		}

		// fall back
		if (serverVersion == null) {
			return 0;
		}

	    return serverVersion.intValue();
	}

	public static final int DIRECTOR_211 = 0x000000D3; // Director 2.1.1

	public static boolean supportsFunction(int func) {
	    int vers = 0;

	    switch (func) {
	    case IMPORT_EAPS:
	        vers = DIRECTOR_211;
	        break;
	    case NOT_EQUAL_DETAILS:
	        vers = DIRECTOR_211;
	    break;
	    default:
	        break;
	    }

	    if (getServerVersion() >= vers) {
	        return true;
	    }
	    return false;
	}

}
