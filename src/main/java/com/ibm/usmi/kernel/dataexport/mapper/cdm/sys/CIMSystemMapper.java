package com.ibm.usmi.kernel.dataexport.mapper.cdm.sys;

import com.ibm.dl.schema.cdm.sys.AIDML_CIMSystem;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.dataexport.mapper.cdm.core.LogicalElementMapper;

/**
 * CIMSystemMapper Base mapper class for the Computer System and OS layers
 * mapped into CDM representation 
 *
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class CIMSystemMapper 
	extends LogicalElementMapper
{
    /**
     * Common base for ComputerSystemMapper and OperatingSystemMapper. It adds nothing itself, so
     * their super.setAttributes calls go further up the chain.
     */
    protected CIMSystemMapper(AIDML_CIMSystem cs) {
        super(cs);
    }

}
