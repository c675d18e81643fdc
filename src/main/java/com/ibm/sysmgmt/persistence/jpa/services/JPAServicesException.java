package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

/**
 * This <code>Exception</code> class is the generic Exception class thrown by
 * the Repository Services methods. It carries a
 * <code>JPAServicesMessage</code> describing the failure.
 * 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class JPAServicesException extends RuntimeException implements Serializable
{

    private static final long   serialVersionUID = -7756743598593734421L;
    /**
     * Set to GENERIC_FAILED by the String and Throwable constructors. The JPAServicesMessage
     * constructors throw NullPointerException on a null message before this is set.
     */
    protected JPAServicesMessage message;

    /**
     * Constructor for JPAServicesException.
     * 
     * @param message - the message associated with the created Exception
     */
    public JPAServicesException(String message)
    {
        super(message);
        this.message = JPAServicesMessage.GENERIC_FAILED;
    }

    /**
     * Constructor for JPAServicesException.
     * 
     * @param message - the message associated with the created Exception
     */
    public JPAServicesException(JPAServicesMessage message)
    {
        // The text is resolved once, at construction; later changes to the message or its parms
        // have no effect on it.
        super(message.getMessageText());
        this.message = message;
    }

    /**
     * Constructor for JPAServicesException.
     * 
     * @param message - the message associated with the created Exception
     */
    public JPAServicesException(JPAServicesMessage message, Object[] parms)
    {
        super(message.getMessageText(parms));
        this.message = message;
    }

    /**
     * Constructor for JPAServicesException.
     * <p>
     * 
     * @param message - the message associated with the created Exception
     * @param exception - the Exception that caused this Exception (wrapped by
     *            this Exception)
     */
    public JPAServicesException(JPAServicesMessage message, Throwable exception)
    {
        super(message.getMessageText(), exception);
        this.message = message;
    }

    /**
     * Constructor for JPAServicesException.
     * <p>
     * 
     * @param message - the message associated with the created Exception
     * @param parms - the parameters in the message
     * @param exception - the Exception that caused this Exception (wrapped by
     *            this Exception)
     */
    public JPAServicesException(JPAServicesMessage message, Object[] parms, Throwable exception)
    {
        super(message.getMessageText(parms), exception);
        this.message = message;
    }

    /**
     * Constructor for JPAServicesException.
     * 
     * @param exception - the Exception that caused this Exception (wraps the
     *            parameter Exception)
     */
    public JPAServicesException(Throwable exception)
    {
        // A null exception throws NullPointerException. If the cause has no message, getMessage()
        // of this exception is null too.
        super(exception.getMessage(), exception);
        this.message = JPAServicesMessage.GENERIC_FAILED;
    }

    /**
     * Constructor for JPAServicesException.
     * 
     * @param message - the message associated with the created Exception
     * @param exception - the Exception that caused this Exception (wraps the
     *            parameter Exception)
     */
    public JPAServicesException(String message, Throwable exception)
    {
        super(message, exception);
        this.message = JPAServicesMessage.GENERIC_FAILED;
    }

    public JPAServicesMessage getDefinedMessage()
    {
        return message;
    }

    public void setDefinedMessage(JPAServicesMessage message)
    {
        this.message = message;
    }

    /**
     * Checks whether this Exception's message, or that of its cause chain,
     * contains the given text.
     */
    public boolean containsMessageText(String msgText)
    {
        if (msgText == null)
        {
            return false;
        }

        // Plain substring match, and case-sensitive.
        if ((getMessage() != null) && (getMessage().indexOf(msgText) >= 0))
        {
            return true;
        }

        // The search goes deeper only through JPAServicesException causes. For any other cause,
        // only that cause's own message is checked and not its causes. For example, a SQLException
        // wrapping a second exception checks only the SQLException.
        if ((getCause() != null) && (getCause() instanceof JPAServicesException))
        {
            return ((JPAServicesException) getCause()).containsMessageText(msgText);
        }
        else
        {
            return (getCause() != null) && (getCause().getMessage() != null)
                    && (getCause().getMessage().indexOf(msgText) >= 0);
        }
    }

    /**
     * Checks whether this Exception, or one in its cause chain, has the given
     * class name (case-insensitive).
     */
    public boolean containsExceptionType(String exceptionClassName)
    {
        if (exceptionClassName == null)
        {
            return false;
        }

        // Compares the fully qualified class name, for example "java.sql.SQLException"; the simple
        // name "SQLException" never matches. Only the exact class counts, not subclasses.
        if (getClass().getName().equalsIgnoreCase(exceptionClassName))
        {
            return true;
        }
        else if ((getCause() != null) && (getCause() instanceof JPAServicesException))
        {
            return ((JPAServicesException) getCause()).containsExceptionType(exceptionClassName);
        }
        else
        {
            return ((getCause() != null) && (getCause().getClass().getName().equalsIgnoreCase(exceptionClassName)));
        }
    }

    @Override
    public void printStackTrace()
    {
        // When there is a cause, only the cause's trace is printed, so this exception's own
        // message and frames are left out. The cause's trace still shows its own causes.
        if (getCause() == null)
        {
            super.printStackTrace();
        }
        else
        {
            getCause().printStackTrace();
        }
    }

    @Override
    public void printStackTrace(PrintStream s)
    {
        if (getCause() == null)
        {
            super.printStackTrace(s);
        }
        else
        {
            getCause().printStackTrace(s);
        }
    }

    @Override
    public void printStackTrace(PrintWriter s)
    {
        if (getCause() == null)
        {
            super.printStackTrace(s);
        }
        else
        {
            getCause().printStackTrace(s);
        }
    }

    /**
     * Returns the class name of obj, not its value, and the text "null" for null.
     */
    public static String parmStr(Object obj)
    {
        return (obj == null) ? "null" : obj.getClass().getName();
    }
}
