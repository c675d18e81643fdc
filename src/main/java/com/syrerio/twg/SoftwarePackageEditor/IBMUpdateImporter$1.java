/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.syrerio.twg.SoftwarePackageEditor;

class IBMUpdateImporter$1 {}
