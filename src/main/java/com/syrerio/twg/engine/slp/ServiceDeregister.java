/*
 * Models a service deregistration message, which carries a scope list, one URL entry and a tag
 * list, each read and written after the superclass's part of the message. When a copy is received,
 * the message checks its language tag and scopes, asks the service agent to remove the URL, and
 * answers with a ServiceAcknowledge holding an error code, unless the request came by multicast.
 * When the message is sent as a request, acknowledgements are gathered per sender address in a
 * synchronized map. Java serialization is refused in both directions.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

final class ServiceDeregister extends Message
	implements Request
{
	private final static Configuration CONFIGURATION = Configuration.getInstance();
	private final static boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
    
	// Instance variables
	private List scopeList;
	private UrlEntry urlEntry;
	private List tagList;
	private Map replies;


	/**
	 * Creates a default instance.
	 */
	protected ServiceDeregister()
	{
		// Leaves urlEntry null and both lists empty until read fills them from a stream.
		this.scopeList = new ArrayList();
		this.tagList = new ArrayList();
		this.replies = Collections.synchronizedMap(new HashMap());
		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "<init>");
		}
	}


	/**
	 * Constructs a message.
	 */
	ServiceDeregister(List scopes, UrlEntry urlEntry, List tags)
		throws ServiceLocationException
	{
		super((byte) 4);
		if (DEBUG_HIGH)
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "<init>", new Object[] { scopes, tags });

		this.scopeList = new ArrayList();
		this.tagList = new ArrayList();
		this.replies = Collections.synchronizedMap(new HashMap());

		// The check runs after the lists are allocated but before anything is copied. A null entry
		// raises NullPointerException, not ServiceLocationException.
		if (urlEntry == null)
			throw new NullPointerException("urlEntry is null");

		// A null scope list becomes the single scope "DEFAULT", but an empty non-null list stays
		// empty. Both lists are copied, so later changes to the caller's lists do not reach this
		// message.
		if (scopes != null)
			this.scopeList.addAll(scopes);
		else
			this.scopeList.add("DEFAULT");
		this.urlEntry = urlEntry;
		if (tags != null)
			this.tagList.addAll(tags);
        
		if (DEBUG_HIGH)
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "<init>");
	}

	protected void read(MessageInputStream buffer)
		throws IOException, MessageFormatException
	{
		super.read(buffer);
		if (DEBUG_HIGH)
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "read", Short.valueOf(transactionId));
        
		// On overflow the body is skipped, so the lists stay as they were and urlEntry keeps its
		// previous value, which is null for a default-constructed message.
		if (!isOverflow())
		{
			buffer.readList(this.scopeList);
			// Rejects a message whose body names no scope, right after the scope list is read and
			// before the URL entry is parsed.
			if (this.scopeList.isEmpty())
				throw new ScopeNotSupportedException("no scope list");

			this.urlEntry = new UrlEntry();
			this.urlEntry.read(buffer);
			buffer.readList(this.tagList);
		}
		else
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.read (xid = " + transactionId + "): overflow!");
        
		if (DEBUG_HIGH)
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "read", Short.valueOf(transactionId));
	}

	protected void write(MessageOutputStream buffer)
		throws IOException
	{
		super.write(buffer);
		if (DEBUG_HIGH)
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "write", Short.valueOf(transactionId));
		// This order of scopes, then URL entry, then tags must match the order in read, or the
		// fields are parsed from the wrong bytes.
		buffer.writeList(this.scopeList);
		this.urlEntry.write(buffer);
		buffer.writeList(this.tagList);
		if (DEBUG_HIGH)
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "write", Short.valueOf(transactionId));
	}

	Message received(InetAddress address, int port, Message request)
		throws ServiceLocationException
	{
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "received", new Object[] { Short.valueOf(transactionId), address, Integer.valueOf(port) });
		Message reply = null;
		short errorCode = 0;
		// The first failing check sets the code: a parse error, then language (1), then scopes
		// (4), then a missing URL entry (3). For example, a matching language with unsupported
		// scopes gives 4, and no service is removed.
		if (this.parseErrorCode == 0)
		{
			// The comparator trims and collapses white space and ignores case, so "EN" and " en "
			// count as equal.
			if (ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), this.languageTag) != 0)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): language not supported; language tag = " + this.languageTag);
				errorCode = 1;
			}
			else if (!Util.isAnyScopeSupported(this.scopeList))
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): scope not supported; scope list = " + this.scopeList);
				errorCode = 4;
			}
			else
			{
				// The removal runs only when both the language and the scope checks pass, and the
				// error code stays 0 if the entry is present.
				if (getUrlEntry() != null) 
				{			
				   ServiceLocation.getServiceAgent().removeService(getUrlEntry().getUrl());
				}
				else
				   errorCode = 3;
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): deregistration done " + errorCode);
			}
		}
		else
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): parse error code = " + this.parseErrorCode + " (" + errorCodeToString(this.parseErrorCode) + ")");
			errorCode = this.parseErrorCode;
		}

		// A multicast request returns null even when a check failed, so no error is sent back to
		// the sender.
		if (!isMulticast())
		{
			reply = new ServiceAcknowledge(transactionId, CONFIGURATION.getLanguageTag(), errorCode);
		}
		else
		{
			// ignore any errors when in multicast mode
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): discard request from " + address);
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "received", Short.valueOf(transactionId));
		return reply;
	}


	/**
	 * Adds a reply to this request.
	 */
	public void addReply(InetAddress address, Message reply)
		throws ServiceLocationException
	{
		if (DEBUG_HIGH)
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "addReply", new Object[] { Short.valueOf(transactionId), address, reply });
		// Only acknowledgements are accepted. A second reply from the same address replaces the
		// first one.
		if (reply instanceof ServiceAcknowledge)
		{
			this.replies.put(address, reply);
			if (DEBUG_HIGH)
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "addReply", Short.valueOf(transactionId));
		}
		else
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceDeregister.addReply (xid = " + transactionId + "): unexpected reply " + reply.getName() + " from " + address);
			throw new ServiceLocationException("unexpected reply " + reply.getName() + " (xid = " + reply.getTransactionId() + ") from " + address);
		}
	}


	/**
	 * Returns the list of replies to this request.
	 */
	public Map getReplies()
	{
		// Returns a read-only view of the live map rather than a copy, so replies added later
		// still show through it.
		return Collections.unmodifiableMap(this.replies);
	}
    
	/**
	 * Returns the scope list.
	 */
	public List getScopeList()
	{
		return Collections.unmodifiableList(this.scopeList);
	}
    
	UrlEntry getUrlEntry()
	{
	   return urlEntry;
	}

	/**
	 * Returns the tag list.
	 */
	List getTagList()
	{
		return Collections.unmodifiableList(this.tagList);
	}

	private final void readObject(ObjectInputStream s)
		throws IOException
	{
		throw new IOException("object cannot be deserialized");
	}

	private final void writeObject(ObjectOutputStream s)
		throws IOException
	{
		throw new IOException("object cannot be serialized");
	}

	/**
	 * Returns string with this message parameters prepared for debugging
	 *
	 * @return This message parameters as a string.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		str.append(super.toString());
		str.append("\n  scope list ........................ ");
		str.append(this.scopeList);

		str.append("\nMessage (continued):");
		str.append(urlEntry);
		
		str.append("\n  tag list .......................... ");
		str.append(this.tagList);
		str.append("\n");

		// Extensions are appended after the tag list, each formatted by its own toString.
		Iterator it = this.extensions.iterator();

		while (it.hasNext())
		{
			Extension itrmp = (Extension) it.next();
			str.append(itrmp.toString());
		}

		return str.toString();
	}
}
