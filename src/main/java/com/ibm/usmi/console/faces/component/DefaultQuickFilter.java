/*
 * Decides whether a filter pattern occurs anywhere in a value's text by comparing collation
 * elements instead of raw characters. matches tries the pattern at each character offset of the
 * target and returns on the first hit. When no RuleBasedCollator is available for the locale, it
 * falls back to a plain indexOf substring test. Collation strength defaults to SECONDARY and can
 * be lowered to PRIMARY through a system property that is read on each match attempt.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.icu.text.CollationElementIterator;
import com.ibm.icu.text.Collator;
import com.ibm.icu.text.RuleBasedCollator;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n"
		+ "(C) Copyright Exampleco Ltd. 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Exampleco Ltd.\n\n\n")
public class DefaultQuickFilter implements ITableQuickFilter
{
	/**
	 * System property whose value "PRIMARY" (any case) lowers match strength; any other non-empty
	 * value leaves SECONDARY in place.
	 */
	private static final String TABLE_LANGUAGE_SEARCH_SENSITIVITY = "com.ibm.usmi.console.faces.collation.strength.level";
	private static final String COLLATION_STRENGTH_LEVEL_PRIMARY  = "PRIMARY";

	/**
	 * @see com.ibm.usmi.console.faces.component.ITableQuickFilter#matches(java.lang.String, java.lang.Object, java.util.Locale)
	 */
	public boolean matches(String aPattern, Object aValue, Locale aLocale)
	{
		String targetValue  = aValue.toString();
		String patternValue = aPattern;

		// A null collator (see getDefaultCollator) selects the exact, case-sensitive indexOf
		// branch below.
		RuleBasedCollator defaultCollator = getDefaultCollator(aLocale);
		if (null != defaultCollator)
		{
			CollationElementIterator patIter = defaultCollator.getCollationElementIterator(patternValue);
			CollationElementIterator targIter = defaultCollator.getCollationElementIterator(targetValue);
			
			int targetLen = targetValue.length();
			// Restarting the target iterator at each offset and rewinding the pattern turns match
			// into an anchored prefix test, so the loop is a substring search. An empty target
			// runs no iterations and returns false.
			for (int targetValueIdx = 0; targetValueIdx < targetLen; targetValueIdx++)
			{
				targIter.setOffset(targetValueIdx);
				patIter.reset();
				boolean matched = match(patIter, targIter);
				if (matched)
				{
					return true;
				}
			}
		}
		else
		{
			if (-1 != targetValue.indexOf(patternValue))
			{
				return true;
			}
		}
		return false;
	}

	protected RuleBasedCollator getDefaultCollator(Locale aLocale)
	{
		RuleBasedCollator cl = null;
		try
		{
			if (null != aLocale)
			{
				// Collator.getInstance declares Collator, so the cast throws ClassCastException if
				// the instance is not rule-based; the catch turns that into a null result.
				cl = (RuleBasedCollator)Collator.getInstance(aLocale);
			}
			else
			{
				cl = (RuleBasedCollator)Collator.getInstance();
			}
		}
		catch (Exception e)
		{
			cl = null;
		}
		return cl;
	}

	private boolean match(CollationElementIterator  pattern, CollationElementIterator target)
	{
	
	  // Masking each collation element ignores the bits below the chosen strength, so elements
	  // that differ only there compare equal.
	  int mask = getMask(Collator.SECONDARY);

	  String collationStrengthLevel = System.getProperty(TABLE_LANGUAGE_SEARCH_SENSITIVITY);

	  if ( collationStrengthLevel != null && collationStrengthLevel.length() != 0 )
	  {
		   if( collationStrengthLevel.equalsIgnoreCase(COLLATION_STRENGTH_LEVEL_PRIMARY))
		   {
				mask = getMask(Collator.PRIMARY);
		   }
	  }

	  int  pE,tE;
	  // NULLORDER, the end-of-text value of CollationElementIterator, is -1. Masking it the same
	  // way gives the value a masked element takes when an iterator is exhausted.
	  int done = -1;  // init to 0xffff...
	  done &=mask; 

	  boolean getPattern = true;
	  boolean getTarget  = true;
	  
	  pE = tE = 0;
	  while(true)
	  {
	     // When only one side advanced in the previous pass, the other side's element is kept for
	     // the next comparison.
	     if( getPattern )pE = ((pattern.next()) & mask);
	     if( getTarget ) tE = ((target.next()) & mask);

	     getPattern = getTarget = true;

	     // The pattern running out first means every element matched, so an empty pattern always
	     // matches. An element that masks to 0 on either side is skipped by reading only that side
	     // again. A target that runs out first gives done against a real pattern element, which
	     // breaks to false.
	     if( pE == done ) return true;
	     else if ( tE == 0 )getPattern = false;
	     else if ( pE == 0 )getTarget = false;
	     else if ( tE == pE )continue;
	     else break;    
	  }

	  return false;
	}
	
	private final static int getMask(int strength)
	{
	  switch(strength)
	  {
	  case Collator.PRIMARY:
		   return 0xFFFF0000;
	  case Collator.SECONDARY:
	   
	       return 0xFFFFFF00;
	  case Collator.TERTIARY:
	       return 0xFFFFFFFF;
	 
	  }
	  return 0xFFFFFFFF;
	}
}
