package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * This interface is implemented by triggers that are time-based.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IJobTimeTrigger extends IJobTrigger {
	/**
	 * Duration unit of an hour
	 */
	int DURATION_HOUR = 0;

	/**
	 * Duration unit of a day
	 */
	int DURATION_DAY = 1;

	/**
	 * Duration unit of a week
	 */
	int DURATION_WEEK = 2;

	/**
	 * Duration unit of a month
	 */
	int DURATION_MONTH = 3;

	/**
	 * Duration unit of a year
	 */
	int DURATION_YEAR = 4;

	/**
	 * This constant specifies that the job will be submitted for execution
	 * until a specified Date based on the startDate of the trigger.
	 */
	int DURATION_UNTIL = 0;

	/**
	 * This constant specifies that the job will be submitted for execution
	 * a specified number of times based on the startDate of the trigger.
	 */
	int DURATION_FOR = 1;

	/**
	 * This constant specifies that the job will be submitted for execution
	 * continuously or perpetual execution.
	 */
	int DURATION_FOREVER = 2;


	/**
	 * This constant specifies the trigger will be activated only once
	 * at the specified date and time represented by the triggers nextDate
	 * field in the case of midnight, it represents the activation occurring
	 * just after midnight.
	 */
	int ONCE = 0;

	/**
	 * This constant specifies that the job will first be active on the startDate
	 * of the trigger and then subsequently exactly one hour later.
	 */
	int HOURLY = 1;

	/**
	 * This constant specifies that the job will first be active on the startDate
	 * of the trigger and then subsequently exactly one day later at the same 
	 * time, in the same time zone, of the first activation.
	 */
	int DAILY = 2;

	/**
	 * This constant specifies that the job will first be active on the startDate
	 * of the trigger and then subsequently exactly one week later at the same
	 * time of day in the same time zone, of the first activation.
	 */
	int WEEKLY = 3;

	/**
	 * The job will first be active on the startDate of the trigger and then
	 * the day of month of each of the subsequent activations will be whatever
	 * the value of the startDate is based on is a regular calendar beginning
	 * with January 1st.  If the startDate of the trigger is a day that does not
	 * exist in all the months being considered then that month will be skipped
	 * -- e.g., if the startDate is 2006-01-31 the subsequent activation dates
	 * will be 2006-3-31, 2006-05-31, 2006-07-31, 2006-08-31, 2006-10-31, ...,
	 * each at the same time in the same time zone as the first activation. 
	 */
	int MONTHLY_DATES = 4;

	/**
	 * The job will first be active on the startDate of the trigger and then
	 * each of the subsequent activations will be on the same instance of the
	 * same day of the week within the month as the startDate; e.g., if the
	 * startDate is the third Sunday of a month then the following activations
	 * will be on the third Sunday of each of the following months, each at the
	 * same time in the same time zone as the first activation.
	 */
	int MONTHLY_DAYS = 5;

	/**
	 * This constant specifies that the job will first be active on the startDate
	 * of the trigger and then subsequently exactly with a 12 month interval
	 * between the occurrences and at the same time in the same time zone after
	 * the first occurrence.  The number of months of the year will determine
	 * the date of the activations, e.g., if the startDate is 2006-07-17 at 12:00
	 * the anniversary dates of the jobs trigger will be 2007-07-17 at 12:00,
	 * 2008-07-17 at 12:00, 2009-07-17 at 12:00, ...
	 */
	int YEARLY = 6;

	/**
	 * This constant specifies that the job will first be active on the startDate
	 * of the trigger and then subsequently according to the dates listed in the
	 * customDates field of the trigger and each activation will be at the same 
	 * time of day and timezone as the first activation.
	 */
	int CUSTOM = 7;


	/**
	 * When the day of the week of this activation is on a weekend then do not
	 * move the date
	 */
	int WEEKEND_DONT_MOVE = 0;

	/**
	 * When the day of the week of this activation is on a weekend then move the date
	 * to the friday before
	 */
	int WEEKEND_TO_FRIDAY = 1;

	/**
	 * When the day of the week of this activation is on a weekend then move the date
	 * to the monday after
	 */
	int WEEKEND_TO_MONDAY = 2;

	/**
	 * When the day of the week of this activation is on a weekend then move the date
	 * up or down to the nearest weekday
	 */
	int WEEKEND_TO_NEAREST = 3;

	/**
	 * When the day of the week of this activation is on a weekend then skip
	 * the activation
	 */
	int WEEKEND_DELETE = 4;




	/**
	 * There is no repetition for the trigger
	 */
	int REPEAT_NONE = -1;
	/**
	 * The trigger is executed only once
	 */
	int REPEAT_ONCE = 0;
	/**
	 * Execute the hourly trigger every X hour
	 */
	int REPEAT_HOURLY = 1;
	/**
	 * Execute the Daily trigger every X days
	 */
	int REPEAT_DAILY = 2;
	/**
	 * Execute the Weekly trigger every X weeks
	 */
	int REPEAT_WEEKLY = 3;
	/**
	 * Execute the Monthly Dates trigger on the X of every X months
	 */
	int REPEAT_MONTHLY_DATES = 4;
	/**
	 * Execute the Monthly Days trigger on the X Day of every X months
	 */
	int REPEAT_MONTHLY_DAYS = 5;
	/**
	 * Execute the Yearly trigger on the X of every X year
	 */
	int REPEAT_YEARLY = 6;
	/**
	 * Execute the Custom trigger on its custom dates
	 */
	int REPEAT_CUSTOM = 7;

	/**
	 * Execute every hour
	 */
	int REPEAT_EVERY_HOUR = 0;
	/**
	 * Execute every other hour
	 */
	int REPEAT_OTHER_HOUR = 1;
	/**
	 * Execute every 3rd hour
	 */
	int REPEAT_THIRD_HOUR = 2;
	/**
	 * Execute every 4th hour
	 */
	int REPEAT_FOURTH_HOUR = 3;
	/**
	 * Execute every 5th hour
	 */
	int REPEAT_FIFTH_HOUR = 4;
	/**
	 * Execute every 6th hour
	 */
	int REPEAT_SIXTH_HOUR = 5;
	/**
	 * Execute every 7th hour
	 */
	int REPEAT_SEVENTH_HOUR = 6;
	/**
	 * Execute every 8th hour
	 */
	int REPEAT_EIGHTH_HOUR = 7;
	/**
	 * Execute every Nineth hour
	 */
	int REPEAT_NINETH_HOUR = 8;
	/**
	 * Execute every Tenth hour
	 */
	int REPEAT_TENTH_HOUR = 9;
	/**
	 * Execute every Eleventh hour
	 */
	int REPEAT_ELEVENTH_HOUR = 10;
	/**
	 * Execute every Twelfth hour
	 */
	int REPEAT_TWELFTH_HOUR = 11;
	/**
	 * Execute every Thirteenth hour
	 */
	int REPEAT_THIRTEENTH_HOUR = 12;
	/**
	 * Execute every Fourteenth hour
	 */
	int REPEAT_FOURTEENTH_HOUR = 13;
	/**
	 * Execute every Fifteenth hour
	 */
	int REPEAT_FIFTEENTH_HOUR = 14;
	/**
	 * Execute every Sixteenth hour
	 */
	int REPEAT_SIXTEENTH_HOUR = 15;
	/**
	 * Execute every Seventeenth hour
	 */
	int REPEAT_SEVENTEENTH_HOUR = 16;
	/**
	 * Execute every Eighteenth hour
	 */
	int REPEAT_EIGHTEENTH_HOUR = 17;
	/**
	 * Execute every Nineteenth hour
	 */
	int REPEAT_NINETEENTH_HOUR = 18;
	/**
	 * Execute every Twentieth hour
	 */
	int REPEAT_TWENTIETH_HOUR = 19;
	/**
	 * Execute every Twentyfirst hour
	 */
	int REPEAT_TWENTYFIRST_HOUR = 20;
	/**
	 * Execute every Twentysecond hour
	 */
	int REPEAT_TWENTYSECOND_HOUR = 21;
	/**
	 * Execute every Twentythird hour
	 */
	int REPEAT_TWENTYTHIRD_HOUR = 22;

	/**
	 * Execute every 1st day
	 */
	int REPEAT_EVERY_DAY = 0;
	/**
	 * Execute every other day
	 */
	int REPEAT_OTHER_DAY = 1;
	/**
	 * Execute every 3rd day
	 */
	int REPEAT_THIRD_DAY = 2;
	/**
	 * Execute every 4th day
	 */
	int REPEAT_FOURTH_DAY = 3;
	/**
	 * Execute every 5th day
	 */
	int REPEAT_FIFTH_DAY = 4;
	/**
	 * Execute every 6th day
	 */
	int REPEAT_SIXTH_DAY = 5;
	/**
	 * Execute every 7th day
	 */
	int REPEAT_SEVENTH_DAY = 6;
	/**
	 * Execute every 8th day
	 */
	int REPEAT_EIGHTH_DAY = 7;
	/**
	 * Execute every 9th day
	 */
	int REPEAT_NINETH_DAY = 8;
	/**
	 * Execute every 10th day
	 */
	int REPEAT_TENTH_DAY = 9;
	/**
	 * Execute every 11th day
	 */
	int REPEAT_ELEVENTH_DAY = 10;
	/**
	 * Execute every 12th day
	 */
	int REPEAT_TWELFTH_DAY = 11;
	/**
	 * Execute every 13th day
	 */
	int REPEAT_THIRTEENTH_DAY = 12;
	/**
	 * Execute every 14th day
	 */
	int REPEAT_FOURTEENTH_DAY = 13;
	/**
	 * Execute every 15th day
	 */
	int REPEAT_FIFTEENTH_DAY = 14;
	/**
	 * Execute every 16th day
	 */
	int REPEAT_SIXTEENTH_DAY = 15;
	/**
	 * Execute every 17th day
	 */
	int REPEAT_SEVENTEENTH_DAY = 16;
	/**
	 * Execute every 18th day
	 */
	int REPEAT_EIGHTEENTH_DAY = 17;
	/**
	 * Execute every 19th day
	 */
	int REPEAT_NINETEENTH_DAY = 18;
	/**
	 * Execute every 20th day
	 */
	int REPEAT_TWENTIETH_DAY = 19;
	/**
	 * Execute every 21st day
	 */
	int REPEAT_TWENTYFIRST_DAY = 20;
	/**
	 * Execute every 22nd day
	 */
	int REPEAT_TWENTYSECOND_DAY = 21;
	/**
	 * Execute every 23rd day
	 */
	int REPEAT_TWENTYTHIRD_DAY = 22;
	/**
	 * Execute every 24th day
	 */
	int REPEAT_TWENTHFOURTH_DAY = 23;
	/**
	 * Execute every 25th day
	 */
	int REPEAT_TWENTYFIFTH_DAY = 24;
	/**
	 * Execute every 26th day
	 */
	int REPEAT_TWENTYSIXTH_DAY = 25;
	/**
	 * Execute every 27th day
	 */
	int REPEAT_TWENTYSEVENTH_DAY = 26;
	/**
	 * Execute every 28th day
	 */
	int REPEAT_TWENTYEIGHTH_DAY = 27;
	/**
	 * Execute every 29th day
	 */
	int REPEAT_TWENTYNINETH_DAY = 28;
	/**
	 * Execute every 30th day
	 */
	int REPEAT_THIRTIETH_DAY = 29;
	/**
	 * Execute every 31st day
	 */
	int REPEAT_THIRTYFIRST_DAY = 30;
	/**
	 * Execute every week
	 */
	int REPEAT_EVERY_WEEK = 0;
	/**
	 * Execute every other week
	 */
	int REPEAT_OTHER_WEEK = 1;
	/**
	 * Execute every 3rd week
	 */
	int REPEAT_THIRD_WEEK = 2;
	/**
	 * Execute every 4th week
	 */
	int REPEAT_FOURTH_WEEK = 3;
	/**
	 * Execute every 5th week
	 */
	int REPEAT_FIFTH_WEEK = 4;
	/**
	 * Execute every 6th week
	 */
	int REPEAT_SIXTH_WEEK = 5;
	/**
	 * Execute every 7th week
	 */
	int REPEAT_SEVENTH_WEEK = 6;
	/**
	 * Execute every 8th week
	 */
	int REPEAT_EIGHTH_WEEK = 7;

	/**
	 * Execute the month monthly trigger every month
	 */
	int REPEAT_EVERY_MONTH = 0;
	/**
	 * Execute the month monthly trigger 2 month period
	 */
	int REPEAT_OTHER_MONTH = 1;
	/**
	 * Execute the month monthly trigger 3 month period
	 */
	int REPEAT_THIRD_MONTH = 2;
	/**
	 * Execute the month monthly trigger 4 month period
	 */
	int REPEAT_FOURTH_MONTH = 3;
	/**
	 * Execute the month monthly trigger 5 month period
	 */
	int REPEAT_FIFTH_MONTH = 4;
	/**
	 * Execute the month monthly trigger 6 month period
	 */
	int REPEAT_SIXTH_MONTH = 5;
	/**
	 * Execute the month monthly trigger 7 month period
	 */
	int REPEAT_SEVENTH_MONTH = 6;
	/**
	 * Execute the month monthly trigger 8 month period
	 */
	int REPEAT_EIGHTH_MONTH = 7;
	/**
	 * Execute the month monthly trigger 9 month period
	 */
	int REPEAT_NINETH_MONTH = 8;
	/**
	 * Execute the month monthly trigger 10 month period
	 */
	int REPEAT_TENTH_MONTH = 9;
	/**
	 * Execute the month monthly trigger 11 month period
	 */
	int REPEAT_ELEVENTH_MONTH = 10;
	/**
	 * Execute the month monthly trigger 12 month period
	 */
	int REPEAT_TWELFTH_MONTH = 11;

	/**
	 * Execute the year yearly trigger every year
	 */
	int REPEAT_EVERY_YEAR = 0;
	/**
	 * Execute the year yearly trigger 2 year period
	 */
	int REPEAT_OTHER_YEAR = 1;
	/**
	 * Execute the year yearly trigger 3 year period
	 */
	int REPEAT_THIRD_YEAR = 2;
	/**
	 * Execute the year yearly trigger 4 year period
	 */
	int REPEAT_FOURTH_YEAR = 3;
	/**
	 * Execute the year yearly trigger 5 year period
	 */
	int REPEAT_FIFTH_YEAR = 4;
	/**
	 * Execute the year yearly trigger 6 year period
	 */
	int REPEAT_SIXTH_YEAR = 5;
	/**
	 * Execute the year yearly trigger 7 year period
	 */
	int REPEAT_SEVENTH_YEAR = 6;
	/**
	 * Execute the year yearly trigger 8 year period
	 */
	int REPEAT_EIGHTH_YEAR = 7;
	/**
	 * Execute the year yearly trigger 9 year period
	 */
	int REPEAT_NINETH_YEAR = 8;
	/**
	 * Execute the year yearly trigger 10 year period
	 */
	int REPEAT_TENTH_YEAR = 9;


	/**
	 * The weekly selected index that represents Sunday
	 */
	int SELECTED_INDEX_SUNDAY = 0;
	/**
	 * The weekly selected index that represents Monday
	 */
	int SELECTED_INDEX_MONDAY = 1;
	/**
	 * The weekly selected index that represents Tuesday
	 */
	int SELECTED_INDEX_TUESDAY = 2;
	/**
	 * The weekly selected index that represents Wednesday
	 */
	int SELECTED_INDEX_WEDNESDAY = 3;
	/**
	 * The weekly selected index that represents Thursday
	 */
	int SELECTED_INDEX_THURSDAY = 4;
	/**
	 * The weekly selected index that represents Friday
	 */
	int SELECTED_INDEX_FRIDAY = 5;
	/**
	 * The weekly selected index that represents Saturday
	 */
	int SELECTED_INDEX_SATURDAY = 6;

	/**
	 * The monthly "on" the 1st
	 */
	int SELECTED_INDEX_MONTHLY_FIRST = 0;
	/**
	 * The monthly "on" the 2nd
	 */
	int SELECTED_INDEX_MONTHLY_SECOND = 1;
	/**
	 * The monthly "on" the 3rd
	 */
	int SELECTED_INDEX_MONTHLY_THIRD = 2;
	/**
	 * The monthly "on" the 4th
	 */
	int SELECTED_INDEX_MONTHLY_FOURTH = 3;
	/**
	 * The monthly "on" the 5th
	 */
	int SELECTED_INDEX_MONTHLY_FIFTH = 4;
	/**
	 * The monthly "on" the 6th
	 */
	int SELECTED_INDEX_MONTHLY_SIXTH = 5;
	/**
	 * The monthly "on" the 7th
	 */
	int SELECTED_INDEX_MONTHLY_SEVENTH = 6;
	/**
	 * The monthly "on" the 8th
	 */
	int SELECTED_INDEX_MONTHLY_EIGHTH = 7;
	/**
	 * The monthly "on" the 9th
	 */
	int SELECTED_INDEX_MONTHLY_NINETH = 8;
	/**
	 * The monthly "on" the 10th
	 */
	int SELECTED_INDEX_MONTHLY_TENTH = 9;
	/**
	 * The monthly "on" the 11th
	 */
	int SELECTED_INDEX_MONTHLY_ELEVENTH = 10;
	/**
	 * The monthly "on" the 12th
	 */
	int SELECTED_INDEX_MONTHLY_TWELFTH = 11;
	/**
	 * The monthly "on" the 13th
	 */
	int SELECTED_INDEX_MONTHLY_THIRTEENTH = 12;
	/**
	 * The monthly "on" the 14th
	 */
	int SELECTED_INDEX_MONTHLY_FOURTEENTH = 13;
	/**
	 * The monthly "on" the 15th
	 */
	int SELECTED_INDEX_MONTHLY_FIFTEENTH = 14;
	/**
	 * The monthly "on" the 16th
	 */
	int SELECTED_INDEX_MONTHLY_SIXTEENTH = 15;
	/**
	 * The monthly "on" the 17th
	 */
	int SELECTED_INDEX_MONTHLY_SEVENTEENTH = 16;
	/**
	 * The monthly "on" the 18th
	 */
	int SELECTED_INDEX_MONTHLY_EIGHTEENTH = 17;
	/**
	 * The monthly "on" the 19th
	 */
	int SELECTED_INDEX_MONTHLY_NINETEENTH = 18;
	/**
	 * The monthly "on" the 20th
	 */
	int SELECTED_INDEX_MONTHLY_TWENTIETH = 19;
	/**
	 * The monthly "on" the 21st
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYFIRST = 20;
	/**
	 * The monthly "on" the 22nd
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYSECOND = 21;
	/**
	 * The monthly "on" the 23rd
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYTHIRD = 22;
	/**
	 * The monthly "on" the 24th
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYFOURTH = 23;
	/**
	 * The monthly "on" the 25th
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYFIFTH = 24;
	/**
	 * The monthly "on" the 26th
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYSIXTH = 25;
	/**
	 * The monthly "on" the 27th
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYSEVENTH = 26;
	/**
	 * The monthly "on" the 28th
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYEIGHTH = 27;
	/**
	 * The monthly "on" the 29th
	 */
	int SELECTED_INDEX_MONTHLY_TWENTYNINETH = 28;
	/**
	 * The monthly "on" the 30th
	 */
	int SELECTED_INDEX_MONTHLY_THIRTIETH = 29;
	/**
	 * The monthly "on" the 31st
	 */
	int SELECTED_INDEX_MONTHLY_THIRTYFIRST = 30;
	/**
	 * The monthly "on" the last day
	 */
	int SELECTED_INDEX_MONTHLY_LASTDAY = 31;
	/**
	 * The monthly "on" the last working day
	 */
	int SELECTED_INDEX_MONTHLY_LASTWORKINGDAY = 32;
	/**
	 * The monthly "on" the first working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_FIRST = 33;
	/**
	 * The monthly "on" the second working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_SECOND = 34;
	/**
	 * The monthly "on" the third working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_THIRD = 35;
	/**
	 * The monthly "on" the fourth working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_FOURTH = 36;
	/**
	 * The monthly "on" the 5th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_FIFTH = 37;
	/**
	 * The monthly "on" the 6th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_SIXTH = 38;
	/**
	 * The monthly "on" the 7th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_SEVENTH = 39;
	/**
	 * The monthly "on" the 8th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_EIGHTH = 40;
	/**
	 * The monthly "on" the 9th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_NINETH = 41;
	/**
	 * The monthly "on" the 10th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_TENTH = 42;
	/**
	 * The monthly "on" the 11th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_ELEVENTH = 43;
	/**
	 * The monthly "on" the 12th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_TWELFTH = 44;
	/**
	 * The monthly "on" the 13th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_THIRTEENTH = 45;
	/**
	 * The monthly "on" the 14th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_FOURTEENTH = 46;
	/**
	 * The monthly "on" the 15th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_FIFTEENTH = 47;
	/**
	 * The monthly "on" the 16th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_SIXTEENTH = 48;
	/**
	 * The monthly "on" the 17th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_SEVENTEENTH = 49;
	/**
	 * The monthly "on" the 18th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_EIGHTEENTH = 50;
	/**
	 * The monthly "on" the 19th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_NINETEENTH = 51;
	/**
	 * The monthly "on" the 20th working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_TWENTIETH = 52;
	/**
	 * The monthly "on" the 21st working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_TWENTYFIRST = 53;
	/**
	 * The monthly "on" the 22nd working day
	 */
	int SELECTED_INDEX_MONTHLY_WORKDAY_TWENTYSECOND = 54;

	/**
	 * The monthly first day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FIRST_SUNDAY = 0;
	/**
	 * The monthly first day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FIRST_MONDAY = 1;
	/**
	 * The monthly first day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FIRST_TUESDAY = 2;
	/**
	 * The monthly first day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FIRST_WEDNESDAY = 3;
	/**
	 * The monthly first day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FIRST_THURSDAY = 4;
	/**
	 * The monthly first day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FIRST_FRIDAY = 5;
	/**
	 * The monthly first day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FIRST_SATURDAY = 6;
	/**
	 * The monthly second day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_SECOND_SUNDAY = 7;
	/**
	 * The monthly second day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_SECOND_MONDAY = 8;
	/**
	 * The monthly second day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_SECOND_TUESDAY = 9;
	/**
	 * The monthly second day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_SECOND_WEDNESDAY = 10;
	/**
	 * The monthly second day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_SECOND_THURSDAY = 11;
	/**
	 * The monthly second day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_SECOND_FRIDAY = 12;
	/**
	 * The monthly second day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_SECOND_SATURDAY = 13;
	/**
	 * The monthly 3rd day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_THIRD_SUNDAY = 14;
	/**
	 * The monthly 3rd day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_THIRD_MONDAY = 15;
	/**
	 * The monthly 3rd day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_THIRD_TUESDAY = 16;
	/**
	 * The monthly 3rd day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_THIRD_WEDNESDAY = 17;
	/**
	 * The monthly 3rd day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_THIRD_THURSDAY = 18;
	/**
	 * The monthly 3rd day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_THIRD_FRIDAY = 19;
	/**
	 * The monthly 3rd day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_THIRD_SATURDAY = 20;
	/**
	 * The monthly fourth day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FOURTH_SUNDAY = 21;
	/**
	 * The monthly fourth day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FOURTH_MONDAY = 22;
	/**
	 * The monthly fourth day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FOURTH_TUESDAY = 23;
	/**
	 * The monthly fourth day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FOURTH_WEDNESDAY = 24;
	/**
	 * The monthly fourth day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FOURTH_THURSDAY = 25;
	/**
	 * The monthly fourth day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FOURTH_FRIDAY = 26;
	/**
	 * The monthly fourth day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_FOURTH_SATURDAY = 27;
	/**
	 * The monthly last day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_LAST_SUNDAY = 28;
	/**
	 * The monthly last day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_LAST_MONDAY = 29;
	/**
	 * The monthly last day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_LAST_TUESDAY = 30;
	/**
	 * The monthly last day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_LAST_WEDNESDAY = 31;
	/**
	 * The monthly last day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_LAST_THURSDAY = 32;
	/**
	 * The monthly last day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_LAST_FRIDAY = 33;
	/**
	 * The monthly last day of the week within the month
	 */
	int SELECTED_INDEX_MONTHLY_DAYS_LAST_SATURDAY = 34;


	/** 
	 * The number of hours
	 */
	int 	DURATION_HOURS = 0;
	/** 
	 * The number of days
	 */
	int 	DURATION_DAYS = 1;
	/** 
	 * The number of weeks
	 */
	int 	DURATION_WEEKS = 2;
	/** 
	 * The number of months
	 */
	int		DURATION_MONTHS = 3;
	/** 
	 * The number of years
	 */
	int 	DURATION_YEARS = 4;


	/** 
	 * The day is found
	 */
	int 	FOUND = 1;
	/** 
	 * The day is found after a calendar wrap
	 */
	int 		WRAPPED = 2;
	/** 
	 * The day is not found
	 */
	int 	NOT_FOUND = 3;



	/**
	 * The month length
	 */
	int[] MONTH_LENGTH = {31,28,31,30,31,30,31,31,30,31,30,31};
	/**
	 * The leap year month length
	 */
	int[] LEAP_MONTH_LENGTH = {31,29,31,30,31,30,31,31,30,31,30,31};
	/**
	 * The calendar field stepped for each repeat type, indexed from ONCE to CUSTOM
	 */
	int 	calField[] = {-1, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_YEAR, Calendar.WEEK_OF_YEAR,
		Calendar.MONTH, Calendar.MONTH, Calendar.YEAR, -1};

	/**
	 * {@link #REPEAT_NONE},
	 * {@link #REPEAT_ONCE},
	 * {@link #REPEAT_HOURLY},
	 * {@link #REPEAT_DAILY},
	 * {@link #REPEAT_WEEKLY},
	 * {@link #REPEAT_MONTHLY_DATES},
	 * {@link #REPEAT_MONTHLY_DAYS},
	 * {@link #REPEAT_YEARLY},
	 * {@link #REPEAT_CUSTOM}
	 * @return the repeat type for the trigger 
	 */
	int getRepeatType();

	/**
	 * The date and time of the most recent activation for this trigger including the result of "delete" weekend. If the delete weekend
	 * property of the trigger causes this date to be encountered as a no-op then this date field is still updated.   
	 * 
	 * In the custom case if the activation that actually occurred
	 * was actually activated from an adjusted date from the customDates on the trigger then this field
	 * represents that actual date that was used to activate the job.
	 * <p>
	 * The granularity of this time must be to the nearest minute.  This field is set to null immediately
	 * after the trigger is created and before it has been activated.  And only after a successful activation
	 * is this field updated to the proper date.
	 * <pre><code>
	 *    Date lastActivatedDate = trigger.getLastActivatedDate();
	 *    if (lastActivatedDate == null)
	 *       //Trigger has never been activated
	 *</code></pre>
	 * @see #getNextDate()
	 * @return The date and time of the most recent activation for this trigger
	 */
	Date getLastActivatedDate();

	/**
	 * The date of the next activation of the trigger.     The activation object
	 * will be created with an date who's timestamp is exactly the same values as
	 * this field.   If the trigger was activated multiple times while offline
	 * for any reason, no historical activation objects will be created and this
	 * field will be updated to the next valid activation timestamp value.  The
	 * activation date of the activation object will contain the value of this
	 * field as of the point in time in which the activation object is created.
	 * This value also has the granularity to the nearest minute.  Please ensure
	 * that when updating the lastActivationDate field to a value here that you dont
	 * use the Date reference instead use a cloned instance.
	 * <ul>
	 * <li>This field is immediately set by the job controller after the constructor has executed and
	 *     not set by the caller of the constructor.  And only in the case where we know that 
	 *     there will be no more activation then subsequently this field is null.  For instance 
	 *     in the case of a single time trigger for which there will be no further activations event after 
	 *     it has been activated the first time.</li>
	 * <li>After the job has been activated and has successfully completed in the queue this field's value is updated
	 *     to the next value which is based on the job interval and this Date value is also
	 *     saved to persistent storage so that the restart of the job scheduler can occur seamlessly.</li>
	 * <li>In the case of the single time trigger where there will be no more activation after the first activation
	 *     then after the activation occurs this value will be null.</li>
	 * </ul>
	 * @return the date of the next activation of the trigger
	 */ 
	Date getNextDate();
	/**
	 * The list of dates on which the trigger should be activated.   The exact
	 * same time of day of the first date in the list will be the time used
	 * for all the dates in the list that follow.  And the timezone in which
	 * this list is based will remain constant for all dates in this list.
	 * <p>
	 * The value of the customDates must be sorted into ascending order.  If the
	 * field is null it represents an error condition.
	 * <p>
	 * The granularity of the these dates and time must be to the nearest minute.
	 * 
	 * @return the list of dates on which the trigger should be activated.
	 */
	List<Date> getCustomDates();

	/**
	 * Get the specified list of jobs to be activated by this trigger. 
	 * 
	 * @return the specified list of jobs to be activated by this trigger.
	 */
	List<IJob> getJobs();
	/**
	 * The number of instance in which the job will be activated.  If the trigger
	 * is in a FOR duration state then this field will be decremented after every
	 * activation until its reaches zero at which point the job will not be activated
	 * further.   If the trigger is in an UNTIL state then this count represents the
	 * counts the number of activations that will occur before the endDate is
	 * reached.
	 */
	int getRepeatFrequency();

	/**
	 * Returns the duration basis of the trigger.
	 * 
	 * @return the duration basis of the trigger
	 * @see #DURATION_UNTIL
	 * @see #DURATION_FOR
	 * @see #DURATION_FOREVER
	 */
	public int getEndBasis();
	
	/**
	 * The time interval between activations for the hourly phase of a trigger.
	 * This field stores a value for the number of hours between each execution
	 * if it is an "hourly" schedule with a trigger. For example, "every hour" or
	 * "every 2 hours",
	 * 
	 * @return the time interval between activations for the hourly phase of a trigger.
	 * @see #getIntervalCount()
	 */
	int	getInterval();

	/**
	 * The number of repetitions of the repeat period.
	 * If the recurrence is weekly and this value is 2, it implies an
	 * execution every 2 weeks.
	 * 
	 * @return the number of repetitions of the repeat period.
	 * @see #getInterval()
	 */
	int getIntervalCount();

	/**
	 * Get the weekend flag of the trigger
	 * {@link #WEEKEND_DONT_MOVE},
	 * {@link #WEEKEND_TO_FRIDAY},
	 * {@link #WEEKEND_TO_MONDAY},
	 * {@link #WEEKEND_TO_NEAREST},
	 * {@link #WEEKEND_DELETE}
	 * 
	 * @return the weekend flag of the trigger
	 */
	int weekend();

	/**
	 * Get the list of field values that are view selected by the user for the trigger. 
	 * 
	 * @return the list of view field values for actual trigger selected by the user
	 */
	int[] getSelectedIndices();
}
