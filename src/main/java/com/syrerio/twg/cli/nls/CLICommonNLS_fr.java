/*
 * Supplies French text for the command-line interface's shared messages: usage and syntax errors,
 * runtime errors and warnings, prompts, and man-page and usage fragments, each stored under a
 * dotted string key. The class extends ListResourceBundle, so it is picked up by
 * ResourceBundle.getBundle through the _fr suffix when a French locale is requested. The standard
 * library then asks getContents for the key/value table and builds its lookup map from it; a key
 * missing here is resolved through the parent bundle chain, if one is found. Values carrying {0}
 * or {1} are MessageFormat patterns, so callers must supply the arguments when formatting.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state; every lookup is served from the one static table below. The public
 * no-argument constructor inherited from Object is needed because ResourceBundle.getBundle
 * instantiates bundle classes reflectively.
 */
public class CLICommonNLS_fr extends ListResourceBundle {

    /**
     * Widens the superclass's protected method to public. It returns the shared static array
     * itself rather than a copy, so a caller that modifies it changes the table for every bundle
     * instance that has not yet built its lookup map; treat the result as read-only.
     * ListResourceBundle reads this array lazily, on the first key lookup, and throws
     * NullPointerException then if any key or value is null.
     */
    @Override
	public Object[][] getContents() {
        return contents;
    }

    private static final Object[][] contents = { 
    	{"usage.err.SelstrSpaceNoQuotes", //$NON-NLS-1$
    		"Erreur de syntaxe : Une cha\u00eene contenant des espaces n''a pas \u00e9t\u00e9 " + //$NON-NLS-1$
    		"plac\u00e9e entre apostrophes : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.OptReqNumValue", //$NON-NLS-1$
    		"Erreur de syntaxe : L''option {0} requiert une valeur num\u00e9rique.\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.MultTargetingOptions", //$NON-NLS-1$
    		"Erreur de syntaxe : Vous ne pouvez utiliser qu'une option d'affectation.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.NumberFormatError", //$NON-NLS-1$
    		"Erreur de syntaxe : Un format de num\u00e9ro non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrNoSpaceAfterAndOr", //$NON-NLS-1$
    		"Erreur de syntaxe : La cha\u00eene de s\u00e9lection contient un op\u00e9rateur AND ou OR non suivi d''un espace : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrNoAttrOrValue", //$NON-NLS-1$
    		"Erreur de syntaxe : La cha\u00eene de s\u00e9lection comprend une expression d\u00e9pourvue d''attribut ou de valeur : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrNoAssignOp", //$NON-NLS-1$
    		"Erreur de syntaxe : La cha\u00eene de s\u00e9lection comprend une expression ne contenant pas de signe \u00e9gal (=) : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.OptNotWithoutOpt", //$NON-NLS-1$ 
    		"Erreur de syntaxe : L''option {0} requiert l''option suivante : {1}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.OptsNotWithoutOpts", //$NON-NLS-1$
    		"Erreur de syntaxe : Les options {0} requi\u00e8rent l''option suivante : {1}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.OptsNotWithoutOpt", //$NON-NLS-1$
    		"Erreur de syntaxe : Les options {0} requi\u00e8rent l''option suivante : {1}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.OptsNotWithOpts", //$NON-NLS-1$
    		"Erreur de syntaxe : Les options {0} ne peuvent pas \u00eatre utilis\u00e9es avec les options suivantes : {1}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.OptNotWithOpts", //$NON-NLS-1$
    		"Erreur de syntaxe : L''option {0} ne peut pas \u00eatre utilis\u00e9e avec les options suivantes : {1}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.MultiFilesSpecified", //$NON-NLS-1$
       		"Erreur de syntaxe : Vous ne pouvez sp\u00e9cifier qu'un fichier avec cette commande.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$ 
    	{"usage.err.OnlyOneFlag", //$NON-NLS-1$ 
    		"Erreur de syntaxe : Seules les options suivantes peuvent \u00eatre utilis\u00e9es : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.NoOtherFlags", //$NON-NLS-1$ 
    		"Erreur de syntaxe : L''option {0} ne peut \u00eatre utilis\u00e9e qu''avec les options suivantes : {1}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrParensNoMatch", //$NON-NLS-1$
    		"Erreur de syntaxe : Le nombre de parenth\u00e8ses ouvrantes et fermantes ne correspond pas : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrParensNoAndOr", //$NON-NLS-1$
    		"Erreur de syntaxe : Une parenth\u00e8se fermante doit \u00eatre suivie de [AND | OR] et d''une expression : {0}\n" + //$NON-NLS-1$
    		"Sinon, smcli consid\u00e8re avoir atteint la fin de la cha\u00eene de s\u00e9lection.\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrSyntaxError", //$NON-NLS-1$ 
    		"Erreur de syntaxe : La cha\u00eene select contient une erreur de syntaxe : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrAttrWithSpace", //$NON-NLS-1$ 
    		"Erreur de syntaxe : La cha\u00eene s\u00e9lectionn\u00e9e contient un mot cl\u00e9 d''attribut comportant un plusieurs espaces : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrNoExpAfterAndOr", //$NON-NLS-1$ 
    		"Erreur de syntaxe : La cha\u00eene de s\u00e9lection contient un op\u00e9rateur AND ou OR non suivi d''une expression : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.SelstrUnescSingleQuote", //$NON-NLS-1$ 
    		"Erreur de syntaxe : La valeur de l''attribut contient une apostrophe non pr\u00e9c\u00e9d\u00e9e d''une barre oblique invers\u00e9e (\\) : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$ 
    	{"usage.err.InvalidAttr", //$NON-NLS-1$
    		"Erreur de syntaxe : L''attribut suivant n''est pas valide : {0}\n" + //$NON-NLS-1$
    		" Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.NoActionSpecified", //$NON-NLS-1$
    		"Erreur de syntaxe : Aucune op\u00e9ration de gestion de l'alimentation n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.FileNotFound", //$NON-NLS-1$
    		"Erreur de syntaxe : Le fichier suivant est introuvable : {0}\n"}, //$NON-NLS-1$
    	{"usage.err.FileNotLoaded", //$NON-NLS-1$
    		"Erreur de syntaxe : Le fichier suivant n''a pas pu \u00eatre charg\u00e9 : {0}\n"}, //$NON-NLS-1$
    	{"usage.err.MissingReqOpt", //$NON-NLS-1$
    		"Erreur de syntaxe : Cette commande requiert l''option suivante : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.InvalidCmdOpt", //$NON-NLS-1$ 
    		"Erreur de syntaxe : L''option suivante n''est pas valide : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.InvalidTrailingOperands", //$NON-NLS-1$ 
    		"Erreur de syntaxe : Une option a \u00e9t\u00e9 sp\u00e9cifi\u00e9e apr\u00e8s l'op\u00e9rande.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.NoValueGivenToOption", //$NON-NLS-1$
    		"Erreur de syntaxe : L''option suivante requiert un argument : {0}\n" + //$NON-NLS-1$ 
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$ 
    	{"usage.err.ActionNotSupported", //$NON-NLS-1$
    		"Erreur de syntaxe : Cette op\u00e9ration de gestion de l''alimentation n''est pas prise en charge : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.NoTargetingOptions", //$NON-NLS-1$
    		"Erreur de syntaxe : Vous devez sp\u00e9cifier une option d'affectation.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.AttribSpecFormat", //$NON-NLS-1$
    		"Erreur de syntaxe : La sp\u00e9cification d'attribut exige le format attribut=valeur.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$ 
    	{"usage.err.ObjTypeNotFound", //$NON-NLS-1$ 
    		"Erreur de syntaxe : Le type d''objet suivant est introuvable : {0}\n" + //$NON-NLS-1$
    		"Pour plus d''informations, utilisez l''option --help.\n"}, //$NON-NLS-1$
    	{"usage.err.NoAttributeSpecified", //$NON-NLS-1$ 
    		"Erreur de syntaxe : Vous devez sp\u00e9cifier les attributs requis.\n" + //$NON-NLS-1$
    		"Pour plus d'informations, utilisez l'option --help.\n"}, //$NON-NLS-1$ 
    	{"exec.err.NoResWhereString", //$NON-NLS-1$
    		"Erreur d'ex\u00e9cution : La cha\u00eene de s\u00e9lection n'a \u00e9t\u00e9 convertie en aucune cible.\n"}, //$NON-NLS-1$
    	{"exec.err.InvalidObject", //$NON-NLS-1$
    		"Erreur d'ex\u00e9cution : Un ID objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n"}, //$NON-NLS-1$
    	{"exec.err.MKMONoGoodDefs", //$NON-NLS-1$
    		"Erreur d'ex\u00e9cution : Aucune d\u00e9finition d'objet valide n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n"}, //$NON-NLS-1$
    	{"exec.err.GenFailure", //$NON-NLS-1$
    		"Erreur d'ex\u00e9cution : L'op\u00e9ration a \u00e9chou\u00e9.\n"}, //$NON-NLS-1$
    	{"exec.err.InterruptedException", //$NON-NLS-1$
    		"Erreur d'ex\u00e9cution : La commande a \u00e9chou\u00e9. Ex\u00e9cutez-la \u00e0 nouveau.\n"}, //$NON-NLS-1$
    	{"exec.err.WaitCompletion", //$NON-NLS-1$
    		"Erreur d'ex\u00e9cution : Le d\u00e9lai de l'op\u00e9ration est d\u00e9pass\u00e9.\n"}, //$NON-NLS-1$
    	{"exec.err.CommaString", //$NON-NLS-1$
    		"Erreur d'ex\u00e9cution : Les virgules de l'objet cible doivent \u00eatre d\u00e9sactiv\u00e9es par une barre oblique invers\u00e9e.\n"}, //$NON-NLS-1$
    	
    	{"exec.warn.NoMOTargetsResolved", //$NON-NLS-1$
    		"Avertissement d'ex\u00e9cution : La sp\u00e9cification de cible n'a pas \u00e9t\u00e9 convertie en objet g\u00e9r\u00e9. Aucune op\u00e9ration n'a \u00e9t\u00e9 effectu\u00e9e.\n"}, //$NON-NLS-1$
    	{"exec.warn.LongNoDelim", //$NON-NLS-1$
    		"Avertissement d'ex\u00e9cution : smcli ignore l'option -d si l'option -l est sp\u00e9cifi\u00e9e.\n"}, //$NON-NLS-1$
    	{"exec.warn.MultMOResolvedFromSpecification", //$NON-NLS-1$
    		"Avertissement d''ex\u00e9cution : La sp\u00e9cification de cible suivante est convertie en plusieurs objets g\u00e9r\u00e9s : {0}\n"}, //$NON-NLS-1$
    	{"exec.warn.MultGRPResolvedFromSpecification", //$NON-NLS-1$
    		"Avertissement d''ex\u00e9cution : La sp\u00e9cification de cible suivante est convertie en plusieurs groupes : {0}\n"}, //$NON-NLS-1$
    	{"exec.warn.FormatNoOid", //$NON-NLS-1$
   	    	"Avertissement d'ex\u00e9cution : smcli ignore les options -d, -o et -p si l'option -F est sp\u00e9cifi\u00e9e.\n"}, //$NON-NLS-1$
    	{"exec.warn.MultTasksResolvedFromSpecification", //$NON-NLS-1$
  	    	"Avertissement d''ex\u00e9cution : La sp\u00e9cification de t\u00e2che suivante est convertie en plusieurs t\u00e2ches : {0}\n"}, //$NON-NLS-1$	

    	{"msg.verbose.RMSuccess", //$NON-NLS-1$
    		"L''objet suivant a \u00e9t\u00e9 supprim\u00e9 : {0}\n"}, //$NON-NLS-1$
   		{"msg.prompt.password",    //$NON-NLS-1$
      		"Entrez le mot de passe :"}, //$NON-NLS-1$
     	{"msg.prompt.userid",     //$NON-NLS-1$
    		"Entrez l'ID utilisateur :"}, //$NON-NLS-1$ 
      	{"msg.help.listbundle",     //$NON-NLS-1$
      		"{0} CLI.\nLes commandes suivantes sont disponibles :\n\t"}, //$NON-NLS-1$
 
      	{"exec.err.MONotFound", //$NON-NLS-1$
      		"Erreur d''ex\u00e9cution : L''objet g\u00e9r\u00e9 suivant est introuvable : {0}\n"}, //$NON-NLS-1$
     	{"exec.err.GRPNotFound", //$NON-NLS-1$
    		"Erreur d''ex\u00e9cution : Le groupe suivant est introuvable : {0}\n"}, //$NON-NLS-1$
     	{"exec.err.TaskNotFound", //$NON-NLS-1$
    		"Erreur d''ex\u00e9cution : La t\u00e2che suivante est introuvable : {0}\n"}, //$NON-NLS-1$
     	{"exec.err.SubtaskNotFound", //$NON-NLS-1$
    		"Erreur d''ex\u00e9cution : La sous-t\u00e2che suivante est introuvable : {0}\n"}, // $NON-NLS-1$
     	{"exec.err.SubtaskNotUnique", //$NON-NLS-1$
    		"Erreur d''ex\u00e9cution : La sous-t\u00e2che suivante n''est pas unique : {0}\n"}, //$NON-NLS-1$
     	{"exec.err.SubtaskNotUniqueV", //$NON-NLS-1$
    		"L''ID cha\u00eene de sous-t\u00e2che suivant est unique : {0}\n"}, //$NON-NLS-1$
     	{"exec.err.IDFormat", //$NON-NLS-1$
    		"Erreur d''ex\u00e9cution : La valeur num\u00e9rique suivante n''est pas valide : {0}\n"}, //$NON-NLS-1$
     	{"exec.err.NotRenmable", //$NON-NLS-1$
    		"Erreur d''ex\u00e9cution : L''objet g\u00e9r\u00e9 suivant ne peut pas \u00eatre renomm\u00e9 : {0}\n"}, //$NON-NLS-1$
  
       	
      	// Man page text beyond this point
      	
       	{"manpage.lsbundle.header",
    	"\n"+ //$NON-NLS-1$
	    "commande lsbundle\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"Objectif :\n"+ //$NON-NLS-1$
		"       lsbundle - r\u00e9pertorie les commandes et regroupements de l'interface de\n" + //$NON-NLS-1$
		"                  ligne de commande d\u00e9finis dans IBM Systems Director.\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"Syntaxe :\n"+ //$NON-NLS-1$
		"       smcli lsbundle [-h | --help] [-L <language>]\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"Description :\n"+ //$NON-NLS-1$
		"       La commande lsbundle r\u00e9pertorie les regroupements et les commandes\n" + //$NON-NLS-1$
		"       d\u00e9finis dans IBM Systems Director. Cette commande permet de d\u00e9terminer \n" + //$NON-NLS-1$
		"       les fonctions disponibles \u00e0 partir de la ligne de commande.\n" + //$NON-NLS-1$
		"\n" + //$NON-NLS-1$
		" Chaque ligne de la sortie affiche le nom d'un regroupement et d'une commande\n" + //$NON-NLS-1$
		" contenus dans celui-ci, s\u00e9par\u00e9s par une barre oblique :\n" + //$NON-NLS-1$
		" bundleName/commandName\n" + //$NON-NLS-1$
		" Les commandes IBM Director ant\u00e9rieures \u00e0 IBM Director 5.10 sont r\u00e9pertori\u00e9es\n" + //$NON-NLS-1$
		" en premier, suivies d'une ligne vide.  Les regroupement et commandes\n" + //$NON-NLS-1$
		"       r\u00e9pertori\u00e9s apr\u00e8s la ligne vide correspondent aux commandes\n" + //$NON-NLS-1$ 
		"       introduites dans IBM Director 5.10, IBM Director 5.20 et IBM Systems\n" + //$NON-NLS-1$
		"       Director 6.10.\n" + //$NON-NLS-1$
		"\n       Plusieurs nouvelles fonctions sont introduites dans l'interface de ligne de commande\n"+ //$NON-NLS-1$
		"       IBM Director 5.20 et IBM Systems Director 6.10, 6.2. Parmi celles-ci on compte :\n"+ //$NON-NLS-1$
		" o L'ajout d'un nouveau jeu de commandes pour la gestion des mises\n" + //$NON-NLS-1$
		" \u00e0 jour sous le regroupement updatemgr.\n" + //$NON-NLS-1$
		"           o L'ajout d'un nouveau jeu de commandes pour l'autorisation utilisateur et groupe\n" + //$NON-NLS-1$
		"             d'utilisateurs sous le regroupement user.\n" + //$NON-NLS-1$
		"           o La gestion des groupes d'utilisateurs \u00e0 l'aide de r\u00f4les.\n" + //$NON-NLS-1$
		"           o L'autorisation de t\u00e2che pour les t\u00e2ches parent et les sous-t\u00e2ches.\n" + //$NON-NLS-1$
		"           o La cr\u00e9ation de groupes dynamiques via la commande mkgp.\n" + //$NON-NLS-1$
		"           o L'ajout de nouvelles commandes : rpower pour les op\u00e9rations de gestion \n" + //$NON-NLS-1$
		"             de l'alimentation, certmgr pour la cr\u00e9ation de certificats de s\u00e9curit\u00e9\n" + //$NON-NLS-1$
		"             et lsinv pour la liste des donn\u00e9es d'inventaire.\n" + //$NON-NLS-1$
		"Op\u00e9randes :\n" + //$NON-NLS-1$
		" Aucun.\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"Options :"
		},//$NON-NLS-1$
		
		{"manpage.lsbundle.trailer", //$NON-NLS-1$
    	"\n"+ //$NON-NLS-1$
		"Etats de sortie :\n"+ //$NON-NLS-1$
		"       0 = Les regroupements et les commandes ont \u00e9t\u00e9 r\u00e9pertori\u00e9s.\n"+ //$NON-NLS-1$
		"       1 = Une erreur de syntaxe s''est produite.\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"Exemples :\n"+ //$NON-NLS-1$
		" 1. Pour r\u00e9pertorier les regroupements et les commandes d\u00e9finis dans {0}, entrez :\n"+ //$NON-NLS-1$
		" smcli lsbundle\n"}, //$NON-NLS-1$ 
		
	 	{"usage.display.lsbundle", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"Syntaxe : smcli lsbundle [-h | --help] [-L language]\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"       -h | -?\n"+ //$NON-NLS-1$
		"              Affiche une aide sommaire\n"+ //$NON-NLS-1$
		"       --help\n"+ //$NON-NLS-1$
		"              Affiche l'aide compl\u00e8te (\u00e9quivalent \u00e0 une page man)\n"+ //$NON-NLS-1$
		"       -L | --lang language\n"+ //$NON-NLS-1$
		"              Sp\u00e9cifie l'environnement local sous lequel la commande est ex\u00e9cut\u00e9e\n"}, //$NON-NLS-1$

		{"manpage.option.names.1", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -n | --names list\n"+ //$NON-NLS-1$
		" Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste.\n"}, //$NON-NLS-1$
		
		{"manpage.option.names.2", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$ 
		" Cette liste doit correspondre \u00e0 une liste d'ID objet uniques\n"+ //$NON-NLS-1$
		" ou de noms d'objet g\u00e9r\u00e9 d\u00e9limit\u00e9s par des virgules.\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Si le nom de l'objet g\u00e9r\u00e9 contient une virgule, faites-la pr\u00e9c\u00e9der\n"+ //$NON-NLS-1$
		" d'une barre oblique invers\u00e9e (\\). Si le nom de l'objet g\u00e9r\u00e9 contient des espaces,\n"+ //$NON-NLS-1$
		" placez-le entre guillemets. Les noms d'objet g\u00e9r\u00e9 peuvent\n"+ //$NON-NLS-1$
		" ne pas \u00eatre unique. Vous pouvez utiliser l'option --verbose pour g\u00e9n\u00e9rer\n"+ //$NON-NLS-1$ 
		" des messages d'avertissement lorsqu'une commande smcli cible plusieurs objets\n"+ //$NON-NLS-1$
		" g\u00e9r\u00e9s de m\u00eame nom. Pour cibler un objet g\u00e9r\u00e9 dont le nom n'est pas\n"+ //$NON-NLS-1$ 
		" unique, identifiez l'objet g\u00e9r\u00e9 en sp\u00e9cifiant\n"+ //$NON-NLS-1$
		" l'ID objet unique.\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Les ID objet uniques doivent \u00eatre sp\u00e9cifi\u00e9s au format hexad\u00e9cimal.\n"+ //$NON-NLS-1$ 
		"             Pour extraire les ID objet, vous devez ex\u00e9cuter la commande smcli lsmo -o.\n"}, //$NON-NLS-1$ 
		
		{"manpage.option.names.3", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Vous pouvez \u00e9galement utiliser l'option -t | --type pour filtrer davantage\n"+ //$NON-NLS-1$ 
		" les objets g\u00e9r\u00e9s cibl\u00e9s.\n"},  //$NON-NLS-1$
		
		{"manpage.option.groups.1", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -N | --groups list\n"+ //$NON-NLS-1$
		" Cible les groupes sp\u00e9cifi\u00e9s dans une liste.\n"}, //$NON-NLS-1$
		
		{"manpage.option.groups.2", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Cette liste doit correspondre \u00e0 une liste d'ID groupe uniques ou de noms de\n"+ //$NON-NLS-1$
		" groupe d\u00e9limit\u00e9s par des virgules. Si un objet g\u00e9r\u00e9 appartient \u00e0 plusieurs groupes,\n"+ //$NON-NLS-1$
		" il n'est cibl\u00e9 qu'une seule fois.\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Le nom du groupe doit correspondre \u00e0 l'environnement local. Si le nom du groupe contient\n"+ //$NON-NLS-1$
		" une virgule, pr\u00e9c\u00e9dez-le d'une barre oblique invers\u00e9e (\\). Si le nom du groupe\n"+ //$NON-NLS-1$
		" contient des espaces, placez-le entre guillemets.\n"+ //$NON-NLS-1$
		"             Les noms de groupe peuvent ne pas \u00eatre uniques. Vous pouvez utiliser l'option --verbose pour\n"+ //$NON-NLS-1$
		" g\u00e9n\u00e9rer des messages d'avertissement lorsqu'une commande smcli cible plusieurs\n"+ //$NON-NLS-1$
		" groupes de m\u00eame nom. Pour cibler un groupe dont le nom n'est pas\n"+ //$NON-NLS-1$
		" unique, identifiez le groupe en sp\u00e9cifiant l'ID groupe\n"+ //$NON-NLS-1$
		" unique.\n"+ //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Les ID groupe uniques doivent \u00eatre sp\u00e9cifi\u00e9s au format hexad\u00e9cimal. Pour\n"+ //$NON-NLS-1$
		" extraire les ID groupe, vous devez ex\u00e9cuter la commande smcli lsgp -o.\n"},//$NON-NLS-1$ 

		{"manpage.option.groups.3", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Vous pouvez \u00e9galement utiliser l'option -t | --type pour filtrer davantage\n"+ //$NON-NLS-1$ 
		" les objets g\u00e9r\u00e9s cibl\u00e9s.\n"},  //$NON-NLS-1$

		{"manpage.option.type", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$  
		" -t | --type type\n"+ //$NON-NLS-1$
		" Filtre les objets g\u00e9r\u00e9s cibl\u00e9s pour ne s\u00e9lectionner qu''un type sp\u00e9cifique\n"+ //$NON-NLS-1$
		" d''objet g\u00e9r\u00e9. Le type est une cha\u00eene dont la casse doit \u00eatre respect\u00e9e. Si le type\n"+ //$NON-NLS-1$
		" inclut des espaces, placez la cha\u00eene entre guillemets. Pour r\u00e9pertorier\n"+ //$NON-NLS-1$
		"              les types d''objet en cours, ex\u00e9cutez la commande suivante :\n"+ //$NON-NLS-1$
		"                  smcli lsmo -i\n" + //$NON-NLS-1$
		" \n"+ //$NON-NLS-1$
		"              Si vous sp\u00e9cifiez un type d''objet g\u00e9r\u00e9 parent (par exemple,\n"+ //$NON-NLS-1$
		"              \"Bo\u00eetier\"), le \"bo\u00eetier BladeCenter\" enfant est inclus. Pour\n"+ //$NON-NLS-1$
		"              plus d''informations sur les types d''objet g\u00e9r\u00e9, reportez-vous\n"+ //$NON-NLS-1$
		"              \u00e0 la documentation de {0}.\n"}, //$NON-NLS-1$ 

		{"manpage.option.where.1", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -w | --where string\n"+ //$NON-NLS-1$
		" Cible les objets g\u00e9r\u00e9s en fonction des attributs d''objet g\u00e9r\u00e9\n"+ //$NON-NLS-1$
		" sp\u00e9cifi\u00e9s dans la cha\u00eene. Cette cha\u00eene correspond \u00e0 une instruction Select\n"+ //$NON-NLS-1$
		"              qui utilise le format suivant :\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"              <key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"              Placez l''instruction Select entre guillemets. Si une cha\u00eene\n"+ //$NON-NLS-1$
		" d''attribut d''objet g\u00e9r\u00e9 contient des espaces, placez-la\n"+ //$NON-NLS-1$
		" entre guillemets. Utilisez des parenth\u00e8ses pour imbriquer\n"+ //$NON-NLS-1$
		" les constructions logiques.\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Les attributs d''objet g\u00e9r\u00e9 peuvent ne pas \u00eatre uniques. Pour plus\n" + //$NON-NLS-1$
		"              d''informations sur les attributs d''objet g\u00e9r\u00e9, reportez-vous\n" + //$NON-NLS-1$
		"              \u00e0 la documentation de {0}.\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" Exemples d''utilisation de cette option :\n" + //$NON-NLS-1$
		" 1. Pour cibler les objets g\u00e9r\u00e9s ne poss\u00e9dant pas de licence {0}, entrez :\n" + //$NON-NLS-1$
		"                     -w \"MO.hasLicense=False\"\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"              2. Pour cibler les objets g\u00e9r\u00e9s dot\u00e9s d''une architecture POWER ou IA32, entrez :\n" + //$NON-NLS-1$
		"                     -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"}, //$NON-NLS-1$
		
		{"manpage.option.where.2", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" 3. Pour cibler les syst\u00e8mes g\u00e9r\u00e9s de niveau 2 en ligne et\n"+ //$NON-NLS-1$
		" poss\u00e9dant une architecture Power ou IA32, entrez :\n"+ //$NON-NLS-1$
		" -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n"+ //$NON-NLS-1$
		" (MO.ArchType=POWER OU MO.ArchType=IA32) AND\n"+ //$NON-NLS-1$
		" MO.state=Online\"\n"}, //$NON-NLS-1$

		{"manpage.option.h", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -h     Affiche de br\u00e8ves informations sur la commande. Identique \u00e0\n"+ //$NON-NLS-1$
		" l'option -?. -h | -?.\n"}, //$NON-NLS-1$

		{"manpage.option.?", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"  -?     Affiche de br\u00e8ves informations sur la commande. Identique \u00e0\n"+ //$NON-NLS-1$
		" l'option -h.\n"}, //$NON-NLS-1$

		{"manpage.option.help", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" --help\n"+ //$NON-NLS-1$
		" Affiche les informations compl\u00e8tes sur la commande. Identique\n"+ //$NON-NLS-1$
		" \u00e0 une page man UNIX.\n"}, //$NON-NLS-1$

		{"manpage.option.verbose", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -v | --verbose\n"+ //$NON-NLS-1$
		" G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard.\n"}, //$NON-NLS-1$

		{"manpage.option.lang", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -L | --lang language\n"+ //$NON-NLS-1$
		" Sp\u00e9cifie l'environnement local sous lequel la commande est ex\u00e9cut\u00e9e. Cette option\n"+ //$NON-NLS-1$ 
		" \u00e9crase tous les m\u00e9canismes de sp\u00e9cification de l'environnement local, y compris\n"+ //$NON-NLS-1$
		" la variable d'environnement DIR_LANG et les param\u00e8tres du syst\u00e8me d'exploitation.\n"+ //$NON-NLS-1$
		"              La langue doit \u00eatre sp\u00e9cifi\u00e9e au format suivant :\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"                  * <iso-639_code>_<iso-3166_code>\n" + //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		"              <iso-639_code> correspondant au code de deux lettres en minuscules\n" + //$NON-NLS-1$
		"              qui sp\u00e9cifie la langue et <iso-3166_code> , au code de deux lettres\n" + //$NON-NLS-1$
		"              en majuscules qui sp\u00e9cifie le pays. Pour rechercher ces codes ISO,\n"+ //$NON-NLS-1$ 
		" effectuez une recherche sur Internet avec les mots cl\u00e9s ISO-639 et ISO-3166.\n"}, //$NON-NLS-1$ 

		{"manpage.option.delim", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -d | --delimiter symbol\n"+ //$NON-NLS-1$
		" Sp\u00e9cifie le caract\u00e8re ou l''ensemble de caract\u00e8res qui s\u00e9pare les\n"+ //$NON-NLS-1$
		" jeux de donn\u00e9es :\n"+ //$NON-NLS-1$
		" o  Utilis\u00e9e sans option ou avec les options s, -o ou -p: Par d\u00e9faut, {0} utilise\n"+ //$NON-NLS-1$
		" un retour \u00e0 la ligne pour s\u00e9parer chaque jeu de donn\u00e9es (par exemple, les \n" + //$NON-NLS-1$
		" donn\u00e9es renvoy\u00e9es pour un objet sp\u00e9cifique. Si vous\n" + //$NON-NLS-1$
		" sp\u00e9cifiez l''option -d, le passage \u00e0 la ligne est remplac\u00e9 par\n" + //$NON-NLS-1$
		" le caract\u00e8re ou l''ensemble de caract\u00e8res sp\u00e9cifi\u00e9. Les \u00e9l\u00e9ments\n" + //$NON-NLS-1$
		" de chaque jeu de donn\u00e9es (par exemple, le nom de l''objet et l''ID\n"+ //$NON-NLS-1$ 
		" objet), restent d\u00e9limit\u00e9s par des virgules, suivies\n" + //$NON-NLS-1$
		" d''espaces.\n" + //$NON-NLS-1$
		"                  o  Utilis\u00e9e avec l''option -A : Par d\u00e9faut, {0} utilise un retour \u00e0 la\n" + //$NON-NLS-1$
		"                     ligne pour s\u00e9parer chaque jeu de donn\u00e9es (par exemple, les donn\u00e9es\n" + //$NON-NLS-1$
		"                     renvoy\u00e9es pour un objet sp\u00e9cifique). Dans chaque\n" + //$NON-NLS-1$
		"                     jeu de donn\u00e9es, {0} utilise une virgule suivie d''un espace pour\n" + //$NON-NLS-1$
		"                     s\u00e9parer les jeux de donn\u00e9es secondaires (par exemple, les valeurs renvoy\u00e9es\n" + //$NON-NLS-1$
		"                     pour des attributs d''objet sp\u00e9cifiques. Lorsque vous sp\u00e9cifiez\n"+ //$NON-NLS-1$ 
		" l''option -d, la virgule et l''espace qui suit sont remplac\u00e9s par le\n"+ //$NON-NLS-1$
		" caract\u00e8re ou l''ensemble de caract\u00e8res sp\u00e9cifi\u00e9. Les \u00e9l\u00e9ments de chaque\n" + //$NON-NLS-1$
		" jeu de donn\u00e9es secondaires (par exemple, les noms d''objet),\n"+ //$NON-NLS-1$
		" restent d\u00e9limit\u00e9s par des virgules, suivies d''espaces.\n"+ //$NON-NLS-1$
		"                  o  Utilis\u00e9e avec l''option -l ou -F : L''option -d est ignor\u00e9e.\n"}, //$NON-NLS-1$
		
		{"manpage.option.sort", //$NON-NLS-1$
		"\n"+ //$NON-NLS-1$
		" -s | --sort\n"+ //$NON-NLS-1$
		" Trie la sortie en fonction de la valeur du premier attribut\n"+ //$NON-NLS-1$ 
		" sp\u00e9cifi\u00e9.\n"},  //$NON-NLS-1$

		{"manpage.option.file", //$NON-NLS-1$
	    "\n"+ //$NON-NLS-1$
	    " -f | --file file\n"+ //$NON-NLS-1$
		" Cible les objets sp\u00e9cifi\u00e9s dans un fichier ou le canal d'entr\u00e9e standard.\n" + //$NON-NLS-1$
		"              Ce fichier doit correspondre :\n"+ //$NON-NLS-1$
		"                  o  Au nom qualifi\u00e9 complet du fichier d'entr\u00e9e.\n"+ //$NON-NLS-1$
		"                  o  A un tiret (-). Les donn\u00e9es sont lues dans le canal d'entr\u00e9e\n"+ //$NON-NLS-1$
		" standard.\n"+ //$NON-NLS-1$
		"              Les \u00e9l\u00e9ments du fichier d'entr\u00e9e doivent \u00eatre s\u00e9par\u00e9s par une virgule ou un retour \u00e0 la ligne.\n"}, //$NON-NLS-1$
		
	};

}
