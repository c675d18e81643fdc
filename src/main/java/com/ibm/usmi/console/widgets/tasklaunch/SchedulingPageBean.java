/*
 * Backs the scheduling page of a JSF task-launch wizard. It holds the choice between running a job
 * now and scheduling it, along with the repeat type, end basis, and the weekday, day-of-month and
 * custom-date selections. It turns that state into inline style strings that show or hide page
 * panels. Call resetNew or resetEdit first: resetNew sets defaults and names the job from the
 * activation context's task, and resetEdit loads an existing job's time triggers through
 * UsmiService.Job. Hidden text fields drive add and delete actions from inside their getters.
 * processValueChange reacts to radio and frequency changes, getScheduleDescription renders a
 * TriggerSettings summary, and validatePanelFields checks the job name and the dates before the
 * wizard moves on.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.scheduler.AutomationJob;
import com.ibm.usmi.kernel.scheduler.TriggerSettings;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.model.SelectItem;

/**
 * Page bean for scheduling page of Task Launch wizard
 */

public class SchedulingPageBean extends TaskLaunchBasePageBean implements ValueChangeListener {
    
    /** class name for logging */
    private static final String CLASS_NAME = SchedulingPageBean.class.getName();
    
    /**
     * Option value meaning "run immediately". initializePanelDisplay, setStartDate and
     * getTriggerDescription compare m_runNowOption against it with compareTo.
     */
    public static final String RUN_NOW      = "RUN_NOW";
    
    /**
     * Option value meaning "run on a schedule". resetEdit forces it so that the loaded start date
     * is kept and the schedule panel is shown.
     */
    public static final String SCHEDULE     = "SCHEDULE";
    
    /**
     * Inline style that leaves a panel visible. Every *PanelDisplay field holds either this value
     * or PANEL_DISPLAY_NONE.
     */
    private static final String PANEL_DISPLAY = "";
    
    /**
     * Inline style that hides a panel. Most panels start hidden until initializePanelDisplay
     * decides otherwise.
     */
    private static final String PANEL_DISPLAY_NONE = "display:none";
    
    public static String PAGE_NAME = "NamePage";
    
    /**
     * Supplies the task being launched and its data properties. resetJobName dereferences it, so
     * setActivationContext must run before resetNew.
     */
    IUserInterfaceActivationContext m_activationContext = null;
    
    /**
     * Option lists for the page's drop-downs. The constructor builds them once, each with an
     * Integer code as its value and a label from getString.
     */
    private SelectItem[] m_scheduleItems      = null;
    private SelectItem[] m_dayItems           = null;
    private SelectItem[] m_monthlyItems       = null;
    private SelectItem[] m_repeatItems        = null;
    private SelectItem[] m_durationItems      = null;
    private SelectItem[] m_weekendItems       = null;
    
    /**
     * Values of the custom-date entries the user has marked for removal. doDeleteDateAction keeps
     * only the list entries whose value is not in this array.
     */
    private String[]                        m_selectedCustomDates = {};
    /**
     * Custom-date entries shown to the user. Each value is the short "date time" text used for
     * duplicate checks, and each label is the same text joined with " at ".
     */
    private ArrayList<SelectItem>           m_customDateList = new ArrayList<SelectItem>();
    /**
     * Pairs custom-date entries with their combined Date. getCustomDatesVector and getCustomDates
     * flatten these maps into the dates passed to the trigger description.
     */
    private Vector<Map<SelectItem, Date>>   m_customDatesVector = new Vector<Map<SelectItem, Date>>();
    /**
     * Zero-based day-of-month picked in the monthly drop-down, where 0 means the 1st. The value -1
     * means nothing is picked, and getSelectedDayInMonth then returns null.
     */
    private int                             m_monthly = -1;
    private Integer[]                       m_selectedMonths = {};
    /**
     * Days of the month chosen for a monthly schedule, each with an Integer value from 0 to 30.
     * validatePanelFields rejects a monthly schedule when this list is empty.
     */
    private ArrayList<SelectItem>           m_monthsList = new ArrayList<SelectItem>();
    
    /**
     * While a flag is true, the matching invisible-text getter performs no add or delete on its
     * next call and only clears the flag. This stops a reset page from replaying the last command.
     * m_fromMScratch plays the same role for the month list.
     */
    private boolean m_fromScratch           = true;
    private boolean m_fromMScratch          = true;    
    /**
     * In edit mode, m_oldName holds the title the job was loaded with, so validation can accept an
     * unchanged name without reporting it as a duplicate.
     */
    private boolean m_isEditing             = false;
    private String  m_oldName               = null;
    /**
     * Hold the command text "add" or "delete" that the page posts. The getters act on it; any
     * other text does nothing.
     */
    private String  m_invisibleText         = ""; // invisible text field
    private String  m_invisibleMonthText   = ""; // invisible text for Month value change listener
    
    /**
     * Starting visibility of each panel. initializePanelDisplay overwrites all of these from the
     * current option, repeat type and end basis.
     */
    private String m_schedulePanelDisplay = PANEL_DISPLAY_NONE;
    private String m_endBasisForPanelDisplay = PANEL_DISPLAY_NONE;
    private String m_endBasisUntilPanelDisplay = PANEL_DISPLAY;
    private String m_endBasisUnlimitedPanelDisplay = PANEL_DISPLAY_NONE;
    private String m_weeklyPanelDisplay = PANEL_DISPLAY_NONE;
    private String m_monthlyPanelDisplay = PANEL_DISPLAY_NONE;
    private String m_customPanelDisplay = PANEL_DISPLAY_NONE;
    private String m_weekendPanelDisplay = PANEL_DISPLAY_NONE;
    private String m_durationPanelDisplay = PANEL_DISPLAY_NONE;
    
    private String m_jobName = "dana";
    /**
     * Holds RUN_NOW or SCHEDULE. Set it before calling setStartDate, because that setter discards
     * its argument while the option is RUN_NOW.
     */
    private String m_runNowOption = RUN_NOW;
    /**
     * Only the date part of m_startDate and the time-of-day part of m_startTime are used; the
     * combine* methods merge them into one Date.
     */
    private Date    m_startDate = new Date();
    private Date    m_startTime = new Date();
    /**
     * Repeat-type code, matching the values in m_scheduleItems: 0 once, 1 hourly, 2 daily, 3
     * weekly, 4 monthly, 6 yearly, 7 custom. No list item carries the value 5.
     */
    private Integer m_repeatType = new Integer(0);
    /**
     * Weekdays chosen for a weekly schedule, coded 0 for Sunday through 6 for Saturday as in
     * m_dayItems.
     */
    private Integer[] m_days     = null;
    /**
     * End-basis code as in m_repeatItems: 0 ends at a date, 1 runs for a count of units, 2 runs
     * without limit.
     */
    private Integer m_repeat     = new Integer(0);
    /**
     * Used with end basis 1: m_intervalCount is how many units, and m_duration is the unit index
     * into m_durationItems (0 hours through 4 years).
     */
    private int     m_intervalCount = 0;
    private int     m_duration = 0;
    /**
     * Only the date part is used for the end of a schedule. combineEndDateTime pairs it with the
     * start time of day.
     */
    private Date m_dateUntil = new Date();
    /**
     * Index into m_weekendItems that chooses how a run falling on a weekend is handled.
     */
    private int					m_weekend; 
    private String				m_scheduleDescription = null;
    /**
     * Scratch formatters. Each date-combining or label-building method replaces them before use,
     * so no value carries over between calls.
     */
    private DateFormat			m_dateFormat;
    private DateFormat			m_timeFormat;
    
    /**
     * Builds the option arrays. Labels are resolved through getString here, once, when the bean is
     * created.
     */
    public SchedulingPageBean() {
        super();
        //
        // set up arrays
        //
        m_scheduleItems = new SelectItem[7];
        m_scheduleItems[0] = new SelectItem(new Integer(0), getString("only_once"));
        m_scheduleItems[1] = new SelectItem(new Integer(1), getString("hourly"));
        m_scheduleItems[2] = new SelectItem(new Integer(2), getString("daily"));
        m_scheduleItems[3] = new SelectItem(new Integer(3), getString("weekly"));
        m_scheduleItems[4] = new SelectItem(new Integer(4), getString("monthly"));
        // Item values differ from array positions from here on: yearly sits at index 5 but carries
        // the value 6. All code that reads the repeat type compares these values, not the indexes.
        m_scheduleItems[5] = new SelectItem(new Integer(6), getString("yearly"));
        m_scheduleItems[6] = new SelectItem(new Integer(7), getString("custom"));
        
        m_repeatItems = new SelectItem[3];
        // The "for" entry is listed first but carries the value 1. The "until" entry carries 0,
        // which is the default end basis after a reset.
        m_repeatItems[0] = new SelectItem(new Integer(1), getString("forr"));
        m_repeatItems[1] = new SelectItem(new Integer(0), getString("until_date_time"));
        m_repeatItems[2] = new SelectItem(new Integer(2), getString("unlimited"));
        
        m_weekendItems = new SelectItem[5];
        m_weekendItems[0] = new SelectItem(new Integer(0), getString("dont_move"));
        m_weekendItems[1] = new SelectItem(new Integer(1), getString("move_to_friday"));
        m_weekendItems[2] = new SelectItem(new Integer(2), getString("move_to_monday"));
        m_weekendItems[3] = new SelectItem(new Integer(3), getString("move_to_nearest"));
        m_weekendItems[4] = new SelectItem(new Integer(4), getString("delete"));
        
        m_dayItems = new SelectItem[7];
        m_dayItems[0] = new SelectItem(new Integer(0), getString("sun"));
        m_dayItems[1] = new SelectItem(new Integer(1), getString("mon"));
        m_dayItems[2] = new SelectItem(new Integer(2), getString("tue"));
        m_dayItems[3] = new SelectItem(new Integer(3), getString("wed"));
        m_dayItems[4] = new SelectItem(new Integer(4), getString("thur"));
        m_dayItems[5] = new SelectItem(new Integer(5), getString("fri"));
        m_dayItems[6] = new SelectItem(new Integer(6), getString("sat"));
        
        m_durationItems = new SelectItem[5];
        m_durationItems[0] = new SelectItem(new Integer(0), getString("hours"));
        m_durationItems[1] = new SelectItem(new Integer(1), getString("days"));
        m_durationItems[2] = new SelectItem(new Integer(2), getString("weeks"));
        m_durationItems[3] = new SelectItem(new Integer(3), getString("months"));
        m_durationItems[4] = new SelectItem(new Integer(4), getString("years"));
        
        // Entry i carries the value i and the ordinal label for day i+1; for example, value 0
        // shows "1st" and value 30 shows "31st".
        m_monthlyItems = new SelectItem[31];
        m_monthlyItems[0] = new SelectItem(new Integer(0), getString("d1st"));
        m_monthlyItems[1] = new SelectItem(new Integer(1), getString("d2nd"));
        m_monthlyItems[2] = new SelectItem(new Integer(2), getString("d3rd"));
        m_monthlyItems[3] = new SelectItem(new Integer(3), getString("d4th"));
        m_monthlyItems[4] = new SelectItem(new Integer(4), getString("d5th"));
        m_monthlyItems[5] = new SelectItem(new Integer(5), getString("d6th"));
        m_monthlyItems[6] = new SelectItem(new Integer(6), getString("d7th"));
        m_monthlyItems[7] = new SelectItem(new Integer(7), getString("d8th"));
        m_monthlyItems[8] = new SelectItem(new Integer(8), getString("d9th"));
        m_monthlyItems[9] = new SelectItem(new Integer(9), getString("d10th"));
        m_monthlyItems[10] = new SelectItem(new Integer(10), getString("d11th"));
        m_monthlyItems[11] = new SelectItem(new Integer(11), getString("d12th"));
        m_monthlyItems[12] = new SelectItem(new Integer(12), getString("d13th"));
        m_monthlyItems[13] = new SelectItem(new Integer(13), getString("d14th"));
        m_monthlyItems[14] = new SelectItem(new Integer(14), getString("d15th"));
        m_monthlyItems[15] = new SelectItem(new Integer(15), getString("d16th"));
        m_monthlyItems[16] = new SelectItem(new Integer(16), getString("d17th"));
        m_monthlyItems[17] = new SelectItem(new Integer(17), getString("d18th"));
        m_monthlyItems[18] = new SelectItem(new Integer(18), getString("d19th"));
        m_monthlyItems[19] = new SelectItem(new Integer(19), getString("d20th"));
        m_monthlyItems[20] = new SelectItem(new Integer(20), getString("d21st"));        
        m_monthlyItems[21] = new SelectItem(new Integer(21), getString("d22nd"));
        m_monthlyItems[22] = new SelectItem(new Integer(22), getString("d23rd"));
        m_monthlyItems[23] = new SelectItem(new Integer(23), getString("d24th"));
        m_monthlyItems[24] = new SelectItem(new Integer(24), getString("d25th"));
        m_monthlyItems[25] = new SelectItem(new Integer(25), getString("d26th"));
        m_monthlyItems[26] = new SelectItem(new Integer(26), getString("d27th"));
        m_monthlyItems[27] = new SelectItem(new Integer(27), getString("d28th"));
        m_monthlyItems[28] = new SelectItem(new Integer(28), getString("d29th"));
        m_monthlyItems[29] = new SelectItem(new Integer(29), getString("d30th"));
        m_monthlyItems[30] = new SelectItem(new Integer(30), getString("d31st"));
        
    }
    
    /**
     * Prepare the bean for editing an existing job, loading the settings
     * of its time triggers.
     */
    public void resetEdit(IJob jobToEdit) {
        // Loads an existing job for editing. It copies the trigger settings into the bean's fields
        // through the setters, rebuilds the custom-date and month lists, and then recomputes panel
        // visibility.
        String methodName = "resetEdit";
        Log.logger.entering(CLASS_NAME, methodName); 
        
        // Resetting both scratch flags makes the first invisible-text getter calls after loading
        // skip their add or delete.
        m_fromScratch = true;
        m_fromMScratch = true;
        // Must run before setStartDate at the end of this method. Under RUN_NOW, that setter would
        // replace the loaded start date with the current time.
        m_runNowOption  = SCHEDULE;
        m_isEditing = true;
        setJobName(jobToEdit.getDisplayInfo().getTitle());
        // The loaded title becomes the baseline that validatePanelFields compares against, so
        // keeping the job's own name is not treated as a duplicate.
        m_oldName = m_jobName;
        
        Date startDate = null;
        GregorianCalendar gc = null;
        Date untilDate = null;
        long jobId = jobToEdit.getID();
        int repType = 0;
        int endbasis = 0;
        int intervalCount = 0;
        int duration = 0;
        int weekend = 0;
        int selectedIndices[] = null;
        ArrayList cusDates = new ArrayList(); 
        setMonthsList(new ArrayList<SelectItem>());        
        ArrayList<SelectItem> selectItemList = new ArrayList<SelectItem>();
        String description = "";
        
        // Each trigger overwrites the same local variables, so with several triggers the values
        // set by the last one are the ones applied below.
        List jobTrigger = UsmiService.Job.getTriggers(jobId);
        if (jobTrigger != null && jobTrigger.size() > 0){
	        for (int i = 0; i < jobTrigger.size(); 	i++){
	            IJobTimeTrigger ijt = (IJobTimeTrigger)jobTrigger.get(i);
	            
	            if (Log.logger.isLoggable(Level.FINE)) {
	                StringBuilder buff = new StringBuilder();
	                buff.append("ID            : " + ijt.getTriggerID() + "\n");
	                buff.append("Title         : " + ijt.getDisplayInfo().getName() + "\n");
	                buff.append("Repeat Type   : " + ijt.getRepeatType() + "\n");
	                buff.append("Start date    : " + ijt.getStartDate() + "\n");
	                buff.append("End date      : " + ijt.getEndDate() + "\n");
	                buff.append("Next date     : " + ijt.getNextDate() + "\n");
	                Log.logger.logp(Level.FINE, CLASS_NAME, methodName, buff.toString());
	            }
	            
	            startDate = ijt.getStartDate();
	            untilDate = ijt.getEndDate();
	            // A trigger without an end date shows its start date as the until date.
	            if (untilDate == null) {
	                untilDate = startDate;
	            }
	            
	            repType = ijt.getRepeatType();
	            endbasis = ijt.getEndBasis();
	            intervalCount = ijt.getIntervalCount();
	            duration = ijt.getInterval();
	            weekend = ijt.weekend();
	            if (ijt.getSelectedIndices() != null) {
		            selectedIndices = new int[ijt.getSelectedIndices().length];
		            selectedIndices = ijt.getSelectedIndices();
	            }
	            // The stored description is always taken in the US locale, whatever the page
	            // locale is.
	            description = ijt.getDisplayInfo().getTriggerDescription(Locale.US);
	            cusDates = (ArrayList)ijt.getCustomDates();
	            // Rebuilds each trigger's custom dates through getSelectItemForDate. This gives
	            // them the same value and label format as dates added by doAddDateAction, so
	            // isItemExisting can spot duplicates between loaded and newly added dates.
	            selectItemList = new ArrayList<SelectItem>(cusDates.size());
	            Map<SelectItem, Date> hm = new HashMap<SelectItem, Date>();
	            for (int k = 0; k < cusDates.size(); k++) {
	                SelectItem si = getSelectItemForDate((Date)cusDates.get(k));
	                selectItemList.add(k, si);
	                hm.put(si, (Date)cusDates.get(k));
	                m_customDatesVector.add(hm);
	            }      
	        }
        }
        else {
            // A job without triggers takes its start and until dates from an AutomationJob when it
            // has them; otherwise both are the current time. The repeat settings stay at zero,
            // which means "only once" with end basis "until".
            IJob job = UsmiService.Job.getJob(jobId);
            startDate = new Date();
            untilDate = startDate;
            if (job instanceof AutomationJob) {
                if (((AutomationJob)job).getStartDate() != null) {
                    startDate = ((AutomationJob)job).getStartDate();
                    untilDate = startDate;
                }
                if (((AutomationJob)job).getUntilDate() != null) {
                    untilDate = ((AutomationJob)job).getUntilDate();
                }
            }
        }
        // The option is SCHEDULE at this point, so setStartDate keeps the loaded date unchanged.
        setStartDate(startDate);
        // Keeps the day and time of the start date but zeroes its year and month. Only the time of
        // day is read later, through the short time format in the combine* methods.
        gc = new GregorianCalendar();
        gc.setTime(startDate);
        gc.set(GregorianCalendar.YEAR, 0);
        gc.set(GregorianCalendar.MONTH, 0);
        setStartTime(gc.getTime());
        setDateUntil(untilDate);
        setRepeatType(repType);
        setRepeat(new Integer(endbasis));
        setIntervalCount(intervalCount);
        setDuration(duration);
        setWeekend(weekend);
        setScheduleDescription(description);
        setCustomDateList(selectItemList);
        SelectItem si = null;
        if (selectedIndices != null) {
            // Turns zero-based day indices back into labelled entries. For example, index 21 gives
            // selectedDate 22, the key "d22nd" and an entry whose value is 21. This matches what
            // getSelectedDayInMonth produces when the user adds a day.
            if (repType == 4) { // monthly
                String label = new String("");
                for (int j = 0; j < selectedIndices.length; j++) {
                    int selectedDate = selectedIndices[j] + 1;
                    if ((selectedDate == 1) || (selectedDate == 21) || (selectedDate == 31)) {
                        label = getString("d"+ selectedDate + "st");
                    } else if ((selectedDate == 2) || (selectedDate == 22)) {
                        label = getString("d"+ selectedDate + "nd");              
                    } else if ((selectedDate == 3) || (selectedDate == 23)) {
                        label = getString("d"+ selectedDate + "rd");
                    } else {
                        label = getString("d"+ selectedDate + "th");
                    }
                    si = new SelectItem(new Integer(selectedIndices[j]), label);
                    getMonthsList().add(si);
                }
            } else if (repType == 3) { // weekly
                // For weekly triggers, the indices are the weekday codes themselves and are copied
                // into m_days unchanged.
                m_days = new Integer[selectedIndices.length];
                for (int k = 0; k < selectedIndices.length; k++) {  
                    m_days[k] = new Integer(selectedIndices[k]);
                }
            }       
        }        
        
        initializePanelDisplay();
        
        Log.logger.exiting(CLASS_NAME, methodName);
    }
    
    /**
     * Derives every panel's inline style from m_runNowOption, m_repeatType, m_repeat and the edit
     * flag. All panels are first reset to hidden and then selectively shown, so a panel turned on
     * by an earlier choice is switched off again.
     */
    protected void initializePanelDisplay() {
        m_schedulePanelDisplay = PANEL_DISPLAY_NONE;
        if (m_runNowOption.compareTo(SCHEDULE) == 0) {
            m_schedulePanelDisplay = PANEL_DISPLAY;
        }
        
        m_weeklyPanelDisplay = PANEL_DISPLAY_NONE;
        m_monthlyPanelDisplay = PANEL_DISPLAY_NONE;
        m_customPanelDisplay = PANEL_DISPLAY_NONE;
        m_weekendPanelDisplay = PANEL_DISPLAY_NONE;
        m_durationPanelDisplay = PANEL_DISPLAY_NONE;
        // Which panels each repeat type shows: hourly, daily and yearly show weekend and duration;
        // weekly shows weekdays and duration; monthly shows days of month, weekend and duration;
        // custom shows only the date list; "only once" shows none.
        if (m_repeatType.intValue() == 1) { // hourly
            m_weekendPanelDisplay = PANEL_DISPLAY;
            m_durationPanelDisplay = PANEL_DISPLAY;
        } else if (m_repeatType.intValue() == 2) { // daily
            m_weekendPanelDisplay = PANEL_DISPLAY;
            m_durationPanelDisplay = PANEL_DISPLAY;
        } else if (m_repeatType.intValue() == 3) { // weekly
            m_weeklyPanelDisplay = PANEL_DISPLAY;
            m_durationPanelDisplay = PANEL_DISPLAY;            
        } else if (m_repeatType.intValue() == 4) { // monthly
            m_monthlyPanelDisplay = PANEL_DISPLAY;
            m_weekendPanelDisplay = PANEL_DISPLAY;  
            m_durationPanelDisplay = PANEL_DISPLAY;
        } else if (m_repeatType.intValue() == 6) { // yearly
            m_weekendPanelDisplay = PANEL_DISPLAY;  
            m_durationPanelDisplay = PANEL_DISPLAY;
        } else if (m_repeatType.intValue() == 7) { // custom
            m_customPanelDisplay = PANEL_DISPLAY;  
        }
        
        m_endBasisForPanelDisplay = PANEL_DISPLAY_NONE;
        m_endBasisUntilPanelDisplay = PANEL_DISPLAY_NONE;
        // In edit mode, the until panel is visible whatever the end basis. With end basis 1, for
        // example, both the "for" panel and the "until" panel are shown.
        if (isEditing()) {
            m_endBasisUntilPanelDisplay = PANEL_DISPLAY;
        }
        m_endBasisUnlimitedPanelDisplay = PANEL_DISPLAY_NONE;
        if (m_repeat.intValue() == 1) { // for
            m_endBasisForPanelDisplay = PANEL_DISPLAY;
        } else if (m_repeat.intValue() == 0) { // until
            m_endBasisUntilPanelDisplay = PANEL_DISPLAY;
        } else if (m_repeat.intValue() == 2) { // unlimited
            m_endBasisUnlimitedPanelDisplay = PANEL_DISPLAY;
        }
    }
    
    /**
     * Clears all state for launching a new job: run now, only once, end basis "until", and start,
     * until and time all set to the current moment. The activation context must already be set,
     * because resetJobName reads it.
     */
    public void resetNew() { 
        String methodName = "resetNew";
        Log.logger.entering(CLASS_NAME, methodName); 
        
        m_selectedCustomDates = new String[0];
        m_customDateList = new ArrayList<SelectItem>();
        m_customDatesVector = new Vector<Map<SelectItem, Date>>();
        m_monthly = -1;
        m_selectedMonths = new Integer[0];
        m_monthsList = new ArrayList<SelectItem>();        
        m_fromScratch = true;
        m_fromMScratch = true;
        m_isEditing = false;
        m_oldName = null;
        m_invisibleText = "";
        m_invisibleMonthText = "";
        
        // Default job name derived from Task name and launch date
        resetJobName();
        // The fields are assigned directly here rather than through setStartDate, so the order
        // relative to the option does not matter in this method.
        m_runNowOption  = RUN_NOW;
        m_startDate = new Date();
        m_startTime = new Date();
        m_repeatType = new Integer(0);
        m_days     = null;
        m_repeat = new Integer(0);
        m_intervalCount = 0;
        m_duration = 0;
        m_dateUntil = new Date();
        m_weekend = 0;
        
        initializePanelDisplay();
        
        // Recomputes the description from the freshly reset state. With RUN_NOW, this yields the
        // run_now_description text.
        m_scheduleDescription = getScheduleDescription();
        
        Log.logger.exiting(CLASS_NAME, methodName);
    }
    
    /**
     * Builds the default job name as the task title, a " - " separator, and the current moment in
     * long date and long time style for the thread context's locale.
     */
    private void resetJobName() {
        String methodName = "resetJobName";
        
        String userId = ThreadContextService.getCurrent().getUser();
        if ((userId == null) || (userId.equals(""))) { 
            if (Log.logger.isLoggable(Level.FINE)) {
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "userId null");
            }
            userId = "null";
        }
        String taskName = "";        
        // With no target task, the name starts with the literal text "null". Otherwise a
        // "Job_Title" data property replaces the task title.
        ITask scheduledTask = (ITask) m_activationContext.getTargetContext();
        if (scheduledTask != null) {
            taskName = scheduledTask.getDisplayInfo().getTitle(getLocale());
            List<Property> props = m_activationContext.getData();
            if (props != null) {
	            // All properties are scanned, so when several are named "Job_Title" the last one's
	            // value is used.
	            for (int z = 0; z < props.size(); z++) {
	                if (((props.get(z)).getName()).equals("Job_Title")){
	                    taskName = (props.get(z)).getValue();
	                }
	            }
            }
        } else {
            taskName = "null";
        }

        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                DateFormat.LONG,
                ThreadContextService.getCurrent().getLocale());
            Date now = new Date();
            m_jobName = taskName + " - " + df.format(now.getTime());
    }
    
    /**
     * Runs its checks in order and stops at the first failure, showing a message and returning
     * ERROR. The checks are: an empty name, a duplicate name, a monthly schedule with no days, and
     * an "until" end that comes before the start. The trimmed name is stored back into m_jobName.
     */
    public PageStatus validatePanelFields(boolean displayMessages) {
        String methodName = "validatePanelFields";
        Log.logger.entering(CLASS_NAME, methodName);
        
        m_jobName      = m_jobName.trim();
        if (m_jobName.equals(""))
        {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "New job name is empty");
            }            
            displayMessage("emptyJobNameMessage");
            Log.logger.exiting(CLASS_NAME, methodName, PageStatus.ERROR);
            return PageStatus.ERROR;
        }
        else if (m_isEditing && m_oldName != null)
        {
            // In edit mode, a duplicate is reported only when the name has changed, so the job's
            // own current title does not count. When m_oldName is null in edit mode, no duplicate
            // check runs at all.
            if (!m_oldName.equals(m_jobName) && isDuplicateName())
            {
                if (Log.logger.isLoggable(Level.WARNING)) {
                     Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "New job name already exists");
                }
                displayMessage("duplicateJobNameMessage");
                Log.logger.exiting(CLASS_NAME, methodName, PageStatus.ERROR);
                return PageStatus.ERROR;
            }
        }
        else if (!m_isEditing && isDuplicateName()) 
        {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "New job name already exists");                
            }
            displayMessage("duplicateJobNameMessage");
            Log.logger.exiting(CLASS_NAME, methodName, PageStatus.ERROR);            
            return PageStatus.ERROR;
        }

        // A monthly schedule needs at least one day added through doAddMonth. Picking a day in the
        // drop-down without adding it leaves this list empty.
        if ((m_repeatType.intValue() == 4) && (m_monthsList.size() == 0)) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "User did not enter dates to run");                
            }
            displayMessage("monthlyDateListEmpty");
            Log.logger.exiting(CLASS_NAME, methodName, PageStatus.ERROR);            
            return PageStatus.ERROR;
        }
        
        // Only repeating schedules that end at a date are checked. "Only once" (0) and custom (7)
        // are skipped. Both combined dates use the same time of day, so this compares the dates
        // alone: a start on the 10th and an until of the 9th fails, while equal dates pass because
        // after() returns false for them.
        if ((getRepeatType().intValue() != 0) &&
                (getRepeatType().intValue() != 7) &&
                (m_repeat.intValue() == 0) &&
                (combineStartDateTime().after(combineEndDateTime()))) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "User selected an ending date that occurs prior to starting date");
            }
            displayMessage("endDateBeforeStartDate");
            Log.logger.exiting(CLASS_NAME, methodName, PageStatus.ERROR);
            return PageStatus.ERROR;
        }
        
        Log.logger.exiting(CLASS_NAME, methodName, PageStatus.VALID);
        return PageStatus.VALID;        
    }
    
    /**
     * Runs the same name checks as validatePanelFields, after first clearing earlier messages, and
     * returns a boolean instead of a PageStatus. It does not check monthly days or the end date.
     */
    public boolean validateInput(boolean displayMessages)
    {
        String methodName = "validateInput";
        clearDisplayMessages();
        
        m_jobName      = m_jobName.trim();
        if (m_jobName.equals(""))
        {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "New job name is empty");
            }            
            displayMessage("emptyJobNameMessage");
            return false;
        }
        else if (m_isEditing && m_oldName != null)
        {
            if (!m_oldName.equals(m_jobName) && isDuplicateName())
            {
                if (Log.logger.isLoggable(Level.WARNING)) {
                     Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "New job name already exists");
                }
                displayMessage("duplicateJobNameMessage");
                return false;
            }
        }
        else if (!m_isEditing && isDuplicateName()) 
        {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "SchedulerNamePageBean.validate() - New job name already exists");                
            }
            displayMessage("duplicateJobNameMessage");
            return false;
        }
        
        return true;
    }
    
    /**
     * Scans every job and compares titles exactly, with case mattering, against the
     * already-trimmed m_jobName. When the job service is unavailable, the name is treated as free.
     */
    private boolean isDuplicateName()
    {
        String methodName = "isDuplicateName";
        
        if (UsmiService.Job == null){
            if (Log.logger.isLoggable(Level.SEVERE)) {
                 Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "IJobService is null");
            }
            return false;
        }
        List allJobs = UsmiService.Job.getAllJobs();        
        if (allJobs != null)
        {
            Iterator it = allJobs.iterator();
            while (it.hasNext())
            {
                IJob job = (IJob)it.next();
                if (job.getDisplayInfo().getTitle().equals(m_jobName)) {
                    return true;
                }
            }
        }
        return false;
        
    }
    
    /**
     * Produces the schedule summary: the run-now text for RUN_NOW, otherwise the TriggerSettings
     * text. A null or empty result is replaced with a prompt asking the user to complete the
     * entries.
     */
    public String getTriggerDescription(Locale locale) {
        String methodName = "getTriggerDescription";
        
        Log.logger.entering(CLASS_NAME, "getTriggerDescription");
        
        String correctionPrompt = getString("select_appropriate_entries");
        String retVal = "";

        if (m_runNowOption.compareTo(RUN_NOW) == 0) {
            retVal = getString("run_now_description");
        } else {
            int repeatType = getRepeatType();            
            retVal = handleScheduledJob(locale, repeatType);
        }
        if ((retVal == null) ||
            (retVal.equals(""))) {
            retVal = correctionPrompt;
        }
        Log.logger.exiting(CLASS_NAME, "getTriggerDescription", retVal);
        return retVal;
    }
    
    /**
     * Collects the page state into a TriggerSettings in the same form a stored trigger would have,
     * and returns its text. The frequency is always passed as 0, and the duration unit is passed
     * as both the interval type and the duration interval.
     */
    private String handleScheduledJob(Locale locale, int repeatType) {
        String methodName = "handleScheduledJob";
        
        Log.logger.entering(CLASS_NAME, "handleScheduledJob");
        
        int frequency = 0;
        Date startDate = combineStartDateTime();
        Vector<Date> customDates = null;
        // For custom schedules, the start is the first collected custom date, in the order the
        // entries sit in m_customDatesVector, rather than the start date and time fields.
        if (repeatType == 7) { // custom
            customDates = getCustomDatesVector();
            if (customDates != null) {
                startDate = customDates.get(0); 
            } else {
                startDate = null;
            }
        }
        // These defaults stay in place for "only once" and custom schedules: end basis 0, no
        // weekend handling, no until date, and no duration.
        int endbasis = 0;
        int weekend  = 0;
        Date untilDate = null;
        int duration = 0;
        int intervalcount = 0;
        
        // only repeating schedules have an end basis and weekend handling
        if ((repeatType == 7) ||
            (repeatType == 0)) {
        } else {
            endbasis = getRepeat();
            weekend  = getWeekend();
            // End basis 0 supplies the until date combined with the start time; basis 1 supplies
            // the unit and count; unlimited (2) keeps the defaults.
            switch(endbasis) {
	            case 0: // until
	                untilDate = combineEndDateTime();
	                break;
	            case 1: // for
	                duration = getDuration();
	                intervalcount = getIntervalCount();
	                break;
	            default:
	            	break;
            }
        }

        // Only weekly and monthly schedules pass selected indices; every other type passes null.
        int[] selectedindices = null; 
        if ((repeatType == 3) ||
            (repeatType == 4)) {
            selectedindices = getSelectedIndices(repeatType);
        }
        
        TriggerSettings ts = new TriggerSettings(locale, startDate);
        ts.setRepeatType(repeatType);
        ts.setIntervalType(duration);
        ts.setRepeatFrequency(frequency);
        ts.setDurationEndBasis(endbasis);
        ts.setDurationInterval(duration);
        ts.setDurationIntervalCount(intervalcount);
        ts.setSelectedIndices(selectedindices);
        ts.setWeekendAction(weekend);
        ts.setUntilDate(untilDate);
        ts.setCustomDates(customDates);
        
        Log.logger.exiting(CLASS_NAME, "handleScheduledJob", ts.toString());
        return ts.toString();
    }
    
    /**
     * Flattens every map's dates into one list in vector order, dropping repeats. Date.equals
     * compares milliseconds, so two entries for the same minute count as one.
     */
    private Vector<Date> getCustomDatesVector() {
        Vector<Date> customDates = new Vector<Date>();
        HashMap hm = null;
        for (int k = 0; k < m_customDatesVector.size(); k++) {
            hm = (HashMap)m_customDatesVector.get(k);
            Iterator it = hm.keySet().iterator();
            while(it.hasNext()) {
                SelectItem element = (SelectItem) it.next();
                if (!customDates.contains((Date)hm.get(element))){
                    customDates.add((Date)hm.get(element));
                }
            }
        }
        return customDates;
    }
    
    /**
     * Weekly uses the codes in m_days, which must be set when this runs. Monthly uses the Integer
     * values of m_monthsList in list order. Other types return null.
     */
    private int[] getSelectedIndices(int repType) {
        int[] retVal = null;
        switch (repType) {
        	case 3: { // weekly
		        Integer[] days = getDays();
		        retVal = new int[days.length];
		        for (int i=0; i < days.length; i++) {
		            retVal[i] = days[i].intValue();
		        }   
        	  	break;
        	}
        	case 4: { // monthly
        	    SelectItem si = null;
        	    ArrayList list = getMonthsList();
        	    retVal = new int[list.size()]; 
        	    for (int i=0; i < list.size(); i++) {         
        	        si = (SelectItem)list.get(i);
        	        retVal[i] = ((Integer)si.getValue()).intValue();
        	    }
        	    break;
        	  }
        	    
        	default:
        	    break;
        }
        return retVal;
    }
    
    /**
     * Formats the start date's date part with the short date style and the start time with the
     * short time style, both in the default time zone. It joins the two with a space and parses
     * the result with the short date-time style. Precision is therefore limited to what the short
     * formats show. If parsing fails, the failure is logged and the uncombined start date is
     * returned.
     */
    public Date combineStartDateTime()
    {
        String methodName = "combineStartDateTime";
        Date startDate = null;
        Date startTime = null;
        Object formatArgs[] = new Object[2];
        
        startDate = getStartDate();
        startTime = getStartTime();
        
        //
        // combine the date part of the start date with the start time,
        // using short formats in the default time zone
        //
        m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        m_dateFormat.setTimeZone(TimeZone.getDefault());
        m_timeFormat.setTimeZone(TimeZone.getDefault());
        
        formatArgs[0] = m_dateFormat.format(startDate);
        // The time is passed as a Long, which the ICU formatter treats as epoch milliseconds.
        formatArgs[1] = m_timeFormat.format(Long.valueOf(startTime.getTime()));
        try {
            DateFormat format;
            format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            startDate = format.parse(formatArgs[0].toString() + " " + formatArgs[1].toString());
            
            if (Log.logger.isLoggable(Level.FINE)) {
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Original string: " + formatArgs[0].toString() + " " + formatArgs[1].toString());
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Parsed date    : " + startDate.toString());
            }
        } catch (ParseException e) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "ERROR: could not parse date in string \"" +
                        formatArgs[0].toString() + " " + formatArgs[1].toString() + "\"");
            }
            if (Log.logger.isLoggable(Level.SEVERE)) {
                 Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
            }
        }
        
        return startDate;
    }
    
    /**
     * Combines the until date's date part with the start time of day, the same way
     * combineStartDateTime does. If parsing fails, the unchanged until date is returned.
     */
    public Date combineEndDateTime()
    {
        String methodName = "combineEndDateTime";
        Date endDate = null;
        Date startTime = null;
        Object formatArgs[] = new Object[2];
        
        endDate = getDateUntil();
        startTime = getStartTime();
        
        //
        // combine the date part of the until date with the start time,
        // using short formats in the default time zone
        //
        m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        m_dateFormat.setTimeZone(TimeZone.getDefault());
        m_timeFormat.setTimeZone(TimeZone.getDefault());
        
        formatArgs[0] = m_dateFormat.format(endDate);
        formatArgs[1] = m_timeFormat.format(Long.valueOf(startTime.getTime()));
        try {
            DateFormat format;
            format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            endDate = format.parse(formatArgs[0].toString() + " " + formatArgs[1].toString());
            
            if (Log.logger.isLoggable(Level.FINE)) {
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Original string: " + formatArgs[0].toString() + " " + formatArgs[1].toString());
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Parsed date    : " + endDate.toString());
            }
        } catch (ParseException e) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "ERROR: could not parse date in string \"" +
                        formatArgs[0].toString() + " " + formatArgs[1].toString() + "\"", e);
            }
        }
        
        return endDate;
    }
    
    /**
     * Combines any given date's date part with the start time of day. doAddDateAction uses this to
     * fix the moment stored for a custom date. If parsing fails, the argument is returned
     * unchanged.
     */
    public Date combineCustomDateTime(Date date)
    {
        String methodName = "combineCustomDateTime";
        Date cusDate = null;
        Date startTime = null;
        Object formatArgs[] = new Object[2];
        
        cusDate = date;
        startTime = getStartTime();
        
        //
        // combine the date part of the given date with the start time,
        // using short formats in the default time zone
        //
        m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        m_dateFormat.setTimeZone(TimeZone.getDefault());
        m_timeFormat.setTimeZone(TimeZone.getDefault());
        
        formatArgs[0] = m_dateFormat.format(cusDate);
        formatArgs[1] = m_timeFormat.format(Long.valueOf(startTime.getTime()));
        try {
            DateFormat format;
            format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            cusDate = format.parse(formatArgs[0].toString() + " " + formatArgs[1].toString());
            
            if (Log.logger.isLoggable(Level.FINE)) {
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Original string: " + formatArgs[0].toString() + " " + formatArgs[1].toString());
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Parsed date    : " + cusDate.toString());
            }
        } catch (ParseException e) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "ERROR: could not parse date in string \"" +
                        formatArgs[0].toString() + " " + formatArgs[1].toString() + "\"");
            }
        }
        
        return cusDate;
    }
    
    /**
     * Returns one date per map in vector order, taking the first value of each map. The returned
     * list holds the same Date objects that are stored in the maps.
     */
    public List<Date> getCustomDates() {
        List<Date> retVal = new ArrayList<Date>();
        Map m = new HashMap();
        Date d = null;
        Object formatArgs[] = new Object[2];
        
        for (int i = 0; i < m_customDatesVector.size(); i++){
            m = (HashMap)m_customDatesVector.get(i);
            Collection c = m.values();
            Object [] o = c.toArray();
            d = (Date)o[0];
            m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
            m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            m_dateFormat.setTimeZone(TimeZone.getDefault());
            m_timeFormat.setTimeZone(TimeZone.getDefault());
            formatArgs[0] = m_dateFormat.format(d);
            formatArgs[1] = m_timeFormat.format(Long.valueOf(d.getTime()));
            d.toString();
            
            retVal.add(d);
        }
        return retVal;
    }
    
    /**
     * Matches on the value text, so two custom entries with the same short date and time are
     * treated as the same entry.
     */
    private boolean isItemExisting(String value) {
        for (int i = 0; i < m_customDateList.size(); i++) {
            if ((m_customDateList.get(i)).getValue().toString().equals(value)){
                return true;
            }
        }
        return false;
    }
    
    /**
     * Adds the current start date and time as a custom date unless an entry with the same value
     * already exists. A new entry goes into both the display list and m_customDatesVector. Returns
     * the "success" outcome.
     */
    public String doAddDateAction() {
        String value = null;
        Map<SelectItem, Date> hm = new HashMap<SelectItem, Date>();
        int i = 0;
        SelectItem si = getSelectedDate();
        Date date = combineCustomDateTime(getStartDate());
        value = (String)si.getValue();
        if (!isItemExisting(value)) {
            m_customDateList.add(si);
            hm.put(si, date);
            m_customDatesVector.add(hm);
            i++;
        }
        return "success";
    }
    
    /**
     * Rebuilds the custom-date list without the entries whose values are in m_selectedCustomDates.
     * For each entry kept, its Date is taken from the first map that contains it. Entries whose
     * date cannot be found stay in the list but not in the date vector.
     */
    public String doDeleteDateAction() {
        SelectItem si = null;
        String value = null;
        Map<SelectItem, Date> hm = new HashMap<SelectItem, Date>();
        ArrayList<SelectItem> newProductList = new ArrayList<SelectItem>();
        Vector<Map<SelectItem, Date>> newCustomDatesVector = new Vector<Map<SelectItem, Date>>();
        Map m = null;
        
        for (int i = 0; i < m_customDateList.size(); i++) {
            si = m_customDateList.get(i);
            value = (String)si.getValue();
            if (!isItemSelected(value)) {
                newProductList.add(new SelectItem(value, si.getLabel()));
                Date d = null;
                for (int k = 0; k < m_customDatesVector.size(); k++){
                    m = (HashMap)m_customDatesVector.get(k);
                    d = (Date)m.get(si);
                    if (d != null) {
                        break;  
                    }
                }
                if (d != null) {
                    hm.put(si, d);
                    newCustomDatesVector.add(hm);
                }
            }
        }
        m_customDatesVector = newCustomDatesVector;
        m_customDateList = newProductList;
        // Once the list is empty, the next getInvisibleText call only clears the flag and does not
        // run a command.
        if (m_customDateList.isEmpty()) {
            m_fromScratch = true;
        }
        return "success";
    }
    
    /**
     * Exact string match against the values the user selected for removal.
     */
    private boolean isItemSelected(String value) {
        for (int i = 0; i < m_selectedCustomDates.length; i++) {
            if (value.equals(m_selectedCustomDates[i])) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Builds a custom-date entry for a stored date, taking both the date and the time from that
     * date itself. The value is "short date short time" and the label puts " at " between them.
     * This matches the format getSelectedDate gives to newly added entries.
     */
    private SelectItem getSelectItemForDate(Date valueDate) {
        String methodName = "getSelectItemForDate";
        SelectItem si = null;
        String value = null;
        String label = null;
        GregorianCalendar startTime = null;
        Object formatArgs[] = new Object[2];
        
        startTime = new GregorianCalendar();
        startTime.setTime(valueDate);
        
        m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        m_dateFormat.setTimeZone(TimeZone.getDefault());
        m_timeFormat.setTimeZone(TimeZone.getDefault());
        formatArgs[0] = m_dateFormat.format(valueDate);
        formatArgs[1] = m_timeFormat.format(startTime.getTime());
        
        label = formatArgs[0].toString() + " at " + formatArgs[1].toString();
        try {
            DateFormat format;
            format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            value = formatArgs[0].toString() + " " + formatArgs[1].toString();
            valueDate = format.parse(value);
            
            if (Log.logger.isLoggable(Level.FINE)) {
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Original string: " + formatArgs[0].toString() + " " + formatArgs[1].toString());
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Parsed date    : " + valueDate.toString());
            }
        } catch (ParseException e) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "ERROR: could not parse date in string \"" +
                        formatArgs[0].toString() + " " + formatArgs[1].toString() + "\"", e);
            }
        }
        si = new SelectItem(value, label);
        return si;
    }
    
    /**
     * Builds the entry for the date currently being added, taking the date from m_startDate and
     * the time of day from m_startTime. The value and label are built the same way as in
     * getSelectItemForDate.
     */
    private SelectItem getSelectedDate() {
        String methodName = "getSelectedDate";
        SelectItem si = null;
        Date valueDate = null;
        String value = null;
        String label = null;
        Date startTime = null;
        Object formatArgs[] = new Object[2];
        
        valueDate = getStartDate();
        startTime = getStartTime();
        
        m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        m_dateFormat.setTimeZone(TimeZone.getDefault());
        m_timeFormat.setTimeZone(TimeZone.getDefault());
        formatArgs[0] = m_dateFormat.format(valueDate);
        formatArgs[1] = m_timeFormat.format(Long.valueOf(startTime.getTime()));
        
        label = formatArgs[0].toString() + " at " + formatArgs[1].toString();
        try {
            DateFormat format;
            format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            value = formatArgs[0].toString() + " " + formatArgs[1].toString();
            valueDate = format.parse(value);
            
            if (Log.logger.isLoggable(Level.FINE)) {
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Original string: " + formatArgs[0].toString() + " " + formatArgs[1].toString());
                 Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "Parsed date    : " + valueDate.toString());
            }
        } catch (ParseException e) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                 Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "ERROR: could not parse date in string \"" +
                        formatArgs[0].toString() + " " + formatArgs[1].toString() + "\"", e);
            }
        }
        si = new SelectItem(value, label);
        return si;
    }
    
    /**
     * Refreshes the stored description in the US locale and returns the "success" outcome.
     */
    public String getTrigg(){ 
       setScheduleDescription(getTriggerDescription(Locale.US));
       return "success"; 
    }
    
    /**
     * Does the same as getTrigg; the event's contents are not read.
     */
    public String trigg(ValueChangeEvent event){
        setScheduleDescription(getTriggerDescription(Locale.US));
        return "success"; 
     }
    
    public ArrayList<SelectItem> getCustomDateList() {
        return m_customDateList;
    }

    public void setCustomDateList(ArrayList<SelectItem> customDateList) {
        this.m_customDateList = customDateList;
    }
    
    /**
     * Gets the invisible text field used by value change listener
     */
    public String getInvisibleText() {
        // Acts as a command hook: when the page reads this value, "add" or "delete" runs the
        // matching custom-date action. The first read after a reset or after the list empties only
        // clears m_fromScratch, so a stale command is not replayed.
        if (!m_fromScratch) {
            if (m_invisibleText.equals("add")) {
                doAddDateAction();
            } else if (m_invisibleText.equals("delete")) {
                doDeleteDateAction();
            }
        }
        m_fromScratch = false;
        return m_invisibleText;
    }
    
    public void setInvisibleText(String invisibleText) {
        m_invisibleText = invisibleText;
    }
    
    /**
     * Gets the invisible text field used by value change listener for Month
     */
    public String getInvisibleMonthText() {
        // Month counterpart of getInvisibleText: "add" runs doAddMonth and "delete" runs
        // doDeleteMonth, except on the first read after a reset.
        String methodName = "getInvisibleMonthText";
        Log.logger.entering(CLASS_NAME, methodName);
        
        if (!m_fromMScratch) {
            if (m_invisibleMonthText.equals("add")) {
                doAddMonth();
            } else if (m_invisibleMonthText.equals("delete")) {
                doDeleteMonth();
            }
        }
        m_fromMScratch = false;
        
        Log.logger.exiting(CLASS_NAME, methodName);
        return m_invisibleMonthText;
    }
    
    /**
     * Adds the day currently picked in the monthly drop-down unless that value is already listed.
     * For example, m_monthly 2 adds an entry with value 2 labelled by "d3rd". Nothing happens
     * while no day is picked (-1).
     */
    public String doAddMonth() {
        Integer value = null;
        SelectItem si = getSelectedDayInMonth();
        if (si != null) {
            value = (Integer)si.getValue();
            if (!isItemDayExisting(value)) {
                m_monthsList.add(si);
            }
        }
        return "success";
    }
    
    /**
     * Clears every chosen day and the drop-down pick at once; m_selectedMonths is not consulted.
     */
    public String doDeleteMonth() {
        m_monthsList = new ArrayList<SelectItem>();
        m_monthly = -1;
        return "success";
    }
    
    /**
     * Compares the int values, so each day of the month appears at most once in m_monthsList.
     */
    private boolean isItemDayExisting(Integer value) {
        for (int i = 0; i < m_monthsList.size(); i++) {
            if (((Integer)(m_monthsList.get(i)).getValue()).intValue() ==  value.intValue()){
                return true;
            }
        }
        return false;
    }
    
    private SelectItem getSelectedDayInMonth() {
        SelectItem si = null;
        /*
         * The value in Integer starts with 0 but for day of month, user selects
         * from 1st.
         * Value	Label
         * 	0	    1st	
         */
        Integer value = new Integer(getMonthly());
        if (value.intValue() == -1) {
            return si;
        }
        // Turns the zero-based value into a calendar day to choose the ordinal suffix. For
        // example, value 20 gives day 21 and the key "d21st", and value 11 gives day 12 and
        // "d12th", because only 1, 21 and 31 take "st", 2 and 22 take "nd", and 3 and 23 take
        // "rd".
        int selectedDate = value.intValue() + 1;
        String label = new String("");
        if ((selectedDate == 1) || (selectedDate == 21) || (selectedDate == 31)) {
            label = getString("d"+ selectedDate + "st");
        } else if ((selectedDate == 2) || (selectedDate == 22)) {
            label = getString("d"+ selectedDate + "nd");              
        } else if ((selectedDate == 3) || (selectedDate == 23)) {
            label = getString("d"+ selectedDate + "rd");
        } else {
            label = getString("d"+ selectedDate + "th");
        }
        
        si = new SelectItem(value, label);
        return si;
    }
    
    public void setInvisibleMonthText(String invisibleMonthText) {
        this.m_invisibleMonthText = invisibleMonthText;
    }
    
    public String[] getSelectedCustomDates() {
        return m_selectedCustomDates;
    }

    public void setSelectedCustomDates(String[] selectedCustomDates) {
        this.m_selectedCustomDates = selectedCustomDates;
    }

    public int getMonthly() {
        return m_monthly;
    }

    public void setMonthly(int monthly) {
        this.m_monthly = monthly;
    }
    
    public Integer[] getSelectedMonths() {
        return m_selectedMonths;
    }
    
    public void setSelectedMonths(Integer[] selectedMonths) {
        this.m_selectedMonths = selectedMonths;
    }

    public ArrayList<SelectItem> getMonthsList() {
        return m_monthsList;
    }

    public void setMonthsList(ArrayList<SelectItem> monthsList) {
        this.m_monthsList = monthsList;
    }

    public boolean isEditing() {
        return m_isEditing;
    }
    
    public void setEditing(boolean isEditing) {
        this.m_isEditing = isEditing;
    }
    
    public String getOldName() {
        return m_oldName;
    }
    
    public void setOldName(String oldName) {
        this.m_oldName = oldName;
    }
    
    public void setActivationContext(IUserInterfaceActivationContext activationContext) {
        m_activationContext = activationContext;
    }

    public SelectItem[] getScheduleItems() {
        return m_scheduleItems;
    }

    public void setScheduleItems(SelectItem[] scheduleItems) {
        this.m_scheduleItems = scheduleItems;
    }

    public SelectItem[] getWeekendItems() {
        return m_weekendItems;
    }

    public void setWeekendItems(SelectItem[] weekendItems) {
        this.m_weekendItems = weekendItems;
    }

    public SelectItem[] getDayItems() {
        return m_dayItems;
    }

    public void setDayItems(SelectItem[] dayItems) {
        this.m_dayItems = dayItems;
    }

    public SelectItem[] getMonthlyItems() {
        return m_monthlyItems;
    }

    public void setMonthlyItems(SelectItem[] monthlyItems) {
        this.m_monthlyItems = monthlyItems;
    }

    public SelectItem[] getRepeatItems() {
        return m_repeatItems;
    }
    
    public SelectItem[] getDurationItems() {
        return m_durationItems;
    }
    
    public void setDurationItems(SelectItem[] durationItems) {
        this.m_durationItems = durationItems;
    }
    
    public String getSchedulePanelDisplay() {
        return m_schedulePanelDisplay;
    }
    
    public String getEndBasisForPanelDisplay() {
        return m_endBasisForPanelDisplay;
    }
    
    public String getEndBasisUntilPanelDisplay() {
        return m_endBasisUntilPanelDisplay;
    }
    
    public String getEndBasisUnlimitedPanelDisplay() {
        return m_endBasisUnlimitedPanelDisplay;
    }
    
    public String getWeeklyPanelDisplay() {
        return m_weeklyPanelDisplay;
    }
    
    public String getMonthlyPanelDisplay() {
        return m_monthlyPanelDisplay;
    }
    
    public String getCustomPanelDisplay() {
        return m_customPanelDisplay;
    }
    
    public String getWeekendPanelDisplay() {
        return m_weekendPanelDisplay;
    }
    
    public String getDurationPanelDisplay() {
        return m_durationPanelDisplay;
    }
    
    public String getJobName() {
        return m_jobName;
    }
    
    public void setJobName(String jobName) {
        m_jobName = jobName;
    }
    
    public String getRunNowOption() {
        return m_runNowOption;
    }
    
    public void setRunNowOption(String runNowOption) {
        m_runNowOption = runNowOption;
    }
    
    public Date getStartDate() {
        return m_startDate;
    }
    
    public void setStartDate(Date startDate) {
        // While the option is RUN_NOW, the argument is ignored and the current time is stored, so
        // set the option before setting a scheduled start.
        if (m_runNowOption.compareTo(RUN_NOW) == 0) {
            m_startDate = new Date();
        } else {
            m_startDate = startDate;
        }
    }
    
    public Date getStartTime() {
        return m_startTime;
    }
    
    public void setStartTime(Date startTime) {
        m_startTime = startTime;
    }
    
    public Integer getRepeatType() {
        return m_repeatType;
    }
    
    public void setRepeatType(Integer repeatType) {
        m_repeatType = repeatType;
    }
    
    public Integer[] getDays() {
        return m_days;
    }
    
    public void setDays(Integer[] days) {
        m_days = days;
    }
    
    public Integer getRepeat() {
        return m_repeat;
    }
    
    public void setRepeat(Integer repeat) {
        m_repeat = repeat;
    }
    
    public int getIntervalCount() {
        return m_intervalCount;
    }
    
    public void setIntervalCount(int intervalCount) {
        m_intervalCount = intervalCount;
    }
    
    public int getDuration() {
        return m_duration;
    }
    
    public void setDuration(int duration) {
        m_duration = duration;
    }
    
    public Date getDateUntil() {
        return m_dateUntil;
    }
    
    public void setDateUntil(Date dateUntil) {
        m_dateUntil = dateUntil;
    }
    
    public int getWeekend() {
        return m_weekend;
    }
    
    public void setWeekend(int weekend) {
        m_weekend = weekend;
    }
    
    public String getScheduleDescription() {
        // Recomputes the description on every read, using the base bean's locale, so the page
        // always shows text that matches the current fields.
        setScheduleDescription(getTriggerDescription(TaskLaunchBasePageBean.getLocale()));
        return m_scheduleDescription;
    }
    
    public void setScheduleDescription(String scheduleDescription) {
        m_scheduleDescription = scheduleDescription;
    }
    
    public static SchedulingPageBean getInstance()
    {
        // Resolves the "taskLaunchSchedulingBean" managed bean through the current FacesContext.
        // This requires an active JSF request.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (SchedulingPageBean)fc.getApplication().createValueBinding("#{taskLaunchSchedulingBean}").getValue(fc);
    }
    
    // handles changes of the Run Now / Schedule radio button and of the frequency selection
    public void processValueChange(ValueChangeEvent event) throws AbortProcessingException 
    {  
        // Changes are applied to the bean resolved through getInstance rather than to the listener
        // instance, so they reach the managed bean the page renders from.
        SchedulingPageBean schedBean = getInstance();
        FacesContext fc = FacesContext.getCurrentInstance();
        // The run-now/schedule radio button stores the new option and recomputes panels right
        // away. This also makes setStartDate start keeping the dates it is given.
        if (event.getComponent().getId().equals("runNowScheduleRadio")  ) 
        {  
            String newVal = (String)event.getNewValue();
            schedBean.setRunNowOption(newVal);
            schedBean.initializePanelDisplay();
        }
        else if (event.getComponent().getId().equals("frequencyEdit"))
        {
            Integer newVal = (Integer)event.getNewValue();
            Integer oldVal = (Integer)event.getOldValue();
            // The panels are recomputed only when the frequency actually changed.
            if (newVal.intValue() != oldVal.intValue())
            {
            	schedBean.setRepeatType(newVal);
            	schedBean.initializePanelDisplay();            	
            }
            
        }
        // Ends the JSF lifecycle after this phase, so the rest of the request's processing does
        // not run for this event.
        fc.responseComplete();
    }    
}
