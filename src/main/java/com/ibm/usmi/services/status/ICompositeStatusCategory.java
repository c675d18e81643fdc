package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * A status category made up of other categories, listed by getStatusCategories and reloaded by
 * refresh. Its name property is paired with type 1, like the other string properties here.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2008, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public interface ICompositeStatusCategory extends IStatusCategory {
    
    // PROPERTY Name
    /**
     * property name for name of the composite category
     */
    String PROPID_COMPOSITE_CATEGORY_NAME = "CompositeCategoryName"; // String
    /**
     * property type for name of the composite category
     */
    int PROPTYPE_COMPOSITE_CATEGORY_NAME = 1;

    /**
     * get list of status categories which are being put together to form this composite category
     * 
     * @return List of IStatusCategory
     */
    public List<IStatusCategory> getStatusCategories();
    
    /**
     * Refresh status category to get update data
     */
    public void refresh();

}
