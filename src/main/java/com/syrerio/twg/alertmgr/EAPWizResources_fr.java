/*
 * Supplies the French user-facing text for an event-plan wizard as fixed key/value pairs. This
 * includes page and step descriptions, button captions, filter and action names, validation
 * warnings, inventory table names, weekday names, and message patterns with numbered placeholders.
 * A caller asks ResourceBundle.getString or getObject for a key. The inherited ListResourceBundle
 * code answers from a lookup map that it builds once from getContents, so the class holds no logic
 * of its own beyond the table.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * French bundle for the base name com.syrerio.twg.alertmgr.EAPWizResources.
 * ResourceBundle.getBundle picks it by the _fr suffix for French locales (fr, fr_FR, fr_CA and so
 * on) unless a more specific bundle exists. A key missing here is looked up in the parent bundle,
 * so a key spelled differently from the base bundle silently shows the parent's text instead of
 * failing.
 */
public class EAPWizResources_fr extends ListResourceBundle
{ 
    /**
     * ListResourceBundle calls this on the first key lookup and copies each row into its own map.
     * Later lookups read that map, not the array, so edits to the table take effect only in a
     * freshly loaded bundle. When a key is absent here and in every parent, getString ends in a
     * MissingResourceException rather than returning null.
     */
    public Object[][] getContents()
    {
		// The static table is already initialised when this runs, even though it is declared
		// below. Static initialisers complete during class initialisation, before any instance
		// exists to call this method.
		return contents;
    }
    
    private static final Object[][] contents =
    {
        {"Name.Label", "Nom"},
        {"Name.Description","IBM Director re\u00e7oit des \u00e9v\u00e9nements provenant de votre r\u00e9seau de serveurs, ordinateurs et p\u00e9riph\u00e9riques. IBM Director effectue ensuite des actions en r\u00e9ponse aux \u00e9v\u00e9nements re\u00e7us. Vous pouvez, \u00e0 l'aide de cet assistant, cr\u00e9er un plan d'\u00e9v\u00e9nement en combinant des filtres et actions d'\u00e9v\u00e9nements. Le filtre identifie l'\u00e9v\u00e9nement et les actions d\u00e9terminent la r\u00e9ponse \u00e0 cet \u00e9v\u00e9nement.\nRemarque : Vous pouvez \u00e9galement cr\u00e9er et \u00e9diter des plans d'\u00e9v\u00e9nement via le g\u00e9n\u00e9rateur de plans d'\u00e9v\u00e9nement."},
        {"PlanName.Label","Entrez un nom pour le plan d'\u00e9v\u00e9nement :"},

        {"EAPWizard", "Assistant de plan d'\u00e9v\u00e9nement"},
        {"EventFilters.Label", "Filtres d'\u00e9v\u00e9nements"},
        {"EventFilters","Filtres d'\u00e9v\u00e9nements"},
        {"EAPWizardNew","[Nouveau ... ]"},
        {"WizardCOMPort1","COM1"},
        {"WizardCOMPort2","COM2"},
        {"WizardCOMPort3","COM3"},
        {"WizardCOMPort4","COM4"},


// Helpers - display only for the text
        {"Express","Express"},

		{"Next","Suivant >"},
        {"Back","< Pr\u00e9c\u00e9dent"},
        {"Cancel","Annuler"},
        {"Finish","Terminer"},
        {"Help", "Aide"},

// EAP Action Names

		{"Director", "IBM Director"},
		{"IBM.Director", "IBM Director"},
		{"None","Aucun"},
    	{"All.day","Toute la journ\u00e9e"},
        {"Custom", "Personnalis\u00e9(s)"},

// Filter fields
        {"cpukey","Utilisation de l'unit\u00e9 centrale"},
	    {"diskkey","Utilisation du disque"},
        {"envfilterkey","Ev\u00e9nements de d\u00e9tecteur d'environnement"},
        {"hardwarefilterkey","Ev\u00e9nements d'anticipation des pannes disque mat\u00e9rielles"},
        {"hardwareevents","Ev\u00e9nements mat\u00e9riels"},
        {"inventorykey","Inventaire"},
        {"memorykey","Utilisation de la m\u00e9moire"},
        {"securityfilterkey","Ev\u00e9nements de s\u00e9curit\u00e9"},
        {"storagefilterkey","Ev\u00e9nements de stockage"},
        {"systemofflinekey","Agent IBM Director hors ligne"},
        {"Threshold","Seuil"},
        {"greater.then","Plus grand que"},
        {"MBytes","Mo"},

// CPU message fields
		{"CPU.Description","Les \u00e9v\u00e9nements relatifs \u00e0 l'utilisation de l'UC sont envoy\u00e9s lorsqu'un seuil d\u00e9fini par l'utilisateur a \u00e9t\u00e9 atteint ou d\u00e9pass\u00e9. Exemple : un groupe de processus n'a pas \u00e9t\u00e9 arr\u00eat\u00e9 correctement par un processus parent, soit par suite d'une erreur, soit \u00e0 cause d'un virus, ce qui en tra\u00eene une surconsommation \u00e0 long terme de l'unit\u00e9 centrale. Lorsque ce filtre d'\u00e9v\u00e9nements est s\u00e9lectionn\u00e9, l'assistant cr\u00e9e un contr\u00f4leur de ressources afin de surveiller l'utilisation de l'unit\u00e9 centrale sur un ou plusieurs syst\u00e8mes s\u00e9lectionn\u00e9s.\n\nRemarques :\n1. Si un contr\u00f4leur d'unit\u00e9 centrale est d\u00e9j\u00e0 appliqu\u00e9 \u00e0 l'un des syst\u00e8mes s\u00e9lectionn\u00e9s dans l'\u00e9cran pr\u00e9c\u00e9dent, le nouveau contr\u00f4leur d'unit\u00e9 centrale cr\u00e9\u00e9 va remplacer les param\u00e8tres existants.\n2. L'assistant ne peut appliquer aucun contr\u00f4leur de ressources \u00e0 des groupes ou syst\u00e8mes verrouill\u00e9s. Le filtre d'\u00e9v\u00e9nements sur l'utilisation UC ne filtrera donc aucun \u00e9v\u00e9nement sur de tels syst\u00e8mes. Vous pouvez cr\u00e9er et appliquer un contr\u00f4leur de ressources via la t\u00e2che Contr\u00f4leur de ressources de la console IBM Director. Avant de pouvoir appliquer le contr\u00f4leur de ressources, vous devez effectuer une demande d'acc\u00e8s aux syst\u00e8mes verrouill\u00e9s. Une fois le contr\u00f4leur de ressources appliqu\u00e9 \u00e0 ces groupes ou \u00e0 des syst\u00e8mes auparavant verrouill\u00e9s, le filtre d'\u00e9v\u00e9nements commence \u00e0 filtrer les \u00e9v\u00e9nements concern\u00e9s."},
		{"CPU.Monitors","Utilisation des moniteurs de l'unit\u00e9 centrale"},
		{"CPU.Threshold","Seuil d'utilisation UC"},
		{"CPU.Utilization","Utilisation de l'unit\u00e9 centrale"},
		{"Cpu.Warning1","Sp\u00e9cifiez le seuil d'unit\u00e9 centrale valide."},
		{"Cpu.Warning2","Sp\u00e9cifiez un seuil pour les \u00e9v\u00e9nements d'utilisation de l'unit\u00e9 centrale."},

// Disk Messages
		{"Disk.Utilization","Utilisation du disque"},
		{"DISK.Utilization","Utilisation du disque"},
		{"Disk.Warning","Sp\u00e9cifiez un seuil pour les \u00e9v\u00e9nements d'utilisation du disque. "},
		{"Valid.timeframe","Sp\u00e9cifiez une plage de temps valide"},
		{"DISKUTIL.Description","Les \u00e9v\u00e9nements relatifs \u00e0 l'utilisation du disque sont envoy\u00e9s lorsqu'un seuil d\u00e9fini par l'utilisateur a \u00e9t\u00e9 atteint ou d\u00e9pass\u00e9. Par exemple, lorsqu'un disque est utilis\u00e9 \u00e0 80 % ou plus de sa capacit\u00e9."},

// Help Helpers
        {"Testing.actions","Test des actions."},

// Validation messages
		{"Valid.email","Indiquez une adresse de courrier \u00e9lectronique de r\u00e9ponse valide."},
        {"Memory.Warning","Sp\u00e9cifiez un seuil pour les \u00e9v\u00e9nements d'utilisation de la m\u00e9moire. "},
        {"Filters.Valid.Fields","Indiquez les valeurs de seuils applicables aux filtres d'\u00e9v\u00e9nements s\u00e9lectionn\u00e9s : "},
        {"Smtp.server","Indiquez un serveur SMTP valide."},
        {"Smtp.port","Indiquez un port SMTP valide."},
        {"Filters.Warning","S\u00e9lectionner au moins un filtre."},
        {"Inventory.notchecked",  "S\u00e9lectionnez au moins une table d'inventaire \u00e0 contr\u00f4ler."},
		{"Name.Warning","Entrez un nom pour le plan d'\u00e9v\u00e9nement."},
        {"Locked.Systems.Warning","Remarque : L'assistant ne peut appliquer aucun contr\u00f4leur de ressources \u00e0 des groupes ou syst\u00e8mes verrouill\u00e9s. L'assistant ne peut pas appliquer le filtre d'utilisation et le contr\u00f4leur de ressources correspondant aux groupes ou syst\u00e8mes verrouill\u00e9s que vous avez s\u00e9lectionn\u00e9s."},
        {"CPU.Locked.Systems.Problem1","Remarque : L'assistant ne peut appliquer aucun contr\u00f4leur de ressources \u00e0 des groupes ou syst\u00e8mes verrouill\u00e9s. Vous pouvez\ncr\u00e9er et appliquer le contr\u00f4leur de ressources via la t\u00e2che Contr\u00f4leur de ressources de la console IBM Director.\nAvant de pouvoir appliquer un contr\u00f4leur de ressources, vous devez effectuer une demande d'acc\u00e8s aux syst\u00e8mes verrouill\u00e9s.\nL'assistant cr\u00e9e le filtre des \u00e9v\u00e9nements relatifs \u00e0 l'utilisation de l'unit\u00e9 centrale."},
        {"CPU.Locked.Systems.Problem.message","Pour cr\u00e9er un filtre relatif \u00e0 l'utilisation de l'UC et/ou de la m\u00e9moire, s\u00e9lectionnez\nau moins un syst\u00e8me non verrouill\u00e9 ou choisissez un autre filtre d'\u00e9v\u00e9nements."},
        {"CPU.Locked.Systems.Problem.note","Etant donn\u00e9 qu'aucun syst\u00e8me n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9 dans l'\u00e9cran pr\u00e9c\u00e9dent, les filtres relatifs \u00e0 l'utilisation de l'UC et de la m\u00e9moire ne seront pas configur\u00e9s.\nPour les cr\u00e9er, vous devez choisir des syst\u00e8mes auxquels le plan d'\u00e9v\u00e9nement sera appliqu\u00e9"},

// Network Dialog Messages
    	{"Reply.to","Adresse \u00e9lectronique de r\u00e9ponse"},
		{"SMTP.Server","Serveur SMTP"},
        {"SMTP.Port","Port SMTP"},

// Action Test Messages
		{"Action.Test.Unknown","Etat du test de l'action inconnu"},
		{"Action.Test.Not.performed","Le test de l'action n'a pas \u00e9t\u00e9 effectu\u00e9"},
        {"Cannot.Test","L'action de l'\u00e9v\u00e9nement ne peut pas \u00eatre test\u00e9e"},
        {"Will.Take.a.while","Le test des actions peut prendre quelques minutes.\nVoulez-vous continuer ?"},
		{"Email","Courrier \u00e9lectronique"},

// Pager Messages
        {"Pager.ID","ID radiomessagerie ou code secret"},
		{"Pager","Radiomessagerie"},
		{"Enter.pager.ID","Indiquez un ID radiomessagerie ou un code secret valide."},
		{"Send.pager","Page"},
		{"Message","Message"},

// Program Messages
        {"Program.Action","Action de programme"},

		{"Pager.Action","Action de messager de poche"},
		{"Email.Action","Action de courrier \u00e9lectronique"},
		{"Program","D\u00e9marrer le programme"},

// Wizard Messages
        {"WizardWarningDuplicatePlanAddAlready","Un plan d''\u00e9v\u00e9nement appel\u00e9 \"{0}\" existe d\u00e9j\u00e0.\nVoulez-vous le remplacer ?       "},
        {"WizardWarningDuplicatePlanAddInUse","Un plan d''\u00e9v\u00e9nement appel\u00e9 \"{0}\" existe d\u00e9j\u00e0. Il est utilis\u00e9 par un ou plusieurs groupes ou syst\u00e8mes.\nVoulez-vous le remplacer ?"},
        {"WizardEditSaveMessage","Voulez-vous vraiment sauvegarder vos modifications dans le plan \"{0}\" ?"},
        {"WizardStratProgramOnServer","D\u00e9marrer le programme {0} sur le serveur de gestion"},
        {"WizardStratProgramOnSystem","D\u00e9marrer le programme {0} sur {1}"},
        {"WizardStratProgramOnEventSystem","D\u00e9marrer le programme {0} sur le syst\u00e8me qui a g\u00e9n\u00e9r\u00e9 l''\u00e9v\u00e9nement"},
        {"WizardSendAnEmailTo","Envoyer un courrier \u00e9lectronique \u00e0 {0}"},
        {"WizardSendAnAlphanumericPageTo","Envoyer une page alphanum\u00e9rique \u00e0 {0}"},
        {"WizardNotifyOfHardwareEvents","Notifier ''{0}'' des \u00e9v\u00e9nements mat\u00e9riels."},
        {"plan.not.wizard.editable","Le plan d'\u00e9v\u00e9nement a \u00e9t\u00e9 cr\u00e9\u00e9 ou modifi\u00e9 en dehors de l'assistant de plan d'action d'\u00e9v\u00e9nement. L'assistant ne peut pas \u00e9diter ce plan d'\u00e9v\u00e9nement."},

// Environmental Messages
        {"ES.Events","Ev\u00e9nements de d\u00e9tecteur d'environnement"},
        {"ES.Description","Les \u00e9v\u00e9nements li\u00e9s aux d\u00e9tecteurs d'environnement sont envoy\u00e9s lorsque les d\u00e9tecteurs d'environnement int\u00e9gr\u00e9s \u00e0 une carte syst\u00e8me captent le d\u00e9passement d'un seuil d\u00e9fini par le fabricant. Exemple : un axe de ventilateur ne tourne plus."},

// Informational Messages
		{"INVENTORY.Description","Des \u00e9v\u00e9nements d'inventaire sont envoy\u00e9s lorsque du mat\u00e9riel ou des logiciels ont \u00e9t\u00e9 ajout\u00e9s, modifi\u00e9s ou supprim\u00e9s depuis le dernier inventaire.  Par exemple, une barrette de m\u00e9moire DIMM a \u00e9t\u00e9 retir\u00e9e d'un syst\u00e8me depuis la semaine derni\u00e8re, p\u00e9riode \u00e0 laquelle le dernier inventaire a eu lieu.\n\nS\u00e9lectionnez un \u00e9l\u00e9ment d'inventaire \u00e0 contr\u00f4ler dans la liste suivante."},
        {"Inventory.Events","Tables d'inventaire contr\u00f4l\u00e9es : "},
        {"Inventory.Events.Short" ,"Inventaire"},
        {"SYSOFFLINE.Description","L'\u00e9v\u00e9nement relatif \u00e0 la mise hors ligne de l'agent IBM Director est envoy\u00e9 lorsque l'ex\u00e9cution de l'agent IBM Director est arr\u00eat\u00e9e par suite d'une d\u00e9faillance du programme ou d'un arr\u00eat intentionnel."},
        {"SysOffline.Events","Agent IBM Director hors ligne"},

// Memory Messages
        {"Memory.Utilization","Utilisation de la m\u00e9moire"},
        {"Memory.Used","M\u00e9moire utilis\u00e9e"},
        {"Memory.Available","M\u00e9moire disponible"},
        {"MEMORY.Description","Les \u00e9v\u00e9nements relatifs \u00e0 l'utilisation de la m\u00e9moire sont envoy\u00e9s lorsqu'un seuil d\u00e9fini par l'utilisateur a \u00e9t\u00e9 atteint ou d\u00e9pass\u00e9. Exemple : une fuite de m\u00e9moire due \u00e0 l'interruption inattendue d'un processus et n'entra\u00eenant aucune lib\u00e9ration des ressources peut se produire. Lorsque ce filtre d'\u00e9v\u00e9nements est s\u00e9lectionn\u00e9, l'assistant cr\u00e9e des contr\u00f4leurs de ressources m\u00e9moire disponibles et utilis\u00e9es, afin de surveiller l'utilisation de la m\u00e9moire sur un ou plusieurs syst\u00e8mes s\u00e9lectionn\u00e9s.\n\nRemarques :\n1. Si des contr\u00f4leurs de m\u00e9moire sont d\u00e9j\u00e0 appliqu\u00e9s \u00e0 l'un des syst\u00e8mes s\u00e9lectionn\u00e9s dans l'\u00e9cran pr\u00e9c\u00e9dent, les nouveaux contr\u00f4leurs de m\u00e9moire cr\u00e9\u00e9s vont remplacer les param\u00e8tres existants.\n2. L'assistant ne peut appliquer aucun contr\u00f4leur de ressources \u00e0 des groupes ou syst\u00e8mes verrouill\u00e9s. Le filtre d'\u00e9v\u00e9nements sur l'utilisation de la m\u00e9moire ne filtrera donc aucun \u00e9v\u00e9nement sur de tels syst\u00e8mes. Vous pouvez cr\u00e9er et appliquer un contr\u00f4leur de ressources via la t\u00e2che Contr\u00f4leur de ressources de la console IBM Director. Avant de pouvoir appliquer le contr\u00f4leur de ressources, vous devez effectuer une demande d'acc\u00e8s aux syst\u00e8mes verrouill\u00e9s. Une fois le contr\u00f4leur de ressources appliqu\u00e9 \u00e0 ces groupes ou \u00e0 des syst\u00e8mes auparavant verrouill\u00e9s, le filtre d'\u00e9v\u00e9nements commence \u00e0 filtrer les \u00e9v\u00e9nements concern\u00e9s.\n3. Les contr\u00f4leurs de ressources relatifs \u00e0 la m\u00e9moire utilis\u00e9e et \u00e0 la m\u00e9moire disponible ne sont pas applicables aux syst\u00e8mes ex\u00e9cutant NetWare ou i5/OS."},

// PFA Messages
		{"PFA.Events","Ev\u00e9nements d'anticipation des pannes disque mat\u00e9rielles"},
        {"PFA.Description","Les \u00e9v\u00e9nements de type \"anticipation des pannes disque mat\u00e9rielles\" sont envoy\u00e9s lorsqu'une panne d'un sous-syst\u00e8me de l'ordinateur est imminente. Certains sous-syst\u00e8mes pour lesquels IBM Director transmet des \u00e9v\u00e9nements d'anticipation des pannes disque comprennent notamment les disques durs, les r\u00e9gulateurs de tension, les blocs d'alimentation et les capteurs de temp\u00e9rature."},

// Security Messages
        {"Security.Events","Ev\u00e9nements de s\u00e9curit\u00e9"},
        {"SECURITY.Description","Les \u00e9v\u00e9nements de s\u00e9curit\u00e9 sont envoy\u00e9s lorsqu'un \u00e9tat de s\u00e9curit\u00e9 physique a \u00e9t\u00e9 modifi\u00e9. Exemple : le syst\u00e8me a \u00e9t\u00e9 supprim\u00e9 du r\u00e9seau local ou le capot de l'ordinateur a \u00e9t\u00e9 ouvert."},

// Storage Messages
        {"DISK.Threshold","Seuil de capacit\u00e9 du disque"},
        {"Storage.Events","Ev\u00e9nements de stockage"},
        {"STORAGE.Description","Les \u00e9v\u00e9nements li\u00e9s au stockage sont envoy\u00e9s lorsque l'\u00e9tat d'un sous-syst\u00e8me de stockage a \u00e9t\u00e9 modifi\u00e9. Exemple : une panne est survenue sur une unit\u00e9 de disque dur ou une unit\u00e9 logique a \u00e9t\u00e9 reconfigur\u00e9e."},

// Status Zone Messages
        {"Saving","Sauvegarde en cours   "},
        {"Ready","Pr\u00eat"},
        {"Testing","Test en cours"},

// General
		{"Error","Erreur"},
        {"Failed","Echec"},
        {"Warning","Avertissement"},
        {"High.warning","Avertissement important"},
		{"Successful","Succ\u00e8s"},
        {"OK","OK"},

// Start Program Messages
        {"Prog.Name", "Nom de programme"},
        {"Test.Plan", "Plan de test"},
        {"Test.Actions", "Actions test"},
		{"Enter.prog.name", "Indiquez un nom de programme"},
		{"Host.Name" ,"Nom d'h\u00f4te"},
		{"Enter.host","Indiquez un nom d'h\u00f4te valide"},
		{"Host.Protocol","Protocole"},
		{"Pager.Device.Name","Nom d'unit\u00e9 du port s\u00e9rie"},
		{"Working.Dir","R\u00e9pertoire de travail"},
		{"Init.String","Cha\u00eene d'initialisation du modem (facultatif)"},
		{"Enter.working.dir","Indiquez un r\u00e9pertoire de travail"},
        {"System","Sur un syst\u00e8me g\u00e9r\u00e9"},
        {"Director.Server","Sur le serveur IBM Director"},
        {"Event.System","Sur le syst\u00e8me qui a g\u00e9n\u00e9r\u00e9 l'\u00e9v\u00e9nement"},
        {"Invalid.Address","Entrez un protocole valide pour d\u00e9marrer un programme sur un syst\u00e8me \u00e9loign\u00e9."},
        {"Invalid.Protocol","Entrez un protocole valide pour d\u00e9marrer un programme sur un syst\u00e8me \u00e9loign\u00e9.\n\n Exemples :\n TCPIP::nom.h\u00f4te\n NETBIOS::nom.h\u00f4te\n IPX::nom.h\u00f4te\n SNA_APPC::nom.h\u00f4te\n \n Remarque : vous devez indiquer le protocole en majuscules"},
		{"program.target.choice","Cible du programme"},

// Inventory Files
        {"TWG_MEM_MODULE","Modules de m\u00e9moire"},
        {"TWG_DEV_DRIVER","Pilotes de p\u00e9riph\u00e9riques"},
        {"TWG_PCI_DEVICE","Dispositifs PCI"},
        {"TWG_INSTALLED_PACKAGES","Modules install\u00e9s"},
        {"TWG_PROCESSOR","Processeurs"},
        {"TWG_DISK","Disques"},
        {"TWG_LOGICAL_DRIVE","Unit\u00e9s logiques"},
        {"TWG_OPERATING_SYSTEM","Syst\u00e8me d'exploitation"},
        {"TWG_PARTITION","Partitions"},
        {"TWG_PHYS_CONTAINER_GLOBAL","Bo\u00eetier physique"},

// Days of the week
        {"MondayStr","Lundi"},
        {"TuesdayStr","Mardi"},
        {"WednesdayStr","Mercredi"},
        {"ThursdayStr","Jeudi"},
        {"FridayStr","Vendredi"},
        {"SaturdayStr","Samedi"},
        {"SundayStr","Dimanche"},
        {"Day","Jour"},
        {"Start.Time","Heure de d\u00e9but"},
        {"End.Time","Heure de fin"},
        {"Select.day","S\u00e9lectionnez au moins un jour pour l'ex\u00e9cution de ce plan d'\u00e9v\u00e9nement "},


// Steps and step descriptions.
		{"Step","Etape"},
		{"EventFilters.Description","Un \u00e9v\u00e9nement est un message provenant d'un processus ou d'un p\u00e9riph\u00e9rique indiquant qu'une modification a eu lieu. Un filtre d'\u00e9v\u00e9nements est un ensemble de modifications possibles identifiant l'\u00e9v\u00e9nement. Choisissez les filtres d'\u00e9v\u00e9nements \u00e0 ajouter \u00e0 votre plan d'\u00e9v\u00e9nement."},
		{"Resource.Monitor","Filtres d'\u00e9v\u00e9nements (suite ...)"},
		{"Actions.Description","S\u00e9lectionnez les actions \u00e0 ex\u00e9cuter."},
        {"Actions","Actions"},
		{"Systems.Description","S\u00e9lectionnez les syst\u00e8mes auxquels vous souhaitez appliquer le plan d'\u00e9v\u00e9nement. Il n'est pas n\u00e9cessaire d'appliquer imm\u00e9diatement le plan d'\u00e9v\u00e9nement \u00e0 un syst\u00e8me. Vous pouvez appliquer ult\u00e9rieurement le plan d'\u00e9v\u00e9nement \u00e0 des syst\u00e8mes via la console IBM Director."},
        {"Systems","Syst\u00e8mes"},
        {"TimeFrames.Description","S\u00e9lectionnez l'intervalle de collecte des \u00e9v\u00e9nements."},
		{"Time.Frame","Intervalle de temps"},
		{"Summary.Description","V\u00e9rifiez les d\u00e9tails de ce plan d'\u00e9v\u00e9nement. Pour modifier les s\u00e9lections, cliquez sur Pr\u00e9c\u00e9dent."},
		{"Summary","R\u00e9capitulatif"},

// Send Email Messages
		{"Enter.access.number","Entrez un num\u00e9ro d'acc\u00e8s r\u00e9seau valide"},
		{"Network.Access.Number","Num\u00e9ro d'acc\u00e8s au r\u00e9seau"},
		{"Enter.numeric.access.number","Indiquez le num\u00e9ro d'acc\u00e8s au r\u00e9seau. V\u00e9rifiez que cette valeur est num\u00e9rique."},
		{"Reply","R\u00e9pondre \u00e0"},
		{"Enter.reply.email","Indiquez une adresse de courrier \u00e9lectronique de r\u00e9ponse valide."},
		{"Enter.subject","Indiquez le sujet du courrier \u00e9lectronique."},
  		{"Subject","Sujet"},
		{"Enter.body","Entrez le texte du courrier \u00e9lectronique."},
		{"Body","Corps "},
		{"Send.email","Envoyer un courrier \u00e9lectronique \u00e0"},
		{"Send.Cell","Envoyer un courrier \u00e9lectronique(mobile) \u00e0"},
		{"Cell","Courrier \u00e9lectronique \u00e0 un t\u00e9l\u00e9phone cellulaire"},

		{"Email.address","Adresse de courrier \u00e9lectronique"},
		{"Pager.Not.Available","Radiomessageur (disponible uniquement pour le serveur IBM Director sous Windows)"},
		{"Enter.numeric.pager.id","Indiquez l'ID radiomessagerie ou le code secret. V\u00e9rifiez que l'ID ou la valeur est num\u00e9rique."},
		{"Enter.action","Sp\u00e9cifiez au moins une action d'\u00e9v\u00e9nement."},
        {"Enter.message","Entrez un message de t\u00e9l\u00e9appel."}
	};
}
