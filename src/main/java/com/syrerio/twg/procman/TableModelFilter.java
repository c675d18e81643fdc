package com.syrerio.twg.procman;

/**
 * Acceptance test over a selection and a panel object. Each implementation decides what both must
 * satisfy.
 */
interface TableModelFilter
{
	/**
	 * Determines whether the filter accepts the given values.
	 * 
	 * @return true if the filter accepts them, false otherwise.
	 */
	public boolean accepts(Object selection, Object panel);
}
