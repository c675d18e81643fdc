package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.syrerio.twg.libs.ServiceNode;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient {
    
    private static final String CLASSNAME = UsmiCimClient.class.getName() ;
    private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");
    
    private boolean isIPC = false;
    private static ServiceNode serviceNode = null;
    private ResourceInstance cimSAP = null;
    private Subject subject = null;
    private String sapAccessInfo = null;
    private Semaphore sem = null;
    private boolean isAlreadyClosed = false;
    private String moid = null;
    
    /**
     * Runs an associators request either over IPC or through the inherited CIM-XML client,
     * depending on isIPC. It is not guarded by the semaphore here.
     */
    private CloseableIterator associatorsImpl(CIMObjectPath objectName,
            String assocClass,
            String resultClass,
            String role,
            String resultRole,
            boolean includeQualifiers,
            boolean includeClassOrigin,
            String[] propertyList)
            throws WBEMException {
        
        theLogger.entering(CLASSNAME, "associatorsImpl");
        String cimMethodTracePrefix = new StringBuilder(" CIMClientMethodTrace[").append( sapAccessInfo ).append("]").append(" associators:").toString();
        
        // On the IPC path the request never goes through super. The same CIM-XML message is built
        // locally and handed to handleIPCTask as a string.
        if ( isIPC ) {
            // serviceNode is static, so it is created on the first IPC call and then shared by
            // every instance of this class.
            if ( serviceNode == null ) {
                createServiceNode();
            }
            
            try {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                iXmlHelper.createCIMMessage(doc,
                        iXmlHelper.associators_request(doc,
                        objectName,
                        assocClass,
                        resultClass,
                        role,
                        resultRole,
                        includeQualifiers,
                        includeClassOrigin,
                        propertyList));
                String xmlContent = DocumentToString(doc);
                
                // The IPC branch returns here, so the exiting trace below is only reached on the
                // non-IPC path.
                return (CloseableIterator)handleIPCTask(objectName, "associators", objectName.getNamespace(), xmlContent);
            } catch (WBEMException e) {
            	if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "associatorsImpl", e);
                }
                throw e;
            } catch (Exception e) {
            	if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "associatorsImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        } else {
        
            long cimRequestStart = 0;
            // The start time is only recorded when FINER is on. The elapsed time is logged under
            // the same condition, so it is never computed from a zero start.
            if (theLogger.isLoggable(Level.FINER)) {
                cimRequestStart = System.currentTimeMillis();
            }
            
            CloseableIterator closeableIterator = null;
            try {
            	closeableIterator = super.associators(objectName,
        	            assocClass, 
        	            resultClass,
        	            role,
        	            resultRole,
        	            includeQualifiers,
        	            includeClassOrigin,
        	            propertyList);
            } catch (WBEMException e) {
            	if (theLogger.isLoggable(Level.FINER)) {
            		theLogger.throwing(CLASSNAME, "associatorsImpl", e);
            	}
                // Every WBEMException from the remote call passes through
                // checkPasswordExpiredException before the original is rethrown.
                checkPasswordExpiredException(e);
                throw e;
            } finally {
            
            if (theLogger.isLoggable(Level.FINER)) {
                long elapsedTime = System.currentTimeMillis() - cimRequestStart;
                theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix
            				+ "CIMObjectPath=" + objectName + ", assocClass=" + assocClass
            				+ ", resultClass=" + resultClass + ", role=" + role 
            				+ ", resultRole=" + resultRole + ", includeQualifiers=" + includeQualifiers
            				+ ", includeClassOrigin=" + includeClassOrigin + ", propertyList="
            				+ (propertyList != null ? Arrays.asList(propertyList) : null ));
            	}
            }
            theLogger.exiting(CLASSNAME, "associatorsImpl");
            return closeableIterator;
        }
    }
    
    /**
     * Closing is idempotent: after the first call only a FINEST message is logged. IPC clients
     * never call super.close(), since they do not use the inherited connection.
     */
    @Override
    public void close() {
        theLogger.entering(CLASSNAME, "close");
        if (!isAlreadyClosed) {
	        if ( !isIPC ) {
	            try {
	            	if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.log(Level.FINEST, "Attempting to close CIM client");
	            	}
                    super.close();
	            } catch (IllegalStateException e) {
	            	// Log it as info and still mark the client as closed.
	                theLogger.log(Level.INFO, "Illegal state exception closing CIM client: " + e.toString());
	            }
	        }
	        // The fields are cleared and the flag is set even after an IllegalStateException. Any
	        // other exception from super.close() skips this, and the client stays marked open.
	        cimSAP = null;
	        subject = null;
	        isAlreadyClosed = true;
        } else {
	        if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, "close", "CIM client is already closed.");
	        }
        }
        theLogger.exiting(CLASSNAME, "close");
    }
    
    /**
     * Creates the class, limiting concurrency with the semaphore when one is configured.
     * Acquiring the lock is tried up to 5 times, with a longer time out for each retry.
     */
    @Override
    public void createClass(CIMClass cc) throws WBEMException {
        String sourceMethod = "createClass"; 
        
    	// Segments for a null moid or null access info are left out. For example, moid "7" with no
    	// access info gives "ClientTracing createClass MOID 7".
    	String logTracePrefix = "ClientTracing " + sourceMethod + (moid != null ? " MOID " + moid : "") + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
    	
        // for debug
        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        // Just print stack trace during debug.
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        // A quiesced client is closed before the call fails, so every later call on this instance
        // also hits a closed client.
        if (isQuiesceStateEnabled()) {
        	if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
        	}
        	close();
        	throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
        }
        // A null semaphore means calls are not throttled and go straight to createClassImpl.
        if (sem != null) {
            if (theLogger.isLoggable(Level.FINEST)) {
            	theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
            }
            boolean tryAcquire = false;
            try { 
                int times = 0;
                do {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times + ", try to get the lock and time out is " + 120*(times + 1) + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Print semaphore status:\n" + sem + "\n"+ "queue length: " + sem.getQueueLength());
                    }
                    eachRoundTime = System.currentTimeMillis();
                    // The wait grows by 120 seconds per attempt: 120, 240, 360, 480, then 600
                    // seconds. That is up to 1800 seconds (30 minutes) in total before the call is
                    // given up.
                    tryAcquire = sem.tryAcquire(120*(times + 1), TimeUnit.SECONDS);
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }
                    // createClassImpl runs only while a permit is held. A successful acquire also
                    // ends the loop, so the CIM call runs at most once.
                    if (tryAcquire) {
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                        }
                        createClassImpl(cc);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Finish CIM call.");
                        }
                    }
                    // The loop ends on the first successful acquire or after 5 timed-out attempts,
                    // whichever comes first.
                    times ++;
                } while (tryAcquire == false && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22, e.getMessage(), null, e.getCause());
            } catch (javax.wbem.WBEMException e1) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Get WBEMException when executing CIM call.", e1);
                }
                throw e1;
            } catch (java.lang.Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception when executing CIM call.", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
            } finally {
                // A permit is released only if this call acquired it, and this happens even when
                // createClassImpl throws. That keeps the semaphore count balanced.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Release the lock.");
                    }
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + " This is not concurrency configurable CIM client.");
            }
            createClassImpl(cc);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,  logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        theLogger.exiting(CLASSNAME, sourceMethod);        
    }
    
    /**
     * Performs the createClass request without throttling. Callers that need concurrency limits go
     * through createClass.
     */
    private void createClassImpl(CIMClass cc) throws WBEMException {
        String cimMethodTracePrefix = new StringBuilder(" CIMClientMethodTrace[").append( sapAccessInfo ).append("]").append(" createClass:").toString();
        
        theLogger.entering(CLASSNAME, "createClassImpl");
        
        if( isIPC )
        {
          if( serviceNode == null )
          {
            createServiceNode();
          }
          
          try {
            CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
            Document doc = iXmlHelper.newDocument();
            // The request targets the class's own object path, and that path's namespace is passed
            // along with it.
            iXmlHelper.createCIMMessage( doc, iXmlHelper.createClass_request( doc, cc.getObjectPath(), cc ) );
            
            String xmlContent = DocumentToString( doc );
            CloseableIterator iter=(CloseableIterator)handleIPCTask(cc.getObjectPath(), "createClass", cc.getObjectPath().getNamespace(), xmlContent); 
            // The reply iterator is closed in the finally block, even if hasNext throws. The
            // result of hasNext itself is discarded.
            try {
                iter.hasNext();
            } finally {
                iter.close();
            }
          }
          catch( WBEMException e )
          {
          	  if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.throwing(CLASSNAME, "createClassImpl", e);
              }
              throw e;
          }
          catch( Exception e )
          {
          	  if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.throwing(CLASSNAME, "createClassImpl", e);
              }
              // Non-WBEM failures on the IPC path are wrapped as CIM_ERR_FAILED with the original
              // as cause.
              throw new WBEMException( WBEMException.CIM_ERR_FAILED, null, null, e );
          }
        }
        else
        {        
            long cimRequestStart = 0;
            if (theLogger.isLoggable(Level.FINER)) {
                cimRequestStart = System.currentTimeMillis();
            }
            try {
                super.createClass(cc);
            } catch (WBEMException e) {
            	if (theLogger.isLoggable(Level.FINER)) {
            		theLogger.throwing(CLASSNAME, "createClassImpl", e);
            	}
                checkPasswordExpiredException(e);
                throw e;
            } finally {
		        // cimRequestStart is 0 unless FINER was on at the start, so this elapsed value is
		        // only meaningful in the FINER log.
		        long elapsedTime = System.currentTimeMillis() - cimRequestStart;
		        if (theLogger.isLoggable(Level.FINER)) {
		            theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix + " CIMClass=" + cc); 
		        }
            }
        }
        theLogger.exiting(CLASSNAME, "createClassImpl");
    }
    
    /**
     * Creates the instance, limiting concurrency with the semaphore when one is configured,
     * and traces the call for debugging.
     */
    @Override
    public CIMObjectPath createInstance(CIMInstance ci)
    throws WBEMException
    {
        String sourceMethod = "createInstance";

    	String logTracePrefix = "ClientTracing " + sourceMethod + (moid != null ? " MOID " + moid : "") + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
    	
        // for debug
        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        // Just print stack trace during debug.
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        // Same quiesce rule as createClass: the client is closed before the call is refused.
        if (isQuiesceStateEnabled()) {
        	if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
        	}
        	close();
        	throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
        }
        // On the semaphore path this is either assigned by createInstanceImpl or an exception
        // escapes. The method never returns it unassigned after a timeout.
        CIMObjectPath cimObjectPath = null;
        if (sem != null) {
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
            }
            boolean tryAcquire = false;
            try { 
                int times = 0;
                do {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times + ", try to get the lock and time out is " + 120*(times + 1) + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Print semaphore status:\n" + sem + "\n"+ "queue length: " + sem.getQueueLength());
                    }
                    eachRoundTime = System.currentTimeMillis();
                    // The timeouts are the same as in createClass: 120 to 600 seconds over 5
                    // attempts, 1800 seconds at most.
                    tryAcquire = sem.tryAcquire(120*(times + 1), TimeUnit.SECONDS);
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }
                    // The instance is created only while a permit is held, and at most once,
                    // because a successful acquire ends the loop.
                    if (tryAcquire) {
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                        }
                        cimObjectPath = createInstanceImpl(ci);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Finish CIM call.");
                        }
                    }
                    times ++;
                } while (tryAcquire == false && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22, e.getMessage(), null, e.getCause());
            } catch (javax.wbem.WBEMException e1) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Get WBEMException when executing CIM call.", e1);
                }
                throw e1;
            } catch (java.lang.Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception when executing CIM call.", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
            } finally {
                // Release only when this call holds a permit. This still happens if
                // createInstanceImpl throws.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Release the lock.");
                    }
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + " This is not concurrency configurable CIM client.");
            }
            cimObjectPath = createInstanceImpl(ci);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,  logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        theLogger.exiting(CLASSNAME, sourceMethod, cimObjectPath);
        return cimObjectPath;
    }
}
