package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConServer;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGWizardLoadSaveCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * 
 * This is a singleton for the main console that deals with getting the wizard
 * properties and keeping a reference to those properties in a useable form.
 * 
 */
public class TWGWizardUtilities implements CommandCompleteListener
{
	public static final String wizardGUITag = "WizardGUI";
	public static final String wizardSerialLaunchTag = "WizardSerialLaunch";
	public static final String wizardTaskIDTag = "WizardTaskID";
	public static final String wizardUserRunTag = "WizardUserRunFlag";
	public static final String wizardLoginTypeTag = "WizardLoginType";
	public static final String wizardUserAccessTag = "WizardAccessFlag";

	public static final String CASE_SENSITIVE = "CaseSensitive";
	public static final String NOT_CASE_SENSITIVE = "NotCaseSensitive";

	public static final String CAN_ACCESS = "CanAccess";
	public static final String CANNOT_ACCESS = "CannotAccess";

	/**
	 * These are static, so every instance shares the loaded properties, count and launch list.
	 */
	private static CommentedProperties wizardProps = null;
	/**
	 * -1 means not counted yet. It stays -1 until properties have been loaded.
	 */
	private static int wizardCount = -1;
	private static ArrayList wizardLaunchList = null;

	/*---------------------------------------------------------*/
	/* A pointer to the TWG main console object set by constructor */
	/*---------------------------------------------------------*/
	private static TWGMainGUI main_console = null;
	/* Name of the console user, with spaces replaced by underscores. */
	private static String user;
	/* Set when the wizards must be hidden because of license violations. */
	private static boolean hideForLIC = false;
	private TWGWizardFrame wizardGUI = null;

	/*--------------------------------*/
	/* This class is a singleton static */
	/*--------------------------------*/
	private static TWGWizardUtilities wizUtils = null;

	/*-----------------------------------------------------------------------------*/
	/* This constructor is called by the factory method getWizardUtilities */
	/*-----------------------------------------------------------------------------*/
	public TWGWizardUtilities()
	{
		main_console = TWGMainGUI.getMainConsole();
		user = TWGMainGUI.getMainViewPlugIn().getUsername();
		// Spaces become underscores to match the property keys, which CommandComplete rewrites the
		// same way.
		user = user.replaceAll(" ", "_");
	}

	/*-------------------------------------------------------------*/
	/* Returns the singleton as a static. Lazy instantiates listener. */
	/*-------------------------------------------------------------*/
	public static TWGWizardUtilities getWizardUtilities()
	{
		// The singleton is created on first call. The constructor reads the user name from the
		// main view plug-in.
		if (wizUtils == null)
			wizUtils = new TWGWizardUtilities();
		return wizUtils;
	}

	/*--------------------------------------------------*/
	/* Get the properties for all wizards for the server */
	/*--------------------------------------------------*/
	public CommentedProperties loadAndRunWizards()
	{
		TWGWizardLoadSaveCommand cmd = null;

		// A request is made only while no properties are held. The reply is handled in
		// CommandComplete, and wizardProps is returned as it stands, which is null until a reply
		// has been processed.
		if (wizardProps == null)
		{
			try
			{
				TWGConsoleServiceNode.getWizardProperties(this);
			} catch (ServiceNodeException snx)
			{
				TWGRas.error(1L,
					"TWGWizardUtilities.loadWizardPropertyFile", snx);
			} catch (InterruptedException ix)
			{
				TWGRas.error(1L,
					"TWGWizardUtilities.loadWizardPropertyFile", ix);
			}
		}
		return wizardProps;
	}

	/*------------------------------------------------------*/
	/* Wizard load and save CommandComplete implementation */
	/*------------------------------------------------------*/
	public void CommandComplete(Command cmd)
	{
		// Code 8257 replies carry the property list. Code 8258 replies only log a non-zero return.
		if (cmd.CommandCode() == 8257L)
		{
			// The property set is replaced on every such reply and stays empty if the command
			// failed.
			wizardProps = new CommentedProperties();
			String[][] props = TWGWizardLoadSaveCommand.getOutputProperties(cmd);
			if (cmd.ReturnCode() == 0L && props != null)
			{
				for (int i = 0; i < props.length; i++)
				{
					/* Keys use underscores in place of spaces. */
					props[i][0] = props[i][0].replaceAll(" ", "_");
					// Keys that differ only by space versus underscore collide, e.g. "a b" and
					// "a_b"; the later entry wins.
					wizardProps.put(props[i][0], props[i][1]);
				}

				String caseStr = (String) wizardProps
					.get(TWGWizardUtilities.wizardLoginTypeTag);
				// user is static, so the lower-casing persists. It runs before the launch loop so
				// that the access and run-flag lookups below use it.
				if (NOT_CASE_SENSITIVE.equals(caseStr))
					user = user.toLowerCase();

				/*----------------------------------------------------------------------*/
				/* This is the launch properties processing for processing serial launch */
				/*----------------------------------------------------------------------*/
				for (int i = 0; i < getWizardCount(); i++)
				{
					/* Do not launch the wizard if the user does not have access to it */
					if (userCanAccess(i) && getUserRunFlag(i))
					{
						// A wizard is considered only when the user has access and its run flag is
						// not false.
						String className = getGUIClassName(i);
						boolean serialLaunch = isSerialLaunch(i);
						// Non-serial wizards launch at once. Serial ones are only appended to
						// wizardLaunchList, in index order.
						if (className != null && serialLaunch == false)
						{
							System.out
								.println("TWGWizardUtilities launching "
									+ className);
							launchWizard(className);
						} else if (className != null
							&& serialLaunch == true)
						{
							if (wizardLaunchList == null)
								wizardLaunchList = new ArrayList();
							wizardLaunchList.add(className);
						}
					}
				}
			} else
			/* Wizard properties could not be loaded; this is only traced */
			{
				TWGRas.debug(1L,
					"Unable to load wizard properties");
			}
		} else if (cmd.CommandCode() == 8258L)
		{
			if (cmd.ReturnCode() != 0L)
			{
				TWGRas.debug(1L,
					"Unable to save wizard properties");
			}
		}
	}

	/*--------------------------------------------------------*/
	/* Wizard property file utilities. */
	/*--------------------------------------------------------*/
	public int getWizardCount()
	{
		// This counts consecutive WizardGUI.N keys from 0 up to the first gap; for example, keys
		// .0, .1 and .3 give 2, and .3 is ignored. The result is cached.
		if (wizardProps != null && wizardCount == -1)
		{
			wizardCount = 0;
			if (wizardProps != null)
				while (wizardProps.getProperty(wizardGUITag + "."
					+ wizardCount) != null)
					wizardCount++;
		}

		return wizardCount;
	}

	/*------------------------------------------------------------*/
	/* Run flag of the wizard at index for the current user.       */
	/* false if the wizard should not be launched, true if it should. */
	/*------------------------------------------------------------*/
	public boolean getUserRunFlag(int index) {
		// A missing flag means launch. With no wizards the result is false.
		boolean runWizards = true;
		
		if (wizardCount == -1)
			getWizardCount();
		
		if (wizardCount > 0)
		{
			// The "*" key written by setAllUserRunFlag overrides every user's own key. Only
			// "false", in any case, disables; any other value counts as true.
			String runWizardStr = wizardProps.getProperty(wizardUserRunTag
					+ "." + index + ".*");
			
			// Check the global setting first, if not set, check the user specific setting
			if (runWizardStr == null)
				runWizardStr = wizardProps.getProperty(wizardUserRunTag
						+ "." + index + "." + user);
			
			if (runWizardStr != null) {
				runWizardStr = runWizardStr.toLowerCase();
				if (runWizardStr.equals("false"))
					runWizards = false;
			}
		} else
			runWizards = false;

		return runWizards;
	}

	/*-------------------------------------------------------------------------*/
	/* Allows setting the wizard from a class name. Finds the index then calls */
	/* setUserRunFlag with an int as the first argument.                      */
	/*-------------------------------------------------------------------------*/
	public void setUserRunFlag(String wizardClassName, boolean flagValue)
	{
		/* Get a handle to the wizard index for the wizard class name */
		if (wizardCount == -1)
			getWizardCount();
		boolean done = false;
		// Only the first index with that class name is updated. getGUIClassName is non-null for
		// every index below the count, because the count only spans existing keys.
		for (int i = 0; i < wizardCount && !done; i++)
		{
			String tmpStr = getGUIClassName(i);
			if (tmpStr.equals(wizardClassName))
			{
				done = true;
				setUserRunFlag(i, flagValue);
			}
		}

	}

	/*-------------------------------------------------------------------------*/
	/* Allows setting the wizard from a class name. Finds the index then calls */
	/* setAllUserRunFlag with an int as the first argument.                   */
	/*-------------------------------------------------------------------------*/
	public void setAllUserRunFlag(String wizardClassName, boolean flagValue)
	{
		/* Get a handle to the wizard index for the wizard class name */
		if (wizardCount == -1)
			getWizardCount();
		boolean done = false;
		for (int i = 0; i < wizardCount && !done; i++)
		{
			String tmpStr = getGUIClassName(i);
			if (tmpStr.equals(wizardClassName))
			{
				done = true;
				setAllUserRunFlag(i, flagValue);
			}
		}

	}

	/*-------------------------------------------------------------------------*/
	/* Allows setting the user run flag for a wizard by an index. This is    */
	/* currently hard coded to get a handle to the wizard using the "*" for */
	/* the user name                                             */
	/*-------------------------------------------------------------------------*/
	public void setAllUserRunFlag(int wizardIndex, boolean flagValue)
	{
		/* Send the new flag value to the server */
		if (wizardCount == -1)
			getWizardCount();

		String booleanValueStr = "true";
		if (flagValue == false)
			booleanValueStr = "false";

		// Out-of-range indexes, or a state with no properties, send nothing.
		if (wizardCount > 0 && wizardIndex >= 0
			&& wizardIndex <= (wizardCount - 1) && wizardProps != null)
		{
			try
			{
				TWGConsoleServiceNode.putWizardProperty(wizardUserRunTag
					+ "." + wizardIndex + "." + "*", booleanValueStr,
					this);

			} catch (ServiceNodeException snx)
			{
				TWGRas.error(1L,
					"TWGWizardUtilities.setUserRunFlag", snx);
			} catch (InterruptedException ix)
			{
				TWGRas.error(1L,
					"TWGWizardUtilities.setUserRunFlag", ix);
			}

		}

	}

	/*---------------------------------------------------------------*/
	/* Allows setting the user run flag for a wizard by an index for */
	/* the current user.                                             */
	/*---------------------------------------------------------------*/
	public void setUserRunFlag(int wizardIndex, boolean flagValue)
	{
		/* Send the new flag value to the server */
		if (wizardCount == -1)
			getWizardCount();

		String booleanValueStr = "true";
		if (flagValue == false)
			booleanValueStr = "false";

		if (wizardCount > 0 && wizardIndex >= 0
			&& wizardIndex <= (wizardCount - 1) && wizardProps != null)
		{
			try
			{
				// wizardProps is not changed here, so getUserRunFlag keeps returning the value
				// read at load. A save failure is only logged, in CommandComplete.
				TWGConsoleServiceNode.putWizardProperty(wizardUserRunTag
					+ "." + wizardIndex + "." + user, booleanValueStr,
					this);
			} catch (ServiceNodeException snx)
			{
				TWGRas.error(1L,
					"TWGWizardUtilities.setUserRunFlag", snx);
			} catch (InterruptedException ix)
			{
				TWGRas.error(1L,
					"TWGWizardUtilities.setUserRunFlag", ix);
			}
		}

	}

	/*----------------------------------------------------------------*/
	/* Read a GUI component class name out of the user properties file. */
	/*----------------------------------------------------------------*/
	public String getGUIClassName(int index)
	{
		String guiClassName = null;

		if (wizardCount == -1)
			getWizardCount();

		if (wizardCount > 0 && index >= 0 && index <= (wizardCount - 1))
		{
			guiClassName = wizardProps.getProperty(wizardGUITag + "."
				+ index);
		}

		return guiClassName;
	}

	/*------------------------------------------------------------*/
	/* Returns whether the current user may access the wizard at index. */
	/*------------------------------------------------------------*/
	public boolean userCanAccess(int index)
	{
		boolean canAccess = false;

		if (wizardCount == -1)
			getWizardCount();

		if (wizardCount > 0 && index >= 0 && index <= (wizardCount - 1))
		{
			// user has spaces replaced and may have been lower-cased in CommandComplete.
			String key = wizardUserAccessTag + "." + index + "." + user;

			/******************/
			/* OS/400 changes */
			/******************/
			if (TWGConServer.isOS400() || TWGConServer.isWindows())
			{
				/* OS/400 and Windows compare the keys ignoring case. */
				Enumeration aEnum = wizardProps.keys();
				// This scans every key, comparing case-insensitively after the underscore rewrite.
				// The last matching key decides.
				while (aEnum.hasMoreElements())
				{
					String elem = (String) aEnum.nextElement();
					elem = elem.replaceAll(" ", "_");
					if (elem.equalsIgnoreCase(key))
					{
						String canAccessStr = (String) wizardProps
							.get(elem);
						if (canAccessStr != null)
						{
							canAccess = canAccessStr
								.equals(CAN_ACCESS);
						}
					}
				}
			} else
			/******************/
			/* All other OSes */
			/******************/
			{
				String canAccessStr = (String) wizardProps.get(key);
				if (canAccessStr != null)
				{
					// Only the exact value "CanAccess" grants access. A missing key or any other
					// value denies it.
					canAccess = canAccessStr.equals(CAN_ACCESS);
				}
			}
		}

		return canAccess;
	}

	/*--------------------------------------------------------------------*/
	/* a return of "true" means that the serial launch flag is set for the */
	/* wizard specified by "index"                                          */
	/*--------------------------------------------------------------------*/
	public boolean isSerialLaunch(int index)
	{
		boolean isSerial = false;
		String isSerialStr = null;
		String lowerStr = null;

		if (wizardCount == -1)
			getWizardCount();

		if (wizardCount > 0 && index >= 0 && index <= (wizardCount - 1))
		{
			isSerialStr = wizardProps.getProperty(wizardSerialLaunchTag
				+ "." + index);
			if (isSerialStr != null)
			{
				// true and false are accepted in any case. Any other value is logged and treated
				// as false.
				lowerStr = isSerialStr.toLowerCase();
				if (lowerStr.equals("true"))
					isSerial = true;
				else if (lowerStr.equals("false") == false)
				{
					TWGRas.debug(1L,
						"TWGWizardUtilities.isSerialLaunch finds bad value "
							+ lowerStr);
				}
			}
		}

		return isSerial;
	}

	public void launchWizard(String wizardClassName)
	{
		// While wizards are hidden for license reasons, launch requests are silently ignored.
		if (hideForLIC == false)
		{
			try
			{
				WizardGuiRunner wgr = new WizardGuiRunner(main_console,
					wizardClassName);
				// Only the most recently launched wizard is remembered; getWizardGUI matches
				// against it.
				wizardGUI = wgr.getWizardGUI();
				// The bean is loaded on the calling thread in the constructor. The new thread only
				// calls showWizard, which queues the view to the event dispatch thread.
				wgr.start();
			} catch (ClassNotFoundException cnfx)
			{
				TWGRas
					.debug(1L,
						"ClassNotFoundException caught while trying to load wizard: "
							+ wizardClassName);
			} catch (ClassCastException ccx)
			{
				TWGRas
					.debug(1L,
						"ClassCastException caught while trying to load wizard: "
							+ wizardClassName);
			}
		}
	}

	/*------------------------------------------------------*/
	/* Loads a wizard GUI bean and shows it from its own    */
	/* thread.                                              */
	/*------------------------------------------------------*/
	private class WizardGuiRunner extends Thread
	{
		private String guiClassName;
		private TWGWizardFrame wizardgui;

		WizardGuiRunner(TWGMainGUI main_console, String guiClass)
			throws ClassNotFoundException, ClassCastException
		{
			guiClassName = guiClass;
			// A class that does not extend TWGWizardFrame raises ClassCastException, which
			// launchWizard catches and traces.
			wizardgui = (TWGWizardFrame) main_console
				.loadBean(guiClassName);
		}

		public void run()
		{
			if (wizardgui != null)
			{
				/*------------------------------------------------------*/
				/* GUI callback shows the GUI on the event dispatching thread */
				/*------------------------------------------------------*/
				if (wizardgui != null)
				{
					TWGRas.debug(1L, "Wizard "
						+ guiClassName + " loaded ");
					wizardgui.showWizard();
				} else
					TWGRas.debug(1L,
						"Failure loading Wizard " + guiClassName);

			} else
			{
				TWGRas.debug(1L, "Wizard "
					+ guiClassName + " was not successfully loaded");
			}
		}

		public TWGWizardFrame getWizardGUI()
		{
			return wizardgui;
		}
	}

	/*----------------------------------------------------------------*/
	/* This method is called from the main GUI to cause the wizards to */
	/* be hidden on the User Interface.                                */
	/*----------------------------------------------------------------*/
	public void setHideWizardsForLIC(boolean toHide)
	{
		hideForLIC = toHide;
	}

	/** allows access to a reference of the current wizard for the GUI */
	public TWGWizardFrame getWizardGUI(String classname) {
		// This returns a frame only if the latest launch was of that class; otherwise it returns
		// null.
		if (wizardGUI != null && wizardGUI.getClass().getName().equals(classname))
			return wizardGUI;
		else
			return null;
	}
}
