package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Validate command line input for the persistence tools.
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2010, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class Validation {

    /**
     * Copyright String
     */
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n";

    /**
     * Log output.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.persistence");

    /**
     * Temporary global to use across methods
     */
    static boolean noPrompt = false;

    /**
     * Default Constructor.
     */
    public Validation() {
        logger.log(Level.INFO, "Validation<init>");
    }

    /**
     * Does the string array of switches contain given string.
     *
     * @param args all command line args.
     * @param s  Argument name e.g. '-dbSourceDir'.
     * @return True if the switch was found.
     */
    private static boolean has(String[] args, String s) {
        // Exact match ignoring case; a switch counts wherever it appears, including in a value
        // position.
        for (int i = 0; i < args.length; ++i) {
            if (args[i].equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Validate command line for Save.<br>
     * All of the following exit 1 (error):<br>
     * 1. check that all option switches are valid.<br>
     * 2. check that there is no missing parm argument value; a value is missing if there is no next arg or it starts with dash '-'.<br>
     *
     * @param args command line args.
     * @return 0 if validated ok, 1 if error, just exit.
     * @throws IOException  any unexpected IO error.
     */
    private static int validateSave(String[] args) throws IOException {
        // Args are read as switch/value pairs, so i always points at a switch and i + 1 at its
        // value.
        for (int i = 0; i < args.length; i += 2) {
            //1. check that all option switches are valid
            if (!args[i].equalsIgnoreCase("-targetDir") && !args[i].equalsIgnoreCase("-dbTargetDir") && !args[i].equalsIgnoreCase("-dbUserName") && !args[i].equalsIgnoreCase("-dbUserPwd")) {
                // An unknown switch is reported before a missing value is checked.
                String mess = MessageFormat.format(getString("invalidValue"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smsave.help"), getDirDirectory()));
                return 1;
            }
            //2. check that there is no missing parm argument value
            if (((i + 1) == args.length) || (args[i + 1].startsWith("-"))) {
                String mess = MessageFormat.format(getString("missingValue.invalid"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smsave.help"), getDirDirectory()));
                return 1;
            }
        }
        return 0;
    }

    /**
     * Validate command line for Restore.<br>
     * All of the following exit 1 (error):<br>
     * 1. check that all option switches are valid.<br>
     * 2. check that there is no missing parm argument value; a value is missing if there is no next arg or it starts with dash '-'.<br>
     * A noPrompt value of true is remembered in the global.<br>
     *
     * @param args command line args.
     * @return 0 if validated ok, 1 if error, just exit.
     * @throws IOException any unexpected IO error.
     */
    private static int validateRestore(String[] args) throws IOException {
        for (int i = 0; i < args.length; i += 2) {
            //1. check that all option switches are valid
            if (!args[i].equalsIgnoreCase("-timestamp") && !args[i].equalsIgnoreCase("-sourceDir")
                    && !args[i].equalsIgnoreCase("-dbSourceDir") && !args[i].equalsIgnoreCase("-dbUserName")
                    && !args[i].equalsIgnoreCase("-dbUserPwd")  && !args[i].equalsIgnoreCase("-forceRestore")
                    && !args[i].equalsIgnoreCase("-noPrompt") && !args[i].equalsIgnoreCase("-dbRestore")) {
                String mess = MessageFormat.format(getString("invalidValue"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                return 1;
            }
            //2. check that there is no missing parm argument value
            if (((i + 1) == args.length) || (args[i + 1].startsWith("-"))) {
                String mess = MessageFormat.format(getString("missingValue.invalid"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                return 1;
            }
            //3. remember a noPrompt value of true
            if (args[i].equalsIgnoreCase("-noPrompt") && (args[i + 1].equalsIgnoreCase("true"))) {
                noPrompt = true;
            }
        }
        return 0;
    }

    /**
     * Validate command line for Migrate.<br>
     * All of the following exit 1 (error):<br>
     * 1. check that all option switches are valid.<br>
     * 2. check that there is no missing parm argument value; a value is missing if there is no next arg or it starts with dash '-'.<br>
     * A noPrompt value of true is remembered in the global.<br>
     *
     * @param args command line args.
     * @return 0 if validated ok, 1 if error, just exit.
     * @throws IOException any unexpected IO error.
     */
    private static int validateMigrate(String[] args) throws IOException {
        // Same pair rules as Restore, with the Migrate switch set.
        for (int i = 0; i < args.length; i += 2) {
            //1. check that all option switches are valid
            if (!args[i].equalsIgnoreCase("-dbAdmin") && !args[i].equalsIgnoreCase("-dbAdminPW")
                    && !args[i].equalsIgnoreCase("-rspFile") && !args[i].equalsIgnoreCase("-noPrompt")
                    && !args[i].equalsIgnoreCase("-dbLocal")) {
                String mess = MessageFormat.format(getString("invalidValue"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smmigrdb.help"), getDirDirectory()));
                return 1;
            }
            //2. check that there is no missing parm argument value
            if (((i + 1) == args.length) || (args[i + 1].startsWith("-"))) {
                String mess = MessageFormat.format(getString("missingValue.invalid"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smmigrdb.help"), getDirDirectory()));
                return 1;
            }
            //3. remember a noPrompt value of true
            if (args[i].equalsIgnoreCase("-noPrompt") && (args[i + 1].equalsIgnoreCase("true"))) {
                noPrompt = true;
            }
        }
        return 0;
    }

    /**
     * Get the localized String assoc to key.
     */
    private static String getString(String key) {
        // Falls back to the key itself when the bundle or key is missing, so callers always get a
        // non-null string to print or format.
        String reply = key;
        try {
            final String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.PersToolsNLS";
            ResourceBundle taskResources =
                    ResourceBundle.getBundle(NLSBUNDLE, Locale.getDefault());
            reply = taskResources.getString(key);
        } catch (MissingResourceException mre) {
            // bad news
        } catch (NullPointerException npe) {
            // bad news
        }
        return reply;
    }

    /**
     * Validation main program.
     *
     * @param argin string array of arguments, all optional.
     * @throws IOException In case of unexpected IO failure
     */
    public static void main(String argin[]) throws IOException {
        String dirDirectory = getDirDirectory();

        // Layout: argin[0] is the command, for Validate argin[1] is the operation, and the rest
        // are switch/value pairs.
        if (argin[0].equalsIgnoreCase("Validate")) {
            // Needs at least two entries in argin; otherwise the array length is negative.
            String[] arg = new String[argin.length - 2]; // shift everything to left by 2 removing "Validate" and the operation name
            System.arraycopy(argin, 2, arg, 0, argin.length - 2);

            // validate input command line and exit with 0=continue to run or 1=exit feedback to user
            if (argin[1].equalsIgnoreCase("Save")) {
                // Help exits 1 so the calling script does not go on to run the operation.
                if (has(arg, "-h") || has(arg, "-?") || has(arg, "--help")) {
                    System.out.println(MessageFormat.format(getString("smsave.help"), getDirDirectory()));
                    System.exit(1);
                }
                int rt = validateSave(arg);
                if (rt != 0) {
                    System.exit(rt);
                }
                System.out.println(MessageFormat.format(getString("RunningSave"), dirDirectory));
                System.exit(0);
            }

            if (argin[1].equalsIgnoreCase("Restore")) {
                if (has(arg, "-h") || has(arg, "-?") || has(arg, "--help")) {
                    System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                    System.exit(1);
                }
                //check if sourceDir needs to be specified
                if (!has(arg, "-sourceDir")) {
                    try {
                        File f = new File(getDirDirectory() + "backup");
                        FileFilter fileFilter = new FileFilter() {
                            @Override
                            public boolean accept(File file) {
                                return file.isDirectory();
                            }
                        };
                        File[] children = f.listFiles(fileFilter);
                        if (children == null || children.length != 1) {
                            System.out.println(getString("Missing.sourceDir"));
                            System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                            System.exit(1);
                        }
                    } catch (Exception e) {
                        System.out.println(getString("Missing.sourceDir"));
                        System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                        System.exit(1);
                    }
                }
                int rt = validateRestore(arg);
                if (rt != 0) {
                    System.exit(rt);
                }
                if (noPrompt) {
                    System.exit(0);
                }
                System.out.println(getString("Confirm"));
                int ch;
                try {
                    // Reads a single byte; only '1' confirms. Anything else, or a read error
                    // (treated as 'N'), exits 1.
                    ch = System.in.read();
                } catch (IOException e) {
                    ch = 'N';
                }
                if (ch == '1') {
                    System.out.println("\n" + MessageFormat.format(getString("RunningRestore"), dirDirectory));
                    System.exit(0);
                }
                System.exit(1);
            }

            if (argin[1].equalsIgnoreCase("Reset")) {
                if (has(arg, "-h") || has(arg, "-?") || has(arg, "--help")) {
                    System.out.println(getString("smreset.help"));
                    System.exit(1);
                }
                // For Reset, the mere presence of -noPrompt skips the prompt; its value is not
                // checked and no other switches are validated.
                if (has(arg, "-noPrompt")) {
                    System.exit(0);
                }
                System.out.println(getString("Confirm"));
                int ch;
                try {
                    ch = System.in.read();
                } catch (IOException e) {
                    ch = 'N';
                }
                if (ch == '1') {
                    System.out.println("\n" + MessageFormat.format(getString("RunningReset"), dirDirectory));
                    System.exit(0);
                }
                System.exit(1);
            }

            if (argin[1].equalsIgnoreCase("Migrate")) {
                if (has(arg, "-h") || has(arg, "-?") || has(arg, "--help")) {
                    System.out.println(MessageFormat.format(getString("smmigrdb.help"), getDirDirectory()));
                    System.exit(1);
                }
                int rt = validateMigrate(arg);
                if (rt != 0) {
                    System.exit(rt);
                }
                if (noPrompt) {
                    System.exit(0);
                }
                System.out.println(getString("ConfirmMigrate"));
                int ch;
                try {
                    ch = System.in.read();
                } catch (IOException e) {
                    ch = 'N';
                }
                if (ch == '1') {
                    System.out.println("\n" + MessageFormat.format(getString("RunningMigrate"), dirDirectory));
                    System.exit(0);
                }
                System.exit(1);
            }

        } else if (argin[0].equalsIgnoreCase("ServerRunning")) {
            System.out.println("\n" + getString("ServerRunning"));
            System.exit(1);
        } else if (argin[0].equalsIgnoreCase("ExitStatus")) {
            // The message depends on whether the status is "0", but the exit code is 0 either way.
            if (argin.length > 1 && argin[1].equals("0")) {
                System.out.println("\n" + getString("ExitStatus.0"));
                System.exit(0);
            } else {
                System.out.println("\n" + getString("ExitStatus.1"));
                System.exit(0);
            }
        } else {
            // Any other first argument is used as a message key and printed; an unknown key prints
            // itself.
            System.out.println("\n" + getString(argin[0]));
        }
        System.exit(0);
    }//end main

    /**
     * Get the DIR home directory + separator identified by command shell variable "DIRECTOR_HOME"
     *
     * @return the canonical Director home directory followed by a separator
     * @throws IOException, thrown due to any File IO operation failure
     */
    private static String getDirDirectory() throws IOException {
        // Requires the DIRECTOR_HOME environment variable. The result is canonical and ends in a
        // separator, so callers append names directly, as in "backup".
        return new File(System.getenv("DIRECTOR_HOME")).getCanonicalPath() + File.separator;
    }

}//end Validate
