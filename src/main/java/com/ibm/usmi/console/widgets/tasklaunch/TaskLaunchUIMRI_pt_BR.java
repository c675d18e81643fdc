/*
 * Supplies Brazilian Portuguese display text for a task launch dialog through Java's
 * ListResourceBundle. Public String constants name the message keys, and the CONTENTS table pairs
 * each key with its translated text. A caller passes a key constant to the bundle's getString.
 * ListResourceBundle finds the matching row through getContents and returns the text as stored,
 * with any {0} placeholder still in it. Constants and table rows must stay in step: a key that has
 * a constant but no row is not found in this bundle, and the miss shows only at lookup time.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for the Brazilian Portuguese locale when asked for the base name TaskLaunchUIMRI. Renaming
 * the class or dropping the suffix ends that selection. getBundle creates the class by reflection
 * through a public no-argument constructor, and the implicit default constructor provides it.
 */
public class TaskLaunchUIMRI_pt_BR extends ListResourceBundle {

    /**
     * Held only as a public constant. It has no row in CONTENTS, so getString can never return it.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Example Corp, (C) Copyright Example Corp. 2007, 2010. "
            + "Todos os Direitos Reservados.";

    /**
     * A plain literal rather than getClass().getName(), so it does not follow the class through a
     * rename or package move and must be edited by hand to match.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_pt_BR";

    /**
     * Each key constant holds a string equal to its own name, and CONTENTS uses the constants
     * rather than literals, so each key is spelled in one place. These are compile-time constants,
     * so their values are copied into every class that reads them; changing a value means
     * recompiling those callers too. Keys in this group map to text that begins with an identifier
     * such as ATKCOR101I, which is part of the returned text, not of the key.
     */
    public final static String createJobSuccess = "createJobSuccess";
    public final static String createExecuteJobSuccess = "createExecuteJobSuccess";
    public final static String createJobSuccessExecuteFailure = "createJobSuccessExecuteFailure";
    public final static String createJobFailure = "createJobFailure";
    /**
     * The bundle only holds the message text. Whether targets were chosen is checked by whatever
     * code asks for this key.
     */
    public final static String noTargetsSelectedError = "noTargetsSelectedError";
    public final static String replaceJobFailure = "replaceJobFailure";
    public final static String editJobSuccess = "editJobSuccess";
    public final static String editExecuteJobSuccess = "editExecuteJobSuccess";
    public final static String editJobSuccessExecuteFailure = "editJobSuccessExecuteFailure";
    public static final String duplicateJobNameMessage = "duplicateJobNameMessage";
    /**
     * The text covers two cases, a start date in the past and an end date before the start date,
     * so one key serves either check.
     */
    public static final String endDateBeforeStartDate = "endDateBeforeStartDate";
    public static final String monthlyDateListEmpty = "monthlyDateListEmpty";
    public static final String emptyEmailNameMessage = "emptyEmailNameMessage";
    /**
     * The two empty-field messages here each pair with a required field on the notification page,
     * whose tooltip keys email_field and email_server_field appear below.
     */
    public static final String emptyServerNameMessage = "emptyServerNameMessage";

    /**
     * taskLaunchDialogTitle maps to text containing {0}, which getString returns unformatted. A
     * caller that fills it, for example with MessageFormat.format and the argument Backup, gets
     * Executar - Backup. MessageFormat treats a single quote as an escape, so any apostrophe added
     * to this translation would need to be doubled.
     */
    public final static String taskLaunchDialogTitle = "taskLaunchDialogTitle";
    public final static String targetsPageTitle = "targetsPageTitle";
    /**
     * Each page has a Title key, a short word, and a Heading key, a full sentence. The two are
     * looked up separately.
     */
    public final static String targetsPageHeading = "targetsPageHeading";
    public final static String parametersPageTitle = "parametersPageTitle";
    public final static String parametersPageHeading = "parametersPageHeading";
    public final static String notificationPageTitle = "notificationPageTitle";
    public final static String notificationPageHeading = "notificationPageHeading";

    /**
     * Notification page keys. A key with a _field suffix maps to a descriptive sentence about an
     * input, while the key without the suffix, such as email, maps to its short label ending in a
     * colon.
     */
    public final static String when_job_begins = "when_job_begins";
    public final static String when_job_completes_successfully = "when_job_completes_successfully";
    public final static String when_job_fails = "when_job_fails";
    /**
     * failurePercentageTitle and failureNumberTitle map to tooltip sentences for the two threshold
     * inputs. targets_with_errors and number_targets_errors map to the short labels for the same
     * two choices.
     */
    public final static String failurePercentageTitle = "failurePercentageTitle";
    public final static String failureNumberTitle = "failureNumberTitle";        
    public final static String notify_when = "notify_when";
    public final static String any_errors = "any_errors";
    public final static String targets_with_errors = "targets_with_errors";
    public final static String number_targets_errors = "number_targets_errors";
    public final static String email = "email";
    public final static String email_field = "email_field";
    public final static String email_server = "email_server";
    /**
     * The only key in this group whose text is an error message. Unlike the validation messages
     * above, its text has no ATKCOR identifier.
     */
    public final static String email_field_format_error = "email_field_format_error";
    public final static String email_server_field = "email_server_field";
    /**
     * email_server_port and email_server_port_field follow the same label and tooltip pairing as
     * email and email_field.
     */
    public final static String email_server_port = "email_server_port";
    public final static String email_server_port_field = "email_server_port_field";

    /**
     * schedulingPageTitle and schedule_radio map to the same word, Planejamento. Because they are
     * separate keys, either can be retranslated without changing the other.
     */
    public final static String schedulingPageTitle = "schedulingPageTitle";
    public final static String schedulingPageHeading = "schedulingPageHeading";

    public final static String job_name = "job_name";
    /**
     * when_and_how is the prompt above the two radio choices that follow, schedule_radio and
     * run_now_radio.
     */
    public final static String when_and_how = "when_and_how";
    public final static String schedule_radio = "schedule_radio";
    public final static String run_now_radio = "run_now_radio";

    /**
     * select_date and select_time map to short labels ending in a colon. Their _field keys map to
     * tooltip sentences, and the date tooltip also points to the calendar beside the field.
     */
    public final static String select_date = "select_date";
    public final static String select_date_field = "select_date_field";
    public final static String select_time = "select_time";
    public final static String select_time_field = "select_time_field";

    /**
     * description_summary labels the summary line. select_appropriate_entries and
     * run_now_description map to instructional sentences rather than labels.
     */
    public final static String description_summary = "description_summary";
    public final static String select_appropriate_entries = "select_appropriate_entries";
    public final static String run_now_description = "run_now_description";

    /**
     * Only a button label; looking it up here performs no refresh.
     */
    public final static String refresh = "refresh";

    /**
     * Repeat option labels: the frequency choices from only_once to custom, then weekend handling
     * and end conditions.
     */
    public final static String repeat_options = "repeat_options";
    public final static String frequency = "frequency"; 
    public final static String only_once = "only_once";
    public final static String hourly = "hourly";
    public final static String daily = "daily";
    public final static String weekly = "weekly";
    public final static String monthly = "monthly";
    public final static String yearly = "yearly";
    public final static String custom = "custom";
    public final static String on_weekends = "on_weekends";
    /**
     * The constant is named forr and its key string is also forr. Lookup goes by the string, so
     * the constant's value and the CONTENTS row must keep the same spelling.
     */
    public final static String forr = "forr";
    public final static String until_date_time = "until_date_time";
    public final static String unlimited = "unlimited";

    /**
     * Weekend handling choices shown under on_weekends. delete here is only a key string naming a
     * label.
     */
    public final static String dont_move = "dont_move";
    public final static String move_to_friday = "move_to_friday";
    public final static String move_to_monday = "move_to_monday";
    public final static String move_to_nearest = "move_to_nearest";
    public final static String delete = "delete";

    /**
     * Day-of-week labels keyed sun through sat, listed from Sunday to Saturday. days_ofthe_week
     * maps to the sentence introducing them.
     */
    public final static String days_ofthe_week = "days_ofthe_week";
    public final static String sun = "sun";
    public final static String mon = "mon";
    public final static String tue = "tue";
    public final static String wed = "wed";
    public final static String thur = "thur";
    public final static String fri = "fri";
    public final static String sat = "sat";

    /**
     * Unit labels for a repeat interval, all in plural form, for hourly through yearly repetition.
     */
    public final static String hours = "hours";
    public final static String days = "days";
    public final static String weeks = "weeks";
    public final static String months = "months";
    public final static String years = "years"; 

    /**
     * Monthly date labels. Each dNth key maps to the day number followed by the masculine ordinal
     * sign, so d21st maps to 21 plus that sign whatever English suffix the key name carries.
     * every_month maps to the sentence introducing the list.
     */
    public final static String every_month = "every_month";
    public final static String d1st = "d1st";
    public final static String d2nd = "d2nd";
    public final static String d3rd = "d3rd";
    public final static String d4th = "d4th";
    public final static String d5th = "d5th";
    public final static String d6th = "d6th";
    public final static String d7th = "d7th";
    public final static String d8th = "d8th";
    public final static String d9th = "d9th";
    public final static String d10th = "d10th";
    public final static String d11th = "d11th";
    public final static String d12th = "d12th";
    public final static String d13th = "d13th";
    public final static String d14th = "d14th";
    public final static String d15th = "d15th";
    public final static String d16th = "d16th";
    public final static String d17th = "d17th";
    public final static String d18th = "d18th";
    public final static String d19th = "d19th";
    public final static String d20th = "d20th";
    public final static String d21st = "d21st";
    public final static String d22nd = "d22nd";
    public final static String d23rd = "d23rd";
    public final static String d24th = "d24th";
    public final static String d25th = "d25th";
    public final static String d26th = "d26th";
    public final static String d27th = "d27th";
    public final static String d28th = "d28th";
    public final static String d29th = "d29th";
    public final static String d30th = "d30th";
    /**
     * d31st is the last of the ordinal keys, so no day label exists past 31.
     */
    public final static String d31st = "d31st";

    /**
     * The custom_label text tells the user to press the button whose label is the add key's text.
     * The translations of add and custom_label must therefore use the same word, Incluir, or the
     * instruction no longer matches the button.
     */
    public final static String add = "add";
    public final static String clear = "clear";
    public final static String custom_label = "custom_label";
    public final static String remove = "remove";

    /**
     * duration labels the group. repeat_for, repeat_until and repeat_forever map to the three ways
     * a repetition can end.
     */
    public final static String duration = "duration";
    public final static String repeat_for = "repeat_for";
    public final static String repeat_until = "repeat_until";
    public final static String repeat_forever = "repeat_forever";

    /**
     * Title and heading for the options page, following the same Title and Heading pattern as the
     * other pages.
     */
    public final static String optionsPageTitle = "optionsPageTitle";
    public final static String optionsPageHeading = "optionsPageHeading";

    /**
     * system_time and unavailable_systems are group labels ending in a colon. The pairs below them
     * supply the choices.
     */
    public final static String system_time = "system_time";
    /**
     * max_activations and max_activations_field follow the label and tooltip pairing used
     * elsewhere, and the tooltip text marks the field as required.
     */
    public final static String max_activations = "max_activations";
    public final static String max_activations_field = "max_activations_field";
    public final static String unavailable_systems = "unavailable_systems";
    public final static String use_local_systems_time = "use_local_systems_time";
    /**
     * The key keeps the name use_director_server_time while its text reads management server time.
     * Callers look up the key string, not the wording.
     */
    public final static String use_director_server_time = "use_director_server_time";
    public final static String run_when_system_available = "run_when_system_available";
    /**
     * Each pair under system_time and unavailable_systems has texts describing two alternatives.
     */
    public final static String fail_if_system_not_available = "fail_if_system_not_available";

    public static final String taskExecuted = "taskExecuted";

    /**
     * Keys are case-sensitive, so Ok_Button must be looked up with this exact capitalization;
     * ok_button would not find the row.
     */
    public static final String Ok_Button = "Ok_Button";
    public static final String Cancel_Button = "Cancel_Button";

    /**
     * The task_lunch spelling appears in both the constant names and the key strings. Changing it
     * in one place but not the other breaks the lookup.
     */
    public static final String task_lunch_dialog_title = "task_lunch_dialog_title";
    public static final String task_lunch_portlet_title = "task_lunch_portlet_title";
    public static final String task_lunch_dialog_description = "task_lunch_dialog_description";

    /**
     * ListResourceBundle calls this when it first needs a lookup, copies the returned rows into
     * its own map and answers later getString calls from that map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a two-element array: key first, then text. ListResourceBundle throws
     * NullPointerException for a row whose key or value is null. A key listed twice is silently
     * overwritten by the later row, and row order otherwise has no effect on lookup. Non-ASCII
     * letters are written as Unicode escapes, so the source stays ASCII while the returned text
     * carries the accented characters.
     */
    private static final Object[][] CONTENTS = {
        // Success messages

        // LOCALIZE THESE STRINGS TO REFLECT THE LANGUAGE OF THIS MRI FILE.
        // THE MESSAGE KEYS ARE ACCESSED IN CODE.
        { createJobSuccess,
                "ATKCOR101I A seguinte tarefa foi criada e planejada com \u00eaxito:" },
        { createExecuteJobSuccess,
                "ATKCOR102I A seguinte tarefa foi criada e iniciada com \u00eaxito:" },
        { createJobSuccessExecuteFailure,
                "ATKCOR103E A seguinte tarefa foi criada com \u00eaxito, mas falhou ao ser iniciada:" },
        // fail on create
        { createJobFailure,
                "ATKCOR104E A cria\u00e7\u00e3o da nova tarefa falhou." },
        { noTargetsSelectedError,
                "ATKCOR105E Os destinos est\u00e3o ausentes." },
        { replaceJobFailure,
                "ATKCOR106E A tarefa n\u00e3o p\u00f4de ser substitu\u00edda porque ela j\u00e1 foi executada ou exclu\u00edda." },
        // TASK is modified and planned
        { editJobSuccess,
                "ATKCOR107I A tarefa foi editada e planejada com \u00eaxito." },
        { editExecuteJobSuccess,
                "ATKCOR108I A tarefa foi editada e iniciada com \u00eaxito." },
        { editJobSuccessExecuteFailure,
                "ATKCOR109E A tarefa foi editada com \u00eaxito, mas falhou ao iniciar." },
        // fail on create
        { duplicateJobNameMessage,
                "ATKCOR110E O nome da tarefa j\u00e1 existe." },
        { endDateBeforeStartDate,
                "ATKCOR111E O usu\u00e1rio pode ter inserido uma data no passado ou uma data de encerramento anterior \u00e0 data de in\u00edcio. Tarefas planejadas no passado n\u00e3o ser\u00e3o executadas." },
        { monthlyDateListEmpty,
                "ATKCOR112E A Lista de Datas para as inst\u00e2ncias de ocorr\u00eancias mensais n\u00e3o pode estar vazia." },
        { emptyEmailNameMessage,
                "ATKCOR113E O endere\u00e7o de email para Notifica\u00e7\u00e3o n\u00e3o pode estar vazio." },
        { emptyServerNameMessage,
                "ATKCOR114E O nome do servidor de email para Notifica\u00e7\u00e3o n\u00e3o pode estar vazio." },

        // Dialog titles
        { taskLaunchDialogTitle,
                "Executar - {0}" },

        { targetsPageTitle,
                "Destinos" },
        { targetsPageHeading,
                "Selecione os destinos nos quais a tarefa ser\u00e1 executada." },

        { parametersPageTitle,
                "Par\u00e2metros" },
        { parametersPageHeading,
                "Par\u00e2metros adicionais da Tarefa" },

        { notificationPageTitle,
                "Notifica\u00e7\u00e3o" },
        { notificationPageHeading,
                "Receber uma notifica\u00e7\u00e3o de e-mail com o andamento desta tarefa." },

        { when_job_begins,
                "Notificar quando esta tarefa for iniciada." },
        { when_job_completes_successfully,
                "Notificar quando esta tarefa for conclu\u00edda com \u00eaxito." }, 
        { when_job_fails,
                "Notificar quando esta tarefa falhar:" }, 
        // Tooltips:
        { failurePercentageTitle,
                "Campo de texto para inserir uma porcentagem do total de destinos que falharam com erro. Pode-se aumentar ou diminuir usando as teclas de seta para cima ou para baixo no teclado" },
        { failureNumberTitle,
                "Campo de texto para inserir um n\u00famero do total de destinos que falharam com erro. Pode-se aumentar ou diminuir usando as teclas de seta para cima ou para baixo no teclado" },
        { notify_when,
                "Notificar quando ocorrer o seguinte:" },
        { any_errors,
                "Qualquer Erro" },
        { targets_with_errors,
                "Porcentagem de destinos com erros" },
        { number_targets_errors,
                "N\u00famero de destinos com erros" },
        { email,
                "Endere\u00e7o de e-mail:" },
        { email_field,
                "Campo de texto para inserir um endere\u00e7o de e-mail. Este \u00e9 um campo necess\u00e1rio" },
        { email_server,
                "Nome do servidor de e-mail:" },
        { email_field_format_error,
                "O endere\u00e7o de e-mail possui o formato errado." },
        { email_server_field,
                "Campo de texto para inserir um nome de servidor de e-mail. Este \u00e9 um campo necess\u00e1rio" },
        { email_server_port,
                "N\u00famero da porta do servidor de e-mail:" },
        { email_server_port_field,
                "Campo de texto para inserir um n\u00famero de porta de servidor de e-mail. Este \u00e9 um campo necess\u00e1rio" },

        { schedulingPageTitle,
                "Planejamento" },
        { schedulingPageHeading,
                "Nome e planejamento da tarefa" },

        { job_name,
                "Nome da Tarefa:" },
        { when_and_how,
                "Escolha quando executar a tarefa." },
        { schedule_radio,
                "Planejamento" },
        { run_now_radio,
                "Executar Agora" }, 
        { select_date,
                "Data:" },
        { select_date_field,
                "Campo de texto para inserir a data. Utilize o calend\u00e1rio ao lado do campo para inserir a data. Este \u00e9 um campo necess\u00e1rio" },

        { select_time,
                "Hora:" }, 
        { select_time_field,
                "Campo de texto para inserir a hora. Este \u00e9 um campo necess\u00e1rio" },

        { description_summary,
                "Resumo:" },
        { select_appropriate_entries,
                "Selecione as entradas apropriadas para o tipo de repeti\u00e7\u00e3o." },
        { run_now_description,
                "Executar tarefa agora." },

        { refresh,
                "Atualizar" },

        { repeat_options,
                "Op\u00e7\u00f5es de Repeti\u00e7\u00e3o" },
        { frequency,
                "Frequ\u00eancia:" }, 
        { only_once,
                "Uma vez" }, 
        { hourly,
                "Por hora" }, 
        { daily,
                "Diariamente" }, 
        { weekly,
                "Semanalmente" },
        { monthly,
                "Mensalmente" }, 
        { yearly,
                "Anualmente" }, 
        { custom,
                "Customizado" },
        { on_weekends,
                "Em finais de semana:" },
        { forr,
                "Por" },
        { until_date_time,
                "At\u00e9" },
        { unlimited,
                "Ilimitado" },

        { dont_move,
                "N\u00e3o Mover" },
        { move_to_friday,
                "Mover para Sexta-feira" },
        { move_to_monday,
                "Mover para Segunda-feira" },
        { move_to_nearest,
                "Mover para pr\u00f3ximo dia \u00fatil" },
        { delete,
                "Excluir" },
        { days_ofthe_week,
                "Executar a cada semana nos seguintes dias:" },
        { sun,
                "Domingo" }, 
        { mon,
                "Segunda" }, 
        { tue,
                "Ter\u00e7a-Feira" }, 
        { wed,
                "Quarta-Feira" },
        { thur,
                "Quinta-Feira" }, 
        { fri,
                "Sexta-Feira" }, 
        { sat,
                "S\u00e1bado" },

        { hours,
                "Horas" },
        { days,
                "Dias" },
        { weeks,
                "Semanas" },
        { months,
                "Meses" },
        { years,
                "Anos" }, 

        { every_month,
                "Executar a cada m\u00eas nas seguintes datas:" },
        { d1st,
                "1\u00ba" },      
        { d2nd,
                "2\u00ba" },       
        { d3rd,
                "3\u00ba" },          
        { d4th,
                "4\u00ba" },           
        { d5th,
                "5\u00ba" },           
        { d6th,
                "6\u00ba" },           
        { d7th,
                "7\u00ba" },           
        { d8th,
                "8\u00ba" },           
        { d9th,
                "9\u00ba" },           
        { d10th,
                "10\u00ba" },        
        { d11th,
                "11\u00ba" },         
        { d12th,
                "12\u00ba" },         
        { d13th,
                "13\u00ba" },      
        { d14th,
                "14\u00ba" },        
        { d15th,
                "15\u00ba" },         
        { d16th,
                "16\u00ba" },        
        { d17th,
                "17\u00ba" },        
        { d18th,
                "18\u00ba" },         
        { d19th,
                "19\u00ba" },         
        { d20th,
                "20\u00ba" },         
        { d21st,
                "21\u00ba" },         
        { d22nd,
                "22\u00ba" },        
        { d23rd,
                "23\u00ba" },         
        { d24th,
                "24\u00ba" },        
        { d25th,
                "25\u00ba" },         
        { d26th,
                "26\u00ba" },        
        { d27th,
                "27\u00ba" },       
        { d28th,
                "28\u00ba" },       
        { d29th,
                "29\u00ba" },         
        { d30th,
                "30\u00ba" },        
        { d31st,
                "31\u00ba" },
        { add,
                "Incluir" },             
        { clear,
                "Limpar" },
        { custom_label,
                "Clique em Incluir para incluir a data acima na lista de datas planejadas a seguir." },
        { remove,
                "Remover" },

        { duration,
                "Dura\u00e7\u00e3o" },
        { repeat_for,
                "Repetir para" },
        { repeat_until,
                "Repetir at\u00e9" },
        { repeat_forever,
                "Repetir sempre" },   

        { optionsPageTitle,
                "Op\u00e7\u00f5es" },
        { optionsPageHeading,
                "Op\u00e7\u00f5es adicionais" },

        { system_time,
                "Horas do sistema:" },
        { max_activations,
                "M\u00e1ximo de inst\u00e2ncias da tarefa no hist\u00f3rico:" },
        { max_activations_field,
                "Campo de texto para inserir um n\u00famero m\u00e1ximo de inst\u00e2ncias da tarefa no hist\u00f3rico. Este \u00e9 um campo necess\u00e1rio" },
        { unavailable_systems,
                "Sistemas indispon\u00edveis:" },
        { use_local_systems_time,
                "Usar a hora do sistema local" },
        { use_director_server_time,
                "Usar a hora do servidor de gerenciamento" },
        { run_when_system_available,
                "Executar quando o sistema estiver dispon\u00edvel" },
        { fail_if_system_not_available,
                "Falhar se o sistema n\u00e3o estiver dispon\u00edvel" },       
        { taskExecuted,
                "Tarefa Executada" },

        { Ok_Button, 
                "OK" },
        { Cancel_Button,
                "Cancelar" },

        { task_lunch_dialog_title,
                "Ativar Tarefa" },
        { task_lunch_portlet_title,
                "Portlet de Ativa\u00e7\u00e3o da Tarefa" },
        { task_lunch_dialog_description,
                "Oferece op\u00e7\u00f5es de planejamento para determinar como e quando executar tarefas" } };
}
