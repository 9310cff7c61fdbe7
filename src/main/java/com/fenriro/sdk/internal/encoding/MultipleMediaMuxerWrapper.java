/*
 * Keeps MediaMuxerWrapper objects keyed by file name so callers can register one per output file,
 * look it up later, check whether any exist and drop them all at once.
 */
package com.fenriro.sdk.internal.encoding;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MultipleMediaMuxerWrapper {
    /**
     * Declared as HashMap but built as LinkedHashMap, so iteration follows insertion order; adding
     * an existing file name replaces its wrapper.
     */
    public HashMap<String, MediaMuxerWrapper> wrappers = new LinkedHashMap<String, MediaMuxerWrapper>();

    public MultipleMediaMuxerWrapper() {
    }

    public void addWrapper(String fileName, MediaMuxerWrapper wrapper) {
        this.wrappers.put(fileName, wrapper);
    }

    public MediaMuxerWrapper getWrapper(String fileName) {
        return this.wrappers.get(fileName);
    }

    public boolean hasWrappers() {
        return !this.wrappers.isEmpty();
    }

    public void removeAllWrappers() {
        this.wrappers.clear();
    }
}
