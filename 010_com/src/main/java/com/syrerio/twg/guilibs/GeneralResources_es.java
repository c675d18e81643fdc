/*
 * Provides Spanish texts for the GUI keys: button captions, menu titles and items, help navigation
 * labels, and accessible names and descriptions for dialogs, icons and input fields.
 * ResourceBundle.getBundle loads the class for Spanish locales. The ListResourceBundle base class
 * pulls the table through getContents to answer each getString call, so getString("CancelButton")
 * gives "Cancelar". A key missing from this table is resolved through the parent chain. A key
 * absent from the whole chain raises MissingResourceException.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Locale matching uses the _es suffix. A request for es_MX first looks for a class with that
 * longer suffix and falls back to this one when none exists. The class relies on the implicit
 * public no-argument constructor, which getBundle needs in order to create it by reflection.
 */
public class GeneralResources_es
		extends ListResourceBundle
{
	/**
	 * Each inner array is a key followed by its text. Neither may be null, or the base class
	 * throws NullPointerException while loading. Keys must be spelled exactly as callers use them,
	 * since the match is case-sensitive; "Backup/RestoreMenuItem" includes the slash. The two
	 * "PasteMenuItem" rows both hold "Pegar", so the later one overwrites the earlier in the
	 * loaded map with the same text. Pattern values such as "MenuAccessibleDesc" keep the {0}
	 * slot; formatted with MessageFormat and the argument "Archivo", it reads "Pulse para efectuar
	 * una selección en el menú de Archivo."
	 */
	private static final Object[][] contents = {
			{"HelpContentMenuAccessibleDesc", "Pulse para ver la ayuda de {0}."},
			{"HelpIndexAccessibleDesc",
					"Pulse para ver el índice de ayuda."},
			
			{"MenuAccessibleDesc",
					"Pulse para efectuar una selección en el menú de {0}."},
			
			{"TaskAccessibleDesc",
					"Pulse en {0} para activar {0}."},
			
			{"HelpButton",
					"Ayuda"},
			
			{"SetButton",
					"Establecer"},
			
			{"ResetButton",
					"Restablecer"},
			
			{"ApplyButton",
					"Aplicar"},
			
			{"Set&CloseButton",
					"Establecer y cerrar"},
			
			{"BrowseButton",
					"Examinar"},
			{"AddWithEllipsis", "Añadir..."},
			
			{"RemoveWithEllipsis", "Eliminar..."},
			{"RemoveButton", "Eliminar"},
			{"RemoveAllButton", "Eliminar todo"},
			
			
			{"UnknownText",
					"Desconocida"},
			
			
			{"NoneText",
					"Ninguna"},
			
			
			{"ReadyText",
					"Preparado"},
			
			
			{"YesCheckBox",
					"Sí"},
			
			{"NoCheckBox",
					"No"},
			
			{"NameLabel",
					"Nombre:"},
			
			{"LoadBeanText",
					"Cargando Bean:"},
			
			{"HelpReloadBtn",
					"Actualizar"},
			
			{"HelpNextBtn",
					"Siguiente"},
			
			{"HelpPreviousBtn",
					"Anterior"},
			
			/*  
			 *   Main Menu String 
			 *   
			 */
			{"FileMenu",
					"Archivo"},
			
			{"CreateMenu",
					"Crear"},
			
			{"EditMenu",
					"Editar"},
			
			{"ViewMenu",
					"Ver"},
			
			{"ToolsMenu",
					"Herramientas"},
			
			{"OptionsMenu",
					"Opciones"},
			
			{"WindowsMenu",
					"Ventana"},
			
			{"HelpMenu",
					"Ayuda"},
			
			/*  
			 *   File Menu Items 
			 *   
			 */
			{"RefreshMenuItem",
					"Renovar"},
			
			{"SaveAsMenuItem",
					"Guardar como..."},
			
			{"SaveMenuItem",
					"Guardar"},
			
			{"OpenMenuItem",
					"Abrir"},
			
			{"NewMenuItem",
					"Nuevo"},
			
			{"CloseMenuItem",
					"Cerrar"},
			
			{"ExitMenuItem",
					"Salir"},
			
			{"PrintMenuItem",
					"Imprimir..."},
			
			/*  
			 *   Edit Menu Items 
			 *   
			 */
			{"CutMenuItem",
					"Cortar"},
			
			{"PasteMenuItem",
					"Pegar"},
			
			{"CopyMenuItem",
					"Copiar"},
			
			{"SelectAllMenuItem",
					"Seleccionar todo"},
			
			{"DeselectAllMenuItem",
					"Deseleccionar todo"},
			
			{"UndoMenuItem",
					"Deshacer"},
			
			{"RedoMenuItem",
					"Rehacer"},
			
			/*  
			 *   Help Menu Items 
			 *   
			 */
			{"AboutMenuItem",
					"Acerca de"},
			
			{"SearchForHelpOnMenuItem",
					"Buscar ayuda en..."},
			
			{"ContentsMenuItem",
					"Contenido"},
			
			{"OtherMenuItem",
					"Otros..."},
			
			/*  
			 *   Context menu items 
			 *   
			 */
			{"PasteMenuItem",
					"Pegar"},
			
			{"FindMenuItem",
					"Buscar..."},
			
			{"FindNextMenuItem",
					"Buscar siguiente"},
			
			{"FindMenuItemAccessibleDesc",
					"Pulse en Buscar para localizar la primera ocurrencia de texto."},
			
			{"FindNextMenuItemAccessibleDesc",
					"Pulse en Buscar siguiente para localizar las sucesivas ocurrencias de texto."},
			
			{"DeleteMenuItem",
					"Suprimir"},
			
			{"EditMenuAccessibleDesc",
					"Pulse en Editar para editar el elemento seleccionado en la actualidad."},
			
			{"AddButton",
					"Añadir"},
			
			{"RemoveMenuAccessibleDesc",
					"Pulse en Eliminar para eliminar el elemento seleccionado en la actualidad de esta ubicación."},
			
			{"OKButton",
					"Aceptar"},
			
			{"CancelButton",
					"Cancelar"},
			
			{"DoneButton",
					"Terminado"},
			
			{"CloseButton",
					"Cerrar"},
			
			{"SaveButton",
					"Guardar"},
			
			
			{"ClearButton",
					"Borrar"},
			
			{"ExportButton",
					"Exportar"},
			
			{"UserPreferencesMenuItem",
					"Preferencias del usuario..."},
			
			{"BeanPreferencesMenuItem",
					"Preferencias de bean..."},
			
			{"Backup/RestoreMenuItem",
					"Copia de seguridad/Restablecer"},
			
			{"PreferencesMenuItem",
					"Preferencias..."},
			
			{"ColorMenuItem",
					"Color"},
			
			{"FontsMenuItem",
					"Fonts"},
			
			{"SortMenuItem",
					"Clasificar"},
			
			{"ToolbarMenuItem",
					"Barra de herramientas"},
			
			{"WindowMenuItem",
					"Ventana"},
			
			/*  
			 *   Dialog text items 
			 *   
			 */
			{"OKButtonAccessibleDesc",
					"Pulse en Aceptar para aceptar las selecciones actuales."},
			
			{"CancelButtonAccessibleDesc",
					"Pulse en Cancelar para cancelar este diálogo."},
			
			{"YesButtonAccessibleDesc",
					"Pulse en Sí para proseguir con esta acción."},
			
			{"NoButtonAccessibleDesc",
					"Pulse en No para cancelar esta acción."},
			
			{"SaveButtonAccessibleDesc",
					"Pulse en Guardar para guardar las selecciones actuales."},
			
			{"CloseButtonAccessibleDesc",
					"Pulse en Cerrar para cerrar esta ventana."},
			
			{"ClearButtonAccessibleDesc",
					"Pulse en Borrar para borrar estos valores."},
			
			{"DoneButtonAccessibleDesc",
					"Pulse en Terminado para salir de esta ventana."},
			
			{"ResetButtonAccessibleDesc",
					"Pulse en Restablecer para restaurar los valores a los valores que tenían cuando apareció esta ventana."},
			
			{"ApplyButtonAccessibleDesc",
					"Pulse en Aplicar para desplegar los valores actuales."},
			
			/*  
			 *   Help Text Items 
			 *   
			 */
			{"HelpButtonAccessibleDesc",
					"Pulse en Ayuda para visualizar ayuda para esta ventana."},
			
			/*  
			 *   File Menu Items 
			 *   
			 */
			{"OpenMenuItemAccessibleDesc",
					"Pulse en Abrir para abrir la selección actual."},
			
			{"RefreshMenuItemAccessibleDesc",
					"Pulse en Renovar para renovar la vista."},
			
			{"SaveMenuItemAccessibleDesc",
					"Pulse en Guardar para guardar las selecciones actuales."},
			
			{"SaveAsMenuItemAccessibleDesc",
					"Pulse en Guardar como para guardar las selecciones actuales."},
			
			{"ExitMenuItemAccessibleDesc",
					"Pulse en Salir para salir de esta ventana."},
			
			{"CloseMenuItemAccessibleDesc",
					"Pulse en Cerrar para cerrar esta ventana."},
			
			{"PrintMenuItemAccessibleDesc",
					"Pulse en Imprimir para imprimir esta página."},

			/*  
			 *   Edit Menu Items 
			 *   
			 */
			{"PasteMenuItemAccessibleDesc",
					"Pulse en Pegar para pegar el contenido del área común en la ventana."},
			
			{"CopyMenuItemAccessibleDesc",
					"Pulse en Copiar para copiar la selección actual en el área común."},
			
			{"DeleteMenuItemAccessibleDesc",
					"Pulse en Suprimir para eliminar la selección actual."},
			
			{"FontsMenuItemAccessibleDesc",
					"Pulse en Font para cambiar el font actual."},
			
			/*  
			 *   Warning components 
			 *   
			 */
			{"WarningIconAccessibleDesc",
					"Este icono indica que se está emitiendo un aviso."},
			
			{"WarningIconAccessibleName",
					"Icono de aviso"},
			
			/*  
			 *   Error components 
			 *   
			 */
			{"ErrorIconAccessibleDesc",
					"Este icono indica que se está comunicando un error."},
			
			{"ErrorIconAccessibleName",
					"Icono de error"},
			
			/*  
			 *   Information components 
			 *   
			 */
			{"InformationIconAccessibleDesc",
					"Este icono indica que se está proporcionando información."},
			
			{"InformationIconAccessibleName",
					"Icono de información"},
			
			/*  
			 *   Question components 
			 *   
			 */
			{"QuestionIconAccessibleDesc",
					"Este icono indica que se está formulando una pregunta."},
			
			{"QuestionIconAccessibleName",
					"Icono de pregunta"},
			
			/*  
			 *   Input Object components 
			 *   
			 */
			{"InputObjectEnterAccessibleDesc",
					"Escriba un valor."},
			
			{"InputObjectSelectAccessibleDesc",
					"Seleccione un valor."},
			{"InputObjectAccessibleName",
					"Entrada de usuario"},
			
	};
	
	
	/**
	 * The base class calls this lazily, the first time the bundle must answer a lookup or report
	 * its keys, and builds its map by walking the rows in order. Callers normally go through
	 * getString or getObject rather than this method.
	 */
	public Object[][] getContents()
	{
		// Returns the static array as is, shared by every instance of this class.
		return contents;
	}
	
	
}
