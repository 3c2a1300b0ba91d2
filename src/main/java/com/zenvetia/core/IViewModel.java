package com.zenvetia.core;

/**
 * Marks the view models that layouts bind.
 */
public interface IViewModel {
}
