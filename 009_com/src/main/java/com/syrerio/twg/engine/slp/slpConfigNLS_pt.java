/*
 * Supplies the Portuguese-locale text for the same SLP configuration keys, found by
 * ResourceBundle.getBundle through the _pt suffix and read through getContents like the other
 * locale bundles here. Unlike the Japanese bundle, the accented characters are written directly in
 * the literals. The file must therefore be compiled with the encoding it was saved in, or those
 * characters will be garbled.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

//Localized strings for the language code: pt

public class slpConfigNLS_pt extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this array once, on the first lookup, and answers later requests from
   * its own table.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call, without a copy.
    return contents;
  }

  /**
   * The DEFAULT key maps to the identical word DEFAULT, so in this locale the displayed label
   * equals the key. The other rows follow the key order of the Japanese and Korean bundles, which
   * lets entries be cross-checked line by line. Lookups are case-sensitive, so each key must be
   * requested exactly as written here.
   */
  private static final Object[][] contents =
    {
      { "slpScopesPanelAccessibleDesc",     "Escopos SLP nos quais procurar durante a descoberta" },
      { "slpDiscMaxTimeTextAccessibleDesc", "Tempo máximo (em segundos) para aguardar para descoberta" },
      { "slpScopesRemoveButtonAccessibleDesc", "Remover um escopo SLP" },
      { "BadScopeStringMessage",            "Foi digitado um escopo inválido ou duplicado. Consulte o administrador do SLP para obter mais informações." },
      { "PredefinedDALabel",                "Servidores predefinidos do agente do diretório" },
      { "DiscoveryMaxtimeLabel",            "Tempo máximo de espera em segundos:" },
      { "slpAdd",                           "Incluir" },
      { "SLPInfoTitle",                     "Configurações SLP Salvas" },
      { "DiscoveryBroadcastCheckbox",       "Utilizar transmissão" },
      { "DiscoveryLabel",                   "Descoberta" },
      { "AddScopeTitle",                    "Incluir escopo" },
      { "SLPConfirmEntryMade",              "As configurações SLP foram salvas com êxito." },
      { "slpDiscBroadcastCBAccessibleDesc",  "Utilizar transmissões para descoberta" },
      { "DiscoveryMulticastCheckbox",       "Utilizar multicast" },
      { "slpScopesAddButtonAccessibleDesc", "Incluir um escopo SLP" },
      { "slpPredefinedDAPanelAccessibleDesc", "A lista de servidores do agente do diretório para procurar durante a descoberta" },
      { "BadDAStringMessage",               "Um nome de agente do diretório inválido ou duplicado foi digitado. Um nome DA deve ser um nome de host ou endereço IP válido não-duplicado." },
      { "SLPPreferencesTitle",              "Preferências do SLP" },
      { "slpDAAddButtonAccessibleDesc",     "Incluir um novo agente do diretório" },
      { "SLPCommunicationErrorTitle",       "erro de comunicação" },
      { "slpDARemoveButtonAccessibleDesc",  "Remover um agente do diretório" },
      { "slpDiscoveryPanelAccessibleDesc",    "Opções de descoberta" },
      { "InputErrorTitle",                  "Entrada inválida" },
      { "SLPPreferencesToolTip",            "Utilize esta guia para configurar as preferências de descoberta do SLP" },
      { "ScopesLabel",                      "Escopo SLP" },
      { "AddDATitle",                       "Incluir agente do diretório" },
      { "slpDiscMulticastCBAccessibleDesc", "Utilizar multicast para descoberta" },
      { "AddDAMessage",                     "Digite um agente do diretório a ser utilizado para descoberta:" },
      { "SLPCommunicationErrorMessage",     "Ocorreu um erro na comunicação ao salvar as configurações no servidor. As configurações não foram salvas." },
      { "DEFAULT",                          "DEFAULT" },
      { "slpRemove",                        "Remover" },
      { "AddScopeMessage",                  "Digite um escopo para descoberta:" }
    };
}
