package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * ProcMgrUpdateParameter solely exists to make sure that only specific subclasses
 * of the ProcMgrParameter are used.
 */
@Copyright("""
    

    Licensed Materials - Property of Example Inc.

    (C) Copyright Example Inc. 2007, 2011 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Example Inc.


    """)
interface ProcMgrUpdateParameter extends ProcMgrParameter
{
    public final static int PROCMGR_UPDATE_PROC     = 0x01;
    public final static int PROCMGR_VALID_PROC_IDS  = 0x02;
    public final static int PROCMGR_UPDATE_SVC      = 0x03;

    public int getRecordType();
}
