package com.syrerio.twg.guilibs.calendar;

/**
 * A day cell of the calendar panel: the states its look follows (today, chosen, holiday, or a day
 * of the month before or after the one shown).
 */
public interface TWGCalendarDayInterface
{
    public void setCurrent(boolean current);
    public boolean isCurrent();
    public void setSelected(boolean selected);
    public boolean isSelected();
    public void setHoliday(boolean holiday);
    public boolean isHoliday();
    public void setPrevMonth(boolean prevMonth);
    public boolean isPrevMonth();
    public void setNextMonth(boolean nextMonth);
    public boolean isNextMonth();
}
