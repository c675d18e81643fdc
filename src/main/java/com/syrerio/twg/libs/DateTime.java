package com.syrerio.twg.libs;

/**
 * A date and time in the packed form of DOS file times: date = (year - 1980) << 9 | month << 5 |
 * day, time = hours << 11 | minutes << 5 | seconds / 2.
 */
public class DateTime
{
  public int date;
  public int time;
}
