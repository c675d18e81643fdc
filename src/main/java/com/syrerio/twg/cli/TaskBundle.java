/*
 * Implements the lstask and runtask CLI commands: each parses its options with CLIGetOpts,
 * resolves tasks, subtasks and managed objects through CLIUtilities, writes localized results or
 * errors to the client writers, and returns a numeric code. lstask shows one subtask's activations
 * (-s), all startable subtasks (-E), or tasks sorted by title or object ID with optional subtask
 * detail (-l). lstaskProcessSubtask does the per-subtask activation and client-status output for
 * both commands. runtask checks that the subtask is startable, keeps only the targeted managed
 * objects that support its task, and sends an activation request to the server through
 * activateJob. With -W, a JobListener waits for that activation to complete before runtask reuses
 * lstaskProcessSubtask to print its status.
 */
package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGJobActivation;
import com.syrerio.twg.engine.TWGJobListener;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.cli.CliService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the commands involved with:
 * <LI>Viewing tasks, their subtasks and the activations of those subtasks.
 * <LI>Starting subtasks.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class TaskBundle
        implements TWGCLIBundle
{
    private static final Package PACKAGE_NAME = TaskBundle.class.getPackage();
    /**
     * Source class name given to every logp and entering call, so log records from the nested
     * classes are attributed here as well.
     */
    private static final String CLASS_NAME = "com.syrerio.twg.cli.TaskBundle";
    /**
     * One logger named after the package, built from PACKAGE_NAME, is shared by the outer class,
     * the comparators and every static method.
     */
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
    /**
     * Bundle name for the lstask short usage text; other lookups in this class spell the same
     * bundle name out as a literal.
     */
    private static final String LanguageBundle = "com.syrerio.twg.cli.nls.CLITaskBundleNLS";
    // Display strings for subtask activation status.
    private static final String ACT_STATUS_ACTIVE = "Active";
    private static final String ACT_STATUS_ACTIVE_WITH_ERRORS = "Active with errors";
    private static final String ACT_STATUS_CLOSED_BY_CONSOLE = "Closed by console";
    private static final String ACT_STATUS_CLOSED_BY_TASK_SERVER = "Closed by task server";
    private static final String ACT_STATUS_COMPLETE = "Complete";
    private static final String ACT_STATUS_COMPLETE_WITH_ERRORS = "Complete with errors";
    private static final String ACT_STATUS_STARTING = "Starting";
    private static final String ACT_STATUS_WAITING = "Waiting";
    private static final String ACT_STATUS_WAITING_WITH_ERRORS = "Waiting with errors";
    // Display strings for client task status.
    private static final String CLIENT_TASK_PENDING = "Pending";
    private static final String CLIENT_TASK_ACTIVE = "Active";
    private static final String CLIENT_TASK_COMPLETE = "Complete";
    private static final String CLIENT_TASK_FAILED_ERROR = "Failed error";
    private static final String CLIENT_TASK_FAILED_OFFLINE = "Failed offline";
    private static final String CLIENT_TASK_INCOMPLETE = "Incomplete";
    private static final String CLIENT_TASK_TZ_PENDING = "TZ pending";
    private static final String CLIENT_TASK_SKIPPED = "Skipped";
    private static final String CLIENT_TASK_STATUS_UNDEFINED = "Status undefined";
    /**
     * Return code for runtask when a subtask is an interactive one (which cannot be
     * started this way). 
     */
    private static final int RC_SUBTASK_INTERACTIVE = 52;
    /**
     * Return code for the runtask command when one or more MOs do not support the task.
     */
    private static final int RC_UNSUP_MO = 53;
    /**
     * Return code for the lstask command when no activations were found for a given
     * subtask.
     */
    private static final int RC_EXEC_NOT_FOUND = 54;
    /**
     * Return code for the runtask command when activating the task failed.
     */
    private static final int RC_RUNTASK_FAILED = 55;
    /**
     * Return code for runtask when the task chosen was a targeted subtask and
     * no MOs in the targeting list are valid (support it).
     */
    private static final int RC_EXEC_NO_VALID_TARGETS = 56;
    // Command code for activating a job.
    private static final int COMMAND_ACTIVATE_JOB = 6;

    /**
     * Orders tasks by their localized titles, ignoring case, for lstask's default listing; the
     * locale fixed at construction picks which title language is compared, so "backup" sorts
     * before "Cleanup".
     */
    static class TWGTaskByNameComparator
            implements Comparator
    {
        private Locale loc;

        public TWGTaskByNameComparator(Locale clientLocale)
        {
            loc = clientLocale;
        }

        @Override
        public int compare(Object o1, Object o2)
        {
            TWGTask task1 = (TWGTask) o1;
            TWGTask task2 = (TWGTask) o2;
            String name1 = CLIUtilities.getTaskTitle(task1, loc);
            String name2 = CLIUtilities.getTaskTitle(task2, loc);
            return name1.compareToIgnoreCase(name2);
        }
    }

    /**
     * Orders tasks by the hex text of their object IDs compared as strings, not as numbers, so
     * 0xff ("ff") sorts after 0x100 ("100") because '1' precedes 'f'; lstask uses it when -p is
     * given.
     */
    static class TWGTaskByOIDComparator
            implements Comparator
    {
        @Override
        public int compare(Object o1, Object o2)
        {
            TWGTask task1 = (TWGTask) o1;
            TWGTask task2 = (TWGTask) o2;
            String oid1 = "";
            String oid2 = "";
            try {
                oid1 = Long.toHexString(task1.ObjectID());
                oid2 = Long.toHexString(task2.ObjectID());
            } catch (InvalidObjectIDException e) {
                logger.logp(Level.SEVERE, CLASS_NAME, "TWGTaskByOIDComparator.compare", "InvalidObjectIDException", e);
            }
            return oid1.compareToIgnoreCase(oid2);
        }
    }
    // Sorts subtasks by their string IDs, ignoring case.

    static class TWGSubtaskByStringIDComparator
            implements Comparator
    {
        /**
         * Both arguments are cast, so the sorted list must hold only TWGSubtask objects; lstask
         * uses this order for each task's subtasks before they are printed or collected.
         */
        @Override
        public int compare(Object o1, Object o2)
        {
            TWGSubtask subtask1 = (TWGSubtask) o1;
            TWGSubtask subtask2 = (TWGSubtask) o2;
            String id1 = subtask1.getID();
            String id2 = subtask2.getID();
            return id1.compareToIgnoreCase(id2);
        }
    }

    /**
     * lstask.
     * @param loc - this is to be passed to getString for localization.
     * @param argv
     * @param filev
     * @param client_stdout
     * @param client_stderr
     * @param client_stdin 
     * @return rc 
     * @exception IOException 
     */
    public int lstask(Locale loc, String[] argv, String[] filev, Writer client_stdout,
            Writer client_stderr, Reader client_stdin)
            throws IOException
    {
        String METHOD_NAME = "lstask";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "loc=" + loc);
        }
        int rc = 0;
        // Option table for CLIGetOpts: each "x|name" entry pairs a short and a long name, and the
        // entries ending in "=" are the ones whose values are later read with argumentValue (-e,
        // -f, -s, -T and the filters).
        String usage[] =
        {
            "e|exec=",
            "E|executable",
            "f|file=",
            "h|?",
            "help",
            "i|id",
            "l|long",
            "n|names=",
            "N|groups=",
            "o|oid",
            "p|pipe",
            "s|subtask=",
            "t|type=",
            "T|tasks=",
            "v|verbose",
            "w|where="
        };
        // The try spans the whole command, so parse errors and option-table mismatches raised
        // anywhere below end in the catch blocks at the bottom, each mapped to its own return
        // code.
        try {
            CLIGetOpts opts = new CLIGetOpts(usage);

            // The parser hands back the operands left after option processing; they replace argv
            // and are later read as the task list in step C.
            argv = opts.parseCommandLine(argv);
            // Process help options.
            if (opts.argumentGiven("help")) {
                // --help is checked before any validation, so it wins over every other option,
                // writing the full manual page and returning 0.
                client_stdout.write(lstaskManPage(loc));
                return 0;
            }

            // Process usage options.
            if (opts.argumentGiven("h"))
            {
                // -h or -? prints only the short usage text, again before any option checks.
                client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.lstask", loc));
                return 0;
            }

            // Read once for the package reports below; step A re-reads "v" directly with the same
            // result.
            boolean verbose = opts.argumentGiven("v");

            // Process mal - formed option combos.
            // 1
            if (opts.argumentGiven("E")) {
                // The only companions allowed with -E are -o and -i: with two options the second
                // must be one of them, with three they must be both, and more than three always
                // fails. So "-E -l" counts two options without -o or -i and returns 1, while "-E
                // -o -i" passes.
                if ((opts.getNumOptionsGiven() == 2) && (!opts.argumentGiven("o")) && (!opts.argumentGiven("i")) || (opts.getNumOptionsGiven() == 3) && (!opts.argumentGiven("o") || !opts.argumentGiven("i")) || opts.getNumOptionsGiven() > 3) {
                    client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoOtherFlags", new String[]
                    {
                        "-E", "-o, -i"
                    }, loc));
                    return 1;
                }
            }
            // 2
            if (opts.argumentGiven("e")) {
                // -e picks an activation of a subtask, so it is rejected with 1 unless -s names
                // that subtask.
                if (!opts.argumentGiven("s")) {
                    client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OptNotWithoutOpt", new String[]
                    {
                        "-e", "-s"
                    }, loc));
                    return 1;
                }
            }
            // 3
            if (opts.argumentGiven("s")) {
                // -s switches to the single-subtask view, which cannot be combined with the long
                // task listing (-l) or a task list (-T).
                if (opts.argumentGiven("l") || opts.argumentGiven("T")) {
                    client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OptsNotWithOpts", new String[]
                    {
                        "-s, -e", "-l, -T"
                    }, loc));
                    return 1;
                }
            }
            // 4
            if (opts.argumentGiven("p")) {
                // -p prints bare hex object IDs, so extra -o or -i output is refused.
                if (opts.argumentGiven("i") || opts.argumentGiven("o")) {
                    client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OptNotWithOpts", new String[]
                    {
                        "-p", "-o, -i"
                    }, loc));
                    return 1;
                }
            }
            // 5
            if (opts.argumentGiven("n") || opts.argumentGiven("N") || opts.argumentGiven("t") || opts.argumentGiven("w")) {
                // The managed-object filters only narrow one activation's client list, so they
                // need -e, which through rule 2 also needs -s.
                if (!opts.argumentGiven("e")) {
                    client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OptsNotWithoutOpts", new String[]
                    {
                        "-n, -N, -t, -w", "-s, -e"
                    }, loc));
                    return 1;
                }
            }
            // Determine processing requirements based on the options specified.
            //
            // A. Subtask display targeted via -s, optionally limited to the
            // activation given via -e.
            //
            // C. Task display targeted via -T, -f or parameter list; -l also
            // displays the subtasks of each task.
            //
            // D. List of all executable subtasks via -E.

            // handle the mutual exclusive targeting-ish options.
            int optionCount = 0;
            // Counts the targeting options among -f, -n, -N, -T and -w; two or more are ambiguous,
            // so "-T a -f b" gives a count of 2 and returns 1.
            if (opts.argumentGiven("f")) {
                optionCount++;
            }
            if (opts.argumentGiven("n")) {
                optionCount++;
            }
            if (opts.argumentGiven("N")) {
                optionCount++;
            }
            if (opts.argumentGiven("T")) {
                optionCount++;
            }
            if (opts.argumentGiven("w")) {
                optionCount++;
            }
            if (optionCount > 1) {
                client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultTargetingOptions", loc));
                return 1;
            }

            // Processing step A
            if (opts.argumentGiven("s")) {
                // Get the subtask(s) that were targeted.
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "option s");
                }
                // The -s value is resolved through CLIUtilities; processPkgOutputCodes reports the
                // lookup outcome on the client writers, and a nonzero code from it ends lstask
                // with that same code.
                CLIUtilitiesPkg pkg = CLIUtilities.getSubtaskByList(opts.argumentValue("s"), loc);
                rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, opts.argumentGiven("v"), loc);
                if (rc != 0) {
                    return rc;
                }

                // There's only one subtask.
                TWGSubtask subtask = (TWGSubtask) pkg.getSubtaskList().get(0);
                // Only the first subtask found is shown; the prefix has no index because under -s
                // lstaskProcessSubtask prints a "title:" header, and the prefix appears only on
                // the activation status lines.
                String prefix = "   ST.";
                rc = lstaskProcessSubtask(subtask,
                        prefix,
                        opts,
                        argv,
                        filev,
                        client_stdout,
                        client_stderr,
                        loc);

                // The subtask's code becomes lstask's result, for example 54 when the subtask's
                // job has no activation history.
                return rc;
            }

            // Processing step D
            if (opts.argumentGiven("E")) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "option E");
                }
                // -E always scans every task; the targeting options play no part in this branch.
                CLIUtilitiesPkg pkg = CLIUtilities.getAllTasks();
                rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, verbose, loc);
                if (rc != 0) {
                    return rc;
                }

                // Process the subtasks of each task.
                List taskList = pkg.getTaskList();
                // Display lines are collected rather than written at once, so the combined list
                // can be sorted across all tasks before output.
                List nonIASubtasks = new ArrayList();
                for (int i = 0; i < taskList.size(); i++) {
                    TWGTask task = (TWGTask) taskList.get(i);
                    // The subtask collection is copied into a new list so it can be sorted by ID
                    // here without sorting the task's own collection.
                    List subtaskList = new ArrayList(task.getSubtaskCollection());
                    // sort the subtask list by alphabetical order of subtask IDs
                    Collections.sort(subtaskList, new TWGSubtaskByStringIDComparator());
                    for (int j = 0; j < subtaskList.size(); j++) {
                        TWGSubtask subtask = (TWGSubtask) subtaskList.get(j);
                        try {
                            // If the subtask is one that can be executed (startable)
                            if ((!subtask.isInteractive()) && (subtask.isScheduled())) {
                                // If the subtask has a title.
                                if (hasSubtaskTitle(subtask, loc)) {
                                    // Line format is the title, then ", 0x" plus the hex job ID
                                    // with -o, then ", %" plus the subtask ID with -i; for job ID
                                    // 26 with -o -i this gives "Title, 0x1a, %ID".
                                    String dspline = CLIUtilities.getSubtaskTitle(subtask, loc);
                                    if (opts.argumentGiven("o")) {
                                        dspline = dspline + ", 0x" + Long.toHexString(subtask.getJobID());
                                    }
                                    if (opts.argumentGiven("i")) {
                                        dspline = dspline + ", %" + CLIUtilities.getSubtaskID(subtask);
                                    }
                                    nonIASubtasks.add(dspline);
                                }
                            }
                        } catch(RuntimeException e) {
                            // A runtime error on one subtask, such as a MissingResourceException,
                            // is logged and answered with a blank output line, and the loop moves
                            // on to the next subtask.
                            logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "RuntimeException", e);
                            if (e instanceof MissingResourceException) {
                            }
                            client_stdout.write("\n");
                        }
                    }
                }
                // Natural String order is case-sensitive and sorts by the full display line, so it
                // overrides the per-task ID order above; "Zeta" prints before "alpha" because 'Z'
                // sorts before 'a'.
                Collections.sort(nonIASubtasks);
                for (int i = 0; i < nonIASubtasks.size(); i++) {
                    client_stdout.write(nonIASubtasks.get(i) + "\n");
                }
                // rc is 0 here, since any nonzero package code already returned above.
                return rc;
            }

            // Processing step C
            else {
                // Get task/group data.
                CLIUtilitiesPkg pkg = null;
                // Task sources are tried in a fixed order: the -T list, then leftover operands,
                // then -f, else every task. The counting rule keeps -T and -f apart, but operands
                // can come with -f and then take precedence, leaving -f unused.
                if (opts.argumentGiven("T|tasks")) {
                    String line = opts.argumentValue("T|tasks");
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "argument n|names was given value = " + line);
                    }

                    pkg = CLIUtilities.getTasksByList(line, loc);
                } else if (argv.length != 0) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, " processing parameter targetList");
                    }
                    // Operands may themselves hold delimited lists, which are flattened into one
                    // array of names before lookup.
                    String[] splitList = CLIUtilities.parseDelimitedLists(argv);
                    pkg = CLIUtilities.getTasksByList(splitList, loc);
                } else if (opts.argumentGiven("f|file")) {
                    String line = opts.argumentValue("f|file");
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, " argument f|file was given value = " + line);
                    }
                    // The -f value may name only one file, and filev must then hold exactly one
                    // entry, which is passed to getTasksByList in place of the option value;
                    // either violation returns 1.
                    String[] splitList = CLIUtilities.parseDelimitedList(line);
                    if (splitList.length > 1) {
                        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.MultiFilesSpecified", loc));
                        client_stderr.flush();
                        return 1;
                    }
                    else if (filev.length != 1) {
                        client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.FileNotFound", loc));
                        client_stderr.flush();
                        return 1;
                    }
                    pkg = CLIUtilities.getTasksByList(filev[0], loc);
                } else {
                    // No targeting-ish options given.
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, " no targeting arguments");
                    }
                    pkg = CLIUtilities.getAllTasks();
                }

                // Unlike steps A and D, a nonzero code here does not stop the listing: whatever
                // tasks the package holds are still printed, and rc is returned at the end unless
                // a subtask call below replaces it.
                rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, verbose, loc);

                // Sort the list.
                List taskList = pkg.getTaskList();
                // -p orders by object ID text to match its ID-only output; otherwise titles in the
                // client locale set the order.
                if (opts.argumentGiven("p")) {
                    Collections.sort(taskList, new TWGTaskByOIDComparator());
                } else // sort the list by task name (the default mode).
                 {
                    Collections.sort(taskList, new TWGTaskByNameComparator(loc));
                }

                // Process the list.
                String dspline = null;

                for (int i = 0; i < taskList.size(); i++) {
                    TWGTask task = (TWGTask) taskList.get(i);

                    // If the task has a title.
                    if (hasTaskTitle(task, loc)) {
                        dspline = CLIUtilities.getTaskTitle(task, loc);
                        if (opts.argumentGiven("o")) {
                            dspline = dspline + ", 0x" + Long.toHexString(task.ObjectID());
                        }
                        if (opts.argumentGiven("i")) {
                            dspline = dspline + ", %" + task.getID();
                        }
                        // -p replaces the whole line with the hex object ID alone; -o and -i never
                        // reach here together with it, because rule 4 rejected that mix.
                        if (opts.argumentGiven("p")) {
                            dspline = "0x" + Long.toHexString(task.ObjectID());
                        }
                        // With -l the task line ends in a colon, its subtasks follow, and a blank
                        // line closes the group.
                        if (opts.argumentGiven("l")) {
                            dspline = dspline + ":";
                        }
                        client_stdout.write(dspline + "\n");

                        // go through the subtasks
                        if (opts.argumentGiven("l")) {
                            // Use a list to accomplish the sorting.
                            List subtaskList = new ArrayList(task.getSubtaskCollection());
                            // Sort the list by alphabetical order of subtask IDs.
                            Collections.sort(subtaskList, new TWGSubtaskByStringIDComparator());

                            // Process the subtasks.
                            int stIndex = 1;
                            // stIndex advances only for subtasks actually shown, so the prefixes
                            // run "   ST.1.", "   ST.2." and so on without gaps for filtered ones.
                            try {
                                for (int j = 0; j < subtaskList.size(); j++) {
                                    // The test below reduces to interactive or scheduled: a
                                    // non-interactive subtask that is not scheduled is left out,
                                    // while interactive ones are listed here though -E omits them.
                                    TWGSubtask subtask = (TWGSubtask) subtaskList.get(j);
                                    // If the subtask is either an interactive one or if it can be
                                    // executed (startable).
                                    if (((subtask.isInteractive()) || ((!subtask.isInteractive()) && (subtask.isScheduled())))) {
                                        // If the subtask has a title.
                                        if (hasSubtaskTitle(subtask, loc)) {
                                            String prefix = "   ST." + (stIndex++) + ".";
                                            // Each call overwrites rc, so after -l the method
                                            // returns the code of the last subtask listed, for
                                            // example 54 when that subtask had no activation
                                            // history.
                                            rc = lstaskProcessSubtask(subtask,
                                                    prefix,
                                                    opts,
                                                    argv,
                                                    filev,
                                                    client_stdout,
                                                    client_stderr,
                                                    loc);
                                        }
                                    }
                                }
                            } catch(RuntimeException e) {
                                    // A runtime error abandons the rest of this task's subtasks; a
                                    // newline and a log entry are written and the loop continues
                                    // with the next task.
                                    client_stdout.write("\n");
                                    logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                                        + "CLI command: RuntimeException", e);
                                continue;
                            }
                            client_stdout.write("\n");
                        }
                    }
                }
            }

        } catch (CLIInvalidArgumentException t1) {
            // Parse errors map to codes: an invalid option or a missing option value gives 1 with
            // the offending argument named; option-table mismatches give 121 or 122, and an
            // unreadable object ID gives 124.
            logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLIInvalidArgumentException", t1);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", new String[]
            {
                (t1.getInvalidArg()).toString()
            }, loc));
            rc = 1;
        } catch (CLINoValueGivenToOptionException t2) {
            logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLINoValueGivenToOptionException", t2);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", new String[]
            {
                (t2.getInvalidArg()).toString()
            }, loc));
            rc = 1;
        } catch (CLIOptionNotSpecifiedInArgvException t3) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLIOptionNotSpecifiedInArgvException", t3);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", loc));
            rc = 121;
        } catch (CLIOptionNotInUsageException t4) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLIOptionNotInUsageException", t4);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", loc));
            rc = 122;
        } catch (InvalidObjectIDException t6) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: InvalidObjectIDException", t6);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", loc));
            rc = 124;
        }
        return rc;
    }

    /**
     * Returns the display string for a client status code.
     * @param status client status code 
     * @return client status string 
     */
    private static final String getClientStatusString(int status)
    {
        String METHOD_NAME = "getClientStatusString";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "status: " + status);
        }


        // Codes 0 to 7 and -1 each have a display string; any other code, such as 8, is logged as
        // severe and shown as "No status available".
        switch (status) {
            case 0:
                return CLIENT_TASK_PENDING;
            case 1:
                return CLIENT_TASK_ACTIVE;
            case 2:
                return CLIENT_TASK_COMPLETE;
            case 3:
                return CLIENT_TASK_FAILED_ERROR;
            case 4:
                return CLIENT_TASK_FAILED_OFFLINE;
            case 5:
                return CLIENT_TASK_INCOMPLETE;
            case 6:
                return CLIENT_TASK_TZ_PENDING;
            case 7:
                return CLIENT_TASK_SKIPPED;
            case -1:
                return CLIENT_TASK_STATUS_UNDEFINED;
        }

        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "invalid status - should not happen");
        return "No status available";
    }

    /**
     * Returns the display string for a subtask activation status code.
     *
     * @param status activation status code
     * @return activation status string
     */
    private static final String getSubtaskStatusString(int status)
    {
        String METHOD_NAME = "getSubtaskStatusString";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "status: " + status);
        }

        // Only -4 to 2, 5 and 6 are mapped; 3, 4 and every other value fall through to the severe
        // log and "No status available". -1 and -2 are the completed states JobListener waits for.
        switch (status) {
            case -4:
                return ACT_STATUS_CLOSED_BY_TASK_SERVER;
            case -3:
                return ACT_STATUS_CLOSED_BY_CONSOLE;
            case -2:
                return ACT_STATUS_COMPLETE_WITH_ERRORS;
            case -1:
                return ACT_STATUS_COMPLETE;
            case 0:
                return ACT_STATUS_STARTING;
            case 1:
                return ACT_STATUS_ACTIVE;
            case 2:
                return ACT_STATUS_ACTIVE_WITH_ERRORS;
            case 5:
                return ACT_STATUS_WAITING;
            case 6:
                return ACT_STATUS_WAITING_WITH_ERRORS;
        }

        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "invalid status - should not happen");
        return "No status available";
    }

    /**
     * Processes a subtask. Implicit here is that the MO list will be processed if
     * the activation ID is targeted; otherwise all activations will be processed
     * and the MO status for each will be displayed.
     * 
     * @param subtask
     * @param prefix
     * @param opts
     * @param argv
     * @param filev
     * @param stdout
     * @param stderr
     * @return rc
     * @throws CLIOptionNotInUsageException 
     * @throws CLIOptionNotSpecifiedInArgvException  
     * @throws InvalidObjectIDException 
     * @exception IOException  
     */
    private static final int lstaskProcessSubtask(TWGSubtask subtask,
            String prefix,
            CLIGetOpts opts,
            String argv[],
            String filev[],
            Writer stdout,
            Writer stderr,
            Locale loc)
    throws CLIOptionNotInUsageException,
            CLIOptionNotSpecifiedInArgvException,
            InvalidObjectIDException,
            IOException
    {
        String METHOD_NAME = "lstaskProcessSubtask";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "subtask=" + subtask);
        }
        TWGJob job;
        int rc = 0;
        IntKeyTable activations;
        TWGJobActivation activation;

        // Process the subtask.
        String dspline = CLIUtilities.getSubtaskTitle(subtask, loc);
        if (!opts.argumentGiven("e")) {
            if (opts.argumentGiven("o")) {
                dspline = dspline + ", 0x" + Long.toHexString(subtask.getJobID());
            }
            if (opts.argumentGiven("i")) {
                dspline = dspline + ", %" + CLIUtilities.getSubtaskID(subtask);
            }
            // As in lstask, -p replaces the whole line with the bare hex job ID.
            if (opts.argumentGiven("p")) {
                dspline = "0x" + Long.toHexString(subtask.getJobID());
            }
            // Under -s the header is "title:"; in the -l listing it is the prefix plus "name =
            // title", for example "   ST.1.name = Title".
            if (opts.argumentGiven("s")) {
                stdout.write(new StringBuilder().append(dspline).append(":").append("\n").toString());
            } else {
                stdout.write(prefix + "name = " + dspline + "\n");
            }
            stdout.write(prefix + "targeted = " + subtask.isTargeted() + "\n");
            stdout.write(prefix + "interactive = " + subtask.isInteractive() + "\n");
        }

        // The job is looked up by the subtask's job ID; with no job, a plain listing returns 0
        // after the header, while an -e request fails with 1 because there is no activation to
        // show.
        job = TWGJob.find(subtask.getJobID());
        if (job != null) {
            activations = job.getActivationHistory();
            if (activations != null && logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "#activations=" + activations.Count());
            }
            // A job without activation history returns 54 (RC_EXEC_NOT_FOUND) after a message
            // naming the subtask.
            if (activations == null) {
                stderr.write("   " + CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.NoActivationsFound", CLIUtilities.getStandardIdentifier(subtask, loc), loc));
                return RC_EXEC_NOT_FOUND;
            } else {
                if (opts.argumentGiven("e")) {
                    // The initial 1 is always replaced by the parsed value or the method returns;
                    // a non-numeric -e value such as "x" returns 1.
                    int actid = 1;
                    try {
                        actid = Integer.parseInt(opts.argumentValue("e"));
                    } catch (NumberFormatException nfe) {
                        stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.OptReqNumValue", new String[]
                                {
                                    "e"
                                }, loc));
                        return 1;
                    }

                    // An activation ID missing from the history table returns 54 with a message
                    // naming the ID and the subtask.
                    activation = (TWGJobActivation) activations.FindObject(actid);
                    if (activation == null) {
                        stderr.write("   " + CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.ActivationNotFound", new String[]
                                {
                                    Integer.toString(actid), CLIUtilities.getStandardIdentifier(subtask, loc)
                                }, loc));
                        return RC_EXEC_NOT_FOUND;
                    } else {
                        // Any managed-object filter or leftover operand selects the filtered form:
                        // only clients found in the resolved MO list are printed, as prefix-free
                        // "name, status" lines such as "mo1, Complete".
                        if ((opts.argumentGiven("n")) || (opts.argumentGiven("N")) || (opts.argumentGiven("f")) || (opts.argumentGiven("t")) || (opts.argumentGiven("w")) || ((argv != null) && (argv.length != 0))) {
                            CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(opts, argv, filev, loc);
                            rc = CLIUtilities.processPkgOutputCodes(pkg, stdout, stderr, opts.argumentGiven("v"), loc);
                            if (rc != 0) {
                                return rc;
                            }
                            List moList = pkg.getMOList();
                            // Client MOIDs come from the activation; each is resolved to its
                            // managed object and matched against moList with contains, so clients
                            // outside the filter are skipped silently.
                            long[] clients = activation.GetMoids();
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "#clients=" + clients.length + ", #moList=" + moList.size());
                            }

                            for (int j = 0; j < clients.length; j++) {
                                TWGManagedObject mo = (TWGManagedObject) TWGObject.FindObject(clients[j]);

                                if (moList.contains(mo)) {
                                    stdout.write(getMOName(mo, opts) + ", " + getClientStatusString(activation.GetClientStatus(clients[j])) + "\n");
                                }
                            }
                        } else // activation targeted but no mos specified, display all clients.
                        {
                            // With prefix "   ST." and activation 3 this writes "   ST.exec.3.stat
                            // = Complete", then "   ST.exec.3.stat.client.0 = mo1, Complete" and
                            // so on, clients numbered from 0 by their position in GetMoids.
                            String clientstr = prefix + "exec." + actid + ".stat";
                            stdout.write(clientstr + " = " + getSubtaskStatusString(activation.GetStatus()) + "\n");

                            long[] clients = activation.GetMoids();
                            for (int j = 0; j < clients.length; j++) {
                                // An ID that no longer resolves gives a null mo, which getMOName
                                // prints as an empty name.
                                TWGManagedObject mo = (TWGManagedObject) TWGObject.FindObject(clients[j]);

                                stdout.write(clientstr + ".client." + j + " = " + getMOName(mo, opts) + ", " + getClientStatusString(activation.GetClientStatus(clients[j])) + "\n");
                            }
                        }
                    }
                } // no activation ID targeted... show them all.
                 else {
                    // Activations are listed in the table's enumeration order; a null entry only
                    // writes the activation-not-found message, and the loop goes on with the rest.
                    Enumeration e = activations.GetObjects();
                    while (e.hasMoreElements()) {
                        activation = (TWGJobActivation) e.nextElement();
                        if (activation == null) {
                            stderr.write("   " + CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.ActivationNotFound", new String[]
                                    {
                                        Integer.toString(1), CLIUtilities.getStandardIdentifier(subtask, loc)
                                    }, loc));
                        } else {
                            String clientstr = prefix + "exec." + activation.GetID() + ".stat";
                            stdout.write(clientstr + " = " + getSubtaskStatusString(activation.GetStatus()) + "\n");
                            long[] clients = activation.GetMoids();
                            for (int j = 0; j < clients.length; j++) {
                                TWGManagedObject mo = (TWGManagedObject) TWGObject.FindObject(clients[j]);

                                stdout.write(clientstr + ".client." + j + " = " + getMOName(mo, opts) + ", " + getClientStatusString(activation.GetClientStatus(clients[j])) + "\n");
                            }
                        }
                    }
                }

            }
        } else if (opts.argumentGiven("e")) {
            // Reached only when the job is missing and -e was given; a plain listing with no job
            // keeps rc 0.
            stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "usage.err.InteractSubtaskNoActivations", loc));
            return 1;
        }
        return rc;
    }

    /**
     * Formats a managed object for client lines: its plain name by default, "{name, 0xhex}" with
     * -o, bare "0xhex" with -p, and "" for null; -o wins if both are given. An MO named "mo1" with
     * object ID 255 under -o gives "{mo1, 0xff}".
     */
    private static final String getMOName(TWGManagedObject mo, CLIGetOpts opts)
            throws CLIOptionNotInUsageException,
            InvalidObjectIDException
    {
        if (mo == null) {
            return "";
        }
        String namestr = mo.getName();
        if (opts.argumentGiven("o")) {
            namestr = "{" + mo.getName() + ", 0x" + Long.toHexString(mo.ObjectID()) + "}";
        } else if (opts.argumentGiven("p")) {
            namestr = "0x" + Long.toHexString(mo.ObjectID());
        }
        return namestr;
    }

    /**
     * runtask.
     *
     * @param loc - this is to be passed to getString for localization.
     * @param argv
     * @param filev
     * @param client_stdout
     * @param client_stderr
     * @param client_stdin
     * @return rc
     * @exception IOException
     */
    public int runtask(Locale loc, String[] argv, String[] filev, Writer client_stdout,
            Writer client_stderr, Reader client_stdin)
            throws IOException
    {
        String METHOD_NAME = "runtask";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "loc=" + loc);
        }
        // -1 means -W was not given; only values of 0 or more trigger the wait and the status
        // display at the end.
        int waitTime = -1;
        CLIUtilitiesPkg pkgst, pkg;
        TWGSubtask subtask;
        TWGTask task;
        int rc = 0, rcst = 0, actid = 0;
        // Option table for runtask; unlike lstask it has -a and -W and no -s or -e, since the
        // subtask is given as the single operand.
        String usage[] =
        {
            "a|all",
            "f|file=",
            "h|?",
            "help",
            "N|groups=",
            "n|names=",
            "t|type=",
            "v|verbose",
            "W|wait=",
            "w|where="
        };

        try {
            CLIGetOpts opts = new CLIGetOpts(usage);
            argv = opts.parseCommandLine(argv);

            // Process help and usage options.
            if (opts.argumentGiven("help"))
            {
                client_stdout.write(runtaskManPage(loc));
                return 0;
            }
            if (opts.argumentGiven("h"))
            {
                client_stdout.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "usage.display.runtask", loc));
                return 0;
            }

            // Exactly one subtask operand must be given.
            if (argv.length == 0) {
                client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "usage.err.NoSubtask", loc));
                return 1;
            }

            if (argv.length > 1) {
                client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "usage.err.OnlyOneOperand", loc));
                return 1;
            }

            // Get the subtask that should be activated from the subtask identifier
            // that was parsed at the beginning of this method.
            pkgst = CLIUtilities.getSubtaskByList(argv[0], loc);
            // A failed subtask lookup returns the code from processPkgOutputCodes unchanged.
            rcst = CLIUtilities.processPkgOutputCodes(pkgst, client_stdout, client_stderr, opts.argumentGiven("v"), loc);
            if (rcst != 0) {
                return rcst;
            }

            // There's only one subtask.
            subtask = (TWGSubtask) pkgst.getSubtaskList().get(0);

            // The subtask must be an executable subtask - no interactive ones allowed.
            if ((subtask.isInteractive()) || (!subtask.isScheduled())) {
                // Interactive or unscheduled subtasks cannot be started this way; runtask returns
                // 52 (RC_SUBTASK_INTERACTIVE) with a message naming the subtask.
                String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.SubtaskInteractive", CLIUtilities.getStandardIdentifier(subtask, loc), loc);
                client_stderr.write(msg);
                return RC_SUBTASK_INTERACTIVE;
            }

            // Get any targeting data given to this command.
            pkg = null;
            // Targeting is read only for targeted subtasks; argv is passed as null because the
            // sole operand named the subtask, not managed objects. The rc from the report is kept
            // when processing did not fail, so it can still be runtask's final result.
            if (subtask.isTargeted()) {
                // Process the managed object targeting options.
                pkg = CLIUtilities.processMOTargeting(opts,
                        null,
                        filev,
                        false,
                        true,
                        loc);

                rc = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, opts.argumentGiven("v"), loc);
                if (pkg.getProcessingFailed()) {
                    return rc;
                }


            } else if ((opts.argumentGiven("a")) || (opts.argumentGiven("n|names")) || (opts.argumentGiven("w|where")) || (opts.argumentGiven("N|groups")) || (opts.argumentGiven("f|file"))) {
                client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "usage.err.SubtaskNotTargeted", loc));
                return 1;
            }

            // Check to see if -W has been specified and the the value given to "-W|wait"
            // is a valid integer.
            try {
                // -W must be an integer: a value such as "5s" returns 25 after logging, while a
                // negative value parses but skips the wait, since only values of 0 or more wait.
                if (opts.argumentGiven("W")) {
                    waitTime = Integer.parseInt(opts.argumentValue("W"));
                }
            } catch (NumberFormatException nfe) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "TaskBundle.runtask() NFE " + opts.argumentValue("W"));
                }
                String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.IDFormat", opts.argumentValue("W"), loc);
                client_stderr.write(msg);
                return 25;
            }

            // Need to build targeting data for the server if the subtask is targeted.
            // The ids' of the targeted managed objects are required.
            List moList = null;
            LongValueSet moidSet = null;
            // The owning task is needed below for the support check by persistent ID and by
            // containsTask.
            task = subtask.getTask();
            if (subtask.isTargeted()) {
                moList = pkg.getMOList();
                // moidSet is sized for the whole MO list but collects only the MOs that pass both
                // the access and the support checks.
                moidSet = new LongValueSet(moList.size());

                for (int i = 0; i < moList.size(); i++) {
                    TWGManagedObject mo = (TWGManagedObject) moList.get(i);
                    // If access is for some reason denied to this MO then complain
                    // and continue to the next MO.
                    if (mo.isAccessDenied()) {
                        String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.RunTaskUnsup", CLIUtilities.getStandardIdentifier(mo, loc), loc);
                        client_stderr.write(msg);
                        client_stderr.flush();
                        rc = RC_UNSUP_MO;
                    } else {
                        // find out if there's an task list for a type of MO
                        // supported by this MO.
                        TWGManagedObjectFactory mof = TWGManagedObjectFactory.findFactoryForManagedObject(mo);
                        try {
                            mof.getTaskListAsIds();
                            boolean isSup = false;
                            // check if this task is in the list of supported tasks
                            // for this type of MO
                            isSup = mof.getTaskListAsIds().containsValue(task.PersistID());

                            // the requested task is NOT supported by that MO and
                            // the requested task IS NOT listed in the list of
                            // supported tasks for that MO
                            if (!mo.containsTask(task) && (!isSup)) {
                                String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.RunTaskUnsup", CLIUtilities.getStandardIdentifier(mo, loc), loc);
                                client_stderr.write(msg);
                                rc = RC_UNSUP_MO;
                            } else {
                                moidSet.InsertValue(mo.ObjectID());
                            }
                        } catch (InvalidObjectIDException t2) {
                            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                                    + "CLI command: InvalidObjectIDException", t2);
                            // Continue with processing of other MOs.
                        }
                    }
                }

                // If none of the targets specified were valid (support the task), then complain
                // and quit.
                if (moidSet.Length() == 0) {
                    String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.NoValidTargets", loc);
                    client_stderr.write(msg);
                    return RC_EXEC_NO_VALID_TARGETS;
                }
            }

            // Start the task.
            actid = activateJob(subtask.getJobID(), moidSet, null, null);

            // -1 is activateJob's failure value; any other value is the new activation ID, which
            // the success message reports.
            if (actid == -1) {
                String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "exec.err.RunTaskFailed", loc);
                client_stderr.write(msg);
                return RC_RUNTASK_FAILED;
            }
            String actidStr = Integer.toString(actid);
            String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "msg.RuntaskSuccess", actidStr, loc);
            // Flushing stderr first pushes out any buffered per-MO errors before the success
            // message is written to stdout.
            client_stderr.flush();
            client_stdout.write(msg);

            if (waitTime >= 0) {
                // makes use of lstask to display...
                JobListener jl = new JobListener(subtask.getJobID(), actid);
                jl.waitForJob(waitTime);
                // Reduced option table for the follow-up listing; it has the e and o entries that
                // lstaskProcessSubtask reads, plus v for verbose output.
                String subusage[] =
                {
                    "e|exec=",
                    "f|file=",
                    "i|id",
                    "n|names=",
                    "N|groups=",
                    "o|oid",
                    "p|pipe",
                    "t|type=",
                    "v|verbose",
                    "w|where="
                };

                CLIGetOpts subopts = new CLIGetOpts(subusage);
                // Builds one argument holding the o flag and the e option with the activation ID,
                // for example "-oe12" for activation 12, so the parsed subopts carry both for
                // lstaskProcessSubtask.
                String substr = "-oe" + actidStr;
                String[] subargs = null;
                if (opts.argumentGiven("v")) {
                    subargs = new String[]
                    {
                        substr, "-v"
                    };
                } else {
                    subargs = new String[]
                    {
                        substr
                    };
                }
                subargs = subopts.parseCommandLine(subargs);

                // With null argv and filev and no filter options in subargs, lstaskProcessSubtask
                // takes the unfiltered branch and lists every client of this activation with the
                // "ST." prefix, e.g. "ST.exec.12.stat = Active"; its return code is ignored.
                lstaskProcessSubtask(subtask, "ST.", subopts, null, null,
                        client_stdout, client_stderr, loc);
            }
        } catch (CLIInvalidArgumentException t1) {
            // Same error mapping as lstask, except that an unreadable object ID gives 123 here
            // instead of 124.
            logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLIInvalidArgumentException", t1);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", t1.getInvalidArg().toString(), loc));
            rc = 1;
        } catch (CLINoValueGivenToOptionException t2) {
            logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLINoValueGivenToOptionException", t2);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption", t2.getInvalidArg().toString(), loc));
            rc = 1;
        } catch (CLIOptionNotSpecifiedInArgvException t3) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLIOptionNotSpecifiedInArgvException", t3);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", loc));
            rc = 121;
        } catch (CLIOptionNotInUsageException t4) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: CLIOptionNotInUsageException", t4);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", loc));
            rc = 122;
        } catch (InvalidObjectIDException t6) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while executing the "
                    + "CLI command: InvalidObjectIDException", t6);
            client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", loc));
            rc = 123;
        }

        return rc;
    }

    /**
     * True when the task's title in the given locale is non-empty; lstask uses it to skip tasks
     * that have no title to show.
     */
    private static final boolean hasTaskTitle(TWGTask task, Locale loc)
    {
        String title = CLIUtilities.getTaskTitle(task, loc);

        if (title.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Same test for subtasks; both lstask listings use it to drop subtasks with no title in the
     * client locale.
     */
    private static final boolean hasSubtaskTitle(TWGSubtask subtask, Locale loc)
    {
        String title = CLIUtilities.getSubtaskTitle(subtask, loc);

        if (title.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Builds an activate-job request, sends it to "TWGServer" through the CLI service node, and
     * returns the activation ID from the reply, or -1 when sending fails, the command reports a
     * nonzero code or an exception is thrown.
     */
    static int activateJob(long joid, LongValueSet moidSet, LongValueSet foidSet, byte[] jobActData)
    {
        String METHOD_NAME = "activateJob";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        IntelByteBuffer buf;
        Command cmd;
        boolean result;
        int jactoid = 0;
        int length;

        // create Command
        cmd = new Command(12289L);
        cmd.SetDestinationAddress("TWGServer");

        // The fixed 18 covers the fields written whatever the arguments are: command code, job ID,
        // the two set-present flags and the data length field; each set or data array given adds
        // its own size, so with only moidSet the length is 18 plus GetLongValueSetLength(moidSet).
        length = 18;
        if (moidSet != null) {
            length += IntelByteBuffer.GetLongValueSetLength(moidSet);
        }
        if (foidSet != null) {
            length += IntelByteBuffer.GetLongValueSetLength(foidSet);
        }
        if (jobActData != null) {
            length += 1 * jobActData.length;
        }
        buf = new IntelByteBuffer(length);

        // The write order fixes the request layout: command code, job ID, MO flag and set,
        // file-set flag and set, then data length and bytes; each flag is 1 when its set follows
        // and 0 when it is absent.
        buf.WriteLONG(COMMAND_ACTIVATE_JOB);
        buf.WriteLong64(joid);
        if (moidSet != null) {
            buf.WriteCHAR(1);
            buf.WriteLongValueSet(moidSet);
        } else {
            buf.WriteCHAR(0);
        }
        if (foidSet != null) {
            buf.WriteCHAR(1);
            buf.WriteLongValueSet(foidSet);
        } else {
            buf.WriteCHAR(0);
        }
        if (jobActData != null) {
            buf.WriteLONG(jobActData.length);
            buf.WriteCHARArray(jobActData);
        } else {
            // A null data array is sent as a length of 0 with no bytes after it.
            buf.WriteLONG(0);
        }
        cmd.AttachInputParm(buf.GetBuffer());

        // send command
        try {
            // A false send result and a nonzero command return code both count as failure and give
            // -1; exceptions thrown by the send are logged and also give -1.
            result = CliService.getServiceNode().SendCommand(cmd);
            if ((!result) || (cmd.ReturnCode() != 0)) {
                logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error while activating the task/job, failed result=" + result + ", and" + " code=" + cmd.ReturnCode());
                return -1;
            }
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while activating the task/job ", e);
            return -1;
        }

        // read result value
        jactoid = IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0);

        return jactoid;
    }

    /**
     * Builds the lstask manual page by appending localized fragments from the task and common
     * bundles in a fixed order: header, options, trailer. The full product name from
     * BaseOEMProductInfo fills the placeholders of the header, lang, groups, names, type, where
     * and trailer fragments.
     */
    private static final String lstaskManPage(Locale loc)
    {
        String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
        StringBuffer sb = new StringBuffer(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.lstask.header", new String[]
                {
                    dirStdName
                }, loc));
        // Options get sorted alphabetically
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.executable", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.execid", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.id", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.lang", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.long", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.groups.ls.1", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.names.1", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.oid", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.pipe", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.subtask.1", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.subtask.2", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.tasklist", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.lstask.trailer", new String[]
                {
                    dirStdName
                }, loc));
        return sb.toString();
    }

    /**
     * Builds the runtask manual page in the same way; here the header and trailer take no
     * argument, while the names, groups, lang, type and where fragments receive the product name.
     */
    private static final String runtaskManPage(Locale loc)
    {
        String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
        StringBuffer sb = new StringBuffer(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.runtask.header", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.option", loc));
        // Options get sorted alphabetically
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.all", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.file", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.lang", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.groups.run.1", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.2", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.groups.3", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.1", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.2", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.names.3", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.type", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.verbose", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.option.wait", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.1", new String[]
                {
                    dirStdName
                }, loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.where.2", loc));
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLITaskBundleNLS", "manpage.runtask.trailer", loc));
        return sb.toString();
    }

    /**
     * Waits for one job activation to reach a completed state: it registers as a TWGJob listener,
     * and jobActivationUpdate wakes the thread blocked in waitForJob when the matching activation
     * reports -1 or -2.
     */
    private static class JobListener
            implements TWGJobListener
    {
        /**
         * The job and activation IDs filter incoming updates down to the one activation being
         * waited for.
         */
        private long jobID;
        private int actID;
        /**
         * Read and written only while holding this listener's monitor; it stays false after a
         * timeout or interrupt.
         */
        private boolean completionResult = false;

        public JobListener(long _jobID, int _actID)
        {
            jobID = _jobID;
            actID = _actID;
        }

        /**
         * Only jobActivationUpdate acts; this and the other listener callbacks ignore their
         * events.
         */
        @Override
        public void jobEnable(TWGJob job, boolean status)
        {
        }

        @Override
        public void jobCreate(TWGJob job)
        {
        }

        @Override
        public void jobDelete(long joid)
        {
        }

        @Override
        public void jobActivationCreate(TWGJobActivation act)
        {
        }

        @Override
        public void jobRename(TWGJob job, String newName)
        {
        }

        @Override
        public void jobActivationClientUpdate(TWGJobActivation act, long moid, int clientStatus)
        {
        }

        @Override
        public void jobTaskDelete(TWGJob job, boolean status)
        {
        }

        @Override
        public void jobActivationDelete(long joid, int jactoid)
        {
        }

        @Override
        public void jobActivationUpdate(TWGJobActivation act, int status)
        {
            synchronized (this) {
                // Updates for other jobs or activations are ignored; both the job identifier and
                // the activation ID must match.
                if ((act.getJob().getIdentifier() != jobID) || (act.GetID() != actID)) {
                    return;
                }
                // -1: complete, -2: complete with errors
                if ((status == -1) || (status == -2))
                {
                    // The flag is set before notify under the same lock, so after wait returns
                    // waitForJob can tell completion from a timeout.
                    completionResult = true;
                    this.notify();
                }
            }
        }

        // Waits up to the given number of seconds for the activation to complete.
        // Returns false if the wait was interrupted, timed out, or the activation
        // was not found in the activation history.
        public boolean waitForJob(int secs)
        {
            // The monitor is held from registration until wait, so an update arriving between the
            // status check and wait blocks in jobActivationUpdate until wait releases the lock,
            // and the notification cannot be missed.
            synchronized (this) {
                TWGJob.addJobListener(this);
                TWGJob job = TWGJob.find(jobID);
                // If the job or the activation cannot be found, the listener is removed and false
                // returned without waiting.
                if (job == null) {
                    TWGJob.removeJobListener(this);
                    return false;
                }
                IntKeyTable activations = job.getActivationHistory();
                if ((activations == null) || (activations.FindObject(actID) == null)) {
                    TWGJob.removeJobListener(this);
                    return false;
                }
                TWGJobActivation act = (TWGJobActivation) activations.FindObject(actID);
                // An activation already at -1 or -2 skips the wait; otherwise the thread waits up
                // to secs seconds, and with secs of 0 Object.wait(0) waits with no time limit
                // until notified.
                if ((act.GetStatus() != -1) &&
                        (act.GetStatus() != -2))
                {
                    try {
                        this.wait(secs * 1000);
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early and counts as not completed.
                        completionResult = false;
                    }
                } else {
                    // the activation is already complete.
                    completionResult = true;
                }

                // Every path that waits or skips the wait removes the listener here, so none stays
                // registered after the call.
                TWGJob.removeJobListener(this);

                if (completionResult) {
                    // Pause briefly once if any client is still pending (0) or active (1).
                    long[] clients = act.GetMoids();
                    // The loop update sets counter to -1, so the client scan runs a single time,
                    // sleeping 500 ms at the first client whose status is still 0 or 1 and then
                    // stopping; an interrupt during the sleep is ignored.
                    for (int counter = 4; counter > 0; counter = -1) {
                        for (int i = 0; i < clients.length; i++) {
                            int status = act.GetClientStatus(clients[i]);
                            if ((status == 0) ||
                                    (status == 1))
                            {
                                counter--;
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                }
                                break;
                            }
                        }
                    }
                }
                // Returns true only when the activation was complete before the wait or a matching
                // completion update arrived during it.
                return completionResult;
            }
        }
    }
}
