package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.Vector;

/**
 * This class manages Event User Exits.
 *
 * Event User Exits are listed in the EventServerUserExit.properties
 * file in the extensions directory, each with an optional filter name
 * and group name.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventUserExitManager
{
    private final static String USER_EXIT_PROPERTY_FILE            = "EventServerUserExit.properties";
    /**
     * {0} is the 1-based ordinal, so the first exit is event.user.exit.1.classname, the second
     * event.user.exit.2.classname, and so on.
     */
    private final static String USER_EXIT_PROP_CLASSNAME           = "event.user.exit.{0}.classname";
    private final static String USER_EXIT_PROP_FILTERNAME          = "event.user.exit.{0}.filtername";
    private final static String USER_EXIT_PROP_GROUPNAME           = "event.user.exit.{0}.groupname";

    private static final String INFO_SEARCHING_DIR = "Searching directory {0} for Event User Exit property file {1}";
    private static final String INFO_ADDING_USER_EXIT = "Event User Exit {0} has been installed";
    private static final String ERROR_EXT_DIR_NOT_FOUND = "Error: extension directory was not found";
    private static final String ERROR_EXT_DIR_NOT_DIR = "Error: extension directory {0} is not valid directory";
    private static final String ERROR_USER_PROP_NOT_FOUND = "Error: event server user exit property file {0} was not found";
    private static final String ERROR_USER_PROP_READ = "Error reading event server user exit property file {0}";
    private static final String ERROR_USER_PROP_CLOSE = "Error closing event server user exit property file {0}";

    /**
     * Shared by every caller and never cleared. processEvent iterates over a clone, so adding or
     * removing exits does not disturb a pass already running.
     */
    private static Vector eventUserExits = new Vector();

    /**
     * Load the Event User Exits listed in the property file of the extensions directory.
     *
     * @param extDir Event Server extensions directory.
     * @return boolean false if no extensions directory was given, true otherwise.
     */
    public static boolean initialize(String extDir)
    {
        Object[] parms = new Object[2];
        parms[0] = extDir;
        parms[1] = USER_EXIT_PROPERTY_FILE;

        String msg = MessageFormat.format(INFO_SEARCHING_DIR,parms);
        TWGRas.debug(128L,msg);
        // The search message goes to standard output as well as the trace.
        System.out.println(msg);

        // Only a null directory returns false. A path that is not a directory, a missing file or a
        // read error is logged, and the method still returns true.
        if (extDir == null)
        {
            String msg1 = MessageFormat.format(ERROR_EXT_DIR_NOT_FOUND,null);
            TWGRas.debug(128L,msg1);
            return false;
        }
        else
        {
            File extDirFile = new File(extDir);
            if (extDirFile.isDirectory())
            {
                // Read the properties file.
                File propFile = new File(extDir,USER_EXIT_PROPERTY_FILE);
                FileInputStream fis = null;
                Properties userExitProp = null;

                try
                {
                    fis = new FileInputStream(propFile);
                    if (fis != null)
                    {
                        userExitProp = new Properties();
                        userExitProp.load(fis);
                    }
                }
                catch (FileNotFoundException fnfx)
                {
                    Object[] parms1 = new Object[1];
                    parms1[0] = propFile.getName();

                    String msg1 = MessageFormat.format(ERROR_USER_PROP_NOT_FOUND,parms1);
                    TWGRas.debug(128L,msg1);
                }
                catch (IOException iox)
                {
                    Object[] parms1 = new Object[1];
                    parms1[0] = propFile.getName();

                    String msg1 = MessageFormat.format(ERROR_USER_PROP_READ,parms1);
                    TWGRas.debug(128L,msg1);
                }

                // The stream is closed after loading whether load succeeded or failed with an
                // IOException.
                try
                {
                    if (fis != null)
                    {
                        fis.close();
                    }
                }
                catch (IOException iox)
                {
                    Object[] parms1 = new Object[1];
                    parms1[0] = propFile.getName();

                    String msg1 = MessageFormat.format(ERROR_USER_PROP_CLOSE,parms1);
                    TWGRas.debug(128L,msg1);
                }

                // Load the user exit classes from the property file.
                if (userExitProp != null)
                {
                    // Ordinals are read consecutively from 1 and stop at the first gap or
                    // unloadable class. With entries 1, 2 and 4, only 1 and 2 are installed. If
                    // class 2 cannot load, everything from 2 onward is skipped.
                    int ordinal = 1;
                    TWGEventUserExit userExit = null;

                    userExit = loadUserExit(userExitProp, ordinal);
                    while (userExit != null)
                    {
                        // Calling initialize again appends to the existing list, so the same exits
                        // can be installed twice.
                        eventUserExits.addElement(userExit);
                        Object[] parms1 = new Object[1];
                        parms1[0] = userExit.toString();

                        String msg1 = MessageFormat.format(INFO_ADDING_USER_EXIT,parms1);
                        TWGRas.debug(128L,msg1);
                        System.out.println(msg1);

                        ordinal = ordinal + 1;
                        userExit = loadUserExit(userExitProp, ordinal);
                    }
                }
            }
            else
            {
                Object[] parms1 = new Object[1];
                parms1[0] = extDir;

                String msg1 = MessageFormat.format(ERROR_EXT_DIR_NOT_DIR,parms1);
                TWGRas.debug(128L,msg1);
            }
        }

        return true;
    }

    /**
     * Load a TWGEventUserExit instance from the property list.
     *
     * @param prop Property list.
     * @param ordinal The ordinal number to be used in finding tags in the property list.
     *
     * @return TWGEventUserExit instance, or null if not found in the property list or not loadable.
     */
    private static TWGEventUserExit loadUserExit(Properties prop,
                                          int ordinal)
    {
        String propName = null;

        // Classname line.
        Object[] parms = new Object[1];
        // MessageFormat applies locale number grouping, so ordinal 1234 becomes "1,234" in a
        // default English locale. Property keys must use that form to be found.
        parms[0] = new Integer(ordinal);
        propName = MessageFormat.format(USER_EXIT_PROP_CLASSNAME,parms);
        String className = prop.getProperty(propName);

        // Filter name line.
        propName = MessageFormat.format(USER_EXIT_PROP_FILTERNAME,parms);
        String filterName = prop.getProperty(propName);

        // Group name line.
        propName = MessageFormat.format(USER_EXIT_PROP_GROUPNAME,parms);
        String groupName = prop.getProperty(propName);

        // Create the user exit, checking that it can be loaded.
        if (className != null)
        {
            // Filter and group names are optional and may be null.
            TWGEventUserExit userExit = new TWGEventUserExit(className,filterName,groupName);
            if (userExit.isLoadable())
            {
              return userExit;
            }
        }

        return null;
    }

    /**
     * Add a user exit to the list of exits to be called when an event is received.
     */
    public static void addUserExit(TWGEventUserExit userExit)
    {
        // There is no duplicate check. An exit added twice is called twice per event.
        eventUserExits.addElement(userExit);
    }

    /**
     * Remove a user exit from the list of exits to be called when an event is received.
     */
    public static void removeUserExit(TWGEventUserExit userExit)
    {
        // Only the first occurrence is removed, matched by equals. TWGEventUserExit does not
        // override equals, so this matches the same instance.
        eventUserExits.removeElement(userExit);
    }

    /**
     * Process an event through all registered user exits.
     *
     * @param event Event to be processed.
     * @return boolean true if none of the user exits request the event to be blocked.
     */
    public static boolean processEvent(TWGBaseEvent event)
    {
        int rc = TWGEventUserExitInterface.PASS_EVENT;
        // This snapshot fixes the set of exits for this event.
        Vector userExits = (Vector)eventUserExits.clone();
        int i = 0;

        if (!userExits.isEmpty())
        {
            // Exits run in list order, and the first BLOCK_EVENT ends the pass. rc holds only the
            // last exit's code.
            while (i < userExits.size() && rc != TWGEventUserExitInterface.BLOCK_EVENT)
            {
                TWGEventUserExit userExit = (TWGEventUserExit)userExits.elementAt(i);
                rc = userExit.processEvent(event);
                i = i + 1;
            }
        }

        // An empty list, or any codes other than BLOCK_EVENT, yields true.
        if (rc == TWGEventUserExitInterface.BLOCK_EVENT)
        {
            return false;
        }

        return true;
    }
}  // End of Class TWGEventUserExitManager
