package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An IProducer is an interface that can be used to produce objects
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public interface IProducer {
    
    /**
     * produce() returns a plain Object, so each caller must cast to the type its producer is known
     * to create.
     */
    public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
    /**
     * Method to produce and return the proper object
     * @return Object created by this IProducer
     */
    public Object produce();
}
