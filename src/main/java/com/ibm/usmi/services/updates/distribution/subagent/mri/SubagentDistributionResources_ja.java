package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 *
 * This class translates strings within the subagent distribution extension into the local language, if necessary.
 *
 */
public class SubagentDistributionResources_ja extends ListResourceBundle {

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    static public final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "All Rights Reserved";

    /**
     * A hand-written literal. The _ja suffix on the real class name, not this value, selects the
     * bundle for Japanese locales.
     */
    static public final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_ja";

    /**
     * Key strings must be identical to the base class. A key missing here falls back to the base
     * English text.
     */
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";

    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";

    /**
     * The first format argument fills the quoted {0}. The leading message code matches the other
     * locale files.
     */
    public static final String ID_MESSAGE_RICH_AGENT_CONNECT_ERROR = "ID_MESSAGE_RICH_AGENT_CONNECT_ERROR";

    // ------------------------------------------------------------------------
    // PUBLIC INTERFACE
    // ------------------------------------------------------------------------

    /**
     * Returns a mapping of interface IDs to user interface text strings for the
     * default locale.
     *
     * @return An array containing the resource bundle contents.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return CONTENTS;
    }

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    private static final Object[][] CONTENTS = {
    		{ SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "共通エージェント・サービス・サブエージェント・ベースの配布プロバイダー" },

    		/*
    		 * Click here for more information.<br><br> The specified system does not have a CAS service access point defined that can be used to connect to an agent system. Examine the configuration to ensure there is a CAS service access point has been defined for the target system.<br><br> If the problem still persists, contact your upd administrator.
    		 */
            { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E エージェント・システムへの接続に使用できる共通エージェント・サービス (CAS) サービス・アクセス・ポイントが、システム \"{0}\" に 定義されていません。 構成を調べて、CAS サービス・アクセス・ポイントが定義されていることを確認し、操作を再試行してください。" },

            /*
             * Click here for more information.<br><br> An error occured attempting to connect to the specified using CAS. This error may be caused because the system was not accessible over the network or the system did not have a Common Agent running.<br><br> If the problem still persists, contact your upd administrator.
             */
            { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E 共通エージェント・サービスを使用してシステム \"{0}\" に 接続するときにエラーが発生しました。 システムがネットワーク経由でアクセス可能であり、共通エージェントが開始されていることを確認し、操作を再試行してください。" },
    };
}
