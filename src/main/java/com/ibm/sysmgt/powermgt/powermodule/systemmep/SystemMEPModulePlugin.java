/*
 * Eclipse plug-in class for the system MEP power module; beyond Plugin it only holds one static
 * java.util.logging Logger, named by the plug-in id, which the providers and subsystem fetch
 * through getLogger.
 */
package com.ibm.sysmgt.powermgt.powermodule.systemmep;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;

/**
 * Power Management plug-in class.
 */
@Copyright("\n\n" +
		   "Licensed Materials - Property of Examplesoft\n\n" +
		   "(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Examplesoft Ltd.\n\n\n")
public class SystemMEPModulePlugin extends Plugin {
    
    public static final String PLUGIN_ID = 
        "com.ibm.sysmgt.powermgt.powermodule.systemmep";
    
    /**
     * Created once at class load under the plug-in id, so logging configuration for the module is
     * keyed on that name.
     */
    private static Logger logger = Logger.getLogger(PLUGIN_ID);
    
    /**
     * Returns an instance of <code>Logger</code>.
     */
    public static Logger getLogger() {
        return logger;
    }
}
