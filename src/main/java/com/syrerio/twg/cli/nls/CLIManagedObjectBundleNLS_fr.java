package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * French resource bundle holding the help, usage, error, warning and verbose texts for the
 * managed-object commands accessmo, chmo, discover, lsmo, mkmo, pingmo and rmmo.
 * ResourceBundle.getBundle selects it through the _fr suffix on the base name
 * com.syrerio.twg.cli.nls.CLIManagedObjectBundleNLS. It is used for the fr locale and also for any
 * French locale with a country or variant that has no more specific class. For example, a request
 * for fr_CA resolves here when no _fr_CA class exists. A key that is not listed here is looked up
 * in the parent bundle for the base name, if one exists. getBundle creates this class by
 * reflection, so it must stay public and keep a public no-argument constructor; the implicit
 * constructor serves that purpose. The class holds text only and no other logic.
 */
public class CLIManagedObjectBundleNLS_fr extends ListResourceBundle
{
    /**
     * Returns the database of internationalized messages.
     */
    public Object[][] getContents()
    {
        // Hands back the static table itself, not a copy, so no caller may change its rows.
        // ListResourceBundle reads this array when the first lookup arrives and builds its own key
        // map from it, so the row order here never affects which text a key returns. While that
        // map is built, a null key or a null value stops the load with a NullPointerException, and
        // a key that appears twice keeps its later value. A key missing here and from any parent
        // bundle makes getString throw MissingResourceException.
        return contents;
    }

    private static final Object[][] contents = {
        { "manpage.option.all.chmo",
            "\n -a | --all\n" +
            " Modifie tous les objets g\u00e9r\u00e9s qui prennent en charge l'attribut.\n"
        },

        { "exec.warn.NotTargetedMONotValidWithFV",
            "Erreur d''ex\u00e9cution : Les types d''objet g\u00e9r\u00e9 suivants contiennent des " +
            "objets g\u00e9r\u00e9s non pris en charge qui n''ont pas \u00e9t\u00e9 trait\u00e9s : {0}.\n" +
            "Les objets g\u00e9r\u00e9s suivants n''ont pas \u00e9t\u00e9 trait\u00e9s : {1}.\n"
        },

        { "manpage.option.listtype",
            "\n -i | --listtype\n" +
            " R\u00e9pertorie tous les types d'objet g\u00e9r\u00e9. Cette option r\u00e9pertorie les valeurs\n" +
            " de l'option -t | --type. Cette option ne peut pas \u00eatre utilis\u00e9e avec\n" +
            " une autre option ou un autre argument.\n"
        },

        { "manpage.option.return",
            "\n -r | --return\n" +
            " Renvoie la valeur de l''attribut MO.state apr\u00e8s 10 secondes.\n" +
            "              Pour modifier la dur\u00e9e pendant laquelle {0} attend avant" +
            " de renvoyer\n" +
            "              la valeur de MO.state, utilisez l''option -d | --delay.\n"
        },

        { "msg.verbose.PINGSuccessStop",
            "Le test de pr\u00e9sence a \u00e9t\u00e9 arr\u00eat\u00e9 sur l''objet g\u00e9r\u00e9 suivant : {0}.\n"
        },

        { "exec.err.discValMissing", "Erreur d''ex\u00e9cution : " +
            "Le mot cl\u00e9 {0} est manquant : {1}.\n" },

        { "exec.err.StartPingFailed",
            "Erreur d''ex\u00e9cution : " +
            "L''op\u00e9ration ping n''a pas r\u00e9ussi \u00e0 d\u00e9marrer l''objet g\u00e9r\u00e9 suivant : {0}.\n"
        },

        { "manpage.accessmo.header.operands",
            "\n" +
            "Op\u00e9randes :\n" +
            " La commande accessmo accepte \u00e9ventuellement une liste d'objets comme op\u00e9rande.\n" +
            "       Cette liste d'objets peut \u00e9galement \u00eatre pr\u00e9c\u00e9d\u00e9e de l'option -n.\n" +
            "\n" +
            "Options :"
        },

        { "manpage.option.userid",
            "\n" +
            " -u | --userid\n" +
            " Sp\u00e9cifie l'ID utilisateur. Si cette option n'est pas utilis\u00e9e,\n" +
            " accessmo invite l'utilisateur \u00e0 entrer l'ID utilisateur.\n" +
            "\n" +
            " Remarque : La sp\u00e9cification d'autorisations d'acc\u00e8s \u00e0 partir d'une invite de\n" +
            " commande est risqu\u00e9e en mati\u00e8re de s\u00e9curit\u00e9 car ces autorisations risquent\n" +
            " d'\u00eatre enregistr\u00e9es dans le Shell ou d'autres zones du syst\u00e8me d'exploitation.\n"
        },

        { "exec.err.WaitCompletion",
            "Erreur d'ex\u00e9cution : " +
            "Le d\u00e9lai de l'op\u00e9ration est d\u00e9pass\u00e9.\n"
        },

        { "manpage.discover.header",
            "\n" +
            "Commande discover\n" +
            "\n" +
            "Objectif :\n" +
            "       discover - reconna\u00eet des objets g\u00e9r\u00e9s\n" +
            "\n" +
            "Syntaxe :\n" +
            "       dircli discover [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli discover [-L language] [-v] [-t type]\n" +
            "\n" +
            "Description :\n" +
            "       La commande discover demande \u00e0 {0} de reconna\u00eetre des objets g\u00e9r\u00e9s\n" +
            "       sur les r\u00e9seaux connect\u00e9s au serveur de gestion. Elle permet\n" +
            "       \u00e9galement de reconna\u00eetre tous les objets g\u00e9r\u00e9s ou de ne reconna\u00eetre\n" +
            "       qu''un certain type d''objet g\u00e9r\u00e9. Par d\u00e9faut, la commande discover\n" +
            "       reconna\u00eet tous les objets g\u00e9r\u00e9s.\n" +
            "\n" +
            "       Remarque : La commande smcli peut \u00e9galement \u00eatre utilis\u00e9e" +
            " \u00e0 la place de dircli.\n" +
            "\n" +
            "Op\u00e9randes :\n" +
            " Aucun.\n" +
            "\n" +
            "Options :"
        },

        {"usage.display.accessmo",
                "\n" +
        "Syntaxe : dircli accessmo [-h | --help] [-L language]\n" +
        "\n" +
        "       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
        "                       {-a | -w string | -N list | -f file | [-n] list}\n" +
        "\n" +
        "       -a | --all\n" +
        "              Demande l'acc\u00e8s \u00e0 tous les objets g\u00e9r\u00e9s verrouill\u00e9s\n" +
        "       -f | --file file\n" +
        "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans un fichier ou dans le canal\n" +
        "              d'entr\u00e9e standard\n" +
        "       -h | -?\n" +
        "              Affiche une aide sommaire\n" +
        "       --help\n" +
        "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" +
        "       -L | --lang language\n" +
        "              Sp\u00e9cifie l'environnement local sous lequel la commande est ex\u00e9cut\u00e9e\n" +
        "       -N | --groups list\n" +
        "              Cible les groupes sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID\n" +
        "              de groupe s\u00e9par\u00e9s par des virgules\n" +
        "       -n | --names list\n" +
        "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID\n" +
        "              d'objet g\u00e9r\u00e9 s\u00e9par\u00e9s par des virgules\n" +
        "       -p | --password\n" +
        "              Sp\u00e9cifie le mot de passe\n" +
        "       -t | --type type\n" +
        "              Filtre les objets g\u00e9r\u00e9s cibl\u00e9s pour n'en s\u00e9lectionner qu'un" +
        " sp\u00e9cifique\n" +
        "              Type d'objet g\u00e9r\u00e9\n" +
        "       -u | --user\n" +
        "              Sp\u00e9cifie l'ID utilisateur\n" +
        "       -v | --verbose\n" +
        "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n" +
        "       -w | --where string\n" +
        "              Cible les objets g\u00e9r\u00e9s en fonction des attributs d'objet g\u00e9r\u00e9\n" +
        "              sp\u00e9cifi\u00e9s dans une instruction Select\n"
        },

        { "msg.verbose.ACCESSMOAlreadyAvailable",
            "Les objets g\u00e9r\u00e9s suivants sont d\u00e9j\u00e0 d\u00e9verrouill\u00e9s : {0}.\n"
        },

        { "manpage.pingmo.header.synopsis",
            "\n" +
            "Syntaxe :\n" +
            "       dircli pingmo [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n" +
            "                     {-a | -w string | -N list | -f file | [-n] list}\n" +
            ""
        },

        { "manpage.pingmo.trailer",
          "\n" +
          "\n" +
          "Etat de sortie :\n" +
          "        0 = L'op\u00e9ration ping a \u00e9t\u00e9 d\u00e9marr\u00e9e avec succ\u00e8s.\n" +
          "        1 = Une erreur de syntaxe est survenue.\n" +
          "       10 = Le fichier est introuvable.\n" +
          "       20 = Un objet g\u00e9r\u00e9 est introuvable.\n" +
          "       21 = Un groupe est introuvable.\n" +
          "       25 = Une erreur de formatage de nombre s'est produite.\n" +
          "       26 = Un type d'objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
          "\n" +
          "Exemples :\n" +
          "      1. La commande suivante ex\u00e9cute une commande ping sur" +
          " l'objet g\u00e9r\u00e9 \"websvr\" :\n" +
          "             dircli pingmo websvr\n" +
          "\n" +
          "      2. La commande suivante ex\u00e9cute une commande ping sur les objets " +
          "g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans\n /tmp/mobjects :\n dircli pingmo -f /tmp/mobjects\n"
        },

        { "msg.verbose.DefinitionStarted",
            "L''objet g\u00e9r\u00e9 suivant a \u00e9t\u00e9 cr\u00e9\u00e9 : {0}.\n"
        },

        { "exec.err.DiscoveryNotSup",
            "Erreur d''ex\u00e9cution : La reconnaissance n''est pas " +
            "prise en charge pour le type d''objet suivant : {0}.\n"
        },

        { "manpage.accessmo.header.description",
            "\n" +
            "Description :\n" +
            " La commande accessmo demande l''acc\u00e8s \u00e0 un objet g\u00e9r\u00e9 verrouill\u00e9.\n" +
            "       {0} stocke les autorisations d''acc\u00e8s valides (ID utilisateur et mot de passe) et\n" +
            "       les utilise pour acc\u00e9der \u00e0 l''objet. Si ces autorisations ne sont pas valides,\n" +
            " la commande \u00e9choue.\n" +
            "\n" +
            " La commande accessmo peut cibler simultan\u00e9ment plusieurs objets g\u00e9r\u00e9s ;\n" +
            " dans ce cas, les m\u00eames ID utilisateur et mot de passe sont utilis\u00e9s\n" +
            " pour acc\u00e9der \u00e0 l''ensemble des objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s.\n" +
            "\n" +
            "       Remarque : La commande accessmo ne d\u00e9finit que les" +
            " autorisations d''acc\u00e8s utilis\u00e9es\n" +
            "       par {0} pour acc\u00e9der \u00e0 l''objet g\u00e9r\u00e9 ; elle ne d\u00e9finit ou ne modifie \n" +
            "       pas l''ID utilisateur et le mot de passe sur l''objet g\u00e9r\u00e9.\n" +
            "\n" +
            "       Remarque : La commande smcli peut \u00e9galement \u00eatre utilis\u00e9e \u00e0 la place" +
            " de dircli.\n"
        },

        { "manpage.chmo.header",
            "\n" +
            "Commande chmo\n" +
            "\n" +
            "Objectif :\n" +
            "       chmo - modifie les attributs d'objet g\u00e9r\u00e9\n" +
            "\n" +
            "Syntaxe :\n" +
            "       dircli chmo [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli chmo [-L language] [-v] [-t type]\n" +
            "                   {-a | -w string | -N list | -f file | -n list}\n" +
            "                   <key1>=<value1> <key2>=<value2> ...\n" +
            "\n" +
            " Description :\n" +
            " La commande chmo modifie les attributs des objets g\u00e9r\u00e9s. Seuls les\n" +
            " attributs d'objet g\u00e9r\u00e9 accessibles en \u00e9criture peuvent \u00eatre modifi\u00e9s.\n" +
            "\n" +
            "       Remarque : La commande smcli peut \u00e9galement \u00eatre utilis\u00e9e" +
            " \u00e0 la place de dircli.\n" +
            "\n" +
            "Op\u00e9randes :\n" +
            " <cl\u00e9_1>=<valeur_1> <cl\u00e9_2>=<valeur_2> ...\n" +
            "\n" +
            " D\u00e9finit les valeurs des attributs d'objet g\u00e9r\u00e9. Si la valeur correspond\n" +
            " \u00e0 une cha\u00eene contenant des espaces, placez-la entre guillemets.\n" +
            "       La commande lsmo -l permet de r\u00e9pertorier les d\u00e9finitions d'objet g\u00e9r\u00e9,\n" +
            "       y compris les instructions type et les paires cl\u00e9=valeur.\n" +
            "\n" +
            "Options :"
        },

        { "msg.verbose.PINGSuccessRestart",
            "Le test de pr\u00e9sence a \u00e9t\u00e9 red\u00e9marr\u00e9 sur l''objet g\u00e9r\u00e9 suivant : {0}.\n"
        },

        { "manpage.option.attrib" ,
            "\n" +
            "       -A | --attribute attrKey,attrKey,...\n" +
            "              R\u00e9pertorie les attributs d'objet g\u00e9r\u00e9 sp\u00e9cifi\u00e9s. Ces attributs\n" +
            " doivent \u00eatre s\u00e9par\u00e9s par des virgules.\n"
        },

        { "manpage.discover.trailer" ,
                "\n" +
                "Etat de sortie :\n" +
                " 0  = L'op\u00e9ration de reconnaissance a \u00e9t\u00e9 d\u00e9marr\u00e9e.\n" +
                "       1 = Une erreur de syntaxe est survenue.\n" +
                "       26 = Un type d'objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
                "       50 = Le type d'objet sp\u00e9cifi\u00e9 ne prend pas en charge la reconnaissance.\n" +
                "\n" +
                "Exemples :\n" +
                "      1. La commande suivante reconna\u00eet tous les objets g\u00e9r\u00e9s :\n" +
                "              dircli discover\n" +
                "\n" +
                "       2. La commande suivante ne reconna\u00eet que" +
                " le bo\u00eetier BladeCenter :\n" +
                " dircli discover -t \"Bo\u00eetier BladeCenter\"\n"
        },

        { "exec.err.discValInvalid",
            "Erreur d''ex\u00e9cution : " +
            "L''objet suivant contient une d\u00e9finition non valide : {0}.\n"
        },

        { "exec.err.CreateDataValueErr",
            "Erreur d''ex\u00e9cution : {0} n''est " +
            "pas pris en charge pour l''objet g\u00e9r\u00e9 suivant : {1}.\n"
        },

        { "manpage.option.format",
            "\n" +
            " -F | --format\n" +
            " Affiche la sortie dans un format appropri\u00e9 pour le r\u00e9acheminement. La\n" +
            " sortie peut \u00eatre sauvegard\u00e9e comme fichier de d\u00e9finition ou \u00eatre utilis\u00e9e\n" +
            " comme entr\u00e9e de la commande mkmo.\n" +
            "\n" +
            " Certains types d'objet g\u00e9r\u00e9 ne sont pas pris en charge avec cette\n" +
            " option. Une erreur d'ex\u00e9cution est affich\u00e9e si ces objets sont\n" +
            " cibl\u00e9s.  Utilisez l'option prolixe pour r\u00e9pertorier les objets\n" +
            " non trait\u00e9s.\n"
        },

        { "manpage.option.showtype",
            "\n" +
            " -T | --showtype\n" +
            " Affiche le type d'objet g\u00e9r\u00e9 apr\u00e8s le nom de l'objet g\u00e9r\u00e9.\n"
        },

        { "manpage.pingmo.header.description",
           "\n" +
            "Description :\n" +
            " La commande pingmo ex\u00e9cute une commande ping sur un objet g\u00e9r\u00e9. Une fois la\n" +
            " commande ping ex\u00e9cut\u00e9e, les r\u00e9sultats sont refl\u00e9t\u00e9s dans l''attribut d''\u00e9tat\n" +
            " de l''objet g\u00e9r\u00e9 (MO.state). Il s''agit d''un test de pr\u00e9sence {0} et non d''un\n" +
            " ping ICMP. Notez que l''\u00e9tat de sortie de la commande pingmo ne signale pas\n" +
            " si l''op\u00e9ration ping a abouti ou \u00e9chou\u00e9 ; elle n''indique que si l''op\u00e9ration\n" +
            " ping a d\u00e9marr\u00e9.\n" +
            "\n" +
            "       Remarque : La commande smcli peut \u00e9galement \u00eatre utilis\u00e9e" +
            " \u00e0 la place de dircli.\n"
        },

        { "msg.verbose.CHMONameChangeSuccess",
            "L''objet g\u00e9r\u00e9 suivant a \u00e9t\u00e9 renomm\u00e9 ave succ\u00e8s : {0}.\n"
        },

        { "manpage.lsmo.trailer",
           "\n" +
            "Etat de sortie :\n" +
            " 0  = Les objets g\u00e9r\u00e9s ont \u00e9t\u00e9 r\u00e9pertori\u00e9s.\n" +
            "        1 = Une erreur de syntaxe est survenue.\n" +
            "       10 = Le fichier est introuvable.\n" +
            "       20 = Un objet g\u00e9r\u00e9 est introuvable.\n" +
            "       21 = Un groupe est introuvable.\n" +
            "       25 = Une erreur de formatage de nombre s'est produite.\n" +
            "       26 = Un type d'objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
            "\n" +
            "Exemples :\n" +
            "      1. La commande suivante r\u00e9pertorie les noms de tous les objets g\u00e9r\u00e9s :\n" +
            "             dircli lsmo\n" +
            "\n" +
            "         La sortie est similaire \u00e0 ce qui suit :\n" +
            "             aixServer\n" +
            "             webServer\n" +
            "             mailServer\n" +
            "\n" +
            "      2. La commande suivante r\u00e9pertorie tous les attributs de \n" +
            "         l'objet g\u00e9r\u00e9 nomm\u00e9 \"websvr\" :\n" +
            "             dircli lsmo -l websvr\n" +
            "\n" +
            "      3. La commande suivante r\u00e9pertorie les noms de tous les syst\u00e8mes\n" +
            "         g\u00e9r\u00e9s dont l'architecture est POWER ou IA32 :\n" +
            "             dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" +
            "\n" +
            "      4. La commande suivante trie la sortie en fonction du premier attribut\n" +
            "         sp\u00e9cifi\u00e9 (MO.name) :\n" +
            "             dircli lsmo -sA MO.name,MO.state\n" +
            "\n" +
            "          La sortie ressemble \u00e0 :\n" +
            "             aixServer, Online\n" +
            "             mailServer, Online\n" +
            "             webServer, Offline\n" +
            ""
        },

        { "msg.verbose.CHMOAttrChangeSuccess",
            "{0} a \u00e9t\u00e9 modifi\u00e9 avec succ\u00e8s pour l''objet g\u00e9r\u00e9 suivant : {1}.\n"
        },

        { "manpage.option.all",
            "\n" +
            " -a | --all\n" +
            " Cible tous les objets g\u00e9r\u00e9s.\n"
        },

        { "usage.display.lsmo",
                "\n" +
                "Syntaxe : dircli lsmo [-h | --help] [-L language]\n" +
                "\n" +
                "       dircli lsmo -i\n" +
                "\n" +
                "       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
                "                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n" +
                "                   [-w string | -N list | -f file | [-n] list]\n" +
                "\n" +
                "       -A | --attribute key_1,key_2,...key_n\n" +
                "              Sp\u00e9cifie les attributs d'objet g\u00e9r\u00e9 affich\u00e9s.\n" +
                "       -d | --delimiter symbol\n" +
                "              Sp\u00e9cifie les attributs utilisateur affich\u00e9s.\n" +
                "       -e | --expand\n" +
                "              D\u00e9veloppe les donn\u00e9es d'attribut affich\u00e9es avec l'indicateur -l.\n" +
                "       -F | --format\n" +
                "              Indique que la sortie est affich\u00e9e dans un format appropri\u00e9\n" +
                "              pour le r\u00e9acheminement.\n" +
                "       -f | --file file\n" +
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans un fichier ou un canal\n" +
                "              d'entr\u00e9e standard.\n" +
                "       -h | -?\n" +
                "              Affiche l'aide sommaire.\n" +
                "       --help\n" +
                "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man).\n" +
                "       -i | --listtype\n" +
                "              R\u00e9pertorie les types d'objet g\u00e9r\u00e9.\n" +
                "       -L | --lang language\n" +
                "              Indique l'environnement local dans lequel la commande est ex\u00e9cut\u00e9e.\n" +
                "       -l | --long\n" +
                "              Indique que la sortie est affich\u00e9e au format long.\n" +
                "       -N | --groups list\n" +
                "              Cible les groupes sp\u00e9cifi\u00e9s dans une liste de noms de groupe ou d'ID\n" +
                "              d\u00e9limit\u00e9s par des virgules.\n" +
                "       -n | --names list\n" +
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID\n" +
                "               d'objet g\u00e9r\u00e9 s\u00e9par\u00e9s par des virgules.\n" +
                "       -o | --oid\n" +
                "              Indique que l'ID objet est affich\u00e9 en plus des\n" +
                "              autres informations.\n" +
                "       -p | --pipe\n" +
                "              Indique que seul l'ID objet est affich\u00e9.\n" +
                "       -s | --sort\n" +
                "              Trie la sortie en fonction de la valeur du premier attribut\n" +
                "              sp\u00e9cifi\u00e9.\n" +
                " -T | --showtype\n" +
                " Affiche le type d'objet g\u00e9r\u00e9 apr\u00e8s le nom de l'objet g\u00e9r\u00e9.\n" +
                "              Cette option ne peut pas \u00eatre utilis\u00e9e avec l'option -p | -- pipe.\n" +
                "       -t | --type type\n" +
                "              Filtre les objets g\u00e9r\u00e9s cibl\u00e9s pour n'en s\u00e9lectionner \n" +
                "            qu'un type sp\u00e9cifique.\n" +
                " -v | --verbose\n" +
                " G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard.\n" +
                "       -w | --where string\n" +
                "              Cible les objets g\u00e9r\u00e9s en fonction des attributs d'objet g\u00e9r\u00e9\n" +
                "              sp\u00e9cifi\u00e9s dans une instruction Select.\n"
        },

        { "manpage.mkmo.trailer",
           "\n" +
            "\n" +
            "Etat de sortie :\n" +
            "        0 = L''objet g\u00e9r\u00e9 a \u00e9t\u00e9 cr\u00e9\u00e9 avec succ\u00e8s.\n" +
            "        1 = Une erreur de syntaxe est survenue.\n" +
            "       10 = Le fichier est introuvable.\n" +
            "       26 = Une plateforme non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n" +
            "       50 = Une d\u00e9finition d''objet g\u00e9r\u00e9 non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n" +
            "       51 = Le d\u00e9lai d''attente d''une op\u00e9ration de reconnaissance a expir\u00e9.\n" +
            "       52 = Un type d''objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
            "       53 = Le type d''objet sp\u00e9cifi\u00e9 n''est pas pris en charge.\n" +
            "       54 = Aucun type n''est sp\u00e9cifi\u00e9 pour la d\u00e9finition d''objet.\n" +
            "       55 = Une d\u00e9finition non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n" +
            "       56 = Une valeur obligatoire n''a pas \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n" +
            "       57 = Une condition d''erreur sp\u00e9cifique au fournisseur d''objet g\u00e9r\u00e9 s''est produite.\n" +
            "\n" +
            "       Si une erreur se produit dans la couche du serveur {0}, le code\n" +
            "       retour {0} est renvoy\u00e9 comme \u00e9tat de sortie.\n" +
            "\n" +
            "Exemples :\n" +
            "      1. La commande suivante r\u00e9pertorie les informations requises pour\n" +
            "          la cr\u00e9ation d''objets g\u00e9r\u00e9s :\n" +
            "              dircli mkmo\n" +
            "\n" +
            "       2. La commande suivante cr\u00e9e un syst\u00e8me g\u00e9r\u00e9 de niveau 2 :\n" +
            "              dircli mkmo type=Systems name=WebServer\n" +
            "                          network=TCPIP ip=192.168.1.100\n" +
            "\n" +
            "       3. La commande suivante cr\u00e9e les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans\n /tmp/modef :\n dircli mkmo -f /tmp/modef\n"
        },

        { "usage.display.discover", "\n" +
            "Syntaxe : dircli discover [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli discover [-L language] [-v] [-t type]\n" +
            "\n" +
            "       -h | -?\n" +
            "              Affiche une aide sommaire\n" +
            "       --help\n" +
            "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" +
            "       -L | --lang language\n" +
            "              Sp\u00e9cifie l'environnement local sous lequel la commande est ex\u00e9cut\u00e9e\n" +
            "       -t | --type type\n" +
            "              Ne reconna\u00eet qu'un type sp\u00e9cifique d'objet g\u00e9r\u00e9\n" +
            "       -v | --verbose\n" +
            "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n"
        },

        { "manpage.option.sort",
            "\n" +
            " -s | --sort\n" +
            " Trie la sortie en fonction de la valeur du premier attribut\n" +
            " sp\u00e9cifi\u00e9. Chaque ligne est pr\u00e9c\u00e9d\u00e9e du nom de l'objet g\u00e9r\u00e9.\n"
        },

        { "manpage.accessmo.header.main",
            "\n" +
            "Commande accessmo\n" +
            "\n" +
            "Objectif :\n" +
            " accessmo - demande l'acc\u00e8s aux objets g\u00e9r\u00e9s s\u00e9curis\u00e9s\n"
        },

        { "manpage.option.oid",
            "\n" +
            " -o | --oid\n" +
            " Affiche l'ID objet g\u00e9r\u00e9 en plus d'autres informations.\n"
        },

        { "exec.err.discTypeInvalid",
            "Erreur d''ex\u00e9cution : Le type sp\u00e9cifi\u00e9 est non valide : {0}.\n"
        },

        { "exec.err.discTimeout",
            "Erreur d''ex\u00e9cution : " +
            "Le d\u00e9lai imparti pour l''op\u00e9ration a \u00e9t\u00e9 " +
            "d\u00e9pass\u00e9 lors de la tentative de cr\u00e9ation de l''objet suivant : {0}.\n"
        },

        { "manpage.rmmo.trailer",
          "\n" +
          "Etat de sortie :\n" +
                " 0 = L'objet g\u00e9r\u00e9 a \u00e9t\u00e9 supprim\u00e9.\n" +
                "        1 = Une erreur de syntaxe est survenue.\n" +
                "       10 = Le fichier est introuvable.\n" +
                "       20 = Un objet g\u00e9r\u00e9 est introuvable.\n" +
                "       21 = Un groupe est introuvable.\n" +
                "       25 = Une erreur de formatage de nombre s'est produite.\n" +
                "       26 = Un type d'objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
                "       50 = L'objet g\u00e9r\u00e9 ne peut pas \u00eatre supprim\u00e9.\n" +
                "       51 = L'op\u00e9ration a \u00e9chou\u00e9.\n" +
                "\n" +
                "Exemples :\n" +
                "      1. La commande suivante supprime l'objet g\u00e9r\u00e9 websvr et un objet\n" +
                "          g\u00e9r\u00e9 dont l'ID est 0x9A5 :\n" +
                "              dircli rmmo -n websvr,0x9A5\n" +
                "\n" +
                "       2. La commande suivante supprime les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans\n /tmp/mobjects :\n dircli rmmo -f /tmp/mobjects\n"
        },

        { "exec.warn.UnsupportedAttrib", "Avertissement d''ex\u00e9cution : Attribut n''\u00e9tant " +
            "pris en charge par aucun des objets g\u00e9r\u00e9s de cette liste : {0}.\n "
        },

        { "msg.verbose.ACCESSMOAccessGranted",
            "Les objets g\u00e9r\u00e9s suivants ont \u00e9t\u00e9 d\u00e9verrouill\u00e9s : {0}.\n"
        },

        { "manpage.pingmo.header.operands",
            "\n" +
            "Op\u00e9randes :\n" +
            " La commande pingmo accepte \u00e9ventuellement une liste d'objets comme op\u00e9rande.\n" +
            "       Cette liste d'objets peut \u00e9galement \u00eatre pr\u00e9c\u00e9d\u00e9e de l'option -n.\n" +
            "\n" +
            "Options :"
        },

        { "usage.display.chmo",
                "\n" +
                "Syntaxe : dircli chmo [-h | --help] [-L language]\n" +
                "\n" +
                "       dircli chmo [-L language] [-v] [-t type]\n" +
                "                   {-a | -w string | -N list | -f file | -n list}\n" +
                "                   <key1>=<value1> <key2>=<value2> ...\n" +
                "\n" +
                " -a | --all\n" +
                " Modifie tous les objets g\u00e9r\u00e9s qui prennent en charge l'attribut\n" +
                " -f | --file fichier\n" +
                " Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans un fichier ou un canal\n" +
                " d'entr\u00e9e standard.\n" +
                " -h | -?\n" +
                "              Affiche une aide sommaire\n" +
                "       --help\n" +
                "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" +
                "       -L | --lang language\n" +
                "              Sp\u00e9cifie l'environnement local sous lequel la commande est ex\u00e9cut\u00e9e\n" +
                "       -N | --groups list\n" +
                "              Cible les groupes sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID de groupe\n" +
                "              s\u00e9par\u00e9s par des virgules\n" +
                "       -n | --names list\n" +
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID\n" +
                "              d'objet g\u00e9r\u00e9 s\u00e9par\u00e9s par des virgules\n" +
                "       -t | --type type\n" +
                "              Filtre les objets g\u00e9r\u00e9s cibl\u00e9s pour n'en s\u00e9lectionner qu'un\n" +
                "              type sp\u00e9cifique\n" +
                "       -v | --verbose\n" +
                "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n" +
                "       -w | --where string\n" +
                "              Cible les objets g\u00e9r\u00e9s en fonction des attributs d'objet g\u00e9r\u00e9\n" +
                "              sp\u00e9cifi\u00e9s dans une instruction Select\n" +
                "       <key1>=<value1>,<key2>=<value2> ...\n" +
                "              Identifie les attributs \u00e0 modifier.\n"
        },

        { "manpage.option.password",
            "\n" +
            " -p | --password\n" +
            " Sp\u00e9cifie le mot de passe. Si cette option n'est pas utilis\u00e9e,\n" +
            " accessmo invite l'utilisateur \u00e0 entrer une valeur.\n" +
            " Remarque : La sp\u00e9cification d'autorisations d'acc\u00e8s \u00e0 partir d'une invite de\n" +
            " commande est risqu\u00e9e en mati\u00e8re de s\u00e9curit\u00e9 car ces autorisations risquent\n" +
            " d'\u00eatre enregistr\u00e9es dans le Shell ou d'autres zones du syst\u00e8me d'exploitation.\n"
        },

        { "exec.err.MONotRemovable", "Erreur d''ex\u00e9cution : Impossible " +
            "de supprimer l''objet g\u00e9r\u00e9 suivant : {0}.\n"
        },

        { "exec.err.MORMFailed", "Erreur d''ex\u00e9cution : " +
            "L''objet g\u00e9r\u00e9 suivant n''a pas \u00e9t\u00e9 supprim\u00e9 : {0}"
        },

        { "exec.err.MKMONoGoodDefs", "Erreur d'ex\u00e9cution : " +
            "La d\u00e9finition d'objet g\u00e9r\u00e9 est non valide.\n"
        },

        { "manpage.option.delay",
            "\n" +
            " -d | --delay\n" +
            " Modifie le nombre de secondes pendant lequel {0} attend\n" +
            " avant de renvoyer la valeur de MO.state.\n"
        },

        { "manpage.pingmo.header.main",
            "\n" +
            "Commande pingmo \n" +
            "\n" +
            "Objectif :\n" +
            " pingmo - Lance une commande ping sur un objet g\u00e9r\u00e9\n"
        },

        { "manpage.mkmo.option.file",
            "\n" +
            " -f | --file fichier\n" +
            " Cr\u00e9e les objets g\u00e9r\u00e9s d\u00e9finis dans le fichier. Ce fichier contient une\n" +
            " ou plusieurs d\u00e9finitions d'objet g\u00e9r\u00e9. Une d\u00e9finition d'objet g\u00e9r\u00e9\n" +
            " commence par une instruction type (par exemple, type = \"Niveau 1 :\n" +
            " Syst\u00e8mes Core Services\" et se poursuit par les paires cl\u00e9=valeur\n" +
            " requises pour cr\u00e9er l'objet g\u00e9r\u00e9. L'instruction type et chaque\n" +
            " paire cl\u00e9=valeur doivent \u00eatre s\u00e9par\u00e9es par des passages \u00e0 la ligne. Pour\n" +
            " d\u00e9terminer les types d'objet g\u00e9r\u00e9 et les paires cl\u00e9=valeur,\n" +
            " ex\u00e9cutez la commande mkmo sans option.\n"
        },

        { "manpage.lsmo.header",
            "\n" +
            "Commande lsmo\n" +
            "\n" +
            "Objectif :\n" +
            "       lsmo - r\u00e9pertorie les objets g\u00e9r\u00e9s et leurs attributs\n" +
            " \n" +
            "Syntaxe :\n" +
            "       dircli lsmo [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli lsmo -i\n" +
            "\n" +
            "       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
            "                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n" +
            "                   [-w string | -N list | -f file | [-n] list]\n" +
            "\n" +
            "Description :\n" +
            "       La commande lsmo r\u00e9pertorie les attributs d'objet g\u00e9r\u00e9. Si aucun objet\n" +
            " g\u00e9r\u00e9 sp\u00e9cifique n'est cibl\u00e9, la commande lsmo r\u00e9pertorie tous les objets g\u00e9r\u00e9s.\n" +
            "\n" +
            " Si aucune option d'affichage n'est sp\u00e9cifi\u00e9e, seul le nom de l'objet g\u00e9r\u00e9\n" +
            " est affich\u00e9. Le nom de l'objet g\u00e9r\u00e9 peut ne pas \u00eatre unique. Pour afficher\n" +
            " l'ID unique de l'objet g\u00e9r\u00e9, utilisez l'indicateur -o. \n" +
            "\n" +
            "       Remarque : La commande smcli peut \u00e9galement \u00eatre utilis\u00e9e" +
            " \u00e0 la place de dircli.\n" +
            "\n" +
            "Op\u00e9randes :\n" +
            " La commande lsmo accepte \u00e9ventuellement une liste d'objets comme op\u00e9rande.\n" +
            "       Cette liste d'objets peut \u00e9galement \u00eatre pr\u00e9c\u00e9d\u00e9e de l'option -n | --names.\n" +
            "\n" +
            "Options :"
        },

        { "usage.display.mkmo", "\n" +
            "Syntaxe : dircli mkmo [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli mkmo [-L language]\n" +
            "\n" +
            "       dircli mkmo [-L language] [-v]\n" +
            "                   {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
            "\n" +
            "       -f | --file file\n" +
            "              D\u00e9finit un fichier contenant une ou plusieurs d\u00e9finitions\n" +
            "              d'objet g\u00e9r\u00e9\n" +
            "       -h | -?\n" +
            "              Affiche une aide sommaire\n" +
            "       --help\n" +
            "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" +
            "       -L | --lang language\n" +
            "              Sp\u00e9cifie l'environnement local dans lequel la commande est ex\u00e9cut\u00e9e\n" +
            "       -v | --verbose\n" +
            "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n" +
            "       type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
            "              Sp\u00e9cifie une d\u00e9finition d'objet g\u00e9r\u00e9\n"
        },

        { "msg.verbose.NewObjDisplayDelay",
            "Les nouveaux objets g\u00e9r\u00e9s n'apparaissent pas tous imm\u00e9diatement si s'ils ne sont pas\n" +
            "en ligne ou ex\u00e9cut\u00e9s sur l'Agent IBM Director.\n"
        },

        { "exec.err.discTypeNotSpecified", "Erreur d''ex\u00e9cution : Le type de " +
            "mot cl\u00e9 est manquant : {0}.\n"
        },

        { "manpage.accessmo.header.synopsis",
            "\n" +
            "Syntaxe :\n" +
            "       dircli accessmo [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
            "                       {-a | -w string | -N list | -f file | [-n] list}\n" +
            ""
        },

        { "usage.display.rmmo", "\n" +
            "Syntaxe : dircli rmmo [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli rmmo [-L language] [-v] [-t type]\n" +
            "                   {-w string | -N list | -f file | [-n] list}\n" +
            "\n" +
            "       -f | --file file\n" +
            "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans un fichier ou un canal\n" +
            "              d'entr\u00e9e standard\n" +
            "       -h | -?\n" +
            "              Affiche une aide sommaire\n" +
            "       --help\n" +
            "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" +
            "       -L | --lang language\n" +
            "              Sp\u00e9cifie l'environnement local sous lequel la commande est ex\u00e9cut\u00e9e\n" +
            "       -N | --groups list\n" +
            "              Cible les groupes sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID\n" +
            "              de groupe s\u00e9par\u00e9s par des virgules\n" +
            "       -n | --names list\n" +
            "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID\n" +
            "              d'objet g\u00e9r\u00e9 s\u00e9par\u00e9s par des virgules\n" +
            "       -t | --type type\n" +
            "              Filtre les objets g\u00e9r\u00e9s cibl\u00e9s pour n'en s\u00e9lectionner qu'un\n" +
            "              type sp\u00e9cifique\n" +
            "       -v | --verbose\n" +
            "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n" +
            "       -w | --where selectstring\n" +
            "              Cible les objets g\u00e9r\u00e9s en fonction des attributs d'objet g\u00e9r\u00e9\n" +
            "              sp\u00e9cifi\u00e9s dans une instruction Select\n"
        },

        { "manpage.option.expand",
            "\n" +
            " -e | --expand\n" +
            " D\u00e9veloppe la sortie de l''option l | long pour inclure la cha\u00eene de la\n" +
            " valeur d''attribut et le nom de l''attribut sp\u00e9cifique \u00e0 l''environnement local.\n" +
            "              La cha\u00eene de la valeur d''attribut correspond \u00e0 la" +
            " valeur affich\u00e9e\n" +
            "              dans la console {0}.\n"
        },

        { "msg.verbose.CHMOPingChangeSuccess",
            "L''intervalle entre ping a \u00e9t\u00e9 modifi\u00e9 avec succ\u00e8s pour l''objet g\u00e9r\u00e9 suivant : {0}.\n"
        },

        { "manpage.rmmo.header", "\n" +
            "Commande rmmo\n" +
            "\n" +
            "Objectif :\n" +
            "       rmmo - supprime des objets g\u00e9r\u00e9s\n" +
            "\n" +
            "Syntaxe :\n" +
            "       dircli rmmo [-h | --help] [-L language]\n" +
            "\n" +
            "       dircli rmmo [-L language] [-v] [-t type]\n" +
            "                   {-w string | -N list | -f file | [-n] list}\n" +
            "\n" +
            "Description :\n" +
            "       La commande rmmo supprime des objets g\u00e9r\u00e9s.\n" +
            "\n" +
            "       Remarque : La commande smcli peut \u00e9galement \u00eatre utilis\u00e9e" +
            " \u00e0 la place de dircli.\n" +
            "\n" +
            " Op\u00e9randes :\n" +
            " La commande rmmo accepte \u00e9ventuellement une liste d'objets comme op\u00e9rande.\n" +
            "       Cette liste d'objets peut \u00e9galement \u00eatre pr\u00e9c\u00e9d\u00e9e de l'indicateur -n.\n" +
            "\n" +
            "Options :"
        },

        { "manpage.option.all.accessmo",
            "\n" +
            " -a | --all\n" +
            " Demande l'acc\u00e8s \u00e0 tous les objets g\u00e9r\u00e9s verrouill\u00e9s.\n"
        },

        { "manpage.mkmo.header",
            "\n" +
            "Commande mkmo\n" +
            "\n" +
            "Objectif :\n" +
            "      mkmo - cr\u00e9e un objet g\u00e9r\u00e9\n" +
            "\n" +
            "Syntaxe :\n" +
            "      dircli mkmo [-h | --help] [-L language]\n" +
            "\n" +
            "      dircli mkmo [-L language]\n" +
            "\n" +
            "      dircli mkmo [-L language] [-v]\n" +
            "                  {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
            "\n" +
            "Description :\n" +
            "      La commande mkmo cr\u00e9e un objet g\u00e9r\u00e9 manuellement. La commande mkmo\n" +
            " peut \u00eatre appel\u00e9e avec une ou plusieurs d\u00e9finitions d'objet g\u00e9r\u00e9.\n" +
            "      Ces d\u00e9finitions d'objet g\u00e9r\u00e9 peuvent se trouver dans un fichier ou\n" +
            "      \u00eatre sp\u00e9cifi\u00e9es \u00e0 partir de la ligne de commande. Une d\u00e9finition d'objet\n" +
            " g\u00e9r\u00e9 comprend une instruction type suivie des paires cl\u00e9=valeur applicables.\n" +
            "\n" +
            " Si la commande mkmo est ex\u00e9cut\u00e9e sans option ni argument, les objets g\u00e9r\u00e9s\n" +
            " pouvant \u00eatre cr\u00e9\u00e9s manuellement et les paires cl\u00e9=valeur sont\n" +
            " affich\u00e9es.\n" +
            "\n" +
            "       Remarque : La commande smcli peut \u00e9galement \u00eatre utilis\u00e9e" +
            " \u00e0 la place de dircli.\n" +
            "\n" +
            "Op\u00e9randes :\n" +
            " type=<type> <cl\u00e9_1>=<valeur_1>,<cl\u00e9_2>=<valeur_2> ...\n" +
            "\n" +
            " Un type d'objet suivi de couples cl\u00e9=valeur repr\u00e9sente une seule d\u00e9finition\n" +
            " d'objet g\u00e9r\u00e9.\n" +
            "      Pour d\u00e9terminer les types d'objet g\u00e9r\u00e9 et les paires cl\u00e9=valeur, ex\u00e9cutez\n" +
            "      la commande mkmo sans option.\n" +
            "      Il est possible de sp\u00e9cifier plusieurs d\u00e9finitions d'objet. Chaque d\u00e9finition d'objet\n" +
            " doit commencer par le mot cl\u00e9 'type'. Si tel n'est pas le cas, les r\u00e9sultats de la\n" +
            " commande sont impr\u00e9visibles.\n" +
            "\n" +
            "Options :"
        },

        { "manpage.chmo.trailer",
                "\n" +
                "Etat de sortie :\n" +
                "        0 = L'attribut a \u00e9t\u00e9 modifi\u00e9.\n" +
                "        1 = Une erreur de syntaxe est survenue.\n" +
                "       10 = Le fichier est introuvable.\n" +
                "       20 = Un objet g\u00e9r\u00e9 est introuvable.\n" +
                "       21 = Un groupe est introuvable.\n" +
                "       25 = Une erreur de formatage de nombre s'est produite.\n" +
                "       26 = Un type d'objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
                "       27 = Un attribut non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
                "       28 = Un attribut n'est pas pris en charge.\n" +
                "       61 = Un attribut est en lecture seule.\n" +
                "       62 = Aucun attribut n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
                "       63 = L'objet g\u00e9r\u00e9 ne peut pas \u00eatre renomm\u00e9.\n" +
                "\n" +
                "Exemples :\n" +
                "      1. La commande suivante modifie le nom de l'objet g\u00e9r\u00e9\n" +
                "         \"websvr\" :\n" +
                "             dircli chmo -n websvr MO.name=SMTPsvr\n" +
                "\n" +
                "      2. La commande suivante cible tous les objets g\u00e9r\u00e9s avec un intervalle entre chaque\n" +
                "         commande ping de 15 minutes et remplace cet intervalle par un intervalle de 30 minutes :\n" +
                "             dircli chmo -w MO.ping=15 MO.ping=30\n" +
                "\n" +
                "      3. La commande suivante cible tous les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans\n /tmp/modef et d\u00e9finit un intervalle entre ping de 120 minutes :\n dircli chmo -f /tmp/modef MO.ping=120\n"
        },

        { "exec.err.MORequestNotSupported", "Erreur d''ex\u00e9cution : " +
            "L''objet g\u00e9r\u00e9 suivant ne prend pas en charge les " +
            "demandes d''acc\u00e8s : {0}.\n"
        },

        { "exec.err.MOReadOnly", "Erreur d''ex\u00e9cution : " +
            "L''attribut d''objet g\u00e9r\u00e9 suivant est en lecture seule : {0}.\n"
        },

        { "exec.err.discTypeNotSupported", "Erreur d''ex\u00e9cution : Le type " +
            "d''objet g\u00e9r\u00e9 suivant n''est pas pris en charge : {0}.\n"
        },

        { "exec.err.TargetedMONotValidWithF",
            "Erreur d''ex\u00e9cution : Les types d''objet g\u00e9r\u00e9 suivants contiennent des " +
            "objets g\u00e9r\u00e9s non pris en charge qui n''ont pas \u00e9t\u00e9 trait\u00e9s : {0}.\n" +
            "Les objets g\u00e9r\u00e9s suivants n''ont pas \u00e9t\u00e9 trait\u00e9s : {1}.\n"
        },

        { "usage.display.pingmo",
                "\n" +
                "Syntaxe : dircli pingmo [-h | --help] [-L language]\n" +
                "\n" +
                "       dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n" +
                "                     {-a | -w string | -N list | -f file | [-n] list}\n" +
                "\n" +
                "       -a | --all\n" +
                "              Cible tous les objets g\u00e9r\u00e9s\n" +
                "       -d | --delay value\n" +
                "              D\u00e9finit la dur\u00e9e pendant laquelle {0} attend avant de renvoyer la valeur\n" +
                "              de l''attribut MO.state\n" +
                "       -f | --file file\n" +
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans un fichier ou un canal\n" +
                "              d''entr\u00e9e standard\n" +
                "       -h | -?\n" +
                "              Affiche une aide sommaire\n" +
                "       --help\n" +
                "              Affiche l''aide compl\u00e8te (\u00e9quivalent d''une page man)\n" +
                "       -L | --lang language\n" +
                "              Sp\u00e9cifie l''environnement local sous lequel la commande est ex\u00e9cut\u00e9e\n" +
                "       -N | --groups list\n" +
                "              Cible les groupes sp\u00e9cifi\u00e9s dans une liste de noms ou d''ID\n" +
                "              de groupe s\u00e9par\u00e9s par des virgules\n" +
                "       -n | --names list\n" +
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste de noms ou d''ID\n" +
                "              d''objet g\u00e9r\u00e9 s\u00e9par\u00e9s par des virgules\n" +
                "       -r | --return\n" +
                "              Renvoie la valeur de l''attribut MO.state pour les\n" +
                "              objets g\u00e9r\u00e9s cibl\u00e9s\n" +
                "       -t | --type type\n" +
                "              Filtre les objets g\u00e9r\u00e9s cibl\u00e9s pour n''en s\u00e9lectionner qu''un\n" +
                "              type sp\u00e9cifique\n" +
                "       -v | --verbose\n" +
                "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n" +
                "       -w | --where selectstring\n" +
                "              Cible les objets g\u00e9r\u00e9s en fonction des attributs d''objet g\u00e9r\u00e9\n" +
                "              sp\u00e9cifi\u00e9s dans une instruction Select\n"
        },

        { "manpage.accessmo.trailer",
           "\n" +
            "\n" +
            "Etat de sortie :\n" +
            "        0 = L''acc\u00e8s \u00e0 l''objet g\u00e9r\u00e9 a r\u00e9ussi.\n" +
            "        1 = Une erreur de syntaxe est survenue.\n" +
            "       10 = Le fichier est introuvable.\n" +
            "       20 = Un objet g\u00e9r\u00e9 est introuvable.\n" +
            "       21 = Un groupe est introuvable.\n" +
            "       25 = Une erreur de formatage de nombre s''est produite.\n" +
            "       26 = Un type d''objet non valide a \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" +
            "       51 = Un objet g\u00e9r\u00e9 n''est pas verrouill\u00e9.\n" +
            "       60 = Les demandes d''acc\u00e8s ne sont pas prises en charge.\n" +
            "       61 = L''objet g\u00e9r\u00e9 n''est pas disponible.\n" +
            "       62 = Impossible d''acc\u00e9der \u00e0 l''objet g\u00e9r\u00e9.\n" +
            "       63 = Une demande d''acc\u00e8s n''est pas autoris\u00e9e.\n" +
            "       64 = L''op\u00e9ration de demande d''acc\u00e8s a \u00e9chou\u00e9.\n" +
            "       65 = L''acc\u00e8s \u00e0 un objet g\u00e9r\u00e9 chiffr\u00e9 n''a pas abouti.\n" +
            "       66 = La demande d''acc\u00e8s n''est pas termin\u00e9e.\n" +
            "\n" +
            "Exemples :\n" +
            "      1. La commande suivante am\u00e8ne {0} \u00e0 demander \u00e0 l''utilisateur\n" +
            "         l''ID utilisateur et le mot de passe que {0} doit employer\n" +
            "         pour acc\u00e9der \u00e0 l''objet g\u00e9r\u00e9 nomm\u00e9 \"websvr\" :\n" +
            "             dircli accessmo websvr\n" +
            "\n" +
            "      2. La commande suivante d\u00e9verrouille l''objet g\u00e9r\u00e9 \"websvr\" :\n" +
            " dircli accessmo -u userA -p passwordA websvr\n" +
            "\n" +
            "        Remarque : Cette m\u00e9thode d''acc\u00e8s \u00e0 un objet g\u00e9r\u00e9 est risqu\u00e9e en\n" +
            " mati\u00e8re de s\u00e9curit\u00e9 car les autorisations d''acc\u00e8s risquent d''\u00eatre\n" +
            " enregistr\u00e9es dans le Shell ou d''autres zones du syst\u00e8me d''exploitation.\n"
        },

        { "msg.verbose.DiscoveryStarted",
            "L'op\u00e9ration de reconnaissance a d\u00e9marr\u00e9.\n"
        },

        { "manpage.option.pipe",
            "\n" +
            " -p | --pipe\n" +
            " N'affiche que l'ID objet g\u00e9r\u00e9. La sortie peut ainsi \u00eatre\n" +
            " dirig\u00e9e vers d'autres commandes dircli.\n"
        },

        { "manpage.option.long",
            "\n" +
            " -l | --long\n" +
            " R\u00e9pertorie tous les attributs d'objet g\u00e9r\u00e9 au format long.\n"
        }
    };
}
