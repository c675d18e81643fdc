package com.ibm.usmi.console.guiservice.ext;

import com.ibm.usmi.console.guiservice.IGuiServiceFactory;

import java.util.List;

/**
 * The GUI service factories that plug-ins contribute.
 */
public interface IGuiServiceFactoryRegistry
{
    List<IGuiServiceFactory> getGuiServiceFactories();
}
