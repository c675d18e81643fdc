package com.ibm.usmi.kernel.remoteinterfaces.jms.external;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;

/**
 * This class provides some common utility methods for the JMS
 * Remote Interfaces.
 *
 * @hidden
 */

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

public final class JMSUtilities {

    /**
     * This is a private constructor to prevent instantiation of this utility class.
     */
    private JMSUtilities() { }

    /**
     * This method returns the internal JMS user name, which can be used to
     * connect to the Director's internal JMS service. This must not be 
     * provided to non product components, such as exploiters.
     * 
     * @return the internal user name
     */
    public static String getInternalJMSUserName() {
        return String.valueOf(JMSManager.getInternalUsername());        
    }

    /**
     * This method returns the internal JMS password, which can be used to
     * connect to the Director's internal JMS service. This must not be 
     * provided to non product components, such as exploiters.
     * 
     * @return the internal password
     */
    public static String getInternalJMSPassword() {
        return String.valueOf(JMSManager.getInternalPassword());                
    }

}
