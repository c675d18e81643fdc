package com.ibm.usmi.services.updates.parser.generate;

/**
 * This interface defines an extensible configuration object for
 * ICommonDescriptorGenerator implementors reached by extensions of the
 * commonDescriptorGenerator extension point.
 *
 */
public interface ICommonDescriptorGeneratorConfig
{
    /**
     * Return the extension id for this ICommonDescriptorGenerator extension.
     *
     * @return The extension id for this ICommonDescriptorGenerator extension.
     */
    public String getId();

    /**
     * Return the class of the ICommonDescriptorGenerator implementor which is
     * reached by this ICommonDescriptorGenerator extension.
     *
     * @return The class of the ICommonDescriptorGenerator implementor which is
     *         reached by this ICommonDescriptorGenerator extension.
     */
    public String getGeneratorClass();


    /**
     * Return the SDD schema version attribute for this
     * ICommonDescriptorGenerator extension.
     *
     * @return The SDD schema version attribute for this
     * 	 			 ICommonDescriptorGenerator extension.
     */
    public String getVersion();

    /**
     * Return the ICommonDescriptorGenerator implementor which is reached by
     * this ICommonDescriptorGenerator extension.
     *
     * @return The ICommonDescriptorGenerator implementor which is reached by
     *         this ICommonDescriptorGenerator extension.
     */
    public ICommonDescriptorGenerator getGenerator();
}
