package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * FSP server information.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class FspServerInfo {
    /**
     * The class name.
     */
    static final String       CLASS       = FspServerInfo.class.getName();
    /**
     *  The FSP server hostname.
     */
    private String            m_hostname  = null;
    /**
     *  The FSP server IP address.
     */
    private String            m_ipAddress = null;
    /**
     *  The FSP server port.
     */
    private String            m_port      = null;
    /**
     *  The FSP server HTTP code.
     */
    private int               m_httpCode  = -1;
    
    
    /**
     * Constructor.
     * 
     * @param hostname The FSP server hostname.
     * @param ipAddress The FSP server IP address.
     * @param port The FSP server port.
     * @param httpCode The FSP server HTTP code.
     */
    public FspServerInfo(String hostname, String ipAddress, String port, int httpCode) {
        // No argument is validated. The port stays a String, and the -1 field default is always
        // overwritten by httpCode.
        m_hostname  = hostname;
        m_ipAddress = ipAddress;
        m_port      = port;
        m_httpCode  = httpCode;
    }
    

    /**
     * Get the FSP server hostname.
     * 
     * @return the FSP server hostname, if specified; <code>null</code> otherwise.
     */
    public String getHostname() {
        return m_hostname;
    }


    /**
     * Get the FSP server IP address.
     * 
     * @return the FSP server IP address, if specified; <code>null</code> otherwise.
     */
    public String getIpAddress() {
        return m_ipAddress;
    }


    /**
     * Get the FSP server port.
     * 
     * @return the FSP server port, if specified; <code>null</code> otherwise.
     */
    public String getPort() {
        return m_port;
    }


    /**
     * Get the FSP server HTTP code.
     * 
     * @return the FSP server HTTP code.
     */
    public int getHttpCode() {
        // Whatever was passed to the constructor, since the -1 default never survives
        // construction.
        return m_httpCode;
    }

    
    /**
     * Get a string representation of this object.
     * 
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        // Null fields print as "null". For example, hostname "h1", no IP address, port "8080" and
        // code 200 give "(h1, null, 8080, 200)".
        String  s = "("
                    + m_hostname
                    + ", "
                    + m_ipAddress
                    + ", "
                    + m_port
                    + ", "
                    + m_httpCode
                    + ")";

        return s;
    }
}
