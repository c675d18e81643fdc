/*
 * French (`fr`) text for the certmgr command line: usage screens, man page sections, exit status
 * list, verbose progress messages and error messages, each stored under a dotted string key. The
 * class is a `ListResourceBundle`, so `ResourceBundle.getBundle` picks it when the requested
 * locale resolves to French and then reads every entry through `getContents`. Lookups such as
 * `getString("usage.fileexists.certmgr")` return the French text. Texts with `{0}` or `{1}` are
 * patterns meant to be filled with `MessageFormat`.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/** 
* Filename: CertMgrCLINLS_fr
*
* This file contains all global NL mappings for CLI commands
*  for the certmgr CLI command
**/

public class CertMgrCLINLS_fr extends ListResourceBundle {
	/**
	 * `ListResourceBundle` calls this the first time a key is looked up, and copies the pairs into
	 * its own lookup table. It returns the static array itself, not a copy, so each bundle
	 * instance reads the same table. Any key absent here goes to the parent bundle that
	 * `ResourceBundle` set up; if no bundle in that chain has it, `MissingResourceException` is
	 * thrown.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is one pair: a `String` key, then the localized `String` value.
	 * `ListResourceBundle` rejects a null key or value with `NullPointerException` when it loads
	 * the table. Row order has no effect on lookups. Several long values are built by `+`
	 * concatenation of constants, so each is a single compile-time string with embedded newlines.
	 * In values that hold `{n}` placeholders, apostrophes are written as two quote characters
	 * because `MessageFormat` reads a single quote as the start of quoted text. For example, "Fin
	 * de {0} sur l''objet géré suivant : {1}" formatted with "import" and "mo1" gives "Fin de
	 * import sur l'objet géré suivant : mo1".
	 */
	private static final Object[][] contents = {
		{ "manpage.certmgr.header.synopsis",
		  "\nSyntaxe :\n" +
		  "       certmgr[-h | --help] [-L language]\n" +
		  "\n" +
		  "       certmgr[-L language] [-v]\n" +
		  "              <-e | -g | -i | -r | -s> [-c certfile]\n" },
		{ "usage.filenotabs.certmgr",
		  "Le paramètre de fichier de -c doit correspondre à un chemin d'accès absolu.\n" },
		{ "msg.verbose.moip",
		  "L''adresse IP de l''objet géré est : {0}\n" },
		{ "manpage.certmgr.header.operands", 
		  "\nOpérandes :\n" +

		  "\nOptions :" },
		{ "manpage.certmgr.header.main",
		  "\nCommande certmgr\n\n" +
		  "Objectif :\n" +
          " certmgr - Utilitaire de gestion des certificats du serveur Director\n" },
		{ "msg.verbose.mofailure",
		  "L''enregistrement du nouveau certificat a échoué auprès de : {0}\n" },
		{ "usage.missingcertarg.certmgr",
		  "Vous devez spécifier un fichier -c avec les commandes -i import ou -e export.\n" },
		
		{ "usage.nomo.certmgr",
		  "Vous ne pouvez pas utiliser le ciblage d'objet géré avec la commande -e export.\n" },
		{ "msg.verbose.trustCredentialCreateError",
		  "Impossible d'importer l'entrée de certificat racine accrédité.  Abandon.\n" },
		{ "msg.verbose.CommandComplete",
		  "Fin de {0} sur l''objet géré suivant : {1}\n" },
		{ "msg.verbose.trustCredentialDNE",
		  "Création d'une entrée de certificat racine accrédité.\n" },
		{ "manpage.option.all.certmgr",
		  "\n" +
		  " -c | --cert\n" +

		  " Fichier d'entrée ou de sortie utilisé par les commandes suivantes :\n" +

		  " export - chemin d'accès absolu au fichier qui spécifie l'emplacement\n" +

		  " de la sortie de la requête de signature de certificat\n" +

		  " import - chemin d'accès absolu au fichier qui spécifie l'emplacement du\n" +

		  " certificat renvoyé par l'autorité de certification à importer\n" +

		  " revoke - chemin d'accès absolu au fichier qui spécifie l'emplacement de la liste de\n" +
		  " révocation de certificat émise par l'autorité de certification accréditée\n" +

                  "                  set    - chemin d'accès absolu au fichier qui spécifie l'emplacement du certificat\n" +

		  "                           racine accrédité de l'autorité de certification\n" +

		  "              Le fichier doit être au format codé imprimable défini par\n" +

		  "              la norme Internet RFC 1421.\n" +

		  "              Il s'agit du format codé Base 64.\n" +

		  "              Le fichier ne peut pas être au format binaire.\n" +

		  "       -e | --export\n" +

		  "              Génère un fichier de requête de signature de certificat avec le\n" +

		  "              chemin d'accès absolu et le nom de fichier spécifiés par cert_sign_req. Le\n" +
		  " fichier de requête de signature de certificat généré est un fichier codé selon le format Base 64\n" +
		  " que vous pouvez envoyer à un signataire de certificats de sécurité tiers.\n" +

		  "       -g | --generate\n" +
		  "              Génère un nouveau certificat auto-signé codé au format Base 64\n" +

		  "              et le distribue à tous les systèmes gérés de niveau 1 et à tout\n" +

		  "              autre objet géré prenant en charge l'authentification par certificat. Les\n" +
		  " certificats de sécurité générés par IBM Director sont valides pendant 365 jours.\n" +
		  " Les administrateurs système sont notifiés lorsque les certificats arrivent à\n" +
		  " expiration.\n" +
		  "       -h | -?\n" +

		  "              Affiche l'aide sommaire.\n" +

		  "       --help\n" +

          "              Affiche l'aide complète (équivalent d'une page man).\n" +

		  "       -i | --import\n" +

		  "              Importe un certificat de sécurité codé au format Base 64 signé avec le\n" +

		  "              chemin d'accès absolu et le nom de fichier spécifiés par cert_file et\n" +

		  "              le distribue à tous les systèmes gérés de niveau 1 et à tout autre objet\n" +

		  "              géré prenant en charge l'authentification par certificat.\n" +

		  "       -L | --lang language\n" +

		  "              Indique l'environnement local dans lequel la commande est exécutée.\n" +

		  "       -r | --revoke\n" +

		  "              Importe la liste de révocation de certificat avec le chemin d'accès\n" +

		  "              absolu et le nom de fichier spécifiés par crl_file et révoque les\n" +

		  "              certificats de sécurité répertoriés dans le fichier sur tous les systèmes\n" +

		  "              gérés de niveau 1 et les autres objets gérés prenant en charge\n" +

		  "              l'authentification par certificat.\n" +

		  "       -s | --set\n" +

		  "              Importe le fichier de certificat racine codé au format Base 64 avec\n" +

		  "              le chemin d'accès absolu et le nom de fichier spécifiés par root_cert_file\n" +

		  "              pour établir une relation d'accréditation avec le signataire. En général,\n" +

		  "              cette action n'est requise qu'une fois pour chaque signataire de certificat\n" +

          "              de sécurité. Cette commande est nécessaire uniquement lors de l'importation\n" +
          "              de certificats signés par un tiers ; elle ne s'applique pas aux certificats\n" +
          "              auto-signés que le serveur Director utilise\n" +
          "              par défaut.\n" +
          " -v | --verbose\n" +
          " Génère des messages en mode prolixe dans la sortie standard.\n" },
		{ "usage.fileexists.certmgr",
		  "Le fichier existe déjà : {0}\n" },
		{ "msg.verbose.trustCredentialDeleteError",
		  "Impossible de supprimer l'entrée de certificat racine accrédité.  Abandon.\n" },
		{ "msg.verbose.trustCredentialStoring",
		  "Stockage des nouvelles données d'identification de certificat racine accrédité.\n" },
		{ "msg.verbose.mosuccess",
		  "L''enregistrement du nouveau certificat a abouti auprès de : {0}\n" },
		{ "msg.verbose.keytoolOptions",
		  "Commande Keytool : {0}.\n" },
		{ "msg.verbose.RunningCmd",
		  "Exécution de {0} sur l''objet géré suivant : {1}\n" },
		{ "msg.verbose.motostring",
		  "Objet géré : {0}\n" },
		{ "msg.verbose.revokeUnsupportedOption",
		  "L'option de révocation d'un certificat n'est pas prise en charge actuellement.\n" },
		{ "msg.verbose.invokeMethod",
		  "Appel d'une méthode...\n" },
		{ "usage.invalidcertarg.certmgr",
	      "Vous ne pouvez spécifier l'option -c qu'avec les commandes -i import et -e export.\n" },
		{ "usage.display.certmgr",
		  "\nSyntaxe :\n" +
		  "       certmgr [-h |--help] [-L language]\n" +

		  "\n" +
		  "       certmgr [-v] [-L language]\n" +

		  "              <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n" +

		  "\n" +

		  "       -c | --cert\n" +

		  "              Fichier d'entrée ou de sortie utilisé par les commandes suivantes :\n" +

		  "                  export - chemin d'accès absolu au fichier qui spécifie l'emplacement\n" +

		  "                           de la sortie de la requête de signature de certificat\n" +

		  "                  import - chemin d'accès absolu au fichier qui spécifie l'emplacement du\n" +

		  "                           certificat renvoyé par l'autorité de certification à importer\n" +

		  "                  revoke - chemin d'accès absolu au fichier qui spécifie l'emplacement\n" +

		  "                           de la liste de révocation de certificat émise par l'autorité de certification accréditée.\n" +

		  "                  set    - chemin d'accès absolu au fichier qui spécifie l'emplacement du certificat\n" +

		  "                           racine accrédité de l'autorité de certification\n" +

		  "              Le  fichier doit être au format codé imprimable défini par\n" +

		  "              la norme Internet RFC 1421.\n" +

		  "              Il s'agit du format codé Base 64.\n" +

		  "              Le fichier ne peut pas être au format binaire.\n" +

		  "       -e | --export\n" +

		  "              Exporte une requête de signature de certificat en vue de la signature par un client ou\n" +

		  "              une autorité de certification tierce. La requête de signature de certificat repose sur la\n" +
		  " clé privée qui figure dans le fichier de clés du serveur Director.  Pour générer d'abord une\n" +
		  " nouvelle clé, utilisez l'option -g generate.\n" +

		  "       -g | --generate\n" +

		  "              Génère un nouveau certificat auto-signé qui remplace le certificat public\n" +

		  "              et la clé privée de Director Server existants par une nouvelle paire \n" +

		  "              de clés.\n" +

		  "       -h | -?\n" +

		  "              Affiche l'aide sommaire.\n" +

		  "       --help\n" +

		  "              Affiche l'aide complète (équivalent d'une page man).\n" +

		  "       -i | --import\n" +

		  "              Importe un certificat signé par un client ou une autorité de certification\n" +

		  "              tierce que tous les objets gérés spécifiés doivent utiliser.\n" +

		  "       -L | --lang language\n" +

		  "              Indique l'environnement local dans lequel la commande est exécutée.\n" +

		  "       -r | --revoke\n" +

		  "              Révoque le certificat de Director Server sur les objets gérés\n" +

		  "              spécifiés.\n" +

		  "       -s | --set\n" +

		  "              Importe un certificat racine accrédité d'un client ou d'une autorité de certification tierce.\n" +
          " -v | --verbose\n" +
          " Génère des messages en mode prolixe dans la sortie standard.\n" },
		{ "msg.verbose.addCertificate",
		  "Génération de la demande de certificat...\n" },
		{ "msg.verbose.mocmdmatches",
		  "Nombre d''objets gérés compatibles avec l''opération spécifiée : {0}\n" },
		{ "msg.verbose.trustCredentialExists",
		  "Remplacement de l'entrée de certificat racine accrédité existante.\n" },
		{ "manpage.certmgr.trailer",
		  "\nEtat de la sortie :\n" +

		  "      0  = Opération réussie.\n" +

		  "      1  = Une erreur de syntaxe est survenue.\n" +

		  "      10 = Fichier introuvable.\n" +

		  "      26 = Un type d'objet non valide a été spécifié.\n" +

		  "      50 = Echec de la génération du certificat.\n" +

		  "      51 = Echec de l'importation du certificat.\n" +

		  "      52 = Echec de la révocation du certificat.\n" +

		  "      53 = Echec de l'exportation du certificat.\n" +

		  "      54 = Echec de l'installation du certificat.\n" +

		  "      55 = Fichier à importer introuvable.\n" +

		  "      56 = Le fichier à importer existe déjà.\n" +

		  "      57 = Aucun objet géré avec l'exportation.\n" +

		  "      58 = Aucun objet géré ne correspond à la demande.\n" +

		  "      59 = Le chemin d'accès au fichier à importer n'est pas absolu.\n" +
		  "\n" +
		  "Exemples :\n" +

		  "      1. La commande ci-dessous génère un nouveau certificat auto-signé pour\n" +
		  " le serveur Director et l'applique à tous les objets gérés.\n" +
		  "             dircli certmgr -g\n" +
		  "\n" +

		  "      2. La commande ci-dessous exporte une requête de signature de certificat vers\n" +
		  " le fichier spécifié.  La sortie du fichier est codée au format Base 64.\n" +
		  "  La requête peut être signée par une autorité de certification.\n" +
		  "             dircli certmgr -e -c <absolute path>ibmd.csr\n" +
		  "\n" +

		  "      3. La commande ci-dessous importe un certificat racine accrédité à partir du\n" +
		  " fichier spécifié.  Elle doit être exécutée AVANT l'importation d'un\n" +
		  " certificat ayant été signé par une autorité de certification.  Le fichier\n" +
		  " doit être codé au format Base 64.\n" +
		  "             dircli certmgr -s -c <absolute path>rootca.cert\n" +
		  "\n" +

		  "      4. La commande ci-dessous importe une réponse de certificat émise par une\n" +

		  "         Le fichier doit être au format codé Base 64.\n" +

		  "         L'autorité de certification racine accréditée DOIT être importée avec la\n" +

		  "         commande -s avant l'émission de cette commande pour éviter l'échec.\n" +

		  "             dircli certmgr -i -c <absolute path>ibmd.cert\n" +

		  "\n" +

		  "      5. La commande ci-dessous révoque des certificats sur l'ensemble spécifié\n" +
		  " d'objets gérés.  La liste de révocation de certificat doit être codée au\n" +
		  " format Base 64.  Elle doit correspondre à l'autorité de certification qui\n" +
		  " a été importée avec la commande -s set.\n" +
		  "             dircli certmgr -r -c <absolute path>rootca.crl\n" },
		{ "msg.verbose.motargetmatches",
		  "Nombre d''objets gérés correspondant aux cibles d''entrée : {0}\n" },
		{ "manpage.certmgr.header.description",
		  "\nDescription :\n" +
          " La commande certmgr permet de gérer le fichier de clés du serveur\n" +
          " Directory.  Les options incluent la génération d'un certificat de serveur Director\n" +
		  " auto-signé, l'exportation d'une requête de signature de certificat, l'importation\n" +
		  " d'un certificat signé par un client ou par une autorité de certification tierce et\n" +
          " la révocation d'un certificat fragilisé.\n" },
		{ "exec.error.CommandFailed",
		  "Erreur d''exécution : {0} a échoué sur l''objet géré suivant : {1}\n" },
		{ "usage.filenotfound.certmgr",
		  "Le fichier est introuvable : {0}\n" },
		{ "msg.verbose.keytoolRC",
		  "Code retour Keytool : {0}.\n" },
	
	
	};
};
