/*
 * Supplies Italian text for the text-log alert handler's settings form, selected by ResourceBundle
 * for locales whose language is Italian through the "_it" suffix on the base name. It holds the
 * same keys, in the same order, as the Spanish and French bundles: labels, sub-labels,
 * accessibility text, validation messages and the handler name. ListResourceBundle calls
 * getContents once, keeps the pairs, and sends any key not found here on to the parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Kept public with the implicit public constructor so the bundle loader can create it by
 * reflection.
 */
public class TWGTextLogBundle_it extends ListResourceBundle
{
/**
 * No defensive copy is made; the loader reads the returned rows only once, on first use.
 */
public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each row maps one key to its text; the loader rejects a null key or value with
	 * NullPointerException and keeps the last row if a key repeats. The COMMENT=valore wording in
	 * the sub-label rows is display text only and is not parsed here.
	 */
	private static final Object[][] contents =
	{
		{"LogFileNameFieldSubLabel.accessible.description", "Specifica il nome del file di log. Il log viene formattato come file di testo non codificato e viene collocato nel server di gestione. Non è stata utilizzata alcuna ubicazione predefinita. È necessario specificare un percorso file."},
		{"LogFileMaxSizeFieldSubLabel", "Dimensione massima, in kilobyte, del file di log e del file eccedente combinati."},
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "Specifica la dimensione massima, in kilobyte del file di log e del file eccedente combinati."},
		{"LogFileNameFieldSubLabel", "Nome file di log base (l'estensione del file viene modificata in .1 per il file eccedente)"},
		{"LogFileMaxSizeFieldLabel.accessible.name", "Dimensione massima log"},
		{"LogFileNameFieldLabel.accessible.name", "Nome file di log"},
		{"LogFileCommentFieldLabel", "Campo commenti log"},
		{"VALIDATE_INVALID_FILENAME", "Il nome file non è valido."},
		{"VALIDATE_INVALID_NUMBER", "Il numero non è valido."},
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "Dimensione massima, in kilobyte, del file di log e del file eccedente combinati."},
		{"LogFileCommentFieldLabel.accessible.name", "Campo commenti log"},
		{"LogFileCommentFieldLabel.accessible.description", "Mostra i commenti che si desidera includere nella voce di log. Nei propri commenti è possibile utilizzare variabili di sostituzione dati eventi."},
		{"LogFileNameFieldLabel.accessible.description", "Specifica il nome del file di log. Il log viene formattato come file di testo non codificato e viene collocato nel server di gestione. Non è stata utilizzata alcuna ubicazione predefinita. È necessario specificare un percorso file."},
		{"VALIDATE_INPUT_REQUIRED", "Input richiesto."},
		{"LogFileCommentFieldSubLabel", "Campo facoltativo COMMENTO=valore incluso nella voce di log: macro supportate"},
		{"LogFileMaxSizeFieldLabel.accessible.description", "Specifica la dimensione massima del file di log, in kilobyte. Quando il file di log raggiunge la dimensione massima specificata, il file viene ridenominato MyLogFile.1 e viene aperto un nuovo MyLogFile."},
		{"LogFileCommentFieldSubLabel.accessible.name", "Campo facoltativo COMMENTO=valore incluso nella voce di log: macro supportate"},
		{"LogFileCommentFieldSubLabel.accessible.description", "Mostra i commenti che si desidera includere nella voce di log. Nei propri commenti è possibile utilizzare variabili di sostituzione dati eventi."},
		{"LogFileNameFieldSubLabel.accessible.name", "Nome file di log base (l'estensione del file viene modificata in .1 per il file eccedente)"},
		{"TWGTextLogHandlerName", "Accedi a file di log"},
		{"LogFileMaxSizeFieldLabel", "Dimensione massima log"},
		{"LogFileNameFieldLabel", "Nome file di log"}
	};
}
