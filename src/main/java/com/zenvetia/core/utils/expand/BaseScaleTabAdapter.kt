/*
 * Abstract base that passes its text scale config to ScaleTabAdapter.
 */
package com.zenvetia.core.utils.expand

abstract class BaseScaleTabAdapter(scale: TextScaleConfig) : ScaleTabAdapter(scale)
