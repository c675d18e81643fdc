/*
 * Deletes files and directories under /tmp as an update command, either Update Manager leftovers
 * or everything there. doCommand refuses to run on Windows or while an install task has an
 * activation with non-negative status. It then builds one set of paths from one of three sources:
 * every non-hidden entry directly in /tmp (--all), the lines of a user file that resolve inside
 * /tmp (--file), or the fixed defaults plus any Eclipse update cache directory it finds. The set
 * is walked once, deleting directories through FileUtil.recursiveDelete and files directly. The
 * outcome maps to the return codes 0, 1 or 125 listed in HELP.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command which facilitates removal of
 * files and directories from the standard /tmp location.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n"
        + "(C) Copyright ExampleCo 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "ExampleCo.\n\n\n")
public final class CleanTmp implements IUpdateCommand {

	/* Instance of the logger for this class */
	private static final String               CLASS = CleanTmp.class.getName();
	/**
	 * The logger is named after the package, not the class, so its level settings are shared with
	 * the package's other classes; CLASS still tags each record with this class.
	 */
	private static final Logger               m_logger = Logger.getLogger(CleanTmp.class.getPackage().getName());
    /**
     * Targets for the default mode; each is added only if it exists when the command runs, so a
     * missing one is logged at FINE and never counts as a failure.
     */
    private static final String[] DEFAULT_PATHS    = { "/tmp/StorageControl", "/tmp/updatemanager/staging", };
	/**
	 * Held as a constant because both USAGE and doCommand use it, so the spec and the lookup stay
	 * identical.
	 */
	private static final String CMD_D_DEBUG        = "d|debug";
    /**
     * Option specs handed to the framework through getUsage; doCommand queries options by these
     * exact strings, so changing a spec here needs the same change there.
     */
    private static final String[] USAGE            = { "h|?", "help", "v|verbose", "f|file=", "a|all", CMD_D_DEBUG };
    
	/**
	 * Printed unchanged by both help methods; the return codes it lists are the only values
	 * doCommand returns.
	 */
	private static final String HELP               = "Command: cleantmp\n\n"
			+
			"Description:\n"
			+ "\tDeletes files from the /tmp file system. By default\n"
			+ "\tthis command performs a targeted delete of directories and files\n"
			+ "\tknown specifically to Update Manager. The --all option can be\n"
			+ "\tused to recursively delete all of the contents in /tmp.\n"
			+ "\n"
			+
			"Usage:\n"
			+ "\t-h | -? | --help: Prints this help.\n"
			+ "\t-v | --verbose: Log with verbose output.\n"
			+ "\t-f | --file: Absolute path to a file that contains a list of paths to delete.\n"
			+ "\t-a | --all: Recursively deletes all of /tmp.\n"
			+ "\n"
			+
			"Return codes:\n"
			+ "\t0 = Success.\n"
			+ "\t1 = Usage error.\n"
			+ "\t125 = Command execution completed with errors.\n";

	@Override
    public int doCommand( UpdateCommandHelper helper ) throws Exception {
        final String METHOD = "doCommand";
        
        if (FileUtil.isWindows) {
            helper.printLine( "The cleantmp command is not supported on Windows." ); //$NON-NLS-1$
            return 1;
        }

        // Checked before any option is read, so the command is refused with 125 while an install
        // runs, whatever options were given.
        if (isInstallTaskActive()) {
            helper.printLine("An install task is active. This command cannot be ran while updates are being installed."); //$NON-NLS-1$
            return 125;
        }

        CLIGetOpts options = helper.getOptions();
        
        boolean all = options.argumentGiven("a|all"); //$NON-NLS-1$
        boolean file = options.argumentGiven("f|file="); //$NON-NLS-1$
        boolean verbose = options.argumentGiven("v|verbose"); //$NON-NLS-1$
        boolean debug = options.argumentGiven(CMD_D_DEBUG);

        // The modes are exclusive; with neither option the default-path branch runs.
        if (all && file) {
            helper.printLine( "Invalid usage; --all and --file cannot be used together." ); //$NON-NLS-1$
            return 1;
        }

        // Form list of paths to delete
        Set<String> pathsToDelete = null;
        if (all) {
            File tmp = new File("/tmp"); //$NON-NLS-1$
            if (tmp.exists() && tmp.isDirectory()) {
                
                if (verbose) {
                    helper.printLine( "Getting file listing from path: " + tmp ); //$NON-NLS-1$
                }
                
                File[] tmpFiles = tmp.listFiles();
                
                // Only direct children of /tmp are collected, and recursion is left to the delete
                // loop. If /tmp is missing or not a directory, pathsToDelete stays null and the
                // command ends in the nothing-found branch with 0.
                pathsToDelete = new HashSet<String>( tmpFiles.length );
                
                for (File tmpFile : tmpFiles) {
                    if (!tmpFile.isHidden()) {
                        pathsToDelete.add(tmpFile.getAbsolutePath());
                    }
                }
                
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "File listing for: " + tmp + UpdateServicesConstants.SERVER_NEWLINE + pathsToDelete); //$NON-NLS-1$
                }
            } else {
                helper.printLine( "/tmp does not exist or is not a directory." ); //$NON-NLS-1$
            }
        } else if (file) {
            String filepath = options.argumentValue("f|file="); //$NON-NLS-1$
            
            if (filepath == null || filepath.isEmpty()) {
                helper.printLine( "You must specify a file path with the -f option." ); //$NON-NLS-1$
                return 1;
            }
            
            if (verbose) {
                helper.printLine( "Parsing file: " + filepath ); //$NON-NLS-1$
            }
            
            pathsToDelete = new HashSet<String>();

            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(new File(filepath)));
                File tmpRoot = new File("/tmp"); //$NON-NLS-1$
                
                // Each line is one path. A blank line gives a File that does not exist, so it is
                // logged and skipped; any path that does not exist is skipped without the /tmp
                // containment check.
                String path = br.readLine();
                
                while (path != null) {
                    File fileToDelete = new File(path);
                    if (tmpRoot.equals(fileToDelete)) {
                        helper.printLine( "Error: attempt made to delete /tmp itself which is not supported." ); //$NON-NLS-1$
                        return 1;
                    }
                    if (fileToDelete.exists()) {
                        
                        // Make sure that the caller is not trying to delete something totally unrelated
                        File rootParentFile = getRootParentDir(fileToDelete);
                        
                        // One path outside /tmp aborts the whole command with 1. Nothing has been
                        // deleted yet, because deletion only starts after every line is read.
                        if (!tmpRoot.equals(rootParentFile)) {
                            helper.printLine( "Error: invalid file path detected; path is not within /tmp: " + path ); //$NON-NLS-1$
                            return 1;
                        }

                        // The line is stored as written, not in canonical form, and that exact
                        // string is used again when deleting.
                        pathsToDelete.add(path);
                    } else {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Path does not exist: {0}", path ); //$NON-NLS-1$
                    }
                    path = br.readLine();
                }
            } catch (FileNotFoundException ex) {
                // Only a missing or unreadable input file maps to 125; other IOExceptions from
                // readLine propagate after the finally block.
                helper.printLine( "An error occurred when trying to read from file \"" + filepath + "\". Ensure the path is valid and that the file is accessible. Error: " + ex.getLocalizedMessage() ); //$NON-NLS-1$ //$NON-NLS-2$
                return 125;
            } finally {
                // The finally block closes the reader on every exit, including the early returns
                // inside the loop. A close failure is only logged and does not change the return
                // code.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException ex) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "An error occurred when closing reader on file: " + filepath, ex ); //$NON-NLS-1$
                    }
                }
            }
        } else {
            if (verbose) {
                helper.printLine( "Looking for default known paths to remove." ); //$NON-NLS-1$
            }
            
            // Check for paths that exist or may potentially exist
            pathsToDelete = new HashSet<String>( DEFAULT_PATHS.length + 1 );
            for (String path : DEFAULT_PATHS) {
                File fileToDelete = new File(path);
                if (fileToDelete.exists()) {
                    pathsToDelete.add(path);
                } else {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Path does not exist: {0}", path ); //$NON-NLS-1$
                }
            }
            
            // See if we can find the eclipse update cache dir
            String eclipseUpdateDirPath = findEclipseUpdateCacheDirPath();
            // The finder only returns a directory it has just listed, so no existence check is
            // repeated here.
            if (eclipseUpdateDirPath != null) {
                pathsToDelete.add( eclipseUpdateDirPath );
            }
            
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "File listing for defaults: " + UpdateServicesConstants.SERVER_NEWLINE + pathsToDelete); //$NON-NLS-1$
            }
        }
        
        // The set is null when --all found no /tmp directory, and empty when no candidate exists;
        // both end in the nothing-found branch and return 0.
        if (pathsToDelete != null && !pathsToDelete.isEmpty()) {
            if (debug) {
                helper.printLine( "\nPaths to delete:\n\n" + pathsToDelete + "\n" ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            boolean success = true;

            // Delete all of the files
            for (String path : pathsToDelete) {
                File f = new File(path);
                // Existence is checked again because an entry can vanish before its turn. For
                // example, a file listing /tmp/a and /tmp/a/b may remove b along with a first,
                // since set order is unspecified; such an entry is reported as missing, not as a
                // failure.
                if (f.exists()) {
                    // The hidden check covers every mode, so a dot-named path from --file is
                    // skipped with only a FINE log and does not affect the return code.
                    if (f.isHidden()) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Skipping hidden file: " + f); //$NON-NLS-1$
                        continue;
                    }
                    
                    if (f.isDirectory()) {
                        if (FileUtil.recursiveDelete(f, false)) {
                            if (verbose) {
                                helper.printLine( "Sucessfully deleted directory: " + f ); //$NON-NLS-1$
                            }
                        } else {
                            // A failure is recorded but the loop goes on, so the remaining paths
                            // are still tried; any single failure turns the final result into 125.
                            success = false;
                            helper.printLine( "Unable to delete directory: " + f ); //$NON-NLS-1$
                        }
                    } else {
                        if (f.delete()) {
                            if (verbose) {
                                helper.printLine( "Successfully deleted file: " + f ); //$NON-NLS-1$
                            }
                        } else {
                            success = false;
                            helper.printLine( "Unable to delete file: " + f ); //$NON-NLS-1$
                        }
                    }
                } else {
                    if (verbose) {
                        helper.printLine( "Path does not exist: " + path ); //$NON-NLS-1$
                    }
                }
            }

            if (!success) {
                return 125;
            }
        } else {
            if (verbose) {
                helper.printLine( "Did not find any files to delete. Check your usage." ); //$NON-NLS-1$
            }
        }

        return 0;
    }

    /**
     * Utility which is used to determine whether or not an install task is active,
     * by looking for an install task in a job that has an activation with a
     * non-negative status.
     *
     * @return True if is install task active, false otherwise.
     */
    private static final boolean isInstallTaskActive() {
        // The scan does not stop at the first match, so every active activation of a matching job
        // is logged at INFO.
        boolean result = false;

        IJobService jobService = MgrUpdatesServerBundleActivator.getDefault().getJobService();
        if (jobService != null) {
            List<IJob> jobs = jobService.getAllJobs();
            if (jobs != null) {
                for (IJob job : jobs) {
                    List<ITask> tasks = job.getTasks();
                    if (tasks != null) {
                        for (ITask task : tasks) {
                            // Only these two task IDs mark a job as an install; other tasks in the
                            // same job are ignored.
                            if ("UpdateInstallTask".equals(task.getTaskID()) || "InstallNeededTask".equals(task.getTaskID())) { //$NON-NLS-1$ //$NON-NLS-2$
                                List<IJobActivation> activations = job.getActivations();
                                if (activations != null) {
                                    for (IJobActivation activation : activations) {
                                        // Any status of zero or more counts as active; only
                                        // negative statuses let the command proceed.
                                        if (activation.getStatus() >= 0) {
                                            result = true;
                                            m_logger.logp(Level.INFO, CLASS, "isInstallTaskActive", "Found active task \"" + task.getTaskID() + "\" with job ID '" + job.getID() + "' and activation: " + activation.getActivationID()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Recursive method which is used to get the root parent folder for a given absolute path.
     *
     * @param file The file which cannot be null.
     * @return The root parent file
     */
    private static final File getRootParentDir(File file) throws IOException {
        // The walk climbs from the canonical path until the parent is "/", returning the child of
        // the root. For /tmp/a/b it goes to /tmp/a, then /tmp, whose parent is "/", so /tmp is
        // returned. For /etc/x it returns /etc, which fails the caller's /tmp comparison.
        // Canonicalizing resolves symlinks and relative paths, so a link in /tmp that points
        // elsewhere yields the target's root, not /tmp.
        File parent = file.getCanonicalFile().getParentFile();
        if (parent != null && !"/"
                .equals(parent.getAbsolutePath())) {
            return getRootParentDir(parent);
        }

        return file;
    }

    /**
     * Quick utility to find a directory directly under /tmp that contains an
     * "eclipse" folder holding the Eclipse IDE .update folder.
     *
     * @return The absolute path to that directory, or null if none is found.
     */
    private static final String findEclipseUpdateCacheDirPath() {

        // This shape is searched for: /tmp/X/eclipse/.update, with each level a directory.
        File tmp = new File("/tmp"); //$NON-NLS-1$
        if (tmp.exists() && tmp.isDirectory()) {

            // updateinstaller dirs
            for (File file : tmp.listFiles()) {
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    // listFiles returns null for directories it cannot read; those are skipped
                    // rather than stopping the search.
                    if (children == null) {
                        continue;
                    }

                    // eclipse dirs
                    for (File file2 : children) {
                        if (file2.isDirectory() && ("eclipse".equals(file2.getName()))) { //$NON-NLS-1$
                            File[] eclipseChildren = file2.listFiles();
                            if (eclipseChildren == null) {
                                continue;
                            }

                            // check for hidden .update folder
                            for (File file3 : eclipseChildren) {

                                if (file3.isDirectory() && file3.getName().equals(".update")) { //$NON-NLS-1$
                                    // The directory returned is X directly under /tmp, two levels
                                    // above .update, so deleting it removes the whole tree. With
                                    // several candidates the first one listed wins, and listFiles
                                    // gives no ordering.
                                    return file.getAbsolutePath();
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
	public void printShortHelp(UpdateCommandHelper helper) {
		// Short and long help print the same full text.
		printLongHelp(helper);
	}

	@Override
	public void printLongHelp(UpdateCommandHelper helper) {
		helper.printLine(HELP);
	}

	@Override
	public int getRequiredOperandCount() {
		// All input comes through options, so the framework needs no positional operands.
		return 0;
	}

	@Override
	public String[] getUsage() {
		return USAGE;
	}
	
	/**
	 * A standalone entry point that only prints the help text. The helper's other arguments are
	 * null, and only out is flushed because nothing is written to err.
	 */
	public static void main(String[] args) {
		PrintWriter out = new PrintWriter(System.out);
		PrintWriter err = new PrintWriter(System.err);
		UpdateCommandHelper helper = new UpdateCommandHelper(null, out, err, null, null);
		CleanTmp cleantmp = new CleanTmp();
		cleantmp.printLongHelp(helper);
		out.flush();
	}
}
