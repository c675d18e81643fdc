package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 *
 * This class translates strings within the subagent distribution extension into the local language, if necessary.
 *
 */
public class SubagentDistributionResources_ko extends ListResourceBundle {

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    static public final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "IBM Corp.";

    /**
     * A hand-written literal. ResourceBundle finds this class for Korean locales through the _ko
     * suffix of its real name.
     */
    static public final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_ko";

    /**
     * The key must match the base class string exactly. An absent key falls back to the base
     * English text.
     */
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";

    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";

    /**
     * The message code stays the same as in every other locale file. The first format argument
     * fills the quoted {0}.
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
        // The same static array is returned on every call. It is not copied.
        return CONTENTS;
    }

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    private static final Object[][] CONTENTS = {
    		{ SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "CAS(Common Agent Services) 서브에이전트 기반 분배 제공자" },

    		/*
    		 * Click here for more information.<br><br> The specified system does not have a CAS service access point defined that can be used to connect to an agent system. Examine the configuration to ensure there is a CAS service access point has been defined for the target system.<br><br> If the problem still persists, contact your upd administrator.
    		 */
            { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E 시스템 \"{0}\"에 에이전트 시스템에 연결하기 위해 사용할 수 있도록 정의된 CAS(Common Agent Services) 서비스 액세스 지점이 없습니다. 구성을 점검하여 CAS 서비스 액세스 포인트가 정의되어 있는지 확인한 다음 작업을 재시도하십시오." },

            /*
             * Click here for more information.<br><br> An error occured attempting to connect to the specified using CAS. This error may be caused because the system was not accessible over the network or the system did not have a Common Agent running.<br><br> If the problem still persists, contact your upd administrator.
             */
            { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E CAS(Common Agent Services)를 사용하여 시스템 \"{0}\"에 연결하는 중 오류가 발생했습니다. 시스템에 네트워크를 통해 액세스 가능한지와 공통 에이전트가 시작되었는지를 확인한 다음 작업을 재시도하십시오." },
    };
}
