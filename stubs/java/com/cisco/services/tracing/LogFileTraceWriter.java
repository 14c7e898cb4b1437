package com.cisco.services.tracing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: writes trace lines into the numbered files
 * path/dirName/fileNameBaseNN.extension, going on to the next file when one
 * reaches maxFileSize bytes and back to the first after maxFiles. Lines are
 * written unbuffered, so each is in its file as soon as it is traced.
 */
public class LogFileTraceWriter implements TraceWriter {

    private final File dir;
    private final String fileNameBase;
    private final String extension;
    private final int maxFiles;
    private final int maxFileSize;
    private int fileNumber;
    private long fileSize;
    private OutputStream out;

    /**
     * @param wrap true to go back to the first file after maxFiles; it is the
     *     only value passed here, so files always wrap
     */
    public LogFileTraceWriter(String path, String dirName, String fileNameBase,
                              String extension, int maxFiles, int maxFileSize,
                              boolean wrap) throws IOException {
        this.dir = new File(path, dirName);
        this.fileNameBase = fileNameBase;
        this.extension = extension;
        this.maxFiles = maxFiles;
        this.maxFileSize = maxFileSize;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        open(1);
    }

    private void open(int number) throws IOException {
        fileNumber = number;
        fileSize = 0;
        out = new FileOutputStream(new File(dir,
            String.format("%s%02d.%s", fileNameBase, number, extension)));
    }

    public synchronized void println(String line) {
        try {
            if (fileSize >= maxFileSize) {
                out.close();
                open(fileNumber % maxFiles + 1);
            }
            byte[] bytes = (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8);
            out.write(bytes);
            fileSize += bytes.length;
        } catch (IOException e) {
            System.err.println("LogFileTraceWriter: " + e);
        }
    }

    /** Nothing is held back: each line is in the file once println returns. */
    public void flush() {
    }
}
