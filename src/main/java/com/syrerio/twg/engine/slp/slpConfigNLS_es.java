package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The _es suffix and the shared package are what tie this class to the base name during locale
 * lookup.
 */
public class slpConfigNLS_es extends ListResourceBundle {

  /**
   * ListResourceBundle calls this once per bundle instance to fill its map. A later duplicate key
   * replaces an earlier one.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Translated values may be longer than the English ones; the DEFAULT key, for instance, maps to
   * a multi-word phrase here, so labels that show it need room for the longer text. Keys must stay
   * identical to the base bundle or lookups fall back to English.
   */
  private static final Object[][] contents =
  {
    {"slpAdd",                           "A\u00f1adir"},
    {"slpRemove",                        "Eliminar"},

    {"AddScopeTitle",                    "A\u00f1adir \u00e1mbito"},
    {"AddScopeMessage",                  "Entre el \u00e1mbito en el que efectuar el descubrimiento:"},
    {"BadScopeStringMessage",            "Se ha entrado un \u00e1mbito duplicado o no v\u00e1lido. Pregunte a su administrador de SLP para obtener m\u00e1s informaci\u00f3n."},

    {"AddDATitle",                       "A\u00f1adir agente de directorio"},
    {"AddDAMessage",                     "Entre el agente de directorio a utilizar para el descubrimiento:"},
    {"BadDAStringMessage",               "Se ha entrado un nombre de agente de directorio duplicado o no v\u00e1lido. Un nombre de DA debe ser un nombre de host o direcci\u00f3n IP v\u00e1lido no duplicado."},


    {"DEFAULT",                          "VALOR PREDETERMINADO"},
    {"InputErrorTitle",                  "Entrada no v\u00e1lida"},

    {"SLPPreferencesTitle",              "Preferencias de SLP"},
    {"SLPPreferencesToolTip",            "Utilice esta pesta\u00f1a para establecer preferencias de descubrimiento de SLP."},

    {"SLPConfirmEntryMade",              "Los valores de SLP se han guardado satisfactoriamente."},
    {"SLPInfoTitle",                     "Valores de SLP guardados"},

    {"SLPCommunicationErrorMessage",     "Se ha producido un error en las comunicaciones al guardar los valores para el servidor. No se han guardado los valores."},
    {"SLPCommunicationErrorTitle",       "Error de comunicaciones"},

    {"ScopesLabel",                      "\u00c1mbito de SLP"},
    {"DiscoveryLabel",                   "Descubrimiento"},
    {"DiscoveryBroadcastCheckbox",       "Utilizar difusi\u00f3n"},
    {"DiscoveryMulticastCheckbox",       "Utilizar multidifusi\u00f3n"},
    {"DiscoveryMaxtimeLabel",            "Tiempo de espera m\u00e1ximo en segundos:"},
    {"PredefinedDALabel",                "Servidores predefinidos de agentes de directorio"},

    {"slpScopesPanelAccessibleDesc",        "\u00c1mbitos de SLP en los que ha de efectuarse la b\u00fasqueda durante el descubrimiento"},
    {"slpScopesAddButtonAccessibleDesc",    "A\u00f1adir un \u00e1mbito de SLP"},
    {"slpScopesRemoveButtonAccessibleDesc", "Eliminar un \u00e1mbito de SLP"},

    {"slpDiscoveryPanelAccessibleDesc",     "Opciones de descubrimiento"},
    {"slpDiscBroadcastCBAccessibleDesc",    "Utilizar difusiones para el descubrimiento"},
    {"slpDiscMulticastCBAccessibleDesc",    "Utilizar multidifusiones para el descubrimiento"},
    {"slpDiscMaxTimeTextAccessibleDesc",    "Tiempo m\u00e1ximo (en segundos) que ha de esperarse el descubrimiento"},

    {"slpPredefinedDAPanelAccessibleDesc",  "La lista de servidores de agentes de directorio en los que buscar durante el descubrimiento"},
    {"slpDAAddButtonAccessibleDesc",        "A\u00f1adir un agente de directorio nuevo"},
    {"slpDARemoveButtonAccessibleDesc",     "Eliminar un agente de directorio"},
};

}
