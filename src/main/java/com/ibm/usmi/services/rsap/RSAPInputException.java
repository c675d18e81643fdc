/*
 * Checked exception carrying only a message, declared by every IRSAPCachingService method except
 * getRSAPResources, so callers must catch or rethrow it.
 */
package com.ibm.usmi.services.rsap;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class RSAPInputException extends Exception 
{

    public RSAPInputException(String msg) 
    {
        // Hands the text to Exception, where getMessage returns it.
        super(msg);
    }

}
