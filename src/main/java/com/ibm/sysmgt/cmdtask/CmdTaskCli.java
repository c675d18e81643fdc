/*
 * Serves the command-task CLI subcommands. Each public method takes the same locale, argument,
 * file-buffer, writer and reader parameters and returns 0 on success or 1 on failure. Each one
 * first loads the localized resource bundle for the caller's locale into the nlsBundle field
 * through getBundle, then writes its text to out. The command that refreshes extensions also
 * parses its arguments and prints usage instead when the help flag is present. Entry and exit are
 * traced only while EAL tracing is switched on.
 */
package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.cli.CLIGetOpts;
import com.syrerio.twg.cli.TWGCLIBundle;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Implements CmdTaskConstants so the shared constants can be named unqualified. The bundle name
 * each command passes to getBundle is the same string as CMDTASK_DEFAULT_RESOURCE_BUNDLE.
 */
public class CmdTaskCli implements TWGCLIBundle, CmdTaskConstants {

    private static final String CLASSNAME = "CmdTaskCli";
    /**
     * Reassigned at the start of every command for that call's locale, so its value only holds
     * within the command that loaded it. It is null until a command runs, and it is set to null
     * again when the bundle is missing.
     */
    private ResourceBundle nlsBundle = null;
    /**
     * Option spec handed to CLIGetOpts. The same string is later passed to argumentGiven, so both
     * must change together for the ?, h or help flag to be recognized.
     */
    private static final String [] usage =  {"?|h|help"};
    /**
     * Platform line separator, used by help; the other commands write a bare \n instead.
     */
    private static final String NEWLINE  = System.getProperty("line.separator");

    /**
     * Obtains the shared bundle named by cls for the given locale.
     * Returns null if the bundle is missing.
     **/
    private ResourceBundle getBundle(String cls, Locale locale) {

        ResourceBundle resBundle = null;

        try {

            // Get the shared bundle

            MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(cls);

            // Only MissingResourceException is caught. In help and list, a null result makes the
            // first getString call throw NullPointerException, which their general Exception
            // handler reports as failure with return code 1.
            resBundle = mlb.GetBundleForLocale(locale);

        } catch (MissingResourceException mrx) {

            resBundle = null;

        }

        return(resBundle);

    }


    /**
     * Writes the general usage: the two help lines, the commands heading, then CLI_COMMAND1
     * through CLI_COMMAND3, each indented eight spaces.
     */
    public int help(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		final String METHOD = CLASSNAME + ".help: ";
		if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L,
                      METHOD + "describe EAL bundle");

        String str;
        // Like the other commands, help starts at 0 and sets 1 only when writing the text fails.
        int retCode = 0;
        nlsBundle = getBundle("com.ibm.sysmgt.cmdtask.CmdTaskResources", locale);

        try {

            // A missing key stops output at that point. Lines already written stay in out, and the
            // error text is appended after them without a line separator.
            str = nlsBundle.getString("CLI_HELP1");
            out.write(NEWLINE + str + NEWLINE);
            str = nlsBundle.getString("CLI_HELP2");
            out.write(str + NEWLINE + NEWLINE);
            str = nlsBundle.getString("CLI_COMMANDS");
            out.write (str + NEWLINE);

            // The bound 3 must match the number of CLI_COMMANDn keys in the bundle. A fourth key
            // would be ignored, and a missing one lands in the MissingResourceException handler.
            for (int i = 1; i <= 3; i++) {
                str = nlsBundle.getString("CLI_COMMAND" + i);
                out.write ("        " + str + NEWLINE);
            }
        } catch (MissingResourceException e) {
            out.write("Error in EAL help");
            retCode = 1;
        } catch (Exception e) {
            out.write("Error in EAL help");
            e.printStackTrace();
            retCode = 1;
        }

		if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L,
                          METHOD + "retCode=" + retCode + "|");

        return retCode;


    }


    /**
     * Prints the same command list that help ends with, but separated by \n instead of the
     * platform separator and without the help lines above it.
     */
    public int list(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {

		final String METHOD = CLASSNAME + ".list: ";
		if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L,
                           METHOD + "show all EAL bundle commands");

        String str;
        int retCode = 0;
        nlsBundle = getBundle("com.ibm.sysmgt.cmdtask.CmdTaskResources", locale);

        try {

            str = nlsBundle.getString("CLI_COMMANDS");
            out.write ("\n" + str + "\n");
            for (int i = 1; i <= 3; i++) {
                str = nlsBundle.getString("CLI_COMMAND" + i);
                out.write ("        " + str + "\n");
            }
        } catch (MissingResourceException e) {
            out.write("Error in EAL list");
            retCode = 1;
        } catch (Exception e) {
            out.write("Error in EAL list");
            e.printStackTrace();
            retCode = 1;
        }

		if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L,
                          METHOD + "retCode=|" + retCode + "|");

        return retCode;


    }


    /**
     * With the help flag, only usage text from CLI_HELP3 to CLI_HELP11 is written and nothing is
     * refreshed. Without it, command extensions are reloaded from the directory list returned by
     * CMDTaskCommonUtilities.
     */
    public int refreshcmdexts(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		final String METHOD = CLASSNAME + ".refreshcmdexts: ";
		if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L,
                           METHOD + "Refreshing all CMDExt files in all specified directories");

        nlsBundle = getBundle("com.ibm.sysmgt.cmdtask.CmdTaskResources", locale);
        String str;                      
        int retCode = 0;
        try {
            // A parser is built per call from usage, so no option state carries over between
            // invocations.
            CLIGetOpts parser = new CLIGetOpts(usage);
            args = parser.parseCommandLine(args);
            if (parser.argumentGiven("?|h|help")) {

                str = nlsBundle.getString("CLI_HELP3");
                out.write ("\n" + str + "\n");
                str = nlsBundle.getString("CLI_HELP4");
                out.write ("\n" + str + "\n");
                str = nlsBundle.getString("CLI_HELP5");
                out.write ("       " + str + "\n");
                str = nlsBundle.getString("CLI_HELP6");
                out.write ("\n" + str + "\n");
                str = nlsBundle.getString("CLI_HELP7");
                out.write ("       " + str + "\n");
                str = nlsBundle.getString("CLI_HELP8");
                out.write ("\n       " + str + "\n");
                str = nlsBundle.getString("CLI_HELP9");
                out.write ("              " + str + "\n");
                str = nlsBundle.getString("CLI_HELP10");
                out.write ("\n       " + str + "\n");
                str = nlsBundle.getString("CLI_HELP11");
                out.write ("              " + str + "\n");

            } else {
                // Runs only when no help flag was given; failures from the refresh fall into the
                // general Exception handler below.
                CmdTaskExtension.refreshCmdTasks(CMDTaskCommonUtilities.getCmdExtFileDirectories());
          }



         } catch (MissingResourceException e) {
            out.write("Error in refreshcmdexts");
            retCode = 1;
        } catch (Exception e) {
            // Any other failure, from parsing or from the refresh, prints the generic error line,
            // then the CLI_HELP6 and CLI_HELP7 lines that also appear in the full help text, then
            // the stack trace.
            str = nlsBundle.getString("CLI_ERROR");
            out.write ("\n" + str + "\n");
            str = nlsBundle.getString("CLI_HELP6");
            out.write ("\n" + str + "\n");
            str = nlsBundle.getString("CLI_HELP7");
            out.write ("       " + str + "\n");
            e.printStackTrace();
            retCode = 1;
        }

		if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L,
                          METHOD + "retCode=|" + retCode + "|");

        return retCode;




    }


    /**
     * Writes a fixed, comma-separated list of five directory labels on one line, with no trailing
     * separator.
     */
    public int listcmdextdirs(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {

		final String METHOD = CLASSNAME + ".listcmdextdirs: ";
		if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L,
                           METHOD + "Listing all CMDExt file directories");

        int retCode = 0;
        nlsBundle = getBundle("com.ibm.sysmgt.cmdtask.CmdTaskResources", locale);

        try {
            int i = 1;
            // Trace: i runs from 1 to 4, writing Directory1, through Directory4, each followed by
            // a comma. The loop exits when i reaches 5, and the next line writes Directory5 with
            // no comma, giving Directory1,Directory2,Directory3,Directory4,Directory5.
            while (i != 5) {
                out.write ("Directory" + i++ + ",");
            }
            out.write ("Directory" + i);

        } catch (MissingResourceException e) {
            out.write("Error in listcmdextdirs");
            retCode = 1;
        } catch (Exception e) {
            out.write("Error in listcmdextdirs");
            e.printStackTrace();
            retCode = 1;
        }


		// Unlike the other commands, this exit trace carries only the method name, not retCode.
		if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L,
                          METHOD );

        return retCode;


    }

    }
