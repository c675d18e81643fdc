/*
 * Supplies Simplified Chinese text for the legacy agent installation messages. The class is a
 * ListResourceBundle whose only behaviour is getContents returning the static CONTENTS table. The
 * base class turns those key/value rows into its lookup map and serves every request from it.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

public class LegacyAgentInstallResources_zh_CN  extends ListResourceBundle
{
    
    public static final String COPYRIGHT	    = "Licensed Materials - Property of IBM (5698-FRA) Copyright IBM Corp. 2006, 2011. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    public static final String CLASS_NAME       = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_zh_CN";

    // General keys used by all bundles
    public static final String  copyright		    = "copyright";  //$NON-NLS-1$

    // Keys used for the messages
    public static final String LEGACY_AGENT_INSTALL_EXTENSION_LABEL      = "LEGACY_AGENT_INSTALL_EXTENSION_LABEL"; //$NON-NLS-1$
    /**
     * Keys here must stay identical to those in the other locale bundles, because a key missing
     * from this table is looked up in the parent bundle instead.
     */
    public static final String INSTALL_ERROR           = "INSTALL_ERROR";                    //$NON-NLS-1$         
    public static final String NO_UPDATES_TO_INSTALL      = "NO_UPDATES_TO_INSTALL";            //$NON-NLS-1$
    public static final String UPDATE_INSTALLED          = "UPDATE_INSTALLED";                 //$NON-NLS-1$
    public static final String INSTALL_MANUALLY             = "INSTALL_MANUALLY";                 //$NON-NLS-1$
    public static final String RESTART_AGENT             = "RESTART_AGENT";                    //$NON-NLS-1$       
    public static final String NO_IPC_PROTOCOL                           = "NO_IPC_PROTOCOL";                  //$NON-NLS-1$               

    @Override
    public Object[][] getContents() {
	// Returns the same static array on every call rather than building a new one.
	return CONTENTS;
    }

	/**
	 * In the RESTART_AGENT and NO_IPC_PROTOCOL rows, the {0} token is wrapped in full-width
	 * quotation marks rather than escaped ASCII quotes, so the argument is quoted differently from
	 * the other rows.
	 */
	private static final Object[][] CONTENTS =
	{
	    // Copyright
	    { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$ 
	    { LEGACY_AGENT_INSTALL_EXTENSION_LABEL,          "旧代理程序安装扩展"},
	    { INSTALL_ERROR,                                   "DNZSWD201W 安装任务进程期间出错：\"{0}\" "},
	    { NO_UPDATES_TO_INSTALL,                           "DNZSWD202W 没有要安装的更新"},
	    { UPDATE_INSTALLED,                               "DNZSWD203W 成功安装了更新：\"{0}\" "},
	    { INSTALL_MANUALLY,                               "DNZSWD204I 因为代理发生错误，所以必须手动应用升级。在目标系统上安装以下包：\"{0}\" "},
	    { RESTART_AGENT,                                  "DNZSWD205I 要使已高速缓存的 Director 代理程序版本与当前版本同步，必须在以下资源上的 Director 代理程序上重新启动 CIM 服务器：“{0}”。完成重新启动后，请在目标资源上重新收集清单，以解决任何一致性问题。"},
	    { NO_IPC_PROTOCOL,                                "DNZSWD206W 系统“{0}”的通信协议不可访问或不受支持。请连接到可访问的 IPC 协议，然后重试该操作。"},
		};


}
