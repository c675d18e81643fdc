package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle for the scheduler portlet.
 */
public class SchedulerPortletResource_zh_TW extends ListResourceBundle
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM, " +
		"© Copyright IBM Corp. 2008, 2013. All Rights Reserved.";

	/**
	 * The literal repeats this class's fully qualified name. It is not derived from the class, so
	 * renaming or moving the class leaves it unchanged. It is not a bundle key either.
	 */
	public static final String CLASS_NAME =
			"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_zh_TW";

	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and copies the rows into a map. A
	 * null key or value in any row makes that load throw NullPointerException. If a key appears in
	 * two rows, the later row's value wins.
	 */
	@Override
	public Object[][] getContents() {
		// CONTENTS is declared further down, but as a static field it is filled during class
		// initialization, before any instance can call this method, so the result is never null.
		return CONTENTS;
	}

	/**
	 * The keys are compile-time constant Strings, so they are inlined into CONTENTS and into any
	 * class that uses them. If a key's value changes, those users must be recompiled to see it.
	 * Each of these four cancellation texts begins with a message identifier, which therefore
	 * appears as part of the text the user sees.
	 */
	public static final String AllCancellationsFailed = 
			"AllCancellationsFailed";
	public static final String SomeCancellationsFailed = 
			"SomeCancellationsFailed";
	public static final String NothingToCancel = 
			"NothingToCancel";
	public static final String SuccessfulCancellations = 
			"SuccessfulCancellations";
	/**
	 * Keys are case-sensitive, so NAME, STATUS and TASK are separate entries from the lower-case
	 * name, status and task further down. NAME maps to text without a trailing colon, while name
	 * maps to text ending in a full-width colon, so swapping one for the other changes the
	 * rendered label.
	 */
	public static final String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS";
	public static final String NAME = "NAME";
	public static final String STATUS = "STATUS";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String PROGRESS = "PROGRESS";
	public static final String NEXT_RUN = "NEXT_RUN";
	public static final String LAST_RUN = "LAST_RUN";
	public static final String LAST_RUN_STATUS = "LAST_RUN_STATUS";

	public static final String TASK = "TASK";
	public static final String CREATED_BY = "CREATED_BY";
	public static final String JOB_TYPE_LABEL = "JOB_TYPE_LABEL";
	public static final String JOB_TYPE_DESC = "JOB_TYPE_DESC";
	public static final String JOB_TASK = "JOB_TASK";
	public static final String DATE = "DATE";
	public static final String TARGET = "TARGET";
	
	/**
	 * The same status word is stored under PENDING, pending and client_task_pending, but each key
	 * has its own row. Editing the wording for one label leaves the other two unchanged.
	 */
	public static final String PENDING = "PENDING";
	public static final String HAPPENING_NOW = "HAPPENING_NOW";
	public static final String SUSPENDED = "SUSPENDED";
	public static final String COMPLETED = "COMPLETED";
	public static final String FAILED = "FAILED";
	public static final String UNAVAILABLE = "UNAVAILABLE";
	public static final String SKIPPED = "SKIPPED";
	
	// delete and cancel confirmation dialogs
	public static final String confirm_delete = "confirm_delete";
	/**
	 * Neither delete_question nor cancel_question contains a placeholder, so the dialog text
	 * cannot include the selected job's name or a count.
	 */
	public static final String delete_question = "delete_question";
	public static final String cancel_dialog_title = "cancel_dialog_title";
	public static final String cancel_question = "cancel_question";
	
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";

	/**
	 * active, active_jobs and client_task_active all map to identical text, yet they stay separate
	 * keys. Callers can therefore pick by context without affecting each other's wording.
	 */
	public static final String active = "active";
	public static final String active_jobs = "active_jobs";
	public static final String starting = "starting";
	public static final String active_errors = "active_errors";
	public static final String waiting = "waiting";
	public static final String waiting_errors = "waiting_errors";
	public static final String complete = "complete";
	public static final String complete_link = "complete_link";
	public static final String complete_errors = "complete_errors";
	public static final String complete_errors_link = "complete_errors_link";
	public static final String errors_jobs = "errors_jobs";
	public static final String closed_console = "closed_console";
	public static final String closed_server = "closed_server";
	/**
	 * The value is "{0}  {1}": two arguments separated by two spaces, with no translated words.
	 * For example, formatting it with "A" and "B" yields "A  B".
	 */
	public static final String timeAt = "timeAt";
	public static final String target = "target";	
	public static final String description = "description";
	public static final String status = "status";
	public static final String target_status = "target_status";
	public static final String pending = "pending";
	public static final String in_progress = "in_progress";
	public static final String progress = "progress";
	public static final String suspended = "suspended";
	public static final String inactive =  "inactive";
	public static final String running = "running";
	public static final String completed = "completed";
	public static final String failed = "failed";
	public static final String unavailable = "unavailable";
	public static final String skipped = "skipped";
	public static final String scheduled = "scheduled";
	public static final String completed_jobs = "completed_jobs";
	public static final String client_task_active = "client_task_active";
	public static final String client_task_complete = "client_task_complete";
	public static final String client_task_failed_error = "client_task_failed_error";
	public static final String client_task_failed_offline = "client_task_failed_offline";
	public static final String client_task_incomplete = "client_task_incomplete";
	public static final String client_task_pending = "client_task_pending";
	public static final String client_task_skipped = "client_task_skipped";
	public static final String client_task_tz_pending = "client_task_tz_pending";
	
	/**
	 * createButtonTitle and editButtonTitle values end in an ellipsis, while their Description
	 * keys hold the plain phrase without one.
	 */
	public static final String createButtonTitle = "createButtonTitle";
	public static final String createButtonDescription = "createButtonDescription";
	public static final String editButtonTitle = "editButtonTitle";
	public static final String editButtonDescription = "editButtonDescription";
	public static final String display_prop = "display_prop";
	public static final String Show_logs = "Show_logs";
	public static final String level = "level";
	/**
	 * The message key maps to the Latin abbreviation MSG rather than Chinese text.
	 */
	public static final String message = "message";
	public static final String deleteButtonTitle = "deleteButtonTitle";
	public static final String runNowButtonTitle = "runNowButtonTitle";
	public static final String cancelButtonTitle = "cancelButtonTitle";
	public static final String suspendButtonTitle = "suspendButtonTitle";
	public static final String resumeButtonTitle = "resumeButtonTitle";
	public static final String displayJobLogTitle = "displayJobLogTitle";
	/**
	 * editTitle and createLikeTitle each take a single {0} argument placed after a dash. For
	 * example, formatting editTitle with "Backup" yields "編輯 - Backup".
	 */
	public static final String editTitle = "editTitle";
	public static final String job_not_exist = "job_not_exist";
	public static final String createLikeTitle = "createLikeTitle";
	public static final String tabbedPanel_history = "tabbedPanel_history";
	public static final String tabbedPanel_logs = "tabbedPanel_logs";
	public static final String name = "name";
	public static final String task = "task";
	public static final String created_by = "created_by";
	public static final String last_run = "last_run";
	public static final String last_run_status = "last_run_status";
	public static final String next_run = "next_run";
	public static final String date = "date";
	public static final String systems = "systems";
	public static final String jobTableTaskTitle = "jobTableTaskTitle";
	public static final String jobTableTaskDesc = "jobTableTaskDesc";
	
	public static final String activations_logs = "activations_logs";
	public static final String instructions_logs = "instructions_logs";
	public static final String list_of_targets = "list_of_targets";
	public static final String no_associated_targets = "no_associated_targets";
	/**
	 * The text has no placeholder and ends with a full-width colon, so any ID shown with it has to
	 * be appended after the text rather than substituted into it.
	 */
	public static final String jobIDnotFound = "jobIDnotFound";
	public static final String JOB_ACTIVATION_LABEL = "JOB_ACTIVATION_LABEL";
	public static final String JOB_TARGETS_LABEL = "JOB_TARGETS_LABEL";
	public static final String LOG_OUTPUT_DESC = "LOG_OUTPUT_DESC";

	/**
	 * Every key in this family takes the count as {0}. If java.text.MessageFormat formats it with
	 * a number, the locale's NumberFormat renders that number; for example, 3 gives "3 個工作". The
	 * emphasized state words use full-width corner brackets instead of ASCII apostrophes, which
	 * MessageFormat would treat as quote characters.
	 */
	public static final String JOBS_FORMAT = "JOBS_FORMAT";
	public static final String JOBS_WARNING_FORMAT = "JOBS_WARNING_FORMAT";
	public static final String JOBS_OK_FORMAT = "JOBS_OK_FORMAT";
	public static final String ACTIVE_JOBS_FORMAT = "ACTIVE_JOBS_FORMAT";
	public static final String ACTIVE_WARNING_JOBS_FORMAT =  "ACTIVE_WARNING_JOBS_FORMAT";
	public static final String ACTIVE_OK_JOBS_FORMAT  =  "ACTIVE_OK_JOBS_FORMAT";
	/**
	 * The COMPLETED_ keys follow the same single-argument pattern as the active and scheduled
	 * ones. No SCHEDULED_WARNING variant exists, so the scheduled group has only the total and the
	 * OK counts.
	 */
	public static final String COMPLETED_JOBS_FORMAT  = "COMPLETED_JOBS_FORMAT";
	public static final String COMPLETED_WARNING_JOBS_FORMAT = "COMPLETED_WARNING_JOBS_FORMAT";
	public static final String COMPLETED_OK_JOBS_FORMAT = "COMPLETED_OK_JOBS_FORMAT";
	public static final String SCHEDULED_JOBS_FORMAT = "SCHEDULED_JOBS_FORMAT";
	public static final String SCHEDULED_OK_JOBS_FORMAT = "SCHEDULED_OK_JOBS_FORMAT";
	//messages for Logs tab
	public static final String LOGS_TAB_MESSAGE_FILTER = "LOGS_TAB_MESSAGE_FILTER";
	/**
	 * LOGS_TAB_FILTER_ERRORS shares its text with complete_errors and errors_jobs, but as its own
	 * key it can be reworded for the filter list alone.
	 */
	public static final String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL";
	public static final String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS";
	public static final String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS";
	public static final String LOGS_TAB_FILTER_INFORMATIONAL = "LOGS_TAB_FILTER_INFORMATIONAL";
	public static final String LOGS_TAB_REFRESH_BUTTON = "LOGS_TAB_REFRESH_BUTTON";
	
	
	/**
	 * subtasksPropertiesTabLabel and JOB_STEP_LABEL map to identical text in separate rows.
	 */
	public static final String subtasksPropertiesTabLabel = "subtasksPropertiesTabLabel";
	public static final String SUBSTEPTASK_HEADER = "SUBSTEPTASK_HEADER";
	public static final String JOB_STEP_LABEL = "JOB_STEP_LABEL";
	public static final String STEP_DETAIL_STATUS = "STEP_DETAIL_STATUS";
	public static final String STARTTIME = "STARTTIME";
	public static final String STOPTIME = "STOPTIME";
	public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
	public static final String STEP_TYPE_LABEL = "STEP_TYPE_LABEL";
	/**
	 * STEP_LEVEL takes one argument after a full-width colon. For example, formatting it with 2
	 * yields "層次：2".
	 */
	public static final String STEP_LEVEL = "STEP_LEVEL";
	/**
	 * PERCENT_COMPLETE maps to the same text as PROGRESS and progress and has no placeholder or
	 * percent sign. Any numeric percentage has to be shown separately.
	 */
	public static final String PERCENT_COMPLETE = "PERCENT_COMPLETE";
	/**
	 * LOGS is the last key, and its row closes CONTENTS. The trailing comma after it is legal in a
	 * Java array initializer, so new rows can be appended without touching this one. Adding a key
	 * needs both a constant and a row. A constant with no row makes lookups fail with
	 * MissingResourceException unless a parent bundle holds the key.
	 */
	public static final String LOGS = "LOGS";
	
    
	// The contents must correspond to the mnemonics in this class
	private static final Object[][] CONTENTS =
	{
		{
			AllCancellationsFailed,
			"ATKSCH101E 取消所有執行中工作實例的要求失敗。沒有取消任何工作實例。"
		},
		{
			SomeCancellationsFailed,
			"ATKSCH102E 取消所有執行中工作實例的要求失敗。只能取消部分工作實例。"
		},
		{
			NothingToCancel,
			"ATKSCH103W 取消所有執行中工作實例的要求失敗。找不到任何可以取消的執行中工作實例。"
		},
		{
			SuccessfulCancellations,
			"ATKSCH104I 已順利完成取消所有執行中工作實例的要求。"
		},
		
		{	SCHEDULER_INSTRUCTIONS,
		"管理作用中、已排定及已完成工作。"
		},
		{	NAME,
		"名稱"
		},
		{	STATUS,
		"狀態"
		},
		{	DESCRIPTION,
		"說明"
		},
		{	PROGRESS,
		"進度"
		},
		{	NEXT_RUN,
		"下次執行時間"
		},
		{	LAST_RUN,
		"上次執行時間"
		},
		{	LAST_RUN_STATUS,
		"上次執行狀態"
		},
		{	TASK,
		"作業"
		},
		{	CREATED_BY,
		"建立者"
		},
		{	JOB_TYPE_LABEL,
		"作用中及已排定工作"
		},
		{	JOB_TYPE_DESC,
		"排程器工作"
		},
		{	JOB_TASK,
		"排程器作業"
		},
		{	DATE,
		"日期"
		},
		{	TARGET,
		"目標"
		},
		{
			PENDING,
			"擱置中"
		},
		{
			HAPPENING_NOW,
			"進行中"
		},
		{
			SUSPENDED,
			"已暫停"
		},
		{
			COMPLETED,
			"已完成"
		},
		{
			FAILED,
			"失敗"
		},
		{
			UNAVAILABLE,
			"無法使用"
		},
		{
			SKIPPED,
			"已略過"
		},
		{
			confirm_delete,
			"確認刪除"
		},
		{
			delete_question,
			"您確定要刪除選取的工作嗎？"
		},
		{
			cancel_dialog_title,
			"確認取消"
		},
		{
			cancel_question,
			"您確定要取消執行中的工作實例嗎？按下「確定」只會取消目前執行中的工作實例。未來的工作實例將會在排程的時間繼續執行。"
		},
		{
			OK_BUTTON_LABEL,
			"確定"
		},
		{
			CANCEL_BUTTON_LABEL,
			"取消"
		}, 
		{
			active, 
			"作用中"
		},
		{
		    active_jobs, 
			"作用中"
		},
		{
			starting, 
			"啟動中"
		},
		{
			active_errors, 
			"執行中但發生錯誤"
		},
		{	
			waiting, 
			"等待中"
		},
		{	
			waiting_errors, 
			"等待中但發生錯誤"
		},
		{	
			complete, 
			"完成"
		},
		{	
			complete_link, 
			"完成（檢視日誌）"
		},
		{	
			complete_errors, 
			"錯誤"
		},
		{	
			complete_errors_link, 
			"錯誤（檢視日誌）"
		},
		{	
			errors_jobs, 
			"錯誤"
		},
		{	
			closed_console, 
			"已由主控台關閉"
		},
		{	
			closed_server, 
			"已由伺服器關閉"
		},
		{   
			timeAt,
					"{0}  {1}"
		},
		{   
			target,
			"目標"
		},
		{   
			description,
			"說明"
		},
		{   
			status,
			"狀態"
		},
		{   
			target_status,
			"顯示目標狀態"
		},
		{   
			pending,
			"擱置中"
		},
		{   
			in_progress,
			"進行中"
		},
		{   
			progress,
			"進度"
		},
		{   
			suspended,
			"已暫停"
		},
		{   
			inactive,
			"非作用中"
		},
		{   
			running,
			"執行中"
		},
		{   
			completed,
			"已完成"
		},
		{   
			failed,
			"失敗"
		},
		{   
			unavailable,
			"無法使用"
		},
		{   
			skipped,
			"已略過"
		},
		{   
			scheduled,
			"已排定"
		},
		{   
			completed_jobs,
			"已完成"
		},
		{   
			client_task_active,
			"作用中"
		},
		{   
			client_task_complete,
			"完成"
		},
		{   
			client_task_failed_error,
			"失敗但發生錯誤"
		},
		{   
			client_task_failed_offline,
			"失敗離線"
		},
		{   
			client_task_incomplete,
			"未完成"
		},
		{   
			client_task_pending,
			"擱置中"
		},
		{   
			client_task_skipped,
			"已略過"
		},
		{   
			client_task_tz_pending,
			"TZ 擱置中"
		},
		{
			createButtonTitle,
			"建立類似..."
		},
		{
			createButtonDescription,
			"建立工作類似"
		},
		{
			editButtonTitle,
			"編輯..."
		},
		{
			editButtonDescription,
			"編輯工作"
		},
		
		{	display_prop,
		"顯示內容"
		},
		{	Show_logs,
		"顯示日誌"
		},
		{	level,
		"層次"
		},
		{	message,
		"MSG"
		},
		{
			deleteButtonTitle,
			"刪除"
		},
		{
			runNowButtonTitle,
			"立即執行"
		},
		{
			cancelButtonTitle,
			"取消執行中的工作實例"
		},
		{
			suspendButtonTitle,
			"暫停"
		},
		{
			resumeButtonTitle,
			"回復"
		},
		{
			displayJobLogTitle,
			"顯示工作日誌"
		},
		
		{
			editTitle,
			"編輯 - {0}"
		},
		{
			job_not_exist,
			"工作可能已遭刪除或不再存在"
		},
		{
			createLikeTitle,
			"建立類似 - {0}"
		},
		{
			tabbedPanel_history,
			"歷程"
		},
		{
			tabbedPanel_logs,
			"日誌"
		},
		
		{
			name,
			"名稱："
		},
		{
			task,
			"作業"
		},
		{
			created_by,
			"建立者："
		},
		{
			last_run,
			"上次執行時間"
		},
		{
			last_run_status,
			"上次執行狀態"
		},
		{
			next_run,
			"下次執行時間"
		},
		{
			date,
			"日期"
		},
		{
			systems,
			"目標"
		},
		
		{
			jobTableTaskTitle,
			"作用中及已排定工作"
		},
		{
			jobTableTaskDesc,
			"顯示已執行或已排定要執行的工作"
		},
		{
			activations_logs,
			"工作日誌"
		},
		{
			instructions_logs,
			"按一下「名稱」直欄中的工作實例，以檢視其日誌"
		},
		{
			list_of_targets,
			"工作目標清單："
		},
		{
			no_associated_targets,
			"工作無相關聯的目標"
		},
		{
			jobIDnotFound,
			"找不到具有下列 ID 的工作："
		},
		
		{
			JOB_ACTIVATION_LABEL, 
			"工作實例"
		},
		{
			JOB_TARGETS_LABEL, 
			"工作啟動目標狀態"
		},
		{
			LOG_OUTPUT_DESC, 
			"來自此步驟的代理程式詳細日誌輸出"
		},
		{
			JOBS_FORMAT, 
			"{0} 個工作"
		},
		{
			JOBS_WARNING_FORMAT, 
			"{0} 個「警告」狀態的工作"
		},
		{
			JOBS_OK_FORMAT, 
			"{0} 個「正常」狀態的工作"
		},
		{
			ACTIVE_JOBS_FORMAT, 
			"{0} 個作用中工作"
		},
		{
			ACTIVE_WARNING_JOBS_FORMAT,
			"{0} 個「警告」狀態的作用中工作"
		},
		{
			ACTIVE_OK_JOBS_FORMAT,
			"{0} 個「正常」狀態的作用中工作"
		},
		
		{
			COMPLETED_JOBS_FORMAT,
			"{0} 已完成工作"
		},
		{
			COMPLETED_WARNING_JOBS_FORMAT,
			"{0} 個「警告」狀態的已完成工作"
		},
		{
			COMPLETED_OK_JOBS_FORMAT,
			"{0} 個「正常」狀態已完成工作"
		},
		{
			SCHEDULED_JOBS_FORMAT,
			"{0} 個已排定工作"
		},
		{
			SCHEDULED_OK_JOBS_FORMAT,
			"{0} 個「正常」狀態的已排定工作"
		},
		{
			LOGS_TAB_MESSAGE_FILTER,
			"訊息過濾器："
		},
		{
			LOGS_TAB_FILTER_ALL,
			"全部"
		},
		{
			LOGS_TAB_FILTER_ERRORS,
			"錯誤"
		},
		{
			LOGS_TAB_FILTER_WARNINGS,
			"警告"
		},
		{
			LOGS_TAB_FILTER_INFORMATIONAL,
			"參考訊息"
		},
		{
			LOGS_TAB_REFRESH_BUTTON, 
			"重新整理"
		},
        {
			subtasksPropertiesTabLabel,
			"工作步驟"
		},
		{
			SUBSTEPTASK_HEADER,
			"選取一個工作實例，以針對下表中的該實例顯示工作步驟的歷程。"
		},
		{
			JOB_STEP_LABEL,
			"工作步驟"
		},
		{
			STEP_DETAIL_STATUS,
			"狀態："
		},
		{
			STARTTIME,
			"開始時間"
		},
		{
			STOPTIME,
			"停止時間"
		},
		{
			CLOSE_BUTTON_LABEL,
			"關閉"
		},
		{
			STEP_TYPE_LABEL,
			"現行步驟"
		},
		{
			STEP_LEVEL,
			"層次：{0}"
		},
		{
			PERCENT_COMPLETE,
			"進度"
		},
		{
			LOGS,
			"日誌"
		},

		
	};
}
