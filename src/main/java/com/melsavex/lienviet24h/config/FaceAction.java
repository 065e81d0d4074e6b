/*
 * Face actions, each with a fixed integer code from getCode; the codes run from 1 to 12 with no
 * action for 7.
 */
package com.melsavex.lienviet24h.config;

public enum FaceAction {

    portrait(1),
    turn_left(2),
    turn_right(3),
    smile(4),
    face_up(5),
    face_down(6),
    blink(8),
    tilt_head_left(9),
    tilt_head_right(10),
    close_eyes(11),
    open_mouth(12);

    private int code;

    FaceAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
