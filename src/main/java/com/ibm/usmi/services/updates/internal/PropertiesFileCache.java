/*
 * Keeps a string key/value cache in a properties file in the default library directory, with the
 * file named from a prefix, the cache id and ".properties". Every read or write reloads the whole
 * file through load(), and every change rewrites the whole file through store(), so the only state
 * held between calls is the file location. A missing file reads as an empty cache, so the first
 * write creates it. I/O failures are logged to FFDC and the class logger, then rethrown as
 * UpdateServiceException with the UNEXPECTED_ERROR key. The class does no locking, so concurrent
 * load-change-store sequences can interleave unless calls are serialized, for example by
 * SynchronizedStringCache.
 */
package com.ibm.usmi.services.updates.internal;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.persistence.IStringCache;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@SuppressWarnings("deprecation")
public class PropertiesFileCache implements IStringCache
{
	final String CLASS = PropertiesFileCache.class.getName();
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";


	/**
	 * Kept only to label the header line that store() writes into the file.
	 */
	private String m_cacheId = null;
	private File m_propertiesFile = null;

	private Logger m_logger = Logger.getLogger(PropertiesFileCache.class.getPackage().getName());

	public PropertiesFileCache(String cacheId)
	{
		m_cacheId = cacheId;
		// For example, cacheId "sizes" maps to CACHE_PREFIX + "sizes.properties" inside the
		// directory returned by getDefaultLibraryPath().
		m_propertiesFile = new File(LocalUtilities.getDefaultLibraryPath(), UpdateServicesConstants.CACHE_PREFIX + cacheId + ".properties");
		FileUtil.ensurePath(m_propertiesFile);
	}

	/**
	 * The boolean result of File.delete() is ignored, so a missing or undeletable file raises no
	 * exception here.
	 */
	@Override
	public void deleteCache() throws UpdateServiceException
	{
		// attempt to delete the backing cache file if it exists
		m_propertiesFile.delete();
	}

	@Override
	public Map<String, String> getValues()  throws UpdateServiceException
	{
		final String METHOD = "getValues";
		Properties properties = null;

		try
		{
			properties = load();
		}
		catch (IOException e)
		{
			FfdcLogger.log(e, this, 105, new Object[] {"Unexpected error reading cache file."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error reading cache file.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e);
		}

		// The Properties object is built fresh from the file on each call, so the caller gets a
		// copy, and changes to it never reach the file. Values loaded from a properties file are
		// always strings, which matches the declared Map<String, String>.
		return (Map)properties;
	}

	@Override
	public Serializable getValue(String key)  throws UpdateServiceException
	{
		final String METHOD = "getValue";
		Properties properties = null;

		try
		{
			properties = load();
		}
		catch (IOException e)
		{
			FfdcLogger.log(e, this, 124, new Object[] {"Unexpected error reading cache file."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error reading cache file.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e);
		}

		// Returns null when the key is absent or the file does not exist yet.
		return properties.getProperty(key);
	}

	@Override
	public void removeValue(String key)  throws UpdateServiceException
	{
		final String METHOD = "removeValue";
		Properties properties = null;

		try
		{
			properties = load();
			// Removing a key that is absent is harmless, but the file is still rewritten.
			properties.remove(key);
			store(properties);
		}
		catch (IOException e)
		{
			FfdcLogger.log(e, this, 147, new Object[] {"Unexpected error reading/writing to cache file."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error reading/writing to cache file.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e);
		}
	}

	@Override
	public void setValues(Map<String, ? extends Serializable> keyToValue)  throws UpdateServiceException
	{
		final String METHOD = "setValues";
		Properties properties = null;

		try
		{
			properties = load();
			// Merges into what is already on disk, so existing keys missing from the map are kept
			// and keys present in both take the new value.
			properties.putAll(keyToValue);
			store(properties);
		}
		catch (IOException e)
		{
			FfdcLogger.log(e, this, 169, new Object[] {"Unexpected error reading/writing to cache file."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error reading/writing to cache file.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e);
		}
	}

	@Override
	public void setValue(String key, Serializable value)  throws UpdateServiceException
	{
		final String METHOD = "SetValue";

		Properties properties = null;

		try
		{
			properties = load();
			properties.put(key, value);
		}
		catch (IOException e)
		{
			FfdcLogger.log(e, this, 191, new Object[] {"Unexpected error reading cache file."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error reading cache file.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e);
		}

		// see Sun bug 4724038 for the FileNotFoundException and
		// running gc() / finalization.
		try
		{
			// The write has its own try so that a FileNotFoundException on opening the file gets
			// one retry, while any other IOException fails at once.
			store(properties);
		}
		catch (FileNotFoundException e)
		{
			FfdcLogger.log(e, this, 202, new Object[] {"Unexpected error writing to size cache file -- RUNNING GARBAGE COLLECTION AND RE-ATTEMPTING (see Sun bug 4724038)."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error writing to size cache file -- RUNNING GARBAGE COLLECTION AND RE-ATTEMPTING (see Sun bug 4724038).", e);
			// Forces a collection and finalization pass so that unreferenced streams still holding
			// the file can be finalized before the single second attempt.
			System.gc();
			System.runFinalization();
			try
			{
				store(properties);
			}
			catch (IOException ioe)
			{
				FfdcLogger.log(ioe, this, 211, new Object[] {"Unexpected error writing to size cache file -- failing."});
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error writing to size cache file -- failing.", ioe);
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", ioe);
			}
		}
		catch (IOException e)
		{
			FfdcLogger.log(e, this, 218, new Object[] {"Unexpected error writing to size cache file."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error writing to size cache file.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e);
		}
	}

	@Override
	public boolean exists()  throws UpdateServiceException
	{
		return m_propertiesFile.exists();
	}

	@Override
	public boolean exists(String key)  throws UpdateServiceException
	{
		final String METHOD = "exists";
		Properties properties = null;

		try
		{
			properties = load();
		}
		catch (IOException e)
		{
			FfdcLogger.log(e, this, 247, new Object[] {"Unexpected error reading/writing to cache file."});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error reading/writing to cache file.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e);
		}

		boolean exists = false;
		// Properties does not hold null values, so a non-null lookup is the same as the key being
		// present.
		if (properties.get(key) != null)
			exists = true;

		return exists;
	}


	private void store(Properties updateToSize) throws IOException
	{
		// FileOutputStream truncates the file, so each store replaces the whole content with the
		// given Properties and a "Values for <cacheId>" header comment.
		OutputStream os = new BufferedOutputStream(new FileOutputStream(m_propertiesFile));
		try
		{
			updateToSize.store(os, "Values for " + m_cacheId);
		}
		finally
		{
			// Closing in finally releases the file handle even when writing fails; the write
			// exception still propagates.
			os.close();
		}
	}

	private Properties load() throws IOException
	{
		Properties guidToValues = new Properties();

		// A cache that was never written, or was deleted, reads as empty instead of failing on a
		// missing file.
		if (!m_propertiesFile.exists())
		{
			return guidToValues;
		}

		InputStream is = new BufferedInputStream(new FileInputStream(m_propertiesFile));
		try
		{
			guidToValues.load(is);
		}
		finally
		{
			is.close();
		}

		return guidToValues;
	}
}
