/*
 * Supplies the Spanish texts for a set of GUI strings: menus, menu items, buttons, icon names and
 * the accessible descriptions read out for them. ResourceBundle.getBundle chooses this class when
 * the locale's language is es, appending _es to the base name and creating it through its public
 * no-argument constructor. ListResourceBundle calls getContents once, on the first lookup, and
 * copies every key and value into a table that answers all later getString calls. Keys absent here
 * fall through to the parent bundle linked by getBundle, and a MissingResourceException results if
 * no bundle in the chain has the key.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/** Spanish GeneralResources bundle. */
public class GeneralResources_es extends ListResourceBundle {

  /** This is where es bundle data is. */
  private static final Object[][] contents = {
    {"BeanPreferencesMenuItem", "Preferencias de bean..."},
    {"QuestionIconAccessibleName", "Icono de pregunta"},
    {"InputObjectEnterAccessibleDesc", "Escriba un valor."},
    {"HelpContentMenuAccessibleDesc", "Pulse para ver la ayuda de {0}."},
    {"ExitMenuItem", "Salir"},
    {"CancelButtonAccessibleDesc", "Pulse en Cancelar para cancelar este di\u00e1logo."},
    {"InputObjectAccessibleName", "Entrada de usuario"},
    {"ViewMenu", "Ver"},
    {"NoCheckBox", "No"},
    {"CreateMenu", "Crear"},
    {"FileMenu", "Archivo"},
    {"CopyMenuItem", "Copiar"},
    {"SaveAsMenuItem", "Guardar como..."},
    {"ResetButton", "Restablecer"},
    {
      "ResetButtonAccessibleDesc",
      "Pulse en Restablecer para restaurar los valores a los valores que ten\u00edan cuando apareci\u00f3 esta ventana."
    },
    {"UnknownText", "Desconocida"},
    {"RemoveWithEllipsis", "Eliminar..."},
    {"CopyMenuItemAccessibleDesc", "Pulse en Copiar para copiar la selecci\u00f3n actual en el \u00e1rea com\u00fan."},
    {"WarningIconAccessibleName", "Icono de aviso"},
    {
      "RemoveMenuAccessibleDesc",
      "Pulse en Eliminar para eliminar el elemento seleccionado en la actualidad de esta ubicaci\u00f3n."
    },
    {"ContentsMenuItem", "Contenido"},
    {"HelpIndexAccessibleDesc", "Pulse para ver el \u00edndice de ayuda."},
    {"SaveMenuItem", "Guardar"},
    {"PreferencesMenuItem", "Preferencias..."},
    {"RemoveAllButton", "Eliminar todo"},
    {"RefreshMenuItem", "Renovar"},
    {"NewMenuItem", "Nuevo"},
    {"RemoveButton", "Eliminar"},
    {"LoadBeanText", "Cargando Bean:"},
    {"ApplyButton", "Aplicar"},
    {"EditMenu", "Editar"},
    {
      "RefreshMenuItemAccessibleDesc",
      "Pulse en Renovar para renovar la vista."
    },
    {"ErrorIconAccessibleName", "Icono de error"},
    {"PrintMenuItemAccessibleDesc", "Pulse en Imprimir para imprimir esta p\u00e1gina."},
    {
      "HelpButtonAccessibleDesc",
      "Pulse en Ayuda para visualizar ayuda para esta ventana."
    },
    {"OpenMenuItemAccessibleDesc", "Pulse en Abrir para abrir la selecci\u00f3n actual."},
    {"NoButtonAccessibleDesc", "Pulse en No para cancelar esta acci\u00f3n."},
    {"HelpReloadBtn", "Actualizar"},
    {"NameLabel", "Nombre:"},
    {"YesCheckBox", "S\u00ed"},
    {"CloseButton", "Cerrar"},
    {
      "InformationIconAccessibleDesc",
      "Este icono indica que se est\u00e1 proporcionando informaci\u00f3n."
    },
    {"DoneButton", "Terminado"},
    {"CloseMenuItemAccessibleDesc", "Pulse en Cerrar para cerrar esta ventana."},
    {"AddButton", "A\u00f1adir"},
    {"ColorMenuItem", "Color"},
    {"SaveButtonAccessibleDesc", "Pulse en Guardar para guardar las selecciones actuales."},
    {"DeleteMenuItem", "Suprimir"},
    {"SaveButton", "Guardar"},
    {"OpenMenuItem", "Abrir"},
    {"SetButton", "Establecer"},
    {"HelpNextBtn", "Siguiente"},
    {"FontsMenuItem", "Fonts"},
    {
      "PasteMenuItemAccessibleDesc",
      "Pulse en Pegar para pegar el contenido del \u00e1rea com\u00fan en la ventana."
    },
    {"OKButton", "Aceptar"},
    {"EditMenuAccessibleDesc", "Pulse en Editar para editar el elemento seleccionado en la actualidad."},
    {"ApplyButtonAccessibleDesc", "Pulse en Aplicar para desplegar los valores actuales."},
    {"SaveMenuItemAccessibleDesc", "Pulse en Guardar para guardar las selecciones actuales."},
    {"WindowsMenu", "Ventana"},
    {"SearchForHelpOnMenuItem", "Buscar ayuda en..."},
    {"FindNextMenuItem", "Buscar siguiente"},
    {"DoneButtonAccessibleDesc", "Pulse en Terminado para salir de esta ventana."},
    {"FindMenuItem", "Buscar..."},
    {"WindowMenuItem", "Ventana"},
    {"PrintMenuItem", "Imprimir..."},
    {"HelpPreviousBtn", "Anterior"},
    {"TaskAccessibleDesc", "Pulse en {0} para activar {0}."},
    {"OtherMenuItem", "Otros..."},
    {
      "QuestionIconAccessibleDesc",
      "Este icono indica que se est\u00e1 formulando una pregunta."
    },
    {"InformationIconAccessibleName", "Icono de informaci\u00f3n"},
    {"NoneText", "Ninguna"},
    {"ToolbarMenuItem", "Barra de herramientas"},
    {"SortMenuItem", "Clasificar"},
    {"ExportButton", "Exportar"},
    {"HelpMenu", "Ayuda"},
    {"InputObjectSelectAccessibleDesc", "Seleccione un valor."},
    {"OKButtonAccessibleDesc", "Pulse en Aceptar para aceptar las selecciones actuales."},
    {"AboutMenuItem", "Acerca de"},
    {"RedoMenuItem", "Rehacer"},
    {"PasteMenuItem", "Pegar"},
    {"DeleteMenuItemAccessibleDesc", "Pulse en Suprimir para eliminar la selecci\u00f3n actual."},
    {"ExitMenuItemAccessibleDesc", "Pulse en Salir para salir de esta ventana."},
    {"CancelButton", "Cancelar"},
    {"CloseButtonAccessibleDesc", "Pulse en Cerrar para cerrar esta ventana."},
    {"FontsMenuItemAccessibleDesc", "Pulse en Font para cambiar el font actual."},
    {"YesButtonAccessibleDesc", "Pulse en S\u00ed para proseguir con esta acci\u00f3n."},
    {"SaveAsMenuItemAccessibleDesc", "Pulse en Guardar como para guardar las selecciones actuales."},
    {"DeselectAllMenuItem", "Deseleccionar todo"},
    {"OptionsMenu", "Opciones"},
    {"CloseMenuItem", "Cerrar"},
    {"WarningIconAccessibleDesc", "Este icono indica que se est\u00e1 emitiendo un aviso."},
    {"HelpButton", "Ayuda"},
    {"FindMenuItemAccessibleDesc", "Pulse en Buscar para localizar la primera ocurrencia de texto."},
    {"Set&CloseButton", "Establecer y cerrar"},
    {"UserPreferencesMenuItem", "Preferencias del usuario..."},
    {"SelectAllMenuItem", "Seleccionar todo"},
    {"MenuAccessibleDesc", "Pulse para efectuar una selecci\u00f3n en el men\u00fa de {0}."},
    {"AddWithEllipsis", "A\u00f1adir..."},
    {"Backup/RestoreMenuItem", "Copia de seguridad/Restablecer"},
    {"ClearButtonAccessibleDesc", "Pulse en Borrar para borrar estos valores."},
    {
      "FindNextMenuItemAccessibleDesc",
      "Pulse en Buscar siguiente para localizar las sucesivas ocurrencias de texto."
    },
    {"ClearButton", "Borrar"},
    {"ToolsMenu", "Herramientas"},
    {
      "ErrorIconAccessibleDesc",
      "Este icono indica que se est\u00e1 comunicando un error."
    },
    {"BrowseButton", "Examinar"},
    {"UndoMenuItem", "Deshacer"},
    {"ReadyText", "Preparado"},
    {"CutMenuItem", "Cortar"}
  };

  /** Creates the es bundle. */
  public GeneralResources_es() {
    // ListResourceBundle's constructor leaves the key table empty until the first lookup. A null
    // key or value in the contents array therefore surfaces as a NullPointerException on that
    // first lookup, not at construction. The constructor must remain public and take no arguments,
    // since getBundle creates the class reflectively.
    super();
  }

  /**
   * Returns the es bundle data.
   *
   * @return The array of data.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array directly, so every instance sees the same rows and no caller
    // should write into it. Lookup is an exact string match on the first element of each row,
    // including keys with symbols such as "Set&CloseButton". If a key were repeated, the later row
    // would win. The compiler turns the Unicode escapes into characters, so YesCheckBox comes back
    // as Sí. The {0} markers are returned unfilled: MessageFormat.format on
    // HelpContentMenuAccessibleDesc with "Ayuda" gives "Pulse para ver la ayuda de Ayuda."
    return contents;
  }
}
