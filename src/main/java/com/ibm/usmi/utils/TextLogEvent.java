package com.ibm.usmi.utils;

/**
* <p>
* Contains a TextLogEvent methods.
* </p>
*
*/
public class TextLogEvent extends LogEvent {
    
	// ---------------------------------------------------------------
    // Constants
    // ---------------------------------------------------------------
    public static final String COPYRIGHT =
                  "Licensed Materials - Property of Example Vendor\n" +
                  "(C) Copyright Example Vendor Ltd. 2000, 2005.  All Rights Reserved. "
                  + "US Government Users Restricted Rights - Use, duplication or disclosure"
                  + "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";

    // =======================================================================
    //
    // Constructors/Init
    //
    // =======================================================================

	/**
	 * This is a constructor for TextLogEvent with no inserts
     *
	 * <B>Summary</B>:
     *     A TextLogEvent
     *
     * <B>Pre-Condition</B>: None
	 *
	 * <B>Post-Condition</B>: 
     *     LogEvent base class initialized
     *     Message text init'ed
	 *
	 * <B>Method(s) Invoked</B>: 
     *     Method                     Object
     *     LogEvent()                 LogEvent
	 *
	 * <B>Exception(s)</B>: None
	 *
	 * @param text      - The description.
	 */
	public TextLogEvent(Object loggingClass, String loggingMethod, String text)
    {
		super(4, loggingClass, loggingMethod);
		// Every constructor passes through here, so the base fields and the text are set before
		// any inserts. The text is stored as given.
		m_text = text;
	}

    /**
     * Construct a TextLogEvent from the supplied arguments.
     *
     * <B>Summary</B>:
     *     See above.
     *
     * <B>Pre-Condition</B>: None
     *
     * <B>Post-Condition</B>:
     *     LogEvent base class initialized
     *     Message text init'ed
     *
     * <B>Method(s) Invoked</B>:
     *     Method                     Object
     *     TextLogEvent()             TextLogEvent
     *
     * <B>Exception(s)</B>: None
     *
     * @param text      - The description.
     * @param insert1   - A string to insert into the text.
     */
    public TextLogEvent(Object loggingClass, String loggingMethod, String text, Object insert1)
    {
		this(loggingClass, loggingMethod, text);
		// Even a null insert yields a one-element array, unlike passing a null array to the array
		// form.
		m_inserts = new Object[] { insert1 };
    }


    /**
     * Construct a TextLogEvent from the supplied arguments.
     *
     * <B>Summary</B>:
     *     See above.
     *
     * <B>Pre-Condition</B>: None
     *
     * <B>Post-Condition</B>:
     *     LogEvent base class initialized
     *     Message text init'ed
     *
     * <B>Method(s) Invoked</B>:
     *     Method                     Object
     *     TextLogEvent()             TextLogEvent
     *
     * <B>Exception(s)</B>: None
     *
     * @param text      - The description.
     * @param insert1   - A string to insert into the text.
     * @param insert2   - A string to insert into the text.
     */
    public TextLogEvent(Object loggingClass, String loggingMethod, String text, Object insert1, Object insert2)
    {
		this(loggingClass, loggingMethod, text);
		// The inserts are kept in argument order.
		m_inserts = new Object[] { insert1, insert2 };
    }


	/**
	 * Construct a TextLogEvent from the supplied arguments.
	 *
	 * <B>Summary</B>:
     *     See above.
     *
     * <B>Pre-Condition</B>: None
	 *
	 * <B>Post-Condition</B>:
     *     LogEvent base class initialized
     *     Message text init'ed
     *
	 * <B>Method(s) Invoked</B>:
     *     Method                     Object
     *     TextLogEvent()             TextLogEvent
	 *
	 * <B>Exception(s)</B>: None
	 *
	 * @param text      - The description.
	 * @param inserts   - An array containing the arguments to insert into
	 *                    the message.
	 */
	public TextLogEvent(Object loggingClass, String loggingMethod, String text, Object inserts[])
	{
		this(loggingClass, loggingMethod, text);
		// The caller's array is stored, not copied, so later changes to it show in this event. A
		// null array is stored as null.
		m_inserts = inserts;
	}
	

}
