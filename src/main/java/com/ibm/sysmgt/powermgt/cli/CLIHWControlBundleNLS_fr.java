/*
 * Holds the Italian texts for the rpower power-management command line as ten key/value rows: a
 * short usage text, the man-page sections, and the verbose and error message patterns. The class
 * name ends in _it, so ResourceBundle.getBundle loads it for an Italian locale when asked for the
 * CLIHWControlBundleNLS base name in this package. ListResourceBundle reads the rows through
 * getContents and answers getString lookups by key. The keys are the same ten as in the French
 * bundle, so callers can change language without changing keys. Accented letters are written as
 * Unicode escapes, so the source stays ASCII.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * HW Control CLI NLS
 * class.
 */
public class CLIHWControlBundleNLS_fr extends ListResourceBundle
{
      
    /**
     * ListResourceBundle calls this when it first needs a key and copies the rows into its own
     * lookup table, so the array is read once for each bundle instance. Each row must hold exactly
     * one String key and one non-null value. The msg.verbose.RunningCmd,
     * msg.verbose.CommandComplete and exec.error.CommandFailed patterns take {0} and {1} for
     * MessageFormat. They write each apostrophe twice, which MessageFormat prints as one. For
     * example, formatting RunningCmd with rpower and blade1 gives Exécution de rpower sur l'objet
     * géré suivant : blade1. The other entries have no placeholders and use a single apostrophe.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance of this bundle shares one
        // set of rows, and a caller that edits a row edits it for all of them. Rows already copied
        // into ListResourceBundle's lookup table keep their old values after such an edit. The
        // operands entry ends with the Options heading. The trailer lists exit codes 0, 1, 10, 20,
        // 21, 25 and 50 to 52, then gives an example that restarts every managed object in a group
        // with rpower -N.
        return contents;
       
    }
    
    /** Resource strings. */
    private static final Object[][] contents =
    {
        { "usage.display.rpower",
        		"\nSyntaxe :\n" +
		        "       rpower [-h |--help] [-L language]\n" + "\n" 		+
		        "       rpower [-v] [-t type]  [-L language]\n" + 
		        "              {-a | -w string | -n list | -N list | -f file} [-t type]\n" + 
		        "              <power_operation>\n" + "\n" 		+
		        "       -a | --all\n" + 
                "              Cible tous les objets g\u00e9r\u00e9s.\n" + 
                "       -f | --file file\n" + 
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans un fichier ou un canal\n" + 
                "              d'entr\u00e9e standard.\n" + 
                "-h | -?\n" + 
                "              Affiche l'aide sommaire.\n" + 
		        "       --help\n" + 
                "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man).\n" + 
                "       -L | --lang language\n" + 
                "              Sp\u00e9cifie l'environnement local dans lequel la commande est ex\u00e9cut\u00e9e.\n" + 
                "       -N | --groups list\n" + 
                "              Cible les groupes sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID de groupe.\n" + 
                "       -n | --names list\n" + 
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste de noms\n" + 
                "              ou d'ID d'objet g\u00e9r\u00e9.\n" + 
                "       -t | --type type\n" + 
                "              Filtre les objets g\u00e9r\u00e9s cibl\u00e9s pour n'en inclure qu'un type\n" + 
                "              sp\u00e9cifique.\n" + 
                " -v | --verbose\n" + 
                " G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard.\n" + 
                "       -w | --where string\n" + 
                "              Cible les objets g\u00e9r\u00e9s en fonction des attributs sp\u00e9cifi\u00e9s dans\n" + 
                "              une instruction Select.\n" + 
                "       <power_operation>\n" + 
                "              Identifie l'op\u00e9ration de gestion de l'alimentation. Seules les\n" +
                " valeurs suivantes sont admises : PowerOffNow, PowerOn, PowerOnHold,\n" +
                " PowerOnRelease, Restart, RestartNow, Resume, ShutDown,\n" +
                " ShutDownAndPowerOff, Support, Suspend\n" },
                
        { "manpage.rpower.header.synopsis", 
		        "\nSyntaxe :\n" +
                "       rpower [-h |--help] [-L language]\n" + "\n" 		+
                "       rpower [-v] [-t type] [-L language]\n" + 
                "              {-a | -w string | -n list | -N list | -f file} [-t type]\n" + 
                "              <power_operation>\n" },
                
        { "msg.verbose.RunningCmd",
                "Ex\u00e9cution de {0} sur l''objet g\u00e9r\u00e9 suivant : {1}\n" },
                
        { "exec.error.CommandFailed",
                "Erreur d''ex\u00e9cution : {0} a \u00e9chou\u00e9 sur l''objet g\u00e9r\u00e9 suivant : {1}\n" },

        { "manpage.rpower.header.main", 
		        "\nCommande rpower\n" + "\n"	 	+
                "Objectif :\n" +
                " rpower - Op\u00e9rations de gestion de l'alimentation\n" },
        
        { "manpage.rpower.header.description",
                "\nDescription :\n" +
                " La commande rpower effectue des op\u00e9rations de gestion de l'alimentation sur\n" + 
                " des objets g\u00e9r\u00e9s. Cette commande ne peut \u00eatre ex\u00e9cut\u00e9e que sur des objets g\u00e9r\u00e9s\n" + 
                " non verrouill\u00e9s.\n" },
    
        { "manpage.rpower.header.operands",
                "\nOp\u00e9randes :\n" + 
                " L'op\u00e9rande <op\u00e9ration_alimentation> doit adopter l'une des valeurs\n" + 
                " suivantes :\n" +
                " o  PowerOffNow - Met le syst\u00e8me hors tension\n" +
                " o  PowerOn - Met le syst\u00e8me sous tension\n" +
                " o  PowerOnHold - Met le syst\u00e8me sous tension et bloque l'initialisation.\n" +
                "           o  PowerOnRelease - R\u00e9tablit l'alimentation suite \u00e0 une interruption de cette derni\u00e8re.\n" + 
                "           o  Restart - Red\u00e9marre le syst\u00e8me d'exploitation\n" + 
                "           o  RestartNow - Force le syst\u00e8me d'exploitation \u00e0 red\u00e9marrer\n" + 
                "                           (\u00e9quivalent de Ctrl+Alt+Suppr)\n" + 
                "           o  Resume - Reprend le syst\u00e8me d'exploitation\n" + 
                "           o  ShutDown - Arr\u00eate le syst\u00e8me d'exploitation\n" + 
                "           o  ShutDownAndPowerOff - Arr\u00eate le syst\u00e8me d'exploitation, puis met\n" + 
                "                                    le syst\u00e8me hors tension\n" + 
                "           o  Support - R\u00e9pertorie les op\u00e9rations d'alimentation prises en charge\n" + 
                "                        pour les syst\u00e8mes cibl\u00e9s\n" + 
                "           o  Suspend - Interrompt l'ex\u00e9cution du syst\u00e8me d'exploitation\n" + 
                "       Il n'est pas n\u00e9cessaire de respecter la distinction maj-min pour les valeurs.\n" +
                "\nOptions :" },

        { "manpage.rpower.trailer",
                "\nEtat de sortie :\n" +
                " 0 = L'op\u00e9ration de gestion de l'alimentation a d\u00e9marr\u00e9.\n" + 
                "       1   = Une erreur de syntaxe s'est produite.\n" +
                "       10 =  Un fichier est introuvable.\n" +
                "       20 = Un objet g\u00e9r\u00e9 est introuvable.\n" +
                "       21  = Un groupe est introuvable.\n" +
                "       25  = Une erreur de formatage de nombre s'est produite.\n" +
                "       50 =  Une op\u00e9ration de gestion de l'alimentation non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n" + 
                "       51 =  L'op\u00e9ration de gestion de l'alimentation a \u00e9chou\u00e9.\n" +
                "       52 =  Un ou plusieurs objets g\u00e9r\u00e9s ont \u00e9t\u00e9 verrouill\u00e9s.\n" + "\n" +
                "Exemples :\n" + 
                " 1. La commande suivante red\u00e9marre (r\u00e9initialise) tous les objets g\u00e9r\u00e9s\n" +  
                " du groupe \"bladecenter1\" :\n" + 
                " dircli rpower -N bladecenter1 restart\n" },

        { "manpage.option.all.rpower",
                "\n -a | --all\n" +
                " Cible tous les objets g\u00e9r\u00e9s." },
                
        { "msg.verbose.CommandComplete",
                "Fin de {0} sur l''objet g\u00e9r\u00e9 suivant : {1}\n" }
    };
}
