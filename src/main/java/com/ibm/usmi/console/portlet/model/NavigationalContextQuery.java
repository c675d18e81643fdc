package com.ibm.usmi.console.portlet.model;

import com.ibm.msc.web.dom.EsmDocument;
import com.ibm.msc.web.dom.EsmMessageList;
import com.ibm.msc.web.dom.EsmNavigationalContext;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import javax.portlet.PortletRequest;

import org.w3c.dom.Document;

/**
 * Runs a single navigational context query and holds its state, resulting
 * document and messages.  An instance can only be used for one query.
 */
public class NavigationalContextQuery
{

	/**
	 * query status flags
	 */
    public final static int SUCCESSFUL=0;
    public final static int FAILED=1;

	/**
	 * default constructor
	 */
    public NavigationalContextQuery()
	{

    }

    /**
     * -1 means no query has run yet; every getter throws IllegalStateException in that state, and
     * it is the only state in which queryNavigationalContext is allowed.
     */
    private int m_state = -1;
    private EsmDocument m_esmDocument;
    private EsmMessageList m_esmMessageList;

	/**
	 * Runs the query and returns the resulting state (SUCCESSFUL or FAILED).
	 */
    public int queryNavigationalContext(int navigationalId)
    {

        String m = "queryNavigationalContext";

        if (Jsr47Log.logger.isTraceEnabled())
        {
            Jsr47Log.logger.trace(new EntryLogEvent(this, m,
                    Integer.toString(navigationalId)));
        } //trace enabled

        // One query per instance: a second call throws instead of overwriting the first result and
        // its messages.
        if (m_state != -1)
        {
            IllegalStateException ise = new IllegalStateException(
                    "This instance of NavigationalContextQuery has already been used");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise
                    .getMessage()), ise);
            throw ise;
        } //input validation on query attempt, NavigationalContextQuery hasn't been used yet

        // Any Throwable from the body is logged and turned into FAILED, so callers get a status
        // instead of an exception.
        try
        {

            m_esmDocument = null;
            if (containsNulls(m_esmDocument))
            {
                m_state = FAILED;
            }
            else
            {
                m_state = SUCCESSFUL;
            }
            
            // Messages are extracted whatever the state, so a failed query can still report
            // messages.
            extractMessages();
        }

        catch (Throwable t)
        {
            Jsr47Log.logger.debug(
                    new ExceptionLogEvent(this, m, t.getMessage()), t);
            m_state = FAILED;
        }

        if (Jsr47Log.logger.isTraceEnabled())
        {
            Jsr47Log.logger.trace(new ExitLogEvent(this, m, m_state));
        } //trace enabled
        return m_state;

    } //queryNavigationalContext
    
    /**
     * A simple success state test
     */
    public boolean wasSuccessful()
    {

        String m = "wasSuccessful";

        //cannot be in intial state (_state == -1)
        if (m_state == -1)
        {
            IllegalStateException ise = new IllegalStateException(
                    "Attempt to retrieve query status before running query");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise.getMessage()), ise);
            throw ise;
        } //state never set

        if (m_state == SUCCESSFUL)
        {
            return true;
        }
        return false;

    } // was successfull

    /**
     * Tells whether the query produced a non-empty ESM message list
     */
    public boolean hasMessages()
    {
        String m = "hasMessages";
        //cannot be in initial state (_state == -1)
        if (m_state == -1)
        {
            IllegalStateException ise = new IllegalStateException(
                    "Attempt to retrieve query status before running query");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise.getMessage()), ise);
            throw ise;
        } //state never set
        
        // True only when extractMessages found a non-empty list; a null or empty list leaves the
        // field null.
        if (m_esmMessageList != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    } //hasMessages
    
    /**
     * Get access to thet last query state (good or bad)
     */
    public int getQueryStatus()
    {
        String m = "getQueryStatus";
        //cannot be in initial state (_state == -1)
        if (m_state == -1)
        {
            IllegalStateException ise = new IllegalStateException(
                    "Attempt to retrieve query status before running query");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise.getMessage()), ise);
            throw ise;
        }
        return m_state;
    }//getQueryStatus
    
    /**
     * Get the document returned by the query
     */
    public EsmDocument getDocument()
    {

        String m = "getDocument";

        //cannot be in initial state (_state == -1)
        if (m_state == -1)
        {
            IllegalStateException ise = new IllegalStateException(
                    "Attempt to retrieve document before running query");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise.getMessage()), ise);
            throw ise;
        } //state never set

        // The document is only handed out after success; after failure, read hasMessages and
        // getMessageList instead.
        if (!wasSuccessful())
        {
            IllegalStateException ise = new IllegalStateException(
                    "Attempt to retrieve document after unsuccessful query");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise.getMessage()), ise);
            throw ise;
        }

        return m_esmDocument;

    } //getdoc
    
    /**
     * Retrieves datastructure containing query messages
     */
    public EsmMessageList getMessageList()
    {
        String m = "getMessageList";
        //cannot be in initial state (_state == -1)
        if (m_state == -1)
        {
            IllegalStateException ise = new IllegalStateException(
                    "Attempt to retrieve message list before running query");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise.getMessage()), ise);
            throw ise;
        } //state never set
        // Throws rather than returning null, so callers should check hasMessages first.
        if (m_esmMessageList == null)
        {
            IllegalStateException ise = new IllegalStateException(
                    "Attempt to retrieve message list when there is none");
            Jsr47Log.logger.debug(new ExceptionLogEvent(this, m, ise.getMessage()), ise);
            throw ise;
        }
        return m_esmMessageList;

    } //getMessageList
    
	/**
	 * Serializes the navigational context to an XML string.
	 */
    public static String convertNavigationalContextToString(PortletRequest request, EsmNavigationalContext nc, int docType)
            throws MessageException
    {
        // Builds a new DOM document with the context as its root element; 1.0f and docType are
        // passed straight to toW3cElement.
        Document document = Utilities.createDocument();
        document.appendChild(nc.toW3cElement(document, 1.0f, request
                .getLocale(), docType));
        return Utilities.serializeDomDocumentToString(document);
        
    } //convertNavigationalContextToString
    
	/**
	 * Converts the string contents to ESM navigational context
	 */
    public static EsmNavigationalContext convertStringToNavigationalContext(String xml)
            throws MessageException
    {
        // Reverse of convertNavigationalContextToString: the root element of the parsed XML
        // becomes the context.
        Document document = Utilities.parse(xml);
        EsmNavigationalContext nagCtx = new EsmNavigationalContext(document
                .getDocumentElement());
        return nagCtx;
    }
	
	/**
	 * Checks whether the document is null
	 */
	private boolean containsNulls(EsmDocument doc)
	{
		String m = "containsNulls";

		if (doc == null)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, m, "EsmItemDocument is null")); 
			}
			return true;
		}
		
		return false;
	}

	/**
	 * retrieves the esm message list
	 */
	private void extractMessages()
	{
		
		String m = "extractMessages";
		// Each null level, and an empty list, returns early and leaves m_esmMessageList null,
		// which is how hasMessages reports no messages.
		if (m_esmDocument == null)
		{
			return;
		}
		
		if (m_esmDocument.getMessageList() == null)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this,m,"m_esmDocument.getMessageList() is null"));
			}
			return;
		}
		
		EsmMessageList esmMessageList = m_esmDocument.getMessageList();
		if (esmMessageList.getEsmMessages() == null)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this,m,"m_esmDocument.getMessageList().getMessages() is null"));
			}
			return;
		}
		
		if (esmMessageList.getSize() <= 0)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this,m,"m_esmDocument.getMessageList().getMessages().getSize() is zero"));
			}
			return;
		}
		
		// Set only here, so a stored list is always non-null and non-empty.
		m_esmMessageList = esmMessageList;		
	} //extractMessages
    

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
            + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

}
