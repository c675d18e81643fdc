package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.syrerio.twg.libs.ServiceNode;
import java.util.Arrays;
import java.util.Locale;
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

/**
 * Extends the SBLIM CIM-XML client. referenceNames and references refuse to run in quiesce state
 * and can be limited by a semaphore. Each request goes either over IPC as a serialized CIM-XML
 * message or through the inherited client call. setLocales narrows every locale to English.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient
{
    private static final String CLASSNAME = UsmiCimClient.class.getName();
    private static Logger theLogger = Logger
            .getLogger("com.ibm.usmi.client.cim.sblimimpl");

    private boolean isIPC = false;
    /**
     * Static, so one service node is shared by every instance. It is created by the first IPC
     * request that finds it null.
     */
    private static ServiceNode serviceNode = null;
    private String sapAccessInfo = null;
    /**
     * When null, calls run with no limit. When set, each referenceNames or references call holds
     * one permit only while its request runs.
     */
    private Semaphore sem = null;
    private String moid = null;

    /**
     * Compared, ignoring case, against the whole Locale.toString(), so only a bare "en" locale
     * matches and "en_US" does not.
     */
    private static String[] SUPPORTED_LOCALES = { "en" };

    /**
     * Fails at once in quiesce state. Otherwise, when a semaphore is set, it waits up to five
     * growing rounds for a permit, runs the request and releases the permit before returning. The
     * permit does not cover the caller's later use of the returned iterator.
     */
    @Override
    public CloseableIterator referenceNames(CIMObjectPath objectName,
            String resultClass, String role) throws WBEMException
    {
        final String sourceMethod = "referenceNames";
        CloseableIterator closeableIterator = null;
        final String logTracePrefix = "ClientTracing referenceNames"
                + (moid != null ? " MOID " + moid : "")
                + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST))
        {
            printStackTrace("enter " + sourceMethod);
        }

        // The client is closed before failing, and this happens on every call made while quiesce
        // state is enabled.
        if (isQuiesceStateEnabled())
        {
            if (theLogger.isLoggable(Level.WARNING))
            {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }

        if (sem != null)
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is concurrency configurable CIM client.");
            }
            // This is for concurrency handle
            boolean tryAcquire = false;
            // Round timeouts are 120, 240, 360, 480 and 600 seconds, 1800 seconds in all, which
            // gives the 30 minutes noted below. The loop ends when a permit is acquired, after the
            // fifth failed round, or on an exception.
            try
            {
                // 5 times limit now, and that means wait about 30 minutes now
                for (int times = 0; ; times++)
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "times..." + times
                                        + ", try to get the lock and time out is "
                                        + 120
                                        * (times + 1)
                                        + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Print semaphore status:\n"
                                        + sem + "\n" + "queue length: "
                                        + sem.getQueueLength());
                    }
                    // each round waits 120 seconds longer than the one before
                    eachRoundTime = System.currentTimeMillis();
                    // A false result means this round timed out without taking a permit, so
                    // nothing needs releasing for it.
                    tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);

                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix
                                        + "Time to get the lock successfully or it is timeout: "
                                        + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }

                    if (tryAcquire)
                    {
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Execute CIM call.");
                        }
                        // Runs while the permit is held. If it throws, the finally block below
                        // still releases the permit.
                        closeableIterator = referenceNamesImpl(objectName, resultClass, role);
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Finish CIM call.");
                        }
                    }
                    // give up after 5 rounds without the lock
                    if (tryAcquire || times >= 4)
                    {
                        break;
                    }
                }
            }
            catch (InterruptedException e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception during process concurrency",
                            e);
                }
                throw new WBEMException(22, e
                        .getMessage(), null, e.getCause());
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get WBEMException when executing CIM call.",
                            e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception when executing CIM call.",
                            e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            }
            finally
            {
                // This check covers every exit from the try. Throwing from finally takes the place
                // of whatever a catch block threw while no permit was held, so an interrupt during
                // tryAcquire surfaces as this CIM_ERR_FAILED rather than the code-22 exception.
                if (!tryAcquire)
                {
                    if (theLogger.isLoggable(Level.WARNING))
                    {
                        theLogger.logp(
                                Level.WARNING,
                                CLASSNAME,
                                sourceMethod,
                                logTracePrefix
                                        + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
                else
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Release the lock.");
                    }
                    // The permit is released only when tryAcquire was true, which keeps the permit
                    // count balanced. This also runs when the CIM call threw after the permit was
                    // taken.
                    sem.release();
                }
            }
        }
        else
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is not concurrency configurable CIM client.");
            }
            // Without a semaphore, the request runs at once with no waiting and no permit.
            closeableIterator = referenceNamesImpl(objectName, resultClass, role);
        }
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,
                    logTracePrefix + " Ready to exit. It takes "
                            + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        theLogger.exiting(CLASSNAME, sourceMethod, closeableIterator);
        return closeableIterator;
    }

    /**
     * Runs one referenceNames request with no concurrency control of its own. IPC clients send it
     * as a CIM-XML document and return early, so the timing trace and password-expiry check below
     * apply only to the inherited call.
     */
    private CloseableIterator referenceNamesImpl(CIMObjectPath objectName,
            String resultClass, String role) throws WBEMException
    {
        String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
                + " referenceNames:";

        theLogger.entering(CLASSNAME, "referenceNamesImpl");

        // handle the request as an IPC message
        if (isIPC)
        {
            if (serviceNode == null)
            {
                createServiceNode();
            }
            try
            {

                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();

                // Wraps the request element in a CIM message so that the whole document can be
                // serialized to text for the IPC task.
                iXmlHelper.createCIMMessage(doc, iXmlHelper.referenceNames_request(doc,
                        objectName, resultClass, role));

                String xmlContent = DocumentToString(doc);

                // The IPC result is cast to CloseableIterator. Any other result type fails here
                // with ClassCastException, which the catch below wraps as CIM_ERR_FAILED.
                return (CloseableIterator) handleIPCTask(objectName, "referenceNames", objectName
                        .getNamespace(), xmlContent);
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referenceNamesImpl", e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referenceNamesImpl", e);
                }
                // Any non-WBEM failure, such as building or serializing the document or the cast
                // above, becomes CIM_ERR_FAILED with the original exception as cause.
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        }

        long cimRequestStart = 0;
        // The clock is read only when FINER tracing is on. The finally block prints the elapsed
        // time on success and on failure alike.
        if (theLogger.isLoggable(Level.FINER))
        {
            cimRequestStart = System.currentTimeMillis();
        }
        CloseableIterator closeableIterator = null;
        try
        {
            closeableIterator = super.referenceNames(objectName, resultClass, role);
        }
        catch (WBEMException e)
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                theLogger.throwing(CLASSNAME, "referenceNamesImpl", e);
            }

            // check whether exception should indicate password expired to
            // given password
            checkPasswordExpiredException(e);
            throw e;
        }
        finally
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                long elapsedTime = System.currentTimeMillis() - cimRequestStart;

                theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
                        + cimMethodTracePrefix + //
                        "CIMObjectPath=" + objectName + //
                        ", resultClass=" + resultClass + //
                        ", role=" + role);
            }
        }

        theLogger.exiting(CLASSNAME, "referenceNamesImpl");
        return closeableIterator;
    }

    /**
     * Same flow as referenceNames: a quiesce check, then up to five permit rounds of 120 to 600
     * seconds, then referencesImpl. The permit is released before the iterator is returned.
     */
    @Override
    public CloseableIterator references(CIMObjectPath objectName,
            String resultClass, String role, boolean includeQualifiers,
            boolean includeClassOrigin, String[] propertyList)
            throws WBEMException
    {
        final String sourceMethod = "references";
        CloseableIterator closeableIterator = null;
        final String logTracePrefix = "ClientTracing references"
                + (moid != null ? " MOID " + moid : "")
                + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST))
        {
            printStackTrace("enter " + sourceMethod);
        }

        // The client is closed before failing, on every call made while quiesce state is enabled.
        if (isQuiesceStateEnabled())
        {
            if (theLogger.isLoggable(Level.WARNING))
            {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }

        if (sem != null)
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is concurrency configurable CIM client.");
            }
            // This is for concurrency handle
            boolean tryAcquire = false;
            try
            {
                // 5 times limit now, and that means wait about 30 minutes now
                for (int times = 0; ; times++)
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "times..." + times
                                        + ", try to get the lock and time out is "
                                        + 120
                                        * (times + 1)
                                        + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Print semaphore status:\n"
                                        + sem + "\n" + "queue length: "
                                        + sem.getQueueLength());
                    }
                    // each round waits 120 seconds longer than the one before
                    eachRoundTime = System.currentTimeMillis();
                    tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);

                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix
                                        + "Time to get the lock successfully or it is timeout: "
                                        + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }

                    if (tryAcquire)
                    {
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Execute CIM call.");
                        }
                        closeableIterator = referencesImpl(objectName,
                                resultClass, role, includeQualifiers,
                                includeClassOrigin, propertyList);
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Finish CIM call.");
                        }
                    }
                    // give up after 5 rounds without the lock
                    if (tryAcquire || times >= 4)
                    {
                        break;
                    }
                }
            }
            catch (InterruptedException e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception during process concurrency",
                            e);
                }
                throw new WBEMException(22, e
                        .getMessage(), null, e.getCause());
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get WBEMException when executing CIM call.",
                            e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception when executing CIM call.",
                            e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            }
            finally
            {
                // Throwing here replaces any exception a catch block threw while no permit was
                // held.
                if (!tryAcquire)
                {
                    if (theLogger.isLoggable(Level.WARNING))
                    {
                        theLogger.logp(
                                Level.WARNING,
                                CLASSNAME,
                                sourceMethod,
                                logTracePrefix
                                        + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
                else
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Release the lock.");
                    }
                    // Runs only when a permit was taken, including when referencesImpl threw.
                    sem.release();
                }
            }
        }
        else
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is not concurrency configurable CIM client.");
            }
            closeableIterator = referencesImpl(objectName, resultClass, role,
                    includeQualifiers, includeClassOrigin, propertyList);
        }
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,
                    logTracePrefix + " Ready to exit. It takes "
                            + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        theLogger.exiting(CLASSNAME, sourceMethod, closeableIterator);
        return closeableIterator;
    }

    /**
     * Same as referenceNamesImpl but for references. It carries the qualifier, class-origin and
     * property-list options into both the IPC message and the inherited call.
     */
    private CloseableIterator referencesImpl(CIMObjectPath objectName,
            String resultClass, String role, boolean includeQualifiers,
            boolean includeClassOrigin, String[] propertyList)
            throws WBEMException
    {
        String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
                + " references:";

        theLogger.entering(CLASSNAME, "referencesImpl");

        // handle the request as an IPC message
        if (isIPC)
        {
            if (serviceNode == null)
            {
                createServiceNode();
            }
            try
            {

                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                iXmlHelper.createCIMMessage(doc, iXmlHelper.references_request(
                        doc, objectName, resultClass, role, includeQualifiers,
                        includeClassOrigin, propertyList));

                String xmlContent = DocumentToString(doc);

                return (CloseableIterator) handleIPCTask(objectName,
                        "references", objectName.getNamespace(), xmlContent);
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referencesImpl", e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referencesImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null,
                        null, e);
            }
        }

        long cimRequestStart = 0;
        if (theLogger.isLoggable(Level.FINER))
        {
            cimRequestStart = System.currentTimeMillis();
        }
        CloseableIterator closeableIterator = null;
        try
        {
            closeableIterator = super.references(objectName, resultClass, role,
                    includeQualifiers, includeClassOrigin, propertyList);
        }
        catch (WBEMException e)
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                theLogger.throwing(CLASSNAME, "referencesImpl", e);
            }

            // check whether exception should indicate password expired to
            // given password
            checkPasswordExpiredException(e);
            throw e;
        }
        finally
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                long elapsedTime = System.currentTimeMillis() - cimRequestStart;

                // A null propertyList is traced as "null"; otherwise it is printed through
                // Arrays.asList.
                theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
                        + cimMethodTracePrefix + //
                        "CIMObjectPath=" + objectName + //
                        ", resultClass=" + resultClass + //
                        ", role=" + role + ", includeQualifiers="
                        + includeQualifiers + ", includeClassOrigin="
                        + includeClassOrigin + ", propertyList="
                        + ((propertyList != null) ? Arrays.asList(propertyList)
                                : null));
            }
        }

        theLogger.exiting(CLASSNAME, "referencesImpl");
        return closeableIterator;
    }

    /**
     * Rewrites the caller's array in place: each entry whose toString is not "en" in any case
     * becomes Locale("en"). For example {fr_FR, en_US, en} becomes {en, en, en}. A null array is
     * passed on unchanged. A null element fails at toString with NullPointerException.
     */
    @Override
    public void setLocales(Locale[] pLocales) throws UnsupportedOperationException
    {
        theLogger.entering(CLASSNAME, "setLocales");

        if (pLocales != null)
        {
            boolean isSupported = false;
            for (int i = 0; i < pLocales.length; i++)
            {
                isSupported = false;
                // toString includes country and variant, so regional English locales are replaced
                // too.
                String iLocale = pLocales[i].toString();
                for (String supported : SUPPORTED_LOCALES)
                {
                    if (iLocale.equalsIgnoreCase(supported))
                    {
                        isSupported = true;
                        break;
                    }
                }

                if (!isSupported)
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.log(Level.FINEST, "Locale NOT supported: "
                                + pLocales[i].getLanguage().toString()
                                + "is not supported, using the default one (ENGLISH)");
                    }
                    // use English as default
                    pLocales[i] = new Locale("en", "", "");
                    isSupported = false;
                }
            }
        }

        try
        {
            // Receives the rewritten array, so unless it is null the superclass sees only English
            // locales.
            super.setLocales(pLocales);
        }
        catch (UnsupportedOperationException e)
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.throwing(CLASSNAME, "setLocales", e);
            }
            throw e;
        }

        theLogger.exiting(CLASSNAME, "setLocales");
    }
}
