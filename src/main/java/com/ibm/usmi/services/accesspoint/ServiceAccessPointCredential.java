/*
 * Holds one stored credential for a service access point: an opaque credential object plus the
 * type and addressing that locate the target. A target is described in one of two forms, either a
 * single accessInfo string or separate hostname, port, protocol and access type fields, and each
 * constructor fills only its own form, leaving the other form's fields null. The id is set by
 * neither constructor and stays null until setId is called. Every field can be changed later
 * through its setter, and toString prints all of them.
 */
package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class ServiceAccessPointCredential {
    //A unique id for this credentials
    private String id;
    
    //The access info for this server (hostname and port)
    private String accessInfo;
    private String hostname;
    private String port;
    private String protocol;
    
    //The credential type and access type 
    private String accessType;
    private String type;
    
    /**
     * The credentials
     */
    private Object credential;
    
    /**
     * Builds the single accessInfo form; hostname, port, protocol, accessType and id stay null
     * until their setters are called.
     */
    public ServiceAccessPointCredential(String accessInfo, String type, Object credential) {
        super();
        this.accessInfo = accessInfo;
        this.type = type;
        this.credential = credential;
    }
    
    /**
     * Builds the split form; accessInfo and id stay null, so getAccessInfo returns null for a
     * credential built this way unless setAccessInfo is called.
     */
    public ServiceAccessPointCredential(String hostname, String port, String protocol, String accessType, String type, Object credential) {
        super();
        this.hostname = hostname;
        this.port = port;
        this.protocol = protocol;
        this.accessType = accessType;
        this.type = type;
        this.credential = credential;
    }    
    
    public String getAccessInfo() {
        return accessInfo;
    }
    public void setAccessInfo(String accessInfo) {
        this.accessInfo = accessInfo;
    }
    public Object getCredential() {
        return credential;
    }
    public void setCredential(Object credential) {
        this.credential = credential;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
     
    public String getHostname() {
        return hostname;
    }
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
    public String getPort() {
        return port;
    }
    public void setPort(String port) {
        this.port = port;
    }
    public String getProtocol() {
        return protocol;
    }
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public String getAccessType() {
        return accessType;
    }
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    
    @Override
    public String toString() {
        // Builds a multi-line summary with one tab-indented field per line, where any unset field
        // shows as the text null and the credential object appears through its own toString.
        StringBuffer buffer = new StringBuffer();
        buffer.append("SAP Credential ID: " + this.getId());
        buffer.append("\n\tCredential Type: " + this.getType());

        buffer.append("\n\tAccessInfo: " + this.getAccessInfo());
        buffer.append("\n\tHostname: " + this.getHostname());
        buffer.append("\n\tPort: " + this.getPort());
        buffer.append("\n\tProtocol: " + this.getProtocol());
        buffer.append("\n\tAccessType: " + this.getAccessType());
        
        // A null credential is appended as the text "null".
        buffer.append("\n\tCredential: " + this.credential);
        return buffer.toString();
    }
}
