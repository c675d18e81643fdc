package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * setContinueOnError declares UpdateServiceException, so callers must handle a refused setting
 * even though the getter cannot fail.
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
public interface IRequest {
    
    public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * <p>
     * Set a boolean flag used to continue processing the current request against the next machine in 
     * the list after unsuccessful processing of the request on a particular machine in the list
     * </p>
     * @param bValue
     */
    public abstract void setContinueOnError(boolean bValue) throws UpdateServiceException ;

    /**
     * <p>
     * Return the state of the boolean flag used to continue processing the current request against the next machine in 
     * the list after unsuccessful processing of the request on a particular machine in the list
     * </p> 
     * @return the continue-on-error flag
     */
    public abstract boolean isContinueOnError() ;

}
