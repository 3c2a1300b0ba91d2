package com.zenvetia.core;

/**
 * Marks a class whose fields are filled from JSON by name (Gson); such classes keep their member
 * names.
 */
public interface IKeepEntity {
}
