package com.ibm.usmi.kernel.scheduler;

import java.util.ListResourceBundle;

public class TriggerSettingsResources extends ListResourceBundle {

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[][] getContents() {
        // Placeholders such as {0} follow java.text.MessageFormat numbering, and each template has
        // a fixed argument count. OneTime, ClosedEndRepeat and CustomDateAtTime take two;
        // CustomRepeat takes three; DailyRepeat, HourlyRepeat and YearlyRepeat take four;
        // WeeklyRepeat1 and MonthlyRepeat1 take five; WeeklyRepeat2 and MonthlyRepeat2 take six;
        // OpenEndRepeat takes none. Changing a template's placeholders means changing every caller
        // that fills it. Because MessageFormat treats an apostrophe as a quote, any apostrophe
        // added to a template must be doubled. ClosedEndRepeat and OpenEndRepeat start in lower
        // case.
        return contents;
    }

    /** List of trigger type Strings. */
    private static final Object[][] contents = {

        {"3rdMonday", "3rd Monday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"11th", "11th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every11thMonth", "Every eleventh month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"10thWorkingDay", "10th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every8thDay", "Every eighth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"HourlyRepeat", "Repeat job {0} from {1} at {2} {3}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every3rdWeek", "Every third week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"YearlyRepeat", "Repeat job {0} from {1} at {2} {3}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"7thWorkingDay", "7th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thFriday", "4th Friday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every8thYear", "Every eighth year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastWorkingDay", "Last working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every9thYear", "Every ninth year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thWednesday", "4th Wednesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every2ndWeek", "Every other week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every8thMonth", "Every eighth month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FirstSunday", "1st Sunday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CustomRepeat", "Repeat job on {0} and {1} at {2}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every6thYear", "Every sixth year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every24thHour", "Every twenty-fourth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rdWednesday", "3rd Wednesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Sunday", "Sunday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every7thYear", "Every seventh year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndThursday", "2nd Thursday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WeeklyRepeat2", "Repeat job {0} on {1} and {2} from {3} at {4} {5}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thThursday", "4th Thursday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WeeklyRepeat1", "Repeat job {0} on {1} from {2} at {3} {4}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"29th", "29th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastSaturday", "Last Saturday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every5thMonth", "Every fifth month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every13thDay", "Every thirteenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"17thWorkingDay", "17th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rdSaturday", "3rd Saturday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thWorkingDay", "4th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"27th", "27th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastWednesday", "Last Wednesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every4thYear", "Every fourth year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Wednesday", "Wednesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"25th", "25th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every5thYear", "Every fifth year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every17thDay", "Every seventeenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"14thWorkingDay", "14th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FirstTuesday", "1st Tuesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every27thDay", "Every twenty-seventh day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"22nd", "22nd"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DailyRepeat", "Repeat job {0} from {1} at {2} {3}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastDay", "Last day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"EveryHour", "Every hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FirstMonday", "1st Monday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every20thHour", "Every twentieth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"21stWorkingDay", "21st working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every5thDay", "Every fifth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Saturday", "Saturday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rdFriday", "3rd Friday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every10thYear", "Every tenth year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FirstSaturday", "1st Saturday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Monday", "Monday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"21st", "21st"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every9thDay", "Every ninth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndSunday", "2nd Sunday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every2ndDay", "Every other day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastSunday", "Last Sunday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"9th", "9th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"11thWorkingDay", "11th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every8thWeek", "Every eighth week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every30thDay", "Every thirtieth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"22ndWorkingDay", "22nd working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"7th", "7th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"8thWorkingDay", "8th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"5th", "5th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every2ndMonth", "Every other month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2nd", "2nd"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"23rd", "23rd"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every9thMonth", "Every ninth month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every6thWeek", "Every sixth week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"EveryDay", "Every day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every3rdHour", "Every third hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every10thDay", "Every tenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every7thWeek", "Every seventh week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every12thMonth", "Every twelfth month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every20thDay", "Every twentieth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every14thDay", "Every fourteenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every2ndHour", "Every other hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every3rdDay", "Every third day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every24thDay", "Every twenty-fourth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every6thMonth", "Every sixth month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"20thWorkingDay", "20th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"1st", "1st"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every4thWeek", "Every fourth week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndMonday", "2nd Monday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndWednesday", "2nd Wednesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"18th", "18th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastTuesday", "Last Tuesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every18thDay", "Every eighteenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every5thWeek", "Every fifth week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"18thWorkingDay", "18th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastMonday", "Last Monday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"5thWorkingDay", "5th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"16th", "16th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every31stDay", "Every thirty-first day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every28thDay", "Every twenty-eighth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndTuesday", "2nd Tuesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"14th", "14th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"31st", "31st"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"12th", "12th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FirstFriday", "1st Friday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every6thDay", "Every sixth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"10th", "10th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every21stHour", "Every twenty-first hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every21stDay", "Every twenty-first day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rd", "3rd"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"15thWorkingDay", "15th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastThursday", "Last Thursday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Tuesday", "Tuesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rdThursday", "3rd Thursday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every3rdMonth", "Every third month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"12thWorkingDay", "12th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Friday", "Friday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"EveryYear", "Every year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every11thDay", "Every eleventh day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thSunday", "4th Sunday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"28th", "28th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every8thHour", "Every eighth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every9thHour", "Every ninth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every15thDay", "Every fifteenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"26th", "26th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every25thDay", "Every twenty-fifth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"24th", "24th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rdWorkingDay", "3rd working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndFriday", "2nd Friday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndSaturday", "2nd Saturday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thSaturday", "4th Saturday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"OneTime", "Run once on {0} at {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every19thDay", "Every nineteenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"9thWorkingDay", "9th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LastFriday", "Last Friday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every18thHour", "Every eighteenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every23rdHour", "Every twenty-third hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every29thDay", "Every twenty-ninth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every6thHour", "Every sixth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every19thHour", "Every nineteenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"20th", "20th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every7thHour", "Every seventh hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every10thMonth", "Every tenth month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every22ndDay", "Every twenty-second day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"19thWorkingDay", "19th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"6thWorkingDay", "6th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every22ndHour", "Every twenty-second hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every15thHour", "Every fifteenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every7thDay", "Every seventh day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every3rdYear", "Every third year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rdSunday", "3rd Sunday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every16thHour", "Every sixteenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every4thHour", "Every fourth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Thursday", "Thursday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every17thHour", "Every seventeenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FirstThursday", "1st Thursday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thMonday", "4th Monday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every5thHour", "Every fifth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ClosedEndRepeat", "until {0} at {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every7thMonth", "Every seventh month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"1stWorkingDay", "First working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every2ndYear", "Every other year"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"8th", "8th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every13thHour", "Every thirteenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4thTuesday", "4th Tuesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"OpenEndRepeat", "forever"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every14thHour", "Every fourteenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"6th", "6th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"4th", "4th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every4thMonth", "Every fourth month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"16thWorkingDay", "16th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every23rdDay", "Every twenty-third day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every10thHour", "Every tenth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"EveryWeek", "Every week"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every11thHour", "Every eleventh hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"2ndWorkingDay", "2nd working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every12thHour", "Every twelfth hour"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every12thDay", "Every twelfth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"13thWorkingDay", "13th working day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FirstWednesday", "1st Wednesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"EveryMonth", "Every month on the"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"3rdTuesday", "3rd Tuesday"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"19th", "19th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every16thDay", "Every sixteenth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every26thDay", "Every twenty-sixth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"30th", "30th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"17th", "17th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CustomDateAtTime", "{0} at {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"15th", "15th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"13th", "13th"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MonthlyRepeat2", "Repeat job {0} {1} and {2} from {3} at {4} {5}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Every4thDay", "Every fourth day"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MonthlyRepeat1", "Repeat job {0} {1} from {2} at {3} {4}"}, //$NON-NLS-1$ //$NON-NLS-2$
    };

}
