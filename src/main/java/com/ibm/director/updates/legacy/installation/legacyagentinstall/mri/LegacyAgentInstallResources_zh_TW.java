/*
 * Supplies Traditional Chinese text for the legacy agent installation messages as a
 * ListResourceBundle, keyed by the string constants declared at the top. getContents hands the
 * static CONTENTS table to the base class, which indexes it once and answers later lookups from
 * that index.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class for the zh_TW locale through its class name suffix,
 * while a zh_CN request resolves to a different class.
 */
public class LegacyAgentInstallResources_zh_TW  extends ListResourceBundle
{
    
    public static final String COPYRIGHT	    = "Licensed Materials - Property of IBM (5698-FRA) © Copyright IBM Corp. 2006, 2011. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    public static final String CLASS_NAME       = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_zh_TW";

    // General keys used by all bundles
    public static final String  copyright		    = "copyright";  //$NON-NLS-1$

    // Keys used for the messages
    public static final String LEGACY_AGENT_INSTALL_EXTENSION_LABEL      = "LEGACY_AGENT_INSTALL_EXTENSION_LABEL"; //$NON-NLS-1$
    /**
     * Six message keys follow, each paired with a value in CONTENTS. Five of those values carry a
     * single {0} argument slot, and NO_UPDATES_TO_INSTALL takes none.
     */
    public static final String INSTALL_ERROR           = "INSTALL_ERROR";                    //$NON-NLS-1$         
    public static final String NO_UPDATES_TO_INSTALL      = "NO_UPDATES_TO_INSTALL";            //$NON-NLS-1$
    public static final String UPDATE_INSTALLED          = "UPDATE_INSTALLED";                 //$NON-NLS-1$
    public static final String INSTALL_MANUALLY             = "INSTALL_MANUALLY";                 //$NON-NLS-1$
    public static final String RESTART_AGENT             = "RESTART_AGENT";                    //$NON-NLS-1$       
    public static final String NO_IPC_PROTOCOL                           = "NO_IPC_PROTOCOL";                  //$NON-NLS-1$               

    @Override
    public Object[][] getContents() {
	return CONTENTS;
    }

	private static final Object[][] CONTENTS =
	{
	    // Copyright
	    { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$ 
	    { LEGACY_AGENT_INSTALL_EXTENSION_LABEL,          "舊式代理程式安裝延伸"},
	    { INSTALL_ERROR,                                   "DNZSWD201W 安裝作業程序期間發生錯誤：\"{0}\" "},
	    { NO_UPDATES_TO_INSTALL,                           "DNZSWD202W 沒有要安裝的更新項目"},
	    { UPDATE_INSTALLED,                               "DNZSWD203W 已順利安裝更新項目：\"{0}\" "},
	    { INSTALL_MANUALLY,                               "DNZSWD204I 因為代理程式發生錯誤，所以必須手動套用升級。請在目標系統上安裝下列套件：\"{0}\" "},
	    { RESTART_AGENT,                                  "DNZSWD205I 若要同步化快取的 Director 代理程式版本與現行版本，您必須重新啟動下列資源上 Director 代理程式的 CIM 伺服器：\"{0}\"。重新啟動完成之後，請重新收集目標上的配備盤點，以解決任何相符性問題。"},
	    { NO_IPC_PROTOCOL,                                "DNZSWD206W 無法存取或不支援系統 \"{0}\" 的通訊協定。 請連接至可存取的 IPC 通訊協定，然後重試作業。"},
		};


}
