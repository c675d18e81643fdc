/*
 * Holds the WSDL URI, service interface class, socket factory and property table that identify one
 * kind of pooled agent proxy. Equality and hashing use only the URI, the service class and the
 * properties, so keys with equal values share pool entries. The socket factory is carried along
 * but kept out of both, so two keys that differ only in their factory match.
 */
package com.ibm.usmi.client.cas.usmiimpl.wsproxypool;

import java.net.URI;
import java.util.Hashtable;

/**
  * Pool key for proxies created from an agent WSDL URI.
  */
public class AgentWSProxyKey {

    private  URI            wsdlUri = null;
    private  Class<?>         service = null;
    private  Object         socketFactory = null;
    private  Hashtable<?, ?>  properties = null;

    public AgentWSProxyKey(URI wsdlUri, 
                           Class service, 
                           Object socketFactory, 
                           Hashtable properties) {
        this.wsdlUri = wsdlUri;
        this.service = service;
        this.socketFactory = socketFactory;
        this.properties = properties;
    }

    public URI getWsdlUri() {
        return wsdlUri;
    }

    public Class<?> getService() {
        return service;
    }

    public Object getSocketFactory() {
        return socketFactory;
    }

    public Hashtable<?, ?> getProperties() {
        return properties;
    }
    
    private static boolean objectsEqual( Object o1, Object o2 ) {
        return ( o1 == null ) ? ( o2 == null ) : o1.equals( o2 );
    }

    /**
     * Caches the computed hash; 0 means not yet computed, so a hash that comes out as 0 is
     * recomputed on every call. It is volatile so other threads see the cached value.
     */
    private volatile int hashCode = 0;

    // The socket factory is not part of the key's identity.
    public int hashCode() {
        // Folds in each non-null field as h = 37 * h + fieldHash, starting from 0; a null field is
        // skipped and leaves h unchanged.
        int h = hashCode;
        if ( h == 0 ) {
            if ( wsdlUri != null )
                h = 37 * h + wsdlUri.hashCode();
            if ( service != null )
                h = 37 * h + service.getName().hashCode();
            if ( properties != null )
                h = 37 * h + properties.hashCode();
            hashCode = h;
        }
        return h;
    }

    public boolean equals( Object o ) {
        if (!( o instanceof AgentWSProxyKey ))
            return false;
        AgentWSProxyKey key = (AgentWSProxyKey)o;
        // URIs are matched on their string forms rather than with URI.equals.
        if (!(wsdlUri.toString().equals(key.wsdlUri.toString())))
            return false;
        if (!(objectsEqual( service, key.service)))
            return false;
        if (!(objectsEqual( properties, key.properties)))
            return false;
        return true;
    }

}
