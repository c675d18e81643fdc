package com.syrerio.twg.SoftwarePackageEditor.pkg;

/**
 * An object of a software package that the editor's tabs show and change: a package or one of
 * its operating systems.
 */
public interface PkgObject
{
}
