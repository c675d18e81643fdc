/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.syrerio.twg.engine;

class TWGRemoteJob$1 {}
