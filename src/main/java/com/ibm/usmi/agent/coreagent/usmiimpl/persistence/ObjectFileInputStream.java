package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Input stream to a file that objects persisted to.
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class ObjectFileInputStream
{
	private static final String PKG = ObjectFileInputStream.class.getPackage().getName();
	private static Logger logger = Logger.getLogger(PKG);
	public static final String CLASSNAME = ObjectFileInputStream.class.getName();

	// input file steam and object input stream.
	private FileInputStream fis;
	private ObjectInputStream ois;

	// the file to be loaded.
	private File file;


	/**
	 * Input stream to a file that objects persisted.
	 *
	 * @param file File to be persisted.
	 *
	 * @throws IOException if cannot read/create the file.
	 */
	public ObjectFileInputStream(File file) throws IOException
	{
		// A null or missing file is rejected before any stream is opened.
		if (file == null) {
			throw new IOException("The file argument is null.");
		}

		if (!(file.exists())) {
			throw new IOException("The file specified [ " + file +" ] doesn't exist.");
		}


		this.file = file;



		init();

	}

	/*
	 * Init the ois.
	 *
	 * @throws InvalidClassException something went wrong with the class when deserializing.
	 * @throws StreamCorruptedException the control information in the inputstream is not consistent.
	 * @throws IOException An error occurred when the inputstream was read, meanwhile nothing could be deserialized.
	 */
	private void init() throws IOException
	{
		// The magic is checked through a separate handle first, so a file without it never reaches
		// ObjectInputStream.
		if (!(ObjectFileIOStreamHelper.isWellFormed(file))) {
			throw new SizeLimitationObjectFileIOStreamException("The file is not wellformed.");
		}

		fis = new FileInputStream(file);

		try {
			// The ObjectInputStream constructor reads and checks the serialization header at once. The
			// magic must therefore be consumed first, or that header check fails.
			byte[] header = new byte[ObjectFileIOStreamHelper.STREAM_MAGIC.length];

			// it will be read again and positioned at the start of serialized objects.
			fis.read(header);

			// create the object input stream.
			ois = new ObjectInputStream(fis);
		} catch (IOException ioe) {
			fis.close();
			fis = null;
			throw ioe;
		}

	}

	/**
	 * Read the object at current offset.
	 *
	 * @return The object has been deserialized.
	 *
 	 * @throws IOException An error occurred when the inputstream was read, meanwhile nothing could be deserialized.
	 */
	public Object readObject() throws IOException
	{
		final String METHODNAME = "readObject";

		Object obj = null;

		// Null is returned at end of data, when a class cannot be found, and after close, so
		// callers read until they get null.
		if (ois != null) {
			try {

				// Stream corruption and other I/O errors are not caught here and reach the caller.
				obj = ois.readObject();

			} catch (EOFException eofe) {

				// end of file, normally, it doesn't need to print it.

			} catch (ClassNotFoundException cnfe) {

				logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "ClassNotFoundException happened when reading object, null is returned.", cnfe);
			}
		}

		return obj;

	}

	/**
	 * Close all streams before finishing
	 *
	 * @throws IOException An error occurred when the inputstream was closed, meanwhile nothing could be closed.
	 */
	public void close() throws IOException
	{
		if (ois != null) {
			ois.close();
			ois = null;
		}

		if (fis != null) {
			fis.close();
			fis = null;
		}
	}

}
