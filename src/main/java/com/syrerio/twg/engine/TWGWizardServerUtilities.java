/*
 * Keeps one shared, lazily built set of console wizard properties and moves it between disk, users
 * and commands. The first call to loadWizardPropertyFiles seeds a login-type entry, then loads a
 * base file under the root directory and after it a persisted data file under the data directory.
 * Every load call then writes per-user access flags into that same set. loadAllWizardProperties
 * copies the whole set into a command's output, while putWizardProperties puts a command's input
 * pairs into it and saves only the run-flag entries back to the data file. Only the null check and
 * first-time build run under the class lock.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class TWGWizardServerUtilities {
    
    /**
     * Path relative to the root directory, built with the platform separator;
     * getWizardPropertiesFilename prefixes it with the root.
     */
    private final static String wizardPropertiesFilename = "classes" + File.separator +
                      "com" + File.separator +
                      "tivoli" + File.separator +
                      "twg" + File.separator +
                      "console" + File.separator +
                      "WizardTasks.properties";

    /**
     * Name of the persisted file in the data directory; written by saveWizardPropertyFile and read
     * on first load.
     */
    private final static String wizardDataPropsFilename = "WizardTasks.prop";

    /**
     * Shared by all callers and users; stays null until the first loadWizardPropertyFiles call,
     * and saveWizardPropertyFile writes nothing while it is null.
     */
    private static CommentedProperties wizardProps = null; // Wizard Properties file

    /**
     * Returns the shared set after refreshing this user's access flags; the flags are recomputed
     * on every call, not only on the first load.
     */
    public static CommentedProperties loadWizardPropertyFiles(TWGUser user) {
        TWGRas.entry(4L, "TWGWizardServerUtilities.loadWizardPropertyFiles");

        // Ensure wizard property file loaded just once...
        synchronized (TWGWizardServerUtilities.class) {
            // The null test inside the lock keeps two concurrent first calls from building the set
            // twice.
            if (wizardProps == null) {

                // Create the properties file...
                wizardProps = new CommentedProperties();

                String caseStr = "CaseSensitive";
                // The login type recorded here matches the lowercasing of user names on Windows in
                // assignUserAccessPermissions.
                if ( TWGEnvironment.isWindows() ) {
                    caseStr = "NotCaseSensitive";
                }

                wizardProps.put("WizardLoginType", caseStr);

                // Load base wizard properties...
                loadWizardPropertyFile(getWizardPropertiesFilename());

                // Load any persisted values from previous session (relaunch)...
                loadWizardPropertyFile(getWizardDataPropsFilename());
            }
        }

        assignUserAccessPermissions(user);

        TWGRas.exit(4L, "TWGWizardServerUtilities.loadWizardPropertyFiles");

        return wizardProps;
    }

    /**
     * For each WizardTaskID.<tag> entry, whose value is a task id, writes
     * WizardAccessFlag.<tag>.<user> as CanAccess when the task exists and the user may access it,
     * otherwise CannotAccess. Example: WizardTaskID.7 naming a known, accessible task for user
     * Admin on Windows yields WizardAccessFlag.7.admin=CanAccess. Flags are keyed by user name, so
     * the set holds entries for every user processed so far.
     */
    private static void assignUserAccessPermissions(TWGUser user) {
        TWGRas.entry(4L, "TWGWizardServerUtilities.assignUserAccessPermissions");

        Enumeration e = wizardProps.propertyNames();
        String propkey   = null;
        String propvalue = null;
        String accessValue = null;

        while (e.hasMoreElements()) {
            propkey = (String)e.nextElement();
            if ( propkey.startsWith("WizardTaskID.") ) {
                // Extract wizard number/id...
                String tagEnd = propkey.substring(propkey.indexOf('.'));

                propvalue = (String)wizardProps.get(propkey);

                // Set the initial Access flag for the wizard for this user...
                accessValue = "CannotAccess";

                TWGTask task = TWGTask.getTask(propvalue);

                if ( (task != null) && (user.isTaskAccessable(task)) ) {
                    accessValue = "CanAccess";
                }

                String uname = user.getName();
                // On Windows the name is lowercased before it becomes part of the key, so names
                // differing only in case share one flag.
                if ( TWGEnvironment.isWindows() ) {
                    uname = uname.toLowerCase();
                }

                wizardProps.put("WizardAccessFlag" + tagEnd + "." + uname, accessValue);
            }
        }

        TWGRas.exit(4L, "TWGWizardServerUtilities.assignUserAccessPermissions");
    }

    /**
     * Merges one file into the shared set. A missing file is only logged at debug level, so a
     * first run without the data file proceeds with the base values; other read errors are logged
     * and the set keeps whatever was loaded before them.
     */
    private static void loadWizardPropertyFile(String wizardpropfilename) {
        TWGRas.entry(4L, "TWGWizardServerUtilities.loadWizardPropertyFile");

        try {
            FileInputStream wizprop_inp = new FileInputStream(wizardpropfilename);
            if (wizprop_inp != null) {
                try {
                    // Closing in finally releases the file even when load throws.
                    wizardProps.load(wizprop_inp);
                } finally {
                    wizprop_inp.close();
                }
                wizprop_inp = null;
            } else {
                TWGRas.debug(4L, "TWGWizardServerUtilities.loadWizardPropertyFile could not load " + wizardpropfilename);
            }
        } catch (FileNotFoundException fnfx) {
            TWGRas.debug(4L, "TWGWizardServerUtilities.loadWizardPropertyFile did not find file: " + wizardpropfilename);
        } catch (IOException iox) {
            TWGRas.error(4L, "TWGWizardServerUtilities.loadWizardPropertyFile", iox);
        } catch (Exception e) {
            TWGRas.error(4L, "TWGWizardServerUtilities.loadWizardPropertyFile", e);
        }

        TWGRas.exit(4L, "TWGWizardServerUtilities.loadWizardPropertyFile");
    }

    /**
     * Builds the set for the command's console user, then adds each key and value as an output
     * property of the command. If the console is gone, nothing is added and only a debug entry is
     * logged.
     */
    public static void loadAllWizardProperties(Command cmd) {
        TWGRas.entry(4L, "TWGWizardServerUtilities.loadAllWizardProperties");
        //
        // Fetch the active console for our user...
        //
        TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
        if (ac != null) {
            TWGUser user = ac.getUser();
            loadWizardPropertyFiles(user);
            if ((wizardProps != null) && (wizardProps.size() > 0)) {
                String key   = null;
                String value = null;
                Enumeration keys = wizardProps.propertyNames();
                while (keys.hasMoreElements()) {
                    key = (String)keys.nextElement();
                    value = wizardProps.getProperty(key);
                    TWGWizardLoadSaveCommand.addOutputProperty(key, value, cmd);
                }
            }
        } else {
            TWGRas.debug(4L, "TWGWizardServerUtilities.loadAllWizardProperties Active console closed.");
        }

        TWGRas.exit(4L, "TWGWizardServerUtilities.loadAllWizardProperties");
    }

    /**
     * Joins the root directory and the relative path, adding a separator only when the root lacks
     * one, so a root given with or without a trailing separator gives the same result.
     */
    private static String getWizardPropertiesFilename() {
        String fullFileName = TWGEnvironment.getRootDirectory();

        if (!fullFileName.endsWith(File.separator)) {
            fullFileName = fullFileName + File.separator;
        }

        fullFileName = fullFileName + wizardPropertiesFilename;

        return fullFileName;
    }

    /**
     * Same joining rule as getWizardPropertiesFilename, applied to the data directory.
     */
    private static String getWizardDataPropsFilename() {
        String fullFileName = TWGEnvironment.getDataDirectory();

        if (!fullFileName.endsWith(File.separator)) {
            fullFileName = fullFileName + File.separator;
        }

        fullFileName = fullFileName + wizardDataPropsFilename;

        return fullFileName;
    }

    /**
     * Copies only the WizardUserRunFlag.* entries into a new set, so the data file never receives
     * base properties or access flags.
     */
    private static CommentedProperties getDataProps(CommentedProperties wizardProps) {
        TWGRas.entry(4L, "TWGWizardServerUtilities.getDataProps");

        CommentedProperties dataProps = new CommentedProperties();

        Enumeration e = wizardProps.propertyNames();
        String propkey   = null;
        String propvalue = null;
        while (e.hasMoreElements()) {
            propkey = (String)e.nextElement();
            if ( propkey.startsWith("WizardUserRunFlag.") ) {

                propvalue = (String)wizardProps.get(propkey);
                dataProps.put(propkey, propvalue);

            }
        }

        TWGRas.exit(4L, "TWGWizardServerUtilities.getDataProps");
        return dataProps;
    }

    /**
     * Overwrites the data file with the run-flag entries and returns true only when store, flush
     * and close all succeed; returns false if the set was never loaded or any write fails, with
     * the error logged.
     */
    public static boolean saveWizardPropertyFile() {
        TWGRas.entry(4L, "TWGWizardServerUtilities.saveWizardPropertyFile");

        boolean rc = false;

        if ( wizardProps != null ) {
            CommentedProperties dataProps = getDataProps(wizardProps);

            FileOutputStream wizprop_outp = null;
            try {
                wizprop_outp = new FileOutputStream(getWizardDataPropsFilename());

                if (wizprop_outp != null) {
                    dataProps.store(wizprop_outp, "Console Wizard Props");
                    wizprop_outp.flush();
                    wizprop_outp.close();
                    wizprop_outp = null;
                    rc = true;
                } else {
                    throw new IOException("WizardTasks.prop not found");
                }
            } catch (IOException iox) {
                TWGRas.error(4L, "TWGWizardServerUtilities.saveWizardPropertyFile", iox);
            } catch (Exception e) {
                TWGRas.error(4L, "TWGWizardServerUtilities.saveWizardPropertyFile", e);
            } finally {
                // Reached with an open stream only when store, flush or close threw, so the file
                // handle is still released.
                if (wizprop_outp != null) {
                    try {
                        wizprop_outp.flush();
                        wizprop_outp.close();
                        wizprop_outp = null;
                    } catch (IOException iox) {
                        TWGRas.error(4L, "TWGWizardServerUtilities.saveWizardPropertyFile", iox);
                    }
                }
            }
        }

        TWGRas.exit(4L, "TWGWizardServerUtilities.saveWizardPropertyFile");
        return rc;
    }

    /**
     * Puts the command's input key/value pairs into the shared set, then persists; only
     * WizardUserRunFlag.* keys among them reach the data file, and the save result is not reported
     * to the caller.
     */
    public static void putWizardProperties(Command cmd) {
        TWGRas.entry(4L, "TWGWizardServerUtilities.putWizardProperties");

        TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
        if (ac == null) {
            TWGRas.debug(4L, "TWGWizardServerUtilities.putWizardProperties Active console closed.");
            TWGRas.exit(4L, "TWGWizardServerUtilities.putWizardProperties");
            return;
        }
        TWGUser user = ac.getUser();

        // Loading first guarantees the set exists and this user's access flags are current before
        // the input is merged.
        loadWizardPropertyFiles(user);

        if (wizardProps != null) {
            String[][] props = TWGWizardLoadSaveCommand.getInputProperties(cmd);

            for (int i=0; i<props.length; i++) {
                wizardProps.put(props[i][0],props[i][1]);
            }

            // Save the modified properties...
            saveWizardPropertyFile();
        }

        TWGRas.exit(4L, "TWGWizardServerUtilities.putWizardProperties");
    }

}
