package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * French member of the ProcMonCliNLS bundle family. ResourceBundle.getBundle finds it only because
 * the class name is the base name plus the "_fr" locale suffix, so renaming it or moving it out of
 * this package drops the French text.
 */
public class ProcMonCliNLS_fr extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once into
    // its own lookup table, so later changes to the array are not seen by lookups.
    return contents;
  }

  /**
   * Each row is a key and value pair, and keys must match the callers' strings exactly, spelling
   * included. A null key or value makes the first lookup throw NullPointerException. If a key is
   * repeated, the later row wins, and row order has no other effect.
   */
  private static final Object[][] contents = {
    {"STOP", "Arr\u00eat :"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"EXP.CREATE", //$NON-NLS-1$
    "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"}, //$NON-NLS-1$
    {"TIMEOUT", "D\u00e9lai d'expiration (sec) :"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NUMFORMAT", "Erreur : Format d'ID non valide"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NO_DATA", "Erreur : la t\u00e2che est vide"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.TASK_CREATION_FAILED", //$NON-NLS-1$
    "Erreur : \u00e9chec de cr\u00e9ation de la t\u00e2che"}, //$NON-NLS-1$
    {"ERROR.NOT_PROCMON_TASK", //$NON-NLS-1$
    "Erreur : la t\u00e2che n'est pas un contr\u00f4leur de processus"}, //$NON-NLS-1$
    {"ERROR.RESOURCE_ERROR", //$NON-NLS-1$
    "Erreur : propri\u00e9t\u00e9 de ressource incorrecte"}, //$NON-NLS-1$
    {"ERROR.MISSING_RESOURCES", //$NON-NLS-1$
    "Erreur : Fichier de ressources manquant ou incorrect"}, //$NON-NLS-1$
    {"ERROR.INVAILID_TASKID", //$NON-NLS-1$
    "Erreur : ID t\u00e2che incorrect"}, //$NON-NLS-1$
    {"NAME", "nom......."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYNTAX", //$NON-NLS-1$
    "Erreur : Syntaxe de commande non valide"}, //$NON-NLS-1$
    {"TRUE", "vrai"}, //$NON-NLS-1$
    {"ERROR.SECTIME_FORMAT", //$NON-NLS-1$
    "Erreur : Erreur de format pour les secondes"}, //$NON-NLS-1$
    {"ERROR.ID", "Erreur : ID incorrect"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"APPS", "Applications :"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ID", "oid-t\u00e2che..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.ACCESS_DENIED", "Erreur : acc\u00e8s au syst\u00e8me refus\u00e9"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.DEFAULT", "Erreur : Echec de l'action"},
    {"EMPTY_RTRV", //$NON-NLS-1$
    "Aucune t\u00e2che du contr\u00f4leur de processus disponible"}, //$NON-NLS-1$
    {"CLI_COMMANDS.6", //$NON-NLS-1$
    "\tApplyPMTask <oid-t\u00e2che> <oid-syst\u00e8me(1)> ... <oid-syst\u00e8me(N)>"}, //$NON-NLS-1$
    {"CLI_COMMANDS.5", //$NON-NLS-1$
    "\tCreatePMTask <nom> <NomProgramme[+s][+e][+fN]> ... <Nomexe[+s][+e][+fN]>"}, //$NON-NLS-1$
    {"ERROR.SYS_NOT_FOUND", "Erreur : Syst\u00e8me introuvable"}, //$NON-NLS-1$
    {"CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.3", "\tList"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TITLE", //$NON-NLS-1$
    "Syntaxe de la solution logicielle de l'interface de ligne de commande du contr\u00f4leur de processus"}, //$NON-NLS-1$
    {"CLI_COMMANDS.2", "\tHelp"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.1", "Liste de commandes :"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"FAIL", "Echec :"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.UID_PWORD_FORMAT", //$NON-NLS-1$
    "Erreur : Mot de passe indiqu\u00e9 sans ID utilisateur"}, //$NON-NLS-1$
    {"FALSE", "faux"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"START", "D\u00e9marrage :"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.APPLY_FAILED", "Erreur : \u00e9chec de l'application de la t\u00e2che au syst\u00e8me"},
    {"ERROR.OBJ", "Erreur : objet incorrect trait\u00e9"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYS_TYPE_INVALID", //$NON-NLS-1$
    "Erreur : Action incorrecte pour le syst\u00e8me"} //$NON-NLS-1$
      };
}
