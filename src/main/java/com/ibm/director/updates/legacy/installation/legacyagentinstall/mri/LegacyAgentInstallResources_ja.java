/*
 * Supplies the Japanese text for the legacy agent installation messages as a ListResourceBundle.
 * Callers look up a key constant, and the base ResourceBundle class reads the key/value pairs that
 * getContents returns from the static CONTENTS table. That table is built once when the class
 * loads and is shared by every lookup, and nothing changes it afterwards.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _ja suffix for a Japanese locale, and looks
 * for any key not found here in the parent bundle chain.
 */
public class LegacyAgentInstallResources_ja  extends ListResourceBundle
{
    
    public static final String COPYRIGHT	    = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved"; //$NON-NLS-1$
    public static final String CLASS_NAME       = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_ja";

    // General keys used by all bundles
    public static final String  copyright		    = "copyright";  //$NON-NLS-1$

    // Keys used for the messages
    public static final String LEGACY_AGENT_INSTALL_EXTENSION_LABEL      = "LEGACY_AGENT_INSTALL_EXTENSION_LABEL"; //$NON-NLS-1$
    /**
     * Each key constant equals its own name, and a lookup succeeds only when the same string is
     * the first element of a row in CONTENTS.
     */
    public static final String INSTALL_ERROR                             = "INSTALL_ERROR";                    //$NON-NLS-1$         
    public static final String NO_UPDATES_TO_INSTALL                      = "NO_UPDATES_TO_INSTALL";            //$NON-NLS-1$
    public static final String UPDATE_INSTALLED                          = "UPDATE_INSTALLED";                 //$NON-NLS-1$
    public static final String INSTALL_MANUALLY                          = "INSTALL_MANUALLY";                 //$NON-NLS-1$
    public static final String RESTART_AGENT                             = "RESTART_AGENT";                    //$NON-NLS-1$       
    public static final String NO_IPC_PROTOCOL                           = "NO_IPC_PROTOCOL";                  //$NON-NLS-1$               

    @Override
    public Object[][] getContents() {
	return CONTENTS;
    }

	/**
	 * getString returns a value unformatted, so the {0} token stays literal until the caller
	 * substitutes an argument, for example putting a package name inside the escaped quotes of
	 * UPDATE_INSTALLED.
	 */
	private static final Object[][] CONTENTS =
	{
	    // Copyright
	    { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$ 
	    { LEGACY_AGENT_INSTALL_EXTENSION_LABEL,          "レガシー・エージェント・インストール拡張"},
	    { INSTALL_ERROR,                                   "DNZSWD201W 次のタスク・プロセスのインストール中にエラー: \"{0}\" "},
	    { NO_UPDATES_TO_INSTALL,                           "DNZSWD202W インストールする更新がありません"},
	    { UPDATE_INSTALLED,                               "DNZSWD203W 次の更新が正常にインストールされました: \"{0}\" "},
	    { INSTALL_MANUALLY,                               "DNZSWD204I エージェントでのエラーが原因で、アップグレードを手動で適用する必要があります。次のパッケージをターゲット・システムにインストールしてください。\"{0}\" "},
	    { RESTART_AGENT,                                  "DNZSWD205I キャッシュされた Director エージェント・バージョンを現行バージョンと同期化するには、 リソース \"{0}\" 上の Director エージェントで CIM サーバーを再起動する必要があります。 再起動の完了後、ターゲット・リソース上のインベントリーを再収集して、 コンプライアンス問題を解決してください。"},
	    { NO_IPC_PROTOCOL,                                "DNZSWD206W システム \"{0}\" の通信プロトコルがアクセス不能であるか、またはサポートされていません。 アクセス可能な IPC プロトコルに接続して、操作を再試行してください。"},
		};


}
