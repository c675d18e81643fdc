/*
 * Supplies Brazilian Portuguese strings for the SMI-S discovery configuration panel as a
 * ListResourceBundle. Public String constants name the lookup keys, and a private two-column table
 * pairs each key with its translated text. ResourceBundle lookup calls getContents to read that
 * table, and callers then fetch a text by passing one of the key constants to getString. Because
 * the class name ends in _pt_BR, ResourceBundle.getBundle selects it for the pt_BR locale under
 * the standard bundle naming rules. Field labels, tooltip sentences, hardware display names,
 * missing-field phrases and numbered error messages all share the one table, and several texts
 * carry a {0} slot for a formatted argument.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese NLS text for the SMI-S advanced discovery portlet.
 *
 */
public class AdvancedDiscoverySMISPortletResource_pt_BR extends ListResourceBundle
{
	/**
	 * Initialize copyright attribute values.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM, (C) Copyright IBM Corp. 1998, 2007. Todos os Direitos Reservados.";
	/**
	 * Holds this class's fully qualified name as a literal rather than reading it from the class
	 * at runtime, so a rename or package move has to be copied here by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_pt_BR";

	/**
	 * Returns the list contents as an array.
	 * 
	 * @return contents, a two-dimensional object array, where contents[i][0] is
	 *         a String object containing the name of some text,and
	 *         contents[i][1] is the text that is associated with that name.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the static table itself, which ListResourceBundle reads to build its key
		// lookup, so every row must be a two-element array with the String key first and the text
		// second.
		return contents;
	}

	/**
	 * These strings are used to retrieve externalized text. The first part of
	 * the string describes which resource key it is. The next part describes
	 * the particular piece that is being broken out.
	 */
	/* Phrase Titles */
	public static final String smisConsoleTitle = "smisConsoleTitle";
	/**
	 * Each key constant's value is spelled exactly like its own name, so passing the constant or
	 * the same literal reaches the same row. A new key needs both a constant here and a row in
	 * contents; otherwise getString finds nothing in this bundle, falls back to parent bundles,
	 * and throws MissingResourceException if none of them has the key.
	 */
	public static final String smisConfigPageTitle = "smisConfigPageTitle";

	/**
	 * Heading text for the configuration page, separate from the shorter page title above.
	 */
	public static final String smisConfigPageHeading = "smisConfigPageHeading";

	/**
	 * General instruction for the whole panel, shown ahead of the per-mode explanations that
	 * follow.
	 */
	public static final String smisExplainScreenText = "smisExplainScreenText";
	/**
	 * The three Explain keys each describe one discovery mode (multicast and broadcast, proxy,
	 * direct connection), and each EUALink key holds the caption of a learn-more link for the mode
	 * before it.
	 */
	public static final String smisExplainMBText = "smisExplainMBText";
	public static final String smisMulticastBroadcastEUALink = "smisMulticastBroadcastEUALink";
	public static final String smisExplainProxyText = "smisExplainProxyText";
	public static final String smisProxyEUALink = "smisProxyEUALink";
	public static final String smisExplainDirectText = "smisExplainDirectText";

	/**
	 * Its text ends with a colon because it introduces a list of validation problems rather than
	 * standing alone.
	 */
	public static final String smisValidateMsgIntro = "smisValidateMsgIntro";
	/**
	 * Its text begins with an asterisk, the marker used to flag required fields on the form.
	 */
	public static final String smisRequiredFieldText = "smisRequiredFieldText";

	/**
	 * Prompt placed above the three mode radio buttons declared next.
	 */
	public static final String smisSelectLabelText = "smisSelectLabelText";

	/**
	 * Each radio key holds the short button label, and its matching Title key holds a full
	 * sentence telling the user to pick that mode; the two must stay paired when new modes are
	 * added.
	 */
	public static final String smisMBRadio = "smisMBRadio";
	public static final String smisMBRadioTitle = "smisMBRadioTitle";
	public static final String smisProxyRadio = "smisProxyRadio";
	public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
	public static final String smisDirectRadio = "smisDirectRadio";
	public static final String smisDirectRadioTitle = "smisDirectRadioTitle";

	/**
	 * Label and tooltip for the checkbox that turns multicast on.
	 */
	public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
	public static final String smisMBEnableMulticastCheckboxTitle = "smisMBEnableMulticastCheckboxTitle";
	/**
	 * Both the label and the tooltip state the value in seconds, so a retranslation must keep that
	 * unit in both texts.
	 */
	public static final String smisMBTimeToLive = "smisMBTimeToLive";
	public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
	/**
	 * Label and tooltip for the general broadcast checkbox, parallel to the multicast pair above.
	 */
	public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast";
	public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle";
	/**
	 * Both relay texts contain a {0} placeholder; when formatted with java.text.MessageFormat it
	 * receives the first argument, and any single quote added in a later translation would need
	 * doubling to survive formatting.
	 */
	public static final String smisMBRelayMsg = "smisMBRelayMsg";
	public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";
	/**
	 * Label for the subnet mask input, ending with a colon like the other field labels.
	 */
	public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
	/**
	 * Plain button caption with no placeholder or tooltip pair.
	 */
	public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
	/**
	 * Also carries a {0} slot that the caller must fill with an argument before display.
	 */
	public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";
	/**
	 * Its value is built from two literals that the compiler joins into one constant, so the
	 * bundle stores a single string.
	 */
	public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";

	/**
	 * The tooltip key for this field is spelled smisProxyIPAOrHostnameTextTitle, not with the same
	 * stem as the label key, so callers must use that exact spelling.
	 */
	public static final String smisProxyIPOrHostnameText = "smisProxyIPOrHostnameText";
	public static final String smisProxyIPAOrHostnameTextTitle = "smisProxyIPAOrHostnameTextTitle";
	public static final String smisProxySpecifiedIPAddressText = "smisProxySpecifiedIPAddressText";
	/**
	 * The list-box tooltips tell users to click Incluir or Excluir by name, so those words must
	 * stay identical to the texts of the add and delete button keys below if either is
	 * retranslated.
	 */
	public static final String smisProxyIPAddressesListBoxTitle = "smisProxyIPAddressesListBoxTitle";
	public static final String smisProxyAddButton = "smisProxyAddButton";
	public static final String smisProxyAddButtonTitle = "smisProxyAddButtonTitle";
	public static final String smisProxyDeleteButton = "smisProxyDeleteButton";
	public static final String smisProxyDeleteButtonTitle = "smisProxyDeleteButtonTitle";
	/**
	 * Label and tooltip for the scope list, which mirrors the IP address list with its own entry
	 * field.
	 */
	public static final String smisProxySpecifiedScopesText = "smisProxySpecifiedScopesText";
	public static final String smisProxyScopesListBoxTitle = "smisProxyScopesListBoxTitle";
	/**
	 * Label for the single scope entry field that feeds the scope list.
	 */
	public static final String smisProxyScopeText = "smisProxyScopeText";

	/**
	 * The protocol tooltip tells the user that choosing a protocol fills in a default port value.
	 */
	public static final String smisDirectProtocolsText = "smisDirectProtocolsText";
	public static final String smisDirectProtocolsTitle = "smisDirectProtocolsTitle";
	/**
	 * Label and tooltip for the hardware type selector, whose choices use the display-name keys
	 * further down.
	 */
	public static final String smisDirectHardwareTypeText = "smisDirectHardwareTypeText";
	public static final String smisDirectHardwareTypeTitle = "smisDirectHardwareTypeTitle";
	/**
	 * Each direct-connection field below follows the same pattern: a Text key ending in a colon
	 * for the label and a Title key holding an instruction sentence for the tooltip.
	 */
	public static final String smisDirectIPAddressText = "smisDirectIPAddressText";
	public static final String smisDirectIPAddressTitle = "smisDirectIPAddressTitle";
	public static final String smisDirectPortText = "smisDirectPortText";
	public static final String smisDirectPortTitle = "smisDirectPortTitle";
	public static final String smisDirectInteropNamespaceText = "smisDirectInteropNamespaceText";
	public static final String smisDirectInteropNamespaceTitle = "smisDirectInteropNamespaceTitle";
	public static final String smisDirectVersionText = "smisDirectVersionText";
	public static final String smisDirectVersionTitle = "smisDirectVersionTitle";
	public static final String smisDirectNamespaceText = "smisDirectNamespaceText";
	public static final String smisDirectNamespaceTitle = "smisDirectNamespaceTitle";
	/**
	 * The CIM user ID and password labels pair with the missing-field phrases smisMissingCIMUserID
	 * and smisMissingCIMPassword used in validation.
	 */
	public static final String smisDirectCIMUseridText = "smisDirectCIMUseridText";
	public static final String smisDirectCIMUseridTitle = "smisDirectCIMUseridTitle";
	public static final String smisDirectCIMPwdText = "smisDirectCIMPwdText";
	public static final String smisDirectCIMPwdTitle = "smisDirectCIMPwdTitle";

	/**
	 * Display names for the hardware types; the texts keep the model names largely in their
	 * untranslated form, and only the key decides which row is shown.
	 */
	public static final String smisDS3KDisplayName = "smisDS3KDisplayName";
	public static final String smisDS4KDisplayName = "smisDS4KDisplayName";
	public static final String smisDS3KDS4KDisplayName = "smisDS3KDS4KDisplayName";
	public static final String smisDS6KDisplayName = "smisDS6KDisplayName";
	public static final String smisIDEBDisplayName = "smisIDEBDisplayName";
	public static final String smisQLogicDisplayName = "smisQLogicDisplayName";
	public static final String smisBrocadeDisplayName = "smisBrocadeDisplayName";
	public static final String smisRSSMDisplayName = "smisRSSMDisplayName";
	public static final String smisNSeriesDisplayName = "smisNSeriesDisplayName";

	/**
	 * These texts are lowercase noun phrases with no closing period, not sentences, shaped to fill
	 * the {0} slot of the MISSING_REQUIRED_FIELDS text, which supplies its own period after the
	 * slot.
	 */
	public static final String smisProxyMissingIPOrHostname = "smisProxyMissingIPOrHostname";
	public static final String smisDirectMissingIPOrHostname = "smisDirectMissingIPOrHostname";
	public static final String smisDirectMissingPort = "smisDirectMissingPort";
	public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
	public static final String smisMissingCIMPassword = "smisMissingCIMPassword";

	/**
	 * Each error text starts with an identifier token followed by the translated sentence, and the
	 * token is part of the stored value, so getString returns both together. Of these five, only
	 * MISSING_REQUIRED_FIELDS has a {0} slot, and any other error text is shown exactly as stored.
	 */
	public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
	public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
	public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
	public static final String DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID";
	public static final String DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID";

	/**
	 * All of the texts that are used in this bundle.
	 */
	private static final Object[][] contents = {
		/* Console Titles */
		{ smisConsoleTitle, "Descoberta do SMI-S (Storage Management Initiative Specification)" },
		/* Configuration Page Text */
		{ smisConfigPageTitle, "Configura\u00e7\u00e3o do SMI-S" },
		{ smisConfigPageHeading,
				"Configure defini\u00e7\u00f5es para a descoberta de Storage Management Initiative Specification (SMI-S)." },
		{ smisExplainScreenText, "Use este painel para selecionar o tipo de descoberta SMI-S que deseja usar e escolha as defini\u00e7\u00f5es de configura\u00e7\u00e3o correspondentes." },

		{ smisExplainMBText,
				"Configure defini\u00e7\u00f5es para a descoberta de multicast e transmiss\u00e3o de SMI-S, que usa o Protocolo de Localiza\u00e7\u00e3o de Servi\u00e7o (SLP) para localizar servidores e outros servi\u00e7os na rede." },
		{ smisMulticastBroadcastEUALink, "Saiba mais sobre como usar multicast e transmiss\u00e3o." },
		{ smisExplainProxyText,
				"Configure defini\u00e7\u00f5es para a descoberta de proxy de SMI-S, que usa agentes de diret\u00f3rio do Protocolo de Localiza\u00e7\u00e3o de Servi\u00e7o (SLP) para localizar servidores e outros servi\u00e7os na rede." },
		{ smisProxyEUALink, "Saiba mais sobre como usar agentes de diret\u00f3rio do SLP." },
		{ smisExplainDirectText,
				"Configure defini\u00e7\u00f5es para a descoberta de conex\u00e3o direta de SMI-S, que usa o PCL para localizar um sistema especificado na rede." },

		/* Validation Messages */
		{ smisValidateMsgIntro, "Os seguintes problemas foram encontrados:" },
		{ smisRequiredFieldText, "* Indica um campo obrigat\u00f3rio" },

		{ smisSelectLabelText, "Selecione e configure defini\u00e7\u00f5es para o tipo de descoberta do SMI-S que voc\u00ea deseja usar." },
		{ smisMBRadio, "Multidifus\u00e3o e difus\u00e3o" },
		{ smisMBRadioTitle, "Selecione este bot\u00e3o se voc\u00ea desejar utilizar multidifus\u00e3o e difus\u00e3o." },
		{ smisProxyRadio, "Proxy - Utilizando Agentes do Diret\u00f3rio" },
		{ smisProxyRadioTitle, "Selecione este bot\u00e3o se voc\u00ea desejar utilizar proxy." },
		{ smisDirectRadio, "Conex\u00e3o Direta" },
		{ smisDirectRadioTitle, "Selecione este bot\u00e3o se voc\u00ea desejar utilizar conex\u00e3o direta." },

		{ smisMBEnableMulticastCheckbox, "Ativar multidifus\u00e3o" },
		{ smisMBEnableMulticastCheckboxTitle, "Selecione essa caixa para ativar multidifus\u00e3o." },
		{ smisMBTimeToLive, "Per\u00edodo de Tempo Limite (em segundos):" },
		{ smisMBTimeToLiveTitle, "Selecione o time to live em segundos." },
		{ smisMBEnableGenBroadcast, "Ativar difus\u00e3o geral" },
		{ smisMBEnableGenBroadcastTitle, "Selecione esta caixa para ativar a difus\u00e3o geral." },
		{ smisMBRelayMsg, "Incluir retransmiss\u00e3o - tamb\u00e9m conhecido como retransmiss\u00e3o de proxy usa {0} para enviar uma mensagem transmitida." },
		{ smisMBRelayMsg2, "Insira o endere\u00e7o IP do {0} que deve enviar a transmiss\u00e3o" },
		{ smisMBSubnetPrompt, "M\u00e1scara de sub-rede:" },
		{ smisMBRelayCancelBtn, "Cancelar" },
		{ smisMBBroadcastMsg1, "Incluir direto: As transmiss\u00f5es s\u00e3o enviadas a partir do Servidor {0} para uma sub-rede derivada do endere\u00e7o de valor inicial inclu\u00eddo" },
		{ smisMBBroadcastMsg2, "Digite um endere\u00e7o IP de valor inicial a" + " ser utilizado" },

		{ smisProxyIPOrHostnameText, "Endere\u00e7o IP ou nome do host:" },
		{ smisProxyIPAOrHostnameTextTitle, "Digite um endere\u00e7o IP ou nome do host v\u00e1lido." },
		{ smisProxySpecifiedIPAddressText, "Endere\u00e7os IP especificados:" },
		{ smisProxyIPAddressesListBoxTitle, "Digite um endere\u00e7o IP no campo Endere\u00e7o IP e clique em Incluir ou selecione uma entrada e clique em Excluir." },
		{ smisProxyAddButton, "Incluir" },
		{ smisProxyAddButtonTitle, "Clique em Incluir para incluir o valor especificado na lista." },
		{ smisProxyDeleteButton, "Excluir" },
		{ smisProxyDeleteButtonTitle, "Clique em Excluir para remover o valor selecionado da lista." },
		{ smisProxySpecifiedScopesText, "Escopos especificados:" },
		{ smisProxyScopesListBoxTitle, "Digite um escopo no campo Escopo e clique em Incluir ou selecione uma entrada e clique em Excluir." },
		{ smisProxyScopeText, "Escopo:" },

		{ smisDirectProtocolsText, "Protocolo:" },
		{ smisDirectProtocolsTitle, "Selecione um protocolo. Um valor de porta padr\u00e3o ser\u00e1 fornecido." },
		{ smisDirectHardwareTypeText, "Tipo de hardware:" },
		{ smisDirectHardwareTypeTitle, "Selecione um tipo de hardware." },

		{ smisDirectIPAddressText, "Endere\u00e7o IP:" },
		{ smisDirectIPAddressTitle, "Digite um endere\u00e7o IP." },
		{ smisDirectPortText, "Porta:" },
		{ smisDirectPortTitle, "Digite um n\u00famero de porta." },
		{ smisDirectInteropNamespaceText, "Espa\u00e7o de Nomes Interop:" },
		{ smisDirectInteropNamespaceTitle, "Digite um espa\u00e7o de nomes interop." },
		{ smisDirectVersionText, "Vers\u00e3o:" },
		{ smisDirectVersionTitle, "Digite uma vers\u00e3o." },
		{ smisDirectNamespaceText, "Espa\u00e7o de Nomes:" },
		{ smisDirectNamespaceTitle, "Digite um espa\u00e7o de nomes." },
		{ smisDirectCIMUseridText, "ID do Usu\u00e1rio do CIM:" },
		{ smisDirectCIMUseridTitle, "Digite um ID de usu\u00e1rio do CIM." },
		{ smisDirectCIMPwdText, "Senha do CIM:" },
		{ smisDirectCIMPwdTitle, "Digite uma Senha do CIM." },

		{ smisDS3KDisplayName, "IBM System Storage DS3000" },
		{ smisDS4KDisplayName, "IBM System Storage DS4000" },
		{ smisDS3KDS4KDisplayName, "IBM System Storage DS3000/DS4000/DS5000" },
		{ smisDS6KDisplayName, "IBM System Storage DS6000" },
		{ smisIDEBDisplayName, "Blade de armazenamento do iDeb IBM" },
		{ smisQLogicDisplayName, "Comutador Fibre Channel QLogic" },
		{ smisBrocadeDisplayName, "Comutador Fibre Channel Brocade" },
		{ smisRSSMDisplayName, "M\u00f3dulo do Controlador S SAS RAID do IBM BladeCenter" },
		{ smisNSeriesDisplayName, "IBM System Storage N3000" },

		{ smisProxyMissingIPOrHostname, "pelo menos um endere\u00e7o IP ou nome do host" },
		{ smisDirectMissingIPOrHostname, "um endere\u00e7o IP ou nome do host" },
		{ smisDirectMissingPort, "um n\u00famero da Porta" },
		{ smisMissingCIMUserID, "um ID do Usu\u00e1rio do CIM" },
		{ smisMissingCIMPassword, "uma Senha do CIM" },

		/* DNZ Error Messages */
		{ GENERAL_INTERNAL_ERROR, "DNZSDS000E Foi encontrado um erro interno durante o processamento." },
		{ MISSING_REQUIRED_FIELDS, "DNZSDS001E As informa\u00e7\u00f5es necess\u00e1rias a seguir n\u00e3o foram fornecidas: {0}." },
		{ PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME, "DNZSDS002E A lista de endere\u00e7os IP especificados cont\u00e9m uma ou mais entradas real\u00e7adas que s\u00e3o inv\u00e1lidas." },
		{ DIRECT_IP_ADDRESS_INVALID, "DNZSDS003E O endere\u00e7o IP de Conex\u00e3o Direta n\u00e3o \u00e9 v\u00e1lido." },
		{ DIRECT_PORT_NUMBER_INVALID, "DNZSDS004E O num\u00e9ro da Porta Direct Connection n\u00e3o \u00e9 v\u00e1lido." } };

}
