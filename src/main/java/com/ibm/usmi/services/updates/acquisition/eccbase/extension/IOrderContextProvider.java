package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * An extension to specify the {@link UpdateOrderContext} list based on the specified acquisition request and acquisition provider configuration.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IOrderContextProvider {
    /**
     * Copyright string.
     */
    String	copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  
    /**
     * Create the list of {@link UpdateOrderContext} objects for the specified acquisition request using the specified {@link UpdateOrderContext} query type and acquisition provider configuration.
     * 
     * @param request the acquisition request inspector.
     * @param acqConfig the acquisition provider configuration.
     * @param queryType the {@link UpdateOrderContext} query type.
     * 
     * @return the list of created {@link UpdateOrderContext} objects for the specified acquisition request using the specified {@link UpdateOrderContext} query type and acquisition provider configuration.
     * 
     * @throws UpdateServiceException if unable to create the list.
     */
    List<UpdateOrderContext> createUOC(IAcquisitionRequestInspector request,
    		                               AcquisitionProviderConfig    acqConfig,
    		                               int                          queryType)
                                           throws UpdateServiceException;
}
