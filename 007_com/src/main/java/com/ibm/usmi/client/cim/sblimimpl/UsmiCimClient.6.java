package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.syrerio.twg.libs.ServiceNode;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient {
	
	private final static String CLASSNAME = UsmiCimClient.class.getName();
    private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");

    /**
     * Defaults to false, so calls go straight to the superclass unless this is set.
     */
    private boolean isIPC = false;

    /**
     * Static, so one service node is shared by every instance of this client and is created on the
     * first IPC call from any of them.
     */
    private static ServiceNode serviceNode = null;
    
    // Access info of the real CIM client, used for logging and quiesce checks
    private String sapAccessInfo = null;
    // Limits concurrent CIM calls of this client; null means no limit
    private Semaphore sem = null;
    // Identifies the managed object in the trace output
    private String moid = null;
    

	/**
	 * Returns the instance iterator from enumerateInstancesImpl. When sem is set, the call runs
	 * only while a permit is held, and the caller waits up to about 30 minutes for one. Throws
	 * WBEMException if the client is quiesced, no permit is obtained, or the call fails.
	 */
	@Override
	public CloseableIterator enumerateInstances(CIMObjectPath path, boolean deep,
			boolean propagated, boolean includeClassOrigin, String[] propertyList)
			throws WBEMException {	
		String sourceMethod = "enumerateInstances";
        // The prefix string for logging trace.
		String logTracePrefix = "ClientTracing " + "enumerateInstances"
				+ ((moid != null) ? " MOID "+moid:"")
				+ ((sapAccessInfo != null) ? " IP "+sapAccessInfo:"");
		
    	long startTime = System.currentTimeMillis();
    	long eachRoundTime = 0;
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.entering(CLASSNAME,"enumerateInstances", moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
        	printStackTrace("enter enumerateInstances");
        }
		// quiesce, don't do any further CIM calls on this connection
		if(isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
		                    "QuiesceState is enabled for access info "+sapAccessInfo);
			}
			// The connection is closed before throwing, so the caller gets an exception and this
			// client's connection is shut down, not just this one call refused.
			this.close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}
        
        CloseableIterator itor = null;
        if (sem != null) {
        	if (theLogger.isLoggable(Level.FINEST)) {
        		theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
        					logTracePrefix+" This is concurrency configurable CIM client.");
        	}
            boolean tryAcquire = false;
        	try {
        		try {
		        	// If it NOT gets the lock, it does NOT execute this CIM method.
		        	// Each attempt waits longer than the one before.
	        		int times = 0;
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"times..."+times+", try to get the lock and time out is " + 
		        					(120*(times+1))+" seconds");
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Print semaphore status:\n"+sem+"\n"+"queue length: "+sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
		        		// The timeout grows by 120 seconds each round: 120, 240, 360, 480, 600.
		        		// Five timed-out rounds add up to 1800 seconds, about 30 minutes, before
		        		// the call gives up.
		        		tryAcquire = sem.tryAcquire(120*(times+1),TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Get the lock? "+tryAcquire);
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Time to get the lock successfully or it is timeout: "
									+ (System.currentTimeMillis()-eachRoundTime)+"mS");
						}
						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
											logTracePrefix+"Execute CIM call.");
							}
			                
							// The call runs inside the loop only in the round that got the permit.
							// A successful acquire also ends the loop, so the call runs at most
							// once.
							itor = enumerateInstancesImpl(path, deep, propagated,
									includeClassOrigin, propertyList);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
										logTracePrefix+"Finish CIM call.");
							}
						}
						times ++;
						// At most 5 attempts
					} while (! tryAcquire && times < 5);
		 		} catch (InterruptedException e) {
		 			if (theLogger.isLoggable(Level.WARNING)) {
		 				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Get exception during process concurrency", e);
		 			}
		 			// The only source of InterruptedException here is tryAcquire, so tryAcquire is
		 			// still false when this is thrown. The outer catch therefore replaces it with
		 			// the "never get the lock" exception.
		 			throw new WBEMException(22,
		 					e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
	        		if (theLogger.isLoggable(Level.FINEST)) {
	        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
								logTracePrefix+"Get WBEMException when executing CIM call.", e);
	        		}
	        		throw e;
	        	} catch (Exception e) {
	        		if (theLogger.isLoggable(Level.WARNING)) {
	        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
								logTracePrefix+"Get exception when executing CIM call.", e);
	        		}
	        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
	        				e.getMessage(), null, e.getCause());
	        	}
        	} catch (Throwable e) {
        		// Got the lock. Release it and pass the failure on.
        		if (tryAcquire) {
        			if (theLogger.isLoggable(Level.FINEST)) {
	    				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
								logTracePrefix+"Release the lock.");
	    			}
        			// This is the only release on the failure path. It runs only when the permit
        			// was actually acquired, so a failed wait never returns a permit it does not
        			// hold.
        			sem.release();
        			throw e;
        		}
        		// If does not get the lock, can not do anything.
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
							logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		// This is reached when waiting for the permit was interrupted, or when anything
        		// thrown before the permit was held. The original exception is logged above only
        		// at WARNING and is not chained to this one.
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	}
        	// This is reached without an exception only when all five rounds timed out.
        	if (! tryAcquire) {
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
						logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	} else {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
							logTracePrefix+"Release the lock.");
        		}
        		// The permit is released as soon as the iterator is returned. It limits how many
        		// requests run at the same time, not how long callers spend iterating the results.
        		sem.release();
        	}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
							logTracePrefix+" This is not concurrency configurable CIM client.");
			}
			
            // There is no semaphore, so there is no waiting and no limit on concurrent calls.
            itor = enumerateInstancesImpl(path, deep, propagated,
					includeClassOrigin, propertyList);
		}
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.logp(Level.FINER,CLASSNAME,"enumerateInstances",
					logTracePrefix+" Ready to exit. It takes " + (System.currentTimeMillis() - startTime)+"mS in all");
            printStackTrace("exit enumerateInstances");
        }
        theLogger.exiting(CLASSNAME,"enumerateInstances",itor);

        return itor;
	}
	
	/**
	 * Performs the actual enumeration, either over IPC or by delegating to the superclass. A
	 * WBEMException passes through unchanged. Any other exception is wrapped with CIM_ERR_FAILED.
	 */
	private CloseableIterator enumerateInstancesImpl(CIMObjectPath path, boolean deep,
			boolean propagated, boolean includeClassOrigin, String[] propertyList)
			throws WBEMException {
        StringBuilder cimMethodTracePrefixSB = new StringBuilder();
        cimMethodTracePrefixSB.append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]")
	        .append(" enumerateInstances:"); 
        String cimMethodTracePrefix = cimMethodTracePrefixSB.toString();
        
        theLogger.entering(CLASSNAME,"enumerateInstancesImpl");

        // Runs enumerateInstances by IPC call or by direct call, depending on isIPC
        CloseableIterator closeableIterator = null;
        if (isIPC) {
            // The service node is created lazily, before the first IPC request needs it.
            if (UsmiCimClient.serviceNode == null) {
                createServiceNode();
            }
            try {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                Element methodCall = iXmlHelper.enumerateInstances_request(doc, path, deep, false, propagated,
                        includeClassOrigin, propertyList);
                iXmlHelper.createCIMMessage(doc, methodCall);
                // The IPC service takes the whole CIM-XML message as a string, built by the SBLIM
                // helper from the same arguments a direct call would send.
                String xmlContent = DocumentToString(doc);

                // Send the CIM-XML request to the IPC service
                return (CloseableIterator)handleIPCTask(path, "EnumerateInstances", path
                        .getNamespace(), xmlContent);
            } catch (WBEMException e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateInstancesImpl", e);
        		}
        		// Forward this WBEMException, let upper caller handle it.
                throw e;
            } catch (Exception e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateInstancesImpl", e);
        		}
                // Here the caught exception itself becomes the cause and the message is null. The
                // direct-call path keeps e's message and e's cause instead.
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        } else {
        	long cimRequestStart = 0;
            // The start time is taken only when FINER is enabled. The finally block checks the
            // same level, so both checks must stay in step, or the logged elapsed time would be
            // measured from 0.
            if (theLogger.isLoggable(Level.FINER)) {
            	cimRequestStart = System.currentTimeMillis();
            }
            try {
            	closeableIterator = super.enumerateInstances(path, deep, propagated, includeClassOrigin, propertyList);
            } catch (WBEMException e) {
        		if (theLogger.isLoggable(Level.FINER)) {
        			theLogger.throwing(CLASSNAME,"enumerateInstancesImpl", e);
        		}
        		// Every WBEMException from the server passes through this check before it is
        		// rethrown.
        		checkPasswordExpiredException(e);
            	// Forward this WBEMException, let upper caller handle it.
                throw e;
            } catch (Exception e) {
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstancesImpl",
							"Get exception when executing CIM call.", e);
        		}
        		// Only the message and the cause of e are kept; e itself is not attached.
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				e.getMessage(), null, e.getCause());
            } finally {
            	if (theLogger.isLoggable(Level.FINER)) {
                	long elapsedTime = System.currentTimeMillis() - cimRequestStart;
                	theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix+"CIMObjectPath=" + path +
        					", deep=" + deep + ", propagated=" + propagated +
        					", includeClassOrigin=" + includeClassOrigin + 
        					", propertyList=" + ((propertyList != null) ? Arrays.asList(propertyList) : null));
                }
            }
        }
        // Only the direct-call path gets here, because the IPC branch returns or throws on its
        // own.
        theLogger.exiting(CLASSNAME,"enumerateInstancesImpl");
        return closeableIterator;
	}

	/**
	 * Same quiesce check, permit handling and timeouts as enumerateInstances (120 to 600 seconds
	 * per round, five rounds), applied to enumerateQualifierTypesImpl.
	 */
	@Override
	public CloseableIterator enumerateQualifierTypes(CIMObjectPath path) throws WBEMException {
		String sourceMethod = "enumerateQualifierTypes";
        // The prefix string for logging trace.
		String logTracePrefix = "ClientTracing " + "enumerateQualifierTypes"
				+ ((moid != null) ? " MOID "+moid:"")
				+ ((sapAccessInfo != null) ? " IP "+sapAccessInfo:"");
		
    	long startTime = System.currentTimeMillis();
    	long eachRoundTime = 0;
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.entering(CLASSNAME,"enumerateQualifierTypes", moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
        	printStackTrace("enter enumerateQualifierTypes");
        }
		// quiesce, don't do any further CIM calls on this connection
		if(isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
		                    "QuiesceState is enabled for access info "+sapAccessInfo);
			}
			this.close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}
        
        CloseableIterator itor = null;
        if (sem != null) {
        	if (theLogger.isLoggable(Level.FINEST)) {
        		theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
        					logTracePrefix+" This is concurrency configurable CIM client.");
        	}
            boolean tryAcquire = false;
        	try {
        		try {
		        	// If it NOT gets the lock, it does NOT execute this CIM method.
		        	// Each attempt waits longer than the one before.
	        		int times = 0;
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"times..."+times+", try to get the lock and time out is " + 
		        					(120*(times+1))+" seconds");
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Print semaphore status:\n"+sem+"\n"+"queue length: "+sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
		        		tryAcquire = sem.tryAcquire(120*(times+1),TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Get the lock? "+tryAcquire);
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Time to get the lock successfully or it is timeout: "
									+ (System.currentTimeMillis()-eachRoundTime)+"mS");
						}
						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
											logTracePrefix+"Execute CIM call.");
							}
			                
							// The call runs at most once, in the round that obtained the permit.
							itor = enumerateQualifierTypesImpl(path);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
										logTracePrefix+"Finish CIM call.");
							}
						}
						times ++;
						// At most 5 attempts
					} while (! tryAcquire && times < 5);
		 		} catch (InterruptedException e) {
		 			if (theLogger.isLoggable(Level.WARNING)) {
		 				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Get exception during process concurrency", e);
		 			}
		 			// As in enumerateInstances, tryAcquire is still false here, so the outer catch
		 			// replaces this with the "never get the lock" exception.
		 			throw new WBEMException(22,
		 					e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
	        		if (theLogger.isLoggable(Level.FINEST)) {
	        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
								logTracePrefix+"Get WBEMException when executing CIM call.", e);
	        		}
	        		throw e;
	        	} catch (Exception e) {
	        		if (theLogger.isLoggable(Level.WARNING)) {
	        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
								logTracePrefix+"Get exception when executing CIM call.", e);
	        		}
	        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
	        				e.getMessage(), null, e.getCause());
	        	}
        	} catch (Throwable e) {
        		// Got the lock. Release it and pass the failure on.
        		if (tryAcquire) {
        			if (theLogger.isLoggable(Level.FINEST)) {
	    				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
								logTracePrefix+"Release the lock.");
	    			}
        			// The permit is released on failure only when it was actually held.
        			sem.release();
        			throw e;
        		}
        		// If does not get the lock, can not do anything.
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
							logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	}
        	if (! tryAcquire) {
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
						logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	} else {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
							logTracePrefix+"Release the lock.");
        		}
        		// The permit covers only producing the iterator, not the caller's later iteration.
        		sem.release();
        	}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
							logTracePrefix+" This is not concurrency configurable CIM client.");
			}
			
            itor = enumerateQualifierTypesImpl(path);
		}
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.logp(Level.FINER,CLASSNAME,"enumerateQualifierTypes",
					logTracePrefix+" Ready to exit. It takes " + (System.currentTimeMillis() - startTime)+"mS in all");
            printStackTrace("exit enumerateQualifierTypes");
        }
        theLogger.exiting(CLASSNAME,"enumerateQualifierTypes",itor);

        return itor;
	}

	/**
	 * Enumerates qualifier types over IPC or through the superclass. Exceptions are wrapped the
	 * same way as in enumerateInstancesImpl.
	 */
	private CloseableIterator enumerateQualifierTypesImpl(CIMObjectPath path) throws WBEMException {
        StringBuilder cimMethodTracePrefixSB = new StringBuilder();
        cimMethodTracePrefixSB.append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]")
	        .append(" enumerateQualifierTypes:"); 
        String cimMethodTracePrefix = cimMethodTracePrefixSB.toString();
        
        theLogger.entering(CLASSNAME,"enumerateQualifierTypesImpl");

        // Runs enumerateQualifierTypes by IPC call or by direct call, depending on isIPC
        if (isIPC) {
            if (UsmiCimClient.serviceNode == null) {
                createServiceNode();
            }
            try {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                Element methodCall = iXmlHelper.enumQualifierTypes_request(doc, path);
                iXmlHelper.createCIMMessage(doc, methodCall);
                String xmlContent = DocumentToString(doc);

                // Send the CIM-XML request to the IPC service
                return (CloseableIterator)handleIPCTask(path, "enumerateQualifierTypes", path
                        .getNamespace(), xmlContent);
            } catch (WBEMException e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateQualifierTypesImpl", e);
        		}
        		// Forward this WBEMException, let upper caller handle it.
                throw e;
            } catch (Exception e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateQualifierTypesImpl", e);
        		}
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        }
    	// Only direct calls reach this point, because the IPC branch above always returns or
    	// throws.
    	long cimRequestStart = 0;
        // This must stay paired with the FINER check in the finally block, for the same reason as
        // in enumerateInstancesImpl.
        if (theLogger.isLoggable(Level.FINER)) {
        	cimRequestStart = System.currentTimeMillis();
        }
        CloseableIterator closeableIterator = null;
        try {
        	closeableIterator = super.enumerateQualifierTypes(path);
        } catch (WBEMException e) {
    		if (theLogger.isLoggable(Level.FINER)) {
    			theLogger.throwing(CLASSNAME,"enumerateQualifierTypesImpl", e);
    		}
    		// Checked for every server WBEMException before it is rethrown.
    		checkPasswordExpiredException(e);
        	// Forward this WBEMException, let upper caller handle it.
            throw e;
        } catch (Exception e) {
    		if (theLogger.isLoggable(Level.WARNING)) {
    			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypesImpl",
						"Get exception when executing CIM call.", e);
    		}
    		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
    				e.getMessage(), null, e.getCause());
        } finally {
        	if (theLogger.isLoggable(Level.FINER)) {
            	long elapsedTime = System.currentTimeMillis() - cimRequestStart;
            	theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix+"CIMObjectPath=" + path);
            }
        }
        theLogger.exiting(CLASSNAME,"enumerateQualifierTypesImpl");
        return closeableIterator;
	}
}
