/*
 * Supplies the Japanese-locale text for the prob_mgr package as a table of key and value pairs
 * that the standard java.util.ResourceBundle machinery reads. The keys cover menu items, tooltips,
 * dialog titles, field labels, accessibility names and descriptions, status labels, severities,
 * states, filter labels, error and confirmation messages, and note templates. The class holds no
 * logic of its own. ListResourceBundle calls getContents to fetch the static table the first time
 * a key is looked up or the keys are listed, and builds its internal map from it. A key this table
 * lacks is looked up in the parent bundle chosen by ResourceBundle.getBundle. If no bundle in the
 * chain has the key, a MissingResourceException is thrown.
 */
package com.syrerio.twg.prob_mgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name, so it must be public with a public
 * no-argument constructor. The "_ja" suffix on the base name ProbMgrNLS is what ties it to
 * Japanese locales, and renaming or moving the class breaks that lookup silently, with callers
 * falling back to the parent bundle's text. Since ListResourceBundle does the work of caching, key
 * enumeration and parent fallback, the only thing a subclass must supply is getContents. Bundles
 * of this kind are usually cached by ResourceBundle, so a change to the table only shows after the
 * cache is cleared or the JVM restarts.
 */
public class ProbMgrNLS_ja extends ListResourceBundle {
  /**
   * Each inner array is one pair: the String key first, then its value. ListResourceBundle casts
   * the key to String and throws NullPointerException if either element is null, so every row must
   * keep exactly this shape. The pairs are loaded into a hash map, so order here does not matter,
   * and when a key appears more than once the later row replaces the earlier one. Keys are matched
   * exactly and case-sensitively, so ProbmgrError and ProbMgrError are separate entries. Some
   * values contain {0}, the placeholder syntax of java.text.MessageFormat, which fills it with an
   * argument when a caller formats the value. In that syntax a single quote starts a quoted
   * section, so quotes in those values need care; double quotes print as they are.
   */
  private static final Object[][] contents = 
  {
        {    "ProblemSevUseEventSev",

        ""
        }, {    "all_active_problem_filter_label",

        ""
        }, {    "all_active_critical_problem_filter_label",

        ""
        }, {    "ReceivingProblemReports",

        ""
        }, {    "ProbMgrHelpMenu",
""
        }, {    "OpenProblemReportLabel",
""
        }, {    "UpdateProblemOwnerFieldLabel",
""
        }, {    "ProblemSevCritical",

        
        ""
        }, {    "ProbAccessList",

        ""
        }, {    "",

        ""
        }, {    "ProbMgrOurHelpMenu",

        ""
        }, {    "QUAL_0_ID",

        ""
        }, {    "ProbMgrFileMenu",

        "\u7e5d\u8f14\u3043\u7e67\uff64\u7e5d\uff6b"
        }, {    "ProblemSeverityFieldSubLabel.accessible.name",

        ""
        }, {    "ProbMgrRequestingNewValue",

        ""
        }, {    "all_problem_filter_label",

        ""
        }, {    "ProblemSev",

        
        ""
        }, {    "all_active_unknown_problem_filter_label",

        ""
        }, {    "AddProblemNoteFieldLabel",

        ""
        }, {    "ProbmgrConfirmChangesMade",

        ""
        }, {    "ProbSubfilterNote",

        ""
        }, {    "TimedAlarmIDLabel.accessible.name",

        "\u8b4e\u3087\u7dbe\u8b16\ufffd\uff6e\u58f9\u3044\u7e5d\uff69\u7e5d\uff7c\u7e5d\ufffdID"
        }, {    "ProbMgrRequestingAck",

        ""
        }, {    "ProbMgrErrorNoDetailSlotsToDrop",

        ""
        }, {    "EventSeverityFieldLabel",

        ""
        }, {    "ProbReqSubfilter",

        ""
        }, {    "TimedAlarmIDSubLabel.accessible.name",

        ""
        }, {    "TimedAlarmWorkDirLabel.accessible.name",

        ""
        }, {    "all_active_unowned_problem_filter_label",

        ""
        }, {    "ProbMgrAssignOwnerMenu",

        ""
        }, {    "ProbMgrChangeProblemSevError",

        ""
        }, {    "ProbReportFilter",

        ""
        }, {    "ProblemTitleFieldLabel",

        ""
        }, {    "NewEventAlarmAddedMsg",

        ""
        }, {    "missing_field_error_title",

        ""
        }, {    "problem_report_status_group.label",

        ""
        }, {    "TimedAlarmEventSubtypeSubLabel",

        ""
        }, {    "ProbMgrQueryChangeTextConfirm",

        ""
        }, {    "ProbMgrCancelMenu",

        ""
        }, {    "ProbRptDeletedEvent",

        ""
        }, {    "ProbMgrError",

        ""
        }, {    "AlarmDroppedMsg",

        "\u8b4e\u3087\u7dbe\u8b16\ufffd\uff6e\u58f9\u3044\u7e5d\uff69\u7e5d\uff7c\u7e5d\ufffd\"{0}\" \u7e3a\u5f8c\u30e9\u7e5d\uff6d\u7e5d\ufffd\ufffd\u7e3a\u8f14\uff4c\u7e3a\uff7e\u7e3a\u52b1\u25c6"
        }, {    "SlotSettingsSubLabel.accessible.name",

        ""
        }, {    "ProbMgrRequestingNoteAdd",

        ""
        }, {    "OpenProblemReportHandler",

        ""
        }, {    "NoteStringCategory",

        ""
        }, {    "UpdateProblemTitleFieldLabel",

        ""
        }, {    "ProbMgrRenameFiltersError",

        ""
        }, {    "ProbMgrReopenTooltip",

        ""
        }, {    "ProbRptUpdatedEvent",

        ""
        }, {    "ProblemIntSlotTableHeader",

        ""
        }, {    "OpenProblemSubtask",

        ""
        }, {    "ProbMgrNoteUpdatedNoUser",

        ""
        }, {    "ProbMgrRequestingReopen",

        ""
        }, {    "EventSeverityFieldSubLabel.accessible.description",

        ""
        }, {    "TimedAlarmPeriodLabel.accessible.description",

        ""
        }, {    "TimedAlarmPeriodSubLabel",

        ""
        }, {    "ProbMgrQueryAckConfirm",

        ""
        }, {    "ProbMgrErrorNoViewsAvailable",

        ""
        }, {    "TimedAlarmWorkDirLabel",

        ""
        }, {    "ProbMgrUpdatedState",

        ""
        }, {    "ProbCreateTime",

        ""
        }, {    "ProbRptDeletedTextTemplate",

        ""
        }, {    "ProbMgrAssignOwnerProblemsError",

        ""
        }, {    "ProblemDupIDUpdateAll",

        ""
        }, {    "ProbEscalationRepeatLabel",

        ""
        }, {    "ProbMgrChangeText",

        ""
        }, {    "ProbMgrNoteNoteAdded",

        ""
        }, {    "ProblemState",

        ""
        }, {    "ProbRptCreatedTextTemplate",

        ""
        }, {    "TimedAlarmLocalCommandTitle",

        ""
        }, {    "ProbMgrErrorNoProblemsSelected",

        ""
        }, {    "UpdateProblemIDFieldLabel",

        ""
        }, {    "TimedAlarmTextLabel.accessible.description",

        ""
        }, {    "ProbMgrSubtask",

        ""
        }, {    "extension.name",

        ""
        }, {    "ProbRptUpdatedTextTemplate",

        ""
        }, {    "NoteStringEventType",

        ""
        }, {    "NoteStringSlotValue",

        "\u8b41\uff70\u9695\u4e0a\u305b\u7e5d\uff6d\u7e5d\ufffd\u30e8\u86df\uff64: {0}"
        }, {    "ProbMgrUpdatedOwner",

        ""
        }, {    "AddNoteButton",

        ""
        }, {    "TimedAlarmTextLabel",

        ""
        }, {    "ProbSlotId",

        "\u7e67\uff79\u7e5d\uff6d\u7e5d\ufffd\u30e8 ID"
        }, {    "ProbMgrInvalidSetting",

        ""
        }, {    "unknown_status.hover",

        ""
        }, {    "ProbMgrRequestingOpen",

        ""
        }, {    "ProbMgrSelectDetailSlotToDrop",

        ""
        }, {    "ProbMgrValues",

        ""
        }, {    "ProblemUserID",

        ""
        }, {    "all_active_snmp_problem_filter_label",

        ""
        }, {    "probmgr_events_chkbox",

        ""
        }, {    "ProbmgrErrorInvalidFilterParms",

        ""
        }, {    "ProbMgrResolveTooltip",

        ""
        }, {    "ProbMgrResolveProblemsError",

        ""
        }, {    "ChangeProbSevMenu",

        ""
        }, {    "generic_status.hover",

        ""
        }, {    "ProbMgrDropDetailSlotErr",

        ""
        }, {    "ProbMgrDeselectAllMenu",

        ""
        }, {    "UpdateProblemIDFieldSubLabel",

        ""
        }, {    "ProblemOwner",

        ""
        }, {    "ProbMgrTitle",

        ""
        }, {    "ProbMgrNoteNoteAddedNoUser",

        ""
        }, {    "ProbMgrRequestingResolve",

        ""
        }, {    "TimedAlarmWorkDirSubLabel",

        ""
        }, {    "TimedAlarmCommandLabel",

        ""
        }, {    "ProbMgrDeleteFiltersError",

        ""
        }, {    "warning_status.hover",

        ""
        }, {    "TimedAlarmTextLabel.accessible.name",

        ""
        }, {    "InvalidProblemReportIDError",

        ""
        }, {    "DeleteProbReportFilters",

        ""
        }, {    "ProblemSeverityFieldLabel.accessible.name",

        ""
        }, {    "ProbMgrKeywords",

        ""
        }, {    "InvalidUserIDError",

        ""
        }, {    "NoteText",

        "\u7e5d\ufffd\u304f\u7e67\uff79\u7e5d\ufffd"
        }, {    "EventTextLabel.accessible.name",

        ""
        }, {    "EventTextLabel",

        ""
        }, {    "",

        ""
        }, {    "ProbMgrSelectDetailSlotToAdd",

        
        ""
        }, {    "ProbMgrQueryReopenConfirm",

        ""
        }, {    "UpdateProblemReportHandler",

        ""
        }, {    "TimedAlarmCommandSubLabel.accessible.description",

        ""
        }, {    "EventTextSubLabel",

        ""
        }, {    "EventSeverityFieldSubLabel.accessible.name",

        ""
        }, {    "ProblemStateCancelled",

        ""
        }, {    "TimedAlarmTextSubLabel.accessible.name",

        ""
        }, {    "ProbType",

        ""
        }, {    "ProbMgrGetProblemText",

        ""
        }, {    "privtok.ProbMgr.OpenProblem",

        ""
        }, {    "ProbMgrQueryAssignOwnerConfirm",

        ""
        }, {    "ProblemTableHeader",

        ""
        }, {    "ProblemSeverityFieldSubLabel.accessible.description",

        ""
        }, {    "CommunicationsError",

        ""
        }, {    "ProbSetting",

        ""
        }, {    "ProbMgrViewProblemNotesError",

        ""
        }, {    "ProbMgrUpdatedIntType",

        ""
        }, {    "ProbMgrQueryDeleteConfirm",

        ""
        }, {    "critical_status.hover",

        ""
        }, {    "TWGViewProbRptNotesTitle",

        ""
        }, {    "",

        ""
        }, {    "ProblemSevLeaveUnchanged",

        ""
        }, {    "NoteStringSystemName",

        ""
        }, {    "ProbSubfilter",

        ""
        }, {    "UpdateSlotValueFieldSubLabel",

        ""
        }, {    "ProblemDupIDFieldLabel",

        ""
        }, {    "fatal_status.hover",

        ""
        }, {    "PositiveNumberRequired",

        ""
        }, {    "SlotSettingsLabel.accessible.name",

        ""
        }, {    "NoteEventUsedToUpdate",

        ""
        }, {    "ProbMgrNoteReopenedNoUser",

        ""
        }, {    "TimedAlarmCommandSubLabel.accessible.name",

        ""
        }, {    "ProblemSeverityFieldLabel",

        ""
        }, {    "ProbMgrNoteOpened",

        ""
        }, {    "CancelButton",

        ""
        }, {    "ProbMgrAddDetailSlotColumn",

        ""
        }, {    "ProbMgrReopenProblemsError",

        ""
        }, {    "ProblemSevUnknown",

        
        ""
        }, {    "NoteStringEventTime",

        ""
        }, {    "NoteStringActionName",

        ""
        }, {    "OKButton",

        ""
        }, {    "OpenProblemSuccessful",

        ""
        }, {    "ProbMgrNoteAssignedOwnerNoUser",

        ""
        }, {    "",

        ""
        }, {    "ProbMgrSaveMenuItem",

        ""
        }, {    "ProbMgrFind",

        ""
        }, {    "ProbRptCreatedEvent",

        ""
        }, {    "UpdateSlotIDFieldSubLabel",

        ""
        }, {    "SlotSettingsSubLabel",

        ""
        }, {    "ProbMgrAckProblemsError",

        ""
        }, {    "ProbMgrErrorTitleTextRequired",

        ""
        }, {    "OpenProblemDupIDError",

        ""
        }, {    "SlotSettingsLabel",

        ""
        }, {    "ProbMgrResolveMenu",

        ""
        }, {    "ProbDelete",

        ""
        }, {    "minor_status.label",

        ""
        }, {    "ProbMgrOpenMenu",

        ""
        }, {    "TimedAlarmPeriodSubLabel.accessible.name",

        ""
        }, {    "RequestProblemReports",

        ""
        }, {    "ProbMgrUpdatedType",

        ""
        }, {    "ProblemCreateTime",

        ""
        }, {    "ProbMgrReopenMenu",

        ""
        }, {    "ProbMgrSaveAsMenuItem",

        ""
        }, {    "ProblemStateResolved",

        ""
        }, {    "ProblemIDFieldLabel",

        ""
        }, {    "enab_probmgr_task_chkbox",

        ""
        }, {    "ProbSlot",

        "\u7e67\uff79\u7e5d\uff6d\u7e5d\ufffd\u30e8"
        }, {    "ProbMgrDeleteTooltip",

        "\u9a55\uff78\u8b1a\u69ed\uff06\u7e67\u5f8c\u25c6\u8760\u57ce\uff61\u5f8c\ufffd\u8711\u4f01\u52c1"
        }, {    "ProblemNotesTableHeader",

        ""
        }, {    "all_active_owned_problem_filter_label",

        ""
        }, {    "harmless_status.label",

        "\u7e67\uff62\u7e67\uff6f\u7e5d\ufffd\u3045\u7e5d\u4e5f\u250c\u87b3\uff73\u8760\u57ce\uff61\ufffd"
        }, {    "all_active_threshold_problem_filter_label",

        ""
        }, {    "ProbMgrQueryChangeSeverityConfirm",

        ""
        }, {    "all_active_tec_problem_filter_label",

        ""
        }, {    "privtok.ProbMgr.ModifyProbMgrFilter",

        ""
        }, {    "TWGOpenProblemReportTitle",

        ""
        }, {    "NoteEventUsedToUpdateSlot",

        ""
        }, {    "ProblemType",

        "\u8760\u57ce\uff61\u5f8c\u3061\u7e67\uff64\u7e5d\ufffd"
        }, {    "ProbMgrConfigPanel",

        ""
        }, {    "ProblemStateLeaveUnchanged",

        ""
        }, {    "ProblemStringSlotTableHeader",

        ""
        }, {    "ProbMgrNoteUpdated",

        ""
        }, {    "update_log_filename",

        ""
        }, {    "resolved_delete_time",

        ""
        }, {    "ProblemCatResolve",

        ""
        }, {    "EventSeverityFieldSubLabel",

        ""
        }, {    "TimedAlarmTextSubLabel.accessible.description",

        ""
        }, {    "problem_report_status_group.hover",

        ""
        }, {    "TimedAlarmPeriodSubLabel.accessible.description",

        ""
        }, {    "ProbExcSubfilterNote",

        ""
        }, {    "ProbAny",

        ""
        }, {    "ProbMgrViewAllProblems",

        ""
        }, {    "replace_opt_dropoldest",

        ""
        }, {    "NoteStringSenderName",

        ""
        }, {    "ProbMgrOpenTooltip",

        ""
        }, {    "TimedAlarmCommandLabel.accessible.description",

        ""
        }, {    "ProbMgrTaskTitle",

        ""
        }, {    "NoteStringSlotName",

        ""
        }, {    "ProbHostName",

        ""
        }, {    "TimedAlarmCommandLabel.accessible.name",

        ""
        }, {    "ProbMgrNoteAcked",

        ""
        }, {    "ProblemNoteAdded",

        ""
        }, {    "TimedAlarmTextSubLabel",

        ""
        }, {    "max_report_count",

        ""
        }, {    "extension.vendor",

        ""
        }, {    "AddProblemNoteHandler",

        ""
        }, {    "ProbMgrNoteResolved",

        ""
        }, {    "ProbMgrUpdate",

        ""
        }, {    "ProblemDupIDKeepExisting",

        ""
        }, {    "ProbMgrNoteOpenedNoUser",

        ""
        }, {    "ProbMgrChangeDetailSlotError",

        ""
        }, {    "ProblemID",

        ""
        }, {    "ProbMgrUpdatedMOID",

        ""
        }, {    "ProbMgrAddDetailSlotErr",

        ""
        }, {    "ProblemCatAlert",

        ""
        }, {    "ProbMgrConfigPanelTitle",

        ""
        }, {    "EventTextSubLabel.accessible.description",

        ""
        }, {    "ProbRawType",

        ""
        }, {    "ProblemTimestampSlotTableHeader",

        ""
        }, {    "NoteType",

        ""
        }, {    "ProbEscalationInitLabel",

        ""
        }, {    "ProbMgrRequestingNewSeverity",

        ""
        }, {    "privtok.ProbMgr.DelProblem",

        ""
        }, {    "NoteStringGroupName",

        ""
        }, {    "InvalidAlarmPeriodErr",

        ""
        }, {    "TimedAlarmPeriodLabel.accessible.name",

        ""
        }, {    "ProbMgrUpdatedSlot",

        ""
        }, {    "ProbLastUpdateTime",

        "\u8b5b\ufffd\uff75\u3088\u5ce9\u8b41\uff70"
        }, {    "ProbNew",

        ""
        }, {    "EventSeverityFieldLabel.accessible.description",

        ""
        }, {    "ProbMgrRename",

        ""
        }, {    "ProbMgrGetDetailSlotValue",

        ""
        }, {    "NoteTimestamp",

        "\u8b56\uff74\u8b41\uff70\u8b4e\u3087\u7dbe"
        }, {    "ProblemFloatSlotTableHeader",

        ""
        }, {    "ProblemDupIDUpdateTextIfClosed",

        ""
        }, {    "ProbMgrViewNotesMenu",

        ""
        }, {    "ProblemSeverityFieldLabel.accessible.description",

        ""
        }, {    "ProbMgrHelpIndexMenu",

        ""
        }, {    "ProbMgrDeleteProblemsError",

        ""
        }, {    "ProbTitle",

        ""
        }, {    "ProbMgrSelectNewSeverity",

        ""
        }, {    "replace_opt_blocknew",

        ""
        }, {    "ProbStatusDefIDLabel",

        ""
        }, {    "ProbMgrNoteAssignedOwner",

        ""
        }, {    "InputRequired",

        ""
        }, {    "ProbRptEscalationEvent",

        ""
        }, {    "ProbMgrSetNewSeverity",

        ""
        }, {    "ProblemDupIDUpdateTextSevIfClosed",

        ""
        }, {    "ProbMgrNoteResolvedNoUser",

        ""
        }, {    "ProbmgrSaveFilterTitle",

        ""
        }, {    "TimedAlarmEventSubtypeLabel",

        ""
        }, {    "ProbMgrNoteCancelled",

        ""
        }, {    "ProbMgrViewMenu",

        ""
        }, {    "TimedAlarmWorkDirSubLabel.accessible.description",

        ""
        }, {    "ResendModifiedEventTitle",

        ""
        }, {    "full_log_updated_chkbox",

        ""
        }, {    "EventTextLabel.accessible.description",

        ""
        }, {    "UpdateSlotIDFieldLabel",

        ""
        }, {    "ChangeProbTextMenu",

        ""
        }, {    "ProbMgrRequestingCancel",

        ""
        }, {    "TimedAlarmWorkDirLabel.accessible.description",

        ""
        }, {    "supress_notes_in_log_chkbox",

        ""
        }, {    "ProbMgrRequestingNewText",

        ""
        }, {    "ProbMgrCreateFilter",

        ""
        }, {    "EnableProblemsInDB",

        ""
        }, {    "ProblemReopened",

        ""
        }, {    "ProblemSevMinor",

        "\u7e5d\u69ed\u3046\u7e5d\u7feb\ufffd"
        }, {    "ProbmgrSaveFilterText",

        ""
        }, {    "TimedAlarmCommandSubLabel",

        ""
        }, {    "NoteIndex",

        ""
        }, {    "UpdateProblemStateFieldLabel",

        ""
        }, {    "all_open_problem_filter_label",

        ""
        }, {    "ProblemOwnerAssigned",

        ""
        }, {    "replace_opt_droplowestsev",

        ""
        }, {    "ProbMgrSelectAllMenu",

        ""
        }, {    "ProblemDupIDUpdateSevIfClosed",

        ""
        }, {    "ProbMgrNoteAckedNoUser",

        ""
        }, {    "TimedAlarmEventSubtypeLabel.accessible.description",

        ""
        }, {    "SlotSettingsLabel.accessible.description",

        ""
        }, {    "ProbExcludedType",

        ""
        }, {    "ProblemCommentsLabel",

        ""
        }, {    "ProbMgrDetails",

        ""
        }, {    "UpdateProblemDetailSlotHandler",

        ""
        }, {    "ProblemStateOpen",

        ""
        }, {    "ProbMgrGetUserName",

        ""
        }, {    "ProbMgrOpenProblemError",

        ""
        }, {    "TimedAlarmEventSubtypeLabel.accessible.name",

        ""
        }, {    "ProblemSevHarmless",

        ""
        }, {    "all_active_fatal_problem_filter_label",

        ""
        }, {    "update_log_file_size",

        ""
        }, {    "TimedAlarmIDSubLabel",

        ""
        }, {    "ProblemSeverityFieldSubLabel",

        ""
        }, {    "NoDeleteProblemsFromDB",

        ""
        }, {    "TimedAlarmWorkDirSubLabel.accessible.name",

        ""
        }, {    "TimedAlarmEventSubtypeSubLabel.accessible.description",

        ""
        }, {    "TimedAlarmPeriodLabel",

        ""
        }, {    "ProbMgrDeleteMenu",

        "\u8760\u57ce\uff61\u5f8c\ufffd\u8711\u4f01\u52c1..."
        }, {    "ProbMgrFilterDlgTitle",

        ""
        }, {    "ProbMgrQueryChangeDetailSlotConfirm",

        ""
        }, {    "ProblemTypeInt",

        ""
        }, {    "ProbReqSubfilterNote",

        ""
        }, {    "TimedAlarmIDSubLabel.accessible.description",

        ""
        }, {    "ProbMgrQueryResolveConfirm",

        ""
        }, {    "OpenProblemSuccessfulUpdate",

        ""
        }, {    "ProbMgrEditMenu",

        ""
        }, {    "ChangeDetailSlotMenu",

        ""
        }, {    "EventSeverityFieldLabel.accessible.name",

        ""
        }, {    "ProbMgrChangeProblemTextError",

        ""
        }, {    "NumberRequired",

        ""
        }, {    "ProbMgrCancelTooltip",

        ""
        }, {    "replicate_problems_into_database_chkbox",

        ""
        }, {    "ProbEscalationEnableLabel",

        ""
        }, {    "EventTextSubLabel.accessible.name",

        ""
        }, {    "TimedAlarmIDLabel.accessible.description",

        ""
        }, {    "unknown_status.label",

        ""
        }, {    "NewAlarmAddedMsg",

        ""
        }, {    "generic_status.label",

        ""
        }, {    "ProblemDupIDUpdateAllIfHigherSev",

        ""
        }, {    "ProbmgrWarningSureDeleteSingleFilter",

        ""
        }, {    "ProbExcSubfilter",

        ""
        }, {    "ProblemSevWarning",

        ""
        }, {    "ProbSystem",

        ""
        }, {    "SelectionRequired",

        ""
        }, {    "SlotSettingsSubLabel.accessible.description",

        ""
        }, {    "ProbNoStatusID",

        ""
        }, {    "missing_field_error_msg",

        ""
        }, {    "ProblemDupIDUpdateAllIfClosed",

        ""
        }, {    "TimedAlarmEventTitle",

        ""
        }, {    "warning_status.label",

        ""
        }, {    "ProbMgrRequestingDelete",

        ""
        }, {    "ProbRptEvent",

        ""
        }, {    "AddNoteToProbMenu",

        ""
        }, {    "ProbMgrStatusReady",

        ""
        }, {    "ProbMgrCloseMenuItem",

        ""
        }, {    "ResetEventAlarmMsg",

        ""
        }, {    "ProbMgrUpdatedSeverity",

        ""
        }, {    "minor_status.hover",

        ""
        }, {    "ProbMgrUpdatedTitle",

        ""
        }, {    "ProbmgrError",

        ""
        }, {    "ProbReportFilters",

        ""
        }, {    "ProbSlotValue",

        ""
        }, {    "critical_status.label",

        ""
        }, {    "all_active_minor_problem_filter_label",

        ""
        }, {    "ProbMgrCompletedSuccessfully",

        ""
        }, {    "NoteStringSeverity",

        ""
        }, {    "ProbMgrNoteCancelledNoUser",

        ""
        }, {    "harmless_status.hover",

        ""
        }, {    "ProblemDupIDUpdateSev",

        ""
        }, {    "NoteEventUsedToOpen",

        ""
        }, {    "ProblemTitle",

        ""
        }, {    "cancel_delete_time",

        ""
        }, {    "fatal_status.label",

        ""
        }, {    "ProbMgrErrorNoDetailSlotsKnown",

        ""
        }, {    "ProbRptEscalationTextTemplate",

        ""
        }, {    "TimedAlarmIDLabel",
"\u8b4e\u3087\u7dbe\u8b16\ufffd\uff6e\u58f9\u3044\u7e5d\uff69\u7e5d\uff7c\u7e5d\ufffdID"
        }, {    "ProbMgrRequestingAssignOwner",

        ""
        }, {    "NoteStringEventTitle",

        ""
        }, {    "AddNoteErr",

        
        ""
        }, {    "ProbmgrConfirm",

        ""
        }, {    "ProbState",

        ""
        }, {    "replace_opt",

        ""
        }, {    "EnableNotesInDB",

        ""
        }, {    "ProbMgrConfirmOverrideStatusLink",

        ""
        }, {    "AddNoteConfirmMsg",

        ""
        }, {    "ResetAlarmMsg",

        ""
        }, {    "ProbmgrWarningSureDeleteMultiFilter",

        ""
        }, {    "ProbAdd",

        ""
        }, {    "ProbMgrNoteReopened",

        ""
        }, {    "all_active_warning_problem_filter_label",

        ""
        }, {    "TimedAlarmEventSubtypeSubLabel.accessible.name",

        ""
        }, {    "ProblemOwnerFieldLabel",

        ""
        }, {    "ProblemStateAck",

        
        ""
        }, {    "ProbNone",

        ""
        }, {    "ProblemSevFatal",

        ""
        }, {    "all_active_offline_problem_filter_label",

        ""
        }, {    "ProbMgrDropDetailSlotColumn",

        ""
        }, {    "UpdateProblemSeverityFieldLabel",

        ""
        }, {    "ProblemLastUpdateTime",

        ""
        }, {    "ProbMgrQueryCancelConfirm",

        ""
        }, {    "all_active_scheduler_problem_filter_label",

        ""
        }, {    "ProbMgrFilterDlgTitleWithSeparator",

        ""
        }, {    "ProbMgrCancelProblemsError",

        ""
        }, {    "ProbMgrAssignOwnerTooltip",

        ""
        }, {    "ProbMgrChangeDetailSlot",

        ""
        }, {    "ProbMgrUpdatedMOName",

        ""
        }, {    "OpenProblemSendMsgErr",

        ""
        }, {    "privtok.ProbMgr.ModifyProblem",

        ""
        }, {    "ProbOwner",

        ""
        }, {    "ProbMgrUserDefinedProblem",

        ""
        }, {    "ProblemSysName",

        ""
        }, {    "ProbMgrAckTooltip",

        ""
        }, {    "all_active_harmless_problem_filter_label",

        ""
        }, {    "all_owned_problem_filter_label",

        ""
        }, {    "ProbmgrOverwriteFilter",

        ""
        }, {    "UpdateSlotValueFieldLabel",

        ""
        },
  };
  /**
   * ListResourceBundle calls this once, lazily, on the first getObject, getString or getKeys call
   * against the bundle, and copies the pairs into its own lookup map. Later lookups use that map,
   * not this array. The method returns the static array itself rather than a copy, so every
   * instance shares the same rows, and a caller that changed the array before the first lookup
   * would change what the bundle loads. It must not return null, because the loader walks the
   * array directly and would fail with a NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
}
