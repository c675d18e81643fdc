package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *  ProcMonItem represents a process in a generic fashion.  This is used
 *  to track the objects.
 */
@Copyright("""
    

    Licensed Materials - Property of Example Inc.

    (C) Copyright Example Inc. 2007, 2011 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Example Inc.


    """)
public interface ProcMonItem 
{
    public long getPid();
    public String getCommand();
}
