/*
 * Serializable request that carries only the caller's locale under one fixed command code.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.util.Locale;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""") 

public class TWGFilterGetFactoriesCmd implements Serializable {
    /**
     * The group value sits in the upper 16 bits and the command number in the lower 16: 3 * 65536
     * + 1 = 196609.
     */
    public static final int TWG_FILTER_GET_FACTORIES_CMD = 0x0003 * 0x10000 + 0x0001;
    static final long serialVersionUID = -5213032695256768838L;

    private Locale userLocale;

    public TWGFilterGetFactoriesCmd(Locale loc)
    {
        userLocale = loc;
    }
    
    public Locale getLocale()
    {
        return userLocale;
    }
}
