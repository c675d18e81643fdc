/*
 * Periodically resends persisted CIM indications and keeps only the deliveries that still fail.
 * Each pass reads elements from the persistence file and drops those older than the timeout. It
 * hands the rest to a CimListener and writes any server UIDs still not reached into a temporary
 * file. At end of input the original file is removed, and the temporary file either replaces it
 * (if anything was written) or is deleted. The pass then sleeps for the retry interval and starts
 * over, ending only if that sleep is interrupted.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.persistence.IPersistenceDaemon;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceManager;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceReadProxy;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceWriteProxy;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.SizeLimitationObjectFileIOStreamHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Ltd.\n\n\n")
public class CIMInstanceResendingDaemon implements IPersistenceDaemon
{
    private static final String TEMP_FILE_SUFFIX = ".tmp";
    private String fileName = null;

    private static final String PKG = CIMInstanceResendingDaemon.class.getPackage().getName();
    private static Logger logger = Logger.getLogger(PKG);
    public final static String CLASSNAME = CIMInstanceResendingDaemon.class.getName();
	
    public CIMInstanceResendingDaemon( String cimFileName )
	{
    	fileName = cimFileName;
	}
	
	@Override
	public void run()
	{
        final String METHODNAME = "run";
		
		// Read once before the loop, so disabling persistence later does not stop a daemon that is
		// already running.
		if ( !PersistenceManager.getManager().isPersistenceEnabled() )
		{
			logger.log(Level.INFO,"Reliable Event Delievery is disabled, resending daemon quit.");
			return;
		}	

        long retryInterval = PersistenceManager.getManager().getRetryInterval();
        long timeout = PersistenceManager.getManager().getTimeout();
        String fileNameTmp = fileName + TEMP_FILE_SUFFIX;

        PersistenceReadProxy rProxy = null;
        PersistenceWriteProxy wProxy = null;
        do
        {
        	if ( rProxy != null )
        		rProxy = null;
        	
        	if ( wProxy != null )
        		wProxy = null;

    		try
    		{
				// A null read proxy skips the whole pass and goes straight to the sleep.
				rProxy = PersistenceReadProxy.getProxy( fileName );
				if ( rProxy != null )
				{
					// Survivors go to a separate temporary file, since the file being read cannot
					// be rewritten in place.
					wProxy = PersistenceWriteProxy.getProxy( fileNameTmp );
					if ( wProxy != null )
					{
						String url = null;
						CIMInstance indication = null;
						List<String> failedToSentTable = null;
						List<String> newFailedToSentTable = null;
						List<String> newSendTable = null;			
						CimListener listener = new CimListener();
						int count = 0;
						while (true)
						{
							// A fresh list for each element keeps one element's failures out of
							// the next.
							newFailedToSentTable = new ArrayList<String>();
							// Null marks the end of the persisted stream.
							CIMInstancePersistenceElement element = (CIMInstancePersistenceElement)rProxy.deserialize();
							if ( element == null )
							{
								// Order matters: close and remove the source, then release the
								// writer and join its thread so the temporary file is fully
								// written before the rename.
								rProxy.closeReadStream();
								SizeLimitationObjectFileIOStreamHelper.remove( fileName );
								Thread t = wProxy.releaseProxy();
								wProxy = null;
								t.join();
								
								// count is the number of elements written back; e.g. two
								// still-failing elements give count 2 and the temporary file
								// becomes the new source, while zero means it is deleted.
								if ( count > 0 )
								{
									if ( logger.isLoggable(Level.FINEST) )
									{
										logger.log(Level.FINEST,"There are "+count+" items left.");
									}
									SizeLimitationObjectFileIOStreamHelper.rename( fileNameTmp, fileName );
									break;
								}
								else
								{
									if ( logger.isLoggable(Level.FINEST) )
									{
										logger.log(Level.FINEST,"There are no more items left.");
									}
									SizeLimitationObjectFileIOStreamHelper.remove( fileNameTmp );
									break;
								}
							}

							//Check the timeout. If it expires, forget it.
							long date = element.getDate();
							// E.g. timeout 60000 ms and an element stored 90000 ms ago: it is
							// skipped, not copied to the temporary file, and so lost when the file
							// is replaced.
							if ( (System.currentTimeMillis()-date) > timeout )
							{
								logger.log(Level.FINER,"Timeout "+ timeout + " has expired, a peresited element will be ignored.");
								continue;
							}

							url = element.getUrl();
							indication = element.getCIMInstance();
							failedToSentTable = element.getServerUIDList();
							// The returned list holds the UIDs that were reached; the loop below
							// keeps every other UID from the original list.
							newSendTable = listener.indicationOccured( url, indication, failedToSentTable );

							//Exclude those successfully sent items and write the fail items that are left into tmp file.
							for ( String serverUID : failedToSentTable )
							{
								if ( !newSendTable.contains( serverUID ) )
								{
									newFailedToSentTable.add( serverUID );
								}
							}

							if ( !newFailedToSentTable.isEmpty() )
							{
								CIMInstancePersistenceElement feedbackElement
									= new CIMInstancePersistenceElement( url, indication, newFailedToSentTable, date );
								wProxy.serialize( feedbackElement );
								count++;
							}
						} //while(true)
					}
					else
					{
						// Without a writer nothing can be resent safely, so the source is left
						// untouched and only closed.
						rProxy.closeReadStream();
					}
					rProxy.releaseProxy();
					rProxy = null;
				}
    		}
    		catch ( IOException ioe )
    		{
    			logger.logp(Level.WARNING,CLASSNAME,METHODNAME,"IOException happened when CIMInstanceResendingDaemon is running",ioe);
    		}
    		catch ( InterruptedException ie )
    		{
    			logger.logp(Level.WARNING,CLASSNAME,METHODNAME,"InterruptedException happened when CIMInstanceResendingDaemon is running",ie);
    		}
    		finally
    		{
    			// Releases whatever proxy an exception left open; after a normal pass both are
    			// already null.
    			if ( rProxy != null )
				{
					try
					{
						rProxy.closeReadStream();
					}
					catch ( IOException ioe )
					{
		    			logger.logp(Level.WARNING,CLASSNAME,METHODNAME,"IOException happened during readProxy is being closed.",ioe);
					}
					rProxy.releaseProxy();
					rProxy = null;
				}

				if ( wProxy != null )
				{
					wProxy.releaseProxy();
					wProxy = null;
				}
    		}
    		
			//Sleep for sometime and go to resend again.
			try
			{
				// Interruption here is logged and ends the daemon.
				Thread.sleep( retryInterval );
				if ( logger.isLoggable(Level.FINEST) )
				{
					logger.log(Level.FINEST,"Retry after " + retryInterval + " milliseconds.");
				}
			}
			catch ( InterruptedException ie )
			{
				logger.logp(Level.WARNING,CLASSNAME,METHODNAME,"InterruptedException happened when IEventResendingDaemon is sleeping",ie);
				// Restores the interrupt flag cleared by the exception before the daemon returns.
				Thread.currentThread().interrupt();
				return;
			}
        }
        while(true);
	} // run()
} // CIMInstanceResendingDaemon
