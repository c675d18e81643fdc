/*
 * Entry points for the scheduler CLI commands, each taking the same locale, arguments, file
 * buffers, writers and reader. help and list write localized text from the scheduler message
 * bundle directly. Each other command creates a new handler on every call and returns that
 * handler's processCmd return code unchanged. Because a handler's constructor looks up the job
 * service, that lookup happens once per command invocation.
 */
package com.ibm.usmi.kernel.scheduler.cli.bc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright
  (
  	{
"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
}
  )
public class SchedulerCliImpl implements ICLI {
	
	// Resolved from the runtime class, so a subclass's trace entries carry the subclass name.
	private String mClassName = this.getClass( ).getName( );
	// The same shared CLI logger that the handlers install, so command and handler traces appear
	// together.
	private Logger mLogger = KernelCliLogger.logger;

    // Prints the bundle's TITLE text, a blank line, then the command list; it ignores its
    // arguments and always returns OK.
    public int help(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "help", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        // A fresh helper is made per call from the caller's writers and locale, so the text
        // follows the locale of each invocation.
        MessageHelper msgHelper = new MessageHelper( out, err, SchedulerMsg.mResourceBundleName, locale, mLogger );

        msgHelper.outputMsg( SchedulerMsg.TITLE );
        // The newline is written raw rather than through the bundle, so it is the same in every
        // locale.
        out.write( "\n" );
        msgHelper.outputMsg( SchedulerMsg.CLI_COMMANDS );

        // No step here sets a failure code, so the result is always 0 unless a write throws.
        int rc = SchedulerErrCode.OK;

        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "help");
        }

        return rc;
    }

    // Prints only the command list from the bundle, without the title that help adds, and ignores
    // any arguments.
    public int list(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "list", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        MessageHelper msgHelper = new MessageHelper( out, err, SchedulerMsg.mResourceBundleName, locale, mLogger );

        msgHelper.outputMsg( SchedulerMsg.CLI_COMMANDS );

        int rc = SchedulerErrCode.OK;

        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "list");
        }

        return rc;
    }

    // Runs the list-jobs handler, which rejects any argument with USAGE and prints one line per
    // titled job.
    public int listjobs(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "listjobs", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        // create a command handler to handle this command
        ListJobsHandler handler = new ListJobsHandler( );

        // The exit trace is logged before the handler runs, so it appears even when processCmd
        // later throws.
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "listjobs");
        }

        // run this command and return the rc.
        return handler.processCmd(locale, args, fileBuffers, out, err, stdin);
    }

    // Delegates to the job-status handler with all inputs and returns its code.
    public int getjobstatus(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "getjobstatus", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        // create a command handler to handle this command
        JobStatusHandler handler = new JobStatusHandler( );

        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "getjobstatus");
        }

        // run this command and return the rc.
        return handler.processCmd(locale, args, fileBuffers, out, err, stdin);
    }

    // Delegates to the handler that lists job activations by system and returns its code.
    public int listjobactivationsbysystem(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "listjobactivationsbysystem", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        // create a command handler to handle this command
        ListJobActBySystemHandler handler = new ListJobActBySystemHandler( );

        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "listjobactivationsbysystem");
        }

        // run this command and return the rc.
        return handler.processCmd(locale, args, fileBuffers, out, err, stdin);
    }

    // Delegates to the handler that fetches a job activation log and returns its code.
    public int getjobactivationlog(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "getjobactivationlog", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        // create a command handler to handle this command
        GetJobActLogHandler handler = new GetJobActLogHandler( );

        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "getjobactivationlog");
        }

        // run this command and return the rc.
        return handler.processCmd(locale, args, fileBuffers, out, err, stdin);
    }

    // Delegates to the handler that cancels a job activation and returns its code.
    public int canceljobactivation(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "canceljobactivation", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        CancelJobActHandler handler = new CancelJobActHandler( );

        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "canceljobactivation");
        }

        // run this job activation command and return the rc.
        return handler.processCmd(locale, args, fileBuffers, out, err, stdin);
    }

    // Delegates to the handler that lists job activations and returns its code.
    public int listjobactivations(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.entering(mClassName, "listjobactivations", new Object[] {
                    locale, args, fileBuffers, out, err, stdin });
        }

        // create a command handler to handle this command
        ListJobActHandler handler = new ListJobActHandler( );

        if (mLogger.isLoggable(Level.FINER)) {
        	mLogger.exiting(mClassName, "listjobactivations");
        }

        // run this command and return the rc.
        return handler.processCmd(locale, args, fileBuffers, out, err, stdin);
    }

}
