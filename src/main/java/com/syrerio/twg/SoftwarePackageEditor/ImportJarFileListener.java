package com.syrerio.twg.SoftwarePackageEditor;

import java.util.EventListener;

/**
 * Told when the jar file that came with an imported package has been imported.
 */
public interface ImportJarFileListener extends EventListener
{
   public void finishedImportingJar();
}
