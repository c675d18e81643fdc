package com.ibm.usmi.client.cim.sblimimpl;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.syrerio.twg.libs.ServiceNode;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;

@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n"
        + "(C) Copyright Sample Systems 2006, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Systems.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient {
    private static final String CLASSNAME = UsmiCimClient.class.getName();
    private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");

    //this value is to indicate that current client is for IPC or normal conection
    private boolean isIPC = false;
    
    private static ServiceNode serviceNode = null;

    private String sapAccessInfo = null;
    //support concurrency
    private Semaphore sem = null;
    private String moid = null;


    /**
     * Creates one instance, either over IPC when isIPC is set or through the inherited
     * WBEMClientCIMXML call. It adds FINER timing and entry/exit traces.
     */
    private CIMObjectPath createInstanceImpl(final CIMInstance ci)
            throws WBEMException {
        // With sapAccessInfo null this reads " CIMClientMethodTrace[null] createInstance:", since
        // StringBuilder appends null as the text "null".
        String cimMethodTracePrefix = new StringBuilder()
                .append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(
                        " createInstance:").toString();

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger
                    .entering(CLASSNAME, "createInstance");
        }

        if(isIPC)
        {
            // serviceNode is static, so it is created lazily on first IPC use and then shared by
            // every instance.
            if(serviceNode==null)
            {
                createServiceNode();
            }
            
            try{
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                CIMObjectPath path = ci.getObjectPath();
                iXmlHelper.createCIMMessage(doc, iXmlHelper.createInstance_request(doc, path, ci));
                String xmlContent = DocumentToString(doc);
                // The request travels as a serialized CIM-XML document, and handleIPCTask's result
                // is treated as a CloseableIterator.
                CloseableIterator iter = (CloseableIterator) handleIPCTask(path, "createInstance", path.getNamespace(), xmlContent);
                try {
                    // The first element is the path of the new instance. An empty result makes
                    // this method return null instead of throwing.
                    if (iter.hasNext()) {
                        return (CIMObjectPath) iter.next();
                    } else {
                        return null;
                    }
                } finally {
                    // The iterator is closed on every path, including the return above.
                    iter.close();
                }
            }catch(final WBEMException e)
            {
                // WBEMExceptions from the IPC path pass through unchanged.
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "createInstanceImpl", e);
                }
                throw e;
            }
            catch(final Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "createInstanceImpl", e);
                }
                // Any other failure while building, serializing or sending the request becomes
                // CIM_ERR_FAILED, with the original as its cause.
                throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
            }
        }

        
        long cimRequestStart = 0;

        // The start time is taken only when FINER is enabled. Otherwise it stays 0, and the
        // elapsed value computed in finally is the raw clock reading, which is logged only under
        // FINER.
        if (theLogger.isLoggable(Level.FINER)) {
            cimRequestStart = System.currentTimeMillis();
        }

        CIMObjectPath cimObjectPath = null;
        try {
            cimObjectPath = super.createInstance(ci);
        } catch (final WBEMException e) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.throwing(CLASSNAME, "createInstanceImpl", e);
            }

            // This call runs before the rethrow. The original exception still reaches the caller
            // unless this call throws one of its own.
            checkPasswordExpiredException(e);

            throw e;
        } finally {
            long elapsedTime = (System.currentTimeMillis() - cimRequestStart);

            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix + "CIMInstance=" + ci);
            }
        }

        // This exit trace is reached only on the non-IPC path, because the IPC branch returns or
        // throws earlier.
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "createInstanceImpl");
        }

        return cimObjectPath;
    }

    /**
     * Runs deleteClass under the quiesce check and, when sem is set, under a semaphore permit.
     * Failures always surface as WBEMException.
     */
    @Override
    public void deleteClass(final CIMObjectPath path) throws WBEMException {
        String sourceMethod = "deleteClass";
        // The MOID and IP parts are left out when null. With both null the prefix is just
        // "ClientTracing deleteClass".
        String logTracePrefix = "ClientTracing " + sourceMethod
                + ((moid != null) ? " MOID " + moid : "")
                + ((sapAccessInfo != null) ? " IP " + sapAccessInfo : "");
        
        long startTime = System.currentTimeMillis();

        long eachRoundTime = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        // In quiesce mode this client is closed and the call is refused before any permit is taken
        // or any CIM request is sent.
        if (isQuiesceStateEnabled()) {
            //skip calling this CIM client and throw exception
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            this.close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }
        
        // A null sem means no limit on concurrent calls, and the CIM call runs directly in the
        // caller's thread.
        if (sem != null) {
            //if need to handle concurrency            
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is concurrency configurable CIM client.");
            }
            int times = 0;
            boolean tryAcquire = false;
            try { 
                // The loop stops as soon as a permit is obtained, so deleteClassImpl runs at most
                // once. Only the wait for the permit is repeated, never the CIM call.
                do {                    
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "times..." + times
                                + ", try to get the lock and time out is "
                                + ((times + 1) * 120) + " seconds");
                        theLogger
                                .logp(Level.FINEST, CLASSNAME, sourceMethod,
                                        logTracePrefix
                                                + "Print semaphore status:\n"
                                                + sem + "\n" + "queue length: "
                                                + sem.getQueueLength());
                    }
                    
                    eachRoundTime = System.currentTimeMillis();
                    // The wait grows by 120 s each round: 120, 240, 360, 480, then 600 s. Five
                    // failed rounds can therefore block the caller for up to 1800 s (30 minutes)
                    // before giving up.
                    tryAcquire = sem.tryAcquire(((times + 1) * 120),
                            TimeUnit.SECONDS);
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Time to get the lock successfully or it is timeout: "
                                + (System.currentTimeMillis() - eachRoundTime)
                                + "mS");
                    }
                    
                    if (tryAcquire) {
                        //execute the CIM call
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Execute CIM call.");
                        }
                        deleteClassImpl(path);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Finish CIM call.");
                        }
                    }
                    
                    times++;
                } while (!tryAcquire && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception during process concurrency", e);
                }
                // The interrupt is reported with code 22, using the message and cause of the
                // InterruptedException rather than the exception itself.
                throw new WBEMException(22,
                        e.getMessage(), null, e.getCause());
            } catch (final WBEMException e) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get WBEMException when executing CIM call.", e);
                }
                
                //throw the WBEMException 
                throw e;
            } catch (final Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception when executing CIM call.", e);
                }
                
                //wrap other exceptions into a WBEMException
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            } finally {
                // A permit is released only when this call holds one, including when
                // deleteClassImpl threw. Because the throw below sits in finally, it is what the
                // caller receives whenever no permit was obtained, even if the wait was
                // interrupted.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Release the lock.");
                    }
                    
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                                + "It does not get the lock to exectute CIM call finally.");
                    }
                    
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                            "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            //if does not support concurrency
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is not concurrency configurable CIM client.");
            }
            deleteClassImpl(path);
        }
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
                    + " Ready to exit. It takes "
                    + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, sourceMethod);
        }
    }

    /**
     * Runs one deleteClass either over IPC or through the inherited client, with no quiesce or
     * permit handling of its own. Callers provide both.
     */
    private void deleteClassImpl(final CIMObjectPath path) throws WBEMException {
        String cimMethodTracePrefix = new StringBuilder()
                .append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(
                        " deleteClass:").toString();

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "deleteClassImpl");
        }

        if(isIPC)
        {
            if(serviceNode==null)
            {
                createServiceNode();
            }
            
            try{
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                iXmlHelper.createCIMMessage(doc, iXmlHelper.deleteInstance_request(doc, path));
                String xmlContent = DocumentToString(doc);
                CloseableIterator iter = (CloseableIterator) handleIPCTask(path, "deleteClass", path.getNamespace(), xmlContent);
                try {
                    // The result of hasNext is not used. The iterator is still closed in finally
                    // whether or not hasNext throws.
                    iter.hasNext();
                } finally {
                    iter.close();
                }
            }catch(final WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteClassImpl", e);
                }
                throw e;
            }
            catch(final Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteClassImpl", e);
                }
                // A non-WBEM failure on the IPC path becomes CIM_ERR_FAILED, with the original as
                // its cause.
                throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
            }
        }
        else
        {
        long cimRequestStart = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            cimRequestStart = System.currentTimeMillis();
        }

        try {
            super.deleteClass(path);
        } catch (final WBEMException e) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.throwing(CLASSNAME, "deleteClassImpl", e);
            }

            // This runs before the rethrow. The caller gets e unless this call throws first.
            checkPasswordExpiredException(e);

            throw e;
        } finally {
            // Timing is logged only under FINER, the same level that decides whether the start
            // time was recorded.
            if (theLogger.isLoggable(Level.FINER)) {
                long elapsedTime = (System.currentTimeMillis() - cimRequestStart);

                if (theLogger.isLoggable(Level.FINER)) {
                    theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix
                            + "CIMObjectPath=" + path);
                }
            }
        }
        }

        // Unlike createInstanceImpl, both the IPC and non-IPC paths reach this exit trace on
        // success.
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "deleteClassImpl");
        }
    }

    /**
     * Same sequence as deleteClass: quiesce check, optional permit with growing waits, then a
     * single deleteInstanceImpl call.
     */
    @Override
    public void deleteInstance(final CIMObjectPath path) throws WBEMException {
        String sourceMethod = "deleteInstance";
        String logTracePrefix = "ClientTracing " + sourceMethod
                + ((moid != null) ? " MOID " + moid : "")
                + ((sapAccessInfo != null) ? " IP " + sapAccessInfo : "");
        
        long startTime = System.currentTimeMillis();

        long eachRoundTime = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        if (isQuiesceStateEnabled()) {
            //skip calling this CIM client and throw exception
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            this.close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }
        
        if (sem != null) {
            //if need to handle concurrency            
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is concurrency configurable CIM client.");
            }
            int times = 0;
            boolean tryAcquire = false;
            try { 
                // This follows the same schedule as deleteClass: waits of 120 to 600 s, at most
                // five rounds, and the CIM call runs at most once.
                do {                    
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "times..." + times
                                + ", try to get the lock and time out is "
                                + ((times + 1) * 120) + " seconds");
                        theLogger
                                .logp(Level.FINEST, CLASSNAME, sourceMethod,
                                        logTracePrefix
                                                + "Print semaphore status:\n"
                                                + sem + "\n" + "queue length: "
                                                + sem.getQueueLength());
                    }
                    
                    eachRoundTime = System.currentTimeMillis();
                    tryAcquire = sem.tryAcquire(((times + 1) * 120),
                            TimeUnit.SECONDS);
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Time to get the lock successfully or it is timeout: "
                                + (System.currentTimeMillis() - eachRoundTime)
                                + "mS");
                    }
                    
                    if (tryAcquire) {
                        //execute the CIM call
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Execute CIM call.");
                        }
                        deleteInstanceImpl(path);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Finish CIM call.");
                        }
                    }
                    
                    times++;
                } while (!tryAcquire && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22,
                        e.getMessage(), null, e.getCause());
            } catch (final WBEMException e) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get WBEMException when executing CIM call.", e);
                }
                
                //throw the WBEMException 
                throw e;
            } catch (final Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception when executing CIM call.", e);
                }
                
                //wrap other exceptions into a WBEMException
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            } finally {
                // The permit is released even when deleteInstanceImpl threw. When no permit was
                // obtained, this exception replaces any other exception thrown above.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Release the lock.");
                    }
                    
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                                + "It does not get the lock to exectute CIM call finally.");
                    }
                    
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                            "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            //if does not support concurrency
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is not concurrency configurable CIM client.");
            }
            deleteInstanceImpl(path);
        }
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
                    + " Ready to exit. It takes "
                    + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, sourceMethod);
        }
    }

    /**
     * Runs one deleteInstance either over IPC or through the inherited client. Quiesce and permit
     * handling are left to deleteInstance.
     */
    private void deleteInstanceImpl(final CIMObjectPath path) throws WBEMException {
        String cimMethodTracePrefix = new StringBuilder()
                .append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(
                        " deleteInstance:").toString();

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "deleteInstanceImpl");
        }

        if(isIPC)
        {
            if(serviceNode==null)
            {
                createServiceNode();
            }

            try{
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                iXmlHelper.createCIMMessage(doc, iXmlHelper.deleteInstance_request(doc, path));
                String xmlContent = DocumentToString(doc);
                CloseableIterator iter = (CloseableIterator) handleIPCTask(path, "deleteInstance", path.getNamespace(), xmlContent);
                try {
                    // The hasNext result is discarded, and the iterator is closed whether or not
                    // this throws.
                    iter.hasNext();
                } finally {
                    iter.close();
                }
            }catch(final WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteInstanceImpl", e);
                }
                throw e;
            }
            catch(final Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteInstanceImpl", e);
                }
                // A non-WBEM failure here becomes CIM_ERR_FAILED, with the original as its cause.
                // WBEMExceptions are rethrown as they are.
                throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
            }
        }
        else
        {
        long cimRequestStart = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            cimRequestStart = System.currentTimeMillis();
        }

        try {
            super.deleteInstance(path);
        } catch (final WBEMException e) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.throwing(CLASSNAME, "deleteInstanceImpl", e);
            }

            // This runs before e is rethrown. It replaces e only if it throws itself.
            checkPasswordExpiredException(e);

            throw e;
        } finally {
            // Elapsed time is meaningful only when FINER was also enabled at the start, because
            // cimRequestStart is otherwise 0.
            if (theLogger.isLoggable(Level.FINER)) {
                long elapsedTime = (System.currentTimeMillis() - cimRequestStart);

                if (theLogger.isLoggable(Level.FINER)) {
                    theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix
                            + "CIMObjectPath=" + path);
                }
            }
        }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "deleteInstanceImpl");
        }
    }

}
