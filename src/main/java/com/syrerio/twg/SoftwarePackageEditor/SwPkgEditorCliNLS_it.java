/*
 * Supplies the Italian text for the impuapkg command line as key/value pairs that
 * java.util.ResourceBundle serves when the requested locale is Italian. ListResourceBundle reads
 * the table through getContents and finds every message, status line and help page by its key
 * string alone. The entries are grouped into error messages, progress status messages, and the man
 * page header, exit-code list and short usage text. Placeholders such as {0} and {1} stand for
 * arguments that the caller supplies by position.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Italian messages for the impuapkg command line.
 * */

public class SwPkgEditorCliNLS_it extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first builds its key lookup, so every key here must be
	 * a non-null String with a non-null value, or that build fails with a NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static table itself rather than a copy, so every call returns the same
		// array object.
		return contents;
	}

	/**
	 * Each row is a pair with the key first and the translated text second, and a key missing here
	 * is looked up in any parent bundle of the same family. In invalidRspFile and
	 * invalidInstallFile, {0} is the file name and {1} the package, so the arguments ("risp.xml",
	 * "pkgA") give "...il file di risposta risp.xml per il package pkgA". The man page header uses
	 * {0} three times, and one argument fills all three. It writes apostrophes as '', so
	 * formatting through MessageFormat turns each pair into a single apostrophe. The exit-code
	 * text lists 0, 1 and 50 through 53.
	 */
	private static final Object[][] contents = {
			
			{"impuapkg.error.duplicatePkg", "Errore: il package software {0} è già stato importato.\nI duplicati non sono consentiti."}, 
			{"impuapkg.error.noSilentInstallCmd", "Errore: il package {0} non specifica il comando di installazione non presidiata richiesto per la relativa installazione."},
			{"ibmuapkg.error.noSeverityField", "Errore: il package {0} non ha il campo della gravità specificato nel file XML."},
			{"ibmuapkg.error.noInstallDirectory", "Errore: il package {0} non ha il percorso del payload specificato (installDirectory) nel file XML."},
			{"ibmuapkg.error.noVersion", "Errore: il package {0} non ha il campo della versione specificato nel file XML."},
			{"impuapkg.error.invalidRspFile", "Errore: non è stato possibile trovare il file di risposta {0} per il package {1}."},
			{"ibmuapkg.error.noRebootField", "Errore: il package {0} non ha il campo di riavvio specificato nel file XML."},
			{"impuapkg.error.invalidTargetOS",  "Errore: il sistema operativo di destinazione specificato dal package {0} non è valido."},
			{"impuapkg.error.noTargetOS", "Errore: il package {0} non specifica il sistema operativo a cui è destinato."},
			{"impuapkg.error.noApplicableMachineTypes", "Errore: il package {0} non specifica il tipo di macchina applicabile nel file XML."},
			{"impuapkg.error.invalidInstallFile", "Errore: non è stato possibile trovare il file di installazione {0} per il package {1}."},

			{"impuapkg.error.categoryCreate", "Errore: non è stato possibile creare la categoria {0}."},
			{"impuapkg.error.pkgImportFailure", "Errore: errore nell'importazione di uno o più package o categorie."},
			{"impuapkg.error.IOError", "Errore: errore I/O nel tentativo di importare il package."},
			{"impuapkg.error.genError", "Errore: errore generale nel tentativo di importare il package."},
			{"impuapkg.error.commError", "Errore: non è stato possibile comunicare con il server."},

			{"impuapkg.status.importingPkg", "Importazione package software {0}"},
			{"impuapkg.status.pkgImportSuccess", "Tutti i package sono stati importati correttamente"},
			{"impuapkg.status.siPkgFound", "Package SI trovato"},
			{"impuapkg.status.siPkgNotFound", "Il package SI non esiste"},
			{"impuapkg.status.creatingCat", "Creazione categoria package software {0}"},
			{"impuapkg.status.checkForSIpkg", "Verifica dell'esistenza di un package SI"},
			{"impuapkg.status.validatingInput", "Convalida file di input {0}"},
			{"impuapkg.status.done", "Operazione eseguita!\n"},

			{"impuapkg.manpage.header", "\n" +
					"Comando impuapkg\n" +
					"\n" +
					"Scopo:\n" +
					" impuapkg - Importa un package di {0} Update Assistant.\n" +
					"\n" +
					"Sommario:\n" +
					"        dircli impuapkg [-h | -? | --help] [-v] [-L lingua]\n" +		
					" -x | --XML nomefile [-r | --response nomefile]\n" +
					"\n" +
					"Descrizione:\n" +
					" Il comando impuapkg importa un package di {0} Update Assistant.\n" +
					"      Un pacchetto {0} Update Assistant è un pacchetto di aggiornamento xSeries\n" +
					"      o un pacchetto SI (Solution Install).\n" +
					"\n" +
					"Operandi:\n" +
					" -x | --XML nomefile\n" +
					" L''input richiesto per questo comando è il nome del file XLM del package di\n" +
					" aggiornamento xSeries o il nome del descrittore di distribuzione di un package\n" +
					" SI, oppure il nome del file jar/zip comprendente un package\n" +
					" SI.\n" +
					"       Questo input può essere il percorso completo del file o il percorso\n" +
					"       relativo dell''ubicazione da cui viene eseguito questo\n" +
					"       comando.\n" +
					"\n" +

					" [-r | --response nomefile]\n" +
					" Questo input facoltativo è il file di risposta alternativo che verrà\n" +
					" utilizzato quando viene importato il package.\n" +
					"       Questo input può essere il percorso completo del file o il percorso\n" +
					"       relativo dell''ubicazione da cui viene eseguito questo\n" +
					"       comando.\n" +
					"\n" +
					"Opzioni:"
			},

			{"impuapkg.manpage.exitCodes", "\n" +
					"Stato uscita:\n" +
					" Riuscito = 0\n" +
					" Errore di utilizzo = 1\n" +
					" Package non valido = 50\n" +
					" Il package non ha superato le verifiche di sicurezza = 51\n" +
					" File di input non valido = 52\n" +
					" Errori nell'importazione del package = 53\n" +
			""},



			{"impuapkg.usage", "\n" + 
					"Utilizzo: dircli impuapkg [-h | -? | --help] [-v] [-L lingua]\n" +
					"                       -x | --XML nomefile [-r | --response nomefile]\n" + 
					"\n" +                     
					"          -x | --XML\n" +    
					"                   L'input richiesto, che è un file XML\n" +
					"          -r | --response\n" +                 
					"                   Input facoltativo, che è il file di risposta alternativo\n" +
					"          -v | --verbose\n" +
					"                   Scrive messaggi dettagliati nell'output standard\n" +
					"          -L | --lang lingua\n" +
					"                   Specifica la locale in cui viene eseguito il comando\n" +
					"          -h | -?\n" +
					"              Elenca la guida breve\n" +
					"       --help\n" +
					"              Elenca la guida completa (equivalente a una pagina man)\n"
			}
	};

}
