// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.client): a CIM-XML client of one server and
// namespace, in the older API; hands on to the JSR 48 client (javax.wbem.client.WBEMClient), which speaks CIM-XML
// over HTTP.
package org.sblim.wbem.client;

import java.net.URI;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientConstants;
import javax.wbem.client.WBEMClientFactory;
import org.sblim.wbem.cim.CIMClass;
import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.cim.CIMInstance;
import org.sblim.wbem.cim.CIMNameSpace;
import org.sblim.wbem.cim.CIMObjectPath;
import org.sblim.wbem.http.HttpSocketFactory;
import org.sblim.wbem.util.SessionProperties;

public class CIMClient {
    private final WBEMClient client;
    private final String nameSpace;

    public CIMClient(CIMNameSpace ns, UserPrincipal user, PasswordCredential password) throws CIMException {
        nameSpace = ns.getNameSpace();
        try {
            URI url = URI.create(ns.getHost());
            client = WBEMClientFactory.getClient(WBEMClientConstants.PROTOCOL_CIMXML);
            for (Map.Entry<Object, Object> e : SessionProperties.getGlobalProperties().getProperties().entrySet()) {
                client.setProperty((String) e.getKey(), (String) e.getValue());
            }
            if (HttpSocketFactory.getInstance().getSSLSocketFactory() != null && client instanceof org.sblim.cimclient.WBEMClientSBLIM) {
                ((org.sblim.cimclient.WBEMClientSBLIM) client).setCustomSocketFactory(HttpSocketFactory.getInstance().getSSLSocketFactory());
            }
            Subject subject = new Subject();
            subject.getPrincipals().add(new javax.wbem.client.UserPrincipal(user.getUserName()));
            subject.getPrivateCredentials().add(new javax.wbem.client.PasswordCredential(password.getUserPassword()));
            // A host URL without a port makes URI.getPort return -1, so this stub passes the port
            // "-1" to the JSR 48 client.
            client.initialize(new javax.cim.CIMObjectPath(url.getScheme(), url.getHost(), String.valueOf(url.getPort()),
                    null, null, null), subject, null);
        } catch (WBEMException e) {
            throw CIMException.of(e);
        } catch (RuntimeException e) {
            // In this stub any runtime failure while connecting, such as a malformed host URL, is
            // reported as CIM_ERR_FAILED.
            throw new CIMException("CIM_ERR_FAILED", e);
        }
    }

    /** The instances of the path's class, each with its path. */
    public Enumeration enumerateInstances(CIMObjectPath path) throws CIMException {
        try {
            // This stub reads every instance into a Vector and closes the iterator before
            // returning, so the Enumeration holds no open connection; an error the iterator kept
            // is thrown after the last instance.
            CloseableIterator<javax.cim.CIMInstance> it = client.enumerateInstances(path.toJsr48(nameSpace), true, false, false, null);
            Vector<CIMInstance> out = new Vector<CIMInstance>();
            try {
                while (it.hasNext()) {
                    out.add(CIMInstance.of(it.next()));
                }
                if (it.getWBEMException() != null) {
                    throw it.getWBEMException();
                }
            } finally {
                it.close();
            }
            return out.elements();
        } catch (WBEMException e) {
            throw CIMException.of(e);
        }
    }

    public CIMClass getClass(CIMObjectPath path) throws CIMException {
        try {
            return new CIMClass(client.getClass(path.toJsr48(nameSpace), false, true, false, null));
        } catch (WBEMException e) {
            throw CIMException.of(e);
        }
    }

    /** Creates the instance in the client's namespace; returns the new instance's path. */
    public CIMObjectPath createInstance(CIMObjectPath path, CIMInstance instance) throws CIMException {
        try {
            String ns = path.toJsr48(nameSpace).getNamespace();
            return CIMObjectPath.of(client.createInstance(instance.toJsr48(ns)));
        } catch (WBEMException e) {
            throw CIMException.of(e);
        }
    }

    public void deleteInstance(CIMObjectPath path) throws CIMException {
        try {
            client.deleteInstance(path.toJsr48(nameSpace));
        } catch (WBEMException e) {
            throw CIMException.of(e);
        }
    }

    public void close() {
        client.close();
    }
}
