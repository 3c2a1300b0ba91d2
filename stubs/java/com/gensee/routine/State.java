// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): publishing state of a room (0 not started, 1 live, 2 ended, 3 paused).
package com.gensee.routine;

public class State {
    private final int value;

    public State(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
