/*
 * Provides the French texts for the inventory listing command through the same ListResourceBundle
 * mechanism and the same 19 keys as the English and Spanish tables. The error messages are written
 * as MessageFormat patterns, so a literal apostrophe is doubled wherever a message also has a {0}
 * placeholder. Much of the usage and synopsis text keeps the English operand names, such as
 * EntryList and group_list, alongside French descriptions. Callers look up values by key, and
 * getContents returns the whole table to the base class.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for French locales because its name ends in _fr.
 * That includes regional locales such as fr_CA when no closer class exists. The class must stay
 * public and keep a public no-argument constructor, here the implicit one, so that the loader can
 * instantiate it.
 */
public class CLIInventoryBundleNLS_fr extends ListResourceBundle
{
  /**
   * Supplies every key and value pair in one call, and ListResourceBundle resolves single keys
   * from that data afterwards. The declared value type is Object, but every value in the table
   * below is a String, so getString works for any key here without a ClassCastException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself. A lookup for a key the array lacks continues in the
    // parent bundle, if one is set, and otherwise ends in MissingResourceException.
    return contents;
  }

  /**
   * In MessageFormat patterns a doubled apostrophe produces one literal apostrophe. Formatting
   * exec.err.colNotFound with the argument LEVEL therefore prints "Erreur d'exécution : la colonne
   * suivante est introuvable : LEVEL" followed by a newline. French places a space before a colon,
   * and the texts keep that spacing. The trailer lists exit codes 0, 1, 20, 21, 60, 61 and 62 with
   * French meanings, plus five examples whose command lines match the English ones. Option flags
   * such as -e and --entry are the same as in the other locales.
   */
  private static final Object[][] contents = {

    // Exception Messages

    {"exec.err.dbInactive", "Erreur d'exécution : la base de données n'est pas active.\n"},
    {"exec.err.colNotFound", "Erreur d''exécution : la colonne suivante est introuvable : {0}\n"},
    {"exec.err.tableNotFound", "Erreur d''exécution : la table suivante est introuvable : {0}\n"},
    {"exec.err.invalidEntry", "Erreur d''exécution : l''entrée d''inventaire suivante n''est pas valide : {0}\n"},


     //Usage Statements
    {"usage.display.lsinv",
	      "\nSyntaxe : dircli lsinv [-h | -? | --help] [-L language]\n\n"+
             "       dircli lsinv [-e EntryList]\n"+
             "       dircli lsinv [-l] [-e EntryList]\n"+
             "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
	     "                    -N group_list | -f file| -t type | [-n] object_list]\n\n"+            

              "       -d | --delimiter symbol\n"+
              "              Spécifie le délimiteur utilisé pour séparer les entrées d'inventaire\n"+
              "       -e | --entry entry_list\n"+
              "              Affiche la liste des entrées spécifiées\n" +
              "       -f | --file file\n" +
              "              Cible les objets spécifiés dans un fichier ou un canal d'entrée standard\n"+
              "       -h | -?\n"+
              "              Affiche l'aide sommaire\n"+
              "       --help\n"+
              "              Affiche l'aide complète (équivalent d'une page man)\n"+
              "       -L | --lang language\n"+
              "              Spécifie l'environnement local dans lequel la commande est exécutée\n"+
              "       -l | --long\n"+
              "              Indique que la sortie s'affiche au format long\n"+
              "       -N | --groups list\n" +
              "              Cible les groupes spécifiés dans une liste de noms ou d'ID de groupe\n" +
	      "       -n | --names list\n" +
              "              Cible les objets gérés spécifiés dans une liste de noms\n" +
              "              ou d'ID d'objet géré\n" +
              "       -t | --type list\n" +
              "              Filtre les objets gérés cible pour n'en sélectionner qu'un type\n" +
              "              spécifique\n" +
              "       -V | --values\n" +
              "              Affiche les différentes valeurs d'une entrée\n" +
	      "       -v | --verbose\n" +
              "              Génère des messages en mode prolixe dans la sortie standard\n"
	       },


    //Option Strings

    {"manpage.option.entry", 
              "\n -e | --entry liste_entrées\n"+
		" Affiche la liste des entrées spécifiées. L'opérande "+
		"liste_entrées\n respecte le format INV.table ou INV.table.colonne. "+
		" Si un objet cible\n est indiqué, il répertorie des informations spécifiques sur les valeurs\n "+
		"des tables et des colonnes.\n"},

   {"manpage.option.Values",
	    "\n -V | --values\n "+
		"Affiche toutes les valeurs de colonne distinctes d'une entrée de table donnée.\n"},

    

    {"manpage.option.long",

               "\n -l| --long\n " +                
		"Affiche les informations d'inventaire au format long. Si cette option est appelée\n "+
		"sans objet cible, elle affiche uniquement des informations telles que le type de\n "+
		"données des colonnes, l'identificateur et les opérateurs pris en charge.\n"},


    {"manpage.option.delimiter", 
             "\n       -d | --delimiter symbol\n"+  
             "              Spécifie le caractère ou le jeu de caractères qui sépare\n"+  
             "              les jeux de données :\n\n"+ 
             "              o Si aucune option n'est spécifiée, IBM Director utilise par défaut\n"+
             "                un passage à la ligne pour séparer chaque jeu de données. Si vous\n"+
             " spécifiez l'option -d, le passage à la ligne est remplacé par le caractère\n "+
             "ou l'ensemble de caractères spécifié comme délimiteur.\n\n"+
             " o Si vous utilisez -l, l'option -d est ignorée.\n"},

    //man page

   {"manpage.lsinv.header.description",
		"\nDescription :\n "+
		"La commande lsinv répertorie les informations d'inventaire d'un objet géré ou\n d'un groupe."+
		"\n\n Si vous n'indiquez pas d'option, la commande répertorie toutes les tables\n "+
                "et colonnes d'inventaire.\n"},

    {"manpage.lsinv.header.main",
                     "\nCommande lsinv\n\nObjectif :\n lsinv - répertorie les valeurs d'inventaire\n" },

    {"manpage.lsinv.header.synopsis",
                    "\nSyntaxe :\n       dircli lsinv [-e EntryList]\n\n"+
                        "       dircli lsinv [-l] [-e EntryList]\n\n"+
                        "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"+
                        "                    -N group_list | -f file | -t type | [-n] object_list]\n"},
   

   {"manpage.lsinv.header.operands",
                      "\nOpérandes :\n Accepte un opérande de liste d'objets (facultatif). \n"+
                        "       La liste d'objets peut être précédée de l'option -n.\n"+
                        "\nOptions :\n" },   


    {"manpage.lsinv.trailer", 
                    "\nEtats de la sortie :\n 0  = Inventaire répertorié.\n "+
                    "      1  = Erreur de syntaxe.\n "+
                    "      20 = Objet géré introuvable.\n "+
                    "      21 = Groupe introuvable.\n "+
		    "      60 = Tableau introuvable.\n "+
		    "      61 = Colonne introuvable.\n "+
		    "      62 = Base de données inactive.\n"+
                    "\nExemples :\n 1.  Pour répertorier toutes les bases de données, tous les tableaux et toutes les colonnes disponibles, entrez :\n "+
                    "            dircli lsinv\n\n      "+
                    "2. Pour afficher une entrée spécifique au format long, entrez :\n             "+
                    "dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n"+
                    "      3. Pour répertorier toutes les informations d'inventaire pour un objet, entrez :\n             "+
                    "dircli lsinv -n node1\n\n"+
                    "      4. Pour afficher une entrée de table spécifique avec un objet cible, entrez :\n             "+
		    "dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n\n"+
                    "      5. Pour afficher une colonne spécifique avec un objet cible, entrez :\n"+
		    " dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},


 
 

    // Long format output 

    {"longformat.option.dbname", "Nom de base de données"},
    {"longformat.option.disname", "Nom affiché"},
    {"longformat.option.coltype", "Type de colonne"},
    {"longformat.option.colval", "Valeur de colonne"},
    {"longformat.option.supval", "Opérateurs pris en charge"}

     
   
    };
}
