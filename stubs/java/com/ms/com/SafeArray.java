package com.ms.com;

/**
 * Stand-in for the SafeArray class of Microsoft's COM support (com.ms.com),
 * which only Microsoft's old Java VM had. Used only as a parameter type here.
 */
public class SafeArray {
}
