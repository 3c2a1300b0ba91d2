package com.zenvetia.core;

/**
 * Kinds of chat session; a session's type number is the ordinal.
 */
public enum ConsultType {
    SINGLE,
    GROUP,
    TEACHER,
    REFUND,
    SKYNET_CONSULT
}
