/*
 * Holds the config file name, WSDL URI, service interface class and property table that identify
 * one kind of pooled server proxy. Equality and hashing cover all four fields, so keys with equal
 * values share pool entries, and changing any one field gives a different key.
 */
package com.ibm.usmi.client.cas.usmiimpl.wsproxypool;

import java.net.URI;
import java.util.Hashtable;

/**
  * Pool key for proxies to a CAS server interface.
  */
public class ServerWSProxyKey {

    private String amConfigFile = null;
    private URI wsdlUri = null;
    private Class<?> service = null;
    private Hashtable<?, ?> properties = null;

    public ServerWSProxyKey(String amConfigFile, URI wsdlUri,
        Class<?> service, Hashtable<?, ?> properties) {
        this.amConfigFile = amConfigFile;
        this.wsdlUri = wsdlUri;
        this.service = service;
        this.properties = properties;
    }

    public String getAmConfigFile() {
        return amConfigFile;
    }

    public URI getWsdlUri() {
        return wsdlUri;
    }

    public Class<?> getService() {
        return service;
    }

    public Hashtable<?, ?> getProperties() {
        return properties;
    }
    
    private static boolean objectsEqual( Object o1, Object o2 ) {
        return ( o1 == null ) ? ( o2 == null ) : o1.equals( o2 );
    }

    /**
     * Hash cache; 0 means not yet computed, so a zero hash is recomputed on each call.
     */
    private volatile int hashCode = 0;

    public int hashCode() {
        // Folds in each non-null field in the order config file, URI, service name, properties via
        // h = 37 * h + hash; with only a config file whose hash is 5, h becomes 37 * 0 + 5 = 5.
        int h = hashCode;
        if ( h == 0 ) {
            if ( amConfigFile != null )
                h = 37 * h + amConfigFile.hashCode();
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
        if (!( o instanceof ServerWSProxyKey ))
            return false;
        ServerWSProxyKey key = (ServerWSProxyKey)o;
        if (!(objectsEqual( amConfigFile, key.amConfigFile)))
            return false;
        // The URI is matched on its string form, and the service class by Class.equals, although
        // hashing uses the class name.
        if (!(wsdlUri.toString().equals(key.wsdlUri.toString())))
            return false;
        if (!(objectsEqual( service, key.service)))
            return false;
        if (!(objectsEqual( properties, key.properties)))
            return false;
        return true;
    }

}
