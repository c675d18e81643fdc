/*
 * Supplies Spanish display text for the SNMP component as a table of key and text pairs, looked up
 * by string key through the standard Java resource bundle API. ResourceBundle.getBundle finds a
 * class like this by its base name plus the "_es" language suffix, so the class name must keep
 * that suffix. The bundle then calls getContents once, builds its own key-to-text map from the
 * returned pairs, and answers getString and getObject calls from that map. No state changes after
 * loading; every lookup reads the same static table.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup, key
 * enumeration and the link to a parent bundle come from the superclass. A key missing from this
 * table falls through to whatever parent bundle ResourceBundle.getBundle linked in, and getString
 * throws MissingResourceException if no bundle in the chain has it. Keys match case-sensitively,
 * so "Remove" and "MIBLoader.Remove" are separate entries, and a key typed with the wrong case is
 * not found.
 */
public class TWGSNMPResources_es extends ListResourceBundle {
    /**
     * ListResourceBundle calls this lazily, on the first lookup, and copies each pair into its
     * internal map. Every key must be a non-null String and every value non-null, or that first
     * lookup fails with an exception. If a key appeared twice, the later pair would replace the
     * earlier one in the map. Changes made to the array after the map is built have no effect on
     * lookups.
     */
    @Override
    public Object[][] getContents() {
      // Returns the shared static array itself rather than a new one, so every instance of this
      // bundle reads the same pairs.
      return contents;
    }
    private static final Object[][] contents = {
      {"assoc.sysobjectid.name", "ID de objeto del sistema SNMP"},
      {"statusLabel","Estado:"},
      {"Cancel","Cancelar"},
      {"MIBLoader.AvailableMIBsToolTip","Todos los MIB disponibles"},
      {"quitMsg","\u00bfEst\u00e1 seguro de quiere salir sin guardar?"},
      {"actions","Acciones"},
      {"clearCN","Borre el contenido del campo Nombre de comunidad"},
      {"MIBLoader.AvailableMIBsTitle","MIB disponibles"},
      {"privProtocol","Protocolo de privacidad"},
      {"BR_NotSettable","No es un campo configurable"},
      {"BR_ResetCtr","\u00bfRestablecer el contador?"},
      {"Comp","Compilar"},
      {"image.desc.com.tivoli.twg.snmp.images.snp16on.gif"
      ,"Dispositivo SNMP, SNMP, En l\u00ednea"},
      {"Remove","Eliminar"},
      {"passwordLblAccessibleDesc"
      ,"La contrase\u00f1a de protocolo de autentificaci\u00f3n para este perfil."},
      {"BR_UNKNOWN","Desconocido"},
      {"BR_NOT","No accesible"},
      {"componentName","SNMP"},
      {"cnAccessibleName","Campo de nombre de comunidad"},
      {"MIBLoader.AddingImports2","Estos MIB se cargar\u00e1n autom\u00e1ticamente."},
      {"MIBLoader.AddingImports1"
      ,"Los MIB a\u00f1adidos tienen dependencias de los MIB siguientes:"},
      {"BR_Unable","La informaci\u00f3n de MIB SNMP no est\u00e1 disponible."},
      {"BR_SetErr","Error al establecer SNMP"},
      {"timeSeconds","segundos"},
      {"VAR.sysName","Nombre de sistema (MIB2)"},
      {"BR_SetButton","Establecer"},
      {"CR_IPhlp","Nombre de host o direcci\u00f3n IP del dispositivo."},
      {"VAR.sysLocation","Ubicaci\u00f3n del sistema (MIB2)"},
      {"AddFile","Importar"},
      {"SNMPResponseError","Se ha producido un error al recuperar datos SNMP."},
      {"BR_TARGET1","Los dispositivos seleccionados no son dispositivos SNMP."},
      {"VAR.sysContact","Contacto del sistema (MIB2)"},
      {"File","Archivo"},
      {"CP_AvailableImportsLoaded","Importaciones disponibles cargadas: {0}"},
      {"MIBLoader.LoadedMIBsTitle","MIB cargados"},
      {"CP_ImportNotFound","No se puede encontrar la importaci\u00f3n: {0}"},
      {"snmpVersion3","SNMPv3"},
      {"snmpVersion2","SNMPv2c"},
      {"snmpVersion1","SNMPv1"},
      {"contextIDLblAccessibleDesc"
      ,"El ID de motor de contexto para este perfil."},
      {"Busy","Ocupado"},
      {"MC_DUP","Entrada de MIB OID duplicada"},
      {"printermc.name","Impresora"},
      {"SNMPBrowserTaskDuplicateObj"
      ,"Ya existe una tarea de examinador para el objeto especificado.\n\u00bfDesea continuar?"},
      {"typeLabel","Tipo:"},
      {"nameLabelAccessibleDesc","El nombre del tipo MIB del elemento seleccionado."},
      {"contactinfoAccessibleDesc","La informaci\u00f3n de contacto para el atributo de dispositivo seleccionado."},
      {"timeDay","d\u00eda"},
      {"CP_Start","Iniciando compilaci\u00f3n de MIB para {0}."},
      {"EditAccessibleDesc"
      ,"Pulse en el bot\u00f3n Editar... para editar un perfil seleccionado a la Lista de perfiles de SNMPv3."
      },
      {"removeCommWarnPanelAccessibleDesc"
      ,"Este \u00e1rea de texto visualiza los nombres de comunidad seleccionados para su eliminaci\u00f3n."},
      {"MIBLoader.NoAvailableMIBs","No se han encontrado MIB en el servidor."},
      {"BR_READONLY","S\u00f3lo lectura"},
      {"errorDisplayHints1","Error: No se permite visualizar sugerencias par esta sintaxis.  V\u00e9ase RFC 2579: \"3.1.  Correlaci\u00f3n de la cl\u00e1usula DISPLAY-HINT\""},
      {"password","Contrase\u00f1a"},
      {"CreateTask","Crear tarea de navegador para objeto..."},
      {"BR_Decimal","Valor de entrada s\u00f3lo en decimal."},
      {"BR_OBSOLETE","Obsoleto"},
      {"MIBLoader.RemovingImports2","Estos MIB se descargar\u00e1n autom\u00e1ticamente."},
      {"MIBLoader.RemovingImports1","Los MIB siguientes dependen de los MIB eliminados:"},
      {"subnetAccessibleDesc","Entre una m\u00e1scara de subred."},
      {"CM_SelectMIB","Seleccionar MIB para compilar"},
      {"contextEngineID","ID de motor de contexto"},
      {"snmpmof.name","Dispositivos SNMP"},
      {"addrAddTip","Especifique la direcci\u00f3n IP y presione el bot\u00f3n A\u00f1adir o la tecla Intro"},
      {"BR.NotResponding","No responde"},
      {"passwordTFAccessibleDesc","Escriba la contrase\u00f1a en este campo."},
      {"snmpStationIconAccessibleDesc","Icono de estaci\u00f3n SNMP"},
      {"BR_ComboBoxAccessibleName","Valor del objeto"},
      {"MIBLoader.AddingImportsError","\nLos siguientes MIB obligatorios no est\u00e1n disponibles:\n"},
      {"image.desc.com.tivoli.twg.snmp.images.fcswitchind32.gif"
      ,"Dispositivo SNMP, Conmutador de Canal de fibra, Indeterminado"},
      {"removeWarn","\u00bfEst\u00e1 seguro de que desea eliminar las direcciones siguientes y sus m\u00e1scaras de subred?"},
      {"profileGroupAccessibleDesc"
      ,"Este panel le permite especificar valores para perfiles de SNMPv3."},
      {"DeleteTaskOk","Tarea suprimida correctamente."},
      {"image.desc.com.tivoli.twg.snmp.images.fcswitchind16.gif"
      ,"Dispositivo SNMP, Conmutador de Canal de fibra, Indeterminado"},
      {"D_invalidSN","M\u00e1scara de subred no v\u00e1lida"},
      {"CM_SelectLoadMIB","Seleccionar MIB para cargar"},
      {"image.desc.com.tivoli.twg.snmp.images.fcswitchoff32.gif"
      ,"Dispositivo SNMP, Conmutador de Canal de fibra, Fuera de l\u00ednea"},
      {"CM_Exception","Excepci\u00f3n de compilador"},
      {"VonClMsg","\u00bfEst\u00e1 seguro de que desea cerrar este panel?  Se han especificado datos que no est\u00e1n guardados en el \u00e1rea siguiente:"},
      {"timeDays","d\u00edas"},
      {"AddProfileBtnAccessibleDesc"
      ,"Pulse en el bot\u00f3n A\u00f1adir para a\u00f1adir este perfil nuevo."},
      {"contextIDTFAccessibleDesc"
      ,"Escriba en este campo un ID de motor de contexto"},
      {"image.desc.com.tivoli.twg.snmp.images.fcswitchoff16.gif"
      ,"Dispositivo SNMP, Conmutador de Canal de fibra, Fuera de l\u00ednea"},
      {"extension.name","Soporte de SNMP"},
      {"profileListAccessibleName"
      ,"Lista de perfiles de SNMPv3"},
      {"D_invalidAddr","La direcci\u00f3n IP especificada no es v\u00e1lida; seleccione Aceptar y vuelva al campo de entrada Direcci\u00f3n IP para corregirla."},
      {"changeProperties","Cambiar propiedades de dispositivo"},
      {"MIBLoader.noMIBsFound","No se han encontrado MIB."},
      {"snmpBranchIconAccessibleDesc","Icono de rama SNMP"},
      {"syntaxLabelAccessibleDesc","La sintaxis del tipo MIB del elemento seleccionado."},
      {"BR_NA","N/D"},
      {"warningDate6","Aviso: La fecha es anterior a la definici\u00f3n de SMI.  V\u00e9ase RFC 2578: \"2.  Definiciones\""},
      {"warningDate5","Aviso: La fecha pertenece al futuro.  V\u00e9ase RFC 2578: \"2.  Definiciones\""},
      {"errorExports1","Error: S\u00f3lo se permiten exportaciones de SMIv1 en m\u00f3dulos SMI."},
      {"warningDate4","Aviso: Minutos no v\u00e1lidos en la fecha.  V\u00e9ase RFC 2578: \"2.  Definiciones\""},
      {"warningDate3","Aviso: Hora no v\u00e1lida en la fecha.  V\u00e9ase RFC 2578: \"2.  Definiciones\""},
      {"warningDate2","Aviso: D\u00eda no v\u00e1lido en la fecha.  V\u00e9ase RFC 2578: \"2.  Definiciones\""},
      {"warningDate1","Aviso: Mes no v\u00e1lido en la fecha.  V\u00e9ase RFC 2578: \"2.  Definiciones\""},
      {"lastupdated","\u00daltima actualizaci\u00f3n:"},
      {"Exit","Salir"},
      {"BR_ClassesPanelAccessibleName","Informaci\u00f3n del dispositivo"},
      {"Information","Informaci\u00f3n"},
      {"accessLabelAccessibleDesc","Los permisos de acceso del atributo de dispositivo seleccionado."},
      {"CM_WasNotFound","no se ha encontrado"},
      {"D_defCN","Est\u00e1 eliminando el \u00faltimo nombre de comunidad.  Se a\u00f1adir\u00e1 el valor predeterminado public."},
      {"contactinfo","Informaci\u00f3n de contacto:"},
      {"errorDescriptor1","Error: La longitud del descriptor {0} no puede exceder de 64 caracteres.  V\u00e9ase RFC 2578: \"3.1.  Invocaci\u00f3n de macro\""},
      {"aesPriv","Est\u00e1ndar de cifrado avanzado (AES)"},
      {"SNMPBrowser","Examinador SNMP"},
      {"versionLabelAccessibleDesc","La propiedad de versi\u00f3n de SNMP."},
      {"BR_Allowable","Valores permitidos:"},
      {"SelObjAccessibleDesc","El objeto seleccionado actual."},
      {"statusLabelAccessibleDesc","El estado del atributo de dispositivo seleccionado."},
      {"valueLabel","Valor"},
      {"profilePanelAccessibleDesc","Este panel le permite especificar los nombres de perfil de los sistemas que tienen acceso de SNMP restringido."
      },
      {"clistAccessibleName","Lista de nombres de comunidad"},
      {"infoPanelAccessibleName","Detalles"},
      {"BR_WRITEONLY","S\u00f3lo grabaci\u00f3n"},
      {"EditProfileBtnAccessibleDesc"
      ,"Pulse en el bot\u00f3n Guardar para guardar los cambios en el perfil."},
      {"BR_DevInfo","Informaci\u00f3n del dispositivo"},
      {"Edit","Editar"},
      {"changePropertiesAccessibleDesc","Pulse para cambiar las propiedades del dispositivo SNMP seleccionado."},
      {"DeleteTaskConfirm","\u00bfEst\u00e1 seguro de que desea suprimir la tarea seleccionada?"},
      {"CreateTaskText","Especifique un nombre descriptivo para la tarea."},
      {"D_Info","INFORMACI\u00d3N"},
      {"BR_ResetCtr2","Pulse el bot\u00f3n en \"Restablecer\" para restablecer el contador."},
      {"timeHours","horas"},
      {"removeConfirm","Eliminar confirmaci\u00f3n"},
      {"errorSubId2","Error: El subidentificador {0} est\u00e1 fuera del rango de 0 a 4294967295.  V\u00e9ase RFC 2578: \"7.1.3.  OBJECT IDENTIFIER\""},
      {"errorSubId1","Error: {0} es un subidentificador formateado incorrectamente.  V\u00e9ase RFC 2578: \"7.1.3.  OBJECT IDENTIFIER\""},
      {"snmpPendingIconAccessibleDesc","Icono de pendiente de SNMP"},
      {"Contents","Contenido"},
      {"BR_ComboBoxAccessibleDesc"
      ,"Leer o seleccionar el valor del objeto actual."},
      {"image.desc.com.tivoli.twg.snmp.images.snp32of.gif"
      ,"Dispositivo SNMP, SNMP, Fuera de l\u00ednea"},
      {"shaAuth","SHA - HMAC"},
      {"BR_TARGET","Destinos no v\u00e1lidos"},
      {"CM_status","Mensajes de estado"},
      {"desPriv","Est\u00e1ndar de cifrado de datos (DES)"},
      {"timeSecond","segundo"},
      {"CM_NextMIB2","Si ha terminado, cierre esta ventana."},
      {"warningDescriptor2","Aviso: El descriptor {0} contiene un car\u00e1cter de subrayado no v\u00e1lido.  V\u00e9ase RFC 2578: \"3.1.  Invocaci\u00f3n de macro\""},
      {"authProtocol","Protocolo de autentificaci\u00f3n"},
      {"profileListAccessibleDesc"
      ,"Esta lista contiene los nombres de perfil de los sistemas que tienen acceso de SNMP restringido."},
      {"BR_UnableAccessibleDesc","Lo sentimos, no hay informaci\u00f3n de MIB SNMP disponible para su visualizaci\u00f3n en este momento."},
      {"typeLinkAccessibleDesc","Active este enlace para abrir una ventana nueva que describa este tipo de atributo con m\u00e1s detalle."},
      {"snmpVersionPanelAccessibleDesc"
      ,"Este panel le permite seleccionar la versi\u00f3n de SNMP que se est\u00e1 utilizando."},
      {"BR_SelMIBAccessibleDesc","Seleccione o expanda un nodo de \u00e1rbol en la izquierda para ver detalles sobre un objeto."},
      {"D_SelAddrFile","Seleccionar el archivo de direcci\u00f3n IP"},
      {"BR_OutRange","Fuera de rango"},
      {"Add","A\u00f1adir"},
      {"BR_ClassesPanelAccessibleDesc","Vista de \u00c1rbol de los dispositivos SNMP o RMON que se han seleccionado. Seleccione un nodo para ver atributos para un dispositivo espec\u00edfico."},
      {"CancelButtonAccessibleDesc","Pulse en el bot\u00f3n Cancelar para cancelar este di\u00e1logo."},
      {"Help","Ayuda"},
      {"CR_Success2","Creaci\u00f3n de un dispositivo SNMP"},
      {"CR_IPAddressAccessibleDesc","Escriba en este campo la direcci\u00f3n."},
      {"CM_CompileMIB","Gesti\u00f3n de MIB"},
      {"DeleteTaskError","No es posible suprimir la tarea."},
      {"specifyIP","Especificar direcci\u00f3n IP"},
      {"profileAddAccessibleDesc","Pulse en este bot\u00f3n para a\u00f1adir el perfil seleccionado en el cuadro combinado Nombres de perfil a la lista Nombres de perfil."},
      {"removeWarnPanelAccessibleDesc"
      ,"Este \u00e1rea de texto visualiza las direcciones seleccionadas para su eliminaci\u00f3n."},
      {"warningDupImport2","Aviso: Este m\u00f3dulo ya se ha importado desde el m\u00f3dulo de SMIv2 SNMPv2-SMI."},
      {"BR_SelMIBPanelAccessibleName"
      ,"Este panel visualiza informaci\u00f3n sobre un atributo de dispositivo cuando se selecciona \u00e9ste."},
      {"warningDupImport1","Aviso: Este m\u00f3dulo ya se ha importado desde el m\u00f3dulo de SMIv1 RFC1155-SMI."},
      {"confirmPassword","Confirmar contrase\u00f1a"},
      {"VAR.sysObjectID","ID de objeto del sistema (MIB2)"},
      {"MIBLoader.RemoveAll","Eliminar todo"},
      {"infoPanelAccessibleDesc"
      ,"Este panel visualiza detalles sobre el atributo de dispositivo seleccionado."},
      {"clistAccessibleDesc","Esta lista contiene los nombres de comunidad de los sistemas que tienen acceso de SNMP restringido."},
      {"CM_FileOpen","Abrir archivo"},
      {"BR_CREATE","Lectura/creaci\u00f3n"},
      {"subnetListAccessibleName","Lista de m\u00e1scaras de subred"},
      {"removeProfileConfirm","\u00bfEst\u00e1 seguro de que desea eliminar el perfil seleccionado?"},
      {"BR_InvalidValue","Valor no v\u00e1lido"},
      {"image.desc.com.tivoli.twg.snmp.images.snmpbr32.gif"
      ,"Icono de examinador SNMP"},
      {"CP_Pending","\"Petici\u00f3n pendiente...\""},
      {"CR_Commhlp","El nombre de comunidad que se utiliza para este dispositivo."},
      {"timeHour","hora"},
      {"image.desc.com.tivoli.twg.snmp.images.snmpbr16.gif"
      ,"Icono de examinador SNMP"},
      {"descLabelAccessibleDesc","Descripci\u00f3n del atributo de dispositivo seleccionado."},
      {"removeCommWarnAccessibleDesc"
      ,"Active el bot\u00f3n 'S\u00ed' para confirmar la eliminaci\u00f3n del nombre o de los nombres de comunidad siguientes, o 'No' para cancelar."},
      {"BR_SelMIB","Expandir el \u00e1rbol o seleccionar una MIB"},
      {"importTip","Importar de un archivo"},
      {"CreateTaskOk","La tarea de navegador para objeto se ha creado satisfactoriamente."},
      {"removeCommWarn","\u00bfEst\u00e1 seguro de que desea eliminar el nombre o los nombres de comunidad siguientes?"},
      {"image.desc.com.tivoli.twg.snmp.images.SNMP_FILTER_S.gif"
      ,"Icono de grupo de dispositivos SNMP"},
      {"clearLog","Borrar registro"},
      {"CN_NameAccessibleDesc","Escriba en este campo un nombre de comunidad."},
      {"contextNameTFAccessibleDesc","Escriba en este campo un nombre de contexto."},
      {"profileNameLblAccessibleDesc","El nombre del perfil."},
      {"nonUniqueProfile","El nombre de perfil ya existe."},
      {"versionComboAccessibleName","Cuadro combinado Versi\u00f3n de SNMP"},
      {"CR_Success","La operaci\u00f3n se ha realizado satisfactoriamente o el dispositivo SNMP ya existe."},
      {"privComboAccessibleDesc","Seleccione un protocolo de privacidad en este cuadro combinado."},
      {"CP_3","Guardando los objetos de MIB................"},
      {"BR_OPTIONAL","Opcional"},
      {"CP_2","Resolviendo las importaciones de MIB"},
      {"CP_1","Se ha completado el an\u00e1lisis de MIB"},
      {"protocolGroupAccessibleDesc"
      ,"Este panel le permite especificar valores de protocolo SNMP."},
      {"profileComboAccessibleDesc","Seleccione un nombre de perfil en este cuadro combinado."},
      {"CR_IPAddress","Direcci\u00f3n:"},
      {"removeTip","Seleccione un elemento de la lista y presione Eliminar"},
      {"tableView","Vista de Tabla"},
      {"CP_Done","Se ha completado la compilaci\u00f3n de MIB para: {0}"},
      {"extension.vendor","IBM"},
      {"DeleteTask","Suprimir"},
      {"snmpNodeSetIconAccessibleDesc","Icono de nodo modificable SNMP"},
      {"profileRemoveAccessibleDesc","Pulse en este bot\u00f3n para eliminar el perfil seleccionado de la lista de Nombres de perfil."
      },
      {"CM_FirstMIB","Si desea gestionar los MIB, seleccione Archivo en la parte superior de este panel para seleccionar opciones."},
      {"BR_SelDet","Detalles del objeto seleccionado"},
      {"organization","Organizaci\u00f3n:"},
      {"MIBLoader.LoadedMIBsToolTip","MIB a cargar"},
      {"MIBLoader.CommsError","No se ha podido establecer la comunicaci\u00f3n con el servidor."},
      {"CM_SelectMIBAccessibleDesc"
      ,"Seleccione este elemento de men\u00fa para examinar y compilar un MIB en el sistema."
      },
      {"clearLogAccessibleDesc","Seleccione Borrar registro para borrar los mensajes de estado desde esta ventana."
      },
      {"cnAddTip","Escriba el nombre de comunidad que figura arriba y pulse en el bot\u00f3n A\u00f1adir o la tecla Intro"},
      {"DeleteTaskTitle","Suprimir tarea"},
      {"image.desc.com.tivoli.twg.snmp.images.enswitchoff16.gif"
      ,"Dispositivo SNMP, Conmutador Ethernet, Fuera de l\u00ednea"},{"Del","Suprimir"},
      {"BR_READWRITE","Lectura/grabaci\u00f3n"},
      {"VAR.sysUpTime","Tiempo de trabajo del sistema (MIB2)"},
      {"authPasswordMismatch","Las contrase\u00f1as de autentificaci\u00f3n no coinciden."},
      {"warningNamedNumber4","Aviso: El n\u00famero indicado de SMIv2 {0} contiene un car\u00e1cter de gui\u00f3n no v\u00e1lido.  V\u00e9ase RFC 2578: \"3.1.  Invocaci\u00f3n de macro\""},
      {"confPwdLblAccessibleDesc","La confirmaci\u00f3n de la contrase\u00f1a de protocolo de autentificaci\u00f3n."
      },
      {"image.desc.com.tivoli.twg.snmp.images.snp16of.gif"
      ,"Dispositivo SNMP, SNMP, Fuera de l\u00ednea"},
      {"warningNamedNumber3","Aviso: El n\u00famero indicado est\u00e1 fuera del rango de 0 a 127.  V\u00e9ase RFC 2578: \"7.1.4.  La construcci\u00f3n BITS\""},
      {"warningNamedNumber2","Aviso: El n\u00famero indicado est\u00e1 fuera del rango de 1 a 2147483647.  V\u00e9ase RFC 2578: \"7.1.1.  Integer32 e INTEGER\""},
      {"warningNamedNumber1","Aviso: El n\u00famero indicado deber\u00eda de empezar por un valor de 1.  V\u00e9ase RFC 1155: \"3.2.1.1.  Directrices para INTEGER (ENTEROS) enumerados\""},
      {"specifySeed","Especificar {0} si debiera utilizarse como generaci\u00f3n de descubrimiento"},
      {"optionalPanelAccessibleDesc","Este panel le permite especificar elementos opcionales para este perfil."},
      {"syntaxLabel","Sintaxis:"},
      {"authProtocolLblAccessibleDesc","El protocolo de autentificaci\u00f3n para este perfil."},
      {"profileSettings","Valores de perfil de SNMPv3"},
      {"subnetListAccessibleDesc"
      ,"Esta lista contiene las m\u00e1scaras de subred utilizadas durante el descubrimiento de los dispositivos SNMP."
      },
      {"MIBLoader.Title","Cargar MIB"},
      {"privConfPwdLblAccessibleDesc","La confirmaci\u00f3n de la contrase\u00f1a de protocolo de privacidad."},
      {"image.desc.com.tivoli.twg.snmp.images.enswitchon32.gif"
      ,"Dispositivo SNMP, Conmutador Ethernet, En l\u00ednea"},
      {"descPanelAccessibleDesc","Este panel muestra una descripci\u00f3n del atributo de dispositivo seleccionado."
      },
      {"D_duplicate","Elemento de la lista duplicado. Seleccione Aceptar y\nvuelva al campo de entrada para corregirla."
      },
      {"pending","Petici\u00f3n pendiente..."},
      {"valuePanelAccessibleName","Valor"},
      {"image.desc.com.tivoli.twg.snmp.images.enswitchon16.gif"
      ,"Dispositivo SNMP, Conmutador Ethernet, En l\u00ednea"},
      {"SelObj","Objeto seleccionado:"},
      {"valueLabelAccessibleDesc","El valor del objeto seleccionado."},
      {"removeWarnAccessibleDesc"
      ,"Active el bot\u00f3n 'S\u00ed' para confirmar la eliminaci\u00f3n de las direcciones siguientes y sus m\u00e1scaras de subred, o 'No' para cancelar."
      },
      {"BR_Det","Detalles:"},
      {"subnetFieldTip","Ejemplo: 255.255.240.0 (Opcional)"},
      {"BR_MANDATORY","Obligatorio"},
      {"BR_UnablePanelAccessibleDesc","Este panel visualizar\u00eda informaci\u00f3n de MIB SNMP si \u00e9sta estuviera disponible."},
      {"timeMinutes","minutos"},
      {"BR_ResetButton","Restablecer"},
      {"CR_IPAddressLblAccessibleDesc","La direcci\u00f3n IP del dispositivo SNMP."
      },
      {"Community","Editar el nombre de comunidad"},
      {"versionComboAccessibleDesc","Seleccione la versi\u00f3n SNMP predeterminada a utilizar para la comunicaci\u00f3n desde este cuadro combinado."
      },
      {"Ready","Preparado"},
      {"contextNameLblAccessibleDesc","El nombre de contexto para este perfil."},
      {"detailLabel","Detalles"},
      {"image.desc.com.tivoli.twg.snmp.images.snp32ind.gif"
      ,"Dispositivo SNMP, SNMP, Indeterminado"},
      {"errorNumber1","Error: {0} es un n\u00famero formateado incorrectamente."},
      {"BR_Choose","Elegir uno"},
      {"contextName","Nombre de contexto"},
      {"removeProfWarnPanelAccessibleDesc"
      ,"Este \u00e1rea de texto visualiza los perfiles seleccionados para su eliminaci\u00f3n."},
      {"MIBLoader.Add","A\u00f1adir"},
      {"addressListAccessibleName","Lista de direcciones IP"},
      {"CreateTaskAccessibleDesc","Pulse para crear una tarea de examinador para el objeto seleccionado."},
      {"CreateTaskError","No se puede crear tarea de navegador para objeto."},
      {"SNMPTaskDelay","Esta tarea estar\u00e1 disponible inmediatamente en la consola principal.\nSin embargo, es posible que no se pueda aplicar la tarea a todos los \nsistemas disponibles durante unos minutos mientras el servidor \ndetermina qu\u00e9 sistemas dan soporte a esta tarea."},
      {"MIBLoader.ErrorLoadingLoadedMIBs","Se ha producido un error al recuperar los MIB cargados."},
      {"MIBLoader.GenericLoadError2","Es posible que no se hayan cargado algunos MIB."},
      {"RemoveAccessibleDesc"
      ,"Pulse en el bot\u00f3n Eliminar para eliminar un perfil seleccionado en la Lista de perfiles de SNMPv3."
      },
      {"MIBLoader.GenericLoadError1","Se ha producido un Error al cargar los MIB."},
      {"Close","Cerrar"},
      {"lastupdatedAccessibleDesc","La fecha en la que el atributo del dispositivo seleccionado se modific\u00f3 por \u00faltima vez."
      },
      {"privLblAccessibleDesc","El protocolo de privacidad para este perfil."},
      {"nameLabel","Nombre:"},
      {"OK","Aceptar"},
      {"optional","Opcional"},
      {"addrFieldTip","Ejemplo: 203.0.113.16"},
      {"profileName","Nombre de perfil"},
      {"MIBCompiler","Gestionar MIB..."},
      {"communityLabelAccessibleDesc","Escriba en este campo un nombre de comunidad."
      },
      {"userNameLblAccessibleDesc","El nombre de usuario para este perfil."},
      {"D_IP","Direcciones IP y m\u00e1scaras de subred"},
      {"BR_DevInfoAccessibleDesc","Informaci\u00f3n disponible para el dispositivo SNMP actual."},
      {"descTypePanelAccessibleDesc","Este panel muestra una descripci\u00f3n del tipo de MIB actual."},
      {"MIBLoader.Remove","Eliminar"},
      {"BR_Counter","El valor actual del contador es:"},
      {"snmpVersionAccessibleDesc","Seleccione la versi\u00f3n de SNMP en este cuadro combinado."
      },
      {"userName","Nombre de usuario"},
      {"errorCounter2","Error: No se permiten valores predeterminados para objetos son sintaxis de Counter32 o Counter64.  V\u00e9ase RFC 2578: \"7.1.6.  Counter32\""
      },
      {"errorCounter1","Error: El acceso a Counter32 y Counter64 est\u00e1 restringido a s\u00f3lo lectura o accesible para notificar.  V\u00e9ase RFC 2578: \"7.1.6.  Counter32\""
      },
      {"CM_Selected","seleccionado."},
      {"accessLabel","Acceso:"},
      {"snmpNodeIconAccessibleDesc","Icono de nodo SNMP"},
      {"Replace","Reemplazar"},
      {"TWGHelpIndex","\u00cdndice"},
      {"MOBad2","Aseg\u00farese de que el soporte SNMP del cliente\nfunciona en los sistemas que aparecen en el\nExaminador SNMP sin posibilidad de expansi\u00f3n."
      },
      {"MOBad1","Se ha producido un error al recuperar datos SNMP\npara uno de los sistemas solicitados como m\u00ednimo."
      },
      {"md5Auth","MD5 - HMAC"},
      {"Save","Guardar"},
      {"image.desc.com.tivoli.twg.snmp.images.infiniswitchind32.gif"
      ,"Dispositivo SNMP, Conmutador InfiniBand, Indeterminado"},
      {"image.desc.com.tivoli.twg.snmp.images.snp32on.gif"
      ,"Dispositivo SNMP, SNMP, En l\u00ednea"},
      {"clearIP","Borre los campos de entrada Direcci\u00f3n IP y M\u00e1scara de subred"
      },
      {"valuePanelAccessibleDesc","Este panel visualiza el valor del objeto seleccionado."
      },
      {"image.desc.com.tivoli.twg.snmp.images.infiniswitchind16.gif"
      ,"Dispositivo SNMP, Conmutador InfiniBand, Indeterminado"},
      {"defaultSNMPVer","Versi\u00f3n predeterminada de SNMP a utilizar para comunicaci\u00f3n"
      },
      {"image.desc.com.tivoli.twg.snmp.images.infiniswitchoff32.gif"
      ,"Dispositivo SNMP, Conmutador InfiniBand, Fuera de l\u00ednea"},
      {"setTip","Edite el valor y, despu\u00e9s, pulse en el bot\u00f3n \"Establecer\"."
      },
      {"specifyVersion","Especificar versi\u00f3n SNMP"},
      {"CP_Failed","Ha fallado la compilaci\u00f3n de MIB para: {0}"},
      {"descLabel","Descripci\u00f3n:"},
      {"image.desc.com.tivoli.twg.snmp.images.infiniswitchoff16.gif"
      ,"Dispositivo SNMP, Conmutador InfiniBand, Fuera de l\u00ednea"},
      {"VAR.sysDescr","Descripci\u00f3n del sistema (MIB2)"},
      {"snmpVersion","Versi\u00f3n de SNMP"},
      {"image.desc.com.tivoli.twg.snmp.images.fcswitchon32.gif"
      ,"Dispositivo SNMP, Conmutador de Canal de fibra, En l\u00ednea"},
      {"editProfile","Editar perfil"},
      {"snmpmc.name","Dispositivo de red gen\u00e9rico"},
      {"image.desc.com.tivoli.twg.snmp.images.fcswitchon16.gif"
      ,"Dispositivo SNMP, Conmutador de Canal de fibra, En l\u00ednea"},
      {"VAR.engineID","ID de motor"},
      {"removeProfWarnAccessibleDesc"
      ,"Active el bot\u00f3n 'S\u00ed' para confirmar la eliminaci\u00f3n del perfil o de los perfiles siguientes, o 'No' para cancelar."
      },
      {"CM_statusAccessibleDesc","Mensajes relativos al estado actual del compilador SNMP."
      },
      {"CM_Xmit","Se ha sometido el archivo de MIB al servidor."},
      {"specifyCommunity","Especificar nombre de comunidad"},
      {"image.desc.com.tivoli.twg.snmp.images.infiniswitchon32.gif"
      ,"Dispositivo SNMP, Conmutador InfiniBand, En l\u00ednea"},
      {"D_IPaccessibleDesc"
      ,"Este panel le permite configurar m\u00e1scaras de subred y direcci\u00f3n IP para el descubrimiento de dispositivo SNMP."
      },
      {"MIBLoader.AvailableMIBsTitleAccessibleDesc","Lista de los MIB disponibles."},
      {"image.desc.com.tivoli.twg.snmp.images.infiniswitchon16.gif"
      ,"Dispositivo SNMP, Conmutador InfiniBand, En l\u00ednea"},
      {"addressListAccessibleDesc"
      ,"Esta lista contiene direcciones de generaci\u00f3n desde las que comienza un descubrimiento de los dispositivos SNMP."
      },
      {"protocolSettings","Valores de protocolo"},
      {"none","Ninguno"},
      {"image.desc.com.tivoli.twg.snmp.images.enswitchind32.gif"
      ,"Dispositivo SNMP, Conmutador Ethernet, Indeterminado"},
      {"profileNames","Nombres de perfil"},
      {"BR_SetFail","Error de configuraci\u00f3n"},
      {"CreateTaskTitle","Crear tarea de navegador para objeto"},
      {"image.desc.com.tivoli.twg.snmp.images.enswitchind16.gif"
      ,"Dispositivo SNMP, Conmutador Ethernet, Indeterminado"},
      {"CM_SelectLoadMIBAccessibleDesc"
      ,"Seleccione este elemento de men\u00fa para examinar y cargar un MIB en el sistema."
      },
      {"replaceTip","Seleccione un elemento de la lista, c\u00e1mbielo de lugar y presione el bot\u00f3n Reemplazar o la tecla Intro"
      },
      {"errorUint32","Error: Se ha utilizado un tipo obsoleto de UInteger32."},
      {"D_invalidSubnet","La m\u00e1scara de subred especificada no es v\u00e1lida.  Seleccione Aceptar y vuelva al campo de entrada M\u00e1scara de subred para corregirla."
      },
      {"confPwdTFAccessibleDesc","Escriba en este campo la contrase\u00f1a de nuevo como confirmaci\u00f3n."
      },
      {"image.desc.com.tivoli.twg.snmp.images.enswitchoff32.gif"
      ,"Dispositivo SNMP, Conmutador Ethernet, Fuera de l\u00ednea"},
      {"CM_NextMIB","Si desea realizar m\u00e1s gestiones de MIB, seleccione Archivo en la parte superior de este panel para seleccionar opciones."
      },
      {"removeProfWarn","\u00bfEst\u00e1 seguro de que desea eliminar el perfil o los perfiles siguientes?"
      },
      {"communityPanelAccessibleDesc"
      ,"Este panel le permite especificar los nombres de comunidad de los sistemas que tienen acceso de SNMP restringido."
      },
      {"addProfile","A\u00f1adir perfil"},
      {"MIBLoader.LoadedMIBsTitleAccessibleDesc","Lista de todos los MIB cargados actualmente."
      },
      {"typeDetails","Detalles del tipo:"},
      {"Error","Error"},
      {"CR_Dischlp","Permite a un nuevo dispositivo ser una direcci\u00f3n de generaci\u00f3n para las operaciones de descubrimiento posteriores."
      },
      {"subnetmaskField","M\u00e1scara de subred"},
      {"warningReadOnlyProfile","Este perfil no se puede modificar porque actualmente est\u00e1 en uso."
      },
      {"CP_Recompile","Recompilando: {0}"},
      {"timeMinute","minuto"},
      {"CP_CompileUnknown","Cancelando anormalmente la obtenci\u00f3n de importaciones desconocidas: {0}"
      },
      {"errorDate3","Error: Zona horaria incorrecta para la fecha.  V\u00e9ase RFC 2578: \"2.  Definiciones\""
      },
      {"errorDate2","Error: Formato de fecha incorrecto.  V\u00e9ase RFC 2578: \"2.  Definiciones\""
      },
      {"errorDate1","Error: Longitud incorrecta para la fecha.  V\u00e9ase RFC 2578: \"2.  Definiciones\""
      },
      {"MIBCompiler.Description",
      "Visualiza y gestiona los archivos MIB (Management Information Base - Base de informaci\u00f3n de gesti\u00f3n) que est\u00e1n disponibles en el servidor de gesti\u00f3n."
      },
      {"Clear","Borrar"},
      {"typeLabelAccessibleDesc","El tipo de atributo de dispositivo seleccionado."},
      {"BR_Success","La operaci\u00f3n se ha completado correctamente."},
      {"SNMPBrowser.Description"
      ,"Proporciona gesti\u00f3n basada en SNMP, resoluci\u00f3n de problemas o supervisi\u00f3n del rendimiento de los dispositivos SNMP."
      },
      {"privPwdLblAccessibleDesc","La contrase\u00f1a de protocolo de privacidad para este perfil."},
      {"communityName","Nombre de comunidad"},
      {"warningType1","Aviso: Utilice TEXTUAL-CONVENTION para asignaciones de tipo en SMIv2.  V\u00e9ase RFC 2576: \"2.1.1.  Definiciones de objetos\""
      },
      {"profileNameTFAccessibleDesc","Escriba en este campo un nombre de perfil."
      },
      {"authComboAccessibleDesc","Seleccione un protocolo de autentificaci\u00f3n en este cuadro combinado."
      },
      {"BR_CURRENT","Actual"},
      {"SNMPBrowserTaskDuplicateName","Ya existe una tarea de examinador con el nombre especificado."},
      {"MIBLoader.ErrorLoadingAvailableMIBs","Se ha producido un error al recuperar los MIB disponibles."
      },
      {"organizationAccessibleDesc","El nombre de la organizaci\u00f3n encargada del atributo de dispositivo seleccionado."
      },
      {"addrField","Direcci\u00f3n IP"},
      {"image.desc.com.tivoli.twg.snmp.images.SNMP_FILTER_L.gif"
      ,"Icono de grupo de dispositivos SNMP"},
      {"BR_DEP","Reprobado"},
      {"image.desc.com.tivoli.twg.snmp.images.snp16ind.gif"
      ,"Dispositivo SNMP, SNMP, Indeterminado"},
      {"D_CN","Nombres de comunidad"},
      {"snmpNotRespIconAccessibleDesc","Icono de SNMP no responde"},
      {"userNameTFAccessibleDesc","Escriba en este campo un nombre de usuario."
      },
      {"AddAccessibleDesc"
      ,"Pulse en el bot\u00f3n A\u00f1adir... para a\u00f1adir un perfil a la Lista de perfiles de SNMPv3."
      },
      {"BR_SetButtonAccessibleDesc","Pulse para establecer el valor del objeto seleccionado."
      },
      {"CN_Name","Nombre de comunidad:"},
      {"privacyPasswordMismatch","Las contrase\u00f1as de privacidad no coinciden."
      },
      {"subnetAccessibleName","M\u00e1scara de subred"},
      {"CR_Fail_CantCreate","El dispositivo especificado ({0}) con el nombre de comunidad o perfil proporcionado no es un dispositivo NMP."
      },
      {"errorStatus1",
      "Error: Se ha declarado un tipo de estado no permitido {0}.  V\u00e9ase RFC 2578: \"7.4.  Correlaci\u00f3n de la cl\u00e1usula STATUS\""
      },
      {"CR_DISC","Utilizar como generaci\u00f3n de descubrimiento"},
      {"BR_SNMPset","Configuraci\u00f3n SNMP"}
    };
}
