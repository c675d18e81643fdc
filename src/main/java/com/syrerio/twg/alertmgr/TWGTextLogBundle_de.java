/*
 * Holds the German text for the log-file handler's form, chosen by ResourceBundle lookup for a
 * German locale under the base name TWGTextLogBundle. It carries the same keys as the base and _en
 * tables, and TWGTextLogBundle acts as its parent. A key added only to the base class would
 * therefore still resolve for German users, but would show its English text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGTextLogBundle_de extends ListResourceBundle
{
	/**
	 * Returns the static table to ListResourceBundle, which indexes it once into its own lookup
	 * map; later getString calls read that map rather than this array, and the same array object
	 * is handed back on every call.
	 */
	public Object[][] getContents()
	{ return contents; }
    
	/**
	 * Non-ASCII letters are written as Unicode escapes, which the compiler turns into the real
	 * characters before parsing. The source file stays pure ASCII, yet the runtime strings hold
	 * umlauts and the sharp s. Embedded double quotes use ordinary backslash escapes instead. Key
	 * names must match the base table exactly, character for character, because a misspelled key
	 * here is simply never found and the lookup falls through to the parent's English value.
	 */
	static private final Object[][] contents =
    {
     	
/* Field names */        
//	field labels
		{ "LogFileNameFieldLabel" , "Protokolldateiname" },
		{ "LogFileNameFieldLabel.accessible.name" , "Protokolldateiname" },
		{ "LogFileMaxSizeFieldLabel" , "Maximale Protokollgr\u00f6\u00dfe" },
		{ "LogFileMaxSizeFieldLabel.accessible.name" , "Maximale Protokollgr\u00f6\u00dfe" },
		{ "LogFileCommentFieldLabel" , "Feld f\u00fcr Protokollkommentar" },
		{ "LogFileCommentFieldLabel.accessible.name" , "Feld f\u00fcr Protokollkommentar" },
//		field sublabels		
		{ "LogFileNameFieldSubLabel" , "Name der Basisprotokolldatei (die Dateierweiterung wird f\u00fcr die \u00dcberlaufdatei in \".1\" ge\u00e4ndert)" },
		{ "LogFileNameFieldSubLabel.accessible.name" , "Name der Basisprotokolldatei (die Dateierweiterung wird f\u00fcr die \u00dcberlaufdatei in \".1\" ge\u00e4ndert)" },
		{ "LogFileMaxSizeFieldSubLabel" , "Maximale Gr\u00f6\u00dfe der kombinierten Dateien Protokolldatei und \u00dcberlaufdatei in Kilobyte." },
		{ "LogFileMaxSizeFieldSubLabel.accessible.name" , "Maximale Gr\u00f6\u00dfe der kombinierten Dateien Protokolldatei und \u00dcberlaufdatei in Kilobyte." },
		{ "LogFileCommentFieldSubLabel" , "Optionales Feld \"KOMMENTAR=Wert\" im Protokolleintrag mit Makrounterst\u00fctzung" },
		{ "LogFileCommentFieldSubLabel.accessible.name" , "Optionales Feld \"KOMMENTAR=Wert\" im Protokolleintrag mit Makrounterst\u00fctzung" },
//		field help
		{ "LogFileNameFieldLabel.accessible.description" , "Gibt den Namen der Protokolldatei an. Das Protokoll wird als unverschl\u00fcsselte Textdatei formatiert und auf den Verwaltungsserver gestellt. Es wird keine Standardposition verwendet. Sie m\u00fcssen einen Dateipfad angeben." },
		{ "LogFileNameFieldSubLabel.accessible.description" , "Gibt den Namen der Protokolldatei an. Das Protokoll wird als unverschl\u00fcsselte Textdatei formatiert und auf den Verwaltungsserver gestellt. Es wird keine Standardposition verwendet. Sie m\u00fcssen einen Dateipfad angeben." },
		{ "LogFileMaxSizeFieldLabel.accessible.description" , "Gibt die maximale Gr\u00f6\u00dfe der Protokolldatei in Kilobyte (KB) an. Wenn die Protokolldatei die angegebene maximale Gr\u00f6\u00dfe erreicht, wird die Datei in \"MyLogFile.1\" umbenannt, und es wird eine neue Datei \"MyLogFile\" ge\u00f6ffnet." },
		{ "LogFileMaxSizeFieldSubLabel.accessible.description" , "Gibt die maximale Gr\u00f6\u00dfe der kombinierten Dateien Protokolldatei und \u00dcberlaufdatei in Kilobyte an." },
		{ "LogFileCommentFieldLabel.accessible.description" , "Zeigt Kommentare an, die im Protokolleintrag enthalten sein sollen. Sie k\u00f6nnen Variablen der Ereignisdatensubstitution in Ihren Kommentaren verwenden." },
		{ "LogFileCommentFieldSubLabel.accessible.description" , "Zeigt Kommentare an, die im Protokolleintrag enthalten sein sollen. Sie k\u00f6nnen Variablen der Ereignisdatensubstitution in Ihren Kommentaren verwenden." },	    
//		names
		{ "TWGTextLogHandlerName" , "In Protokolldatei protokollieren" },
//		errors		
		{ "VALIDATE_INPUT_REQUIRED", "Eingabe erforderlich." },
		{ "VALIDATE_INVALID_FILENAME", "Dateiname ist ung\u00fcltig." },
		{ "VALIDATE_INVALID_NUMBER", "Die Zahl ist ung\u00fcltig." },	    
    };
}
