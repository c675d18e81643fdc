/*
 * French message texts for the command-line event tool, chosen by the ResourceBundle lookup when
 * the default locale's language is French. Entries are found by key, so their order in the table
 * is irrelevant, but every key the tool asks for must be present or getString throws
 * MissingResourceException. The genericEvents.1 through genericEvents.22 entries are dotted paths
 * merged into the sorted event list that the tool prints.
 */
package com.syrerio.twg.alertmgr.cli;

import java.util.ListResourceBundle;

public class DirEventResources_fr extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Returns the static table as is; ListResourceBundle builds its key lookup from it.
    return contents;
  }

  /**
   * Each row pairs a key with its text. connect_err is the only text passed through MessageFormat,
   * which turns the doubled apostrophe in d'' into a single one and fills {0}. The other texts
   * keep single apostrophes because they are printed without formatting. event_count ends with a
   * space since the count is appended straight after it.
   */
  private static final Object[][] contents = {
      {"genericEvents.16", "Director.Director Agent.Contr\u00f4leurs de performances NT"},
      {"genericEvents.15", "Director.Director Agent.Contr\u00f4leurs d'unit\u00e9 NT.Etat de l'unit\u00e9"},
      {"password", "Mot de passe :"},
      {"genericEvents.14", "Director.Director Agent.Contr\u00f4leurs de m\u00e9moire.Utilisation de la m\u00e9moire"},
      {"genericEvents.13", "Director.Director Agent.Contr\u00f4leurs de m\u00e9moire.M\u00e9moire verrouill\u00e9e"},
      {"genericEvents.12", "Director.Director Agent.Modification des tables MIB"},
      {"title_help", "\nUtilitaire Director Event"},
      {"genericEvents.11", "Director.Director Agent.Contr\u00f4leurs de fichiers.Date de derni\u00e8re modification"},
      {"event_count", "Liste des types d'\u00e9v\u00e9nements : "},
      {"genericEvents.10", "Director.Director Agent.Contr\u00f4leurs de fichiers.Taille de fichier"},
      {"input_err_help", "L'entr\u00e9e n'est pas reconnue ou bien une valeur devant \u00eatre associ\u00e9e \u00e0 une option est manquante : "},
      {"genericEvents.9", "Director.Director Agent.Contr\u00f4leurs de fichiers.Fichier existant"},
      {"genericEvents.8", "Director.Director Agent.Contr\u00f4leurs de fichiers.Contr\u00f4le d'int\u00e9grit\u00e9"},
      {"genericEvents.22", "Director.Director Agent.Contr\u00f4leurs TCP/IP"},
      {"genericEvents.7", "Director.Director Agent.Contr\u00f4leurs de disque.Espace disque utilis\u00e9"},
      {"genericEvents.21", "Director.Director Agent.Modifications des valeurs de registre.Valeur de registre"},
      {"genericEvents.6", "Director.Director Agent.Contr\u00f4leurs de disque.Espace disque restant"},
      {"genericEvents.5", "Director.Director Agent.Contr\u00f4leurs de disque.% d'espace disque utilis\u00e9"},
      {"genericEvents.20", "Director.Director Agent.Contr\u00f4leurs de processus.Processus termin\u00e9"},
      {"genericEvents.4", "Director.Director Agent.Contr\u00f4leurs de disque.Charge de l'unit\u00e9"},
      {"genericEvents.3", "Director.Director Agent.Contr\u00f4leurs d'unit\u00e9 centrale.Nombre de processus"},
      {"genericEvents.2", "Director.Director Agent.Contr\u00f4leurs d'unit\u00e9 centrale.Utilisation de l'unit\u00e9 centrale"},
      {"genericEvents.1", "Director.Director Agent.Contr\u00f4leurs CIM"},
      {"server", "Serveur :"},
      {"short_help", "DirEvent: Vous devez pr\u00e9ciser une option '-pe'\nTapez 'DirEvent -?' pour plus d'informations.\n"},
      {"connect_err", "Impossible d''\u00e9tablir la connexion avec le serveur {0}. Le programme va \u00eatre ferm\u00e9."},
      {"usage_help_4", "\t -? \tImprime ce message d'aide\n"},
      {"usage_help_3", "\t -pe\tIdentifie les \u00e9v\u00e9nements publi\u00e9s"},
      {"event_rtv_err", "Echec de l'identification du type d'\u00e9v\u00e9nement"},
      {"genericEvents.19", "Director.Director Agent.Contr\u00f4leurs de processus.Processus d\u00e9marr\u00e9"},
      {"usage_help_2", "Les s\u00e9lections possibles sont les suivantes :"},
      {"genericEvents.18", "Director.Director Agent.Contr\u00f4leurs de processus.Echec du d\u00e9marrage du processus"},
      {"name", "Utilisateur :"},
      {"usage_help_1", "Syntaxe :\n DirEvent [-s NomServeur] [-u utilisateur] [-p motdepasse] [-pe [FichierSortieEvenement]]\n"},
      {"genericEvents.17", "Director.Director Agent.Contr\u00f4leurs de service NT.Etat du service"}
    };

}
