/*
 * Mutable holder for a single long length. The no-argument constructor leaves the length at zero,
 * the Java default for a long field.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.structure;

public class Track {
    private long length;

    public Track(final long length) {
        this.length = length;
    }

    public Track(){
    }

    public long getLength() {
        return length;
    }

    public void setLength(final long length) {
        this.length = length;
    }
}
