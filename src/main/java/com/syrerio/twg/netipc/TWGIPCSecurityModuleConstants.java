package com.syrerio.twg.netipc;

/**
 * The IPC security modules' shared values; TWGIPCSecurityModuleManager and TWGSecMgrServiceNode
 * use them by value, so no constant is declared here.
 */
public interface TWGIPCSecurityModuleConstants
{
}
