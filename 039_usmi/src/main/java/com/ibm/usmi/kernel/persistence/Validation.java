/*
 * Checks the command-line options a script passes before it saves, restores, resets or migrates
 * databases and files, and tells the script through the process exit status whether to go on: 0
 * means proceed, 1 means stop. main dispatches on the first argument. Under Validate, the second
 * argument picks the action, and the remaining arguments are option name/value pairs checked by
 * the matching validate method. Messages come from a resource bundle through getString, usually
 * with the canonical DIRECTOR_HOME path as their argument. validateRestore and validateMigrate set
 * the shared noPrompt flag, which main reads afterwards to skip the confirmation prompt.
 */
package com.ibm.usmi.kernel.persistence;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**************************************************************
 * Initial entry point to validate user input for the 
 * utilities used by the script to save, reset, restore or migrate
 * databases and files.
 */

public class Validation {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     * Only the constructor writes to this logger; all user-facing output goes to standard output.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.persistence");

    /**
     * Static and set only by validateRestore or validateMigrate, when a -noPrompt option has the
     * value true. main reads it right after that validation, so the validation call must come
     * first.
     */
    static boolean     noPrompt       = false;

    public Validation() {
        logger.log(Level.INFO, "Validation<init>");
    }

    /*************************************************
     * Does the array contain the string of interest?
     *************************************************/

    private static boolean has(String[] args, String s) {
        // Matching ignores case and checks every element, both names and values. So a value
        // spelled "-H" would also count as a help request.
        for (int i = 0; i < args.length; i++) {
            if (args[i].equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    /*****************************
     * Validate the save options
     *****************************/

    private static int validateSave(String[] args) throws IOException {
        // Arguments are read as name/value pairs, so i steps by 2 and always lands on a name. An
        // empty array passes with 0.
        for (int i = 0; i < args.length; i += 2) {
            // Names are matched without regard to case. Any other name prints the invalid-value
            // message and the save help, and returns 1.
            if (!args[i].equalsIgnoreCase("-targetDir") &&
                !args[i].equalsIgnoreCase("-dbTargetDir") &&
                !args[i].equalsIgnoreCase("-dbUserName") &&
                !args[i].equalsIgnoreCase("-dbUserPwd")) {
                String mess = MessageFormat.format(getString("invalidValue"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smsave.help"), getDirDirectory()));
                return 1;
            }
            // A value is missing when the name is last or the next argument begins with a dash.
            // For example, {"-targetDir", "/x", "-dbUserName"} fails at i = 2, since i + 1 equals
            // the length 3. A value that itself begins with a dash is rejected the same way.
            if (i + 1 == args.length || args[i + 1].startsWith("-")) {
                String mess = MessageFormat.format(getString("missingValue.invalid"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smsave.help"), getDirDirectory()));
                return 1;
            }
        }
        return 0;
    }

    /********************************
     * Validate the restore options
     ********************************/

    private static int validateRestore(String[] args) throws IOException {
        for (int i = 0; i < args.length; i += 2) {
            if (!args[i].equalsIgnoreCase("-timestamp") &&
                !args[i].equalsIgnoreCase("-sourceDir") &&
                !args[i].equalsIgnoreCase("-dbSourceDir") &&
                !args[i].equalsIgnoreCase("-dbUserName") &&
                !args[i].equalsIgnoreCase("-dbUserPwd") &&
                !args[i].equalsIgnoreCase("-noPrompt")) {
                String mess = MessageFormat.format(getString("invalidValue"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                return 1;
            }
            if (i + 1 == args.length || args[i + 1].startsWith("-")) {
                String mess = MessageFormat.format(getString("missingValue.invalid"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                return 1;
            }
            // Only the exact value true, in any case, sets the flag. "-noPrompt false" passes
            // validation but leaves the prompt on.
            if (args[i].equalsIgnoreCase("-noPrompt") &&
                 args[i + 1].equalsIgnoreCase("true")) {
                noPrompt = true;
            }
        }
        return 0;
    }

    /********************************
     * Validate the migrate options
     ********************************/

    private static int validateMigrate(String[] args) throws IOException {
        for (int i = 0; i < args.length; i += 2) {
            if (!args[i].equalsIgnoreCase("-dbAdmin") &&
                !args[i].equalsIgnoreCase("-dbAdminPW") &&
                !args[i].equalsIgnoreCase("-rspFile") &&
                !args[i].equalsIgnoreCase("-noPrompt") &&
                !args[i].equalsIgnoreCase("-dbLocal")) {
                String mess = MessageFormat.format(getString("invalidValue"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smmigrdb.help"), getDirDirectory()));
                return 1;
            }
            if (i + 1 == args.length || args[i + 1].startsWith("-")) {
                String mess = MessageFormat.format(getString("missingValue.invalid"), args[i]);
                System.out.println(mess);
                System.out.println(MessageFormat.format(getString("smmigrdb.help"), getDirDirectory()));
                return 1;
            }
            // Same rule as in validateRestore: the flag is set only by a true value and is never
            // cleared here.
            if (args[i].equalsIgnoreCase("-noPrompt") &&
                 args[i + 1].equalsIgnoreCase("true")) {
                noPrompt = true;
            }
        }
        return 0;
    }

    /********************************
     * Get the appropriate language string.
     ********************************/

    private static String getString(String key) {

        // The key itself is the fallback. If the bundle or the key cannot be found, or the key is
        // null, the key text is returned and printed as the message.
        String reply = key;

        try {
            String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.PersToolsNLS";
            // The bundle is looked up on every call, in the JVM's default locale.
            ResourceBundle taskResources = ResourceBundle.getBundle(NLSBUNDLE, Locale.getDefault());
            reply = taskResources.getString(key);
        } catch (MissingResourceException mre) {
        } catch (NullPointerException npe) {}

        return reply;
    }

    /********************************************************************
     * Validate the user input for the requested persistence utility
     * and exit with 0 if the utility may run, 1 otherwise.
     *
     * @param argin  the requested action and its options
     ********************************************************************/
    public static void main(String[] argin) throws IOException {

        // Resolved once up front for the Running messages. The help messages resolve it again at
        // the point of use.
        String dirDirectory = getDirDirectory();

        if (argin[0].equalsIgnoreCase("Validate")) {
            // Drops the action word and the action name, so the validate methods see only option
            // pairs. For example, {"Validate", "Save", "-targetDir", "/x"} gives {"-targetDir",
            // "/x"}.
            String[] arg = new String[argin.length - 2];
            System.arraycopy(argin, 2, arg, 0, argin.length -2);

            if (argin[1].equalsIgnoreCase("Save")) {

                // A help request prints usage and exits with 1, so the calling script does not run
                // the action.
                if (has(arg, "-h") || has(arg, "-?") || has(arg, "--help")) {
                    System.out.println(MessageFormat.format(getString("smsave.help"), getDirDirectory()));
                    System.exit(1);
                }

                int rt = validateSave(arg);
                if (rt != 0) {
                    System.exit(rt);
                }

                // After validation succeeds, the message is printed and status 0 lets the script
                // run the save.
                System.out.println(MessageFormat.format(getString("RunningSave"), 
                                                        dirDirectory));
                System.exit(0);
            }

            if (argin[1].equalsIgnoreCase("Restore")) {

                if (has(arg, "-h") || has(arg, "-?") || has(arg, "--help")) {
                    System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                    System.exit(1);
                }

                // When no -sourceDir is given, ../backup relative to the working directory must
                // hold exactly one subdirectory, which is taken as the backup to restore. Zero or
                // two or more subdirectories, or no such directory, stop with status 1.
                if (!has(arg, "-sourceDir")) {
                    try {
                        File f = new File(".." + File.separator + "backup");
                        FileFilter fileFilter = new FileFilter() {
                            public boolean accept(File file) {
                                return file.isDirectory();
                            }
                        };
                        File[] children = f.listFiles(fileFilter);

                        // listFiles returns null when the path is not a readable directory. That
                        // case is treated the same as a wrong count.
                        if (children == null || children.length != 1) {
                            System.out.println(getString("Missing.sourceDir"));
                            System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                            System.exit(1);
                        }
                    } catch (Exception e) {
                        // Any other failure while listing is reported as a missing source
                        // directory.
                        System.out.println(getString("Missing.sourceDir"));
                        System.out.println(MessageFormat.format(getString("smrestore.help"), getDirDirectory()));
                        System.exit(1);
                    }
                }

                // This runs after the backup directory check, so an unknown option is only
                // reported once a source directory is known to exist.
                int rt = validateRestore(arg);
                if (rt != 0) {
                    System.exit(rt);
                }

                if (noPrompt) {
                    System.exit(0);
                }

                // Only one byte is read from standard input. For example, typing 12 and pressing
                // Enter reads '1' and goes on, while an empty line reads the newline and stops.
                System.out.println(getString("Confirm"));
                int ch;
                try {
                    ch = System.in.read();
                } catch (IOException e) {
                    // A read error is treated as a refusal, so the restore does not run.
                    ch = 'N';
                }

                if (ch == '1') {
                    System.out.println("\n" + MessageFormat.format(getString("RunningRestore"), dirDirectory));
                    System.exit(0);
                }
            
                // Any answer other than 1 exits with 1, and the script skips the restore.
                System.exit(1);
            }

            if (argin[1].equalsIgnoreCase("Reset")) {

                // Reset does not validate its options. Only help and -noPrompt are looked at.
                if (has(arg, "-h") || has(arg, "-?") || has(arg, "--help")) {
                    System.out.println(getString("smreset.help"));
                    System.exit(1);
                }

                // Unlike Restore and Migrate, the mere presence of -noPrompt skips the prompt
                // here, whatever value follows it.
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
                    System.out.println("\n" +
                     MessageFormat.format(getString("RunningReset"), dirDirectory));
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

                // Migrate uses its own confirmation text but the same rule: only a first character
                // of 1 proceeds.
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
            // Reports that the server is still running and returns 1 so the script stops.
            System.out.println("\n" + getString("ServerRunning"));
            System.exit(1);
        } else if (argin[0].equalsIgnoreCase("ExitStatus")) {
            // Prints the success text only for the exact argument "0". Any other value or a
            // missing value prints the failure text. Both branches exit with 0, so the message,
            // not the exit code, carries the status.
            if (argin.length > 1 && argin[1].equals("0")) {
                System.out.println("\n" + getString("ExitStatus.0"));
                System.exit(0);
            } else {
                System.out.println("\n" + getString("ExitStatus.1"));
                System.exit(0);
            }
        } else {
            // Any other first argument is treated as a message key and printed. A key that is not
            // in the bundle prints itself. Execution then falls through to exit 0.
            System.out.println("\n" + getString(argin[0]));
        }

        // Also reached when Validate names an action not handled above, which then counts as
        // permission to proceed.
        System.exit(0);
    }

    private static String getDirDirectory() throws IOException {
        // The canonical form resolves relative parts and links. The trailing separator lets
        // messages append a subpath directly.
        String dirDirectory = new File(
                               System.getenv("DIRECTOR_HOME")).getCanonicalPath() +
                               File.separator;
        return dirDirectory;
    }
}
