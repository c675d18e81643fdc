package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.CriteriaValue;

/**
 *
 * The <code>ICriteriaValueProviderAndMigrator</code> interface should
 * be implemented by those criteria value providers that need to migrate
 * legacy criteria values to new criteria values for a criteria type.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface ICriteriaValueProviderAndMigrator
extends ICriteriaValueProvider
{
    /**
     * Return criteria value for a given legacy criteria value.
     * 
     * @param legacyValue
     * @return CriteriaValue
     */
    public CriteriaValue getMigratedCriteriaValue(
            String legacyValue
            );
    
    /**
     * Return the legacy criteria type which can be migrated by this 
     * criteria value provider.
     *  
     * @return Criteria value legacy type
     */
    public String getLegacyCriteriaType();

}
