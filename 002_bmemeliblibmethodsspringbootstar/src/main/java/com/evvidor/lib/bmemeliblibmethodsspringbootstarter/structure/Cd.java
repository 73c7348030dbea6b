/*
 * Mutable holder for an array of Track objects. The no-argument constructor leaves the array null
 * until setTracks is called.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.structure;

public class Cd {

    private Track[] tracks;

    public Cd(final Track[] tracks) {
        this.tracks = tracks;
    }

    public Cd(){
    }

    public Track[] getTracks() {
        return tracks;
    }

    public void setTracks(final Track[] tracks) {
        this.tracks = tracks;
    }
}
