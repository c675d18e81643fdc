/*
 * Supplies the Simplified Chinese display text for the scheduler portlet through the standard
 * ListResourceBundle mechanism. Each public constant holds a key string that equals its own field
 * name. The private CONTENTS table pairs those keys with translated strings, and getContents hands
 * that table to ResourceBundle, which builds its key-to-text map from it. Looking up a constant,
 * for example STATUS, on a bundle resolved for the zh_CN locale yields "状态". Several values are
 * MessageFormat patterns with {0} or {1} placeholders that a caller must fill in.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale because of its _zh_CN name
 * suffix. If a key is not in CONTENTS, the lookup moves on to whatever parent bundle getBundle has
 * linked, so a key added elsewhere but not here falls back instead of failing at once.
 */
public class SchedulerPortletResource_zh_CN
    extends ListResourceBundle
{
    /**
     * Not a row of CONTENTS, so getString with this constant finds no entry in this bundle; it
     * only carries the notice as a compile-time constant.
     */
    public final static String COPYRIGHT = "Licensed Materials - Property of IBM, © Copyright IBM Corp. 2008, 2013. All Rights Reserved.";
    /**
     * Matches the fully qualified name of this class and is also absent from CONTENTS, so it is
     * not a lookup key.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_zh_CN";

    /**
     * Keys for the four outcomes of a request to cancel every running job instance. Their values
     * keep a message identifier at the front, ahead of the translated text. Text lookups return
     * that identifier as part of the string, so it must stay unchanged when the wording is edited.
     */
    public final static String AllCancellationsFailed                       = "AllCancellationsFailed" ;
    public final static String SomeCancellationsFailed                      = "SomeCancellationsFailed" ;
    public final static String NothingToCancel                              = "NothingToCancel" ;
    public final static String SuccessfulCancellations                      = "SuccessfulCancellations" ;

    /**
     * Keys are compared case-sensitively, so upper-case keys here and lower-case ones further down
     * are separate entries. For example, NAME maps to "名称" while name maps to "名称：" with a
     * trailing full-width colon, so picking the wrong constant changes the label's punctuation.
     */
    public final static String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS" ;
    public final static String NAME = "NAME" ;
    public final static String STATUS = "STATUS" ;
    public final static String DESCRIPTION = "DESCRIPTION" ;
    public final static String PROGRESS = "PROGRESS" ;
    public final static String NEXT_RUN = "NEXT_RUN" ;
    public final static String LAST_RUN = "LAST_RUN" ;
    public final static String LAST_RUN_STATUS = "LAST_RUN_STATUS" ;
    public final static String TASK = "TASK" ;

    public final static String CREATED_BY = "CREATED_BY" ;
    public final static String JOB_TYPE_LABEL = "JOB_TYPE_LABEL";
    public final static String JOB_TYPE_DESC = "JOB_TYPE_DESC";
    public final static String JOB_TASK = "JOB_TASK";
    public final static String DATE = "DATE" ;
    public final static String TARGET = "TARGET" ;

    /**
     * Upper-case status labels. Their lower-case counterparts further down are separate keys, even
     * where the text is identical, as with FAILED and failed both mapping to "失败".
     */
    public final static String PENDING = "PENDING" ;
    public final static String HAPPENING_NOW = "HAPPENING_NOW" ;
    public final static String SUSPENDED = "SUSPENDED" ;
    public final static String COMPLETED = "COMPLETED" ;
    public final static String FAILED = "FAILED" ;
    public final static String UNAVAILABLE = "UNAVAILABLE" ;
    public final static String SKIPPED = "SKIPPED" ;
    /**
     * The NON-NLS markers tell Eclipse string externalization checks not to flag the literal on
     * that line. The literal is a key, not user-visible text.
     */
    public final static String confirm_delete = "confirm_delete" ; //$NON-NLS-1$
    public final static String delete_question = "delete_question" ; //$NON-NLS-1$
    public final static String cancel_dialog_title = "cancel_dialog_title" ; //$NON-NLS-1$
    public final static String cancel_question = "cancel_question" ; //$NON-NLS-1$
    public final static String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
    public final static String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
    public final static String active = "active" ;
    public final static String active_jobs = "active_jobs" ;
    public final static String starting = "starting" ;
    public final static String active_errors = "active_errors" ;
    public final static String waiting = "waiting" ;
    public final static String waiting_errors = "waiting_errors" ;
    public final static String complete = "complete" ;
    public final static String complete_link = "complete_link" ;
    public final static String complete_errors = "complete_errors" ;
    public final static String complete_errors_link = "complete_errors_link" ;
    public final static String errors_jobs = "errors_jobs" ;
    public final static String closed_console = "closed_console" ;
    public final static String closed_server = "closed_server" ;
    /**
     * Its value "{0}  {1}" is a MessageFormat pattern that joins two arguments with two spaces, so
     * the arguments "a" and "b" format to "a  b". Placeholder order is fixed by the arguments
     * passed, not by the text.
     */
    public final static String timeAt = "timeAt" ;
    /**
     * The second NON-NLS marker refers to a second literal that this line does not have. Only the
     * first marker applies to the key string.
     */
    public final static String target = "target" ; //$NON-NLS-1$ //$NON-NLS-2$
    public final static String description = "description" ; //$NON-NLS-1$ //$NON-NLS-2$
    public final static String status = "status" ; //$NON-NLS-1$ //$NON-NLS-2$
    public final static String target_status = "target_status" ; //$NON-NLS-1$
    public final static String pending = "pending" ; //$NON-NLS-1$
    public final static String in_progress = "in_progress" ; //$NON-NLS-1$
    public final static String progress = "progress" ; //$NON-NLS-1$
    public final static String suspended = "suspended" ; //$NON-NLS-1$
    public final static String inactive = "inactive" ; //$NON-NLS-1$
    public final static String running = "running" ; //$NON-NLS-1$
    public final static String completed = "completed" ; //$NON-NLS-1$
    public final static String failed = "failed" ; //$NON-NLS-1$
    public final static String unavailable = "unavailable" ; //$NON-NLS-1$
    public final static String skipped = "skipped" ; //$NON-NLS-1$
    public final static String scheduled = "scheduled" ;
    public final static String completed_jobs = "completed_jobs" ;
    /**
     * Keys for the status of a task on a client target. Each one has its own row, even where its
     * text matches a job status, so the two sets of wording can differ.
     */
    public final static String client_task_active = "client_task_active" ;
    public final static String client_task_complete = "client_task_complete" ;
    public final static String client_task_failed_error = "client_task_failed_error" ;
    public final static String client_task_failed_offline = "client_task_failed_offline" ;
    public final static String client_task_incomplete = "client_task_incomplete" ;
    public final static String client_task_pending = "client_task_pending" ;
    public final static String client_task_skipped = "client_task_skipped" ;
    public final static String client_task_tz_pending = "client_task_tz_pending" ;
    /**
     * A title and description pair for the same create-like action. The title text ends with an
     * ellipsis, as editButtonTitle does, and createLikeTitle is a separate key that holds a
     * pattern.
     */
    public final static String createButtonTitle = "createButtonTitle";
    public final static String createButtonDescription = "createButtonDescription";
    public final static String editButtonTitle = "editButtonTitle";
    public final static String editButtonDescription = "editButtonDescription";
    public final static String display_prop = "display_prop";
    public final static String Show_logs = "Show_logs";
    public final static String level = "level";
    public final static String message = "message";
    public final static String deleteButtonTitle = "deleteButtonTitle";
    public final static String runNowButtonTitle = "runNowButtonTitle";
    public final static String cancelButtonTitle = "cancelButtonTitle";
    public final static String suspendButtonTitle = "suspendButtonTitle";
    public final static String resumeButtonTitle = "resumeButtonTitle";
    public final static String displayJobLogTitle = "displayJobLogTitle";
    /**
     * A MessageFormat pattern in which {0} is placed after "编辑 - ". For example, the argument "备份"
     * yields "编辑 - 备份". createLikeTitle follows the same form.
     */
    public final static String editTitle = "editTitle";
    public final static String job_not_exist = "job_not_exist";
    public final static String createLikeTitle = "createLikeTitle";
    public final static String tabbedPanel_history = "tabbedPanel_history";
    public final static String tabbedPanel_logs = "tabbedPanel_logs";
    /**
     * These lower-case label keys map to text with a trailing full-width colon where the label
     * comes before a value, as with name and created_by. The others, such as task and date, have
     * no colon.
     */
    public final static String name = "name";
    public final static String task = "task";
    public final static String created_by =  "created_by";
    public final static String last_run =  "last_run";
    public final static String last_run_status =  "last_run_status";
    public final static String next_run = "next_run";

    public final static String date =  "date";
    public final static String systems =  "systems";
    public final static String jobTableTaskTitle = "jobTableTaskTitle";
    public final static String jobTableTaskDesc = "jobTableTaskDesc";
    public final static String activations_logs = "activations_logs";
    public final static String instructions_logs = "instructions_logs";
    public final static String list_of_targets = "list_of_targets";
    public final static String no_associated_targets = "no_associated_targets";
    public final static String jobIDnotFound = "jobIDnotFound";
    public final static String JOB_ACTIVATION_LABEL = "JOB_ACTIVATION_LABEL";
    public final static String JOB_TARGETS_LABEL = "JOB_TARGETS_LABEL";
    public final static String LOG_OUTPUT_DESC = "LOG_OUTPUT_DESC";

    /**
     * Count patterns in which {0} takes the number of jobs. When a numeric argument is formatted
     * through MessageFormat, it uses the locale's grouping, so 3 gives "3 个作业" and 1234 gives
     * "1,234 个作业". The quoted state names use full-width Chinese quote marks, which MessageFormat
     * leaves alone. An ASCII apostrophe added to any of these patterns would act as a quote
     * character and would have to be doubled.
     */
    public final static String JOBS_FORMAT = "JOBS_FORMAT";
    public final static String JOBS_WARNING_FORMAT = "JOBS_WARNING_FORMAT";
    public final static String JOBS_OK_FORMAT = "JOBS_OK_FORMAT";
    public final static String ACTIVE_JOBS_FORMAT = "ACTIVE_JOBS_FORMAT";
    public final static String ACTIVE_WARNING_JOBS_FORMAT = "ACTIVE_WARNING_JOBS_FORMAT";
    public final static String ACTIVE_OK_JOBS_FORMAT = "ACTIVE_OK_JOBS_FORMAT";
    public final static String COMPLETED_JOBS_FORMAT = "COMPLETED_JOBS_FORMAT";
    public final static String COMPLETED_WARNING_JOBS_FORMAT = "COMPLETED_WARNING_JOBS_FORMAT";
    public final static String COMPLETED_OK_JOBS_FORMAT = "COMPLETED_OK_JOBS_FORMAT";
    /**
     * The scheduled group has no warning variant, unlike the plain, active and completed groups
     * above it. A lookup of such a key would find no row in this bundle.
     */
    public final static String SCHEDULED_JOBS_FORMAT = "SCHEDULED_JOBS_FORMAT";
    public final static String SCHEDULED_OK_JOBS_FORMAT = "SCHEDULED_OK_JOBS_FORMAT";

    /**
     * Labels for the log tab's message-level filter and refresh button. LOGS_TAB_FILTER_ERRORS has
     * the same text as complete_errors and errors_jobs, but it is a key of its own.
     */
    public final static String LOGS_TAB_MESSAGE_FILTER = "LOGS_TAB_MESSAGE_FILTER";
    public final static String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL";
    public final static String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS";
    public final static String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS";
    public final static String LOGS_TAB_FILTER_INFORMATIONAL = "LOGS_TAB_FILTER_INFORMATIONAL";
    public final static String LOGS_TAB_REFRESH_BUTTON = "LOGS_TAB_REFRESH_BUTTON";

    /**
     * Labels for the job step view. STEP_LEVEL is a pattern in which {0} follows "级别：", so the
     * argument 2 yields "级别：2". The other keys in this group hold plain text.
     */
    public final static String subtasksPropertiesTabLabel ="subtasksPropertiesTabLabel";
    public final static String SUBSTEPTASK_HEADER = "SUBSTEPTASK_HEADER";
    public final static String JOB_STEP_LABEL ="JOB_STEP_LABEL"; 
    public final static String STEP_DETAIL_STATUS ="STEP_DETAIL_STATUS";
    public final static String STARTTIME = "STARTTIME";
    public final static String STOPTIME = "STOPTIME";
    public final static String CLOSE_BUTTON_LABEL ="CLOSE_BUTTON_LABEL";
    public final static String STEP_TYPE_LABEL = "STEP_TYPE_LABEL";
    public final static String STEP_LEVEL = "STEP_LEVEL";
    public final static String PERCENT_COMPLETE = "PERCENT_COMPLETE";
    public final static String LOGS = "LOGS";


    /**
     * ListResourceBundle calls this lazily on the first lookup and copies each row into a map. A
     * row with a null key or a null value makes that load throw NullPointerException. If a key
     * appears in two rows, the later one replaces the earlier one.
     */
    @Override
    public Object[][] getContents() {
                          // Returns the same static array on every call, so the row order and
                          // content seen by ResourceBundle are whatever CONTENTS holds at that
                          // time.
                          return CONTENTS;
                 }

    /**
     * Each row must have a String key in the first position and its text in the second. Row order
     * does not affect lookups. The constants are used as keys instead of literals so that each key
     * stays tied to one declared name. Because the table is static, it is initialized with the
     * class before getContents can run, even though it is declared after that method.
     */
    private static final Object[][] CONTENTS =
    {
        {AllCancellationsFailed, "ATKSCH101E 请求取消所有正在运行的作业实例失败。未取消任何作业实例。"},
        {SomeCancellationsFailed, "ATKSCH102E 请求取消所有正在运行的作业实例失败。仅已取消其中一些作业实例。"},
        {NothingToCancel, "ATKSCH103W 请求取消所有正在运行的作业实例失败。找不到要取消的任何正在作业的作业实例。"},
        {SuccessfulCancellations, "ATKSCH104I 请求取消所有正在运行的作业实例成功。"},

        {SCHEDULER_INSTRUCTIONS, "管理活动的作业、已调度作业和已完成的作业。"},
        {NAME,        "名称"},
        {STATUS,      "状态"},
        {DESCRIPTION, "描述"},
        {PROGRESS,    "进度"},
        {NEXT_RUN,    "下次运行时间"},
        {LAST_RUN,    "上次运行时间"},
        {LAST_RUN_STATUS,    "上次运行状态"},
        {TASK,        "任务"},
        {CREATED_BY,        "创建者"},
        {JOB_TYPE_LABEL,    "活动的作业和已调度作业"},
        {JOB_TYPE_DESC,    "调度程序作业"},
        {JOB_TASK,     "调度程序任务"},

        {DATE,        "日期"},
        {TARGET,      "目标"},
        {PENDING,     "暂挂"},
        {HAPPENING_NOW, "正在进行"},
        {SUSPENDED, "已暂挂"},
        {COMPLETED, "已完成"},
        {FAILED, "失败"},
        {UNAVAILABLE, "不可用"},
        {SKIPPED, "已跳过"},

        {confirm_delete, "确认删除"},
        {delete_question, "确定要删除所选作业吗？"},
        {cancel_dialog_title, "确认取消"},
        {cancel_question, "确定要取消正在运行的作业实例吗？按“确定”将仅取消当前正在运行的作业实例。将来的作业实例将继续按所安排时间运行。"},
        {OK_BUTTON_LABEL, "确定"},
        {CANCEL_BUTTON_LABEL, "取消"},
        {active, "活动"},
        {active_jobs, "活动"},
        {starting, 	"正在启动"},
        {active_errors, "正在运行，但存在错误"},
        {waiting, "正在等待"},
        {waiting_errors, "正在等待，但存在错误"},
        {complete, "完成"},
        {complete_link, "完成（查看日志）"},
        {complete_errors, "错误"},
        {complete_errors_link, "错误（查看日志）"},
        {errors_jobs, "错误"},
        {closed_console, "已由控制台关闭"},
        {closed_server, "已由服务器关闭"},
        {timeAt, "{0}  {1}"},
        {target,        "目标"}, //$NON-NLS-1$
        {description, 	"描述"}, //$NON-NLS-1$
        {status, 	"状态"}, //$NON-NLS-1$
        {target_status, 	"显示目标状态"}, //$NON-NLS-1$
        {pending, 	"暂挂"}, //$NON-NLS-1$
        {in_progress,   "正在进行"}, //$NON-NLS-1$
        {progress,    "进度"}, //$NON-NLS-1$
        {suspended,     "已暂挂"}, //$NON-NLS-1$
        {inactive,   "不活动"}, //$NON-NLS-1$
        {running,   "正在运行"}, //$NON-NLS-1$
        {completed,   "已完成"}, //$NON-NLS-1$
        {failed,   "失败"}, //$NON-NLS-1$
        {unavailable,    "不可用"}, //$NON-NLS-1$
        {skipped,   "已跳过"}, //$NON-NLS-1$
        {scheduled, "已调度"},
        {completed_jobs, "已完成"},
        {client_task_active, "活动"},
        {client_task_complete, "完成"},
        {client_task_failed_error, "失败并且发生错误"},
        {client_task_failed_offline, "失败并且已脱机"},
        {client_task_incomplete, "未完成"},
        {client_task_pending, "暂挂"},
        {client_task_skipped, "已跳过"},
        {client_task_tz_pending, "TZ 暂挂"},
        {createButtonTitle, "创建类似项..."},
        {createButtonDescription, "创建类似作业"},
        {editButtonTitle, "编辑..."},
        {editButtonDescription, "编辑作业"},
        {display_prop, "显示属性"},
        {Show_logs, "显示日志"},
        {level, "级别"},
        {message,  "MSG"},
        {deleteButtonTitle, "删除"},
        {runNowButtonTitle, "立即运行"},
        {cancelButtonTitle, "取消正在运行的作业实例"},
        {suspendButtonTitle, "暂挂"},
        {resumeButtonTitle, "恢复"},
        {displayJobLogTitle, "显示作业日志"},
        {editTitle, "编辑 - {0}"},
        {job_not_exist,     "作业可能已删除或已不存在"},
        {createLikeTitle,  "创建类似项 - {0}"},
        {tabbedPanel_history,"历史记录"},
        {tabbedPanel_logs, "日志"},
        {name, "名称："},
        {task,            "任务"},
        {created_by, "创建者："},
        {last_run, "上次运行时间"},
        {last_run_status,"上次运行状态"},
        {next_run, "下次运行时间"},
        {date, "日期"},
        {systems, "目标"},
        {jobTableTaskTitle,  "活动的作业和已调度作业"},
        {jobTableTaskDesc, "显示已运行或已调度运行的作业"},
        {activations_logs, "作业日志"},
        {instructions_logs, "单击“名称”列中的作业实例以便查看其日志"},
        {list_of_targets,     "作业目标列表："},
        {no_associated_targets, "对于作业，没有关联的目标"},
        {jobIDnotFound, "找不到具有以下标识的作业："},
        {JOB_ACTIVATION_LABEL, "作业实例"},
        {JOB_TARGETS_LABEL, "作业激活目标状态"},
        {LOG_OUTPUT_DESC, "来自此步骤的代理程序的详细日志输出"},
        {JOBS_FORMAT,  "{0} 个作业"},
        {JOBS_WARNING_FORMAT, "{0} 个作业处于“警告”状态"},
        {JOBS_OK_FORMAT, "{0} 个作业处于“正常”状态"},
        {ACTIVE_JOBS_FORMAT,  "{0} 个活动作业"},
        {ACTIVE_WARNING_JOBS_FORMAT, "{0} 个活动作业处于“警告”状态"},
        {ACTIVE_OK_JOBS_FORMAT, "{0} 个活动作业处于“正常”状态"},
        {COMPLETED_JOBS_FORMAT,  "{0} 个已完成作业"},
        {COMPLETED_WARNING_JOBS_FORMAT, "{0} 个已完成作业处于“警告”状态"},
        {COMPLETED_OK_JOBS_FORMAT, "{0} 个已完成作业处于“正常”状态"},
        {SCHEDULED_JOBS_FORMAT, "{0} 个已调度作业"},
        {SCHEDULED_OK_JOBS_FORMAT, "{0} 个已调度作业处于“正常”状态"},
        {LOGS_TAB_MESSAGE_FILTER, "消息过滤器："},
        {LOGS_TAB_FILTER_ALL, "全部"},
        {LOGS_TAB_FILTER_ERRORS, "错误"},
        {LOGS_TAB_FILTER_WARNINGS, "警告"},
        {LOGS_TAB_FILTER_INFORMATIONAL, "参考消息"},
        {LOGS_TAB_REFRESH_BUTTON, "刷新"},
              {subtasksPropertiesTabLabel,    "作业步骤"},
        {SUBSTEPTASK_HEADER, "选择该作业的某个实例以在下表中显示该实例的作业步骤历史记录。"},
        {JOB_STEP_LABEL, "作业步骤"},
        {STEP_DETAIL_STATUS,"状态："},
        {STARTTIME,      "开始时间"},
        {STOPTIME, "停止时间"},
        {CLOSE_BUTTON_LABEL, "关闭"},
        {STEP_TYPE_LABEL, "当前步骤"},
        {STEP_LEVEL, "级别：{0}"},
        {PERCENT_COMPLETE, "进度"},
        {LOGS,     "日志"}
              };
    }
