package com.syrerio.twg.monlet.core;

/**
Interface that MUST be implemented by a sub-agent to support
attribute retrieval operations at sub-agent or evaluator specified
monitoring intervals.
*/

public interface MonletContextProvider extends MonletProvider {
    /*
       Set the context reference for callbacks to be used in conjunction
       with getValuesCallback().
     */

    /**
    This MonletContextProvider method is Monlet-specific to the
    com.syrerio.twg.evaluator.TWGGenericEvaluator class. It allows callback
    methods to be called at a configurable time interval. It should
    be implemented such that it calls MonletProviderCallback.loadMOut1() and
    MonletProviderCallback.loadMOut2().

    @param      context_id              An identifier specific to the
                                        sub-agent, returned to the
                                        sub-agent's data provider module
                                        during callbacks.
    @exception  MonletProviderException A Monlet sub-agent may throw an
                                        exception if the context specified
                                        in context_id is invalid.
    */
    public void setContext(long context_id) throws MonletProviderException;
}
