/*
 * German-language message bundle for the group commands of the dircli tool: mkgp, lsgp, chgp and
 * rmgp. It holds one static table of key/text pairs, and ListResourceBundle serves it through its
 * standard lookup. The keys fall into families by prefix. "usage.display" keys hold short help,
 * "manpage" keys hold long-help sections split into header, option and trailer pieces, and
 * "usage.err", "exec.err", "exec.warn" and "msg.verbose" keys hold error, warning and verbose
 * messages. Numbered placeholders such as {0} and {1} are left for the caller to fill when it
 * formats the text.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix on the bundle's base name is what lets ResourceBundle.getBundle pick this class
 * for a German locale. Keys not defined here are looked up in the parent bundle that getBundle
 * links in, when there is one.
 */
public class CLIGroupBundleNLS_de extends ListResourceBundle {

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this on the first lookup and builds its key map from the
		// result. Each call returns the same static array, not a copy.
		return contents;
	}

	private static final Object[][] contents = { { "msg.verbose.MKGPSuccess", "Die folgende Gruppe wurde erfolgreich erstellt: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.chgp.header.operands", "\nOperanden:\n F\u00fcr den Befehl \"chgp\" kann ein Gruppenname oder eine -ID als Operand angegeben werden. Dies ist\n       erforderlich, wenn die Option \"-f | --file\" nicht verwendet wird.\n\nOptionen:" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.warn.MKGPTaskInvisible", "Sie haben eine taskbasierte Gruppe erstellt, die eine Task ohne Symbol verwendet.\nSie k\u00f6nnen die Gruppendefinition nicht \u00fcber die IBM Director-Konsole anzeigen: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.rename.chgp", "\n -m | --move new_name\n Benennt die als Ziel ausgew\u00e4hlte Gruppe in new_name um.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.err.ActionNotChosen", "Syntaxfehler: Es muss eine Operation angegeben werden.\nWeitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "msg.verbose.RMGPGrpCatSuccess",
			"Die folgende Gruppenkategorie wurde erfolgreich entfernt: {0}\n" }, { 
				"manpage.option.long",
					"\n       -l | --long\n              Gibt an, dass die Ausgabe im folgenden Format angezeigt wird:\n\n              <group_name>\n                  GP.name =<string>\n                  GP.type = ManagedObject | Static | GroupCategory | Task\n                  GP.readonly = true | false\n                  GP.deletable = true | false\n                  GP.members = {'mo_name1', 'mo_name2'...}\n                  GP.definition = {'obj_name1','obj_name2',...}\n" }, //$NON-NLS-1$
	{
			"usage.err.CHGPCInvalidNumberOfGroups",
			"Syntaxfehler: Verwenden Sie die Option \"-f\", um mehrere Gruppen gleichzeitig zu \u00e4ndern.\nWeitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.display.lsgp", "\nSyntax: dircli lsgp [-h | --help] [-L language]\n\n       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n                   [-f file | -n list | [-N] list]\n\n       -A | --attribute key_1,key_2,...key_n\n              Gibt die Gruppenattribute an, die angezeigt werden\n       -d | --delimiter symbol\n              Gibt den Begrenzer an, der zum Trennen von Datens\u00e4tzen verwendet wird\n       -F | --format\n              Gibt an, dass die Ausgabe in einem Format angezeigt wird,\n              das f\u00fcr die Umleitung geeignet ist\n       -f | --file file\n              W\u00e4hlt die Objekte als Ziel aus, die in einer Datei oder einer Standardeingabepipe angegeben sind\n       -h | -?\n              Zeigt eine kurze Hilfe an\n       --help\n              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n       -L | --lang language\n              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n       -l | --long\n              Gibt an, dass die Ausgabe im langen Format angezeigt wird\n       -N | --groups list\n              W\u00e4hlt die Gruppen als Ziel aus, die in einer Liste mit Gruppennamen und -IDs angegeben sind\n       -n | --names list\n              W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer Liste mit\n              Namen oder IDs von verwalteten Objekten angegeben sind\n       -o | --oid\n              Gibt an, dass die Objekt-ID neben anderen Informationen angezeigt\n              wird\n       -p | --pipe\n              Gibt an, dass nur die Objekt-ID angezeigt werden soll\n       -s | --sort\n              Sortiert die Ausgabe basierend auf dem Wert des ersten\n              angegebenen Attributs\n       -v | --verbose\n              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.force.mkgp", "\n -c | --force\n Erzwingt die Erstellung einer dynamischen Gruppe unter Verwendung von nicht erkannten\n Bestandswerten.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "msg.verbose.RMGPGrpSuccess",
			"Die folgende Gruppe wurde erfolgreich entfernt: {0}\n" }, { 
				"manpage.rmgp.trailer",
					"\nExitstatus:\n 0  = Die Gruppe wurde erfolgreich gel\u00f6scht.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n       50 = Die Gruppe ist schreibgesch\u00fctzt.\n       52 = Die Gruppe kann nicht gel\u00f6scht werden.\n\nBeispiele:\n 1. Der folgende Befehl l\u00f6scht \"group1\" und \"group2\":\n               dircli rmgp group1,group2\n\n       2.  Der folgende Befehl l\u00f6scht die Gruppen, die in\n der Datei \"file.txt\" angegeben sind:\n dircli rmgp -f file.txt\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.names.1",
			"\n -n | --names list\n Listet die Gruppen auf, zu denen die angegebenen verwalteten Objekte geh\u00f6ren.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.err.CHGPFInvalidGroup", "Syntaxfehler: Die folgende Gruppe wurde nicht gefunden: {0}\n\u00dcberpr\u00fcfen Sie die Eingabedatei.\nWeitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.groups.1",
			"\n -N | --groups list\n Listet Informationen zu den angegebenen Gruppen auf.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.chgp.header.main", "\nBefehl \"chgp\"\n\nZweck:\n chgp - \u00c4ndert Gruppen\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.rmgp.header.operands", "\nOperanden:\n F\u00fcr den Befehl \"rmgp\" kann eine Eingabeliste als Operand angegeben werden. Hierbei\n kann es sich um ein Argument zur Option \"-f\" oder \"-N\" handeln.\n\nOptionen:" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.err.NoOperandsSupportedWithFileOption",
			"Syntaxfehler: Operanden k\u00f6nnen nicht mit der Option \"-f\" verwendet werden.\nDie folgenden Argumente sind ung\u00fcltig: {0}\nVerwenden Sie die Option \"--help\", um weitere Informationen zu erhalten. \n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "exec.err.MkgpTypeInvalid",
			"Ausf\u00fchrungsfehler: Der folgende Gruppentyp ist ung\u00fcltig: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "msg.verbose.CHGPExtended",
			"Die folgende Gruppe wurde erfolgreich erweitert: {0}\n" }, { 
				"usage.display.rmgp",
					"\nSyntax: dircli rmgp [-h | --help] [-L language]\n\n       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n\n       -f | --file file\n              Gibt an, dass die Daten zu den Gruppen \u00fcber eine Eingabedatei oder\n              die Standardeingabepipe bereitgestellt werden\n       -h | -?\n              Zeigt eine kurze Hilfe an\n       --help\n              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n       -L | --lang language\n              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n       -N | --groups group_list\n              Gibt an, dass die Daten zu den Gruppen \u00fcber eine durch Kommas\n              getrennte Liste bereitgestellt werden\n       -v | --verbose\n              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.err.CHGPFInvalidNumberOfGroups", "Syntaxfehler: Mehrere angegebene Gruppen werden in dieselbe Gruppe aufgel\u00f6st. \nWeitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.dynamic.mkgp", "\n -D | --dynamic criterialist\n Erstellt eine dynamische Gruppe basierend auf den Bestandskriterien.\n             Die Informationen zu den Kriterien erhalten Sie, indem Sie den Befehl \"lsinv\" ausf\u00fchren.\n             Das Kriterienformat:\n                   INV.table.column op value\n\n             Verschachtelte Beziehungen zwischen den Kriterien sind zul\u00e4ssig, m\u00fcssen aber\n             durch runde Klammern getrennt werden.\n             Das folgende Format ist ein allgemeines Beziehungsformat:\n             ((INV.table.column1 op value) rel (INV.table.column2 op value)...)\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.option.file.2.mkgp", "\n Beispiel:\n group1:Static:mo_id1,mo_id2,...\n                  group2:Task:task_id1,task_id2,..\n                  group3:GroupCategory:group_id1,group_id2,...\n                  group4:Dynamic:((criteria_id1 op value) rel \n                                  (criteria_id2 op value)...)\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.mkgp.header.synopsis", "\n\u00dcbersicht:\n       dircli mkgp [-h | --help] [-L language]\n\n       dircli mkgp [-L language] [-v][-c]\n                   {-f file | {-n list | -T list | -N list | -D criterialist}\n                   <group_name>}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.tasks.mkgp",
			"\n -T | --tasks list\n Erstellt eine taskbasierte Gruppe. Bei \"list\" handelt es sich um eine durch\n Kommas getrennte Liste mit Tasknamen, Task-IDs oder Task-ID-Zeichenfolgen.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.err.FormatDupDefinitionV", "Die folgenden Objekte sind nicht eindeutig: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.err.GrpNotCreated",
			"Ausf\u00fchrungsfehler: Die folgende Gruppe wurde nicht erstellt, weil keine g\u00fcltige Definition angegeben wurde: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.err.GroupIsReadOnly",
			"Syntaxfehler: Die Gruppe ist schreibgesch\u00fctzt und kann nicht ge\u00e4ndert werden.\nWeitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "usage.display.mkgp", "\nSyntax: dircli mkgp [-h | --help] [-L language]\n\n       dircli mkgp [-L language] [-v] [-c]\n                   {-f file | {-n list | -T list | -N list | -D criterialist}\n                   <group_name>}\n\n       -c | --force\n              Erzwingt die Erstellung einer Gruppe basierend auf einem zuvor nicht erkannten\n              Bestandswert. Nur mit der Option -D verwenden.\n       -D | --dynamic\n              Erstellt eine Gruppe von verwalteten Objekten basierend auf\n              den verf\u00fcgbaren Bestandskriterien\n       -f | --file file\n              Erstellt die Gruppen, die in der Datei oder in der\n              Standardeingabepipe angegeben sind\n       -h | -?\n              Zeigt eine kurze Hilfe an\n       --help\n              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n       -L | --lang language\n              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n       -N | --groups list\n              Erstellt eine Gruppenkategorie mit den Gruppen, die in der Liste\n              angegeben sind\n       -n | --names list\n              Erstellt eine statische Gruppe mit den verwalteten Objekten,\n              die in der Liste mit Namen oder IDs von verwalteten Objekten\n              angegeben sind\n       -T | --tasks list\n              Erstellt eine dynamische Gruppe von verwalteten Objekten, die die\n              in der Liste angegebenen Tasks unterst\u00fctzen\n       -v | --verbose\n              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n       group_name\n              Gibt den Namen der erstellten Gruppe an\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.err.GrpCatFailure",
			"Ausf\u00fchrungsfehler: Die Erstellung einer Gruppenkategorie durch dircli ist fehlgeschlagen. Es wurde folgender Fehler generiert: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.err.TargetGroupCannotBeChanged",
			"Syntaxfehler: Es k\u00f6nnen keine verwalteten Objekte zu einer dynamischen Gruppe hinzugef\u00fcgt oder von ihr entfernt werden.\nWeitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.chgp.header.description", "\nBeschreibung:\n Der Befehl \"chgp\" \u00e4ndert {0}-Gruppen. Sie k\u00f6nnen verwaltete Objekte hinzuf\u00fcgen\n oder entfernen. Au\u00dferdem k\u00f6nnen Sie Gruppen umbenennen.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.attrib", "\n -A | --attribute attrKey,attrKey,...\n              Gibt die angezeigten Werte der Gruppenattribute an. Gruppen-\n attribute m\u00fcssen durch Kommata getrennt werden. G\u00fcltige Gruppenattribute\n              sind zum Beispiel:\n\n              GP.name         Der Gruppenname\n              GP.type         Der Gruppentyp\n              GP.readonly     \"true\" (wahr) oder \"false\" (falsch)\n              GP.deletable    \"true\" (wahr) oder \"false\" (falsch)\n              GP.members      Listet alle verwalteten Objekte auf, die zu den als\n                              Ziel ausgew\u00e4hlten Gruppen geh\u00f6ren\n              GP.definition   Die angezeigten Informationen richten sich nach\n                              dem Wert von \"GP.type\":\n                                o (GP.type = Static) Listet alle verwalteten Objekte auf,\n                                  die zu den als Ziel ausgew\u00e4hlten Gruppen geh\u00f6ren\n                                o (GP.type = Task) Listet die Tasks auf, die f\u00fcr die als\n                                  Ziel ausgew\u00e4hlten Gruppen definiert sind\n                                o (GP.type = GroupCategory) Listet die Gruppen auf, die\n                                  zur Gruppenkategorie geh\u00f6ren\n                                o (GP.type = ManagedObject) Listet die Typen von\n                                  verwalteten Objekten f\u00fcr die als Ziel ausgew\u00e4hlten Gruppen auf.\n                                  Andere Gruppentypen werden nicht unterst\u00fctzt.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.lsgp.trailer", "\nExitstatus:\n 0  = Die Gruppen wurden erfolgreich aufgelistet.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n\nBeispiele:\n 1. Der folgende Befehl listet die Namen und eindeutigen Objekt-IDs f\u00fcr die\n         {0}-Gruppen auf:\n             dircli lsgp -o\n\n      2. Der folgende Befehl listet alle Attribute f\u00fcr die in der Datei\n \"/tmp/groups\" angegebenen Gruppen auf:\n dircli lsgp -l -f /tmp/groups\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.option.file.rmgp",
			"\n -f | --file list\n L\u00f6scht die Gruppen, die in einer Datei oder der Standardeingabepipe\n angegeben sind. Die Gruppen m\u00fcssen durch Kommata oder Zeilenumbr\u00fcche voneinander getrennt werden.\n" }, //$NON-NLS-1$
	{
			"exec.err.MkgpInvalidConditional",
			"Ausf\u00fchrungsfehler: Die folgenden Kriterien sind ung\u00fcltig: {0}\n" }, //$NON-NLS-1$
	{
			"exec.err.MkgpDynamicInvalidColVal",
			"Ausf\u00fchrungsfehler: Der folgende Spaltenwert ist ung\u00fcltig: {0}\n" }, //$NON-NLS-1$
	{
			"manpage.mkgp.trailer", "\nExitstatus:\n       0  = Die Gruppe wurde erfolgreich erstellt.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       22 = Eine Task wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n       50 = Eine angegebene Gruppendefinition war ung\u00fcltig.\n       51 = Es wurden keine g\u00fcltigen Gruppendefinitionen angegeben.\n       52 = Dynamische Gruppenkriterien waren ung\u00fcltig.\n\nBeispiele:\n 1. Der folgende Befehl erstellt eine statische Gruppe mit zwei\n          verwalteten Objekten:\n              dircli mkgp -n node1,node2 groupname1\n\n       2. Der folgende Befehl erstellt eine dynamische Gruppe, die die Task\n          \"CIM Browser\" unterst\u00fctzt:\n              dircli mkgp -T \"CIM Browser\" CIM\n\n       3. Der folgende Befehl erstellt eine Gruppe mithilfe der Daten in\n          einer Eingabedatei:\n              dircli mkgp -f filename1\n\n       4.  Der folgende Befehl erstellt eine dynamische Gruppe mithilfe einer\n Kriterienliste:\n dircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\n AND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\n dynamicname1\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.err.MkmoDefInvalid",
			"Ausf\u00fchrungsfehler: Die folgende Gruppe ist ung\u00fcltig: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"usage.err.NoGrpName",
			"Syntaxfehler: Der Gruppenname wurde nicht angegeben.\nWeitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.mkgp.header.operands", "\nOperanden:\n F\u00fcr den Befehl \"mkgp\" kann ein Gruppenname als Operand angegeben werden. Der\n Gruppenname ist erforderlich, wenn die Option \"-f | --file\" nicht verwendet wird.\n\nOptionen:\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.format", "\n       -F | --format\n              Gibt an, dass die Ausgabe im folgenden Format angezeigt wird:\n\n                  GP.name:GP.type:GP.definition\n\n              Die Ausgabe kann als eine Gruppendefinitionsdatei gespeichert oder als\n              Eingabe f\u00fcr den Befehl \"mkgp\" verwendet werden. Die Werte f\u00fcr die Schl\u00fcssel der\n Gruppenattribute sind mit einer Ausnahme die gleichen wie die f\u00fcr die Option\n \"-A\" aufgelisteten. Hierbei ist der Wert von GP.definition die Task-\n Zeichenfolgen-ID.     \n\n              Sie k\u00f6nnen diese Option nicht mit dynamischen Gruppen oder Gruppen von verwalteten\n              Objekten verwenden. Verwenden Sie die Option \"verbose\", um\n sicherzustellen, dass eine Liste mit den nicht verarbeiteten Gruppen angezeigt wird.\n\n              {0} generiert einen Fehler, wenn statische Gruppen oder Gruppen von Gruppenkategorien\n              verwaltete Objekte mit nicht eindeutigen Namen enthalten. Verwenden Sie die Option\n \"verbose\", um sicherzustellen, dass eine Liste mit verwalteten Objekten mit nicht\n eindeutigen Namen angezeigt wird.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.lsgp.header",
			"\nBefehl \"lsgp\"\n\nZweck:\n       lsgp - listet die {0}-Gruppen auf\n\n\u00dcbersicht:\n       dircli lsgp [-h | --help] [-L language]\n\n       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n                   [-f file | -n list | [-N] list]\n\nBeschreibung:\n       Der Befehl \"lsgp\" listet die {0}-Gruppen auf. Wenn keine Optionen oder Operanden\n angegeben werden, listet der Befehl alle derzeit definierten Gruppen auf.\n       Wenn keine Anzeigeoptionen angegeben werden, wird nur der Gruppenname\n       angezeigt. Beachten Sie, dass der Gruppenname m\u00f6glicherweise nicht eindeutig ist.\n       Verwenden Sie das Flag \"-o\", um sicherzustellen, dass die eindeutige\n       Gruppen-ID angezeigt wird.\n\nOperanden:\n F\u00fcr den Befehl \"lsgp\" kann optional eine Gruppenliste als Operand angegeben werden.\n       Der Gruppenliste kann auch das Flag \"-N\" vorangestellt sein.\n\nOptionen:\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.err.GroupNotContain", //$NON-NLS-1$
			"Ausf\u00fchrungsfehler: Die Gruppe enth\u00e4lt nicht alle Objekte, die zum Entfernen als Ziel ausgew\u00e4hlt wurden.\nNur die in der Gruppe enthaltenen Objekte werden entfernt.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.mkgp.header.main", "\nBefehl \"mkgp\"\n\nZweck:\n mkgp - Erstellt eine {0}-Gruppe\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.option.names.mkgp",
			"\n -n | --names list\n Erstellt eine statische Gruppe. Bei \"list\" handelt es sich um eine durch Kommas\n getrennte Liste mit Namen von verwalteten Objekten oder eindeutigen Objekt-IDs.\n" , }, //$NON-NLS-1$
	{ "manpage.option.extend.chgp",
			"\n -e | --extend list\n F\u00fcgt Objekte zu einer Gruppe hinzu. Bei list handelt es sich um eine durch Kommata getrennte\n Liste mit Objekten, die sich nach dem Typ der Gruppe richtet, die als Ziel ausgew\u00e4hlt wurde:\n o (Static) Eine durch Kommata getrennte Liste mit Namen und IDs\n von verwalteten Objekten\n o (Task)   Eine durch Kommata getrennte Liste mit Tasknamen, Task-IDs\n oder Task-ID-Zeichenfolgen\n o (Group category) Eine durch Kommata getrennte Liste mit Gruppennamen\n oder Gruppen-IDs\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.rmgp.header.main", "\nBefehl \"rmgp\"\n\nZweck:\n rmgp - L\u00f6scht {0}-Gruppen\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "usage.display.chgp", "\nSymtax: dircli chgp [-h | --help] [-L language]\n\n       dircli chgp [-L language] [-v]\n              {-f file | {-e list | -r list | -m new_name} <group>}\n\n       -e | --extend list\n              Gibt die verwalteten Objekte an, die hinzugef\u00fcgt werden sollen\n       -f | --file file\n              Gibt die Datei an, die die Liste mit den zu \u00e4ndernden Gruppen enth\u00e4lt\n       -h | -?\n              Zeigt eine kurze Hilfe an\n       --help\n              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n       -L | --lang language\n              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n       -m | --move new_name\n              Gibt den neuen Gruppennamen an\n       -r | --remove list\n              Gibt die verwalteten Objekte an, die entfernt werden sollen\n       -v | --verbose\n              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n       <group>\n              Bestimmt die zu \u00e4ndernde Gruppe\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.warn.NotTargetedGrpNotValidWithFV",
			"Ausf\u00fchrungswarnung: Die folgenden Gruppentypen werden nicht unterst\u00fctzt und wurden nicht verarbeitet: {0}\nDie folgenden Gruppen wurden nicht verarbeitet: {1}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.err.TargetedGrpNotValidWithF",
			"Ausf\u00fchrungsfehler: Die folgenden Gruppentypen werden nicht unterst\u00fctzt und wurden nicht verarbeitet: {0}\nDie folgenden Gruppen wurden nicht verarbeitet: {1}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.remove.chgp", "\n -r | --remove list\n Entfernt Objekte aus einer Gruppe. Bei list handelt es sich um eine durch Kommata getrennte\n Liste mit Objekten, die sich nach dem Typ der Gruppe richtet, die als Ziel ausgew\u00e4hlt wurde:\n o (Static) Eine durch Kommata getrennte Liste mit Namen oder IDs\n von verwalteten Objekten\n o (Task)   Eine durch Kommata getrennte Liste mit Tasknamen, Task-IDs\n oder Task-ID-Zeichenfolgen\n o (Group category) Eine durch Kommata getrennte Liste mit Gruppennamen\n oder Gruppen-IDs\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "exec.err.GrpUndeletable",
			"Ausf\u00fchrungsfehler: Die folgende Gruppe kann nicht gel\u00f6scht werden: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.option.groups.rmgp",
			"\n -N | --groups group_list\n L\u00f6scht die in einer durch Kommata getrennten Liste angegebenen Gruppen. \n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.chgp.header.synopsis", "\n\u00dcbersicht:\n       dircli chgp [-h | --help] [-L language]\n\n       dircli chgp [-v] [-L language]\n                   {-f file | {-e list | -r list | -m new_name} <group>}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.option.pipe",
			"\n       -p | --pipe\n              Listet nur die Objekt-IDs (Objektkennungen) auf. Der Objektname wird\n nicht angezeigt. Die Option \"-p\" kann zusammen mit den Optionen \"-l\"\n und \"-A\" verwendet werden; sie kann aber im Befehl \"lsgp\"\n auch allein verwendet werden.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.mkgp.header.description",
			"\nBeschreibung:\n Der Befehl \"mkgp\" erstellt eine {0}-Gruppe. Sie k\u00f6nnen die folgenden\n Gruppentypen erstellen:\n o Statische (Static) \n o Taskbasierte (Task) \n o Gruppenkategorie (GroupCategory)\n o Dynamische Gruppen (Dynamic) \n Der erstellte Gruppentyp wird durch die Optionen, die mit dem\n Befehl \"mkgp\" angegeben werden, bestimmt. \n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"msg.verbose.CHGPChanged", "Die folgende Gruppe wurde erfolgreich ge\u00e4ndert: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"msg.verbose.CHGPReduced",
			"Die folgende Gruppe wurde erfolgreich verkleinert: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"exec.err.FormatDupDefinition",
			"Ausf\u00fchrungsfehler: Die folgende Gruppe enth\u00e4lt Objekte ohne eindeutigen Namen: {0}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.oid",
			"\n       -o | --oid\n              Listet die Objekt-IDs (Objektkennungen) neben weiteren Informationen auf.\n              Die Option \"-o\" kann zusammen mit den Optionen \"-l\" und \"-A\" verwendet werden;\n              sie kann im Befehl \"lsgp\" auch allein verwendet werden.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.option.file.1.mkgp", "\n -f | --file filename\n Erstellt Gruppen basierend auf der Definition, die in einer Datei oder der\n Standardeingabepipe angegeben ist. Bei \"filename\" muss es sich um eine der folgenden M\u00f6glichkeiten handeln:\n o  Der vollst\u00e4ndig qualifizierte Name der Eingabedatei. \n                  o  Ein Gedankenstrich (-). Die Daten werden von der Standardeingabepipe\n gelesen und k\u00f6nnen die Ausgabe des Befehls \"lsgp -F\" sein.\n\n             Die Eingabedaten m\u00fcssen folgendes Format aufweisen:\n\n                 <group_name>:<group_type>:<list>\n\n             Dabei gilt Folgendes:\n                 o <groupname> ist der Name der erstellten Gruppe\n                 o <group_type> ist eine der folgenden Zeichenfolgen:\n                     - Static\n                     - Task\n                     - GroupCategory\n                     - Dynamic\n                 o <list> richtet sich nach dem Typ der erstellten Gruppe:\n                     - (Static)         Eine durch Kommas getrennte Liste mit Namen oder IDs\n                                        von verwalteten Objekten\n                     - (Task)           Eine durch Kommas getrennte Liste mit Tasknamen, Task-IDs\n                                        oder Task-ID-Zeichenfolgen\n                     - (Group category) Eine durch Kommas getrennte Liste von\n                                        Gruppennamen oder Gruppen-IDs\n                     - (Dynamic)        Eine durch runde Klammern getrennte\n                                        Liste von Bestandskriterien oder\n                                        Kriterienbeziehungen\n              Die einzelnen Gruppendefinitionen in der Eingabedatei m\u00fcssen\n              durch einen Zeilenumbruch getrennt werden.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.chgp.trailer", "\nExitstatus:\n 0  = Die Gruppe wurde erfolgreich ge\u00e4ndert.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein OID-Formatierungsfehler ist aufgetreten.\n       50 = Eine Gruppe ist schreibgesch\u00fctzt.\n       51 = Eine Gruppe kann nicht ge\u00e4ndert werden.\n\nBeispiele:\n 1. Der folgende Befehl entfernt das verwaltete Objekt \"websrv1\"\n          aus der statischen Gruppe \"webgrp\":\n              dircli chgp -r websrv1 webgrp\n\n       2. Der folgende Befehl f\u00fcgt die Tasks \"Remote Control\" und \"Remote\n          Session\" zur taskbasierten Gruppe \"RemoteGroup\" hinzu:\n              dircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n\n       3. Der folgende Befehl \u00e4ndert den Namen von \"RemoteGroup\" in\n \"RemoteTaskGroup\":\n dircli chgp -m RemoteTaskGroup RemoteGroup\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.option.groups.mkgp",
			"\n -N | --groups list\n Erstellt eine Gruppenkategorie. Bei list handelt es sich um eine durch\n Kommas getrennte Liste mit Gruppennamen oder eindeutigen Gruppen-IDs.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "msg.verbose.MKGPForceValue",
			"Nicht erkanntes Bestandskriterium wird erzwungen.\n" }, { 
				"manpage.rmgp.header.synopsis",
					"\n\u00dcbersicht:\n       dircli rmgp [-h | --help] [-L language]\n\n       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{
			"manpage.rmgp.header.description",
			"\nBeschreibung:\n Der Befehl \"rmgp\" l\u00f6scht eine {0}-Gruppe. Es k\u00f6nnen nicht alle\n Gruppen gel\u00f6scht werden.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "manpage.option.file.chgp",
			"\n -f | --file filename\n \u00c4ndert Gruppen basierend auf der Definition, die in einer Datei oder der\n Standardeingabepipe angegeben ist. Bei filename muss es sich um eine der folgenden M\u00f6glichkeiten handeln:\n o  Der vollst\u00e4ndig qualifizierte Name der Eingabedatei. \n                  o  Ein Gedankenstrich (-). Die Daten werden von der Standardeingabepipe\n gelesen und k\u00f6nnen die Ausgabe des Befehls \"lsgp -F\" sein.\n\n             Die Eingabedaten m\u00fcssen das folgende Format haben:\n\n                 <group>:<operation>:<list>\n\n             Dabei gilt Folgendes:\n                 o <group> ist der Name oder die eindeutige ID der Gruppe.\n                 o <operation> ist eine der folgenden Zeichenfolgen:\n                     - extend\n                     - move\n                     - remove\n                 o <list> richtet sich nach dem Typ der zu \u00e4ndernden Gruppe:\n                     - (Static)         Eine durch Kommas getrennte Liste mit Namen oder IDs\n                                        von verwalteten Objekten\n                     - (Task)           Eine durch Kommas getrennte Liste mit Tasknamen, Task-IDs\n                                        oder Task-ID-Zeichenfolgen\n                     - (Group category) Eine durch Kommas getrennte Liste mit Gruppennamen\n                                        oder Gruppen-IDs\n              Die einzelnen \u00c4nderungsdefinitionen in der Eingabedatei m\u00fcssen durch\n              einen Zeilenumbruch voneinander getrennt sein.\n\n Beispiel: \n group1:extend:mo_id1,mo_id2,...\n                  group2:remove:task_id1,task_id2,...\n                  0x300A:extend:group_id1,group_id2,...\n                  OldName:move:NewName\n" } //$NON-NLS-1$ //$NON-NLS-2$
	};
}
