/*
 * Marks a requirement set as an alternative: isAlternative is overridden to return true for every
 * instance. It adds a preferred flag that callers set and read; the flag starts false.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Defines a collection of alternative requirements
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateAlternativeRequirementSet extends UpdateRequirementSet {
    
    final static String copyright = 
        "(C) Copyright Example Vendor 2006, 2010.";

    private static final long serialVersionUID = 200810204L;
    
    /**
     * Stays false for each new instance until setPreferred(true) is called.
     */
    private boolean m_preferred = false;
    
    /**
     * Is alternative
     * @return true
     */
    @Override
    public boolean isAlternative(){
        return true;
    }
    
    /**
     * @return the preferred
     */
    public boolean isPreferred() {
        return m_preferred;
    }
    
    /**
     * @param preferred the preferred to set
     */
    public void setPreferred(boolean preferred) {
        m_preferred = preferred;
    }
}
