package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class represents the <Expression> element of the SDD XML schema. Expression is a Variable group that contains priority and
 * value attributes, and may contain a Variave condition.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class Expression
{
	/**
	 * The priority attribute of the <Expression> element.
	 */
	private int m_priority = 0;

	/**
	 * The Variable condition of this Expression.
	 */
	private String m_condition = null;

	/**
	 * The value attribute of the <Expression> element.
	 */
	private String m_value = null;

	/**
	 * The default Expression constructor.
	 */
	public Expression()
	{
	}

	/**
	 * Creates an Expression with the given priority and condition.
	 * 
	 * @param priority the priority to set.
	 * @param condition the condition to set.
	 */
	public Expression(int priority, String condition)
	{
		// With this constructor the value stays null until setValue is called.
		m_priority = priority;
		m_condition = condition;
	}

	/**
	 * Returns the condition of this Expression.
	 * 
	 * @return the condition
	 */
	public String getCondition()
	{
		// May be null, because neither constructor requires a condition.
		return m_condition;
	}

	/**
	 * Sets the condition for this Expression.
	 * 
	 * @param condition the condition
	 */
	public void setCondition(String condition)
	{
		this.m_condition = condition;
	}

	/**
	 * Returns the priority of this expression.
	 * 
	 * @return the priority of this expression.
	 */
	public int getPriority()
	{
		// Priority is 0 when the default constructor was used, and condition and value are then
		// null. No range is checked on set.
		return this.m_priority;
	}

	/**
	 * Sets the priority value for this Expression.
	 * 
	 * @param priority the priority to set.
	 */
	public void setPriority(int priority)
	{
		m_priority = priority;
	}

	/**
	 * Returns the value attribute of this expression..
	 * 
	 * @return the value attribute of this expression.
	 */
	public String getValue()
	{
		return m_value;
	}

	/**
	 * Se tthe value attribute for this Expression.
	 * 
	 * @param value the value to set.
	 */
	public void setValue(String value)
	{
		m_value = value;
	}
}
