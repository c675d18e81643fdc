// Stand-in for ITransactionStateChangeListener of the outside web navigation servlet library: is told when a request's work moves between threads.
package com.ibm.webnav.servlet;

public interface ITransactionStateChangeListener {
    void startThreadSwap(Thread newThread, Thread requestThread);

    void endThreadSwap(Thread newThread, Thread originalThread);
}
