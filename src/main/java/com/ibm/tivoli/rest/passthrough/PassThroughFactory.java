package com.ibm.tivoli.rest.passthrough;

/**
 * Makes the pass-through that requests for remote providers go through by default.
 */
public class PassThroughFactory {

    private static final PassThroughFactory s_instance = new PassThroughFactory();

    public static PassThroughFactory getInstance() {
        return s_instance;
    }

    public IPassThrough getPassThrough() {
        return new DefaultPassThrough();
    }
}
