package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the <Variable> element in the SDD XML schema.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DerivedVariable extends DisplayableElement
{
	/**
	 * The expressions groupped by DerivedVariable.
	 */
	private List<Expression> m_expressions = new ArrayList<Expression>();

	/**
	 * The sensitive attribute.
	 */
	private boolean m_sensitive = false;

	/**
	 * DerivedVariable constructor.
	 * 
	 * @param variableId the id of this derived variable.
	 */
	public DerivedVariable(String variableId)
	{
		// The variable id is stored as the inherited display name, so getDisplayName and
		// getDerivedVariableId always return the same value.
		setDerivedVariableId(variableId);
	}

	/**
	 * Returns the variable id of this DerivedVariable.
	 * 
	 * @return the id value of this DerivedVariable.
	 */
	public String getDerivedVariableId()
	{
		return getDisplayName();
	}

	/**
	 * Sets the id for this DerivedVariable.
	 * 
	 * @param derivedVariableId the id to set.
	 */
	public void setDerivedVariableId(String derivedVariableId)
	{
		setDisplayName(derivedVariableId);
	}

	/**
	 * Returns the Expressions that belong to this DerivedVariable.
	 * 
	 * @return the expressions of this DerivedVariable.
	 */
	public List<Expression> getExpressions()
	{
		return m_expressions;
	}

	/**
	 * Sets the expressions collections to set for this DerivedVariable.
	 * 
	 * @param expressions the expressions to set.
	 */
	public void setExpressions(List<Expression> expressions)
	{
		// Keeps the caller's list itself, so a later addExpression appends to it.
		m_expressions = expressions;
	}

	/**
	 * Returns the last Expression added to this Derived Variable.
	 * 
	 * @return the last Expression or <i>null</i> if none exists.
	 */
	public Expression getLastExpression()
	{
		// Expressions keep insertion order. On an empty list this returns null rather than
		// throwing.
		int size = m_expressions.size();
		return (size > 0) ? m_expressions.get(size - 1) : null;
	}

	/**
	 * Adds a single Expression to the collection of Expressions for this DerivedVariable.
	 * 
	 * @param expression the Expression to add.
	 */
	public void addExpression(Expression expression)
	{
		m_expressions.add(expression);
	}

	/**
	 * Returns true if this DerivedVariable is set to be sensitive, false otherwise.
	 * 
	 * @return true if the DerivedVariable is sensitive, false otherwise.
	 */
	public boolean isSensitive()
	{
		// This is false until setSensitive(true) is called.
		return m_sensitive;
	}

	/**
	 * Sets the sensitive attribute for this DerivedVariable.
	 * 
	 * @param sensitive true if it is sensitive.
	 */
	public void setSensitive(boolean sensitive)
	{
		this.m_sensitive = sensitive;
	}
}
