package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 *
 * This class translates strings within the subagent distribution extension into the local language, if necessary.
 *
 */
public class SubagentDistributionResources_de extends ListResourceBundle {

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    static public final String COPYRIGHT =
        "Lizenziertes Material - Eigentum von IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "IBM Corp.";

    /**
     * A hand-written literal. ResourceBundle selects this class for German locales by the _de
     * suffix of the real class name, not by this value.
     */
    static public final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_de";

    /**
     * Must equal the base class's key string character for character. A key absent from CONTENTS
     * here falls back to the base English text instead of failing.
     */
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";

    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";

    /**
     * The text keeps the base message code and the quoted {0}, which the first format argument
     * fills.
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
    		{ SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "Verteilungsprovider auf Basis eines Subagenten der Common Agent Services" },

    		/*
    		 * Click here for more information.<br><br> The specified system does not have a CAS service access point defined that can be used to connect to an agent system. Examine the configuration to ensure there is a CAS service access point has been defined for the target system.<br><br> If the problem still persists, contact your upd administrator.
    		 */
            { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E In dem System \"{0}\" ist kein CAS-Servicezugriffspunkt (Common Agent Services, allgemeine Agentenservices) definiert, der f\u00fcr eine Verbindung zum Agentensystem verwendet werden kann. Pr\u00fcfen Sie Ihre Konfiguration und stellen Sie sicher, dass der CAS-Servicezugriffspunkt definiert ist. Wiederholen Sie anschlie\u00dfend die Operation." },

            /*
             * Click here for more information.<br><br> An error occured attempting to connect to the specified using CAS. This error may be caused because the system was not accessible over the network or the system did not have a Common Agent running.<br><br> If the problem still persists, contact your upd administrator.
             */
            { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E Beim Verbindungsaufbau zum System \"{0}\" mithilfe von Common Agent Services ist ein Fehler aufgetreten. Stellen Sie sicher, dass \u00fcber das Netz auf das System zugegriffen werden kann und Common Agent gestartet wurde. Wiederholen Sie anschlie\u00dfend die Operation." },
    };
}
