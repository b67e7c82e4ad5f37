/*
 * Possible touch outcomes: nothing, selection, deletion or explosion.
 */
package com.gartavo.bubblebreaker.engine;

public enum TouchResult {
    no_action,
    selected,
    deleted,
    explode,
}
