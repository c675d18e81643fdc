/*
 * Builds one configuration object from a commonDescriptorGenerator extension element. The
 * constructor reads the id, class and version attributes, warns when the version is not SDDv1,
 * then asks the element to instantiate the class attribute as an ICommonDescriptorGenerator. Any
 * failure, including a null element, becomes an UpdateParserException, so a constructed object
 * always holds non-blank id, class and version strings. The getters only return what the
 * constructor stored, and nothing changes those fields afterwards.
 */
package com.ibm.usmi.services.updates.parser.generate;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.usmi.services.updates.parser.UpdateParserException;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

public class CommonDescriptorGeneratorConfig implements ICommonDescriptorGeneratorConfig
{
    private static final String   CLASS     =
        CommonDescriptorGeneratorConfig.class.getName();

    private static final Logger   m_logger  =
        MgrUpdatesServerBundleActivator.getLogger();

    private IConfigurationElement m_configElement  = null;
    private String                m_extensionId    = null;
    private String                m_generatorClass = null;
    private String                m_version        = null;

    //the CommonDescriptorGenerator expressed by the extension's class attribute
    private ICommonDescriptorGenerator m_generator = null;


    /**
     * Constructor for CommonDescriptorGeneratorConfig objects.
     *
     * @param configElement The IConfigurationElement describing the
     *                      commonDescriptorGenerator element that is being
     *                      mapped to a CommonDescriptorGeneratorConfig object.
     *
     * @throws UpdateParserException If: (i)   configElement is null.
     *                                    (ii)  a required attribute is invalid.
     *                                    (iii) the generator class cannot be
     *                                          instantiated.
     */
    public CommonDescriptorGeneratorConfig
		(IConfigurationElement configElement) throws UpdateParserException
    {

        String METHOD = "CommonDescriptorGeneratorConfig";

        m_configElement = configElement;

        if (m_configElement != null)
        {
            // Attributes are read in the order id, class, version, and the first invalid one
            // throws straight out of the constructor without being logged here. For example, a
            // missing id hides any problem with the other two attributes.
            m_extensionId = getAttrString("id");
            m_generatorClass = getAttrString("class");
            m_version = getAttrString("version");

            // m_version cannot be null here, because getAttrString throws on null or blank values.
            // A mismatch only logs a warning, and the object is still built.
            if (!m_version.equals(  //warn if extensionId has unexpected version
                "SDDv1"))
            {
                String msg = "The commonDescriptorGenerator" +
                    " extension with " +
                    "m_extensionId" +
                    " '" + m_extensionId + "'" +
                    "has an unexpected SDD schema version '" + m_version +
                    "'. Expected version '" +
                    "SDDv1" +
                    "'.";
                m_logger.logp(Level.WARNING, CLASS,
                    METHOD, msg);
            }

			try
			{
				// Catching Throwable means linkage errors, and a ClassCastException when the class
				// does not implement the interface, are all rethrown as UpdateParserException.
				m_generator = (ICommonDescriptorGenerator)configElement.
					createExecutableExtension("class");
			}
			catch (Throwable e)
			{
				UpdateParserException toss = new UpdateParserException(
					"Failed to instantiate " +
					"ICommonDescriptorGenerator" +
					" for extension-id '" +
					m_extensionId + "' and class '" + m_generatorClass + "'.");
				toss.initCause(e);
				// Copying the cause's stack trace makes the thrown exception point at the failed
				// instantiation rather than at this constructor.
				toss.setStackTrace(e.getStackTrace());

				m_logger.logp(Level.SEVERE, CLASS,
					METHOD, "UpdateParserException: ", e);
				FfdcLogger.log(e, this, 101, new Object[]
					{ "UpdateParserException",
					configElement.toString() });
				throw toss;
			}
		}
		else
		{
			UpdateParserException toss = new UpdateParserException(
				"configElement is null");

			m_logger.logp(Level.SEVERE, CLASS,
				METHOD, "UpdateParserException: ", toss);
			throw toss;
		}
	}

    private String getAttrString(String attributeName)
        throws UpdateParserException
    {
        String value = null;

        value = m_configElement.getAttribute(attributeName);

        // Because of the trim, a whitespace-only value such as "  " is rejected just like a
        // missing attribute.
        if ((value == null) || (value.trim().equals("")))
        {
            throw new UpdateParserException("Attribute '" + attributeName +
                "' has invalid value in plugin xml for " +
                "commonDescriptorGenerator" +
                " extension");
        }

        return value;
    }

    @Override
	public String getId()
    {
        return m_extensionId;
    }

    @Override
	public String getGeneratorClass()
    {
   		return m_generatorClass;
    }


    @Override
	public String getVersion()
    {
        return m_version;
    }

    @Override
	public ICommonDescriptorGenerator getGenerator()
    {
        return m_generator;
    }
}
