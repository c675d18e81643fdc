/*
 * Supplies the Spanish text for the inventory console as a Java ListResourceBundle. getContents
 * hands the resource-bundle machinery a table of key and text pairs, and the public String
 * constants below are the keys callers look up. Each key constant holds the same string as its own
 * field name, and the table is matched on that string. So a lookup succeeds only when the string
 * passed to getString or getObject equals a key in the first column. Texts holding {0} or {1} are
 * message patterns the caller fills in. No method here does any formatting, and the only state is
 * the table each instance builds when it is constructed.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * The bundle machinery finds this class by name: ResourceBundle.getBundle chooses it for a Spanish
 * locale because its name is a base name plus the _es suffix. Renaming the class or moving its
 * package stops it loading for that locale. A key not in this table is looked up in any parent
 * bundle the loader links. getString throws MissingResourceException when no bundle in that chain
 * has the key.
 */
public class InventoryResources_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once per instance, on the first lookup, and copies every pair
     * into its own lookup map. Later changes to the array therefore do not reach lookups. A null
     * key or a null text in any row makes that load throw NullPointerException. If two rows share
     * a key, the later row's text is the one returned.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the instance's own array, not a copy, so a caller holding it shares the rows
        // with the bundle. getBundle normally caches the loaded instance, so the table is built
        // once per cached bundle.
        return CONTENTS;
    }

    /**
     * Each row is a two-element pair: column 0 is a key string from the constants below and column
     * 1 is the Spanish text returned for it. The field is per instance rather than static, so it
     * is filled in when the bundle is constructed. It can use static constants declared further
     * down because those are compile-time constants whose values are inlined. Row order has no
     * effect on lookup. Texts with {0} or {1} use MessageFormat pattern syntax, in which a doubled
     * single quote stands for one literal quote.
     */
    private final Object[][] CONTENTS =
    {
    	{IDP_CONFIRM_CANCEL, "INV0000W Si está seguro de que desea cancelar, pulse Sí."},
        { COL_NAME, "Nombre" },
        { COL_TYPE, "Tipo" },
        { IDS_YES, "Sí" },
        { IDS_NO, "No" },
        
    	// Panel Perfil de descubrimiento de inventario 
    	{ PROFILENAME, "Nombre de perfil" },
    	{ PROFILEDESC, "Descripción de perfil" },
    	{ WELCOMEPAGETITLE, "Bienvenido" },
    	{ INVWIZARDTITLE, "Descubrimiento de inventario" },
    	
    	/*
    	 * Tarea Gestionar perfiles de inventario.
    	 */
    	{ MANAGE_PROFILES_TASK_TITLE, "Gestionar perfiles de inventario" },
    	{ MANAGE_PROFILES_TASK_DESCRIPTION, "Crear, editar, ejecutar y suprimir perfiles de inventario" },
    	/*
    	 * Tareas de Inventario.
    	 */
    	{ INVENTORY, "Inventario" },
    	{ INVENTORY_DESCRIPTION, "Ver y recopilar inventario para los recursos descubiertos" },
    	{ COLLECT_DESCRIPTION, "Recopilar inventario solo para los sistemas que se han descubierto" },

    	  { VIEWCOLLECT_DESC, "Ver el inventario para tipos de recursos específicos o recopilar inventario en sistemas de destino." },
    	    
    	
    	/*
    	 * Describe las cadenas de texto en el panel InventoryWizardWelcome.
    	 */
    	{ WIZARDWELCOMEPAGE, "Bienvenido al Asistente de perfiles de descubrimiento de inventario" },
    	{ SHOWWELCOME, "Mostrar la página de bienvenida la próxima vez." },
    	{ SHOWWELCOMETITLE, "Bienvenido" },
    	
    	/* Describe las cadenas de texto en el panel InventorySummary. */
        { SUMMARYPAGETITLE, "Resumen de configuración" },
        { INVSUMMARYTITLE, "Resumen de inventario" },
        { INVSUMMARYDESC, "Pulse Finalizar para guardar los cambios que ha realizado en el perfil de descubrimiento." },
        { INVSUMMARYRODESC, "Este perfil es de sólo lectura. Pulse Cancelar para volver a la tabla Perfiles de descubrimiento de inventario." },
        { INVSUMMARYTOC, "Resumen" },

        /* Describe las cadenas de texto en el panel InventoryProfile. */
        { INVPROFILETITLE, "Nombre del perfil de descubrimiento de inventario" },
        { INVPROFILEDESC, "Especifique un nombre y una descripción opcional para este perfil de descubrimiento de inventario." },
        { INVPROFILETOC, "Nombre de perfil" },
        { nameProfileStatement, "Escriba el nombre y la descripción del perfil." },

        /* Describe las cadenas de texto en el panel InventoryOptions. */
        { INVOPTIONSTITLE, "Opciones" },
        { INVOPTIONSDESC, "Seleccione un periodo de tiempo de espera y un número máximo de recopilaciones simultáneas." },
        { INVOPTIONSTOC, "Opciones" },
        { PROFILENAMELABLE, "Nombre del perfil:" },
        { PROFILEDESCLABLE, "Descripción de perfil" },
        { TIMEOUTLABLE, "Periodo de tiempo de espera" },
        { TIMEOUTCOLON, "Periodo de tiempo de espera:"},
        { MAXCOLLECTIONSLABLE, "Número máximo de recopilaciones simultáneas" },
        { MAXCOLLECTIONSCOLON, "Número máximo de recopilaciones simultáneas:" },
        { RETRYLABLE, "Volver a intentar los agentes anómalos" },
        
        
        /* Describe las cadenas de texto en el panel InvDualListPanel. */
        { INVDUALLISTTITLE, "Selección de inventario" },
        { INVDUALLISTDESC, "Seleccione los tipos de recursos para los que desea recopilar inventario." },
        { INVDUALLISTTOC, "Selección de inventario" },
        { INVSELECTMSG, "Utilice esta página para seleccionar uno o más módulos de descubrimiento a configurar. Cada módulo de descubrimiento puede descubrir atributos de recurso adicionales en sus sistemas." },
        { INVSELECTION, "Seleccione los módulos que desea configurar." },
                
        /* Describe the strings on the panel InvDiscoveryMethodsPanel. */
        { DISCOVERYMETHODSTITLE, "Selección de módulos" },
        { DISCOVERYMETHODSHEADING, "Selección de módulos" },
        
        { CITREGISTRY, "Utilizar el registro" },
        { CITSOFTWARE, "Utilizar signaturas de software" },
        { CITSELECTED, "Utilizar signaturas seleccionadas" },
        
        { CITTITLE, "Descubrimiento de software CIT" },
        { CCMDBTITLE, "Descubrimiento de cambios CCMDB" },
        { MICROSOFTTITLE, "Descubrimiento de actualizaciones Microsoft" },
        { SOLARISTITLE, "Descubrimiento de imágenes para el sistema operativo Solaris" },
        
        { CITDISPLAYNAME, "Módulo de descubrimiento de tecnología común de inventario" },
        
        /* Describe the strings on the panel InvCITPanel. */
        { CITTOC, "Exploración de tecnología común de inventario" },
        { CITDESC, "Utilice esta página para seleccionar el tipo de exploración de tecnología común de inventario a realizar." },
        { OPTIONMINUTES, "Minutos" },
        { OPTIONAGENTS, "Agentes" },
        { CITDescription, "Elija la opción de tecnología común de inventario a utilizar para la exploración." },
        
        /* General strings. */
        { OK_ID, "Aceptar" },
        { YES_ID, "Sí" },
        { NO_ID, "No" },
        { CANCEL_ID, "Cancelar" },
        { DELETE_ID, "Suprimir" },
        { DELETEPROFILE, "Suprimir perfiles" },
        { RUN_ID, "Ejecutar" },
        { RUN_DOTS, "Ejecutar..." },
        { CREATE_LABEL, "Crear" },
        { EDIT_LABEL, "Editar" },
        { COPY_LABEL, "Crear como" },
        { PREFIX_COPY, "Copia_de_" },
        
        /* Strings for the Discovery Service window. */
        { CONTEXTLABEL, "Sistemas destino" },
        { SYSTEMNAMELABEL, "Nombre del sistema" },
        { RESOURCETYPE, "Tipos de recursos" },
        { DISCOVERYSERVICESTATEMENT, "Elija si desea configurar los servicios de descubrimiento o dejar que el sistema elija los servicios por usted." },
        { SYSTEMLABEL, "Dejar que el sistema elija los servicios de descubrimiento" },
        { SERVICELABEL, "Dejarme configurar manualmente los servicios de descubrimiento" },
        { SERVICE_TOC, "Servicio de descubrimiento" },
        { DISCOVERYSERVICETITLE, "Servicio de descubrimiento" },
        { SERVICE_DESC, "Puede dejar que el sistema seleccione los servicios de descubrimiento o puede elegir manualmente qué servicios desea utilizar para recopilar la información de inventario seleccionada." },

        /* Strings for the CIT Catalog panel. */
        { CITCAT, "Utilizar catálogo" },
        { CITBOTH, "Utilizar ambos" },
        
        /* Strings for the Signature File pane. */
        { CITSIGTITLE, "Archivo de signaturas de software" },  
        
        /* Strings for the Inventory summary panel. */
        { VIEWBUTTON, "Ver" },
        { DATABUTTON, "Datos" },
        { VIEWINVPROFILES, "Ver por" },
        { INVPROFILES, "Perfiles de descubrimiento de inventario" },
        { VIEWNOW, "Ver ahora..." },
        { MANAGEPROFILES, "Gestionar perfiles" },
        { LOCKEDSYSTEMTITLE, "Encontrados sistemas de destino en estado Sin acceso" },
        { VIEWINVLABEL, "Ver inventario" },
        { VIEWCOLLECTLABEL, "Ver y recopilar inventario" },

        { COLLECTINVLABEL, "Recopilar inventario" },
        { TYPESLABEL, "Elementos de inventario" },
        { COLLECTEDITEMSLABEL, "Elementos recopilados" },
        { NOTCOLLECTEDLABEL, "No recopilados" },
        { INVNOTCOLLECTEDLABEL, "El inventario no se ha recopilado" },
        { CLOSELABEL, "Cerrar" },
        { DETAILSLABEL, "Detalles de inventario:" },
        { VIEWINTRO, "Para ver el inventario de cualquier recurso, seleccione un sistema de destino, seleccione un perfil y pulse Renovar vista. Para recopilar los valores de inventario más recientes, pulse Recopilar inventario." },
        { VIEWTABINTRO, "Para ver el inventario de cualquier recurso, seleccione un perfil y seleccione cualquier recurso. Para recopilar los valores de inventario más recientes, pulse Recopilar inventario." },
        { COLLECTINTRO, "Pulse Crear para crear un nuevo perfil de descubrimiento. También puede seleccionar un perfil existente y copiarlo pulsando Crear como, o puede editar o suprimir un perfil." },
        { REQUIREDLABEL, "Campo necesario" },
        { DESCRIPTIONLABEL, "Descripción" },
        { AVAILABLELABEL, "Recursos disponibles" },
        { SELECTEDLABEL, "Recursos seleccionados" },
        { LASTCOLLECTED, "Fecha de última recopilación:" },
        { NONE, "Ninguno" },
        { NOTCOLLECTED, "El inventario no se ha recopilado en los sistemas siguientes. Para recopilar inventario, seleccione los sistemas de destino de los que desea recopilar datos, solicite acceso a los sistemas y luego inicie la tarea Ver y recopilar inventario desde el menú Acciones." },
        { NOINVENTORY, "Sistemas sin inventario recopilado" },
        { NOINVENTORY_GRP_DESC, "Contiene sistemas para los que el inventario no se ha recopilado." },
        { RETRIEVELABEL, "Recuperando datos..." },
        { RETRIEVELABELNODOTS, "Recuperando datos" },
        { SYSTEMSDISCOVEREDLABEL, "Sistemas descubiertos" },
        { WELCOMEDISCNEW, "Utilice este asistente para crear o modificar un perfil de descubrimiento de inventario. Los perfiles de descubrimiento de inventario le permiten ver y recopilar inventario para los sistemas que se han descubierto." },
        { WELCOMEWIZINV, "Bienvenido al asistente de Perfiles de descubrimiento de inventario" },
        { defaultAllHWLABEL, "Inventario de todo el hardware" },
        { defaultAllHWDESC, "Perfil predeterminado de descubrimiento de inventario para el inventario de todo el hardware" },
        { defaultAllSWLABEL, "Inventario de todo el software" },
        { defaultAllSWDESC, "Perfil predeterminado de descubrimiento de inventario para el inventario de todo el software" },
        { defaultBasicSILABEL, "Información básica del sistema" },
        { defaultBasicSIDESC, "Perfil predeterminado de descubrimiento de inventario para el inventario de información básica del sistema" },
        { defaultAllLABEL, "Todo el inventario" },
        { defaultAllDESC, "Perfil predeterminado; recomendado para uso general" },
        { defaultSoftwareImagesDiscoveryProfileLABEL, "Descubrimiento de imágenes de software" },
        { defaultSoftwareImagesDiscoveryProfileDESC, "Descubrimiento predeterminado de todas las imágenes de software" },
        { COLLECTED_ID, "Inventario recopilado" },
        { REFRESH_ID, "Renovar vista" },
        { COLLECTING_ID, "Recopilando..." },
        { COMPLETE_ID, "Completado con errores" },
        { ID_MESSAGE_010, "ATKINV010E No se ha especificado un nombre." },
        { ID_MESSAGE_011, "ATKINV011E El nombre del perfil de descubrimiento de inventario especificado ya existe." },
        { ID_MESSAGE_012, "ATKINV012E La configuración del panel Bienvenida no se puede guardar o recuperar." },
        { ID_MESSAGE_013, "ATKINV013E No están seleccionados ni el sistema de destino ni el perfil de descubrimiento de inventario." },
        { ID_MESSAGE_014, "ATKINV014I El perfil de descubrimiento de inventario se ha planificado satisfactoriamente para su ejecución." },
        { ID_MESSAGE_015, "ATKINV015I No es necesario que hay ningún módulo configurado." },
        { ID_MESSAGE_016, "ATKINV016E No se ha seleccionado un tipo de recurso." },
        { ID_MESSAGE_017, "ATKINV017E Se ha producido un error al intentar programar una recopilación de inventario." },
        { ID_MESSAGE_018, "ATKINV018I El perfil no se puede planificar porque el grupo seleccionado está vacío o contiene uno o más recursos para los que no se puede recopilar el inventario." },
        { ID_MESSAGE_020, "ATKINV020I El sistema de destino seleccionado o uno o más sistemas de destino del grupo seleccionado no están en el estado de acceso correcto para recopilar inventario." },
        { ID_MESSAGE_021, "ATKINV021I No puede ver el inventario porque no se ha seleccionado un tipo de recurso." },
        { ID_MESSAGE_025, "ATKINV025I Los datos de inventario disponibles para el recurso de destino especificado no se aplican al perfil de descubrimiento de inventario seleccionado." },
        { ID_MESSAGE_026, "ATKINV026I No se ha recopilado el inventario para el sistema de destino seleccionado o uno o más sistemas de destino del grupo seleccionado." },
        { ID_MESSAGE_027, "ATKINV027I Este usuario no tiene autorización suficiente para acceder a la función Recopilar inventario o a la función Gestionar perfil." },
        { ID_MESSAGE_028, "ATKINV028I No se han seleccionado tipos de recursos." },
        { ID_MESSAGE_029, "ATKINV029I El número de sistemas seleccionados a visualizar en la vista de resumen supera {0}." },  
        { ID_MESSAGE_030, "ATKINV030I La vista de resumen de inventario no está disponible cuando están seleccionados más de {0} sistemas." },  
        
        /* Messages that can be used for multiple inventory controls. */
        { DELETEMSG, "Pulse Suprimir para suprimir estos perfiles de descubrimiento o pulse Cancelar para continuar sin suprimir los perfiles de descubrimiento. ''{0}''" },
        { DELETEMSG1, "Pulse Suprimir para suprimir este perfil de descubrimiento o pulse Cancelar para continuar sin suprimir el perfil de descubrimiento. ''{0}''" },
        { EXPORTALL, "Exportar todo" },
        { CSVLABEL, "CSV" },
        { HTMLLABEL, "HTML" },
        { XMLLABEL, "XML" },
        { UPDATELABEL, "Actualizaciones instaladas" },
        { VIEWREPORT, "Ver informe" },
        
        /* Export wizard strings */
        
        { EXPORT_TITLE, "Exportar inventario" },
        { EXPORT_DESC, "Exportar datos de inventario para los sistemas de destino especificados a un archivo. Seleccionar el formato a utilizar al exportar los datos." },
        { EXPORT_FORMAT, "Formato" },
        { EXPORT_SUMMARY, "Mostrar resumen en exportación" },
        { EXPORT_DEFAULT_COL, "Mostrar solo columnas predeterminadas en la exportación" },
        { EXPORT_HTML_TITLE, "Informe de inventario de {0}" },
        { EXPORT_REPORT_TITLE, "Informe de inventario -" },
        { EXPORT_SYSTEM_SUMMARY, "Resumen de sistema" },
        { EXPORT_INCLUDED_SYSTEMS, "Sistemas incluidos" },
        { CSVTEXT, "Variables separadas por comas (CSV)" },
        { HTMLTEXT, "Lenguaje de marcado de hipertexto (HTML)" },
        { XMLTEXT, "Extensible Markup Language (XML)" },
        
        /* Subtype names */
        { SUBTYPE_APPLICATIONS, "Aplicación instalada" },
        { SUBTYPE_DRIVERS, "Controlador instalado" },
        { SUBTYPE_FIRMWARE, "Firmware instalado" },
        { SUBTYPE_UPDATES, "Actualización instalada" },
        { SUBTYPE_RELSYS, "Sistemas relacionados" },
        
        /* Summary Table labels */
        { SUMMARY_SOFTWARE, "Resumen de software" },
        { SUMMARY_NETWORK, "Resumen de red" },
        { SUMMARY_ASSET, "Resumen de activo" },
        { SUMMARY_PROCMEM, "Resumen de utilización" },
        { SUMMARY_GEOGRAPHY, "Resumen geográfico" },
        { SUMMARY_STORAGE, "Resumen de almacenamiento" },
        
        /*Summary tab lists multiple nodes*/
        { NODE_SUMMARY, "Resumen" },
        { ACCESS_STATE, "Estado de acceso" },
        { COMM_STATE, "Estado de comunicación" },
        { PROTOCOLS, "Protocolos" },
        { LASTCOLLECTEDSUMMARY, "Última recopilación" },
        
        /*Delete resources*/
        { REMOVE_ONE_MSG, "ATKINV022I {0} se eliminó {1}." },
        { REMOVE_MULTIPLE_MSG, "ATKINV023I {0} recursos especificados se eliminó de {1}." },
        { ID_MESSAGE_024, "ATKINV024I No tiene permiso para recopilar inventario para el sistema o sistemas de destino en el grupo seleccionado."},
                
        { OWNER, "Propietario" },
        { OSTYPE, "Tipo de software" },
        { OSVERSION, "Versión del software" },
        { BUILDNUMBER, "Número de build" },
        { AGENTVERSION, "Versión del agente" },
        { SOFTWAREID, "BIOS del sistema" },
        { DNSNAME, "Nombre de host" },
        { IPNAME, "Direcciones IP" },
        { LANNAME, "Direcciones MAC" },
        { MANUFACTURER, "Fabricante" },
        { MODEL, "Modelo" },
        { MACHINETYPE, "Tipo de máquina" },
        { ARCHITECTURE, "Arquitectura" },
        { SYSTEMBOARD, "UUID" },
        { VMID, "VMID" },
        { MAXCLOCK, "Velocidad máxima del procesador" },
        { FAMILY, "Familia de procesadores" },
        { TOALVISIBLE, "Memoria física total" },
        { TOTALVIRTUAL, "Memoria virtual total" },
        { FREEPHYSICAL, "Memoria física libre" },
        { FREEVIRTUAL, "Memoria virtual libre" },
        { TIMEZONE, "Huso horario" },
        { CODESET, "Juego de códigos" },
        { COUNTRY, "Código de país" },
        { LANGUAGE, "Edición de idioma" },
        { LOCATION, "Ubicación" },
        { PRIMARYOWNER, "Contacto del sistema" },
        { NUMOFPROCS, "Número de procesadores" },
        { NUMOFCORES, "Número de núcleos" },
        { TOTALCAPACITY, "Capacidad total" },
        { FREESPACE, "Espacio libre" },
        { NUMOFDRIVES, "Número de unidades" },
        { NUMOFFILESYS, "Número de sistemas de archivos" },
        { PORTWWN, "Nombres de puerto de ámbito mundial" },
        { NODEWWN, "Nombres de nodo de ámbito mundial" },
        { SERIALNUMBER, "Número de serie" },
        { LEASEEXPIRE, "El alquiler caduca" },
        { WARRANTYEXPIRE, "La garantía caduca" },
        //Strings for access status
	    { Unlocked, "Aceptar" },
	    { Locked, "Sin acceso" },
	    { PartiallyLocked, "Acceso parcial" },
	    { Unknown, "Desconocido" },
        { NotApplicableUnlocked, "No aplicable" },
        
        { UNITS_KILOBYTES, "{0} KB" },
        { UNITS_MEGABYTES, "{0} MB" },
        { UNITS_GIGABYTES, "{0} GB" },
        { UNITS_MEGAHERTZ, "{0} MHz" },
        { UNITS_GIGAHERTZ, "{0} GHz" },
        
        /* Resource summary panel strings */
        {SUMMARY_NOTSUPPORTED, "La vista de resumen de inventario no está disponible cuando están seleccionados más de {0} sistemas."}
    };  

    /**
     * A notice string, not a key: no row of the table uses it, so getString and getObject cannot
     * return it.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 2007, 2012 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";
    /**
     * Holds the fully qualified name of this class, the same name a bundle loader builds from the
     * base name and the es locale. It has to be edited along with any rename of the class or
     * package to stay accurate.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_es";

    /**
     * Each key constant from here on holds the same text as its field name, and lookups compare
     * these strings, not the Java field names. Changing a value without changing the matching
     * table row breaks the lookup.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
    public static final String COL_NAME = "COL_NAME";
    public static final String COL_TYPE = "COL_TYPE";
    /**
     * IDS_YES and IDS_NO are separate keys from YES_ID and NO_ID under the general strings,
     * although both pairs map to the same words. Editing one row's text does not change the
     * other's.
     */
    public static final String IDS_YES = "IDS_YES";
    public static final String IDS_NO = "IDS_NO";

    // Panel Perfil de descubrimiento de inventario 
	public static final String PROFILENAME = "PROFILENAME";
	/**
	 * PROFILEDESC maps to the same words as PROFILEDESCLABLE in the options group. PROFILENAME has
	 * no colon, while PROFILENAMELABLE carries one.
	 */
	public static final String PROFILEDESC = "PROFILEDESC";
	/**
	 * WELCOMEPAGETITLE and SHOWWELCOMETITLE both map to the single word Bienvenido.
	 * WIZARDWELCOMEPAGE and WELCOMEWIZINV hold the longer welcome heading.
	 */
	public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";
	public static final String INVWIZARDTITLE = "INVWIZARDTITLE";

	/*
	 * Tarea Gestionar perfiles de inventario.
	 */
	public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE";
	/**
	 * Title and one-line description of the profile management task; the description lists create,
	 * edit, run and delete as the actions on inventory profiles.
	 */
	public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION";
	/*
	 * Tareas de Inventario.
	 */
	public static final String INVENTORY = "INVENTORY";
	/**
	 * INVENTORY_DESCRIPTION covers both viewing and collecting for discovered resources.
	 * COLLECT_DESCRIPTION limits collection to systems that have already been discovered, the same
	 * limit WELCOMEDISCNEW states.
	 */
	public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION";
	public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION";

	  /**
	   * Its text offers two actions: viewing inventory for specific resource types, or collecting
	   * it on target systems. VIEWCOLLECTLABEL is the short label for the same combined action.
	   */
	  public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC";
	  
	/*
	 * Describe las cadenas de texto en el panel InventoryWizardWelcome.
	 */
	public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE";
	/**
	 * Text for a choice to show the welcome page next time. The setting itself is not held here;
	 * ID_MESSAGE_012 is the text used when that setting cannot be saved or read.
	 */
	public static final String SHOWWELCOME= "SHOWWELCOME";
	public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE";

	/*
	 *  Describe las cadenas de texto en el panel InventorySummary.
	 */
	public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE";
	public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE";
	/**
	 * INVSUMMARYDESC and INVSUMMARYRODESC are alternative texts for the same summary panel. The
	 * first tells the user to press Finalizar to save changes. The second says the profile is
	 * read-only and to press Cancelar to go back to the profile table.
	 */
	public static final String INVSUMMARYDESC = "INVSUMMARYDESC";
	public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC";
	/**
	 * The TOC keys in each panel group hold a short name for that panel's entry in the wizard's
	 * contents list, separate from the longer TITLE text.
	 */
	public static final String INVSUMMARYTOC = "INVSUMMARYTOC";

	/* Describe las cadenas de texto en el panel InventoryProfile. */
	public static final String INVPROFILETITLE = "INVPROFILETITLE";
	public static final String INVPROFILEDESC = "INVPROFILEDESC";
	public static final String INVPROFILETOC = "INVPROFILETOC";
	/**
	 * The field name is mixed case, and so is its key string, because the key equals the name
	 * letter for letter. A lookup spelled in capitals would not find this row. CITDescription
	 * below follows the same rule.
	 */
	public static final String nameProfileStatement = "nameProfileStatement";

	/* Describe las cadenas de texto en el panel InventoryOptions. */
	public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE";
	public static final String INVOPTIONSDESC = "INVOPTIONSDESC";
	/**
	 * INVOPTIONSTITLE and INVOPTIONSTOC carry the same word, Opciones. INVOPTIONSDESC asks for
	 * both a wait period and a maximum number of simultaneous collections, the two values the
	 * labels below name.
	 */
	public static final String INVOPTIONSTOC = "INVOPTIONSTOC";
	public static final String PROFILENAMELABLE = "PROFILENAMELABLE";
	public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE";
	/**
	 * Labels come in pairs with and without a trailing colon: TIMEOUTLABLE and TIMEOUTCOLON, and
	 * MAXCOLLECTIONSLABLE and MAXCOLLECTIONSCOLON. The text is otherwise identical within each
	 * pair, so a screen picks the form its layout needs.
	 */
	public static final String TIMEOUTLABLE = "TIMEOUTLABLE";
	public static final String TIMEOUTCOLON ="TIMEOUTCOLON";
	public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE";
	public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON";
	/**
	 * Label for retrying agents that failed; it sits with the options panel texts and has no colon
	 * variant.
	 */
	public static final String RETRYLABLE = "RETRYLABLE";
	
	
	/* Describe las cadenas de texto en el panel InvDualListPanel. */
	public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE";
	public static final String INVDUALLISTDESC = "INVDUALLISTDESC";
        /**
         * INVDUALLISTTITLE and INVDUALLISTTOC share the same words. INVSELECTMSG and INVSELECTION
         * instead speak of discovery modules to configure rather than resource types.
         */
        public static final String INVDUALLISTTOC = "INVDUALLISTTOC";
	public static final String INVSELECTMSG = "INVSELECTMSG";
	public static final String INVSELECTION = "INVSELECTION";
	
	/* Describe las cadenas de texto en el panel InvDiscoveryMethodsPanel. */
	public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE";
	/**
	 * DISCOVERYMETHODSTITLE and DISCOVERYMETHODSHEADING carry the same words, so the heading and
	 * the title read alike.
	 */
	public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING";
	
	public static final String CITREGISTRY = "CITREGISTRY";
	/**
	 * Three option texts for the common technology scan: use the registry, use software
	 * signatures, or use selected signatures. CITCAT and CITBOTH further down add catalog and both
	 * as further options.
	 */
	public static final String CITSOFTWARE = "CITSOFTWARE";
	public static final String CITSELECTED = "CITSELECTED";

	public static final String CITTITLE = "CITTITLE";
	/**
	 * Display titles for four discovery modules. Apart from the surrounding Spanish words, the
	 * module and platform names in these texts are kept as they are.
	 */
	public static final String CCMDBTITLE = "CCMDBTITLE";
	public static final String MICROSOFTTITLE = "MICROSOFTTITLE";
        public static final String SOLARISTITLE = "SOLARISTITLE";

	/**
	 * Long display name of the common inventory technology module, worded differently from
	 * CITTITLE and CITTOC.
	 */
	public static final String CITDISPLAYNAME = "CITDISPLAYNAME";
	
	/* Describe las cadenas de texto en el panel InvCITPanel. */
	public static final String CITTOC = "CITTOC";
	public static final String CITDESC = "CITDESC";
	public static final String OPTIONMINUTES = "OPTIONMINUTES";
	/**
	 * OPTIONMINUTES and OPTIONAGENTS hold only unit words, Minutos and Agentes, with no number or
	 * placeholder. Any value shown beside them has to be placed by the caller.
	 */
	public static final String OPTIONAGENTS = "OPTIONAGENTS";
	public static final String CITDescription = "CITDescription";
	
	/* General strings. */
	public static final String OK_ID = "OK_ID";
	public static final String YES_ID = "YES_ID";
	public static final String NO_ID = "NO_ID";
	public static final String CANCEL_ID = "CANCEL_ID";
	public static final String DELETE_ID = "DELETE_ID";
	/**
	 * DELETE_ID is the bare verb Suprimir. DELETEPROFILE names the plural action of deleting
	 * profiles.
	 */
	public static final String DELETEPROFILE = "DELETEPROFILE";
	public static final String RUN_ID = "RUN_ID";
	/**
	 * RUN_DOTS is the RUN_ID word followed by three dots. The two are separate rows, so each can
	 * be edited on its own.
	 */
	public static final String RUN_DOTS = "RUN_DOTS";
	public static final String CREATE_LABEL = "CREATE_LABEL";
	public static final String EDIT_LABEL = "EDIT_LABEL";
	public static final String COPY_LABEL = "COPY_LABEL";
	/**
	 * COPY_LABEL reads Crear como, matching the button COLLECTINTRO tells the user to press to
	 * copy a profile. PREFIX_COPY's text ends in an underscore and contains no spaces, so text
	 * joined straight after it runs on without a gap, as in Copia_de_Perfil1.
	 */
	public static final String PREFIX_COPY = "PREFIX_COPY";
	
	/* Strings for the Discovery Service window. */
	public static final String CONTEXTLABEL = "CONTEXTLABEL";
	public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL";
	public static final String RESOURCETYPE = "RESOURCETYPE";
	public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT";
	public static final String SYSTEMLABEL = "SYSTEMLABEL";
	/**
	 * SYSTEMLABEL and SERVICELABEL are the two choices that DISCOVERYSERVICESTATEMENT asks the
	 * user to pick between: let the system choose discovery services, or configure them by hand.
	 */
	public static final String SERVICELABEL = "SERVICELABEL";
	public static final String SERVICE_TOC = "SERVICE_TOC";
	/**
	 * SERVICE_TOC and DISCOVERYSERVICETITLE carry the same words, Servicio de descubrimiento.
	 */
	public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE";
	public static final String SERVICE_DESC = "SERVICE_DESC";

	/* Strings for the CIT Catalog panel. */
	public static final String CITCAT = "CITCAT";
	/**
	 * CITCAT and CITBOTH extend the option texts CITREGISTRY, CITSOFTWARE and CITSELECTED in the
	 * module selection group.
	 */
	public static final String CITBOTH = "CITBOTH";
	
	/* Strings for the Signature File pane. */
	public static final String CITSIGTITLE = "CITSIGTITLE";

	/* Strings for the Inventory summary panel. */
	public static final String VIEWBUTTON = "VIEWBUTTON";
	public static final String DATABUTTON = "DATABUTTON";
	/**
	 * VIEWINVPROFILES reads Ver por, a lead-in label. INVPROFILES holds the full name of the
	 * discovery profile list.
	 */
	public static final String VIEWINVPROFILES = "VIEWINVPROFILES";
	public static final String INVPROFILES = "INVPROFILES";
	public static final String VIEWNOW = "VIEWNOW";
	public static final String MANAGEPROFILES = "MANAGEPROFILES";
	/**
	 * Title used when target systems are found in the no-access state. Its wording matches the
	 * Locked access status text, Sin acceso.
	 */
	public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE";
	public static final String VIEWINVLABEL = "VIEWINVLABEL";
	public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL";

	public static final String COLLECTINVLABEL = "COLLECTINVLABEL";
	public static final String TYPESLABEL = "TYPESLABEL";
	public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL";
	/**
	 * NOTCOLLECTEDLABEL is the short form, No recopilados. INVNOTCOLLECTEDLABEL states in full
	 * that inventory has not been collected.
	 */
	public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL";
	public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL";
	public static final String CLOSELABEL = "CLOSELABEL";
	public static final String DETAILSLABEL = "DETAILSLABEL";
	/**
	 * VIEWINTRO and VIEWTABINTRO differ only in the first step: the first asks for a target system
	 * and a profile and then Renovar vista, the button text REFRESH_ID holds. The second asks for
	 * a profile and a resource.
	 */
	public static final String VIEWINTRO = "VIEWINTRO";
	public static final String VIEWTABINTRO = "VIEWTABINTRO";
	public static final String COLLECTINTRO = "COLLECTINTRO";
	public static final String REQUIREDLABEL = "REQUIREDLABEL";
	public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL";
	public static final String AVAILABLELABEL = "AVAILABLELABEL";
	public static final String SELECTEDLABEL = "SELECTEDLABEL";
	/**
	 * LASTCOLLECTED ends in a colon for use as a field label. LASTCOLLECTEDSUMMARY further down is
	 * a colon-free column heading for the same date.
	 */
	public static final String LASTCOLLECTED = "LASTCOLLECTED";
	public static final String NONE = "NONE";
	/**
	 * Long instruction text with no placeholder. It names the Ver y recopilar inventario task, the
	 * same words VIEWCOLLECTLABEL returns.
	 */
	public static final String NOTCOLLECTED = "NOTCOLLECTED";
	public static final String NOINVENTORY = "NOINVENTORY";
	/**
	 * NOINVENTORY names a group of systems with no collected inventory, and NOINVENTORY_GRP_DESC
	 * is that group's description.
	 */
	public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC";
	public static final String RETRIEVELABEL = "RETRIEVELABEL";
	/**
	 * RETRIEVELABEL ends in three dots and RETRIEVELABELNODOTS has the same words without them, so
	 * a caller can add its own progress marks.
	 */
	public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS";
	public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL";
	public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW";
	public static final String WELCOMEWIZINV = "WELCOMEWIZINV";
	public static final String defaultAllHWLABEL = "defaultAllHWLABEL";
	/**
	 * Default profiles come in LABEL and DESC pairs sharing a stem, such as defaultAllHWLABEL with
	 * defaultAllHWDESC. A new default profile needs both keys to get a name and a description.
	 */
	public static final String defaultAllHWDESC = "defaultAllHWDESC";
	public static final String defaultAllSWLABEL = "defaultAllSWLABEL";
	public static final String defaultAllSWDESC = "defaultAllSWDESC";
	public static final String defaultBasicSILABEL = "defaultBasicSILABEL";
	public static final String defaultBasicSIDESC = "defaultBasicSIDESC";
	public static final String defaultAllLABEL = "defaultAllLABEL";
	/**
	 * defaultAllDESC is the only default profile description that recommends its profile for
	 * general use.
	 */
	public static final String defaultAllDESC = "defaultAllDESC";
	public static final String defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL";
	public static final String defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC";
	public static final String COLLECTED_ID = "COLLECTED_ID";
	public static final String REFRESH_ID = "REFRESH_ID";
	public static final String COLLECTING_ID = "COLLECTING_ID";
	/**
	 * COMPLETE_ID's text means completed with errors, not just completed. The four status keys
	 * here are separate texts with no placeholders.
	 */
	public static final String COMPLETE_ID = "COMPLETE_ID";
	
	/**
	 * Each ID_MESSAGE text begins with its own message code, ending in E or I, as part of the
	 * returned string. Callers get the code with the text and do not add it. The codes 022 and 023
	 * appear in REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG, and 024 sits under ID_MESSAGE_024 further
	 * down, so a search by code should cover those keys too.
	 */
	public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
	public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
	public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
	public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
	public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
	public static final String ID_MESSAGE_015 = "ID_MESSAGE_015";
	public static final String ID_MESSAGE_016 = "ID_MESSAGE_016";
	public static final String ID_MESSAGE_017 = "ID_MESSAGE_017";
	public static final String ID_MESSAGE_018 = "ID_MESSAGE_018";
        public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
	public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
	public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
	public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
	public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
	public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
	/**
	 * ID_MESSAGE_029 and ID_MESSAGE_030 each take one placeholder for a system count limit.
	 * Formatting 029 with 50 gives a text that ends in supera 50. followed by nothing more.
	 */
	public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
	public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";
	
	/* Messages that can be used for multiple inventory controls. */
	public static final String DELETEMSG = "DELETEMSG";
	/**
	 * DELETEMSG is the plural confirmation and DELETEMSG1 the singular one. Both end in ''{0}'',
	 * which under MessageFormat prints one quote on each side of the argument. With the argument
	 * P1 the text ends in 'P1', whereas single quotes there would make {0} literal text.
	 */
	public static final String DELETEMSG1 = "DELETEMSG1";
        public static final String EXPORTALL = "EXPORTALL";
        /**
         * CSVLABEL, HTMLLABEL and XMLLABEL are the bare format names. CSVTEXT, HTMLTEXT and
         * XMLTEXT in the export group hold the long form of each.
         */
        public static final String CSVLABEL = "CSVLABEL";
        public static final String HTMLLABEL = "HTMLLABEL";
        public static final String XMLLABEL = "XMLLABEL";
        public static final String UPDATELABEL = "UPDATELABEL";
        public static final String VIEWREPORT = "VIEWREPORT";

        /* Export wizard strings */
 
        public static final String EXPORT_TITLE = "EXPORT_TITLE";
        public static final String EXPORT_DESC = "EXPORT_DESC";
        public static final String EXPORT_FORMAT = "EXPORT_FORMAT";
        public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY";
        public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL";
        /**
         * EXPORT_HTML_TITLE has one placeholder, so formatting it with X gives Informe de
         * inventario de X. EXPORT_REPORT_TITLE has none and ends in a hyphen, so anything appended
         * follows that hyphen directly.
         */
        public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE";
        public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE";
        public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY";
        public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS";
        public static final String CSVTEXT = "CSVTEXT";
        public static final String HTMLTEXT = "HTMLTEXT";
        public static final String XMLTEXT = "XMLTEXT";
        
        /* Subtype names */
        public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS";
        public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS";
        public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE";
        public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES";
        public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS";
        
        /* Summary Table labels */
        public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE";
        public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK";
        public static final String SUMMARY_ASSET = "SUMMARY_ASSET";
        public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM";
        public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY";
        public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE";
        
        /*Summary tab lists multiple nodes*/
        public static final String NODE_SUMMARY = "NODE_SUMMARY";
        /**
         * Column headings for the summary tab that lists several nodes. ACCESS_STATE's values come
         * from the access status keys Unlocked, Locked, PartiallyLocked, Unknown and
         * NotApplicableUnlocked.
         */
        public static final String ACCESS_STATE = "ACCESS_STATE";
        public static final String COMM_STATE = "COMM_STATE";
        public static final String PROTOCOLS = "PROTOCOLS";
        public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY";
        
        /*Delete resources*/
        public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
        public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
	/**
	 * Declared apart from the other ID_MESSAGE keys. Declaration order does not affect lookup, and
	 * its table row also sits with the delete texts.
	 */
	public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
                
        public static final String OWNER = "OWNER";
        public static final String OSTYPE = "OSTYPE";
        public static final String OSVERSION = "OSVERSION";
        public static final String BUILDNUMBER = "BUILDNUMBER";
        public static final String AGENTVERSION = "AGENTVERSION";
        /**
         * Some field names differ from the text they return: SOFTWAREID gives the system BIOS
         * label, SYSTEMBOARD gives UUID and PRIMARYOWNER gives system contact. Choose a key by the
         * text it returns.
         */
        public static final String SOFTWAREID = "SOFTWAREID";
        public static final String DNSNAME = "DNSNAME";
        /**
         * IPNAME and LANNAME return plural labels for IP and MAC addresses, and DNSNAME returns
         * the host name label.
         */
        public static final String IPNAME = "IPNAME";
        public static final String LANNAME = "LANNAME";
        public static final String MANUFACTURER = "MANUFACTURER";
        public static final String MODEL = "MODEL";
        public static final String MACHINETYPE = "MACHINETYPE";
        public static final String ARCHITECTURE = "ARCHITECTURE";
        public static final String SYSTEMBOARD = "SYSTEMBOARD";
        public static final String VMID = "VMID";
        public static final String MAXCLOCK = "MAXCLOCK";
        public static final String FAMILY = "FAMILY";
        /**
         * The key string matches the field name letter for letter and returns the total physical
         * memory label. Lookups have to use this exact spelling.
         */
        public static final String TOALVISIBLE = "TOALVISIBLE";
        public static final String TOTALVIRTUAL = "TOTALVIRTUAL";
        public static final String FREEPHYSICAL = "FREEPHYSICAL";
        public static final String FREEVIRTUAL = "FREEVIRTUAL";
        public static final String TIMEZONE = "TIMEZONE";
        public static final String CODESET = "CODESET";
        public static final String COUNTRY = "COUNTRY";
        /**
         * LANGUAGE returns a label for the language edition, and COUNTRY one for the country code.
         * Both are labels only, with no values.
         */
        public static final String LANGUAGE = "LANGUAGE";
        public static final String LOCATION = "LOCATION";
        public static final String PRIMARYOWNER = "PRIMARYOWNER";
        public static final String NUMOFPROCS = "NUMOFPROCS";
        public static final String NUMOFCORES = "NUMOFCORES";
        public static final String TOTALCAPACITY = "TOTALCAPACITY";
        public static final String FREESPACE = "FREESPACE";
        public static final String NUMOFDRIVES = "NUMOFDRIVES";
        public static final String NUMOFFILESYS = "NUMOFFILESYS";
        /**
         * PORTWWN and NODEWWN return plural labels for port and node worldwide names.
         */
        public static final String PORTWWN = "PORTWWN";
        public static final String NODEWWN = "NODEWWN";
        public static final String SERIALNUMBER = "SERIALNUMBER";
        /**
         * LEASEEXPIRE and WARRANTYEXPIRE return sentence-like labels meaning the lease expires and
         * the warranty expires, with no placeholder for the date.
         */
        public static final String LEASEEXPIRE = "LEASEEXPIRE";
        public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE";
        //Strings for access status
	    public static final String Unlocked = "Unlocked";	    
	    public static final String Locked = "Locked";	    
	    public static final String PartiallyLocked = "PartiallyLocked";
	    public static final String Unknown = "Unknown";
	    /**
	     * NotApplicableUnlocked returns No aplicable. It is a separate row from Unlocked, so the
	     * two states show different text.
	     */
	    public static final String NotApplicableUnlocked = "NotApplicableUnlocked";
	        
	    /**
	     * Each unit text is one placeholder, a space and a unit symbol. Formatting UNITS_KILOBYTES
	     * with 512 gives 512 KB. No conversion happens here, so the caller must pass a number
	     * already in that unit.
	     */
	    public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES";
	    public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES";
	    public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES";
	    public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ";
	    public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ";
	    
	    /**
	     * Its text is the same as ID_MESSAGE_030 without the leading message code. The two rows
	     * can be edited separately.
	     */
	    public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED";
}
