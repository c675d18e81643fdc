/*
 * Supplies the French texts for the base ToolsNLS message keys. ResourceBundle.getBundle returns
 * this class for locales whose language is "fr", and for fr_FR or fr_CA when no more specific
 * class exists, with ToolsNLS as its parent supplying any key not listed here. Entries with {0}
 * markers are meant for java.text.MessageFormat, in which a single apostrophe starts a quoted
 * section. In those entries a literal apostrophe is therefore written as two, as in "d''entrée".
 * Entries without {n} markers contain single apostrophes as ordinary text.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * This is the strings-resource file for the com/ibm/usmi/kernel/persistence 
 * package. 
 */
public class ToolsNLS_fr extends ListResourceBundle {

    /**
     * Return the strings.
     * 
     * @return  The strings.
     */
     public Object[][] getContents() {
         // Returns the French pairs for ListResourceBundle to search. Example of the apostrophe
         // rule: MessageFormat.format on "Sauvegarde : exception d''entrée-sortie : {0}" with
         // "disque" prints "Sauvegarde : exception d'entrée-sortie : disque". The doubled
         // apostrophe collapses to one, and {0} is still replaced because it lies outside any
         // quoted section. "save" moves the verb after the marker, "[save.{0}] a exécuté {1}", and
         // still binds its two arguments by index.
         return contents;
     }

     /**
      * String list. 
      */
     private static final Object[][] contents = {

         {"cfgdbcmd", "Le code retour de cfgdbcmd est %s"},
         {"badarguments", "Arguments communiqués non valides\nVeuillez entrer smreset -h pour obtenir de l'aide."},
         {"cachefail", "Restauration : échec de la mise en cache des ressources : {0}"},
         {"ioerestore", "Restauration : exception d''entrée-sortie : {0}"},
         {"cnfrest", "Le fichier save.* de restauration est introuvable."},
         {"cnff", "Restauration : fichier {0} introuvable "},
         {"norestdir", "Le répertoire de restauration est introuvable."},
         {"dberrnsa", "Erreur lors de la tentative de nettoyage de la base de données. Le service n'est pas disponible."},
         {"options", "Utilisez les options entre crochets suivantes ou entrez un chemin absolu vers un fichier de sauvegarde."},
         {"jpaclean", "Nettoyage de la base de données JPA"},
         {"dberrclean", "Erreur lors de la tentative de nettoyage de la base de données."},
         {"success", "La réinitialisation a abouti."},
         {"usmsrest", "usmsrestore [savefile]"},
         {"rescollfail", "Restauration : échec de la collection de ressources : {0}"},
         {"dbnotsave", "La collection de la base de données n'a pas été sauvegardée."},
         {"nosupportonwpar", "IBM Systems Director n'est pas pris en charge sur WPAR."},
         {"checkstatus", "Le processus de démarrage peut prendre un certain temps. Veuillez utiliser smstatus pour vérifier que le serveur est actif."},
         {"areyousure", "Cette opération va rétablir la base de données IBM Systems Director et le serveur en leur état d'installation.  Pour continuer, tapez \"1\" pour oui et \"0\" pour non."},
         {"cndf", "Impossible de trouver le fichier suivant : {0}"},
         {"copyfail", "Echec de la copie des données. Abandon de l'opération de sauvegarde."},
         {"servicefail", "Sauvegarde : échec de la mise en cache des ressources : {0}"},
         {"nostartscript", "Impossible de trouver %s sous /etc/init.d ou /etc/rc.d/init.d\nou %s ne dispose pas de droits d'exécution.\n%s ne peut pas être démarré."},
         {"isrunning", "Le serveur est en cours d'exécution. Arrêtez le serveur et, si possible, la base de données avant d'utiliser cet utilitaire."},
         {"helpmessage", "Syntaxe : smreset [-h | -? | --help] [-l] [-noprompt]\noù -h | -? | --help imprime le message d'aide\noù -l affiche les messages du journal sur la console.\noù -noprompt désactive l'invite \"confirmez-vous cette opération ?\". \nsmreset rétablit la base de données IBM Director et la persistance du serveur en leur état d'installation."},
         {"cncdata", "Impossible de copier tous les fichiers de données. Abandon de l'opération de restauration."},
         {"noparent", "Le fichier de restauration ne possède pas de répertoire parent."},
         {"ioe", "Sauvegarde : exception d''entrée-sortie : {0}"},
         {"nosave", "Aucun fichier de sauvegarde n'a été indiqué."},
         {"save", "[save.{0}] a exécuté {1}"},
         {"cnfdd", "Le répertoire de données est introuvable. Echec de la réinitialisation."},
         {"\t", ""},
         {"noservice", "Service de mise en cache introuvable. Aucune donnée sauvegardée."},
         {"cndallreset", "Impossible de supprimer tous les fichiers de données. Abandon de l'opération de réinitialisation."},
         {"cndall", "Impossible de supprimer tous les fichiers de données. Abandon de l'opération de restauration."},
         {"filenotfound", "Sauvegarde : impossible de trouver le fichier suivant : {0}"},
            
     };


}
