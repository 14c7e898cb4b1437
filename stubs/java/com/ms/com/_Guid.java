package com.ms.com;

/**
 * Stand-in for the _Guid class of Microsoft's COM support (com.ms.com),
 * which only Microsoft's old Java VM had. Nothing here reads a GUID back,
 * so the stand-in only takes the parts of one.
 */
public class _Guid {

    public _Guid(int data1, short data2, short data3, byte b0, byte b1, byte b2,
                 byte b3, byte b4, byte b5, byte b6, byte b7) {
    }
}
