package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.ecc.common.PlatformExtensionIfc;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Describes a platform extension and the keys that may override its configuration. Creating a new
 * instance may fail with the Eclipse CoreException.
 */
public interface IPlatformExtensionProviderConfig
{
  final static String copyright = "(C) Copyright IBM Corp. 2006, 2007.";

  /**
   * Returns extension id of the platform extension.
   */
  String getExtensionId();

  /**
   * Returns override element name of the platform extension.
   */
  String getOverrideElementName();

  /**
   * Returns override key of the platform extension configuration.
   */
  String getOverrideKey();

  /**
   * Returns list of override keys.
   */
  List<String> getOverrideKeyList();

  /**
   * Returns the platform extension classname.
   */
  String getPlatformExtensionClassname();

  /**
   * Returns a new instance of the platform extension.
   */
  PlatformExtensionIfc getPlatformExtensionNewInstance() throws CoreException;
}
