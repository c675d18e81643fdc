/*
 * Stores each cache key as its own file in a directory made from the default library path, the
 * cache prefix and the cache ID, with the path fixed at construction. getFile maps a key to a file
 * in that directory. setValue turns a value into bytes with PersistenceUtility before writing
 * them, and getValue reads the whole file back and deserializes it. The only state is the
 * directory path, and no contents are held in memory. I/O and serialization failures go to the
 * FFDC log and the SEVERE log, then are rethrown as UpdateServiceException with the
 * UNEXPECTED_ERROR key.
 */
package com.ibm.usmi.services.updates.internal;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.persistence.ICache;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A cache implementation which stores the cache data in the file system, under the default library path followed by
 * the cache prefix and the cache ID.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Inc.\n\n\n")
public class FileSystemCache implements ICache {
    private static final String CLASS = FileSystemCache.class.getName();
    /**
     * Standard Java logger instance
     */
    private Logger m_logger = Logger.getLogger(FileSystemCache.class.getPackage().getName());

    /**
     * The absolute file path to the cache
     */
    private String m_cachePath = null;

    /**
     * Create a new file-based cache instance with the supplied parameters
     * 
     * @param cacheId
     *            - the ID of this cache instance
     */
    public FileSystemCache(String cacheId) {
        // Passes createCache as true, so the single-argument form creates the directory when it is
        // absent.
        this(cacheId, true);
    }

    /**
     * Create a new file-based cache instance with the supplied parameters
     * 
     * @param cacheId
     *            - the ID of this cache instance
     * @param createCache
     *            - flag to conditionally create the cached storage on the file system
     */
    public FileSystemCache(String cacheId, boolean createCache) {
        final String METHOD = "FileSystemCache";

        // The cache ID is joined to the prefix with no separator, so an ID of "abc" gives <library
        // path><separator><prefix>abc.
        m_cachePath = LocalUtilities.getDefaultLibraryPath() + File.separator + UpdateServicesConstants.CACHE_PREFIX + cacheId;

        File cacheDirectory = new File(m_cachePath);

        // Nothing is created if the directory already exists or createCache is false. A failed
        // mkdirs is only logged, so construction still succeeds and later writes depend on getFile
        // being called with ensurePath set.
        if (!cacheDirectory.exists() && createCache) {
            boolean success = cacheDirectory.mkdirs();
            if (!success) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error creating path ''{0}''.", new String[] { m_cachePath });
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteCache() throws UpdateServiceException {
        File cache = new File(m_cachePath);

        // Deleting a cache whose directory does not exist does nothing and does not throw.
        if (cache.exists()) {
            FileUtil.recursiveDelete(cache, false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Serializable getValue(String key) throws UpdateServiceException {
        final String METHOD = "getValue";

        Serializable value = null;

        // Reads do not create any path, and a key with no file returns null rather than throwing.
        File file = getFile(key, false);
        if (!file.exists()) {
            return null;
        }

        // The buffer is sized from the file length read at this point, and the read loop below
        // fills it.
        byte[] contents = new byte[(int) file.length()];

        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            int offset = 0;
            int count;
            // A single read may return fewer bytes than requested, so the offset advances until
            // the buffer is full or end of stream is reached. For example, with a 10-byte file, a
            // first read of 6 bytes leaves offset 6 and the next call asks for the remaining 4.
            while (offset < contents.length
                && (count = input.read(contents, offset, contents.length - offset)) != -1) {
                offset += count;
            }
        } catch (IOException exception) {
            FfdcLogger.log(exception, this, 122, new Object[] { "IO error reading cache file", file });

            m_logger.logp(Level.SEVERE, CLASS, METHOD, "IO error reading cache file ''{0}''.",
                new String[] { file.getAbsolutePath() });
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: " + exception.getMessage(), exception);

            // The IOException is kept as the cause so callers can inspect it.
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", exception);

        } finally {
            // The stream is closed whether or not the read failed. A close failure is only logged,
            // so bytes already read still go on to deserialization.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException exception) {
                    // Nothing to do but log this condition
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error closing file: ''{0}''",
                        new String[] { file.getAbsolutePath() });
                }
            }
        }

        try {
            // Deserialization failures of any type are caught here and wrapped in the same
            // UpdateServiceException.
            value = PersistenceUtility.deserializeObject(contents, null);
        } catch (Exception exception) {
            FfdcLogger.log(exception, this, 145, new Object[] { "Unexpected error deserializing data from file", file });

            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error deserializing data from file ''{0}''.",
                new String[] { file.getAbsolutePath() });
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception: " + exception.getMessage(), exception);

            /*
             * The file contents could not be deserialized; throw an exception and let the calling code decide what to
             * do. The file is left in place.
             */
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", exception);
        }

        return value;
    }

    /**
     * @param key
     *            - the key to be mapped to a file of the same name
     * @param ensurePath
     *            - flag to conditionally ensure the path to this file
     * @return the file instance represented by the key
     */
    private File getFile(String key, boolean ensurePath) {
        // The key is resolved relative to the cache directory, so a key that contains separator
        // characters names a file in a subdirectory; only writes ask FileUtil.ensurePath to
        // prepare it.
        File file = new File(m_cachePath, key);
        if (ensurePath) {
            FileUtil.ensurePath(file);
        }
        return file;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeValue(String key) throws UpdateServiceException {
        final String METHOD = "removeValue";

        // Removing a key that has no file does nothing.
        File file = getFile(key, false);
        if (file.exists()) {
            // A failed delete throws with no cause attached, because File.delete reports only a
            // boolean.
            boolean success = file.delete();
            if (!success) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error removing cache file ''{0}''.",
                    new String[] { file.getAbsolutePath() });
                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR");
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValues(Map<String, ? extends Serializable> keyToValues) throws UpdateServiceException {
        // Keys are written one at a time through setValue. If one write throws, the loop stops and
        // keys written before it stay on disk. An empty map writes nothing.
        Set<String> keys = keyToValues.keySet();
        for (String key : keys) {
            setValue(key, keyToValues.get(key));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String key, Serializable value) throws UpdateServiceException {
        final String METHOD = "setValue";

        // The path is ensured only on the write side, since writing is what needs the directories
        // to exist.
        File file = getFile(key, true);

        byte[] contents;
        try {
            // The value is serialized before the file is opened, so a serialization failure leaves
            // any existing file for this key untouched.
            contents = PersistenceUtility.serializeObject(value);
        } catch (IOException exception) {
            FfdcLogger.log(exception, this, 221, new Object[] { "Unexpected error serializing data for key", key });

            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error serializing data for key ''{0}''",
                new String[] { key });
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: " + exception.getMessage(), exception);

            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", exception);
        }

        FileOutputStream output = null;
        try {
            // Opening the stream truncates an existing file, so a write error after this point can
            // leave that key's file incomplete.
            output = new FileOutputStream(file);
            output.write(contents);
        } catch (IOException exception) {
            FfdcLogger.log(exception, this, 234, new Object[] { "IO error writing data to cache file", file });

            m_logger.logp(Level.SEVERE, CLASS, METHOD, "IO error writing data to cache file ''{0}''",
                new String[] { file.getAbsolutePath() });
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: " + exception.getMessage(), exception);

            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", exception);
        } finally {
            if (output != null) {
                try {
                    // Flushing and closing happen in finally. An IOException from either is only
                    // logged, so setValue still returns normally once the write has succeeded.
                    output.flush();
                    output.close();
                } catch (IOException exception) {
                    // Nothing to do but log this condition
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected error closing file: ''{0}''",
                        new String[] { file.getAbsolutePath() });
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FileSystemCache [m_cachePath=").append(m_cachePath).append("]");
        return builder.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.updates.persistence.ICache#exists(java.lang.String)
     */
    @Override
    public boolean exists(String key) throws UpdateServiceException {
        // This uses File.exists, so it also returns true when a directory has the key's name.
        return getFile(key, false).exists();
    }

}
