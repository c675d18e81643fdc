package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.persistence.IObjectOutput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.channels.FileChannel;

/**
 * Output stream to a file that objects persisted to.
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class ObjectFileOutputStream implements IObjectOutput
{
	// the file to be persisted.
	private File file;

	// output stream to the persisted file
	private FileOutputStream fos;

	private FileChannel channel;

	private ObjectOutputStream oos;



	/**
	 * Output stream to a file that the objects can be persisted to.
	 *
	 * @param file File to be persisted.
	 *
	 * @throws IOException if cannot read/create the file.
	 */
	public ObjectFileOutputStream(File file) throws IOException
	{
		this.file = file;

		init();
	}



	/*
	 * Init the stream with the *.data storage file.  It will check if the *.data file exists. and whether it was wellformed.
	 *
	 * @throws IOException when file cannot be read/created.
	 */
	private void init() throws IOException
	{
		// A missing file starts fresh. A file without the magic is deleted and restarted, losing
		// its contents. A well-formed file is appended to.
		if (!(file.exists())) {
			initStream(true);
		} else {
			if (!(ObjectFileIOStreamHelper.isWellFormed(file))) {
				file.delete();
				initStream(true);
			} else {
				initStream(false);
			}
		}
	}

	/*
	 * Init the output stream.
	 *
	 * @param isFirstTime flag as the first time to intialize the stream.
	 *
	 * @throws IOException An error occurred as it creates an output stream or close streams.
	 */
	private void initStream(boolean isFirstTime) throws IOException
	{
		// The file is opened in append mode and its size is taken before anything is written, so
		// the truncate below cuts back to exactly the old end.
		fos = new FileOutputStream(file, true);
		channel = fos.getChannel();
		long size = channel.size();

		if (isFirstTime) {
			// write a specific magic header.
			fos.write(ObjectFileIOStreamHelper.STREAM_MAGIC);
		}

		// The ObjectOutputStream constructor writes its stream header into the file immediately.
		oos = new ObjectOutputStream(fos);

		if (!isFirstTime) {
			// drop the stream header just appended, so new objects continue the existing stream.
			channel.truncate(size);
		}
	}

	/**
	 * Write an object to a file.
	 *
	 * @param obj Object to be persisted.
	 *
	 * @throws IOException Some IO errors happens when it writes out the object..
	 */
	@Override
	public void writeObject(Object obj) throws IOException
	{
		if (oos != null) {
			oos.writeObject(obj);

			// Reset makes every object be written in full rather than as a back-reference to one
			// written earlier. It also lets the stream drop its table of written objects.
			oos.reset();
		}
	}

	/**
	 * get offset
	 */
	public long getOffset() throws IOException
	{
		return channel.position();
	}

	/**
	 * get file size
	 */
	public long getFileSize() throws IOException
	{
		return channel.size();
	}


	/**
	 * Flush the output stream.
	 *
	 * @throws IOException Some IO errors happens when it flush the stream.
	 */
	@Override
	public void flush() throws IOException
	{
		if (oos != null) {
			oos.flush();
		}

		if (fos != null) {
			fos.flush();
		}
	}

	/**
	 * Close all streams before finishing
	 *
	 * @throws IOException Some IO errors happens when it closes all streams.
	 */
	@Override
	public void close() throws IOException
	{
		if (oos != null) {
			oos.close();
			oos = null;
		}

		if (fos != null) {
			fos.close();
			fos = null;
		}
	}

}
