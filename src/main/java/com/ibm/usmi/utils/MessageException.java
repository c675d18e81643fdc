package com.ibm.usmi.utils;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

/**
 * <code>MessageException</code> is an exception class that contains
 * a localized message.
 */
public class MessageException
    extends Exception implements IMessageException, Serializable
{
   public static final String COPYRIGHT =
         "Licensed Materials - Property of Example\n" +
      "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

/**
 * Message representing this exception if set.
 */
  public Message message = null;
  
  /**
   * Constant for unsupported value (null).
   */
  public static final String NULL   = "Null";

    public static final String ERROR_CODE = "ERROR_CODE";

  /**
   * Constructs an <CODE>MessageException</CODE> with a detail message id.
   * 
   * @param id Message identifier.
   */
  public MessageException(String id)
  {
    // The id is passed to Exception as the detail text, but getMessage is overridden and reports
    // the Message built from the id instead.
    super (id);
    message = new Message(id);
  }

  /**
   * Constructs an <CODE>MessageException</CODE> with a globalized detail message and
   * a resource bundle.
   *
   * @param id Message identifier.
   * @param resourceBundle Resource bundle containing the id.
   */
  public MessageException(String id, String resourceBundle)
  {
    super (id);
    message = new GlobalizedMessage(id, resourceBundle);
  }

  /**
   * Constructs an <CODE>MessageException</CODE> with a globalized detail message,
   * a resource bundle, and the nested exception.
   * 
   * @param id            Message identifier.
   * @param resourceBundle Resource bundle containing the id.
   * @param cause         The nested exception that caused this exception.
   */
  public MessageException(String id, String resourceBundle, Throwable cause)
  {
    super (id, cause);
    message = new GlobalizedMessage(id, resourceBundle);
  }

  /**
   * Constructs an <CODE>MessageException</CODE> with a globalized detail message,
   * a resource bundle, and substitution variables.
   * 
   * @param id Message identifier.
   * @param resourceBundle Resource bundle containing the id.
   * @param substitutionVars Array of values corresponding to substitution
   *                         variables in the localized message.
   */
  public MessageException(String id, String resourceBundle, Object [] substitutionVars)
  {
    super (id);
    message = new GlobalizedMessage(id, resourceBundle, substitutionVars);
  }

  /**
   * Constructs an <CODE>MessageException</CODE> with a globalized detail message,
   * a resource bundle, substitution variables, and the nested exception
   * that caused the exception.
   * 
   * @param id Message identifier.
   * @param resourceBundle Resource bundle containing the id.
   * @param substitutionVars Array of values corresponding to substitution
   *                         variables in the localized message.
   * @param cause The nested exception that caused this exception.
   */
  public MessageException(String id, String resourceBundle, Object [] substitutionVars,
                          Throwable cause)
  {
    super (id, cause);
    message = new GlobalizedMessage(id, resourceBundle, substitutionVars);
  }

  /** 
   * Constructs an <CODE>MessageException</CODE> with the given
   * <CODE>Message</CODE> as its detail.
   *
   * @param msg The message containing the detail
   */
  public MessageException(Message msg) 
  {
	// msg must not be null, because its m_id is read for the detail text before the field is set.
	super(msg.m_id);
    this.message = msg;    
  }
  
  /** 
   * Constructs an <CODE>MessageException</CODE> for an unexpected exception.
   *
   * @param cause The unexpected exception
   */
  public MessageException(Throwable cause) 
  {
	// No Message is set here, so message stays null. getMessage describes only the cause,
	// containsErrorId can match only through the cause, and getMessages returns null unless the
	// cause is an IMessageException.
	super("MESSAGE_UNEXPECTED_EXCEPTION", cause);
  }
  
  /**
   * Constructs an <CODE>MessageException</CODE> with the specified
   * <CODE>Message</CODE> and the nested exception causing this exception.
   *
   * @param id the message containing the detail
   * @param cause the nested exception
   */
  public MessageException(Message id, Throwable cause) 
  {
    // id must not be null, because its m_id is read for the detail text.
    super(id.m_id, cause);
    this.message = id;
  }
  
  /**
   * Returns whether or not this exception or any messages contained 
   * in this exception match the specified error id.
   * This method will return true if this contains a 
   * message with matching id, if it contains a IMessageException
   * that returns true when checked with the specified errorId,
   * or if the class name of the cause for this exception
   * matches the errorId.
   * 
   * @param errorId A String representing the error id to do a containment check against
   * 
   * @return boolean Returns if this exception contains a message with the specified error id.
   */
  public boolean containsErrorId(String errorId)
  {
    // A null errorId never matches. The checks run in order: this exception's own message id, then
    // an IMessageException cause, then the class name of any other cause. An IMessageException
    // cause decides the result through its own check, so its class name is never compared. For
    // example, a java.io.IOException cause matches "java.io.IOException" but not "IOException".
    if (errorId != null) {    
      if(message != null && message.m_id.equals(errorId)) {
        return true;
      }
      else if (getCause() instanceof IMessageException) {
        return ((IMessageException) getCause()).containsErrorId(errorId);
      }
      else if (getCause() != null && getCause().getClass().getName().equals(errorId)) {
        return true;
      }
    }
    return false;
  }
  
  /** 
   * Gets the containing message of this exception.
   *
   * @return the containing message of this exception
   */
  public Message getContainedMessage()
  {
    return message;
  }
   
  /** 
   * Returns the messages of this exception and its nested causes.
   *
   * @return the messages, or null if there are none
   */
  public Message[] getMessages()
  {
    // Returns null, not an empty array, when neither this exception nor its cause chain holds a
    // message.
    Vector videoMessages = null;
    Message[] msgs = (Message[]) null;
    // With no own message and no IMessageException cause there is nothing to collect, and msgs
    // stays null.
    if (message != null || getCause() instanceof IMessageException) {
      videoMessages = new Vector();
      getMessages(videoMessages);
    }
    
    if ((videoMessages != null) && (videoMessages.size() > 0)) {
      msgs = new Message[videoMessages.size()];
      videoMessages.copyInto(msgs);
    }
    return (msgs);
  }
  
  /**
   * Appends any messages into the given vector to indicate
   * any messages contained by this object.
   * 
   * @param messages Vector of messages.
   */
  public void getMessages(Vector messages) 
  {
    // Messages are appended outermost first: this exception's message, then the cause's, and so on
    // down the chain. A cause that is not an IMessageException ends the walk. Anything already in
    // the caller's vector stays in front.
    if (message != null) {
      messages.add(message);
    }
    if (getCause() instanceof IMessageException) {
       ((IMessageException)getCause()).getMessages(messages);
    }
  }

  /**
   * Returns whether or not there are any messages for a user.
   * Only globalized and localized messages are considered.
   * 
   * @return boolean True indicates yes; false indicates no.
   */
  public boolean hasDisplayableMessages()
  {
    boolean results = false;
    // Only GlobalizedMessage and LocalizedMessage carry the displayable flag, so a plain Message
    // never counts.
    if (message != null) {
        // Check whether this exception's own message is displayable.
        if (message instanceof GlobalizedMessage) {
            if (((GlobalizedMessage) message).m_isDisplayable) {
                return true;
            }
        }
        else if (message instanceof LocalizedMessage) {
            if (((LocalizedMessage) message).m_isDisplayable) {
                return true;
            }
        }
    }
    
    // The cause is reached only when the own message is missing or not displayable, and the
    // cause's answer is returned as is.
    if (getCause() instanceof IMessageException) {
       // Drill through nested messages.
       return ((IMessageException)getCause()).hasDisplayableMessages();
    }
    
    return results;
  }

  /**
   * Returns the globalized messages that should be displayed to a user.
   * Only globalized and localized messages are considered.
   * 
   * @return Message[] Array of Messages displayed to a user (null 
   *                   indicates no messages).
   */
  public Message[] getDisplayableMessages()
  {
    // Collects the whole chain through getMessages, then keeps the displayable messages in chain
    // order. Returns null, not an empty array, when none qualify.
    Message[] results = (Message[]) null;
    
    Vector messages = null;
    if (message != null || getCause() instanceof IMessageException) {
       messages = new Vector();
       getMessages(messages);
    }
    
    if ((messages != null) && (messages.size() > 0)) {
      Vector dispMessages = new Vector(messages.size());
      for (int i=0; i < messages.size(); i++) {
        if (messages.elementAt(i) instanceof GlobalizedMessage) {
          if (((GlobalizedMessage)messages.elementAt(i)).m_isDisplayable) {
             dispMessages.add(messages.elementAt(i));
          }
        }
        else if (messages.elementAt(i) instanceof LocalizedMessage) {
          if (((LocalizedMessage)messages.elementAt(i)).m_isDisplayable) {
             dispMessages.add(messages.elementAt(i));
          }
        }
      }
      
      // Copy the collected messages into the result array.
      if (dispMessages.size() > 0) {
         results = new Message[dispMessages.size()];
         dispMessages.copyInto(results);
      }
    }
    
    return (results);
  }

  /**
   * Returns the localized messages that should be displayed to a user.
   * Only globalized and localized messages are considered.
   * 
   * @param bundleLoader Class loader to load message bundle.
   * @param locale       Desired locale for localized message.
   * 
   * @return Message[] Array of Messages displayed to a user (null 
   *                   indicates no messages).
   */
  public Message[] getDisplayableMessages(
            ClassLoader bundleLoader, Locale locale)
  {
    // Globalized messages are converted to LocalizedMessage using the given loader and locale.
    // Localized messages are kept unchanged only if they have no locale or one equal to locale.
    // locale must therefore not be null whenever such a message has a locale. Returns null when
    // none qualify.
    Message[] results = (Message[]) null;
    
    Vector messages = null;
    if (message != null || getCause() instanceof IMessageException) {
       messages = new Vector();
       getMessages(messages);
    }
    
    if ((messages != null) && (messages.size() > 0)) {
      Vector dispMessages = new Vector(messages.size());
      for (int i=0; i < messages.size(); i++) {
        if (messages.elementAt(i) instanceof GlobalizedMessage) {
          if (((GlobalizedMessage)messages.elementAt(i)).m_isDisplayable) {
              dispMessages.add(new LocalizedMessage(
                      (GlobalizedMessage) messages.elementAt(i),
                      bundleLoader, locale));
          }
        }
        else if (messages.elementAt(i) instanceof LocalizedMessage) {
          LocalizedMessage msg = (LocalizedMessage) messages.elementAt(i);
          if (msg.m_isDisplayable && (msg.m_locale == null ||
                  locale.equals(msg.m_locale))) {
             dispMessages.add(messages.elementAt(i));
          }
        }
      }
      
      // Copy the collected messages into the result array.
      if (dispMessages.size() > 0) {
         results = new Message[dispMessages.size()];
         dispMessages.copyInto(results);
      }
    }
    
    return (results);
  }

  /**
   * Returns whether or not there are any messages for a system administrator.
   * Only globalized and localized messages are considered.
   * 
   * @return boolean True indicates yes; false indicates no.
   */
  public boolean hasServicableMessages()
  {
    // Same rules as hasDisplayableMessages, using the servicable flag instead.
    boolean results = false;
    if (message != null) {
        // Check whether this exception's own message is servicable.
        if (message instanceof GlobalizedMessage) {
            if (((GlobalizedMessage) message).m_isServicable) {
                return true;
            }
        }
        else if (message instanceof LocalizedMessage) {
            if (((LocalizedMessage) message).m_isServicable) {
                return true;
            }
        }
    }
    
    if (getCause() instanceof IMessageException) {
       // Drill through nested messages.
       return ((IMessageException)getCause()).hasServicableMessages();
    }
    
    return results;
  }

  /**
   * Returns the globalized messages that should be remoted to a system
   * administrator.
   * Only globalized and localized messages are considered.
   * 
   * @return Message[] Array of Messages displayed to a system adminstrator.
   */
  public Message[] getServicableMessages()
  {
    // Same as getDisplayableMessages but filtered on the servicable flag. Returns null when none
    // qualify.
    Message[] results = (Message[]) null;
    
    Vector messages = null;
    if (message != null || getCause() instanceof IMessageException) {
       messages = new Vector();
       getMessages(messages);
    }
    
    if ((messages != null) && (messages.size() > 0)) {
      Vector servMessages = new Vector(messages.size());
      for (int i=0; i < messages.size(); i++) {
        if (messages.elementAt(i) instanceof GlobalizedMessage) {
          if (((GlobalizedMessage)messages.elementAt(i)).m_isServicable) {
             servMessages.add(messages.elementAt(i));
          }
        }
        else if (messages.elementAt(i) instanceof LocalizedMessage) {
          if (((LocalizedMessage)messages.elementAt(i)).m_isServicable) {
             servMessages.add(messages.elementAt(i));
          }
        }
      }
      
      // Copy the collected messages into the result array.
      if (servMessages.size() > 0) {
         results = new Message[servMessages.size()];
         servMessages.copyInto(results);
      }
    }
    
    return (results);
  }

  /**
   * Returns the localized messages that should be remoted to a system
   * administrator.
   * Only globalized and localized messages are considered.
   * 
   * @param bundleLoader Class loader to load message bundle.
   * @param locale       Desired locale for localized message.
   * 
   * @return Message[] Array of Messages displayed to a system adminstrator.
   */
  public Message[] getServicableMessages(ClassLoader bundleLoader, Locale locale)
  {
    // Same conversion and locale filter as getDisplayableMessages(ClassLoader, Locale), but
    // filtered on the servicable flag.
    Message[] results = (Message[]) null;
    
    Vector messages = null;
    if (message != null || getCause() instanceof IMessageException) {
       messages = new Vector();
       getMessages(messages);
    }
    
    if ((messages != null) && (messages.size() > 0)) {
      Vector servMessages = new Vector(messages.size());
      for (int i=0; i < messages.size(); i++) {
        if (messages.elementAt(i) instanceof GlobalizedMessage) {
          if (((GlobalizedMessage)messages.elementAt(i)).m_isServicable) {
             servMessages.add(new LocalizedMessage(
                      (GlobalizedMessage) messages.elementAt(i),
                      bundleLoader, locale));
          }
        }
        else if (messages.elementAt(i) instanceof LocalizedMessage) {
          LocalizedMessage msg = (LocalizedMessage) messages.elementAt(i);
          if (msg.m_isServicable && (msg.m_locale == null ||
                  locale.equals(msg.m_locale))) {
              servMessages.add(messages.elementAt(i));
          }
        }
      }
      
      // Copy the collected messages into the result array.
      if (servMessages.size() > 0) {
         results = new Message[servMessages.size()];
         servMessages.copyInto(results);
      }
    }
    
    return (results);
  }

  /**
   * Returns a short description of this
   * <CODE>MessageException</CODE>.
   * 
   * @return a string describing the nested exception.
   */
  public String getMessage()
  {
     // Returns null when both message and cause are null. With a cause but no message, the text
     // starts with the separator, e.g. ": nested exception is: \n\tjava.io.IOException: disk
     // full".
     if (message == null) {
        return (getCause() == null ? null : new StringBuffer().append(": nested exception is: \n\t")
            .append(getCause().toString()).toString());
     }
     else {
        return (getCause() == null ? message.toString() : new StringBuffer().append(message.
            toString()).append(": nested exception is: \n\t").
            append(getCause().toString()).toString());
     }
  }
  
  /**
   * Helper method for generating the object's class name.
   * @param obj The passed in object
   * @return if the object is null the String "null" is returned, otherwise 
   *         the fully qualified name of the class is returned.
   */
  public static String parmStr(Object obj) 
  {
    // Returns the class name rather than obj.toString(), so the result never depends on the
    // object's own formatting.
    if (obj != null) {
      return (obj.getClass().getName());
    }
    else {
      return ("null");
    }
  }
}
