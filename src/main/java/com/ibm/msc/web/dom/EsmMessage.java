package com.ibm.msc.web.dom;

import com.ibm.icu.text.MessageFormat;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * <p>
 * This class represents a Message.
 * </p>
 * <p>
 * An EsmMessage can send information in several different ways.  If a text literal
 * is available the client can store the literal in m_literal.
 * </p>
 * <p>
 * Otherwise clients must set the m_literalId and m_literalBundle, and optionally the
 * m_subsitutionVariables in an array as <code>String<code>
 * </p>
 */

public class EsmMessage implements Cloneable
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"+
                                         "5724-I01\n"+
                                         "5733-VE1\n"+
                                         "5765-G28\n"+
                                         "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "+
                                         "US Government Users Restricted Rights - Use, duplication or disclosure"+
                                         "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * These are the severity codes. The field defaults to 0, which none of these codes use, and
   * nothing checks a value against them.
   */
  public static final int INFORMATION = 1;
  public static final int COMPLETION = 2;
  public static final int DIAGNOSTIC = 3;
  public static final int WARNING = 4;
  public static final int ERROR = 5;
  public static final int ESCAPE = 6;

  /**
   * A message holds either literal text or a resource ID and bundle. Whenever m_literal is
   * non-null, serialization and getMessage use it and ignore the resource reference.
   * getStringForLocale still uses the resource ID when one is set. The locale constructors set
   * both forms.
   */
  private String m_id = null;
  private long m_timestamp = 0L;
  private boolean m_hasBeenDocumented = false;
  private int m_severity = 0;
  private String m_literal = null;
  private String m_literalId = null;
  private String m_literalBundle = null;
  private String m_subVariables[] = null;

  private EsmEpisode m_episode = null;

  /**
   * <p>Constructs a new message object.  If the specified string literal
   * is to be converted using a resource bundle at a later time,
   * use the constructor which accepts a literal
   * text id and literal text resource bundle name.
   *
   * @param id the ID of the message
   * @param severity the message severity
   * @param timestamp the time the message was generated
   * @param literal the message text
   * @see Long#toString(long)
   */
  public EsmMessage(String id,
                    int severity,
                    long timestamp,
                    String literal)
  {
    m_id = id;
    m_timestamp = timestamp;
    m_severity = severity;
    m_literal = literal;
  }

  /**
   * <p>Constructs a new Esm message object.
   *
   * @param id the ID of the message
   * @param severity the message severity
   * @param timestamp the time the message was generated
   * @param literalId the ID of the message text within a resource bundle
   * @param literalBundle the name of the message resource bundle
   * @see Long#toString(long)
   */
  public EsmMessage(String id,
                    int severity,
                    long timestamp,
                    String literalId,
                    String literalBundle)
  {
    m_id = id;
    m_timestamp = timestamp;
    m_severity = severity;
    m_literalId = literalId;
    m_literalBundle = literalBundle;
  }

  /**
   * <p>Constructs a new Esm message object.
   *
   * @param id the ID of the message
   * @param severity the message severity
   * @param timestamp the time the message was generated
   * @param literalId the ID of the message text within a resource bundle
   * @param literalBundle the name of the message resource bundle
   * @param subVariable the substitution variable
   * @see Long#toString(long)
   */
  public EsmMessage(String id,
                    int severity,
                    long timestamp,
                    String literalId,
                    String literalBundle,
                    String subVariable)
  {
    m_id = id;
    m_timestamp = timestamp;
    m_severity = severity;
    m_literalId = literalId;
    m_literalBundle = literalBundle;
    // This is always a one-element array, even when subVariable is null.
    m_subVariables = new String[]{subVariable};
  }

  /**
   * <p>Constructs a new Esm message object.
   *
   * @param id the ID of the message
   * @param severity the message severity
   * @param timestamp the time the message was generated
   * @param literalId the ID of the message text within a resource bundle
   * @param literalBundle the name of the message resource bundle
   * @param subVariables the substitution variables
   * @see Long#toString(long)
   */
  public EsmMessage(String id,
                    int severity,
                    long timestamp,
                    String literalId,
                    String literalBundle,
                    String subVariables[])
  {
    m_id = id;
    m_timestamp = timestamp;
    m_severity = severity;
    m_literalId = literalId;
    m_literalBundle = literalBundle;
    // The array is stored, not copied.
    m_subVariables = subVariables;
  }

  /**
   * <p>Constructs a new Esm message object.
   *
   * @param id the ID of the message
   * @param severity the message severity
   * @param timestamp the time the message was generated
   * @param literalId the ID of the message text within a resource bundle
   * @param literalBundle the name of the message resource bundle
   * @param subVariables the substitution variables.  These variables must
   *    have <code>toString()</code> available.
   * @see Long#toString(long)
   */
  public EsmMessage(String id,
                    int severity,
                    long timestamp,
                    String literalId,
                    String literalBundle,
                    Object subVariables[])
  {
    m_id = id;
    m_timestamp = timestamp;
    m_severity = severity;
    m_literalId = literalId;
    m_literalBundle = literalBundle;
    // A null or empty array leaves m_subVariables null. Null elements stay null, and the others
    // are converted with toString.
    if (subVariables != null && subVariables.length > 0)
    {
      m_subVariables = new String[subVariables.length];
      for (int i=0; i<subVariables.length; i++)
      {
        if (subVariables[i] != null)
          m_subVariables[i] = subVariables[i].toString();
      }
    }
  }

  /**
   * <p>Constructs a new Esm message object.<p>
   * <p>This constructor will take the content of an internal message
   * object and use it to create an external message object.
   *
   * @param message LocalizedMessage
   */
  public EsmMessage(LocalizedMessage message)
  {
    // Only literal text is carried over, so this message has no resource reference. The episode is
    // wrapped in a new EsmEpisode.
    m_id = message.m_id;
    m_timestamp = message.m_timeStamp;
    m_severity = message.m_severity;
    m_literal = message.m_text;

    // copy episode
    if (message.m_episode != null)
      m_episode = new EsmEpisode(message.m_episode);
  }

  /**
   * <p>Constructs a new Esm message object.<p>
   * <p>This constructor will take the content of an internal message
   * object and use it to create an external message object.</p>
   *
   * @param message GlobalizedMessage
   */
  public EsmMessage(GlobalizedMessage message)
  {
    m_id = message.m_id;
    m_timestamp = message.m_timeStamp;
    m_severity = message.m_severity;
    // Keeps the resource reference without resolving it, so m_literal stays null.
    m_literalId = message.m_resourceId;
    m_literalBundle = message.m_resourceBundle;
    // copy substitution variables
    if ((message.m_substitutionVars != null) && (message.m_substitutionVars.length > 0))
    {
      m_subVariables = new String[message.m_substitutionVars.length];
      for (int i=0; i<message.m_substitutionVars.length; i++)
        if (message.m_substitutionVars[i] != null)
          m_subVariables[i] = message.m_substitutionVars[i].toString();
    }

    // copy episode
    if (message.m_episode != null)
      m_episode = new EsmEpisode(message.m_episode);
  }

  /**
   * <p>Constructs a new Esm message object.<p>
   * <p>This constructor will take the content of an internal message
   * object and use it to create an external message object.<p>
   * <p>
   * This constructor will automatically create and set the m_literal
   * information for the Esm that will be passed on.
   *
   * @param message GlobalizedMessage
   * @param locale Locale used to look up the literal
   */
  public EsmMessage(GlobalizedMessage message, Locale locale)
  {
    // assign message object
    m_id = message.m_id;
    m_timestamp = message.m_timeStamp;
    m_severity = message.m_severity;
    m_literalId = message.m_resourceId;
    m_literalBundle = message.m_resourceBundle;

    // copy substitution variables
    if ((message.m_substitutionVars != null) && (message.m_substitutionVars.length > 0))
    {
      // Substitution variables must be copied before the literal is resolved, because
      // getStringForLocale reads m_subVariables. When a resource ID is set, a missing bundle or
      // key makes this constructor throw MissingResourceException.
      m_subVariables = new String[message.m_substitutionVars.length];
      for (int i=0; i<message.m_substitutionVars.length; i++)
        if (message.m_substitutionVars[i] != null)
          m_subVariables[i] = message.m_substitutionVars[i].toString();
    }

    // assign the literal
    m_literal = getStringForLocale(locale);

    // copy episode
    if (message.m_episode != null)
      m_episode = new EsmEpisode(message.m_episode);
  }

  /**
   * <p>Constructs a new Esm message object.<p>
   * <p>This constructor will take the content of an internal message
   * object and use it to create an external message object.<p>
   * <p>
   * This constructor will automatically create and set the m_literal
   * information for the Esm that will be passed on.
   *
   * @param message GlobalizedMessage
   * @param classLoader ClassLoader used to load the resource bundle, may be null
   * @param locale Locale used to look up the literal
   */
  public EsmMessage(GlobalizedMessage message,
                    ClassLoader classLoader,
                    Locale locale)
  {
    // This works the same as the locale constructor, except that classLoader is passed to the
    // bundle lookup. A null class loader uses the default ResourceBundle lookup.
    m_id = message.m_id;
    m_timestamp = message.m_timeStamp;
    m_severity = message.m_severity;
    m_literalId = message.m_resourceId;
    m_literalBundle = message.m_resourceBundle;

    // copy substitution variables
    if ((message.m_substitutionVars != null) && (message.m_substitutionVars.length > 0))
    {
      m_subVariables = new String[message.m_substitutionVars.length];
      for (int i=0; i<message.m_substitutionVars.length; i++)
        if (message.m_substitutionVars[i] != null)
          m_subVariables[i] = message.m_substitutionVars[i].toString();
    }

    // assign the literal
    m_literal = getStringForLocale(classLoader, locale);

    // copy episode
    if (message.m_episode != null)
      m_episode = new EsmEpisode(message.m_episode);
  }

    /**
     * <p>Constructs a new Esm message object by de-serializing an Esm Message Element.</p>
     */
    public EsmMessage(Element element)
    {
      fromW3cElement(element);
    }

    public void fromW3cElement(Element messageElement)
    {
      // id
      m_id = messageElement.getAttribute("ID");

      // timestamp
      String timeStamp = messageElement.getAttribute("TimeStamp");
      // A missing or non-numeric TimeStamp throws NumberFormatException. Severity is likewise
      // parsed as an integer.
      m_timestamp = Long.parseLong(timeStamp);

      // has been documented
      timeStamp = messageElement.getAttribute("HasBeenDocumented");
      // Only the exact string "True" sets the flag, which matches what toW3cElement writes.
      if ((timeStamp != null) && (timeStamp.equals("True")))
        m_hasBeenDocumented = true;
      else
        m_hasBeenDocumented = false;

      // severity
      m_severity = new Integer(messageElement.getAttribute("Severity")).intValue();

      // literal or literal id
      org.w3c.dom.Node literalNode = messageElement.getFirstChild();
      // check to see if the literal node is a text container
      org.w3c.dom.Node valueNode = literalNode.getFirstChild(); // text node
      // The first child node must be the Literal element. Later elements must follow in the order
      // toW3cElement writes them: Literal, any SubstitutionVariable elements, then an optional
      // Episode. A Literal with child content holds literal text; one without children is a
      // resource reference held in its attributes.
      if (valueNode != null)
      {
        // Clears the resource fields so that only one form remains set.
        m_literal = valueNode.getNodeValue();
        // set next node
        literalNode = literalNode.getNextSibling();
        m_literalId = null;
        m_literalBundle = null;
        m_subVariables = null;
      }
      else // messageElement uses literal lookup
      {
        // retrieve literal attributes
        Element literalElement = (Element) literalNode;
        // SubstitutionVariable siblings are collected in document order until the first other
        // node. Each one must have a child node holding its value.
        m_literalId = literalElement.getAttribute("ResourceID");
        m_literalBundle = literalElement.getAttribute("ResourceBundle");
        // set the next literal node
        literalNode = literalNode.getNextSibling();
        // check to see if there is a substitution variable node
        if ((literalNode != null) && literalNode.getNodeName().equals("SubstitutionVariable"))
        {
          // create temporary vector to hold sub variables
          Vector subVariables = new Vector();
          // add sub-variables to the list
          do
          {
            // add sub-variable to list
            subVariables.addElement(literalNode.getFirstChild().getNodeValue());
            // set next node
            literalNode = literalNode.getNextSibling();
          }
          while ((literalNode != null) && literalNode.getNodeName().equals("SubstitutionVariable"));
          // destine sub-variable array
          m_subVariables = new String[subVariables.size()];
          // copy substitution variables
          subVariables.copyInto(m_subVariables);
        }
        else m_subVariables = null;
        m_literal = null;
      }

      // episode, if present
      if ((literalNode != null) && literalNode.getNodeName().equals("Episode"))
      {
        // The episode is read only when it directly follows the literal part; otherwise it is
        // cleared.
        m_episode = new EsmEpisode((Element) literalNode);
      }
      else m_episode = null;
    }

    /**
     * <p>Serialize the Esm message object.</p>
     */

    public Element toW3cElement(Document targetDocument,
                                float version,
                                Locale locale,
                                int markShadowAs)
    {
      EsmMessage clonedEsmMessage = null;

      try
      {
        // clone into a new object
        clonedEsmMessage = (EsmMessage) this.clone();
      }
      catch (CloneNotSupportedException e)
      {
        // ignore it, should never happen since implements cloneable
      }

      // Serializes a clone with isClone true. Null is returned only if cloning throws
      // CloneNotSupportedException.
      if (clonedEsmMessage != null)
        return clonedEsmMessage.toW3cElement(targetDocument, version, locale, markShadowAs, true);
      else
        return null;
    }

    protected Element toW3cElement(Document targetDocument,
                                   float version,
                                   Locale locale,
                                   int markShadowAs,
                                   boolean isClone)
    {
      // create message element
      Element messageElement = targetDocument.createElement("Message");

      // add the message attributes
      messageElement.setAttribute("ID",m_id);
      // TimeStamp and Severity are written as decimal numbers, which is what fromW3cElement
      // parses. HasBeenDocumented is written only when true.
      messageElement.setAttribute("TimeStamp",Long.toString(m_timestamp));

      // set has been documented
      if (m_hasBeenDocumented)
      {
        messageElement.setAttribute("HasBeenDocumented", "True");
      }

      messageElement.setAttribute("Severity",(new Integer(m_severity)).toString());

      // check to see messageElement has a literal message
      if (m_literal != null)
      {
        // add the literal child to the message
        Element literal = targetDocument.createElement("Literal");
        // In the literal form no SubstitutionVariable elements are written, even if variables are
        // set.
        Text value = targetDocument.createTextNode(m_literal);
        // append the text to the literal node
        literal.appendChild(value);
        // append literal node to message node
        messageElement.appendChild(literal);
      }
      else // literal lookup
      {
        // create container for literal id and location
        Element literal = targetDocument.createElement("Literal");
        literal.setAttribute("ResourceID", m_literalId);
        literal.setAttribute("ResourceBundle", m_literalBundle);
        // SubstitutionVariable elements are appended to the message as siblings after Literal, not
        // inside it, which is where fromW3cElement reads them.
        messageElement.appendChild(literal);

        // check for sub-variables
        if (m_subVariables != null)
        {
          // add each sub variable to the message
          for (int i = 0; i < m_subVariables.length; i++)
          {
            // create sub-variable child element
            Element subVariable = targetDocument.createElement("SubstitutionVariable");
            // add textnode to element
            Text value = targetDocument.createTextNode(m_subVariables[i]);
            // add element to parent node
            subVariable.appendChild(value);
            // append the sub-variable element to the message element
            messageElement.appendChild(subVariable);
          }
        }
      }

      // add the episode if it exists
      if (m_episode != null)
      {
        // create new episode
        Element episode = m_episode.toW3cElement(targetDocument, version, locale, markShadowAs, isClone);

        // add it to message
        messageElement.appendChild(episode);
      }

      // return the element
      return messageElement;
    }



  /**
   * <p>Returns the id of the EsmMessage.
   */
  public String getId()
  {
    return(m_id);
  }

  /**
   * <p>Sets the id of the EsmMessage.
   *
   * @param id the message id
   */
  public void setId(String id)
  {
    m_id = id;
  }

  /**
   * <p>Returns the timestamp of when the EsmMessage was created.
   */
  public long getTimeStamp()
  {
    return m_timestamp;
  }

  /**
   * <p>Sets the timestamp of when the EsmMessage was created.
   * @param timestamp the message timestamp
   */
  public void setTimeStamp(long timestamp)
  {
    m_timestamp = timestamp;
  }

  /**
   * <p>Returns the severity of the EsmMessage.
   */
  public int getSeverity()
  {
    return m_severity;
  }

  /**
   * <p>Sets the severity of the EsmMessage.
   * @param severity the message severity.
   */
  public void setSeverity(int severity)
  {
    m_severity = severity;
  }

  /**
   * <p>Returns true if the EsmMessage has been documented.</p>
   *
   */

  public boolean hasBeenDocumented()
  {
    return m_hasBeenDocumented;
  }

  /**
   * <p>Sets the flag indicating whether or not the EsmMessage
   * has been documented.
   *
   * @param hasBeenDocumented the documented flag.
   */

  public void setHasBeenDocumented(boolean hasBeenDocumented)
  {
    m_hasBeenDocumented = hasBeenDocumented;
  }

  /**
   * <p>Returns the literal of the EsmMessage.
   */
  public String getLiteral()
  {
    return m_literal;
  }

  /**
   * <p>Returns the literal id of the EsmMessage.
   */
  public String getLiteralResourceId()
  {
    return m_literalId;
  }

  /**
   * <p>Returns the literal bundle of the EsmMessage.
   */
  public String getLiteralResourceBundle()
  {
    return m_literalBundle;
  }

  /**
   * <p>Sets the literal of the EsmMessage.
   * @param literal the message text.
   */
  public void setLiteral(String literal)
  {
    // Clears the resource reference but keeps any substitution variables.
    m_literal = literal;
    m_literalId = null;
    m_literalBundle = null;
  }

  /**
   * <p>Sets the literal reference of the EsmMessage.
   * @param literalId the message text resource bundle id.
   * @param literalBundle the message text resource bundle name.
   */
  public void setLiteral(String literalId, String literalBundle)
  {
    // Clears the literal, so serialization switches to the resource form.
    m_literal = null;
    m_literalId = literalId;
    m_literalBundle = literalBundle;
  }

  /**
   * <p>Return an Array[] of substitutionVariables.
   */
  public String[] getSubVariables()
  {
    // Returns the live array, not a copy.
    return(m_subVariables);
  }

  /**
   * <p>Sets a single substitutionVariable.
   */
  public void setSubVariables(String subs)
  {
    m_subVariables = new String[] {subs};
  }

  /**
   * <p>Sets the String[] of substitutionVariables.
   */
  public void setSubVariables(String subs[])
  {
    m_subVariables = subs;
  }

  /**
   * <p>Returns the episode of the EsmMessage.
   */
  public EsmEpisode getEpisode()
  {
    return m_episode;
  }

  /**
   * <p>Sets the episode of the EsmMessage.
   */
  public void setEpisode(EsmEpisode episode)
  {
    m_episode = episode;
  }

  /**
   * <p>Convenience method that returns a representation of this
   * message as an internal Message object.
   */
  public Message getMessage()
  {
    // define variables
    Message message = null;

    // Literal text yields a LocalizedMessage; otherwise a GlobalizedMessage is built from the
    // resource reference and variables. Both are marked displayable. The timestamp and the
    // documented flag are not passed on.
    if (m_literal != null)
    {
      LocalizedMessage localizedMessage = new LocalizedMessage(m_id, m_severity, m_literal);
      localizedMessage.m_isDisplayable = true;
      message = localizedMessage;
    }
    else // literal lookup
    {
      GlobalizedMessage globalizedMessage = new GlobalizedMessage(m_id,
        m_literalId, m_literalBundle, m_severity, m_subVariables);
      globalizedMessage.m_isDisplayable = true;
      message = globalizedMessage;
    }

    // add episode if present
    if (m_episode != null)
      message.m_episode = m_episode.getEpisode();

    // return message
    return message;
  }

  public String getStringForLocale(Locale requestLocale) throws MissingResourceException
  {
    // A null class loader selects the ResourceBundle.getBundle overload without one.
    return getStringForLocale(null, requestLocale);
  }

  /**
   * Without a resource ID, the stored literal is returned as is, possibly null. With one, the
   * bundle and key must exist, or MissingResourceException is thrown. Variables are applied with
   * ICU MessageFormat: the pattern "Disk {0} is {1}% full" with {"C", "90"} gives "Disk C is 90%
   * full". Single quotes in the pattern act as quote marks.
   */
  public String getStringForLocale(ClassLoader classLoader,
                                   Locale requestLocale) throws MissingResourceException
  {
    // define variables
    String returnString = m_literal;

    // retrieve string if literal id is set
    if (m_literalId != null)
    {
      // get resource bundle
      ResourceBundle bundle = null;

      // create the resource bundle
      if (classLoader != null)
        bundle = ResourceBundle.getBundle(m_literalBundle, requestLocale, classLoader);
      else
        bundle = ResourceBundle.getBundle(m_literalBundle, requestLocale);

      // retrieve literal from resource bundle
      returnString = bundle.getString(m_literalId);

      // replace substitution variables if present
      if ((returnString != null) && (m_subVariables != null))
        returnString = MessageFormat.format(returnString, m_subVariables);
    }

    // return the string
    return returnString;
  }

  public void setStringForLocale(Locale locale)
  {
    // Overwrites the literal but keeps the resource ID, so later serialization writes only the
    // resolved text.
    m_literal = getStringForLocale(null, locale);
  }

  public void setStringForLocale(ClassLoader classLoader,
                                 Locale locale)
  {
    m_literal = getStringForLocale(classLoader, locale);
  }

  /**
   * <p>
   * This method will return a deep clone of this object
   * </p>
   *
   */
  public Object clone() throws CloneNotSupportedException
  {
    EsmMessage clonedEsmMessage = null;

    // super.clone shares the substitution variable array with this message. Only the episode is
    // cloned.
    clonedEsmMessage = (EsmMessage) super.clone();

    // check to see if episode exists
    if (m_episode != null)
    {
      // clone episode
      clonedEsmMessage.m_episode = (EsmEpisode) m_episode.clone();
    }

    // return clone message
    return clonedEsmMessage;
  }

  public String toTraceString()
  {
    return toTraceString("");
  }

  /**
   * Writes the scalar fields on one line after the header. Substitution variables and the episode
   * are not included, and the closing brace carries no line break.
   */
  protected String toTraceString(String parentIndent)
  {
    // create output string buffer
    StringBuffer buffer = new StringBuffer();

    // create this objects indention
    String indent = new StringBuffer(String.valueOf(parentIndent))
      .append("    ")
      .toString();

    // log this objects information
    buffer.append(new StringBuffer(String.valueOf(parentIndent))
      .append("EsmMessage {\r\n")
      .toString());

    buffer.append(new StringBuffer("id (")
      .append(m_id)
      .append(")  ")
      .toString());

    buffer.append(new StringBuffer("timestamp (")
      .append(m_timestamp)
      .append(")  ")
      .toString());

    buffer.append(new StringBuffer("hasBeenDocumented (")
      .append(m_hasBeenDocumented)
      .append(")  ")
      .toString());

    buffer.append(new StringBuffer("sererity (")
      .append(m_severity)
      .append(")  ")
      .toString());

    buffer.append(new StringBuffer("literal (")
      .append(m_literal)
      .append(")  ")
      .toString());

    buffer.append(new StringBuffer("literalId (")
      .append(m_literalId)
      .append(")  ")
      .toString());

    buffer.append(new StringBuffer("literalBundle (")
      .append(m_literalBundle)
      .append(")  ")
      .toString());

    buffer.append(new StringBuffer(indent)
      .append("toString (")
      .append(toString())
      .append(")\r\n")
      .toString());

    buffer.append(new StringBuffer(String.valueOf(parentIndent))
      .append("}")
      .toString());

    // return the buffer
    return buffer.toString();
  }
}
