/*
 * Implements the list-jobs command. The constructor looks up the job service once. processCmd
 * first saves the run streams and locale, then builds the message helper from them, and rejects
 * any argument with a syntax message and the usage code. Otherwise it fetches every job and prints
 * one line per titled job, giving the job id in hexadecimal, a tab, then the title.
 */
package com.ibm.usmi.kernel.scheduler.cli.bc;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

@Copyright
  (
  	{
"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
}
  )
/**
 * ListJobs CLI handler
 */
public class ListJobsHandler extends CmdHandler {

	// Helper built in the constructor from the kernel bundle context; it is used there only to
	// obtain jobSvc.
	private KernelServiceUtils mKernelUtils = null;
	// Job service reused by every processCmd call on this handler instance.
	private IJobService jobSvc = null;

	public ListJobsHandler( )  {
		super( );
		setLogger( KernelCliLogger.logger );
		// The service lookup runs at construction, so the bundle context must already be available
		// when a handler is created.
		mKernelUtils = new KernelServiceUtils( CoreKernelBundleActivator.getBundleContext( ), mLogger );
		jobSvc = mKernelUtils.getJobService( );
	}

	@Override
	public int processCmd( Locale locale, String[ ] args, String[ ] fileBuffers, Writer out, Writer err, Reader stdin ) throws Exception {
		if ( mLogger.isLoggable( Level.FINER ) ) {
			mLogger.entering( mClassName, "processCmd", new Object[ ] { locale, args, fileBuffers, out, err, stdin } );
		}

		try {
			// save command run params to avoid having to pass them around to sub-methods.
			saveCmdParam( locale, args, fileBuffers, out, err, stdin );

			// create message helper with cli msg bundle for locale and set into framework.
			MessageHelper msgHelper = new MessageHelper( mOut, mErr, SchedulerMsg.mResourceBundleName, mLocale, mLogger );
			// The helper is built from mOut, mErr and mLocale, so saveCmdParam must run before
			// this line.
			setMessageHelper( msgHelper );

			// The command takes no arguments, so passing even one value returns USAGE (1) without
			// querying the service.
			if ( args.length != 0 ) {
				// print out syntax error msg.
				outputErrMsg( SchedulerMsg.ERROR_SYNTX_MSG );

				// return usage rc.
				return SchedulerErrCode.USAGE;
			}
			
			// now call service
			List<IJob> jobs = jobSvc.getAllJobs( );

			// An empty job list is reported through the error-message path but still counts as
			// success, returning OK (0).
			if( jobs.size( ) == 0  ){
				//no jobs
				outputErrMsg( SchedulerMsg.NoJobsFound );
				return SchedulerErrCode.OK;
			}

			for ( int i = 0; i < jobs.size( ); i++ ){
				formatJobOutput( jobs.get( i ) );

			}


		}
		catch ( IOException ioe ) {
			// The trace is printed and the exception rethrown, so the caller still receives the
			// IOException; other exception types pass through without the trace.
			ioe.printStackTrace( );
			throw ioe;

		}


		if ( mLogger.isLoggable( Level.FINER ) ) {
			mLogger.exiting( mClassName, "processCmd" );
		}

		return SchedulerErrCode.OK;
	}
	// Writes one job as a line such as "\nff\tBackup" for id 255 titled Backup; a job with a null
	// or empty title produces no output.
	private void formatJobOutput( IJob job ) throws IOException{

		if ( mLogger.isLoggable( Level.FINER ) ) {
			mLogger.entering( mClassName, "formateJobOutput" );
		}

		long id = job.getID( );
		// Long.toHexString treats the id as unsigned, so an id of -1 prints as "ffffffffffffffff".
		String hex = Long.toHexString( id );
		String name = job.getDisplayInfo( ).getTitle( );

		if( name != null && name.length( ) > 0 ) {
			processOutput( "\n" + hex +"\t" + name );


			if ( mLogger.isLoggable( Level.FINER ) ) {
				mLogger.exiting( mClassName, "formateJobOutput" );
			}
		}
	}

}
