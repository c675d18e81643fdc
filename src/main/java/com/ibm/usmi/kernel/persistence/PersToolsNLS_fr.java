/*
 * Holds the French wording for the smsave, smrestore and smreset persistence tools, from exit
 * status and progress lines to the full help screens and error messages, each keyed by a fixed
 * string. ResourceBundle.getBundle chooses this class for a French locale from the _fr suffix on
 * the base name PersToolsNLS. ListResourceBundle then answers every lookup from the one static
 * table that getContents returns. This table has no UserNamePrompt or PasswordPrompt rows, so a
 * French lookup of either key falls through to a parent bundle in the chain getBundle builds, if
 * one defines it.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; the rest of the bundle behaviour is inherited from
 * ListResourceBundle. The class has to remain public with its implicit public no-argument
 * constructor, because getBundle instantiates it reflectively by name, and a constructor taking
 * parameters alone would break that.
 */
public class PersToolsNLS_fr extends ListResourceBundle {
   

   /**
    * Called by ListResourceBundle the first time any key is looked up; the pairs are then held in
    * an internal map, so later lookups on the same instance do not call this again. A null key or
    * value would make that first load throw NullPointerException, and a key listed twice would
    * keep its second value.
    */
   @Override
   public Object[][] getContents()
   {
      // The static array is returned as is, shared by all instances and not copied, so code that
      // reads it directly must not write to it.
      return(contents);
   }

   private static final Object[][] contents = new Object[][] {

      {"ExitStatus.1", "Commande ex\u00e9cut\u00e9e avec des erreurs.\n"},

      {"ExitStatus.0", "Commande ex\u00e9cut\u00e9e avec succ\u00e8s\n"},

      {"ServerRunning", "Director Server est actif.  Arr\u00eatez le serveur avant d'ex\u00e9cuter cette commande."},

      {"RunningSave", "La commande s'ex\u00e9cute. Etat op\u00e9rationnel du moniteur et r\u00e9sultats dans Director/log/smsave.log\n"},

      {"smrestore.help", 
            "Syntaxe : smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n" + 
            "          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n" +
            "\n" +
            "Utilisez la commande smrestore pour restaurer les donn\u00e9es persistantes IBM Systems Director\n" + 
            "(y compris les donn\u00e9es et les bases de donn\u00e9es de syst\u00e8me de fichiers (master)) d'une image de sauvegarde.\n" +
            "\n" +
            "         -sourceDir\n" +
            "              Emplacement des fichiers de sauvegarde.\n" +
            "              Si rien n'est indiqu\u00e9, l'emplacement par d\u00e9faut est /Director/backup/... \n" + 
            "              Si l'emplacement par d\u00e9faut est utilis\u00e9, il ne peut y avoir qu'un seul ensemble de fichiers de sauvegarde dans /Director/backup/... \n" +            
            "              S'il y a plus d'un ensemble de fichiers de sauvegarde dans /Director/backup/..., ce param\u00e8tre est alors obligatoire. \n" +
            "         -dbSourceDir\n" +
            "              Emplacement facultatif des fichiers de sauvegarde de base de donn\u00e9es.\n" +
            "              Si rien n'est indiqu\u00e9, l'emplacement par d\u00e9faut d\u00e9pend du type de base de donn\u00e9es \n" +
            "         -dbUserName\n" +
            "              Nom d'utilisateur facultatif pour l'acc\u00e8s \u00e0 la base de donn\u00e9es.  Doit \u00eatre utilis\u00e9 avec dbUserPwd\n" +
            "              Si rien n'est indiqu\u00e9, les donn\u00e9es d'identification Director en cours sont utilis\u00e9es \n" +
            "         -dbUserPwd\n" +
            "              Mot de passe facultatif pour l'acc\u00e8s \u00e0 la base de donn\u00e9es. Doit \u00eatre utilis\u00e9 avec dbUserName\n" +
            "              Si rien n'est indiqu\u00e9, les donn\u00e9es d'identification Director en cours sont utilis\u00e9es\n" +
            "         -noPrompt\n" +
            "              Facultatif. Ex\u00e9cution sans invite de confirmation.\n"},      
         
        {"smsave.help",
            "Syntaxe : smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n" + 
            "          -dbUserName [User] -dbUserPwd [Password] \n" +
            "\n" +
            "Utilisez la commande smsave pour sauvegarder une image de sauvegarde des donn\u00e9es persistantes IBM Systems Director\n" + 
            "parmi lesquelles les donn\u00e9es et les bases de donn\u00e9es de syst\u00e8me de fichiers (master). L'image de sauvegarde est sauvegard\u00e9e \n" +
            "dans Director/backup/time_stamp sauf indication contraire via -targetDir. \n" +
            "Dans le cas d'une configuration de base de donn\u00e9es distante, la sauvegarde est plac\u00e9e sur le syst\u00e8me \n" + 
            "qui ex\u00e9cute la base de donn\u00e9es. Dans le cas d'une configuration de base de donn\u00e9es distante, -dbTargetDir doit exister sur le syst\u00e8me distant. \n" +            
            "\n" +
            "         -targetDir\n" +
            "              Emplacement facultatif pour sauvegarder les fichiers de sauvegarde.\n" +
            "              Si rien n'est indiqu\u00e9, l'emplacement par d\u00e9faut est /Director/backup/...\n" +
            "         -dbTargetDir\n" +
            "              Emplacement facultatif pour sauvegarder les fichiers de sauvegarde de base de donn\u00e9es. Obligatoire si la base de donn\u00e9es est distante. \n" +
            "              Si rien n'est indiqu\u00e9, l'emplacement par d\u00e9faut d\u00e9pend du type de base de donn\u00e9es \n" +
            "         -dbUserName\n" +
            "              Nom d'utilisateur facultatif pour l'acc\u00e8s \u00e0 la base de donn\u00e9es.  Doit \u00eatre utilis\u00e9 avec dbUserPwd\n" +
            "              Si rien n'est indiqu\u00e9, les donn\u00e9es d'identification Director en cours sont utilis\u00e9es \n" +
            "         -dbUserPwd\n" +
            "              Mot de passe facultatif pour l'acc\u00e8s \u00e0 la base de donn\u00e9es. Doit \u00eatre utilis\u00e9 avec dbUserName\n" +
            "              Si rien n'est indiqu\u00e9, les donn\u00e9es d'identification Director sont utilis\u00e9es\n"},      
         
      {"invalidValue",  "Erreur : Le param\u00e8tre suivant n''est pas valide {0}."}, 

      {"RunningReset", "La commande s'ex\u00e9cute. Etat op\u00e9rationnel du moniteur et r\u00e9sultats dans Director/log/smreset.log\n"},

      {"\t", ""},
 
      {"missingValue.invalid", 
         "Erreur : {0} requiert une valeur.  Cette derni\u00e8re doit \u00eatre indiqu\u00e9e apr\u00e8s le param\u00e8tre {0}."},
         
      {"Confirm", "Cette op\u00e9ration remplace toutes les donn\u00e9es existantes par l'ensemble de sauvegarde indiqu\u00e9.\n" + 
            "Pour continuer, tapez \"1\" pour oui et \"0\" pour non. "},   

      {"invalidRelease", "La restauration des donn\u00e9es {0} vers {1} n''est pas prise en charge."},
         
      {"smreset.help", "Syntaxe : smreset [-h | --help | -?] -noPrompt\n" + 
            "\n" +
            "Utilisez la commande smreset pour r\u00e9initialiser IBM Systems Director Server aux valeurs par d\u00e9faut d'installation.\n" +
            "Cette commande doit \u00eatre ex\u00e9cut\u00e9e lors de l'acc\u00e8s \u00e0 une nouvelle base de donn\u00e9es (lors de la mise \u00e0 niveau depuis \n" +
            "la base de donn\u00e9es Apache Derby vers une base de donn\u00e9es d'entreprise, par exemple.\n" +
            "\n" +
            "         -noPrompt\n" +
            "              Ex\u00e9cution sans invite de confirmation \n"},

      {"RunningRestore", "La commande s'ex\u00e9cute. Etat op\u00e9rationnel du moniteur et r\u00e9sultats dans Director/log/smrestore.log\n"},

      {"Missing.sourceDir", "Erreur : -sourceDir n'a pas \u00e9t\u00e9 indiqu\u00e9.\n"},

   };

}
