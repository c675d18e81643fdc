package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class only by package plus the _fr suffix. Moving or renaming it sends
 * French users to the base English text without any error.
 */
public class slpConfigNLS_fr extends ListResourceBundle {

  /**
   * Gives ListResourceBundle the table from which it builds its map on first access. A null key or
   * text there causes a NullPointerException at that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The texts contain no {0}-style placeholders and are meant to be shown as written. If one were
   * ever run through MessageFormat, the single quotes in strings such as d'informations would act
   * as quoting characters and disappear from the output. Keys must match the base bundle exactly.
   */
  private static final Object[][] contents =
  {
    {"slpAdd",                           "Ajouter"},
    {"slpRemove",                        "Retirer"},

    {"AddScopeTitle",                    "Ajouter une hi\u00e9rarchie"},
    {"AddScopeMessage",                  "Entrez une hi\u00e9rarchie dans laquelle ex\u00e9cuter la reconnaissance :"},
    {"BadScopeStringMessage",            "Une hi\u00e9rarchie incorrecte ou en double a \u00e9t\u00e9 entr\u00e9e. Pour plus d'informations, consultez votre administrateur SLP."},

    {"AddDATitle",                       "Ajouter un Directory Agent"},
    {"AddDAMessage",                     "Entrez un Directory Agent \u00e0 utiliser pour la reconnaissance :"},
    {"BadDAStringMessage",               "Un nom de Directory Agent incorrect ou en double a \u00e9t\u00e9 entr\u00e9. Un nom de DA doit \u00eatre un nom d'h\u00f4te correct unique ou une adresse IP."},


    {"DEFAULT",                          "PAR DEFAUT"},
    {"InputErrorTitle",                  "Entr\u00e9e incorrecte"},

    {"SLPPreferencesTitle",              "Pr\u00e9f\u00e9rences SLP"},
    {"SLPPreferencesToolTip",            "Cet onglet permet de d\u00e9finir les pr\u00e9f\u00e9rences de reconnaissance SLP"},

    {"SLPConfirmEntryMade",              "Les param\u00e8tres SLP ont \u00e9t\u00e9 enregistr\u00e9s."},
    {"SLPInfoTitle",                     "Param\u00e8tres SLP enregistr\u00e9s"},

    {"SLPCommunicationErrorMessage",     "Une erreur de communication s'est produite lors de l'enregistrement des param\u00e8tres sur le serveur. Les param\u00e8tres n'ont pas \u00e9t\u00e9 enregistr\u00e9s."},
    {"SLPCommunicationErrorTitle",       "Erreur de communication"},

    {"ScopesLabel",                      "Hi\u00e9rarchie SLP"},
    {"DiscoveryLabel",                   "Reconnaissance"},
    {"DiscoveryBroadcastCheckbox",       "Utiliser la diffusion"},
    {"DiscoveryMulticastCheckbox",       "Utiliser la multidiffusion"},
    {"DiscoveryMaxtimeLabel",            "Temps d'attente maximal en secondes :"},
    {"PredefinedDALabel",                "Serveurs Directory Agent pr\u00e9d\u00e9finis"},

    {"slpScopesPanelAccessibleDesc",        "Hi\u00e9rarchies SLP dans lesquelles ex\u00e9cuter la recherche lors de la reconnaissance"},
    {"slpScopesAddButtonAccessibleDesc",    "Ajouter une hi\u00e9rarchie SLP"},
    {"slpScopesRemoveButtonAccessibleDesc", "Supprimer une hi\u00e9rarchie SLP"},

    {"slpDiscoveryPanelAccessibleDesc",     "Options de reconnaissance"},
    {"slpDiscBroadcastCBAccessibleDesc",    "Utiliser les diffusions pour la reconnaissance"},
    {"slpDiscMulticastCBAccessibleDesc",    "Utiliser les multidiffusions pour la reconnaissance"},
    {"slpDiscMaxTimeTextAccessibleDesc",    "Temps d'attente maximal (en secondes) pour la reconnaissance"},

    {"slpPredefinedDAPanelAccessibleDesc",  "Liste des serveurs Directory Agent \u00e0 rechercher lors de la reconnaissance"},
    {"slpDAAddButtonAccessibleDesc",        "Ajouter un Directory Agent"},
    {"slpDARemoveButtonAccessibleDesc",     "Supprimer un Directory Agent"},
};

}
