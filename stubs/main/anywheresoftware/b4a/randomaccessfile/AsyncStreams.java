// Stand-in for the B4A RandomAccessFile library's AsyncStreams: reads on a thread and raises
// <event>_newdata(bytes) with each chunk read; writes on a thread of its own.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class AsyncStreams {
    public static final String READER = "AsyncStreams reader";
    private LinkedBlockingQueue<byte[]> out;
    private InputStream in;
    private OutputStream os;
    private Thread writer;

    public boolean IsInitialized() {
        return out != null;
    }

    public void Initialize(final BA ba, final InputStream in, final OutputStream os, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_newdata";
        final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>();
        out = queue;
        this.in = in;
        this.os = os;
        Thread reader = new Thread(new Runnable() {
            public void run() {
                byte[] buffer = new byte[8192];
                try {
                    int n;
                    while ((n = in.read(buffer)) > 0)
                        ba.raiseEventFromDifferentThread(AsyncStreams.this, null, 0, event, false, new Object[] {Arrays.copyOf(buffer, n)});
                } catch (Exception e) {
                    ba.setLastException(e);
                }
            }
        }, READER);
        writer = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        os.write(queue.take());
                        os.flush();
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                }
            }
        });
        reader.setDaemon(true);
        writer.setDaemon(true);
        reader.start();
        writer.start();
    }

    /** Stops the writer and closes both streams, which ends the reader. */
    public void Close() throws IOException {
        writer.interrupt();
        in.close();
        os.close();
    }

    public boolean Write(byte[] data) {
        return out.offer(data);
    }
}
