/*
 * Stand-in for the maker's file-transfer library (com.valtaza.file.transfer): a file offered for
 * sending (name, MD5 hash, type, size) or, on the receiving side, where it was stored (uriStr).
 */
package com.valtaza.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    private final String fileName;
    private final String fileHash;
    private final FileType fileType;
    private final long fileSize;
    private String uriStr;

    public FileInfo(String fileName, String fileHash, FileType fileType, long fileSize) {
        this.fileName = fileName;
        this.fileHash = fileHash;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    public String getFileName() {
        return fileName;
    }

    String getFileHash() {
        return fileHash;
    }

    public FileType getFileType() {
        return fileType;
    }

    long getFileSize() {
        return fileSize;
    }

    public String getUriStr() {
        return uriStr;
    }

    void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }
}
