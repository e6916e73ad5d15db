/* Stand-in for the maker's file-transfer library (com.valtaza.file.transfer): kinds of transferable. */
package com.valtaza.file.transfer.core;

public enum TransferableType {
    FILE
}
