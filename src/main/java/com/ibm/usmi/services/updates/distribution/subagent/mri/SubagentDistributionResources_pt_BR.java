package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 *
 * This class translates strings within the subagent distribution extension into the local language, if necessary.
 *
 */
public class SubagentDistributionResources_pt_BR extends ListResourceBundle {

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    static public final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "Todos os Direitos Reservados " +
        "Direitos Restritos para Usuários do Governo dos Estados " +
        "Unidos - Uso, duplicação ou divulgação restritos pelo " +
        "documento GSA ADP Schedule Contract com a IBM Corp.";

    /**
     * A hand-written literal. The _pt_BR suffix of the real class name matches only locales with
     * language pt and country BR; a bare pt locale does not select it.
     */
    static public final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_pt_BR";

    /**
     * Key strings must equal the base class keys. A key missing here is answered by the base
     * English text.
     */
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";

    /**
     * Accented letters such as ã and ç are literal characters. The compile encoding must match the
     * file's encoding.
     */
    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";

    /**
     * The first format argument fills the quoted {0}. The message code matches every other locale
     * file.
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
    		{ SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "Provedor de Distribuição com Base no Subagente CAS" },

    		/*
    		 * Click here for more information.<br><br> The specified system does not have a CAS service access point defined that can be used to connect to an agent system. Examine the configuration to ensure there is a CAS service access point has been defined for the target system.<br><br> If the problem still persists, contact your upd administrator.
    		 */
            { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E O sistema \"{0}\" não tem um Ponto de Acesso do Serviço CAS (Serviços de Agente Comum) definido que possa ser utilizado para conexão com o sistema do agente. Examine sua configuração e garanta que o Ponto de Acesso do Serviço CAS esteja definido, em seguida, tente a operação novamente." },

            /*
             * Click here for more information.<br><br> An error occured attempting to connect to the specified using CAS. This error may be caused because the system was not accessible over the network or the system did not have a Common Agent running.<br><br> If the problem still persists, contact your upd administrator.
             */
            { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E Ocorreu um erro ao se conectar ao sistema \"{0}\" utilizando o CAS. Garanta que o sistema esteja acessível na rede e que seu Agente Comum foi iniciado, em seguida, tente novamente a operação." },
    };
}
