/*
 * Names, command codes and event types shared with TWGAgent, which implements this interface so it
 * can switch on the command codes and compare event sources directly.
 */
package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Constants used by the TWGAgent class.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGAgentConstants
{
    public static final String AGENT_APPNAME = "TWGAgent";
    public static final String AGENT_SVCNODE_NAME = "TWGAgent";

/**
 * TWG Agent commands
 */
    public final static int AGENTCMD_LIST_AVAIL = 0x100;
    /**
     * START and STOP are ignored for prestarted services; the reply code is 2 when no name is
     * given and 3 when the name is not registered.
     */
    public final static int AGENTCMD_START_SVC = 0x101;
    public final static int AGENTCMD_STOP_SVC = 0x102;
    public final static int AGENTCMD_SVCMGR_ACTIVE = 0x201;
    /**
     * Also sent to SvcMgr at shutdown as the deregistration command, carrying a count and then
     * each node name.
     */
    public final static int AGENTCMD_END_AGENT = 0x202;

    // external event types, 10 characters each
    public static final String EVENT_TYPE_ENDAGENT = "ENDAGENT  ";
    public static final String EVENT_TYPE_STRAGENT = "STARTAGENT";
    public static final String EVENT_TYPE_STRSVR = "STRSVR    ";
    public static final String EVENT_TYPE_ENDSVR = "ENDSVR    ";
}
