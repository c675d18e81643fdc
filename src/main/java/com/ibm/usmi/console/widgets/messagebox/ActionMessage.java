package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.message.NLSMessageTextParser;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.application.FacesMessage;

/**
 * Messages equal by id and text; severity sets the default title. Instances are Serializable, so
 * parms and substitution values should be serializable too.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActionMessage
implements Serializable
{

	/**
	 * The SEVERITY_PLAIN constant defines the plain type severity of the FacesMessage
	 */
	public static final int SEVERITY_PLAIN = 1;
	/**
	 * The SEVERITY_SUCCESS constant defines the success severity of the FacesMessage
	 */
	public static final int SEVERITY_SUCCESS = 2;
	/**
	 * The SEVERITY_INFO constant defines the info severity of the FacesMessage
	 */
	public static final int SEVERITY_INFO = 3;
	/**
	 * The SEVERITY_WARN constant defines the warning severity of the FacesMessage
	 */
	public static final int SEVERITY_WARN = 4;
	/**
	 * The SEVERITY_ERROR constant defines the error severity of the FacesMessage
	 */
	public static final int SEVERITY_ERROR = 5;
	
	private String id;
	private String title;
	private String messageText;
	private String helpPlugin;
	private String helpTopic;
	/**
	 * The field initializers run before any constructor body. A constructor that does not set
	 * severity therefore has SEVERITY_PLAIN in place when defaultTitle is called, and gets the
	 * title "Message".
	 */
	private int severity = SEVERITY_PLAIN;
	private boolean closed = false;
	private boolean helpAvailable = false;
	private boolean m_isFacesMessage = false;
	
	//MessageFormatter vars for internationalization
	private String resourceId;     //Id of this message
	private String resourceBundle;  //resource bundle containing required properties
	private Object[] substitutionVars;  //array of vars needed for substitution in the formatted message
	
	//for passing data parms to be used when executing a correctiveTask, if responses are present
	private List<Object> params = new ArrayList<Object>();
	
	private List messageResponses = new ArrayList();

	// the elements a corrective task runs against; none are set unless a caller adds them
	private List<IManageableElement> targets = new ArrayList<IManageableElement>();

	public List<IManageableElement> getTargets()
	{
		return targets;
	}
	/**
	 * Constructor 
	 * 
	 * @param id   The id of this message, also used as its text
	 */
	public ActionMessage(String id)
	{
		this.id = id;
		// The id doubles as the text, so equality is id against id twice.
		this.messageText = id;
		title = defaultTitle(severity);
	}
	
	public ActionMessage(String id, int severity)
	{
		this.id = id;
		this.severity = severity;
		this.messageText = id;
		title = defaultTitle(severity);
	}
	
	/**
	 * Constructor 
	 * 
	 * @param id   The id of this message
	 * @param severity the severity of this message
	 * @param messageText The text of the message
	 */
	public ActionMessage(String id, int severity, String messageText)
	{
		this.id = id;
		this.severity = severity;
		this.messageText = messageText;
		title = defaultTitle(severity);
	}
	
	/**
	 * Constructor 
	 * 
	 * @param id   The id of this message
	 * @param severity the severity of this message
	 * @param messageText The text of the message
	 * @param messageTitle the title for this message
	 */
	public ActionMessage(String id, int severity, String messageText, String messageTitle)
	{
		this.id = id;
		this.severity = severity;
		this.messageText = messageText;
		// The title is kept exactly as given and may be null. defaultTitle is not used as a
		// fallback.
		title = messageTitle;
	}
	
	public ActionMessage(String id, int severity, String messageText, String messageTitle, String resourceId, String resourceBundle, Object[] substitutionVars)
	{
		this.id = id;
		this.severity = severity;
		this.messageText = messageText;
		title = messageTitle;
		this.resourceId = resourceId;
		this.resourceBundle=resourceBundle;
		this.substitutionVars=substitutionVars;
	  
	}
	/**
	 * This does not set the faces-message flag; callers that need removeFacesMessages to find this
	 * message must call setFacesMessage(true).
	 */
	public ActionMessage(FacesMessage message)
	{
		
		// The id is the hex form of the FacesMessage hash code. Two FacesMessages with the same
		// hash code get the same id.
		id = Integer.toHexString(message.hashCode());
		messageText = message.getDetail();
		severity = getSeverity(message.getSeverity());
		title = defaultTitle(severity);
	}
	
	private String defaultTitle(int severity)
	{
		// Fixed English titles, not looked up in a resource bundle. SEVERITY_PLAIN and any value
		// outside 2..5 give "Message".
		switch (severity)
		{
			case SEVERITY_SUCCESS: return "Success";
			case SEVERITY_INFO:    return "Information";
			case SEVERITY_WARN:    return "Warning";
			case SEVERITY_ERROR:   return "Error";
			default: return "Message";
		}
	}
	
	public void addMessageResponse(ActionMessageResponse response)
	{
		messageResponses.add(response);
	}
	
	public void removeMessageResponse(ActionMessageResponse response)
	{
		messageResponses.remove(response);
	}
	
	public void clearMessageResponses()
	{
		messageResponses.clear();
	}
	
	/**
	 * Returns a fresh array each call, so changing it does not change the responses held here.
	 */
	public ActionMessageResponse[] getMessageResponses()
	{
		ActionMessageResponse[] result = new ActionMessageResponse[messageResponses.size()];
		messageResponses.toArray(result);
		return result;
	}

	private int getSeverity(FacesMessage.Severity facesSeverity)
	{
		// Severity instances are shared constants, so == is enough. Any severity other than ERROR,
		// WARN or INFO, FATAL included, becomes SEVERITY_PLAIN.
		if (facesSeverity == FacesMessage.SEVERITY_ERROR)
		{
			return SEVERITY_ERROR;
		}
		else if (facesSeverity == FacesMessage.SEVERITY_WARN)
		{		
			return SEVERITY_WARN;
		}
		else if (facesSeverity == FacesMessage.SEVERITY_INFO)
		{
			return SEVERITY_INFO;
		}
		else return SEVERITY_PLAIN;
		
	}
 	
	public String getTitle()
	{
		return title;
	}
	
	public String getMessageText()
	{
		return messageText;
	}
	
	public String getHelpPlugin()
	{
		return helpPlugin;
	}
	
	public void setHelpPlugin(String plugin)
	{
		helpPlugin = plugin;
	}
	
	public String getHelpTopic()
	{
		return helpTopic;
	}
	
	public void setHelpTopic(String topic)
	{
		helpTopic = topic;
	}
	
	public int getSeverity()
	{
		return severity;
	}
	
	public boolean isClosed()
	{
		return closed;
	}
	
	public void setClosed(boolean closed)
	{
		this.closed = closed;
	}
	
	public boolean isHelpAvailable()
	{
		return helpAvailable;
	}
	
	public void setHelpAvailable(boolean helpAvailable)
	{
		this.helpAvailable = helpAvailable;
	}

	public String getId()
	{
		return id;
	}
	
	public String getResourceBundle()
	{
		return resourceBundle;
	}

	public String getResourceId()
	{
		return resourceId;
	}
	
	public Object[] getSubstitutionVars()
	{
		return substitutionVars;
	}

	/**
	 * @return the params
	 */
	public List<Object> getParms() {
		return params;
	}

	/**
	 * @param parms the params to set
	 */
	public void setParms(List<Object> parms) {
		this.params = parms;
	}
	
	/**
	 * @return the m_isFacesMessage
	 */
	public boolean isFacesMessage() {
		return m_isFacesMessage;
	}

	/**
	 * @param isFacesMessage the m_isFacesMessage to set
	 */
	public void setFacesMessage(boolean isFacesMessage) {
		m_isFacesMessage = isFacesMessage;
	}
	
    /**
     *  Returns true iff the given action message has the same id and message text as this action message.
     */
    public boolean equalsActionMessage(ActionMessage msgToCompare) 
    {
        boolean result = false;
       
        String myId = getId();
        String msgToCompareId = msgToCompare.getId();
        
        // A null id or null text never matches, even against a message with the same nulls.
        if (myId != null && myId.equals(msgToCompareId)) 
        {       
            String myText = getMessageText();
            String msgToCompareText = msgToCompare.getMessageText();
            if (myText != null) 
            {
                result = (myText.equals(msgToCompareText));
            }
        }
        return result;
    }
    
    @Override
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		// Same fields as equalsActionMessage, so equal messages hash alike. Example: hash = 961 +
		// 31*idHash + textHash; with both fields null it is 961.
		result = PRIME * result + ((getId() == null) ? 0 : getId().hashCode());
		result = PRIME * result
				+ ((getMessageText() == null) ? 0 : getMessageText().hashCode());
		return result;
	}

    @Override
	public boolean equals(Object obj)
	{
    	if (obj instanceof ActionMessage)
    	{
    		return equalsActionMessage((ActionMessage) obj);
    	}
    	// Object.equals is identity, so a non-ActionMessage is never equal.
    	return super.equals(obj);
	} 

    public static final ActionMessage createActionMessage(String textMessage)
    {
    	NLSMessageTextParser parser = new NLSMessageTextParser();
		parser.setupEventMsgText(true, textMessage);
		
		
		// The parsed id serves as both id and title. The stripped text is the message text.
		ActionMessage aMsg = new ActionMessage(parser.getMsgId(), parser.getMsgType(), parser.getStripText(),parser.getMsgId());
		
		return aMsg;
    }
}
