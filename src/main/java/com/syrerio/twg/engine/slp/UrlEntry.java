package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * URL entry data.
 */
final class UrlEntry {
    private static final Configuration CONFIGURATION = Configuration.getInstance();
	private static final boolean       DEBUG_HIGH    = CONFIGURATION.isDebugHighEnabled();

	/**
	 * The maximum service lifetime value (65535 seconds).
	 */
	static final int LIFETIME_MAX_VALUE = Util.UNSIGNED_SHORT_MAX_VALUE;

	/**
	 * Creates a new URL entry with no authentication blocks.
	 */
	protected UrlEntry() {
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("UrlEntry", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("UrlEntry", "<init>");
		}
	}

	/**
	 * Creates a new URL entry.
	 *
	 * @param lifetime
	 *    the service lifetime which must not exceed the
	 *    {@link #LIFETIME_MAX_VALUE maximum service lifetime value}
	 * @param url
	 *    the URL
	 * @param authenticationBlocks
	 *    the list of authentication blocks (may be <code>null</code>)
	 *
	 * @throws ServiceLocationException
	 *    if the URL entry cannot be created
	 * @throws java.lang.IllegalArgumentException
	 *    if the lifetime is out of range
	 * @throws java.lang.NullPointerException
	 *    if the URL is <code>null</code>
	 */
	UrlEntry(int lifetime, String url, List authenticationBlocks)
			throws ServiceLocationException {

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("UrlEntry", "<init>", new Object[] { Integer.valueOf(lifetime), url });
		}

		// check
		if (lifetime < 0 || lifetime > LIFETIME_MAX_VALUE) 
        {
            // The lifetime goes on the wire as an unsigned two-byte field, so only 0 to 65535
            // seconds can round-trip. The range is checked before anything is assigned, so a
            // rejected call leaves no partly built entry.
            throw new IllegalArgumentException("lifetime out of range");
		}
		if (url == null) 
        {
            // The URL is written without a null check in write(), so it is rejected here rather
            // than failing later during serialization to the buffer.
            throw new NullPointerException("url is null");
		}

		// set field values
		this.lifetime = lifetime;
		this.url = url;
		if (authenticationBlocks != null) {
			// The blocks are copied into this entry's own list. Null means no blocks, so the list
			// is never null.
			this.authenticationBlocks.addAll(authenticationBlocks);
		}

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("UrlEntry", "<init>");
		}
	}

	/**
	 * Reads the URL entry from the specified buffer.
	 *
	 * @param buffer
	 *    the message input stream
	 *
	 * @throws IOException
	 *    if an I/O error occurred
	 * @throws MessageFormatException
	 *    if the URL entry is malformed and parsing must be aborted
	 */
	protected void read(MessageInputStream buffer)
			throws IOException, MessageFormatException {

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("UrlEntry", "read");
		}

		// skip reserved
		buffer.readByte();

		// read lifetime
		lifetime = buffer.readUnsignedShort();

		// read url
		url = buffer.readUrl();

		// read authentication block count
		int authenticationBlockCount = buffer.readUnsignedByte();
		// The count is a single unsigned byte (0 to 255), and zero means no blocks follow. Blocks
		// are appended, so read() is meant for a freshly created entry. write() emits size() as
		// one byte, so only up to 255 blocks read back as written.
		for (int i = 0; i < authenticationBlockCount; i++) 
        {

			// declare
			AuthenticationBlock authenticationBlock = new AuthenticationBlock();

			// read
			authenticationBlock.read(buffer);
			// Blocks are kept in wire order so that write() reproduces them in the same sequence.
			authenticationBlocks.add(authenticationBlock);
		}

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("UrlEntry", "read");
		}
	}

	/**
	 * Writes the URL entry to the specified buffer.
	 *
	 * @param buffer
	 *    the message output stream
	 *
	 * @throws IOException
	 *    if an I/O error occurred
	 */
	protected void write(MessageOutputStream buffer)
			throws IOException {

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("UrlEntry", "write");
		}

		// write reserved
		buffer.writeByte(0);

		// write lifetime
		buffer.writeShort(lifetime);

		// write url
		buffer.writeUrl(url);

		// write authentication block count
		buffer.writeByte(authenticationBlocks.size());

		// declare
		Iterator authenticationIterator = authenticationBlocks.iterator();

		// iterate
		while (authenticationIterator.hasNext()) 
        {

			// declare
			AuthenticationBlock authenticationBlock =
				(AuthenticationBlock)authenticationIterator.next();

			// write
			authenticationBlock.write(buffer);
		}

		// trace
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("UrlEntry", "write");
		}
	}

	/**
	 * Returns the service lifetime.
	 * 
	 * @return
	 *    the service lifetime which will not exceed
	 *    {@link #LIFETIME_MAX_VALUE}
	 */
	int getLifetime() {

		// return
		return lifetime;
	}

	/**
	 * Returns the URL.
	 *
	 * @return
	 *    the URL
	 */
	String getUrl() {

		// return
		return url;
	}

	/**
	 * Returns an unmodifiable list of authentication blocks.
	 *
	 * @return
	 *    a non-null unmodifiable list of zero or more authentication blocks
	 *    (<code>AuthenticationBlock</code> objects)
	 */
	List getAuthenticationBlocks() {

		// return
		return Collections.unmodifiableList(authenticationBlocks);
	}

	/**
	 * Prevents this object from being cloned.
	 *
	 * @return
	 *    never returns
	 *
	 * @throws CloneNotSupportedException
	 *    always thrown with the message ``object is not cloneable''
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// Cloning is refused so that copies cannot share the mutable authentication block list.
		throw new CloneNotSupportedException("object is not cloneable");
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
		stringBuffer.append("\n");
		stringBuffer.append("URL Entry:");
		stringBuffer.append("\n");
		stringBuffer.append("  lifetime .......................... ");
		// The lifetime is in seconds; for example, 65535 prints as "65535 seconds".
		stringBuffer.append(lifetime);
		stringBuffer.append(" seconds");
		stringBuffer.append("\n");
		stringBuffer.append("  url ............................... ");
		stringBuffer.append(url);
		stringBuffer.append("\n");
		stringBuffer.append("  authentication blocks ............. ");
		stringBuffer.append(authenticationBlocks.size());
		stringBuffer.append("\n");

		// declare
		Iterator iterator = authenticationBlocks.iterator();

		// iterate
		while (iterator.hasNext()) 
        {

			// get
			AuthenticationBlock authenticationBlock =
				(AuthenticationBlock)iterator.next();

			// append
			stringBuffer.append(authenticationBlock.toString());
		}

		// return
		return stringBuffer.toString();
	}


	/**
	 * The lifetime in seconds.
	 */
	private int lifetime;

	/**
	 * The URL.
	 */
	private String url;

	/**
	 * A non-null list of zero or more authentication blocks.
	 */
	private List authenticationBlocks = new ArrayList();

}
