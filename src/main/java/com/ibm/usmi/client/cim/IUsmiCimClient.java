/*
 * Declares a CIM client whose operations follow the javax.wbem WBEMClient calls: class, instance
 * and qualifier-type management, association and reference traversal, queries and method
 * invocation. Calls that yield many results return a CloseableIterator, which the caller owns and
 * should close when done. initialize binds the client to a namespace path, a Subject and preferred
 * locales, and close releases the client. Extra members expose the socket factory, a timeout,
 * per-thread client settings, IPC session details and a quiesce state that a caller can choose to
 * ignore.
 */
package com.ibm.usmi.client.cim;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.net.SocketFactory;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUsmiCimClient
{
    /**
     * Timeout used when setTimeout is never called, as that method's comment states; this
     * interface does not fix its unit.
     */
    public static final int DEFAULT_TIMEOUT  = 120;
    /**
     * Shared retry count; no method here takes a retry count, so this constant is the only value
     * the interface offers for it.
     */
    public static final int DEFAULT_RETRY_TIMES = 5;

    /**
     * Returns only object paths of associated elements; assocClass, resultClass, role and
     * resultRole narrow the result as in WBEM AssociatorNames, where null means no filter.
     */
    public CloseableIterator associatorNames(CIMObjectPath inSpace,
            String assocClass,
            String resultClass,
            String role,
            String resultRole)
    throws WBEMException;

    /**
     * Full-object form of associatorNames; includeQualifiers, includeClassOrigin and propertyList
     * control how much of each returned object is filled in, and a null propertyList asks for all
     * properties.
     */
    public CloseableIterator associators(CIMObjectPath objectPath,
            String assocClass,
            String resultClass,
            String role,
            String resultRole,
            boolean includeQualifiers,
            boolean includeClassOrigin,
            String[] propertyList)
    throws WBEMException;

    public void close();

    public void createClass(CIMClass theClass)
    throws WBEMException;

    public CIMObjectPath createInstance(CIMInstance instance)
    throws WBEMException;

    public void deleteClass(CIMObjectPath objectPath)
    throws WBEMException;

    public void deleteInstance(CIMObjectPath objectPath)
    throws WBEMException;

    public void deleteQualifierType(CIMObjectPath objectPath)
    throws WBEMException;

    /**
     * deep includes all subclasses rather than only direct ones, and localOnly drops inherited
     * elements.
     */
    public CloseableIterator enumerateClasses(CIMObjectPath objectPath,
            boolean deep,
            boolean localOnly,
            boolean includeQualifiers,
            boolean includeClassOrigin)
    throws WBEMException;

    public CloseableIterator enumerateClassNames(CIMObjectPath objectPath,
            boolean deep)
    throws WBEMException;

    public CloseableIterator enumerateInstanceNames(CIMObjectPath objectPath)
    throws WBEMException;

    public CloseableIterator enumerateInstances(CIMObjectPath objectPath,
            boolean deep,
            boolean localOnly,
            boolean includeQualifiers,
            String[] propertyList)
    throws WBEMException;

    public CloseableIterator enumerateQualifierTypes(CIMObjectPath objectPath)
    throws WBEMException;

    /**
     * query is read according to queryLanguage, for example WQL or CQL, and objectPath supplies
     * the namespace.
     */
    public CloseableIterator execQuery(CIMObjectPath objectPath,
            String query,
            String queryLanguage)
    throws WBEMException;

    public CIMClass getClass(CIMObjectPath objectPath,
            boolean localOnly,
            boolean includeQualifiers,
            boolean includeClassOrigin,
            String[] propertyList)
    throws WBEMException;

    public CIMInstance getInstance(CIMObjectPath objectPath,
            boolean localOnly,
            boolean includeQualifiers,
            String[] propertyList)
    throws WBEMException;

    public CIMQualifierType getQualifierType(CIMObjectPath objectPath)
    throws WBEMException;

    /**
     * Takes what WBEMClient.initialize takes: the namespace path, a Subject carrying credentials
     * and the preferred locales; rejected arguments surface as IllegalArgumentException and other
     * failures as WBEMException.
     */
    public void initialize(CIMObjectPath namespace, Subject subject, Locale[] locales)
    throws IllegalArgumentException, WBEMException;

    /**
     * inParms go to methodName on objectPath, outParms is filled with the output arguments, and
     * the returned Object is the method's return value.
     */
    public Object invokeMethod(CIMObjectPath objectPath,
            String methodName,
            CIMArgument[] inParms,
            CIMArgument[] outParms)
    throws WBEMException;

    public void modifyClass(CIMClass theClass)
    throws WBEMException;

    /**
     * Only properties named in propertyList are changed; a null list means all properties.
     */
    public void modifyInstance(CIMInstance instance,
            String[] propertyList)
    throws WBEMException;

    public CloseableIterator referenceNames(CIMObjectPath objectPath,
            String resultClass,
            String role)
    throws WBEMException;

    public CloseableIterator references(CIMObjectPath objectPath,
            String resultClass,
            String role,
            boolean includeQualifiers,
            boolean includeClassOrigin,
            String[] propertyList)
    throws WBEMException;

    /**
     * Declares UnsupportedOperationException, so callers must expect implementations that refuse
     * locale changes.
     */
    public void setLocales(Locale[] locales)
    throws UnsupportedOperationException;

    public void setQualifierType(CIMQualifierType qualifierType)
    throws WBEMException;

    public void setIPCDetails(boolean isIPCCall, String sessionId , IManageableElement mElement);

    /**
     * Retrieves the underlying socket factory of the client
     * @return SocketFactory
     */
    public javax.net.SocketFactory getCustomSocketFactory();

    // Default value is DEFAULT_TIMEOUT
    public void setTimeout(int timeout);

    /** Sets a setting of this client (such as PrintWarningLog) for the calls made on this thread. */
    public void setClientProperty(String name, String value);

    public boolean isQuiesceStateEnabled();

    /**
     * Takes no argument, so it can only turn ignoring on; this interface offers no call to turn it
     * back off.
     */
    public void setIgnoreQuiesceState();

}
