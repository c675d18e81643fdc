package com.ibm.usmi.console.utils.persistence;

import com.ibm.sysmgmt.utils.ClassFactory;

/**
 * Abstract factory supplying IPersistence implementations.
 */
public abstract class PersistenceFactory extends ClassFactory {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    /**
     * Property naming the factory class to use
     */
    public static final String FACTORY_PROPERTY_NAME    = "persistence.factory.class";

    /**
     * Factory class name to use by default
     */
    public static final String FACTORY_PROPERTY_DEFAULT = UsmiPersistenceFactory.class.getName();

    /**
     * The instance is created on first use and kept for the life of the class. It is read and
     * written only inside the synchronized getInstance.
     */
    private static PersistenceFactory m_factoryInstance = null;

    /**
     * Factory is a singleton so only one instance exists
     */
    public static synchronized PersistenceFactory getInstance() {
        if ( m_factoryInstance == null ) {
            // The class is chosen through the persistence.factory.class property, with
            // UsmiPersistenceFactory as the default, and is looked up with this class's loader.
            m_factoryInstance = (PersistenceFactory)ClassFactory.getInstanceHelper( FACTORY_PROPERTY_NAME, FACTORY_PROPERTY_DEFAULT,
                                                                                                   PersistenceFactory.class.getClassLoader() );            
        }

        return m_factoryInstance;
    }

    public IPersistence getPersistence() {
        // This passes a null loader; what null means is left to the subclass.
        return getPersistence( null );
    }
    
    public abstract IPersistence getPersistence( final ClassLoader classLoader );
    
    /**
     *  Protected constructor; instances are obtained through getInstance.
     */
    protected PersistenceFactory() {
    }
    
}
