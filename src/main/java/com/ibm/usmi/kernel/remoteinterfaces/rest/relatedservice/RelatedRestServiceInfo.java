/*
 * Describes one related REST service: its display name, its URI, the object types it applies to, a
 * hidden flag, and whether its URI is absolute or relative to a base root resource served by a
 * handler class. Constructors without a handler class mark the URI absolute. Constructors with a
 * handler class mark it relative and also record the base root resource URI and the sub-resource
 * name. The string variants split a comma-separated type list, and hidden defaults to false.
 * getUri turns the stored pieces into a full URI, and equals and hashCode compare only the name,
 * the object types, the normalized URI and the hidden flag.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains information about a restful service that is related to management 
 * object type or instance.
 */
@Copyright ("\n\n" +
            "Licensed Materials - Property of Acme Systems\n\n" +
            "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Acme Systems.\n\n\n")
public class RelatedRestServiceInfo implements IRelatedRestServiceInfo {
    
    private static final String PKG = "com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice";
    private static final String CLASSNAME = PKG + ".RelatedRestServiceInfo";
    private static final Logger logger = Logger.getLogger(PKG);
    private String name;
    private String uri;
    private List<String> objectTypes;
    private Class<? extends AbstractURIHandler> uriHandlerClass;
    private boolean isAbsoluteURI;
    private String subResourceName;
    private String baseRootResourceURI;
    private boolean isHidden = false;
    
    public RelatedRestServiceInfo(String name, String uri, String objectType) {
        // The string is split on commas with no trimming, so "Server,Switch" gives
        // ["Server","Switch"] and "Server, Switch" keeps the leading space in " Switch"; a null
        // objectType throws NullPointerException before any field is set.
        this(name, uri, Arrays.asList(objectType.split(",")), false);
    }

    public RelatedRestServiceInfo(String name, String uri, String objectType, boolean isHidden) {
        this(name, uri, Arrays.asList(objectType.split(",")) , isHidden);
    }
    
    public RelatedRestServiceInfo(String name, String uri, List<String> objectTypes) {
        this(name, uri, objectTypes, false);
    }
    
    // Core constructor for absolute URIs; the given list is stored as passed, and a null uri
    // throws NullPointerException during normalization.
    public RelatedRestServiceInfo(String name, String uri, List<String> objectTypes, boolean isHidden) {
        final String METHOD = "RelatedRestServiceInfo";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, new Object[]{name, uri, objectTypes, Boolean.valueOf(isHidden)});
        }
        this.name = name;
        this.uri = uri;
        this.objectTypes = objectTypes;
        // Absolute means getUri only prefixes the context root, so uriHandlerClass,
        // subResourceName and baseRootResourceURI stay null.
        this.isAbsoluteURI = true;
        this.uriHandlerClass = null;
        this.subResourceName = null;
        this.isHidden = isHidden;
        // normalize URI (strip leading and trailing '/')
        this.uri = this.uri.startsWith("/") ? this.uri.substring(1) : this.uri;
        // Only one slash is removed at each end, so "/services/x/" becomes "services/x", while
        // "//a//" becomes "/a/".
        this.uri = this.uri.endsWith("/") ? this.uri.substring(0, this.uri.length() - 1) : this.uri;

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
    }

    public RelatedRestServiceInfo(String name, String uri, String objectType, 
            Class<? extends AbstractURIHandler> uriHandlerClass, String baseRootResourceURI) {
        this(name, uri, Arrays.asList(objectType.split(",")), uriHandlerClass, baseRootResourceURI, false);
    }

    public RelatedRestServiceInfo(String name, String uri, String objectType, 
            Class<? extends AbstractURIHandler> uriHandlerClass, String baseRootResourceURI, boolean isHidden) {
        this(name, uri, Arrays.asList(objectType.split(",")), uriHandlerClass, baseRootResourceURI, isHidden);
    }

    public RelatedRestServiceInfo(String name, String uri, List<String> objectTypes
            , Class<? extends AbstractURIHandler> uriHandlerClass, String baseRootResourceURI) {
        this(name, uri, objectTypes, uriHandlerClass, baseRootResourceURI, false);
        
    }
    
    // Core constructor for URIs relative to a base root resource; uriHandlerClass.toString() runs
    // only when FINER logging is on, so a null handler class fails only then.
    public RelatedRestServiceInfo(String name, String uri, List<String> objectTypes
            , Class<? extends AbstractURIHandler> uriHandlerClass, String baseRootResourceURI, boolean isHidden) {
        final String METHOD = "RelatedRestServiceInfo";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, new Object[]{name, uri, objectTypes, uriHandlerClass.toString(), Boolean.valueOf(isHidden)});
        }
        this.name = name;
        this.uri = uri;
        this.objectTypes = objectTypes;
        this.isAbsoluteURI = false;
        this.uriHandlerClass = uriHandlerClass;
        this.baseRootResourceURI = baseRootResourceURI;
        this.isHidden = isHidden;
        // normalize URI (strip leading and trailing '/')
        this.uri = this.uri.startsWith("/") ? this.uri.substring(1) : this.uri;
        this.uri = this.uri.endsWith("/") ? this.uri.substring(0, this.uri.length() - 1) : this.uri;
        // The sub-resource name is the normalized relative URI, e.g. "/power/" is stored as
        // "power" in both fields.
        this.subResourceName = this.uri;
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD, this.toString());
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUri(String contextRoot, Map<String, String> pathParamMap) {
        final String METHOD = "getUri";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, pathParamMap);
        }
        String retURI = null;
        if(isAbsoluteURI()){
            retURI = contextRoot+uri;
        }
        else{
            //substitute OID and Object Type if present
            String baseURI = getBaseRootResourceURI();
            // Each key is replaced literally wherever it occurs in the base URI, in the map's
            // iteration order; base "/res/{ObjectType}/{OID}" with {ObjectType}=Server and
            // {OID}=12,13 becomes "/res/Server/12,13". A null base URI throws NullPointerException
            // here.
            if(pathParamMap!=null){
                Iterator<Map.Entry<String, String>> iterator = pathParamMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String,String> subParam = iterator.next();
                    baseURI = baseURI.replace(subParam.getKey(),subParam.getValue());
                }
            }

            // join base URI and uri with a single '/'
            if(uri.startsWith("/")){
                retURI = contextRoot+baseURI+uri;
            }
            else{
                retURI = contextRoot+baseURI+"/"+uri;
            }
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD, retURI);
        }
        return retURI;
    }

    @Override
    public List<String> getObjectTypes() {
        return objectTypes;
    }

    @Override
    public Class<? extends AbstractURIHandler> getUriHandlerClass() {
        return uriHandlerClass;
    }
    
    @Override
    public boolean isAbsoluteURI() {
        return isAbsoluteURI;
    }

    @Override
    public String getSubResourceName() {
        return subResourceName;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }
    
    @Override
    public String getBaseRootResourceURI() {
        return baseRootResourceURI;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares; 1231 and 1237 are the values
        // Boolean.hashCode uses for true and false.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((objectTypes == null) ? 0 : objectTypes.hashCode());
        result = prime * result + ((uri == null) ? 0 : uri.hashCode());
        result = prime * result + (isHidden ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so a subclass instance is never equal to a base instance even with
        // identical fields. The handler class, base URI and absolute flag are not compared, so an
        // absolute and a relative entry with the same name, URI, types and hidden flag are equal.
        if (getClass() != obj.getClass())
            return false;
        RelatedRestServiceInfo other = (RelatedRestServiceInfo) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (isHidden != other.isHidden)
            return false;
        if (objectTypes == null) {
            if (other.objectTypes != null)
                return false;
        } else if (!objectTypes.equals(other.objectTypes))
            return false;
        if (uri == null) {
            if (other.uri != null)
                return false;
        } else if (!uri.equals(other.uri))
            return false;
        return true;
    }
}
