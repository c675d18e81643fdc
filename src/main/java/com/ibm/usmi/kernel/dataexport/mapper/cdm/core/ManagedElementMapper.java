/*
 * Links the core mapper chain to ModelObjectMapper and adds no attributes itself; every mapper
 * class in this document reaches ModelObjectMapper through this constructor.
 */
package com.ibm.usmi.kernel.dataexport.mapper.cdm.core;

import com.ibm.dl.schema.cdm.core.AIDML_ManagedElement;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.dataexport.mapper.cdm.ModelObjectMapper;

/**
 * Maps ManagedElement base class properties to a CDM representation
 *
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ManagedElementMapper 
	extends ModelObjectMapper
{
    /**
     * Public, unlike the constructors of its subclasses, so a plain ManagedElement can be mapped
     * with this class directly.
     */
    public ManagedElementMapper(AIDML_ManagedElement me) {
        super(me);    
    }

}
