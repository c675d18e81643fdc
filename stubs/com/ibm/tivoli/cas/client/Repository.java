// Stand-in for the common agent services client (com.ibm.tivoli.cas): where a manager keeps its certificates and keys; subclasses say where.
package com.ibm.tivoli.cas.client;

import java.security.PrivateKey;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

public abstract class Repository implements ImmutableRepository {
    public abstract String getInstanceID();
    public abstract void storeCRL(X509CRL crl) throws RepositoryException;
    public abstract void storeKeyAndCertificates(PrivateKey key, X509Certificate[] certificates) throws RepositoryException;
    public abstract void storeTrustedCertificates(X509Certificate[] trustedCertificates) throws RepositoryException;
    public abstract X509CRL getCRL() throws RepositoryException;
    public abstract void refreshCertificates() throws RepositoryException;
}
