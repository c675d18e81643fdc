/*
 * Keeps one shared property set for the platform module, loaded from a file in the data directory
 * and reached through static accessors. initialize() must run first: until it does, getProp
 * returns null and setProp does nothing. After the file is read, any missing proxy address or
 * namespace is filled with a default. A missing or unreadable file is only logged, so the defaults
 * still apply.
 */
package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data only class written for loading in properties of the system module.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlatMgmtProperties  extends Properties {

    static final long serialVersionUID = 1L;

    public final static String CIM_PROXY_IP_PROP = "cim_proxy_ip";

    public final static String CIM_PROXY_ID_PROP = "cim_proxy_id";

    public final static String CIM_PROXY_PW_PROP = "cim_proxy_pw";

    public final static String CIM_PROXY_NS_PROP = "cim_proxy_ns";

    public final static String DEFAULT_CIM_PROXY_IP = "127.0.0.1";

    public final static String DEFAULT_CIM_PROXY_NS = "root/ibmsd_remote";

    /**
     * load() returns this on success, or FILE_LOAD_FAILURE otherwise.
     */
    private final int OK = 0;

    public final static int FILE_LOAD_FAILURE = 1;

    private static PlatMgmtProperties instance = null;


    private String filename = "platmgmt.properties"; //$NON-NLS-1$
    private static Logger logger = PowerModulePlugin.getLogger();



    /**
     * Methods to easily access properties of the system module.
     * Creates the instance if not created yet and fills in defaults.
     */
    public static final void initialize() {
        // Later calls do nothing, so the file is read at most once per class lifetime.
        if (instance == null) {
            instance = new PlatMgmtProperties();
            // The returned status is ignored; if the file is absent the instance stays empty and
            // both defaults below are applied.
            instance.load();

        	// getProp works here only because instance was assigned on the line above.
        	String ip = getProp(CIM_PROXY_IP_PROP);
        	if(ip == null) {
                String port = "5989";
                setProp(CIM_PROXY_IP_PROP,  DEFAULT_CIM_PROXY_IP + ":" + port);
        	}

        	String ns = getProp(CIM_PROXY_NS_PROP);
        	if(ns == null) {
            	setProp(CIM_PROXY_NS_PROP,  DEFAULT_CIM_PROXY_NS);
        	}
        }
    }

    public static String getProp(String propName) {
        if (instance != null) {
            return instance.getProperty(propName);
        }
        return null;
    }

    public static void setProp(String propName, String value) {
        if (instance != null) {
            instance.setProperty(propName, value);
        }
    }

    /**
     * Load the platmgmt.properties file into this object thru the
     * getProperty methods.
     *
     * @return OK if load was successful.
     */
    public synchronized int load()
    {

        if((filename != null)){
            String dataDir = TWGEnvironment.getDataDirectory() + File.separator;

            FileInputStream invfile = null;
            try {

                // The full path is the data directory, a separator, then the file name.
                invfile = new FileInputStream(dataDir + filename);
                // Calls the inherited Properties.load(InputStream), not this method; the keys read
                // are added over any existing entries.
                load (invfile);

            } catch (IOException e) {
                logger.log(Level.INFO, "PlatMgmtProperties.load() - " + filename + " file not available");
                // The finally block still closes the stream before this value is returned.
                return(FILE_LOAD_FAILURE);
            } finally {
                if (invfile != null) {
                    // Close failures are swallowed so they cannot replace the method's result.
                    try { invfile.close(); } catch (IOException  iox) { }
                    invfile  = null;
                }
            }
            return OK;
        } else {
            return FILE_LOAD_FAILURE;
        }
    }

    /**
     * Delegates to the inherited Properties clone under this object's lock.
     */
    public synchronized Object clone() {

        Object res = super.clone();

        return(res);
    }
}
