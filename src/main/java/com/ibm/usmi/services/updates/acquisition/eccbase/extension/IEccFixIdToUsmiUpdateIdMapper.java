package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.ecc.updateservice.UpdatePackage;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;

/**
 * An extension to determine the USMI Update ID for the specified FixID found by the ECC update service that doesn't match any of the USMI Update IDs found by the USMI Update Service.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IEccFixIdToUsmiUpdateIdMapper {
    /**
     * Copyright string.
     */
    String	copyright = "(C) Copyright IBM Corp. 2006, 2010.";
  
    
    /**
     * Determine the USMI Update ID for the specified FixID found by the ECC update service that doesn't match any of the USMI Update IDs found by the USMI Update Service.
     * 
     * @param request        the acquisition request inspector.
     * @param acqConfig      the subset of the original acquisition request inspector's {@link AcquisitionProviderConfig}.
     * @param queryType      the {@link UpdateOrderContext} query type.
     * @param uoc            the {@link UpdateOrderContext} that was used to retrieve the update info from the ECC's update server.
     * @param updatePackage  the {@link UpdatePackage} object associated with the specified FixID.
     * 
     * @return the USMI Update ID for the specified FixID if found; <code>null</code> otherwise.
     */
    String getUsmiUpdateId(IAcquisitionRequestInspector request,
                           AcquisitionProviderConfig    acqConfig,
                           int                          queryType,
                           UpdateOrderContext           uoc,
                           UpdatePackage                updatePackage);
}
