package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A service type request message, used to request the list of service types
 * known to a service agent.
 * <p>
 * When multicast ({@link #isMulticast isMulticast} returns
 * <code>true</code>), the {@link #previousResponderList previous responder
 * list} is used to recognize requests that were already answered; such
 * requests, as well as multicast requests that produce an error or no
 * service types, are not answered.
 */
final class ServiceTypeRequest extends Message implements Responder, Request {

	private static final com.syrerio.twg.engine.slp.Configuration CONFIGURATION = com.syrerio.twg.engine.slp.Configuration.getInstance();
	/**
	 * The debug flag is read once when the class loads, so later configuration changes do not
	 * switch this tracing on or off.
	 */
	private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

	/**
	 * Creates a new service type request.
	 */
	protected ServiceTypeRequest() {
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeRequest", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeRequest", "<init>");
		}
	}

	/**
	 * Creates a new service type request.
	 *
	 * @param namingAuthority
	 *    the naming authority, if <code>null</code> then all naming
	 *    authorities are implied
	 * @param scopeList
	 *    the list of scope names, if <code>null</code> then the default
	 *    scope is used
	 *
	 * @throws ServiceLocationException
	 *    if the message cannot be created
	 */
	ServiceTypeRequest(String namingAuthority, List scopeList) throws ServiceLocationException {
		super((byte)9);

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeRequest", "<init>", new Object[] { namingAuthority, scopeList });
		}

		// set field values
		this.namingAuthority = namingAuthority;
		// A caller's list is copied element by element, so later changes to it do not reach this
		// request. A null list becomes the single scope "DEFAULT", so an outgoing request never
		// carries an empty scope list, which read() would reject.
		if (scopeList != null) {
			this.scopeList.addAll(scopeList);
		}
		else {
			this.scopeList.add("DEFAULT"); // default scope
		}

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeRequest", "<init>");
		}
	}

	/**
	 * Reads the contents of the message from the specified input stream.
	 *
	 * @param buffer
	 *    the message input stream
	 *
	 * @throws IOException
	 *    if an I/O error occurred
	 * @throws MessageFormatException
	 *    if the message is malformed and parsing must be aborted
	 */
	@Override
	protected void read(MessageInputStream buffer)
			throws IOException, MessageFormatException {

		// read
		super.read(buffer);

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeRequest", "read", Short.valueOf(this.transactionId));
		}

		// check overflow
		if (!this.isOverflow()) {

			// read previous responder list
			buffer.readPreviousResponderList(previousResponderList);

			// read count
			buffer.mark(Util.SIZEOF_SHORT);
			// The stream is marked before the two-byte count so it can be rewound when the count
			// is a real length. A value of 65535 is the all-authorities marker: those two bytes
			// stay consumed and namingAuthority stays null. Any other value is re-read by
			// readString as its length prefix. A naming authority exactly 65535 units long
			// therefore cannot be told apart from the wildcard.
			int count = buffer.readUnsignedShort();

			// check All Authorities wildcard value
			    // (null means wildcard)
			if (count != Util.UNSIGNED_SHORT_MAX_VALUE) 
	        {

				// reset
				buffer.reset();

				// read naming authority
				this.namingAuthority = buffer.readString();
			}

			// read scope list
			buffer.readList(scopeList);
			// An empty scope list aborts parsing. By then the previous responder list and naming
			// authority have already been filled in.
			if (scopeList.isEmpty()) 
		    {
			    throw new com.syrerio.twg.engine.slp.ScopeNotSupportedException("no scope list");
			}
		}
		else {

			// trace
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeRequest.read (xid = " + this.transactionId + "): overflow!");
		}

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeRequest", "read", Short.valueOf(this.transactionId));
		}
	}

	/**
	 * Writes the contents of the message to the specified output stream.
	 *
	 * @param buffer
	 *    the message output stream
	 *
	 * @throws IOException
	 *    if an I/O error occurred
	 */
	@Override
	protected void write(MessageOutputStream buffer) throws IOException {

		// write
		super.write(buffer);

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeRequest", "write", Short.valueOf(this.transactionId));
		}

		// write previous responder list
		buffer.writePreviousResponderList(previousResponderList);

		// write naming authority
		if (this.namingAuthority != null) {
			// The field order (previous responders, naming authority, scope list) must match
			// read(). A null authority goes out as the 65535 wildcard marker, the same value
			// read() treats as "all authorities".
			buffer.writeString(this.namingAuthority);
		}
		else {
			buffer.writeShort(Util.UNSIGNED_SHORT_MAX_VALUE);
		}

		// write scope list
		buffer.writeList(this.scopeList);

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeRequest", "write", Short.valueOf(this.transactionId));
		}
	}

	/**
	 * The wire value for all naming authorities.
	 */
	private static final int NAMING_AUTHORITY_ALL = Util.UNSIGNED_SHORT_MAX_VALUE;

	/**
	 * Called when this message is received.
	 *
	 * @param address
	 *    the address the request came from
	 * @param port
	 *    the port
	 * @param request
	 *    the request message
	 *
	 * @return
	 *    a message to be sent as a reply, or <code>null</code> if the
	 *    request is discarded
	 */
	@Override
	Message received(InetAddress address, int port, Message request)
			throws ServiceLocationException {

		// trace
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeRequest", "received", new Object[] { Short.valueOf(this.transactionId), address, Integer.valueOf(port) });

		// declare
		Message reply    = null;
		// Zero means no error. Only a zero code, with no prior answer and at least one service
		// type, lets a multicast request get a reply. A unicast request always gets a reply
		// carrying whatever code was set.
		short   errorCode = 0;

		// declare
		boolean previouslyResponded = false;
		// The list stays empty on every error path, so error replies carry no service types.
		List    serviceTypeList = new ArrayList();

		// check parse error
		if (parseErrorCode == 0) 
        {

			// get local address
			InetAddress localAddr = null;
			try {
				// If the local host cannot be resolved, the failure is only logged. localAddr
				// stays null, which skips the previous responder check, and the request is then
				// handled as if this host had not answered it. The check asks whether this host,
				// not the sender, is in the list.
				localAddr = InetAddress.getLocalHost();
			}
			catch (UnknownHostException exception) {

				// error
				Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceTypeRequest.received (xid = " + this.transactionId + ")");

				// trace
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceTypeRequest", "received", exception);
			}
	    
			// multicast request?
			if (isMulticast() && localAddr != null && hasResponded(localAddr)) 
	        {

				// trace
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeRequest.received (xid = " + this.transactionId + "): previously responded to " + address);

				// set error code
				previouslyResponded = true; // error code 0 but do not send a reply
			}
			else {

				// check lanaguage
				if (com.syrerio.twg.engine.slp.ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), languageTag) != 0) 
            {

				    // trace
				    Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeRequest.received (xid = " + this.transactionId + "): language not supported; language tag = " + languageTag);

				    // set error code (language not supported)
    				errorCode = 1;
				}
				else {

                    // check scopes
                    if (!Util.isAnyScopeSupported(scopeList)) 
                {

                    // trace
                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeRequest.received (xid = " + this.transactionId + "): scope not supported; scope list = " + scopeList);

                    // set error code (scope not supported)
                    errorCode = 4;
                }
                else {
    
				        // get service agent
				        com.syrerio.twg.engine.slp.ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();
                        // With no service agent the list stays empty. A unicast request still gets
                        // a reply with error code 0 and no types, while a multicast request is
                        // discarded.
                        if (serviceAgent != null) {

    				        // get service type list
 				            serviceTypeList.addAll(serviceAgent.getServiceTypes(namingAuthority));
				        }
				        else {
    
                            // trace
                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeRequest.received (xid = " + this.transactionId + "): service agent disabled");
                        }
                    }
                }
            }
		}
		else {

            // trace
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeRequest.received (xid = " + this.transactionId + "): parse error code = " + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");

			// set error code
			errorCode = this.parseErrorCode;
		}

		// create reply
		    // (multicast requests are discarded if there is an error
		    // code, if the request was previously responded to or if
		    // no service types were found)
		if (!isMulticast() || (errorCode == 0
		         && (!previouslyResponded && !serviceTypeList.isEmpty()))) 
        {

			// create reply
			reply = new ServiceTypeReply(
				this.transactionId,
				CONFIGURATION.getLanguageTag(),
				errorCode,
				serviceTypeList);
		}
		else {

			// trace
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeRequest.received (xid = " + this.transactionId + "): discard request from " + address);
		}

		// trace
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeRequest", "received", Short.valueOf(this.transactionId));

		// return
		return reply;
	}

	/**
	 * Adds an address as a previous responder from which a request has been
	 * received.
	 * The specified address is added to the previous responder list.
	 *
	 * @param address
	 *    a previous responder's address
	 */
	public void addResponder(InetAddress address) {

		// trace
		if (DEBUG_HIGH) {
			// Entry and exit are both traced before the add, so the trace does not show whether
			// the address was already present.
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeRequest", "addResponder", new Object[] { Short.valueOf(this.transactionId), address });
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeRequest", "addResponder");
		}

		// add
		previousResponderList.add(address);
	}

	/**
	 * Returns <code>true</code> if the specified address is in the previous
	 * responder list.
	 * This method is used to check if a responder has previously sent a reply
	 * so that duplicate responses may be discarded.
	 *
	 * @param address
	 *    a responder's address
	 *
	 * @return
	 *    <code>true</code> if the specified address is in the previous
	 *    responder list
	 */
	public boolean hasResponded(InetAddress address) {

		// return
		return previousResponderList.contains(address);
	}

	/**
	 * Clears the {@link #previousResponderList previous responder list}.
	 */
	public void clearResponders() {

		// clear
		previousResponderList.clear();
	}

	/**
	 * Adds a reply to the message.
	 *
	 * @param address
	 *    the address from which the reply was received
	 * @param reply
	 *    the reply message
	 *
	 * @throws ServiceLocationException
	 *    if the reply message is not a service type reply
	 */
	public void addReply(InetAddress address, Message reply) throws ServiceLocationException {

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeRequest", "addReply", new Object[] { Short.valueOf(this.transactionId), address, reply });
		}

		// check
		if (reply instanceof ServiceTypeReply) 
        {
			// Replies are keyed by sender address, so a second reply from the same address
			// replaces the first. Non-reply messages are logged and rejected without being stored.
			replies.put(address, reply);

			// trace
			if (DEBUG_HIGH) {
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeRequest", "addReply", Short.valueOf(this.transactionId));
			}
		}
		else {

        	// error
			Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceTypeRequest.addReply (xid = " + this.transactionId + "): unexpected reply " + reply.getName() + " from " + address);

			// throw
            throw new ServiceLocationException("unexpected reply " + reply.getName() + " (xid = " + reply.getTransactionId() + ") from " + address);
		}
	}

	/**
	 * Gets the replies received for a request.
	 * <p>
	 * The replies returned are keyed by the address of the sender. If no
	 * replies were received, then the map is empty.
	 *
	 * @return
	 *    an unmodifiable map whose key set contains the address of each
	 *    sender and the values are the reply messages
	 */
	public Map getReplies() {

		// return
		return Collections.unmodifiableMap(this.replies);
	}

	/**
	 * Returns an unmodifiable list of scope names.
	 *
	 * @return
	 *    an unmodifiable list of scope names
	 *    (<code>String</code> objects)
	 */
	public List getScopeList() {
		// This is a read-only view, not a copy, so entries added later by read() show through to
		// holders of the returned list.
		return Collections.unmodifiableList(scopeList);
	}

	/**
	 * Returns the naming authority.
	 *
	 * @return
	 *    the naming authority, if <code>null</code> then all naming
	 *    authorities are implied
	 */
	String getNamingAuthority() {

		// return
		return namingAuthority;
	}

	/**
	 * Prevents this object from being deserialized.
	 *
	 * @param objectInputStream
	 *    the object input stream
	 *
	 * @throws IOException
	 *    this method always throws an I/O exception with the message ``object
	 *    cannot be deserialized''
	 */
	private final void readObject(ObjectInputStream objectInputStream)
			throws IOException {
		// Instances hold live synchronized collections and are only ever exchanged through read()
		// and write(), never Java serialization.
		throw new IOException("object cannot be deserialized");
	}

	/**
	 * Prevents this object from being serialized.
	 *
	 * @param objectOutputStream
	 *    the object output stream
	 *
	 * @throws IOException
	 *    this method always throws an I/O exception with the message ``object
	 *    cannot be serialized''
	 */
	private final void writeObject(ObjectOutputStream objectOutputStream)
			throws IOException {
		throw new IOException("object cannot be serialized");
	}

	/**
	 * Returns a string describing this object.
	 *
	 * @return
	 *    a string describing this object
	 */
	@Override
	public String toString() {

		// declare
		StringBuffer stringBuffer = new StringBuffer();

		// append
		stringBuffer.append(super.toString());
		stringBuffer.append("  previous responder list ........... ");
		stringBuffer.append(previousResponderList);
		stringBuffer.append("\n");
		stringBuffer.append("  naming authority .................. ");
		if (namingAuthority != null) {
			stringBuffer.append('\"');
			stringBuffer.append(namingAuthority);
			stringBuffer.append('\"');
			// An empty string is labelled as the default naming authority, while null is printed
			// as '*' for all authorities.
			if (namingAuthority.equals("")) 
            {
				stringBuffer.append(" (");
				stringBuffer.append(DEFAULT_NAMING_AUTHORITY);
				stringBuffer.append(")");
			}
		}
		else {
			stringBuffer.append('*');
		}
		stringBuffer.append("\n");
		stringBuffer.append("  scope list ........................ ");
		stringBuffer.append(scopeList);
		stringBuffer.append("\n");

		// declare
		Iterator extensionIterator = extensions.iterator();

		// iterate
		while (extensionIterator.hasNext()) 
            {

			// get
			Extension extension = (Extension)extensionIterator.next();

			// append
			stringBuffer.append(extension.toString());
		}

		// return
		return stringBuffer.toString();
	}


	/**
	 * The default naming authority.
	 */
	private static final String DEFAULT_NAMING_AUTHORITY = "IANA";

	/**
	 * The set of previous responders.
	 */
	private Set previousResponderList = Collections.synchronizedSet(new HashSet());

	/**
	 * The naming authority.
	 * A <code>null</code> value is all naming authorities.
	 *
	 * @see #NAMING_AUTHORITY_ALL
	 */
	private String namingAuthority;

	/**
	 * The list of scope names.
	 */
	private List scopeList = new ArrayList();

	/**
	 * The replies map containing the IP address of the sender, and the
	 * value is the {@link ServiceTypeReply service type reply} message.
	 */
	private Map replies = Collections.synchronizedMap(new HashMap());

}
