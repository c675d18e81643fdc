/*
 * Supplies the Spanish display texts for the problem manager by mapping fixed string keys to
 * localized messages through the standard list-based resource bundle mechanism. Callers never use
 * the table directly: ResourceBundle.getBundle picks this class when the requested locale is
 * Spanish. Lookups then go through getObject or getString, which end up in the map that
 * ListResourceBundle builds from getContents. Many values are MessageFormat patterns, so a caller
 * formats them with arguments after fetching them. Keys not found here fall back to a parent
 * bundle of the same family, if one exists.
 */
package com.syrerio.twg.prob_mgr;

import java.util.ListResourceBundle;

	/**
	 * ResourceBundle.getBundle selects this class by the "_es" suffix on the base name for Spanish
	 * locales, including regional variants that have no bundle of their own. For example, a lookup
	 * for Spanish as used in Mexico that finds no more specific class lands here. Entries absent
	 * from this table fall through to the parent bundle, so a key added only to the base family
	 * still resolves, but in the base language.
	 */
	public class ProbMgrNLS_es extends ListResourceBundle
	{
		/**
		 * ListResourceBundle calls this method when it first needs a key and builds a HashMap from
		 * each {key, value} pair. It caches that map, so later lookups do not call this method
		 * again. Each key must be a String and each value non-null, or building the map throws. If
		 * a key appears twice, the later pair replaces the earlier one because each pair is put
		 * into the map in order.
		 */
		@Override
		public Object[][] getContents()
		{
			// Returns the shared static table itself rather than a copy, so every call yields the
			// same array instance.
			return( contents );
		}

		private static final Object[][] contents =
		{
			{ "ProblemSevUseEventSev", "Utilizar gravedad del suceso" },

			{ "all_active_problem_filter_label",
			  "Todos los problemas activos" },

			{ "all_active_critical_problem_filter_label",
			  "Todos los problemas activos con gravedad cr\u00edtica" },

			{ "ReceivingProblemReports",
			 "Recibiendo informes de problemas...Espere, por favor" },

			{ "ProbMgrHelpMenu", "Ayuda" },
			{ "OpenProblemReportLabel",
			 "Escriba los atributos del nuevo problema:" },
			{ "UpdateProblemOwnerFieldLabel",
			 "Nuevo propietario del problema (en blanco si no hay cambios)" },
			{ "ProblemSevCritical", "Cr\u00edtico" },
			{ "ProbAccessList", "Lista de acceso" },
			{ "ProblemDupIDUpdateSevIfHigherSev",
			 "Actualizar gravedad si nueva gravedad es m\u00e1s alta" },
			{ "ProbMgrOurHelpMenu", "Gestor de problemas" },
			{ "QUAL_0_ID", "Alarma activada" },
			{ "ProbMgrFileMenu", "Archivo" },
			{ "ProblemSeverityFieldSubLabel.accessible.name",
			 "(Determina la gravedad del suceso generado;" +
			 " se puede basar en el \u00faltimo suceso recibido.)" }, 
			{ "ProbMgrRequestingNewValue",
			 "Cambiando ''{0}'' por ''{1}'' en {2} informes de problemas" },
			{ "all_problem_filter_label","Todos los problemas" },
			{ "ProblemSev", "Gravedad del problema" },
			{ "AddProblemNoteFieldLabel",
			 "Comentarios a a\u00f1adir al informe de problemas" },
			{ "all_active_unknown_problem_filter_label",
			 "Todos los problemas activos con gravedad desconocida" },
			{ "ProbmgrConfirmChangesMade",
			 "\u00bfDesea guardar los cambios antes de cerrar?" },
			{ "TimedAlarmIDLabel.accessible.name",
			 "ID de alarma temporizada" },
			{ "ProbMgrRequestingAck",
			 "Reconociendo {0} informe(s) de problemas" },
			{ "ProbSubfilterNote",
			 "Los informes de problemas deben coincidir" +
			 " con al menos uno de los subfiltros seleccionados" },
			{ "ProbMgrErrorNoDetailSlotsToDrop",
			 "En estos momentos no se est\u00e1 utilizando ninguna ranura de detalle\n" +
			 " en la tabla de informes de problemas." },
			{ "EventSeverityFieldLabel", "Gravedad de suceso nuevo" },
			{ "ProbReqSubfilter", "Subfiltros necesarios"},
			{ "TimedAlarmIDSubLabel.accessible.name",
			 "Cada ID exclusivo define una alarma diferente" },
			{ "TimedAlarmWorkDirLabel.accessible.name",
			 "V\u00eda de acceso de programa" },
			{ "all_active_unowned_problem_filter_label",
			 "Todos los problemas sin propietario activos" },
			{ "ProbMgrAssignOwnerMenu",
			 "Asignar propietario del problema..." },
			{ "ProbMgrChangeProblemSevError",
			 "Error al cambiar gravedad del problema" },
			{ "ProbReportFilter", "Filtro de informe de problemas" },
			{ "ProblemTitleFieldLabel", "T\u00edtulo del informe de problemas" },
			{ "NewEventAlarmAddedMsg",
			 "Se ha a\u00f1adido alarma nueva \"{0}\"," +
			 " subtipo=\"{1}\", periodo={2}, gravedad={3}" },
			{ "missing_field_error_title", "Falta entrada necesaria"},
			{ "TimedAlarmEventSubtypeSubLabel",
			 "(Genera sucesos con el tipo de suceso de" +
			 " Director.Alarma activada.<subtype>)" },
			{ "ProbMgrQueryChangeTextConfirm",
			 "La acci\u00f3n solicitada cambiar\u00e1 el t\u00edtulo del \nproblema" +
			 " seleccionado a ''{0}''." },
			{ "problem_report_status_group.label",
			 "Informes de problemas activos" },
			{ "ProbMgrCancelMenu", "Cancelar problemas..." },
			{ "ProbRptDeletedEvent", "Suprimido" },
			{ "ProbMgrError", "Error del gestor de problemas" },
			{ "AlarmDroppedMsg", "Alarma temporizada descartada \"{0}\"" },
			{ "SlotSettingsSubLabel.accessible.name",
			 "El formato es una lista de partes de nombre=valor" +
			 " o nombre=\"valor\"" },
			{ "ProbMgrRequestingNoteAdd",
			 "A\u00f1adiendo nota a {0} informes de problemas." },
			{ "OpenProblemReportHandler", "Abrir un Informe de problemas" },
			{ "NoteStringCategory", "Categor\u00eda: {0}" },
			{ "UpdateProblemTitleFieldLabel",
			 "Nuevo t\u00edtulo del problema (en blanco si no hay cambios)" },
			{ "ProbMgrRenameFiltersError",
			 "Error al renombrar filtros de informes de problemas" },
			{ "ProbMgrReopenTooltip", "Reabrir problemas seleccionados" },
			{ "ProbRptUpdatedEvent", "Actualizado" },
			{ "OpenProblemSubtask", "Abrir Informe de problemas" },
			{ "ProblemIntSlotTableHeader",
			 "Ranuras de detalle de problemas - Enteros" },
			{ "ProbMgrNoteUpdatedNoUser",
			 "Actualizado el {0,date,long} {0,time,long}" },
			{ "ProbMgrRequestingReopen",
			 "Estableciendo {0} informe(s) de problemas" +
			 " en estado abierto" },
			{ "EventSeverityFieldSubLabel.accessible.description",
			 "Especifica que desea conservar la gravedad asignada" +
			 " al suceso que desencadena esta acci\u00f3n" +
			 " (Utilizar gravedad de suceso) o utilizar otro nivel" +
			 " de gravedad en la lista." },
			{ "TimedAlarmPeriodLabel.accessible.description",
			 "Especifica el intervalo, en segundos, en el que debe recibirse" +
			 " el suceso asociado con esta acci\u00f3n para evitar que" +
			 " se desencadene esta acci\u00f3n." +
			 " Si el suceso asociado se recibe dentro del intervalo especificado," +
			 " esta acci\u00f3n no se desencadena y el temporizador se restablece" +
			 " para volver a empezar la cuenta atr\u00e1s." },
			{ "TimedAlarmPeriodSubLabel",
			 "Tiempo hasta que se active la alarma: se restaura con cada" +
			 " invocaci\u00f3n de la acci\u00f3n" },
			{ "ProbMgrQueryAckConfirm",
			 "La acci\u00f3n solicitada reconocer\u00e1 {0} informe(s) de problemas" +
			 " y asignar el ID de usuario como propietario." },
			{ "ProbMgrErrorNoViewsAvailable",
			 "No existe ninguna vista del informe de problemas en esta cuenta." },
			{ "TimedAlarmWorkDirLabel", "V\u00eda de acceso de programa" },
			{ "ProbMgrUpdatedState", "<Estado del problema establecido en {0}>" },
			{ "ProbCreateTime", "Creado" },
			{ "ProbRptDeletedTextTemplate",
			 "Informe de problemas ''{0}'' (ID={1}) suprimido" },
			{ "ProbMgrAssignOwnerProblemsError",
			 "Ha fallado la asignaci\u00f3n del propietario del problema" },
			{ "ProblemDupIDUpdateAll", "Actualizar todos los campos del problema existente" },
			{ "ProbEscalationRepeatLabel", "Hora entre repetici\u00f3n de sucesos de escalado (en minutos):" },
			{ "ProbMgrChangeText", "Cambiar t\u00edtulo de informe de problemas" },
			{ "ProbMgrNoteNoteAdded",
			 "Nota a\u00f1adida por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "ProblemState", "Estado del problema" },
			{ "ProbRptCreatedTextTemplate",
			 "Informe de problemas ''{0}'' (ID={1}) creado" },
			{ "TimedAlarmLocalCommandTitle",
			 "Alarma temporizada que inicia un programa" },
			{ "ProbMgrErrorNoProblemsSelected",
			"Hay que seleccionar uno o m\u00e1s registros de problemas para " +
			 "procesar esta petici\u00f3n." },
			{ "UpdateProblemIDFieldLabel", "ID de problema" },
			{ "TimedAlarmTextLabel.accessible.description",
			 "Escriba el texto del suceso que desee asociar a esta acci\u00f3n." },
			{ "ProbMgrSubtask", "Gestionar problemas" },
			{ "extension.name", "Servicio del gestor de problemas" },
			{ "NoteStringEventType", "Tipo de suceso: {0}" },
			{ "ProbRptUpdatedTextTemplate",
			 "Informe de problemas ''{0}'' (ID={1}) actualizado" },
			{ "NoteStringSlotValue", "Valor de ranura nueva: {0}" },
			{ "ProbMgrUpdatedOwner", "<Propietario del problema establecido en \"{0}\">"},
			{ "AddNoteButton", "A\u00f1adir nota" },
			{ "TimedAlarmTextLabel", "Texto del suceso" },
			{ "ProbSlotId", "ID de ranura" },
			{ "ProbMgrInvalidSetting",
			 "Han fallado una o m\u00e1s actualizaciones debido a entradas no v\u00e1lidas" },
			{ "unknown_status.hover",
			 "Este sistema tiene uno o m\u00e1s informes de problemas desconocidos" +
			 " abiertos o en funcionamiento" },
			{ "ProbMgrRequestingOpen",
			 "Solicitando apertura de problema \"{0}\"" },
			{ "ProbMgrSelectDetailSlotToDrop",
			 "Seleccione el nombre de la ranura de detalle a descartar:" },
			{ "ProbMgrValues", "Valores" },
			{ "probmgr_events_chkbox",
			 "Generar sucesos para actualizaciones de problemas" },
			{ "all_active_snmp_problem_filter_label",
			 "Todos los problemas SNMP activos" },
			{ "ProblemUserID", "ID de usuario" },
			{ "ProbmgrErrorInvalidFilterParms",
			 "Los par\u00e1metros siguientes no tienen ning\u00fan valor seleccionado\n" +
			 "o son err\u00f3neos:" },
			{ "ProbMgrResolveTooltip", "Resolver problemas seleccionados" },
			{ "ProbMgrResolveProblemsError",
			 "Ha fallado la resoluci\u00f3n de problemas" },
			{ "ChangeProbSevMenu", "Cambiar gravedad del problema..." },
			{ "ProbMgrDropDetailSlotErr",
			 "Error al descartar columna de ranuras de detalle" },
			{ "generic_status.hover",
			 "Este sistema tiene uno o m\u00e1s informes de problemas que coinciden" +
			 " con el filtro ''{0}''" },
			{ "ProbMgrDeselectAllMenu", "Deseleccionar todo" },
			{ "UpdateProblemIDFieldSubLabel",
			 "Identificador exclusivo para el informe de problemas que se debe" +
			 " actualizar (necesario)" },
			{ "ProblemOwner", "Propietario del problema" },
			{ "ProbMgrTitle", "Gestor de problemas" },
			{ "ProbMgrNoteNoteAddedNoUser",
			 "Nota a\u00f1adida el {0,date,long} {0,time,long}" },
			{ "ProbMgrRequestingResolve",
			 "Estableciendo {0} informe(s) de problemas en estado resuelto" },
			{ "TimedAlarmWorkDirSubLabel",
			 "Directorio del servidor en el que se ejecuta el mandato" },
			{ "TimedAlarmCommandLabel", "Especificaci\u00f3n del programa" },
			{ "ProbMgrDeleteFiltersError",
			 "Error al suprimir filtros de informes de problemas" },
			{ "warning_status.hover",
			 "Este sistema tiene uno o m\u00e1s informes de problemas de aviso abiertos" +
			 " o en funcionamiento" },
			{ "TimedAlarmTextLabel.accessible.name", "Texto del suceso" },
			{ "InvalidProblemReportIDError",
			 "Error: ID de informe de problemas no v\u00e1lido" },
			{ "DeleteProbReportFilters",
			 "Suprimiendo filtros de informes de problemas...Espere, por favor" },
			{ "ProblemSeverityFieldLabel.accessible.name",
			 "Gravedad del problema" },
			{ "ProbMgrKeywords", "Palabras clave" },
			{ "InvalidUserIDError", "ID de usuario no v\u00e1lido" },
			{ "NoteText", "Texto" },
			{ "EventTextLabel.accessible.name", "Texto de suceso nuevo" },
			{ "EventTextLabel", "Texto de suceso nuevo" },
			{ "ProbMgrAckMenu", "Reconocer problemas..." },
			{ "ProbMgrSelectDetailSlotToAdd",
			 "Seleccione el nombre de ranura de detalle a a\u00f1adir:" },
			{ "ProbMgrQueryReopenConfirm",
			 "La acci\u00f3n solicitada marcar\u00e1 {0} informe(s) de problemas como abiertos." },
			{ "UpdateProblemReportHandler",
			 "Actualizar un Informe de problemas" },
			{ "TimedAlarmCommandSubLabel.accessible.description",
			 "Especifica el archivo de programa que debe ejecutarse" +
			 " en el sistema de destino. Al ejecutar un programa, la" +
			 " especificaci\u00f3n del programa puede incluir la informaci\u00f3n de la" +
			 " unidad y el directorio relativa al sistema de destino." +
			 " Una alternativa para calificar al completo el" +
			 " programa es utilizar un directorio de trabajo." },
			{ "EventTextSubLabel", "Utilizar &text para dejar el texto sin modificar" },
			{ "EventSeverityFieldSubLabel.accessible.name", "Utilizar gravedad de suceso" +
			 " (retiene el valor sin modificar)" },
			{ "ProblemStateCancelled", "Cancelado" },
			{ "TimedAlarmTextSubLabel.accessible.name",
			 "(Texto del suceso enviado al activarse alarma)" },
			{ "ProbType", "Tipo" },
			{ "ProbMgrGetProblemText",
			 "Escribir t\u00edtulo de informe de problemas nuevo" },
			{ "privtok.ProbMgr.OpenProblem", "Permitir creaci\u00f3n de informes de problemas nuevos" },
			{ "ProbMgrQueryAssignOwnerConfirm", "La acci\u00f3n solicitada asignar\u00e1 \"{0}\" como " +
			  "el propietario de {1} informe(s) de problemas." },
			{ "ProblemTableHeader", "Informes de problema" },
			{ "ProblemSeverityFieldSubLabel.accessible.description",
			 "Especifica que desea conservar la gravedad asignada al suceso" +
			 " que desencadena esta acci\u00f3n (Utilizar gravedad de suceso)" +
			 " o seleccionar otro nivel de gravedad en la lista." },
			{ "CommunicationsError",
			 "Error al solicitar informes de problemas" },
			{ "ProbMgrViewProblemNotesError",
			 "Error al visualizar notas de problemas" },
			{ "ProbSetting", "Valores" },
			{ "ProbMgrUpdatedIntType",
			 "<Tipo de problema (interno) establecido en {0}>" },
			{ "ProbMgrQueryDeleteConfirm",
			 "La acci\u00f3n solicitada suprimir\u00e1 permanentemente {0}" +
			 " informe(s) de problemas." },
			{ "critical_status.hover",
			 "Este sistema tiene uno o m\u00e1s informes de problemas muy graves abiertos" +
			 " o en funcionamiento" },
			{ "TWGViewProbRptNotesTitle", "Ver notas del informe de problemas" },
			{ "ProbSev", "Gravedad" },
			{ "ProblemSevLeaveUnchanged", "Dejar sin modificar" },
			{ "NoteStringSystemName", "Nombre de sistema: {0}" },
			{ "ProbSubfilter","Subfiltros" },
			{ "UpdateSlotValueFieldSubLabel",
			 "Nuevo valor para ranura.  Se supone que el valor es una serie" +
			 " a menos que lleve el prefijo" +
			 " (int), (long), (short), (float), (double) o (timestamp)." },
			{ "ProblemDupIDFieldLabel", "Acci\u00f3n cuando coincide con ID de problema existente" },
			{ "fatal_status.hover",
			 "Este sistema tiene uno o m\u00e1s informes de problemas graves" +
			 " abiertos" +
			 " o en funcionamiento" },
			{ "PositiveNumberRequired",
			 "Valor num\u00e9rico positivo necesario" },
			{ "SlotSettingsLabel.accessible.name",
			 "Valores de ranura de detalle" },
			{ "NoteEventUsedToUpdate",
			 "Atributos del suceso que se desencadenaron la actualizaci\u00f3n" +
			 " del informe de problemas:" },
			{ "ProbMgrNoteReopenedNoUser",
			 "Reabierto el {0,date,long} {0,time,long}" },
			{ "TimedAlarmCommandSubLabel.accessible.name",
			 "Programa ejecutado si hora de la alarma transcurre sin" +
			 " restablecerse" },
			{ "ProblemSeverityFieldLabel", "Gravedad del problema" },
			{ "ProbMgrNoteOpened",
			 "Abierto por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "CancelButton", "Cancelar" },
			{ "ProbMgrAddDetailSlotColumn",
			 "A\u00f1adir columna de ranuras de detalle..." },
			{ "ProbMgrReopenProblemsError",
			 "Ha fallado la reapertura de problemas" },
			{ "ProblemSevUnknown", "Desconocido" },
			{ "NoteStringEventTime", "Tipo de suceso: {0,date,long} {0,time,long}" },
			{ "NoteStringActionName",
			 "Creaci\u00f3n/actualizaci\u00f3n del manejador de acciones: {0}" },
			{ "OKButton", "Aceptar" },
			{ "OpenProblemSuccessful",
			 "Problema creado satisfactoriamente" },
			{ "ProbMgrNoteAssignedOwnerNoUser",
			 "Propietario asignado el {0,date,long} {0,time,long}" },
			{ "ProbMgrDupProblemID",
			 "Error al abrir informe de problemas: ID del problema solicitado\n" +
			 "  coincide con el de un informe de problemas existente." },
			{ "ProbMgrSaveMenuItem", "Guardar" },
			{ "ProbMgrFind", "Buscar" },
			{ "ProbRptCreatedEvent", "Creado" },
			{ "UpdateSlotIDFieldSubLabel",
			 "ID de ranura que se va crear o a actualizar" },
			{ "SlotSettingsSubLabel",
			 "El formato es una lista de partes de nombre=valor o nombre=\"valor\"" },
			{ "ProbMgrAckProblemsError",
			 "Ha fallado el reconocimiento de problemas" },
			{ "ProbMgrErrorTitleTextRequired",
			 "Texto necesario en el campo de t\u00edtulo del informe de problemas." },
			{ "OpenProblemDupIDError",
			 "El problema con el ID ya existe" },
			{ "SlotSettingsLabel", "Valores de ranura de detalle" },
			{ "ProbMgrResolveMenu", "Resolver problemas..." },
			{ "ProbDelete", "Suprimir" },
			{ "minor_status.label", "Problema poco importante activo" },
			{ "ProbMgrOpenMenu", "Abrir problema..." },
			{ "TimedAlarmPeriodSubLabel.accessible.name",
			 "Tiempo hasta que se active la alarma: se restaura con cada" +
			 " invocaci\u00f3n de la acci\u00f3n" },
			{ "RequestProblemReports",
			 "Solicitando informes de problemas...Espere, por favor" },
			{ "ProbMgrUpdatedType", "<Tipo de problema establecido en \"{0}\">" },
			{ "ProblemCreateTime", "Problema creado" },
			{ "ProbMgrReopenMenu", "Reabrir problemas..." },
			{ "ProbMgrSaveAsMenuItem", "Guardar como" },
			{ "ProblemStateResolved", "Resuelto" },
			{ "ProblemIDFieldLabel", "ID exclusivo del problema (en blanco para ID aleatorio)" },
			{ "enab_probmgr_task_chkbox", "Habilitar tarea del Gestor de problemas" },
			{ "ProbMgrDeleteTooltip", "Suprimir problemas seleccionados" },
			{ "ProbSlot", "Ranura" },
			{ "ProblemNotesTableHeader", "Notas del informe de problemas" },
			{ "all_active_owned_problem_filter_label",
			 "Todos los problemas activos cuyo propietario es el visor" },
			{ "harmless_status.label", "Problema leve activo" },
			{ "all_active_threshold_problem_filter_label",
			 "Todos los problemas de umbral de supervisor activos" },
			{ "ProbMgrQueryChangeSeverityConfirm",
			 "La acci\u00f3n solicitada cambiar\u00e1 la gravedad de " +
			 "\n{1} problemas solicitados por ''{0}''." },
			{ "all_active_tec_problem_filter_label",
			 "Todos los problemas TEC activos" },
			{ "TWGOpenProblemReportTitle", "Abrir nuevo informe de problema" },
			{ "privtok.ProbMgr.ModifyProbMgrFilter",
			 "Permitir modificaci\u00f3n de filtros de informes de problemas" },
			{ "NoteEventUsedToUpdateSlot",
			 "Atributos del suceso que se desencadenaron la actualizaci\u00f3n" +
			 " de la ranura de detalle en el informe de problemas:" },
			{ "ProblemType", "Tipo de problema" },
			{ "ProbMgrConfigPanel", "Gestor de problemas" },
			{ "ProblemStateLeaveUnchanged", "Dejar sin modificar" },
			{ "ProblemStringSlotTableHeader",
			 "Ranuras de detalle de problema - Series" },
			{ "ProbMgrNoteUpdated",
			 "Actualizado por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "update_log_filename",
			 "Nombre de archivo del registro de actualizaci\u00f3n de informe" +
			 " (en blanco si no hay ninguno)" },
			{ "resolved_delete_time",
			 "Hora de supresi\u00f3n autom\u00e1tica para problemas resueltos" +
			 " (horas, -1=nunca)" },
			{ "ProblemCatResolve", "Resuelto" },
			{ "EventSeverityFieldSubLabel",
			"Utilizar gravedad de suceso (retiene el valor sin modificar)" },
			{ "TimedAlarmTextSubLabel.accessible.description",
			"Escriba el texto del suceso que desee asociar a esta acci\u00f3n." },
			{ "problem_report_status_group.hover",
			 "Definiciones de estados que hacen referencia a informes de problemas activos" },
			{ "TimedAlarmPeriodSubLabel.accessible.description",
			 "Especifica el intervalo, en segundos, en el que debe recibirse" +
			 " el suceso asociado con esta acci\u00f3n para evitar que" +
			 " se desencadene esta acci\u00f3n." +
			 " Si el suceso asociado se recibe dentro del intervalo especificado," +
			 " esta acci\u00f3n no se desencadena y el temporizador se restablece" +
			 " para volver a empezar la cuenta atr\u00e1s." },
			{ "ProbExcSubfilterNote",
			 "Los informes de problemas no deben coincidir" +
			 " con ninguno de los subfiltros seleccionados" },
			{ "ProbMgrViewAllProblems", "Todos los problemas" },
			{ "ProbAny", "Cualquiera" },
			{ "replace_opt_dropoldest", "Suprimir primero informes m\u00e1s antiguos" },
			{ "NoteStringSenderName", "Nombre de emisor: {0}" },
			{ "ProbMgrOpenTooltip", "Abrir problema nuevo" },
			{ "TimedAlarmCommandLabel.accessible.description",
			 "Especifica el archivo de programa que debe ejecutarse" +
			 " en el sistema de destino. Al ejecutar un programa, la" +
			 " especificaci\u00f3n del programa puede incluir la informaci\u00f3n de la" +
			 " unidad y el directorio relativa al sistema de destino." +
			 " Una alternativa para calificar al completo el" +
			 " programa es utilizar un directorio de trabajo." },
			{ "ProbMgrTaskTitle", "Gestor de problemas" },
			{ "NoteStringSlotName", "Nombre de ranura actualizada: {0}" },
			{ "ProbHostName", "Nombre del sistema" },
			{ "TimedAlarmCommandLabel.accessible.name", "Especificaci\u00f3n" +
			  " del programa" },
			{ "ProbMgrNoteAcked",
			 "Reconocido por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "TimedAlarmTextSubLabel",
			 "(Texto del suceso enviado al activarse alarma)" },
			{ "ProblemNoteAdded", "Nota a\u00f1adida" },
			{ "max_report_count", "N\u00famero m\u00e1ximo de informes de problemas" },
			{ "extension.vendor", "IBM" },
			{ "AddProblemNoteHandler",
			 "A\u00f1adir una nota a un informe de problemas" },
			{ "ProbMgrNoteResolved",
			 "Resuelto por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "ProbMgrUpdate", "Actualizar" },
			{ "ProblemDupIDKeepExisting", "Dejar problema existente sin modificar" },
			{ "ProbMgrNoteOpenedNoUser",
			 "Abierto el {0,date,long} {0,time,long}" },
			{ "ProbMgrChangeDetailSlotError",
			 "Cambiar valor de ''{0}'' ha fallado" },
			{ "ProblemID", "ID de problema" },
			{ "ProbMgrUpdatedMOID",
			 "<ID de objeto gestionado del problema establecido en {0}>" },
			{ "ProbMgrAddDetailSlotErr",
			 "Error al a\u00f1adir columna de ranuras de detalle" },
			{ "ProblemCatAlert", "Alerta" },
			{ "ProbMgrConfigPanelTitle",
			 "Configuraci\u00f3n del Gestor de problemas" },
			{ "EventTextSubLabel.accessible.description",
			 "Muestra el texto del suceso nuevo. Puede utilizar variables de" +
			 " sustituci\u00f3n de datos de suceso en el texto para incluir los atributos" +
			 " del suceso asociado a esta acci\u00f3n." },
			{ "ProbRawType", "Tipo (interno)" },
			{ "ProblemTimestampSlotTableHeader",
			 "Ranuras de detalle de problema - Indicaciones horarias" },
			{ "ProbEscalationInitLabel", "Hora antes de suceso de escalado inicial (en minutos):" },
			{ "NoteType", "Actualizar tipo" },
			{ "ProbMgrRequestingNewSeverity",
			 "Solicitando cambio de gravedad a ''{0}'' en {1} informes de problemas" },
			{ "privtok.ProbMgr.DelProblem",
			 "Permitir supresi\u00f3n de informes de problemas" },
			{ "NoteStringGroupName", "Nombre de grupo: {0}" },
			{ "InvalidAlarmPeriodErr", "El periodo de alarma no es v\u00e1lido" },
			{ "TimedAlarmPeriodLabel.accessible.name",
			 "Hora hasta que se active alarma, en segundos (0=Cancelar)" },
			{ "ProbMgrUpdatedSlot", "<Ranura \"{0}\" establecida en {1}>" },
			{ "ProbLastUpdateTime", "Actualizado por \u00faltima vez" },
			{ "ProbNew", "Nuevo" },
			{ "EventSeverityFieldLabel.accessible.description",
			 "Especifica que desea conservar la gravedad asignada al suceso" +
			 " que desencadena esta acci\u00f3n (Utilizar gravedad de suceso)" +
			 " o utilizar otro nivel de gravedad en la lista." },
			{ "ProbMgrRename", "Renombrar" },
			{ "ProbMgrGetDetailSlotValue",
			 "Escriba el nuevo valor de ''{0}''" },
			{ "NoteTimestamp", "Actualizar hora" },
			{ "ProblemFloatSlotTableHeader",
			 "Ranuras de detalle de problema - Coma flotante" },
			{ "ProblemDupIDUpdateTextIfClosed", "Actualizar t\u00edtulo del problema si est\u00e1 resuelto o cancelado" },
			{ "ProbMgrViewNotesMenu", "Ver notas del informe de problemas..." },
			{ "ProblemSeverityFieldLabel.accessible.description",
			 "Especifica que desea conservar la gravedad asignada al suceso" +
			 " que desencadena esta acci\u00f3n (Utilizar gravedad de suceso)" +
			 " o seleccionar otro nivel de gravedad en la lista." },
			{ "ProbMgrHelpIndexMenu", "\u00cdndice" },
			{ "ProbMgrDeleteProblemsError",
			 "Ha fallado la supresi\u00f3n de problemas" },
			{ "ProbTitle", "T\u00edtulo" },
			{ "ProbMgrSelectNewSeverity",
			 "Seleccionar nueva gravedad para problema" },
			{ "replace_opt_blocknew", "Impedir la creaci\u00f3n de nuevos informes" },
			{ "ProbMgrNoteAssignedOwner",
			 "Propietario asignado por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "ProbStatusDefIDLabel", "Definici\u00f3n de estado enlazada con filtro:" },
			{ "InputRequired", "Entrada necesaria" },
			{ "ProbMgrSetNewSeverity", "Cambiar gravedad del problema" },
			{ "ProbRptEscalationEvent", "Escalado" },
			{ "ProblemDupIDUpdateTextSevIfClosed", "Actualizar t\u00edtulo de problema si gravedad se ha resuelto o cancelado" },
			{ "ProbMgrNoteResolvedNoUser",
			 "Resuelto el {0,date,long} {0,time,long}" },
			{ "TimedAlarmEventSubtypeLabel",
			 "Subtipo de suceso de alarma" },
			{ "ProbmgrSaveFilterTitle", "Guardar filtro de problema" },
			{ "ProbMgrNoteCancelled",
			 "Cancelado por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "ProbMgrViewMenu", "Ver" },
			{ "TimedAlarmWorkDirSubLabel.accessible.description",
			 "Especifica el directorio de trabajo utilizado por el" +
			 " programa. Especificar un directorio de trabajo" +
			 " tiene el mismo efecto que cambiar cambiar el directorio" +
			 " actual a una unidad y un directorio especificados antes" +
			 " de iniciar un programa. Esta prestaci\u00f3n es \u00fatil" +
			 " si el programa que se inicia necesita cargar otros" +
			 " archivos o programas que se supone que est\u00e1n en la" +
			 " misma ubicaci\u00f3n." },
			{ "ResendModifiedEventTitle", "Modificar un suceso y enviarlo" },
			{ "full_log_updated_chkbox", "Informe completo a\u00f1adido para cada actualizaci\u00f3n (en lugar de s\u00f3lo cambios)" },
			{ "EventTextLabel.accessible.description",
			 "Muestra el texto del suceso nuevo. Puede utilizar variables de" +
			 " sustituci\u00f3n de datos de suceso en el texto para incluir los atributos" +
			 " del suceso asociado a esta acci\u00f3n." },
			{ "UpdateSlotIDFieldLabel", "ID de ranura de detalle" },
			{ "ChangeProbTextMenu",
			 "Cambiar t\u00edtulo de informe de problemas..." },
			{ "ProbMgrRequestingCancel",
			 "Estableciendo {0} informe(s) de problemas" +
			 " en estado cancelado" },
			{ "TimedAlarmWorkDirLabel.accessible.description",
			 "Especifica el directorio de trabajo utilizado por el" +
			 " programa. Especificar un directorio de trabajo" +
			 " tiene el mismo efecto que cambiar cambiar el directorio" +
			 " actual a una unidad y un directorio especificados antes" +
			 " de iniciar un programa. Esta prestaci\u00f3n es \u00fatil" +
			 " si el programa que se inicia necesita cargar otros" +
			 " archivos o programas que se supone que est\u00e1n en la" +
			 " misma ubicaci\u00f3n." },
			{ "supress_notes_in_log_chkbox", "No incluir notas en registro de actualizaci\u00f3n" },
			{ "ProbMgrRequestingNewText",
			 "Cambiando t\u00edtulo del problema por el de ''{0}''" },
			{ "ProbMgrCreateFilter",
			 "Crear filtro de informe de problemas" },
			{ "EnableProblemsInDB",
			 "Almacenar informes de problemas en base de datos" },
			{ "ProblemReopened", "Reabierto" },
			{ "ProblemSevMinor", "Poco importante" },
			{ "ProbmgrSaveFilterText",
			 "Escriba un nombre de filtro de problema descriptivo." },
			{ "TimedAlarmCommandSubLabel",
			 "Programa ejecutado si hora de la alarma transcurre sin" +
			 " restablecerse" },
			{ "UpdateProblemStateFieldLabel", "Nuevo estado del problema" },
			{ "NoteIndex", "\u00cdndice" },
			{ "all_open_problem_filter_label",
			 "Todos los problemas abiertos" },
			{ "ProblemOwnerAssigned", "Propietario asignado" },
			{ "replace_opt_droplowestsev", "Suprimir primero informes de gravedad m\u00e1s baja" },
			{ "ProbMgrSelectAllMenu", "Seleccionar todo" },
			{ "ProblemDupIDUpdateSevIfClosed", "Actualizar gravedad si se ha resuelto o cancelado" },
			{ "SlotSettingsLabel.accessible.description",
			 "Especifica un ID de ranura y su valor. Para especificar" +
			 " varios ID de ranura y valores, separe cada una de las" +
			 " entradas con un espacio." },
			{ "TimedAlarmEventSubtypeLabel.accessible.description",
			 "Especifica un subtipo definido por el usuario. Al guardar esta acci\u00f3n," +
			 " el tipo de sucesos se define en el servidor de IBM Systems Director como Director.Alarma activada," +
			 " y el texto del subtipo escrito en este campo especifica la parte de subtipo de Director.alarma" +
			 " activada.subtipo. Si el servidor de IBM Systems Director reconoce este tipo de" +
			 " suceso,puede seleccionarlo al crear un filtro de sucesos." },
			{ "ProbMgrNoteAckedNoUser", "Reconocido el {0,date,long} {0,time,long}" },
			{ "ProbExcludedType", "Tipo excluido" },
			{ "ProblemCommentsLabel", "Comentarios" },
			{ "UpdateProblemDetailSlotHandler",
			 "Actualizar ranura de detalle en un informe de problemas" },
			{ "ProbMgrDetails", "Detalles del informe de problemas" },
			{ "ProbMgrGetUserName",
			 "Escriba ID de usuario de nuevo propietario:" },
			{ "ProblemStateOpen", "Abrir" },
			{ "ProbMgrOpenProblemError", "Abrir error de problema" },
			{ "TimedAlarmEventSubtypeLabel.accessible.name",
			 "Subtipo de suceso de alarma" },
			{ "ProblemSevHarmless", "Informativo" },
			{ "all_active_fatal_problem_filter_label",
			 "Todos los problemas activos con gravedad de grave" },
			{ "TimedAlarmIDSubLabel",
			 "Cada ID exclusivo define una alarma diferente" },
			{ "update_log_file_size",
			 "Tama\u00f1o m\u00e1ximo del registro de actualizaci\u00f3n del informe (KB)" },
			{ "ProblemSeverityFieldSubLabel",
			 "(Determina la gravedad del suceso generado;" +
			 " se puede basar en el \u00faltimo suceso recibido.)" },
			{ "TimedAlarmWorkDirSubLabel.accessible.name",
			 "Directorio del servidor en el que se ejecuta el mandato" },
			{ "NoDeleteProblemsFromDB", "No eliminar de la base de datos informes de problemas suprimidos" },
			{ "TimedAlarmPeriodLabel", "Hora hasta que se active alarma, en segundos (0=Cancelar)" },
			{ "TimedAlarmEventSubtypeSubLabel.accessible.description",
			 "Especifica un subtipo definido por el usuario. Al guardar esta acci\u00f3n," +
			 " el tipo de sucesos se define en el servidor de IBM Systems Director como Director.Alarma activada," +
			 " y el texto del subtipo escrito en este campo especifica la parte de subtipo de Director.alarma" +
			 " activada.subtipo. Si el servidor de IBM Systems Director reconoce este tipo de" +
			 " suceso,puede seleccionarlo al crear un filtro de sucesos." },
			{ "ProbMgrDeleteMenu", "Suprimir problemas..." },
			{ "ProbMgrQueryChangeDetailSlotConfirm",
			 "La acci\u00f3n solicitada cambiar\u00e1 el\n" +
			 "valor de ''{0}'' a ''{1}'' en los {2} informes\n" +
			 "de problemas seleccionados." },
			{ "ProbMgrFilterDlgTitle",
			 "Creador de filtros de informe de problemas" },
			{ "ProbReqSubfilterNote",
			 "Los informes de problemas deben coincidir" +
			 " con todos los subfiltros seleccionados" },
			{ "ProblemTypeInt", "Tipo de problema (interno)" },
			{ "TimedAlarmIDSubLabel.accessible.description",
			 "Especifica el ID de la alarma temporizada." +
			 " Puede utilizar la sustituci\u00f3n" +
			 " de datos de suceso para incluir el texto del suceso que" +
			 " genera esta acci\u00f3n." },
			{ "ProbMgrQueryResolveConfirm",
			 "La acci\u00f3n solicitada marcar\u00e1 {0}" +
			 " informe(s) de problemas como resueltos" +
			 " y asignar\u00e1 el ID de usuario como propietario." },
			{ "OpenProblemSuccessfulUpdate",
			 "Problema existente actualizado satisfactoriamente" },
			{ "ProbMgrEditMenu", "Editar" },
			{ "ChangeDetailSlotMenu", "Cambiar valor de ''{0}''..." },
			{ "EventSeverityFieldLabel.accessible.name",
			 "Gravedad de suceso nuevo" },
			{ "ProbMgrChangeProblemTextError",
			 "Error al cambiar t\u00edtulo de informe de problemas" },
			{ "NumberRequired",
			 "Se necesita un valor num\u00e9rico y debe" +
			 " estar comprendido entre 0 y 2^64-1." },
			{ "ProbMgrCancelTooltip", "Cancelar problemas seleccionados" },
			{ "ProbEscalationEnableLabel", "Habilitar suceso de escalado en informes de problemas sin modificar" },
			{ "replicate_problems_into_database_chkbox", "Duplicar problemas en base de datos" },
			{ "TimedAlarmIDLabel.accessible.description",
			 "Especifica el ID de la alarma temporizada." +
			 " Puede utilizar la sustituci\u00f3n" +
			 " de datos de suceso para incluir el texto del suceso que" +
			 " genera esta acci\u00f3n." },
			{ "EventTextSubLabel.accessible.name", "Utilizar &text para dejar el texto sin modificar" },
			{ "unknown_status.label", "Problema desconocido activo" },
			{ "NewAlarmAddedMsg", "Se ha a\u00f1adido alarma nueva \"{0}\"," +
			  " mandato=\"{1}\", periodo={2}" },
			{ "generic_status.label",
			 "Problemas coinciden con filtro ''{0}''" },
			{ "ProblemDupIDUpdateAllIfHigherSev", "Actualizar todos los campos si nueva gravedad es m\u00e1s alta" },
			{ "ProblemSevWarning", "Aviso" },
			{ "ProbExcSubfilter", "Subfiltros excluidos" },
			{ "ProbmgrWarningSureDeleteSingleFilter",
			 "\u00bfEst\u00e1 seguro de que desea suprimir ''{0}'' de Filtros de informes" +
			 " de problemas?" },
			{ "ProbSystem", "Sistema" },
			{ "SelectionRequired", "Selecci\u00f3n necesaria" },
			{ "SlotSettingsSubLabel.accessible.description",
			 "Especifica un ID de ranura y su valor. Para especificar" +
			 " varios ID de ranura y valores, separe cada una de las" +
			 " entradas con un espacio." },
			{ "ProbNoStatusID", "<ning\u00fan estado enlazado>" },
			{ "missing_field_error_msg",
			 "El campo ''{0}'' necesita un valor."},
			{ "ProblemDupIDUpdateAllIfClosed", "Actualizar todos los campos si se han resuelto o est\u00e1n cancelados" },
			{ "TimedAlarmEventTitle",
			 "Alarma temporizada que genera un suceso" },
			{ "warning_status.label", "Problema de aviso activo" },
			{ "ProbMgrRequestingDelete",
			"Solicitando la supresi\u00f3n de {0} informe(s) de problemas" },
			{ "AddNoteToProbMenu", "A\u00f1adir nota de problema..." },
			{ "ProbRptEvent", "Informe de problemas" },
			{ "ProbMgrStatusReady", "Preparado" },
			{ "ProbMgrCloseMenuItem", "Cerrar" },
			{ "ResetEventAlarmMsg",
			 "Restablecer alarma \"{0}\", subtipo=\"{1}\"," +
			 " periodo={2}, gravedad={3}" },
			{ "ProbMgrUpdatedSeverity",
			 "<Gravedad del problema establecida en {0}>" },
			{ "minor_status.hover",
			 "Este sistema tiene uno o m\u00e1s informes de problemas poco leves abiertos" +
			 " o en funcionamiento" },
			{ "ProbMgrUpdatedTitle",
			 "<T\u00edtulo del problema establecido en \"{0}\">" },
			{ "ProbmgrError", "Error" },
			{ "ProbReportFilters", "Filtros de informe de problemas" },
			{ "ProbSlotValue", "Valor de ranura" },
			{ "critical_status.label", "Problema cr\u00edtico activo" },
			{ "ProbMgrCompletedSuccessfully",
			 "La acci\u00f3n se ha realizado satisfactoriamente." },
			{ "all_active_minor_problem_filter_label",
			 "Todos los problemas activos con gravedad secundaria" },
			{ "NoteStringSeverity", "Gravedad: {0}" },
			{ "ProbMgrNoteCancelledNoUser",
			 "Cancelado el {0,date,long} {0,time,long}" },
			{ "NoteEventUsedToOpen",
			 "Atributos del suceso que se desencadenaron la apertura del informe de problemas:" },
			{ "ProblemDupIDUpdateSev", "Actualizar gravedad de problema existente" },
			{ "harmless_status.hover",
			 "Este sistema tiene uno o m\u00e1s informes de problemas informativos abiertos" +
			 " o en funcionamiento" },
			{ "ProblemTitle", "T\u00edtulo del problema" },
			{ "cancel_delete_time", "Hora de supresi\u00f3n autom\u00e1tica para problemas cancelados (horas, -1=nunca)" },
			{ "fatal_status.label", "Problema grave activo" },
			{ "ProbMgrErrorNoDetailSlotsKnown",
			 "En estos momentos no hay ninguna ranura de detalle adicional disponible." },
			{ "TimedAlarmIDLabel", "ID de alarma temporizada" },
			{ "ProbRptEscalationTextTemplate",
			 "Informe de problemas ''{0}'' (ID={1}) en filtro ''{2}''" +
			 " no se ha actualizado desde {3}" },
			{ "ProbMgrRequestingAssignOwner",
			 "Asignando propietario \"{0}\" para {1} informe(s) de problemas" },
			{ "NoteStringEventTitle", "Texto de suceso: {0}" },
			{ "AddNoteErr", "Error al a\u00f1adir nota de problema" },
			{ "ProbmgrConfirm", "Seleccionar una opci\u00f3n" },
			{ "ProbState", "Estado" },
			{ "replace_opt", "Acci\u00f3n cuando se alcanza el n\u00famero m\u00e1ximo de informes" },
			{ "ProbMgrConfirmOverrideStatusLink",
			 "Actualmente, la definici\u00f3n del estado {0} est\u00e1 enlazada con {1}. \n" +
			 "\u00bfDesea modificarla?" },
			{ "EnableNotesInDB", "Incluir notas de informes de problemas en base de datos" },
			{ "ResetAlarmMsg",
			 "Restablecer alarma \"{0}\", mandato=\"{1}\", periodo={2}" },
			{ "AddNoteConfirmMsg",
			 "Escriba los comentarios para la nota que se va a a\u00f1adir " +
			 "\na los {0} informes de problemas seleccionados" },
			{ "ProbAdd", "A\u00f1adir" },
			{ "ProbmgrWarningSureDeleteMultiFilter",
			 "\u00bfEst\u00e1 seguro de que desea suprimir estos {0} filtros de informes de problemas?" },
			{ "ProbMgrNoteReopened",
			 "Reabierto por \"{1}\" el {0,date,long} {0,time,long}" },
			{ "all_active_warning_problem_filter_label",
			 "Todos los problemas activos con gravedad de aviso" },
			{ "TimedAlarmEventSubtypeSubLabel.accessible.name",
			 "(Genera sucesos con el tipo de suceso de Director.Alarma activada.<subtype>)" },
			{ "ProblemOwnerFieldLabel", "Propietario del problema inicial (id de usuario o en blanco para ninguno)" },
			{ "ProblemStateAck", "Reconocido" },
			{ "ProbNone", "Ninguno" },
			{ "ProblemSevFatal", "Muy grave" },
			{ "ProbMgrDropDetailSlotColumn",
			 "Descartar columna de ranuras de detalle..." },
			{ "all_active_offline_problem_filter_label",
			 "Todos los problemas de fuera de l\u00ednea del sistema activos" },
			{ "UpdateProblemSeverityFieldLabel", "Nueva gravedad de problema" },
			{ "ProbMgrQueryCancelConfirm",
			 "La acci\u00f3n solicitar\u00e1 marcar\u00e1 {0} informe(s) de problemas como cancelados" +
			 " y asignar\u00e1 el ID de usuario como propietario." },
			{ "ProblemLastUpdateTime", "Problema actualizado por \u00faltima vez" },
			{ "all_active_scheduler_problem_filter_label",
			 "Todos los problemas del planificador activos" },
			{ "ProbMgrFilterDlgTitleWithSeparator",
			 "Creador de filtros de informe de problemas:" },
			{ "ProbMgrCancelProblemsError",
			 "Ha fallado la cancelaci\u00f3n de problemas" },
			{ "ProbMgrChangeDetailSlot", "Cambiar valor de ''{0}''" },
			{ "ProbMgrAssignOwnerTooltip",
			 "Asignar propietario para problemas seleccionados" },
			{ "ProbMgrUpdatedMOName",
			 "<Objeto gestionado del problema establecido en \"{0}\">" },
			{ "OpenProblemSendMsgErr",
			 "Error de comunicaciones del motor" },
			{ "privtok.ProbMgr.ModifyProblem",
			 "Permitir modificaci\u00f3n de informes de problemas existentes" },
			{ "ProbOwner", "Propietario" },
			{ "ProbMgrUserDefinedProblem", "Problema definido por el usuario" },
			{ "ProblemSysName", "Nombre del sistema del problema" },
			{ "ProbMgrAckTooltip", "Reconocer los problemas seleccionados" },
			{ "all_active_harmless_problem_filter_label",
			 "Todos los problemas activos con gravedad informativa" },
			{ "ProbmgrOverwriteFilter",
			 "Ya existe un filtro de informe de problemas con este nombre." +
			 " \u00bfDesea sustituirlo?" },
			{ "all_owned_problem_filter_label",
			 "Todos los problemas cuyo propietario es el visor"},
			{ "UpdateSlotValueFieldLabel", "Valor de ranura de detalle" }
		};
	}
