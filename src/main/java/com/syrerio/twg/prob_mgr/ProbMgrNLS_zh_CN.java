/*
 * Supplies a fixed table of localized user-interface and message strings, looked up by string key
 * through the standard Java resource bundle mechanism. The class keeps no state besides one static
 * two-column array built when the class is initialized, and its single method hands that array to
 * the inherited lookup code. The inherited code reads the pairs on first lookup, so what callers
 * see by key is whatever this array holds. Many values are message patterns with numbered
 * arguments, while others are plain labels, menu items, tooltips, hover texts and accessibility
 * names grouped by shared key prefixes.
 */
package com.syrerio.twg.prob_mgr;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup and key
 * enumeration come from the base class, which builds its own map from the returned pairs. Under
 * the getBundle naming scheme the text after the first underscore in the class name is read as a
 * locale suffix. So this class is picked for that locale, and a key missing here is looked up in
 * any parent bundle that getBundle links to it. Keys are case-sensitive, so pairs such as
 * ProbMgrError and ProbmgrError are two separate entries and do not override each other.
 */
public class ProbMgrNLS_zh_CN extends ListResourceBundle
{

    /**
     * Called by the inherited lookup code, normally once, when the first key is requested. The
     * returned rows become the bundle's key-to-value map. Every row must hold exactly two
     * elements: a String key first, then its value. A null key or value makes that table-building
     * step throw, so every entry needs both parts. Row order does not affect lookup. If the same
     * key appeared twice, the later row would replace the earlier one as the table is built.
     */
    public Object[][] getContents()
    {
        // Returns the single static array itself rather than building a new one, so every call
        // yields the same rows and no per-call allocation takes place.
        return contents;
    }

    /**
     * Each row pairs a key with text whose numbered placeholders follow MessageFormat syntax.
     * Arguments are matched by index, not by where they appear in the text, so
     * ProbMgrRequestingNewValue uses {2} before {0} and {1} and still needs three arguments, with
     * the third as its first visible value. The {0,date,long} {0,time,long} forms, as in
     * ProbMgrNoteOpened, expect argument 0 to be a date-like value that is shown twice, once as a
     * date and once as a time, with {1} filled from the second argument. Each NoUser variant drops
     * {1} and needs only the one argument. Keys ending in .accessible.name or
     * .accessible.description pair with a base key such as TimedAlarmPeriodLabel. Some values
     * contain \n to split the message over lines.
     */
    private static final Object[][] contents = { 
        {
            "ProblemSevUseEventSev", "\u4F7F\u7528\u4E8B\u4EF6\u4E25\u91CD\u6027"
        }, {
            "all_active_problem_filter_label", "\u6240\u6709\u6D3B\u52A8\u7684\u95EE\u9898"
        }, {
            "all_active_critical_problem_filter_label", "\u5177\u6709\u7D27\u6025\u4E25\u91CD\u6027\u7684\u6240\u6709\u6D3B\u52A8\u95EE\u9898"
        }, {
            "ReceivingProblemReports", "\u6B63\u5728\u63A5\u6536\u95EE\u9898\u62A5\u544A... \u8BF7\u7B49\u5F85"
        }, {
            "ProbMgrHelpMenu", "\u5E2E\u52A9"
        }, {
            "OpenProblemReportLabel", "\u8F93\u5165\u65B0\u95EE\u9898\u7684\u5C5E\u6027\uFF1A"
        }, {
            "UpdateProblemOwnerFieldLabel", "\u65B0\u7684\u95EE\u9898\u6240\u6709\u8005\uFF08\u7A7A\u767D\u8868\u793A\u65E0\u66F4\u6539\uFF09"
        }, {
            "ProblemSevCritical", "\u7D27\u6025"
        }, {
            "ProbAccessList", "\u8BBF\u95EE\u5217\u8868"
        }, {
            "ProblemDupIDUpdateSevIfHigherSev", "\u5982\u679C\u65B0\u7684\u4E25\u91CD\u6027\u66F4\u9AD8\uFF0C\u90A3\u4E48\u66F4\u65B0\u4E25\u91CD\u6027"
        }, {
            "ProbMgrOurHelpMenu", "\u95EE\u9898\u7BA1\u7406\u5668"
        }, {
            "QUAL_0_ID", "\u5DF2\u89E6\u53D1\u8B66\u62A5"
        }, {
            "ProbMgrFileMenu", "\u6587\u4EF6"
        }, {
            "ProblemSeverityFieldSubLabel.accessible.name", "\uFF08\u786E\u5B9A\u751F\u6210\u7684\u4E8B\u4EF6\u7684\u4E25\u91CD\u6027\uFF1B\u53EF\u4EE5\u6839\u636E\u63A5\u6536\u5230\u7684\u6700\u540E\u4E00\u4E2A\u4E8B\u4EF6\u6765\u786E\u5B9A\u3002\uFF09"
        }, {
            "ProbMgrRequestingNewValue", "\u5728 {2} \u95EE\u9898\u62A5\u544A\u4E2D\u5C06\u201C{0}\u201D\u66F4\u6539\u4E3A\u201C{1}\u201D"
        }, {
            "all_problem_filter_label", "\u6240\u6709\u95EE\u9898"
        }, {
            "ProblemSev", "\u95EE\u9898\u4E25\u91CD\u6027"
        }, {
            "AddProblemNoteFieldLabel", "\u6DFB\u52A0\u81F3\u95EE\u9898\u62A5\u544A\u7684\u6CE8\u91CA"
        }, {
            "all_active_unknown_problem_filter_label", "\u5177\u6709\u672A\u77E5\u4E25\u91CD\u6027\u7684\u6240\u6709\u6D3B\u52A8\u95EE\u9898"
        }, {
            "ProbmgrConfirmChangesMade", "\u5173\u95ED\u524D\u4FDD\u5B58\u66F4\u6539\u5417\uFF1F"
        }, {
            "TimedAlarmIDLabel.accessible.name", "\u5B9A\u65F6\u8B66\u62A5\u6807\u8BC6"
        }, {
            "ProbMgrRequestingAck", "\u6B63\u5728\u786E\u8BA4 {0} \u95EE\u9898\u62A5\u544A"
        }, {
            "ProbSubfilterNote", "\u95EE\u9898\u62A5\u544A\u5FC5\u987B\u81F3\u5C11\u4E0E\u4E00\u4E2A\u9009\u62E9\u7684\u5B50\u8FC7\u6EE4\u5668\u5339\u914D"
        }, {
            "ProbMgrErrorNoDetailSlotsToDrop", "\u95EE\u9898\u62A5\u544A\u8868\u4E2D\u6CA1\u6709\u5F53\u524D\u6B63\u4F7F\u7528\u7684\n \u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u3002"
        }, {
            "EventSeverityFieldLabel", "\u65B0\u5EFA\u4E8B\u4EF6\u4E25\u91CD\u6027"
        }, {
            "ProbReqSubfilter", "\u9700\u8981\u7684\u5B50\u8FC7\u6EE4\u5668"
        }, {
            "TimedAlarmIDSubLabel.accessible.name", "\u6BCF\u4E2A\u552F\u4E00\u6807\u8BC6\u5B57\u7B26\u4E32\u90FD\u5B9A\u4E49\u4E00\u4E2A\u4E0D\u540C\u7684\u8B66\u62A5"
        }, {
            "TimedAlarmWorkDirLabel.accessible.name", "\u7A0B\u5E8F\u8DEF\u5F84"
        }, {
            "all_active_unowned_problem_filter_label", "\u6240\u6709\u6D3B\u52A8\u7684\u672A\u62E5\u6709\u7684\u95EE\u9898"
        }, {
            "ProbMgrAssignOwnerMenu", "\u6307\u5B9A\u95EE\u9898\u6240\u6709\u8005..."
        }, {
            "ProbMgrChangeProblemSevError", "\u66F4\u6539\u95EE\u9898\u4E25\u91CD\u6027\u5931\u8D25"
        }, {
            "ProbReportFilter", "\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668"
        }, {
            "ProblemTitleFieldLabel", "\u95EE\u9898\u62A5\u544A\u6807\u9898"
        }, {
            "NewEventAlarmAddedMsg", "\u6DFB\u52A0\u4E86\u65B0\u8B66\u62A5\u201C{0}\u201D\uFF0C\u5B50\u7C7B\u578B =\u201C{1}\u201D\uFF0C\u5468\u671F = {2}\uFF0C\u4E25\u91CD\u6027 = {3}"
        }, {
            "missing_field_error_title", "\u9700\u8981\u7684\u8F93\u5165\u4E22\u5931"
        }, {
            "TimedAlarmEventSubtypeSubLabel", "\uFF08\u751F\u6210\u4E8B\u4EF6\u7C7B\u578B\u4E3A Director.Alarm Triggered.<subtype> \u7684\u4E8B\u4EF6\u3002\uFF09"
        }, {
            "ProbMgrQueryChangeTextConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06\u6240\u9009\u95EE\u9898\u7684\u6807\u9898\n\u66F4\u6539\u4E3A\u201C{0}\u201D\u3002"
        }, {
            "problem_report_status_group.label", "\u6D3B\u52A8\u7684\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbMgrCancelMenu", "\u53D6\u6D88\u95EE\u9898..."
        }, {
            "ProbRptDeletedEvent", "\u5DF2\u5220\u9664"
        }, {
            "ProbMgrError", "\u95EE\u9898\u7BA1\u7406\u5668\u9519\u8BEF"
        }, {
            "AlarmDroppedMsg", "\u5DF2\u5220\u9664\u5B9A\u65F6\u8B66\u62A5\u201C{0}\u201D"
        }, {
            "SlotSettingsSubLabel.accessible.name", "\u683C\u5F0F\u662F\u201C\u540D\u79F0=\u503C\u201D\u5BF9\u6216\u201C\u540D\u79F0=\"\u503C\"\u201D\u5BF9\u7684\u5217\u8868"
        }, {
            "ProbMgrRequestingNoteAdd", "\u6B63\u5728\u5C06\u6CE8\u610F\u4E8B\u9879\u6DFB\u52A0\u81F3 {0} \u95EE\u9898\u62A5\u544A\u3002"
        }, {
            "OpenProblemReportHandler", "\u6253\u5F00\u95EE\u9898\u62A5\u544A"
        }, {
            "NoteStringCategory", "\u7C7B\u522B\uFF1A{0}"
        }, {
            "UpdateProblemTitleFieldLabel", "\u65B0\u7684\u95EE\u9898\u6807\u9898\uFF08\u7A7A\u767D\u8868\u793A\u65E0\u66F4\u6539\uFF09"
        }, {
            "ProbMgrRenameFiltersError", "\u91CD\u547D\u540D\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668\u5931\u8D25"
        }, {
            "ProbMgrReopenTooltip", "\u91CD\u65B0\u6253\u5F00\u9009\u62E9\u7684\u95EE\u9898"
        }, {
            "ProbRptUpdatedEvent", "\u5DF2\u66F4\u65B0"
        }, {
            "OpenProblemSubtask", "\u6253\u5F00\u95EE\u9898\u62A5\u544A"
        }, {
            "ProblemIntSlotTableHeader", "\u95EE\u9898\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD \uFF0D \u6574\u6570"
        }, {
            "ProbMgrNoteUpdatedNoUser", "\u5728 {0,date,long} {0,time,long} \u66F4\u65B0"
        }, {
            "ProbMgrRequestingReopen", "\u6B63\u5728\u5C06 {0} \u95EE\u9898\u62A5\u544A\u8BBE\u7F6E\u4E3A\u6253\u5F00"
        }, {
            "EventSeverityFieldSubLabel.accessible.description", "\u6307\u5B9A\u60A8\u5E0C\u671B\u4FDD\u7559\u6307\u5B9A\u7ED9\u89E6\u53D1\u6B64\u64CD\u4F5C\u7684\u4E8B\u4EF6\u7684\u4E25\u91CD\u6027\uFF08\u4F7F\u7528\u4E8B\u4EF6\u4E25\u91CD\u6027\uFF09\uFF0C\u6216\u4F7F\u7528\u5217\u8868\u4E2D\u7684\u53E6\u4E00\u4E25\u91CD\u6027\u7EA7\u522B\u3002"
        }, {
            "TimedAlarmPeriodLabel.accessible.description", "\u4EE5\u79D2\u4E3A\u5355\u4F4D\u6307\u5B9A\u8BE5\u65F6\u95F4\u95F4\u9694\uFF0C\u5728\u6B64\u671F\u95F4\u5FC5\u987B\u63A5\u6536\u5230\u4E0E\u6B64\u64CD\u4F5C\u76F8\u5173\u8054\u7684\u4E8B\u4EF6\u624D\u80FD\u907F\u514D\u89E6\u53D1\u6B64\u64CD\u4F5C\u3002\u5982\u679C\u5728\u6307\u5B9A\u65F6\u95F4\u95F4\u9694\u5185\u63A5\u6536\u5230\u5173\u8054\u4E8B\u4EF6\uFF0C\u90A3\u4E48\u4E0D\u4F1A\u89E6\u53D1\u6B64\u64CD\u4F5C\uFF0C\u5E76\u4E14\u8BA1\u65F6\u5668\u4F1A\u590D\u4F4D\u4EE5\u518D\u6B21\u5F00\u59CB\u8BA1\u65F6\u3002"
        }, {
            "TimedAlarmPeriodSubLabel", "\u8B66\u62A5\u89E6\u53D1\u4E4B\u524D\u7684\u65F6\u95F4\uFF1A\u7531\u6BCF\u4E2A\u64CD\u4F5C\u8C03\u7528\u590D\u4F4D"
        }, {
            "ProbMgrQueryAckConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06\u786E\u8BA4 {0} \u95EE\u9898\u62A5\u544A\u5E76\u5C06\u60A8\u7684\u7528\u6237\u6807\u8BC6\u6307\u5B9A\u4E3A\u5B83\u4EEC\u7684\u6240\u6709\u8005\u3002"
        }, {
            "ProbMgrErrorNoViewsAvailable", "\u6CA1\u6709\u53EF\u7528\u4E8E\u6B64\u5E10\u6237\u7684\u95EE\u9898\u62A5\u544A\u89C6\u56FE\u3002"
        }, {
            "TimedAlarmWorkDirLabel", "\u7A0B\u5E8F\u8DEF\u5F84"
        }, {
            "ProbMgrUpdatedState", "<\u95EE\u9898\u72B6\u6001\u8BBE\u7F6E\u4E3A {0}>"
        }, {
            "ProbCreateTime", "\u521B\u5EFA\u65F6\u95F4"
        }, {
            "ProbRptDeletedTextTemplate", "\u5DF2\u5220\u9664\u95EE\u9898\u62A5\u544A\u201C{0}\u201D\uFF08\u6807\u8BC6 = {1}\uFF09"
        }, {
            "ProbMgrAssignOwnerProblemsError", "\u6307\u5B9A\u95EE\u9898\u6240\u6709\u8005\u5931\u8D25"
        }, {
            "ProblemDupIDUpdateAll", "\u66F4\u65B0\u73B0\u6709\u95EE\u9898\u7684\u6240\u6709\u5B57\u6BB5"
        }, {
            "ProbEscalationRepeatLabel", "\u91CD\u590D\u5347\u7EA7\u4E8B\u4EF6\u4E4B\u95F4\u7684\u65F6\u95F4\uFF08\u4EE5\u5206\u949F\u8BA1\uFF09\uFF1A"
        }, {
            "ProbMgrChangeText", "\u66F4\u6539\u95EE\u9898\u62A5\u544A\u6807\u9898"
        }, {
            "ProbMgrNoteNoteAdded", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u6DFB\u52A0\u4E86\u6CE8\u610F\u4E8B\u9879"
        }, {
            "ProblemState", "\u95EE\u9898\u72B6\u6001"
        }, {
            "ProbRptCreatedTextTemplate", "\u5DF2\u521B\u5EFA\u95EE\u9898\u62A5\u544A\u201C{0}\u201D\uFF08\u6807\u8BC6 = {1}\uFF09"
        }, {
            "TimedAlarmLocalCommandTitle", "\u542F\u52A8\u7A0B\u5E8F\u7684\u5B9A\u65F6\u8B66\u62A5"
        }, {
            "ProbMgrErrorNoProblemsSelected", "\u5FC5\u987B\u9009\u62E9\u4E00\u4E2A\u6216\u591A\u4E2A\u95EE\u9898\u8BB0\u5F55\u624D\u80FD\u5904\u7406\u6B64\u8BF7\u6C42\u3002"
        }, {
            "UpdateProblemIDFieldLabel", "\u95EE\u9898\u6807\u8BC6"
        }, {
            "TimedAlarmTextLabel.accessible.description", "\u8F93\u5165\u8981\u4E0E\u6B64\u64CD\u4F5C\u76F8\u5173\u8054\u7684\u4E8B\u4EF6\u6587\u672C\u3002"
        }, {
            "ProbMgrSubtask", "\u7BA1\u7406\u95EE\u9898"
        }, {
            "extension.name", "\u95EE\u9898\u7BA1\u7406\u5668\u670D\u52A1"
        }, {
            "NoteStringEventType", "\u4E8B\u4EF6\u7C7B\u578B\uFF1A{0}"
        }, {
            "ProbRptUpdatedTextTemplate", "\u5DF2\u66F4\u65B0\u95EE\u9898\u62A5\u544A\u201C{0}\u201D\uFF08\u6807\u8BC6 = {1}\uFF09"
        }, {
            "NoteStringSlotValue", "\u65B0\u7684\u63D2\u69FD\u503C\uFF1A{0}"
        }, {
            "ProbMgrUpdatedOwner", "<\u95EE\u9898\u6240\u6709\u8005\u8BBE\u7F6E\u4E3A\u201C{0}\u201D>"
        }, {
            "AddNoteButton", "\u6DFB\u52A0\u6CE8\u610F\u4E8B\u9879"
        }, {
            "TimedAlarmTextLabel", "\u4E8B\u4EF6\u6587\u672C"
        }, {
            "ProbSlotId", "\u63D2\u69FD\u6807\u8BC6"
        }, {
            "ProbMgrInvalidSetting", "\u4E00\u4E2A\u6216\u591A\u4E2A\u66F4\u65B0\u7531\u4E8E\u65E0\u6548\u8F93\u5165\u800C\u5931\u8D25"
        }, {
            "unknown_status.hover", "\u6B64\u7CFB\u7EDF\u5177\u6709\u4E00\u4E2A\u6216\u591A\u4E2A\u6253\u5F00\u7684\u6216\u6B63\u5728\u5DE5\u4F5C\u7684\u672A\u77E5\u4E25\u91CD\u6027\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbMgrRequestingOpen", "\u6B63\u5728\u8BF7\u6C42\u6253\u5F00\u95EE\u9898\u201C{0}\u201D"
        }, {
            "ProbMgrSelectDetailSlotToDrop", "\u9009\u62E9\u8981\u5220\u9664\u7684\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u540D\u79F0\uFF1A"
        }, {
            "ProbMgrValues", "\u503C"
        }, {
            "probmgr_events_chkbox", "\u5BF9\u95EE\u9898\u66F4\u65B0\u751F\u6210\u4E8B\u4EF6"
        }, {
            "all_active_snmp_problem_filter_label", "\u6240\u6709\u6D3B\u52A8\u7684 SNMP \u95EE\u9898"
        }, {
            "ProblemUserID", "\u7528\u6237\u6807\u8BC6"
        }, {
            "ProbmgrErrorInvalidFilterParms", "\u4E0B\u5217\u53C2\u6570\u672A\u9009\u62E9\u4EFB\u4F55\u5185\u5BB9\uFF0C\n\u6216\u51FA\u9519\uFF1A"
        }, {
            "ProbMgrResolveTooltip", "\u89E3\u51B3\u9009\u62E9\u7684\u95EE\u9898"
        }, {
            "ProbMgrResolveProblemsError", "\u89E3\u51B3\u95EE\u9898\u5931\u8D25"
        }, {
            "ChangeProbSevMenu", "\u66F4\u6539\u95EE\u9898\u4E25\u91CD\u6027..."
        }, {
            "ProbMgrDropDetailSlotErr", "\u5220\u9664\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u5217\u9519\u8BEF"
        }, {
            "generic_status.hover", "\u6B64\u7CFB\u7EDF\u5177\u6709\u4E00\u4E2A\u6216\u591A\u4E2A\u4E0E\u201C{0}\u201D\u8FC7\u6EE4\u5668\u5339\u914D\u7684\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbMgrDeselectAllMenu", "\u5168\u90E8\u4E0D\u9009"
        }, {
            "UpdateProblemIDFieldSubLabel", "\u8981\u66F4\u65B0\u7684\u95EE\u9898\u62A5\u544A\u7684\u552F\u4E00\u6807\u8BC6\uFF08\u5FC5\u9700\u7684\uFF09"
        }, {
            "ProblemOwner", "\u95EE\u9898\u6240\u6709\u8005"
        }, {
            "ProbMgrTitle", "\u95EE\u9898\u7BA1\u7406\u5668"
        }, {
            "ProbMgrNoteNoteAddedNoUser", "\u5728 {0,date,long} {0,time,long} \u6DFB\u52A0\u4E86\u6CE8\u610F\u4E8B\u9879"
        }, {
            "ProbMgrRequestingResolve", "\u6B63\u5728\u5C06 {0} \u95EE\u9898\u62A5\u544A\u8BBE\u7F6E\u4E3A\u5DF2\u89E3\u51B3"
        }, {
            "TimedAlarmWorkDirSubLabel", "\u670D\u52A1\u5668\u4E0A\u8981\u5728\u5176\u4E2D\u6267\u884C\u547D\u4EE4\u7684\u76EE\u5F55"
        }, {
            "TimedAlarmCommandLabel", "\u7A0B\u5E8F\u89C4\u8303"
        }, {
            "ProbMgrDeleteFiltersError", "\u5220\u9664\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668\u5931\u8D25"
        }, {
            "warning_status.hover", "\u6B64\u7CFB\u7EDF\u5177\u6709\u4E00\u4E2A\u6216\u591A\u4E2A\u6253\u5F00\u7684\u6216\u6B63\u5728\u5DE5\u4F5C\u7684\u8B66\u544A\u4E25\u91CD\u6027\u95EE\u9898\u62A5\u544A"
        }, {
            "TimedAlarmTextLabel.accessible.name", "\u4E8B\u4EF6\u6587\u672C"
        }, {
            "InvalidProblemReportIDError", "\u9519\u8BEF\uFF1A\u65E0\u6548\u7684\u95EE\u9898\u62A5\u544A\u6807\u8BC6"
        }, {
            "DeleteProbReportFilters", "\u6B63\u5728\u5220\u9664\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668... \u8BF7\u7B49\u5F85"
        }, {
            "ProblemSeverityFieldLabel.accessible.name", "\u95EE\u9898\u4E25\u91CD\u6027"
        }, {
            "ProbMgrKeywords", "\u5173\u952E\u5B57"
        }, {
            "InvalidUserIDError", "\u65E0\u6548\u7684\u7528\u6237\u6807\u8BC6"
        }, {
            "NoteText", "\u6587\u672C"
        }, {
            "EventTextLabel.accessible.name", "\u65B0\u5EFA\u4E8B\u4EF6\u6587\u672C"
        }, {
            "EventTextLabel", "\u65B0\u5EFA\u4E8B\u4EF6\u6587\u672C"
        }, {
            "ProbMgrAckMenu", "\u786E\u8BA4\u95EE\u9898..."
        }, {
            "ProbMgrSelectDetailSlotToAdd", "\u9009\u62E9\u8981\u6DFB\u52A0\u7684\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u540D\u79F0\uFF1A"
        }, {
            "ProbMgrQueryReopenConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06 {0} \u95EE\u9898\u62A5\u544A\u6807\u8BB0\u4E3A\u6253\u5F00\u3002"
        }, {
            "UpdateProblemReportHandler", "\u66F4\u65B0\u95EE\u9898\u62A5\u544A"
        }, {
            "TimedAlarmCommandSubLabel.accessible.description", "\u6307\u5B9A\u8981\u5728\u76EE\u6807\u7CFB\u7EDF\u4E0A\u8FD0\u884C\u7684\u7A0B\u5E8F\u6587\u4EF6\u3002\u8FD0\u884C\u7A0B\u5E8F\u65F6\uFF0C\u7A0B\u5E8F\u89C4\u8303\u5FC5\u987B\u5305\u62EC\u4E0E\u76EE\u6807\u7CFB\u7EDF\u6709\u5173\u7684\u9A71\u52A8\u5668\u548C\u76EE\u5F55\u4FE1\u606F\u3002\u5982\u679C\u4E0D\u60F3\u5B8C\u5168\u9650\u5B9A\u8BE5\u7A0B\u5E8F\uFF0C\u4E5F\u53EF\u4F7F\u7528\u5DE5\u4F5C\u76EE\u5F55\u6765\u4EE3\u66FF\u3002"
        }, {
            "EventTextSubLabel", "\u4F7F\u7528 &text \u6765\u8BA9\u6587\u672C\u4FDD\u6301\u4E0D\u53D8"
        }, {
            "EventSeverityFieldSubLabel.accessible.name", "\u4F7F\u7528\u4E8B\u4EF6\u4E25\u91CD\u6027\uFF08\u4FDD\u6301\u503C\u4E0D\u53D8\uFF09\u3002"
        }, {
            "ProblemStateCancelled", "\u5DF2\u53D6\u6D88"
        }, {
            "TimedAlarmTextSubLabel.accessible.name", "\uFF08\u5F53\u8B66\u62A5\u89E6\u53D1\u65F6\u53D1\u9001\u7684\u4E8B\u4EF6\u7684\u6587\u672C\uFF09"
        }, {
            "ProbType", "\u7C7B\u578B"
        }, {
            "ProbMgrGetProblemText", "\u8F93\u5165\u65B0\u7684\u95EE\u9898\u62A5\u544A\u6807\u9898"
        }, {
            "privtok.ProbMgr.OpenProblem", "\u5141\u8BB8\u521B\u5EFA\u65B0\u7684\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbMgrQueryAssignOwnerConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06\u201C{0}\u201D\u6307\u5B9A\u4E3A {1} \u95EE\u9898\u62A5\u544A\u7684\u6240\u6709\u8005\u3002"
        }, {
            "ProblemTableHeader", "\u95EE\u9898\u62A5\u544A"
        }, {
            "ProblemSeverityFieldSubLabel.accessible.description", "\u6307\u5B9A\u60A8\u5E0C\u671B\u4FDD\u7559\u6307\u5B9A\u7ED9\u89E6\u53D1\u6B64\u64CD\u4F5C\u7684\u4E8B\u4EF6\u7684\u4E25\u91CD\u6027\uFF08\u4F7F\u7528\u4E8B\u4EF6\u4E25\u91CD\u6027\uFF09\uFF0C\u6216\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u53E6\u4E00\u4E25\u91CD\u6027\u7EA7\u522B\u3002"
        }, {
            "CommunicationsError", "\u8BF7\u6C42\u95EE\u9898\u62A5\u544A\u65F6\u51FA\u9519"
        }, {
            "ProbMgrViewProblemNotesError", "\u67E5\u770B\u95EE\u9898\u6CE8\u610F\u4E8B\u9879\u65F6\u51FA\u9519"
        }, {
            "ProbSetting", "\u8BBE\u7F6E"
        }, {
            "ProbMgrUpdatedIntType", "<\u95EE\u9898\u7C7B\u578B\uFF08\u5185\u90E8\uFF09\u8BBE\u7F6E\u4E3A {0}>"
        }, {
            "ProbMgrQueryDeleteConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06\u6C38\u4E45\u5220\u9664 {0} \u95EE\u9898\u62A5\u544A\u3002"
        }, {
            "critical_status.hover", "\u6B64\u7CFB\u7EDF\u5177\u6709\u4E00\u4E2A\u6216\u591A\u4E2A\u6253\u5F00\u7684\u6216\u6B63\u5728\u5DE5\u4F5C\u7684\u7D27\u6025\u4E25\u91CD\u6027\u95EE\u9898\u62A5\u544A"
        }, {
            "TWGViewProbRptNotesTitle", "\u67E5\u770B\u95EE\u9898\u62A5\u544A\u6CE8\u610F\u4E8B\u9879"
        }, {
            "ProbSev", "\u4E25\u91CD\u6027"
        }, {
            "ProblemSevLeaveUnchanged", "\u4E0D\u66F4\u6539"
        }, {
            "NoteStringSystemName", "\u7CFB\u7EDF\u540D\u79F0\uFF1A{0}"
        }, {
            "ProbSubfilter", "\u5B50\u8FC7\u6EE4\u5668"
        }, {
            "UpdateSlotValueFieldSubLabel", "\u63D2\u69FD\u7684\u65B0\u503C\u3002\u9664\u975E\u6709\u524D\u7F00 (int)\u3001(long)\u3001(short)\u3001(float)\u3001(double) \u6216 (timestamp)\uFF0C\u5426\u5219\u5047\u5B9A\u503C\u4E3A\u5B57\u7B26\u4E32\u3002"
        }, {
            "ProblemDupIDFieldLabel", "\u4E0E\u73B0\u6709\u7684\u95EE\u9898\u6807\u8BC6\u5339\u914D\u65F6\u7684\u64CD\u4F5C"
        }, {
            "fatal_status.hover", "\u6B64\u7CFB\u7EDF\u5177\u6709\u4E00\u4E2A\u6216\u591A\u4E2A\u6253\u5F00\u7684\u6216\u6B63\u5728\u5DE5\u4F5C\u7684\u81F4\u547D\u4E25\u91CD\u6027\u95EE\u9898\u62A5\u544A"
        }, {
            "PositiveNumberRequired", "\u9700\u8981\u6B63\u7684\u6570\u5B57\u503C"
        }, {
            "SlotSettingsLabel.accessible.name", "\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u8BBE\u7F6E"
        }, {
            "NoteEventUsedToUpdate", "\u89E6\u53D1\u95EE\u9898\u62A5\u544A\u66F4\u65B0\u7684\u4E8B\u4EF6\u7684\u5C5E\u6027\uFF1A"
        }, {
            "ProbMgrNoteReopenedNoUser", "\u5728 {0,date,long} {0,time,long} \u91CD\u65B0\u6253\u5F00"
        }, {
            "TimedAlarmCommandSubLabel.accessible.name", "\u8B66\u62A5\u65F6\u95F4\u5DF2\u5230\u800C\u6CA1\u6709\u590D\u4F4D\u65F6\u6267\u884C\u7684\u7A0B\u5E8F"
        }, {
            "ProblemSeverityFieldLabel", "\u95EE\u9898\u4E25\u91CD\u6027"
        }, {
            "ProbMgrNoteOpened", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u6253\u5F00"
        }, {
            "CancelButton", "\u53D6\u6D88"
        }, {
            "ProbMgrAddDetailSlotColumn", "\u6DFB\u52A0\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u5217..."
        }, {
            "ProbMgrReopenProblemsError", "\u91CD\u65B0\u6253\u5F00\u95EE\u9898\u5931\u8D25"
        }, {
            "ProblemSevUnknown", "\u672A\u77E5  "
        }, {
            "NoteStringEventTime", "\u4E8B\u4EF6\u65F6\u95F4\uFF1A{0,date,long} {0,time,long}"
        }, {
            "NoteStringActionName", "\u521B\u5EFA/\u66F4\u65B0\u64CD\u4F5C\u5904\u7406\u7A0B\u5E8F\uFF1A{0}"
        }, {
            "OKButton", "\u786E\u5B9A"
        }, {
            "OpenProblemSuccessful", "\u5DF2\u6210\u529F\u521B\u5EFA\u95EE\u9898"
        }, {
            "ProbMgrNoteAssignedOwnerNoUser", "\u5728 {0,date,long} {0,time,long} \u6307\u5B9A\u4E86\u6240\u6709\u8005"
        }, {
            "ProbMgrDupProblemID", "\u6253\u5F00\u95EE\u9898\u62A5\u544A\u5931\u8D25\uFF1A\u8BF7\u6C42\u7684\u95EE\u9898\u6807\u8BC6\u4E0E\u73B0\u6709\u95EE\u9898\u62A5\u544A\u7684\n \u6807\u8BC6\u5339\u914D\u3002"
        }, {
            "ProbMgrSaveMenuItem", "\u4FDD\u5B58"
        }, {
            "ProbMgrFind", "\u67E5\u627E"
        }, {
            "ProbRptCreatedEvent", "\u5DF2\u521B\u5EFA"
        }, {
            "UpdateSlotIDFieldSubLabel", "\u8981\u521B\u5EFA\u6216\u66F4\u65B0\u7684\u63D2\u69FD\u6807\u8BC6"
        }, {
            "SlotSettingsSubLabel", "\u683C\u5F0F\u662F\u201C\u540D\u79F0=\u503C\u201D\u5BF9\u6216\u201C\u540D\u79F0=\"\u503C\"\u201D\u5BF9\u7684\u5217\u8868"
        }, {
            "ProbMgrAckProblemsError", "\u786E\u8BA4\u95EE\u9898\u5931\u8D25"
        }, {
            "ProbMgrErrorTitleTextRequired", "\u95EE\u9898\u62A5\u544A\u6807\u9898\u5B57\u6BB5\u4E2D\u9700\u8981\u7684\u6587\u672C\u3002"
        }, {
            "OpenProblemDupIDError", "\u5177\u6709\u6807\u8BC6\u7684\u95EE\u9898\u5DF2\u5B58\u5728"
        }, {
            "SlotSettingsLabel", "\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u8BBE\u7F6E"
        }, {
            "ProbMgrResolveMenu", "\u89E3\u51B3\u95EE\u9898..."
        }, {
            "ProbDelete", "\u5220\u9664"
        }, {
            "minor_status.label", "\u6D3B\u52A8\u7684\u6B21\u8981\u95EE\u9898"
        }, {
            "ProbMgrOpenMenu", "\u6253\u5F00\u95EE\u9898..."
        }, {
            "TimedAlarmPeriodSubLabel.accessible.name", "\u8B66\u62A5\u89E6\u53D1\u4E4B\u524D\u7684\u65F6\u95F4\uFF1A\u7531\u6BCF\u4E2A\u64CD\u4F5C\u8C03\u7528\u590D\u4F4D"
        }, {
            "RequestProblemReports", "\u6B63\u5728\u8BF7\u6C42\u95EE\u9898\u62A5\u544A... \u8BF7\u7B49\u5F85"
        }, {
            "ProbMgrUpdatedType", "<\u95EE\u9898\u7C7B\u578B\u8BBE\u7F6E\u4E3A\u201C{0}\u201D>"
        }, {
            "ProblemCreateTime", "\u95EE\u9898\u7684\u521B\u5EFA\u65F6\u95F4"
        }, {
            "ProbMgrReopenMenu", "\u91CD\u65B0\u6253\u5F00\u95EE\u9898..."
        }, {
            "ProbMgrSaveAsMenuItem", "\u53E6\u5B58\u4E3A"
        }, {
            "ProblemStateResolved", "\u5DF2\u89E3\u51B3"
        }, {
            "ProblemIDFieldLabel", "\u95EE\u9898\u552F\u4E00\u6807\u8BC6\uFF08\u7A7A\u767D\u8868\u793A\u968F\u673A\u6807\u8BC6\uFF09"
        }, {
            "enab_probmgr_task_chkbox", "\u542F\u7528\u95EE\u9898\u7BA1\u7406\u5668\u4EFB\u52A1"
        }, {
            "ProbMgrDeleteTooltip", "\u5220\u9664\u9009\u62E9\u7684\u95EE\u9898"
        }, {
            "ProbSlot", "\u63D2\u69FD"
        }, {
            "ProblemNotesTableHeader", "\u95EE\u9898\u62A5\u544A\u6CE8\u610F\u4E8B\u9879"
        }, {
            "all_active_owned_problem_filter_label", "\u7531\u67E5\u770B\u5668\u62E5\u6709\u7684\u6240\u6709\u6D3B\u52A8\u95EE\u9898"
        }, {
            "harmless_status.label", "\u6D3B\u52A8\u7684\u65E0\u5BB3\u95EE\u9898"
        }, {
            "all_active_threshold_problem_filter_label", "\u6240\u6709\u6D3B\u52A8\u7684\u76D1\u89C6\u5668\u9608\u503C\u95EE\u9898"
        }, {
            "ProbMgrQueryChangeSeverityConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06\n{1} \u9009\u62E9\u7684\u95EE\u9898\u7684\u4E25\u91CD\u6027\u66F4\u6539\u4E3A\u201C{0}\u201D\u3002"
        }, {
            "all_active_tec_problem_filter_label", "\u6240\u6709\u6D3B\u52A8\u7684 TEC \u95EE\u9898"
        }, {
            "TWGOpenProblemReportTitle", "\u6253\u5F00\u65B0\u7684\u95EE\u9898\u62A5\u544A"
        }, {
            "privtok.ProbMgr.ModifyProbMgrFilter", "\u5141\u8BB8\u4FEE\u6539\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668"
        }, {
            "NoteEventUsedToUpdateSlot", "\u89E6\u53D1\u95EE\u9898\u62A5\u544A\u4E2D\u7684\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u66F4\u65B0\u7684\u4E8B\u4EF6\u7684\u5C5E\u6027\uFF1A"
        }, {
            "ProblemType", "\u95EE\u9898\u7C7B\u578B"
        }, {
            "ProbMgrConfigPanel", "\u95EE\u9898\u7BA1\u7406\u5668"
        }, {
            "ProblemStateLeaveUnchanged", "\u4E0D\u66F4\u6539"
        }, {
            "ProblemStringSlotTableHeader", "\u95EE\u9898\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD \uFF0D \u5B57\u7B26\u4E32"
        }, {
            "ProbMgrNoteUpdated", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u66F4\u65B0"
        }, {
            "update_log_filename", "\u62A5\u544A\u66F4\u65B0\u65E5\u5FD7\u7684\u6587\u4EF6\u540D\uFF08\u5982\u679C\u6CA1\u6709\uFF0C\u90A3\u4E48\u4E3A\u7A7A\u767D\uFF09"
        }, {
            "resolved_delete_time", "\u5DF2\u89E3\u51B3\u7684\u95EE\u9898\u7684\u81EA\u52A8\u5220\u9664\u65F6\u95F4\uFF08\u5C0F\u65F6\u6570\uFF0C-1 = \u6C38\u4E0D\u5220\u9664\uFF09"
        }, {
            "ProblemCatResolve", "\u5DF2\u89E3\u51B3"
        }, {
            "EventSeverityFieldSubLabel", "\u4F7F\u7528\u4E8B\u4EF6\u4E25\u91CD\u6027\uFF08\u4FDD\u6301\u503C\u4E0D\u53D8\uFF09\u3002"
        }, {
            "TimedAlarmTextSubLabel.accessible.description", "\u8F93\u5165\u8981\u4E0E\u6B64\u64CD\u4F5C\u76F8\u5173\u8054\u7684\u4E8B\u4EF6\u6587\u672C\u3002"
        }, {
            "problem_report_status_group.hover", "\u5F15\u7528\u6D3B\u52A8\u7684\u95EE\u9898\u62A5\u544A\u7684\u72B6\u6001\u5B9A\u4E49"
        }, {
            "TimedAlarmPeriodSubLabel.accessible.description", "\u4EE5\u79D2\u4E3A\u5355\u4F4D\u6307\u5B9A\u8BE5\u65F6\u95F4\u95F4\u9694\uFF0C\u5728\u6B64\u671F\u95F4\u5FC5\u987B\u63A5\u6536\u5230\u4E0E\u6B64\u64CD\u4F5C\u76F8\u5173\u8054\u7684\u4E8B\u4EF6\u624D\u80FD\u907F\u514D\u89E6\u53D1\u6B64\u64CD\u4F5C\u3002\u5982\u679C\u5728\u6307\u5B9A\u65F6\u95F4\u95F4\u9694\u5185\u63A5\u6536\u5230\u5173\u8054\u4E8B\u4EF6\uFF0C\u90A3\u4E48\u4E0D\u4F1A\u89E6\u53D1\u6B64\u64CD\u4F5C\uFF0C\u5E76\u4E14\u8BA1\u65F6\u5668\u4F1A\u590D\u4F4D\u4EE5\u518D\u6B21\u5F00\u59CB\u8BA1\u65F6\u3002"
        }, {
            "ProbExcSubfilterNote", "\u95EE\u9898\u62A5\u544A\u4E00\u5B9A\u4E0D\u80FD\u4E0E\u4EFB\u4F55\u9009\u62E9\u7684\u5B50\u8FC7\u6EE4\u5668\u5339\u914D"
        }, {
            "ProbMgrViewAllProblems", "\u6240\u6709\u95EE\u9898"
        }, {
            "ProbAny", "\u4EFB\u4F55"
        }, {
            "replace_opt_dropoldest", "\u9996\u5148\u5220\u9664\u6700\u65E7\u7684\u62A5\u544A"
        }, {
            "NoteStringSenderName", "\u53D1\u9001\u65B9\u540D\u79F0\uFF1A{0}"
        }, {
            "ProbMgrOpenTooltip", "\u6253\u5F00\u65B0\u95EE\u9898"
        }, {
            "TimedAlarmCommandLabel.accessible.description", "\u6307\u5B9A\u8981\u5728\u76EE\u6807\u7CFB\u7EDF\u4E0A\u8FD0\u884C\u7684\u7A0B\u5E8F\u6587\u4EF6\u3002\u8FD0\u884C\u7A0B\u5E8F\u65F6\uFF0C\u7A0B\u5E8F\u89C4\u8303\u5FC5\u987B\u5305\u62EC\u4E0E\u76EE\u6807\u7CFB\u7EDF\u6709\u5173\u7684\u9A71\u52A8\u5668\u548C\u76EE\u5F55\u4FE1\u606F\u3002\u5982\u679C\u4E0D\u60F3\u5B8C\u5168\u9650\u5B9A\u8BE5\u7A0B\u5E8F\uFF0C\u4E5F\u53EF\u4F7F\u7528\u5DE5\u4F5C\u76EE\u5F55\u6765\u4EE3\u66FF\u3002"
        }, {
            "ProbMgrTaskTitle", "\u95EE\u9898\u7BA1\u7406\u5668"
        }, {
            "NoteStringSlotName", "\u5DF2\u66F4\u65B0\u7684\u63D2\u69FD\u540D\u79F0\uFF1A{0}"
        }, {
            "ProbHostName", "\u7CFB\u7EDF\u540D\u79F0"
        }, {
            "TimedAlarmCommandLabel.accessible.name", "\u7A0B\u5E8F\u89C4\u8303"
        }, {
            "ProbMgrNoteAcked", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u786E\u8BA4"
        }, {
            "TimedAlarmTextSubLabel", "\uFF08\u5F53\u8B66\u62A5\u89E6\u53D1\u65F6\u53D1\u9001\u7684\u4E8B\u4EF6\u7684\u6587\u672C\uFF09"
        }, {
            "ProblemNoteAdded", "\u5DF2\u6DFB\u52A0\u6CE8\u610F\u4E8B\u9879"
        }, {
            "max_report_count", "\u6700\u5927\u95EE\u9898\u62A5\u544A\u6570"
        }, {
            "extension.vendor", "IBM"
        }, {
            "AddProblemNoteHandler", "\u5C06\u6CE8\u610F\u4E8B\u9879\u6DFB\u52A0\u81F3\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbMgrNoteResolved", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u89E3\u51B3"
        }, {
            "ProbMgrUpdate", "\u66F4\u65B0"
        }, {
            "ProblemDupIDKeepExisting", "\u4E0D\u66F4\u6539\u73B0\u6709\u7684\u95EE\u9898"
        }, {
            "ProbMgrNoteOpenedNoUser", "\u5728 {0,date,long} {0,time,long} \u6253\u5F00"
        }, {
            "ProbMgrChangeDetailSlotError", "\u66F4\u6539\u201C{0}\u201D\u503C\u5931\u8D25"
        }, {
            "ProblemID", "\u95EE\u9898\u6807\u8BC6"
        }, {
            "ProbMgrUpdatedMOID", "<\u95EE\u9898\u53D7\u7BA1\u5BF9\u8C61\u6807\u8BC6\u8BBE\u7F6E\u4E3A {0}>"
        }, {
            "ProbMgrAddDetailSlotErr", "\u6DFB\u52A0\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u5217\u9519\u8BEF"
        }, {
            "ProblemCatAlert", "\u8B66\u62A5"
        }, {
            "ProbMgrConfigPanelTitle", "\u95EE\u9898\u7BA1\u7406\u5668\u914D\u7F6E"
        }, {
            "EventTextSubLabel.accessible.description", "\u663E\u793A\u65B0\u5EFA\u4E8B\u4EF6\u6587\u672C\u3002\u53EF\u5728\u6587\u672C\u4E2D\u4F7F\u7528\u4E8B\u4EF6\u6570\u636E\u66FF\u6362\u53D8\u91CF\u6765\u5305\u62EC\u4E0E\u6B64\u64CD\u4F5C\u76F8\u5173\u8054\u7684\u4E8B\u4EF6\u7684\u5C5E\u6027\u3002"
        }, {
            "ProbRawType", "\u7C7B\u578B\uFF08\u5185\u90E8\uFF09"
        }, {
            "ProblemTimestampSlotTableHeader", "\u95EE\u9898\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD \uFF0D \u65F6\u95F4\u6233\u8BB0"
        }, {
            "ProbEscalationInitLabel", "\u521D\u59CB\u5347\u7EA7\u4E8B\u4EF6\u4E4B\u524D\u7684\u65F6\u95F4\uFF08\u4EE5\u5206\u949F\u8BA1\uFF09\uFF1A"
        }, {
            "NoteType", "\u66F4\u65B0\u7C7B\u578B"
        }, {
            "ProbMgrRequestingNewSeverity", "\u8BF7\u6C42\u5728 {1} \u95EE\u9898\u62A5\u544A\u4E0A\u5C06\u4E25\u91CD\u6027\u66F4\u6539\u4E3A\u201C{0}\u201D"
        }, {
            "privtok.ProbMgr.DelProblem", "\u5141\u8BB8\u5220\u9664\u95EE\u9898\u62A5\u544A"
        }, {
            "NoteStringGroupName", "\u7EC4\u540D\uFF1A{0}"
        }, {
            "InvalidAlarmPeriodErr", "\u8B66\u62A5\u5468\u671F\u65E0\u6548"
        }, {
            "TimedAlarmPeriodLabel.accessible.name", "\u8B66\u62A5\u89E6\u53D1\u4E4B\u524D\u7684\u65F6\u95F4\uFF0C\u4EE5\u79D2\u8BA1\uFF080 = \u53D6\u6D88\uFF09"
        }, {
            "ProbMgrUpdatedSlot", "<\u63D2\u69FD\u201C{0}\u201D\u8BBE\u7F6E\u4E3A {1}>"
        }, {
            "ProbLastUpdateTime", "\u6700\u8FD1\u4E00\u6B21\u66F4\u65B0\u65F6\u95F4"
        }, {
            "ProbNew", "\u65B0\u5EFA"
        }, {
            "EventSeverityFieldLabel.accessible.description", "\u6307\u5B9A\u60A8\u5E0C\u671B\u4FDD\u7559\u6307\u5B9A\u7ED9\u89E6\u53D1\u6B64\u64CD\u4F5C\u7684\u4E8B\u4EF6\u7684\u4E25\u91CD\u6027\uFF08\u4F7F\u7528\u4E8B\u4EF6\u4E25\u91CD\u6027\uFF09\uFF0C\u6216\u4F7F\u7528\u5217\u8868\u4E2D\u7684\u53E6\u4E00\u4E25\u91CD\u6027\u7EA7\u522B\u3002"
        }, {
            "ProbMgrRename", "\u91CD\u547D\u540D"
        }, {
            "ProbMgrGetDetailSlotValue", "\u5BF9\u201C{0}\u201D\u8F93\u5165\u65B0\u503C"
        }, {
            "NoteTimestamp", "\u66F4\u65B0\u65F6\u95F4"
        }, {
            "ProblemFloatSlotTableHeader", "\u95EE\u9898\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD \uFF0D \u6D6E\u70B9"
        }, {
            "ProblemDupIDUpdateTextIfClosed", "\u5982\u679C\u5DF2\u89E3\u51B3\u6216\u5DF2\u53D6\u6D88\uFF0C\u90A3\u4E48\u66F4\u65B0\u95EE\u9898\u6807\u9898"
        }, {
            "ProbMgrViewNotesMenu", "\u67E5\u770B\u95EE\u9898\u62A5\u544A\u6CE8\u610F\u4E8B\u9879..."
        }, {
            "ProblemSeverityFieldLabel.accessible.description", "\u6307\u5B9A\u60A8\u5E0C\u671B\u4FDD\u7559\u6307\u5B9A\u7ED9\u89E6\u53D1\u6B64\u64CD\u4F5C\u7684\u4E8B\u4EF6\u7684\u4E25\u91CD\u6027\uFF08\u4F7F\u7528\u4E8B\u4EF6\u4E25\u91CD\u6027\uFF09\uFF0C\u6216\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u53E6\u4E00\u4E25\u91CD\u6027\u7EA7\u522B\u3002"
        }, {
            "ProbMgrHelpIndexMenu", "\u7D22\u5F15"
        }, {
            "ProbMgrDeleteProblemsError", "\u5220\u9664\u95EE\u9898\u5931\u8D25"
        }, {
            "ProbTitle", "\u6807\u9898"
        }, {
            "ProbMgrSelectNewSeverity", "\u4E3A\u95EE\u9898\u9009\u62E9\u65B0\u7684\u4E25\u91CD\u6027"
        }, {
            "replace_opt_blocknew", "\u9632\u6B62\u521B\u5EFA\u65B0\u62A5\u544A"
        }, {
            "ProbMgrNoteAssignedOwner", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u6307\u5B9A\u4E86\u6240\u6709\u8005"
        }, {
            "ProbStatusDefIDLabel", "\u94FE\u63A5\u81F3\u8FC7\u6EE4\u5668\u7684\u72B6\u6001\u5B9A\u4E49\uFF1A"
        }, {
            "InputRequired", "\u9700\u8981\u8F93\u5165"
        }, {
            "ProbMgrSetNewSeverity", "\u66F4\u6539\u95EE\u9898\u4E25\u91CD\u6027"
        }, {
            "ProbRptEscalationEvent", "\u5347\u7EA7"
        }, {
            "ProblemDupIDUpdateTextSevIfClosed", "\u5982\u679C\u5DF2\u89E3\u51B3\u6216\u5DF2\u53D6\u6D88\uFF0C\u90A3\u4E48\u66F4\u65B0\u95EE\u9898\u6807\u9898\u548C\u4E25\u91CD\u6027"
        }, {
            "ProbMgrNoteResolvedNoUser", "\u5728 {0,date,long} {0,time,long} \u89E3\u51B3"
        }, {
            "TimedAlarmEventSubtypeLabel", "\u8B66\u62A5\u4E8B\u4EF6\u5B50\u7C7B\u578B"
        }, {
            "ProbmgrSaveFilterTitle", "\u4FDD\u5B58\u95EE\u9898\u8FC7\u6EE4\u5668"
        }, {
            "ProbMgrNoteCancelled", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u53D6\u6D88"
        }, {
            "ProbMgrViewMenu", "\u67E5\u770B"
        }, {
            "TimedAlarmWorkDirSubLabel.accessible.description", "\u6307\u5B9A\u7A0B\u5E8F\u4F7F\u7528\u7684\u5DE5\u4F5C\u76EE\u5F55\u3002\u6307\u5B9A\u5DE5\u4F5C\u76EE\u5F55\u4E0E\u5728\u542F\u52A8\u7A0B\u5E8F\u4E4B\u524D\u5C06\u5F53\u524D\u76EE\u5F55\u66F4\u6539\u4E3A\u6307\u5B9A\u7684\u9A71\u52A8\u5668\u548C\u76EE\u5F55\u5177\u6709\u76F8\u540C\u6548\u679C\u3002\u5982\u679C\u8981\u542F\u52A8\u7684\u7A0B\u5E8F\u9700\u8981\u88C5\u5165\u5047\u5B9A\u4F4D\u4E8E\u540C\u4E00\u4F4D\u7F6E\u7684\u5176\u4ED6\u6587\u4EF6\u6216\u7A0B\u5E8F\uFF0C\u90A3\u4E48\u6B64\u529F\u80FD\u5F88\u6709\u7528\u3002"
        }, {
            "ResendModifiedEventTitle", "\u4FEE\u6539\u4E8B\u4EF6\u5E76\u53D1\u9001\u8BE5\u4E8B\u4EF6"
        }, {
            "full_log_updated_chkbox", "\u6BCF\u6B21\u66F4\u65B0\u65F6\u6DFB\u52A0\u7684\u5B8C\u6574\u62A5\u544A\uFF08\u800C\u4E0D\u662F\u4EC5\u66F4\u6539\uFF09"
        }, {
            "EventTextLabel.accessible.description", "\u663E\u793A\u65B0\u5EFA\u4E8B\u4EF6\u6587\u672C\u3002\u53EF\u5728\u6587\u672C\u4E2D\u4F7F\u7528\u4E8B\u4EF6\u6570\u636E\u66FF\u6362\u53D8\u91CF\u6765\u5305\u62EC\u4E0E\u6B64\u64CD\u4F5C\u76F8\u5173\u8054\u7684\u4E8B\u4EF6\u7684\u5C5E\u6027\u3002"
        }, {
            "UpdateSlotIDFieldLabel", "\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u6807\u8BC6"
        }, {
            "ChangeProbTextMenu", "\u66F4\u6539\u95EE\u9898\u62A5\u544A\u6807\u9898..."
        }, {
            "ProbMgrRequestingCancel", "\u6B63\u5728\u5C06 {0} \u95EE\u9898\u62A5\u544A\u8BBE\u7F6E\u4E3A\u5DF2\u53D6\u6D88"
        }, {
            "TimedAlarmWorkDirLabel.accessible.description", "\u6307\u5B9A\u7A0B\u5E8F\u4F7F\u7528\u7684\u5DE5\u4F5C\u76EE\u5F55\u3002\u6307\u5B9A\u5DE5\u4F5C\u76EE\u5F55\u4E0E\u5728\u542F\u52A8\u7A0B\u5E8F\u4E4B\u524D\u5C06\u5F53\u524D\u76EE\u5F55\u66F4\u6539\u4E3A\u6307\u5B9A\u7684\u9A71\u52A8\u5668\u548C\u76EE\u5F55\u5177\u6709\u76F8\u540C\u6548\u679C\u3002\u5982\u679C\u8981\u542F\u52A8\u7684\u7A0B\u5E8F\u9700\u8981\u88C5\u5165\u5047\u5B9A\u4F4D\u4E8E\u540C\u4E00\u4F4D\u7F6E\u7684\u5176\u4ED6\u6587\u4EF6\u6216\u7A0B\u5E8F\uFF0C\u90A3\u4E48\u6B64\u529F\u80FD\u5F88\u6709\u7528\u3002"
        }, {
            "supress_notes_in_log_chkbox", "\u4E0D\u5305\u62EC\u66F4\u65B0\u65E5\u5FD7\u4E2D\u7684\u6CE8\u610F\u4E8B\u9879"
        }, {
            "ProbMgrRequestingNewText", "\u5C06\u95EE\u9898\u6807\u9898\u66F4\u6539\u4E3A\u201C{0}\u201D"
        }, {
            "ProbMgrCreateFilter", "\u521B\u5EFA\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668"
        }, {
            "EnableProblemsInDB", "\u5C06\u95EE\u9898\u62A5\u544A\u5B58\u50A8\u81F3\u6570\u636E\u5E93"
        }, {
            "ProblemReopened", "\u5DF2\u91CD\u65B0\u6253\u5F00"
        }, {
            "ProblemSevMinor", "\u6B21\u8981"
        }, {
            "ProbmgrSaveFilterText", "\u8F93\u5165\u63CF\u8FF0\u6027\u95EE\u9898\u8FC7\u6EE4\u5668\u540D\u79F0\u3002"
        }, {
            "TimedAlarmCommandSubLabel", "\u8B66\u62A5\u65F6\u95F4\u5DF2\u5230\u800C\u6CA1\u6709\u590D\u4F4D\u65F6\u6267\u884C\u7684\u7A0B\u5E8F"
        }, {
            "UpdateProblemStateFieldLabel", "\u65B0\u7684\u95EE\u9898\u72B6\u6001"
        }, {
            "NoteIndex", "\u7D22\u5F15"
        }, {
            "all_open_problem_filter_label", "\u6240\u6709\u6253\u5F00\u95EE\u9898"
        }, {
            "ProblemOwnerAssigned", "\u5DF2\u6307\u5B9A\u6240\u6709\u8005"
        }, {
            "replace_opt_droplowestsev", "\u9996\u5148\u5220\u9664\u4E25\u91CD\u6027\u6700\u4F4E\u7684\u62A5\u544A"
        }, {
            "ProbMgrSelectAllMenu", "\u5168\u90E8\u9009\u4E2D"
        }, {
            "ProblemDupIDUpdateSevIfClosed", "\u5982\u679C\u5DF2\u89E3\u51B3\u6216\u5DF2\u53D6\u6D88\uFF0C\u90A3\u4E48\u66F4\u65B0\u4E25\u91CD\u6027"
        }, {
            "SlotSettingsLabel.accessible.description", "\u6307\u5B9A\u63D2\u69FD\u6807\u8BC6\u53CA\u5176\u503C\u3002\u8981\u6307\u5B9A\u591A\u4E2A\u63D2\u69FD\u6807\u8BC6\u548C\u503C\uFF0C\u8BF7\u7528\u7A7A\u683C\u9694\u5F00\u6BCF\u4E2A\u6761\u76EE\u3002"
        }, {
            "TimedAlarmEventSubtypeLabel.accessible.description", "\u6307\u5B9A\u7528\u6237\u5B9A\u4E49\u7684\u5B50\u7C7B\u578B\u3002\u4FDD\u5B58\u6B64\u64CD\u4F5C\u65F6\uFF0C\u5BF9\u4E8E IBM Systems Director Server\uFF0C\u4E8B\u4EF6\u7C7B\u578B\u5C06\u5B9A\u4E49\u4E3A Director.Alarm Triggered\uFF0C\u800C\u5728\u6B64\u5B57\u6BB5\u4E2D\u8F93\u5165\u7684\u6587\u672C\u5B50\u7C7B\u578B\u5C06\u6307\u5B9A Director.Alarm Triggered.subtype \u7684\u5B50\u7C7B\u578B\u90E8\u5206\u3002\u5982\u679C IBM Systems Director Server \u77E5\u9053\u6B64\u4E8B\u4EF6\u7C7B\u578B\uFF0C\u53EF\u5728\u521B\u5EFA\u4E8B\u4EF6\u8FC7\u6EE4\u5668\u65F6\u9009\u62E9\u6B64\u4E8B\u4EF6\u7C7B\u578B\u3002"
        }, {
            "ProbMgrNoteAckedNoUser", "\u5728 {0,date,long} {0,time,long} \u786E\u8BA4"
        }, {
            "ProbExcludedType", "\u6392\u9664\u7684\u7C7B\u578B"
        }, {
            "ProblemCommentsLabel", "\u6CE8\u91CA"
        }, {
            "UpdateProblemDetailSlotHandler", "\u66F4\u65B0\u95EE\u9898\u62A5\u544A\u4E2D\u7684\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD"
        }, {
            "ProbMgrDetails", "\u95EE\u9898\u62A5\u544A\u8BE6\u7EC6\u4FE1\u606F"
        }, {
            "ProbMgrGetUserName", "\u8F93\u5165\u65B0\u6240\u6709\u8005\u7684\u7528\u6237\u6807\u8BC6\uFF1A"
        }, {
            "ProblemStateOpen", "\u6253\u5F00"
        }, {
            "ProbMgrOpenProblemError", "\u6253\u5F00\u95EE\u9898\u9519\u8BEF"
        }, {
            "TimedAlarmEventSubtypeLabel.accessible.name", "\u8B66\u62A5\u4E8B\u4EF6\u5B50\u7C7B\u578B"
        }, {
            "ProblemSevHarmless", "\u53C2\u8003"
        }, {
            "all_active_fatal_problem_filter_label", "\u5177\u6709\u81F4\u547D\u4E25\u91CD\u6027\u7684\u6240\u6709\u6D3B\u52A8\u95EE\u9898"
        }, {
            "TimedAlarmIDSubLabel", "\u6BCF\u4E2A\u552F\u4E00\u6807\u8BC6\u5B57\u7B26\u4E32\u90FD\u5B9A\u4E49\u4E00\u4E2A\u4E0D\u540C\u7684\u8B66\u62A5"
        }, {
            "update_log_file_size", "\u62A5\u544A\u66F4\u65B0\u65E5\u5FD7\u7684\u6700\u5927\u5927\u5C0F\uFF08KB\uFF09"
        }, {
            "ProblemSeverityFieldSubLabel", "\uFF08\u786E\u5B9A\u751F\u6210\u7684\u4E8B\u4EF6\u7684\u4E25\u91CD\u6027\uFF1B\u53EF\u4EE5\u6839\u636E\u63A5\u6536\u5230\u7684\u6700\u540E\u4E00\u4E2A\u4E8B\u4EF6\u6765\u786E\u5B9A\u3002\uFF09"
        }, {
            "TimedAlarmWorkDirSubLabel.accessible.name", "\u670D\u52A1\u5668\u4E0A\u8981\u5728\u5176\u4E2D\u6267\u884C\u547D\u4EE4\u7684\u76EE\u5F55"
        }, {
            "NoDeleteProblemsFromDB", "\u4E0D\u4ECE\u6570\u636E\u5E93\u9664\u53BB\u5DF2\u5220\u9664\u7684\u95EE\u9898\u62A5\u544A"
        }, {
            "TimedAlarmPeriodLabel", "\u8B66\u62A5\u89E6\u53D1\u4E4B\u524D\u7684\u65F6\u95F4\uFF0C\u4EE5\u79D2\u8BA1\uFF080 = \u53D6\u6D88\uFF09"
        }, {
            "TimedAlarmEventSubtypeSubLabel.accessible.description", "\u6307\u5B9A\u7528\u6237\u5B9A\u4E49\u7684\u5B50\u7C7B\u578B\u3002\u4FDD\u5B58\u6B64\u64CD\u4F5C\u65F6\uFF0C\u5BF9\u4E8E IBM Systems Director Server\uFF0C\u4E8B\u4EF6\u7C7B\u578B\u5C06\u5B9A\u4E49\u4E3A Director.Alarm Triggered\uFF0C\u800C\u5728\u6B64\u5B57\u6BB5\u4E2D\u8F93\u5165\u7684\u6587\u672C\u5B50\u7C7B\u578B\u5C06\u6307\u5B9A Director.Alarm Triggered.subtype \u7684\u5B50\u7C7B\u578B\u90E8\u5206\u3002\u5982\u679C IBM Systems Director Server \u77E5\u9053\u6B64\u4E8B\u4EF6\u7C7B\u578B\uFF0C\u53EF\u5728\u521B\u5EFA\u4E8B\u4EF6\u8FC7\u6EE4\u5668\u65F6\u9009\u62E9\u6B64\u4E8B\u4EF6\u7C7B\u578B\u3002"
        }, {
            "ProbMgrDeleteMenu", "\u5220\u9664\u95EE\u9898..."
        }, {
            "ProbMgrQueryChangeDetailSlotConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5728\n{2} \u9009\u62E9\u7684\u95EE\u9898\u62A5\u544A\u4E2D\u5C06\u201C{0}\u201D\u7684\u503C\n\u66F4\u6539\u4E3A\u201C{1}\u201D\u3002"
        }, {
            "ProbMgrFilterDlgTitle", "\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668\u6784\u5EFA\u5668"
        }, {
            "ProbReqSubfilterNote", "\u95EE\u9898\u62A5\u544A\u5FC5\u987B\u4E0E\u6240\u6709\u9009\u62E9\u7684\u5B50\u8FC7\u6EE4\u5668\u5339\u914D"
        }, {
            "ProblemTypeInt", "\u95EE\u9898\u7C7B\u578B\uFF08\u5185\u90E8\uFF09"
        }, {
            "TimedAlarmIDSubLabel.accessible.description", "\u6307\u5B9A\u5B9A\u65F6\u8B66\u62A5\u7684\u6807\u8BC6\u3002\u53EF\u4F7F\u7528\u4E8B\u4EF6\u6570\u636E\u66FF\u6362\u6765\u5305\u62EC\u751F\u6210\u6B64\u64CD\u4F5C\u7684\u4E8B\u4EF6\u7684\u6587\u672C\u3002"
        }, {
            "ProbMgrQueryResolveConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06 {0} \u95EE\u9898\u62A5\u544A\u6807\u8BB0\u4E3A\u5DF2\u89E3\u51B3\uFF0C\u5E76\u5C06\u60A8\u7684\u7528\u6237\u6807\u8BC6\u6307\u5B9A\u4E3A\u5B83\u4EEC\u7684\u6240\u6709\u8005\u3002"
        }, {
            "OpenProblemSuccessfulUpdate", "\u5DF2\u6210\u529F\u66F4\u65B0\u73B0\u6709\u7684\u95EE\u9898"
        }, {
            "ProbMgrEditMenu", "\u7F16\u8F91"
        }, {
            "ChangeDetailSlotMenu", "\u66F4\u6539\u201C{0}\u201D\u503C..."
        }, {
            "EventSeverityFieldLabel.accessible.name", "\u65B0\u5EFA\u4E8B\u4EF6\u4E25\u91CD\u6027"
        }, {
            "ProbMgrChangeProblemTextError", "\u66F4\u6539\u95EE\u9898\u62A5\u544A\u6807\u9898\u5931\u8D25"
        }, {
            "NumberRequired", "\u9700\u8981\u6570\u5B57\u503C\uFF0C\u5E76\u4E14\u8BE5\u503C\u5FC5\u987B\u5728 0 \u5230 2^64-1 \u4E4B\u95F4\u3002"
        }, {
            "ProbMgrCancelTooltip", "\u53D6\u6D88\u9009\u62E9\u7684\u95EE\u9898"
        }, {
            "ProbEscalationEnableLabel", "\u5728\u672A\u66F4\u6539\u7684\u95EE\u9898\u62A5\u544A\u4E0A\u542F\u7528\u5347\u7EA7\u4E8B\u4EF6"
        }, {
            "replicate_problems_into_database_chkbox", "\u5C06\u95EE\u9898\u590D\u5236\u5230\u6570\u636E\u5E93"
        }, {
            "TimedAlarmIDLabel.accessible.description", "\u6307\u5B9A\u5B9A\u65F6\u8B66\u62A5\u7684\u6807\u8BC6\u3002\u53EF\u4F7F\u7528\u4E8B\u4EF6\u6570\u636E\u66FF\u6362\u6765\u5305\u62EC\u751F\u6210\u6B64\u64CD\u4F5C\u7684\u4E8B\u4EF6\u7684\u6587\u672C\u3002"
        }, {
            "EventTextSubLabel.accessible.name", "\u4F7F\u7528 &text \u6765\u8BA9\u6587\u672C\u4FDD\u6301\u4E0D\u53D8"
        }, {
            "unknown_status.label", "\u6D3B\u52A8\u7684\u672A\u77E5\u95EE\u9898"
        }, {
            "NewAlarmAddedMsg", "\u6DFB\u52A0\u4E86\u65B0\u8B66\u62A5\u201C{0}\u201D\uFF0C\u547D\u4EE4 =\u201C{1}\u201D\uFF0C\u5468\u671F = {2}"
        }, {
            "generic_status.label", "\u4E0E\u201C{0}\u201D\u8FC7\u6EE4\u5668\u5339\u914D\u7684\u95EE\u9898"
        }, {
            "ProblemDupIDUpdateAllIfHigherSev", "\u5982\u679C\u65B0\u7684\u4E25\u91CD\u6027\u66F4\u9AD8\uFF0C\u90A3\u4E48\u66F4\u65B0\u6240\u6709\u5B57\u6BB5"
        }, {
            "ProblemSevWarning", "\u8B66\u544A"
        }, {
            "ProbExcSubfilter", "\u6392\u9664\u7684\u5B50\u8FC7\u6EE4\u5668"
        }, {
            "ProbmgrWarningSureDeleteSingleFilter", "\u786E\u5B9E\u8981\u4ECE\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668\u4E2D\u5220\u9664\u201C{0}\u201D\u5417\uFF1F"
        }, {
            "ProbSystem", "\u7CFB\u7EDF"
        }, {
            "SelectionRequired", "\u9700\u8981\u9009\u62E9"
        }, {
            "SlotSettingsSubLabel.accessible.description", "\u6307\u5B9A\u63D2\u69FD\u6807\u8BC6\u53CA\u5176\u503C\u3002\u8981\u6307\u5B9A\u591A\u4E2A\u63D2\u69FD\u6807\u8BC6\u548C\u503C\uFF0C\u8BF7\u7528\u7A7A\u683C\u9694\u5F00\u6BCF\u4E2A\u6761\u76EE\u3002"
        }, {
            "ProbNoStatusID", "<\u6CA1\u6709\u94FE\u63A5\u7684\u72B6\u6001>"
        }, {
            "missing_field_error_msg", "\u5B57\u6BB5\u201C{0}\u201D\u9700\u8981\u503C"
        }, {
            "ProblemDupIDUpdateAllIfClosed", "\u5982\u679C\u5DF2\u89E3\u51B3\u6216\u5DF2\u53D6\u6D88\uFF0C\u90A3\u4E48\u66F4\u65B0\u6240\u6709\u5B57\u6BB5"
        }, {
            "TimedAlarmEventTitle", "\u751F\u6210\u4E8B\u4EF6\u7684\u5B9A\u65F6\u8B66\u62A5"
        }, {
            "warning_status.label", "\u6D3B\u52A8\u7684\u8B66\u544A\u95EE\u9898"
        }, {
            "ProbMgrRequestingDelete", "\u6B63\u5728\u8BF7\u6C42\u5220\u9664 {0} \u95EE\u9898\u62A5\u544A"
        }, {
            "AddNoteToProbMenu", "\u6DFB\u52A0\u95EE\u9898\u6CE8\u610F\u4E8B\u9879..."
        }, {
            "ProbRptEvent", "\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbMgrStatusReady", "\u5C31\u7EEA"
        }, {
            "ProbMgrCloseMenuItem", "\u5173\u95ED"
        }, {
            "ResetEventAlarmMsg", "\u590D\u4F4D\u8B66\u62A5\u201C{0}\u201D\uFF0C\u5B50\u7C7B\u578B =\u201C{1}\u201D\uFF0C\u5468\u671F = {2}\uFF0C\u4E25\u91CD\u6027 = {3}"
        }, {
            "ProbMgrUpdatedSeverity", "<\u95EE\u9898\u4E25\u91CD\u6027\u8BBE\u7F6E\u4E3A {0}>"
        }, {
            "minor_status.hover", "\u6B64\u7CFB\u7EDF\u5177\u6709\u4E00\u4E2A\u6216\u591A\u4E2A\u6253\u5F00\u7684\u6216\u6B63\u5728\u5DE5\u4F5C\u7684\u6B21\u8981\u4E25\u91CD\u6027\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbMgrUpdatedTitle", "<\u95EE\u9898\u6807\u9898\u8BBE\u7F6E\u4E3A\u201C{0}\u201D>"
        }, {
            "ProbmgrError", "\u9519\u8BEF"
        }, {
            "ProbReportFilters", "\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668"
        }, {
            "ProbSlotValue", "\u63D2\u69FD\u503C"
        }, {
            "critical_status.label", "\u6D3B\u52A8\u7684\u7D27\u6025\u95EE\u9898"
        }, {
            "ProbMgrCompletedSuccessfully", "\u64CD\u4F5C\u5DF2\u6210\u529F\u5B8C\u6210\u3002"
        }, {
            "all_active_minor_problem_filter_label", "\u5177\u6709\u6B21\u8981\u4E25\u91CD\u6027\u7684\u6240\u6709\u6D3B\u52A8\u95EE\u9898"
        }, {
            "NoteStringSeverity", "\u4E25\u91CD\u6027\uFF1A{0}"
        }, {
            "ProbMgrNoteCancelledNoUser", "\u5728 {0,date,long} {0,time,long} \u53D6\u6D88"
        }, {
            "NoteEventUsedToOpen", "\u89E6\u53D1\u95EE\u9898\u62A5\u544A\u6253\u5F00\u7684\u4E8B\u4EF6\u7684\u5C5E\u6027\uFF1A"
        }, {
            "ProblemDupIDUpdateSev", "\u66F4\u65B0\u73B0\u6709\u95EE\u9898\u7684\u4E25\u91CD\u6027"
        }, {
            "harmless_status.hover", "\u6B64\u7CFB\u7EDF\u5177\u6709\u4E00\u4E2A\u6216\u591A\u4E2A\u6253\u5F00\u7684\u6216\u6B63\u5728\u5DE5\u4F5C\u7684\u53C2\u8003\u4E25\u91CD\u6027\u95EE\u9898\u62A5\u544A"
        }, {
            "ProblemTitle", "\u95EE\u9898\u6807\u9898"
        }, {
            "cancel_delete_time", "\u5DF2\u53D6\u6D88\u7684\u95EE\u9898\u7684\u81EA\u52A8\u5220\u9664\u65F6\u95F4\uFF08\u5C0F\u65F6\u6570\uFF0C-1 = \u6C38\u4E0D\u5220\u9664\uFF09"
        }, {
            "fatal_status.label", "\u6D3B\u52A8\u7684\u81F4\u547D\u95EE\u9898"
        }, {
            "ProbMgrErrorNoDetailSlotsKnown", "\u5F53\u524D\u6CA1\u6709\u9644\u52A0\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u53EF\u7528\u3002"
        }, {
            "TimedAlarmIDLabel", "\u5B9A\u65F6\u8B66\u62A5\u6807\u8BC6"
        }, {
            "ProbRptEscalationTextTemplate", "\u81EA {3} \u4EE5\u6765\u5C1A\u672A\u66F4\u65B0\u8FC7\u6EE4\u5668\u201C{2}\u201D\u4E2D\u7684\u95EE\u9898\u62A5\u544A\u201C{0}\u201D\uFF08\u6807\u8BC6 = {1}\uFF09"
        }, {
            "ProbMgrRequestingAssignOwner", "\u6B63\u5728\u4E3A {1} \u95EE\u9898\u62A5\u544A\u6307\u5B9A\u6240\u6709\u8005\u201C{0}\u201D"
        }, {
            "NoteStringEventTitle", "\u4E8B\u4EF6\u6587\u672C\uFF1A{0}"
        }, {
            "AddNoteErr", "\u6DFB\u52A0\u95EE\u9898\u6CE8\u610F\u4E8B\u9879\u9519\u8BEF"
        }, {
            "ProbmgrConfirm", "\u9009\u62E9\u4E00\u4E2A\u9009\u9879"
        }, {
            "ProbState", "\u72B6\u6001"
        }, {
            "replace_opt", "\u5F53\u8FBE\u5230\u6700\u5927\u62A5\u544A\u6570\u65F6\u7684\u64CD\u4F5C"
        }, {
            "ProbMgrConfirmOverrideStatusLink", "\u72B6\u6001\u5B9A\u4E49 {0} \u5F53\u524D\u5DF2\u94FE\u63A5\u81F3 {1}\u3002\n\u8981\u8986\u76D6\u5B83\u5417\uFF1F"
        }, {
            "EnableNotesInDB", "\u5728\u6570\u636E\u5E93\u4E2D\u5305\u62EC\u95EE\u9898\u62A5\u544A\u6CE8\u610F\u4E8B\u9879"
        }, {
            "ResetAlarmMsg", "\u590D\u4F4D\u8B66\u62A5\u201C{0}\u201D\uFF0C\u547D\u4EE4 =\u201C{1}\u201D\uFF0C\u5468\u671F = {2}"
        }, {
            "AddNoteConfirmMsg", "\u8F93\u5165\u8981\u6DFB\u52A0\u81F3\n{0} \u9009\u62E9\u7684\u95EE\u9898\u62A5\u544A\u7684\u6CE8\u610F\u4E8B\u9879\u7684\u6CE8\u91CA\u3002"
        }, {
            "ProbAdd", "\u6DFB\u52A0"
        }, {
            "ProbmgrWarningSureDeleteMultiFilter", "\u786E\u5B9E\u8981\u5220\u9664\u8FD9\u4E9B {0} \u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668\u5417\uFF1F"
        }, {
            "ProbMgrNoteReopened", "\u7531\u201C{1}\u201D\u5728 {0,date,long} {0,time,long} \u91CD\u65B0\u6253\u5F00"
        }, {
            "all_active_warning_problem_filter_label", "\u5177\u6709\u8B66\u544A\u4E25\u91CD\u6027\u7684\u6240\u6709\u6D3B\u52A8\u95EE\u9898"
        }, {
            "TimedAlarmEventSubtypeSubLabel.accessible.name", "\uFF08\u751F\u6210\u4E8B\u4EF6\u7C7B\u578B\u4E3A Director.Alarm Triggered.<subtype> \u7684\u4E8B\u4EF6\u3002\uFF09"
        }, {
            "ProblemOwnerFieldLabel", "\u521D\u59CB\u95EE\u9898\u6240\u6709\u8005\uFF08\u7528\u6237\u6807\u8BC6\u6216\u7A7A\u767D\uFF08\u8868\u793A\u65E0\uFF09\uFF09"
        }, {
            "ProblemStateAck", "\u5DF2\u786E\u8BA4"
        }, {
            "ProbNone", "\u65E0"
        }, {
            "ProblemSevFatal", "\u81F4\u547D"
        }, {
            "ProbMgrDropDetailSlotColumn", "\u5220\u9664\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u5217..."
        }, {
            "all_active_offline_problem_filter_label", "\u6240\u6709\u6D3B\u52A8\u7684\u7CFB\u7EDF\u8131\u673A\u95EE\u9898"
        }, {
            "UpdateProblemSeverityFieldLabel", "\u65B0\u7684\u95EE\u9898\u4E25\u91CD\u6027"
        }, {
            "ProbMgrQueryCancelConfirm", "\u8BF7\u6C42\u7684\u64CD\u4F5C\u5C06 {0} \u95EE\u9898\u62A5\u544A\u6807\u8BB0\u4E3A\u53D6\u6D88\uFF0C\u5E76\u5C06\u60A8\u7684\u7528\u6237\u6807\u8BC6\u6307\u5B9A\u4E3A\u5B83\u4EEC\u7684\u6240\u6709\u8005\u3002"
        }, {
            "ProblemLastUpdateTime", "\u95EE\u9898\u7684\u6700\u8FD1\u4E00\u6B21\u66F4\u65B0\u65F6\u95F4"
        }, {
            "all_active_scheduler_problem_filter_label", "\u6240\u6709\u6D3B\u52A8\u7684\u8C03\u5EA6\u7A0B\u5E8F\u95EE\u9898"
        }, {
            "ProbMgrFilterDlgTitleWithSeparator", "\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668\u6784\u5EFA\u5668\uFF1A"
        }, {
            "ProbMgrCancelProblemsError", "\u53D6\u6D88\u95EE\u9898\u5931\u8D25"
        }, {
            "ProbMgrChangeDetailSlot", "\u66F4\u6539\u201C{0}\u201D\u503C"
        }, {
            "ProbMgrAssignOwnerTooltip", "\u4E3A\u9009\u62E9\u7684\u95EE\u9898\u6307\u5B9A\u6240\u6709\u8005"
        }, {
            "ProbMgrUpdatedMOName", "<\u95EE\u9898\u53D7\u7BA1\u5BF9\u8C61\u8BBE\u7F6E\u4E3A\u201C{0}\u201D>"
        }, {
            "OpenProblemSendMsgErr", "\u5F15\u64CE\u901A\u4FE1\u9519\u8BEF"
        }, {
            "privtok.ProbMgr.ModifyProblem", "\u5141\u8BB8\u4FEE\u6539\u73B0\u6709\u7684\u95EE\u9898\u62A5\u544A"
        }, {
            "ProbOwner", "\u6240\u6709\u8005"
        }, {
            "ProbMgrUserDefinedProblem", "\u7528\u6237\u5B9A\u4E49\u7684\u95EE\u9898"
        }, {
            "ProblemSysName", "\u95EE\u9898\u7CFB\u7EDF\u540D\u79F0"
        }, {
            "ProbMgrAckTooltip", "\u786E\u8BA4\u9009\u62E9\u7684\u95EE\u9898"
        }, {
            "all_active_harmless_problem_filter_label", "\u5177\u6709\u53C2\u8003\u4E25\u91CD\u6027\u7684\u6240\u6709\u6D3B\u52A8\u95EE\u9898"
        }, {
            "ProbmgrOverwriteFilter", "\u5177\u6709\u6B64\u540D\u79F0\u7684\u95EE\u9898\u62A5\u544A\u8FC7\u6EE4\u5668\u5DF2\u5B58\u5728\u3002\u66FF\u6362\u5B83\u5417\uFF1F"
        }, {
            "all_owned_problem_filter_label", "\u7531\u67E5\u770B\u5668\u62E5\u6709\u7684\u6240\u6709\u95EE\u9898"
        }, {
            "UpdateSlotValueFieldLabel", "\u8BE6\u7EC6\u4FE1\u606F\u63D2\u69FD\u503C"
        }
    };
}
