/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.ibm.usmi.services.updates.util;

class DescriptorUtilities$1
{
}
