/*
 * Sits between ManagedElementMapper and LogicalElementMapper in the mapper chain and maps no
 * properties itself; the constructor hands the element straight to its parent.
 */
package com.ibm.usmi.kernel.dataexport.mapper.cdm.core;

import com.ibm.dl.schema.cdm.core.AIDML_ManagedSystemElement;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Maps ManagedSystemElement base class properties to a CDM representation
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ManagedSystemElementMapper 
	extends ManagedElementMapper
{
    /**
     * Takes an AIDML_ManagedSystemElement, which narrows the element type that each subclass must
     * supply.
     */
    protected ManagedSystemElementMapper(AIDML_ManagedSystemElement mse) {
        super(mse);
    }
}
