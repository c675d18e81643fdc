package com.ibm.usmi.services.updates.parser.generate;

import com.ibm.usmi.services.updates.common.UserVisibleException;
import com.ibm.usmi.services.updates.parser.UpdateParserException;

import java.io.File;

/**
 * The ICommonDescriptorGenerator interface is implemented by pluggable Common
 * Descriptor plugins. In particular, there must be at least one Common
 * Descriptor plugin which implements this interface in order for Common
 * Description document generation to be performed. AKA Caption Generation to
 * Software Description Document (SDD) generation. This interface is called by
 * the CommonDescriptorGeneratorUtil class from the
 * CommonDescriptorGeneratorUtil.generateDescriptors() or
 * CommonDescriptorGeneratorUtil.generateDescriptor() methods.
 *
 */
public interface ICommonDescriptorGenerator
{
    /**
     * Given a file (caption file), this method generates a common descriptor
     * at the returned File output location. The specific standard for this
     * common description generation is assumed to be the SDD, Software
     * Description Document.
     *
     * @param captionFile The {@code File} to generate the SDD file for.
     *
     * @return {@code File} object which references the generated Software
     *                      Description Document.
     *
     * @throws UpdateParserException If a caught Exception cannot be recovered
     *                               from.
     * @throws UserVisibleException If the generator throws UserVisibleException.
     *                              These are thrown when something is
     *                              preventing the generator from creating
     *                              its output file, such as a user
     *                              configuration problem.
     */
    public File generateDescriptor(File captionFile)
        throws UpdateParserException,
               UserVisibleException;

    /**
     * Given a file, this method returns a {@code boolean} value indicating
     * whether this {@code ICommonDescriptorGenerator} is capable of supporting
     * SDD generation of the given file.
     *
     * @param sourceFile An update file to inspect in order to determine whether
     *                   this {@code ICommonDescriptorGenerator} is capable of
     *                   generating descriptors for the given file.
     *
     * @return {@code true} if this {@code ICommonDescriptorGenerator} is
     *                       capable of generating SDDs for the
     *                       source file, {@code false} otherwise.
     */
    public boolean acceptFile(File sourceFile);
}
