/*
 * Supplies German display strings for the monitor console's menus, dialogs, tooltips,
 * accessibility descriptions, event message templates and return-code texts. The class exposes a
 * single static key/value table through getContents, which the ListResourceBundle machinery reads
 * the first time a lookup needs it. Callers normally reach it through ResourceBundle.getBundle
 * with a German locale, not by constructing it directly. Any key not found here is looked up next
 * in the parent bundle that getBundle links in for the same base name.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
* An ListResourceBundle having the following field:
*
* contents
*/
    public class TWGMonitorResources_de extends ListResourceBundle
    {
        /**
         * ListResourceBundle calls this lazily, on the first lookup, and copies every row into an
         * internal hash map that serves all later lookups. Each row must be a two-element pair
         * with a String key in slot 0 and a non-null value in slot 1. A null key or value makes
         * that load throw NullPointerException. If a key appears twice, the later row overwrites
         * the earlier one in the map.
         */
        @Override
        public Object[][] getContents()
        {
            // Returns the shared static array itself, not a copy, so every call sees the same
            // rows. The bundle reads it only once, so changing the array after the first lookup
            // would not change what getString returns.
            return contents;
        }

                /**
                 * Row order carries no meaning, because lookup is by key through the hash map
                 * built from these rows. Values joined with + are constant expressions, so each
                 * one is a single String. Placeholders such as {0} and doubled apostrophes follow
                 * java.text.MessageFormat syntax. If a template is formatted that way, ''{0}''
                 * prints as the argument wrapped in single quotes: with {0} = cpu, "Monitor
                 * ''{0}''" becomes "Monitor 'cpu'". The \" sequences are plain Java escapes for a
                 * literal double quote. Keys named rcText.<n> do not form a contiguous range of
                 * numbers. getString on a number with no row, and no entry in the parent, throws
                 * MissingResourceException.
                 */
                private static final Object[][] contents = {
         {"statusField.lastUpdate", "Letzte Aktualisierung: {0}"}
        ,{"popup.recordGroup", "Aufzeichnung für Gruppe..." }
        ,{"AliasDialog.errorStringText", "Fehler"}
        ,{"ThresholdPlanDialog.unknownDeleteFailureErrorTitle", "Übertragungsfehler"}
        ,{"AllThresholdDialog.listTableHeader.Target", "Ziel" }
        ,{"ThreshDialog.clientQueueLevelWarningTitle", "Warnung: Keine Unterstützung für Warteschlangen"
        }
        ,{"popup.addToMainConsoleAccessibleDesc", 
        		"Aktivieren Sie Zur Tickeranzeige in der {0}-Verwaltungskonsole hinzufügen, um die ausgewählten Monitordaten an die Tickeranzeige in der {0}-Verwaltungskonsole zu senden."
        }
        ,{"mainConsole.monitorCellToolTipTextTimeStamp", 
        		"{0} {1}"
        }
        ,{"ThreshDialog.normalStringTextAccessibleDesc", 
        		"Wählen Sie Normal für eine geringe Wertigkeit aus."
        }
        ,{"ThresholdImportTask.listTableHeader.importPlanName", 
        		"Name des Plans" 
        }
        ,{"AliasDialog.NewAliasDialogText", "Neuen Aliasnamen erstellen" }
        ,{"threshold.event.detail.data.title.ThresholdValue", "Schwellenwert" }
        ,{"ThreshDialog.stringPromptText", 
        		"Zu suchende Zeichenfolge" }
        ,{"AliasDialog.BadAttributeType", 
        "Das Erstellen eines Aliasnamens für das ausgewählte Attribut wird nicht unterstützt." }
         ,{"ThreshDialog.stringThresholdPanelAccessibleDesc", 
        		"Verwenden Sie diese Anzeige, um für ein ausgewähltes System oder eine ausgewählte Gruppe eine Schwellenwertzeichenfolge zu definieren." }
        ,{"ThreshDialog.subtaskNamePromptTitle", "Task exportieren..." }
        ,{"ThreshDialog.unknownDisableFailureErrorTitle", 
        		"Fehler beim Inaktivieren des Schwellenwerts" }
        ,{"statusGroup.hover", 
        		"Elemente des Ressourcenmonitors mit aktiven Schwellenwerten" }
        ,{"TargetedThresholdTitle", 
        		"Alle verfügbaren Schwellenwerte für {1}" }
        ,{"RecordDialog.settingsBoxLabel", 
        		"Einstellungen" }
        ,{"mainConsole.subtaskSetDataFailedTitle", 
        		"Speicherungswarnung für Monitorsubtask" }
        ,{"ThreshDialog.editStringTitleText", 
        		"Einstellungen für Schwellenwertzeichenfolge bearbeiten" }
        ,{"mainConsole.fileMenu", 
        		"Datei" }
        ,{"ThresholdImportTask.fileCreationDate", 
        		"Datum der Erstellung dieser Datei:" }
          ,{"mainConsole.oWebCast", 
        		"Auf Website veröffentlichen..." }
        ,{"exitDialogTxt", "Sollen sie wirklich geschlossen werden?" }
        ,{"mainConsole.thresholdDeletedSystem", 
        		"Das System, das das Ziel der Schwellenwertoperation ist, wurde gelöscht." }
        ,{"ThreshDialog.addStringErrorTitle", "Fehler beim Hinzufügen der Zeichenfolge" }
        ,{"ThreshDialog.notFoundErrorTitle", "Fehler beim Aktualisieren des Schwellenwerts" }
        ,{"ThresholdImportTask.hContents", "Plan aus Datei importieren" }
        ,{"ThreshDialog.normalStringText", "Normal" }
        ,{"threshold.event.suffix.string.normal", "Normal" }
        ,{"RecordDialog.unknownGetFailureErrorTitle", "Übertragungsfehler" }
        ,{"ThreshDialog.listAddButtonText", "Hinzufügen" }
        ,{"ThreshDialog.levelPromptText", 
        		"Bei Übereinstimmung zu generierender Ereignistyp" }
        ,{"ThreshDialog.clientGrpQueueLevelWarning", 
        		"Einige Zielsysteme in der Gruppe unterstützen Schwellenwertereignisse in Warteschlangen nicht. Der Schwellenwert wird zwar Ereignisse von diesen Systemen generieren, aber Schwellenwerte in der Warteschlange sind nicht verfügbar."
        }
        ,{"mainConsole.findInTreeTitle", "In verfügbaren Ressourcen suchen" }
        ,{"TWGMonitorResultsPanelTableAccessibleDesc",
        		"Zeigt eine Tabelle an, in der die Systemnamen enthalten sind, auf die bereits die Task \"Ressourcenmonitore\" angewendet wurde."
        }
        ,{"AllRecordingDialog.header", "Alle verfügbaren Aufzeichnungen" }
        ,{"RecordDialog.GraphTableAccessibleDesc", 
        		"Zeigt eine grafische Darstellung der Aufzeichnungen mit Zeitmarke zum ausgewählten Attribut an."
        }
        ,{"TWGMonitorConsoleTitle", "Ressourcenmonitore" }
        ,{"ThresholdPlanDialog.unknownDeleteFailureError", 
        	"Es ist ein Übertragungsfehler aufgetreten. Der Schwellenwert wurde möglicherweise nicht gelöscht." }
        ,{"ThreshDialog.warnLowText", "Warnung (Wert zu niedrig)" }
        ,{"ThresholdImportTask.viewMenu", "Ansicht" }
        ,{"mainConsole.subtaskBadNameTitle", 
        		"Speicherungswarnung für Monitorsubtask" }
        ,{"mainConsole.subtaskNamePrompt", 
        		"Geben Sie einen Namen für diese Gruppe ausgewählter Ressourcen ein." }
        ,{"RecordDialog.dayText", "Tag(e)" }
        ,{"threshold.event.suffix.nfindep.unknown", "Unbekannt"}
        ,{"ThresholdPlanDialog.Close", "Schließen" }
        ,{"ThresholdImportTask.fileNameLabel", 
        		"Folgenden Dateinamen importieren:" }
        ,{"ThresholdImportTask.relationshipTaskEqual", 
        		"Taskinformationen sind gleich: {0} {1}" }
        ,{"ThresholdPlanDialog.listTableHeader.Enabled", "Aktiviert" }
        ,{"ThreshDialog.WarningAccessibleDesc", 
        		"Warnung gibt eine mittlere Wertigkeit an." }
        ,{"RecordDialog.ActionsMenu", "Aktionen" }
        ,{"popup.recordIndividualAccessibleDesc", 
        		"Aktivieren Sie Aufzeichnung für Einzelsystem..., um Daten für das ausgewählte Element aufzuzeichnen."
        }
        ,{"messagebox.sessionTerminatedMsg", 
        		"Der Monitor-Datenserver hat die aktuelle Konsolensitzung aufgrund einer Zeitlimitüberschreitung beendet. Dieses Fenster für Ressourcenmonitore wird nun geschlossen."
        }
        ,{"ThresholdImportTask.createTaskAccessibleDesc", 
        		"Aktivieren Sie Neue Task erstellen, um einen Schwellenwertplan im Teilfenster Tasks zu erstellen." }
        ,{"ThresholdImportTask.UnknownRCTitle", "Unbekannter Rückkehrcode" }
        ,{"ThreshDialog.belowOrEqualTextAccessibleDesc", 
        		"Verwenden Sie diese Anzeige, um niedrige Grenzwerte für Fehler- oder Warninformationen zu konfigurieren." }
        ,{"ThresholdImportTask.badFileTitle", 
        		"Fehler bei der Dateiverarbeitung" }
        ,{"AllRecordingDialog.headerAccessibleDesc", 
        		"Eine Liste aller Aufzeichnungen, die momentan für bekannte Systeme oder Gruppen definiert sind."
        }
        ,{"ThreshDialog.Warning", "Warnung" }
        ,{"RecordDialog.active_msg", "Aktiv..." }
        ,{"ThreshDialog.changeBasedCheckBoxAccessibleDesc", 
        		"Wählen Sie dieses Feld aus, um Ereignisse zu generieren, sobald der Wert des protokollierten Attributs geändert wird."
        }
        ,{"image.desc.com.tivoli.twg.monitor.images.thrshs32.gif", 
        		"Symbol für festgelegten Monitorschwellenwert" }
        ,{"AllThresholdDialog.ExportTask", "In Task exportieren..." }
        ,{"mainConsole.subtaskExistsTitle", 
        		"Speicherungswarnung für Monitorsubtask" }
        ,{"ThreshDialog.MissingExportItemError", 
        		"Die Schwellenwertinformationen für den Export waren nicht vollständig.  Aktualisieren Sie die Liste der Schwellenwerte und führen Sie den Vorgang erneut durch." }
        ,{"TWGAvlblMonitorsTitleAccessibleDesc", 
        		"Die verfügbaren Monitorarten." }
        ,{"image.desc.com.tivoli.twg.monitor.images.thermYel.gif", 
        		"Symbol für Legende von gelber Statusanzeige für Schwellenwerte" }
        ,{"DataSourcePermanentErrorWithRC", 
			"Keine Daten verfügbar, Rückkehrcode vom Server = {0}"
		}
        ,{"ThreshDialog.SeverityText", 
			"Wertigkeit für Schwellenwertereignis:"
		}
        ,{"AllThresholdDialog.DeleteAccessibleDesc", 
					"Aktivieren Sie Löschen, um"
		}
        ,{"RecordDialog.GraphAccessibleDesc", 
			"Aktivieren Sie Diagramm, um eine grafische Darstellung der Aufzeichnungen mit Zeitmarke zum ausgewählten Attribut anzuzeigen. "
		}
		,{"rcText.403",
        	"AUSNAHMEBEDINGUNG BEI DER VERARBEITUNG DES BEFEHLS"
		}
		,{"rcText.402",
        	"SYSTEMFEHLER - DER ALIASNAME KONNTE AUFGRUND EINER AUSNAHMEBEDINGUNG BEI DER WIEDERHERSTELLUNG NICHT WIEDERHERGESTELLT WERDEN. INFORMATIONEN ZUR AUSNAHMEBEDINGUNG ="
		}
		,{"alertStatus.hover",
        	"Dieses verwaltete Objekt weist einen oder mehrere Schwellenwerte im Status \"Warnung\" oder \"Kritisch\" auf."
        }
             		,{"rcText.401",
        	"SYSTEMFEHLER - DER ALIASNAME KONNTE AUFGRUND EINER PROGRAMMATISCHEN STAMMNAMENSUNVERTRÄGLICHKEIT NICHT WIEDERHERGESTELLT WERDEN. INFORMATIONEN ZUM ALIASNAMEN ="
		}
		,{"rcText.400", "SYSTEMFEHLER - FEHLERHAFTE AGENTENANTWORT"
		}
		,{"AllThresholdDialog.Disable", "Inaktivieren"
		}
		,{"ThresholdPlanDialog.Enable", "Aktivieren"
		}
		,{"noSystemName", "[kein Systemname]"
		}
		,{"ThreshDialog.unkownDeleteFailureErrorTitle",
			"Fehler beim Löschen des Schwellenwerts"
		}
		,{"mainConsole.oUserPrefsAccessibleDesc",
			"Aktivieren Sie Benutzervorgaben..., um den Dialog mit den Benutzervorgaben " +
			"anzuzeigen."
		}
		,{"ThreshDialog.noValuesErrorTitle", "Fehler - Keine Werte"
		}
		,{"ThresholdPlanDialog.AppliedToTreeListRemove",
			"Aus dem Plan entfernen"
		}
		,{"ThresholdPlanDialog.editMenu", "Bearbeiten"
		}
		,{"ThreshDialog.MissingExportItemErrorTitle",
			"Fehler beim Exportieren des Schwellenwerts"
		}
		,{"ManagedObjectDeleted",
			"Gelöscht"
		}
		,{"ThresholdPlanDialog.headerAccessibleDesc",
			"Eine Liste aller Schwellenwerte, die momentan im Schwellenwertplan " +
			"definiert sind."
		}
		,{"ThresholdPlanDialog.helpMenu", "Hilfe"
		}
		,{"RecordDialog.GraphTitle", "Aufgezeichnete Daten"
		}
		,{"threshold.event.suffix.string.changed", "Geändert"
		}
		,{"ThreshDialog.headerAccessibleDesc",
			"Verwenden Sie diesen Dialog, um einen numerischen Schwellenwert für dieses System oder diese Gruppe " +
			"zu definieren."
		}
		,{"AllThresholdDialog.listTableHeader.Description",
			"Beschreibung"
		}
		,{"mainConsole.findSysInTableTitle",
			"System in ausgewählten Ressourcen suchen"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.resmtr32.gif",
			"Symbol für Ressourcenmonitore"
		}
		,{"extension.name",
			"Unterstützung für Ressourcenmonitor"
		}
		,{"mainConsole.aboutDialogTxt",
			"Konsole für Ressourcenmonitore\n  Copyright 1998-2005 by IBM Corp. \n Entwickelt von: Erika Muster, Max Beispiel, Lena Probe und Paul Test"
		}
		,{"AllRecordingDialog.hContents", "Alle verfügbaren Aufzeichnungen"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.recnpr24.gif",
			"Symbol für Monitoraufzeichnung in Bearbeitung"
		}
		,{"DataInvalid", "Daten nicht gültig"
		}
		,{"RecordDialog.unknownGetFailureError",
			"Es ist ein Übertragungsfehler aufgetreten. Beim Prüfen vorhandener Aufzeichnungen lieferte " +
			"der Server keine Antwort zurück."
		}
		,{"RecordDialog.StopRecordingAccessibleDesc",
			"Aktivieren Sie die Option Aufzeichnung stoppen, um die ausgewählte Aufzeichnung zu stoppen, " +
			"sodass keine weiteren Dateneinträge erfasst werden."
		}
		,{"AllThresholdDialog.ExportProp",
			"In Eigenschaftendatei exportieren..."
		}
		,{"ThreshDialog.resendCBAccessibleDesc",
			"Geben Sie die Zeiteinheit für die Zeitdauer an, die nach dem Auslösen eines ersten Ereignisses " +
			"verstreichen muss, bevor ein weiteres Ereignis ausgelöst wird."
		}
		,{"AllRecordingDialog.listTableHeader.StopTime",
			"Stoppzeit"
		}
		,{"AllRecordingDialog.description",
			"Zeigt die Aufzeichnungen an, die für die Monitore verwendet werden"
		}
		,{"ThresholdImportTask.DetailHeader",
			"Details zum Importieren von Schwellenwertplänen"
		}
		,{"RecordDialog.recordTableAccessibleDesc",
			"Zeigt die erfasste Statistik an, die durch das überwachte Attribut generiert wird. " +
			"Klicken Sie mit der rechten Maustaste auf ein Element, um Aktionen anzuzeigen. "
		}
		,{"ThreshDialog.listAddButtonTextAccessibleDesc",
			"Aktivieren Sie Hinzufügen, um diesem Schwellenwert einen Zeichenfolgewert und eine Wertigkeit " +
			"hinzuzufügen."
		}
		,{"popup.thresholdGroupAccessibleDesc",
			"Aktivieren Sie Schwellenwert für Gruppe..., um den Dialog Systemschwellenwert zu öffnen, " +
			"in dem Sie für alle ausgewählten Systeme einen Schwellenwert definieren können."
		}
		,{"ThreshDialog.nameTextAccessibleDesc",
			"Der Name für diesen Schwellenwert."
		}
		,{"ThreshDialog.errorHighFieldAccessibleDesc",
			"Geben Sie einen Wert ein, der ein kritisches Ereignis auslöst, wenn der Ressourcenwert " +
			"mindestens dem in diesem Feld angegebenen Wert entspricht."
		}
		,{"ThreshDialog.clientChangeLevelWarning",
			"Das Zielsystem unterstützt auf Änderungen basierende Schwellenwerte nicht. Der Schwellenwert " +
			"wird ignoriert, bis der Client erweitert wird."
		}
		,{"mainConsole.subtaskSetDataFailed",
			"Der Server konnte die der Ressourcenmonitorsubtask zugeordneten Daten nicht speichern."
		}
		,{"threshold.event.suffix.numeric.changed", "Geändert"
		}
		,{"DataSourceOffline", "Offline"
		}
		,{"ThresholdImportTask.importActionResults.updateFailed",
			"Das Aktualisieren des Schwellenwertplans ist fehlgeschlagen. Ursache: {0}"
		}
		,{"popup.addToMainConsole",
			"Zur Tickeranzeige in der {0}-Verwaltungskonsole hinzufügen"
		}
		,{"ThreshDialog.SeverityTextAccessibleDesc",
			"Ein visueller Leitfaden zur Wertigkeit von Schwellenwertereignissen."
		}
		,{"MonitorPref.AttributeLevelCheckBoxPmt.AccessibleDesc",
			"Die derzeitige Ebene des Attributpfads, die angezeigt werden soll."
		}
		,{"RecordDialog.HelpIndex", "Index "
		}
		,{"AllRecordingDialog.listTableHeader.Name", "Systemname"
		}
		,{"ThreshDialog.enumThresholdPanelAccessibleDesc",
			"Verwenden Sie diese Anzeige, um für ein ausgewähltes System oder eine ausgewählte Gruppe einen " +
			"Schwellenwert zu konfigurieren."
		}
		,{"ThresholdImportTask.sourceServerNameAccessibleDesc",
			"Der Systemname des Servers, von dem dieser Plan zuerst exportiert wurde."
		}
		,{"AllThresholdTitle", "Alle verfügbaren Schwellenwerte"
		}
		,{"MonitorPref.TabLabel", "Vorgaben für Monitore"
		}
		,{"RecordDialog.minuteText", "Minute(n)"
		}
		,{"mainConsole.gettingUpdates", "Tabellenaktualisierung wird angefordert"
		}
		,{"ThreshDialog.aboveOrEqualText", "Höher oder gleich"
		}
		,{"mainConsole.fSaveAs", "Speichern unter..."
		}
		,{"ThreshDialog.deleteBtnTextAccessibleDesc",
			"Aktivieren Sie Löschen, um diesen Schwellenwert zu entfernen und die Informationen " +
			"zu verwerfen."
		}
		,{"ThresholdPlanDialog.ExportFileMenuItemAccessibleDesc",
			"Aktivieren Sie In Datei exportieren..., um den Schwellenwertplan in einer Datei zu speichern."
		}
		,{"ThresholdPlanDialog.Refresh", "Aktualisieren"
		}
		,{"RecordDialog.GraphDataError",
			"Für das Diagramm wurden keine Daten zurückgegeben.\n" +
			"Dies kann folgende Ursachen haben: ein Diagramm wurde angefordert, bevor Daten verfügbar " +
			"waren, ein Server-Übertragungsfehler trat auf, eine grafische Darstellung einer Aufzeichnung " +
			"wurde angefordert, die bereits gelöscht worden war."
		}
		,{"RecordDialog.DescriptionText", "Beschreibung"
		}
		,{"TWGMonitorConsoleTargetedTitle", "Ressourcen überwachen"
		}
		,{"ThresholdPlanDialog.viewMenu", "Ansicht"
		}
		,{"ThreshDialog.cancelBtnTextAccessibleDesc",
			"Aktivieren Sie Abbrechen, um den Dialog zu schließen, ohne die Informationen zu speichern."
		}
		,{"RecordDialog.pending_msg", "Anstehend..."
		}
		,{"ThresholdImportTask.importActionResults.skipped", "Übergangen"
		}
		,{"ThreshDialog.warnHighText", "Warnung (Wert zu hoch)"
		}
		,{"mainConsole.monitorCellToolTipTextWhen", 
        		"{0} um {1}"
      	 }
      	 ,{"AllRecordingDialog.listTableHeader.StartTime", "Startzeit"
      	 }
         ,{"ThreshDialog.addStringTitleText", "Einstellungen für Schwellenwertzeichenfolge hinzufügen"
      	 }
         ,{"threshold.event.template.string.warning", 
        		"Monitor ''{0}''  Warnung: ''{1}'' war gleich \"{4}\" für {3}."
      	 }
         ,{"ThresholdPlanDialog.AppliedToTreeListSystemFolder", "Verwaltete Systeme"
      	 }
         ,{"ThreshDialog.durationFieldAccessibleDesc",
			"Geben Sie die Zeitdauer an (bzw. wählen Sie sie aus), während der diese Bedingungen erfüllt " +
			"sein müssen, bevor ein Ereignis ausgelöst wird."
		 }
         ,{"AllRecordingDialog.listTableHeader.Path", "Attributpfad"
      	 }
      	 ,{"ThreshDialog.warnStringText", "Warnung"
      	 }
      	 ,{"RecordDialog.GraphHeaderLabelAccessibleDesc", 
      	 		"Eine Grafik der aufgezeichneten Daten für den angegebenen Monitor."
      	 }
      	 ,{"ThresholdPlanDialog.listTableHeader.Name", "Name"
      	 }
		,{"popup.recordSystem", "Aufzeichnen..."
		}
		,{"RecordDialog.headerAccessibleDesc",
			"Erfasste Statistik, die durch das überwachte Attribut generiert wird."
		}
		,{"ThreshDialog.durationTextAccessibleDesc",
			"Die Zeitdauer, während der diese Bedingungen erfüllt sein müssen, bevor ein Ereignis ausgelöst " +
			"wird."
		}
		,{"RecordDialog.Time", "Uhrzeit"
		}
		,{"ThreshDialog.queueTextAccessibleDesc",
			"Geben Sie die Anzahl Ereignisse ein (bzw. wählen Sie sie aus), die dieser Schwellenwert für den " +
			"Server bereithalten kann, wenn dieser nicht verfügbar ist."
		}
		,{"ThreshDialog.errorLowTextAccessibleDesc",
			"Ein Wert, der ein Warnungsereignis auslöst, wenn der Ressourcenwert dem in diesem Feld angegebenen Wert " +
			"entspricht oder kleiner ist."
		}
		,{"ThreshDialog.unknownEnableFailureError",
			"Es ist ein Übertragungsfehler aufgetreten. Der Schwellenwert wurde möglicherweise nicht aktiviert."
		}
		,{"StoppedMsgReason.BadServiceNodeImplException",
			"Ausnahme - Fehlerhafte Serviceknotenimplementierung"
		}
		,{"RecordDialog.editMenu", "Bearbeiten"
		}
		,{"popup.removeRow", "Zeile entfernen"
		}
		,{"GroupThresholdTitle", "Schwellenwert für Gruppe"
		}
		,{"StoppedMsgReason.getUpdatesResponseNoData",
			"Keine Daten zurückgegeben für Anforderung zum Abrufen von Aktualisierungen"
		}
		,{"RecordDialog.helpMenu", "Hilfe"
		}
		,{"ThreshDialog.levelPromptCBAccessibleDesc",
			"Wählen Sie die Wertigkeit für die Schwellenwertzeichenfolge aus, die generiert wird."
		}
		,{"ThresholdImportTask.relationshipTaskOlder",
			"Taskinformationen sind älter: {0} {1}"
		}
		,{"AllRecordingDialog.headerText", "Alle verfügbaren Aufzeichnungen"
		}
		,{"TWGAvlblMonitorsTitle", "Verfügbare Ressourcen"
		}
		,{"ThreshDialog.descriptiveText", "Beschreibung:"
		}
		,{"popup.thresholdGroup", "Schwellenwert für Gruppe..."
		}
		,{"ThreshDialog.helpBtnText", "Hilfe"
		}
        ,{"taskInfo.invalidChildTaskNameCharacters", ",.;:"
        }
		,{"ThreshDialog.hourText", "Stunde(n)"
		}
		,{"AllThresholdDialog.header", "Alle verfügbaren Schwellenwerte"
		}
		,{"ThreshDialog.unkownSetFailureErrorTitle",
			"Fehler beim Festlegen bzw. Aktualisieren des Schwellenwerts"
		}
		,{"AllThresholdDialog.editMenu", "Bearbeiten"
		}
		,{"ThresholdPlanDialog.Delete", "Löschen"
		}
		,{"ThresholdPlanDialog.listTableHeader.Path", "Attribut"
		}
		,{"ThresholdPlanDialog.AppliedToTreeListGroupFolder",
			"Gruppen"
		}
		,{"popup.GroupAliasDialogAccessibleDesc",
			"Aktivieren Sie Gruppenaliasname..., um einen Aliasnamen für die ausgewählte Gruppe zu erstellen."
		}
		,{"AllThresholdDialog.helpMenu", "Hilfe"
		}
		,{"ThreshDialog.Severe", "Kritisch"
		}
		,{"RecordDialog.NewRecordDialogTitle", "Neue Aufzeichnung"
		}
		,{"RecordDialog.listTableHeader.RecordDuration", "Dauer"
		}
		,{"ThresholdImportTask.importActionResults.taskNameBad",
			"Ungültige Zeichen im Tasknamen. Die Task wurde nicht erstellt."
		}
		,{"AllRecordingDialog.listTableHeader.Description", "Beschreibung"
		}
		,{"CollectingData", "Anfangsdaten werden erfasst"
		}
		,{"mainConsole.subtaskCreateFailedTitle",
			"Speicherungswarnung für Monitorsubtask"
		}
		,{"mainConsole.DeleteThresholdPromptTitle",
			"Löschen des Schwellenwerts bestätigen"
		}
		,{"threshold.event.suffix.nfindep.harmless", "Harmlos"
		}
		,{"ThreshDialog.dayTextAccessibleDesc",
			"Wählen Sie Tag(e) aus, wenn die Zeit in Tagen gemessen werden soll."
		}
		,{"popup.importSubtask", "Plan aus Datei importieren..."
		}
		,{"AliasDialog.DescriptionRequired", "Sie müssen für jedes Feld einen Pfad eingeben."
		}
		,{"RecordDialog.GraphDataErrorTitle", "Kein Diagrammdatenfehler"
		}
		,{"TaskAssocView.menu", "Ressourcenmonitore"
		}
		,{"threshold.event.template.numeric.low.warning", 
			"Monitor ''{0}''  Warnung (Wert zu niedrig): ''{1}'' war kleiner oder gleich {2} für {3}. Gemeldeter Wert: {4}"
		}
		,{"mainConsole.DeleteRecordingPromptTitle",
			"Löschen der Aufzeichnung bestätigen"
		}
		,{"ThresholdPlanDialog.enabledFlagText",
			"Ja"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.extl2tpt.gif",
			"Symbol für Schwellenwert für Monitorexport"
		}
		,{"popup.recordIndividual",
			"Aufzeichnung für Einzelsystem..."
		}
		,{"AllThresholdDialog.listTableHeader.Type",
			"Typ"
		}
		,{"ThreshDialog.Harmless",
			"Harmlos"
		}
		,{"ThreshDialog.noNameErrorTitle", "Fehler - Kein Name"
		}
		,{"ThreshDialog.settingsBoxLabel", "Einstellungen"
		}
		,{"ThresholdPlanDialog.listTableAccessibleDesc",
			"Verwenden Sie diese Tabelle zum Anzeigen einer Liste aller Schwellenwerte, die momentan im " +
			"Schwellenwertplan definiert sind. Klicken Sie mit der rechten Maustaste auf ausgewählte " +
			"Schwellenwerte, um zusätzliche verfügbare Funktionen anzuzeigen."
		}
		,{"mainConsole.subtaskDeletePromptTitle",
			"Löschen der Subtask bestätigen"
		}
		,{"messagebox.abnormalExitTitle",
			"Ressourcenmonitore werden geschlossen"
		}
		,{"mainConsole.vSysFindMenuItemAccessibleDesc",
			"Aktivieren Sie System in ausgewählten Ressourcen suchen..., um einen Dialog zu öffnen, in dem " +
			"Sie den Namen des Systems angeben können, das Sie im Teilfenster Ausgewählte Ressourcen suchen möchten."
		}
		,{"ThresholdPlanDialog.DeleteThresholdPromptTitle",
			"Löschen des Schwellenwerts bestätigen"
		}
		,{"ThresholdImportTask.updateTask",
			"Vorhandene Task aktualisieren"
		}
		,{"ThreshDialog.noValuesError",
			"Für den Schwellenwert wurden keine Werte definiert. Für einen gültigen Schwellenwert ist ein Wert " +
			"erforderlich, mit dem Datenpunkte verglichen werden können."
		}
		,{"ThreshDialog.errorLowText", "Fehler (Wert zu niedrig)"
		}
		,{"AllThresholdDialog.EnableMenuItemAccessibleDesc",
			"Aktivieren Sie Aktivieren, um den ausgewählten Schwellenwert zu aktivieren."
		}
		,{"ThresholdPlanDialog.disabledFlagText", "Nein"
		}
		,{"ThreshDialog.stringPromptTextAccessibleDesc",
			"Eine Zeichenfolge, die zum Generieren eines Ereignisses verwendet wird."
		}
		,{"ThreshDialog.minuteTextAccessibleDesc",
			"Wählen Sie Minute(n) aus, wenn die Zeit in Minuten gemessen werden soll."
		}
		,{"RecordDialog.viewMenu", "Ansicht"
		}
		,{"ThresholdPlanDialog.groupTypeText", "Gruppe"
		}
        ,{"image.desc.com.tivoli.twg.monitor.images.thrshs16.gif",
        	"Symbol für festgelegten Monitorschwellenwert"
        }
        ,{"ThreshDialog.panelAccessibleDesc",
			"Verwenden Sie diesen Dialog, um Informationen zu Schwellenwertfolgen zur Verfügung zu stellen."
		}
		,{"MonitorPref.FolderEmptyCheckBox.AccessibleDesc", "Aktivieren Sie dieses Feld, um eine Warnung für leere Attributordner anzuzeigen."
		}
		,{"ThreshDialog.enabledCheckBox", "Zum Generieren von Ereignissen aktiviert"
		}
		,{"StoppedMsgReason.getUpdatesResponse",
			"Keine Daten zurückgegeben für Anforderung zum Abrufen von Aktualisierungen, Rückkehrcode: {0}"
		}
		,{"RecordDialog.hourText", "Stunde(n)"
		}
		,{"RecordDialog.RefreshTable", "Aktualisieren"
		}
		,{"ThresholdPlanDialog.DeleteThresholdPrompt",
			"Soll der ausgewählte Schwellenwert wirklich gelöscht werden?"
		}
		,{"ThreshDialog.nameFieldAccessibleDesc", "Geben Sie einen Namen für diesen Schwellenwert ein."
		}
		,{"rcText.200", "MONITORSUBSYSTEM KONNTE NICHT GELADEN WERDEN. NAME DER SUBSYSTEMKLASSE ="
		}
		,{"ThresholdImportTask.fileNameLabelAccessibleDesc",
			"Der vollständige Pfadname der Datei, in der dieser Plan gespeichert wird."
		}
		,{"popup.editSubtask", "Bearbeiten..."
		}
		,{"mainConsole.thresholdBadType",
			"Das Festlegen von Schwellenwerten wird für das ausgewählte Attribut nicht unterstützt"
		}
		,{"userPrefsDialog.levelText",
			"Anzuzeigende Ebenen des Attributpfads (beginnend mit der niedrigsten Ebene):"
		}
		,{"mainConsole.fSave", "Speichern"
		}
		,{"ThreshDialog.noNameError",
			"Für den Schwellenwert wurde kein Name eingegeben. Jedem Schwellenwert muss ein Name zugeordnet sein."
		}
		,{"image.desc.com.tivoli.twg.monitor.images.thermom.gif",
			"Symbol der Statusanzeige für Wertigkeit von Schwellenwerten"
		}
		,{"mainConsole.DeleteThresholdPrompt",
			"Soll der ausgewählte Schwellenwert wirklich gelöscht werden?"
		}
		,{"ThreshDialog.listTableHeaderString", "Zeichenfolge"
		}
		,{"popup.GroupThresholdDialog", "Schwellenwert für Gruppe..."
		}
		,{"AllThresholdDialog.EditMenuItemAccessibleDesc",
			"Aktivieren Sie Bearbeiten, um den Dialog Systemschwellenwert für die ausgewählte Aufzeichnung anzuzeigen."
		}
		,{"AllThresholdDialog.viewMenu", "Ansicht"
		}
		,{"messagebox.serverStoppedMsg",
			"Der Server antwortet nicht mehr. Ursache: {0}"
		}
		,{"RecordDialog.NewRecordingAccessibleDesc", "Aktivieren Sie Neu, um eine neue Aufzeichnung zu erstellen."
		}
		,{"mainConsole.vSysFind", "System in ausgewählten Ressourcen suchen..."
		}
		,{"ThreshDialog.clientGrpQueueLevelWarningTitle",
			"Warnung: Gruppe ohne Unterstützung für Warteschlangen"
		}
		,{"RecordDialog.secondText", "Sekunde(n)"
		}
		,{"ThresholdPlanDialog.Disable", "Inaktivieren"
		}
		,{"ThreshDialog.stringDeleteOkTitle",
			"Eintrag für Schwellenwertzeichenfolge löschen"
		}
		,{"RecordDialog.New", "Neu"
		}
		,{"popup.deleteSubtask", "Löschen"
		}
		,{"ThresholdImportTask.importActionResults.taskNameNotUnique",
			"Der Taskname ist bereits vorhanden. Die Task wurde nicht erstellt."
		}
		,{"image.desc.com.tivoli.twg.monitor.images.resmtr16.gif",
			"Symbol für Ressourcenmonitore"
		}
		,{"ThreshDialog.unknownGetFailureError",
			"Es ist ein Übertragungsfehler aufgetreten. Beim Prüfen vorhandener Schwellenwerte lieferte der " +
			"Server keine Antwort zurück."
		}
		,{"threshold.event.template.numeric.normal", 
			"Monitor ''{0}''  Information: ''{1}'' wurde auf normale Einstellung zurückgesetzt."
		}
		,{"mainConsole.thresholdDeletedSystemTitle",
			"Warnung für Schwellenwert des Monitors"
		}
		,{"ThreshDialog.errorStringTextAccessibleDesc", "Wählen Sie Fehler für eine hohe Wertigkeit aus."
		}
		,{"userPrefsDialog.expandWarningText",
			"Falls aktiviert, Warnung für leere Attributordner anzeigen:"
		}
		,{"AllThresholdDialog.Enable", "Aktivieren"
		}
		,{"TargetedRecordingsTitle",
			"Alle verfügbaren Aufzeichnungen für {1}"
		}
		,{"ThresholdImportTask.Close", "Schließen"
		}
		,{"ThreshDialog.dayText", "Tag(e)"
		}
		,{"mainConsole.monitorCellToolTipTextWhere", 
        		"{0} auf {1}"
      	 }
      	 ,{"ThreshDialog.alreadyHaveOneErrorTitle",
			"Schwellenfehler festlegen"
		 }
		,{"ThresholdImportTask.listTableAccessibleDesc",
			"Verwenden Sie diese Tabelle, um die Eigenschaften eines exportierten Schwellenwertplans zu prüfen."
		}
		,{"messagebox.serverStoppedUpdatesMsg",
			"Der Server antwortet nicht mehr."
		}
		,{"ThreshDialog.enabledCheckBoxAccessibleDesc",
			"Wählen Sie dieses Feld aus, um den Schwellenwert zu aktivieren, sobald Sie die Informationen " +
			"speichern. "
		}
		,{"MonitorPref.FolderEmptyGroup",
			"Warnung - Ordner ist leer"
		}
		,{"ThreshDialog.HarmlessAccessibleDesc",
			"Harmlos gibt die niedrigste Wertigkeit an"
		}
		,{"ThreshDialog.cancelBtnText", "Abbrechen"
		}
		,{"mainConsole.viewMenu", "Ansicht"
		}
		,{"RecordDialog.DescriptionRequired",
			"Sie müssen eine Beschreibung eingeben."
		}
		,{"InstrumentationFailure", "Instrumentierungsfehler"
		}
		,{"popup.GroupThresholdDialogAccessibleDesc",
			"Aktivieren Sie Schwellenwert für Gruppe..., um einen Schwellenwert für die ausgewählte Gruppe zu erstellen."
		}
		,{"ThreshDialog.unknownGetFailureErrorTitle",
			"Übertragungsfehler"
		}
		,{"ThreshDialog.secondTextAccessibleDesc",
			"Wählen Sie Sekunde(n) aus, wenn die Zeit in Sekunden gemessen werden soll."
		}
		,{"mainConsole.subtaskBadName",
			"Der Name der Monitorsubtask darf nur alphanumerische Zeichen und Leerzeichen enthalten. " +
			"Geben Sie einen gültigen Namen ein."
		}
		,{"ThresholdImportTask.badFileType",
			"In der ausgewählten Datei sind die Signatur-Bytes, die die Datei als exportierten " +
			"Schwellenwertplan identifizieren, nicht enthalten. Die Datei kann nicht importiert werden."
		}
		,{"ThreshDialog.minuteText", "Minute(n)"
		}
		,{"ThresholdPlanDialog.headerText", "Schwellenwertplan"
		}
		,{"ThreshDialog.stringText", "Schwellenwertzeichenfolgen"
		}
		,{"ThreshDialog.queueText", "Höchstanzahl Ereignisse in Warteschlange"
		}
		,{"mainConsole.subtaskExists",
			"Eine Monitorsubtask mit identischem Namen ist bereits vorhanden. \n\n" +
			"Speichern Sie die Subtask unter einem Namen, der noch nicht vorhanden ist."
		}
		,{"RecordDialog.errorStringText", "Fehler"
		}
		,{"ThresholdImportTask.importActionResults.replaced",
			"Taskinformationen ersetzt"
		}
		,{"ThresholdPlanDialog.ExportFileMenuItem",
			"In Datei exportieren..."
		}
		,{"RecordDialog.DataNotAvailable", 
			"Die Daten sind noch nicht verfügbar."
		}
		,{"SystemsTableRowTitle", "Ausgewählte Ressourcen"
		}
		,{"ThresholdPlanDialog.subtaskDeletePromptTitle",
			"Löschen des Schwellenwertplans bestätigen"
		}
		,{"ThreshDialog.durationCBAccessibleName", "Zeiteinheit für Mindestdauer."
		}
		,{"rcText.505", "SYSTEMENDE - SERVER-AUSFÜHRUNGSFEHLER"
		}
		,{"rcText.503", "SYSTEMENDE - ANHALTENDER DATENSAMMLUNGSFEHLER"
		}
		,{"ThreshDialog.okBtnText", "OK"
		}
		,{"rcText.502", "SYSTEMENDE - SERVER-INITIALISIERUNGSFEHLER"
		}
		,{"rcText.501", "SYSTEMENDE - UNGÜLTIGE KNOTENMISCHUNG"
		}
		,{"rcText.500", "SYSTEMENDE - OBJEKTKENNUNG"
		}
		,{"StoppedMsgReason.InterruptedException",
			"Ausnahme - Unterbrochen"
		}
		,{"threshold.event.detail.data.title.ActualValue", "Tatsächlicher Wert"
		}
		,{"mainConsole.vAllThresholdsAccessibleDesc",
			"Aktivieren Sie Alle Schwellenwerte anzeigen..., um den Dialog Alle verfügbaren Schwellenwerte " +
			"anzuzeigen, in dem alle definierten Schwellenwerte aufgelistet sind."
		}
		,{"threshold.event.suffix.string.warning", "Warnung"
		}
		,{"ThreshDialog.secondText", "Sekunde(n)"
		}
		,{"ThresholdImportTask.fileCreationDateValueAccessibleDesc", 
				"Zeigt das Datum und die Uhrzeit des ersten Exports dieses Plans an."
		 }
		,{"mainConsole.helpMenu", "Hilfe"
		}
		,{"RecordDialog.header", "Aufzeichnen"
		}
		,{"RecordDialog.getDataPoints", "Datenpunkte werden abgerufen..."
		}
		,{"RecordDialog.listTableHeader.Name", "Beschreibung"
		}
		,{"AllThresholdDialog.listTableHeader.Enabled", "Aktiviert"
		}
		,{"ThreshDialog.listEditButtonText", "Bearbeiten"
		}
		,{"AliasDialog.NewAliasDialogTitle", "Neuer Aliasname"
		}
		,{"GroupRecording.Enable", "0"
		}
		,{"mainConsole.thresholdDeletedGroup",
			"Die Zielgruppe der Schwellenwertoperation wurde gelöscht."
		}
		,{"threshold.event.suffix.numeric.high.warning", "Warnung (Wert zu hoch)"
		}
		,{"mainConsole.DeleteRecordingPrompt",
			"Soll die ausgewählte Aufzeichnung wirklich gelöscht werden?"
		}
		,{"ThresholdImportTask.fileMenu", "Datei"
		}
		,{"threshold.event.template.numeric.low.error", 
			"Monitor ''{0}''  Fehler (Wert zu niedrig): ''{1}'' war kleiner oder gleich {2} für {3}. Gemeldeter Wert: {4}"
		}
		,{"ThreshDialog.unknownEnableFailureErrorTitle",
			"Fehler beim Aktivieren des Schwellenwerts"
		}
		,{"MonitorPref.FolderEmptyCheckBox",
			"Falls aktiviert, Warnung bei leeren Attributordnern anzeigen."
		}
		,{"ThreshDialog.resendFieldAccessibleDesc",
			"Geben Sie die Zeitdauer ein (bzw. wählen Sie sie aus), die nach dem Auslösen eines ersten Ereignisses " +
			"verstreichen muss, bevor ein weiteres Ereignis ausgelöst wird."
		}
		,{"image.desc.com.tivoli.twg.monitor.images.recnpr32.gif",
			"Symbol für Monitoraufzeichnung in Bearbeitung"
		}
		,{"RecordDialog.listTableHeader.RecordStopTime",
			"Stoppzeit"
		}
		,{"mainConsole.aboutDialogTitle",
			"Monitore - Produktinformationen"
		}
		,{"ThreshDialog.unknowDeleteFailureError",
			"Es ist ein Übertragungsfehler aufgetreten. Der Schwellenwert wurde möglicherweise nicht gelöscht."
		}
		,{"ThreshDialog.editStringErrorMsg",
			"Die Zeichenfolge ist bereits vorhanden. Die Bearbeitung wurde nicht beendet."
		}
		,{"ThreshDialog.changeBasedCheckBox",
			"Ereignisse bei Wertänderungen generieren"
		}
		,{"ThreshDialog.clientChangeLevelWarningTitle",
			"Warnung: Keine Unterstützung für Änderungen"
		}
		,{"AliasDialog.Path0Text", "Pfad-Member 1"
		}
		,{"ThresholdImportTask.badFileTypeTitle",
			"Unbekannter Dateityp"
		}
		,{"ThreshDialog.header", "Schwellenwerte"
		}
		,{"ThresholdImportTask.open", "Offen"
		}
		,{"ThresholdImportTask.UnknownRC",
			"Für den Importvorgang wurde vom Server ein unbekannter Rückkehrcode zurückgegeben."
		}
		,{"ThreshDialog.unknownDisableFailureError",
			"Es ist ein Übertragungsfehler aufgetreten. Der Schwellenwert wurde möglicherweise nicht inaktiviert."
		}
		,{"RecordDialog.Contents", "Aufzeichnungen des Ressourcenmonitors"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.thrshe16.gif",
			"Symbol für überschrittenen Monitorschwellenwert"
		}
		,{"ThreshDialog.clientGrpChangeLevelWarning",
			"Einige Zielsysteme in der Gruppe unterstützen auf Änderungen basierende Schwellenwerte nicht. " +
			"Der Schwellenwert wird ignoriert, bis diese Clients erweitert werden."
		}
		,{"RecordDialog.Graph", "Diagramm"
		}
		,{"AllThresholdDialog.Delete", "Löschen"
		}
		,{"ThreshDialog.stringThresholdTableAccessibleDesc",
			"Diese Tabelle enthält die Textzeichenfolgen, die zum Generieren eines Ereignisses verwendet werden. " +
			"Wählen Sie eine Zeichenfolge aus, um ihre Attribute zu bearbeiten oder um die Zeichenfolge zu entfernen."
		}
		,{"ThresholdPlanDialog.hContents", "Schwellenwertpläne"
		}
		,{"ThreshDialog.propertyFileNamePromptTitle",
			"Schwellenwert in Eigenschaftsdatei exportieren"
		}
		,{"RecordDialog.GeneralError",
			"Ein allgemeiner Fehler ist aufgetreten. Die versuchte Aktion ist fehlgeschlagen."
		}
		,{"ThreshDialog.ThermometerAccessibleDesc",
			"Diese Statusanzeige stellt bildlich die Wertigkeit für Schwellenwertereignisse an."
		}
		,{"popup.recordSystemAccessibleDesc",
			"Aktivieren Sie Aufzeichnen..., um das Fenster zum Aufzeichnen für den Ressourcenmonitor anzuzeigen."
		}
		,{"mainConsole.vRefresh", "Aktualisieren"
		}
		,{"mainConsole.noChildrenStatus",
			"Für folgende Komponenten wurde kein Inhalt (Attribute oder Ordner) gefunden: {0}"
		}
		,{"AllThresholdDialog.headerText", "Alle verfügbaren Schwellenwerte"
		}
		,{"ThreshDialog.descriptiveTextAccessibleDesc", 
				"Eine Beschreibung für diesen Schwellenwert."
		 }
		,{"StoppedMsgReason.unexpectedRC", 
				"Unerwarteter Rückkehrcode: {0}"
		 }
		,{"ThreshDialog.listTableHeaderLevel", "Ebene"
		}
		,{"ThresholdPlanDialog.badVersionErrorTitle",
			"Fehler bei der Schwellenwertversion"
		}
		,{"rcText.9", "FALSCHES BEFEHLSOBJEKT"
		}
		,{"rcText.8", "NICHT FESTGELEGTER RÜCKKEHRCODE"
		}
		,{"ThreshDialog.badVersionErrorTitle", "Fehler bei der Schwellenwertversion"
		}
		,{"rcText.7", "UNBEKANNTER FEHLER"
		}
		,{"ThreshDialog.stringPromptFieldAccessibleDesc",
			"Geben Sie eine Zeichenfolge ein, die zum Generieren eines Ereignisses verwendet wird."
		}
		,{"rcText.6", "UNBEKANNTER BEFEHL"
		}
		,{"ThreshDialog.warnHighTextAccessibleDesc",
			"Ein Wert, der ein Warnungsereignis auslöst, wenn der Ressourcenwert mindestens dem in diesem Feld " +
			"angegebenen Wert entspricht."
		}
		,{"rcText.5", "KEINE UNTERSTÜTZUNG FÜR CLIENT"
		}
		,{"rcText.4", "FEHLERHAFTE KENNUNG"
		}
		,{"rcText.3", "KENNUNG NICHT VERFÜGBAR"
		}
		,{"ThreshDialog.badOrderError",
			"Größere Werte müssen unter Höher oder gleich und kleinere Werte unter Niedrige oder gleich angegeben werden."
		}
		,{"rcText.2", "KENNUNG ABGERUFEN"
		}
		,{"rcText.1", "ALLGEMEINER FEHLER"
		}
		,{"rcText.0", "ERFOLGREICH"
		}
		,{"extension.vendor", "IBM"
		}
		,{"ThreshDialog.subtaskNamePrompt",
			"Geben Sie einen Namen für die Task an, die für diese ausgewählten Schwellenwerte erstellt werden " +
			"soll."
		}
		,{"ThreshDialog.errorHighTextAccessibleDesc",
			"Ein Wert, der ein kritisches Ereignis auslöst, wenn der Ressourcenwert mindestens dem in diesem Feld " +
			"angegebenen Wert entspricht."
		}
		,{"mainConsole.noChildren",
			"In diesem Ordner wurde kein Inhalt (Attribute oder Ordner) gefunden. Eine Erläuterung der möglichen " +
			"Ursachen finden Sie in der Hilfe."
		}
		,{"ThresholdImportTask.relationshipServerModified",
			"Servertask geändert"
		}
		,{"mainConsole.noChildrenTitle", "Ordner leer"
		}
		,{"ThresholdImportTask.badFileVersionTitle",
			"Nicht unterstützte Dateiversion"
		}
		,{"exitDialogTitle", "Ressourcenmonitore schließen"
		}
		,{"RecordDialog.Data", "Daten"
		}
		,{"TWGMonitorChildTargetedTitle", "Monitor auf {1}"
		}
		,{"ThreshDialog.clientGrpChangeLevelWarningTitle",
			"Warnung: Gruppe ohne Unterstützung für Änderungen"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.tptask32.gif",
			"Symbol für Monitorschwellenwertplan"
		}
		,{"RecordDialog.failure_msg", "fehlgeschlagen"
		}
		,{"StoppedMsgReason.ServiceNodeException",
			"Ausnahme - Serviceknoten"
		}
		,{"threshold.event.suffix.numeric.normal", "Normal"
		}
		,{"ThreshDialog.listDeleteButtonTextAccessibleDesc",
			"Aktivieren Sie Löschen, um das ausgewählte Element zu entfernen."
		}
		,{"ThreshDialog.badVersionError",
			"Die Schwellenwertoperation wurde für einen Server versucht, der Aktualisierungen von dieser Version " +
			"der Konsole nicht unterstützt."
		}
		,{"StoppedMsgReason.ServiceNodeClosedException",
			"Ausnahme - Serviceknoten geschlossen"
		}
		,{"RecordDialog.AlreadyStarted",
			"Nur jeweils eine Aufzeichnung kann aktiv sein."
		}
		,{"ThreshDialog.addStringErrorMsg",
			"Die Zeichenfolge ist bereits vorhanden. Das Hinzufügen wurde nicht beendet."
		}
		,{"ThreshDialog.warnLowTextAccessibleDesc",
			"Ein Wert, der ein Warnungsereignis auslöst, wenn der Ressourcenwert dem in diesem Feld angegebenen " +
			"Wert entspricht oder kleiner ist."
		}
		,{"ThresholdPlanDialog.fileMenu", "Datei"
		}
		,{"threshold.event.suffix.string.error", "Fehler"
		}
		,{"ThresholdImportTask.badFile",
			"Beim Lesen der ausgewählten Datei wurde ein Fehler im Dateisystem oder im Dateidatenformat festgestellt. " +
			"Die Datei kann nicht importiert werden."
		}
		,{"ThreshDialog.durationText", "Mindestdauer"
		}
		,{"RecordDialog.NewRecordDialogText", "Neue Aufzeichnung erstellen"
		}
		,{"MonitorPref.FolderEmptyGroup.AccessibleDesc",
			"In dieser Anzeige können Sie eine Warnung für leere Attributordner festlegen."
		}
		,{"MonitorPref.AttributeLevelCheckBox",
			"Anzuzeigende Ebenen des Attributpfads (beginnend mit der niedrigsten Ebene):"
		}
		,{"MonitorPref.AttributeLevelGroup",
			"Angezeigte Ebenen für die Attribute"
		}
		,{"statusGroup.label",
			"Aktive Schwellenwerte"
		}
		,{"ThreshDialog.stringDefaultTypeCBAccessibleDesc",
			"Wählen Sie die Wertigkeit aus, die für die generierten Zeichenfolgen mit Ausnahme der oben " +
			"aufgeführten gilt."
		}
		,{"rcText.47",
			"Die Aktion wird für eine spätere Ausführung verzögert."
		}
		,{"rcText.46",
			"Beim Schreiben einer Datei ist ein unerwarteter Fehler aufgetreten."
		}
		,{"RecordDialog.RequestFailed",
			"Anforderung fehlgeschlagen"
		}
		,{"rcText.44",
			"DER TASKNAME IST NICHT EINDEUTIG"
		}
		,{"rcText.43",
			"UNGÜLTIGER TASKNAME"
		}
		,{"rcText.42", "FALSCHER DATEITYP"
		}
		,{"rcText.41",
			"NICHT UNTERSTÜTZTE DATEIVERSION"
		}
		,{"rcText.40",
			"Beim Lesen der Datei ist ein unerwarteter Fehler aufgetreten."
		}
		,{"RecordDialog.listTableHeader.RecordStartTime",
			"Startzeit"
		}
		,{"ThreshDialog.resendCBAccessibleName",
			"Zeiteinheit für Verzögerung für erneutes Senden."
		}
		,{"ThreshDialog.SevereAccessibleDesc",
			"Kritisch gibt die höchste Wertigkeit an."
		}
		,{"threshold.event.template.numeric.high.warning", 
			"Monitor ''{0}''  Warnung (Wert zu hoch): ''{1}'' war größer oder gleich {2} für {3}. Gemeldeter Wert: {4}"
		}
		,{"ThreshDialog.listDeleteButtonText", "Löschen"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.extl2tptR.gif", 
			"Symbol für Schwellenwert für Monitorexport"
		}
		,{"NoLicense", "Ohne Lizenz"
		}
		,{"popup.GroupAliasDialog", "Gruppenaliasname..."
		}
		,{"ThresholdImportTask.listTableHeader.importLastUpdated", "Zuletzt aktualisiert"
		}
		,{"ThreshDialog.deleteBtnText", "Löschen"
		}
		,{"ThreshDialog.warnStringTextAccessibleDesc", "Wählen Sie Warnung für eine mittlere Wertigkeit aus."
		}
		,{"rcText.39",
			"GRUPPENVORGÄNGE DURCH LIZENZSCHLÜSSEL INAKTIVIERT"
		}
		,{"rcText.38",
			"SCHWELLENWERT BEREITS DEFINIERT"
		}
		,{"rcText.37",
			"FEHLENDER SCHWELLENWERTNAME"
		}
		,{"ThreshDialog.resendText", "Verzögerung für erneutes Senden"
		}
		,{"TWGAvlblMonitorsTreeAccessibleDesc",
			"Zeigt die verfügbaren Monitorarten in einer Baumstruktur an."
		}
		,{"rcText.36",
			"FEHLENDE DATENSTRUKTUR FÜR NUMERISCHE SCHWELLENWERTZEICHENFOLGE"
		}
		,{"rcText.35",
			"FEHLENDE RICHTLINIENGRUPPE"
		}
		,{"mainConsole.vTreeFindMenuItemAccessibleDesc", 
				"Aktivieren Sie In verfügbaren Ressourcen suchen..., um einen Dialog zu öffnen, in " +
				"dem Sie den Namen des Attributs angeben können, das im Teilfenster Verfügbare " +
				"Ressourcen angezeigt werden soll."				
		}
		,{"StoppedMsgReason.updateTimeout",
			"Zeitlimitüberschreitung bei Aktualisierungsanforderung"
		}
		,{"rcText.34",
			"LEERER SCHWELLENWERT"
		}
		,{"rcText.33", "KEINE SITZUNG"
		}
		,{"rcText.32", "LIZENZFEHLER"
		}
		,{"rcText.31", "UNGÜLTIGER TYP"
		}
		,{"ThreshDialog.stringDefaultTypeTextAccessibleDesc",
			"Die Wertigkeit, die für die generierten Zeichenfolgen mit Ausnahme der oben aufgeführten gilt."
		}
		,{"ThreshDialog.aboveOrEqualTextAccessibleDesc",
			"Verwenden Sie diese Anzeige, um hohe Grenzwerte für Fehler- oder Warninformationen zu konfigurieren."
		}
		,{"rcText.30",
			"VERSTOSS GEGEN SYSTEMSICHERHEIT"
		}
		,{"DataSourceTimeout", "Zeitlimitüberschreitung"
		}
		,{"mainConsole.recordBadTypeTitle",
			"Warnung für Aufzeichnung des Monitors"
		}
		,{"mainConsole.hTask", 
				"Ressourcenmonitore"
		 }
		,{"ThresholdImportTask.fileCreationDateAccessibleDesc",
			"Datum und Uhrzeit des ersten Exports dieses Plans."
		}
		,{"ThresholdImportTask.badFileVersion",
			"Die ausgewählte Datei wurde auf einem Server mit einer neueren Version als dieser Version erstellt. " +
			"Die Datei kann nicht auf diesen Server importiert werden."
		}
		,{"ThreshDialog.descriptiveFieldAccessibleDesc",
			"Geben Sie eine Beschreibung für diesen Schwellenwert ein."
		}
		,{"rcText.29", "BEREITS GESTOPPT"
		}
		,{"rcText.28", "BEREITS GESTARTET"
		}
		,{"TWGMonitorResultsPanelTitle", "Ausgewählte Ressourcen"
		}
		,{"AllThresholdDialog.listTableAccessibleDesc", 
				"Verwenden Sie diese Tabelle, um eine Liste aller Schwellenwerte, die momentan für bekannte " +
				"Systeme oder Gruppen definiert sind, anzuzeigen, um Monitore zu aktivieren oder zu inaktivieren, " +
				"um eine Gruppen von Schwellenwerten in eine Schwellenwertplantask zu exportieren oder um " +
				"Schwellenwerte zu entfernen."
		}
		,{"popup.removeRowAccessibleDesc", "Aktivieren Sie Zeile entfernen, um die ausgewählte Zeile aus der Tabelle zu löschen."
		}
		,{"rcText.27",
			"FEHLERHAFTER BAUMSTRUKTURALIASNAME"
		}
		,{"rcText.26",
			"FALSCHER ALIASNAMENTYP"
		}
		,{"messagebox.sessionTerminatedTitle",
			"Sitzungszeitlimitüberschreitung für Ressourcenmonitore"
		}
		,{"rcText.25",
			"FEHLERHAFTE SYSTEMLISTE"
		}
		,{"statusLine.getNodes",
			"Baumstrukturinformationen für {0} werden abgerufen"
		}
		,{"rcText.24",
			"UNBEKANNTER ALIASNAME"
		}
		,{"rcText.23",
			"ALIASNAME BEREITS DEFINIERT"
		}
		,{"rcText.22",
			"FEHLERHAFTE BASISANGABE FÜR ALIASNAMEN"
		}
		,{"threshold.event.detail.data.title.ThresholdName", "Name des Schwellenwerts"
		}
		,{"rcText.21", "UNGÜLTIGE VERSION"
		}
		,{"rcText.20", "UNGÜLTIGE MOID"
		}
		,{"AllThresholdDialog.headerAccessibleDesc", 
				"Eine Liste aller Schwellenwerte, die momentan für bekannte Systeme oder Gruppen definiert sind."
		 }
		,{"AliasDialog.BadAttributeTypeTitle",
			"Warnung für Erstellung des Monitoraliasnamens"
		}
		,{"ThreshDialog.notFoundError",
			"Der Schwellenwert wurde auf dem Server gelöscht. Die Aktualisierung wurde nicht ausgeführt."
		}
		,{"ThreshDialog.enumThresholdTableAccessibleDesc",
			"Diese Tabelle enthält die Textzeichenfolgen, die zum Generieren eines Ereignisses verwendet werden. " +
			"Wählen Sie eine Zeichenfolge aus, um ihre Attribute zu bearbeiten."
		}
		,{"popup.recordGroupAccessibleDesc",
			"Aktivieren Sie Aufzeichnung für Gruppe..., um Daten für die ausgewählte Gruppe aufzuzeichnen."
		}
		,{"threshold.event.suffix.numeric.low.error", "Fehler (Wert zu niedrig)"
		}
		,{"statusLine.readyMsg", "Bereit"
		}
		,{"ThresholdImportTask.DetailHeaderAccessibleDesc",
			"Die Details zum Importieren von Schwellenwertplänen."
		}
		,{"RecordDialog.DurationText", "Dauer"
		}
		,{"AllThresholdDialog.disabledFlagText", "Nein"
		}
		,{"rcText.19", "UNGÜLTIGER PFAD"
		}
		,{"rcText.18", "SCHWELLENWERT NICHT GEFUNDEN"
		}
		,{"rcText.17", "UNGÜLTIGE DATEN"
		}
		,{"MonitorPref.AttributeLevelCheckBox.AccessibleDesc",
			"Verwenden Sie dieses Feld, um die Ebenen des Attributpfads festzulegen, die " +
			"angezeigt werden sollen."
		}
		,{"ThreshDialog.okBtnTextAccessibleDesc",
			"Aktivieren Sie OK, um die Informationen zu speichern, um einen Schwellenwert zu erstellen und um dieses Fenster zu schließen."
		}
		,{"rcText.16", "UNGÜLTIGE KENNUNG"
		}
		,{"rcText.15", "QUELLE OFFLINE"
		}
		,{"rcText.14", "PERMANENTER FEHLER"
		}
		,{"rcText.13", "ZEITLIMITÜBERSCHREITUNG"
		}
		,{"rcText.12", "FEHLER BEIM ENTSERIALISIEREN DES BEFEHLSOBJEKTS"
		}
		,{"rcText.11", "UNBEKANNTES BEFEHLSOBJEKT"
		}
		,{"rcText.10",
			"Ein unerwarteter Fehler ist aufgetreten. Überprüfen Sie die Fehlerprotokolle auf Details."
		}
		,{"mainConsole.oUserPrefs", "Benutzervorgaben..."
		}
		,{"mainConsole.optionsMenu", "Optionen"
		}
		,{"RecordDialog.Close", "Schließen"
		}
		,{"ThreshDialog.listEditButtonTextAccessibleDesc",
			"Aktivieren Sie Bearbeiten, um das ausgewählte Element zu bearbeiten."
		}
		,{"ThreshDialog.warnLowFieldAccessibleDesc",
			"Geben Sie einen Wert ein, der ein Warnungsereignis auslöst, wenn der Ressourcenwert dem in diesem Feld " +
			"angegebenen Wert entspricht oder kleiner ist."
		}
		,{"ThreshDialog.warnHighFieldAccessibleDesc",
			"Geben Sie einen Wert ein, der ein Warnungsereignis auslöst, wenn der Ressourcenwert mindestens dem " +
			"in diesem Feld angegebenen Wert entspricht."
		}
		,{"alertStatus.label", "Alert-Schwellenwert"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.resmtr24.gif",
			"Symbol für Ressourcenmonitore"
		}
		,{"ThreshDialog.errorLowFieldAccessibleDesc",
			"Geben Sie einen Wert ein, der ein Warnungsereignis auslöst, wenn der Ressourcenwert dem in diesem Feld " +
			"angegebenen Wert entspricht oder kleiner ist."
		}
		,{"AllRecordingDialog.listTableHeader.Duration", "Dauer"
		}
		,{"ThresholdPlanDialog.planThresholdTitle", "Schwellenwertplan - {0}"
		}
		,{"default.threshold.name", "Standardschwellenwert"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.recnpr16.gif",
			"Symbol für Monitoraufzeichnung in Bearbeitung"
		}
		,{"SystemThresholdTitle", "Systemschwellenwert"
		}
		,{"AllThresholdDialog.Refresh", "Aktualisieren"
		}
		,{"ThresholdImportTask.listTableHeader.importToTasksRelation", "Beziehung"
		}
		,{"ThresholdImportTask.createTask", "Neue Task erstellen"
		}
		,{"AllRecordingDialog.listTableAccessibleDesc",
			"Verwenden Sie diese Tabelle, um eine Liste aller Aufzeichnungen, die momentan für bekannte Systeme " +
			"oder Gruppen definiert sind, anzuzeigen. Klicken Sie mit der rechten Maustaste auf eine Aufzeichnung, " +
			"um zusätzliche verfügbare Funktionen anzuzeigen."
		}
		,{"RecordDialog.fileMenu", "Datei"
		}
		,{"mainConsole.vTreeFind", "In verfügbaren Ressourcen suchen..."
		}
		,{"ThresholdPlanDialog.ExportFile", "Schwellenwertplan in Datei exportieren"
		}
		,{"AllThresholdDialog.Close", "Schließen"
		}
		,{"ThresholdPlanDialog.Edit", "Bearbeiten"
		}
		,{"ThresholdPlanDialog.systemTypeText", "Einzelsystem"
		}
		,{"ThreshDialog.badOrderErrorTitle", "Fehler in Wertereihenfolge"
		}
		,{"RecordDialog.listTableHeader.Agent", "Name"
		}
		,{"RecordDialog.ExportAccessibleDesc",
			"Aktivieren Sie Exportieren, um einen Dialog zum Steuern des Exports der Aufzeichnungsdaten in eines " +
			"der Exportformate anzuzeigen."
		}
		,{"image.desc.com.tivoli.twg.monitor.images.thermomd.gif",
			"Inaktiviertes Symbol der Statusanzeige für Wertigkeit von Schwellenwerten"
		}
		,{"messagebox.serverStopped2Msg",
			"Der Server antwortet nicht mehr. Ursache: {0} Die Konsole wird nun geschlossen."
		}
		,{"mainConsole.hIndex", 
				"Index "
		 }
		,{"RecordDialog.StopRecording", "Aufzeichnung stoppen"
		}
		,{"ThreshDialog.normalTextAccessibleDesc", 
			"Ein Wert, der ein normales Ereignis nur dann generiert, wenn ein Attribut von einem ausgewählten " +
			"Warnungsstatus (Fehler (Wert zu hoch), Warnung (Wert zu hoch), Fehler (Wert zu niedrig) oder " +
			"Warnung (Wert zu niedrig)) wieder in den normalen Zustand zurückkehrt."
		}
		,{"ThresholdImportTask.actionMenu", "Aktion"
		}
		,{"threshold.event.suffix.numeric.low.warning", "Warnung (Wert zu niedrig)"
		}
		,{"AliasDialog.Enable", "0"
		}
		,{"ThresholdPlanDialog.badVersionError",
			"Die Schwellenwertoperation wurde für einen Server versucht, der Aktualisierungen " +
			"von dieser Version der Konsole nicht unterstützt."
		}
		,{"AllThresholdDialog.fileMenu", "Datei"
		}
		,{"ThresholdPlanDialog.subtaskDeletePrompt",
			"Soll dieser Schwellenwertplan wirklich gelöscht werden?"
		}
		,{"mainConsole.recordingDeletedSystem",
			"Das System, das das Ziel der Aufzeichnungsoperation ist, wurde gelöscht."
		}
		,{"mainConsole.recordingDeletedSystemTitle",
			"Warnung für Aufzeichnung des Monitors"

		} 
		,{"ThresholdImportTask.importActionResults.created", "Task erstellt"
		}
		,{"ThreshDialog.resendTextAccessibleDesc",
			"Wählen Sie die Zeitdauer aus, die nach dem Auslösen eines ersten Ereignisses verstreichen muss, " +
			"bevor ein weiteres Ereignis ausgelöst wird."
		}
		,{"ThreshDialog.clientQueueLevelWarning",
			"Das Zielsystem unterstützt Schwellenwertereignisse in Warteschlangen nicht. Der Schwellenwert wird " +
			"zwar Ereignisse generieren, aber Schwellenwerte in der Warteschlange sind nicht verfügbar."
		}
		,{"ThreshDialog.errorStringText", "Fehler"
		}
		,{"ThresholdPlanDialog.EditAccessibleDesc",
			"Aktivieren Sie Bearbeiten, um den Dialog Systemschwellenwert für die ausgewählte Aufzeichnung mit den " +
			"Daten anzuzeigen, die den Schwellenwert definieren."
		}
		,{"popup.addToStatusPanel",
			"Der ausgewählten Ressourcentabelle hinzufügen"
		}
		,{"threshold.event.detail.data.title.MonitorResource",
			"Ressource überwachen"
		}
		,{"ThreshDialog.helpBtnTextAccessibleDesc",
			"Aktivieren Sie Hilfe, um die Hilfe zu diesem Fenster anzuzeigen."
		}
		,{"image.desc.com.tivoli.twg.monitor.images.thermRed.gif",
			"Symbol für Legende von roter Statusanzeige für Schwellenwerte"
		}
		,{"mainConsole.recordBadType",
			"Das Aufzeichnen wird für das ausgewählte Attribut nicht unterstützt"
		}
		,{"AllThresholdDialog.listTableHeader.Name", "Name"
		}
		,{"ThresholdImportTask.importActionResults.createFailed",
			"Das Erstellen des Schwellenwertplans ist fehlgeschlagen. Ursache: {0}"
		}
		,{"ThresholdImportTask.relationshipTaskNewer",
			"Taskinformationen sind neuer: {0} {1}"
		}
		,{"editMenu", "Bearbeiten"
		}
		,{"mainConsole.vAllThresholds", "Alle Schwellenwerte anzeigen..."
		}
		,{"ThreshDialog.levelPromptTextAccessibleDesc",
			"Die Wertigkeit der Schwellenwertzeichenfolge, die generiert wird."
		}
		,{"ThreshDialog.normalText", "Normal"
		}
		,{"ThresholdImportTask.sourceServerNameValueAccessibleDesc",
			"Zeigt den Systemnamen des Servers an, von dem dieser Plan zuerst exportiert wurde."
		}
		,{"mainConsole.vAllRecords", "Alle Aufzeichnungen anzeigen..."
		}
		,{"AllThresholdDialog.hContents", "Alle verfügbaren Schwellenwerte"
		}
		,{"TWGMonitorResultsPanelTitleAccessibleDesc",
			"Die Systemnamen, auf die bereits die Task \"Ressourcenmonitore\" angewendet wurde."
		}
		,{"ThresholdImportTask.sourceServerName", "Dateiursprung (Server-Name):"
		}
		,{"threshold.event.template.string.normal",
			"Monitor ''{0}'' Information: ''{1}'' wurde auf normale Einstellung zurückgesetzt mit einem Wert von \"{4}\"."
		}
		,{"AllThresholdDialog.enabledFlagText",  "Ja"
		}
		,{"popup.thresholdSystem",  "Schwellenwert für Einzelsystem..."
		}
		,{"threshold.event.suffix.numeric.high.error", "Fehler (Wert zu hoch)"
		}
		,{"threshold.event.template.string.changed",
			"Monitor ''{0}''  Geändert: ''{1}'' weist geänderte Werte für {3} auf. Neuer gemeldeter Wert: \"{4}\"."
		}
		,{"MonitorPref.AttributeLevelGroup.AccessibleDesc",
			"In dieser Anzeige können Sie die Anzahl angezeigter Ebenen für Attribute festlegen."
		}
		,{"ThresholdImportTask.updateTaskAccessibleDesc",
			"Aktivieren Sie Vorhandene Task aktualisieren, um einen vorhandenen Schwellenwertplan im Teilfenster Tasks zu aktualisieren."
		}
		,{"threshold.event.suffix.nfindep.fatal", "Schwerwiegend"
		}
		,{"AllThresholdDialog.listTableHeader.Path", "Attribut"
		}
		,{"AllThresholdDialog.Edit", "Bearbeiten"
		}
		,{"AllThresholdDialog.ExportPropMenuItemAccessibleDesc",
			"Aktivieren Sie In Eigenschaftendatei exportieren..., um einen Dialog zu öffnen, in dem Sie eine Gruppe von Schwellenwerten in eine Eigenschaftendatei exportieren können."
		}
		,{"ThresholdImportTask.listTableHeader.importActionResults", "Aktionsergebnisse"
		}
		,{"threshold.event.template.numeric.changed",
			"Monitor ''{0}''  Geändert: ''{1}'' weist geänderte Werte für {3} auf. Neuer gemeldeter Wert: \"{4}\"."
		}
		,{"image.desc.com.tivoli.twg.monitor.images.tptask16.gif",
			"Symbol für Monitorschwellenwertplan"
		}
		,{"userPrefsDialog.title", "Benutzervorgaben"
		}
		,{"NoAuthority", "Verstoß gegen Systemsicherheit"
		}
		,{"AliasDialog.Path1Text", "Pfad-Member 2"
		}
		,{"threshold.event.template.numeric.high.error", 
			"Monitor ''{0}''  Fehler (Wert zu hoch): ''{1}'' war größer oder gleich {2} für {3}. Gemeldeter Wert: {4}."
		}
		,{"ThreshDialog.durationCBAccessibleDesc",
			"Wählen Sie die Zeiteinheit für die Zeit aus, während der diese Bedingungen erfüllt sein müssen, bevor ein Ereignis ausgelöst wird."
		}
		,{"mainConsole.fExit", "Schließen"
		}
		,{"mainConsole.thresholdBadTypeTitle", "Editierwarnung für Monitorschwellenwert"
		}
		,{"ThreshDialog.stringDefaultTypeText", "Standardereignisart für oben nicht aufgelistete Zeichenfolgen"
		}
		,{"mainConsole.vAllRecordsAccessibleDesc",
			"Aktivieren Sie Alle Aufzeichnungen anzeigen..., um den Dialog Alle verfügbaren Aufzeichnungen anzuzeigen, in dem alle definierten Schwellenwerte aufgelistet sind."
		}
		,{"ThresholdImportTask.fileNameLabelValueAccessibleDesc",
			"Zeigt den vollständigen Pfadnamen der Datei an, in der dieser Plan gespeichert wird."
		}
		,{"popup.addToStatusPanelAccessibleDesc",
			"Aktivieren Sie Der ausgewählten Ressourcentabelle hinzufügen, um den ausgewählten Monitor zur Tabelle Ausgewählte Ressourcen hinzuzufügen."
		}
		,{"ThreshDialog.stringDeleteMsg", "Soll der ausgewählte Eintrag gelöscht werden?"
		}
		,{"ThreshDialog.nameText", "Name:"
		}
		,{"ThreshDialog.alreadyHaveOneError",
			"Ein Schwellenwert ist bereits vorhanden und wurde nicht ersetzt. Ein Schwellenwert wurde vermutlich von einer anderen Konsole erstellt, während dieser Dialog aktiv war."
		}
		,{"ThreshDialog.hourTextAccessibleDesc",
			"Wählen Sie Stunde(n) aus, wenn die Zeit in Stunden gemessen werden soll."
		}
		,{"AllThresholdDialog.DisableMenuItemAccessibleDesc",
			"Aktivieren Sie Inaktivieren, um den ausgewählten Schwellenwert zu inaktivieren."
		}
		,{"AllThresholdDialog.ExportFile", "In Datei exportieren..."
		}
		,{"RecordDialog.Delete", "Löschen"
		}
		,{"threshold.event.suffix.nfindep.critical", "Kritisch"
		}
		,{"ThresholdImportTask.importFile", "Schwellenwertplan aus Datei importieren"
		}
		,{"ThresholdPlanDialog.listTableHeader.Description", "Beschreibung"
		}
		,{"threshold.event.suffix.nfindep.warning", "Warnung"
		}
		,{"threshold.event.detail.data.title.Duration",  "Dauer"
		}
		,{"DataSourcePermanentError",  "Keine Daten verfügbar"
		}
		,{"ThreshDialog.ExportFileCreationError",  "Die Exportdatei konnte nicht erstellt werden."
		}
		,{"ThresholdPlanDialog.AppliedToTreeListTitle",  "Angewendet auf:"
		}
		,{"AllThresholdDialog.TaskTypeText",  "Schwellenwertplan"
		}
		,{"popup.thresholdSystemAccessibleDesc",
			"Aktivieren Sie Schwellenwert für Einzelsystem..., um den Dialog Systemschwellenwert zu öffnen, in dem Sie für das ausgewählte System einen einzelnen Schwellenwert definieren können."
		}
		,{"ThreshDialog.editStringErrorTitle",  "Fehler beim Bearbeiten der Zeichenfolge"
		}
		,{"RecordDialog.Export",  "Exportieren"
		}
		,{"mainConsole.thresholdDeletedGroupTitle",  "Warnung für Schwellenwert des Monitors"
		}
		,{"ThreshDialog.belowOrEqualText",  "Niedriger oder gleich"
		}
		,{"ThreshDialog.errorHighText",  "Fehler (Wert zu hoch)"
		}
		,{"ThreshDialog.unknowSetFailureError",
			"Es ist ein Übertragungsfehler aufgetreten. Der Schwellenwert wurde möglicherweise nicht festgelegt oder aktualisiert."
		}
		,{"SystemRecordingTitle",  "Aufzeichnungen des Ressourcenmonitors"
		}
		,{"ThresholdImportTask.Refresh",  "Aktualisieren"
		}
		,{"image.desc.com.tivoli.twg.monitor.images.thermGre.gif",
			"Symbol für Legende von grüner Statusanzeige für Schwellenwerte"
		}
		,{"threshold.event.template.string.error",  "Monitor ''{0}''  Fehler: ''{1}'' war gleich \"{4}\" für {3}."
		}
		,{"ThresholdPlanDialog.header",  "Schwellenwertplan"
		}
		,{"\u001A",  ""
		}
		,{"ThresholdImportTask.helpMenu",  "Hilfe"
		}
		,{"AllThresholdDialog.systemTypeText",  "Einzelsystem"
		}
		,{"rcText.100",  "KEINE AKTUALISIERUNGEN"
		}
		,{"mainConsole.subtaskDeletePrompt",  "Soll die Ressourcenmonitorsubtask wirklich gelöscht werden?"
		}
		,{"AllThresholdDialog.groupTypeText",  "Gruppe"
		}
		,{"AllThresholdDialog.ExportTaskMenuItemAccessibleDesc",
			"Aktivieren Sie In Task exportieren..., um einen Dialog zu öffnen, in dem Sie eine Gruppe von Schwellenwerten in eine Schwellenwertplantask exportieren können."
		}
		,{"mainConsole.subtaskCreateFailed",  "Die Anforderung zum Erstellen einer Monitorsubtask wurde nicht erfolgreich ausgeführt."
		}

	};
}
