package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * ProcMgrParameter is a simple interface that will produce a byte index of the 
 * data stored in the object
 */
@Copyright("""
    

    Licensed Materials - Property of Example Inc.

    (C) Copyright Example Inc. 1999, 2011 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Example Inc.


    """)
public interface ProcMgrParameter
{
    final public static long ITD211 = 0x00010000;
    
    /**
     *  This method should return a byte array of the object
     *  
     * @param serverType The version number of ITD that is used to support
     *                   extensions
     * @return The byte array
     */
    public byte[] serialize( long serverType );
}
