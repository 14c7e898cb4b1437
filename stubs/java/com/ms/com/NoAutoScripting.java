package com.ms.com;

/**
 * Stand-in for the NoAutoScripting marker interface of Microsoft's COM support
 * (com.ms.com), which only Microsoft's old Java VM had.
 */
public interface NoAutoScripting {
}
