/*
 * Spanish-language resource bundle for the SMI-S discovery configuration screen, covering titles,
 * radio-button and field labels, tooltips, hardware display names and numbered error messages.
 * Each public String constant is a lookup key whose value equals its own name, and CONTENTS pairs
 * each key with its Spanish text. ListResourceBundle reads that array through getContents and
 * answers getString or getObject calls by key. Because of the _es suffix, ResourceBundle.getBundle
 * can pick this class for a Spanish locale under the base name
 * AdvancedDiscoverySMISPortletResource. Some texts hold a {0} placeholder that the caller must
 * fill before display.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

public class AdvancedDiscoverySMISPortletResource_es extends ListResourceBundle {
	/**
	 * Notice text held as a plain constant; it is not one of the CONTENTS keys, so a bundle lookup
	 * through this class never returns it.
	 */
	public static final String COPYRIGHT = "Material bajo licencia - " + "Propiedad de IBM, " + "(C) Copyright IBM Corp. 1998, 2007. "
			+ "Reservados todos los derechos.";

	/**
	 * Spells out this class's fully qualified name as a literal, so moving or renaming the class
	 * leaves this value stale unless it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_es";

	/**
	 * Each key constant's value is its own field name, and that string is what lookups match.
	 * Renaming a field is safe, but changing its string breaks the match with callers and with the
	 * other locale bundles that share the same keys.
	 */
	public static final String smisConsoleTitle = "smisConsoleTitle";
	public static final String smisConfigPageTitle = "smisConfigPageTitle";
	public static final String smisConfigPageHeading = "smisConfigPageHeading";
	/**
	 * The smisExplain keys carry one paragraph of help per discovery type, shown with the matching
	 * radio choice.
	 */
	public static final String smisExplainScreenText = "smisExplainScreenText";
	public static final String smisExplainMBText = "smisExplainMBText";
	public static final String smisMulticastBroadcastEUALink = "smisMulticastBroadcastEUALink";
	public static final String smisExplainProxyText = "smisExplainProxyText";
	public static final String smisProxyEUALink = "smisProxyEUALink";
	public static final String smisExplainDirectText = "smisExplainDirectText";
	public static final String smisValidateMsgIntro = "smisValidateMsgIntro";
	public static final String smisRequiredFieldText = "smisRequiredFieldText";
	public static final String smisSelectLabelText = "smisSelectLabelText";
	/**
	 * Radio keys come in pairs: the plain key is the visible label and the Title key is its hover
	 * text. The same label-plus-Title pattern runs through the checkbox, field and button keys
	 * below.
	 */
	public static final String smisMBRadio = "smisMBRadio";
	public static final String smisMBRadioTitle = "smisMBRadioTitle";
	public static final String smisProxyRadio = "smisProxyRadio";
	public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
	public static final String smisDirectRadio = "smisDirectRadio";
	public static final String smisDirectRadioTitle = "smisDirectRadioTitle";
	public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
	public static final String smisMBEnableMulticastCheckboxTitle = "smisMBEnableMulticastCheckboxTitle";
	/**
	 * The label reads as a wait period, while the Title text reads as a time-to-live value; both
	 * describe the same field.
	 */
	public static final String smisMBTimeToLive = "smisMBTimeToLive";
	public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
	public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast";
	public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle";
	/**
	 * Both relay texts contain {0}, so the raw bundle value still shows the literal placeholder
	 * until a caller formats it.
	 */
	public static final String smisMBRelayMsg = "smisMBRelayMsg";
	public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";
	public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
	public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
	/**
	 * smisMBBroadcastMsg1 also carries a {0} placeholder; smisMBBroadcastMsg2 is plain text.
	 */
	public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";
	public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";
	public static final String smisProxyIPOrHostnameText = "smisProxyIPOrHostnameText";
	/**
	 * The IPA spelling in this key differs from smisProxyIPOrHostnameText above; lookups must use
	 * it exactly as written.
	 */
	public static final String smisProxyIPAOrHostnameTextTitle = "smisProxyIPAOrHostnameTextTitle";
	public static final String smisProxySpecifiedIPAddressText = "smisProxySpecifiedIPAddressText";
	public static final String smisProxyIPAddressesListBoxTitle = "smisProxyIPAddressesListBoxTitle";
	public static final String smisProxyAddButton = "smisProxyAddButton";
	public static final String smisProxyAddButtonTitle = "smisProxyAddButtonTitle";
	public static final String smisProxyDeleteButton = "smisProxyDeleteButton";
	public static final String smisProxyDeleteButtonTitle = "smisProxyDeleteButtonTitle";
	public static final String smisProxySpecifiedScopesText = "smisProxySpecifiedScopesText";
	public static final String smisProxyScopesListBoxTitle = "smisProxyScopesListBoxTitle";
	public static final String smisProxyScopeText = "smisProxyScopeText";
	public static final String smisDirectProtocolsText = "smisDirectProtocolsText";
	public static final String smisDirectProtocolsTitle = "smisDirectProtocolsTitle";
	public static final String smisDirectHardwareTypeText = "smisDirectHardwareTypeText";
	public static final String smisDirectHardwareTypeTitle = "smisDirectHardwareTypeTitle";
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
	public static final String smisDirectCIMUseridText = "smisDirectCIMUseridText";
	public static final String smisDirectCIMUseridTitle = "smisDirectCIMUseridTitle";
	public static final String smisDirectCIMPwdText = "smisDirectCIMPwdText";
	public static final String smisDirectCIMPwdTitle = "smisDirectCIMPwdTitle";
	/**
	 * Hardware-type display names, kept mostly as product names rather than translated phrases,
	 * for the direct-connection hardware list.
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
	 * These five values are lowercase noun phrases rather than full sentences. Their form fits the
	 * {0} slot in the MISSING_REQUIRED_FIELDS text, which introduces a list of required
	 * information.
	 */
	public static final String smisProxyMissingIPOrHostname = "smisProxyMissingIPOrHostname";
	public static final String smisDirectMissingIPOrHostname = "smisDirectMissingIPOrHostname";
	public static final String smisDirectMissingPort = "smisDirectMissingPort";
	public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
	public static final String smisMissingCIMPassword = "smisMissingCIMPassword";

	/**
	 * Error keys; each value in CONTENTS starts with the same code shown in the trailing comment
	 * here, so the code stays visible in the translated message.
	 */
	public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR"; // DNZSDS000E
	/**
	 * Its text ends with {0} before the final period, so the caller supplies the list of missing
	 * items.
	 */
	public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS"; // DNZSDS001E
	public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME"; // DNZSDS002E
	public static final String DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID"; // DNZSDS003E
	public static final String DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID"; // DNZSDS004E

	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it to
	 * build its key lookup, and a null key or value found there raises NullPointerException during
	 * that load.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	private static final Object[][] CONTENTS = { { smisConsoleTitle, "Descubrimiento de Storage Management Initiative Specification (SMI-S)" },
			{ smisConfigPageTitle, "Configuración de SMI-S" },
			{ smisConfigPageHeading, "Configuración de los valores de descubrimiento de Storage Management Initiative Specification (SMI-S)." },
			{
					smisExplainScreenText,
					"Utilice este panel para seleccionar el tipo de descubrimiento de SMI-S que desea utilizar y, a continuación, elija los valores de "
							+ "configuración correspondientes." },
			{ smisExplainMBText,
					"Configure valores para el descubrimiento difusión y multidifusión SMI-S, que utiliza el protocolo de ubicación "
							+ "de servicio (SLP) para localizar servidores y otros servicios en la red." },
			{ smisMulticastBroadcastEUALink, "Obtenga más información acerca de la difusión y la multidifusión" },
			{
					smisExplainProxyText,
					"Configure valores para el descubrimiento proxy SMI-S, que utiliza los agentes de directorio del protocolo "
							+ "de ubicación de servicio (SLP) para localizar servidores y otros servicios en la red." },
			{ smisProxyEUALink, "Obtenga más información acerca de los agentes de directorio SLP." },
			{ smisExplainDirectText, "Configure valores para el descubrimiento de conexiones directas SMI-S, que utiliza PCL para localizar un sistema "
					+ "especificado en la red." },
			{ smisValidateMsgIntro, "Se han encontrado los siguientes problemas:" },
			{ smisRequiredFieldText, "* Indica un campo necesario" },
			{ smisSelectLabelText, "Seleccione y configure valores para el tipo de descubrimiento SMI-S que desea utilizar." },
			{ smisMBRadio, "Multidifusión y difusión" },
			{ smisMBRadioTitle, "Seleccione este botón si desea utilizar multidifusión y difusión." },
			{ smisProxyRadio, "Proxy - usar agentes de directorio" },
			{ smisProxyRadioTitle, "Seleccione este botón si desea utilizar proxy." },
			{ smisDirectRadio, "Conexión directa" },
			{ smisDirectRadioTitle, "Seleccione este botón si desea utilizar conexión directa." },
			{ smisMBEnableMulticastCheckbox, "Habilitar multidifusión" },
			{ smisMBEnableMulticastCheckboxTitle, "Seleccione este recuadro para habilitar multidifusión." },
			{ smisMBTimeToLive, "Período de tiempo de espera (en segundos):" },
			{ smisMBTimeToLiveTitle, "Seleccione el tiempo de vida en segundos." },
			{ smisMBEnableGenBroadcast, "Habilitar difusión general" },
			{ smisMBEnableGenBroadcastTitle, "Seleccione este recuadro para habilitar la difusión general." },
			{ smisMBRelayMsg, "Añadir difusión de relé - tambi\u00e9n conocido como difusión de proxy, utiliza {0} para enviar un mensaje de difusión" },
			{ smisMBRelayMsg2, "Entre la dirección IP del {0} que debe enviar la difusión" },
			{ smisMBSubnetPrompt, "Máscara de subred:" }, { smisMBRelayCancelBtn, "Cancelar" },
			{ smisMBBroadcastMsg1, "Añadir dirigido: Las difusiones se envían del Servidor {0} a una subred derivada de la dirección de inicio entrada" },
			{ smisMBBroadcastMsg2, "Entre una dirección IP de generación que vaya a utilizar" },
			{ smisProxyIPOrHostnameText, "Dirección IP o nombre de host:" },
			{ smisProxyIPAOrHostnameTextTitle, "Entre una dirección IP válida o nombre de host" },
			{ smisProxySpecifiedIPAddressText, "Direcciones IP especificadas:" },
			{ smisProxyIPAddressesListBoxTitle,
					"Introduzca un dirección IP en el campo de direcciones IP y pulse Añadir o seleccione una entrada y pulse Suprimir." },
			{ smisProxyAddButton, "Añadir" }, { smisProxyAddButtonTitle, "Pulse Añadir, para añadir un valor especificado a la lista." },
			{ smisProxyDeleteButton, "Suprimir" }, { smisProxyDeleteButtonTitle, "Pulse Suprimir, para eliminar el valor seleccionado de la lista." },
			{ smisProxySpecifiedScopesText, "Ámbitos especificados:" },
			{ smisProxyScopesListBoxTitle, "Introduzca un ámbito en el campo Ámbito y pulse Añadir o seleccione una entrada y pulse Suprimir." },
			{ smisProxyScopeText, "Ámbito:" }, { smisDirectProtocolsText, "Protocolo:" },
			{ smisDirectProtocolsTitle, "Seleccione un protocolo. Se proporcionará un valor de puerto predeterminado." },
			{ smisDirectHardwareTypeText, "Tipo de hardware:" }, { smisDirectHardwareTypeTitle, "Seleccione un tipo de hardware." },
			{ smisDirectIPAddressText, "Dirección IP:" }, { smisDirectIPAddressTitle, "Escriba una dirección IP." },
			{ smisDirectPortText, "Puerto:" }, { smisDirectPortTitle, "Escriba un número de puerto." },
			{ smisDirectInteropNamespaceText, "Espacio de nombres de Interop:" },
			{ smisDirectInteropNamespaceTitle, "Entre un espacio de nombres interop." },
			{ smisDirectVersionText, "Versión:" }, { smisDirectVersionTitle, "Especifique una versión." },
			{ smisDirectNamespaceText, "Espacio de nombres:" }, { smisDirectNamespaceTitle, "Especifique un espacio de nombres." },
			{ smisDirectCIMUseridText, "ID de usuario de Common Information Model (CIM):" },
			{ smisDirectCIMUseridTitle, "Especifique un ID de usuario de Common Information Model (CIM)." },
			{ smisDirectCIMPwdText, "Contraseña de Common Information Model (CIM):" },
			{ smisDirectCIMPwdTitle, "Especifique una contraseña de Common Information Model (CIM)." },
			{ smisDS3KDisplayName, "IBM System Storage DS3000" }, { smisDS4KDisplayName, "IBM System Storage DS4000" },
			{ smisDS3KDS4KDisplayName, "IBM System Storage DS3000/DS4000/DS5000" }, { smisDS6KDisplayName, "IBM System Storage DS6000" },
			{ smisIDEBDisplayName, "Blade de almacenamiento iDeb IBM" }, { smisQLogicDisplayName, "Conmutador de canal de fibra QLogic" },
			{ smisBrocadeDisplayName, "Conmutador de canal de fibra Brocade" }, { smisRSSMDisplayName, "IBM BladeCenter S SAS RAID Controller Module" },
			{ smisNSeriesDisplayName, "IBM System Storage N3000" },
			{ smisProxyMissingIPOrHostname, "al menos una dirección IP o un nombre de host" },
			{ smisDirectMissingIPOrHostname, "una dirección IP o nombre de host" }, { smisDirectMissingPort, "un número de puerto" },
			{ smisMissingCIMUserID, "un ID de usuario de Common Information Model (CIM)" }, { smisMissingCIMPassword, "una contraseña de Common Information Model (CIM)" },

			{ GENERAL_INTERNAL_ERROR, "DNZSDS000E Se ha encontrado un error interno durante el procesamiento." },
			{ MISSING_REQUIRED_FIELDS, "DNZSDS001E No se ha proporcionado la siguiente información necesaria: {0}." },
			{ PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME, "DNZSDS002E La lista de direcciones IP especificadas contiene una o más entradas resaltadas que no son válidas." },
			{ DIRECT_IP_ADDRESS_INVALID, "DNZSDS003E La dirección IP especificada no es válida." },
			{ DIRECT_PORT_NUMBER_INVALID, "DNZSDS004E El número de puerto de conexión directa no es válido." } };
}
