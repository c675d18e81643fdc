package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSReset {

    static Logger usmslog = Logger.getLogger("com.ibm.usmi.kernel.persistence");
    public PersSmartResource nlsbundle = new PersSmartResource();
    private static FileHandler fh;
    private static String DIRECTOR_HOME = System.getenv("DIRECTOR_HOME");
    /**
     * DIRECTOR_HOME is joined directly to "lwi", so it must end with a path separator.
     */
    private static String confOverridesDir = DIRECTOR_HOME + "lwi" + File.separator + "conf" + File.separator + "overrides";
    private static String USMIKernlePropFile = confOverridesDir + File.separator + "USMIKernel.properties";
    // Property in the USMIKernel Properties file for locating the data Files
    private final static String dataDirProp = "twg.directory.data";
    private final static String prodataDirProp = "twg.directory.proddata";
    // The eventual destination directory path
    private static String DATADIR = null;
    private static String PRODDATADEFAULTSDIR = null;
    // File that receives the external messages
    private final static String MESSAGEFILE = "message.txt";
    private static String PRODDATADIR = null;
    private static boolean keepAMData = false;
    public final static String DEFAULT_AM_IS_EXTERNAL_FLAG_FILE = "defaultAMIsExternal.lck";
    /**
     * List of files for this application to preserve.
     */
    private static String[] preservelist = {
        "netdrvr.ini",
        "license.key",
        // DBServer props,
        "TWGServer.prop",
        // Credential properties
        "key.credential",
        // Cert chain and cert keys
        "ibmd_cert.jks",
        "certificateexpirationmanager.properties",
        "*.PVT",
        "*.PUB",
        "twgmach.id",
        // alertListenerCim SSL keystore certificates
        "cim",
        "keystore"
    };

    public static void main(String[] arg) {


        Properties usmiKernelProps = new Properties();
        try {
            usmiKernelProps.load(new FileInputStream(USMIKernlePropFile));
            DATADIR = usmiKernelProps.getProperty(dataDirProp);
            PRODDATADIR = usmiKernelProps.getProperty(prodataDirProp);
            // Defaults live in a "defaults" subdirectory of the product data directory.
            // resetDataFiles copies them back into DATADIR.
            PRODDATADEFAULTSDIR = usmiKernelProps.getProperty(prodataDirProp) + File.separator + "defaults";
        } catch (IOException ioe) {
            usmslog.severe("Could not load file " + USMIKernlePropFile);
            ioe.printStackTrace();
        }

        USMSReset resetobj = new USMSReset();

        boolean verbose = false;
        // A single argument other than "-l" is only a message lookup. The reset does not run.
        if (arg.length == 1) {
            if (arg[0].equals("-l")) {
                verbose = true;
            } else {
                // A single argument other than -l is a message key; write its text to the message file.
                String mess = resetobj.nlsbundle.getString(arg[0]);
                resetobj.externalMessage(mess);
                return;
            }
        }
        String logfile = "reset.log";

        if (arg.length >= 2) {
            // "-log" must be the first argument for the following file name to be used as the log
            // file.
            if (arg[0].equals("-log")) {
                logfile = arg[1];
            }
            // Formats the message using all remaining arguments, writes it to the message file,
            // and stops without resetting.
            if (arg[0].equals("-formatmessage")) {
                String mess = resetobj.nlsbundle.getFormatString(arg);
                resetobj.externalMessage(mess);
                return;
            }
        }

        // "-l" turns on verbose output wherever it appears in the argument list.
        for (String tmparg : arg) {
            if (tmparg.equals("-l")) {
                verbose = true;
            }
        }


        // Prepare all the logging facility
        try {
            fh = new FileHandler(logfile);
            fh.setLevel(Level.FINE);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With verbose on, FINE records go to stderr, stdout and the log file. The logger's own
        // level must also be FINE, or these handlers never see them.
        usmslog.addHandler(fh);
        if (verbose) {
            ConsoleHandler stderrhandler = new ConsoleHandler();
            stderrhandler.setLevel(Level.FINE);
            usmslog.addHandler(stderrhandler);

            StreamHandler stdouthandler = new StreamHandler(System.out, new SimpleFormatter());
            stdouthandler.setLevel(Level.FINE);
            usmslog.addHandler(stdouthandler);
        }
        usmslog.setLevel(Level.FINE);

        String defaultAMisExternalFlagFileName = PRODDATADIR + File.separator +
                DEFAULT_AM_IS_EXTERNAL_FLAG_FILE;

        try {
            File defaultAMisExternalFlagFile = new File(defaultAMisExternalFlagFileName);
            // When the flag file exists in the product data directory, Agent Manager data under
            // the data directory is kept as well.
            keepAMData = defaultAMisExternalFlagFile.exists();

            usmslog.fine("Keep AM Data: " + keepAMData);

        } catch (Exception e) {
            usmslog.severe("Could not check the flag file for keeping AM data!");
            e.printStackTrace();
        }


        if (resetobj.doUSMSReset()) {
            if (verbose) {
                resetobj.externalMessage(resetobj.nlsbundle.getString("success"));
            }
        } else {
            // A non-zero exit status tells the caller that the reset did not fully succeed.
            System.exit(1);
        }

    }

    /**
     * This check will see if the file should be preserved.
     */
    private boolean checkPreserve(File filetocheck) {
        for (int i = 0; i < preservelist.length; i++) {
            String fullfilename = filetocheck.getPath();
            // Any path without "data" in it is preserved on the first pass, so nothing outside a
            // data tree is ever deleted, even with an empty preserve list.
            int dataloc = fullfilename.indexOf("data");
            if (dataloc == -1) {
                return true;
            }
            if (preservelist[i].indexOf("*") > -1) {
                // A "*" entry is matched by its text after the star, anywhere past "data" plus one
                // separator. For example, "*.PVT" keeps "data/keys/a.PVT" and also anything under
                // a directory whose name contains ".PVT".
                if (fullfilename.substring(dataloc + 5).indexOf(preservelist[i].substring(1)) != -1) {
                    return true;
                }
            } else {
                // Compare the bare file name with the preserve entry
                int fileloc = fullfilename.lastIndexOf(File.separator);
                if (fileloc != -1) {
                    fullfilename = fullfilename.substring(fileloc + 1);
                    if (fullfilename.equals(preservelist[i])) {
                        return true;
                    }
                }

            }
        }

        if (keepAMData && isPreservedForAgentManager(filetocheck)) {
            return true;
        }

        return false;
    }

    /**
     * To check to see if data should be preserved for Agent Manager
     */
    private boolean isPreservedForAgentManager(File filetocheck) {
        String fullfilename = filetocheck.getPath();

        // These are substring tests on the whole path, so anything beneath these directories is
        // kept too.
        if (fullfilename.indexOf("data" + File.separator + "com.ibm.usmi.client.cas.CasClient") != -1) {
            return true;
        }

        if (fullfilename.indexOf("data" + File.separator + "com.ibm.usmi.client.casAgentManager") != -1) {
            return true;
        }

        if (fullfilename.indexOf("data" + File.separator + "AMData") != -1) {
            return true;
        }

        return false;
    }

    /**
     * Crude file copy code
     */
    private void copyFile(File fsource, File fdest) throws java.io.IOException {

        usmslog.entering("USMSSave", "copyFile");

        InputStream sin = null;
        OutputStream sout = null;

        try {
            int len = 0;
            //copy file
            sin = new FileInputStream(fsource);
            // FileOutputStream truncates an existing destination, so a default overwrites the data
            // file of the same name.
            sout = new FileOutputStream(fdest);
            byte[] buffer = new byte[1024];
            while ((len = sin.read(buffer)) > 0) {
                sout.write(buffer, 0, len);
            }
            sout.flush();

        } finally {
            if (sin != null) {
                sin.close();
            }
            if (sout != null) {
                sout.close();
            }
        }
        usmslog.exiting("USMSSave", "copyFile");
    }

    /**
     * Deletes the files below the given data directory that are not preserved.
     */
    private boolean deleteDataFiles(File deldir) {

        // Where boolean RC indicates success Sum (And) of all operations.
        boolean rc = true;

        if (deldir == null) {
            return true;
        }

        String dirname = deldir.toString();

        usmslog.fine("Attempting to delete Directory" + dirname);
        // Any directory whose path lacks a separator followed by "data" is refused and reported as
        // failure.
        if (dirname.indexOf(File.separator + "data") == -1) {
            return false;
        }

        // Examine all files in this directory.
        if (deldir.isDirectory()) {
            File[] allfiles = deldir.listFiles();

            for (int i = 0; i < allfiles.length; i++) {
                // already under "data" directory.
                // The delete should cleanly empty out all files that do not meet criteria
                usmslog.fine("Deleting: " + allfiles[i].toString());

                // if directory, check contents.
                boolean holdsPreserved = false;
                if (allfiles[i].isDirectory()) {
                    // Children are processed before the directory itself, so a directory can only
                    // be removed once it has been emptied. A directory left holding only preserved
                    // entries (security/keystore) is kept.
                    boolean subrc = deleteDataFiles(allfiles[i]);
                    rc &= subrc;
                    holdsPreserved = subrc && allfiles[i].list().length > 0;
                }
                if (checkPreserve(allfiles[i]) || holdsPreserved) {
                    usmslog.fine("Skipping delete of " + allfiles[i].getAbsolutePath());
                } else {
                    boolean tmprc = allfiles[i].delete();
                    if (!tmprc) {
                        // The delete of this file didn't work.
                        String mess = MessageFormat.format(this.nlsbundle.getString("cndf"), allfiles[i].toString());
                        externalMessage(mess);
                        usmslog.severe("Could not delete file " + allfiles[i].toString());
                    }
                    rc &= tmprc;
                }

            }
        } else {
            usmslog.severe("Could not find data directory, reset failed.");
            externalMessage(this.nlsbundle.getString("cnfdd"));
            rc = false;
        }

        return rc;

    }

    /**
     * Deletes the non-preserved data files and restores the defaults.
     */
    private boolean doUSMSReset() {

        usmslog.entering("USMSSave", "doUSMSReset");

        // Walk the data directory
        boolean rc = true;
        usmslog.fine("The files we want to delete are in " + DATADIR);
        // The delete should cleanly empty out all files that do not meet criteria
        boolean diddelete = deleteDataFiles(new File(DATADIR));
        // Defaults are copied back even when some deletes failed. The copy result is then
        // overridden to false if the delete pass did not fully succeed.
        rc = resetDataFiles();

        if (!diddelete) {
            usmslog.severe("Warning, could not delete all the data files.");
            externalMessage(nlsbundle.getString("cndallreset"));
            rc = false;
        }

        usmslog.exiting("USMSSave", "doUSMSReset");
        return rc;
    }

    /**
     * Writes a message to the messagefile.
     */
    private void externalMessage(String message) {

        usmslog.entering("USMSSave", "externalMessage");

        usmslog.fine("Writing message " + message + " to file " + MESSAGEFILE);
        File messagefile = new File(MESSAGEFILE);
        try {
            // Appends to message.txt in the current working directory. A write failure is only
            // logged.
            FileWriter messfile = new FileWriter(messagefile, true);
            messfile.write(message + "\n");
            messfile.close();
        } catch (IOException ioe) {
            usmslog.severe(message + "  " + ioe.toString());
        }
        usmslog.exiting("USMSSave", "externalMessage");

    }

    /*
     * Recursively copy the source directory into the destination directory.
     */
    private boolean recursiveCopy(File fromdir, File todir) throws IOException {

        usmslog.entering("USMSSave", "recursiveCopy");

        File[] fromfiles = fromdir.listFiles();
        for (int i = 0; i < fromfiles.length; i++) {
            String parent = fromfiles[i].getParent();
            String fullpath = fromfiles[i].toString();

            // Strips the parent path and one separator to leave the bare name. For example, parent
            // "/p/defaults" and path "/p/defaults/a.txt" give "a.txt".
            String newdir = fullpath.substring(parent.length() + File.separator.length());

            File newdest = new File(todir.toString() + File.separator + newdir);

            if (fromfiles[i].isDirectory()) {
                // A directory is descended into when it is made, or when it was kept for the
                // preserved entries it holds (a preserved directory itself is not copied over).
                if (newdest.mkdir() || newdest.isDirectory() && !checkPreserve(newdest)) {
                    usmslog.fine("Directory copy " + fromfiles[i].toString() + " to " + newdest.toString());
                    recursiveCopy(fromfiles[i], newdest);
                }
            } else {
                usmslog.fine("Copying " + fromfiles[i].toString() + " to " + newdest.toString());
                // Don't copy the database.dat.zip file
                if (!fromfiles[i].getName().equals("Database.dat.zip")) {
                    copyFile(fromfiles[i], newdest);
                    // Restrict the permissions of cimclient.cert on linux.
                	if (System.getProperty("os.name").equalsIgnoreCase("linux") && (newdest.getName().equals("cimclient.cert"))) {
                        Runtime.getRuntime().exec("chmod 600 " + newdest.getCanonicalPath());
                    }
                }
            }
        }
        usmslog.exiting("USMSSave", "recursiveCopy");
        // Always true when it returns; any I/O failure reaches the caller as an IOException
        // instead.
        return true;
    }

    /*
     * Reset files to from proddata
     */
    private boolean resetDataFiles() {
        usmslog.fine("Reseting files from " + PRODDATADEFAULTSDIR + " to " + DATADIR);


        File defaults = new File(PRODDATADEFAULTSDIR);
        File datadir = new File(DATADIR);


        if ((!defaults.exists())
                || (!defaults.isDirectory())
                || (!datadir.exists())
                || (!datadir.isDirectory())) {
            return false;
        }

        try {
            return recursiveCopy(defaults, datadir);
        } catch (IOException ioe) {
            return false;
        }
    }

    private class PersSmartResource {

        /**
         * Name of NLS bundle to use.
         */
        private static final String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.ToolsNLS";
        /**
         * Resource Bundle to use for NLS strings.
         */
        private ResourceBundle taskResources = null;

        /**
         * Constructor for a basic SMART resource using the default resource file
         * and the default locale.
         *
         */
        public PersSmartResource() {
            this(NLSBUNDLE, Locale.getDefault());
        }

        /**
         * Constructor for a basic SMART resource using the given resource file
         * and locale.
         *
         * @param resname The resource name to use.
         * @param loc The locale to use.
         */
        public PersSmartResource(String resname, Locale loc) {
            this.taskResources = ResourceBundle.getBundle(resname, loc);
        }

        /**
         * Formats the NLS string named by args[1] with the arguments that follow it.
         * @param args
         * @return The NLS string to display.
         */
        public String getFormatString(String[] args) {
            // args[0] is the option and args[1] the key, and the remaining arguments fill the
            // format. If the key is missing, the key itself is returned unformatted.
            String reply = args[1];
            try {
                reply = taskResources.getString(args[1]);

                Object[] remainder = new Object[args.length - 2];
                System.arraycopy(args, 2, remainder, 0, args.length - 2);
                // This uses String.format placeholders such as %s, unlike the MessageFormat {0}
                // style used for "cndf". Bundle entries must match the method that reads them.
                reply = String.format(reply, remainder);
            } catch (MissingResourceException mre) {
                mre.printStackTrace(System.out);
            } catch (NullPointerException npe) {
                npe.printStackTrace(System.out);
            }
            return reply;
        }

        /**
         * Queries the loaded resource bundle. If the key is missing, the
         * key itself is returned.
         *
         * @param key The key to the desired string.
         * @return The NLS string to display.
         */
        public String getString(String key) {
            String reply = key;
            try {
                // A null key makes ResourceBundle throw NullPointerException, so null is returned
                // for it.
                reply = taskResources.getString(key);
            } catch (MissingResourceException mre) {
            } catch (NullPointerException npe) {
            }
            return reply;
        }
    }
}
