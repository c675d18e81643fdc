package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 *
 * This class translates strings within the subagent distribution extension into the local language, if necessary.
 *
 */
public class SubagentDistributionResources_es extends ListResourceBundle {

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    static public final String COPYRIGHT =
        "Materiales bajo licencia - Propiedad de IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "Reservados todos los derechos " +
        "Derechos restringidos de los usuarios del gobierno de " +
        "EE.UU - El uso, la duplicación o la divulgación están " +
        "restringidos por el GSA ADP Schedule Contract con IBM Corp.";

    /**
     * A hand-written literal. ResourceBundle finds this class for Spanish locales by the _es
     * suffix of its real name, not through this constant.
     */
    static public final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_es";

    /**
     * Must be the same string as in the base class. A key absent from CONTENTS here falls back to
     * the base English text.
     */
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";

    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";

    /**
     * The text keeps the base message code and the quoted {0}. The first format argument is
     * substituted there.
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
    		{ SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "Proveedor de distribución basado en el subagente de CAS (Common Agent Services)" },

    		/*
    		 * Click here for more information.<br><br> The specified system does not have a CAS service access point defined that can be used to connect to an agent system. Examine the configuration to ensure there is a CAS service access point has been defined for the target system.<br><br> If the problem still persists, contact your upd administrator.
    		 */
            { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E El sistema \"{0}\" no tiene definido un punto de acceso al servicio de CAS (Common Agent Services) que pueda utilizarse para conectarse al sistema de agente.Examine la configuración y asegúrese de que se ha definido el punto de acceso al servicio de CAS, a continuación, reintente la operación." },

            /*
             * Click here for more information.<br><br> An error occured attempting to connect to the specified using CAS. This error may be caused because the system was not accessible over the network or the system did not have a Common Agent running.<br><br> If the problem still persists, contact your upd administrator.
             */
            { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E Se ha producido un error al conectar con el sistema \"{0}\" utilizando Common Agent Services. Asegúrese de que el sistema está accesible en la red y que el proceso del agente común está activo, a continuación, reintente la operación." },
    };
}
