/*
 * Declares an empty package-private class in the group package, with no fields, methods or
 * behavior.
 */
package com.ibm.usmi.kernel.group;

class USMSGroup$1 {}
