package com.ms.com;

/**
 * Stand-in for the IUnknown interface of Microsoft's COM support (com.ms.com),
 * which only Microsoft's old Java VM had. A marker type that lets the Landerex
 * classes compile and run.
 */
public interface IUnknown {
}
