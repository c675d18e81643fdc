/*
 * Supplies the French wording for the lstask and runtask commands as a table of key/value string
 * pairs. The pairs cover full help pages, short usage summaries, syntax and execution error
 * messages, and one success message. Java's ResourceBundle lookup picks this class by its _fr
 * suffix when a bundle with base name com.syrerio.twg.cli.nls.CLITaskBundleNLS is requested for a
 * French locale. It then reads getContents on the first key lookup and answers later getString
 * calls from that data. Values that contain {n} placeholders are written in
 * java.text.MessageFormat pattern syntax, which is why their apostrophes are doubled and their
 * literal braces are quoted.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to supply getContents. The superclass
 * builds a key-to-value map from the returned pairs on first use, and answers handleGetObject and
 * getKeys from that map. A key not listed here is looked up in whatever parent bundle getBundle
 * has chained in; if no bundle in the chain has it, getString throws MissingResourceException.
 * getBundle creates the class by reflection, so it needs a public no-argument constructor, which
 * here is the implicit one. The exit-status numbers in the trailer texts are display text only;
 * nothing in this class ties them to real process exit codes.
 */
public class CLITaskBundleNLS_fr extends ListResourceBundle
{
	/**
	 * Hands back the one shared static table instead of building a new array, so every call
	 * returns the same object. The superclass reads the pairs once and caches them in its own map.
	 * Any change to the text therefore has to be made in the initializer below; altering the array
	 * after the bundle has been used would not be seen by lookups.
	 */
	public java.lang.Object[][] getContents()
    {
        // Each inner array must hold exactly two elements: a String key at index 0 and its value
        // at index 1. If any pair has a null key or a null value, the superclass fails with
        // NullPointerException while building its map, on the first lookup of any key.
        return contents;
    }

    /**
     * Holds 32 pairs, and no key appears twice. Their order does not affect lookup, but a repeated
     * key would silently replace the earlier value. Accented letters are written as Unicode
     * escapes that the compiler turns into characters, so hex 00E9 becomes é. In the placeholder
     * patterns, MessageFormat turns a doubled apostrophe into one and reads a quoted brace as a
     * literal brace. For example, exec.err.ActivationNotFound formatted with 3 and %abc yields
     * L'exécution de 3 est introuvable pour la sous-tâche suivante : %abc, and the trailer text
     * '{'Sys1, 0x1A'}' prints as {Sys1, 0x1A}.
     */
    private static final java.lang.Object contents[][] = {
        {			
			"usage.err.OnlyOneOperand" , "Erreur de syntaxe : Cette commande n'accepte qu'un op\u00E9rande.\n" +
				"Pour plus d'informations, utilisez l'option --help.\n" 		
		}, 
		{
			"usage.display.lstask" , "\n" +
				"Syntaxe : dircli lstask [-h | --help] [-L language]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
				"                     -s subtask\n" +
				"                     [-e ID [-w string |-N list |-f file | [-n] list] [-t type]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n" +
				"                     [-f file | [-T] list]]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
				"\n" +
				"       -E | --executable\n" +
				"              R\u00E9pertorie les t\u00E2ches non-interactives pouvant \u00EAtre planifi\u00E9es\n" +
				"       -e | --exec ID\n" +
				"              Sp\u00E9cifie un ID d'ex\u00E9cution\n" +
				"       -f | --file file\n" +
				"              Cible les objets g\u00E9r\u00E9s sp\u00E9cifi\u00E9s dans un fichier ou le canal\n" +
				"              d'entr\u00E9e standard\n" +
				"       -h | -?\n" +
				"              Affiche une aide sommaire\n" +
				"       --help\n" +
				"              Affiche l'aide compl\u00E8te (\u00E9quivalent d'une page man)\n" +
				"       -i | --id\n" +
				"              Indique l'ID de la cha\u00EEne de t\u00E2che apr\u00E8s le nom de la t\u00E2che\n" +
				"       -L | --lang language\n" +
				"              Sp\u00E9cifie l'environnement local dans lequel la commande est ex\u00E9cut\u00E9e\n" +
				"       -l | --long\n" +
				"              Affiche les informations sur la t\u00E2che au format long\n" +
				"       -N | --groups list\n" +
				"              Cible les groupes sp\u00E9cifi\u00E9s dans une liste de noms ou d'ID de groupe\n" +
				"              d\u00E9limit\u00E9s par des virgules\n" +
				"       -n | --names list\n" +
				"              Cible les objets g\u00E9r\u00E9s sp\u00E9cifi\u00E9s dans une liste de noms ou d'ID d'objet\n" +
				"              g\u00E9r\u00E9 d\u00E9limit\u00E9s par des virgules\n" +
				"       -o | --oid\n" +
				"              Indique que l'ID d'objet est affich\u00E9 en plus d'autres\n" +
				"              informations\n" +
				"       -p | --pipe\n" +
				"              Indique que seul l'ID d'objet est affich\u00E9\n" +		
				"       -s | --subtask subtask\n" +
				"              Cible une t\u00E2che en sp\u00E9cifiant un ID de sous-t\u00E2che, une cha\u00EEne d'ID de t\u00E2che,\n" +		
				"              une cha\u00EEne d'ID de sous-t\u00E2che ou un nom de sous-t\u00E2che\n" +
				"       -T | --tasks list\n" +
				"Cible une liste de t\u00E2ches d\u00E9limit\u00E9es par des virgules\n" +
				"-t | --type type\n" +
				"Filtre les objets g\u00E9r\u00E9s cibl\u00E9s pour n'en s\u00E9lectionner qu'un\n" +
				"type sp\u00E9cifique\n" +
				"-v | --verbose\n" +
				"G\u00E9n\u00E8re des messages en mode prolixe dans la sortie standard\n" +
				"-w | --where string\n" +
				"Cible les objets g\u00E9r\u00E9s en fonction des attributs d'objet g\u00E9r\u00E9\n" +
				"sp\u00E9cifi\u00E9s dans une instruction Select\n" 								
		}, 
		{			
			"usage.err.NoSubtask" , "Erreur de syntaxe : Vous n'avez pas sp\u00E9cifi\u00E9 de sous-t\u00E2che.\n" +
				"Pour plus d'informations, utilisez l'option --help.\n"			
		}, 
		{			
			"manpage.option.option" , "\nOptions :"			
		}, 
		{			
			"usage.err.InteractSubtaskNoActivations" , "Erreur de syntaxe : Les sous-t\u00E2ches interactives ne poss\u00E8dent pas d'ID ex\u00E9cution.\n" +
				"Pour plus d'informations, utilisez l'option --help.\n"			
		},
        {			
			"manpage.option.subtask.2" , "\n" +
		            " o  ID objet de travail unique. Cet ID doit \u00EAtre sp\u00E9cifi\u00E9 au format\n" +
		            " hexad\u00E9cimal et ne s'applique qu'aux sous-t\u00E2ches non interactives.\n" +
					"                     (L'ID travail des t\u00E2ches interactives est 0x0.)\n" +
		            "                  o  Cha\u00EEne d'ID de t\u00E2che unique. Cette cha\u00EEne utilise le format suivant :\n" +
		            "                     task_id_string/subtask_id_string.\n" +
		            "                     La cha\u00EEne de l'ID de t\u00E2che doit commencer par un signe pour cent (%),\n" +
		            "                     par exemple, %bluelight.ON/ BlueLight_ON. Les valeurs de task_id_string\n" +
		            "                     et de subtask_id_string peuvent \u00EAtre identiques ; si c'est le cas, elles\n" +
		            "                     doivent \u00EAtre toutes deux sp\u00E9cifi\u00E9es.\n" +
		            "                  o  Cha\u00EEne d'ID de sous-t\u00E2che. Les cha\u00EEnes d'ID sous-t\u00E2che peuvent ne pas \u00EAtre uniques.\n" +
		            "                     La cha\u00EEne de l'ID de sous-t\u00E2che doit commencer par un signe pour cent\n" +
		            "                     (%).\n" +
		            "                  o  Nom de sous-t\u00E2che. Les noms de sous-t\u00E2che sont sp\u00E9cifiques \u00E0\n" +
		            " l'environnement local et peuvent ne pas exister pour chaque sous-t\u00E2che.\n" +
					"\n" +
					" Une erreur d'ex\u00E9cution est affich\u00E9e si la valeur de la sous-t\u00E2che sp\u00E9cifi\u00E9e\n" +
					" ne peut pas \u00EAtre utilis\u00E9e pour identifier la sous-t\u00E2che de mani\u00E8re unique. Utilisez\n" +
					" l'option verbose pour r\u00E9pertorier les identificateurs de sous-t\u00E2che uniques.\n"			
		}, 
		{			
			"manpage.option.subtask.1" , "\n" +
				" -s | --subtask sub_task\n" +
				" Sp\u00E9cifie une sous-t\u00E2che sp\u00E9cifique. La valeur de sous-t\u00E2che\n" +
				" peut \u00EAtre l'une des suivantes :"			
		}, 
		{			
			"manpage.option.names.1" , "\n" +
				" -n | --names list\n" +
				" Cible les objets g\u00E9r\u00E9s pour lesquels l'\u00E9tat d'ex\u00E9cution d'une sous-t\u00E2che\n" +
				" sp\u00E9cifique est affich\u00E9.\n"			
		}, 
		{			
			"manpage.option.groups.run.1" , "\n" +
				" -N | --groups list\n" +
				" Cible les groupes sur lesquels la sous-t\u00E2che est ex\u00E9cut\u00E9e.\n"			
		}, 
		{			
			"manpage.option.id" , "\n" +
				" -i | --id\n" +
				" Affiche la t\u00E2che unique ou la cha\u00EEne de l'ID sous-t\u00E2che.\n"			
		}, 
		{			
			"manpage.runtask.header" , "\n" +
				"Commande runtask\n" +
				"\n" +
				"Objectif :\n" +
				"       runtask - ex\u00E9cute une sous-t\u00E2che non interactive\n" +
				"\n" +
				"Syntaxe :\n" +
				"       dircli runtask [-h | --help] [-L language]\n" +
				"\n" +
				"       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
				"                      {-a | -w string | -n list | -N list | -f file}\n" +
				"                      <subtask>\n" +
				"\n" +
				"Description :\n" +
				"       Ex\u00E9cute une t\u00E2che non interactive sur les objets g\u00E9r\u00E9s cibl\u00E9s.\n" +
				"\n" +
				"Op\u00E9randes :\n" +
				"       <subtask>\n" +
				"\n" +
				"       La sous-t\u00E2che peut \u00EAtre sp\u00E9cifi\u00E9e dans l'un des formats suivants :\n" +
				"           o  ID d'objet travail unique. Cet ID doit \u00EAtre sp\u00E9cifi\u00E9 au format\n" +
				" hexad\u00E9cimal et ne s'applique qu'aux sous-t\u00E2ches non interactives.\n" +
				"                     (L'ID travail des t\u00E2ches interactives est 0x0.)\n" +
				"                  o  Cha\u00EEne d'ID de t\u00E2che unique. Cette cha\u00EEne utilise le format suivant :\n" +
				" task_id_string/subtask_id_string.\n" +
				"                     La cha\u00EEne de l'ID de t\u00E2che doit commencer par un signe pour cent (%),\n" +
				"                     par exemple, %bluelight.ON/ BlueLight_ON. Les valeurs de task_id_string\n" +
				"                     et de subtask_id_string peuvent \u00EAtre identiques ; si c'est le cas, elles\n" +
				"                     doivent \u00EAtre toutes deux sp\u00E9cifi\u00E9es.\n" +
				"                  o  Cha\u00EEne d'ID de sous-t\u00E2che. Les cha\u00EEnes d'ID sous-t\u00E2che peuvent ne pas \u00EAtre uniques.\n" +
				"                     La cha\u00EEne de l'ID de sous-t\u00E2che doit commencer par un signe pour cent\n" +
				"                     (%).\n" +
				"                  o  Nom de sous-t\u00E2che. Les noms de sous-t\u00E2che sont sp\u00E9cifiques \u00E0\n" +
				" l'environnement local et peuvent ne pas exister pour chaque sous-t\u00E2che.\n" +
				"\n" +
				" Une erreur d'ex\u00E9cution est affich\u00E9e si la valeur de la sous-t\u00E2che sp\u00E9cifi\u00E9e\n" +
				" ne peut pas \u00EAtre utilis\u00E9e pour identifier la sous-t\u00E2che de mani\u00E8re unique. Utilisez\n" +
				" l'option verbose pour r\u00E9pertorier les identificateurs de sous-t\u00E2che uniques.\n"			
		}, 
		{			
			"manpage.option.oid" , "\n" +
				" -o | --oid\n" +
				" R\u00E9pertorie les ID objet des t\u00E2ches et des objets g\u00E9r\u00E9s et les ID\n" +
				" travail des sous-t\u00E2ches. L'ID travail 0x0 correspond \u00E0 une sous-t\u00E2che\n" +
				" interactive.\n"			
		}, 
		{			
			"exec.err.NoActivationsFound" , "Erreur de syntaxe : Aucun enregistrement d''ex\u00E9cution n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour la sous-t\u00E2che suivante : {0}\n"			
		}, 
		{			
			"manpage.runtask.trailer" , "\n" +
				"Etat de sortie :\n" +
				"        0 = La t\u00E2che a \u00E9t\u00E9 d\u00E9marr\u00E9e.\n" +
				"        1 = Une erreur de syntaxe est survenue.\n" +
				"       10 = Le fichier est introuvable.\n" +
				"       20 = Un objet g\u00E9r\u00E9 est introuvable.\n" +
				"       21 = Un groupe est introuvable.\n" +
				"       25 = Une erreur de formatage de nombre s'est produite.\n" +
				"       26 = Un type d'objet non valide a \u00E9t\u00E9 sp\u00E9cifi\u00E9.\n" +
				"       50 = Une sous-t\u00E2che est introuvable.\n" +
				"       51 = Une sous-t\u00E2che n'est pas unique.\n" +
				"       52 = La sous-t\u00E2che est interactive.\n" +
				"       53 = La sous-t\u00E2che a \u00E9chou\u00E9. Un ou plusieurs objets \u00E9taient verrouill\u00E9s.\n" +
				"       54 = La t\u00E2che n'a pas pu \u00EAtre d\u00E9marr\u00E9e.\n" +
				"\n" +
				"Exemples :\n" +
				"      1. La commande suivante ex\u00E9cute la sous-t\u00E2che dont la cha\u00EEne d'ID est \"%bluelight_ON\"\n" +
				" sur l'objet g\u00E9r\u00E9 \"websvr\" :\n" +
				" dircli runtask -n websvr %bluelight_ON\n"			
		}, 
		{			
			"msg.RuntaskSuccess" , "ID ex\u00E9cution = {0}\n"			
		}, 
		{			
			"manpage.option.execid" , "\n" +
				" -e | --exec ID\n" +
				" Affiche l'\u00E9tat d'ex\u00E9cution des sous-t\u00E2ches sp\u00E9cifi\u00E9es et des\n" +
				" objets g\u00E9r\u00E9s.\n"			
		}, 
		{			
			"exec.err.ActivationNotFound" , "Erreur de syntaxe : L''ex\u00E9cution de {0} est introuvable pour la sous-t\u00E2che suivante : {1}\n"			
		}, 
		{			
			"manpage.option.all" , "\n" +
				" -a | --all\n" +
				" Ex\u00E9cute la sous-t\u00E2che sur tous les objets g\u00E9r\u00E9s.\n"			
		}, 
		{			
			"exec.err.NoValidTargets" , "Erreur de syntaxe : Aucune cible valide n'a \u00E9t\u00E9 sp\u00E9cifi\u00E9e.\n"			
		}, 
		{			
			"exec.err.RunTaskUnsup" , "Erreur de syntaxe : L''objet g\u00E9r\u00E9 suivant n''est pas pris en charge : {0}\n"			
		}, 
		{			
			"manpage.option.groups.ls.1" , "\n" +
				" -N | --groups list\n" +
				" Cible les groupes pour lesquels l'\u00E9tat d'ex\u00E9cution d'une sous-t\u00E2che\n" +
				" sp\u00E9cifique est affich\u00E9.\n"			
		}, 
		{			
			"manpage.option.tasklist" , "\n" +
				" -T | --tasks list\n" +
				" Cible les t\u00E2ches pour lesquelles les informations sur l'\u00E9tat des sous-t\u00E2ches\n" +
				" sont affich\u00E9es. Il s'agit d'une liste de noms de t\u00E2che, d'ID objet de t\u00E2che uniques,\n" +
				" ou d'ID cha\u00EEne de t\u00E2che uniques d\u00E9limit\u00E9s par des virgules. Prenez en compte\n" +
				" les points suivants :\n" +
				" o  Les valeurs des ID objet doivent \u00EAtre sp\u00E9cifi\u00E9es au format\n" +
				" hexad\u00E9cimal.\n" +
				"                  o  Si un nom contient un espace, placez-le entre\n" +
				"                     guillemets. Si un nom contient une virgule, pr\u00E9c\u00E9dez-la\n" +
				" d'une barre oblique invers\u00E9e (\\).\n" +
				"                  o  Les ID de cha\u00EEne doivent \u00EAtre pr\u00E9c\u00E9d\u00E9s d'un signe pour cent (%).\n"			
		}, 
		{			
			"usage.err.SubtaskNotTargeted" , "Erreur de syntaxe : La sous-t\u00E2che ne peut pas \u00EAtre cibl\u00E9e sur les objets sp\u00E9cifi\u00E9s.\n"			
		}, 
		{			
			"exec.err.RunTaskFailed" , "Erreur de syntaxe : La sous-t\u00E2che ne peut pas \u00EAtre ex\u00E9cut\u00E9e.\n"			
		}, 
		{			
			"manpage.option.executable" , "\n" +
				" -E | --executable\n" +
				" R\u00E9pertorie les sous-t\u00E2ches non interactives qui peuvent \u00EAtre planifi\u00E9es. Cette\n" +
				" sortie peut servir d'entr\u00E9e pour la commande runtask.\n"			
		}, 
		{			
			"manpage.option.wait" , "\n" +
				" -W | --wait seconds\n" +
				" D\u00E9finit le nombre de secondes pendant lequel {0} attend\n" +
				" avant d''afficher les r\u00E9sultats de l''ex\u00E9cution. Par exemple, si le param\u00E8tre\n" +
				" secondes a la valeur 15, {0} attend 15 secondes avant d''afficher les\n" +
				" r\u00E9sultats. Si la t\u00E2che n''est pas encore termin\u00E9e, les r\u00E9sultats sont\n" +
				" n\u00E9anmoins affich\u00E9s. Si le param\u00E8tre secondes a la valeur 0, {0} attend\n" +
				" ind\u00E9finiment avant d''afficher les r\u00E9sultats.\n"			
		}, 
		{			
			"exec.err.SubtaskInteractive" , "Erreur de syntaxe : La sous-t\u00E2che suivante ne peut pas \u00EAtre ex\u00E9cut\u00E9e \u00E0 partir de la ligne de commande : {0}\n"			
		}, 
		{			
			"usage.display.runtask" , "\n" +
				"Syntaxe : dircli runtask [-h | --help] [-L language]\n" +
				"\n" +
				"       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
				"                      {-a | -w string | -N list | -f file | -n list}\n" +
				"                      <subtask>\n" +
				"\n" +
				"       -a | --all\n" +
				"              Ex\u00E9cute la sous-t\u00E2che sur tous les objets g\u00E9r\u00E9s\n" +
				"       -f | --file file\n" +
				"              Cible les objets g\u00E9r\u00E9s sp\u00E9cifi\u00E9s dans un fichier ou un canal\n" +
				"              d''entr\u00E9e standard\n" +
				"       -h | -?\n" +
				"              Affiche une aide sommaire\n" +
				"       --help\n" +
				"              Affiche l''aide compl\u00E8te (\u00E9quivalent d''une page man)\n" +
				"       -L | --lang language\n" +
				"              Sp\u00E9cifie l''environnement local dans lequel la commande est ex\u00E9cut\u00E9e\n" +
				"       -N | --groups list\n" +
				"              Cible les groupes sp\u00E9cifi\u00E9s dans une liste de noms ou d''ID de groupe\n" +
				"              d\u00E9limit\u00E9s par des virgules\n" +
				"       -n | --names list\n" +
				"              Cible les objets g\u00E9r\u00E9s sp\u00E9cifi\u00E9s dans une liste de noms ou d''ID d''objet\n" +
				"              g\u00E9r\u00E9 d\u00E9limit\u00E9s par des virgules\n" +
				"       -t | --type type\n" +
				"              Filtre les objets g\u00E9r\u00E9s cibl\u00E9s pour n''en s\u00E9lectionner qu''un\n" +
				"              type sp\u00E9cifique\n" +
				"       -v | --verbose\n" +
				"              G\u00E9n\u00E8re des messages en mode prolixe dans la sortie standard\n" +
				"       -W | --wait seconds\n" +
				"              Sp\u00E9cifie le nombre de secondes pendant lesquelles {0} attend avant\n" +
				"              d''afficher les r\u00E9sultats de l''ex\u00E9cution\n" +
				"       -w | --where string\n" +
				"              Cible les objets g\u00E9r\u00E9s en fonction des attributs d''objet g\u00E9r\u00E9\n" +
				"              sp\u00E9cifi\u00E9s dans une instruction Select\n" +
				"       <subtask>\n" +
				"              Sp\u00E9cifie la sous-t\u00E2che ex\u00E9cut\u00E9e\n"			
		}, 
		{			
			"manpage.lstask.trailer" , "\n" +
				"Etat de sortie :\n" +
				"        0 = Les t\u00E2ches ont \u00E9t\u00E9 r\u00E9pertori\u00E9es.\n" +
				"       1  = Une erreur de syntaxe est survenue.\n" +
				"       10 = Le fichier est introuvable.\n" +
				"       20 = Un objet g\u00E9r\u00E9 est introuvable.\n" +
				"       22 = Une t\u00E2che est introuvable.\n" +
				"       25 = Une erreur de formatage de nombre s''est produite.\n" +
				"       50 = Une sous-t\u00E2che est introuvable.\n" +
				"       51 = Une sous-t\u00E2che n''est pas unique.\n" +
				"       53 = L''ID ex\u00E9cution est introuvable.\n" +
				"\n" +
				"Exemples :\n" +
				"      1. La commande suivante r\u00E9pertorie toutes les t\u00E2ches {0} :\n" +
				"\n" +
				"              dircli lstask\n" +
				"\n" +
				"          La sortie est similaire \u00E0 ce qui suit :\n" +
				"\n" +
				"          BladeCenter Assistant/BladeCenter Configuration Manager\n" +
				"          Inventory\n" +
				"          Power Management/Shutdown\n" +
				"          Power Management/Power On\n" +
				"          ... \n" +
				"\n" +
				" 2. La commande suivante affiche l''ID de la t\u00E2che nomm\u00E9e\n" +
				"          \"BladeCenter Assistant/BladeCenter Configuration Manager\" :\n" +
				"\n" +
				"              dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n" +
				"                     Configuration Manager\"\n" +
				"\n" +
				"          La sortie est similaire \u00E0 ce qui suit :\n" +
				"\n" +
				"              BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n" +
				"\n" +
				"       3. Les commandes suivantes affichent des informations au format long\n" +
				"          pour la t\u00E2che dont l''ID est \"0x40\" :\n" +
				"\n" +
				"              dircli lstask -olT 0x40\n" +
				"\n" +
				"          La sortie est similaire \u00E0 ce qui suit :\n" +
				"\n" +
				"          Power management/ShutDown, 0x40:\n" +
				"             ST.1.name = Power Management/ShutDown, 0x4A\n" +
				"             ST.1.targeted = true\n" +
				"             ST.1.interactive = false\n" +
				"             ST.1.exec.1.stat = Actif\n" +
				"             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', En attente\n" +
				"             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Echec\n" +
				"             ST.1.exec.2.stat = Termin\u00E9\n" +
				"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Termin\u00E9\n" +
				"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Echec\n" +
				"\n" +
				"          Notez que les noms de la t\u00E2che et de la sous-t\u00E2che sont identiques dans cet exemple.\n" +
				"\n" +
				" 4. La commande suivante affiche l''\u00E9tat d''ex\u00E9cution du travail de la sous-t\u00E2che\n" +
				"          associ\u00E9e \u00E0 la cha\u00EEne d''ID de t\u00E2che \"%com.ibm.sysmgt.powerapi.ShutDown\" :\n" +
				"\n" +
				"              dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n" +
				"\n" +
				"          La sortie est similaire \u00E0 ce qui suit :\n" +
				"\n" +
				"          Power management/ShutDown, 0x4A:\n" +
				"             ST.targeted = true\n" +
				"             ST.interactive = false\n" +
				"             ST.1.exec.1.stat = Actif\n" +
				"             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', En attente\n" +
				"             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Echec\n" +
				"             ST.1.exec.2.stat = Termin\u00E9\n" +
				"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Termin\u00E9\n" +
				"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Echec\n" +
				"\n" +
				"       5. La commande suivante affiche l''\u00E9tat d''ex\u00E9cution du travail associ\u00E9\n" +
				"          \u00E0 l''ID travail \"0x15\" et \u00E0 l''ex\u00E9cution \"1\" :\n" +
				"\n" +
				"              dircli lstask -s 0x15 -e 1\n" +
				"\n" +
				"          La sortie est similaire \u00E0 ce qui suit :\n" +
				"\n" +
				"             ST.1.exec.1.stat = Actif\n" +
				"             ST.1.exec.1.stat.client.0 = Sys1, En attente\n" +
				"             ST.1.exec.1.stat.client.1 = Sys2, Echec\n" +
				"\n" +
				"       6. La commande ci-apr\u00E8s affiche l''\u00E9tat d''ex\u00E9cution du travail associ\u00E9\n" +
				"          \u00E0 la cha\u00EEne d''ID de t\u00E2che \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\n" +
				"          sysmgt.powerapi.PowerOn\" et \u00E0 l''ex\u00E9cution \"1\" :\n" +
				"\n" +
				"              dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +
				"                     sysmgt.powerapi.PowerOn -e 1\n" +
				"\n" +
				"          La sortie est similaire \u00E0 ce qui suit :\n" +
				"\n" +
				"             ST.1.exec.1.stat = Actif\n" +
				"             ST.1.exec.1.stat.client.0 = Sys1, En attente\n" +
				"             ST.1.exec.1.stat.client.1 = Sys2, Echec\n" +
				"\n" +
				"           Remarque : Les cha\u00EEnes de l''ID de t\u00E2che et de l''ID de sous-t\u00E2che sont identiques.\n" +
				"           Cette commande g\u00E9n\u00E8re les m\u00EAmes r\u00E9sultats que l''exemple 5.\n" +
				"\n" +
				" 7. La commande ci-apr\u00E8s affiche l''\u00E9tat d''ex\u00E9cution du travail sp\u00E9cifique \u00E0\n" +
				" la sous-t\u00E2che associ\u00E9e \u00E0 la cha\u00EEne d''ID \"%com.ibm.sysmgt.powerapi.\n" +
				"          ShutDown\", \u00E0 l''ID ex\u00E9cution \"1\" et \u00E0 l''objet g\u00E9r\u00E9\n" +
				"          \"Sys1\" :\n" +
				"\n" +
				"              dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +
				"                     -n Sys1\n" +
				"\n" +
				"          La sortie est similaire \u00E0 ce qui suit :\n" +
				"\n" +
				"             Sys1, En attente\n"			
		}, 
		{			
			"manpage.option.long" , "\n" +
				" -l | --long\n" +
				" Affiche les informations sur la t\u00E2che et la sous-t\u00E2che au format \u00E9tendu.\n" +
				"              Les informations suivantes sont affich\u00E9es :\n" +
				"                  o  Nom de la t\u00E2che\n" +
				"                  o  Nom de la sous-t\u00E2che\n" +
				"                  o  Indicateur de sous-t\u00E2che cibl\u00E9e\n" +
				"                  o  Indicateur de sous-t\u00E2che interactive\n" +
				"                  o  Etat d'ex\u00E9cution de la sous-t\u00E2che\n" +
				"\n" +
				"              Le nom de la sous-t\u00E2che peut ne pas \u00EAtre unique. Aucun r\u00E9sultat d'ex\u00E9cution\n" +
				" n'est affich\u00E9 pour les sous-t\u00E2ches interactives.\n"			
		}, 
		{			
			"manpage.option.pipe" , "\n" +
				" -p | --pipe\n" +
				" Ne r\u00E9pertorie que les ID objet des t\u00E2ches et des objets g\u00E9r\u00E9s et\n" +
				" les ID travail des sous-t\u00E2ches.\n"			
		}, 
		{			
			"manpage.lstask.header" , "\n" +
				"Commande lstask\n" +
				"\n" +
				"Objectif :\n" +
				"       lstask - r\u00E9pertorie les t\u00E2ches {0}\n" +
				"\n" +
				"Syntaxe :\n" +
				"       dircli lstask [-h | --help] [-L language]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
				"                     -s subtask\n" +
				"                     [-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n" +
				"                     [-f file | [-T] list]]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
				"\n" +
				"Description :\n" +
				"       La commande lstask r\u00E9pertorie les t\u00E2ches d\u00E9finies dans {0}.\n" +
				"\n" +
				" Si aucune t\u00E2che n''est cibl\u00E9e sp\u00E9cifiquement, la commande lstask r\u00E9pertorie\n" +
				" toutes les t\u00E2ches {0}.\n" +
				"\n" +
				" Si aucune option d''affichage n''est sp\u00E9cifi\u00E9e, seul le nom de la t\u00E2che est\n" +
				" affich\u00E9. Le nom de la t\u00E2che peut ne pas \u00EAtre unique. Utilisez l''option -o | --oid\n" +
				" ou -i | --id pour r\u00E9pertorier des identificateurs uniques.\n" +
				"\n" +
				"Op\u00E9randes :\n" +
				" La commande lstask accepte \u00E9ventuellement une liste de t\u00E2ches comme op\u00E9rande.\n" +
				"       Cette liste de t\u00E2ches peut \u00E9galement \u00EAtre pr\u00E9c\u00E9d\u00E9e de l''option -T | --tasks.\n" +
				"\n" +
				"Options :"			
		}
    };

}
