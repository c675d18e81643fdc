package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Tivoli Web Gateway NNTP code
 * TWGMessagePoster:
 * 
 * This class is intended
 * to deliver NNTP and SMTP messages, although you'd 
 * actually instantiate this class with the proper MessageDeliverer
 * subclass passed in to its constructor.
 *
 * There is a watcher thread which will abort and re-start hung connections.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMessagePoster {

	/** Address of the server to talk to. */
	InetAddress messageServer;
	/** Port, default to 119 (typical port for NNTP). */
	int port = 119; // 119 for NNTP; 25 for SMTP
	/** Never assigned a listener, so this sits at null. */
	TWGMessageListener listen = null;
	/** IO_ERROR=-1. */
	static int IO_ERROR = -1;

	/** Read stream. */
	BufferedReader in;
	/** Write stream. */
	OutputStream out;
	/** POST_OK="posting ok". */
	String POST_OK = "posting ok"; // return string for success
	/** DEFAULT_TIMEOUT is 60000 msec. */
	long DEFAULT_TIMEOUT = 60000;

	/** Message queue is an attatched list with head and tail. */
	MessageStruct head = null;
	/** Message queue is an attatched list with head and tail. */
	MessageStruct tail = null;

	/** PostThread threads which does the delivery.  It pulls messages from queue. */
	PostThread poster;
	/** Thread to watch PostThread. */
	PostThreadWatcher watcher;
	/** Pause flag for the watcher; not read here. */ 
	boolean watcherPaused = false;

	/** Could be set by e.g. SMTP delivery. */
	boolean shouldCheckHerald = true;

	/** Object doing the messages deliver, e.g. SMTP or NNTP. */
	MessageDeliverer deliverer;
	/** Type of messages (NNTP or SMTP) as a string for debugging readability */
	String messagesType;
	
	/**
	 * Constructor: Passes arguments into object variables.  Also, instantiates two
	 *   threads: poster {@link PostThread} and watcher {@link PostThreadWatcher}.
	 *
	 * @param messageServerStr The IP address or hostname of the message recipient.
	 * @param port Port to send message to.
	 * @param deliverer Arrangement to do SMTP vs NNTP.
	 * @param timeout Duration after which to stop trying to communicate.
	 */
	public TWGMessagePoster(String messageServerStr, int port,
			MessageDeliverer deliverer, long timeout)
			throws UnknownHostException {
		// The deliverer must be non-null: its name labels both threads, e.g. a name X gives a
		// poster thread named "Xpost".
		this.deliverer = deliverer;
		// Resolving here means an unknown host fails construction with UnknownHostException before
		// any thread exists.
		messageServer = InetAddress.getByName(messageServerStr);
		this.port = port;
		this.listen = listen;
		messagesType = deliverer.delivererName();
		// The timeout becomes the watcher's sleep interval between progress checks.
		watcher = new PostThreadWatcher(messagesType, timeout);
		poster = new PostThread(messagesType + "post");
	} // TWGMessagePoster()

	/**
	 * Spin up thread to do main delivery work.
	 */
	protected void tryOpenTransaction() {
		TWGRas.entry(65536L, "TWGMessagePoster: tryOpenTransaction");
		// start() is called only when the thread is not alive; after a timeout the watcher puts a
		// new PostThread in place before calling this.
		if (!poster.isAlive()) {
			if (poster.getState() == Thread.State.TERMINATED)
				poster = new PostThread(messagesType + "post");
			poster.start();
			TWGRas.debug(65536L, "TWGMessagePoster: starting "
					+ messagesType + "post Thread");
		} else {
			TWGRas.debug(65536L, "TWGMessagePoster: " + messagesType
					+ "post Thread already alive");
		}
	} // tryOpenTransaction()

	/**
	 * Close the transaction if the message queue is empty.
	 * 
	 * @throws IOException
	 */
	private void tryCloseTransaction() throws IOException {
		// Closing happens only when the queue is empty and the poster thread has finished;
		// otherwise the poster thread keeps draining it.
		if (!hasMoreMessages() && !poster.isAlive())
			forceCloseTransaction();
	} // tryCloseTransaction()

	/**
	 * Force close the streams and stop the poster thread.
	 */
	private void forceCloseTransaction() {
		TWGRas.debug(65536L, messagesType + "forcing Transaction close");
		try {
			tryCloseStreams();
		} catch (IOException e) {
			TWGRas.debug(65536L, "IOException from tryCloseStreams");
		}
		TWGRas.debug(65536L, messagesType + "poster try to stop");
		// Stops the poster thread whatever it is doing; the message it holds in curMsg is not put
		// back on the queue.
		poster.stop();
		TWGRas.debug(65536L, messagesType + "poster stopped");
	} // forceCloseTransaction()

	/**
	 * Create a mssage queue entry, add to queue, and spin-up a
	 *  handler thread if possible.
	 * 
	 * @param localenc
	 * @param text
	 * @param rcptList
	 * @param replyTo
	 * @param subject
	 * @param mListen
	 */
	public void deliverMessage(String localenc, String text, String rcptList,
			String replyTo, String subject, TWGMessageListener mListen) {
		MessageStruct msg = new MessageStruct(localenc, text, rcptList,
				replyTo, subject, mListen);
		// The message is queued before the thread is started, so the poster finds it on its first
		// getNextMessage().
		addToMessageQueue(msg);
		try {
			tryOpenTransaction();
			// If the poster has already emptied the queue and finished by this point, the streams
			// are closed and the thread is stopped.
			tryCloseTransaction();
		} catch (UnknownHostException e) {
			// Both failures go to the caller's listener as -2, the same code PostThread reports
			// for an IOException.
			msg.messageListener.postStatus(-2);
		} catch (IOException e) {
			msg.messageListener.postStatus(-2);
		}
	} // deliverMessage()

	/**
	 * Open the socket to send/receive data.
	 * @throws IOException
	 */
	private void tryOpenStreams() throws IOException {
		synchronized (this) {
			TWGRas.debug(65536L, "opening InetAddress " + messageServer
					+ ", port " + port);
			// A new socket is opened only when no in/out streams exist; they are replaced only
			// after tryCloseStreams() sets them to null.
			if (in == null || out == null) {
				Socket postSocket = new Socket(messageServer, port);

				if (in == null) {
					in = new BufferedReader(new InputStreamReader(postSocket
							.getInputStream()));
				}
				if (out == null) {
					out = postSocket.getOutputStream();
				}
				// Re-armed on each open, so shouldCheckHerald() reports true after every new
				// connection.
				shouldCheckHerald = true;
			}
		}
	} // tryOpenStreams()
	
	/**
	 * Close read and write streams.
	 * 
	 * @throws IOException
	 */
	private void tryCloseStreams() throws IOException {
		if (in != null) {
			// Fields are nulled after closing so the next tryOpenStreams() builds streams on the
			// new socket.
			in.close();
			in = null; // force open streams next time
		}
		if (out != null) {
			out.close();
			out = null;
		}
	}

	/**
	 * Add a message to the message queue ("put at end on linked-list").
	 * 
	 * @param msg
	 */
	void addToMessageQueue(MessageStruct msg) {
		if (msg != null) {
			synchronized (this) {
				// An empty queue has head == null; the first message becomes both head and tail.
				if (head == null) {
					head = msg;
					tail = msg;
				} else {
					if (tail != null) {
						tail.next = msg;
						tail = msg;
					}
				}
				TWGRas.debug(65536L, "Message added. head=" + head
						+ ",tail=" + tail);
			} // synchronized
		}
	} // addToMessageQueue()

	/**
	 * Fetch off head of message queue ("get off front of linked-list").
	 * 
	 * @return
	 */
	synchronized MessageStruct getNextMessage() {
		MessageStruct msg = head;
		// With one element head == tail, so both are cleared; on an empty queue both are null and
		// null is returned, which ends PostThread.run().
		if (head == tail) {
			head = null;
			tail = null;
		} else {
			head = head.next;
		}
		TWGRas.debug(65536L, "Message gotten: " + msg);
		return msg;
	} // getNextMessage()

	/**
	 * Do we have more messages in message queue?
	 * 
	 * @return
	 */
	boolean hasMoreMessages() {
		return head != null;
	}

	/**
	 * Thread which fixes up hung connections.
	 */
	class PostThreadWatcher extends Thread {
		/** Timout duration for reconnect. */
		long timeout;
		PostThreadWatcher(String name, long timeout) {
			super(name);
			this.timeout = timeout;
		}

		/**
		 * This is the watcher thread.  Every timeout it checks the poster's
		 *  progress; if it has not changed or an IO exception was reported,
		 *  the transaction is closed and, if messages remain, restarted.
		 */
		@Override
		public void run() {
			TWGRas.debug(65536L, "Post thread watcher started");
			int status = -1;
			// status starts at -1, which no progress code uses, so the first pass never counts as
			// unchanged; the loop ends once the recorded progress equals POST_COMPLETE (3).
			while (status != poster.POST_COMPLETE) {
				/** Checks to see if post thread is alive. */
				if (!poster.isAlive()) {
					TWGRas.debug(65536L, messagesType
							+ "post thread is dead");
					break;
				}
				/** Test to see if it needs to try again. */
				else if ((poster.progress != poster.DISCONNECTED)
						&& (poster.progress == status
									|| (poster.progress == poster.IO_EXCEPTION))) {
					// Reached when progress is not DISCONNECTED (0) and either equals the last
					// recorded value or is IO_EXCEPTION (-2).
					TWGRas.debug(65536L, "timeout on "
							+ poster.curMsg);
					forceCloseTransaction();
					// -3 is reported to the current message's listener as a timeout; that message
					// is not retried.
					if (poster.curMsg.messageListener != null)
						poster.curMsg.messageListener.postStatus(-3);
					poster = null;
					if (hasMoreMessages()) {
						TWGRas.debug(65536L,
								"Trying to re-open after a timeout");
						// A finished Thread cannot be started again, so a fresh PostThread must
						// replace the old one before tryOpenTransaction().
						poster = new PostThread(messagesType + "post");
						tryOpenTransaction();
						try {
							sleep(timeout);
						} catch (InterruptedException e) {
						}
					} else {
						TWGRas
							.debug(65536L,
									"not re-opening because no more messages");
						break;
					}
				} else {
					try {
						TWGRas.debugH(65536L,
								"delivery progress=" + poster.progress);
						sleep(timeout);
					} catch (InterruptedException e) {
					}
				}
				// remember progress to detect no change during the next sleep
				status = poster != null ? poster.progress : -3;
			}
			TWGRas.debug(65536L, "PostThreadWatcher.run");
		}
	} // PostThreadWatcher

	/**
	 * Thread to do mail deliver-ing.
	 */
	class PostThread extends Thread implements MessageProgressListener {

		/** Completion/status/error codes */
		int DISCONNECTED = 0;

		/** Completion/status/error codes */
		int CONNECTED = 1;

		/** Completion/status/error codes */
		int POST_OK = 2;

		/** Completion/status/error codes */
		int POST_COMPLETE = 3;

		/** Completion/status/error codes */
		int IO_EXCEPTION = -2;

		/** Last previous state that was retained */
		int progress = DISCONNECTED;

		/** This is the content. */
		String text = null;

		/** List of recipients */
		String postList = null;

		/** This is the reply-to e-mail address */
		String replyTo = null;

		/** Keep track of the current message for re-try */
		MessageStruct curMsg = null;

		/** Return code from behind-the-scenes (e.g. mail server). */
		int finalReturnCode = 0;

		/** This creates a thread */
		public PostThread(String name) {
			super(name);
		}
		
		/**
		 * Takes messages off the queue and delivers them.  Starts the watcher
		 *  thread if it is not running yet.
		 */
		@Override
		public void run() {
			TWGRas.entry(65536L, "PostThread.run");
			// The first poster starts the watcher; posters created later by the watcher skip this
			// because it is already alive.
			if (!watcher.isAlive()) {
				if (watcher.getState() == Thread.State.TERMINATED)
					watcher = new PostThreadWatcher(messagesType, watcher.timeout);
				watcher.start();
				// 8 is above Thread.NORM_PRIORITY (5).
				watcher.setPriority(8);
				TWGRas.debug(65536L, "Watcher started");
			}
			MessageStruct msg = null;
			while (true) {
				msg = getNextMessage();
				try {
					if (msg == null) {
						TWGRas.debug(65536L, "Message queue empty");
						break;
					}

					// Every message goes through tryOpenStreams(), which opens a socket only when no
					// streams are open.
					tryOpenStreams();
					// Passing this lets the deliverer call setProgress() and setCurrentMessage(),
					// the values the watcher reads.
					finalReturnCode = deliverer.deliver(msg, in, out, this);
					if (msg.messageListener != null)
						msg.messageListener.postStatus(finalReturnCode);
				} catch (IOException e) {
					Utils.debug("IOException in PostThread: " + e);
					if (msg != null && msg.messageListener != null) {
						msg.messageListener.postStatus(-2);
					} else {
						Utils.debug("Couldn't postStatus, no messageListener");
					}
				}
			}
		} // run
		
		/**
		 * Record the progress of the delivery.
		 */
		@Override
		public void setProgress(int progress) {
			Utils.debug("setProgress=" + progress);
			// The watcher samples this on each pass; a value that does not change counts as a
			// hang.
			this.progress = progress;
		} // setProgress()
		
		/**
		 * Remember the message being delivered.
		 */
		@Override
		public void setCurrentMessage(MessageStruct msg) {
			curMsg = msg;
		} // setCurrentMessage()
		
		/**
		 * Inquiring.
		 */
		@Override
		public boolean shouldCheckHerald() {
			return shouldCheckHerald;
		} // shouldCheckHerald()
		
		/**
		 * Turns the herald check off.
		 */
		@Override
		public void setShouldCheckHerald(boolean shouldCheck) {
			shouldCheckHerald = false;
		}

	} // PostThread
	
} // TWGMessagePoster
