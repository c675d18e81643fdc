/*
 * Supplies Korean display strings for a task-launch dialog through the standard ResourceBundle
 * mechanism. Each public String key constant holds its own name as its value, and CONTENTS pairs
 * each of those keys with the Korean text shown to the user. getContents hands CONTENTS to
 * ListResourceBundle, which builds a lookup table from the pairs the first time any key is asked
 * for. Callers then fetch text with getString, passing the constants declared here; apart from
 * obtaining the bundle, no call order is needed.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * The _ko suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle matches this
 * class to a Korean locale when given the base name
 * com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI. Renaming the class or moving the
 * package breaks that match. getBundle creates the class by reflection, so it needs a public
 * no-argument constructor, which the implicit default constructor provides.
 */
public class TaskLaunchUIMRI_ko extends ListResourceBundle  {

    
    /**
     * ListResourceBundle calls this to build its key-to-value table on the first lookup, and the
     * inherited getString and getObject answer from that table afterwards. A key missing from the
     * array makes getString throw MissingResourceException unless a parent bundle has it. A null
     * key or value inside the array makes table building fail with NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a new one, so all instances of
        // this bundle read one set of pairs.
        return CONTENTS;
    }
    
    /**
     * Not an entry of CONTENTS, so it cannot be fetched through getString; it exists only as a
     * compile-time constant on the class.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM, " +
			"(C) Copyright IBM Corp. 2007, 2010. " +
			"All Rights Reserved.";

    /**
     * Equals this class's fully qualified name, which is also the bundle name getBundle resolves
     * for the Korean locale; it does not follow a rename or move of the class on its own.
     */
    public static final String CLASS_NAME ="com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_ko";

    /**
     * Every key constant below has a value identical to its field name, so passing the constant or
     * the same literal to getString gives the same text. CONTENTS uses the constants, so changing
     * a value changes the stored key too, and any lookup by the old literal would then miss.
     */
    public static final String createJobSuccess="createJobSuccess";
    public static final String createExecuteJobSuccess="createExecuteJobSuccess";
    public static final String createJobSuccessExecuteFailure="createJobSuccessExecuteFailure";
    public static final String createJobFailure="createJobFailure";
    public static final String noTargetsSelectedError="noTargetsSelectedError";
    public static final String replaceJobFailure="replaceJobFailure";
    public static final String editJobSuccess="editJobSuccess";
    public static final String editExecuteJobSuccess="editExecuteJobSuccess";
    public static final String editJobSuccessExecuteFailure="editJobSuccessExecuteFailure";
    public static final String duplicateJobNameMessage="duplicateJobNameMessage";
    /**
     * This single message covers two cases, a date in the past and an end date before the start
     * date, so callers can show it for either check.
     */
    public static final String endDateBeforeStartDate="endDateBeforeStartDate";
    public static final String monthlyDateListEmpty="monthlyDateListEmpty";
    public static final String emptyEmailNameMessage="emptyEmailNameMessage";
    public static final String emptyServerNameMessage="emptyServerNameMessage";
    /**
     * The value contains the placeholder {0}, and getString returns it unformatted. A caller must
     * fill it in, for example java.text.MessageFormat.format(pattern, "X") gives "실행 - X"; shown
     * without formatting, the braces appear literally.
     */
    public static final String taskLaunchDialogTitle="taskLaunchDialogTitle";
    public static final String targetsPageTitle="targetsPageTitle";
    public static final String targetsPageHeading="targetsPageHeading";
    public static final String parametersPageTitle="parametersPageTitle";
    public static final String parametersPageHeading="parametersPageHeading";
    public static final String notificationPageTitle="notificationPageTitle";
    public static final String notificationPageHeading="notificationPageHeading";
    /**
     * The three when_job_ keys label the notification events: job start, successful completion and
     * failure.
     */
    public static final String when_job_begins="when_job_begins";
    public static final String when_job_completes_successfully="when_job_completes_successfully";
    public static final String when_job_fails="when_job_fails";
    /**
     * failurePercentageTitle and failureNumberTitle hold full descriptions of the percentage and
     * count input fields, including the arrow-key increment hint, rather than short labels.
     */
    public static final String failurePercentageTitle="failurePercentageTitle";
    public static final String failureNumberTitle="failureNumberTitle";
    public static final String notify_when="notify_when";
    public static final String any_errors="any_errors";
    public static final String targets_with_errors="targets_with_errors";
    public static final String number_targets_errors="number_targets_errors";
    public static final String email="email";
    /**
     * Keys ending in _field carry descriptions of text inputs, several stating the field is
     * required. Their partners without the suffix, such as email, email_server, email_server_port,
     * select_date, select_time and max_activations, carry the short visible label ending in a
     * colon.
     */
    public static final String email_field="email_field";
    public static final String email_server="email_server";
    public static final String email_field_format_error="email_field_format_error";
    public static final String email_server_field="email_server_field";
    public static final String email_server_port="email_server_port";
    public static final String email_server_port_field="email_server_port_field";
    public static final String schedulingPageTitle="schedulingPageTitle";
    public static final String schedulingPageHeading="schedulingPageHeading";
    public static final String job_name="job_name";
    public static final String when_and_how="when_and_how";
    /**
     * schedule_radio and run_now_radio label the choice between scheduling the job and running it
     * at once; schedule_radio has the same text as schedulingPageTitle.
     */
    public static final String schedule_radio="schedule_radio";
    public static final String run_now_radio="run_now_radio";
    public static final String select_date="select_date";
    public static final String select_date_field="select_date_field";
    public static final String select_time="select_time";
    public static final String select_time_field="select_time_field";
    public static final String description_summary="description_summary";
    public static final String select_appropriate_entries="select_appropriate_entries";
    public static final String run_now_description="run_now_description";
    public static final String refresh="refresh";
    public static final String repeat_options="repeat_options";
    public static final String frequency="frequency";
    /**
     * only_once through custom give seven frequency choices shown under the frequency label.
     */
    public static final String only_once="only_once";
    public static final String hourly="hourly";
    public static final String daily="daily";
    public static final String weekly="weekly";
    public static final String monthly="monthly";
    public static final String yearly="yearly";
    public static final String custom="custom";
    public static final String on_weekends="on_weekends";
    /**
     * forr is used as the key exactly as spelled; with until_date_time and unlimited it forms one
     * set of three bounds on repetition, alongside the longer repeat_for, repeat_until and
     * repeat_forever texts.
     */
    public static final String forr="forr";
    public static final String until_date_time="until_date_time";
    public static final String unlimited="unlimited";
    /**
     * dont_move and the three move_to_ keys give the weekend choices by their texts: stay, move to
     * Friday, move to Monday, or move to the nearest weekday.
     */
    public static final String dont_move="dont_move";
    public static final String move_to_friday="move_to_friday";
    public static final String move_to_monday="move_to_monday";
    public static final String move_to_nearest="move_to_nearest";
    public static final String delete="delete";
    public static final String days_ofthe_week="days_ofthe_week";
    /**
     * sun through sat map to full Korean day names, not abbreviations, despite the short key
     * names.
     */
    public static final String sun="sun";
    public static final String mon="mon";
    public static final String tue="tue";
    public static final String wed="wed";
    public static final String thur="thur";
    public static final String fri="fri";
    public static final String sat="sat";
    /**
     * hours through years hold bare unit words with no number, to be placed next to a separately
     * shown count.
     */
    public static final String hours="hours";
    public static final String days="days";
    public static final String weeks="weeks";
    public static final String months="months";
    public static final String years="years";
    public static final String every_month="every_month";
    /**
     * d1st through d31st cover days 1 to 31 of the month, one key each, with values of the form
     * "N일". The suffixes differ by ordinal, as in d1st, d2nd, d3rd and d21st, so a key built from
     * a day number must use the same spelling or the lookup fails.
     */
    public static final String d1st="d1st";
    public static final String d2nd="d2nd";
    public static final String d3rd="d3rd";
    public static final String d4th="d4th";
    public static final String d5th="d5th";
    public static final String d6th="d6th";
    public static final String d7th="d7th";
    public static final String d8th="d8th";
    public static final String d9th="d9th";
    public static final String d10th="d10th";
    public static final String d11th="d11th";
    public static final String d12th="d12th";
    public static final String d13th="d13th";
    public static final String d14th="d14th";
    public static final String d15th="d15th";
    public static final String d16th="d16th";
    public static final String d17th="d17th";
    public static final String d18th="d18th";
    public static final String d19th="d19th";
    public static final String d20th="d20th";
    public static final String d21st="d21st";
    public static final String d22nd="d22nd";
    public static final String d23rd="d23rd";
    public static final String d24th="d24th";
    public static final String d25th="d25th";
    public static final String d26th="d26th";
    public static final String d27th="d27th";
    public static final String d28th="d28th";
    public static final String d29th="d29th";
    public static final String d30th="d30th";
    public static final String d31st="d31st";
    /**
     * add, clear, custom_label and remove belong to the custom date list; custom_label's text
     * tells the user to press add to put the date above into the scheduled list below.
     */
    public static final String add="add";
    public static final String clear="clear";
    public static final String custom_label="custom_label";
    public static final String remove="remove";
    public static final String duration="duration";
    public static final String repeat_for="repeat_for";
    public static final String repeat_until="repeat_until";
    public static final String repeat_forever="repeat_forever";
    public static final String optionsPageTitle="optionsPageTitle";
    public static final String optionsPageHeading="optionsPageHeading";
    /**
     * By their texts, use_local_systems_time and use_director_server_time are choices for
     * system_time, and run_when_system_available and fail_if_system_not_available are choices for
     * unavailable_systems.
     */
    public static final String system_time="system_time";
    public static final String max_activations="max_activations";
    public static final String max_activations_field="max_activations_field";
    public static final String unavailable_systems="unavailable_systems";
    public static final String use_local_systems_time="use_local_systems_time";
    public static final String use_director_server_time="use_director_server_time";
    public static final String run_when_system_available="run_when_system_available";
    public static final String fail_if_system_not_available="fail_if_system_not_available";
    public static final String taskExecuted="taskExecuted";
    /**
     * Ok_Button and Cancel_Button keep their capitalised names as keys; bundle lookups are
     * case-sensitive, so a lowercase ok_button would not be found.
     */
    public static final String Ok_Button="Ok_Button";
    public static final String Cancel_Button="Cancel_Button";
    /**
     * The task_lunch_ keys use this spelling in both constant and value, so callers must use it as
     * written. task_lunch_dialog_title takes no argument, unlike taskLaunchDialogTitle, which
     * needs {0} filled in.
     */
    public static final String task_lunch_dialog_title="task_lunch_dialog_title";
    public static final String task_lunch_portlet_title="task_lunch_portlet_title";
    public static final String task_lunch_dialog_description="task_lunch_dialog_description";

    private static final Object [][] CONTENTS = {

        {createJobSuccess, "ATKCOR101I 다음 작업이 작성되고 스케줄되었습니다."},
        {createExecuteJobSuccess, "ATKCOR102I 다음 작업이 작성되고 시작되었습니다."},
        {createJobSuccessExecuteFailure, "ATKCOR103E 다음 작업이 작성되었으며 시작하지 못했습니다."},
        {createJobFailure, "ATKCOR104E 새 작업을 작성하지 못했습니다."},
        {noTargetsSelectedError, "ATKCOR105E 대상이 누락되었습니다."},
        {replaceJobFailure, "ATKCOR106E 작업이 이미 실행되었거나 삭제되었으므로 바꿀 수 없습니다."},
        {editJobSuccess, "ATKCOR107I 작업이 편집되고 스케줄되었습니다."},
        {editExecuteJobSuccess, "ATKCOR108I 작업이 편집되고 시작되었습니다."},
        {editJobSuccessExecuteFailure, "ATKCOR109E 작업이 편집되었지만 시작하지 못했습니다."},
        {duplicateJobNameMessage, "ATKCOR110E 작업 이름이 이미 있습니다."},
        {endDateBeforeStartDate, "ATKCOR111E 사용자가 과거의 날짜 또는 시작 날짜 이전의 종료 날짜를 입력했을 수 있습니다. 이전에 스케줄된 작업이 실행되지 않습니다."},
        {monthlyDateListEmpty, "ATKCOR112E 매월 발생 인스턴스의 날짜 목록은 비어 있을 수 없습니다."},
        {emptyEmailNameMessage, "ATKCOR113E 알림을 위한 이메일 주소가 비어 있으면 안됩니다."},
        {emptyServerNameMessage, "ATKCOR114E 알림을 위한 이메일 서버 이름이 비어 있으면 안됩니다."},
        {taskLaunchDialogTitle, "실행 - {0}"},
        {targetsPageTitle, "대상"},
        {targetsPageHeading, "작업을 실행할 대상을 선택하십시오."},
        {parametersPageTitle, "매개변수"},
        {parametersPageHeading, "추가 작업 매개변수"},
        {notificationPageTitle, "알림"},
        {notificationPageHeading, "작업 진행 상태에 대한 이메일 알림을 수신합니다."},
        {when_job_begins, "작업이 시작할 때 알림"},
        {when_job_completes_successfully, "작업이 완료될 때 알림"},
        {when_job_fails, "작업이 실패할 때 알림"},
        {failurePercentageTitle, "오류로 실패한 총 대상의 백분율을 입력하기 위한 텍스트 필드. 키보드에서 위쪽 또는 아래쪽 화살표 키를 사용하여 증가하거나 감소시킬 수 있습니다."},
        {failureNumberTitle, "오류로 실패한 총 대상 수를 입력하기 위한 텍스트 필드. 키보드에서 위쪽 또는 아래쪽 화살표 키를 사용하여 증가하거나 감소시킬 수 있습니다."},
        {notify_when, "다음이 발생할 때 알립니다."},
        {any_errors, "오류"},
        {targets_with_errors, "오류가 있는 대상 백분율"},
        {number_targets_errors, "오류가 있는 대상 수"},
        {email, "이메일 주소:"},
        {email_field, "이메일 주소를 입력하기 위한 텍스트 필드. 필수 필드입니다."},
        {email_server, "이메일 서버 이름:"},
        {email_field_format_error, "이메일 주소 형식이 잘못되었습니다."},
        {email_server_field, "이메일 서버 이름을 입력하기 위한 텍스트 필드. 필수 필드입니다."},
        {email_server_port, "이메일 서버 포트 번호:"},
        {email_server_port_field, "이메일 서버 포트 번호를 입력하기 위한 텍스트 필드. 필수 필드입니다."},
        {schedulingPageTitle, "스케줄"},
        {schedulingPageHeading, "작업 이름 및 스케줄"},
        {job_name, "작업 이름:"},
        {when_and_how, "작업을 실행할 시기를 선택하십시오."},
        {schedule_radio, "스케줄"},
        {run_now_radio, "즉시 실행"},
        {select_date, "날짜:"},
        {select_date_field, "날짜를 입력하기 위한 텍스트 필드. 필드 옆에 있는 달력을 사용하여 날짜를 입력하십시오. 필수 필드입니다."},
        {select_time, "시간:"},
        {select_time_field, "시간을 입력하기 위한 텍스트 필드. 필수 필드입니다."},
        {description_summary, "요약:"},
        {select_appropriate_entries, "반복 유형에 대해 적절한 항목을 선택하십시오."},
        {run_now_description, "태스크를 즉시 수행하십시오."},
        {refresh, "새로 고침"},
        {repeat_options, "반복 옵션"},
        {frequency, "빈도:"},
        {only_once, "한 번"},
        {hourly, "매시간"},
        {daily, "매일"},
        {weekly, "매주"},
        {monthly, "매월"},
        {yearly, "매년"},
        {custom, "사용자 정의"},
        {on_weekends, "주말:"},
        {forr, "기간"},
        {until_date_time, "기한"},
        {unlimited, "무제한"},
        {dont_move, "이동하지 않음"},
        {move_to_friday, "금요일로 이동"},
        {move_to_monday, "월요일로 이동"},
        {move_to_nearest, "가장 가까운 주중으로 이동"},
        {delete, "삭제"},
        {days_ofthe_week, "매주 다음 요일에 실행:"},
        {sun, "일요일"},
        {mon, "월요일"},
        {tue, "화요일"},
        {wed, "수요일"},
        {thur, "목요일"},
        {fri, "금요일"},
        {sat, "토요일"},
        {hours, "시간"},
        {days, "일"},
        {weeks, "주"},
        {months, "월"},
        {years, "년"},
        {every_month, "매월 다음 날짜에 실행:"},
        {d1st, "1일"},
        {d2nd, "2일"},
        {d3rd, "3일"},
        {d4th, "4일"},
        {d5th, "5일"},
        {d6th, "6일"},
        {d7th, "7일"},
        {d8th, "8일"},
        {d9th, "9일"},
        {d10th, "10일"},
        {d11th, "11일"},
        {d12th, "12일"},
        {d13th, "13일"},
        {d14th, "14일"},
        {d15th, "15일"},
        {d16th, "16일"},
        {d17th, "17일"},
        {d18th, "18일"},
        {d19th, "19일"},
        {d20th, "20일"},
        {d21st, "21일"},
        {d22nd, "22일"},
        {d23rd, "23일"},
        {d24th, "24일"},
        {d25th, "25일"},
        {d26th, "26일"},
        {d27th, "27일"},
        {d28th, "28일"},
        {d29th, "29일"},
        {d30th, "30일"},
        {d31st, "31일"},
        {add, "추가"},
        {clear, "지우기"},
        {custom_label, "아래의 스케줄된 날짜 목록에 위의 날짜를 추가하려면 추가를 누르십시오."},
        {remove, "제거"},
        {duration, "지속기간"},
        {repeat_for, "반복 기간"},
        {repeat_until, "반복 기한"},
        {repeat_forever, "계속 반복"},
        {optionsPageTitle, "옵션"},
        {optionsPageHeading, "추가 옵션"},
        {system_time, "시스템 시간:"},
        {max_activations, "히스토리의 최대 작업 인스턴스 수:"},
        {max_activations_field, "히스토리에 있는 최대 작업 인스턴스를 입력하기 위한 텍스트 필드. 필수 필드입니다."},
        {unavailable_systems, "사용 불가능한 시스템:"},
        {use_local_systems_time, "로컬 시스템 시간 사용"},
        {use_director_server_time, "관리 서버 시간 사용"},
        {run_when_system_available, "시스템이 사용 가능할 때 실행"},
        {fail_if_system_not_available, "시스템이 사용 불가능한 경우 실패"},
        {taskExecuted, "태스크가 실행됨"},
        {Ok_Button, "확인"},
        {Cancel_Button, "취소"},

        {task_lunch_dialog_title, "작업 실행"},
        {task_lunch_portlet_title, "태스크 실행 포틀렛"},
        {task_lunch_dialog_description, "태스크를 실행할 방법 및 시기를 결정하는 스케줄 옵션을 제공합니다."}
    };
}
