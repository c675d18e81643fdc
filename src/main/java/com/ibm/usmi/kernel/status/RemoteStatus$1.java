/*
 * Declares a package-private class in this package with no fields, constructors or methods.
 */
package com.ibm.usmi.kernel.status;

class RemoteStatus$1 {}
