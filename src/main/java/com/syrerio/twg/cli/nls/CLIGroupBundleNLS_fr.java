/*
 * Supplies French text for the group commands lsgp, mkgp, chgp and rmgp through the standard
 * ListResourceBundle mechanism: the whole table lives in one static two-column array, and
 * getContents hands it to the base class, which turns it into key-to-string lookups. Because the
 * class name ends in _fr, ResourceBundle picks it for French locales, and a key missing here is
 * looked up in the parent bundles that ResourceBundle chains above it. Keys are grouped by prefix:
 * syntax errors, runtime errors and warnings, verbose success messages, short usage screens, and
 * man pages. Each man page is split into header, synopsis, description, operands, option and
 * trailer entries.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * French messages, usage text and man pages for the group commands
 * (lsgp, mkgp, chgp, rmgp).
 */

public class CLIGroupBundleNLS_fr 
    extends ListResourceBundle
{

        private static final Object[][] contents = { 
            {"usage.err.ActionNotChosen", 
                "Erreur de syntaxe : Vous devez sp\u00e9cifier une op\u00e9ration.\n" + 
                "Pour plus d'informations, utilisez l'option --help.\n"}, 
            {"usage.err.CHGPCInvalidNumberOfGroups", 
                "Erreur de syntaxe : Utilisez l'option -f pour modifier plusieurs groupes simultan\u00e9ment.\n" + 
                "Pour plus d'informations, utilisez l'option --help.\n"}, 
            {"usage.err.CHGPFInvalidNumberOfGroups", 
                "Erreur de syntaxe : Une fois r\u00e9solus, plusieurs groupes correspondent au m\u00eame groupe.\n" + 
                "Pour plus d'informations, utilisez l'option --help.\n"}, 
            {"usage.err.CHGPFInvalidGroup", 
                "Erreur de syntaxe : Le groupe suivant est introuvable : {0}\n" + 
                " V\u00e9rifiez le fichier en entr\u00e9e.\n" + 
                "Pour plus d''informations, utilisez l''option --help.\n"}, 
            {"usage.err.NoGrpName", 
                "Erreur de syntaxe : Le nom du groupe n'a pas \u00e9t\u00e9 sp\u00e9cifi\u00e9.\n" + 
                "Pour plus d'informations, utilisez l'option --help.\n"},
            {"usage.err.NoOperandsSupportedWithFileOption", 
                "Erreur de syntaxe : Les op\u00e9randes ne peuvent pas \u00eatre utilis\u00e9s avec l''option -f.\n" + 
                "Les arguments suivants ne sont pas valides : {0}\n" + 
                "Pour plus d''informations, utilisez l''option --help.\n"}, 
            {"usage.err.TargetGroupCannotBeChanged", 
                "Erreur de syntaxe : Vous ne pouvez pas ajouter ou supprimer des objets g\u00e9r\u00e9s d'un groupe dynamique.\n" + 
                "Pour plus d'informations, utilisez l'option --help.\n"}, 
            {"usage.err.GroupIsReadOnly", 
                "Erreur de syntaxe : Le groupe est en lecture seule et ne peut pas \u00eatre modifi\u00e9.\n" + 
                "Pour plus d'informations, utilisez l'option --help.\n"},
            {"exec.err.TargetedGrpNotValidWithF", 
                "Erreur d''ex\u00e9cution : Les types de groupe suivants ne sont pas pris en charge et n''ont pas \u00e9t\u00e9 trait\u00e9s : {0}\n" + 
                " Les groupes suivants n''ont pas \u00e9t\u00e9 trait\u00e9s : {1}\n"}, 
            {"exec.warn.NotTargetedGrpNotValidWithFV", 
                "Avertissement d''ex\u00e9cution : Les types de groupe suivants ne sont pas pris en charge et n''ont pas \u00e9t\u00e9 trait\u00e9s : {0}\n" + 
                " Les groupes suivants n''ont pas \u00e9t\u00e9 trait\u00e9s : {1}\n"}, 
            {"exec.err.GrpUndeletable", 
                "Erreur d''ex\u00e9cution : Le groupe suivant ne peut pas \u00eatre supprim\u00e9 : {0}\n"}, 
            {"exec.err.FormatDupDefinitionV", 
                "Les objets suivants ne sont pas uniques : {0}\n"}, 
            {"exec.err.FormatDupDefinition", 
                "Erreur d''ex\u00e9cution : Le groupe suivant contient des objets sans nom unique : {0}\n"}, 
            {"exec.err.GrpCatFailure", 
                "Erreur d''ex\u00e9cution : dircli n''a pas r\u00e9ussi \u00e0 cr\u00e9er une cat\u00e9gorie de groupe et a g\u00e9n\u00e9r\u00e9 l''erreur suivante : {0}\n"}, 
            {"exec.err.MkgpInvalidConditional", 
                "Erreur d''ex\u00e9cution : Le crit\u00e8re suivant n''est pas valide : {0}\n"}, 
            {"exec.err.MkgpDynamicInvalidColVal", 
                "Erreur d''ex\u00e9cution : La valeur de colonne suivante n''est pas valide : {0}\n"}, 
            {"exec.err.MkgpTypeInvalid", 
                "Erreur d''ex\u00e9cution : Le type de groupe suivant n''est pas valide : {0}\n"},         
            {"exec.warn.MKGPTaskInvisible", 
                "Vous avez cr\u00e9\u00e9 un groupe reposant sur une t\u00e2che pour laquelle aucune ic\u00f4ne n''existe.\nImpossible d''afficher la d\u00e9finition de groupe via la console IBM Director : {0}\n"}, 
            {"exec.err.MkmoDefInvalid", 
                "Erreur d''ex\u00e9cution : Le groupe suivant n''est pas valide : {0}\n"}, 
            {"exec.err.ChgpDefInvalid", 
                "Erreur d''ex\u00e9cution : Le format de donn\u00e9es en entr\u00e9e suivant n''est pas valide : {0}\n"}, 
            {"exec.err.GrpNotCreated", 
                "Erreur d''ex\u00e9cution : Le groupe suivant n''a pas \u00e9t\u00e9 cr\u00e9\u00e9 car aucune d\u00e9finition valide n''a \u00e9t\u00e9 sp\u00e9cifi\u00e9e : {0}\n"}, 
            {"exec.err.GroupNotContain", 
                "Erreur d'ex\u00e9cution : Le groupe ne contient pas tous les objets cibl\u00e9s pour suppression.\n" + 
                "Seuls les objets du groupe seront supprim\u00e9s.\n"},  
            {"msg.verbose.MKGPSuccess",
                "Le groupe suivant a \u00e9t\u00e9 cr\u00e9\u00e9 avec succ\u00e8s : {0}\n"}, 
            {"msg.verbose.RMGPGrpCatSuccess",
                "La cat\u00e9gorie de groupe suivante a \u00e9t\u00e9 supprim\u00e9e avec succ\u00e8s : {0}\n"}, 
            {"msg.verbose.RMGPGrpSuccess",
                "Le groupe suivant a \u00e9t\u00e9 supprim\u00e9 avec succ\u00e8s : {0}\n"}, 
            {"msg.verbose.CHGPReduced",
                "Le groupe suivant a \u00e9t\u00e9 r\u00e9duit avec succ\u00e8s : {0}\n"},
            {"msg.verbose.CHGPChanged",
                "Le groupe suivant a \u00e9t\u00e9 modifi\u00e9 avec succ\u00e8s : {0}\n"},
            {"msg.verbose.CHGPExtended",
                "Le groupe suivant a \u00e9t\u00e9 \u00e9tendu avec succ\u00e8s : {0}\n"},
            {"msg.verbose.MKGPForceValue",
                "For\u00e7age d'un crit\u00e8re d'inventaire non reconnu.\n"},
            {"manpage.lsgp.header",
                "\n" + 
                "Commande lsgp\n" + 
                "\n" + 
                "Objectif :\n" + 
                "       lsgp - r\u00e9pertorie les groupes {0}\n" + 
                "\n" + 
                "Syntaxe :\n" + 
                "       dircli lsgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n" + 
                "                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n" + 
                "                   [-f file | -n list | [-N] list]\n" + 
                "\n" + 
                "Description :\n" + 
                "       La commande lsgp r\u00e9pertorie les groupes {0}. Si aucun op\u00e9rande ou option\n" + 
                " n''est sp\u00e9cifi\u00e9, cette commande r\u00e9pertorie tous les groupes actuellement d\u00e9finis.\n" + 
                "       Si aucune option d''affichage n''est sp\u00e9cifi\u00e9e, seul le nom du groupe\n" + 
                "       est affich\u00e9. Notez que le nom du groupe peut ne pas \u00eatre unique.\n" + 
                "       Utilisez l''indicateur -o pour que l''ID de groupe unique soit\n" + 
                "       bien affich\u00e9.\n" + 
                "\n" + 
                "Op\u00e9randes :\n" + 
                " La commande lsgp accepte une liste de groupes comme op\u00e9rande (facultatif).\n" + 
                "       Cette liste de groupes peut \u00e9galement \u00eatre pr\u00e9c\u00e9d\u00e9e de l''indicateur -N.\n" + 
                "\n" + 
                "Options :\n"}, 
                
            {"manpage.lsgp.trailer",
                "\n" + 
                "Etat de sortie :\n" + 
                "         0 = Les groupes ont \u00e9t\u00e9 r\u00e9pertori\u00e9s.\n" + 
                "         1 = Une erreur de syntaxe est survenue.\n" + 
                "        10 = Le fichier est introuvable.\n" + 
                "        20 = Un objet g\u00e9r\u00e9 est introuvable.\n" + 
                "        21 = Un groupe est introuvable.\n" + 
                "        25 = Une erreur de formatage de nombre s''est produite.\n" + 
                "\n" + 
                "Exemples :\n" + 
                "      1. La commande suivante r\u00e9pertorie les noms et les ID objet uniques des\n" + 
                "         groupes {0} :\n" + 
                "             dircli lsgp -o\n" + 
                "\n" + 
                "      2. La commande suivante r\u00e9pertorie tous les attributs des groupes sp\u00e9cifi\u00e9s\n" +
                " dans le fichier /tmp/groups :\n" +  
                " dircli lsgp -l -f /tmp/groups\n"},

            {"usage.display.lsgp",
                "\n" + 
                "Syntaxe : dircli lsgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n" + 
                "                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n" + 
                "                   [-f file | -n list | [-N] list]\n" + 
                "\n" + 
                "       -A | --attribute key_1,key_2,...key_n\n" + 
                "              Sp\u00e9cifie les attributs de groupe affich\u00e9s\n" + 
                "       -d | --delimiter symbol\n" + 
                "              Sp\u00e9cifie le d\u00e9limiteur utilis\u00e9 pour s\u00e9parer les jeux de donn\u00e9es\n" + 
                "       -F | --format\n" + 
                "              Indique que la sortie est affich\u00e9e dans un format appropri\u00e9\n" + 
                "              pour le r\u00e9acheminement\n" + 
                "       -f | --file file\n" + 
                "              Cible les objets sp\u00e9cifi\u00e9s dans un fichier ou un canal d'entr\u00e9e standard\n" + 
                "       -h | -?\n" + 
                "              Affiche une aide sommaire\n" + 
                "       --help\n" + 
                "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" + 
                "       -L | --lang language\n" + 
                "              Sp\u00e9cifie l'environnement local dans lequel la commande est ex\u00e9cut\u00e9e\n" + 
                "       -l | --long\n" + 
                "              Indique que la sortie est affich\u00e9e au format long\n" + 
                "       -N | --groups list\n" + 
                "              Cible les groupes sp\u00e9cifi\u00e9s dans une liste de noms ou d'ID de groupe\n" +              
                "       -n | --names list\n" + 
                "              Cible les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s dans une liste de noms ou\n" + 
                "              d'ID d'objet g\u00e9r\u00e9\n" + 
                "       -o | --oid\n" + 
                "              Indique que que l'ID objet est affich\u00e9 en plus d'autres\n" + 
                "              informations\n" + 
                "       -p | --pipe\n" + 
                "              Indique que seul l'ID objet est affich\u00e9\n" + 
                "       -s | --sort\n" + 
                "              Trie la sortie en fonction de la valeur du premier attribut\n" + 
                "              sp\u00e9cifi\u00e9\n" + 
                "       -v | --verbose\n" + 
                "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n"}, 
                
            {"manpage.option.attrib",
                "\n" + 
                "       -A | --attribute attrKey,attrKey,...\n" + 
                "              Sp\u00e9cifie les valeurs d'attribut de groupe affich\u00e9es. Ces attributs\n" +
                " de groupe doivent \u00eatre s\u00e9par\u00e9s par des virgules. Les attributs de groupe\n" + 
                "              valides sont les suivants :\n" + 
                "\n" + 
                "              GP.name         Nom du groupe\n" + 
                "              GP.type         Type de groupe\n" + 
                "              GP.readonly     True ou false\n" + 
                "              GP.deletable    True ou false\n" + 
                "              GP.members      R\u00e9pertorie tous les objets g\u00e9r\u00e9s appartenant\n" + 
                "                              aux groupes cibl\u00e9s\n" + 
                "              GP.definition   Les informations affich\u00e9es d\u00e9pendent de la valeur\n" + 
                "                              de GP.type :\n" + 
                "                                o (GP.type = Static) R\u00e9pertorie tous les objets\n" + 
                "                                  g\u00e9r\u00e9s appartenant aux groupes cibl\u00e9s\n" + 
                "                                o (GP.type = Task) R\u00e9pertorie les t\u00e2ches d\u00e9finies\n" + 
                "                                  pour les groupes cibl\u00e9s\n" + 
                "                                o (GP.type = GroupCategory) R\u00e9pertorie les groupes\n" + 
                "                                  appartenant \u00e0 la cat\u00e9gorie de groupes\n" + 
                "                                o (GP.type = ManagedObject) R\u00e9pertorie les\n" + 
                "                                  types d'objet g\u00e9r\u00e9 pour les groupes cibl\u00e9s.\n" + 
                " Les autres types de groupe ne sont pas pris en charge.\n"}, 
                
            {"manpage.option.format",
                "\n" + 
                "       -F | --format\n" + 
                "              Indique que la sortie est affich\u00e9e au format suivant :\n" + 
                "\n" + 
                "                  GP.name:GP.type:GP.definition\n" + 
                "\n" + 
                "              La sortie peut \u00eatre sauvegard\u00e9e comme fichier de d\u00e9finition de groupe ou \u00eatre\n" + 
                "              utilis\u00e9e comme entr\u00e9e de la commande mkgp. Les valeurs des cl\u00e9s des\n" +              
                " attributs de groupe sont, \u00e0 une exception pr\u00e8s, les m\u00eames que celles\n" +
                " indiqu\u00e9es pour l''option -A. Ici, la valeur de GP.definition correspond\n" +  
                " \u00e0 l''ID cha\u00eene de la t\u00e2che.     \n" +                          
                "\n" + 
                "              Vous ne pouvez pas utiliser cette option avec des groupes dynamiques ou des\n" + 
                "              groupes d''objets g\u00e9r\u00e9s. L''option verbose permet d''afficher une liste des\n" + 
                " groupes non trait\u00e9s.\n" + 
                "\n" + 
                "              {0} g\u00e9n\u00e8re une erreur si des groupes statiques ou des groupes de cat\u00e9gories de\n" + 
                "              groupe contiennent des objets g\u00e9r\u00e9s dont les noms ne sont pas uniques. L''option\n" +  
                " verbose permet d''afficher une liste des objets g\u00e9r\u00e9s dont les noms ne sont\n" +  
                " pas uniques.\n"}, 
                
            {"manpage.option.pipe",
                "\n" + 
                "       -p | --pipe\n" + 
                "              N'affiche que les ID objet (OID). Le nom de l'objet\n" +  
                " n'est pas affich\u00e9. L'option -p peut \u00eatre associ\u00e9e aux options -l\n" + 
                " et -A ; elle peut \u00e9galement \u00eatre utilis\u00e9e seule avec la commande\n" +   
                " lsgp.\n"}, 
                
            {"manpage.option.oid",
                "\n" + 
                "       -o | --oid\n" + 
                "              R\u00e9pertorie les ID objet ainsi que d'autres informations.\n" + 
                "              L'option -o peut \u00eatre utilis\u00e9e avec les options -l et -A ; elle peut\n" + 
                "              \u00e9galement \u00eatre utilis\u00e9e seule avec la commande lsgp.\n"}, 
                
            {"manpage.option.long",
                "\n" + 
                "       -l | --long\n" + 
                "              Indique que la sortie s'affiche au format suivant :\n" + 
                "\n" + 
                "              <group_name>\n" + 
                "                  GP.name =<string>\n" + 
                "                  GP.type = ManagedObject | Static | GroupCategory | Task\n" + 
                "                  GP.readonly = true | false\n" + 
                "                  GP.deletable = true | false\n" + 
                "                  GP.members = {'mo_name1', 'mo_name2'...}\n" + 
                "                  GP.definition = {'obj_name1','obj_name2',...}\n"},             
                
            {"manpage.option.names.1",
                "\n" + 
                " -n | --names list\n" + 
                " Affiche les groupes auxquels appartiennent les objets g\u00e9r\u00e9s sp\u00e9cifi\u00e9s.\n"}, 
                
            {"manpage.option.groups.1",
                "\n" + 
                " -N | --groups list\n" + 
                " Affiche les informations sur les groupes sp\u00e9cifi\u00e9s.\n"}, 
                
            {"usage.display.chgp",
                "\n" + 
                "Syntaxe : dircli chgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli chgp [-L language] [-v]\n" + 
                "              {-f file | {-e list | -r list | -m new_name} <group>}\n" + 
                "\n" + 
                "       -e | --extend list\n" + 
                "              Sp\u00e9cifie les objets g\u00e9r\u00e9s \u00e0 ajouter\n" + 
                "       -f | --file file\n" + 
                "              Sp\u00e9cifie le fichier contenant la liste des groupes \u00e0 modifier\n" + 
                "       -h | -?\n" + 
                "              Affiche une aide sommaire\n" + 
                "       --help\n" + 
                "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" + 
                "       -L | --lang language\n" + 
                "              Sp\u00e9cifie l'environnement local dans lequel la commande est ex\u00e9cut\u00e9e\n" + 
                "       -m | --move new_name\n" + 
                "              Sp\u00e9cifie le nouveau nom du groupe\n" + 
                "       -r | --remove list\n" + 
                "              Sp\u00e9cifie les objets g\u00e9r\u00e9s \u00e0 supprimer\n" + 
                "       -v | --verbose\n" + 
                "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n" + 
                "       <group>\n" + 
                "              Identifie le groupe \u00e0 modifier\n"}, 
                
            {"manpage.chgp.header.main",
                "\n" + 
                "Commande chgp\n" + 
                "\n" + 
                "Objectif :\n" + 
                " chgp - modifie des groupes\n"}, 
                
            {"manpage.chgp.header.synopsis",
                "\n" + 
                "Syntaxe :\n" + 
                "       dircli chgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli chgp [-v] [-L language]\n" + 
                "                   {-f file | {-e list | -r list | -m new_name} <group>}\n"},
            {"manpage.chgp.header.description",
                "\n" +
                "Description :\n" + 
                " La commande chgp modifie les groupes {0}. Vous pouvez ajouter ou supprimer\n" +  
                " des objets g\u00e9r\u00e9s ; vous pouvez \u00e9galement renommer des groupes.\n"}, 
                
            {"manpage.chgp.header.operands",
                "\n" + 
                "Op\u00e9randes :\n" + 
                " La commande chgp peut accepter un ID ou un nom de groupe comme op\u00e9rande. Requis\n" + 
                " si l'option -f | --file n'est pas sp\u00e9cifi\u00e9e.\n" + 
                "\n" + 
                "Options :"}, 
                
            {"manpage.option.extend.chgp",
                "\n" + 
                " -e | --extend list\n" + 
                " Ajoute des objets au groupe. Il s'agit d'une liste d'objets\n" +  
                " d\u00e9limit\u00e9s par des virgules, qui d\u00e9pend du type de groupe cibl\u00e9 :\n" + 
                " o (Static) Liste d'ID ou de noms d'objet g\u00e9r\u00e9 d\u00e9limit\u00e9s par des\n" +  
                " virgules\n" + 
                " o (Task)   Liste de cha\u00eenes d'ID de t\u00e2che, d'ID de t\u00e2che ou de noms\n" + 
                " de t\u00e2che d\u00e9limit\u00e9s par des virgules\n" + 
                " o (Group category) Liste d'ID de groupe ou de noms de groupe\n" + 
                " d\u00e9limit\u00e9s par des virgules\n"}, 
                
            {"manpage.option.file.chgp",
                "\n" + 
                " -f | --file nom_fichier\n" + 
                " Modifie des groupes en fonction de la d\u00e9finition sp\u00e9cifi\u00e9e dans un fichier ou\n" + 
                " le canal d'entr\u00e9e standard. Le nom de fichier doit \u00eatre l'un des suivants :\n" + 
                " o  Nom complet du fichier d'entr\u00e9e.\n" + 
                "                  o  Un tiret (-). Les donn\u00e9es sont lues dans le canal d'entr\u00e9e standard\n" +  
                " et peuvent servir de sortie \u00e0 la commande lsgp -F.\n" +  
                "\n" + 
                "             Les donn\u00e9es en entr\u00e9e doivent \u00eatre au format suivant :\n" + 
                "\n" + 
                "                 <group>:<operation>:<list>\n" + 
                "\n" + 
                "             o\u00f9 :\n" + 
                "                 o <group> est le nom du groupe ou l'ID unique.\n" + 
                "                 o <operation> est l'une des cha\u00eenes suivantes :\n" + 
                "                     - extend\n" + 
                "                     - move\n" + 
                "                     - remove\n" + 
                "                 o <list> d\u00e9pend du type de groupe \u00e0 modifier :\n" + 
                "                     - (Static)         Liste de noms ou d'ID d'objet g\u00e9r\u00e9\n" + 
                "                                        d\u00e9limit\u00e9s par des virgules\n" + 
                "                     - (Task)           Liste de noms, d'ID de t\u00e2che ou de\n" +  
                "                                        cha\u00eenes d'ID de t\u00e2che d\u00e9limit\u00e9s par des virgules\n" + 
                "                     - (Group category) Liste de noms ou d'ID de groupe d\u00e9limit\u00e9s\n" + 
                "                                        par des virgules\n" + 
                "              Les d\u00e9finitions de modification du fichier d'entr\u00e9e doivent \u00eatre s\u00e9par\u00e9es\n" + 
                "              par un passage \u00e0 la ligne.\n" + 
                "\n" + 
                " Exemple : \n" + 
                "                  group1:extend:mo_id1,mo_id2,...\n" + 
                "                  group2:remove:task_id1,task_id2,...\n" + 
                "                  0x300A:extend:group_id1,group_id2,...\n" + 
                "                  OldName:move:NewName\n"}, 
                
            {"manpage.option.rename.chgp",
                "\n" + 
                " -m | --move nouveau_nom\n" + 
                " Renomme le groupe cibl\u00e9 en nouveau_nom.\n"}, 
                
            {"manpage.option.remove.chgp",
                "\n" + 
                " -r | --remove list\n" + 
                " Supprime des objets du groupe. Il s'agit d'une liste d'objets\n" + 
                " d\u00e9limit\u00e9s par des virgules, qui d\u00e9pend du type de groupe cibl\u00e9 :\n" + 
                " o (Static) Liste d'ID ou de noms d'objet g\u00e9r\u00e9 d\u00e9limit\u00e9s par des\n" + 
                " virgules\n" + 
                " o (Task)   Liste de cha\u00eenes d'ID de t\u00e2che, d'ID de t\u00e2che ou de noms\n" + 
                " de t\u00e2che d\u00e9limit\u00e9s par des virgules\n" + 
                " o (Group category) Liste d'ID de groupe ou de noms de groupe\n" + 
                " d\u00e9limit\u00e9s par des virgules\n"}, 
                
            {"manpage.option.force.mkgp",
                "\n" + 
                " -c | --force\n" + 
                " Force la cr\u00e9ation d'un groupe dynamique avec des valeurs\n" + 
                " d'inventaire non reconnues.\n"}, 
                
            {"manpage.chgp.trailer",
                "\n" + 
                "Etat de sortie :\n" + 
                "        0 = Le groupe a \u00e9t\u00e9 modifi\u00e9.\n" + 
                "        1 = Une erreur de syntaxe est survenue.\n" + 
                "       10 = Le fichier est introuvable.\n" + 
                "       21 = Un groupe est introuvable.\n" + 
                "       25 = Une erreur de formatage d'ID objet s'est produite.\n" + 
                "       50 = Un groupe est en lecture seule.\n" + 
                "       51 = Un groupe ne peut pas \u00eatre modifi\u00e9.\n" + 
                "\n" + 
                "Exemples :\n" + 
                "      1. La commande suivante supprime l'objet g\u00e9r\u00e9 \"websrv1\"\n" + 
                "          du groupe statique \"webgrp\" :\n" + 
                "              dircli chgp -r websrv1 webgrp\n" + 
                "\n" + 
                "       2. La commande suivante ajoute les t\u00e2ches \"Remote Control\" et \"Remote\n" + 
                "          Session\" au groupe bas\u00e9 sur les t\u00e2ches nomm\u00e9 \"RemoteGroup\" :\n" +  
                "              dircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n" +  
                "\n" +                 
                "       3. La commande suivante change le nom de \"RemoteGroup\" en\n" + 
                " \"RemoteTaskGroup\" :\n" + 
                " dircli chgp -m RemoteTaskGroup RemoteGroup\n"}, 
                
            {"usage.display.mkgp",
                "\n" + 
                "Syntaxe : dircli mkgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli mkgp [-L language] [-v] [-c]\n" + 
                "                   {-f file | {-n list | -T list | -N list | -D criterialist}\n" + 
                "                   <group_name>}\n" + 
                "\n" + 
                "       -c | --force\n" + 
                "              Force la cr\u00e9ation d'un groupe en fonction d'une valeur d'inventaire non\n" + 
                "              reconnue pr\u00e9c\u00e9demment. A n'utiliser qu'avec l'option -D.\n" + 
                "       -D | --dynamic\n" + 
                "              Cr\u00e9e un groupe d'objets g\u00e9r\u00e9s en fonction des crit\u00e8res\n" + 
                "              d'inventaire disponibles\n" + 
                "       -f | --file file\n" + 
                "              Cr\u00e9e les groupes qui sont sp\u00e9cifi\u00e9s dans le fichier\n" + 
                "              ou le canal d'entr\u00e9e standard\n" + 
                "       -h | -?\n" + 
                "              Affiche une aide sommaire\n" + 
                "       --help\n" + 
                "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" + 
                "       -L | --lang language\n" + 
                "              Sp\u00e9cifie l'environnement local dans lequel la commande est ex\u00e9cut\u00e9e\n" + 
                "       -N | --groups list\n" + 
                "              Cr\u00e9e une cat\u00e9gorie de groupe contenant les groupes sp\u00e9cifi\u00e9s\n" + 
                "              dans la liste\n" + 
                "       -n | --names list\n" + 
                "              Cr\u00e9e un groupe statique contenant les objets g\u00e9r\u00e9s\n" + 
                "              sp\u00e9cifi\u00e9s dans la liste\n" + 
                "              de noms ou d'ID d'objet g\u00e9r\u00e9\n" + 
                "       -T | --tasks list\n" + 
                "              Cr\u00e9e un groupe dynamique d'objets g\u00e9r\u00e9s qui prennent en charge\n" + 
                "              les t\u00e2ches sp\u00e9cifi\u00e9es dans la liste\n" + 
                "       -v | --verbose\n" + 
                "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n" + 
                "       group_name\n" + 
                "              Sp\u00e9cifie le nom du groupe cr\u00e9\u00e9\n"}, 
                
            {"manpage.mkgp.header.main",
                "\n" + 
                "Commande mkgp\n" + 
                "\n" + 
                "Objectif :\n" + 
                "       mkgp - cr\u00e9e un groupe {0}\n"}, 
                
            {"manpage.mkgp.header.synopsis",
                "\n" + 
                "Syntaxe :\n" + 
                "       dircli mkgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli mkgp [-L language] [-v][-c]\n" + 
                "                   {-f file | {-n list | -T list | -N list | -D criterialist}\n" + 
                "                   <group_name>}\n"},
            {"manpage.mkgp.header.description",
                "\n" + 
                "Description :\n" + 
                " La commande mkgp cr\u00e9e un groupe {0}. Vous pouvez cr\u00e9er les\n" +               
                " types de groupe suivants :\n" +  
                " o Statique (Static)\n" + 
                " o Bas\u00e9 sur les t\u00e2ches (Task)\n" + 
                " o Cat\u00e9gorie de groupes (GroupCategory)\n" + 
                " o Groupes dynamiques (Dynamic)\n" + 
                " Le type de groupe cr\u00e9\u00e9 est d\u00e9termin\u00e9 par les options sp\u00e9cifi\u00e9es\n" +  
                " avec la commande mkgp.\n"}, 
                
            {"manpage.mkgp.header.operands",
                "\n" + 
                "Op\u00e9randes :\n" + 
                " La commande mkgp peut accepter un nom de groupe comme op\u00e9rande. Le nom du groupe\n" + 
                " est requis si l'option -f | --file n'est pas sp\u00e9cifi\u00e9e.\n" + 
                "\n" + 
                "Options :\n"}, 
                
            {"manpage.option.file.1.mkgp",
                "\n" + 
                " -f | --file filename\n" + 
                " Cr\u00e9e des groupes en fonction de la d\u00e9finition sp\u00e9cifi\u00e9e dans un fichier ou\n" + 
                " le canal d'entr\u00e9e standard. Le nom de fichier doit \u00eatre l'un des suivants :\n" + 
                " o  Nom complet du fichier d'entr\u00e9e.\n" + 
                "                  o  Un tiret (-). Les donn\u00e9es sont lues dans le canal d'entr\u00e9e standard\n" + 
                " et peuvent servir de sortie \u00e0 la commande lsgp -F.\n" + 
                "\n" + 
                "             Le format des donn\u00e9es en entr\u00e9e doit \u00eatre le suivant :\n" + 
                "\n" + 
                "                 <group_name>:<group_type>:<list>\n" + 
                "\n" + 
                "             o\u00f9 :\n" + 
                "                 o <groupname> est le nom du groupe cr\u00e9\u00e9\n" + 
                "                 o <group_type> est l'une des cha\u00eenes suivantes :\n" + 
                "                     - Static\n" + 
                "                     - Task\n" + 
                "                     - GroupCategory\n" + 
                "                     - Dynamic\n" + 
                "                 o <list> d\u00e9pend du type de groupe cr\u00e9\u00e9 :\n" + 
                "                     - (Static)         Liste de noms ou d'ID d'objet g\u00e9r\u00e9\n" + 
                "                                        d\u00e9limit\u00e9s par des virgules\n" + 
                "                     - (Task)           Liste de noms, d'ID de t\u00e2che ou de cha\u00eenes\n" + 
                "                                        d'ID de t\u00e2che d\u00e9limit\u00e9s par des virgules\n" + 
                "                     - (Group category) Liste de noms ou d'ID de groupe d\u00e9limit\u00e9s \n" + 
                "                                        par des virgules\n" + 
                "                     - (Dynamic)        Liste de crit\u00e8res d'inventaire ou de relations\n" + 
                "                                        d'inventaire d\u00e9limit\u00e9s par des\n" + 
                "                                        parenth\u00e8ses\n" + 
                " Les d\u00e9finitions de groupe du fichier d'entr\u00e9e doivent \u00eatre s\u00e9par\u00e9es par un\n" + 
                " passage \u00e0 la ligne.\n"}, 
                
            {"manpage.option.file.2.mkgp",
                "\n" + 
                " Exemple : \n" + 
                "                  group1:Static:mo_id1,mo_id2,...\n" + 
                "                  group2:Task:task_id1,task_id2,..\n" + 
                "                  group3:GroupCategory:group_id1,group_id2,...\n" + 
                "                  group4:Dynamic:((criteria_id1 op value) rel \n" + 
                "                                  (criteria_id2 op value)...)\n"}, 
                
            {"manpage.option.names.mkgp",
                "\n" + 
                " -n | --names list\n" + 
                " Cr\u00e9e un groupe statique. Il s'agit d'une liste d'ID d'objet uniques\n" + 
                " ou de noms d'objet g\u00e9r\u00e9 d\u00e9limit\u00e9s par des virgules.\n"}, 
                
            {"manpage.option.groups.mkgp",
                "\n" + 
                " -N | --groups list\n" + 
                " Cr\u00e9e une cat\u00e9gorie de groupes. Il s'agit d'une liste d'ID de groupe uniques\n" + 
                " ou de noms de groupe d\u00e9limit\u00e9s par des virgules.\n"}, 
                
            {"manpage.option.tasks.mkgp",
                "\n" + 
                " -T | --tasks list\n" + 
                " Cr\u00e9e un groupe bas\u00e9 sur des t\u00e2ches. Il s'agit d'une liste de cha\u00eenes d'ID\n" + 
                " t\u00e2che, d'ID de t\u00e2che ou de noms de t\u00e2che d\u00e9limit\u00e9s par des virgules.\n"}, 
                
            {"manpage.option.dynamic.mkgp",
                "\n" + 
                " -D | --dynamic criterialist\n" + 
                " Cr\u00e9e un groupe dynamique bas\u00e9 sur les crit\u00e8res d'inventaire.\n" + 
                "             Vous pouvez afficher les informations sur les crit\u00e8res avec la commande lsinv.\n" + 
                "             Format des crit\u00e8res :\n" + 
                "                   INV.table.column op value\n" + 
                "\n" + 
                "             Les relations imbriqu\u00e9es entre les crit\u00e8res sont autoris\u00e9es mais doivent\n" + 
                "             \u00eatre s\u00e9par\u00e9es par des parenth\u00e8ses.\n" + 
                "             Le format ff est un format de relation g\u00e9n\u00e9rale :\n" +                
                "             ((INV.table.column1 op value) rel (INV.table.column2 op value)...)\n"}, 
                
            {"manpage.mkgp.trailer",
                "\n" + 
                "Etat de sortie :\n" + 
                "        0 = Le groupe a \u00e9t\u00e9 cr\u00e9\u00e9.\n" + 
                "        1 = Une erreur de syntaxe est survenue.\n" + 
                "       10 = Le fichier est introuvable.\n" + 
                "       20 = Un objet g\u00e9r\u00e9 est introuvable.\n" + 
                "       21 = Un groupe est introuvable.\n" + 
                "       22 = Une t\u00e2che est introuvable.\n" + 
                "       25 = Une erreur de formatage de nombre s'est produite.\n" + 
                "       50 = Une d\u00e9finition de groupe sp\u00e9cifi\u00e9e n'est pas valide.\n" + 
                "       51 = Aucune d\u00e9finition de groupe valide n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9e.\n" + 
                "       52 = Un crit\u00e8re de groupe dynamique n'est pas valide.\n" + 
                "\n" + 
                "Exemples :\n" + 
                "      1. La commande suivante cr\u00e9e un groupe statique contenant deux\n" + 
                "          objets g\u00e9r\u00e9s :\n" + 
                "              dircli mkgp -n node1,node2 groupname1\n" + 
                "\n" + 
                "       2. La commande suivante cr\u00e9e un groupe dynamique prenant en charge\n" + 
                "          la t\u00e2che de navigateur CIM :\n" + 
                "              dircli mkgp -T \"CIM Browser\" CIM\n" + 
                "\n" + 
                "       3. La commande suivante cr\u00e9e un groupe \u00e0 l'aide des donn\u00e9es\n" + 
                "          d'un fichier en entr\u00e9e :\n" + 
                "              dircli mkgp -f filename1\n" + 
                "\n" + 
                "       4.  La commande suivante cr\u00e9e un groupe dynamique \u00e0 l'aide d'une liste de\n" +  
                " crit\u00e8res :\n" +  
                " dircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\n" +  
                " AND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\n"+ 
                " dynamicname1\n"},             
                
            {"usage.display.rmgp",
                "\n" + 
                "Syntaxe : dircli rmgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n" + 
                "\n" + 
                "       -f | --file file\n" + 
                "              Indique que les donn\u00e9es sur les groupes sont fournies via\n" + 
                "              un fichier d'entr\u00e9e ou le canal d'entr\u00e9e standard\n" + 
                "       -h | -?\n" + 
                "              Affiche une aide sommaire\n" + 
                "       --help\n" + 
                "              Affiche l'aide compl\u00e8te (\u00e9quivalent d'une page man)\n" + 
                "       -L | --lang language\n" + 
                "              Sp\u00e9cifie l'environnement local dans lequel la commande est ex\u00e9cut\u00e9e\n" + 
                "       -N | --groups group_list\n" + 
                "              Indique que les donn\u00e9es sur les groupes sont fournies via\n" + 
                "              une liste dont les \u00e9l\u00e9ments sont s\u00e9par\u00e9s par des virgules\n" + 
                "       -v | --verbose\n" + 
                "              G\u00e9n\u00e8re des messages en mode prolixe dans la sortie standard\n"}, 
                
            {"manpage.rmgp.header.main",
                "\n" + 
                "Commande rmgp\n" + 
                "\n" + 
                "Objectif :\n" + 
                "       rmgp - supprime des groupes {0}\n"}, 
                
            {"manpage.rmgp.header.synopsis",
                "\n" + 
                "Syntaxe :\n" + 
                "       dircli rmgp [-h | --help] [-L language]\n" + 
                "\n" + 
                "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n"},
            {"manpage.rmgp.header.description",
                "\n" + 
                "Description :\n" + 
                " La commande rmgp supprime un groupe {0}. Les groupes ne peuvent\n" +  
                " pas tous \u00eatre supprim\u00e9s.\n"},
                
            {"manpage.rmgp.header.operands",
                "\n" + 
                "Op\u00e9randes :\n" + 
                " La commande rmgp utilise une liste en entr\u00e9e comme op\u00e9rande. Elle peut\n" + 
                " \u00eatre utilis\u00e9e comme argument de l'option -f ou -N.\n" + 
                "\n" + 
                "Options :"}, 
                
            {"manpage.option.file.rmgp",
                "\n" + 
                " -f | --file list\n" + 
                " Supprime les groupes sp\u00e9cifi\u00e9s dans un fichier ou le canal d'entr\u00e9e\n" + 
                " standard. Les groupes doivent \u00eatre s\u00e9par\u00e9s par des virgules ou des passages \u00e0 la ligne.\n"},
            
            {"manpage.option.groups.rmgp",
                "\n" + 
                " -N | --groups liste_groupes\n" + 
                " Supprime les groupes sp\u00e9cifi\u00e9s dans une liste de groupes d\u00e9limit\u00e9s par des virgules.\n"},
                  
            {"manpage.rmgp.trailer",
                "\n" + 
                "Etat de sortie :\n" + 
                "        0 = Le groupe a \u00e9t\u00e9 supprim\u00e9.\n" + 
                "        1 = Une erreur de syntaxe est survenue.\n" + 
                "       10 = Le fichier est introuvable.\n" + 
                "       21 = Un groupe est introuvable.\n" + 
                "       25 = Une erreur de formatage de nombre s'est produite.\n" + 
                "       50 = Le groupe est en lecture seule.\n" + 
                "       52 = Le groupe ne peut pas \u00eatre supprim\u00e9.\n" + 
                "\n" + 
                "Exemples :\n" + 
                "      1.  La commande suivante supprime group1 et group2 :\n" + 
                "               dircli rmgp group1,group2\n" + 
                "\n" + 
                "       2.  La commande suivante supprime les groupes sp\u00e9cifi\u00e9s dans le fichier\n" +  
                " file.txt :\n" +  
                " dircli rmgp -f file.txt\n"}
        };    

    /**
     * Implements the abstract hook of ListResourceBundle, which calls it when a key is first
     * looked up and builds its lookup table from the returned pairs. Later lookups use that table,
     * so changes to the array after that point are not seen by the bundle.
     */
    public Object[][] getContents()
       {
           // Returns the shared static array itself rather than building a new one, so every
           // instance of this bundle reads the same table.
           return contents;
       }
   }
