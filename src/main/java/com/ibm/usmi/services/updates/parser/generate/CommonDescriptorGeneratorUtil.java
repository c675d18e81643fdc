package com.ibm.usmi.services.updates.parser.generate;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.usmi.services.updates.common.UserVisibleException;
import com.ibm.usmi.services.updates.parser.UpdateParserConstants;
import com.ibm.usmi.services.updates.parser.UpdateParserException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Utility class to instantiate any registered implementers of
 * {@link ICommonDescriptorGenerator} registered as extensions of the
 * commonDescriptorGenerator extension point.
 *
 */
public final class CommonDescriptorGeneratorUtil
{
    private static final String   CLASS  =
        CommonDescriptorGeneratorUtil.class.getName();
    private static final String   LN     = UpdateParserConstants.SERVER_NEWLINE;

    private static final Logger   m_logger  =
        MgrUpdatesServerBundleActivator.getLogger();

    /**
     * Guards m_instance and the generator map. Every read or write of the map happens inside it.
     */
    private static final Object   SLOCK  = new Object();
    private static CommonDescriptorGeneratorUtil m_instance = null;

    /**
     * Keyed by the id attribute. Entries are only ever added: the first element seen with an id
     * keeps that id, and an extension that leaves the registry stays cached.
     */
    private final Map<String, ICommonDescriptorGeneratorConfig>
		m_generatorConfigsByExtensionId = new HashMap<>();

    // -----------------------------------------------------------------------
    // Constructors

    /** Constructor */
    private CommonDescriptorGeneratorUtil()
    {
        //nothing here
    }

    public static CommonDescriptorGeneratorUtil getInstance()
    {
        // init runs while SLOCK is held, so no caller sees the instance before the map is first
        // filled. refreshGeneratorsMap takes the same lock again, which Java monitors allow on the
        // same thread.
        synchronized (SLOCK)
        {
            if (m_instance == null)
            {
                m_instance = new CommonDescriptorGeneratorUtil();
                m_instance.init();
            }

            return m_instance;
        }
    }

    private void init()
    {
        refreshGeneratorsMap();
    }

    // -----------------------------------------------------------------------
    // Methods

    private void refreshGeneratorsMap()
    {
        synchronized (SLOCK)
        {

            String METHOD = "refreshGeneratorsMap";
            m_logger.entering(CLASS, METHOD);

            IExtensionRegistry registry = Platform.getExtensionRegistry();

            IExtensionPoint point =
				registry.getExtensionPoint(
					"com.ibm.usmi.services.updates.parser.commonDescriptorGenerator");

            IExtension[] extensions = point.getExtensions();

            for (IExtension extension : extensions)
            {
                IConfigurationElement[] configElements =
                    extension.getConfigurationElements();

                for (IConfigurationElement configElement : configElements)
                {
                    // The raw id may be null or blank. The lookup then misses and the constructor
                    // below rejects the element.
                    String extensionPointId = configElement.getAttribute
						("id");

                    ICommonDescriptorGeneratorConfig providerConfig =
                        m_generatorConfigsByExtensionId.get(extensionPointId);

                    // Cached ids are skipped, so repeated refreshes do not re-instantiate
                    // generators. An element whose construction failed is not cached and is
                    // retried on every refresh.
                    if (providerConfig == null)
                    {
                        try
                        {
							providerConfig = new CommonDescriptorGeneratorConfig
	   							(configElement);
                            // Keyed by the config's id, which matches extensionPointId because
                            // both come from the same attribute.
                            m_generatorConfigsByExtensionId.put(
                                providerConfig.getId(), providerConfig);

                            if (m_logger.isLoggable(Level.FINE))
                            {
                                String msg = "Added " +
								"ICommonDescriptorGeneratorConfig" +
                                    " with " + "id" +
                                    " '" + providerConfig.getId() +
                                    "' to the cache.";
                                m_logger.logp(Level.FINE, CLASS,
                                    METHOD, msg);
                            }
                        }
                        catch (UpdateParserException e)
                        {
                            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Error loading Common Descriptor Generator " +
                                    "Extension. UpdateParserException: " +
                                    e.getMessage(), e);
                        }
                        catch (Exception e2)
                        {
                            // Any other exception from one element is logged so the remaining
                            // extensions still load.
                            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Error loading Common Descriptor Generator " +
                                    "Extension. Exception: " +
                                    e2.getMessage(), e2);
                        }
                    }
                }
            }

            m_logger.exiting(CLASS, METHOD);
        }
    }


    /**
     * Looks for ICommonDescriptorGenerators which support management of the
     * files in the sourceFolder and delegate generation of the corresponding
     * Software Description documents (SDD).
     * <p>
     * If at least one {@code ICommonDescriptorGenerator} can create a
     * {@code File} (SDD) for a given file, then all other registered
     * {@code ICommonDescriptorGenerator} instances will not be called to handle
     * the same file.
     *
     * @param sourceFolder The folder that contains the update file(s).
     * @param descriptorGenExtId - An optional String which identifies the
     *							   id attribute value of a specific
     *							   commonDescriptorGenerator extension.
     * @return A list of {@code File} instances representing the SDD file(s)
     *         generated. If no ICommonDescriptorGenerator successfully
     *         processes a file in the source directory a zero-length
     *         List will be returned.
     *
     * @throws UpdateParserException If: (i)  sourceFolder is null.
     *                                    (ii) sourceFolder does not
     *                                         exist or is not a
     *                                         directory.
     *                                    (iii) no commonDescriptor-
     *                                          Generators are
     *                                          registered.
     *                                    (iv)  a generator failed for
     *                                          one of the files.
     * @throws UserVisibleException If a caught UserVisibleException cannot be
     *                              recovered from.
     */
    public List<File> generateDescriptors(File sourceFolder,
		String descriptorGenExtId)
		throws UpdateParserException, UserVisibleException
    {
        String METHOD = "generateDescriptors";
        m_logger.entering(CLASS, METHOD, new Object[]
			{ sourceFolder, descriptorGenExtId });

        if (sourceFolder == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "The sourceFolder parameter is null.");
            throw new UpdateParserException(
                "The sourceFolder parameter is null.");
        }

        if (!(sourceFolder.exists() && sourceFolder.isDirectory()))
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "The sourceFolder '" + sourceFolder.getPath() +
                "' does not exist or is not a valid directory.");
            throw new UpdateParserException("The sourceFolder '" +
                sourceFolder.getPath() +
                "' does not exist or is not a valid directory.");
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "Input Args: sourceFolder = '" + sourceFolder.getPath() +
                "'. " + "descriptorGenExtId = '" + descriptorGenExtId + "'");
        }

        // Refresh the list of registered ICommonDescriptorGenerator
        // instances in every call by invoking prepareGeneratorsMap - if new
        // extensions have been added they will be detected and registered.
        prepareGeneratorsMap();

        synchronized (SLOCK)
        {
            if (m_generatorConfigsByExtensionId.isEmpty())
            {
                UpdateParserException toss = new UpdateParserException(
                    "No " + "ICommonDescriptorGenerator" +
                    " implementors are registered.");

                m_logger.logp(Level.SEVERE, CLASS,
                    METHOD, "UpdateParserException: ", toss);
                throw toss;
            }
        }

        File generatedFile = null;
        List<File> generatedFiles = new ArrayList<>();
        // An unknown descriptorGenExtId gives an empty list, not an error. Every file then yields
        // null and an empty list is returned.
        List<ICommonDescriptorGeneratorConfig> generatorConfigsList =
            getGeneratorListCommon(descriptorGenExtId);

        // Capture the first UpdateParserException failure and throw it at
        // the end - after processing all the files.
        // Also, notice that unlike in generateDescriptor, if there's an
        // exception with one file, processing continues with the rest of
        // the files.
        File[] files = sourceFolder.listFiles();
        UpdateParserException firstFailure = null;

        // listFiles includes subfolders, so they are offered to generators too and acceptFile
        // decides. Which failure counts as first depends on listing order, which File.listFiles
        // does not guarantee.
        for (File sourceFile : files)
        {
        	// Only UpdateParserException is absorbed per file. A UserVisibleException propagates
        	// at once, abandons the remaining files and discards the files already generated.
        	try
        	{
        		generatedFile = generateDescriptorCommon(sourceFile,
					generatorConfigsList);
	            if (generatedFile != null)
	            {
	                generatedFiles.add(generatedFile);
	            }
        	}
        	catch (UpdateParserException ex)
        	{
        		m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"An error occurred while generating SDD files for file: " +
					sourceFile, ex);

        		if (firstFailure == null)
        		{
        			firstFailure = ex;
        		}
        		//continue processing with the next file
        	}
        }

        if (m_logger.isLoggable(Level.FINER))
        {
        	int size = generatedFiles.size();

            // Capacity is a rough estimate of 256 characters per entry. For example, 3 files start
            // at 768.
            StringBuilder sb = new StringBuilder(size * 256);

            sb.append(LN + "Listing generatedFiles:");
            for (int i = 0; i < size; i++)
            {
                File genFile = generatedFiles.get(i);
                sb.append(LN + "generatedFile(" + i + "): " +
                	"getPath() = \"" + genFile.getPath() + "\". " +
                    "isFile() = \"" + genFile.isFile() + "\".");
            }
            sb.append(LN + "generatedFiles.size() = " + size);

            m_logger.logp(Level.FINER, CLASS, METHOD,
            	sb.toString());
        }

        // Thrown after the FINER listing, so when any file failed, files that were generated are
        // logged but not returned.
        if (firstFailure != null)
        {
        	throw firstFailure;
        }

        m_logger.exiting(CLASS, METHOD, generatedFiles.size());
        return generatedFiles;
    }

    /**
     * Looks for an ICommonDescriptorGenerator which supports management of the
     * sourceFile and delegate generation of the corresponding
     * Software Description document (SDD).
     * <p>
     * If at least one {@code ICommonDescriptorGenerator} can create a
     * {@code File} (SDD) for a given file, then all other registered
     * {@code ICommonDescriptorGenerator} instances will not be called to handle
     * the same file.
     *
     * @param sourceFile - The {@code File} to generate the SDD for.
     * @param descriptorGenExtId - An optional String which identifies the
     *							   id attribute value of a specific
     *							   commonDescriptorGenerator extension.
     * @return If an {@link ICommonDescriptorGenerator} generates the common
     *         descriptor, the returned {@code File} is the SDD file.
     *         If no {@link ICommonDescriptorGenerator} handles the
     *         source file, it is skipped and this method returns null.
     *
     * @throws UpdateParserException If: (i)  sourceFile is null.
     *                                    (ii) sourceFile does not
     *                                         exist or is not a
     *                                         valid file.
     *                                    (iii) no commonDescriptor-
     *                                          Generators are
     *                                          registered.
     *                                    (iv)  Failed generate
     *                                          documents of type
     *                                          commonDescriptor-
     *                                          Generator extension.
     * @throws UserVisibleException If a caught UserVisibleException cannot be
     *                              recovered from.
     */
    public File generateDescriptor(File sourceFile,
		String descriptorGenExtId)
		throws UpdateParserException, UserVisibleException
    {
        String METHOD = "generateDescriptor";
        m_logger.entering(CLASS, METHOD, new Object[]
			{ sourceFile, descriptorGenExtId });

        if (sourceFile == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "The sourceFile parameter is null.");
            throw new UpdateParserException(
                "The sourceFile parameter is null.");
        }

        if (!(sourceFile.exists() && sourceFile.isFile()))
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "The sourceFile '" + sourceFile.getPath() +
                "' does not exist or is not a valid file.");
            throw new UpdateParserException("The sourceFile '" +
                sourceFile.getPath() +
                "' does not exist or is not a valid file.");
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "Input Args: sourceFile = '" + sourceFile.getPath() +
                "'. " + "descriptorGenExtId = '" + descriptorGenExtId + "'");
        }

        // Refresh the list of registered ICommonDescriptorGenerator
        // instances in every call by invoking prepareGeneratorsMap - if new
        // extensions have been added they will be detected and registered.
        prepareGeneratorsMap();

        List<ICommonDescriptorGeneratorConfig> generatorConfigsList =
            getGeneratorListCommon(descriptorGenExtId);

        // Null when no generator accepts the file or none produces a regular file. This is not an
        // error here.
        File generatedFile = generateDescriptorCommon
			(sourceFile, generatorConfigsList);

        if (m_logger.isLoggable(Level.FINER))
        {
            if (generatedFile == null)
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                    "generatedFile == null");
            }
            else
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                    "generatedFile.getPath() = '" + generatedFile.getPath() +
                    "'. " +
                    "generatedFile.isFile() = '" + generatedFile.isFile() +
                    "'.");
            }
        }

        m_logger.exiting(CLASS, METHOD, generatedFile);
        return generatedFile;
    }

	/**
	 * This method initializes a list of commonDescriptorGenerators based on
	 * the input descriptorGenExtId parameter.
	 *
	 * @param descriptorGenExtId - An optional String which identifies the
	 *							   id attribute value of a specific
	 *							   commonDescriptorGenerator extension.
	 *
	 * @return A List holding the ICommonDescriptorGeneratorConfig for the
	 *         descriptorGenExtId (if a commonDescriptorGenerator has that id),
	 *         or all registered configs if no descriptorGenExtId is given.
	 *         The list is empty if no matching generator is registered (this
	 *         is not an exception condition).
	 */
    private List<ICommonDescriptorGeneratorConfig> getGeneratorListCommon
		(String descriptorGenExtId)
    {
        String METHOD = "getGeneratorListCommon";

        List<ICommonDescriptorGeneratorConfig> generatorConfigsList = null;

        synchronized (SLOCK)
        {
            // A null, empty or whitespace-only id selects every generator. A non-blank id is
            // looked up exactly, untrimmed, so " x" does not match "x".
            if ((descriptorGenExtId == null) ||
                (descriptorGenExtId.trim().equals("")))
            {
                // If this method was invoked without any extension id
                // supplied, then apply descriptor generation with every
                // commonDescriptorGenerator extension which has been
                // successfully configured.
                generatorConfigsList =
                    new ArrayList<>(m_generatorConfigsByExtensionId.values());
            }
            else
            {
                // If this method was invoked with a descriptorGenExtId supplied
                // then apply descriptor generation using only the descriptor
                // generator extension which has been successfully configured
                // and which has that extension id.
                generatorConfigsList = new ArrayList<>();
                ICommonDescriptorGeneratorConfig generatorForExtId =
                    m_generatorConfigsByExtensionId.get(descriptorGenExtId);

                if (generatorForExtId != null)
                {
                    generatorConfigsList.add(generatorForExtId);
                }
            }
        }

        if (generatorConfigsList.isEmpty())
        {
            if (m_logger.isLoggable(Level.WARNING))
            {
                String msg = "No " +
                    "ICommonDescriptorGenerator" +
                    " implementors found.";
                m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
            }
        }

        return generatorConfigsList;
    }

    /*
	 * This method generates a descriptor from input file.
     *
     * @param sourceFile The file to transform to a descriptor.
	 *
     * @param generatorConfigList List of registered commonDescriptorGenerator
	 *				extensions, either a singleton list of the specific
	 *				descriptor generator requested, or a list of all
	 *				descriptor generators found.
	 *
	 * @return The converted descriptor file or null if a file could not
	 *			be converted.
	 *
     * @throws UpdateParserException If a viable
     *                               {@link ICommonDescriptorGenerator} threw
     *                               it and no generator succeeded.
     * @throws UserVisibleException If the generator throws
     *                              UserVisibleException. These are thrown when
     *                              something is preventing the generator
     *                              from creating its output file,
     *                              such as a user configuration problem.
	 */
    private File generateDescriptorCommon
    	(File sourceFile,
		List<ICommonDescriptorGeneratorConfig>
		generatorConfigList)
        throws UpdateParserException, UserVisibleException
    {
        String METHOD = "generateDescriptorCommon";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "Processing sourceFile = '" + sourceFile.getPath() +
                "'.");
        }

        File generatedFile = null;
        ICommonDescriptorGenerator generator = null;
        //capture the first UpdateParserException failure and throw it at the
        //end - after trying to process the file with all viable generators.
        UpdateParserException firstFailure = null;

        // The first generator that accepts the file and returns an existing regular file wins, and
        // later generators are not called. A success after an earlier UpdateParserException still
        // returns the file and drops that failure.
        for (ICommonDescriptorGeneratorConfig generatorConfig :
            generatorConfigList)
        {
        	// The UserVisibleException catch must stay before catch (Exception), or it becomes
        	// unreachable and will not compile. Runtime exceptions from acceptFile or a generator
        	// fall to the last catch, are only logged, and never become firstFailure.
        	try
        	{
	            if (m_logger.isLoggable(Level.FINER))
	            {
	                m_logger.logp(Level.FINER, CLASS, METHOD,
	                    "Trying " +
	                    "ICommonDescriptorGeneratorConfig" +
	                    " with " + "id" + " = '" + generatorConfig.getId() +
	                    "'.");
	            }

	            generator = generatorConfig.getGenerator();

	            if (generator == null) //generator initialization exception?
	            {
	                if (m_logger.isLoggable(Level.WARNING))
	                {
	                    String msg = "Cannot retrieve " +
	                        "ICommonDescriptorGenerator" +
	                        " implementor for " +
	                        "commonDescriptorGenerator" +
	                        " extension with " +
	                        "id" + " '" +
	                        generatorConfig.getId() + "'.";
	                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
	                }

	                continue;
	            }

	            //check whether the generator supports management of the
	            //source file
	            boolean acceptFile = generator.acceptFile(sourceFile);
	            if (m_logger.isLoggable(Level.FINER))
	            {
	                m_logger.logp(Level.FINER, CLASS, METHOD,
	                    "acceptFile = " + acceptFile);
	            }

	            if (!acceptFile)
	            {
	                continue;
	            }

	            //the generator supports management of this source file,
	            //so process it and return the generated descriptor file
	            try
	            {
	                generatedFile = generator.generateDescriptor(sourceFile);

	                // A null result, or a path that is not an existing regular file, counts as not
	                // handled. The next generator is tried and no failure is recorded.
	                if (generatedFile == null || !generatedFile.isFile())
	                {
	                    if (m_logger.isLoggable(Level.WARNING))
	                    {
	                        String msg = "Failed to generate common descriptor " +
	                            "'" + generatedFile + "' " +
	                            "from source file '" + sourceFile + "' using " +
	                            "ICommonDescriptorGenerator" +
	                            " " +
	                            "extension with " +
	                            "id" +
	                            " '" + generatorConfig.getId() + "'.";
	                        m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
	                    }

	                    continue;
	                }
	                else
	                {
	                    if (m_logger.isLoggable(Level.FINE))
	                    {
	                        String msg = "Used " +
	                            "ICommonDescriptorGenerator" +
	                            " implementor for " +
	                            "commonDescriptorGenerator" +
	                            " extension with " +
	                            "id" + " '" +
	                            generatorConfig.getId() + "' " +
	                            "to successfully generate " +
	                            "common descriptor '" +
	                            generatedFile + "' from source " +
	                            "file " + "'" + sourceFile + "'.";
	                        m_logger.logp(Level.FINE, CLASS, METHOD, msg);
	                    }

	                    return generatedFile;
	                }
	            }
	            catch (UpdateParserException e)
	            {
	                if (m_logger.isLoggable(Level.SEVERE))
	                {
	                    String msg = "Got exception while invoking " +
	                        "ICommonDescriptorGenerator" +
	                        " for " +
	                        "commonDescriptorGenerator" +
	                        " extension with " +
	                        "id" +
	                        " '" + generatorConfig.getId() + "' " +
	                        "on file: " + sourceFile;
	                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
	                }

	                if (firstFailure == null)
	                {
	                	firstFailure = e;
	                }
	            }
        	}
        	catch (UserVisibleException ex)
        	{
        		if (m_logger.isLoggable(Level.SEVERE))
	            {
	                String msg = "Got UserVisibleException while processing " +
	                    "commonDescriptorGenerator" +
	                    " extension with " +
	                    "id" +
	                    " '" + generatorConfig.getId() + "'.";
	                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
	            }

        		// A UserVisibleException is not retried with the remaining generators.
        		throw ex;
        	}
        	catch (Exception e2)
        	{
        		if (m_logger.isLoggable(Level.SEVERE))
	            {
	                String msg = "Got exception while processing " +
	                    "commonDescriptorGenerator" +
	                    " extension with " +
	                    "id" +
	                    " '" + generatorConfig.getId() + "'.";
	                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e2);
	            }

        		//log this exception and keep going
        	}
        }

        // Reached only when no generator succeeded. If every generator declined without an
        // UpdateParserException, null is returned instead.
        if (firstFailure != null)
        {
        	m_logger.throwing(CLASS, METHOD, firstFailure);
        	throw firstFailure;
        }

        //all known generators refused to manage this file or failed to
        //generate a descriptor - return null so the source file is skipped
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "No file generated; returning null.");
        }

        return null;
    }

    public void prepareGeneratorsMap() throws UpdateParserException
    {
        String METHOD = "prepareGeneratorsMap";

        // Refresh the registered ICommonDescriptorGenerator map.
        refreshGeneratorsMap();

        // Verify we actually have one or more registered
        // ICommonDescriptorGenerators.
        synchronized (SLOCK)
        {
            // Throws when no element has ever loaded, including when every registered extension
            // failed construction.
            if (m_generatorConfigsByExtensionId.isEmpty())
            {
                UpdateParserException toss = new UpdateParserException(
                    "No " + "ICommonDescriptorGenerator" +
                    " implementors are registered.");

                m_logger.logp(Level.SEVERE, CLASS,
                    METHOD, "UpdateParserException: ", toss);
                throw toss;
            }
        }
    }

	//method to get defensive copies of the m_generatorConfigsByExtensionId map
	//entries
    public Map<String, ICommonDescriptorGeneratorConfig>
		getGeneratorConfigsByExtensionId()
    {
    	// The map is new, but the values are the same config instances held in the cache, so their
    	// generators are shared.
    	Map <String, ICommonDescriptorGeneratorConfig> map =
    		new HashMap<>();

    	synchronized (SLOCK)
    	{
	    	for (String extensionId : m_generatorConfigsByExtensionId.keySet())
	    	{
	    		map.put(extensionId,
	    			m_generatorConfigsByExtensionId.get(extensionId));
	    	}
    	}

    	return map;
    }
}
