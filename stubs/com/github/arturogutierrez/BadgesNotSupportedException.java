// Stand-in for com.github.arturogutierrez.BadgesNotSupportedException (launcher badge library).
package com.github.arturogutierrez;

public class BadgesNotSupportedException extends Exception {
    public BadgesNotSupportedException() {
        super("Badges are not supported by this launcher");
    }
}
