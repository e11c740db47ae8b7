/*
 * Declares an empty RootDetection class with no members or behavior.
 */
package com.evroren.mb.utils

class RootDetection
