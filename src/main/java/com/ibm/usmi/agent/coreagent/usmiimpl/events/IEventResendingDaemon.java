/*
 * Runs as a background loop that retries delivery of persisted events. Each pass reads every
 * stored element from the event file and skips those older than the timeout. It resends the rest
 * only to the servers listed as failed and writes elements that still have failing servers to a
 * temporary file. That temporary file then replaces the event file, or is deleted when nothing was
 * written. Between passes the loop sleeps for the retry interval; it ends only if persistence is
 * disabled at start or the sleep is interrupted, while I/O and join interrupts inside a pass are
 * logged and the loop goes on.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.persistence.IPersistenceDaemon;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceManager;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceReadProxy;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceWriteProxy;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.SizeLimitationObjectFileIOStreamHelper;
import com.ibm.usmi.services.events.IEvent2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")
public class IEventResendingDaemon implements IPersistenceDaemon {
    private static final String PKG = IEventResendingDaemon.class.getPackage().getName();
    private static Logger logger = Logger.getLogger(PKG);
    public static final String CLASSNAME = IEventResendingDaemon.class.getName();
    
    private static final String TEMP_FILE_SUFFIX = ".tmp";
    
    private String fileName = null;
    
    public IEventResendingDaemon(String evtFileName) {
        fileName = evtFileName;
    }
    
    @Override
    public void run() {
        final String METHODNAME = "run";
        
        // The enabled flag is checked once before the loop, so disabling persistence later does
        // not stop a running daemon.
        if (!PersistenceManager.getManager().isPersistenceEnabled()) {
            logger.log(Level.INFO, "Reliable Event Delievery is disabled, resending daemon quit.");
            return;
        }
        
        long retryInterval = PersistenceManager.getManager().getRetryInterval();
        long timeout = PersistenceManager.getManager().getTimeout();
        // For an event file "events.dat" the survivors of a pass are written to "events.dat.tmp".
        String fileNameTmp = fileName+TEMP_FILE_SUFFIX;
        
        PersistenceReadProxy rProxy = null;
        PersistenceWriteProxy wProxy = null;
        
        while(true) {
            
            if (rProxy != null) {
                rProxy = null;
            }
            
            if (wProxy != null) {
                wProxy = null;
            }
            
            try {
                // When no read proxy is returned, the pass reads nothing and the loop goes
                // straight to sleeping.
                rProxy = PersistenceReadProxy.getProxy(fileName);
                
                if (rProxy != null) {
                    wProxy = PersistenceWriteProxy.getProxy(fileNameTmp);
                    
                    if (wProxy != null) {
                        // Counts elements written to the temporary file; it decides whether that
                        // file replaces the event file or is deleted.
                        int count = 0;
                        IEvent2 event = null;
                        List<String> failedToSentTable = null;
                        List<String> newSendTable = null;
                        
                        while(true) {
                            // A fresh list per element keeps one element's failed servers from
                            // leaking into the next.
                            List<String> newFailedToSentTable = new ArrayList<String>();
                            IEventPersistenceElement element = (IEventPersistenceElement)(rProxy.deserialize());
                            
                            // A null element is treated as the end of the stored data, which
                            // finishes the pass.
                            if (element == null) {
                                rProxy.closeReadStream();
                                
                                // rProxy will be released later so it is safe to remove evtFileName here.
                                SizeLimitationObjectFileIOStreamHelper.remove(fileName);
                                
                                // Joining the thread returned by the write proxy's release waits
                                // for it to finish before the temporary file is renamed or
                                // removed.
                                Thread t = wProxy.releaseProxy();
                                wProxy = null;
                                t.join();
                                
                                if (count > 0) {
                                    if (logger.isLoggable(Level.FINEST)) {
                                        logger.log(Level.FINEST, "There are "+ count + " items left.");
                                    }
                                    
                                    // The temporary file holding the still-undelivered elements
                                    // becomes the event file read on the next pass.
                                    SizeLimitationObjectFileIOStreamHelper.rename(fileNameTmp, fileName);
                                } else {
                                    if (logger.isLoggable(Level.FINEST)) {
                                        logger.log(Level.FINEST, "There are no more items left.");
                                    }

                                    // No more data, then remove the temp file.
                                    SizeLimitationObjectFileIOStreamHelper.remove(fileNameTmp);
                                }
                                break;
                            }
                            
                            long date = element.getDate();
                            
                            // Expired elements are not written to the temporary file, so they are
                            // dropped; with a timeout of 3600000 ms, an element stored two hours
                            // ago is discarded.
                            if (System.currentTimeMillis() - date > timeout) {
                                logger.log(Level.FINER, "Timeout " + timeout + " has expired, a peresited element will be ignored.");
                                continue;
                            }
                            
                            event = element.getIEvent();
                            failedToSentTable = element.getServerUIDList();
                            // sendEvent4 returns the UIDs actually reached, and the loop below
                            // keeps the rest; failed [A, B, C] with sent [B] leaves [A, C].
                            newSendTable = CoreAgentEvent.instance().sendEvent4(event, failedToSentTable);
                            
                            for (String serverUID : failedToSentTable) {
                                if (!newSendTable.contains(serverUID)) {
                                    newFailedToSentTable.add(serverUID);
                                }
                            }
                            
                            if (!newFailedToSentTable.isEmpty()) {
                                // The original date is kept, so the timeout counts from the first
                                // persistence and is not reset by each retry.
                                IEventPersistenceElement feedbackElement = new IEventPersistenceElement(event, newFailedToSentTable, date);
                                
                                wProxy.serialize(feedbackElement);
                                
                                count++;
                            }
                        }
                    } else {
                        // Without a write proxy, the event file is only closed and left unchanged
                        // for a later pass.
                        rProxy.closeReadStream();
                    }
                    
                    rProxy.releaseProxy();
                    rProxy = null;
                }
                
            } catch(IOException ioe) {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "IOException happened when IEventResendingDaemon is running.", ioe);
                
                // no need to quit.
            } catch(InterruptedException ie) {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "InterruptedException happened when IEventResendingDaemon is running.", ie);
                
                // no need to quit.
            } finally {
                // Releases proxies still held when an exception cut the pass short; the normal
                // paths set them to null before reaching here.
                if (rProxy != null) {
                    try {
                        rProxy.closeReadStream();
                    } catch(IOException ioe) {
                        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "IOException happened during readProxy is being closed.", ioe);
                    }
                    
                    rProxy.releaseProxy();
                    rProxy = null;
                }
                
                if (wProxy != null) {
                    wProxy.releaseProxy();
                    wProxy = null;
                }
            }
            
            try {
                Thread.sleep(retryInterval);
                
                if(logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Retry after "+ retryInterval + " milliseconds.");
                }
            }catch(InterruptedException ie) {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "InterruptedException happened when IEventResendingDaemon is sleeping", ie);
                // The interrupt flag is restored before returning, so code that owns this thread
                // can still see the interruption.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
