/*
 * Supplies the French text for a process monitor command-line tool as a ListResourceBundle. The
 * _fr suffix lets ResourceBundle.getBundle pick this class for French locales, and each lookup by
 * key returns the matching string. The table holds the command usage lines, the error messages, a
 * sample command and the labels used when listing tasks.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in the parent bundle, if one is set, and
 * ResourceBundle.getString throws MissingResourceException when no bundle in the chain has it.
 */
public class ProcMonCliNLS_fr extends ListResourceBundle {
    /**
     * Each row is a key and its message, and keys are matched as exact strings, so a caller must
     * use them as spelled here; the same keys appear in the other language tables. CLI_COMMANDS
     * entries 2 to 6 begin with a tab character so those command lines sit indented under entry 1.
     */
    private static final Object[][] contents = {

            {"CLI_COMMANDS.1","Liste de commandes :"},
            {"CLI_COMMANDS.2","	Help"},
            {"CLI_COMMANDS.3","	List"},
            {"CLI_COMMANDS.4","	ListPMTasks [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.5","	CreatePMTask <nom> <NomProgramme[+s][+e][+fN]> ... <Nomexe[+s][+e][+fN]>"},
            {"CLI_COMMANDS.6","	ApplyPMTask <oid-tâche> <oid-système(1)> ... <oid-système(N)>"},

            {"TITLE", "Syntaxe de la solution logicielle de l'interface de ligne de commande du contrôleur de processus"},
            {"ERROR.NUMFORMAT", "Erreur : Format d'ID non valide"},
            {"ERROR.ACCESS_DENIED", "Erreur : accès au système refusé"},
            {"ERROR.DEFAULT", "Erreur : Echec de l'action"},
            {"ERROR.SYS_NOT_FOUND", "Erreur : Système introuvable"},
            {"ERROR.SYS_TYPE_INVALID", "Erreur : Action incorrecte pour le système"},
            {"ERROR.ID", "Erreur : ID incorrect"},
            {"ERROR.OBJ", "Erreur : objet incorrect traité"},
            {"ERROR.SYNTAX", "Erreur : Syntaxe de commande non valide"},
            {"ERROR.SECTIME_FORMAT", "Erreur : Erreur de format pour les secondes"},
            {"ERROR.UID_PWORD_FORMAT", "Erreur : Mot de passe indiqué sans ID utilisateur"},
            {"ERROR.NO_DATA", "Erreur : la tâche est vide"},
            {"ERROR.MISSING_RESOURCES", "Erreur : Fichier de ressources manquant ou incorrect"},
            {"ERROR.RESOURCE_ERROR", "Erreur : propriété de ressource incorrecte"},
            {"ERROR.TASK_CREATION_FAILED", "Erreur : échec de création de la tâche"},
            {"ERROR.APPLY_FAILED", "Erreur : échec de l'application de la tâche au système"},
            {"ERROR.INVAILID_TASKID", "Erreur : ID tâche incorrect"},
            {"ERROR.NOT_PROCMON_TASK", "Erreur : la tâche n'est pas un contrôleur de processus"},
            {"EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"},
            {"EMPTY_RTRV", "Aucune tâche du contrôleur de processus disponible"},
            {"ID", "oid-tâche..."},
            {"TIMEOUT", "Délai d'expiration (sec) :"},
            {"START", "Démarrage :"},
            {"STOP", "Arrêt :"},
            {"NAME", "nom......."},
            {"TRUE", "vrai"},
            {"FALSE", "faux"},
            {"APPS", "Applications :"},
            {"FAIL", "Echec :"}
            };

                /**
     * @return An object array of messages
     */
    public Object[][] getContents() {
        // Returns the same static array on every call.
        return contents;
    }

}
