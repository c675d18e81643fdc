/*
 * Adapts the legacy com.sun.wbem CIM objects to a JSR 48 WBEMClient for one object manager. The
 * constructor connects. Each operation converts its path, properties and values to JSR 48 with the
 * jsr48 overloads, calls the client, and converts the results back with the legacy overloads. Each
 * operation's WBEMException is turned into a CIMException by failure, so callers see the legacy
 * exception type. The client and the default namespace are fixed at construction and shared by all
 * calls.
 */
package com.ibm.sysmgt.cim.client;

import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.sun.wbem.cim.CIMDataType;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.cim.UnsignedInt16;
import com.sun.wbem.security.SecurityCredential;

import java.security.Principal;
import java.util.Enumeration;
import java.util.Vector;

import javax.cim.CIMArgument;
import javax.cim.CIMMethod;
import javax.cim.CIMParameter;
import javax.cim.UnsignedInteger16;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientConstants;
import javax.wbem.client.WBEMClientFactory;

import org.sblim.wbem.http.HttpSocketFactory;

/**
 * The legacy CIM client of one CIM object manager and namespace: it takes and gives the legacy
 * (com.sun.wbem.cim) data objects and hands each operation on to the JSR 48 client
 * (javax.wbem), which speaks CIM-XML over HTTP or HTTPS.
 */
public class CIMClient implements CIMOMHandle {

    /**
     * Indexed by WBEMException ID, from 1 (CIM_ERR_FAILED) to 17 (CIM_ERR_METHOD_NOT_FOUND). Slot
     * 0 has no name, which is why failure accepts only IDs 1 to 17.
     */
    private static final String[] STATUS = { null, "CIM_ERR_FAILED", "CIM_ERR_ACCESS_DENIED",
            "CIM_ERR_INVALID_NAMESPACE", "CIM_ERR_INVALID_PARAMETER", "CIM_ERR_INVALID_CLASS", "CIM_ERR_NOT_FOUND",
            "CIM_ERR_NOT_SUPPORTED", "CIM_ERR_CLASS_HAS_CHILDREN", "CIM_ERR_CLASS_HAS_INSTANCES",
            "CIM_ERR_INVALID_SUPERCLASS", "CIM_ERR_ALREADY_EXISTS", "CIM_ERR_NO_SUCH_PROPERTY",
            "CIM_ERR_TYPE_MISMATCH", "CIM_ERR_QUERY_LANGUAGE_NOT_SUPPORTED", "CIM_ERR_INVALID_QUERY",
            "CIM_ERR_METHOD_NOT_AVAILABLE", "CIM_ERR_METHOD_NOT_FOUND" };

    /** The JSR 48 types by the legacy type numbers (CIMDataType.UINT8 to CHAR16). */
    private static final javax.cim.CIMDataType[] TYPES = { javax.cim.CIMDataType.UINT8_T,
            javax.cim.CIMDataType.SINT8_T, javax.cim.CIMDataType.UINT16_T, javax.cim.CIMDataType.SINT16_T,
            javax.cim.CIMDataType.UINT32_T, javax.cim.CIMDataType.SINT32_T, javax.cim.CIMDataType.UINT64_T,
            javax.cim.CIMDataType.SINT64_T, javax.cim.CIMDataType.STRING_T, javax.cim.CIMDataType.BOOLEAN_T,
            javax.cim.CIMDataType.REAL32_T, javax.cim.CIMDataType.REAL64_T, javax.cim.CIMDataType.DATETIME_T,
            javax.cim.CIMDataType.CHAR16_T };

    /**
     * Set once in the constructor and used by every operation until close releases it.
     */
    private final WBEMClient client;
    /**
     * The connection's default namespace, which jsr48 applies to any path that carries no
     * namespace of its own.
     */
    private final String nameSpace;

    /**
     * Connects to the object manager that the namespace's host names ("address" or
     * "address:port"), over http or https, signing in with the principal's name and the
     * credential's password when it holds one.
     */
    public CIMClient(CIMNameSpace ns, Principal user, Object credential, boolean secure) throws CIMException {
        nameSpace = ns.getNameSpace();
        String host = ns.getHost();
        // These are the default CIM-XML ports, and they are kept unless the host names its own
        // port.
        String port = secure ? "5989" : "5988";
        int colon = host.lastIndexOf(':');
        // An all-digit tail after the last colon becomes the port, so "srv:15988" gives host "srv"
        // and port "15988". A colon at index 0 or a non-numeric tail leaves the host whole.
        if (colon > 0 && host.substring(colon + 1).matches("\\d+")) {
            port = host.substring(colon + 1);
            host = host.substring(0, colon);
        }
        try {
            client = WBEMClientFactory.getClient(WBEMClientConstants.PROTOCOL_CIMXML);
            // For https, the SSL socket factory from HttpSocketFactory is installed only when one
            // exists and the client is the SBLIM implementation.
            if (secure && HttpSocketFactory.getInstance().getSSLSocketFactory() != null
                    && client instanceof org.sblim.cimclient.WBEMClientSBLIM) {
                ((org.sblim.cimclient.WBEMClientSBLIM) client)
                        .setCustomSocketFactory(HttpSocketFactory.getInstance().getSSLSocketFactory());
            }
            // The Subject carries the sign-in: a UserPrincipal from the principal's name and a
            // PasswordCredential from the legacy credential. Either is left out when absent, and a
            // null password becomes an empty one.
            Subject subject = new Subject();
            if (user != null && user.getName() != null) {
                subject.getPrincipals().add(new UserPrincipal(user.getName()));
            }
            if (credential instanceof SecurityCredential
                    && ((SecurityCredential) credential).getPasswordCredential() != null) {
                String password = ((SecurityCredential) credential).getPasswordCredential().getUserPassword();
                subject.getPrivateCredentials().add(new PasswordCredential(password == null ? "" : password));
            }
            // Only the scheme, host and port locate the server here. The namespace is applied per
            // request by jsr48.
            client.initialize(new javax.cim.CIMObjectPath(secure ? "https" : "http", host, port, null, null, null),
                    subject, null);
        } catch (WBEMException e) {
            throw failure(e);
        } catch (RuntimeException e) {
            // Unchecked failures during setup also surface as a CIMException with CIM_ERR_FAILED.
            throw new CIMException("CIM_ERR_FAILED", e.getMessage());
        }
    }

    /** The class at the path (a javax.cim.CIMClass); CIM_ERR_NOT_FOUND when the server lacks it. */
    public Object getClass(CIMObjectPath path, boolean localOnly) throws CIMException {
        try {
            // The JSR 48 call takes localOnly, includeQualifiers true, includeClassOrigin false
            // and a null property list meaning all properties.
            return client.getClass(jsr48(path), localOnly, true, false, null);
        } catch (WBEMException e) {
            throw failure(e);
        }
    }

    /** Creates the instance; the new instance's path. */
    public CIMObjectPath createInstance(CIMObjectPath path, CIMInstance instance) throws CIMException {
        javax.cim.CIMObjectPath p = jsr48(path);
        Vector props = instance.getProperties();
        javax.cim.CIMProperty<?>[] values = new javax.cim.CIMProperty<?>[props.size()];
        for (int i = 0; i < values.length; i++) {
            // Every instance property is converted with key set to false.
            values[i] = jsr48((CIMProperty) props.get(i), false);
        }
        // When the instance names no class, the class from the path is used.
        String className = instance.getClassName() != null ? instance.getClassName() : p.getObjectName();
        try {
            // The instance sent carries only a namespace and class in its path. The path the
            // client returns is converted back with legacy.
            return legacy(client.createInstance(new javax.cim.CIMInstance(
                    new javax.cim.CIMObjectPath(null, null, null, p.getNamespace(), className, null), values)));
        } catch (WBEMException e) {
            throw failure(e);
        }
    }

    public void deleteInstance(CIMObjectPath path) throws CIMException {
        try {
            client.deleteInstance(jsr48(path));
        } catch (WBEMException e) {
            throw failure(e);
        }
    }

    /** The paths (CIMObjectPath) of the instances of the class at the path. */
    public Enumeration enumerateInstanceNames(CIMObjectPath path) throws CIMException {
        try {
            // drain reads every result before returning, so the returned Enumeration no longer
            // depends on the connection.
            return drain(client.enumerateInstanceNames(jsr48(path)));
        } catch (WBEMException e) {
            throw failure(e);
        }
    }

    /** The instances (CIMInstance) of the class at the path, each with its properties. */
    public Enumeration enumerateInstances(CIMObjectPath path, boolean deep, boolean localOnly,
            boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws CIMException {
        try {
            // The JSR 48 call takes deep, includeQualifiers, includeClassOrigin and the property
            // list, and the localOnly argument is not passed on.
            return drain(client.enumerateInstances(jsr48(path), deep, includeQualifiers, includeClassOrigin,
                    propertyList));
        } catch (WBEMException e) {
            throw failure(e);
        }
    }

    /** The paths (CIMObjectPath) of the subclasses of the class at the path. */
    public Enumeration enumerateClassNames(CIMObjectPath path, boolean deep) throws CIMException {
        try {
            return drain(client.enumerateClassNames(jsr48(path), deep));
        } catch (WBEMException e) {
            throw failure(e);
        }
    }

    /**
     * Calls the method on the class or instance at the path. The input values (CIMValue) are the
     * method's input parameters in the order that the class declares them (a CIMProperty names its
     * parameter); the output parameters are added to outParams as CIMProperty. The method's return value.
     */
    public CIMValue invokeMethod(CIMObjectPath path, String methodName, Vector inParams, Vector outParams)
            throws CIMException {
        javax.cim.CIMObjectPath p = jsr48(path);
        try {
            CIMParameter<?>[] declared = new CIMParameter<?>[0];
            // The class and its method declaration are fetched only when there are input values,
            // because bare values need the declared parameter names. The class path keeps the
            // target's namespace and class but drops its keys.
            if (inParams != null && !inParams.isEmpty()) {
                CIMMethod<?> m = client.getClass(new javax.cim.CIMObjectPath(null, null, null, p.getNamespace(),
                        p.getObjectName(), null), false, true, false, null).getMethod(methodName);
                if (m == null) {
                    // A method the class does not declare fails here, before the method is called.
                    throw new CIMException("CIM_ERR_METHOD_NOT_FOUND", methodName);
                }
                declared = m.getParameters();
            }
            Vector<CIMArgument<?>> in = new Vector<CIMArgument<?>>();
            int next = 0;
            for (Object o : inParams == null ? new Vector() : inParams) {
                // A CIMProperty is sent under its own name and uses up no declared slot. A bare
                // CIMValue is bound to the next declared parameter.
                if (o instanceof CIMProperty) {
                    CIMProperty a = (CIMProperty) o;
                    in.add(argument(a.getName(), a.getValue()));
                    continue;
                }
                // Parameters whose IN qualifier is false are skipped, and one with no IN qualifier
                // counts as input. With declared A, B (IN false) and C, the values v1 and v2 bind
                // to A and C.
                while (next < declared.length && Boolean.FALSE.equals(declared[next].getQualifierValue("IN"))) {
                    next++;
                }
                if (next == declared.length) {
                    // More bare values than remaining input parameters fail with
                    // CIM_ERR_INVALID_PARAMETER.
                    throw new CIMException("CIM_ERR_INVALID_PARAMETER", methodName);
                }
                in.add(argument(declared[next++].getName(), (CIMValue) o));
            }
            // The output array has the larger of 16 and the declared count, so a call with no
            // input values gets 16 slots. Slots left null are skipped below.
            CIMArgument<?>[] out = new CIMArgument<?>[Math.max(declared.length, 16)];
            Object result = client.invokeMethod(p, methodName, in.toArray(new CIMArgument<?>[in.size()]), out);
            if (outParams != null) {
                for (CIMArgument<?> a : out) {
                    if (a != null) {
                        // Each output argument becomes a CIMProperty named after the argument,
                        // with its value and type converted by legacy.
                        outParams.add(new CIMProperty(a.getName(), legacy(a.getValue(), a.getDataType())));
                    }
                }
            }
            // The return value comes with no type, so its legacy CIMValue has a null type.
            return legacy(result, null);
        } catch (WBEMException e) {
            throw failure(e);
        }
    }

    public void close() throws CIMException {
        client.close();
    }

    private CIMArgument<Object> argument(String name, CIMValue value) {
        // A null CIMValue yields a null value, which type then gives STRING_T.
        Object v = value == null ? null : jsr48(value.getValue());
        return new CIMArgument<Object>(name, type(value, v), v);
    }

    /** The path as the JSR 48 client takes it; one without a namespace is in the client's. */
    private javax.cim.CIMObjectPath jsr48(CIMObjectPath path) {
        // Each legacy key becomes a JSR 48 property with its key flag set.
        Vector keys = path.getKeys();
        javax.cim.CIMProperty<?>[] k = new javax.cim.CIMProperty<?>[keys.size()];
        for (int i = 0; i < k.length; i++) {
            k[i] = jsr48((CIMProperty) keys.get(i), true);
        }
        String ns = path.getNameSpace() != null ? path.getNameSpace() : nameSpace;
        // Scheme, host and port are left null because the initialized client already names the
        // server.
        return new javax.cim.CIMObjectPath(null, null, null, ns, path.getObjectName(), k);
    }

    private javax.cim.CIMProperty<Object> jsr48(CIMProperty p, boolean key) {
        // The key flag is true only for path keys and false for instance properties.
        Object v = p.getValue() == null ? null : jsr48(p.getValue().getValue());
        return new javax.cim.CIMProperty<Object>(p.getName(), type(p.getValue(), v), v, key, false, null);
    }

    private Object jsr48(Object v) {
        // Only references and UnsignedInt16 values are converted. Any other value is returned
        // unchanged.
        if (v instanceof CIMObjectPath) {
            return jsr48((CIMObjectPath) v);
        }
        if (v instanceof UnsignedInt16) {
            return new UnsignedInteger16(((UnsignedInt16) v).intValue());
        }
        return v;
    }

    /** The value's legacy type, or else the type of the value itself (a string when there is none). */
    private static javax.cim.CIMDataType type(CIMValue value, Object v) {
        CIMDataType t = value == null ? null : value.getType();
        // A reference type keeps its referenced class name, or an empty name when it has none.
        if (t != null && t.getType() == CIMDataType.REFERENCE) {
            return new javax.cim.CIMDataType(t.getRefClassName() == null ? "" : t.getRefClassName());
        }
        // Type numbers 0 to 13 index TYPES, so 2 gives UINT16_T. Any other number falls through to
        // the value-based choices below.
        if (t != null && t.getType() >= 0 && t.getType() < TYPES.length) {
            return TYPES[t.getType()];
        }
        if (v instanceof javax.cim.CIMObjectPath) {
            return new javax.cim.CIMDataType(((javax.cim.CIMObjectPath) v).getObjectName());
        }
        return v == null ? javax.cim.CIMDataType.STRING_T : javax.cim.CIMDataType.getDataType(v);
    }

    private static CIMObjectPath legacy(javax.cim.CIMObjectPath p) {
        // The legacy path keeps the class, namespace and keys, and no host.
        CIMObjectPath o = new CIMObjectPath(p.getObjectName(), p.getNamespace());
        Vector keys = new Vector();
        for (javax.cim.CIMProperty<?> k : p.getKeys()) {
            keys.add(new CIMProperty(k.getName(), legacy(k.getValue(), k.getDataType())));
        }
        o.setKeys(keys);
        return o;
    }

    private static CIMInstance legacy(javax.cim.CIMInstance i) {
        CIMInstance o = new CIMInstance();
        o.setClassName(i.getClassName());
        Vector props = new Vector();
        for (javax.cim.CIMProperty<?> p : i.getProperties()) {
            props.add(new CIMProperty(p.getName(), legacy(p.getValue(), p.getDataType())));
        }
        o.setProperties(props);
        return o;
    }

    private static CIMValue legacy(Object v, javax.cim.CIMDataType t) {
        CIMDataType type = null;
        // Searching TYPES for the JSR 48 type reverses the lookup in type(), so UINT16_T maps back
        // to 2. A null or unmatched type leaves the legacy type null.
        if (t != null && t.getType() == javax.cim.CIMDataType.REFERENCE) {
            type = new CIMDataType(t.getRefClassName());
        } else if (t != null) {
            for (int i = 0; i < TYPES.length; i++) {
                if (TYPES[i].getType() == t.getType()) {
                    type = new CIMDataType(i);
                }
            }
        }
        return new CIMValue(legacyValue(v), type);
    }

    private static Object legacyValue(Object v) {
        if (v instanceof javax.cim.CIMObjectPath) {
            return legacy((javax.cim.CIMObjectPath) v);
        }
        if (v instanceof UnsignedInteger16) {
            return new UnsignedInt16(((UnsignedInteger16) v).intValue());
        }
        // Arrays are converted element by element into a new Object[], whatever the source array's
        // element type.
        if (v instanceof Object[]) {
            Object[] a = (Object[]) v;
            Object[] o = new Object[a.length];
            for (int i = 0; i < a.length; i++) {
                o[i] = legacyValue(a[i]);
            }
            return o;
        }
        return v;
    }

    /** Reads all the results, so that an enumeration fails here rather than half way. */
    private static Enumeration drain(CloseableIterator<?> it) throws WBEMException {
        Vector out = new Vector();
        try {
            while (it.hasNext()) {
                Object o = it.next();
                // Any result that is not a CIMInstance is cast to CIMObjectPath, which covers the
                // name enumerations.
                out.add(o instanceof javax.cim.CIMInstance ? legacy((javax.cim.CIMInstance) o)
                        : legacy((javax.cim.CIMObjectPath) o));
            }
            // An error that the iterator recorded rather than threw is rethrown after the loop.
            // The finally block closes the iterator on every path.
            if (it.getWBEMException() != null) {
                throw it.getWBEMException();
            }
        } finally {
            it.close();
        }
        return out.elements();
    }

    /** The failure under its CIM status name, with the server's description as its first parameter. */
    private static CIMException failure(WBEMException e) {
        int id = e.getID();
        // For example, ID 6 gives CIM_ERR_NOT_FOUND, while ID 0 or 20 gives CIM_ERR_FAILED.
        return new CIMException(id > 0 && id < STATUS.length ? STATUS[id] : "CIM_ERR_FAILED", e.getMessage());
    }
}
