/*
 * Supplies Spanish text for the text-log alert handler's settings form: field labels, sub-labels,
 * screen-reader names and descriptions, input validation messages and the handler's display name.
 * Java's ResourceBundle lookup selects this class when the requested locale's language is Spanish
 * and the class name equals the bundle base name plus "_es". It then calls getContents once and
 * caches the pairs in its own lookup table. A key missing here is resolved through the parent
 * bundle in the lookup chain instead.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, the implicit one here, because
 * ResourceBundle creates the instance by reflection.
 */
public class TWGTextLogBundle_es extends ListResourceBundle
{
/**
 * Hands back the shared static array itself, not a copy; ListResourceBundle reads it only on first
 * lookup to build its map, so later edits to the array do not reach an already loaded bundle.
 */
public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each row is one key/value pair; a null key or value makes the first lookup throw
	 * NullPointerException, and a duplicated key keeps the later row. Keys ending in
	 * .accessible.name or .accessible.description give assistive-technology text for the control
	 * named by the key's prefix.
	 */
	private static final Object[][] contents =
	{
		{"LogFileNameFieldSubLabel.accessible.description", "Especifica el nombre del archivo de registro. El registro se formatea como un archivo de texto plano y se encuentra en el servidor de gestión. No se utiliza ninguna ubicación predeterminada. Debe especificar una vía de acceso de archivo."},
		{"LogFileMaxSizeFieldSubLabel", "Tamaño máximo, en kilobytes, del archivo de registro y el archivo de desbordamiento combinados."},
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "Especifica el tamaño máximo, en kilobytes, del archivo de registro y el archivo de desbordamiento combinados."},
		{"LogFileNameFieldSubLabel", "Nombre de archivo de registro base (la extensión de archivo se cambia a .1 para el archivo de desbordamiento)"},
		{"LogFileMaxSizeFieldLabel.accessible.name", "Tamaño máximo de registro"},
		{"LogFileNameFieldLabel.accessible.name", "Nombre del archivo de registro"},
		{"LogFileCommentFieldLabel", "Campo de comentarios del registro"},
		{"VALIDATE_INVALID_FILENAME", "El nombre de archivo no es válido."},
		{"VALIDATE_INVALID_NUMBER", "El número no es válido."},
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "Tamaño máximo, en kilobytes, del archivo de registro y el archivo de desbordamiento combinados."},
		{"LogFileCommentFieldLabel.accessible.name", "Campo de comentarios del registro"},
		{"LogFileCommentFieldLabel.accessible.description", "Muestra los comentarios que desea incluir en la entrada de registro. Puede utilizar variables de sustitución de datos de sucesos en sus comentarios."},
		{"LogFileNameFieldLabel.accessible.description", "Especifica el nombre del archivo de registro. El registro se formatea como un archivo de texto plano y se encuentra en el servidor de gestión. No se utiliza ninguna ubicación predeterminada. Debe especificar una vía de acceso de archivo."},
		{"VALIDATE_INPUT_REQUIRED", "Entrada necesaria."},
		{"LogFileCommentFieldSubLabel", "Campo opcional COMMENT=valor incluido en la entrada de registro: macros soportadas"},
		{"LogFileMaxSizeFieldLabel.accessible.description", "Especifica el tamaño máximo del archivo de registro en kilobytes. Cuando el archivo de registro alcanza el tamaño máximo especificado, el archivo se renombra como MyLogFile.1 y se abre un MyLogFile nuevo."},
		{"LogFileCommentFieldSubLabel.accessible.name", "Campo opcional COMMENT=valor incluido en la entrada de registro: macros soportadas"},
		{"LogFileCommentFieldSubLabel.accessible.description", "Muestra los comentarios que desea incluir en la entrada de registro. Puede utilizar variables de sustitución de datos de sucesos en sus comentarios."},
		{"LogFileNameFieldSubLabel.accessible.name", "Nombre de archivo de registro base (la extensión de archivo se cambia a .1 para el archivo de desbordamiento)"},
		{"TWGTextLogHandlerName", "Registrar en un archivo de registro"},
		{"LogFileMaxSizeFieldLabel", "Tamaño máximo de registro"},
		{"LogFileNameFieldLabel", "Nombre del archivo de registro"}
	};
}
