/*
 * Stand-in for the Flurry SDK's send-directory callback (the SDK is not served): each file found
 * there becomes a data block for the sender.
 */
package analytics.frame;

public final class DataHandler implements DataSink {
    public final ErrorCodec codec;

    public DataHandler(ErrorCodec codec) {
        this.codec = codec;
    }

    public void onData(byte[] data) {
        codec.submit(new BlockSenderTask(codec, data, "files"));
        codec.submit(new ActionTask(4, codec));
    }
}
