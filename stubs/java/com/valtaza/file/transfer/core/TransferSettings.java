/*
 * Stand-in for the maker's file-transfer library (com.valtaza.file.transfer): where the two ends
 * meet. The sender listens on PORT; the system property "valtaza.transfer.host", when set, is the
 * only address it listens on and the address the receiver connects to, in place of the scanned one.
 */
package com.valtaza.file.transfer.core;

final class TransferSettings {
    static final int PORT = 8899;

    static String host() {
        return System.getProperty("valtaza.transfer.host");
    }
}
