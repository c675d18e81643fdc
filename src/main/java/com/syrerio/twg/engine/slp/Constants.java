/*
 * Holds shared SLP values: the port, the lifetime ceiling, a service type string with its
 * attribute names, and the logger name used by Configuration.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class Constants {

	public static final int SLP_PORT = 427;
	/**
	 * Largest value an unsigned 16-bit lifetime field can carry.
	 */
	public static final int SLP_LIFETIME_MAX_VALUE = 65535;
	  // Director Service Token Constants
	  public static final String SERVICE_TYPE_DIRECTOR_SERVER = "service:management-software.IBM:director-server";
	  public static final String SERVICE_ATTRIBUTE_NAME = "name";
	  public static final String SERVICE_ATTRIBUTE_UID = "uid";
	  public static final String SERVICE_ATTRIBUTE_VERSION = "version";
	  public static final String SERVICE_ATTRIBUTE_VERSION_MAJOR = "version-major";
	  public static final String SERVICE_ATTRIBUTE_VERSION_MINOR = "version-minor";
	  public static final String SERVICE_ATTRIBUTE_BUILD_ID = "build-id";

    /**
     * Package-private logger name shared by the classes in this package.
     */
    static final String LOGGER = "com.syrerio.twg.engine.slp";

    /**
     * Private so the class cannot be instantiated; it only carries static values.
     */
    private Constants() {
    }

    @Override
	public final Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException("object is not cloneable");
	}

	private final void readObject(ObjectInputStream objectInputStream) throws IOException {
		throw new IOException("object cannot be deserialized");
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
    	throw new IOException("object cannot be serialized");
    }
}
