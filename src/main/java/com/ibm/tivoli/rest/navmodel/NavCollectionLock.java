package com.ibm.tivoli.rest.navmodel;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one cached collection key: one request at a time builds or reads it.
 */
public class NavCollectionLock extends ReentrantLock
{
   private static final long serialVersionUID = 1L;
}
