/*
 * Supplies French text for the text-log alert handler's settings form, using the same keys in the
 * same order as the Spanish bundle, so a caller can switch locale without changing any key it asks
 * for. ResourceBundle picks this class for locales whose language is French by appending "_fr" to
 * the base name. The pairs are read once through getContents and cached by the bundle, and a
 * lookup for an absent key falls through to the parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle instantiates this class reflectively, which needs the class public and the
 * implicit no-argument constructor available.
 */
public class TWGTextLogBundle_fr extends ListResourceBundle
{
/**
 * Returns the static array directly; it is consulted only once, when the bundle builds its
 * internal table on the first key lookup.
 */
public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * The visible label and its .accessible.name variant share the same wording, while the
	 * .accessible.description rows carry the longer help text. A null in any row makes loading
	 * fail with NullPointerException, and repeating a key silently keeps the last occurrence.
	 */
	private static final Object[][] contents =
	{
		{"LogFileNameFieldSubLabel.accessible.description", "Indique le nom du fichier journal. Le fichier journal est un fichier texte standard et se trouve sur le serveur de gestion. Aucun emplacement par défaut n'est utilisé. Vous devez spécifier un chemin de fichier."},
		{"LogFileMaxSizeFieldSubLabel", "Taille maximale, en kilo-octets, du fichier journal combiné et du fichier de dépassement."},
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "Indique la taille maximale, en kilo-octets, du fichier journal combiné et du fichier de dépassement."},
		{"LogFileNameFieldSubLabel", "Nom du fichier journal de base (l'extension de fichier est modifiée en .1 pour le fichier de dépassement)"},
		{"LogFileMaxSizeFieldLabel.accessible.name", "Taille de journal maximale"},
		{"LogFileNameFieldLabel.accessible.name", "Nom du fichier journal"},
		{"LogFileCommentFieldLabel", "Zone commentaires du fichier journal"},
		{"VALIDATE_INVALID_FILENAME", "Le nom de fichier n'est pas valide."},
		{"VALIDATE_INVALID_NUMBER", "Le nombre n'est pas valide."},
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "Taille maximale, en kilo-octets, du fichier journal combiné et du fichier de dépassement."},
		{"LogFileCommentFieldLabel.accessible.name", "Zone commentaires du fichier journal"},
		{"LogFileCommentFieldLabel.accessible.description", "Affiche les commentaires que vous voulez ajouter à l'entrée du journal. Vous pouvez utiliser des variables de substitution de données d'événement dans vos commentaires."},
		{"LogFileNameFieldLabel.accessible.description", "Indique le nom du fichier journal. Le fichier journal est un fichier texte standard et se trouve sur le serveur de gestion. Aucun emplacement par défaut n'est utilisé. Vous devez spécifier un chemin de fichier."},
		{"VALIDATE_INPUT_REQUIRED", "Entrée requise"},
		{"LogFileCommentFieldSubLabel", "Zone optionnelle COMMENT=value incluse dans l'entrée de journal : macros prises en charge"},
		{"LogFileMaxSizeFieldLabel.accessible.description", "Indique la taille maximale du fichier journal, en kilo-octets. Lorsque le fichier journal atteint la taille maximale indiquée, il est renommé MyLogFile.1 et un nouveau fichier MyLogFile est ouvert."},
		{"LogFileCommentFieldSubLabel.accessible.name", "Zone optionnelle COMMENT=value incluse dans l'entrée de journal : macros prises en charge"},
		{"LogFileCommentFieldSubLabel.accessible.description", "Affiche les commentaires que vous voulez ajouter à l'entrée du journal. Vous pouvez utiliser des variables de substitution de données d'événement dans vos commentaires."},
		{"LogFileNameFieldSubLabel.accessible.name", "Nom du fichier journal de base (l'extension de fichier est modifiée en .1 pour le fichier de dépassement)"},
		{"TWGTextLogHandlerName", "Consignation dans un fichier journal"},
		{"LogFileMaxSizeFieldLabel", "Taille de journal maximale"},
		{"LogFileNameFieldLabel", "Nom du fichier journal"}
	};
}
