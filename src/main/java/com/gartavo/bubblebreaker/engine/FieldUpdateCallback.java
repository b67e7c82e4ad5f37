/*
 * Single notification raised when the playing field has been updated.
 */
package com.gartavo.bubblebreaker.engine;

public interface FieldUpdateCallback {
    void onFieldUpdatedEvent();
}
