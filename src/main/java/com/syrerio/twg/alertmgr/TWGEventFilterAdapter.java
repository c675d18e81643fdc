/*
 * Declares a one-method interface whose implementations supply a createFilters operation that
 * takes no arguments and returns nothing.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Adapter that creates event filters.
 * <p>
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2002, 2011 All Rights Reserved." +
             "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public interface TWGEventFilterAdapter {

    /**
     * With a void result, any filters an implementation creates must be stored or registered
     * elsewhere, not returned.
     */
    public void createFilters();

}
