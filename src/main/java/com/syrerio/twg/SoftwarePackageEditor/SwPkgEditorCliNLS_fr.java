/*
 * Supplies the French texts for the impuapkg command-line tool as a list resource bundle that
 * shares its key set with the other locale classes. ResourceBundle.getBundle resolves it for a
 * French locale through the _fr suffix. Its values form the help screens, the progress messages
 * shown during validation and import, and the error messages for missing package fields, absent
 * install or response files, duplicate packages and failed communication.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Only the static table distinguishes this class. All lookup behaviour, including falling back to
 * a parent bundle for unknown keys, is inherited from ListResourceBundle.
 */
public class SwPkgEditorCliNLS_fr extends ListResourceBundle {
    /**
     * Read lazily by the superclass on the first lookup or key enumeration, then cached in its own
     * map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array without copying it. Each value is a String, as getString
        // requires.
        return contents;
    }

    private static final Object[][] contents = {
        {"impuapkg.status.done", "Terminé\n"},

        {"impuapkg.usage",
        "\n" +
        "Syntaxe : dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
        "                       -x | --XML filename [-r | --response filename]\n" +
        "\n" +
        "       -x | --XML\n" +
        "              Entrée requise correspondant à un fichier XML\n" +
        "       -r | --response\n" +
        "              Entrée facultative correspondant au fichier de réponses secondaire\n" +
        "       -v | --verbose\n" +
        "              Génère des messages en mode prolixe dans la sortie standard\n" +
        "       -L | --lang language\n" +
        "              Spécifie l'environnement local dans lequel la commande est exécutée\n" +
        "       -h | -?\n" +
        "              Affiche l'aide sommaire\n" +
        "       --help\n" +
        "              Affiche l'aide complète (équivalent d'une page man)\n"},

        {"ibmuapkg.error.noVersion","Erreur - Le module {0} ne comporte aucune zone de version d\u00e9finie dans le fichier XML."},
        {"ibmuapkg.error.noRebootField", "Erreur - Le module {0} ne comporte aucune zone de réamorçage définie dans le fichier XML."},
        {"ibmuapkg.error.noSeverityField", "Erreur - Le module {0} ne comporte aucune zone de gravité définie dans le fichier XML."},
        {"ibmuapkg.error.noInstallDirectory", "Erreur - Le module {0} ne comporte aucun chemin d''accès à la charge utile (installDirectory) dans le fichier XML."},

        {"impuapkg.error.invalidTargetOS", "Erreur - Le système d''exploitation cible spécifié par le module {0} n''est pas valide."},
        {"impuapkg.error.noTargetOS", "Erreur - Le module {0} ne définit pas le système d''exploitation pour lequel il est ciblé."},
        {"impuapkg.error.noApplicableMachineTypes", "Erreur - Le module {0} ne définit aucun type de machine applicable dans les données XML."},
        {"impuapkg.error.noSilentInstallCmd", "Erreur - Le module {0} ne définit pas la commande d''installation automatique requise."},

        {"impuapkg.error.invalidInstallFile", "Erreur - Fichier d''installation {0} introuvable pour le module {1}."},
        {"impuapkg.error.invalidRspFile", "Erreur - Fichier de réponses {0} introuvable pour le module {1}."},

        {"impuapkg.status.validatingInput", "Validation du fichier en entrée {0}"},
        {"impuapkg.status.siPkgFound", "Module SI trouvé"},
        {"impuapkg.status.siPkgNotFound", "Le module SI est inexistant"},
        {"impuapkg.status.creatingCat", "Création d''une catégorie de progiciel {0}"},
        {"impuapkg.status.importingPkg", "Importation du progiciel {0}"},

        {"impuapkg.error.categoryCreate", "Erreur - Echec de création de la catégorie {0}."},
        {"impuapkg.error.duplicatePkg", "Erreur - Le module logiciel {0} a déjà été importé.\nLes doublons ne sont pas autorisés."},
        {"impuapkg.error.commError", "Erreur - Impossible de communiquer avec le serveur."},
        {"impuapkg.error.genError", "Erreur - Une erreur générale s'est produite lors de l'importation du module."},
        {"impuapkg.error.IOError", "Erreur - Une erreur d'E-S s'est produite lors de l'importation du module."},
        {"impuapkg.error.pkgImportFailure", "Erreur - Erreur d'importation d'un ou plusieurs modules ou catégories."},

        {"impuapkg.status.checkForSIpkg", "Vérification de l'existence du module SI"},
        {"impuapkg.status.pkgImportSuccess", "Tous les modules ont été importés avec succès."},

        {"impuapkg.manpage.header",
        "\n" +
        "impuapkg Commande\n" +
        "\n" +
        "Action :\n" +
        " impuapkg - Importe un module de l''assistant de mise à jour {0}.\n" +
        "\n" +
        "Syntaxe :\n" +
        "       dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
        " -x | --XML filename [-r | --response filename]\n" +
        "\n" +
        "Description :\n" +
        " La commande impuapkg importe un module de l''assistant de mise à jour {0}.\n" +
        "       Un module de l''assistant de mise à jour {0} est un module de mise à jour\n" +
        "       xSeries ou un module d''installation de solution (Solution Install/SI).\n" +
        "\n" +
        " Opérandes :\n" +
        " -x | --XML filename\n" +
        " L''argument de cette commande est le nom du fichier XML du\n" +
        " module de mise à jour xSeries, le nom du descripteur de\n" +
        " de déploiement d''un module SI ou le nom du fichier jar/zip\n" +
        "  qui contient un module SI.\n" +
        "       Vous pouvez entrer le nom de chemin complet du fichier ou\n" +
        "       le nom relatif de l''emplacement où cette commande doit\n" +
        "       être exécutée.\n" +
        "\n" +
        " [-r | --response filename]\n" +
        " Cette entrée facultative désigne un deuxième fichier de\n" +
        " réponses à utiliser lors de l''importation du module.\n" +
        "       Vous pouvez entrer le nom de chemin complet du fichier ou\n" +
        "       le nom relatif de l''emplacement où cette commande doit\n" +
        "       être exécutée.\n" +
        "\n" +
        "Options :"},

        {"impuapkg.manpage.exitCodes",
        "\n" +
        "Etat de sortie :\n" +
        " Réussite = 0\n" +
        " Erreur de syntaxe = 1\n" +
        " Module non valide = 50\n" +
        " Contrôles de sécurité sur modules incorrects = 51\n" +
        " Fichier de données non valide = 52\n" +
        " Défaillance(s) d'importation de module = 53\n"}

        };
}
