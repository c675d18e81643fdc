/*
 * Defines integer codes for repeating-event settings in four separate groups: duration unit, how
 * long repeating lasts, repeat pattern, and handling of occurrences that fall on a weekend. Each
 * group is numbered from 0 without gaps, so the same number appears in several groups. For
 * example, 1 is DURATION_DAY, DURATION_FOR, HOURLY and WEEKEND_TO_FRIDAY. A stored code therefore
 * only has meaning together with the group it came from.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n")
public class RepeatConstants
{
	// Duration units for repeating events.
	static public final int DURATION_HOUR   = 0;
	static public final int DURATION_DAY    = 1;
	static public final int DURATION_WEEK   = 2;
	static public final int DURATION_MONTH  = 3;
	static public final int DURATION_YEAR   = 4;

	// How long a repeat duration lasts.
	static public final int DURATION_UNTIL   = 0;
	static public final int DURATION_FOR     = 1;
	static public final int DURATION_FOREVER = 2;

	// Repeat patterns.
	static public final int ONCE           = 0;
	static public final int HOURLY         = 1;
	static public final int DAILY          = 2;
	static public final int WEEKLY         = 3;
	static public final int MONTHLY_DATES  = 4;
	static public final int MONTHLY_DAYS   = 5;
	static public final int YEARLY         = 6;
	/**
	 * Highest pattern code, so valid patterns span 0 through 7.
	 */
	static public final int CUSTOM         = 7;

	// Handling of occurrences that fall on a weekend.
	static public final int WEEKEND_DONT_MOVE    = 0;
	static public final int WEEKEND_TO_FRIDAY    = 1;
	static public final int WEEKEND_TO_MONDAY    = 2;
	static public final int WEEKEND_TO_NEAREST   = 3;
	/**
	 * Highest weekend code, so valid weekend handling spans 0 through 4.
	 */
	static public final int WEEKEND_DELETE       = 4;
}
