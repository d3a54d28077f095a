/*
 * Carries an old and a new String through oldSlat and newSlat, each stored and returned as given,
 * null until set.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class Salt {
    private String oldSalt;
    private String oldSlat;
    private String newSlat;
    private String newSalt;

    public String getOldSlat() {
        return oldSlat;
    }

    public void setOldSlat(String oldSlat) {
        this.oldSlat = oldSlat;
    }

    public String getNewSlat() {
        return newSlat;
    }

    public void setNewSlat(String newSlat) {
        this.newSlat = newSlat;
    }
}
