package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.persistence.IObjectOutput;

import java.io.IOException;

/**
 * Buffered object output stream.
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class BufferedObjectOutputStream
{
	/**
	 * Objects stay in memory and reach out, in write order, only on flush or when the buffer is
	 * full.
	 */
	private static final int DEFAULTSIZE = 128;

	private static final int LOWER_LIMIT = 64;

	private static final int UPPER_LIMIT = 1024;


	private IObjectOutput out;

	// a buffer/queue to hold all objects.
	protected Object[] buffer = null;

	// the number of objects held in the buffer
	protected volatile int size;

	// the buffer capacity.
	protected int capacity;



	/**
	 * Constructor with a buffer size.
	 *
	 * @param out The output stream
	 */
	public BufferedObjectOutputStream(IObjectOutput out, int bufferSize)
	{
		// Sizes outside 64..1024 fall back to 128, so 32 and 2000 both give 128, while 64 or 1024
		// are kept as given.
		if ((bufferSize < LOWER_LIMIT) || (bufferSize > UPPER_LIMIT)) {
			capacity = DEFAULTSIZE;
		} else {
			capacity = bufferSize;
		}
		buffer = new Object[capacity];
		size = 0;

		this.out = out;
	}

	/**
	 * It flushes and write all objects in the buffer to the underlying IO stream.
	 *
	 * @throws IOException if it fails to write to the underlying io stream.
	 */
	public synchronized void flush() throws IOException
	{
		if (size <= 0) {
			return;
		}

		for (int i = 0; i < size; i++)
		{
			out.writeObject(buffer[i]);
		}
		out.flush();

		clean();
	}

	/**
	 * It closes the underlying IO stream and drops the buffer.
	 *
	 * @throws IOException if it fails to close the underlying io stream.
	 */
	public synchronized void close() throws IOException
	{
		// Close does not flush, so objects still buffered are dropped unless flush is called
		// first.
		if (out != null) {
			out.close();
			out = null;
		}
		buffer = null;
	}


	/**
	 * Sets the object to buffer.
	 *
	 * @param obj Object to buffer.
	 */
	public synchronized void write(Object obj) throws IOException
	{
		// if full
		if (isFull()) {
			// Flushing before storing keeps at most capacity objects in memory, and the object
			// that triggered the flush starts the next batch.
			flush();
		}

		buffer[size++] = obj;
	}

	/*
	 * Help to clean the buffer.
	 */
	private synchronized void clean()
	{
		// clean and make size as zero
		if ((buffer != null) && (size >= 0)) {
			while (size > 0) {
				// Clearing each slot releases the references to objects already written.
				buffer[--size] = null;
			}
		} else {
			size = 0;
		}
	}

	/*
	 * Check if full.
	 *
	 * @return boolean - flag as full or not.
	 */
	private synchronized boolean isFull()
	{
		return (size >= capacity);
	}

}
