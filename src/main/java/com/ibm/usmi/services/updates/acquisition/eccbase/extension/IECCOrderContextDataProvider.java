package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * An extension to specify the {@link ECCOrderContextData} list based on the specified acquisition request and acquisition provider configuration.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IECCOrderContextDataProvider {
    /**
     * Copyright string.
     */
    String	copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  
    /**
     * Create the {@link ECCOrderContextData} list for the specified acquisition request using the specified {@link com.ibm.ecc.updateservice.UpdateOrderContext} query type and acquisition provider configuration.
     * 
     * @param request the acquisition request inspector.
     * @param queryType the {@link com.ibm.ecc.updateservice.UpdateOrderContext} query type.
     * @param acqConfig the acquisition provider configuration.
     * 
     * @return the created {@link ECCOrderContextData} list for the specified acquisition request using the specified query type and acquisition provider configuration.
     * 
     * @throws UpdateServiceException if unable to create the {@link ECCOrderContextData} list.
     */
    List<ECCOrderContextData> createECCOrderContextData(IAcquisitionRequestInspector request,
                                                        int                           queryType,
                                                        AcquisitionProviderConfig     acqConfig)
                                                        throws UpdateServiceException;
}
