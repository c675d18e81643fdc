package com.ibm.usmi.console.widgets.topology.toolbar.printdir;

import com.ibm.sysmgmt.utils.ClassFactory;

/**
 * A factory which provides the IPrintDir implementation.
 * 
 */
public abstract class PrintDirFactory extends ClassFactory {

    /**
     * The property name for the PrintDirFactory implementation class
     */
    public static final String FACTORY_PROPERTY_NAME =
        "printdir.factory.class";

    /**
     * The default implementation class of the factory
     */
    public static final String FACTORY_PROPERTY_DEFAULT =
        EclipsePrintDirFactory.class.getName();

    /**
     * The singleton factory instance
     */
    private static PrintDirFactory m_factoryInstance = null;

    /**
     * Retrieves the instance that was set, or initially creates it through
     * ClassFactory based on the <tt>printdir.factory.class</tt> property,
     * falling back to a default.
     *
     * @return PrintDirFactory
     */
    public static synchronized PrintDirFactory getPrintDirFactory() {
        // Synchronized so only one factory instance is created. After that, changes to the
        // printdir.factory.class property have no effect. The configured class must extend
        // PrintDirFactory, or the cast throws ClassCastException. With no property set,
        // EclipsePrintDirFactory is used.
        if (m_factoryInstance == null) {
            m_factoryInstance = (PrintDirFactory)
                ClassFactory.getInstanceHelper(
                        FACTORY_PROPERTY_NAME,
                        FACTORY_PROPERTY_DEFAULT,
                        PrintDirFactory.class.getClassLoader());
        }
        return m_factoryInstance;
    }

    /**
     * Returns a IPrintDir object.
     *
     * @return IPrintDir an object to retrieve the print directory
     */
    public abstract IPrintDir getPrintDir();

    /**
     * The <code>PrintDirFactory</code> constructor.
     *
     * The constructor is protected so that factories are only instantiated
     * through subclasses.
     */
    protected PrintDirFactory() {
        //intentionally empty
    }
}
