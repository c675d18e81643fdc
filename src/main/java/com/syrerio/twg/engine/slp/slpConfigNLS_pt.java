/*
 * Supplies Portuguese display text for the SLP configuration screens, chosen by
 * ResourceBundle.getBundle when the requested locale's language is pt. The class keeps one
 * constant table of key/value pairs that getContents hands to ListResourceBundle, which then
 * serves getString lookups from it. The same 32 keys, in the same order, appear in the Japanese
 * and Simplified Chinese bundles of this package.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name, and its suffix is only the language code. A request for
 * pt_BR or pt_PT therefore falls back here when no more specific bundle matches. The class must
 * stay public, with a public no-argument constructor, so the runtime can create it reflectively.
 */
public class slpConfigNLS_pt extends ListResourceBundle
{
   /** The default constructor for the language class for Portuguese.
	*/
   public slpConfigNLS_pt()
   {
   }

   /** Returns the contents associated with Portuguese.
	*  
	* @return The Object array associated with the language.
	*/
   public Object[][] getContents()
   {
      // Returns the shared static array on each call; each row pairs a key with its text. Accented
      // letters are stored as Unicode escape sequences so the source stays ASCII. The DEFAULT key
      // maps to the unchanged word DEFAULT.
      return contents;
   }

   /** Contents of the resource bundle in Portuguese.  Two-letter language code -   pt.
	*/
   private static final Object[][] contents = {
	  {"slpScopesPanelAccessibleDesc", "Escopos SLP nos quais procurar durante a descoberta"},
	  {"slpDiscMaxTimeTextAccessibleDesc", "Tempo m\u00e1ximo (em segundos) para aguardar para descoberta"},
	  {"slpScopesRemoveButtonAccessibleDesc", "Remover um escopo SLP"},
      {"BadScopeStringMessage", "Foi digitado um escopo inv\u00e1lido ou duplicado. Consulte o administrador do SLP para obter mais informa\u00e7\u00f5es."},
      {"PredefinedDALabel", "Servidores predefinidos do agente do diret\u00f3rio"},
      {"DiscoveryMaxtimeLabel", "Tempo m\u00e1ximo de espera em segundos:"},
      {"slpAdd", "Incluir"},
      {"SLPInfoTitle", "Configura\u00e7\u00f5es SLP Salvas"},
      {"DiscoveryBroadcastCheckbox", "Utilizar difus\u00e3o"},
      {"DiscoveryLabel", "Descoberta"},
      {"AddScopeTitle", "Incluir escopo"},
      {"SLPConfirmEntryMade", "As configura\u00e7\u00f5es SLP foram salvas com \u00eaxito."},
	  {"slpDiscBroadcastCBAccessibleDesc", "Utilizar difus\u00e3o para descoberta"},
      {"DiscoveryMulticastCheckbox", "Utilizar multicast"},
	  {"slpScopesAddButtonAccessibleDesc", "Incluir um escopo SLP"},
      {"slpPredefinedDAPanelAccessibleDesc", "A lista de servidores do agente do diret\u00f3rio para procurar durante a descoberta"},
      {"BadDAStringMessage", "Um nome de agente do diret\u00f3rio inv\u00e1lido ou duplicado foi digitado. Um nome DA deve ser um nome de host ou endere\u00e7o IP v\u00e1lido n\u00e3o-duplicado."},
	  {"SLPPreferencesTitle", "Prefer\u00eancias do SLP"},
      {"slpDAAddButtonAccessibleDesc", "Incluir um novo agente do diret\u00f3rio"},
      {"SLPCommunicationErrorTitle", "erro de comunica\u00e7\u00e3o"},
      {"slpDARemoveButtonAccessibleDesc", "Remover um agente do diret\u00f3rio"},
      {"slpDiscoveryPanelAccessibleDesc", "Op\u00e7\u00f5es de descoberta"},
      {"InputErrorTitle", "Entrada inv\u00e1lida"},
      {"SLPPreferencesToolTip", "Utilize esta guia para configurar as prefer\u00eancias de descoberta do SLP"},
      {"ScopesLabel", "Escopo SLP"},
      {"AddDATitle", "Incluir agente do diret\u00f3rio"},
      {"slpDiscMulticastCBAccessibleDesc", "Utilizar multicast para descoberta"},
      {"AddDAMessage", "Digite um agente do diret\u00f3rio a ser utilizado para descoberta:"},
      {"SLPCommunicationErrorMessage", "Ocorreu um erro na comunica\u00e7\u00e3o ao salvar as configura\u00e7\u00f5es no servidor. As configura\u00e7\u00f5es n\u00e3o foram salvas."},
      {"DEFAULT", "DEFAULT"},
      {"slpRemove", "Remover"},
      {"AddScopeMessage", "Digite um escopo para descoberta:"},

   };
}
