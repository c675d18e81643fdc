package com.ibm.tivoli.rest.passthrough;

import com.ibm.tivoli.rest.provider.IRestProvider;

/**
 * The pass-through that serves each remote provider: the default one, set when the REST servlet
 * starts.
 */
public class PassThroughRegistry {

    private static volatile IPassThrough s_default;

    public static void setDefaultPassThrough(IPassThrough passThrough) {
        s_default = passThrough;
    }

    public static IPassThrough getPassThrough(IRestProvider provider) {
        return s_default;
    }
}
