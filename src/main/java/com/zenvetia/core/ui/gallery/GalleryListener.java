/*
 * Declares an interface with no members, so implementers need no methods.
 */
package com.zenvetia.core.ui.gallery;

public interface GalleryListener {
}
