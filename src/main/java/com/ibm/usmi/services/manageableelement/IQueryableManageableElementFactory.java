package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Factory whose elements can be read in bulk through getQueryProcessor. The processor returns the
 * same map shape as IManageableElementService.getProperties: object ID first, then property ID.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IQueryableManageableElementFactory extends IManageableElementFactory {

    /**
     * Gets the query processor associated with this Manageable Element
     * @return IManageableElementQueryProcessor a valid query processor
     */
    public IManageableElementQueryProcessor getQueryProcessor();


}
