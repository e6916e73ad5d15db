/* Stand-in for the maker's file-transfer library (com.valtaza.file.transfer): something that can be sent. */
package com.valtaza.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
